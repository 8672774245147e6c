// Stand-in for Firebase Cloud Messaging's service (firebase-messaging, not served here): the base
// class of the app's push handler. PushTransport hands it the messages sent to this device.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /** The service is made by its class, as the system makes it, and given the app's context. */
    void receive(Context base, RemoteMessage message) {
        attachBaseContext(base);
        onCreate();
        onMessageReceived(message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
