/*
 * Sets up the store screen from a view binding, wires the back and delete-all clicks, and shows
 * the projects' directory path as plain text. The count, the storage size text and the clear
 * result come only through three observers on the project manager's LiveData, attached before
 * refreshModels is called. onDestroy passes false to the size calculator before the activity is
 * torn down.
 */
package com.selvalix.crealityscan.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivityModelStoreBinding;

import app.listener.BaseActivity;
import app.listener.ModelStoreBackListener;
import app.listener.ModelStoreClearObserver;
import app.listener.ModelStoreCountObserver;
import app.listener.ModelStoreDeleteClickListener;
import app.listener.ModelStoreMemoryObserver;
import app.project.ProjectManager;
import app.project.ProjectStorage;
import app.scanconfig.LoadingPopup;
import app.viewmodel.ModelStoreViewModel;

/**
 * The screen that shows and clears the stored projects: their number, the storage they use and
 * where they are stored.
 */
public class ModelStoreActivity extends BaseActivity {
    public ModelStoreViewModel modelStoreViewModel;
    public ActivityModelStoreBinding binding;
    /**
     * Set while "delete all" runs; ModelStoreClearObserver dismisses it.
     */
    public LoadingPopup loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModelStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The factory builds the view model with the Application. Because it is scoped to this
        // activity, the same instance is returned again after a configuration change.
        modelStoreViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ModelStoreViewModel.class);

        binding.settingHeader.tvHeader.setText(getString(R.string.setting_model_store));
        binding.settingHeader.ivReturn.setOnClickListener(new ModelStoreBackListener(this));
        // Shows the path string from ProjectStorage.projectsDir unchanged.
        binding.tvStoreLocation.setText(ProjectStorage.projectsDir);
        binding.btnDeleteAllModels.setOnClickListener(new ModelStoreDeleteClickListener(this));

        ProjectManager projectManager = modelStoreViewModel.projectManager;
        projectManager.countLiveData.observe(this, new ModelStoreCountObserver(this));
        projectManager.sizeText.observe(this, new ModelStoreMemoryObserver(this));
        projectManager.clearedLiveData.observe(this, new ModelStoreClearObserver(this));

        // The observers above receive what this posts only while the activity is at least started.
        modelStoreViewModel.refreshModels();
    }

    @Override
    public void onDestroy() {
        // Stops a size walk that is still running.
        modelStoreViewModel.projectManager.sizeCalculator.calculate(false, null);
        super.onDestroy();
    }
}
