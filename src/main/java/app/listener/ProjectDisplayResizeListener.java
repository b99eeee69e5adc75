/*
 * Forwards each mesh display change from MeshConfigPopup, as a type and value pair, unchanged to
 * the project display activity's updateMeshConfig.
 */
package app.listener;

import app.scanconfig.MeshConfigPopup;
import com.selvalix.crealityscan.ui.ProjectDisplayActivity;

/**
 * Mesh显示设置变更回调
 */
public class ProjectDisplayResizeListener implements MeshConfigPopup.MeshConfigCallback {

    public final ProjectDisplayActivity activity;

    public ProjectDisplayResizeListener(ProjectDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMeshConfigChanged(int type, int value) {
        activity.updateMeshConfig(type, value);
    }
}
