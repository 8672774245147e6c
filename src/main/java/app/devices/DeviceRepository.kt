/*
 * Keeps device state in step between a remote registry and a local network-map store. Each change
 * (rename, delete, protection, zone, policy) goes to the remote source first. Its callback then
 * routes to a private on… handler that writes the same change locally only if the remote call
 * succeeded, handing over the caller's listener so that listener gets the local result. On remote
 * failure the listener gets the remote error directly. Lookups by MAC and the full device table
 * read only the local store, while fetches and queries pull from the remote source and then
 * refresh or save locally.
 */
package app.devices

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.datasource.networkmap.NetworkMapDataSource
import com.syrovik.samtools.datasource.networkmap.RegisteredDevicesDataSource
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import network.devices.RegisteredDeviceQuery
import java.util.Hashtable

/**
 * Holds no state beyond the two data sources, so every outcome comes back through their callbacks.
 */
class DeviceRepository(
        private val localDataSource: NetworkMapDataSource,
        private val remoteDataSource: RegisteredDevicesDataSource
) : DeviceManager2 {
    /**
     * The local store hears about the new name only after a remote success, so a failed remote
     * rename leaves the local name unchanged.
     */
    private fun onNameSet(mac: String, name: String, listener: SamListener<Boolean>,
                  isSuccessful: Boolean, e: SamError?) {

        if (isSuccessful) {
            localDataSource.setDeviceName(mac, name, listener)
        }else {
            listener.onResult(isSuccessful, e)
        }

    }

    private fun onDeviceFetched(listener: SamListener<RegisteredDevice>, device: RegisteredDevice?, e: SamError?) {
        // Success here means the error equals SamError.none(), not a null error, and the device is
        // force-unwrapped, so a successful fetch must carry a device.
        if (e == SamError.none()) {
            localDataSource.refreshDevices(listOf(device!!)) { _, refreshError ->
                this.onDeviceUpdated(listener, device, e, refreshError == SamError.none(), refreshError)
            }
        } else {
            listener.onResult(device, e)
        }
    }

    /**
     * Called only when the fetch error was SamError.none(), so a successful refresh passes that
     * on. A failed refresh reports its own error, still with the fetched device.
     */
    private fun onDeviceUpdated(listener: SamListener<RegisteredDevice>, device: RegisteredDevice, error: SamError?,
                        updateSuccessful: Boolean, updateError: SamError?){
        if (updateSuccessful) {
            listener.onResult(device, error)
        } else {
            listener.onResult(device, updateError)
        }
    }

    private fun onZoneAssigned(zone: String, device: RegisteredDevice, listener: SamListener<Boolean>,
                           isSuccessful: Boolean, e: SamError?) {
        // On success the caller's listener is passed to the local update, so the final Boolean
        // reflects the local write.
        if (isSuccessful)
            localDataSource.updateDevice(zone, device, listener)
        else
            listener.onResult(false, e)
    }

    private fun onDeviceDeleted(deviceID: String, listener: SamListener<Boolean>, successful: Boolean, error: SamError?){
        // The local row is deleted only after the remote removal succeeds, so a remote failure
        // keeps the device cached.
        if (successful){
            localDataSource.deleteDeviceById(deviceID, listener)
        }  else {
            listener.onResult(successful, error)
        }
    }

    private fun onQueried(query: RegisteredDeviceQuery, listener: SamListener<List<RegisteredDevice>>, devices: List<RegisteredDevice>?,
                  error: SamError?){
        //error handling
        if (error == SamError.none()) {
            // A query limited to specific MACs refreshes those entries; otherwise the whole list is saved
            if (query.macs?.isNotEmpty() == true) {
                // Both branches force-unwrap devices, which holds only if a SamError.none() result
                // always comes with a list. A null or empty macs list takes the save branch,
                // because null == true and an empty isNotEmpty() are both false.
                localDataSource.refreshDevices(devices!!) { refreshedDevices, refreshError ->
                    onListUpdated(listener, error, refreshedDevices, refreshError)
                }
            } else {
                this.saveDevices(devices!!) { isSuccessful, insertionError ->
                    this.onDevicesUpdated(devices, listener, error, isSuccessful, insertionError)
                }
            }
        } else {
            // Query failures give an empty list rather than null, together with the remote error.
            listener.onResult(emptyList(), error)
        }
    }

    private fun onListUpdated(listener: SamListener<List<RegisteredDevice>>, error: SamError?, refreshedDevices: List<RegisteredDevice>?, refreshError: SamError?) {
        if (refreshError == SamError.none()){
            listener.onResult(refreshedDevices, refreshError)
        }
        else {
            // On refresh failure the error sent is the one passed in from onQueried, which is
            // SamError.none() on this path.
            listener.onResult(emptyList(), error)
        }
    }

    /**
     * The save flag only decides between the fetched list and an empty one, and the listener
     * always receives the fetch error rather than insertionError.
     */
    private fun onDevicesUpdated(devices: List<RegisteredDevice>, listener: SamListener<List<RegisteredDevice>>, fetchError: SamError?, insertionSuccessful: Boolean, insertionError: SamError?) {
        listener.onResult(
                if (insertionSuccessful) devices else emptyList(),
                fetchError)
    }

    private fun onPlanSet(mac: String, antiVirusEnabled: Boolean, parentalEnabled: Boolean, plan: String,
                     listener: SamListener<Boolean>, isSuccessful: Boolean, e: SamError?) {
        if (isSuccessful) {
            localDataSource.updateProtectionSettings(mac, antiVirusEnabled, parentalEnabled, plan, listener)
        } else {
            listener.onResult(isSuccessful, e)
        }
    }

    private fun onProtectionSet(mac: String, isProtected: Boolean, listener: SamListener<Boolean>,
                    isSuccessful: Boolean?, e: SamError?) {
        // Unlike the Boolean-driven handlers, this one decides by comparing the error to
        // SamError.none() and ignores the nullable success flag.
        if (e == SamError.none()) {
            localDataSource.setProtected(mac, isProtected, listener)
        } else {
            listener.onResult(isSuccessful, e)
        }
    }

    override fun renameDevice(mac: String, name: String, listener: SamListener<Boolean>) {
        remoteDataSource.renameDevice(mac, name) { isSuccessful, e ->
            this.onNameSet(mac, name, listener, isSuccessful, e)
        }
    }

    override fun removeDevice(deviceID: String, listener: SamListener<Boolean>) {
        remoteDataSource.removeDevice(deviceID){ successful, error ->
            this.onDeviceDeleted(deviceID, listener, successful, error)
        }
    }

    override fun setDeviceProtection(mac: String, isProtected: Boolean, listener: SamListener<Boolean>) {
        remoteDataSource.updateProtection(mac, isProtected) { isSuccessful, e ->
            onProtectionSet(mac, isProtected, listener, isSuccessful, e)
        }
    }

    override fun assignDeviceToZone(zone: String, device: RegisteredDevice, listener: SamListener<Boolean>) {
        remoteDataSource.updateZone(zone, device) { isSuccessful, e ->
            onZoneAssigned(zone, device, listener, isSuccessful, e)
        }
    }

    override fun updateDevicePolicy(mac: String, antiVirusEnabled: Boolean, parentalEnabled: Boolean,
                                  plan: String, listener: SamListener<Boolean>) {
        remoteDataSource.updateSecuritySettings(mac, antiVirusEnabled, parentalEnabled, plan) { isSuccessful, e ->
            onPlanSet(mac, antiVirusEnabled, parentalEnabled, plan, listener, isSuccessful, e)
        }
    }

    override fun saveDevices(devices: List<RegisteredDevice>, listener: SamListener<Boolean>) {
        localDataSource.addDevices(devices, listener)
    }

    override fun fetchRegisteredDevices(listener: SamListener<List<RegisteredDevice>>) {
        // An empty RegisteredDeviceQuery has no MAC filter here, so the result is saved through
        // saveDevices instead of refreshing selected entries.
        this.queryRegisteredDevices(RegisteredDeviceQuery(), listener)
    }

    override fun findDeviceByMac(mac: String) = localDataSource.getDeviceByMac(mac)

    /**
     * The table is filled from inside the getAllDevices callback, keyed by mac. Devices sharing a
     * mac keep only the last one, and a null list or any error adds nothing.
     */
    override fun getRegisteredDevices() = Hashtable<String, RegisteredDevice>().also { devices ->
        localDataSource.getAllDevices { list, _ -> list?.forEach { devices[it.mac] = it } }
    }

    override fun setDeviceType(mac: String, deviceType: Int, listener: SamListener<RegisteredDevice>) {
            // The device returned for this type lookup is then refreshed in the local store
            // through onDeviceFetched before the listener is called.
            remoteDataSource.findDeviceByType(mac, deviceType) { device, e ->
                onDeviceFetched(listener, device, e)
            }
    }

    override fun queryRegisteredDevices(query: RegisteredDeviceQuery, listener: SamListener<List<RegisteredDevice>>) {
        remoteDataSource.queryRegisteredDevices(query) { devices, error ->
            this.onQueried(query, listener, devices, error)
        }

    }
}
