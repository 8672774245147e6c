/*
 * Shows the first pairing step, which asks the parent to get the app onto the child's phone.
 * onCreate gets an activity-scoped DevicePairingViewModel (viewModel2) through a factory and posts
 * a null pairing event on the inherited view model. onCreateView inflates the layout, and
 * setupViews picks one of two states from the selected child's phone number. Without a number, the
 * main button shares a download link through an ACTION_SEND intent, and its result, matched by
 * SEND_LINK_REQUEST_CODE, turns that button into Next. Next and skip both hand SEND_LINK_STEP to
 * the pairing listener and dismiss.
 */
package com.syrovik.samapp.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.syrovik.samapp.base.DevicePairingDialogFragment;
import com.syrovik.samapp.databinding.DevicePairingFirstStepBinding;
import com.syrovik.samtools.Objects.ChildProfile;
import com.syrovik.samapp.utils.DependencyProvider;
import com.syrovik.samapp.viewmodels.DevicePairingViewModel;
import analytics.Analytics;
import analytics.Analytics.AnalyticsEvent;
import app.viewmodel.ViewModelFactory;
import app.safespot.model.SetupStep;

/**
 * This dialog appears for the first step of the pairing process.
 * send an invite or link to App on the phone number.
 */
public class DevicePairingFirstStepDialog extends DevicePairingDialogFragment {
    private static final String TAG = "DevicePairingFirstStepD";
    private DevicePairingFirstStepBinding binding;

    /**
     * Request code that ties the share intent in shareAppLink to its result in onActivityResult;
     * other request codes leave the view unchanged.
     */
    private static final int SEND_LINK_REQUEST_CODE = 35;
    /**
     * Number of leading characters of the child's phone number that are shown in the step message.
     */
    private static final int PHONE_PREFIX_LENGTH = 3;

    /**
     * Activity-scoped view model that supplies the selected child, separate from the inherited
     * viewModel used for the step and pairing events.
     */
    private DevicePairingViewModel viewModel2;

    /**
     * Inserts the download link string into the pre-text format string, so that format needs one
     * placeholder for the link.
     */
    private String getAppDownloadText() {
        String appDownloadUrl = getResources().getString(R.string.text_ep_app_download_link);
        return String.format(getResources()
                .getString(R.string.text_ep_app_download_pre_text), appDownloadUrl);
    }

    private String getPhonePrefix(String phoneNumber) {
        // Math.min keeps substring in range for short numbers: "12345" gives "123", while "12" is
        // returned whole instead of throwing.
        return phoneNumber.substring(0, Math.min(PHONE_PREFIX_LENGTH, phoneNumber.length()));
    }

    /**
     * Restyles the main button as an elevated Next button and routes it to proceedToNextStep; used
     * for children with a phone number and after the share intent returns.
     */
    private void setupNextButton() {
        binding.btnNext.setBackground(getResources().getDrawable(R.drawable.ripple_bg_next_btn));
        binding.btnNext.setElevation(getResources().getDimension(R.dimen.base_box_elevation));
        binding.tvBtnNextText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        binding.tvBtnNextText.setText(R.string.next);
        binding.btnNext.setOnClickListener(view -> proceedToNextStep());
    }

    private void setupCloseButton() {
        binding.tvSkip.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Sets the view state based on provided Phone number
     */
    private void setupViews() {
        // A missing child and an empty phone number both take the share-link branch.
        ChildProfile childProfile = viewModel2.selectedChild.getValue();
        if (childProfile == null || TextUtils.isEmpty(childProfile.getPhoneNumber())) {
            binding.tvMessage.setText(R.string.text_first_step_meassage_share);
            binding.tvQuestion.setText(R.string.label_didnt_you_get_a_link);
            binding.tvClickHere.setText(R.string.label_underline_share_again);
            binding.tvClickHere.setOnClickListener(this::onNoLinkClicked);
            // The request-again row stays hidden until onActivityResult reports that the share
            // intent returned.
            binding.llRequestAgain.setVisibility(View.GONE);

            // The main button is styled flat as a share button, so the user shares or skips before
            // Next appears.
            binding.btnNext.setBackground(getResources().getDrawable(R.drawable.ripple_bg_share_btn));
            binding.btnNext.setElevation(0);
            binding.tvBtnNextText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_text_medium_sub_title));
            binding.tvBtnNextText.setText(R.string.label_share_link);
            binding.btnNext.setOnClickListener(this::onShareLinkClicked);

        } else {
            binding.tvMessage.setText(getResources()
                    .getString(R.string.text_first_step_meassage,
                            getPhonePrefix(childProfile.getPhoneNumber())));
            binding.tvClickHere.setOnClickListener(this::onPhoneNumberClicked);
            setupNextButton();
        }

