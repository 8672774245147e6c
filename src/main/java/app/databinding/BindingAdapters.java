/*
 * Static methods that data binding calls to apply four layout attributes: a background, an image,
 * a height and a width. The drawable methods replace a null value with a fallback, and the size
 * methods overwrite one field of the view's existing layout params.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import be.telenet.safespot.R;

public class BindingAdapters {

    @androidx.databinding.BindingAdapter(value = {"backgroundDrawable"})
    public static void bindBackgroundDrawable(View view, Drawable drawable) {
        if (drawable == null) {
            // A null drawable gives a solid colorAccent background instead of clearing it.
            view.setBackground(new ColorDrawable(ContextCompat.getColor(view.getContext(), R.color.colorAccent)));
        } else {
            view.setBackground(drawable);
        }
    }

    @androidx.databinding.BindingAdapter(value = {"imgDrawable"})
    public static void bindImageDrawable(ImageView imageView, Drawable drawable) {
        if (drawable == null) {
            // Resource id 0 names no resource, so a null drawable leaves the view with no image.
            imageView.setImageResource(0);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    @androidx.databinding.BindingAdapter(value = {"viewHeight"})
    public static void bindViewHeight(ViewGroup viewGroup, float height) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        // The cast cuts toward zero, so 48.9f gives 48, and -1f gives -1, which equals
        // MATCH_PARENT. getLayoutParams must not return null here, or this write throws
        // NullPointerException.
        params.height = (int) height;
        // Handing the params back through setLayoutParams makes the view request a new layout;
        // changing the field alone would not.
        viewGroup.setLayoutParams(params);
    }

    @androidx.databinding.BindingAdapter(value = {"viewWidth"})
    public static void bindViewWidth(ViewGroup viewGroup, float width) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        // The width follows the same truncation and non-null params rule as the height.
        params.width = (int) width;
        viewGroup.setLayoutParams(params);
    }
}
