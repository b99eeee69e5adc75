/*
 * Observer that ends a share. When a name and file pair arrives, it resets the share icon tint and
 * closes the compressing dialog, then opens the system share sheet only if a file is present.
 */
package app.listener;

import android.util.Pair;

import androidx.lifecycle.Observer;

import util.FileShare;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.ProjectDisplayActivity;

import java.io.File;

/**
 * 当压缩完成后，启动系统分享
 */
public class ProjectDisplayShareObserver implements Observer<Pair<String, File>> {
    public final ProjectDisplayActivity activity;

    public ProjectDisplayShareObserver(ProjectDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<String, File> updatedPair) {
        activity.binding.projectDisplayHeader.ivShare.setColorFilter(activity.getColor(R.color.model_unchecked_color));
        activity.compressingDialog.dismiss();
        // 若分享文件不为空，启动系统分享
        if (updatedPair.second != null) {
            FileShare.shareFile(activity, updatedPair.second);
        }
    }
}
