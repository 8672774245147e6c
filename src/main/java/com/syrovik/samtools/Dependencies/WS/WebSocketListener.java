/*
 * Declares the full set of callbacks a WebSocketClient listener must implement, covering
 * connection opening and closing, headers and cookies, ping and pong, frame queuing, sending,
 * dropping and compression, data and binary payloads, raw bytes and failures. Every method is
 * abstract and declared to throw Exception, so an implementing class must supply all of them, and
 * whichever code calls them has to handle checked exceptions raised inside a callback. Each
 * callback receives the WebSocketClient as its first argument, so a single listener can serve
 * several sockets and tell them apart.
 */
package com.syrovik.samtools.Dependencies.WS;

import java.util.List;
import java.util.Map;

public interface WebSocketListener {
	public void onOpen(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	/**
	 * The data callbacks receive a ThreadType and a Thread rather than the payload itself.
	 */
	public void onDataReceived(WebSocketClient socket, ThreadType threadType, Thread thread) throws Exception;

	public void onPongSent(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	public void onPingReceived(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	public void onPongReceived(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	public void onDataSent(WebSocketClient socket, ThreadType threadType, Thread thread) throws Exception;

	public void onHeadersReceived(WebSocketClient socket, String line, List<String[]> headers) throws Exception;

	public void onClosed(WebSocketClient socket, WebSocketException cause) throws Exception;

	public void onCloseReceived(WebSocketClient socket, WebSocketException cause) throws Exception;

	public void onStateChanged(WebSocketClient socket, WebSocketState state) throws Exception;

	public void onMessageComplete(WebSocketClient socket, ThreadType threadType, Thread thread) throws Exception;

	/**
	 * Cookie updates arrive as a map from name to a list of values, unlike onHeadersReceived,
	 * which gets a line and a list of string arrays.
	 */
	public void onCookiesUpdated(WebSocketClient socket, Map<String, List<String>> headers) throws Exception;

	public void onFailure(WebSocketClient socket, Throwable cause) throws Exception;

	public void onPingSent(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	public void onFrameDropped(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	public void onFrameQueued(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	public void onFrameSent(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	public void onRedirect(WebSocketClient socket, String text) throws Exception;

	/**
	 * Binary callbacks carry the raw bytes together with a WebSocketException argument, alongside
	 * the socket.
	 */
	public void onBinaryFragment(WebSocketClient socket, WebSocketException cause, byte[] data) throws Exception;

	public void onBinaryMessage(WebSocketClient socket, WebSocketException cause, byte[] data) throws Exception;

	public void onFrameCompressed(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	public void onRawBytesReceived(WebSocketClient socket, byte[] data) throws Exception;

	public void onRawBytesSent(WebSocketClient socket, byte[] data) throws Exception;

	public void onFrameFragment(WebSocketClient socket, WebSocketFrame firstFrame, WebSocketFrame secondFrame, boolean flag) throws Exception;

	public void onFramesBatch(WebSocketClient socket, WebSocketException cause, List<WebSocketFrame> frames) throws Exception;

	public void onFrameRelayed(WebSocketClient socket, WebSocketException cause, WebSocketFrame frame) throws Exception;

	public void onFrameAcknowledged(WebSocketClient socket, WebSocketFrame frame) throws Exception;

	public void onCloseInitiated(WebSocketClient socket, WebSocketException cause) throws Exception;

	public void onControlFrame(WebSocketClient socket, WebSocketException cause, WebSocketFrame frame) throws Exception;
}
