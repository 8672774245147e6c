/*
 * Gson model holding a plan string under the plan key.
 */
package com.syrovik.samtools.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanInfo {
    @SerializedName("plan")
    @Expose
    public String plan;

}
