/*
 * A circular image view that measures itself against the width spec in both directions, so a fixed
 * width yields a square and therefore a round image. It falls back to the height spec only when
 * the width spec is 0.
 */
package com.syrovik.samapp.customs;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

public class SqaureCircleImageView extends CircleImageView {


    public SqaureCircleImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A spec of 0 means UNSPECIFIED with size 0, which carries no width limit, so the height
        // spec is used instead.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec != 0? widthMeasureSpec : heightMeasureSpec);
    }

    public SqaureCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SqaureCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
