/*
 * Static helpers that start view animations: alpha fades, bounce entrances, exits and pulses built
 * from AnimationSets of scale and translate steps, a property-animator move, and a spin. The
 * bounce helpers read the view's current width and height to work out shifts that keep the scaling
 * centred, so they need a laid-out view; a size of zero gives no shift. Each Animation-based
 * helper sets fill-after, so its final frame stays after it ends.
 */
package com.syrovik.samapp;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class ViewAnimations {

    /**
     * A 10% overshoot; half of the extra 0.1 of width or height is the shift that keeps the growth
     * centred.
     */
    private static final float OVERSHOOT_SCALE = 1.1f;

    /**
     * Runs for 100 ms after offset ms; fill-after keeps the drawn alpha at 1 but does not change
     * the view's visibility property.
     */
    public static void fadeIn(View view, long offset) {
        Animation anim = new AlphaAnimation(0, 1);
        anim.setDuration(100);
        anim.setStartOffset(offset);
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    public static void fadeOut(View view, long offset) {
        Animation anim = new AlphaAnimation(1, 0);
        anim.setDuration(100);
        anim.setStartOffset(offset);
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    /**
     * A ScaleAnimation without pivots scales from the top-left corner, so translate steps recentre
     * it. Example for a 200×100 view: ow=10 and oh=5. The view starts at scale 0 shifted by
     * (100,50), its centre, reaches scale 1.1 at (-10,-5) after 300 ms, then settles to 1.0 at
     * (0,0) over the next 100 ms.
     */
    public static void growInBounce(View view, long offset) {
        float w = view.getWidth();
        float h = view.getHeight();
        float ow = w * (OVERSHOOT_SCALE - 1) / 2;
        float oh = h * (OVERSHOOT_SCALE - 1) / 2;
        // The true argument makes all child animations share the set's interpolator.
        AnimationSet set = new AnimationSet(true);

        // Stretch
        Animation stretch = new ScaleAnimation(0, OVERSHOOT_SCALE, 0, OVERSHOOT_SCALE);
        stretch.setFillAfter(true);
        stretch.setDuration(300);

        Animation translate = new TranslateAnimation(w/2, -ow, h/2, -oh);
        translate.setDuration(300);
        translate.setFillAfter(true);
        
        // End Stretch
        Animation endStretch = new ScaleAnimation(OVERSHOOT_SCALE, 1, OVERSHOOT_SCALE, 1);
        endStretch.setFillAfter(true);
        // Starts when the 300 ms stretch ends, for a total of 400 ms after offset.
        endStretch.setStartOffset(300);
        endStretch.setDuration(100);

        Animation translate2 = new TranslateAnimation(-ow, 0, -oh, 0);
        translate2.setDuration(100);
        translate2.setStartOffset(300);
        translate2.setFillAfter(true);

        // The set's offset delays all four children together.
        set.setStartOffset(offset);
        set.addAnimation(stretch);
        set.addAnimation(translate);
        set.addAnimation(endStretch);
        set.addAnimation(translate2);
        set.setFillAfter(true);
        view.startAnimation(set);
    }

    /**
     * Reverse of growInBounce: over 100 ms the view grows to 1.1 at (-nw,-nh), then over 300 ms it
     * shrinks to scale 0 while moving to (ow,oh), so it collapses into its centre. For a 200×100
     * view: nw=10, nh=5, ow=100 and oh=50.
     */
    public static void shrinkOutBounce(View view, long offset) {
        float w = view.getWidth();
        float h = view.getHeight();
        float ow = w / 2;
        float nw = w * (OVERSHOOT_SCALE - 1) / 2;
        float oh = h / 2;
        float nh = h * (OVERSHOOT_SCALE - 1) / 2;
        AnimationSet set = new AnimationSet(true);

        // Stretch
        Animation stretch = new ScaleAnimation(1, OVERSHOOT_SCALE, 1, OVERSHOOT_SCALE);
        stretch.setFillAfter(true);
        stretch.setDuration(100);

        Animation translate = new TranslateAnimation(0, -nw, 0, -nh);
        translate.setDuration(100);
        translate.setFillAfter(true);

        // End Stretch
        Animation endStretch = new ScaleAnimation(OVERSHOOT_SCALE, 0.000f, OVERSHOOT_SCALE, 0.000f);
        endStretch.setFillAfter(true);
        endStretch.setStartOffset(100);
        endStretch.setDuration(300);

        Animation translate2 = new TranslateAnimation(-nw, ow, -nh, oh);
        translate2.setDuration(300);
        translate2.setStartOffset(100);
        translate2.setFillAfter(true);

        set.setStartOffset(offset);
        set.addAnimation(stretch);
        set.addAnimation(translate);
        set.addAnimation(endStretch);
        set.addAnimation(translate2);
        set.setFillAfter(true);
        view.startAnimation(set);
    }

    /**
     * ObjectAnimator with a single value animates from the current property value to that value,
     * so xDelta and yDelta are final translations, not increments; calling twice with the same
     * values moves the view only once.
     */
    public static void translateBy(View view, float xDelta, float yDelta) {
        ObjectAnimator animX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, xDelta);
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, yDelta);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animX, animY);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * The duration is split evenly between swelling to 1.1 and returning to 1.0, using the same
     * centring shifts as growInBounce. Integer division drops an odd millisecond: 301 gives two
     * halves of 150 ms.
     */
    public static void pulse(View view, long duration, long offset) {
        float w = view.getWidth();
        float h = view.getHeight();
        float ow = w * (OVERSHOOT_SCALE - 1) / 2;
        float oh = h * (OVERSHOOT_SCALE - 1) / 2;
        long durationHalf = duration/2;
        AnimationSet set = new AnimationSet(true);

        // Stretch
        Animation stretch = new ScaleAnimation(1, OVERSHOOT_SCALE, 1, OVERSHOOT_SCALE);
        stretch.setFillAfter(true);
        stretch.setDuration(durationHalf);

        Animation translate = new TranslateAnimation(0, -ow, 0, -oh);
        translate.setDuration(durationHalf);
        translate.setFillAfter(true);

        // End Stretch
        Animation endStretch = new ScaleAnimation(OVERSHOOT_SCALE, 1, OVERSHOOT_SCALE, 1);
        endStretch.setFillAfter(true);
        endStretch.setStartOffset(durationHalf);
        endStretch.setDuration(durationHalf);

        Animation translate2 = new TranslateAnimation(-ow, 0, -oh, 0);
        translate2.setDuration(durationHalf);
        translate2.setStartOffset(durationHalf);

        translate2.setFillAfter(true);

        // The order of adding does not affect timing; each child's own start offset places it.
        set.addAnimation(stretch);
        set.addAnimation(endStretch);
        set.addAnimation(translate);
        set.addAnimation(translate2);

        set.setStartOffset(offset);
        set.setFillAfter(true);

        view.startAnimation(set);
    }

    /**
     * Rotates from 360 to 0 degrees about the view's centre, which is counter-clockwise, at
     * constant speed. A count of 0 repeats forever; any other count adds that many repeats after
     * the first turn, so a count of 2 gives three turns.
     */
    public static void spin(View view, int count, long duration) {
        RotateAnimation rotateAnimation = new RotateAnimation(360.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
                .5f);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(count == 0 ? Animation.INFINITE : count);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
    }

}
