/*
 * Callback for the project display page's manage dialog, and every path closes that dialog.
 * Renaming updates the view model, the held project bean and the header title. Deleting shows a
 * blocking popup, queues a delete task and finishes the page when the task reports back.
 * Dismissing restores the tint of the more icon.
 */
package app.listener;

import app.callback.ModelNameCallback;
import app.dialog.ManageProjectDialog;
import app.project.ProjectDeleteTask;
import app.project.ProjectManager;
import app.scanconfig.LoadingPopup;
import app.viewmodel.ModelStoreViewModel;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.ProjectDisplayActivity;

/**
 * 展示页面更多选项回调
 */
public class ProjectDisplayMenuCallback implements ModelNameCallback {

    public final ProjectDisplayActivity activity;

    public final ManageProjectDialog dialog;

    @Override
    public void onRename(String modelName) {
        activity.projectViewModel.renameProject(activity.projectBean.projectPath, modelName);
        // The share zip and the next rename take the project's name from the bean.
        activity.projectBean.name = modelName;
        // The header shows modelName exactly as passed in, with no trimming or empty check here.
        activity.binding.projectDisplayHeader.tvHeader.setText(modelName);
        dialog.dismiss();
    }

    @Override
    public void onDelete() {
        // 显示删除蒙层
        LoadingPopup.LoadingPopupBuilder builder = new LoadingPopup.LoadingPopupBuilder(activity);
        builder.message = activity.getString(R.string.delete_project_notice);
        builder.outsideTouchable = false;
        // The loading popup is kept in deletingDialog so the delete result callback can close
        // it.
        activity.deletingDialog = builder.build();
        activity.deletingDialog.show();

        ModelStoreViewModel viewModel = activity.projectViewModel;
        String path = activity.projectBean.projectPath;
        ProjectManager.ResultCallback callback = new ProjectManager.ResultCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                // The popup is closed and the page finished on the UI thread whatever isSuccess
                // says, so a failed delete also leaves the page.
                activity.runOnUiThread(() -> {
                    if (activity.deletingDialog != null) {
                        activity.deletingDialog.dismiss();
                    }
                    activity.finish();
                });
            }
        };
        ProjectManager projectManager = viewModel.projectManager;
        projectManager.executor.execute(new ProjectDeleteTask(projectManager, path, callback));
        // The manage dialog closes right after queuing, while the delete popup stays up until the
        // result arrives.
        dialog.dismiss();
    }

    @Override
    public void onDismiss() {
        // Resets the blue tint that the menu click set when it opened this dialog.
        activity.binding.projectDisplayHeader.ivMore.setColorFilter(activity.getColor(R.color.model_unchecked_color));
        dialog.dismiss();
    }

    public ProjectDisplayMenuCallback(ProjectDisplayActivity activity, ManageProjectDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
