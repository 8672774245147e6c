/*
 * Shows the pairing code step: it requests and displays a six-digit link code, counts down its
 * three-minute validity, and moves the flow on once the child device pairs. The activity-scoped
 * viewModel4 supplies the device, the verification code and the selected child, and it sends the
 * link-code and confirmation requests. The inherited viewModel carries the plan choice and the
 * pairing event. A coupled PairingInfo from the app event bus is posted to viewModel and confirmed
 * through viewModel4. A non-null value observed from viewModel's pairing event then sends
 * VERIFICATION_CODE_STEP to the listener and dismisses.
 */
package com.syrovik.samapp.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import be.telenet.safespot.R;

import app.model.PairingInfo;

import com.syrovik.samapp.activities.ActivityDeviceNew;
import com.syrovik.samapp.base.DevicePairingDialogFragment;
import com.syrovik.samapp.core.data.repos.PlanRepository;
import com.syrovik.samapp.databinding.DialogDevicePairingSecondStepBinding;
import com.syrovik.samapp.utils.DependencyProvider;
import com.syrovik.samapp.viewmodels.DevicePairingViewModel;
import com.syrovik.samapp.viewmodels.DevicePairingViewModel2;
import com.syrovik.samapp.SamManager;
import analytics.Analytics;
import analytics.Analytics.AnalyticsEvent;
import app.viewmodel.ViewModelFactory;
import app.safespot.model.SetupStep;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

/**
 * This dialog presents the link code required for the pairing service.
 */
public class DevicePairingSecondStepDialog extends DevicePairingDialogFragment {
    private static final String TAG = "DevicePairingSecondStep";
    private DialogDevicePairingSecondStepBinding binding;
    private DevicePairingViewModel viewModel4;
    /**
     * Running countdown, kept so that a new code can restart it and onDestroyView can stop it.
     */
    private CountDownTimer countDownTimer;

    private void setupViews() {
        // For the parent app, setupListeners swaps in the parent-side title, message and code
        // label.
        if (getArguments() != null && !getArguments().getBoolean("is_child_app")) {
            setupListeners();
        }

        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.btnNext.setOnClickListener(this::onRequestNewCodeClicked);
        binding.tvStartOver.setOnClickListener(this::onSkipClicked);
        binding.tvDone.setOnClickListener(this::onContinueClicked);
    }

    /**
     * close the pairing dialog
     */
    private void onCloseClicked(View view) {
        Analytics.INSTANCE.logEvent(AnalyticsEvent.PAIRING_CLOSED);
        getDialog().cancel();
    }

    /**
     * requests a new link code to pair the device
     */
    private void onRequestNewCodeClicked(View view) {
        // The label changes even when no device is known and the request below is skipped.
        binding.btnNext.setText(getString(R.string.label_new_request_code));
        RegisteredDevice device = viewModel4.getDevice().getValue();
        if (device == null) {
            return;
        }
        // By default, parental control follows the stored plan and the plan name is Cyber. A plan
        // chosen in the plan-select step overrides both, with parental control on only for
        // Premium. For example, selecting Premium sends true and "Premium".
        boolean parentControl = !PlanRepository.getInstance().isCyber();
        DevicePairingViewModel2.SubscriptionPlan plan = DevicePairingViewModel2.SubscriptionPlan.Cyber;
        if (viewModel.planSelection.getValue() != null) {
            plan = viewModel.planSelection.getValue();
            parentControl = viewModel.planSelection.getValue().equals(DevicePairingViewModel2.SubscriptionPlan.Premium);
        }
        viewModel4.requestLinkCode(device.mac, true, parentControl, plan.name());
    }

    /**
     * Skip device pairing and sets up  the next step to be {@link SetupStep#NONE}
     */
    private void onSkipClicked(View view) {
        // Without a listener or arguments the step is not reported, but the dialog still closes.
        if(pairingListener != null && getArguments() != null) {
            pairingListener.moveToStep(SetupStep.NONE,
                    getArguments().getBoolean("is_child_app"));
        }

        dismiss();
    }

    /**
     * set the step of the flow to be {@link SetupStep#VERIFICATION_CODE_STEP}
     */
    private void onContinueClicked(View view) {
        if(pairingListener != null && getArguments() != null) {
            pairingListener.moveToStep(SetupStep.VERIFICATION_CODE_STEP,
                    getArguments().getBoolean("is_child_app"));
        }

        dismiss();
    }


    /**
     * Only a PairingInfo marked coupled is acted on; null and uncoupled events are ignored. The
     * event is re-posted on the inherited view model, and the device id is confirmed through
     * viewModel4.
     */
    private void onDevicePaired(PairingInfo pairingInfo) {
        Log.i(TAG, "onMessageReceived: onDevicePaired called");
        if (pairingInfo != null && pairingInfo.coupled) {
            viewModel.postPairingEvent(pairingInfo);
            viewModel4.confirmPairing(pairingInfo.deviceId);
        }
    }

