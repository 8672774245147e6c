/*
 * Caps the scroll view's height by replacing the parent's height constraint with an AT_MOST spec
 * of maxHeight pixels whenever a cap is set. setMaxHeight only stores the value, so the cap
 * applies the next time the view is measured.
 */
package com.syrovik.samapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A ScrollView whose height can be capped in pixels. A maxHeight of 0 means no cap.
 */
public class MaxHeightScrollView extends ScrollView {
    private static final int NO_MAX_HEIGHT = 0;

    private int maxHeight = NO_MAX_HEIGHT;

    public MaxHeightScrollView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The cap replaces the parent's spec entirely, so with maxHeight 300 a view offered
        // EXACTLY 500 measures at most 300, and one offered AT_MOST 200 may still grow to 300.
        heightSpec = (maxHeight != NO_MAX_HEIGHT)
            ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
