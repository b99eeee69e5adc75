/*
 * Hands each texturing result to a background upload into the scan view. The model point cloud is
 * cleared first. Then, if the scan manager has a project and the renderer's native app exists, a
 * TextureUploadTask runs on a new thread with a callback bound to this observer. A missing project
 * or native app logs a warning, and a null result logs an error.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.crealityscan.widget.OBEGLTextureView;
import com.selvalix.objectscan.datatype.OBScanMaterialTexturedMesh;

import bean.ProjectBean;
import app.scanconfig.TextureUploadTask;
import logging.Logger;

public class ScanActivityTextureObserver implements Observer<OBScanMaterialTexturedMesh>
{
    public final ScanActivity activity;

    @Override
    public void onChanged(OBScanMaterialTexturedMesh obScanMaterialTexturedMesh)
    {
        // 纹理化点云数据更新到texview
        if (obScanMaterialTexturedMesh != null)
        {
            activity.binding.eglvScanWindow.clearModelPointCloud();
            OBEGLTextureView eglvScanWindow = activity.binding.eglvScanWindow;
            ProjectBean projectBean = activity.scanViewModel.scanManager.sdk.project;
            // The callback is built for every non-null result, even when no upload is started.
            TextureUploadCallback callback = new TextureUploadCallback(this);
            String msg;
            if (projectBean == null)
            {
                msg = "uploadTextureResult failed, obProjectBean is null!";
            }
            else
            {
                if (eglvScanWindow.renderer.osgMainApp != null)
                {
                    // 在子线程中上传纹理结果
                    new Thread(new TextureUploadTask(eglvScanWindow, projectBean, callback, 1)).start();
                    // Returning here skips the warning below, and the upload completes on its own
                    // thread after this method ends.
                    return;
                }
                // Reached only when a project exists but the native app is missing.
                msg = "uploadTextureResult:mOsgMainApp is uninitialized!";
            }
            Logger.warn(msg);
        }
        else
        {
            Logger.e("Do texturization failed!");
        }
    }

    public ScanActivityTextureObserver(ScanActivity activity)
    {
        this.activity = activity;
    }
}
