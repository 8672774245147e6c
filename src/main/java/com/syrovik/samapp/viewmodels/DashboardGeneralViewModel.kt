/*
 * Holds dashboard state as LiveData. Connection events arrive from the app event bus, which this
 * class subscribes to under TAG when it is constructed. They pass through onConnectionChanged into
 * connection, and onCleared unregisters the same TAG. The SSID is read from preferences only when
 * fetchNetworkName is called.
 */
package com.syrovik.samapp.viewmodels

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.syrovik.samapp.RxEventBus.Events.Connection
import com.syrovik.samapp.SamManager
import com.syrovik.samapp.TrackedValue
import com.syrovik.samapp.core.utils.PreferenceUtils
import com.syrovik.samtools.SamCloud.FeedManager
import timber.log.Timber

class DashboardGeneralViewModel : BaseViewModel() {
    val counts = MutableLiveData<TrackedValue<Map<FeedManager.FeedCategory, Int>>>()
    val connection = MutableLiveData<Connection?>()
    val ssid = MutableLiveData<String>()

    init {
        SamManager.getInstance().eventBus.subscribe(TAG, Connection::class.java) { connection ->
            onConnectionChanged(connection)
        }
    }

    private fun onConnectionChanged(connection: Connection?) {
        // A null event is still passed on and clears connection; only the logging is skipped.
        if (connection != null) Timber.d(
            "addListenersToMainModel: connection: state: %s",
            connection.state.name
        )
        setConnection(connection)
    }

    private fun setSsid(ssidName: String) {
        ssid.value = ssidName
    }

    override fun onCleared() {
        super.onCleared()
        SamManager.getInstance().eventBus.unregister(TAG)
    }

    fun fetchNetworkName(context: Context?) {
        Timber.d("getNetworkName: ")
        if (context == null) return
        var ssid = PreferenceUtils.getStringWithContext("KEY_ROUTER_SSID", context) ?: ""
        // A missing value, an empty value and one containing "unknown ssid" all become an empty
        // string, so observers see a blank rather than a placeholder.
        ssid = if (TextUtils.isEmpty(ssid)) "" else if (ssid.contains("unknown ssid")) "" else ssid
        setSsid(ssid)
    }

    fun setConnection(event: Connection?) {
        // Assigning value uses LiveData's setValue, which must be called on the main thread.
        this.connection.value = event
    }

    companion object {
        private const val TAG = "DashboardGeneralViewMod"
    }
}
