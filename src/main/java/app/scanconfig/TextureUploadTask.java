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

/**
 * One runnable for three jobs. The kind decides how target, argument and callback are cast, so
 * each caller must pass objects of the types its kind expects, or run() throws ClassCastException.
 */
public final class TextureUploadTask implements Runnable {

    // Selects which task this runnable performs.
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object callback;

    public TextureUploadTask(Object target, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 shares a file. The loading dialog is dismissed before the share sheet opens,
            // and the share icon tint is then reset to the unchecked colour.
            case 0: {
                ModelShareListener cb = (ModelShareListener) target;
                File f = (File) argument;
                ModelListAdapter.ViewHolder vh = (ModelListAdapter.ViewHolder) callback;
                cb.owner.loadingPopup.dismiss();
                FileShare.shareFile(cb.owner.context, f);
                vh.binding.ivModelShare.setColorFilter(cb.owner.context.getColor(R.color.model_unchecked_color));
                break;
            }
            case 1: {
                OBEGLTextureView view = (OBEGLTextureView) target;
                ProjectBean b = (ProjectBean) argument;
                OBEGLTextureView.FrameCallback fcb = (OBEGLTextureView.FrameCallback) callback;
                String obPath = b.resultPath + File.separator + "ColorMapping.obj";
                // Clear and load happen only when ColorMapping.obj exists. Without it,
                // the displayed model stays as it is, yet the callback below still runs.
                if (LogFileManager.exists(obPath)) {
                    view.renderer.osgMainApp.clearWindow();
                    view.renderer.osgMainApp.uploadTexturizationModel(obPath);
                }
                if (fcb != null) {
                    TextureUploadCallback tcb = (TextureUploadCallback) fcb;
                    ScanActivity.startPreviewDelayed(tcb.owner.activity);
                    // The millisecond suffix gives each post its own string, for example
                    // "NotifyTextureResultLoadDown_" followed by the current clock value. Only two
                    // posts in the same millisecond can be equal.
                    tcb.owner.activity.scanViewModel.scanManager.textureLoadedEvent.postValue("NotifyTextureResultLoadDown_" + System.currentTimeMillis());
                    Logger.debug("Update texturization result success!");
                }
                break;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                OBEGLTextureView view2 = (OBEGLTextureView) target;
                ProjectBean b2 = (ProjectBean) argument;
                OBEGLTextureView.StateCallback scb = (OBEGLTextureView.StateCallback) callback;
                String colorPath = b2.resultPath;
                String sep = File.separator;
                String colorObj = colorPath + sep + "ColorMapping.obj";
                String meshObj = colorPath + sep + "Mesh.obj";
                String meshPly = colorPath + sep + "Mesh.ply";
                String meshStl = colorPath + sep + "Mesh.stl";
                String opt = colorPath + sep + "Optimization.ply";
                // The first existing file wins, in this order: ColorMapping.obj, Mesh.obj,
                // Mesh.ply, Mesh.stl, Optimization.ply. The colour and optimised files use their
                // own loaders.
                if (LogFileManager.exists(colorObj)) {
                    view2.renderer.osgMainApp.uploadTexturizationModel(colorObj);
                } else if (LogFileManager.exists(meshObj)) {
                    view2.renderer.osgMainApp.uploadMeshlizationModel(meshObj);
                } else if (LogFileManager.exists(meshPly)) {
                    view2.renderer.osgMainApp.uploadMeshlizationModel(meshPly);
                } else if (LogFileManager.exists(meshStl)) {
                    view2.renderer.osgMainApp.uploadMeshlizationModel(meshStl);
                } else if (LogFileManager.exists(opt)) {
                    view2.renderer.osgMainApp.uploadOptimizationModel(opt);
                } else {
                    Logger.error("loadObProjectResult failed: no supported model!");
                }
                if (scb != null) {
                    ProjectDisplayTextureListener listener3 = (ProjectDisplayTextureListener) scb;
                    // The listener is notified on the UI thread, because this runnable may run
                    // elsewhere.
                    listener3.activity.runOnUiThread(new ProjectDisplayRunnable(listener3.activity, 1));
                }
                break;
            }
        }
    }
}
