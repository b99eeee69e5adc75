/*
 * Handles the return from the all-files access request on the splash screen. It ignores the result
 * code and reads the permission again from Environment.isExternalStorageManager, going on to the
 * main page when access is granted and closing the splash otherwise.
 */
package app.listener;

import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selvalix.crealityscan.ui.SplashActivity;

/**
 * 闪屏页面存储权限检查回调
 */
public class SplashPermissionResultCallback implements ActivityResultCallback<ActivityResult> {

    public final SplashActivity activity;

    @Override
    public void onActivityResult(ActivityResult result) {
        if (Environment.isExternalStorageManager()) {
            // 用户已授予所有文件访问权限
            activity.goToMainPage();
        } else {
            activity.finish();
        }
    }

    public SplashPermissionResultCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
