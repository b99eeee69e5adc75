package app.util.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screenshot of an activity's window and a box blur of it, used as a dialog background.
 */
public class ScreenBlur {

    /**
     * Draws the window's decor view into a new bitmap.
     */
    public static Bitmap captureWindowBitmap(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // createBitmap throws for a width or height of 0, so this fails if the decor view has not
        // been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureScreen(Activity activity) {
        return captureWindowBitmap(activity);
    }

    /**
     * Box blur with the given radius in pixels (a horizontal then a vertical pass); returns a new
     * bitmap of the same size.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // Radii below 0.5 round to 0 and are raised to 1, so every call averages at least a 3
        // pixel window.
        int r = Math.max(1, Math.round(radius));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // The first pass runs along rows into temp, pixels 1 apart and rows width apart; the
        // second runs down columns back into pixels, with the strides swapped.
        boxBlur(pixels, temp, width, height, 1, width, r);
        boxBlur(temp, pixels, height, width, width, 1, r);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        return blurBitmap(context, bitmap, radius);
    }

    /**
     * Averages each pixel with r neighbours on both sides along one direction: `length` pixels
     * `step` apart per line, `lines` lines `lineStep` apart. Edges repeat the border pixel.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep, int r) {
        // With r 2 the window is 5 pixels, so each channel is the sum of 5 values divided by 5.
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[base + clamp(i, length) * step];
                // The unsigned shift keeps alpha in 0 to 255; a signed shift would add a negative
                // value for alpha above 127.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Integer division rounds every average down.
                out[base + i * step] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                // The sum slides by one: the pixel leaving on the left goes out and the one
                // entering on the right comes in, so a line costs about length steps whatever r
                // is.
                int leaving = in[base + clamp(i - r, length) * step];
                int entering = in[base + clamp(i + r + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : (index >= length ? length - 1 : index);
    }
}
