package app.dialog;

import android.view.View;

import app.scanconfig.GuidingAdapter;

/**
 * Header click of a guiding row: shows or hides the row's detail list and turns its arrow.
 */
public final class GuidingHeaderClickListener implements View.OnClickListener {
    public final GuidingAdapter adapter;
    public final GuidingAdapter.GuidingViewHolder holder;

    public GuidingHeaderClickListener(GuidingAdapter adapter, GuidingAdapter.GuidingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Anything not VISIBLE (GONE or INVISIBLE) counts as hidden, so a click on a hidden list
        // opens it.
        boolean show = this.holder.binding.rvProblemDetail.getVisibility() != View.VISIBLE;
        this.holder.binding.rvProblemDetail.setVisibility(show ? View.VISIBLE : View.GONE);
        // Arrow up marks an open list, arrow down a closed one.
        this.holder.binding.tbProblemDetail.setImageResource(show ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }
}
