/*
 * Request body with a MAC and a nested configuration of anti_virus, pairing_plan and
 * parental_control. The constructor creates the configuration with both flags false. The three
 * field setters write into whatever configuration is current, so setConfiguration replaces all
 * three values at once.
 */
package com.syrovik.samtools.network.entities.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetChildVerificationRequest {

    @Expose
    @SerializedName("mac")
    private String mac;

    @Expose
    @SerializedName("configuration")
    private Configuration configuration;

    public GetChildVerificationRequest() {
        this.configuration = new Configuration();
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Writes into the nested configuration rather than a top-level field.
     */
    public void setAnti_virus(boolean anti_virus) {
        this.configuration.anti_virus = anti_virus;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPairingPlan(String pairingPlan) {
        this.configuration.pairing_plan = pairingPlan;
    }

    public void setParental_control(boolean parental_control) {
        this.configuration.parental_control = parental_control;
    }

    private class Configuration {

        Configuration() {
            // pairing_plan starts null, so a default Gson leaves it out until setPairingPlan is
            // called.
            this.anti_virus = false;
            this.parental_control = false;
        }

        @Expose
        @SerializedName("anti_virus")
        private boolean anti_virus;

        @Expose
        @SerializedName("pairing_plan")
        private String pairing_plan;

        @Expose
        @SerializedName("parental_control")
        private boolean parental_control;

    }
}
