/*
 * Hosts the user edit fragment, handing it the user id and create-flow flag read from the
 * launching intent.
 */
package com.syrovik.samapp.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.syrovik.samapp.databinding.ParentalControlUserBinding;
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment;

public class ParentalControlUserActivity extends BaseActivity {
    /**
     * Intent extra keys callers must use; a missing id arrives as -1 and a missing flag as false.
     */
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_IS_CREATE_USER_FLOW = "isCreateUserFlow";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ParentalControlUserBinding binding = DataBindingUtil.setContentView(this, be.telenet.safespot.R.layout.activity_parental_control_user);
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores it and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(be.telenet.safespot.R.id.frameContainer, EditUserInfoFragment.Companion.newInstance(
                            getIntent().getIntExtra(EXTRA_USER_ID, -1), getIntent().getBooleanExtra(EXTRA_IS_CREATE_USER_FLOW, false)))
                    .commit();
        }

    }
    @Override
    protected void onStop(){
        super.onStop();
    }

}
