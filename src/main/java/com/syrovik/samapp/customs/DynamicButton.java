/*
 * A LinearLayout that acts as a button with three states. A FrameLayout stacks an icon drawable, a
 * centred label and an indeterminate white spinner. The constructors that take an AttributeSet
 * read background, text, colour, size and font, and every constructor then builds the child views.
 * onMeasure works out the full width and a height capped at a third of it, and sizes the container
 * the first time it runs. After that, setState drives animateToState, which animates the
 * container's width between the full width and a square of the button's height while fading the
 * label.
 */
package com.syrovik.samapp.customs;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import be.telenet.safespot.R;

import timber.log.Timber;

public class DynamicButton extends LinearLayout {
    public enum State {
        Done,
        Loading,
        Disabled
    }

    /**
     * Kept because readAttributes calls obtainStyledAttributes through it, which is why each
     * constructor assigns it before reading attributes.
     */
    private final Context context;
    /**
     * Width in px used whenever the width spec is not EXACTLY.
     */
    private final int defaultSize = 100;
    /**
     * Milliseconds for a full sweep between the full width and the square width; shorter sweeps
     * get a proportional share.
     */
    private final long animationDuration = 200;
    private final float defaultTextSize = 12;

    /**
     * Replaced on every state change, so it always refers to the set that is running now or ran
     * last.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    private FrameLayout container;
    private ImageView iconView;
    private TextView textView;
    private ProgressBar progressBar;

    private State state = State.Done;

    private Drawable defaultIcon;
    /**
     * Stays -1 until the first measure. -1 equals MATCH_PARENT, so before measuring, buildViews
     * gives the container and spinner match-parent sizes.
     */
    private int width = -1;
    private int height = -1;
    private String text = "Button";
    /**
     * -1 is 0xFFFFFFFF, opaque white, which is used when no literal colour was parsed.
     */
    private int textColor = -1;
    private float textSize = -1;
    private Typeface typeface;

    /**
     * Allows only one copy of the measured size into the child layout params. Later measure
     * passes, which requestLayout triggers on every animation frame, must not snap the animated
     * container width back to full.
     */
    private boolean needsLayout = true;

    public DynamicButton(Context context) {
        super(context);

        this.context = context;

        buildViews(context);
    }

    public DynamicButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        readAttributes(attrs);

