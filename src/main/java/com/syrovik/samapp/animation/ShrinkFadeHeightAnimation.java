/*
 * Collapses a view from its current laid-out height to zero while fading it out, then hides it.
 * prepareTarget records the current height. Each frame sets height to startHeight times (1 −
 * progress) and alpha to 1 − progress. For example, 200 px at 0.75 gives 50 px and alpha 0.25.
 */
package com.syrovik.samapp.animation;

import android.view.View;
import android.view.animation.Transformation;

import androidx.lifecycle.LifecycleOwner;

public class ShrinkFadeHeightAnimation extends BaseParamsAnimation {
    private static final String TAG2 = "ShrinkFadeHeightAnim";

    private int startHeight;

    public ShrinkFadeHeightAnimation(final LifecycleOwner owner){
        super(owner);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        int newHeight = (int) (startHeight * (1 - interpolatedTime));
        target.getLayoutParams().height = newHeight;

        target.setAlpha(1- interpolatedTime);
        target.requestLayout();
        super.applyTransformation(interpolatedTime, t);

        // Because the cast truncates, height reaches 0 slightly before the end; a 200 px start
        // does so once progress passes 0.995. Setting GONE here keeps the view hidden after the
        // base class restores the original height.
        if(newHeight == 0) this.target.setVisibility(View.GONE);
    }

    @Override
    void prepareTarget(View viewToAnimate) {
        this.target = viewToAnimate;
        this.startHeight = viewToAnimate.getHeight();
    }
}
