/*
 * Collects a six-digit code typed one digit per field, keeps a submit button's state in step with
 * the fields, and sends the joined code through the shared RegistrationManager. Each field carries
 * a DigitWatcher that first recomputes the button state from all six fields and then forwards the
 * event to a FocusShiftWatcher. That watcher moves focus to the next field or, on the last field,
 * hides the keyboard and submits. onCreateView must run first: it builds the binding, takes the
 * manager, registers this fragment with it, then wires the buttons and watchers. Rejections arrive
 * through onCodeRejected, which shows the error on the UI thread, clears every field and refocuses
 * the first.
 */
package com.syrovik.samapp.fragments;

import app.state.ErrorReason;

import analytics.AnalyticsTracker;
import analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import annotations.NotNull;

import be.telenet.safespot.R;

import com.syrovik.samapp.Registration.RegistrationActivity;
import com.syrovik.samapp.Registration.RegistrationManager;
import com.syrovik.samapp.base.BaseFragment;
import com.syrovik.samapp.core.utils.CrashReporter;
import com.syrovik.samapp.customs.DynamicButton;
import com.syrovik.samapp.databinding.FragmentDigitsBinding;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.WebSocket.SamWebSocket;

public class DigitsFragment extends BaseFragment {

    private static final String FRAGMENT_TAG = "DigitsFragment";
    /**
     * Number of digit fields; isCodeComplete accepts only a joined string of exactly this length.
     */
    private static final int DIGIT_COUNT = 6;

    private FragmentDigitsBinding binding ;

    /**
     * Counts resend taps; the first tap reports nothing, and each later tap records a crash-report
     * message with the count so far, e.g. the second tap reports 1.
     */
    int sendAttempts = 0;

    /**
     * Assigned in onCreateView, so the submit and resend paths depend on the view having been
     * created.
     */
    RegistrationManager registrationManager;


    /**
     * Called after a rejection; clearing a filled field fires its watchers, where count 0 moves no
     * focus and the DigitWatcher sets the button to Disabled.
     */
    private void clearDigits() {
        binding.digit1.setText("");
        binding.digit2.setText("");
        binding.digit3.setText("");
        binding.digit4.setText("");
        binding.digit5.setText("");
        binding.digit6.setText("");
    }




    public static DigitsFragment newInstance() {
        return new DigitsFragment();
    }


