/*
 * Measures with the width's MeasureSpec given for the height as well, keeping the height spec only
 * when the width spec is 0.
 */
package com.syrovik.samapp.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Image view whose height follows its width, making it square.
 */
public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A width spec of EXACTLY 200px makes both specs EXACTLY 200px; a spec of 0 is UNSPECIFIED
        // with size 0, so the height keeps its own.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec != 0 ? widthMeasureSpec : heightMeasureSpec);
    }
}
