package com.syrovik.samtools

import android.content.Context
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.di.ServiceModule

object SamTools {

    private fun initInternal() {

    }

    @JvmStatic
    fun init(context: Context) {
        // Hand the context to the DI module, then store its owner repository in the preferences
        ServiceModule.apply {
            // The context is set before provideOwnerRepository runs below.
            setApplicationContext(context)
            SharedPreferenceUtils.setOwnerRepository(context, provideOwnerRepository())
        }

        initInternal()
    }
}
