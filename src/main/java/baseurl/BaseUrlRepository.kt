package baseurl

import android.content.Context
import android.content.SharedPreferences
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.di.ServiceModule

/**
 * The base URL (preference KEY_BASE_URL) from which the web-socket and REST addresses are made.
 * Observers hear of every change of the preference, whoever writes it.
 */
class BaseUrlRepository(private val prefs: SharedPreferenceUtils) {
    private val observers = ArrayList<SharedPreferences.OnSharedPreferenceChangeListener>()

    fun getBaseUrl(): String = prefs.getBaseUrl()

    fun setBaseUrl(baseUrl: String) = prefs.setBaseUrl(baseUrl)

    fun observeBaseUrl(listener: SamListener<String>) {
        val observer = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_BASE_URL) listener.onResult(getBaseUrl(), SamError.none())
        }
        observers.add(observer)
        ServiceModule.getAppContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(observer)
    }

    private companion object {
        const val KEY_BASE_URL = "KEY_BASE_URL"
        const val PREFS_FILE = "com.syrovik.samapp"
    }
}
