/*
 * Gson model for one event result that joins a feed entry, a push message, an event type and a
 * version number. Each is read from the JSON key given in its SerializedName annotation.
 */
package com.syrovik.samtools.Objects;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("feed")
	private MultiLanguageFeed feed;

	@SerializedName("eventType")
	private String eventType;

	@SerializedName("push")
	private PushMessage push;

	/**
	 * There is no setter. Gson fills this by reflection, and it stays 0 when the key is absent.
	 */
	@SerializedName("version")
	private int version;

	public ResultItem() {
	}

	public String getEventType() {
		return eventType;
	}

	public MultiLanguageFeed getFeed() {
		return feed;
	}

	public PushMessage getPush() {
		return push;
	}

	/**
	 * Returns the number as text, so version 3 gives "3" and a missing key gives "0".
	 */
	public String getVersion() {
		return String.valueOf(version);
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setFeed(MultiLanguageFeed feed) {
		this.feed = feed;
	}

	public void setPush(PushMessage push) {
		this.push = push;
	}

	@Override
	public String toString() {
		return "ResultItem{" +
				"feed = '" + feed + '\'' +
				", version='" + version + '\'' +
				",eventType = '" + eventType + '\'' +
				",push = '" + push + '\'' +
				"}";
	}
}
