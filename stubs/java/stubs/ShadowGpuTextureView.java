package stubs;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stands in for the GPU side of android.view.TextureView. On a device the view gets its
 * SurfaceTexture from the hardware renderer when it is first drawn; Robolectric has no hardware
 * renderer, so the view never gets one. Here an attached view gets a SurfaceTexture as soon as it
 * has a size (after layout, or on attach when it already has one), and its listener's
 * onSurfaceTextureAvailable is called with that size. Later size changes and detaching take the
 * real paths (onSurfaceTextureSizeChanged, onSurfaceTextureDestroyed). Nothing is drawn.
 */
@Implements(TextureView.class)
public class ShadowGpuTextureView extends ShadowTextureView {

    @Implementation
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        reflector(TextureViewReflector.class, realView).onSizeChanged(w, h, oldw, oldh);
        handSurface();
    }

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, realView).onAttachedToWindow();
        handSurface();
    }

    private void handSurface() {
        TextureView view = (TextureView) realView;
        TextureViewReflector real = reflector(TextureViewReflector.class, view);
        if (!view.isAttachedToWindow() || view.getWidth() <= 0 || view.getHeight() <= 0 || null != real.getSurface()) {
            return;
        }
        SurfaceTexture surface = new SurfaceTexture(false);
        real.setSurface(surface);
        TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
        if (null != listener) {
            // On a device this call comes from the first draw; here it comes during layout or
            // attach, before any draw.
            listener.onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onSizeChanged(int w, int h, int oldw, int oldh);

        @Direct
        void onAttachedToWindow();

        @Accessor("mSurface")
        SurfaceTexture getSurface();

        @Accessor("mSurface")
        void setSurface(SurfaceTexture surface);
    }
}
