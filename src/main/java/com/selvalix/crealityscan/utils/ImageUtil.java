package com.selvalix.crealityscan.utils;

public class ImageUtil {

    static {
        // The native library is loaded when the class is first used; if it is missing, this throws
        // an UnsatisfiedLinkError.
        System.loadLibrary("ImageUtil");
    }

    // @param1, 深度图宽度
    // @param2, 深度图高度
    // @param3, 深度图数据
    // @param4, 彩色图宽度
    // @param5, 彩色图高度
    // @param6, 彩色图数据
    // @param7, 透明度调节
    // @return, 生成的叠加图像数据
    public static byte[] overlayDepthColor(int dWidth, int dHeight, byte[] dData,
                                           int cWidth, int cHeight, byte[] cData, float alpha) {
        // Delegates to native code, passing the depth and color frames together with their own
        // sizes plus the alpha blend factor.
        return nDepthOverlayColorProcess(dWidth, dHeight, dData, cWidth, cHeight, cData, alpha);
    }

    private static native byte[] nDepthOverlayColorProcess(int dWidth, int dHeight, byte[] dData,
                                                           int cWidth, int cHeight, byte[] cData, float alpha);
}
