/*
 * Content category model mapped to JSON by Gson, with an id, two possible name fields and a block
 * flag; getDisplayName uses display_name first, then name, then an empty string.
 */
package com.syrovik.samtools.network.entities;

import com.google.gson.annotations.SerializedName;

import annotations.Nullable;

public class Category {

    @SerializedName("id")
    public int id;

    @SerializedName("display_name")
    String display_name;
    @SerializedName("name")
    String name;

    @SerializedName("should_block")
    public boolean shouldBlock;

    /**
     * A new category starts blocked, and so does one Gson fills from JSON without a should_block
     * key, because this constructor runs first.
     */
    public Category() {
        this.shouldBlock = true;
    }

    /**
     * Leaves name null, so getDisplayName returns displayName.
     */
    public Category(int id, String displayName, boolean shouldBlock) {
        this.id = id;
        this.display_name = displayName;
        this.shouldBlock = shouldBlock;
    }

    public Category(Category category) {
        this.shouldBlock = true;
        this.id = category.id;
        this.display_name = category.display_name;
        this.name = category.name;
        this.shouldBlock = category.shouldBlock;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof Category)) return false;
        return this.id == ((Category) obj).id && this.shouldBlock == ((Category) obj).shouldBlock;
    }

    public String getDisplayName() {
        if (this.display_name != null) return this.display_name;
        else if (this.name != null) return this.name;
        else return "";
    }

    public int getId() {
        return this.id;
    }

    public void setShouldBlock(boolean status) {
        this.shouldBlock = status;
    }

    public boolean shouldBlock() {
        return this.shouldBlock;
    }
}
