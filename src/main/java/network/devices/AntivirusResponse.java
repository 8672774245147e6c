/*
 * Gson model for a response whose "antivirus" key holds a list of strings; the list stays null
 * when that key is absent.
 */
package network.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AntivirusResponse {
    @SerializedName("antivirus")
    @Expose
    private List<String> antivirus = null;

    public List<String> getAntivirus() {
        return antivirus;
    }

    public void setAntivirus(List<String> antivirus) {
        this.antivirus = antivirus;
    }
}
