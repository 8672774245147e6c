/*
 * Derives the agent WebSocket URL, the static-files (language) URL and the pinned certificate file
 * from a base host supplied by BaseUrlRepository. The single instance is built when the class
 * initializes; its constructor configures from the current base URL and subscribes for later
 * changes, and reconfigures only on results whose error is none. The URL and certificate getters
 * throw IllegalStateException until a value has been set. getDefaultUrl instead builds a local
 * address from the Wi-Fi DHCP gateway.
 */
package com.syrovik.samtools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.syrovik.samtools.Misc.NetworkUtils;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.di.ServiceModule;
import apiversion.ApiVersionFormatter;
import baseurl.BaseUrlRepository;
import app.environment.EnvironmentUrls;
import timber.log.Timber;

import java.security.cert.Certificate;

@SuppressWarnings("WeakerAccess")
public class UrlManager {
    private static final String TAG = "UrlManager";
    /**
     * Used as a case-insensitive substring test anywhere in the base URL, not only at its start.
     */
    private static final String VENDOR_HOST_PREFIX = "vendor.";
    /**
     * Returned by getDefaultUrl when DHCP reports no gateway (gateway 0).
     */
    private static final String DEFAULT_WS_URL = "wss://10.0.0.138:5500.";
    /**
     * Built during class initialization, so ServiceModule must be able to supply the base URL
     * repository before this class is first touched.
     */
    private static final UrlManager INSTANCE = new UrlManager();

    private final CertificateProvider certificateProvider = new CertificateProvider();
    private final String apiVersion = new ApiVersionFormatter("v3", "v1.2", BuildConfig.AUTH_TYPE).format();

    private String webSocketUrl;
    private String languageUrl;

    /**
     * Subscribes for later base URL changes, then configures from the current value so the getters
     * work right after construction; that value must be non-null because certificate selection
     * calls toLowerCase on it.
     */
    private UrlManager() {
        final BaseUrlRepository baseUrlRepository =
                ServiceModule.INSTANCE.provideBaseUrlRepository();
        baseUrlRepository.observeBaseUrl((url, error) -> onConfigResult(url, error));
        configure(baseUrlRepository.getBaseUrl()); // initial configuration
    }

    /**
     * Returns the URL that was configured before. Throws if no URL was configured.
     */
    private static String requireUrl(String url) {
        if (url == null) {
            throw new IllegalStateException("Cannot get url before it was configured. Make sure that you call configure before trying to get the url");
        }
        return url;
    }

    /**
     * Both URLs and the certificate choice are recomputed together from the same base so they
     * never refer to different hosts.
     */
    private void configure(String newBaseUrl) {
        Timber.tag(TAG).d("configure() called with: baseUrl = [" + newBaseUrl + "]");
        configureWebSocketUrl(newBaseUrl);
        configureLanguageUrl(newBaseUrl);
        certificateProvider.configure(newBaseUrl);
    }

    private void configureLanguageUrl(String newBaseUrl) {
        languageUrl = EnvironmentUrls.Companion.staticFilesBaseUrlForHost(newBaseUrl);
        Timber.tag(TAG).d("configureLanguageURL = [" + languageUrl + "] for FLAVOR : " + BuildConfig.FLAVOR);
    }

    private void configureWebSocketUrl(String newBaseUrl) {
        webSocketUrl = UrlFormat.formatWss("wsproxy", newBaseUrl, "/proxy/app");
    }

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * A non-none error is ignored and the previous configuration stays in effect.
     */
    private void onConfigResult(String newBaseUrl, SamError error) {
        if (error.equals(SamError.none())) {
            configure(newBaseUrl);
        }
    }

    public String getLanguageUrl() {
        return requireUrl(languageUrl);
    }

    public String getWebSocketUrl() {
        return requireUrl(webSocketUrl);
    }

    /**
     * The DHCP gateway is an int that Formatter.formatIpAddress renders as a dotted IPv4 address,
     * then used with port 5500; a gateway of 0 means none is known and DEFAULT_WS_URL is returned
     * instead.
     */
    public String getDefaultUrl() {
        final WifiManager manager =
                (WifiManager) ServiceModule.INSTANCE
                        .getAppContext()
                        .getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
        final DhcpInfo dhcpInfo = manager.getDhcpInfo();
        @SuppressLint("DefaultLocale") final String url =
                Formatter.formatIpAddress(dhcpInfo.gateway);
        return dhcpInfo.gateway != 0 ? "wss://" + url + ":5500" : DEFAULT_WS_URL;
    }

    public CertificateProvider getCertificateProvider() {
        return certificateProvider;
    }

    private static class UrlFormat {
        private static final String HTTPS_FORMAT = "https://%s%s%s";
        private static final String WSS_FORMAT = "wss://%s%s%s";
        private static final String VERSION_FORMAT = "/%s/";

        public static String formatHttps(String subdomain, String baseUrl, String url) {
            return String.format(HTTPS_FORMAT, subdomain, baseUrl, url);
        }

        public static String formatWss(String subdomain, String baseUrl, String url) {
            return String.format(WSS_FORMAT, subdomain, baseUrl, url);
        }

        /**
         * Wraps the version in slashes and logs it, e.g. "v3" becomes "/v3/".
         */
        @SuppressWarnings("SameParameterValue")
        public static String formatVersion(String version) {
            String logMsg = String.format(VERSION_FORMAT, version);
            Timber.tag(TAG).d("formatVersion: %s", logMsg);
            return logMsg;
        }
    }

    public static class CertificateProvider {
        private String certificateFileName;

        /**
         * A base containing "vendor." in any letter case, e.g. "Vendor.x.test", selects the vendor
         * certificate file; every other base selects the pinned root CA file.
         */
        private void selectCertificateFile(String baseUrl) {
            certificateFileName = baseUrl.toLowerCase().contains(VENDOR_HOST_PREFIX)
                    ? "amazon_securing_sam.crt"
                    : "tln_root_ca_pinned.crt";
        }

        public void configure(String baseUrl) {
            selectCertificateFile(baseUrl);
        }

        /**
         * Reuses requireUrl so asking for the certificate before configure throws
         * IllegalStateException.
         */
        public Certificate getCertificate() {
            final String certificateFileName = requireUrl(this.certificateFileName);
            return NetworkUtils.loadCertificateFromResources(certificateFileName);
        }
    }
}
