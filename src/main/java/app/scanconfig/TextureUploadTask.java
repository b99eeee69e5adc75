/*
 * Runnable that does one of three jobs, chosen by kind. Kind 0 finishes a model share, kind 1
 * reloads a texturized model into a GL view, and any other kind loads the best available model
 * file of a project. target, argument and callback are cast to different types in each branch, so
 * the creator must pass objects that match kind.
 */
package app.scanconfig;

import java.io.File;

import bean.ProjectBean;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.crealityscan.widget.OBEGLTextureView;
import app.listener.ProjectDisplayRunnable;
import app.listener.ProjectDisplayTextureListener;
import app.listener.TextureUploadCallback;
import util.FileShare;
import logging.LogFileManager;
import logging.Logger;

public final class TextureUploadTask implements Runnable {

    // Selects which task this runnable performs.
    public final int kind;
    /**
     * Meaning depends on kind: a ModelShareListener for 0, otherwise an OBEGLTextureView.
     */
    public final Object target;
    /**
     * A File for kind 0, otherwise a ProjectBean that provides resultPath.
     */
    public final Object argument;
    /**
     * A model list holder for kind 0, a FrameCallback for 1, otherwise a StateCallback; for kinds
     * other than 0 it may be null.
     */
    public final Object callback;

    /**
     * kind is the last parameter here but the first field assigned.
     */
    public TextureUploadTask(Object target, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ModelShareListener shareListener = (ModelShareListener) target;
                File zipFile = (File) argument;
                ModelListAdapter.ViewHolder holder = (ModelListAdapter.ViewHolder) callback;
                // Hides the loading popup before the share sheet opens, then returns the share
                // icon to its unchecked tint.
                shareListener.owner.loadingPopup.dismiss();
                FileShare.shareFile(shareListener.owner.context, zipFile);
                holder.binding.ivModelShare.setColorFilter(shareListener.owner.context.getColor(R.color.model_unchecked_color));
                break;
            }
            case 1: {
                OBEGLTextureView view = (OBEGLTextureView) target;
                ProjectBean project = (ProjectBean) argument;
                OBEGLTextureView.FrameCallback frameCallback = (OBEGLTextureView.FrameCallback) callback;
                String colorMappingPath = project.resultPath + File.separator + "ColorMapping.obj";
                // Clear and load happen only when ColorMapping.obj exists. Without it,
                // the displayed model stays as it is, yet the callback below still runs.
                if (LogFileManager.exists(colorMappingPath)) {
                    view.renderer.osgMainApp.clearWindow();
                    view.renderer.osgMainApp.uploadTexturizationModel(colorMappingPath);
                }
                // A null callback skips the preview restart and the event, but the model may
                // already have been reloaded above.
                if (frameCallback != null) {
                    TextureUploadCallback uploadCallback = (TextureUploadCallback) frameCallback;
                    ScanActivity.startPreviewDelayed(uploadCallback.owner.activity);
                    // The millisecond suffix gives each post a distinct value, for example
                    // "NotifyTextureResultLoadDown_" followed by the current time; postValue can
                    // be called from any thread.
                    uploadCallback.owner.activity.scanViewModel.scanManager.textureLoadedEvent.postValue("NotifyTextureResultLoadDown_" + System.currentTimeMillis());
                    Logger.debug("Update texturization result success!");
                }
                break;
            }
            default: {
                OBEGLTextureView view = (OBEGLTextureView) target;
                ProjectBean project = (ProjectBean) argument;
                OBEGLTextureView.StateCallback stateCallback = (OBEGLTextureView.StateCallback) callback;
                String resultDir = project.resultPath;
                String sep = File.separator;
                String colorObj = resultDir + sep + "ColorMapping.obj";
                String meshObj = resultDir + sep + "Mesh.obj";
                String meshPly = resultDir + sep + "Mesh.ply";
                String meshStl = resultDir + sep + "Mesh.stl";
                String optimizationPly = resultDir + sep + "Optimization.ply";
                // Only the first existing file is loaded, in this order: ColorMapping.obj,
                // Mesh.obj, Mesh.ply, Mesh.stl, Optimization.ply; a project holding both Mesh.obj
                // and Mesh.ply loads only Mesh.obj.
                if (LogFileManager.exists(colorObj)) {
                    view.renderer.osgMainApp.uploadTexturizationModel(colorObj);
                } else if (LogFileManager.exists(meshObj)) {
                    view.renderer.osgMainApp.uploadMeshlizationModel(meshObj);
                } else if (LogFileManager.exists(meshPly)) {
                    view.renderer.osgMainApp.uploadMeshlizationModel(meshPly);
                } else if (LogFileManager.exists(meshStl)) {
                    view.renderer.osgMainApp.uploadMeshlizationModel(meshStl);
                } else if (LogFileManager.exists(optimizationPly)) {
                    view.renderer.osgMainApp.uploadOptimizationModel(optimizationPly);
                } else {
                    // When no file is found, only an error is logged; the state callback still
                    // runs below.
                    Logger.error("loadObProjectResult failed: no supported model!");
                }
                if (stateCallback != null) {
                    ProjectDisplayTextureListener listener = (ProjectDisplayTextureListener) stateCallback;
                    // The display update is sent to the activity's UI thread because this task may
                    // run on another thread.
                    listener.activity.runOnUiThread(new ProjectDisplayRunnable(listener.activity, 1));
                }
                break;
            }
        }
    }
}
