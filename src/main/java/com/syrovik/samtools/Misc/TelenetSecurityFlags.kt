package com.syrovik.samtools.Misc

import com.syrovik.samtools.di.ServiceModule

/**
 * The operator's own builds (package be.telenet.*) open the developer settings, the base URL
 * among them.
 */
object TelenetSecurityFlags {
    @JvmStatic
    fun isEnabled(): Boolean = ServiceModule.getAppContext().packageName.startsWith("be.telenet")
}
