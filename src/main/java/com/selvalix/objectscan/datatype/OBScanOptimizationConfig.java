/*
 * Carries optimization settings, a compute-speed enum and a float voxel size, packed into an
 * 8-byte block. Setters fill the fields, wrapBytesImpl writes them out, and parseBytesImpl reads
 * them back in the same order.
 */
package com.selvalix.objectscan.datatype;

import com.selvalix.objectscan.OBScanComputeSpeed;
import com.selvalix.objectscan.OBScanDataUtilities;

public class OBScanOptimizationConfig extends OBScanDataType {

    /**
     * Compute speed as a 4-byte int at offset 0 and voxel size as a 4-byte float at offset 4: 4 +
     * 4 = 8.
     */
    private static final int OB_SCAN_OPTIMIZATION_CONFIG_BYTES = 8;
    public static final int BYTES = OB_SCAN_OPTIMIZATION_CONFIG_BYTES;

    private OBScanComputeSpeed computeSpeed;
    private float voxelSize;

    public OBScanOptimizationConfig() { }

    public OBScanComputeSpeed getComputeSpeed() {
        throwInitializeException();
        return computeSpeed;
    }

    public void setComputeSpeed(OBScanComputeSpeed computeSpeed) {
        this.computeSpeed = computeSpeed;
    }

    public float getVoxelSize() {
        throwInitializeException();
        return voxelSize;
    }

    public void setVoxelSize(float voxelSize) {
        this.voxelSize = voxelSize;
    }

    @Override
    public int BYTES() {
        return BYTES;
    }

    @Override
    public boolean wrapBytesImpl(byte[] data) {
        try {
            // computeSpeed must be set before wrapping: while it is null, value() throws, the
            // catch sets initialized to false and the wrap reports failure. voxelSize stays 0.0f
            // when it was never set.
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.intToBytes(this.computeSpeed.value()), data, 0, 4);
            OBScanDataUtilities.appendBytes(OBScanDataUtilities.floatToBytes(this.voxelSize), data, 4, 4);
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
            this.computeSpeed = OBScanComputeSpeed.get(OBScanDataUtilities.bytesToInt(OBScanDataUtilities.subBytes(data, 0, 4)));
            this.voxelSize = OBScanDataUtilities.bytesToFloat(OBScanDataUtilities.subBytes(data, 4, 4));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
        return initialized;
    }

    @Override
    public String toString() {
        return "OBScanOptimizationConfig{" + "computeSpeed=" + computeSpeed + ", voxelSize=" + voxelSize + '}';
    }
}
