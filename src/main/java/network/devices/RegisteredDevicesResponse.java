/*
 * Gson model for the "registered_devices" key, read into RegisteredDevice entries.
 */
package network.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.List;

public class RegisteredDevicesResponse {

    @SerializedName("registered_devices")
    @Expose
    private List<RegisteredDevice> registeredDevices = null;

    /**
     * There is no setter, and the list is null rather than empty when the JSON lacks the key.
     */
    public List<RegisteredDevice> getRegisteredDevices() {
        return registeredDevices;
    }

}
