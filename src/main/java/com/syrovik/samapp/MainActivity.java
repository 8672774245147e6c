/*
 * Main screen for a paired device. onCreate sends an unpaired device to RegistrationActivity and
 * stops there. Otherwise it requests a server version check, builds a pager of plan-dependent
 * pages kept in step with a bottom navigation bar and a tab strip, subscribes to the SamManager
 * event bus under a per-instance tag, and then either applies the current connection state or
 * starts connecting. Connection events flow into handleSamState, which fetches a push token on
 * Authenticated and unpairs and returns to registration on WrongPwd. A back press first returns to
 * page 0; from there a second press within 2500 ms exits.
 */
package com.syrovik.samapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsTracker;
import be.telenet.safespot.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.syrovik.samapp.Misc.InfoDialogLauncher;
import com.syrovik.samapp.Registration.RegistrationActivity;
import com.syrovik.samapp.RxEventBus.Events.Connection;
import com.syrovik.samapp.RxEventBus.Events.OnDeviceLanguageChanged;
import com.syrovik.samapp.RxEventBus.Events.OnWrongCert;
import com.syrovik.samapp.core.data.repos.PlanRepository;
import com.syrovik.samapp.utils.DialogUtils;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.Sam;
import com.syrovik.samtools.WebSocket.SamWebSocket;
import com.syrovik.samtools.UrlManager;

public class MainActivity extends com.syrovik.samapp.activities.BaseActivity {

    /**
     * The random suffix makes the tag differ between instances; the same tag is used to subscribe
     * and, in onDestroy, to unregister.
     */
    private final String listenerTag = MainActivity.class.getSimpleName() + Math.random();
    private final com.syrovik.samapp.SamManager samSession = com.syrovik.samapp.SamManager.getInstance();
    private com.syrovik.samapp.GCM.PushNotificationsHelper gcmManager;
    private com.syrovik.samapp.CustomViewPager viewPager;
    /**
     * Set by the first back press on page 0 and cleared 2500 ms later by a posted callback; while
     * it is true, the next back press exits.
     */
    private boolean exitPending = false;
    private boolean isDevicePaired() {
        return samSession.sam.isPaired();
    }

    private void resetExitPending() {
        exitPending = false;
    }

    /**
     * Only isUpToDate is used; the reported version and any server error are ignored.
     */
    private void onAppVersionChecked(String version, boolean isUpToDate, SamError serverError) {
        if (!isUpToDate) {
            DialogUtils.showAppUpdateDialog(this);
        }
    }

    /**
     * Every Connection event goes through the same handler that onCreate uses for the initial
     * state.
     */
    private void onConnectionChanged(Connection connection) {
        handleSamState(connection.state);
    }

    private void onWrongCert(OnWrongCert event) {
        DialogUtils.showRegisterAgainDialog(this);
    }

    private static void onLanguageChanged(OnDeviceLanguageChanged event) {
    }

    private void onStartupDelayed() {
        SamWebSocket.SamState state = SamManager.getInstance().state;
        SamWebSocket.SamState authenticated = SamWebSocket.SamState.Authenticated;
    }

    /**
     * Each state is checked independently; only Authenticated and WrongPwd lead to actions here.
     */
    private void handleSamState(SamWebSocket.SamState state) {
        if (state == SamWebSocket.SamState.Authenticated) {
            com.syrovik.samapp.GCM.PushNotificationsHelper.fetchToken();
        }
        if (state == SamWebSocket.SamState.Close && viewPager.isAttachedToWindow()) {
        }
        if (state == SamWebSocket.SamState.WrongPwd) {
            // On a wrong password, the pairing is dropped first, registration opens with a
            // fade-out, this activity finishes, and the socket is disconnected last.
            samSession.unPair();
            startActivity(new Intent(this, RegistrationActivity.class));
            overridePendingTransition(0, R.anim.fade_out);
            finish();
            samSession.disconnect();
        }
    }

