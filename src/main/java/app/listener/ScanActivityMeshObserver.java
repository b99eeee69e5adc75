/*
 * Pushes each meshing result into the scan screen's render view. The model point cloud is cleared
 * first. The mesh's vertex, normal and triangle counts and native handles are then passed to the
 * renderer's native app, and the preview restarts after a delay. A null result only logs a failure
 * and changes nothing on screen.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.crealityscan.widget.OBEGLTextureView;
import com.selvalix.crealityscan.widget.OsgMainApp;
import com.selvalix.objectscan.datatype.OBScanTriangleMesh;

import logging.Logger;

public class ScanActivityMeshObserver implements Observer<OBScanTriangleMesh>
{
    public final ScanActivity activity;

    @Override
    public void onChanged(OBScanTriangleMesh obScanTriangleMesh)
    {
        // 网格化结果更新到渲染视图
        if (obScanTriangleMesh != null)
        {
            // Clearing comes first, so the old point cloud is removed even when the native app is
            // missing and no mesh is uploaded.
            activity.binding.eglvScanWindow.clearModelPointCloud();
            OBEGLTextureView eglvScanWindow = activity.binding.eglvScanWindow;
            int numVertices = obScanTriangleMesh.getNumVertices();
            long verticesHandle = obScanTriangleMesh.getVerticesHandle();
            int numNormals = obScanTriangleMesh.getNumNormals();
            long normalsHandle = obScanTriangleMesh.getNormalsHandle();
            int numTriangles = obScanTriangleMesh.getNumTriangles();
            long trianglesHandle = obScanTriangleMesh.getTrianglesHandle();
            OsgMainApp osgMainApp = eglvScanWindow.renderer.osgMainApp;
            if (osgMainApp != null)
            {
                // Counts and handles are passed exactly as the mesh reports them, and the final
                // true is forwarded as given.
                osgMainApp.uploadMeshResult(numVertices, verticesHandle, numNormals, normalsHandle,
                        numTriangles, trianglesHandle, true);
            }
            else
            {
                Logger.warn("displayMeshResult: mOsgMainApp is uninitialized!");
            }
            // The preview restart and the success log run whether or not the upload happened.
            ScanActivity.startPreviewDelayed(activity);
            Logger.d("Update meshlization result success!");
        }
        else
        {
            Logger.e("Do meshlization failed!");
        }
    }

    public ScanActivityMeshObserver(ScanActivity activity)
    {
        this.activity = activity;
    }
}
