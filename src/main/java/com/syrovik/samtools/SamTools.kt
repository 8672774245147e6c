package com.syrovik.samtools

import android.content.Context
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.di.ServiceModule

object SamTools {

    private fun initInternal() {

    }

    @JvmStatic
    fun init(context: Context) {
        // Hand the context to the DI module, then open the preferences through their migrations
        ServiceModule.apply {
            // The context is set before provideSharedPreferencesStore runs below.
            setApplicationContext(context)
            SharedPreferenceUtils.initialize(context, provideSharedPreferencesStore())
        }

        initInternal()
    }
}
