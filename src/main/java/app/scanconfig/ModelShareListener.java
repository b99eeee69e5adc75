package app.scanconfig;

import android.view.View;

import com.selvalix.crealityscan.R;

import java.io.File;

import app.project.ProjectManager;
import bean.ProjectBean;

/**
 * Share icon of a project card: zips the project's results, then TextureUploadTask (kind 0) shares
 * the zip on the UI thread.
 */
public class ModelShareListener implements View.OnClickListener, ProjectManager.ShareCallback {

    public final ModelListAdapter owner;
    public final ModelListAdapter.ViewHolder holder;
    public final ProjectBean item;

    public ModelShareListener(ModelListAdapter owner, ModelListAdapter.ViewHolder holder, ProjectBean item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The tint is reset by TextureUploadTask once the zip is shared.
        holder.binding.ivModelShare.setColorFilter(owner.context.getColor(R.color.model_share_icon_blue));
        LoadingPopup.LoadingPopupBuilder builder = new LoadingPopup.LoadingPopupBuilder(owner.context);
        builder.showMessage = false;
        // Replaces any popup held by the adapter; the delete result handler dismisses whichever
        // one is held there.
        owner.loadingPopup = builder.build();
        owner.loadingPopup.show();
        // Returns before the share finishes; onShareReady arrives later.
        owner.viewModel.projectManager.shareProject(item, this);
    }

    /**
     * Nothing to do; the tint and popup were set in onClick.
     */
    @Override
    public void onShareStart() {

    }

    @Override
    public void onShareReady(File shareFile) {
        // Called on the project manager's executor.
        owner.handler.post(new TextureUploadTask(this, shareFile, holder, 0));
    }
}
