package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.syrovik.samapp.SamApplication

/**
 * The app's events, sent to the analytics service with their parameters.
 */
object Analytics {

    fun logEvent(event: String) = logEventWithParams(event, emptyMap())

    fun logEventWithParams(event: String, params: Map<String, String>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        FirebaseAnalytics.getInstance(SamApplication.instance).logEvent(event, bundle)
    }

    object AnalyticsEvent {
        const val RegistrationComplete = "registration_complete"
        const val DIGITS_SUBMITTED = "digits_submitted"
        const val PAIRING_CLOSED = "pairing_closed"
        const val PLAN_SELECTED = "plan_selected"
        const val VERIFICATION_CODE_SHOWN = "verification_code_shown"
        const val LAST_STEP_SHOWN = "last_step_shown"

        fun sendLinkStep() = "send_link_step"
        fun planSelectStep() = "plan_select_step"
        fun addServiceClicked() = "add_service_clicked"
        fun pauseInternet() = "pause_internet"
        fun resumeInternet() = "resume_internet"
        fun safeSpotGuardToggled() = "guard_toggled"
        fun cyberSecurityToggled() = "cyber_security_toggled"
        fun deviceDetailsOpened() = "device_details_opened"
        fun feedCategoryOpened() = "feed_category_opened"
        fun startPairing() = "start_pairing"
    }
}
