/*
 * Builds the settings screen from its view binding: a header with a title and back button, a list
 * of five icon-and-text entries shown through SettingsAdapter, and two fixed rows for search
 * guiding and common problems. The adapter reports row actions to SettingsBlurCallback, which is
 * given this activity. The fixed rows share SettingsClickListener and are told apart only by the
 * index passed in.
 */
package com.selvalix.crealityscan.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivitySettingsBinding;

import java.util.ArrayList;

import app.listener.BaseActivity;
import app.listener.SettingsBackClickListener;
import app.listener.SettingsClickListener;
import app.listener.SettingsBlurCallback;

import app.scanconfig.SettingsAdapter;

import model.SettingsItem;

// 设置页
public class SettingsActivity extends BaseActivity {

    public ActivitySettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.settingPagerHeader.ivReturn.setOnClickListener(new SettingsBackClickListener(this));

        // Entries are added in display order, so the link entry is first and about is last;
        // reordering the adds reorders the list and any handling tied to row positions.
        ArrayList<SettingsItem> settingTexts = new ArrayList<>();

        final SettingsItem browseImageButtonItem = new SettingsItem(R.drawable.ic_link, getString(R.string.creality_browser_link));
        final SettingsItem modelStoreTextViewItem = new SettingsItem(R.drawable.ic_model_store, getString(R.string.setting_model_store));
        final SettingsItem cleanCacheTextViewItem = new SettingsItem(R.drawable.ic_clear_cache, getString(R.string.setting_clean_cache));
        final SettingsItem languageTextViewItem = new SettingsItem(R.drawable.ic_setting, getString(R.string.setting_language));
        final SettingsItem aboutTextViewItem = new SettingsItem(R.drawable.ic_about_application, getString(R.string.setting_about_app));
        
        settingTexts.add(browseImageButtonItem);
        settingTexts.add(modelStoreTextViewItem);
        settingTexts.add(cleanCacheTextViewItem);
        settingTexts.add(languageTextViewItem);
        settingTexts.add(aboutTextViewItem);

        SettingsAdapter adapter = new SettingsAdapter(this, settingTexts);
        adapter.actionListener = new SettingsBlurCallback(this);

        binding.rvSettingPager.setAdapter(adapter);
        // The layout manager gives the list a vertical layout; without one RecyclerView shows no
        // rows.
        binding.rvSettingPager.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));

        // Index 0 goes with the search guiding row and 1 with the common problem row; the listener
        // gets nothing else to tell the two clicks apart.
        binding.clSearchGuiding.setOnClickListener(new SettingsClickListener(this, 0));
        binding.clCommonProblem.setOnClickListener(new SettingsClickListener(this, 1));

        binding.settingPagerHeader.tvHeader.setText(getResources().getString(R.string.setting_text));
    
    }

}
