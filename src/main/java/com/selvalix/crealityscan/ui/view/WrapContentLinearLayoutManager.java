package com.selvalix.crealityscan.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.Logger;

/**
 * A LinearLayoutManager that logs and swallows exceptions thrown while laying out its children.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The context argument is unused; the layout is vertical and not reversed.
     */
    public WrapContentLinearLayoutManager(Context context) {
        super(VERTICAL, false);
    }

    @Override
    public void j0(RecyclerView.s_2 recycler, RecyclerView.x_2 state) {
        try {
            super.j0(recycler, state);
        } catch (Exception e) {
            Logger.error(e.toString());
            e.printStackTrace();
        }
    }
}
