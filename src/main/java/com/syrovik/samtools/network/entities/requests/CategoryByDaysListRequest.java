/*
 * Request body pairing a list of day numbers with per-category block flags. Both constructors
 * start from the full list 0 through 6; initData then replaces it only with a non-empty day list
 * and builds one ContentCategoryDaysRequest per category from its id and shouldBlock.
 */
package com.syrovik.samtools.network.entities.requests;

import com.google.gson.annotations.SerializedName;
import com.syrovik.samtools.Annotations.NonNull;
import com.syrovik.samtools.network.entities.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryByDaysListRequest {

    @SerializedName("days")
    private ArrayList<Integer> days;

    @SerializedName("content_category_list")
    private ArrayList<ContentCategoryDaysRequest> contentCategoryList;

    private void initData(List<Category> categories, ArrayList<Integer> days) {
        // A null or empty day list keeps the 0 to 6 default set by the constructor.
        if (days != null && days.size() > 0) {
            this.days = days;
        }

        // With null or empty categories the list stays null, and a default Gson leaves
        // content_category_list out.
        if (categories != null && categories.size() > 0) {
            contentCategoryList = new ArrayList<>();
            for (Category category : categories) {
                contentCategoryList.add(new ContentCategoryDaysRequest(category.id, category.shouldBlock));
            }
        }
    }

    public enum DaysMode {
        WEEK_DAYS,
        ALL_WEEK,
        WEEKEND
    }

    public CategoryByDaysListRequest(List<Category> categories, @NonNull DaysMode mode) {
        this.days = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6));

        ArrayList<Integer> days;
        switch (mode) {
            // WEEKEND maps to 4, 5, 6 and WEEK_DAYS to 0 through 3; ALL_WEEK and any other value
            // use 0 through 6.
            case WEEKEND:
                days = new ArrayList<>(Arrays.asList(4, 5, 6));
                break;
            case WEEK_DAYS:
                days = new ArrayList<>(Arrays.asList(0, 1, 2, 3));
                break;
            case ALL_WEEK:
            default:
                days = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6));
                break;
        }

        initData(categories, days);
    }

    public CategoryByDaysListRequest(List<Category> categories, ArrayList<Integer> days) {
        this.days = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6));
        initData(categories, days);
    }

}