    private void goToRegistration() {
        Intent intent = new Intent(this, RegistrationActivity.class);
        // finish only marks the activity for closing, so the startActivity call below still runs
        // from this context.
        finish();
        startActivity(intent);
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * All three subscriptions use listenerTag, the tag that onDestroy passes to unregister.
     */
    private void registerEventListeners() {
        samSession.eventBus.subscribe(listenerTag, Connection.class, this::onConnectionChanged);
        samSession.eventBus.subscribe(listenerTag, OnWrongCert.class, this::onWrongCert);
        samSession.eventBus.subscribe(listenerTag, OnDeviceLanguageChanged.class, MainActivity::onLanguageChanged);
    }

    /**
     * Created on the first setupNavigation call and reused afterwards.
     */
    private FragmentPagerAdapter pagerAdapter;
    private BottomNavigationView bottomNavigationView;

    private void setupNavigation() {
        viewPager = findViewById(R.id.view_pager);
        // With a limit of 4, up to four pages on each side of the current one are kept alive, so
        // switching tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(4);
        if (pagerAdapter == null) {
            pagerAdapter = com.syrovik.samapp.factories.PagerAdapterFactory.createPagerAdapter(
                getSupportFragmentManager(), PlanRepository.getInstance().getPlan());
        }
        viewPager.setAdapter(pagerAdapter);



        // The menu, its listener and the pager adapter are all built from the same plan, so menu
        // item i stands for page i; onPageSelected and the tab loop rely on that index match.
        bottomNavigationView = findViewById(R.id.main_activity_bottom_nav_view);
        bottomNavigationView.inflateMenu(com.syrovik.samapp.factories.BottomNavMenuFactory.getMenuForPlan(
            PlanRepository.getInstance().getPlan()
        ));
        bottomNavigationView.setOnNavigationItemSelectedListener(
            com.syrovik.samapp.factories.BottomNavListenerFactory.createBottomNavListener(this, viewPager,
                PlanRepository.getInstance().getPlan()));

        TabLayout tabs = findViewById(R.id.tabs_layout);
        // setupWithViewPager creates one tab per adapter page, so the loop below needs at least
        // that many menu items.
        tabs.setupWithViewPager(viewPager);
        // The pages give no titles: each tab carries the word of its bottom item.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).setText(bottomNavigationView.getMenu().getItem(i).getTitle());
        }

        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

            // Starts at 0 to match the pager's initial page, so the first real page change hides
            // page 0.
            private int lastPosition = 0;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the bottom bar's checked item in step with swipes.
                bottomNavigationView.getMenu().getItem(i).setChecked(true);
                if (viewPager.getAdapter() instanceof FragmentPagerAdapter) {
                    // Example: going from page 0 to page 2 calls onFragmentHidden on page 0's
                    // fragment, then onFragmentShown on page 2's, and lastPosition becomes 2;
                    // reselecting the same page calls only onFragmentShown.
                    if (i != lastPosition) {
                        // the fragment that now lost focus
                        Fragment lastFragment = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(lastPosition);
                        // Every page must implement FragmentCallbacks; otherwise this listener
                        // throws a ClassCastException.
                        if (lastFragment instanceof FragmentCallbacks) {
                            ((FragmentCallbacks) lastFragment).onFragmentHidden();
                        } else {
                            throw new ClassCastException("Main Pager fragments Must Implement FragmentCallbacks interface");
                        }
                    }
                    // and focus the relative fragment
                    Fragment newFragment = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(i);
                    if (newFragment instanceof FragmentCallbacks) {
                        ((FragmentCallbacks) newFragment).onFragmentShown();
                    } else {
                        throw new ClassCastException("Main Pager fragments Must Implement FragmentCallbacks interface");
                    }
                }
                // Updated even when the adapter check fails, so the next change hides the right
                // page.
                lastPosition = i;
            }
        };

        viewPager.setOnPageChangeListener(onPageChangeListener);
    }

    /**
     * The no-argument Handler posts on the calling thread's looper; onStartupDelayed runs tick
     * milliseconds later, and onCreate passes 6000.
     */
    private void scheduleStartupCheck(long tick) {
        final Handler handler = new Handler();
        handler.postDelayed(this::onStartupDelayed, tick);
    }

    public void setCurrentPage(int page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * For page 0 only the pager moves and the menu item is not checked here; onPageSelected still
     * checks it when the page actually changes.
     */
    public void selectPage(int page) {
        setCurrentPage(page);
        if (page != 0) {
            bottomNavigationView.getMenu().getItem(page).setChecked(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from any page other than 0 returns to page 0 instead of leaving.
        if (viewPager.getCurrentItem() != 0) {
            setCurrentPage(0);
            return;
        }

        if (!exitPending) {
            Toast.makeText(this, getResources().getString(R.string.click_again_to_exit), Toast.LENGTH_SHORT).show();
            exitPending = true;
            Handler handler = new Handler();
            // After 2500 ms the flag is cleared, so the second press must come within that window
            // to exit.
            handler.postDelayed(this::resetExitPending, 2500);
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Passed to the server version check; it equals AppConfig.VERSION_NAME, 3.12.1.
     */
    private static final String MIN_SUPPORTED_VERSION = "3.12.1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window and views are
        // created.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);

        com.syrovik.samtools.UrlManager.getInstance();
        gcmManager = new com.syrovik.samapp.GCM.PushNotificationsHelper(this);

        // The application context is stored, so the shared session does not hold this activity.
        samSession.context = this.getApplicationContext();

        AnalyticsTracker.getInstance().register(this);

        // An unpaired device leaves before any layout is set or any listener is registered.
        if (!isDevicePaired()) {
            goToRegistration();
            return;
        }
        Sam.getInstance().checkAppVersionSupport(MIN_SUPPORTED_VERSION, this::onAppVersionChecked);

        scheduleStartupCheck(6000);

        setContentView(R.layout.activity_main);

        com.syrovik.samapp.Misc.InfoDialogLauncher.excludeSystemBarsFromTransition(this);

        // Navigation must come before the listeners and the state check, because handleSamState
        // reads viewPager, which is null until setupNavigation runs.
        setupNavigation();
        registerEventListeners();

        SamWebSocket.SamState state = samSession.state;
        // An existing state other than Close is applied at once; only a closed session calls
        // connect, and its later state changes arrive as Connection events.
        if (state != SamWebSocket.SamState.Close) {
            handleSamState(state);
        } else {
            samSession.connect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        samSession.eventBus.unregister(listenerTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pending notifications are cleared each time the screen returns to the foreground.
        gcmManager.cancelAllNotifications();
    }
}
