/*
 * Gson model with text, title and subtitle fields. Each is a list of string-to-string maps bound
 * to the JSON key of the same name through SerializedName.
 */
package com.syrovik.samtools.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

@Deprecated
public class LocalizedTextLists {
    /**
     * LinkedHashMap keeps each map's entries in the order Gson read them from the JSON object.
     */
    @SerializedName("text")
    private List<LinkedHashMap<String, String>> text;
    @SerializedName("title")
    private List<LinkedHashMap<String, String>> title;
    @SerializedName("subtitle")
    private List<LinkedHashMap<String, String>> subtitle;

    /**
     * Returns the stored list itself. Each getter returns null when its key was absent from the
     * parsed JSON.
     */
    public List<LinkedHashMap<String, String>> getSubtitle() {
        return subtitle;
    }

    public List<LinkedHashMap<String, String>> getText() {
        return text;
    }

    public List<LinkedHashMap<String, String>> getTitle() {
        return title;
    }

    public void setSubtitle(List<LinkedHashMap<String, String>> subtitle) {
        this.subtitle = subtitle;
    }

    public void setText(List<LinkedHashMap<String, String>> text) {
        this.text = text;
    }

    public void setTitle(List<LinkedHashMap<String, String>> title) {
        this.title = title;
    }
}
