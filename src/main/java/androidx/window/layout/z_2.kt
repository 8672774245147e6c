/*
 * Static forwarders for Java callers: each method passes its argument straight to the matching
 * WindowInfoTracker method, and getOrCreate returns that method's tracker.
 */
package androidx.window.layout

import android.content.Context
import androidx.annotation.RestrictTo

object z_2 {
    @JvmStatic
    @JvmName("getOrCreate")
    fun getOrCreate(context: Context): WindowInfoTracker {
        return WindowInfoTracker.getOrCreate(context)
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun b(decorator: b0_2) {
        WindowInfoTracker.b(decorator)
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun c() {
        WindowInfoTracker.c()
    }
}
