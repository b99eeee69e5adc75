package com.selvalix.crealityscan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.LogMessages;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivityScanBinding;
import com.selvalix.crealityscan.widget.OBEGLTextureView;

import app.listener.BaseActivity;
import app.listener.ClearCloudObserver;
import app.listener.ScanActivityHolder;
import app.listener.ScanActivityMeshObserver;
import app.listener.ScanActivityPointCloudObserver;
import app.listener.ScanActivityRenderModeObserver;
import app.listener.ScanActivityResetObserver;
import app.listener.ScanActivityTextureModeObserver;
import app.listener.ScanActivityTextureObserver;
import app.listener.ScanActivityTouchObserver;
import app.listener.ScanListener;
import app.listener.ScanProgressObserver;
import app.listener.ScanWindowObserver;
import app.scan2.ScanManager;
import app.ui.listeners.BaseFragment;
import app.viewmodel.ScanViewModel;
import bean.ProjectBean;
import logging.Logger;

/**
 * The screen that scans an object step by step (preview, scan, optimise, mesh, texture): the 3D
 * scan window with the steps' fragments over it.
 */
public class ScanActivity extends BaseActivity {

    public ActivityScanBinding binding;

    public ScanViewModel scanViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity; the session opened below stays with this instance until
        // onDestroy.
        scanViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ScanViewModel.class);
        // The preview step uses the session as soon as its view is created.
        scanViewModel.scanManager.sdk.openSession();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        binding.setVm(scanViewModel);
        // Needed so LiveData values used in the layout update views while the activity is active.
        binding.setLifecycleOwner(this);

        ScanManager scanManager = scanViewModel.scanManager;
        // The hosts are set before the observers, so events delivered to them can already reach
        // the activity.
        scanManager.scanViewHost = new ScanListener(this);
        scanManager.modelViewHost = new ScanActivityHolder(this);
        scanManager.pointClouds.observe(this, new ScanActivityPointCloudObserver(this));
        scanManager.meshResult.observe(this, new ScanActivityMeshObserver(this));
        scanManager.textureResult.observe(this, new ScanActivityTextureObserver(this));
        scanManager.renderMode.observe(this, new ScanActivityRenderModeObserver(this));
        scanManager.texturedMode.observe(this, new ScanActivityTextureModeObserver(this));
        scanManager.dispatchTouchEvent.observe(this, new ScanActivityTouchObserver(this));
        scanManager.clearCurrentCloudEvent.observe(this, new ClearCloudObserver(this));
        scanManager.fullScreenEvent.observe(this, new ScanWindowObserver(this));
        scanManager.resetViewEvent.observe(this, new ScanActivityResetObserver(this));
        scanManager.clearModelCloudEvent.observe(this, new ScanProgressObserver(this));
    }

    /**
     * Back is the current step's: each fragment decides whether to ask, wait or leave.
     */
    @Override
    public void onBackPressed() {
        Fragment host = getSupportFragmentManager().findFragmentById(R.id.fcv_scan_fragment_container);
        // The current step is the primary fragment of the navigation host; with no host, this is
        // null.
        Fragment current = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        // super.onBackPressed is never called, so this activity is left only when a step asks for
        // it.
        if (current instanceof BaseFragment) {
            ((BaseFragment<?, ?>) current).onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scan window is released before the session is closed.
        binding.eglvScanWindow.release();
        scanViewModel.scanManager.sdk.closeSession();
    }

    /**
     * Called (from any thread) once a step's result is shown: the 3D view is saved as the
     * project's thumbnail with its next frame, so the project is listed with its latest result,
     * and half a second later the preview stream runs again.
     */
    public static void startPreviewDelayed(ScanActivity activity) {
        app.scan.ScanManager sdk = activity.scanViewModel.scanManager.sdk;
        ProjectBean project = sdk.project;
        // Without a project there is neither a thumbnail nor a preview restart.
        if (project == null) {
            return;
        }
        OBEGLTextureView.OsgRenderer renderer = activity.binding.eglvScanWindow.renderer;
        // The path is set before the flag that asks for the screenshot.
        renderer.screenshotPath = project.thumbnailPath;
        renderer.screenshotPending = true;
        Logger.d("Save thumbnail:" + project.thumbnailPath);
        // Posted to the main looper whatever the calling thread; runs 500 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    sdk.session.preview();
                } catch (Exception e) {
                    LogMessages.logError(e, LogMessages.builder("Start preview failed:"));
                }
            }
        }, 500);
    }
}
