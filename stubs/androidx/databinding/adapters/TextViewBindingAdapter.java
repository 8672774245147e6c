// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not
// served): the adapter bound "android:text" goes through.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless the view shows the same characters already (keeps selection and cursor). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0) || TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
