/*
 * Grows a view from zero height to its measured height while fading it in. prepareTarget records
 * the measured height and collapses the view to 0. Each frame sets height to targetHeight times
 * progress and alpha to progress. For example, a 200 px target at 0.25 gives 50 px and alpha 0.25.
 * At the end the base class restores the saved params.
 */
package com.syrovik.samapp.animation;

import android.view.View;
import android.view.animation.Transformation;

import androidx.lifecycle.LifecycleOwner;

public class ExpandFadeHeightAnimation extends BaseParamsAnimation {
    private static final String TAG3 = "ExpandFadeHeightAnim";

    private int targetHeight;

    public ExpandFadeHeightAnimation(final LifecycleOwner owner){
        super(owner);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The cast truncates, so a 200 px target at progress 0.333 gives 66 px.
        int newHeight = (int) (targetHeight * interpolatedTime);
        target.getLayoutParams().height = newHeight;

        target.setAlpha(interpolatedTime);
        target.requestLayout();
        super.applyTransformation(interpolatedTime, t);
    }

    @Override
    void prepareTarget(View viewToAnimate) {
        this.targetHeight = viewToAnimate.getMeasuredHeight();
        viewToAnimate.getLayoutParams().height = 0; // Only do this if the view is going to be animated.
        viewToAnimate.requestLayout();
    }
}
