/*
 * RadioButton that passes its width measure spec as its height spec whenever the width spec is
 * nonzero, so its height follows the same constraint as its width.
 */
package com.syrovik.samapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class ScaleableRadioButton extends RadioButton {
    public ScaleableRadioButton(Context context) {
        super(context);
    }

    public ScaleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScaleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A spec of 0 is UNSPECIFIED with size 0, and only then is the real height spec used.
        // Example: a width spec of EXACTLY 120 px also gives a height spec of EXACTLY 120 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec != 0 ? widthMeasureSpec : heightMeasureSpec);
    }
}
