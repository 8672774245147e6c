/*
 * Keeps a live picture of the devices the agent reports over a websocket session and passes every
 * change on to registered SamEventListeners. getAllDevices loads full device lists through batched
 * query_device JSON-RPC requests, and start subscribes to connect, disconnect and update events
 * and to bandwidth reports. Each of these refreshes two shared Hashtables: currentDevices holds
 * every known device by mac, and filteredDevices holds the subset that isOnline accepts. Connect
 * events and bandwidth reports carry only macs, so device details are fetched with a queryDevices
 * round trip before listeners are told. Bandwidth reports also serve as a presence list: once
 * their new macs are resolved, known devices missing from the report are dropped.
 */
package com.syrovik.samtools.WebSocket

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Misc.CertUtils
import com.syrovik.samtools.Objects.Device
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Events.EventListener
import com.syrovik.samtools.WebSocket.Events.EventPayload
import com.syrovik.samtools.WebSocket.Events.parse.DeviceResponseParser
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import agentversion.AgentVersionFetcher
import app.rpc.JsonRpcRequest
import app.websocket.json.GsonEventParser
import app.bandwidth.BandwidthRepository
import deviceevents.DeviceConnectedEvent
import deviceevents.DeviceDisconnectedEvent
import deviceevents.NewDeviceConnectedEvent
import timber.log.Timber
import java.util.Hashtable
import kotlin.math.ceil
import kotlin.math.min

/**
 * Events reach the maps only after start; getAllDevices can be called on its own and resets and
 * reloads both maps.
 */
