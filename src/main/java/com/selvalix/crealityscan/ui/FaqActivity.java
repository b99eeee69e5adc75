/*
 * Shows the FAQ screen. It sets the header title and routes the return button and the catalog view
 * to FaqClickListener with actions 0 and 1. The problem list is filled by a GuidingAdapter built
 * over common_problem_array.
 */
package com.selvalix.crealityscan.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.ActivityFaqBinding;

import app.listener.BaseActivity;
import app.listener.FaqClickListener;

import app.scanconfig.GuidingAdapter;

public class FaqActivity extends BaseActivity{
    public ActivityFaqBinding binding;
    public GuidingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFaqBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        binding.faqPagerHeader.tvHeader.setText(this.getResources().getString(R.string.title_common_problem));
        binding.faqPagerHeader.ivReturn.setOnClickListener(new FaqClickListener(this,0));

        adapter = new GuidingAdapter(this, 1,R.array.common_problem_array);
        binding.rvCommonProblem.setAdapter(adapter);

        // The RecyclerView lays out no rows until it has a layout manager; this default one is
        // vertical. Setting it after the adapter is allowed.
        binding.rvCommonProblem.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));

        binding.clCatalog.setOnClickListener(new FaqClickListener(this,1));
    }
}
