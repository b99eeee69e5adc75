/*
 * Shows frames pushed by callers in a GLSurfaceView clipped to a rounded rectangle. The
 * constructor reads the corner radius (60 by default), installs the outline provider, requests an
 * ES 2.0 context and attaches a GLRenderer; pushFrame hands each width, height and pixel buffer to
 * that renderer.
 */
package com.selvalix.crealityscan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.selvalix.crealityscan.R;

import view.GLRenderer;

public class OBGLView extends GLSurfaceView {

    public float cornerRadius = 60;

    public GLRenderer renderer;

    /**
     * Instantiates a new OBGLView.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public OBGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OBGLView);
            cornerRadius = array.getFloat(R.styleable.OBGLView_obGlCornerRadius, 60);
            array.recycle();
        }
        //设置圆角
        setOutlineProvider(new CornerOutlineProvider(cornerRadius));
        setClipToOutline(true);
        setEGLContextClientVersion(2);
        renderer = new GLRenderer(this);
        setRenderer(renderer);
        // Frames are drawn only after requestRender, not continuously.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        new Handler(Looper.getMainLooper());
    }

    /**
     * Push frame.
     *
     * @param width   the width
     * @param height  the height
     * @param pixels  the pixels
     */
    public synchronized void pushFrame(int width, int height, byte[] pixels) {
        // synchronized serializes pushes from different threads on this view.
        renderer.pushFrame(width, height, pixels);
    }

    public static class CornerOutlineProvider extends ViewOutlineProvider {

        public float cornerRadius;

        public CornerOutlineProvider(float radius) {
            cornerRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            // The size comes from the part visible on screen, so a 500-pixel-wide view with 100
            // pixels off screen gets a 400-pixel-wide outline.
            view.getGlobalVisibleRect(rect);
            int width = rect.right - rect.left;
            int height = rect.bottom - rect.top;
            outline.setRoundRect(new Rect(0, 0, width, height), cornerRadius);
        }
    }
}
