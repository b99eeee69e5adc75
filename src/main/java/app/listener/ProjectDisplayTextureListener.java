/*
 * Render view state callback for the project display page that keeps a reference to the activity
 * and overrides none of the callback's methods itself.
 */
package app.listener;

import com.selvalix.crealityscan.ui.ProjectDisplayActivity;
import com.selvalix.crealityscan.widget.OBEGLTextureView;

/**
 * 项目展示页面渲染视图的状态回调
 */
public class ProjectDisplayTextureListener implements OBEGLTextureView.StateCallback {

    public final ProjectDisplayActivity activity;

    public ProjectDisplayTextureListener(ProjectDisplayActivity activity) {
        this.activity = activity;
    }
}
