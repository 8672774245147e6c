/*
 * Hosts the registration flow: a pager of three pages (welcome, Wi-Fi check, pincode) that cannot
 * be swiped, plus a fragment container with a back stack for extra screens. onCreate registers the
 * activity on RegistrationManager, and onDestroy removes that link only if it still points here.
 * Page changes report screen names to analytics. Completion logs an event and replaces this
 * activity with the splash screen. Error dialogs requested from other threads reach the UI through
 * showErrorOnUiThread.
 */
package com.syrovik.samapp.Registration;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syrovik.samapp.activities.BaseActivity;
import com.syrovik.samapp.fragments.CheckWifiFragment;
import com.syrovik.samapp.fragments.DigitsFragment;
import com.syrovik.samapp.fragments.WelcomeFragment;
import com.syrovik.samapp.ui.activities.splash.SplashActivity;

import analytics.Analytics;
import be.telenet.safespot.R;
import analytics.AnalyticsTracker;
import app.state.ScreenName;

public class RegistrationActivity extends BaseActivity
{
    /**
     * Package-visible so RegistrationManager can read the current page when the connection closes.
     */
    CustomViewPager pager;

    private static void dismissDialog(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    private void resetPagerToFirst(DialogInterface dialogInterface)
    {
        this.pager.setCurrentItem(0);
    }

    /**
     * Builds and shows the dialog directly, so it must run on the main thread, which
     * showErrorOnUiThread ensures for callers on other threads.
     */
    private void showErrorDialog()
    {
        String titleString = getResources().getString(R.string.an_error_occurred);
        String errorMessage = getResources().getString(R.string.connect_to_wifi_and_start_again);
        String startOverButton = getResources().getString(R.string.start_over);

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(titleString);
        alertDialog.setMessage(errorMessage);

        // The start-over button only dismisses. Going back to page one is left to the dismiss
        // listener set next, so closing the dialog by the back key or an outside tap also resets
        // the pager.
        alertDialog.setButton(-3, startOverButton,
                      (dialogInterface, i) -> dismissDialog(dialogInterface, i));
        alertDialog.setOnDismissListener((dialogInterface) -> RegistrationActivity.this.resetPagerToFirst(dialogInterface));

        alertDialog.show();
    }

    /**
     * finish is called before startActivity, but the launch still goes ahead. The transition gives
     * the new screen no enter animation and fades out the leaving one.
     */
    private void navigateToSplash()
    {
        Intent i = new Intent(this, SplashActivity.class);
        finish();
        this.startActivity(i);

        this.overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * Replaces whatever the container holds and records the change on the back stack, so
     * popFragmentBackStack or the back key undoes it. onBackPressed relies on that entry count to
     * decide between popping and moving the task back.
     */
    void showFragment(Fragment fragmentToShow)
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.registration_activity_fragment_container, fragmentToShow);
        transaction.setTransition(4097);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Called by RegistrationManager when phone validation succeeds.
     */
    public void onRegistrationComplete()
    {
        Analytics.INSTANCE.logEvent(Analytics.AnalyticsEvent.RegistrationComplete);
        this.navigateToSplash();
    }

    public void popFragmentBackStack()
    {
        getSupportFragmentManager().popBackStack();
    }

    public void showErrorOnUiThread()
    {
        this.runOnUiThread(() -> RegistrationActivity.this.showErrorDialog());
    }

    @Override
    public void onBackPressed()
    {
        // When getSupportFragmentManager().getBackStackEntryCount() is zero or less, the whole task goes to the background and this activity
        // stays alive. Otherwise default back handling runs.
        if(getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            moveTaskToBack(true);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        pager = (CustomViewPager) findViewById(R.id.registration_pager);
        // CustomViewPager starts with paging disabled and this activity never enables it, so pages
        // change only through setCurrentItem calls.
        pager.setAdapter(new RegistrationPagerAdapter(getSupportFragmentManager()));
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Screen names are reported only when the adapter is a FragmentPagerAdapter. Page classes without
                // a branch report nothing.
                if (pager.getAdapter() instanceof FragmentPagerAdapter)
                {
                    FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
                    // getItem returns the fragments the adapter built once, not new instances, so
                    // the type checks below look at the same page objects the pager shows.
                    Fragment fragment = adapter.getItem(position);

                    if (fragment instanceof WelcomeFragment)
                    {
                        AnalyticsTracker.getInstance().setScreenName(ScreenName.Welcome);
                    }
                    else if (fragment instanceof CheckWifiFragment)
                    {
                        AnalyticsTracker.getInstance().setScreenName(ScreenName.CheckWifi);
                    }
                    else if (fragment instanceof PhoneFragment)
                    {
                        AnalyticsTracker.getInstance().setScreenName(ScreenName.Phone);
                    }
                    else if (fragment instanceof DigitsFragment)
                    {
                        AnalyticsTracker.getInstance().setScreenName(ScreenName.Pincode);
                    }
                }
            }
        });

        // Gives RegistrationManager the activity to notify when validation succeeds. onDestroy
        // undoes this.
        RegistrationManager.getInstance().registrationActivity = this;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        // Clears the link only if it is this instance, so a link set by another instance stays
        // intact.
        if (RegistrationManager.getInstance().registrationActivity == this)
        {
            RegistrationManager.getInstance().registrationActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Creates the three page fragments once per adapter. Position 1 maps to the Wi-Fi check page
     * and position 2 to pincode. Every other position, including out-of-range ones, falls back to
     * welcome.
     */
    private class RegistrationPagerAdapter
        extends FragmentPagerAdapter
    {
        final WelcomeFragment welcomeFragment = WelcomeFragment.newInstance();
        final CheckWifiFragment checkWifiFragment = CheckWifiFragment.newInstance();
        final DigitsFragment pincodeFragment = DigitsFragment.newInstance();

        RegistrationPagerAdapter(FragmentManager supportFragmentManager)
        {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position)
        {
            switch(position)
            {
                case 1:
                {
                    return checkWifiFragment;
                }
                case 2:
                {
                    return pincodeFragment;
                }
                default:
                {
                    return welcomeFragment;
                }
            }
        }

        @Override
        public int getCount()
        {
            return 3;
        }
    }
}
