/*
 * RecyclerView that can cap its measured height. When maxHeight is nonzero, onMeasure replaces the
 * parent's height spec with an AT_MOST spec of that size; a value of 0 restores normal measuring.
 */
package com.syrovik.samapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * 0 marks "no cap", so a cap of exactly 0 pixels cannot be requested.
     */
    private static final int NO_MAX_HEIGHT = 0;

    private int maxHeight = NO_MAX_HEIGHT;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // When capped, the parent's height spec is ignored entirely. Example: with maxHeight 400
        // the list measures at most 400 px, and it may take 400 px even when the parent offered
        // only 300.
        heightSpec = (maxHeight != NO_MAX_HEIGHT)
            ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Takes effect at the next measure pass; no requestLayout is issued here.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
