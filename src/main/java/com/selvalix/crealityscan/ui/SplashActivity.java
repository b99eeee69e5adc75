/*
 * Shows the splash layout and holds entry to the main page until permissions are settled. It
 * collects the camera and storage permissions not yet granted into pendingPermissions and requests
 * them with code 1001; on Android 11 and later it also opens the system all-files access screen
 * when that access is missing. With nothing pending onCreate calls goToMainPage directly;
 * otherwise the next step is left to onRequestPermissionsResult or to
 * SplashPermissionResultCallback.
 */
package com.selvalix.crealityscan.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.selvalix.crealityscan.databinding.ActivitySplashBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listener.BaseActivity;
import app.listener.SplashPermissionResultCallback;

public class SplashActivity extends BaseActivity {

    /**
     * Filled in onCreate with the entries of permissions not yet granted; the branches there use
     * only its emptiness to decide whether to wait.
     */
    public List<String> pendingPermissions = new ArrayList<String>();

    public final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivitySplashBinding binding =  ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= android.os.Build.VERSION_CODES.R) {
            // Android 11+
            // runtime permissions
            for (String perm : permissions) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED)
                    pendingPermissions.add(perm);
            }

            // The runtime dialog and the all-files screen can both be opened in one onCreate; each
            // then answers through its own callback.
            if (! pendingPermissions.isEmpty()) {
                ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[pendingPermissions.size()]), 1001);
            }

            // manage all files permission
            if (!android.os.Environment.isExternalStorageManager()) {
                final Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The key is made unique per launch by the activity's counter;
                // SplashPermissionResultCallback handles the result of the settings screen.
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SplashPermissionResultCallback(this))
                        .launch(intent);
                // Returning leaves the move to the main page to one of the callbacks.
                return;
            }
            // All-files access is already held here, so only a pending runtime request keeps the
            // splash waiting.
            if (! pendingPermissions.isEmpty()) {
                return;
            }

        } else {
            // pre Android 11
            for (String perm : permissions) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED)
                    pendingPermissions.add(perm);
            }
            // Before Android 11 there is no all-files step: any missing permission is requested
            // and the answer decides.
            if (! pendingPermissions.isEmpty()) {
                ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[pendingPermissions.size()]), 1001);
                return;
            }
        }

        goToMainPage();
    }

    public final void goToMainPage() {
        // Opens the main page after a fixed 1000 ms delay on the main thread, which keeps the
        // splash visible for at least one second.
        // Both the runtime answer and the all-files screen may lead here: once closing, the
        // splash opens nothing more.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            startActivity(new Intent(this, MainPageActivity.class));
            finish();
        }, 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGranted = true;
        // Only code 1001 is checked; any other code, or an empty grantResults array, leaves
        // isAllGranted true and opens the main page.
        if (requestCode == 1001) {
            for (int i = 0; i < grantResults.length; i++)
            {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                {
                    // Each denied permission is logged by name, so two denials give two log lines.
                    Log.i("SplashActivity", "onRequestPermissionsResult: request " + permissions[i] + " failed!");
                    isAllGranted = false;
                }
            }
        }
        if (isAllGranted) {
            goToMainPage();
        }
        else {
            // One denial is enough to close the splash without opening the main page; for example,
            // camera granted and read storage denied ends here.
            finish();
        }
    }

}
