/*
 * Receives display images that ScanManager builds from depth, colour or IR camera frames.
 */
package app.scan;

import com.selvalix.objectscan.datatype.OBScanImageData;

public interface ImageListener {
    void onImage(OBScanImageData image);
}
