package com.syrovik.samapp.Misc

import android.content.Context

/**
 * Looks resources up by name in the app's package; 0 where none has the name.
 */
object ResourceUtils {
    fun getIdentifier(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
