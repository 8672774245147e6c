/*
 * Reads the device's wlan0 hardware address and first non-loopback IP address, caches the MAC in
 * preferences, and checks both against expected values. getMacAddress2 returns the stored MAC and
 * reads the interface only while the stored value equals DEFAULT_MAC_ADDRESS, saving any real
 * address it finds. saveCurrentMacAddress refreshes the store directly from the interface.
 * verifyDeviceWithToast accepts a device when either the MAC or the IPv4 address matches. Errors
 * while listing interfaces give an empty IP or the default MAC instead of throwing.
 */
package com.syrovik.samapp.core.utils

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.widget.Toast
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import timber.log.Timber

/**
 * this helper is used to get the mac address or ip address of the current device
 */
class MacAddressHelper {
    companion object {
        private const val TAG = "MacAddressHelper"
        /**
         * Preference key that both saveMacAddress and getMacAddress2 use for the cached MAC
         * string.
         */
        private const val PREFS_KEY_MAC = "KEY_MAC"
        /**
         * Value meaning no MAC is known; the interface reader returns it on failure, and callers
         * compare against it before saving.
         */
        const val DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00"

        fun saveCurrentMacAddress() {
            val mac = getMacFromNetworkInterface()
            // Keeps the placeholder from overwriting a real address that is already stored.
            if (mac != DEFAULT_MAC_ADDRESS) {
                saveMacAddress(mac)
            }
        }

        fun saveMacAddress(mac: String) {
            PreferenceUtils.putString(PREFS_KEY_MAC, mac)
            Timber.tag(TAG).d("saveMacAddress: saved mac: $mac")
        }

        @JvmOverloads
        fun verifyDeviceWithToast(
            context: Context,
            mac: String,
            ip: String?,
            showToast: Boolean = false
        ): Boolean {

            // An empty MAC returns false at once, even when ip would have matched.
            if (TextUtils.isEmpty(mac)) {
                return false
            }

            var isVerify = false
            var isIpMatch = false

            // With a null ip the IP check is skipped, so only a MAC match can verify.
            if (ip != null) {
                // Only the IPv4 address is compared, by exact string, so an IPv6 ip argument never
                // matches.
                isIpMatch = getIpAddress(true) == ip
            }

            // The case-insensitive compare lets a lowercase expected MAC match the uppercase hex
            // built from the interface.
            if (getMacAddress2().equals(mac, true) || isIpMatch) {
                isVerify = true
            }

            // The toast appears only after a successful check; when both values match, the IP
            // message is shown.
            if (showToast && isVerify) {
                if (isIpMatch) {
                    Toast.makeText(
                        context,
                        "your ip : ${getIpAddress(true)} and device : $ip",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        "your mac : ${getMacAddress2()} and device : $mac",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            return isVerify
        }

        /**
         * Get IP address from first non-localhost interface
         * @param useIPv4  true=return ipv4, false=return ipv6
         * @return  address or empty string
         */
        fun getIpAddress(useIPv4: Boolean): String {
            var ip = ""
            try {
                val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                // The label lets a single break leave both loops at the first suitable address.
                search@ for (intf in interfaces) {
                    val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                    for (addr in addrs) {
                        if (!addr.isLoopbackAddress) {
                            val sAddr = addr.hostAddress!!
                            // IPv4 text has no colons, while IPv6 text always has them.
                            val isIPv4 = sAddr.indexOf(':') < 0

                            if (useIPv4) {
                                if (isIPv4) {
                                    ip = sAddr
                                    break@search
                                }
                            } else {
                                if (!isIPv4) {
                                    // For example, "fe80::1%wlan0" becomes "FE80::1".
                                    val delim = sAddr.indexOf('%') // drop ip6 zone suffix

                                    ip = if (delim < 0) sAddr.uppercase() else sAddr.substring(
                                        0,
                                        delim
                                    ).uppercase()
                                    break@search
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
            } // exceptions are ignored, an empty address is returned

            Timber.tag(TAG).d("getIPAddress: obtained ip: $ip")
            return ip
        }

        fun getMacAddress2(): String {
            val mac = PreferenceUtils.getStringOrDefault(PREFS_KEY_MAC, DEFAULT_MAC_ADDRESS)
            // Once a real MAC is saved, later calls return it without reading the interface again.
            if (mac == DEFAULT_MAC_ADDRESS) {
                val network = getMacFromNetworkInterface()
                if (network != DEFAULT_MAC_ADDRESS) {
                    saveMacAddress(network)
                    return network
                }
            }
            return mac!!
        }

        private fun getMacFromNetworkInterface(): String {
            // List all network interfaces
            var mac = DEFAULT_MAC_ADDRESS
            try {
                val nilist: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                var ni: NetworkInterface? = null
                for (nii in nilist) {
                    // Only the interface named wlan0 (ignoring case) is used; if there is none,
                    // the default MAC is kept.
                    if (nii.name.equals("wlan0", ignoreCase = true)) {
                        ni = nii
                        break
                    }
                }

                if (ni != null) {
                    // this is the code for getting the mac address
                    val macBytes = ni.hardwareAddress
                    if (macBytes != null) {
                        val res1 = StringBuilder()
                        for (b in macBytes) {
                            // Each byte becomes two uppercase hex digits, with negative bytes
                            // shown as unsigned; bytes 0x02 and 0xAB build "02:AB:", and the
                            // trailing colon is then removed.
                            res1.append(String.format("%02X:", b))
                        }
                        // An empty hardware address produces an empty string rather than the
                        // default MAC.
                        if (res1.isNotEmpty()) {
                            res1.deleteCharAt(res1.length - 1)
                        }
                        mac = res1.toString()
                    }
                }
            } catch (ex: Exception) {
                // The exception is printed and the default MAC is returned.
                ex.printStackTrace()
            }

            Timber.tag(TAG).d("getMacAddressFromNetworkInterface: obtained mac: $mac")

            return mac

        }

        private fun getMacFromWifiInfo(context: Context): String {
            // The application context is used to look up the Wi-Fi service, so any passed context
            // works.
            val wifiMan = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (wifiMan != null) {
                val wifiInf: WifiInfo = wifiMan.connectionInfo
                return wifiInf.macAddress
            }

            // Returned when the Wi-Fi service can't be obtained.
            return DEFAULT_MAC_ADDRESS
        }


    }
}
