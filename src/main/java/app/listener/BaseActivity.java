/*
 * Base activity that attaches a locale-adjusted context and draws under a transparent status bar
 * in light mode. Each time it gains focus, it extends into the display cutout and hides the
 * navigation bar.
 */
package app.listener;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.scan2.AppContextUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the incoming context with applyLocale only when isLocaleApplied reports false;
        // otherwise the context is attached unchanged.
        if (!AppContextUtils.isLocaleApplied(newBase, AppContextUtils.getLocale(newBase))) {
            Context context = AppContextUtils.applyLocale(newBase, AppContextUtils.getLocale(newBase));
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window w = getWindow();
        // Clears status bar translucency and enables system bar backgrounds, so the transparent
        // status bar color set below takes effect while the layout extends under the bar.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // force light mode and re-apply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Night mode is set before super.onCreate so this activity's delegate starts with the
        // light configuration.
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the cutout and navigation-bar settings are reapplied each
        // time the window comes back into focus.
        if (hasFocus) {
            int version = Build.VERSION.SDK_INT;
            // Cutout mode needs API 28 (P). Navigation-bar hiding through the insets controller is
            // limited here to API 30 (R) and up.
            if (version >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
            if (version >= Build.VERSION_CODES.R) {
                Window window = getWindow();
                View decorView = getWindow().getDecorView();
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                insetsController.hide(WindowInsetsCompat.Type.navigationBars());
                // An edge swipe shows the navigation bar only temporarily, without clearing its
                // hidden state.
                insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }
    }


}
