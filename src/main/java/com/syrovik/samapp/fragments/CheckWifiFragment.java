/*
 * Registration page that shows the Wi-Fi name the phone reports and starts registration from its
 * button. A tap puts the button into its loading state, stores this fragment in the shared
 * RegistrationManager and starts the registration. startPairing later ends the loading state, then
 * either moves the pager to the PIN page or hands the failure to the activity's error dialog.
 */
package com.syrovik.samapp.fragments;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import be.telenet.safespot.R;

import com.syrovik.samapp.Registration.CustomViewPager;
import com.syrovik.samapp.Registration.RegistrationActivity;
import com.syrovik.samapp.Registration.RegistrationManager;
import com.syrovik.samapp.customs.DynamicButton;
import com.syrovik.samapp.databinding.FragmentCheckWifiBinding;

/**
 * Second registration page: shows the Wi-Fi the phone is on; its button opens the session and
 * asks the router for the SMS with the PIN.
 */
public class CheckWifiFragment extends Fragment {

    private FragmentCheckWifiBinding binding;

    public static CheckWifiFragment newInstance() {
        return new CheckWifiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_wifi, container, false);
        // The WifiManager is taken from the application context rather than from the activity.
        WifiManager wifiManager = (WifiManager) inflater.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        binding.networkNameText.setText(wifiManager.getConnectionInfo().getSSID());
        binding.checkWifiButton.setOnClickListener(view -> startRegistration());
        return binding.getRoot();
    }

    private void startRegistration() {
        binding.checkWifiButton.setState(DynamicButton.State.Loading);
        RegistrationManager registrationManager = RegistrationManager.getInstance();
        // The fragment is stored in the manager before startRegistration is called, so it is
        // already in place when registration begins.
        registrationManager.phoneFragment = this;
        registrationManager.startRegistration();
    }

    /**
     * The SMS request's outcome, from any thread: the PIN page on success, the activity's error
     * dialog otherwise.
     */
    public void startPairing(boolean success) {
        RegistrationActivity activity = (RegistrationActivity) getActivity();
        // With no activity (the fragment is detached), the outcome is dropped and the button stays
        // in its loading state.
        if (activity == null) return;
        // The outcome may arrive on any thread, so the button and the pager are changed on the UI
        // thread.
        activity.runOnUiThread(() -> {
            // The loading state ends on both outcomes, so the button is reset before the pager
            // moves or the error dialog shows.
            binding.checkWifiButton.setState(DynamicButton.State.Done);
            if (success) {
                DigitsFragment pincodeFragment = RegistrationManager.getInstance().pincodeFragment;
                // If the PIN page has not registered itself with the manager yet, the phone-number
                // step is skipped and only the page changes.
                if (pincodeFragment != null) pincodeFragment.showPhoneNumber();
                CustomViewPager pager = activity.findViewById(R.id.registration_pager);
                // Index 2 of the registration pager is the PIN page that the success path moves
                // to.
                pager.setCurrentItem(2);
            } else {
                activity.showErrorOnUiThread();
            }
        });
    }
}