class DevicesWebSocketDataSource(
    private val versionRepository: AgentVersionFetcher,
    private val bandwidthRepository: BandwidthRepository,
    private val credentialsRepository: CredentialsRepository,
    private val idGenerator: RandomIdSource,
) {
    /**
     * Timber tag used for every log line in this class.
     */
    private val tag = "DevicesWebSocketDataSou"

    /**
     * Receivers of every connect, disconnect, change and bandwidth callback, notified in
     * registration order.
     */
    private val listeners = ArrayList<SamWebSocket.SamEventListener>()
    /**
     * Every device known in this session, keyed by mac, whether online or not; getCurrentDevices
     * returns these, and bandwidth reports are compared against them.
     */
    private val currentDevices = Hashtable<String, Device>()
    /**
     * Devices from currentDevices that passed isOnline when stored; event handlers announce
     * connects and disconnects as entries enter or leave this map.
     */
    private val filteredDevices = Hashtable<String, Device>()

    /**
     * Each call registers another full set of EventListeners and a bandwidth observer on owner.
     */
    fun start(owner: SessionController) {
        subscribeDeviceConnected(owner)
        subscribeNewDeviceConnected(owner)
        subscribeDeviceDisconnected(owner)
        subscribeDeviceUpdated(owner)
        subscribeBandwidthData(owner)
    }

    fun addListener(listener: SamWebSocket.SamEventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SamWebSocket.SamEventListener) {
        listeners.remove(listener)
    }

    /**
     * Same flow as subscribeDeviceConnected, except that the fetched device is flagged isNew
     * before it is stored.
     */
    private fun subscribeNewDeviceConnected(owner: SessionController) {
        val dataType = TypeToken.get(NewDeviceConnectedEvent::class.java)
        val parser = GsonEventParser(dataType)
        val listener = SamListener<EventPayload> { eventPayload, error ->
            val data = (eventPayload.data ?: return@SamListener) as NewDeviceConnectedEvent
            val mac = data.mac
            val macList = arrayListOf(mac)
            queryDevices(owner, macList) { devices, error ->
                if (devices != null && devices.isNotEmpty()) {
                    Timber.tag(tag).d("onNewDeviceConnectedEvent: onQueryDevices: $devices")
                    // Only one mac was asked for, so only the first result is used; a null or
                    // empty answer drops the event without any callback.
                    val device = devices[0]
                    device.isNew = true
                    // Stored even when offline so that later update events find it; listeners hear
                    // of it only if isOnline accepts it.
                    currentDevices[device.mac] = device
                    if (isOnline(device)) {
                        filteredDevices[device.mac] = device
                        listeners.forEach { it.onDeviceConnected(device, error) }
                    }
                }
            }
        }
        EventListener(owner, EVENT_NEW_DEVICE_CONNECTED, parser, listener).start()
    }

    private fun subscribeDeviceConnected(owner: SessionController) {
        val dataType = TypeToken.get(DeviceConnectedEvent::class.java)
        val parser = GsonEventParser(dataType)
        val listener = SamListener<EventPayload> { eventPayload, error ->
            val data = (eventPayload.data ?: return@SamListener) as DeviceConnectedEvent
            val mac = data.mac
            val macList = arrayListOf(mac)
            queryDevices(owner, macList) { devices, error ->
                if (devices != null && devices.isNotEmpty()) {
                    Timber.tag(tag).d("onDeviceConnectedEvent: onQueryDevices: $devices")
                    val device = devices[0]
                    currentDevices[device.mac] = device
                    if (isOnline(device)) {
                        filteredDevices[device.mac] = device
                        listeners.forEach { it.onDeviceConnected(device, error) }
                    }
                }
            }
        }
        EventListener(owner, EVENT_DEVICE_CONNECTED, parser, listener).start()
    }

    /**
     * Online means a non-empty ip and isOffline false; a device with no ip is kept only in
     * currentDevices.
     */
    private fun isOnline(device: Device): Boolean {
        return device.ip.isNotEmpty() && !device.isOffline
    }

    /**
     * Sends one query_device call with macList as params and a fresh id from idGenerator, then
     * passes the decoded list and error straight to listener. Gson is built for each call so that
     * Device results go through DeviceResponseParser.DeviceDeserializer.
     */
    private fun queryDevices(owner: SessionController, macList: ArrayList<String>, listener: SamListener<List<Device>?>) {
        val typeAdapter = GsonBuilder()
            .registerTypeAdapter(Device::class.java, DeviceResponseParser.DeviceDeserializer())
            .create()
        val requestId = idGenerator.nextId()
        val query = JsonRpcRequest(JSON_RPC_METHOD_QUERY_DEVICES, macList, requestId)
        // getParameterized returns a raw TypeToken; the cast lets the response decode as
        // List<Device>.
        val dataType = TypeToken.getParameterized(List::class.java, Device::class.java) as TypeToken<List<Device>>
        val request = WebSocketRequest(owner, query, dataType, typeAdapter) { devices, error ->
            listener.onResult(devices, error)
        }
        request.send()
    }

    /**
     * Rebuilds both maps for macList. The precondition checks answer once and return: no active
     * connection, no credentials, or a null or empty list (the last is reported as a null list
     * with SamError.none()).
     */
    fun getAllDevices(softSwitch: SoftSwitch, macList: ArrayList<String>?, listener: SamWebSocket.Listeners.GetAllDevices) {
        softSwitch.activeConnection ?: run {
            listener.onGetAllDevices(null, SamError.noConnection())
            return
        }
        credentialsRepository.credentials ?: run {
            listener.onGetAllDevices(null, SamError.loggedOut())
            return
        }
        if (macList == null || macList.size == 0) {
            listener.onGetAllDevices(null, SamError.none())
            return
        }

        val resultDevices = arrayListOf<Device>()
        // Cleared before the queries go out, so until the batches answer, getCurrentDevices
        // returns none of the earlier devices.
        currentDevices.clear()
        filteredDevices.clear()

        // Agents that CertUtils.isVersionAbove29 accepts get BATCH_35K macs per request; others
        // get BATCH_10K.
        val batchSize = if (CertUtils.isVersionAbove29(versionRepository.currentAgentVersion)) BATCH_35K else BATCH_10K
        val onlineBatchesCounter = arrayListOf<Int>()
        // split the macs into request-sized batches
        val batches = ArrayList<ArrayList<String>>()
        // Example with 70 macs and batch size 32: the starts 0, 32 and 64 give sublists of 32, 32
        // and 6 macs, so three requests go out.
        for (start in macList.indices step batchSize) {
            batches.add(ArrayList(macList.subList(start, min(start + batchSize, macList.size))))
        }

        val batchesCount = batches.count()
        if (batchesCount <= 0) {
            listener.onGetAllDevices(ArrayList(filteredDevices.values), SamError.none())
        }
        batches.forEach {
            queryDevices(softSwitch.activeConnection, it) { batchOfDevices, error ->
                if (batchOfDevices == null || error != SamError.none()) {
                    // A failed batch reports null with its own error at once and is not counted.
                    // Each failure triggers its own callback, and the counter then cannot reach
                    // batchesCount.
                    listener.onGetAllDevices(null, error)
                    return@queryDevices
                }

                resultDevices.addAll(batchOfDevices)
                // The list serves only as a count of successful replies; when its size reaches
                // batchesCount, every batch has answered.
                onlineBatchesCounter.add(0)
                if (onlineBatchesCounter.size == batchesCount) {
                    //all batches arrived
                    resultDevices.forEach {
                        // Every fetched device is marked not offline before isOnline is applied,
                        // so only an empty ip keeps it out of filteredDevices.
                        it.isOffline = false
                        currentDevices[it.mac] = it
                    }
                    resultDevices.forEach {
                        if (isOnline(it)) {
                            filteredDevices[it.mac] = it
                        }
                    }
                    // error is SamError.none() here, because failed batches returned earlier.
                    listener.onGetAllDevices(ArrayList(filteredDevices.values), error)
                }
            }
        }
    }

    /**
     * Answers synchronously with a copy of every known device, offline ones included.
     */
    fun getCurrentDevices(listener: SamWebSocket.Listeners.GetAllDevices) {
        listener.onGetAllDevices(ArrayList(currentDevices.values), SamError.none())
    }

    /**
     * Asks for the macs of online devices with a list_devices call that has empty params. It needs
     * credentials but does not check for an active connection, and it leaves both maps untouched.
     */
    fun getOnlineMacs(owner: SessionController, listener: SamWebSocket.Listeners.GetOnlineMacs) {
        credentialsRepository.credentials ?: run {
            listener.onGetOnlineMacs(null, SamError.loggedOut())
            return
        }
        val query = JsonRpcRequest(JSON_RPC_METHOD_LIST_ONLINE, ArrayList<String>(), idGenerator.nextId())
        val dataType = TypeToken.getParameterized(List::class.java, String::class.java) as TypeToken<List<String>>

        val request = WebSocketRequest(owner, query, dataType, SamListener<List<String>> { macs, error ->
            if (macs == null || error != SamError.none()) {
                listener.onGetOnlineMacs(null, error)
                return@SamListener
            }
            listener.onGetOnlineMacs(ArrayList(macs), error)
        })
        request.send()
    }

    /**
     * Listeners are notified only for macs in filteredDevices; the mac is then dropped from both
     * maps, and for an unknown mac the removals change nothing.
     */
    fun subscribeDeviceDisconnected(owner: SessionController) {
        val dataType = TypeToken.get(DeviceDisconnectedEvent::class.java)
        val parser = GsonEventParser(dataType)
        val listener = SamListener<EventPayload> { eventPayload, error ->
            val data = (eventPayload.data ?: return@SamListener) as DeviceDisconnectedEvent
            val mac = data.mac
            val isFiltered = filteredDevices.containsKey(mac)
            if (isFiltered) {
                listeners.forEach { it.onDeviceDisconnected(mac, error) }
            }
            // Logged before removal so that the log shows the record being dropped.
            if (filteredDevices.containsKey(mac)) {
                Timber.tag(tag).d("onDeviceDisconnectedEvent: filtered${filteredDevices[mac]}")
            }
            if (currentDevices.containsKey(mac)) {
                Timber.tag(tag).d("onDeviceDisconnectedEvent: current${currentDevices[mac]}")
            }

            currentDevices.remove(mac)
            filteredDevices.remove(mac)
        }
        EventListener(owner, EVENT_DEVICE_DISCONNECTED, parser, listener).start()
    }

    /**
     * Each bandwidth report counts as the current set of present macs: unknown macs are queried
     * and announced, and once every query has answered, known devices absent from the report are
     * removed.
     */
    private fun subscribeBandwidthData(owner: SessionController) {
        bandwidthRepository.addObserver { bandwidthData, error ->
            Timber.tag(tag).d("onBandwidthDataEvent: $bandwidthData")

            var bwMacs = ""
            var currentMacs = " num online: ${currentDevices.size}. macs: "
            val macsToQuery = ArrayList<String>()
            val bwMacsList = ArrayList<String>()
            currentDevices.values.forEachIndexed { index, it ->
                if (it == null) {
                    currentMacs += "index $index has no data, "
                } else if (it.ip != null) {
                    currentMacs += "${it.ip}, "
                } else if (it.mac != null) {
                    currentMacs += "${it.mac}, "
                }
            }
            bwMacs += " **num from BW: ${bandwidthData.size}. macs: "
            for (i in bandwidthData.indices) {
                val bwItem = bandwidthData[i]
                if (bwItem != null) {
                    val bwMac = bwItem.mac
                    bwMacs += "${bwMac}, "
                }
            }
            bwMacs += " **new from bw event: "
            // macsToQuery gets only macs not yet known; bwMacsList gets every mac in the report
            // and is the keep-list for removeDisconnectedDevices.
            for (entry in bandwidthData) {
                val mac = entry.mac
                if (!currentDevices.containsKey(mac)) {
                    macsToQuery.add(mac)
                    bwMacs += "$mac, "
                }
                bwMacsList.add(mac)
            }
            val versionName = versionRepository.currentAgentVersion
            val batchSize = if (CertUtils.isVersionAbove29(versionName)) BATCH_35K else BATCH_10K
            // Example: 10 new macs with batch size 8 gives ceil(1.25) = 2, which matches the
            // sublist loop below. With no new macs this is 0, no request is sent and the removal
            // pass does not run for this report.
            val batchesCount = ceil((macsToQuery.size.toFloat() / batchSize)).toInt()
            val onlineBatchesCounter = arrayListOf<Int>()
            // split the new macs into request-sized batches
            val batches = ArrayList<ArrayList<String>>()
            for (start in macsToQuery.indices step batchSize) {
                batches.add(ArrayList(macsToQuery.subList(start, min(start + batchSize, macsToQuery.size))))
            }
            batches.forEach { innerMacList: ArrayList<String> ->
                queryDevices(owner, innerMacList) { batchOfDevices, error ->
                    onlineBatchesCounter.add(0)
                    // The counter was bumped before this check, for every reply including failed
                    // or empty ones, so the removal pass still runs after the last batch answers.
                    if (batchOfDevices != null && batchOfDevices.isNotEmpty()) {
                        Timber.tag(tag).d("onBandwidthDataEvent: onQueryDevices: add batch $batchOfDevices")
                        batchOfDevices.forEach {
                            // Devices found through bandwidth data are flagged isNew, like those
                            // from the new-device event.
                            it.isNew = true
                            currentDevices[it.mac] = it
                            if (isOnline(it)) {
                                filteredDevices[it.mac] = it
                                listeners.forEach { listener ->
                                    listener.onDeviceConnected(it, error)
                                }
                            }
                        }
                    }
                    // True only on the reply that completes the set; removal passes on the error
                    // of that last reply.
                    if (onlineBatchesCounter.size == batchesCount) {
                        removeDisconnectedDevices(bwMacsList, error)
                    }
                }
            }
            // Listeners get a copy of the report straight away, without waiting for the device
            // queries.
            listeners.forEach { it.onBandwidthDataArrived(ArrayList(bandwidthData), error) }
        }
    }

    /**
     * Every known mac missing from macList is reported disconnected, whether or not it was in
     * filteredDevices, and is then removed from both maps. Removal runs in a second loop because
     * changing currentDevices while iterating its key set would break the iteration.
     */
    private fun removeDisconnectedDevices(macList: ArrayList<String>, error: SamError) {
        var disconnectedMacs = ""

        val toRemove = hashSetOf<String>()
        currentDevices.keys.forEach { current ->
            if (macList.contains(current)) {
                return@forEach
            }
            listeners.forEach { listener -> listener.onDeviceDisconnected(current, error) }
            disconnectedMacs += "$current, "
            toRemove.add(current)
        }
        Timber.tag(tag).d("onBandwidthDataEvent: onDeviceDisconnectedEvent: $toRemove")
        toRemove.forEach { mac ->
            if (filteredDevices.containsKey(mac)) {
                Timber.tag(tag).d("onBandwidthDataEvent: onDeviceDisconnectedEvent: filtered${filteredDevices[mac]}")
            }
            if (currentDevices.containsKey(mac)) {
                Timber.tag(tag).d("onBandwidthDataEvent: onDeviceDisconnectedEvent: current${currentDevices[mac]}")
            }

            currentDevices.remove(mac)
            filteredDevices.remove(mac)
        }
    }

    /**
     * DeviceResponseParser decodes update events straight to Device, and they affect only macs
     * already in currentDevices. After the stored record is merged with loadDataFromAgentDevice,
     * the online state picks the callback: a newly online device gives onDeviceConnected, a device
     * still online gives onDeviceChanged, and a device gone offline leaves filteredDevices only
     * and gives onDeviceDisconnected.
     */
    fun subscribeDeviceUpdated(owner: SessionController) {
        val listener = SamListener<EventPayload> { eventPayload, error ->
            val device = eventPayload.data as Device? ?: return@SamListener
            Timber.tag(tag).d("onDeviceUpdateEvent: $device")
            if (!currentDevices.containsKey(device.mac)) {
                return@SamListener
            }
            currentDevices[device.mac]?.loadDataFromAgentDevice(device)
            if (!filteredDevices.containsKey(device.mac)) {
                if (isOnline(device)) {
                    // The incoming device object, not the merged record in currentDevices, goes
                    // into filteredDevices and to listeners.
                    filteredDevices[device.mac] = device
                    listeners.forEach { it.onDeviceConnected(device, error) }
                }
                return@SamListener
            }
            if (isOnline(device)) {
                listeners.forEach { it.onDeviceChanged(device, error) }
            } else {
                if (filteredDevices.containsKey(device.mac)) {
                    filteredDevices.remove(device.mac)
                    listeners.forEach { it.onDeviceDisconnected(device.mac, error) }
                }
            }
        }
        EventListener(owner, EVENT_DEVICE_UPDATED, DeviceResponseParser(), listener).start()
    }
}

/**
 * Event ids passed to EventListener to choose which agent event each subscription receives.
 */
private const val EVENT_NEW_DEVICE_CONNECTED = 0
private const val EVENT_DEVICE_CONNECTED = 1
private const val EVENT_DEVICE_DISCONNECTED = 2
private const val EVENT_DEVICE_UPDATED = 3

/**
 * JSON-RPC method names sent to the agent.
 */
private const val JSON_RPC_METHOD_QUERY_DEVICES = "query_device"
private const val JSON_RPC_METHOD_LIST_ONLINE = "list_devices"

/**
 * Macs per query_device request: BATCH_35K for agents above version 29, BATCH_10K otherwise.
 */
private const val BATCH_35K = 32
private const val BATCH_10K = 8
