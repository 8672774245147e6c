package com.syrovik.samapp.core.utils

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Static functions helpers for logging information to Firebase Crashlytics
 */
class CrashReporter {
    companion object {

        /**
         * Set information of user Plan and whether device is paired to sam to Crashlytics, in addition to a crash report
         * @param paired Whether device is paired to sam in current.
         * @param plan The plan by which sam is working currently.
         * @param isDebug Whether application is running in Debug mode.
         */
        @JvmStatic
        @JvmOverloads
        fun setPlanDetails(paired: Boolean, plan: String, isDebug: Boolean = false) {
            // These keys are attached to any crash report sent after this call; calling again with
            // the same key names replaces the earlier values.
            val keyValueBuilder = CustomKeysAndValues.Builder()
                .putBoolean("Is debug", isDebug)
                .putBoolean("Is paired", paired)
                .putString("Plan", plan)

            FirebaseCrashlytics.getInstance()
                .setCustomKeys(keyValueBuilder.build())
        }

        /**
         * The message is wrapped in an Exception and recorded as a non-fatal event, so no crash is
         * needed for it to be reported.
         */
        @JvmStatic
        fun recordException(message: String){
            FirebaseCrashlytics.getInstance()
                    .recordException(Exception(message))
        }

        /**
         * Add log to the Firebase Crashlytics log report
         */
        @JvmStatic
        fun log(log: String){
            // The text appears in the log of the next crash or non-fatal report.
            FirebaseCrashlytics.getInstance()
                .log(log)
        }
    }
}
