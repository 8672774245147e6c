/*
 * Builds the Context a view should inflate with when its attributes or default style name a theme
 * overlay. createThemedContext reads the overlay style id. If the id is set and differs from the
 * theme of an existing ContextThemeWrapper, it wraps the context in a new ContextThemeWrapper on
 * that overlay. It then applies any theme given on the view on top. Each private helper reads one
 * attribute set and recycles its TypedArray before returning.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeWrapper {
    /**
     * Index 0 is android:theme and index 1 is the app theme attribute; resolveThemeAttr reads them
     * by those positions.
     */
    private static final int[] THEME_ATTRS = {android.R.attr.theme, app.res.R.attr.theme};
    private static final int[] STYLE_ATTRS = {app.res.R.attr.themeOverlay};

    private ThemeWrapper() {
    }

    // Prefers the android:theme value and falls back to the app theme attribute.
    @StyleRes
    private static int resolveThemeAttr(@NonNull Context context, AttributeSet attrs) {
        // For example, with android:theme unset (0) and the app theme set to style X, the method
        // returns X; when both are set, android:theme wins.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidThemeId = typedArray.getResourceId(0, 0);
        int appThemeId = typedArray.getResourceId(1, 0);
        // Both ids are copied into locals first, so recycling here is done before any use of the
        // returned value.
        typedArray.recycle();
        return androidThemeId == 0 ? appThemeId : androidThemeId;
    }

    @StyleRes
    private static int resolveStyleAttr(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // defStyleAttr and defStyleRes let the overlay come from a default style as well as from
        // attrs; with neither set, the result is 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return resourceId;
    }

    @NonNull
    public static Context createThemedContext(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int styleResId = resolveStyleAttr(context, attrs, defStyleAttr, defStyleRes);
        // Matching the current wrapper's theme id avoids stacking a second, identical wrapper on
        // repeated calls.
        boolean sameTheme = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == styleResId;

        // A result of 0 means no overlay was found, and the caller's context is returned as is.
        if (styleResId == 0 || sameTheme) {
            return context;
        }

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, styleResId);
        // The view's theme is read from the original context, not from the new wrapper.
        int themeOverride = resolveThemeAttr(context, attrs);
        if (themeOverride != 0) {
            // force=true makes the view's own theme values override those from the overlay.
            contextThemeWrapper.getTheme().applyStyle(themeOverride, true);
        }
        return contextThemeWrapper;
    }
}
