/*
 * Hosts a natively rendered point-cloud and model scene in a translucent texture view and turns
 * touch gestures into mouse events for it. The constructor copies a grid background asset, chosen
 * by orientation, into the external cache. It then installs an OpenGL ES 3.0 context factory, an
 * exact RGBA8888 config chooser, an OsgRenderer and a TouchHandler. The renderer creates its
 * OsgMainApp on the first surface change, steps it each frame and can save one screenshot per
 * request. The view's public methods forward to that OsgMainApp and only log an error while it is
 * null, which holds before the first surface change and after release().
 */
package com.selvalix.crealityscan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLException;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.ProjectDisplayActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.Timer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import app.listener.ProjectDisplayRunnable;
import app.listener.CompositeListener;
import app.listener.ProjectDisplayTextureListener;
import logging.LogFileManager;
import logging.Logger;
import bean.ProjectBean;
import app.scanconfig.TextureUploadTask;
import view.TouchHandler;
import view.TouchTimeoutTask;

public class OBEGLTextureView extends GLTextureView {

    /**
     * Graphic mode passed to updateModelPointCloud. The value 2 is used by one update and then
     * reset to 0, while any other value is sent on every update.
     */
    public int pcRenderMode = 1;

    /**
     * Compared with the landscape constant in the constructor; any other value, including one read
     * from the layout attribute, selects the portrait background.
     */
    public int orientation = R.integer.ob_egl_view_orientation_landscape;

    /**
     * When false, onTouchEvent still consumes every event but forwards nothing to the scene.
     */
    public boolean dispatchTouchEvents = true;

    /**
     * Its osgMainApp is null until the renderer's first onSurfaceChanged and again after
     * release(); every forwarding method checks it.
     */
    public OsgRenderer renderer;

    /**
     * Stays null when the external cache directory is missing, and then no background asset is
     * copied.
     */
    public String backgroundImagePath;

    /**
     * Holds the gesture state that onTouchEvent reads and writes: lastPoint, lastSpacing, zooming,
     * panning and the static panMode flag.
     */
    public TouchHandler touchHandler;

