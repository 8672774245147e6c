package deviceevents

import com.google.gson.annotations.SerializedName

/** Event 0: a device joined the home network for the first time. */
class NewDeviceConnectedEvent(@SerializedName("mac") val mac: String)

/** Event 1: a known device came online. */
class DeviceConnectedEvent(@SerializedName("mac") val mac: String)

/** Event 2: a device went offline. */
class DeviceDisconnectedEvent(@SerializedName("mac") val mac: String)
