/*
 * Adapter for a list that always has exactly one row. The row's detail text is set from a single
 * fixed string resource.
 */
package app.scanconfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.SearchGuidingItemDetailBinding;

public class SearchGuidingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SearchGuidingItemDetailBinding binding;

    public SearchGuidingAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Always a single row, whatever the context holds.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuidingViewHolder viewHolder = (GuidingViewHolder) holder;
        // The same string is bound regardless of position.
        viewHolder.binding.tvDetailInfo.setText(context.getResources().getString(R.string.hardware_question_recommend_system));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The binding field is overwritten on each create and so holds only the latest holder's
        // binding.
        binding = SearchGuidingItemDetailBinding.inflate(layoutInflater);
        return new GuidingViewHolder(binding);
    }

    public static class GuidingViewHolder extends RecyclerView.ViewHolder {
        public SearchGuidingItemDetailBinding binding;

        public GuidingViewHolder(SearchGuidingItemDetailBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
