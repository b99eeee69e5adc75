package com.selvalix.crealityscan.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivityProjectDisplayBinding;

import app.listener.BaseActivity;
import app.listener.CompositeListener;
import app.listener.ProjectDisplayBackCallback;
import app.listener.ProjectDisplayMenuClickListener;
import app.listener.ProjectDisplayShareObserver;
import app.scanconfig.LoadingPopup;
import app.viewmodel.ModelStoreViewModel;
import bean.ProjectBean;
import util.ScanSettings;

/**
 * The screen that shows a project in 3D (extra "objectBean"): the renderer loads the project's
 * result once its surface exists; the header renames, deletes and shares the project.
 */
public class ProjectDisplayActivity extends BaseActivity {

    public ActivityProjectDisplayBinding binding;

    public ProjectBean projectBean;

    public ModelStoreViewModel projectViewModel;

    /**
     * Shown by the renderer while it loads the project (ProjectDisplayRunnable).
     */
    public LoadingPopup modelLoadingDialog;

    /**
     * Shown while the share zip is made; ProjectDisplayShareObserver dismisses it.
     */
    public LoadingPopup compressingDialog;

    /**
     * The delete notice of the more-menu (ProjectDisplayMenuCallback).
     */
    public LoadingPopup deletingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_display);
        projectViewModel = new ViewModelProvider(this).get(ModelStoreViewModel.class);
        // The "objectBean" extra is required. Without it, the name lookup below throws
        // NullPointerException.
        projectBean = (ProjectBean) getIntent().getSerializableExtra("objectBean");
        binding.setProjectBean(projectBean);
        binding.projectDisplayHeader.tvHeader.setText(projectBean.name);

        LoadingPopup.LoadingPopupBuilder builder = new LoadingPopup.LoadingPopupBuilder(this);
        builder.message = getString(R.string.ui_loading);
        modelLoadingDialog = builder.build();
        // A fresh builder, so the first dialog's message does not carry over to this one.
        builder = new LoadingPopup.LoadingPopupBuilder(this);
        builder.showMessage = false;
        compressingDialog = builder.build();

        // The second argument picks the action: 0 back, 1 build mesh, 2 more menu, 3 reset
        // position, 4 colour mode, 5 share.
        binding.projectDisplayHeader.ivReturn.setOnClickListener(new ProjectDisplayMenuClickListener(this, 0));
        binding.llConstructNetAction.setOnClickListener(new ProjectDisplayMenuClickListener(this, 1));
        binding.projectDisplayHeader.ivMore.setOnClickListener(new ProjectDisplayMenuClickListener(this, 2));
        binding.ibResetLocation.setOnClickListener(new ProjectDisplayMenuClickListener(this, 3));
        binding.ibResetRgb.setOnClickListener(new ProjectDisplayMenuClickListener(this, 4));
        binding.projectDisplayHeader.ivShare.setOnClickListener(new ProjectDisplayMenuClickListener(this, 5));
        // Added enabled. It is tied to this activity's lifecycle and removed with it.
        getOnBackPressedDispatcher().addCallback(this, new ProjectDisplayBackCallback(this, true));

        // Set before the view gets its surface: the renderer loads the project when it is created.
        binding.obglProjectView.renderer.loadCallback = new CompositeListener(this, 0);
        projectViewModel.resultCache.compressResults.observe(this, new ProjectDisplayShareObserver(this));

        // These calls write the stored values back unchanged; their effect is to draw the bar
        // icons for the saved choices.
        updateMeshConfig(R.id.rg_mesh_config_fill_hole, ScanSettings.isFillHoleEnabled(this) ? 1 : 0);
        updateMeshConfig(R.id.rg_mesh_config_seal, ScanSettings.isSealClosed(this) ? 1 : 0);
        updateMeshConfig(R.id.rg_mesh_config_format, ScanSettings.getMeshFormat(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The 3D view is released after super.onDestroy.
        binding.obglProjectView.release();
    }

    /**
     * Stores a choice of the mesh config popup and shows it in the bottom bar. type is the radio
     * group's id; value 0/1 for fill hole (off/on) and seal (unclosed/closed), 0 STL, 1 OBJ, 2 PLY
     * for the format.
     */
    public void updateMeshConfig(int type, int value) {
        int id;
        // A type that matches none of the three groups stores nothing and changes no icon.
        if (type == R.id.rg_mesh_config_fill_hole) {
            ScanSettings.setFillHoleEnabled(this, value != 0);
            id = value != 0 ? R.drawable.ic_fill_hole_3_checked : R.drawable.ic_fill_hole_1_checked;
            binding.ivHoleFill.setImageDrawable(getDrawable(id));
        } else if (type == R.id.rg_mesh_config_seal) {
            ScanSettings.setSealClosed(this, value != 0);
            // As in PointCloudOptFragment: closed shows seal_off_1, unclosed seal_off_3.
            id = value != 0 ? R.drawable.ic_seal_off_1_checked : R.drawable.ic_seal_off_3_checked;
            binding.ivSealOff.setImageDrawable(getDrawable(id));
        } else if (type == R.id.rg_mesh_config_format) {
            // The raw value is stored even when it is not 0 to 2.
            ScanSettings.setMeshFormat(this, value);
            // 1 shows OBJ and 2 PLY; 0 and any other value show STL.
            id = value == 1 ? R.drawable.ic_format_obj_checked
                    : value == 2 ? R.drawable.ic_format_ply_checked : R.drawable.ic_format_stl_checked;
            binding.ivFormat.setImageDrawable(getDrawable(id));
        }
    }

    /**
     * Tints the render mode button while the model is shown with its texture.
     */
    public void updateRgbMode() {
        boolean withTexture = binding.obglProjectView.getIsModelResultWithTexture();
        // Blue while textured, otherwise the unchecked colour.
        binding.ibResetRgb.setColorFilter(getColor(withTexture ? R.color.svg_icon_blue : R.color.model_unchecked_color));
    }
}
