/*
 * Holds a scan-mode configuration of five enum settings and converts it to and from a fixed
 * 20-byte block. The public factory initScanModeConfig picks one of five native initializers by
 * mode. Each initializer fills the new object's byte buffer, then parseBytes decodes it through
 * parseBytesImpl into the fields, and a failed decode ends in OBScanException. Setters can change
 * fields afterwards, and wrapBytesImpl writes the current fields back in the same slot order the
 * parser reads them.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanAccuracy;
import com.selvalix.objectscan.OBScanDataUtilities;
import com.selvalix.objectscan.OBScanException;
import com.selvalix.objectscan.OBScanFrameRate;
import com.selvalix.objectscan.OBScanFuseMode;
import com.selvalix.objectscan.OBScanMode;
import com.selvalix.objectscan.OBScanTexture;

public class OBScanModeConfig extends OBScanDataType {

    /**
     * Five 4-byte int slots, one per setting: mode at 0, accuracy at 4, fuse mode at 8, texture at
     * 12, frame rate at 16, so 5 × 4 = 20.
     */
    private static final int OB_SCAN_MODE_CONFIG_BYTES = 20;
    public static final int BYTES = OB_SCAN_MODE_CONFIG_BYTES;
    private OBScanMode scanMode;
    private OBScanAccuracy scanAccuracy;
    private OBScanFuseMode scanFuseMode;
    private OBScanTexture scanTexture;
    private OBScanFrameRate scanFrameRate;

    /**
     * Each native initializer writes preset values for its mode into the array it is given; the
     * Java side only sees those values once parseBytes has decoded them.
     */
    private static native void nSmallObjectModeConfigInit(byte[] bytes);
    private static native void nMediumObjectModeConfigInit(byte[] bytes);
    private static native void nBigObjectModeConfigInit(byte[] bytes);
    private static native void nFaceModeConfigInit(byte[] bytes);
    private static native void nHumanModeConfigInit(byte[] bytes);

    /**
     * The five private initializers share one shape: build an empty config, let the native call
     * fill its buffer, and return it only if decoding succeeded. Otherwise they throw, so a caller
     * never receives a config whose decode failed.
     */
    private static OBScanModeConfig smallObjectModeConfigInit() {
        OBScanModeConfig config = new OBScanModeConfig();
        nSmallObjectModeConfigInit(config.getBytes());
        if (config.parseBytes()) {
            return config;
        }
        throw new OBScanException("smallObjectModeConfigInit parse bytes error!");
    }

    private static OBScanModeConfig mediumObjectModeConfigInit() {
        OBScanModeConfig config = new OBScanModeConfig();
        nMediumObjectModeConfigInit(config.getBytes());
        if (config.parseBytes()) {
            return config;
        }
        throw new OBScanException("mediumObjectModeConfigInit parse bytes error!");
    }

    private static OBScanModeConfig bigObjectModeConfigInit() {
        OBScanModeConfig config = new OBScanModeConfig();
        nBigObjectModeConfigInit(config.getBytes());
        if (config.parseBytes()) {
            return config;
        }
        throw new OBScanException("bigObjectModeConfigInit parse bytes error!");
    }

    private static OBScanModeConfig faceModeConfigInit() {
        OBScanModeConfig config = new OBScanModeConfig();
        nFaceModeConfigInit(config.getBytes());
        if (config.parseBytes()) {
            return config;
        }
        throw new OBScanException("faceModeConfigInit parse bytes error!");
    }

    private static OBScanModeConfig humanModeConfigInit() {
        OBScanModeConfig config = new OBScanModeConfig();
        nHumanModeConfigInit(config.getBytes());
        if (config.parseBytes()) {
            return config;
        }
        throw new OBScanException("humanModeConfigInit parse bytes error!");
    }

    /**
     * Maps each of the five supported modes to its initializer; any other value reaches default
     * and throws OBScanException. A null mode throws NullPointerException from the switch itself.
     * Each call builds a new object, so changing one result with setters does not affect later
     * calls.
     */
    public static OBScanModeConfig initScanModeConfig(OBScanMode scanMode) {
        OBScanModeConfig modeConfig;
        switch (scanMode) {
            case OB_SCAN_MODE_OBJECT_SMALL:
                modeConfig = OBScanModeConfig.smallObjectModeConfigInit();
                break;
            case OB_SCAN_MODE_OBJECT_MEDIUM:
                modeConfig = OBScanModeConfig.mediumObjectModeConfigInit();
                break;
            case OB_SCAN_MODE_OBJECT_BIG:
                modeConfig = OBScanModeConfig.bigObjectModeConfigInit();
                break;
            case OB_SCAN_MODE_FACE:
                modeConfig = OBScanModeConfig.faceModeConfigInit();
                break;
            case OB_SCAN_MODE_HUMAN:
                modeConfig = OBScanModeConfig.humanModeConfigInit();
                break;
            default:
                throw new OBScanException("initScanModeConfig failed:unsupported scan mode!");
        }
        return modeConfig;
    }

    public OBScanMode getScanMode() {
        // Every getter first runs the inherited throwInitializeException check and then returns
        // the field, so a fresh object that was neither parsed nor wrapped goes through that check
        // before any value is read.
        throwInitializeException();
        return scanMode;
    }

    /**
     * Setters store the value as given, including null, and leave the initialized flag unchanged;
     * a null stored here makes a later wrapBytesImpl fail.
     */
    public void setScanMode(OBScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public OBScanAccuracy getScanAccuracy() {
        throwInitializeException();
        return scanAccuracy;
    }

    public void setScanAccuracy(OBScanAccuracy scanAccuracy) {
        this.scanAccuracy = scanAccuracy;
    }

    public OBScanFuseMode getScanFuseMode() {
        throwInitializeException();
        return scanFuseMode;
    }

    public void setScanFuseMode(OBScanFuseMode scanFuseMode) {
        this.scanFuseMode = scanFuseMode;
    }

    public OBScanTexture getScanTexture() {
        throwInitializeException();
        return scanTexture;
    }

    public void setScanTexture(OBScanTexture scanTexture) {
        this.scanTexture = scanTexture;
    }

    public OBScanFrameRate getScanFrameRate() {
        throwInitializeException();
        return scanFrameRate;
    }

    public void setScanFrameRate(OBScanFrameRate scanFrameRate) {
        this.scanFrameRate = scanFrameRate;
    }

    @Override
    public int BYTES() {
        return BYTES;
    }

    @Override
    public boolean wrapBytesImpl(byte[] data) {
        try {
            // Each enum's value() is written as a 4-byte int at the offset parseBytesImpl reads it
            // from. If a field is null, value() throws, the catch marks the object uninitialized
            // and the method returns false.
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(this.scanMode.value()), data, 0, 4);
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(this.scanAccuracy.value()), data, 4, 4);
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(this.scanFuseMode.value()), data, 8, 4);
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(this.scanTexture.value()), data, 12, 4);
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(this.scanFrameRate.value()), data, 16, 4);
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public boolean parseBytesImpl(byte[] data) {
        try {
            // Each slot is decoded back to its enum with get. If any conversion throws, fields
            // decoded before it keep their new values while initialized becomes false.
            this.scanMode = OBScanMode.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4)));
            this.scanAccuracy = OBScanAccuracy.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 4, 4)));
            this.scanFuseMode = OBScanFuseMode.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 8, 4)));
            this.scanTexture = OBScanTexture.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 12, 4)));
            this.scanFrameRate = OBScanFrameRate.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 16, 4)));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanModeConfig{" + "scanMode=" + scanMode + ", scanAccuracy=" + scanAccuracy + ", scanFuseMode=" + scanFuseMode + ", scanTexture=" + scanTexture + ", scanFrameRate=" + scanFrameRate + '}';
    }
}
