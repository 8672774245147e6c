/*
 * Gathers the top-level callback interfaces, including feed fetch, version check and push
 * registration, and re-exports the manager listeners.
 */
package com.syrovik.samtools.SamCloud;

import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse;

public class SamCloud {

    public interface Listeners {

        interface GetFeed {
            void onFeedFetched(FeedResponse feedResponse, SamError error);
        }

        interface DeleteFeed {
            void onDelete(boolean success, SamError error);
        }

        interface CheckAppVersionSupport {
            void onCheckAppVersionSupport(String version, boolean success, SamError error);
        }

        interface RegisterForPush {
            void onRegisterForPush(boolean success, String pushToken, SamError error);
        }

        /**
         * Each empty sub-interface inherits every nested callback type from a manager's Listeners,
         * so they can be reached through SamCloud.Listeners.
         */
        interface Device extends DeviceManager.Listeners  {}

        interface Push extends PushManager.Listeners {}

        interface Feed extends FeedManager.Listeners {}
    }

}
