/*
 * Plain data holder that Gson maps to and from the JSON keys coupled, sam_id and device_id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PairingInfo {
    @SerializedName("coupled")
    public boolean coupled;

    @SerializedName("sam_id")
    private String samId;

    @SerializedName("device_id")
    public String deviceId;

    /**
     * Gson can build through this constructor; keys missing from the JSON leave coupled false and
     * both strings null.
     */
    public PairingInfo()
    {
    }

    public PairingInfo(boolean coupled, String deviceId, String samId)
    {
        this.coupled = coupled;
        this.deviceId = deviceId;
        this.samId = samId;
    }
}