    /**
     * When new verification code is set to {@link DevicePairingViewModel}
     * the link code is presented on screen for a given amount of time.
     */
    private void onVerificationCodeChanged(String verificationCode) {
        // Null or empty codes are ignored, so the digit fields and timer keep their state.
        if(TextUtils.isEmpty(verificationCode)) {
            return;
        }
        Log.i(TAG, "onChanged: verifactionCode received");
        Analytics.INSTANCE.logEvent(AnalyticsEvent.VERIFICATION_CODE_SHOWN);
        // Hides tvDone while a fresh code is on screen.
        binding.tvDone.setVisibility(View.GONE);
        // Each new code restarts the countdown from three minutes.
        startCountdown();
        showVerificationCode(verificationCode);
    }

    private static DevicePairingViewModel createViewModel() {
        return new DevicePairingViewModel(DependencyProvider.Companion.getDevicesRepository());
    }


    /**
     * trigger the next step of the pairing flow: set to {@link SetupStep#VERIFICATION_CODE_STEP}
     */
    private void onPairingChanged(PairingInfo pairingInfo) {
        // A null pairing event does nothing.
        if(pairingInfo == null) {
            return;
        }
        if(pairingListener != null && getArguments() != null) {
            pairingListener.moveToStep(SetupStep.VERIFICATION_CODE_STEP,
                    getArguments().getBoolean("is_child_app"));
        }
        dismiss();
        // When the host is ActivityDeviceNew, it reloads the child device status after pairing.
        if(getActivity() instanceof ActivityDeviceNew) {
            ((ActivityDeviceNew) getActivity()).reloadChildDeviceStatus();
        }
    }

    private void observePairingEvents() {
        // This key must match the one passed to unregister in onDestroyView. Subscribing here
        // pairs the subscription with the view's lifetime.
        SamManager.getInstance().eventBus.subscribe("DevicePairingSecondStep", PairingInfo.class, this::onDevicePaired);
    }

    public static DevicePairingSecondStepDialog newInstance(boolean isChildApp) {
        Bundle args = new Bundle();
        args.putBoolean("is_child_app", isChildApp);
        DevicePairingSecondStepDialog secondFragment = new DevicePairingSecondStepDialog();
        secondFragment.setArguments(args);
        return secondFragment;
    }

    /**
     * present the string of the pairingCode to the phone digits.
     */
    private void showVerificationCode(@NonNull String verificationCode) {
        // Needs at least six characters and puts one in each digit field, so "482913" fills 4, 8,
        // 2, 9, 1 and 3. A shorter code throws StringIndexOutOfBoundsException.
        binding.etDigit1.setText(verificationCode.substring(0, 1));
        binding.etDigit2.setText(verificationCode.substring(1, 2));
        binding.etDigit3.setText(verificationCode.substring(2, 3));
        binding.etDigit4.setText(verificationCode.substring(3, 4));
        binding.etDigit5.setText(verificationCode.substring(4, 5));
        binding.etDigit6.setText(verificationCode.substring(5, 6));
    }

    /**
     * countdown mechanism for the validation timeout
     */
    private void startCountdown() {
        // Turns the start-over text red and removes its click listener while the code is valid;
        // the text then shows the time left.
        binding.tvStartOver.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialogDevicePairing_redCountDown));
        binding.tvStartOver.setOnClickListener(null);
        // The old timer is cancelled first so that two timers never write to the same text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 180000 ms in total with a tick every 1000 ms, which is a three-minute window.
        countDownTimer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 125400 ms left gives 125 seconds, which is 2 minutes and 5 seconds,
                // shown as "02" and "05".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                binding.tvStartOver.setText(getString(R.string.format_code_expiration,
                        String.format("%02d", minutes),
                        String.format("%02d", seconds)));
            }

            @Override
            public void onFinish() {
                binding.tvStartOver.setText(getString(R.string.label_code_no_longer_valid));
            }
        }.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so pairing events stop reaching this dialog once its view
        // is destroyed.
        viewModel.getPairingEvent().observe(getViewLifecycleOwner(), this::onPairingChanged);
    }

    @Override
    protected void observeViewModel() {
        viewModel.setDevicePairingStep(SetupStep.VERIFICATION_CODE_STEP);
    }

    @Override
    protected void setupListeners() {
        binding.stepTitle.setText(R.string.mp_text_dialogs_title);
        binding.tvMessage.setText(R.string.mp_text_second_step_subtitle);
        binding.tvCodeLabel.setText(R.string.mp_label_enter_this_code_on_the_child_app);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is activity-scoped, so a code it already holds is delivered again to a
        // recreated view and restarts the countdown.
        viewModel4.getVerificationCode().observe(getViewLifecycleOwner(), this::onVerificationCodeChanged);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory runs only if the activity has no DevicePairingViewModel yet; otherwise the
        // steps share the existing instance.
        viewModel4 = new ViewModelProvider(requireActivity(),
                new ViewModelFactory(DevicePairingSecondStepDialog::createViewModel)).get(DevicePairingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_pairing_second_step, container, false);

        setupViews();
        observePairingEvents();
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Subclassed so the back key also informs the listener: after the default back handling,
        // NONE is sent with true when viewModel4 has a selected child. The other handlers pass the
        // is_child_app argument instead.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Material_Light_Dialog_Alert) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                boolean isChildAdded = viewModel4.selectedChild.getValue() != null;
                pairingListener.moveToStep(SetupStep.NONE, isChildAdded);
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DevicePairingDialogAnimationSecondStep;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its ticks no longer write into the destroyed view's binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        SamManager.getInstance().eventBus.unregister("DevicePairingSecondStep");
    }
}
