/*
 * Declares a single source of payload bytes, supplied through getPayload.
 */
package com.syrovik.samtools.Dependencies.WS;

public interface PayloadProvider {
	public byte[] getPayload();
}
