/*
 * Shows each optimized point cloud in the scan screen's render view, drawn with an identity
 * transform and a fixed RGB colour. The preview then restarts after a delay. A null value only
 * logs an error.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.objectscan.datatype.OBScanPointClouds;

import logging.Logger;

public class ScanActivityPointCloudObserver implements Observer<OBScanPointClouds>
{
    public final ScanActivity activity;

    @Override
    public void onChanged(OBScanPointClouds obScanPointClouds)
    {
        if (obScanPointClouds != null)
        {
            // The old cloud is cleared before the new one is uploaded with an identity 4x4 matrix,
            // so points are drawn in their own coordinates.
            activity.binding.eglvScanWindow.clearModelPointCloud();
            // 单位矩阵
            double[] transform = {1.0, 0.0, 0.0, 0.0,
                                  0.0, 1.0, 0.0, 0.0,
                                  0.0, 0.0, 1.0, 0.0,
                                  0.0, 0.0, 0.0, 1.0};
            // 点云颜色 RGB(62, 134, 160)
            activity.binding.eglvScanWindow.updateModelPointCloud(
                    obScanPointClouds.getPointsHandle(),
                    obScanPointClouds.getNormalsHandle(),
                    transform,
                    obScanPointClouds.getNumPoints(),
                    62,
                    134,
                    160,
                    true);
            // The preview restart follows the update, and the trailing true above is passed as
            // given.
            ScanActivity.startPreviewDelayed(activity);
            Logger.d("Update optimization result success!");
        }
        else
        {
            Logger.e("Point cloud optimize failed!");
        }
    }

    public ScanActivityPointCloudObserver(ScanActivity activity)
    {
        this.activity = activity;
    }
}
