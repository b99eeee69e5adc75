/*
 * Handles the model store's delete-all button. It blurs a snapshot of the screen behind a
 * confirmation dialog. On confirm it queues a clear-all task on the project manager's executor,
 * shows a loading popup and asks the view model to refresh its models. The blur overlay is hidden
 * again when the dialog is dismissed.
 */
package app.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.callback.DeleteProjectCallback;
import app.dialog.CleanModelCacheDialog;
import app.project.ProjectClearAllTask;
import app.project.ProjectManager;
import app.scanconfig.LoadingPopup;
import app.util.ui.ScreenBlur;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.ModelStoreActivity;

/**
 * 模型仓库页面清除所有模型按钮的点击事件
 */
public class ModelStoreDeleteClickListener implements View.OnClickListener {
    public final ModelStoreActivity activity;

    public ModelStoreDeleteClickListener(ModelStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 模糊背景
        Bitmap originalBitmap = ScreenBlur.captureWindowBitmap(activity);
        // The window is captured before ivBgBlur is made visible, and 5 is passed to the blur
        // helper unchanged.
        Bitmap blurredBitmap = ScreenBlur.blurBitmap(activity, originalBitmap, 5);
        activity.binding.ivBgBlur.setVisibility(View.VISIBLE);
        activity.binding.ivBgBlur.setImageBitmap(blurredBitmap);

        // 显示清理模型缓存对话框
        CleanModelCacheDialog dialog = new CleanModelCacheDialog(activity, activity.getString(R.string.setting_if_delete_all_models));
        dialog.callback = new DeleteProjectCallback() {
            @Override
            public void onConfirm() {
                // 在后台线程清除所有项目数据
                ProjectManager projectManager = activity.modelStoreViewModel.projectManager;
                // The clear task goes to the manager's executor, and refreshModels below is called
                // right after queuing without waiting for the task.
                projectManager.executor.execute(new ProjectClearAllTask(projectManager));
                // 激活加载中蒙层
                LoadingPopup.LoadingPopupBuilder builder = new LoadingPopup.LoadingPopupBuilder(activity);
                builder.message = activity.getString(R.string.delete_all_project_notice);
                // A tap outside the popup does not close it.
                builder.outsideTouchable = false;
                builder.callback = new CompositeListener(ModelStoreDeleteClickListener.this, 1);
                activity.loadingDialog = builder.build();
                activity.loadingDialog.show();

                // 刷新界面
                activity.modelStoreViewModel.refreshModels();
            }

            // Cancel does nothing here; restoring the background is left to onDismiss.
            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {
                // 恢复背景
                activity.binding.ivBgBlur.setVisibility(View.GONE);
            }
        };
        dialog.contentDialog.show();
    }
}
