/*
 * Gson model for one feed entry with a link, link text, title, text and sub text. Each field is
 * bound to the JSON key named in its SerializedName annotation.
 */
package com.syrovik.samtools.Objects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class MultiLanguageFeed {
	@SerializedName("link")
	private String link;
	@SerializedName("text")
	private String text;
	@SerializedName("title")
	private String title;
	/**
	 * The JSON key here is camelCase subText, unlike link_text below, so each key must match its
	 * annotation exactly.
	 */
	@SerializedName("subText")
	private String subText;
	/**
	 * The field is linkText, but the JSON key is link_text. Only this annotation links the two.
	 */
	@SerializedName("link_text")
	private String linkText;

	public MultiLanguageFeed() {
	}

	public String getLink() {
		return link;
	}

	public String getLinkText() {
		return linkText;
	}

	public String getSubText() {
		return subText;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}

	public void setSubText(String subText) {
		this.subText = subText;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Shows link text under its JSON name link_text and prints null for unset fields.
	 */
	@Override
	public String toString() {
		return "MultiLanguageFeed{" +
				"link = '" + link + '\'' +
				",text = '" + text + '\'' +
				",title = '" + title + '\'' +
				",subText = '" + subText + '\'' +
				",link_text = '" + linkText + '\'' +
				"}";
	}
}
