/*
 * Drawable that fills its bounds with one rounded rectangle, used as an animatable background. Its
 * color and corner radius are exposed as Property objects so ObjectAnimator can drive them. Each
 * setter invalidates the drawable, so the next frame redraws with the new value. The outline
 * follows the same radius, keeping shadows and clipping in step with the drawn shape.
 */
package com.syrovik.samapp.activities.infodialog;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.ColorInt;

class MorphDrawable extends Drawable {
    /**
     * Property wrappers let animators reach the private getter and setter pairs.
     */
    public static final Property<MorphDrawable, Float> CORNER_RADIUS =
            new Property<MorphDrawable, Float>(Float.class, "cornerRadius") {
                @Override
                public Float get(MorphDrawable morphDrawable) {
                    return morphDrawable.getCornerRadius();
                }

                @Override
                public void set(MorphDrawable morphDrawable, Float cornerRadius) {
                    morphDrawable.setCornerRadius(cornerRadius);
                }
            };

    public static final Property<MorphDrawable, Integer> COLOR =
            new Property<MorphDrawable, Integer>(Integer.class, "color") {
                @Override
                public Integer get(MorphDrawable morphDrawable) {
                    return morphDrawable.getColor();
                }

                @Override
                public void set(MorphDrawable morphDrawable, Integer color) {
                    morphDrawable.setColor(color);
                }
            };

    private float cornerRadius;
    private final Paint paint;

    public MorphDrawable(@ColorInt int color, float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Anti-aliasing smooths the curved corners.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    private int getColor() {
        return this.paint.getColor();
    }

    private float getCornerRadius() {
        return this.cornerRadius;
    }

    private void setColor(int color) {
        this.paint.setColor(color);
        invalidateSelf();
    }

    private void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    public void draw(Canvas canvas) {
        // The same radius is used on both axes, giving circular corners.
        RectF bounds = new RectF(getBounds());
        canvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, this.paint);
    }

    /**
     * Translucent, because the area outside the rounded corners is left undrawn.
     */
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(getBounds(), cornerRadius);
    }

    public void setAlpha(int alpha) {
        // Changes the paint's alpha only; a later setColor replaces it with the new color's own
        // alpha.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
