/*
 * Shows the final pairing dialog, which only lets the user close it. onCreateView inflates the
 * layout, wires both buttons through setupViews and logs LAST_STEP_SHOWN. For the parent app,
 * setupListeners replaces the message text. The close icon logs PAIRING_CLOSED before cancelling,
 * while the main button cancels without logging.
 */
package com.syrovik.samapp.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import be.telenet.safespot.R;

import com.syrovik.samapp.base.DevicePairingDialogFragment;
import com.syrovik.samapp.databinding.DevicePairingLastStepBinding;
import analytics.Analytics;
import analytics.Analytics.AnalyticsEvent;
import app.safespot.model.SetupStep;

public class DevicePairingLastStepDialog extends DevicePairingDialogFragment {
    private static final String TAG = "DevicePairingLastStep";
    private DevicePairingLastStepBinding binding;

    private void setupViews() {
        // Missing arguments or a true child-app flag keep the layout's default message.
        if (getArguments() != null && !getArguments().getBoolean("is_child_app")) {
            setupListeners();
        }

        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.btnNext.setOnClickListener(this::onDismissClicked);
    }

    private void onCloseClicked(View view) {
        Analytics.INSTANCE.logEvent(AnalyticsEvent.PAIRING_CLOSED);
        getDialog().cancel();
    }

    private void onDismissClicked(View view) {
        getDialog().cancel();
    }

    /**
     * The flag is stored in arguments so that setupViews can read it after the fragment is
     * recreated.
     */
    public static DevicePairingLastStepDialog newInstance(boolean isChildApp) {
        Bundle args = new Bundle();
        args.putBoolean("is_child_app", isChildApp);
        DevicePairingLastStepDialog lastFragment = new DevicePairingLastStepDialog();
        lastFragment.setArguments(args);
        return lastFragment;
    }

    @Override
    protected void observeViewModel() {
        // Marks LAST_STEP as the current step on the inherited view model.
        viewModel.setDevicePairingStep(SetupStep.LAST_STEP);
    }

    @Override
    protected void setupListeners() {
        binding.tvMessage.setText(R.string.mp_text_last_step_message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_pairing_last_step, container, false);
        setupViews();
        // Logged on each view creation, so a recreated view logs the event again.
        Analytics.INSTANCE.logEvent(AnalyticsEvent.LAST_STEP_SHOWN);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DevicePairingDialogAnimationThirdStep;
        return dialog;
    }
}
