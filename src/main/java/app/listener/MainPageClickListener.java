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

    public MainPageClickListener(MainPageActivity mainPageActivity, int n) {
        this.actionId = n;
        this.activity = mainPageActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            case 3: {
                final MainPageActivity mainPageActivity = this.activity;


                final Intent startActivity = new Intent(mainPageActivity, SettingsActivity.class);
                mainPageActivity.startActivity(startActivity);
                return;
            }
            case 0: {
                final MainPageActivity mainPageActivity2 = this.activity;
                final Boolean connected = mainPageActivity2.mainViewModel.deviceMonitor.connectedState.getValue();
                boolean canScan = true;
                if (!connected) {
                    ToastUtils.showToast(mainPageActivity2, mainPageActivity2.getString(R.string.please_connect_device), 1);
                    return;
                }
                final ActivityManager.MemoryInfo outMemInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager) mainPageActivity2.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(outMemInfo);
                if (outMemInfo.availMem <= 838860800L) {
                    canScan = false;
                    ToastUtils.showToast(mainPageActivity2, mainPageActivity2.getString(R.string.memory_not_available_notice), Toast.LENGTH_SHORT);
                } else {
                    final String rootDir = ProjectStorage.rootDir;
                    if (!LogFileManager.exists(rootDir)) {
                        LogFileManager.createDir(rootDir);
                    }
                    final StatFs statFs = new StatFs(rootDir);
                    if (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() <= ProjectStorage.sizeLimit) {
                        canScan = false;
                        ToastUtils.showToast(mainPageActivity2, mainPageActivity2.getString(R.string.storage_space_not_available_notice), Toast.LENGTH_SHORT);
                    }
                }
                if (canScan) {
                    mainPageActivity2.startActivity(new Intent(mainPageActivity2, ScanActivity.class));
                }
                return;
            }
            case 1: {
                final MainPageActivity mainPageActivity3 = this.activity;
                final Boolean connected = mainPageActivity3.mainViewModel.deviceMonitor.connectedState.getValue();
                if (!connected) {
                    ToastUtils.showToast(mainPageActivity3, mainPageActivity3.getString(R.string.please_connect_device), Toast.LENGTH_SHORT);
                    return;
                }
                mainPageActivity3.deviceInfoDialog.show();
                final Bitmap screenShot = ScreenBlur.captureScreen(mainPageActivity3);
                final Bitmap blurred = ScreenBlur.blur(mainPageActivity3, screenShot, 5);
                mainPageActivity3.binding.ivBgBlur.setImageBitmap(blurred);
                mainPageActivity3.binding.ivBgBlur.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                final MainPageActivity mainPageActivity4 = this.activity;
                mainPageActivity4.binding.llScanConfig.setVisibility(View.GONE);
                final Bitmap screenShot2 = ScreenBlur.captureScreen(mainPageActivity4);
                final Bitmap blurred2 = ScreenBlur.blur(mainPageActivity4, screenShot2, 10.0f);
                mainPageActivity4.binding.ivBgBlur.setImageBitmap(blurred2);
                mainPageActivity4.binding.ivBgBlur.setVisibility(View.VISIBLE);
                mainPageActivity4.scanConfigWindow.showAsDropDown(mainPageActivity4.binding.getRoot());
                mainPageActivity4.scanConfigWindow.listener = new MainPageConfigListenerHolder(mainPageActivity4);
                return;
            }
            case 4: {
                final MainPageActivity mainPageActivity5 = this.activity;
                mainPageActivity5.isScanModeNormal = !mainPageActivity5.isScanModeNormal;
                mainPageActivity5.binding.mainPagerHeader.ibModelSortMenu.setImageResource(mainPageActivity5.isScanModeNormal ? R.drawable.ic_order_down : R.drawable.ic_order_up);
                mainPageActivity5.loadingDialog.show();
                final ProjectManager projectManager = mainPageActivity5.mainViewModel.projectManager;
                projectManager.executor.execute(new ProjectListLoader(projectManager, mainPageActivity5.isScanModeNormal ? 1 : 2));
                return;
            }
            default: {
                final MainPageActivity mainPageActivity6 = this.activity;
                final Intent startActivity2 = new Intent(mainPageActivity6, ProjectSearchActivity.class);
                mainPageActivity6.startActivity(startActivity2);
                return;
            }
        }
    }

}