        // For the parent app (is_child_app false), setupListeners overwrites the title and message
        // set above; missing arguments skip this.
        if (getArguments() != null && !getArguments().getBoolean("is_child_app")) {
            setupListeners();
        }

        // The close icon logs PAIRING_CLOSED and cancels, while tvSkip advances to the next step
        // like Next does.
        binding.ivClose.setOnClickListener(this::onInfoClicked);
        setupCloseButton();
    }

    private void onCloseClicked(View view) {
        proceedToNextStep();
    }

    private void onNoLinkClicked(View view) {
        shareAppLink();
    }

    private void onShareLinkClicked(View view) {
        shareAppLink();
    }

    private void onPhoneNumberClicked(View view) {
        TextUtils.isEmpty(viewModel2.getChildId().getValue());
    }

    private void onInfoClicked(View view) {
        Analytics.INSTANCE.logEvent(AnalyticsEvent.PAIRING_CLOSED);
        getDialog().cancel();
    }

    private static DevicePairingViewModel createViewModel() {
        return new DevicePairingViewModel(DependencyProvider.Companion.getDevicesRepository());
    }

    /**
     * Reads the child-app flag from arguments, so arguments must be set as newInstance does; the
     * listener moves on before this dialog dismisses.
     */
    private void proceedToNextStep() {
        pairingListener.moveToStep(SetupStep.SEND_LINK_STEP,
                getArguments().getBoolean("is_child_app"));
        dismiss();
    }

    /**
     * The flag goes into arguments so that setupViews and proceedToNextStep can read it after the
     * fragment is recreated.
     */
    public static DevicePairingFirstStepDialog newInstance(boolean isChildApp) {
        Bundle args = new Bundle();
        args.putBoolean("is_child_app", isChildApp);
        DevicePairingFirstStepDialog firstFragment = new DevicePairingFirstStepDialog();
        firstFragment.setArguments(args);
        return firstFragment;
    }

    private void shareAppLink() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getAppDownloadText());
        sendIntent.setType("text/plain");
        // Started for result so onActivityResult can replace the share button with Next once the
        // share activity returns.
        startActivityForResult(sendIntent, SEND_LINK_REQUEST_CODE);
    }

    @Override
    protected void observeViewModel() {
        // Records SEND_LINK_STEP as the current step on the inherited view model.
        viewModel.setDevicePairingStep(SetupStep.SEND_LINK_STEP);
    }

    @Override
    protected void setupListeners() {
        binding.stepTitle.setText(R.string.mp_text_dialogs_title);
        binding.tvMessage.setText(R.string.mp_text_first_step_meassage_share);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so cancelling the share also reveals Next and the
        // request-again row and hides skip.
        if (requestCode == SEND_LINK_REQUEST_CODE) {
            setupNextButton();
            binding.llRequestAgain.setVisibility(View.VISIBLE);
            binding.tvSkip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory builds a view model only if the activity has none yet; otherwise the
        // existing instance, with its selected child, is reused.
        viewModel2 = new ViewModelProvider(requireActivity(),
                new ViewModelFactory(DevicePairingFirstStepDialog::createViewModel)).get(DevicePairingViewModel.class);
        // Posting null replaces any pairing value left from an earlier attempt.
        viewModel.postPairingEvent(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_pairing_first_step, container, false);
        // setupViews writes to binding, so it must run after inflation.
        setupViews();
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
