/*
 * Sets up the project search screen. The cancel and search-icon clicks go to
 * ProjectSearchClickListener with codes 0 and 1, and the keyboard action goes to
 * SearchEditorActionListener. searchProject reads the field, shows the searching dialog and queues
 * a ProjectSearchTask on the project manager's executor. Results reach the list only through the
 * searchResults observer registered in onCreate, which also ends the dialog.
 */
package com.selvalix.crealityscan.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.selvalix.crealityscan.databinding.ActivityProjectSearchBinding;
import com.selvalix.crealityscan.ui.view.WrapContentLinearLayoutManager;

import app.listener.BaseActivity;
import app.listener.ProjectItemClickListener;
import app.listener.ProjectListObserver;
import app.listener.ProjectSearchClickListener;
import app.listener.SearchEditorActionListener;
import app.project.ProjectManager;
import app.project.ProjectSearchTask;
import app.scanconfig.LoadingPopup;
import app.scanconfig.ModelListAdapter;
import app.viewmodel.ModelStoreViewModel;

/**
 * The screen that searches the projects by name; a result opens the project's 3D view.
 */
public class ProjectSearchActivity extends BaseActivity {

    public ActivityProjectSearchBinding binding;

    public ModelStoreViewModel searchViewModel;

    public ModelListAdapter searchAdapter;

    /**
     * Shown while a search runs; ProjectListObserver dismisses it.
     */
    public LoadingPopup searchingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchViewModel = new ViewModelProvider(this).get(ModelStoreViewModel.class);

        binding.llSearchHeader.tvCancel.setOnClickListener(new ProjectSearchClickListener(this, 0));
        binding.llSearchHeader.ivSearchModel.setOnClickListener(new ProjectSearchClickListener(this, 1));
        binding.llSearchHeader.etSearchModelName.setOnEditorActionListener(new SearchEditorActionListener(this));

        LoadingPopup.LoadingPopupBuilder builder = new LoadingPopup.LoadingPopupBuilder(this);
        builder.showMessage = false;
        searchingDialog = builder.build();

        binding.rvSearchModel.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter shares this screen's view model, and taps on result rows go to
        // ProjectItemClickListener.
        searchAdapter = new ModelListAdapter(this, searchViewModel, new ProjectItemClickListener(this));
        binding.rvSearchModel.setAdapter(searchAdapter);

        searchViewModel.projectManager.searchResults.observe(this, new ProjectListObserver(this));
    }

    /**
     * Lists the projects whose name contains the text of the search field; an empty text finds
     * nothing.
     */
    public void searchProject() {
        // The text is read here and the task gets this string, so typing while the search runs
        // does not change the current search.
        String keyword = binding.llSearchHeader.etSearchModelName.getText().toString();
        // Shown on every call, also when keyword is empty.
        searchingDialog.show();
        ProjectManager projectManager = searchViewModel.projectManager;
        // The method returns without waiting; the list is filled later by the searchResults
        // observer, not by this call.
        projectManager.executor.execute(new ProjectSearchTask(projectManager, keyword));
    }
}