        buildViews(context);
    }

    public DynamicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        readAttributes(attrs);

        buildViews(context);
    }

    public DynamicButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;

        readAttributes(attrs);

        buildViews(context);
    }

    /**
     * Interrupted transitions start from the container's current width, and the duration is scaled
     * to the distance still left. Example with width 300 and height 100: going to Loading from
     * full width takes (300-100)/(300-100)*200 = 200 ms, while going to Done from a container
     * caught at 200 takes (300-200)/(300-100)*200 = 100 ms.
     */
    private void animateToState(final State newState) {
        if (newState == state) return;

        int startWidth = 0;
        int endWidth = 0;
        long duration = animationDuration;
        // Cancelling the old set first means any end callback it still holds, such as the Loading
        // icon swap, runs before the icon is reset further down.
        animatorSet.cancel();
        animatorSet = new AnimatorSet();

        // Assigned before the animation starts, so getState reports the target state straight
        // away.
        state = newState;
        float startAlpha = 0;
        float endAlpha = 0;
        switch (newState) {
            case Done:
                startWidth = container.getLayoutParams().width;
                endWidth = width;
                iconView.setImageDrawable(defaultIcon);
                duration = (long) (((float) (endWidth - startWidth) / (width - height)) * animationDuration);
                startAlpha = textView.getAlpha();
                endAlpha = 1f;
                setAlpha(1f);
                setEnabled(true);
                progressBar.setVisibility(View.INVISIBLE);
                break;
            case Disabled:
                startWidth = container.getLayoutParams().width;
                endWidth = width;
                iconView.setImageDrawable(defaultIcon);
                duration = (long) (((float) (endWidth - startWidth) / (width - height)) * animationDuration);
                startAlpha = textView.getAlpha();
                // Disabled dims both the label and the whole view to 0.6 and blocks clicks, while
                // keeping the full width.
                endAlpha = 0.6f;
                progressBar.setVisibility(View.INVISIBLE);
                setAlpha(0.6f);
                setEnabled(false);
                break;
            case Loading:
                startWidth = container.getLayoutParams().width;
                // Shrinks to a square whose side is the measured height, leaving room only for the
                // spinner.
                endWidth = height;
                duration = (long) (((float) (startWidth - endWidth) / (width - endWidth)) * animationDuration);
                startAlpha = textView.getAlpha();
                endAlpha = 0f;
                progressBar.setVisibility(View.VISIBLE);
                setAlpha(1f);
                setEnabled(false);
                break;
        }

        ValueAnimator widthAnimator = ValueAnimator.ofInt(startWidth, endWidth);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                // Writes into the container's existing layout params and asks for a new layout, so
                // each frame changes the visible width.
                container.getLayoutParams().width = animatedValue;
                container.requestLayout();
            }
        });

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                textView.setAlpha(animatedValue);
                textView.requestLayout();
            }
        });
        if (newState == State.Loading) {
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The oval drawable is only shown once the shrink finishes. The listener
                    // removes itself so that a later set, which is a new object anyway, is not
                    // affected.
                    iconView.setImageDrawable(getResources().getDrawable(R.drawable.bg_sam_oval));
                    animatorSet.removeListener(this);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
        animatorSet.playTogether(widthAnimator, alphaAnimator);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * Attribute indices follow the typedArrayAttributes array: 0 size, 1 background, 2 text, 3
     * colour, 4 font. Any exception is printed and the defaults are kept.
     */
    private void readAttributes(AttributeSet attrs) {
        //remove button background
        setBackground(null);
        try {
            Drawable backgroundDrawable;
            CharSequence textValue;
            String textColorString;
            float textSize;

            int[] typedArrayAttributes = new int[]{
                    android.R.attr.textSize,
                    android.R.attr.background,
                    android.R.attr.text,
                    android.R.attr.textColor,
                    android.R.attr.fontFamily
            };

            TypedArray typedArray = context.obtainStyledAttributes(attrs, typedArrayAttributes);
            backgroundDrawable = typedArray.getDrawable(1);
            textValue = typedArray.getText(2);
            // The raw attribute string is parsed directly, so only a literal such as #40be00
            // becomes a colour. A resource reference fails to parse, and textColor stays -1, which
            // means white.
            textColorString = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor");
            try {
                // green, like #40be00
                this.textColor = Color.parseColor(textColorString);
            } catch (Exception e) {
                // this is no color, may be some resource identifier
            }
            // -1 when no size is given; buildViews then swaps in the 12 sp default.
            textSize = typedArray.getDimensionPixelSize(0, -1);
            // Without a fontFamily attribute, the app's primary medium font is loaded.
            int fontFamly = typedArray.getResourceId(4, R.font.font_primary_medium);
            if (fontFamly > 0) {
                try {
                    this.typeface = ResourcesCompat.getFont(context, fontFamly);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            typedArray.recycle();

            defaultIcon = backgroundDrawable;
            this.textSize = textSize;
            // With no text attribute, getText returns null and this call throws. The outer catch
            // then keeps "Button", and the icon and size set just above are still kept.
            if (textValue.toString() != null)
                text = textValue.toString();
        } catch (
                Exception e
        ) {
            e.printStackTrace();
        }
    }

    private void buildViews(Context context) {
        // Converts 12 sp to pixels, so with a scaled density of 2 the label is drawn at 24 px.
        if (textSize == -1) textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, defaultTextSize, context.getResources().getDisplayMetrics());
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);

        //container for icon, progress and text
        container = new FrameLayout(context);
        // Uses the current width and height, which are -1 (match parent) at construction;
        // onMeasure later sets the real sizes.
        container.setLayoutParams(new FrameLayout.LayoutParams(this.width, this.height));
        addView(container);

        //icon
        iconView = new ImageView(context);
        iconView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iconView.setBackgroundColor(Color.TRANSPARENT);
        iconView.setImageDrawable(defaultIcon);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(iconView);

        //text
        textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        textView.setText(text);
        if (typeface != null)
            textView.setTypeface(typeface);
        container.addView(textView);

        //container for loading indicator
        LinearLayout loading = new LinearLayout(context);
        loading.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loading.setGravity(Gravity.CENTER);
        container.addView(loading);

        //progress bar, centered inside of loading
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.INVISIBLE);
        progressBar.getIndeterminateDrawable().setColorFilter(
                0xFFFFFFFF,
                PorterDuff.Mode.SRC_IN);
        // Square spinner params using height, which onMeasure overwrites with the measured height
        // on its first pass.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(height, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        loading.addView(progressBar, params);
    }

    public String getLabelText(String text) {
        // Reads the label shown right now, so it reflects setText calls as well as the attribute
        // value.
        return textView.getText().toString();
    }

    public State getState() {
        return state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an exact width is taken as given.
        if (wSpecMode == MeasureSpec.EXACTLY) {
            this.width = parentWidth;
        }

        // AT_MOST or UNSPECIFIED ignores the offered width and uses 100 px, which caps the height at 33.
        if (wSpecMode != MeasureSpec.EXACTLY) {
            parentWidth = this.defaultSize;
            this.width = this.defaultSize;
        }

        // Example: an exact 300 x 120 spec gives height = min(120, 300/3) = 100 for the children.
        // parentHeight is not reduced here, so 300 x 120 is still reported. With UNSPECIFIED,
        // height keeps its earlier value.
        if (hSpecMode == MeasureSpec.EXACTLY) {
            final int maxHeight = width / 3;
            this.height = parentHeight >= maxHeight ? maxHeight : parentHeight;
        }

        // Unlike the EXACTLY case, the capped value is also what is reported as the measured
        // height.
        if (hSpecMode == MeasureSpec.AT_MOST) {
            final int maxHeight = width / 3;
            parentHeight = parentHeight >= maxHeight ? maxHeight : parentHeight;
            this.height = parentHeight;
        }

        if (needsLayout) {
            container.getLayoutParams().width = this.width;
            container.getLayoutParams().height = this.height;
            progressBar.getLayoutParams().width = this.height;
            progressBar.getLayoutParams().height = this.height;
            needsLayout = false;
        }

        // Reports the possibly replaced width and height. With UNSPECIFIED height, the size from
        // the spec is passed through unchanged.
        setMeasuredDimension(parentWidth, parentHeight);
    }


    public void setState(State state) {
        animateToState(state);
    }

    public void setText(String text) {
        // Changes only the visible label; the text field read at construction is left unchanged.
        textView.setText(text);
    }
}
