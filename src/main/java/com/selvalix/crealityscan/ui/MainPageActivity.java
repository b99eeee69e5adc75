package com.selvalix.crealityscan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivityMainPageBinding;
import com.selvalix.crealityscan.databinding.PopwindowModelConfigBinding;
import com.selvalix.crealityscan.ui.view.ImageBannerFrameLayout;
import com.selvalix.crealityscan.ui.view.WrapContentLinearLayoutManager;

import app.dialog.DeviceInfoDialog;
import app.listener.BaseActivity;
import app.listener.MainPageBannerHolder;
import app.listener.MainPageClickListener;
import app.listener.MainPageDeviceStatusObserver;
import app.listener.MainPageDismissListener;
import app.listener.MainPageListener;
import app.listener.MainPageModelListObserver;
import app.listener.MainPageScanTouchListener;
import app.project.ProjectListLoader;
import app.project.ProjectManager;
import app.scanconfig.LoadingPopup;
import app.scanconfig.ModelListAdapter;
import app.scanconfig.ScanConfigPopup;
import app.viewmodel.ModelStoreViewModel;
import logging.AppConfig;
import logging.Logger;
import util.ScanSettings;

// 主页
public class MainPageActivity extends BaseActivity implements ImageBannerFrameLayout.ImageBannerListener {

    public ActivityMainPageBinding binding;

    public ModelStoreViewModel mainViewModel;

    public DeviceInfoDialog deviceInfoDialog;

    public ScanConfigPopup scanConfigWindow;

    /**
     * true lists the oldest project first, false the newest first.
     */
    public boolean oldestFirst;

    public LoadingPopup loadingDialog;

    public ModelListAdapter mainAdapter;

    /**
     * The four scan options as stored in "algo_configurations": 0 scan mode, 1 feature type,
     * 2 optimize mode, 3 mapping.
     */
    public int[] configIndexes = new int[4];

    public WrapContentLinearLayoutManager layoutManager;

    /**
     * Set while more items are requested; the handler below clears it.
     */
    public boolean isLoading;

