/*
 * Shows the about screen. It inflates the layout, wires the header return button to back
 * navigation, and fills the version label by substituting a fixed literal into
 * setting_app_version_number. The two rows are handed to AboutClickListener instances that are
 * told apart by index 0 and 1.
 */
package com.selvalix.crealityscan.ui;

import android.os.Bundle;
import android.view.View;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivityAboutApplicationBinding;

import app.listener.AboutClickListener;
import app.listener.BaseActivity;

public class AboutApplicationActivity extends BaseActivity {
    public ActivityAboutApplicationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAboutApplicationBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        //region 头部返回功能
        binding.llSettingHeader.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //endregion

        binding.llApplicationInfoHeader.tvAppVersion.setText(this.getString(R.string.setting_app_version_number,"1.0.10"));

        // Both rows share one listener class; the second argument is the only thing that
        // distinguishes their handlers.
        binding.rlAppUpdate.setOnClickListener(new AboutClickListener(this,0));
        binding.rlAboutAppVersion.setOnClickListener(new AboutClickListener(this,1));
    }
}
