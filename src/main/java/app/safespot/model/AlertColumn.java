/*
 * Columns for alert data, each tied to a string resource that serves as its label. A lookup by
 * resource id falls back to TIME_OF_APPEARANCE, so it never returns null.
 */
package app.safespot.model;

import android.content.Context;

import androidx.annotation.StringRes;

import be.telenet.safespot.R;

public enum AlertColumn {
    TIME_OF_APPEARANCE(R.string.label_time_of_appearance),
    ALERT_TYPE(R.string.label_alert_type);

    private final int labelRes;

    AlertColumn(@StringRes int labelRes) {
        this.labelRes = labelRes;
    }

    public static AlertColumn fromLabelRes(@StringRes int labelRes) {
        // Linear scan over the two constants. An id that matches neither, such as 0, yields
        // TIME_OF_APPEARANCE.
        for (AlertColumn column : values()) {
            if (column.labelRes == labelRes) {
                return column;
            }
        }
        return TIME_OF_APPEARANCE;
    }

    @StringRes
    public int getLabelRes() {
        return labelRes;
    }

    public String getLabel(Context context) {
        // Resolves the label through the given context's resources, so the text follows that
        // context's locale and configuration.
        return context.getResources().getString(labelRes);
    }
}
