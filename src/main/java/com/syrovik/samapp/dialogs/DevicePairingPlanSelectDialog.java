/*
 * Shows the plan choice dialog, where tapping one of two containers selects Premium or Cyber on
 * the inherited view model. The selection comes back through planSelection, observed in
 * onViewCreated, which enables Next and highlights the chosen container. Next logs PLAN_SELECTED
 * with the plan name and whether a device is found for the current child, read from the
 * activity-scoped viewModel3. It then hands SetupStep.NONE to the pairing listener and dismisses.
 * Next starts disabled and is enabled by the first observed plan.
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
import androidx.lifecycle.ViewModelProvider;

import be.telenet.safespot.R;

import com.syrovik.samapp.base.DevicePairingDialogFragment;
import com.syrovik.samapp.databinding.DialogDevicePairingPlanSelectBinding;
import com.syrovik.samapp.viewmodels.DevicePairingViewModel;
import com.syrovik.samapp.viewmodels.DevicePairingViewModel2;
import analytics.Analytics;
import analytics.Analytics.AnalyticsEvent;
import com.syrovik.samapp.core.data.repos.UsersRepository2;
import app.safespot.model.SetupStep;

import java.util.HashMap;

public class DevicePairingPlanSelectDialog extends DevicePairingDialogFragment {
    private static final String TAG = "DevicePairingPlanSelectDialog";
    private DialogDevicePairingPlanSelectBinding binding;
    /**
     * Activity-scoped view model, used here only for the current child id.
     */
    private DevicePairingViewModel viewModel3;

    private void setupClickListeners() {
        binding.btnNext.setOnClickListener(this::onNextClicked);
        binding.ivClose.setOnClickListener(this::onCancelClicked);
    }

    private void onNextClicked(View view) {
        // A null plan skips the analytics event, but the flow still moves on.
        DevicePairingViewModel2.SubscriptionPlan plan = viewModel.planSelection.getValue();

        //send analytics event
        String currentChild = viewModel3.getChildId().getValue();
        // True only when a child id exists and the users repository finds a device for it; no
        // child id gives false without a lookup.
        boolean assigned = currentChild != null
                && UsersRepository2.getInstance().findDeviceByChildId(currentChild) != null;
        if(plan != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("plan", plan.name());
            // Concatenation turns the boolean into "true" or "false", because the params map holds
            // strings.
            map.put("assign", "" + assigned);
            Analytics.INSTANCE.logEventWithParams(AnalyticsEvent.PLAN_SELECTED, map);
        }
        // Reads the child-app flag from arguments, which newInstance sets; NONE is passed as the
        // next step.
        pairingListener.moveToStep(SetupStep.NONE,
                getArguments().getBoolean("is_child_app"));
        dismiss();
    }

    private void onCancelClicked(View view) {
        Analytics.INSTANCE.logEvent(AnalyticsEvent.PAIRING_CLOSED);
        getDialog().cancel();
    }

    /**
     * Enables Next and swaps backgrounds so the chosen container gets the blue stroke and
     * light-blue icon circle while the other turns gray. Premium highlights the security
     * container, and any other plan highlights the parental one.
     */
    private void updatePlanSelection(DevicePairingViewModel2.SubscriptionPlan plan) {
        binding.btnNext.setEnabled(true);
        if (plan.equals(DevicePairingViewModel2.SubscriptionPlan.Premium)) {
            binding.securityContainer.setBackgroundResource(R.drawable.bg_stroke_blue);
            binding.securityIcContainer.setBackgroundResource(R.drawable.circle_light_blue);
            binding.parentalContainer.setBackgroundResource(R.drawable.bg_stroke_gray);
            binding.parentalIcContainer.setBackgroundResource(R.drawable.circle_grey);
        } else {
            binding.securityContainer.setBackgroundResource(R.drawable.bg_stroke_gray);
            binding.securityIcContainer.setBackgroundResource(R.drawable.circle_grey);
            binding.parentalContainer.setBackgroundResource(R.drawable.bg_stroke_blue);
            binding.parentalIcContainer.setBackgroundResource(R.drawable.circle_light_blue);
        }
    }

    private void onPremiumClicked(View view) {
        viewModel.selectPlan(DevicePairingViewModel2.SubscriptionPlan.Premium);
    }

    private void onCyberClicked(View view) {
        viewModel.selectPlan(DevicePairingViewModel2.SubscriptionPlan.Cyber);
    }

    public static DevicePairingPlanSelectDialog newInstance(boolean isChildApp) {
        Bundle args = new Bundle();
        args.putBoolean("is_child_app", isChildApp);
        DevicePairingPlanSelectDialog planSelectFragment = new DevicePairingPlanSelectDialog();
        planSelectFragment.setArguments(args);
        return planSelectFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so updates stop reaching updatePlanSelection after the view
        // is destroyed.
        viewModel.planSelection.observe(getViewLifecycleOwner(), this::updatePlanSelection);
        // The security container selects Premium and the parental container selects Cyber,
        // matching the highlights in updatePlanSelection.
        binding.securityContainer.setOnClickListener(this::onPremiumClicked);
        binding.parentalContainer.setOnClickListener(this::onCyberClicked);
    }

    @Override
    protected void observeViewModel() {
        viewModel.setDevicePairingStep(SetupStep.PLAN_SELECT);
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the activity's provider without a factory, so an instance created earlier by
        // another step's factory is returned when present.
        viewModel3 = new ViewModelProvider(getActivity()).get(DevicePairingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_pairing_plan_select, container, false);

        // Next stays disabled until updatePlanSelection receives a plan.
        binding.btnNext.setEnabled(false);
        setupClickListeners();
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DevicePairingDialogAnimationFirstStep;
        return dialog;
    }
}
