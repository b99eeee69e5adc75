/*
 * Shows the app version screen: it sets the header title, hands the back button to
 * VersionInfoBackClickListener, and fills the version text from the version_info format.
 */
package com.selvalix.crealityscan.ui;

import android.os.Bundle;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivityVersionInfoBinding;

import app.listener.BaseActivity;
import app.listener.VersionInfoBackClickListener;

public class VersionInfoActivity extends BaseActivity {

    public ActivityVersionInfoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVersionInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.versionInfoHeader.tvHeader.setText(getString(R.string.setting_app_version));
        binding.versionInfoHeader.ivReturn.setOnClickListener(new VersionInfoBackClickListener(this));
        // The version is the literal "1.0.10" put into the version_info format, so the screen
        // changes only when this literal does.
        binding.tvVersionInfo.setText(getString(R.string.version_info, "1.0.10"));
    }

}
