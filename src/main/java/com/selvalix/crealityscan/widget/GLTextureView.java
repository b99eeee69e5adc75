package com.selvalix.crealityscan.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * TextureView that renders with OpenGL ES on its own thread, like GLSurfaceView. The GL thread is
 * started when the view's SurfaceTexture becomes available and ended when it is destroyed. It draws
 * continuously; eglSwapBuffers paces the frames.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "GLTextureView";

    private Renderer renderer;
    private EGLConfigChooser configChooser;
    private EGLContextFactory contextFactory;
    /**
     * Set and cleared only in the listener callbacks below; null while no SurfaceTexture is
     * available.
     */
    private GLThread glThread;

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own SurfaceTexture, and these callbacks are what start and end
        // the GL thread.
        setSurfaceTextureListener(this);
    }

    /**
     * Set before the surface becomes available, together with the config chooser and the context
     * factory.
     */
    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setEGLConfigChooser(EGLConfigChooser configChooser) {
        this.configChooser = configChooser;
    }

    public void setEGLContextFactory(EGLContextFactory contextFactory) {
        this.contextFactory = contextFactory;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Each available SurfaceTexture gets a new thread with its own EGL display, context and
        // surface. The renderer, chooser and factory must be set by now, because the thread reads
        // them.
        glThread = new GLThread(surface, width, height);
        glThread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (null != glThread) {
            // Only records the size. The renderer hears of it on the GL thread before its next
            // frame.
            glThread.setSize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The EGL surface is released on the GL thread before the SurfaceTexture goes away.
        if (null != glThread) {
            // Blocks the calling thread until the GL thread has left its loop and released EGL,
            // which can include waiting out the frame being drawn.
            glThread.exitAndWait();
            glThread = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public interface Renderer {
        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);
    }

    public interface EGLConfigChooser {
        EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
    }

    public interface EGLContextFactory {
        EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig);

        void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
    }

    /**
     * Calls the renderer on one SurfaceTexture: onSurfaceChanged before the first frame and after
     * every size change, then onDrawFrame in a loop until exitAndWait or a failed swap.
     */
    private class GLThread extends Thread {
        private final SurfaceTexture surfaceTexture;
        private int width;
        private int height;
        /**
         * Starts true so onSurfaceChanged runs once before the first frame.
         */
        private boolean sizeChanged = true;
        /**
         * Like width, height and sizeChanged, this is read and written only while holding this
         * thread's monitor.
         */
        private boolean exitRequested;

        GLThread(SurfaceTexture surfaceTexture, int width, int height) {
            super("GLThread");
            this.surfaceTexture = surfaceTexture;
            this.width = width;
            this.height = height;
        }

        synchronized void setSize(int width, int height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
        }

        void exitAndWait() {
            synchronized (this) {
                exitRequested = true;
            }
            try {
                // Returns once run() has finished, after finish() released EGL. An interrupt ends
                // the wait early and restores the interrupt flag.
                join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void run() {
            EglHelper eglHelper = new EglHelper();
            try {
                if (eglHelper.start(surfaceTexture)) {
                    drawLoop(eglHelper, eglHelper.createGL());
                }
            } finally {
                // Runs even when start fails partway or the renderer throws, so whatever EGL
                // objects were made get released.
                eglHelper.finish();
            }
        }

        private void drawLoop(EglHelper eglHelper, GL10 gl) {
            while (true) {
                boolean changed;
                int w;
                int h;
                synchronized (this) {
                    if (exitRequested) {
                        return;
                    }
                    // The flag is cleared under the lock together with the size read, so a setSize
                    // during the frame is picked up on the next pass.
                    changed = sizeChanged;
                    sizeChanged = false;
                    w = width;
                    h = height;
                }
                if (changed) {
                    // The renderer is called outside the lock, so setSize never waits for a frame.
                    renderer.onSurfaceChanged(gl, w, h);
                }
                renderer.onDrawFrame(gl);
                // A failed swap means the surface or the context is gone; drawing stops until the
                // view gets a new SurfaceTexture.
                if (!eglHelper.swap()) {
                    return;
                }
            }
        }
    }

    /**
     * The EGL side of the GL thread: display, config (from the chooser) and context (from the
     * factory), and a window surface on the SurfaceTexture, current on the calling thread.
     */
    private class EglHelper {
        private EGL10 egl;
        private EGLDisplay display;
        private EGLContext context;
        private EGLSurface surface;

        /**
         * Returns false, after logging the EGL error, when any step fails.
         */
        boolean start(SurfaceTexture surfaceTexture) {
            egl = (EGL10) EGLContext.getEGL();
            display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            // On failure display is cleared, so finish() skips eglTerminate for a display that was
            // never initialized.
            if (display == EGL10.EGL_NO_DISPLAY || !egl.eglInitialize(display, new int[2])) {
                display = null;
                return fail("eglInitialize");
            }
            EGLConfig config = configChooser.chooseConfig(egl, display);
            context = contextFactory.createContext(egl, display, config);
            // The factory may report failure as null or as EGL_NO_CONTEXT. Clearing it keeps
            // destroyContext from being called with it.
            if (null == context || context == EGL10.EGL_NO_CONTEXT) {
                context = null;
                return fail("createContext");
            }
            surface = egl.eglCreateWindowSurface(display, config, surfaceTexture, null);
            // Cleared so that finish() does not destroy a surface that was never created.
            if (null == surface || surface == EGL10.EGL_NO_SURFACE) {
                surface = null;
                return fail("eglCreateWindowSurface");
            }
            if (!egl.eglMakeCurrent(display, surface, surface, context)) {
                // Surface and context stay set here, so finish() still destroys them.
                return fail("eglMakeCurrent");
            }
            return true;
        }

        GL10 createGL() {
            return (GL10) context.getGL();
        }

        boolean swap() {
            return egl.eglSwapBuffers(display, surface) || fail("eglSwapBuffers");
        }

        void finish() {
            if (null == display) {
                return;
            }
            // Unbinds the context and surface from this thread before they are destroyed.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            if (null != surface) {
                egl.eglDestroySurface(display, surface);
            }
            if (null != context) {
                contextFactory.destroyContext(egl, display, context);
            }
            egl.eglTerminate(display);
            // Cleared so a second finish() does nothing.
            display = null;
        }

        private boolean fail(String call) {
            // The EGL error code is printed in hex.
            Log.e(TAG, call + " failed: 0x" + Integer.toHexString(egl.eglGetError()));
            return false;
        }
    }
}
