/*
 * A process-wide coordinator for registration, created lazily, that subscribes to Sam events when
 * constructed. startRegistration arms a 45-second timeout and connects. When the connection opens
 * with a CheckWifiFragment registered, it requests the registration SMS and reports the outcome to
 * that fragment through startPairing. A close while the pager is on page 1 reports failure.
 * requestSmsCode sends the phone number and country code for validation. Success completes
 * registration through the activity, and failure tells the pincode fragment the code was rejected.
 * UI classes register themselves through its fields.
 */
package com.syrovik.samapp.Registration;

import android.os.Handler;
import android.util.Log;

import com.syrovik.samapp.SamManager;
import com.syrovik.samapp.core.utils.CrashReporter;
import com.syrovik.samapp.fragments.CheckWifiFragment;
import com.syrovik.samapp.fragments.DigitsFragment;
import com.syrovik.samtools.Objects.BandwidthEntry;
import com.syrovik.samtools.Objects.Device;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.Sam;
import com.syrovik.samtools.WebSocket.SamWebSocket;

import java.util.ArrayList;

public class RegistrationManager
    implements Sam.Listeners.Events
{
    private static final String TAG = "RegistrationManager";

    private static RegistrationManager instance;

    private final String unusedToken = null;
    public final SamManager samManager;
    // region usable variables
    public String phoneNumber = "";
    /**
     * countryCode starts null, and requestSmsCode returns early while it is. phoneNumber, just
     * above, starts empty instead, so its null check passes for a number that was never set.
     */
    public String countryCode = null;
    /**
     * The last postFix from an SMS-sent callback, stored by notifyPhoneFragment.
     */
    public String postFix = null;
    /**
     * The Wi-Fi check screen waiting for pairing. It is cleared after a successful SMS send, after
     * which neither the timeout nor a Close state reports failure to it.
     */
    public CheckWifiFragment phoneFragment = null;
    public DigitsFragment pincodeFragment = null;
    String defaultToken = "963138gw";
    String pendingSessionId = null;
    PhoneFragment phoneScreen = null;
    RegistrationActivity registrationActivity = null;
    private Boolean connecting = false;
    /**
     * Counts SMS requests across connections. From the second request on, each one is also
     * recorded to crash reporting with the current count.
     */
    int smsAttempts = 0;
    private Handler timeoutHandler = null;
    private Runnable timeoutRunnable = null;
    // endregion

    private RegistrationManager()
    {
        // Subscribes to Sam once, at construction, so this singleton receives the connection
        // callbacks below; nothing here removes the listener.
        samManager = SamManager.getInstance();
        Sam.getInstance().addListener(this);
    }

    public static RegistrationManager getInstance()
    {
        if (instance == null)
        {
            instance = new RegistrationManager();
        }

        return instance;
    }

    /**
     * Stores postFix even when no fragment is registered. The fragment hears every outcome but is
     * released only on success, so after a failed send it stays registered for the timeout or a
     * later Close.
     */
    private void notifyPhoneFragment(final boolean status, String postFix, SamError samError)
    {
        Log.i(TAG, "beginRegistration: postFix: " + postFix);
        this.postFix = postFix;

        if (phoneFragment != null)
        {
            phoneFragment.startPairing(status);

            if (status == true)
            {
                phoneFragment = null;
            }
        }
    }

   /**
    * Does nothing when no activity is registered. A rejection with no pincode fragment registered
    * is dropped.
    */
   private void handleRegistrationResult(final boolean result, SamError error)
   {
       if (registrationActivity != null)
       {
           if (result)
           {
               registrationActivity.onRegistrationComplete();
           }
           else
           {
               if (pincodeFragment != null)
               {
                   pincodeFragment.onCodeRejected(0);
               }
           }
       }
   }

    public void startRegistration()
    {
        connecting = true;

        // The Handler binds to the calling thread's Looper. A pending timer from an earlier
        // attempt is cancelled when a new attempt starts. After 45
        // s, failure is reported only if the fragment is still registered, that is, pairing has
        // not succeeded.
        if (timeoutHandler != null && timeoutRunnable != null)
        {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        timeoutHandler = new Handler();
        timeoutRunnable = new Runnable() {
            @Override
            public void run()
            {
                if (phoneFragment != null)
                {
                    phoneFragment.startPairing(false);
                }
            }
        };
        timeoutHandler.postDelayed(timeoutRunnable, 45000L); // 45 seconds

        samManager.connect();
    }

    @Override
    public void connection(SamWebSocket.SamState state, SamError samError)
    {
        // Every connection callback clears connecting, whatever the state.
        connecting = false;

        Log.i(TAG, "connection: sam state is " + state.name());

        // States other than Open and Close lead to no action.
        switch(state) {
            case Open:
                if (phoneFragment != null)
                {
                    if (smsAttempts > 0)
                    {
                        CrashReporter.recordException("sendSMSForRegistration : " + smsAttempts);
                    }
                    smsAttempts++;

                    RegistrationManager self = this;
                    addSmsListener(new SamWebSocket.Listeners.OnRegistrationSMSSent() {
                        @Override
                        public void onRegistrationSMSSent(boolean result, String postFix, SamError samError)
                        {
                            self.notifyPhoneFragment(result, postFix, samError);
                        }
                    });
                }

                break;
            case Close:
                if (phoneFragment != null)
                {
                    RegistrationActivity registrationActivity = (RegistrationActivity) phoneFragment.getActivity();

                    if (registrationActivity != null)
                    {
                        // Failure is reported on Close only while the pager shows page 1, which is
                        // the Wi-Fi check page in the adapter's order.
                        if (registrationActivity.pager.getCurrentItem() == 1)
                        {
                            phoneFragment.startPairing(false);
                        }
                    }
                }

                break;
        }
    }

    public void stopRegistration()
    {
        samManager.disconnect();
    }

    /**
     * The remaining Sam event callbacks are required by the interface and ignored during
     * registration.
     */
    @Override
    public void onDeviceConnected(Device device, SamError samError)
    {

    }

    @Override
    public void onDeviceDisconnected(String mac, SamError samError)
    {

    }

    @Override
    public void onDeviceChanged(Device device, SamError samError)
    {

    }

    @Override
    public void onRouterInternetConnectionChange(Boolean aBoolean, SamError samError)
    {

    }

    @Override
    public void onWrongCert()
    {

    }

    @Override
    public void onBandwidthDataArrived(ArrayList<BandwidthEntry> arrayList, SamError samError)
    {

    }

    /**
     * Each call asks samManager to send a registration SMS, and the given listener receives the
     * result. Both PhoneFragment and the Open handler above request the SMS through here.
     */
    public void addSmsListener(SamWebSocket.Listeners.OnRegistrationSMSSent onRegistrationSMSSent)
    {
        samManager.sendSmsForRegistration(onRegistrationSMSSent);
    }

    /**
     * Sends the stored phone number and country code for validation. The outcome goes to
     * handleRegistrationResult, which completes registration or rejects the code.
     */
    public void requestSmsCode()
    {
        if (phoneNumber == null) return;
        if (countryCode == null) return;

        RegistrationManager self = this;
        samManager.validate(phoneNumber, countryCode, new SamWebSocket.Listeners.Validate() {
            @Override
            public void onValidate(boolean isSuccess, SamError samError)
            {
                self.handleRegistrationResult(isSuccess, samError);
            }
        });
    }
}
