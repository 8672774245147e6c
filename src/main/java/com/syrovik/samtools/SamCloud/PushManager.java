/*
 * Declares the callbacks for push notification state, tracking state and push token operations,
 * each reporting a success flag and a SamError.
 */
package com.syrovik.samtools.SamCloud;

import com.syrovik.samtools.Annotations.Nullable;
import com.syrovik.samtools.Objects.Enums.PushState;
import com.syrovik.samtools.Objects.Enums.TrackingState;
import com.syrovik.samtools.Objects.SamError;

import java.util.HashMap;

public class PushManager {

    public interface Listeners {

        interface SetPushState {
            void onSetPushState(boolean success, SamError error);
        }

        interface GetPushState {
            /**
             * The state is annotated nullable and may be null.
             */
            void onGetPushState(boolean success, @Nullable PushState pushState, SamError error);
        }

        interface GetTrackStatus {
            /**
             * The response maps string keys to TrackingState values and may be null.
             */
            void onGetTrackStatus(boolean success, @Nullable HashMap<String, TrackingState> response, SamError error);
        }

        interface SetTrackState {
            void onSetTrackState(boolean success, SamError error);
        }

        interface UpdateTokenUsingUUID {
            /**
             * Receives the token string, while CreateTokenForUUID reports only success.
             */
            void updateTokenUsingUUID(boolean success, String token, SamError error);
        }

        interface CreateTokenForUUID {
            void createTokenUsingUUID(boolean success, SamError error);
        }

    }

}
