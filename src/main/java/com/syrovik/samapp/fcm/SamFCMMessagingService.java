/*
 * Handles Firebase Cloud Messaging data pushes and token refreshes. Each incoming message's data
 * map is read for a "message" and a "type" entry. Only type "3" is acted on: its message is parsed
 * from JSON into a PairingInfo and posted on the SamManager event bus. A new token triggers
 * PushNotificationsHelper.fetchToken.
 */
package com.syrovik.samapp.fcm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.model.PairingInfo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.syrovik.samapp.GCM.PushNotificationsHelper;
import com.syrovik.samapp.SamManager;

import java.util.HashMap;

import timber.log.Timber;

public class SamFCMMessagingService extends FirebaseMessagingService {
    private static final String TAG = SamFCMMessagingService.class.getSimpleName();

    private static final String CHANNEL_ID = "be.telenet.safespot.channel_id_general";
    /**
     * Only data messages whose type equals this string reach deliverMessage; any other type is
     * dropped without a log entry.
     */
    private static final String MESSAGE_TYPE_DEVICE = "3";

    private void dispatchMessage(String type, String message) {
        // A null or empty type ends here, because switching on a null String would throw a
        // NullPointerException.
        if (TextUtils.isEmpty(type)) return;

        switch (type) {
            case MESSAGE_TYPE_DEVICE:
                deliverMessage(message);
                break;
        }
    }

    private void deliverMessage(String message) {
        Gson gson = new Gson();
        // Gson returns null for a null message, and malformed JSON throws a JsonSyntaxException
        // out of onMessageReceived.
        PairingInfo pairingInfo = gson.fromJson(message, PairingInfo.class);

        SamManager.getInstance().eventBus.post(pairingInfo);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Timber.tag(TAG).d("onMessageReceived: push service called");

        super.onMessageReceived(remoteMessage);

        // handle the push notification
        String message = remoteMessage.getData().get("message");
        // Both values are null when the push's data map lacks the key.
        String type = remoteMessage.getData().get("type");

        HashMap<String, String> messageMap = new HashMap<>();
        messageMap.put("message", message);

        Timber.tag(TAG).d("onMessageReceived: type: " + type + " message" + message);

        dispatchMessage(type, message);
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        Timber.tag(TAG).d("onNewToken: refresh token");
        // The refreshed token itself is only handed to the superclass; the helper call runs after
        // it.
        PushNotificationsHelper.fetchToken();
    }

}
