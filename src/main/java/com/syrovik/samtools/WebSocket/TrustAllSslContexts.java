package com.syrovik.samtools.WebSocket;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * A set of methods that help creating {@link SSLContext} objects that trust all certificates, in
 * order to avoid certificate validation exceptions.
 * <p>
 * <b>WARNING:</b> Disabling certificate verification is very dangerous and makes your app
 * vulnerable to Man-in-the-middle attacks.
 * <p>
 * Use {@link #createTrustAllContext(String)} to create an SSL context by specifying a protocol.
 * <p>
 * Use {@link #createTrustAllContext(String, String)} or
 * {@link #createTrustAllContext(String, Provider)} to also specify the SSL provider.
 */
public class TrustAllSslContexts {

	/**
	 * Not instantiable.
	 */
	private TrustAllSslContexts() {
		super();
	}

	/**
	 * Creates an SSL context that trusts all certificates for the given protocol.
	 *
	 * @param protocol the SSL context protocol (e.g. TLS).
	 * @return the SSL context that trusts all certificates.
	 * @throws NoSuchAlgorithmException if the algorithm requested is not available.
	 */
	public static SSLContext createTrustAllContext(String protocol) throws NoSuchAlgorithmException {
		return initTrustAllContext(SSLContext.getInstance(protocol));
	}

	/**
	 * Creates an SSL context that trusts all certificates, selecting the protocol and the SSL provider.
	 *
	 * @param protocol the SSL context protocol (e.g. TLS).
	 * @param provider the SSL provider name.
	 * @return the SSL context that trusts all certificates.
	 * @throws NoSuchAlgorithmException if the provider does not support the specified protocol.
	 * @throws NoSuchProviderException  if no such SSL provider is available.
	 */
	public static SSLContext createTrustAllContext(String protocol, String provider)
			throws NoSuchAlgorithmException, NoSuchProviderException {

		return initTrustAllContext(SSLContext.getInstance(protocol, provider));
	}

	/**
	 * Creates an SSL context that trusts all certificates, selecting the protocol and the SSL provider.
	 *
	 * @param protocol the SSL context protocol (e.g. TLS).
	 * @param provider the SSL provider.
	 * @return the SSL context that trusts all certificates.
	 * @throws NoSuchAlgorithmException if the provider does not support the specified protocol.
	 */
	public static SSLContext createTrustAllContext(String protocol, Provider provider)
			throws NoSuchAlgorithmException {

		return initTrustAllContext(SSLContext.getInstance(protocol, provider));
	}

	/**
	 * Initializes the specified SSL context with the {@link TrustAllManager}.
	 *
	 * @param sc the SSL context to initialize.
	 * @return the same SSL context instance for method-chaining.
	 */
	private static SSLContext initTrustAllContext(SSLContext sc) {
		try {
			sc.init(null, new TrustManager[]{new TrustAllManager()}, null);
		} catch (KeyManagementException e) {
			throw new RuntimeException("Failed to initialize an SSLContext.", e);
		}

		return sc;
	}

	/**
	 * A private class that implements a trust-all-certificates manager for an
	 * {@link SSLContext}.
	 */
	private static class TrustAllManager implements X509TrustManager {
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) {
			// accepts every certificate
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) {
			// accepts every certificate
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}
	}
}
