package com.syrovik.samapp.activities.infodialog;

import android.animation.Animator;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

/**
 * The enter morph: the launching view's colour and corners grow into the dialog. Unlike the return
 * morph, the dialog's content fades in (rising a third of its height) once the shape has grown.
 */
class MorphViewToDialogTransition extends MorphDialogToViewTransition {

    public MorphViewToDialogTransition(int startColor, int endColor, int startCornerRadius, int endCornerRadius) {
        super(startColor, endColor, startCornerRadius, endCornerRadius);
    }

    @Override
    public Animator createAnimator(final ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        Animator transition = super.createAnimator(sceneRoot, startValues, endValues);
        if (transition == null || !(endValues.view instanceof ViewGroup)) {
            return transition;
        }
        ViewGroup group = (ViewGroup) endValues.view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View childView = group.getChildAt(i);
            // A new animation of the same properties replaces the fade-out the return morph starts.
            childView.setAlpha(0f);
            childView.setTranslationY(childView.getHeight() / 3);
            childView.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setStartDelay(150)
                    .setDuration(150)
                    .setInterpolator(AnimationUtils.loadInterpolator(group.getContext(), android.R.interpolator.linear_out_slow_in))
                    .start();
        }
        return transition;
    }
}
