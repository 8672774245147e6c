/*
 * Measures with the width's MeasureSpec given for the height as well, keeping the height spec only
 * when the width spec is 0.
 */
package com.syrovik.samapp.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

/**
 * Edit text whose height follows its width, making it square.
 */
public class SquareEditText extends EditText {
    public SquareEditText(Context context) {
        super(context);
    }

    public SquareEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A width spec of EXACTLY 200px makes both specs EXACTLY 200px; a spec of 0 is UNSPECIFIED
        // with size 0.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec != 0 ? widthMeasureSpec : heightMeasureSpec);
    }
}
