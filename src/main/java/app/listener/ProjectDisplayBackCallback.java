/*
 * Back-press handler for the project display page that finishes the activity only when neither the
 * model loading dialog nor the compressing dialog is showing.
 */
package app.listener;

import androidx.activity.OnBackPressedCallback;

import com.selvalix.crealityscan.ui.ProjectDisplayActivity;

/**
 * 项目展示页面返回键回调，加载或压缩过程中不退出
 */
public class ProjectDisplayBackCallback extends OnBackPressedCallback {

    public final ProjectDisplayActivity activity;

    public ProjectDisplayBackCallback(ProjectDisplayActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // A press while either dialog is up is consumed and does nothing.
        if (!activity.modelLoadingDialog.isShowing() && !activity.compressingDialog.isShowing()) {
            activity.finish();
        }
    }
}
