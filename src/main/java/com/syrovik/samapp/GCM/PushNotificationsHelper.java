/*
 * Gets the Firebase instance-ID push token and sends it to the SAM backend through
 * SamManager.updateToken. It also listens for local "RegistrationSuccess" broadcasts for as long
 * as one activity is alive. The static path runs fetchToken, then requestToken, then
 * onTokenTaskComplete, then updateToken, and ends in onTokenUpdated, which only logs the result.
 * The constructor registers a LocalBroadcastManager receiver and an application lifecycle callback
 * that unregisters it when that activity is destroyed. Tokens received that way go to the public
 * tokenListener, which callers assign after construction.
 */
package com.syrovik.samapp.GCM;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.syrovik.samapp.SamManager;
import com.syrovik.samtools.Objects.SamError;

import timber.log.Timber;

public class PushNotificationsHelper {
    private static final String TAG = "PushNotificationsHelper";
    /**
     * Bounds the receiver registration and supplies the context for system services. A null
     * activity skips registration, but cancelAllNotifications still dereferences it.
     */
    private final Activity activity;

    public PushNotificationsHelper(Activity activity) {
        this.activity = activity;
        // Registration happens during construction, so a broadcast that arrives before
        // tokenListener is assigned is dropped.
        registerTokenReceiver();
    }

    private static void onTokenTaskComplete(Task task) {
        // A failed task or a null result ends the flow with only a debug log, and no token is
        // sent.
        if (!task.isSuccessful() || task.getResult() == null) {
            Timber.tag(TAG).d("onComplete: token retrieval is failed");
            return;
        }

        // Get the Instance ID token from the result
        String token = ((InstanceIdResult) task.getResult()).getToken();

        Timber.tag("***push_token").i(token);
        Timber.tag(TAG).d( "onComplete: token - " + token);

        updateToken(token);
    }

    private static void onTokenUpdated(final boolean updateSucceeded,
                                       final String token, final SamError error) {
        // Success requires both the flag and an error equal to SamError.none(). The error must be
        // non-null because equals is called on it.
        if (updateSucceeded && error.equals(SamError.none())) {
            Timber.tag("notifications").d("Token: %s", token);
        } else {
            Timber.tag("notification").d("update token failed");
        }
    }

    public static void fetchToken() {
        PushNotificationsHelper.requestToken();
    }

    private static void requestToken() {
        // The listener runs asynchronously when the Firebase task completes, whether or not it
        // succeeded.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> onTokenTaskComplete(task));
    }

    private static void updateToken(final String token) {
        SamManager.getInstance().updateToken(token,
                (updateSucceeded, token1, error)
                        -> onTokenUpdated(updateSucceeded, token1, error));
    }

    private void registerTokenReceiver() {

        // Prepare to handle the registration message
        BroadcastReceiver receive = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // If we just got the FCM TOKEN
                final String message = intent.getStringExtra("token");

                // A missing "token" extra or an unset listener drops the broadcast silently.
                if (message != null && tokenListener != null) {

                    Log.i(TAG, "onReceive: FCMToken: " + message);

                    // pass the new token to the listener
                    tokenListener.onTokenReceived(message);
                }
            }
        };

        // Register the broadcast receiver for the registration message
        if (this.activity != null) {

            LocalBroadcastManager.getInstance(
                    this.activity
            ).registerReceiver(
                    receive,
                    new IntentFilter("RegistrationSuccess")
            );
            // Unregistration is tied to this activity's destruction so the receiver does not
            // outlive it.
            unregisterOnDestroy(receive);
        }
    }

    private void unregisterOnDestroy(final BroadcastReceiver receiver) {
        final Application application = this.activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                // The callback receives events for every activity in the application. Only this
                // helper's activity triggers cleanup, and the callback then removes itself so it
                // runs once.
                if (a == activity) {
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    public void cancelAllNotifications() {
        // Cancels every notification this app has posted, not only push notifications.
        NotificationManager notificationManager = (NotificationManager) this.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Public and nullable. The receiver reads it each time a broadcast arrives, so it can be
     * assigned or replaced at any time.
     */
    public TokenListener tokenListener;
    public interface TokenListener {
        void onTokenReceived(String token);
    }
}
