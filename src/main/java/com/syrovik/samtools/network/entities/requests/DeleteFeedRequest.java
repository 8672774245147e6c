/*
 * Gson request body that sends long ids under the id_list key; setIds stores the given list
 * itself, not a copy.
 */
package com.syrovik.samtools.network.entities.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import annotations.NotNull;

public class DeleteFeedRequest {
    @Expose
    @SerializedName("id_list")
    private List<Long> id_list;

    public void setIds(@NotNull ArrayList<Long> id_list) {
        this.id_list = id_list;
    }
}
