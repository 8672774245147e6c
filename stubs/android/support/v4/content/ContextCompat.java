// Stand-in for the old support library's ContextCompat (com.android.support, not served here), which
// the served multislider 1.2 calls; it hands on to androidx.core's.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
