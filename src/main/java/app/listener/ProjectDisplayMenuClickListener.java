/*
 * Click handler shared by the project display header buttons, where the action code fixed at
 * construction picks the behaviour. Code 0 goes back, 1 opens the mesh settings popup, 2 opens the
 * manage dialog, 3 resets the 3D view and 4 toggles the result render mode; any other value starts
 * sharing. Every branch works through the activity's binding, dialogs, project bean or view model.
 */
package app.listener;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.dialog.ManageProjectDialog;
import bean.ProjectBean;
import app.project.ProjectManager;
import app.scan2.CacheCompressListener;
import app.scan2.ResultCache;
import app.scanconfig.MeshConfigPopup;
import logging.Logger;
import app.viewmodel.ModelStoreViewModel;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.ProjectDisplayActivity;
import com.selvalix.crealityscan.widget.OsgMainApp;

/**
 * 项目展示界面菜单按钮点击事件
 */
public final class ProjectDisplayMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ProjectDisplayActivity activity;

    public ProjectDisplayMenuClickListener(ProjectDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
        case 0:
            activity.onBackPressed();
            break;
        case 1:
            // mesh显示设置
            MeshConfigPopup meshConfigPopup = new MeshConfigPopup(activity, 0, 0);
            // Popup changes reach the activity through ProjectDisplayResizeListener, and the popup
            // drops down anchored to the clicked view.
            meshConfigPopup.callback = new ProjectDisplayResizeListener(activity);
            meshConfigPopup.showAsDropDown(v);
            break;
        case 2:
            // 更多选项对话框
            activity.binding.projectDisplayHeader.ivMore.setColorFilter(activity.getColor(R.color.model_share_icon_blue));
            ManageProjectDialog manageDialog = new ManageProjectDialog(activity);
            manageDialog.project = activity.projectBean;

            // 计算位置：对话框靠右上，紧贴标题栏下方
            Window window = manageDialog.getWindow();
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            WindowManager.LayoutParams params = manageDialog.getWindow().getAttributes();
            int marginRight = activity.getResources().getDimensionPixelSize(R.dimen.main_page_header_border_margin_right);
            // With RIGHT gravity x is an offset from the right edge; here it subtracts the dialog
            // width and adds the margin, e.g. width 600 and margin 40 give x = -560.
            params.x = -params.width + marginRight;
            int[] location = new int[2];
            activity.binding.projectDisplayHeader.getRoot().getLocationInWindow(location);
            // y puts the dialog's top at the header's bottom in window coordinates, e.g. header
            // top 80 and height 120 give y = 200.
            params.y = location[1] + activity.binding.projectDisplayHeader.getRoot().getHeight();
            window.setAttributes(params);

            manageDialog.callback = new ProjectDisplayMenuCallback(activity, manageDialog);
            manageDialog.show();
            break;
        case 3:
            // 重置视图
            OsgMainApp mOsgMainApp = activity.binding.obglProjectView.renderer.osgMainApp;
            // If the renderer has no app object yet, only a warning is logged and nothing is
            // reset.
            if (mOsgMainApp != null) {
                mOsgMainApp.resetView();
            } else {
                Logger.warn("resetView: mOsgMainApp is uninitialized!");
            }
            break;
        case 4:
            // 切换模型渲染模式
            mOsgMainApp = activity.binding.obglProjectView.renderer.osgMainApp;
            if (mOsgMainApp != null) {
                mOsgMainApp.switchModelResultRenderMode();
            } else {
                Logger.warn("switchModelResultRenderMode: mOsgMainApp is uninitialized!");
            }
            // updateRgbMode runs even when the toggle was skipped because the app object was null.
            activity.updateRgbMode();
            break;
        default:
            // 分享项目
            activity.binding.projectDisplayHeader.ivShare.setColorFilter(activity.getColor(R.color.model_share_icon_blue));
            // ProjectDisplayShareObserver resets the share tint and closes this dialog when it
            // receives a result.
            activity.compressingDialog.show();
            ModelStoreViewModel viewModel = activity.projectViewModel;
            ProjectBean projectBean = activity.projectBean;
            ResultCache resultCache = viewModel.resultCache;
            if (projectBean == null) {
                Logger.warn("compressResultFile failed:invalid argument, obProjectBean is null!");
            } else {
                // The compression result is handed to a CacheCompressListener built over the view
                // model's result cache.
                ProjectManager.getInstance(resultCache.context).shareProject(projectBean, new CacheCompressListener(resultCache));
            }
            break;
        }
    }
}
