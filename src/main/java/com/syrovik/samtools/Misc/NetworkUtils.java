/*
 * Collects static network helpers: Android key store certificate storage and removal, X.509
 * certificates loaded from assets or the class path, local IP and gateway discovery, random and
 * sequential ids, and a device classifier. Every key store helper loads the AndroidKeyStore
 * provider with a null parameter before acting, and failures in the key store and certificate
 * helpers are printed and swallowed, leaving a null result or no change.
 */
package com.syrovik.samtools.Misc;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.syrovik.samtools.Objects.Device;
import com.syrovik.samtools.Objects.Enums.DeviceType;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class NetworkUtils {

	/**
	 * Shared by all callers through incrementCounter; the pre-increment means the first call
	 * returns 1.
	 */
	private static int counter = 0;
	
	public static void deleteKeyStoreEntry(String name) {
		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			keyStore.deleteEntry(name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int generateRandomId() {
		Random random = new Random();
		// nextInt(9999) yields 0 to 9998, so ids range from 1 to 9999.
		return random.nextInt(9999) + 1;
	}

	public static String getLocalIpAddress(boolean preferIpv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // Only IPv6 text contains a colon, so its absence marks IPv4. The flag
                        // picks one family strictly: with preferIpv4 false, IPv4 addresses are
                        // skipped rather than used as a fallback.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (preferIpv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop IPv6 zone suffix
                                // For example, "fe80::1%wlan0" becomes "FE80::1".
                                return delim < 0 ? sAddr.toUpperCase() :sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        
        }
        // Reached when no address of the requested family exists or the enumeration threw.
        return "";
    }

    public static int incrementCounter() {
        return ++counter;
    }

	public static String getGatewayAddress(Context context) {
		WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// The DHCP gateway is held as an int and formatted as dotted IPv4 text.
		return Formatter.formatIpAddress(manager.getDhcpInfo().gateway);
	}

	public static Certificate loadCertificateFromAssets(String certFile, Context context) {
		// Load CAs from an InputStream
		CertificateFactory cf = null;
		Certificate ca = null;
		BufferedInputStream bis = null;
		try {
			cf = CertificateFactory.getInstance("X.509");

			bis = new BufferedInputStream(context.getAssets().open(certFile));

			// Returns null if the asset cannot be opened or parsed; the subject is printed only on
			// success.
			ca = cf.generateCertificate(bis);
			System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return ca;
	}

	public static Certificate getCertificateFromKeyStore(String keyName, Context context) {
		Certificate ca = null;
		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			ca = keyStore.getCertificate(keyName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ca;
	}

	public static Certificate loadCertificateFromResources(String certFile) {
		CertificateFactory cf = null;
		Certificate ca = null;
		InputStream bis = null;

		try {
			cf = CertificateFactory.getInstance("X.509");
			// Looks the file up under assets/ on the class path rather than through the
			// AssetManager; any exception ends in a null return.
			bis = NetworkUtils.class.getClassLoader().getResourceAsStream("assets/" + certFile);

			ca = cf.generateCertificate(bis);
			System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return ca;
	}

	@Deprecated
	public static String getVendorName(final String mac, Context context) {
		if (context==null) {
			return null;
		}
		String result = SharedPreferenceUtils.instance.getString(mac);
		// An empty stored value is treated as no vendor and yields null.
		if (!result.isEmpty()) {
			return result;
		}
		return null;
	}

	public static void storeCertificate(String keyName, Certificate caCert, Context context) {

		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			keyStore.setCertificateEntry(keyName, caCert);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void classifyDevice(Device device) {
		// Only devices still typed Unknown are classified, so this method never overwrites an
		// earlier classification.
		if (device.type != DeviceType.Unknown) {
			return;
		}
		String mac = device.mac;
		// The prefix checks compare against lowercase text, so a MAC held in upper case does not
		// match them.
		if (mac.contains("d4:7b:b0")) {
			device.type = DeviceType.BezeqRepeater;
			return;
		}
		if (mac.contains("AC:3F:A4".toLowerCase())) {
			device.type = DeviceType.BezeqPiper;
			return;
		}
		// Tag groups are tried in the order mobile, computer, camera, and the first match wins, so
		// a hostname such as "android-pc" becomes Mobile; a hostname matching no tag leaves the
		// type Unknown.
		String hostname = device.hostname.toLowerCase();
		String[] mobileTags = { "android", "iphone", "nexus", "xiaomi", "android","miphone"};
		for (int i=0; i<mobileTags.length; i++) {
			if (hostname.contains(mobileTags[i])) {
				device.type = DeviceType.Mobile;
				return;
			}
		}
		String[] computerTags = { "mbp", "macbook", "mb", "pc", "desktop", "laptop","thinkpad"};
		for (int i=0; i<computerTags.length; i++) {
			if (hostname.contains(computerTags[i])) {
				device.type = DeviceType.Computer;
				return;
			}
		}
		String[] cameraTags = { "camera","monitor"};
		for (int i=0; i<cameraTags.length; i++) {
			if (hostname.contains(cameraTags[i])) {
				device.type = DeviceType.Camera;
				return;
			}
		}
	}

	@Deprecated
	public static void saveVendor(String mac, String name, Context context) {
		if (context==null) {
			return;
		}
		// Stored with the MAC as key, which is what getVendorName reads back.
		SharedPreferenceUtils.instance.setString(mac,name);
	}
}