    /**
     * Joins the six fields and accepts only exactly DIGIT_COUNT characters that Integer.parseInt
     * can read, e.g. "123456" passes, "12345" fails on length and "12a456" fails the parse; a
     * sign-led string such as "+12345" also parses.
     */
    public boolean isCodeComplete() {
        String code = readEnteredCode();

        if (code.length() == 0) return false;

        if (code.length() < DIGIT_COUNT) return false;

        if (code.length() > DIGIT_COUNT) return false;

        // Six characters never exceed int range, so a failure here can only mean a non-numeric
        // character.
        try {
            Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }



    /**
     * Shared entry for the button, the keyboard action and the last-digit watcher. A complete code
     * hides any earlier error, puts the button in Loading and sends; an incomplete one only shows
     * a toast and leaves the button as it is.
     */
    private void submitCode() {

        if (isCodeComplete()) {
            Analytics.INSTANCE.logEvent(Analytics.AnalyticsEvent.DIGITS_SUBMITTED);
            binding.errorText.setVisibility(View.INVISIBLE);
            binding.submitButton.setState(DynamicButton.State.Loading);
            submitCodeToServer();
        } else {
            String message = getResources().getString(R.string.code_incorrect_please_try_again);
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Concatenates in field order, so an empty field just shortens the result, e.g. fields
     * 1,2,"",4,5,6 give "12456", which isCodeComplete rejects on length.
     */
    private String readEnteredCode() {
        return binding.digit1.getText().toString() +
                binding.digit2.getText().toString() +
                binding.digit3.getText().toString() +
                binding.digit4.getText().toString() +
                binding.digit5.getText().toString() +
                binding.digit6.getText().toString();
    }



    /**
     * One shared array goes to every DigitWatcher so each checks all six fields, not only its own.
     * Each field's FocusShiftWatcher runs after the button update: fields one to five pass focus
     * to the following field, while field six calls hideKeyboardAndSubmit instead.
     */
    private void setupDigitWatchers() {
        final EditText[] digits = new EditText[]{
                binding.digit1,
                binding.digit2,
                binding.digit3,
                binding.digit4,
                binding.digit5,
                binding.digit6
        };

        binding.digit1.addTextChangedListener(
                new DigitWatcher(
                        binding.submitButton,
                        digits,
                        new TextWatcher[]{
                                new FocusShiftWatcher(
                                        binding.digit2
                                )
                        }
                )
        );

        binding.digit2.addTextChangedListener(
                new DigitWatcher(
                        binding.submitButton,
                        digits,
                        new TextWatcher[]{
                                new FocusShiftWatcher(
                                        binding.digit1,
                                        binding.digit3
                                )
                        }
                )
        );

        binding.digit3.addTextChangedListener(
                new DigitWatcher(
                        binding.submitButton,
                        digits,
                        new TextWatcher[]{
                                new FocusShiftWatcher(
                                        binding.digit2,
                                        binding.digit4
                                )
                        }
                )
        );

        binding.digit4.addTextChangedListener(
                new DigitWatcher(
                        binding.submitButton,
                        digits,
                        new TextWatcher[]{
                                new FocusShiftWatcher(
                                        binding.digit3,
                                        binding.digit5
                                )
                        }
                )
        );

        binding.digit5.addTextChangedListener(
                new DigitWatcher(
                        binding.submitButton,
                        digits,
                        new TextWatcher[]{
                                new FocusShiftWatcher(
                                        binding.digit4,
                                        binding.digit6)
                        }
                )
        );

        binding.digit6.addTextChangedListener(
                new DigitWatcher(
                        binding.submitButton,
                        digits,
                        new TextWatcher[]{
                                new FocusShiftWatcher(
                                        binding.digit4,
                                        this::hideKeyboardAndSubmit
                                )
                        }
                )
        );
        
        // The keyboard's editor action on the last field also submits, besides the automatic
        // submit when that field is typed into.
        binding.digit6.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Derives the state from isCodeComplete: Done for a valid code, Disabled otherwise. Runs at
     * view creation and again after a resend result, replacing the Loading state set by the
     * resend.
     */
    private void updateSubmitButton() {
        binding.submitButton.setOnClickListener(this::onSubmitClicked);

        if (isCodeComplete())
            binding.submitButton.setState(DynamicButton.State.Done);
        else
            binding.submitButton.setState(DynamicButton.State.Disabled);
    }


    /**
     * Hides the soft keyboard through the last field's window token, then takes the same submit
     * path as the button.
     */
    private void hideKeyboardAndSubmit() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.digit6.getWindowToken(), 0);
        submitCode();
    }

    /**
     * Returning false leaves the action unconsumed, so the framework's default handling still runs
     * after the submit.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        submitCode();
        return false;
    }


    private void onSubmitClicked(View view) {
        submitCode();
    }


    /**
     * Implemented only by the method reference hideKeyboardAndSubmit given to the last field's
     * FocusShiftWatcher.
     */
    public interface LastDigitListener {
        void onLastDigitEntered();
    }

    /**
     * Runs behind a DigitWatcher and reacts only to insertions, moving focus forward or reporting
     * the last digit.
     */
    private class FocusShiftWatcher implements TextWatcher {

        private static final int MAX_LENGTH = 6;

        private TextView previous;
        private TextView next;

        private LastDigitListener listener;


        public FocusShiftWatcher(TextView next) {
            this.next = next;
        }

        public FocusShiftWatcher(TextView previous, TextView next) {
            this.previous = previous;
            this.next = next;
        }

        /**
         * Used for the last field: the listener takes the place of a next field.
         */
        public FocusShiftWatcher(TextView previous, LastDigitListener listener) {
            this.previous = previous;
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters just inserted, so typing one digit fires this
            // while deletions (count 0) and multi-character pastes do not. Without a listener next
            // is used, which is set for fields one to five in setupDigitWatchers.
            if (count == 1) {
                if (listener != null) {
                    listener.onLastDigitEntered();
                } else {
                    next.requestFocus();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Called from the SMS listener after a resend; restores the submit button from the current
     * code and re-enables the resend button disabled in onResendClicked. result, url and samError
     * are not examined.
     */
    private void onSendCodeResult(View view,boolean result, String url, SamError samError) {
        updateSubmitButton();
        view.setEnabled(true);
    }

    /**
     * On every change recomputes the submit button from all fields, then forwards each callback to
     * the chained watchers in order, so the button is updated before any focus shift or submit.
     */
    private class DigitWatcher implements TextWatcher {

        /**
         * Empty by default so the two-argument constructor forwards nothing.
         */
        private TextWatcher[] watchers = new TextWatcher[0];
        private final DynamicButton button;
        private final EditText[] digits;

        public DigitWatcher(DynamicButton button, EditText[] digits) {
            this.button = button;
            this.digits = digits;
        }

        public DigitWatcher(DynamicButton button, EditText[] digits, TextWatcher[] watchers) {
            this.button = button;
            this.digits = digits;
            this.watchers = watchers;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            for (TextWatcher watcher : watchers)
                watcher.beforeTextChanged(s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Checks only that no field is empty, not that it holds a digit; isCodeComplete makes
            // the stricter check at submit time.
            if (allDigitsFilled()) {
                button.setState(DynamicButton.State.Done);
            } else {
                button.setState(DynamicButton.State.Disabled);
            }

            for (TextWatcher watcher : watchers)
                watcher.onTextChanged(charSequence, i, i1, i2);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            for (TextWatcher watcher : watchers)
                watcher.afterTextChanged(editable);
        }

        private boolean allDigitsFilled() {
            for (EditText editText : digits) {
                String digit = editText.getText().toString();

                if (digit.isEmpty()) {
                    return false;
                }
            }

            return true;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_digits,
                container,
                false
        );

        registrationManager    = RegistrationManager.getInstance();
        registrationManager.pincodeFragment = this;

        // Button state and click handler are set before the watchers exist, so the initial state
        // comes from isCodeComplete rather than from a text change.
        updateSubmitButton();

        binding.resendButton.setOnClickListener(this::onResendClicked);

        setupDigitWatchers();


        return binding.getRoot();
    }

    /**
     * Puts submit in Loading and disables the resend button until onSendCodeResult reverses both.
     */
    private void onResendClicked(View view){
        binding.submitButton.setState(DynamicButton.State.Loading);
        view.setEnabled(false);
        if ( sendAttempts > 0 ){
            CrashReporter.recordException("sendSMSForRegistration : from dialog :" + sendAttempts);
        }
        sendAttempts += 1;
        // A new listener is added on each tap; the captured view is the resend button re-enabled
        // when the result arrives.
        registrationManager.addSmsListener(((result, url, samError) -> {
            onSendCodeResult(view,result, url, samError);
        }));
    }

    /**
     * May be called off the main thread, so view changes are posted to the UI thread; once the
     * fragment is detached and getActivity() returns null nothing happens.
     */
    public void onCodeRejected(final int reason) {
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> showCodeError(reason));
    }

    public void submitCodeToServer(){

        // The joined code is handed to the manager through its countryCode field before
        // requestSmsCode is called.
        registrationManager.countryCode = readEnteredCode();

        // Sends only while the manager's socket state is Open; otherwise the hosting
        // RegistrationActivity shows its error and the button keeps the Loading state set by
        // submitCode.
        if ( registrationManager.samManager.state == SamWebSocket.SamState.Open) {
            registrationManager.requestSmsCode();
            // Blocks further taps until showCodeError re-enables the button.
            binding.submitButton.setEnabled(false);
        }else{
            ((RegistrationActivity)getActivity()).showErrorOnUiThread();
        }
    }

    /**
     * Reason 0 is also tracked as a wrong pincode; any other value still shows the error and
     * resets the fields. Clearing the fields afterwards lets the watchers replace the Done state
     * set here with Disabled.
     */
    private void showCodeError(int reason){
        if ( reason == 0 ){
            AnalyticsTracker.getInstance().trackError(ErrorReason.WrongPincode);
        }
        binding.errorText.setVisibility(View.VISIBLE);
        binding.submitButton.setState(DynamicButton.State.Done);
        binding.submitButton.setEnabled(true);
        clearDigits();
        binding.digit1.requestFocus();
    }

    /**
     * Shows the prefix string followed by the manager's postFix, or a placeholder while postFix is
     * null.
     */
    public void showPhoneNumber() {

        if (registrationManager.postFix != null ){
            String formatedNumber = getResources().getString(R.string.phone_prefix_for_country) + registrationManager.postFix;
            binding.phoneText.setText(formatedNumber);
        }else{
            binding.phoneText.setText("????");
        }
    }


}