    /**
     * MainPageScrollListener sends 1 (load more) and 2 at the end of the list; the whole list is
     * already loaded, so both only end the loading state.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // The message code is not read, so any message ends the loading state.
        isLoading = false;
        return true;
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_page);
        mainViewModel = new ViewModelProvider(this).get(ModelStoreViewModel.class);
        MainPageListener mainPageListener = new MainPageListener(this);

        // The second argument picks the action. Views that share a number, such as the scan config
        // pair or the three search views, act the same.
        binding.clStartScan.setOnClickListener(new MainPageClickListener(this, 0));
        // Touch and click go to separate listeners on the same view.
        binding.clStartScan.setOnTouchListener(new MainPageScanTouchListener(this));
        binding.clDeviceScan.setOnClickListener(new MainPageClickListener(this, 1));
        binding.llScanConfig.setOnClickListener(new MainPageClickListener(this, 2));
        binding.clScanConfig.setOnClickListener(new MainPageClickListener(this, 2));
        binding.mainPagerHeader.ibSetting.setOnClickListener(new MainPageClickListener(this, 3));
        binding.mainPagerHeader.ibModelSortMenu.setOnClickListener(new MainPageClickListener(this, 4));
        binding.mainPagerHeader.llSearchModel.setOnClickListener(new MainPageClickListener(this, 5));
        binding.mainPagerHeader.etSearchModelName.setOnClickListener(new MainPageClickListener(this, 5));
        binding.mainPagerHeader.ivSearchModel.setOnClickListener(new MainPageClickListener(this, 5));

        LoadingPopup.LoadingPopupBuilder builder = new LoadingPopup.LoadingPopupBuilder(this);
        builder.showMessage = false;
        loadingDialog = builder.build();

        // Created before the connection state is observed: its first delivery fills the dialog
        // and the popup.
        deviceInfoDialog = new DeviceInfoDialog(this);
        deviceInfoDialog.setOnDismissListener(new MainPageDismissListener(this));
        // Full screen width and two thirds of the height. Multiplying first keeps the precision:
        // 2400 * 2 / 3 = 1600, while 2400 * (2 / 3) would give 0.
        scanConfigWindow = new ScanConfigPopup(this, AppConfig.screenWidth, AppConfig.screenHeight * 2 / 3, mainPageListener);

        // Must come after the popup is built, because updateScanConfig reads its labels. Slot i
        // holds option i, read from ScanSettings.
        for (int i = 0; i < configIndexes.length; i++) {
            configIndexes[i] = ScanSettings.getOption(this, i);
            updateScanConfig(i, configIndexes[i]);
        }

        layoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvModelList.setLayoutManager(layoutManager);
        // The adapter is set before the list observer below, so the first delivery has somewhere
        // to go.
        mainAdapter = new ModelListAdapter(this, mainViewModel, mainPageListener);
        binding.rvModelList.setAdapter(mainAdapter);
        binding.rvModelList.setOnScrollChangeListener(new MainPageScrollListener(this));
        binding.swipeRefreshLayout.setOnRefreshListener(mainPageListener);

        binding.ibBannerLayout.setFrameLayoutListener(this);
        binding.mbBannerLayout.setBannerClickListener(new MainPageBannerHolder(this));

        // Registered last, so every view, dialog and the adapter they touch already exist.
        mainViewModel.deviceMonitor.connectedState.observe(this, new MainPageDeviceStatusObserver(this));
        mainViewModel.projectManager.projectsLiveData.observe(this, new MainPageModelListObserver(this));
    }

    /**
     * The list is loaded on every return to this page, so projects made, renamed or deleted
     * elsewhere show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        ProjectManager projectManager = mainViewModel.projectManager;
        // Sort code 1 lists the oldest first and 2 the newest; the load runs on the manager's
        // executor.
        projectManager.executor.execute(new ProjectListLoader(projectManager, oldestFirst ? 1 : 2));
    }

    /**
     * Shows a scan option in the bottom bar, one slot per option: value as sent by
     * MainPageListener.onConfigChanged. Option 0 is 0 face, 4 body, 1 to 3 small to large object;
     * the other options take the label of the popup's choice (0 the first, 1 the second).
     */
    public void updateScanConfig(int option, int value) {
        // The popup's labels are the text source, so the bar shows exactly what the popup shows.
        PopwindowModelConfigBinding config = scanConfigWindow.binding;
        switch (option) {
            case 0: {
                // Values 0 and 4 get the face icon; every other value gets the object icon.
                binding.ivConfigChildOne.setImageResource(value == 0 || value == 4 ? R.drawable.ic_face : R.drawable.ic_object);
                switch (value) {
                    case 0:
                        binding.tvConfigChildOne.setText(R.string.scan_face);
                        break;
                    case 1:
                        binding.tvConfigChildOne.setText(R.string.scan_small_obj);
                        break;
                    case 2:
                        binding.tvConfigChildOne.setText(R.string.scan_middle_obj);
                        break;
                    case 3:
                        binding.tvConfigChildOne.setText(R.string.scan_large_obj);
                        break;
                    // Value 4 and any value outside 0 to 4 show the human body label.
                    default:
                        binding.tvConfigChildOne.setText(R.string.scan_human_body);
                        break;
                }
                break;
            }
            case 1:
                // 0 takes the first label and any other value the second; the same holds for the
                // next two options.
                binding.tvConfigChildTwo.setText(value == 0 ? config.tvGeometry.getText() : config.tvTexture.getText());
                break;
            case 2:
                binding.tvConfigChildThree.setText(value == 0 ? config.tvScanFast.getText() : config.tvScanHighQuality.getText());
                break;
            // Option 3 and any option number above it write the fourth slot.
            default:
                binding.tvConfigChildFour.setText(value == 0 ? config.tvColorMapped.getText() : config.tvNoneMapped.getText());
                break;
        }
    }

    /**
     * The banners carry no pages yet, so a tap is only logged.
     */
    public void onBannerClick(int index) {
        Logger.d("onBannerClick: " + index);
    }
}
