package network.devices

/**
 * Which registered devices to fetch: these MACs, seen in the last days when given.
 */
class RegisteredDeviceQuery @JvmOverloads constructor(val macs: List<String> = emptyList(), val lastDays: Int? = null)
