/*
 * Dispatches main page buttons by the action id fixed at construction. Id 3 opens settings, 0
 * starts a scan after device, memory and storage checks, and 1 shows the device info dialog. Id 2
 * opens the scan configuration popup, 4 flips the project sort order and reloads the list, and any
 * other id opens project search. Cases 1 and 2 cover the page with a blurred screenshot before the
 * dialog or popup appears.
 */
package app.listener;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.StatFs;
import android.view.View;
import android.widget.Toast;

import app.project.ProjectListLoader;
import app.project.ProjectManager;
import app.project.ProjectStorage;
import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.ProjectSearchActivity;
import com.selvalix.crealityscan.ui.ScanActivity;
import com.selvalix.crealityscan.ui.SettingsActivity;
import toast.ToastUtils;
import app.util.ui.ScreenBlur;
import logging.LogFileManager;

public final class MainPageClickListener implements View.OnClickListener {

    public final MainPageActivity activity;

    public final int actionId;

    public MainPageClickListener(MainPageActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            case 3: {
                final Intent intent = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intent);
                return;
            }
            case 0: {
                // Scanning needs the device monitor to report a connection; otherwise a long toast
                // is shown and nothing else runs.
                final Boolean connected = activity.mainViewModel.deviceMonitor.connectedState.getValue();
                boolean canScan = true;
                if (!connected) {
                    ToastUtils.showToast(activity, activity.getString(R.string.please_connect_device), Toast.LENGTH_LONG);
                    return;
                }
                final ActivityManager.MemoryInfo outMemInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(outMemInfo);
                // Available memory of 838860800 bytes (800 × 1024 × 1024) or less blocks the scan.
                // Storage is checked only when memory passes, so at most one warning toast
                // appears.
                if (outMemInfo.availMem <= 838860800L) {
                    canScan = false;
                    ToastUtils.showToast(activity, activity.getString(R.string.memory_not_available_notice), Toast.LENGTH_SHORT);
                } else {
                    final String rootDir = ProjectStorage.rootDir;
                    // The root folder is created first so that StatFs is given an existing path.
                    if (!LogFileManager.exists(rootDir)) {
                        LogFileManager.createDir(rootDir);
                    }
                    final StatFs statFs = new StatFs(rootDir);
                    // Free space is block size times available blocks; for example, 4096 × 250000
                    // gives 1024000000 bytes. It must exceed ProjectStorage.sizeLimit for the scan
                    // to start.
                    if (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() <= ProjectStorage.sizeLimit) {
                        canScan = false;
                        ToastUtils.showToast(activity, activity.getString(R.string.storage_space_not_available_notice), Toast.LENGTH_SHORT);
                    }
                }
                if (canScan) {
                    activity.startActivity(new Intent(activity, ScanActivity.class));
                }
                return;
            }
            case 1: {
                final Boolean connected = activity.mainViewModel.deviceMonitor.connectedState.getValue();
                if (!connected) {
                    ToastUtils.showToast(activity, activity.getString(R.string.please_connect_device), Toast.LENGTH_SHORT);
                    return;
                }
                activity.deviceInfoDialog.show();
                final Bitmap screenShot = ScreenBlur.captureScreen(activity);
                // The blurred capture, at radius 5 here against 10 for the config popup, sits
                // behind the dialog through ivBgBlur.
                final Bitmap blurred = ScreenBlur.blur(activity, screenShot, 5);
                activity.binding.ivBgBlur.setImageBitmap(blurred);
                activity.binding.ivBgBlur.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                activity.binding.llScanConfig.setVisibility(View.GONE);
                final Bitmap screenShot = ScreenBlur.captureScreen(activity);
                final Bitmap blurred = ScreenBlur.blur(activity, screenShot, 10.0f);
                activity.binding.ivBgBlur.setImageBitmap(blurred);
                activity.binding.ivBgBlur.setVisibility(View.VISIBLE);
                activity.scanConfigWindow.showAsDropDown(activity.binding.getRoot());
                // The popup's listener is attached after showAsDropDown and is replaced with a
                // fresh holder on every click.
                activity.scanConfigWindow.listener = new MainPageConfigListenerHolder(activity);
                return;
            }
            case 4: {
                // When oldestFirst is true the loader gets mode 1, otherwise mode 2. The loading
                // dialog is shown before the reload is queued on the project executor.
                activity.oldestFirst = !activity.oldestFirst;
                activity.binding.mainPagerHeader.ibModelSortMenu.setImageResource(activity.oldestFirst ? R.drawable.ic_order_down : R.drawable.ic_order_up);
                activity.loadingDialog.show();
                final ProjectManager projectManager = activity.mainViewModel.projectManager;
                projectManager.executor.execute(new ProjectListLoader(projectManager, activity.oldestFirst ? 1 : 2));
                return;
            }
            // Any id outside 0 to 4 lands here.
            default: {
                final Intent intent = new Intent(activity, ProjectSearchActivity.class);
                activity.startActivity(intent);
                return;
            }
        }
    }

}
