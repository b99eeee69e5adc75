/*
 * On each render mode change, sets the point cloud render mode on the scan view. If the scan
 * manager currently holds a point cloud, it is redrawn through the default update path with an
 * identity transform and the same RGB(62, 134, 160) colour used for optimization results.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.objectscan.datatype.OBScanPointClouds;

import logging.Logger;

public class ScanActivityRenderModeObserver implements Observer<Integer>
{
    public final ScanActivity activity;

    @Override
    public void onChanged(Integer mode)
    {
        Logger.d("PC Render mode:" + mode);
        activity.binding.eglvScanWindow.setPCRenderMode(mode);

        // Reads the cloud currently held rather than waiting for a new one. When it is null, only
        // the mode is changed.
        OBScanPointClouds obScanPointClouds = activity.scanViewModel.scanManager.pointClouds.getValue();
        Logger.d("obScanPointClouds:" + obScanPointClouds);

        if (obScanPointClouds != null)
        {
            // 单位矩阵
            double[] transform = {1.0, 0.0, 0.0, 0.0,
                                  0.0, 1.0, 0.0, 0.0,
                                  0.0, 0.0, 1.0, 0.0,
                                  0.0, 0.0, 0.0, 1.0};
            // 点云颜色 RGB(62, 134, 160)
            activity.binding.eglvScanWindow.updateModelPointCloudDefault(
                    obScanPointClouds.getPointsHandle(),
                    obScanPointClouds.getNormalsHandle(),
                    transform,
                    obScanPointClouds.getNumPoints(),
                    62,
                    134,
                    160);
        }
    }

    public ScanActivityRenderModeObserver(ScanActivity activity)
    {
        this.activity = activity;
    }
}
