package com.syrovik.samapp.core.utils.intents

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentHelper {
    /** Opens the URL in the app that handles it, such as the browser or the store. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
