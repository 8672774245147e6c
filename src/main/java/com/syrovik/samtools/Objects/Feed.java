/*
 * Deprecated Gson-mapped record of a network feed event; the JSON "device_id" fills macID and
 * "timestamp" fills date. The event is held twice. setEvent(NetworkEvent) sets the enum field,
 * while setEvent(String) sets the raw eventType string that getEvent returns. date starts as the
 * creation time and keeps it when no timestamp is mapped in.
 */
package com.syrovik.samtools.Objects;

import com.google.gson.annotations.SerializedName;
import com.syrovik.samtools.Objects.Enums.NetworkEvent;

import java.util.Date;

@Deprecated
public class Feed {
    public String cloudID = null;
    @SerializedName("device_id")
    public String macID = null;
    private String version;
    private int severity;
    @SerializedName("timestamp")
    public Date date = new Date();
    public String url = "";
    public String text;
    public String title;
    public NetworkEvent event;
    public long id;
    public String eventType = "";

    public String getCloudID() {
        return cloudID;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Returns the string eventType, not the NetworkEvent enum.
     */
    public String getEvent() {
        return eventType;
    }

    public long getId() {
        return id;
    }

    public String getMacID() { return macID; }

    public int getSeverity() {
        return severity;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() { return version; }

    public void setCloudID(String cloudID) {
        this.cloudID = cloudID;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEvent(NetworkEvent event) {
        this.event = event;
    }

    /**
     * Takes an int and widens it into the long id field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setMacID(String macID) { this.macID = macID; }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) { this.version = version; }

    /**
     * Overload on String writes eventType, leaving the enum event untouched.
     */
    public void setEvent(String event) {
        this.eventType = event;
    }
}
