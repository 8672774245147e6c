/*
 * A registration page where the user enters a phone number and submits it with the button or the
 * keyboard action key. Submitting normalizes the number, requires exactly ten digits, stores it on
 * the shared RegistrationManager and asks the manager to send the registration SMS. The SMS result
 * returns to handleRegistrationResult. On success it advances the host activity's pager by one
 * page, and otherwise it shows an alert chosen by error code. onCreateView must have run before
 * any submit, because it sets the manager, the input fields and the button.
 */
package com.syrovik.samapp.Registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.syrovik.samapp.customs.DynamicButton;
import com.syrovik.samtools.Objects.SamError;

import be.telenet.safespot.R;
import analytics.AnalyticsTracker;
import app.state.ErrorReason;

public class PhoneFragment
        extends Fragment
{
    /**
     * newInstance stores its two arguments in the Bundle under these keys, and onCreate reads them
     * back into firstParam and secondParam.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String firstParam;
    private String secondParam;
    /**
     * The shared singleton, fetched in onCreateView, where this fragment also registers itself as
     * phoneScreen.
     */
    private RegistrationManager registrationManager;
    private EditText phoneInput;
    private EditText countryCodeInput;
    private DynamicButton phoneButton;

    public PhoneFragment()
    {
    }

    /**
     * Returns true only for a non-empty, digits-only string of exactly ten characters. Any other
     * input shows a toast for the first check it fails and returns false. For example, "050123456"
     * has nine digits and gets the too-short toast.
     */
    private boolean isValidPhone(final String phoneNumber)
    {
        if (phoneNumber == null || phoneNumber.length() < 1)
        {
            String digitsPar1 = getResources().getString(R.string.phone_number_empty);
            Toast.makeText(getActivity(), digitsPar1, Toast.LENGTH_SHORT).show();
        }
        else
        {
            if (!TextUtils.isDigitsOnly(phoneNumber))
            {
                String digitsPar1 = getResources().getString(R.string.phone_number_only_digits);
                Toast.makeText(getActivity(), digitsPar1, Toast.LENGTH_SHORT).show();
            }
            else if (phoneNumber.length() < 10)
            {
                String digitsPar1 = getResources().getString(R.string.phone_number_too_short);
                Toast.makeText(getActivity(), digitsPar1, Toast.LENGTH_SHORT).show();
            }
            else if (phoneNumber.length() > 10)
            {
                String digitsPar1 = getResources().getString(R.string.phone_number_too_long);
                Toast.makeText(getActivity(), digitsPar1, Toast.LENGTH_SHORT).show();
            }
            else
            {
                return true;
            }
        }

        return false;
    }

    private void submitPhone()
    {
        // Normalization runs before validation, so the digit and length checks see the cleaned
        // number, not the raw text.
        final String phoneNumberStr = normalizePhone(phoneInput.getText().toString());

        if (isValidPhone(phoneNumberStr))
        {
            // Only a valid number is stored on the shared manager, and the button shows loading
            // until the registration SMS request reports back.
            registrationManager.phoneNumber = phoneNumberStr;
            phoneButton.setState(DynamicButton.State.Loading);
            // The callback drops postFix and passes only the success flag and the error to
            // handleRegistrationResult.
            registrationManager.addSmsListener((result, postFix, samError) -> handleRegistrationResult(result, samError));
        }
    }

    /**
     * Arguments go in a Bundle, not a constructor, so the framework can restore them when it
     * recreates the fragment through the empty constructor.
     */
    public static PhoneFragment newInstance(String param1, String param2)
    {
        PhoneFragment fragment = new PhoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removes every "+972" and every hyphen, then prepends "0" if the result is non-empty and does
     * not already start with it. For example, "+972-50-123-4567" becomes "-50-123-4567", then
     * "501234567", then "0501234567", which is ten digits. Null stays null, and an empty string
     * stays empty, so isValidPhone reports it as empty.
     */
    private String normalizePhone(String digits)
    {
        if (digits == null)
        {
            return null;
        }

        String noPrefix = digits.replace("+972", "");
        String noLinks = noPrefix.replace("-", "");
        String startsWith0 = noLinks.length() > 0 && noLinks.charAt(0) != '0' ? "0" + noLinks : noLinks;

        return startsWith0;
    }

    /**
     * The try-again button has an empty handler, so tapping it only closes the dialog, which is
     * the default for AlertDialog buttons.
     */
    private void showAlert(String title, String body)
    {
        AlertDialog.Builder alertPopupBuilder = new AlertDialog.Builder(getActivity());
        alertPopupBuilder.setTitle(title);
        alertPopupBuilder.setMessage(body);
        int tryAgainString = R.string.try_again;

        alertPopupBuilder.setPositiveButton(tryAgainString, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
            }
        });

        alertPopupBuilder.create().show();
    }

    /**
     * The button leaves its loading state on both outcomes. On success the pager is found through
     * the host activity, so the fragment must be attached, and it moves forward one page with a
     * smooth scroll.
     */
    public void handleRegistrationResult(boolean success, SamError error)
    {
        phoneButton.setState(DynamicButton.State.Done);

        if (success) {
            CustomViewPager pager = (CustomViewPager) getActivity().findViewById(R.id.registration_pager);
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
        else
        {
            // error is dereferenced here, so a failed result needs a non-null SamError. Only the
            // phone-mismatch case is also sent to analytics. Any other code shows the error's own
            // description.
            switch (error.code)
            {
                case SamError.SERIAL_PHONE_SAM_ID_DOES_NOT_MATCH:
                    showAlert(getResources().getString(R.string.phone_number_error), getResources().getString(R.string.phone_number_wrong));
                    AnalyticsTracker.getInstance().trackError(ErrorReason.WrongPhone);
                    break;
                case SamError.NO_INTERNET_CONNECTION:
                    showAlert(getResources().getString(R.string.looks_like_we_have_a_problem), getResources().getString(R.string.check_internet_connection));
                    break;
                default:
                    showAlert("Looks like we have a problem...", error.description);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null)
        {
            this.firstParam = this.getArguments().getString(ARG_PARAM1);
            this.secondParam = this.getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View retView = inflater.inflate(R.layout.fragment_phone, container, false);

        // Each view creation registers this fragment again as the manager's phoneScreen, replacing
        // any earlier one.
        registrationManager = RegistrationManager.getInstance();
        registrationManager.phoneScreen = this;

        phoneButton = (DynamicButton) retView.findViewById(R.id.phone_button);
        phoneInput = (EditText) retView.findViewById(R.id.phone_text_input);
        countryCodeInput = (EditText) retView.findViewById(R.id.phone_country_code);

        // The keyboard's action key submits as well. Returning false leaves the key unconsumed, so
        // the default editor action still runs.
        phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent)
            {
                PhoneFragment.this.submitPhone();
                return false;
            }
        });

        phoneButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                PhoneFragment.this.submitPhone();
            }
        });

        return retView;
    }
}
