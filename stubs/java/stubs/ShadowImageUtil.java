package stubs;

import com.selvalix.crealityscan.utils.ImageUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for ImageUtil's native library: blends the depth display image over the colour frame.
 * Each colour pixel takes the depth pixel at the same relative position; where there is depth
 * (a non-black depth pixel) the result is colour * (1 - alpha) + depth * alpha, elsewhere the
 * colour. The result has the colour frame's size and pixel format.
 */
@Implements(ImageUtil.class)
public class ShadowImageUtil {

    @Implementation
    protected static byte[] nDepthOverlayColorProcess(int dWidth, int dHeight, byte[] dData,
                                                      int cWidth, int cHeight, byte[] cData, float alpha) {
        if (dData == null || cData == null || dWidth <= 0 || dHeight <= 0 || cWidth <= 0 || cHeight <= 0) {
            return null;
        }
        int dBpp = dData.length / (dWidth * dHeight);
        int cBpp = cData.length / (cWidth * cHeight);
        if (dBpp <= 0 || cBpp <= 0) {
            return null;
        }
        byte[] out = cData.clone();
        for (int y = 0; y < cHeight; y++) {
            int dy = y * dHeight / cHeight;
            for (int x = 0; x < cWidth; x++) {
                int d = (dy * dWidth + x * dWidth / cWidth) * dBpp;
                int c = (y * cWidth + x) * cBpp;
                boolean depth = false;
                for (int k = 0; k < dBpp; k++) {
                    depth |= dData[d + k] != 0;
                }
                if (!depth) {
                    continue;
                }
                for (int k = 0; k < Math.min(cBpp, 3); k++) {
                    int dv = dData[d + Math.min(k, dBpp - 1)] & 0xFF;
                    int cv = cData[c + k] & 0xFF;
                    out[c + k] = (byte) Math.round(cv * (1 - alpha) + dv * alpha);
                }
            }
        }
        return out;
    }
}
