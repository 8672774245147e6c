/*
 * Base for animations that change a view's layout params on each frame and put the original params
 * back at the end. animate() stores the target and snapshots its params as JSON along with their
 * concrete class. It then starts the animation at once, or, for a GONE view, makes the view
 * visible and starts on the next pre-draw. prepareTarget runs just before each start. The internal
 * listener disables the target while the animation runs and, at the end, enables it again and
 * restores the snapshot. A lifecycle observer cancels and resets the animation on pause and drops
 * the target on destroy.
 */
package com.syrovik.samapp.animation;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;

/**
 * Animation for base objects working with LayoutParams.
 */
public abstract class BaseParamsAnimation extends Animation {
    /**
     * Milliseconds, as passed to setDuration.
     */
    public final static int DEFAULT_DURATION = 400;

    private static final String TAG = "BaseParamsAnimation";
    private final LifecycleOwner lifecycleOwner;
    /**
     * Store initial layout params before applying animation.
     * They are restored once the animation has ended.
     * <p>
     * Storing a string to prevent reference.
     */
    private String savedLayoutParams;
    /**
     * The concrete class lets the JSON be rebuilt as the same params type the view had, not the
     * base class.
     */
    private Class<? extends ViewGroup.LayoutParams> layoutParamsClass;

    /*region Listeners*/
    interface UpdateListener {
        /**
         * Receives progress from 0 to 1 after the subclass has applied its own changes for that
         * frame.
         */
        void onUpdate(float interpolatedTime);
    }

    private Gson gson;

    /**
     * Set by animate and cleared on destroy; the internal listener checks it for null.
     */
    View target;
    private UpdateListener updateListener;

    /**
     * Called just before startAnimation once the view is laid out, so subclasses can read measured
     * sizes and set the starting params.
     */
    abstract void prepareTarget(View viewToAnimate);

    BaseParamsAnimation(final LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;

        this.init();
    }

    private void startWhenLaidOut() {
        // A one-shot listener that removes itself on the first pre-draw, then prepares and starts
        // the animation.
        this.target.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                BaseParamsAnimation.this.target.getViewTreeObserver().removeOnPreDrawListener(this);
                BaseParamsAnimation.this.prepareTarget(BaseParamsAnimation.this.target);
                BaseParamsAnimation.this.target.startAnimation(BaseParamsAnimation.this);
                // Skipping this frame means the first drawn frame already uses the prepared
                // params, such as a height of 0.
                return false; // Cancel the current draw pass.
            }
        });

        // Making the view visible after the listener is registered triggers the layout and draw
        // that fire it.
        this.target.setVisibility(View.VISIBLE);
    }

    private void init() {
        // The observer is added at construction, so each instance follows its owner's lifecycle
        // from then on.
        this.lifecycleOwner.getLifecycle().addObserver(new MyObserver());
        this.setInterpolator(new LinearInterpolator());
        this.setDuration(DEFAULT_DURATION);
        this.gson = new Gson();

        // Calls super directly so the internal listener is installed unwrapped; the overridden
        // setAnimationListener would wrap it.
        super.setAnimationListener(this.internalListener);
    }

    private void saveLayoutParams() {
        // Subclasses write height into this same params object on every frame, so only a
        // serialized copy keeps the pre-animation values. For example, a WRAP_CONTENT height comes
        // back as WRAP_CONTENT rather than as the last animated pixel value.
        this.savedLayoutParams = gson.toJson(target.getLayoutParams());
        this.layoutParamsClass = target.getLayoutParams().getClass();
    }

    private void restoreLayoutParams() {
        // Deserializing builds a new params object of the saved class, which replaces the one the
        // animation changed.
        target.setLayoutParams(
                gson.fromJson(
                        savedLayoutParams,
                        layoutParamsClass
                )
        );

        target.requestLayout();
    }

    private void startOnLayout() {
        // A gone view is not laid out yet, so start it on the next pre-draw.
        if (target.getVisibility() == View.GONE) startWhenLaidOut();
        else {
            // A view that is not GONE has already been measured, so it is prepared and started
            // immediately.
            this.prepareTarget(target);
            target.startAnimation(this);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Only forwards the progress; subclasses call this after their own per-frame changes.
        if (this.updateListener != null) this.updateListener.onUpdate(interpolatedTime);
    }

    public void animate(View viewToAnimate) {
        this.target = viewToAnimate;

        // The snapshot is taken before prepareTarget, which may change the params, so the end
        // restores the values from before the animation.
        this.saveLayoutParams();
        this.startOnLayout();
    }
    public int getDefaultDuration(){
        // Always returns the 400 ms constant.
        return this.DEFAULT_DURATION;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public void setAnimationListener(final AnimationListener animationListener) {
        // Wraps the caller's listener so the internal one still runs first on start and on end,
        // while repeat goes only to the caller. Passing null keeps only the internal behaviour.
        super.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                BaseParamsAnimation.this.internalListener.onAnimationEnd(animation);

                if (animationListener != null)
                    animationListener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (animationListener != null)
                    animationListener.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                BaseParamsAnimation.this.internalListener.onAnimationStart(animation);

                if (animationListener != null)
                    animationListener.onAnimationStart(animation);
            }
        });
    }

    /**
     * Disables the target for the length of the run, then enables it again and restores the saved
     * params at the end.
     */
    private final AnimationListener internalListener = new AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            if (target != null) {
                Log.i(TAG, "onAnimationStart: ");
                target.setEnabled(false);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (target != null) {
                target.setEnabled(true);
                Log.i(TAG, "onAnimationEnd: ");
                restoreLayoutParams();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };
    /*endregion*/

    /*region Lifecycle*/
    @SuppressWarnings("unused")
    class MyObserver implements LifecycleObserver {
        /**
         * Drops the view reference when the owner is destroyed.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        private void release() {
            target = null;
        }

        /**
         * Stops any running animation when the owner pauses and returns it to its initial state.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        private void stopAnimation() {
            cancel();
            reset();
        }
    }
    /*endregion*/
}
