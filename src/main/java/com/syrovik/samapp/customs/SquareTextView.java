/*
 * A TextView that measures its height with the width constraint whenever a width spec is given, so
 * an exact width produces a square box. It otherwise behaves like a plain TextView.
 */
package com.syrovik.samapp.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class SquareTextView extends TextView {
    public SquareTextView(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec applies the same limit both ways. A width spec
        // of 0, meaning UNSPECIFIED with size 0, carries no limit, so the real height spec is
        // kept.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec != 0? widthMeasureSpec : heightMeasureSpec);
    }

    public SquareTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
