package com.selvalix.objectscan;

/**
 * Is there texture in 3D scanning.
 */
public enum OBScanTexture {
    /**
     * Have texture in 3D scanning
     */
    OB_SCAN_HAVE_TEXTURE(0),

    /**
     * No texture in 3D scanning
     */
    OB_SCAN_NO_TEXTURE(1);

    /**
     * Each constant stores the int code that is passed to and from native code.
     */
    OBScanTexture(int value) {
        mValue = value;
    }

    /**
     * Get instance of enum by value.
     *
     * @param value target value
     * @return instance
     */
    public static OBScanTexture get(int value) {
        for (int i = 0; i < OBScanTexture.values().length; i++) {
            if (value == OBScanTexture.values()[i].value()) {
                return OBScanTexture.values()[i];
            }
        }

        // An unknown value returns null, so callers must handle null.
        return null;
    }

    public int value() {
        return mValue;
    }

    private final int mValue;
}
