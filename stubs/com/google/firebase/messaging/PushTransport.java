// Stand-in for the Firebase Cloud Messaging transport (Google's push servers and the phone's Play
// services, not rebuilt): a data message sent to a push token reaches this process when the token
// is the one FirebaseInstanceId handed out here; it goes to the app's service declared for
// com.google.firebase.MESSAGING_EVENT, on the main thread. Messages to other tokens are dropped.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PushTransport {
    private PushTransport() {
    }

    /** Sends a data message to a token; true when it reached a service of this process. */
    public static boolean send(String token, Map<String, String> data) {
        if (!token.equals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken())) return false;
        Application app = currentApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) return false;
        String name = services.get(0).serviceInfo.name;
        RemoteMessage message = new RemoteMessage(new HashMap<>(data));
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                ((FirebaseMessagingService) Class.forName(name).newInstance()).receive(app, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return true;
    }

    /** The app of this process, as Firebase finds it without being handed a context. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