    /**
     * Instantiates a new OBEGLTextureView.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public OBEGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.OBEGLTextureView);
            orientation = array.getInt(R.styleable.OBEGLTextureView_obEglOrientation, R.integer.ob_egl_view_orientation_landscape);
            array.recycle();
        }
        // Both background paths live under the external cache directory; nothing is copied when
        // getExternalCacheDir returns null or a directory that does not exist.
        File externalFile = getContext().getExternalCacheDir();
        if (null != externalFile && externalFile.exists()) {
            if (orientation == R.integer.ob_egl_view_orientation_landscape) {
                backgroundImagePath = externalFile.getAbsolutePath() + "/assets/mipmap/background_landscape_with_grid.jpg";
                LogFileManager.copyAsset(getContext(), "background_landscape_with_grid.jpg", backgroundImagePath);
            } else {
                backgroundImagePath = externalFile.getAbsolutePath() + "/assets/mipmap/background_portrait_with_grid.jpg";
                LogFileManager.copyAsset(getContext(), "background_portrait_with_grid.jpg", backgroundImagePath);
            }
        }
        // Non-opaque so the scene, whose background the renderer makes transparent in
        // onSurfaceChanged, blends with the views behind it.
        setOpaque(false);
        setEGLContextFactory(new ContextFactory());
        // Asks for exactly 8 bits per colour and alpha channel, and at least 16 depth and 8
        // stencil bits; see EglConfigChooser.chooseConfig for how these are matched.
        setEGLConfigChooser(new EglConfigChooser(8, 8, 8, 8, 16, 8));
        renderer = new OsgRenderer(backgroundImagePath);
        setRenderer(renderer);
        touchHandler = new TouchHandler(getContext(), this);
    }

    /**
     * eglGetError returns and clears one pending error per call, so the loop drains every queued
     * error and logs each one in hex with the prompt.
     */
    public static void checkEglError(String prompt, EGL10 egl) {
        int error;
        while ((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
            Logger.error(String.format("%s: EGL error: 0x%x", prompt, error));
        }
    }

    /**
     * Sets dispatch touch event state.
     *
     * @param switchOn the switch on
     */
    public void setDispatchTouchEvent(boolean switchOn) {
        dispatchTouchEvents = switchOn;
    }

    /**
     * Sets pc render mode.
     *
     * @param mode the render mode
     */
    public void setPCRenderMode(int mode) {
        // Setting 2 sends that mode with the next updateModelPointCloud call only.
        pcRenderMode = mode;
    }

    /**
     * Clear model point cloud.
     */
    public void clearModelPointCloud() {
        // Like every forwarding method below, logs instead of throwing when the scene has not been
        // created yet or was released.
        if (null != renderer.osgMainApp) {
            renderer.osgMainApp.clearWindow();
        } else {
            Logger.error("clearModelPointCloud: mOsgMainApp is uninitialized!");
        }
    }

    /**
     * Mouse button press at a coordinate point.
     *
     * @param x      coordinate x
     * @param y      coordinate y
     * @param button Mouse button
     */
    public void mouseButtonPress(float x, float y, int button) {
        if (null != renderer.osgMainApp) {
            renderer.osgMainApp.mouseButtonPress(x, y, button);
        } else {
            Logger.error("mouseButtonPressEvent: mOsgMainApp is uninitialized!");
        }
    }

    /**
     * Mouse button lift at a coordinate point.
     *
     * @param x      coordinate x
     * @param y      coordinate y
     * @param button Mouse button
     */
    public void mouseButtonRelease(float x, float y, int button) {
        if (null != renderer.osgMainApp) {
            renderer.osgMainApp.mouseButtonRelease(x, y, button);
        } else {
            Logger.error("mouseButtonReleaseEvent: mOsgMainApp is uninitialized!");
        }
    }

    /**
     * Move mouse events and coordinates.
     *
     * @param x coordinate x
     * @param y coordinate y
     */
    public void mouseMove(float x, float y) {
        if (null != renderer.osgMainApp) {
            renderer.osgMainApp.mouseMove(x, y);
        } else {
            Logger.error("mouseMoveEvent: mOsgMainApp is uninitialized!");
        }
    }

    /**
     * Get the display mode of the current model point cloud.
     *
     * @return withTexture :true.
     */
    public boolean getIsModelResultWithTexture() {
        // Returns false when the scene is not available.
        boolean isTexture = false;
        if (null != renderer.osgMainApp) {
            isTexture = renderer.osgMainApp.getIsModelResultWithTexture();
        } else {
            Logger.error("getIsModelResultWithTexture: mOsgMainApp is uninitialized!");
        }
        return isTexture;
    }

    /**
     * Release project view.
     */
    public void release() {
        if (null != renderer.osgMainApp) {
            renderer.osgMainApp.release();
            // Nulling the field makes later forwarding calls only log; a later onSurfaceChanged on
            // this renderer would then create a fresh OsgMainApp.
            renderer.osgMainApp = null;
        } else {
            Logger.error("release: mOsgMainApp is uninitialized!");
        }
    }

    /**
     * update current Point Cloud
     *
     * @param vboIdCount             vbo id
     * @param vboCount               vbo count
     * @param deviceCoordinateData   coordinate data
     * @param deviceCoordinateSize   coordinate data size
     * @param deviceCoordinateStride coordinate data stride
     * @param width                  width
     * @param height                 height
     */
    public void updateCurrentPointCloud(long vboIdCount, long vboCount, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride, int width, int height) {
        if (null != renderer.osgMainApp) {
            renderer.osgMainApp.updateCurrentPointCloud(vboIdCount, vboCount, deviceCoordinateData, deviceCoordinateSize, deviceCoordinateStride, width, height);
        } else {
            Logger.error("updateCurrentPointCloud: mOsgMainApp is uninitialized!");
        }
    }

    /**
     * update model point cloud
     *
     * @param vboIdCount             vbo id
     * @param vboCount               vbo count
     * @param deviceCoordinateData   coordinate data
     * @param deviceCoordinateSize   coordinate data size
     * @param deviceCoordinateStride coordinate data stride
     * @param width                  width
     * @param height                 height
     * @param withTexture            with texture
     */
    public void updateModelPointCloud(long vboIdCount, long vboCount, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride, int width, int height, boolean withTexture) {
        if (null != renderer.osgMainApp) {
            // Mode 2 is sent only once. It is stored back as 0, so every later update sends 0
            // until setPCRenderMode is called again.
            int mode = pcRenderMode;
            if (pcRenderMode == 2) {
                pcRenderMode = 0;
            }
            renderer.osgMainApp.updateModelPointCloud(vboIdCount, vboCount, deviceCoordinateData, deviceCoordinateSize, deviceCoordinateStride, width, height, mode, withTexture);
        } else {
            Logger.error("updateModelPointCloud: mOsgMainApp is uninitialized!");
        }
    }

    /**
     * update model point cloud default
     *
     * @param vboIdCount             vbo id
     * @param vboCount               vbo count
     * @param deviceCoordinateData   coordinate data
     * @param deviceCoordinateSize   coordinate data size
     * @param deviceCoordinateStride coordinate data stride
     * @param width                  width
     * @param height                 height
     */
    public void updateModelPointCloudDefault(long vboIdCount, long vboCount, double[] deviceCoordinateData, int deviceCoordinateSize, int deviceCoordinateStride, int width, int height) {
        // Same as updateModelPointCloud with withTexture false, so it also uses up a pending mode
        // 2.
        updateModelPointCloud(vboIdCount, vboCount, deviceCoordinateData, deviceCoordinateSize, deviceCoordinateStride, width, height, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While dispatch is off, the event falls through to return true, so the view still
        // consumes it.
        if (dispatchTouchEvents) {
            TouchHandler handler = touchHandler;
            event.getEventTime();
            int pointerCount = event.getPointerCount();
            // ACTION_MASK strips the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
            // match their constants for any finger.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            // One finger acts as mouse button 1 and clears any zoom or pan state left over from a
            // two-finger gesture.
            if (1 == pointerCount) {
                handler.zooming = false;
                TouchHandler.panMode = false;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // The cursor is moved first so the button press lands at the touch point.
                        handler.view.mouseMove(event.getX(0), event.getY(0));
                        handler.view.mouseButtonPress(event.getX(0), event.getY(0), 1);
                        break;
                    // Returns before lastPoint is updated, as ACTION_CANCEL does.
                    case MotionEvent.ACTION_UP:
                        handler.view.mouseButtonRelease(event.getX(0), event.getY(0), 1);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        handler.view.mouseMove(event.getX(0), event.getY(0));
                        break;
                    // Cancel ends the drag like a lift, so button 1 is not left held.
                    case MotionEvent.ACTION_CANCEL:
                        handler.view.mouseMove(event.getX(0), event.getY(0));
                        handler.view.mouseButtonRelease(event.getX(0), event.getY(0), 1);
                        return true;
                    default:
                        return true;
                }
                // Reached only after DOWN and MOVE; ACTION_POINTER_DOWN overwrites this point
                // before any zoom uses it.
                handler.lastPoint.x = event.getX(0);
                handler.lastPoint.y = event.getY(0);
            } else if (2 == pointerCount) {
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        // Panning follows the first finger only.
                        if (TouchHandler.panMode) {
                            // Drag with mouse button 2
                            if (!handler.panning) {
                                // Done once per pan: button 1 is released and button 2 pressed at
                                // the first finger, and the panning flag stops this from
                                // repeating.
                                handler.view.mouseButtonRelease(event.getX(0), event.getY(0), 1);
                                handler.view.mouseButtonPress(event.getX(0), event.getY(0), 2);
                                handler.panning = true;
                            }
                            handler.view.mouseMove(event.getX(0), event.getY(0));
                            return true;
                        }
                        // Zoom: the change of finger spacing becomes a vertical drag with mouse button 3
                        float spacing = handler.spacing(event);
                        float delta = spacing - handler.lastSpacing;
                        handler.lastSpacing = spacing;
                        // Changes within ±1 pixel are ignored, but lastSpacing is already updated,
                        // so a very slow pinch never adds up. For example, spacing 200 then 200.8
                        // gives delta 0.8, nothing moves, and the next delta is measured from
                        // 200.8.
                        if (!(delta > 1.0F) && !(delta < -1.0F)) {
                            return true;
                        }
                        // The first effective zoom step swaps button 1 for button 3; zooming keeps
                        // this from happening again until the fingers lift.
                        if (!handler.zooming) {
                            handler.view.mouseButtonRelease(event.getX(0), event.getY(0), 1);
                            handler.view.mouseButtonPress(event.getX(0), event.getY(0), 3);
                            handler.zooming = true;
                        }
                        // The spacing change becomes a vertical move from the anchor. For example,
                        // fingers spreading from 200 to 205 pixels move the cursor 5 pixels down
                        // with button 3 held.
                        handler.lastPoint.y += delta;
                        handler.view.mouseMove(handler.lastPoint.x, handler.lastPoint.y);
                        return true;
                    // Second finger down: ends the one-finger drag, records the starting spacing,
                    // takes the first finger as the anchor and clears panMode.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        handler.view.mouseButtonRelease(event.getX(0), event.getY(0), 1);
                        handler.lastSpacing = handler.spacing(event);
                        handler.lastPoint.x = event.getX(0);
                        handler.lastPoint.y = event.getY(0);
                        TouchHandler.panMode = false;
                        if (!handler.zooming) {
                            // Unless a zoom is already running, a TouchTimeoutTask is given the
                            // handler and its own Timer and runs after 300 ms.
                            Timer timer = new Timer();
                            timer.schedule(new TouchTimeoutTask(handler, timer), 300L);
                        }
                        return true;
                    // Releases whichever of button 2 or 3 the gesture holds, and sends no release
                    // if neither mode started. zooming and panMode are cleared either way.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        if (TouchHandler.panMode) {
                            handler.view.mouseButtonRelease(event.getX(0), event.getY(0), 2);
                        } else if (handler.zooming) {
                            handler.view.mouseButtonRelease(event.getX(0), event.getY(0), 3);
                        }
                        handler.zooming = false;
                        TouchHandler.panMode = false;
                        break;
                    default:
                        return true;
                }
            }
        }
        // Every touch is reported as handled.
        return true;
    }

    /**
     * Set the background image of the model point cloud in the scene rendering.
     *
     * @param backgroundPath :Background image address
     */
    public void setBackgroundImage(String backgroundPath) {
        // OsgMainApp.setBackgroundImage logs and skips a path that is empty or fails
        // LogFileManager.isValidFile.
        if (null != renderer.osgMainApp) {
            renderer.osgMainApp.setBackgroundImage(backgroundPath);
        } else {
            Logger.error("setBackgroundImage: mOsgMainApp is uninitialized!");
        }
    }

    /**
     * Callback invoked when the native renderer is first created.
     */
    public interface ProjectLoadCallback {
    }

    public interface StateCallback {
    }

    public interface FrameCallback {
    }

    /**
     * Returns the first config, in the order eglChooseConfig lists them, whose colour and alpha
     * sizes equal the requested ones and whose depth and stencil sizes are at least the requested
     * ones.
     */
    public static class EglConfigChooser implements GLTextureView.EGLConfigChooser {
        /**
         * Broad query: at least 4 bits per colour and an ES 2 renderable type. The exact sizes are
         * filtered afterwards in chooseConfig.
         */
        public static int[] CONFIG_SPEC = new int[]{EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4,
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
        /**
         * Scratch array reused by every eglGetConfigAttrib call.
         */
        public int[] configValue = new int[1];
        public int redSize;
        public int greenSize;
        public int blueSize;
        public int alphaSize;
        public int depthSize;
        public int stencilSize;

        public EglConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
            this.redSize = red;
            this.greenSize = green;
            this.blueSize = blue;
            this.alphaSize = alpha;
            this.depthSize = depth;
            this.stencilSize = stencil;
        }

        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            int[] numConfig = new int[1];
            // The first call passes no array and only counts the matches into numConfig.
            egl.eglChooseConfig(display, CONFIG_SPEC, null, 0, numConfig);
            int configCount = numConfig[0];
            // Throws when EGL reports no config at all for the broad query.
            if (configCount <= 0) {
                throw new IllegalArgumentException("No configs match configSpec");
            } else {
                EGLConfig[] configs = new EGLConfig[configCount];
                egl.eglChooseConfig(display, CONFIG_SPEC, configs, configCount, numConfig);
                for (int i = 0; i < configCount; ++i) {
                    EGLConfig config = configs[i];
                    int depth = 0;
                    int stencil = 0;
                    // A failed attribute query leaves the value at 0, which fails any nonzero
                    // request.
                    if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_DEPTH_SIZE, this.configValue)) {
                        depth = this.configValue[0];
                    }

                    if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_STENCIL_SIZE, this.configValue)) {
                        stencil = this.configValue[0];
                    }

                    // Depth and stencil are minimums while colour sizes must be exact. With the
                    // view's 8, 8, 8, 8, 16, 8 request, a config of 8/8/8/8 with depth 24 and
                    // stencil 8 is returned, while one with alpha 0 is skipped.
                    if (depth >= this.depthSize && stencil >= this.stencilSize) {
                        int red = 0;
                        int green = 0;
                        int blue = 0;
                        int alpha = 0;
                        if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_RED_SIZE, this.configValue)) {
                            red = this.configValue[0];
                        }

                        if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_GREEN_SIZE, this.configValue)) {
                            green = this.configValue[0];
                        }

                        if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_BLUE_SIZE, this.configValue)) {
                            blue = this.configValue[0];
                        }

                        if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_ALPHA_SIZE, this.configValue)) {
                            alpha = this.configValue[0];
                        }

                        if (red == this.redSize && green == this.greenSize && blue == this.blueSize && alpha == this.alphaSize) {
                            return config;
                        }
                    }
                }
                // Null when configs exist but none matches exactly; no exception is thrown in this
                // case.
                return null;
            }
        }
    }

    /**
     * Creates an OpenGL ES 3.0 context.
     */
    public static class ContextFactory implements GLTextureView.EGLContextFactory {
        /**
         * Private, yet the enclosing view's constructor can still create it.
         */
        private ContextFactory() {
        }

        @Override
        public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
            Logger.info("creating OpenGL ES 3.0 context");
            // Stale errors are cleared first so that the check after eglCreateContext logs only
            // errors from that call.
            checkEglError("Before eglCreateContext", egl);
            // EGL_CONTEXT_CLIENT_VERSION 3 requests an ES 3.0 context, and EGL_NO_CONTEXT below
            // means no context is shared.
            int[] attribList = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL10.EGL_NONE};
            EGLContext context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attribList);
            checkEglError("After eglCreateContext", egl);
            return context;
        }

        @Override
        public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
            egl.eglDestroyContext(display, context);
        }
    }

    /**
     * Renderer side of the view: creates the native scene at the first surface size, draws it each
     * frame and writes a pending screenshot.
     */
    public static class OsgRenderer implements GLTextureView.Renderer {

        /**
         * onDrawFrame steps only while this is true. onSurfaceChanged clears it until the scene is
         * created or resized and the new size is stored.
         */
        public volatile boolean surfaceReady = false;
        /**
         * Last surface size, also used as the screenshot size.
         */
        public int viewWidth;
        public int viewHeight;
        /**
         * Set on the first onSurfaceChanged; OBEGLTextureView.release sets it back to null.
         */
        public OsgMainApp osgMainApp;
        /**
         * Destination file of the PNG written while screenshotPending is set.
         */
        public String screenshotPath;
        /**
         * onDrawFrame clears this after one attempt, whether or not the file was written.
         */
        public volatile boolean screenshotPending;//是否正在截图Id

        /**
         * Project load callback
         */
        public ProjectLoadCallback loadCallback;

        /**
         * Construct renderer.
         */
        public OsgRenderer(String backgroundImagePath) {
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // Any exception from stepping or saving is logged here and does not leave the draw
            // callback.
            try {
                if (null != osgMainApp && surfaceReady) {
                    osgMainApp.step();
                    if (screenshotPending) {
                        //Read the frame buffer from OpenGL ES
                        int screenshotSize = viewWidth * viewHeight;
                        int[] screenshotData = new int[screenshotSize];
                        int[] bitmapData = new int[screenshotSize];
                        IntBuffer ib = IntBuffer.wrap(screenshotData);
                        ib.position(0);
                        Bitmap screenBmp;
                        try {
                            // glReadPixels fills rows from the bottom of the surface upward, with
                            // RGBA bytes per pixel.
                            gl.glReadPixels(0, 0, viewWidth, viewHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);
                            int offset1, offset2;
                            for (int h = 0; h < viewHeight; h++) {
                                offset1 = h * viewWidth;
                                // Row h goes to row viewHeight - h - 1 to turn the image upright;
                                // with height 1920, row 0 becomes row 1919.
                                offset2 = (viewHeight - h - 1) * viewWidth;
                                for (int w = 0; w < viewWidth; w++) {
                                    int texturePixel = screenshotData[offset1 + w];
                                    // The code treats each int as 0xAABBGGRR and swaps the red and
                                    // blue bytes to get ARGB_8888's 0xAARRGGBB; the & 0xff drops
                                    // the sign bits of the shift. For example, 0xFF0000FF gives
                                    // blue 0, red 0x00FF0000 and alpha-green 0xFF000000, so
                                    // 0xFFFF0000.
                                    int blue = (texturePixel >> 16) & 0xff;
                                    int red = (texturePixel << 16) & 0x00ff0000;
                                    int alphaGreen = texturePixel & 0xff00ff00;
                                    bitmapData[offset2 + w] = alphaGreen | red | blue;
                                }
                            }
                            screenBmp = Bitmap.createBitmap(bitmapData, viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                        } catch (GLException e) {
                            screenBmp = null;
                        }
                        String savePath = screenshotPath;
                        // A failed pixel read leaves no bitmap, and nothing is written.
                        if (screenBmp != null) {
                            try (FileOutputStream out = new FileOutputStream(savePath)) {
                                // PNG is lossless, so the quality value 90 has no effect.
                                screenBmp.compress(Bitmap.CompressFormat.PNG, 90, out);
                                out.flush();
                            } catch (FileNotFoundException e) {
                                // Write errors are only printed; screenshotPending is still
                                // cleared below.
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        screenshotPending = false;
                    }
                }
            } catch (Exception e) {
                Logger.error("onDrawFrame:" + e);
            }

        }

        /**
         * The first call creates the scene at the given size and, if loadCallback is set, starts
         * loading the project; later calls only resize it.
         */
        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            surfaceReady = false;
            if (null == osgMainApp) {
                osgMainApp = new OsgMainApp(width, height);
                if (null != loadCallback) {
                    // loadCallback must be a CompositeListener whose payload is a
                    // ProjectDisplayActivity, or this cast throws.
                    ProjectDisplayActivity activity = (ProjectDisplayActivity) ((CompositeListener) loadCallback).payload;
                    activity.runOnUiThread(new ProjectDisplayRunnable(activity, 0));
                    OBEGLTextureView projectView = activity.binding.obglProjectView;
                    ProjectBean projectBean = activity.projectBean;
                    ProjectDisplayTextureListener listener = new ProjectDisplayTextureListener(activity);
                    if (null == projectBean) {
                        Logger.error("loadObProjectResult failed, obProjectBean is null!");
                    } else if (null != projectView.renderer.osgMainApp) {
                        // The upload runs on a new thread with the view, the project, a listener
                        // on the activity and 2, so this callback returns without waiting for it.
                        new Thread(new TextureUploadTask(projectView, projectBean, listener, 2)).start();
                    } else {
                        Logger.error("loadProjectResult:mOsgMainApp is uninitialized!");
                    }
                }
            } else {
                osgMainApp.resize(width, height);
            }
            // Applied after every create or resize, to match the non-opaque view.
            osgMainApp.setBackgroundTransparent();
            viewWidth = width;
            viewHeight = height;
            // Set last, after the new size is stored, so frames and screenshots from here on use
            // that size.
            surfaceReady = true;
        }

    }
}
