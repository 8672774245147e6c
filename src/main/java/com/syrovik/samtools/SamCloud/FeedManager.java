/*
 * Defines the callbacks for fetching and deleting feed items and the FeedCategory enum that pairs
 * each category constant with its snake_case string key. The callbacks deliver lists of Feed
 * objects, optionally split or counted by category, alongside a success flag and a SamError.
 */
package com.syrovik.samtools.SamCloud;

import com.syrovik.samtools.Annotations.Nullable;
import com.syrovik.samtools.Objects.Feed;
import com.syrovik.samtools.Objects.SamError;

import java.util.List;
import java.util.Map;

public class FeedManager {

    public interface Listeners {

        interface Get {
            /**
             * The feed list is annotated nullable, so listeners must handle a null list.
             */
            void onGetAll(boolean success, @Nullable List<Feed> feeds, SamError error);
        }

        interface Delete {
            void onDelete(boolean success, SamError error);
        }

        interface GetCategory {
            void onGetCategory(boolean success, int category, List<Feed> categoryFeed, SamError error);
        }

        interface GetLists {
            void onGetAllLists(boolean success, List<Feed> ListWithCopletion, List<Feed> listWithOutParentalControl, List<Feed> parentalControlFeed, SamError error);
        }

        interface GetMainCategories {
            /**
             * Reports three category counts as fixed parameters, while GetCategories below returns
             * counts keyed by category.
             */
            void onGetMainCategories(boolean success, int firstCategoryFeedCount,
                                     int secondCategoryFeedCount, int thirdCateoryFeedCount,
                                     List<Feed> feeds, SamError error);
        }

        interface GetCategories {
            /**
             * Counts are keyed by FeedCategory constant, which supports any number of categories,
             * unlike the three fixed counts above.
             */
            void onGetCategories(boolean success, Map<FeedCategory, Integer> countDict, List<Feed> feeds, SamError error);
        }

        interface GetUserFeed {

            void onUserFeedFetched(boolean success, List<Feed> userFeed, SamError error);

        }

    }

    public enum FeedCategory {
        SecurityNetwork("security_network"),
        SecurityIot("security_iot"),
        SecurityEndPoint("security_end_point"),

        Security("security"),
        ParentalControl("parental_control"),

        Network("network"),
        BruteForce("bruteforce"),
        passwordBreaking("password_breaking"),
        WebTrafficDisruption("web_traffic_disruption"),

        EndpointSecurity("endpoint_security"),
        NetworkVulnerabilities("network_vulnerabilities"),

        DeviceNew("device_new"),

        Bezeq("bezeq"),
        BezeqWithParental("bezeq_with_parental"),

        ThreatsBlocked("threats_blocked"),
        MaliciousSites("malicious_sites");

        /**
         * String key for each category, in lower snake_case, e.g. BruteForce maps to "bruteforce"
         * and passwordBreaking to "password_breaking".
         */
        private String value;

        FeedCategory(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
