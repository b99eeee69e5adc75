package stubs;

import android.app.Application;
import android.graphics.SurfaceTexture;

import com.google.android.gles_jni.GLImpl;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for EGL (the GPU driver) under GLTextureView's GL thread, i.e. for
 * com.selvalix.crealityscan.widget.GLTextureView$EglHelper. Robolectric cannot run EGL10 at all:
 * it never loads javax.* classes inside its sandbox, so javax.microedition.khronos.egl.EGL10 and
 * EGLContext are loaded outside it, where their static init makes the native
 * com.google.android.gles_jni EGL objects and fails; so the helper's EGL calls (and with them
 * the view's config chooser and context factory) are not made. Here start() succeeds at once,
 * the GL is Android's GLImpl (instrumented through instrumentedPackages, so its GL calls do
 * nothing and glReadPixels leaves the buffer as it was), swap() waits 16 ms like a 60 Hz display
 * and finish() has nothing to release. The GL thread's loop and the renderer callbacks run as
 * written. A surface lasts as long as the test that made it: once Robolectric has moved on to
 * another application its swaps fail, so GL threads left running by a test stop.
 */
@Implements(className = "com.selvalix.crealityscan.widget.GLTextureView$EglHelper")
public class ShadowEglHelper {

    private static final long FRAME_MILLIS = 16;

    private Application application;

    @Implementation
    protected boolean start(SurfaceTexture surfaceTexture) {
        application = RuntimeEnvironment.application;
        return true;
    }

    @Implementation
    protected GL10 createGL() {
        return new GLImpl();
    }

    @Implementation
    protected boolean swap() {
        try {
            Thread.sleep(FRAME_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return application == RuntimeEnvironment.application;
    }

    @Implementation
    protected void finish() {
    }
}
