/*
 * Pairs each export format with a fixed integer code, read through value(), and turns a code back
 * into its constant through get.
 */
package com.selvalix.objectscan;

/** Object Scan data export format */
public enum OBScanExportFormat
{
    /** ASC format */
    OB_SCAN_EXPORT_FORMAT_ASC(0),

    /** STL format */
    OB_SCAN_EXPORT_FORMAT_STL(1),

    /** PLY format */
    OB_SCAN_EXPORT_FORMAT_PLY(2),

    /** OBJ format */
    OB_SCAN_EXPORT_FORMAT_OBJ(3);

    private final int mValue;

    OBScanExportFormat(int value)
    {
        mValue = value;
    }

    public static OBScanExportFormat get(int value)
    {
        for (int i = 0; i < OBScanExportFormat.values().length; i++) {
            if (OBScanExportFormat.values()[i].value() == value) {
                return OBScanExportFormat.values()[i];
            }
        }

        // Reached for any code outside 0 to 3, so callers must handle a null result.
        return null;
    }

    public int value()
    {
        return mValue;
    }
}
