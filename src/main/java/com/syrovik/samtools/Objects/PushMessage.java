/*
 * Gson model for a push notification's title and text, bound to the JSON keys of the same names.
 */
package com.syrovik.samtools.Objects;

import com.google.gson.annotations.SerializedName;

public class PushMessage {
	@SerializedName("text")
	private String text;
	@SerializedName("title")
	private String title;

	public PushMessage() {
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Prints as Push{...} rather than the class name, and shows null for unset fields.
	 */
	@Override
	public String toString() {
		return "Push{" +
				"text = '" + text + '\'' +
				",title = '" + title + '\'' +
				"}";
	}
}
