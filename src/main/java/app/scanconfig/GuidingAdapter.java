/*
 * Lists titles from a string array resource in expandable rows. At level 0 each row's nested
 * RecyclerView gets a SearchGuidingAdapter, at level 1 a CommonProblemAdapter for the row's
 * position, and at other levels no nested adapter. A GuidingHeaderClickListener handles clicks on
 * a row header. When expanded is true, binding a row whose detail list is hidden calls that click
 * to open it.
 */
package app.scanconfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.GuidingHeaderClickListener;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.SettingGuidingItemBinding;

public class GuidingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String[] titles;
    public Context context;
    public int level = 0;
    /**
     * When true, each row bound with a hidden detail list gets a header click, so rows open as
     * they scroll in.
     */
    public boolean expanded = false;
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding.
     */
    public SettingGuidingItemBinding binding;

    public GuidingAdapter(Context context, int level, int dataResId) {
        this.context = context;
        this.level = level;

        // One row per string in the array.
        titles = context.getResources().getStringArray(dataResId);
        if(this.level == 0) {
            context.getResources().getStringArray(R.array.common_problem_question_detail_array);
            context.getResources().getStringArray(R.array.common_problem_answer_detail_array);
        }
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = SettingGuidingItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new GuidingViewHolder(binding);
    }

    public static class GuidingViewHolder extends RecyclerView.ViewHolder {
        public SettingGuidingItemBinding binding;

        public GuidingViewHolder(SettingGuidingItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuidingViewHolder viewHolder = ((GuidingViewHolder) holder);

        viewHolder.binding.tvProblemType.setText(titles[position]);
        viewHolder.binding.clHeader.setOnClickListener(new GuidingHeaderClickListener(this, viewHolder));

        // A fresh nested adapter is made on every bind; at level 1 the row position is passed to
        // it.
        if(this.level == 0) {
            SearchGuidingAdapter detailAdapter = new SearchGuidingAdapter(context);
            viewHolder.binding.rvProblemDetail.setAdapter(detailAdapter);
            viewHolder.binding.rvProblemDetail.setLayoutManager(new LinearLayoutManager(context));

        } else if(this.level == 1) {
            CommonProblemAdapter levelAdapter = new CommonProblemAdapter(context, position);
            viewHolder.binding.rvProblemDetail.setAdapter(levelAdapter);
            viewHolder.binding.rvProblemDetail.setLayoutManager(new LinearLayoutManager(context));
        }

        // Rebinding a row whose detail list already shows issues no click.
        if(expanded && viewHolder.binding.rvProblemDetail.getVisibility() != View.VISIBLE) {
            viewHolder.binding.clHeader.callOnClick();
        }
    }
}
