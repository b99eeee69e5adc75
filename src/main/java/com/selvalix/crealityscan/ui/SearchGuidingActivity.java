/*
 * Builds the search guiding screen from its view binding: it sets the header title and fills a
 * vertical list through a GuidingAdapter built from the search_guiding_array resource. The
 * header's return icon and the catalog area both use SearchGuidingClickListener, told apart only
 * by the index 0 or 1 passed with this activity.
 */
package com.selvalix.crealityscan.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivitySearchGuidingBinding;

import app.listener.BaseActivity;
import app.listener.SearchGuidingClickListener;

import app.scanconfig.GuidingAdapter;

// 帮助引导页
public class SearchGuidingActivity extends BaseActivity {
    public ActivitySearchGuidingBinding binding;
    public GuidingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchGuidingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.searchPagingHeader.tvHeader.setText(getResources().getString(R.string.setting_search_guiding));
        binding.searchPagingHeader.ivReturn.setOnClickListener(new SearchGuidingClickListener(this, 0));

        adapter = new GuidingAdapter(this, 0, R.array.search_guiding_array);
        
        binding.rvCommonProblem.setAdapter(adapter);
        // The layout manager gives the list a vertical, one-column layout; without one
        // RecyclerView lays out no rows.
        binding.rvCommonProblem.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));

        binding.clCatalog.setOnClickListener(new SearchGuidingClickListener(this, 1));
    }

}
