/*
 * Runnable that shows the project display page's model loading dialog for action 0 and dismisses
 * it for any other action value; it touches a dialog, so it must run on the UI thread.
 */
package app.listener;

import com.selvalix.crealityscan.ui.ProjectDisplayActivity;

/**
 * 项目展示页面，显示或关闭progress bar
 */
public final class ProjectDisplayRunnable implements Runnable {
    public final ProjectDisplayActivity activity;

    public final int action;

    public ProjectDisplayRunnable(ProjectDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
        case 0:
            activity.modelLoadingDialog.show();
            break;
        default:
            activity.modelLoadingDialog.dismiss();
            break;
        }
    }
}
