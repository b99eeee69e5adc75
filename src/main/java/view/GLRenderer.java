/*
 * Displays camera frames pushed from another thread as a texture that fills the view. pushFrame
 * copies the pixels into the shared frame array under the renderer's lock and requests a redraw.
 * onSurfaceCreated must run first on the GL thread to build the shader program, texture and vertex
 * buffer. onDrawFrame then uses these to upload the newest frame and draw it.
 */
package view;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the latest pushed camera frame (1 byte a pixel grey, 3 RGB, 4 RGBA) as a texture that
 * fills the view.
 */
public class GLRenderer implements GLSurfaceView.Renderer {

    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";

    /**
     * x, y, u, v of a strip covering the view; image row 0 is at the top.
     */
    private static final float[] QUAD = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f};

    public final GLSurfaceView view;

    /**
     * The latest frame, its width and height; guarded by this renderer.
     */
    public byte[] frame;
    public int frameWidth;
    public int frameHeight;

    private int program;
    private int texture;
    private FloatBuffer quad;

    public GLRenderer(GLSurfaceView view) {
        this.view = view;
    }

    /**
     * Keeps a copy of the frame and asks the view for a redraw.
     */
    public void pushFrame(int width, int height, byte[] pixels) {
        synchronized (this) {
            // The array is reused while the size stays the same: a 640 by 480 grey frame is 307200
            // bytes, so each later frame of that size is copied into the same array.
            if (frame == null || frame.length != pixels.length) {
                frame = new byte[pixels.length];
            }
            System.arraycopy(pixels, 0, frame, 0, pixels.length);
            frameWidth = width;
            frameHeight = height;
        }
        view.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Sixteen floats at 4 bytes each make a 64-byte direct buffer in native order, the form
        // glVertexAttribPointer reads from.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The quad always spans the whole viewport, so the image is stretched to the view's aspect
        // ratio.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (this) {
            // With no frame yet, the view stays cleared to black.
            if (frame == null || frameWidth <= 0 || frameHeight <= 0) {
                return;
            }
            // Bytes per pixel come from the array length: a 640 by 480 RGB frame of 921600 bytes
            // gives 3, so GL_RGB is used. Any value other than 1 or 3 picks GL_RGBA.
            int bytesPerPixel = frame.length / (frameWidth * frameHeight);
            int format = bytesPerPixel == 1 ? GLES20.GL_LUMINANCE : bytesPerPixel == 3 ? GLES20.GL_RGB : GLES20.GL_RGBA;
            // Rows are read without padding; with the default alignment of 4, a 3-pixel-wide RGB
            // row of 9 bytes would be read as 12.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            // The upload stays inside the lock because the wrapped buffer is the frame array
            // itself, which pushFrame overwrites.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, frameWidth, frameHeight, 0, format,
                    GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(frame));
        }
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quad.position(0);
        // Stride 16 is four floats per vertex; moving the buffer position to 2 makes the texture
        // coordinates start 8 bytes in.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        // Four vertices in a strip form the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
