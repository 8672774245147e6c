/*
 * Bounds transition that also morphs the shared view's background. The view gets a MorphDrawable
 * whose color and corner radius animate from the constructor's start values to its end values
 * while ChangeBounds moves and resizes it. The capture methods record those fixed values only for
 * views that have been laid out. createAnimator plays the bounds, color and radius animators
 * together for 300 ms while the view's children fade out. When a drawable resource was given, it
 * replaces the morph background 200 ms in.
 */
package com.syrovik.samapp.activities.infodialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

class MorphDialogToViewTransition extends ChangeBounds {
    private static final String TAG = "MorphDialogToView";
    private static final String PROPERTY_MORPH_COLOR = "property_morph_color";
    private static final String PROPERTY_MORPH_CORNER_RADIUS = "property_morph_cornerRadius";
    /**
     * Keys this transition adds to the captured values, reported through getTransitionProperties.
     */
    private static final String[] PROPERTY_NAMES = new String[]{PROPERTY_MORPH_COLOR, PROPERTY_MORPH_CORNER_RADIUS};
    private int startColor;
    private int endColor;
    private int startCornerRadius;
    private int endCornerRadius;
    /**
     * -1 means no background swap; createAnimator checks for exactly this value.
     */
    @DrawableRes
    private int drawableRes;

    public MorphDialogToViewTransition(int startColor, int endColor, int startCornerRadius, int endCornerRadius) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.startCornerRadius = startCornerRadius;
        this.endCornerRadius = endCornerRadius;
        this.drawableRes = -1;
    }

    public MorphDialogToViewTransition(int startColor, int endColor, int startCornerRadius, int endCornerRadius, int drawableRes) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.startCornerRadius = startCornerRadius;
        this.endCornerRadius = endCornerRadius;
        this.drawableRes = drawableRes;
    }

    /**
     * Used when the transition is inflated from XML; none of the morph fields are assigned here.
     */
    public MorphDialogToViewTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        Log.i(TAG, "captureEndValues: ");
        super.captureEndValues(transitionValues);
        View view = transitionValues.view;
        // Zero-size views get no morph values, so createAnimator finds a key missing and returns
        // null, leaving that view without any animation, bounds included.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        transitionValues.values.put(PROPERTY_MORPH_COLOR, this.endColor);
        transitionValues.values.put(PROPERTY_MORPH_CORNER_RADIUS, this.endCornerRadius);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        Log.i(TAG, "captureStartValues: ");
        super.captureStartValues(transitionValues);
        View view = transitionValues.view;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        transitionValues.values.put(PROPERTY_MORPH_COLOR, this.startColor);
        transitionValues.values.put(PROPERTY_MORPH_CORNER_RADIUS, this.startCornerRadius);
    }

    @Override
    public Animator createAnimator(final ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        Log.i(TAG, "createAnimator: ");
        Animator changeBound = super.createAnimator(sceneRoot, startValues, endValues);
        if (changeBound == null || startValues == null || endValues == null) {
            return null;
        }
        Integer startColor = (Integer) startValues.values.get(PROPERTY_MORPH_COLOR);
        Integer startCornerRadius = (Integer) startValues.values.get(PROPERTY_MORPH_CORNER_RADIUS);
        Integer endColor = (Integer) endValues.values.get(PROPERTY_MORPH_COLOR);
        Integer endCornerRadius = (Integer) endValues.values.get(PROPERTY_MORPH_CORNER_RADIUS);
        if (startColor == null || startCornerRadius == null || endColor == null || endCornerRadius == null) {
            return null;
        }
        // The drawable starts at the captured start color and radius and becomes the view's
        // background before animating, so the first frame already shows the start shape.
        final MorphDrawable drawable = new MorphDrawable(startColor, (float) startCornerRadius);
        endValues.view.setBackground(drawable);
        // ofArgb interpolates each color channel separately, so the fill blends smoothly between
        // the two colors.
        ObjectAnimator background = ObjectAnimator.ofArgb(drawable, MorphDrawable.COLOR, endColor);
        ObjectAnimator cornerRadius = ObjectAnimator.ofFloat(drawable, MorphDrawable.CORNER_RADIUS, (float) endCornerRadius);

        View view = endValues.view;
        if (view instanceof ViewGroup) {
            ViewGroup group = ((ViewGroup) view);
            for (int i = 0; i < group.getChildCount(); i++) {
                View childView = group.getChildAt(i);
                // Each child fades out and drops by a third of its height in 50 ms, well before
                // the 300 ms morph ends; a 100 px child moves 33 px, because the int division
                // truncates.
                childView.animate()
                        .alpha(0f)
                        .translationY(childView.getHeight() / 3)
                        .setStartDelay(0)
                        .setDuration(50)
                        .setInterpolator(AnimationUtils.loadInterpolator(group.getContext(), android.R.interpolator.fast_out_linear_in))
                        .start();
            }
        }

        AnimatorSet transition = new AnimatorSet();
        // The duration and interpolator set on the AnimatorSet apply to all three children,
        // including the bounds animator from ChangeBounds.
        transition.playTogether(changeBound, cornerRadius, background);
        transition.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(), android.R.interpolator.fast_out_slow_in));
        transition.setDuration((long) 300);
        if (this.drawableRes == -1) {
            return transition;
        } else {
            // swap in the target view's own background shortly after the morph starts
            final View targetView = endValues.view;
            // The drawable is loaded now but applied 200 ms later on the main thread, before the
            // 300 ms morph ends; the remaining animator updates then go to the replaced
            // MorphDrawable, which is no longer shown.
            final Drawable targetDrawable = ContextCompat.getDrawable(targetView.getContext(), this.drawableRes);
            new Handler(Looper.getMainLooper())
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            targetView.setBackground(targetDrawable);
                        }
                    }, 200);
            return transition;
        }
    }

    @Override
    public String[] getTransitionProperties() {
        // Returns only the two morph keys, not the bounds keys of the superclass.
        return PROPERTY_NAMES;
    }
}
