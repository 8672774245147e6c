/*
 * Shows an event feed split into six categories picked by a radio group, each backed by its own
 * LiveData in FeedViewModel. Checking a button flags loading and asks the view model for that
 * category; every category observer ignores updates unless its button is the checked one, so only
 * the selected list reaches showFeed. onCreate creates the view model, and onCreateView then
 * inflates the binding, registers observers, wires the header and list callbacks, checks All
 * events and calls init. Tapping an item dismisses it through the feed repository, a long press
 * opens its URL, and the trash icon asks for confirmation before deleting all events.
 */
package com.syrovik.samapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import app.state.ScreenName;

import be.telenet.safespot.R;

import com.syrovik.samapp.FragmentCallbacks;
import com.syrovik.samapp.Misc.InfoDialogLauncher;
import com.syrovik.samapp.SamApplication;
import com.syrovik.samapp.adapter.list_items.FeedListItem;
import com.syrovik.samapp.core.ResultCallback;
import com.syrovik.samapp.core.utils.intents.IntentHelper;
import com.syrovik.samapp.customs.feedRV.FeedListener;
import com.syrovik.samapp.databinding.FragmentFeedBinding;
import com.syrovik.samapp.dialogs.ConfirmDialog;
import com.syrovik.samapp.viewmodels.FeedViewModel;
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw;

import app.di.AppModule;

import annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class FeedFragment extends BaseScreenFragment implements FragmentCallbacks, RadioGroup.OnCheckedChangeListener {



    /**
     * Request code passed with the notifications info dialog.
     */
    private final static int INFO_REQUEST_CODE = 204;

    private FeedViewModel viewModel;
    private FragmentFeedBinding binding;

    /**
     * The six category handlers share one pattern: drop null values and drop any update for a
     * category other than the checked one, so a result for an earlier filter cannot replace the
     * visible list. E.g. with Web traffic checked, an All events update is ignored.
     */
    private void showAllEventsFeed(List<FeedListItem> eventsFeed) {
        if (eventsFeed == null) return;
        if (binding.layoutCategoryFilter.filterGroup.getCheckedRadioButtonId() != R.id.rb_all_events)
            return;
        showFeed(eventsFeed);
    }

    private void showNewDevicesFeed(List<FeedListItem> newDevicesFeed) {
        if (newDevicesFeed == null) return;
        if (binding.layoutCategoryFilter.filterGroup.getCheckedRadioButtonId() != R.id.rb_new_devices)
            return;
        showFeed(newDevicesFeed);
    }

    private void showPasswordBreakingFeed(List<FeedListItem> passwordBreakingFeed) {
        if (passwordBreakingFeed == null) return;
        if (binding.layoutCategoryFilter.filterGroup.getCheckedRadioButtonId() != R.id.rb_password_breaking)
            return;
        showFeed(passwordBreakingFeed);
    }

    private void showWebTrafficFeed(List<FeedListItem> webTrafficFeed) {
        if (webTrafficFeed == null) return;
        if (binding.layoutCategoryFilter.filterGroup.getCheckedRadioButtonId() != R.id.rb_web_traffic)
            return;
        showFeed(webTrafficFeed);
    }

    private void showNetworkVulnerabilitiesFeed(List<FeedListItem> networkVulnerabilitiesFeed) {
        if (networkVulnerabilitiesFeed == null) return;
        if (binding.layoutCategoryFilter.filterGroup.getCheckedRadioButtonId() != R.id.rb_network_vulnrabilities)
            return;
        showFeed(networkVulnerabilitiesFeed);
    }

    private void showEndpointSecurityFeed(List<FeedListItem> eventsFeed) {
        if (eventsFeed == null) return;
        if (binding.layoutCategoryFilter.filterGroup.getCheckedRadioButtonId() != R.id.rb_endpoint_security)
            return;
        showFeed(eventsFeed);
    }

    /**
     * Confirm dialog callback; only a true answer deletes, and the list is emptied later in
     * onFeedCleared once the view model reports completion.
     */
    private void onDeleteConfirmed(boolean boo) {
        if (boo) {
            viewModel.deleteAllFeedEvents();
        }
    }

    public static FeedFragment newInstance() {
        return new FeedFragment();
    }

    /**
     * Maps a radio button id to the matching load; an id with no case, such as -1 when nothing is
     * checked, loads nothing.
     */
    private void dispatchFilter(int filterId) {
        switch (filterId) {
            case R.id.rb_new_devices:
                viewModel.loadDeviceNewFeeds();
                break;
            case R.id.rb_password_breaking:
                viewModel.loadPasswordBreakingFeeds();
                break;
            case R.id.rb_web_traffic:
                viewModel.loadWebTrafficFeeds();
                break;
            case R.id.rb_network_vulnrabilities:
                viewModel.loadNetworkVulnerabilitiesFeeds();
                break;
            case R.id.rb_endpoint_security:
                viewModel.loadEndpointSecurityFeeds();
                break;
            case R.id.rb_all_events:
                viewModel.loadAllFeeds();
                break;
        }
    }

    /**
     * Null is treated as empty. The empty-state layout follows the list size, and the list is
     * cleared before the new items are set so nothing from the previous filter remains.
     */
    private void showFeed(List<FeedListItem> feedList) {
        if (feedList == null) {
            feedList = new ArrayList<>();
        }
        if (feedList.size() == 0) {
            binding.layoutNoAlerts.getRoot().setVisibility(View.VISIBLE);
        } else{
            binding.layoutNoAlerts.getRoot().setVisibility(View.INVISIBLE);
        }
        binding.rvFeed.clearFeeds();
        binding.rvFeed.setFeedNoFilterWithoutNotify(feedList);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView because the observers, init and dispatchFilter there all
        // need it.
        viewModel = new ViewModelProvider(this).get(FeedViewModel.class);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);
        observeViewModel();
        setupDeleteButton();
        setupFeedList();
        setupRadioGroup();
        // Runs last, once observers, the list listener and the checked filter are in place.
        viewModel.init();
        return binding.getRoot();
    }

    private void observeViewModel() {
        // Every observer uses the view lifecycle, so they stop with the view and are registered
        // again when onCreateView reruns.
        viewModel.getLoading2().observe(getViewLifecycleOwner(), this::onFeedLoadingChanged);
        viewModel.getAllFeeds().observe(getViewLifecycleOwner(), this::showAllEventsFeed);
        viewModel.getDeviceNewFeeds().observe(getViewLifecycleOwner(), this::showNewDevicesFeed);
        viewModel.getPasswordBreakingFeeds().observe(getViewLifecycleOwner(), this::showPasswordBreakingFeed);
        viewModel.getWebTrafficFeeds().observe(getViewLifecycleOwner(), this::showWebTrafficFeed);
        viewModel.getNetworkVulnerabilitiesFeeds().observe(getViewLifecycleOwner(), this::showNetworkVulnerabilitiesFeed);
        viewModel.getEndpointSecurityFeeds().observe(getViewLifecycleOwner(), this::showEndpointSecurityFeed);
        viewModel.deleteCompleted.observe(getViewLifecycleOwner(), this::onFeedCleared);
    }

    private void confirmDeleteAll() {
        String title = getString(R.string.delete_all_notifications);
        String message = getString(R.string.please_confirm_you_would_like_to_delete);
        ConfirmDialog.DialogHelper.show(requireActivity(),
                title,
                message,
                getString(R.string.delete),
                getString(R.string.cancel),
                this::onDeleteConfirmed);
    }

    /**
     * While loading, the list and empty state are hidden and each filter button is disabled so the
     * selection cannot change mid-load; hideLoading re-enables them but leaves the empty state to
     * showFeed and the list listener.
     */
    private void showLoading() {
        binding.layoutNoAlerts.getRoot().setVisibility(View.GONE);
        binding.rvFeed.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        for (int i = 0; i < binding.layoutCategoryFilter.filterGroup.getChildCount(); i++) {
            binding.layoutCategoryFilter.filterGroup.getChildAt(i).setEnabled(false);
        }
    }

    private void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.rvFeed.setVisibility(View.VISIBLE);
        for (int i = 0; i < binding.layoutCategoryFilter.filterGroup.getChildCount(); i++) {
            binding.layoutCategoryFilter.filterGroup.getChildAt(i).setEnabled(true);
        }
    }

    private void setupRadioGroup () {
        // Checked before the listener is attached, so this initial selection does not call
        // onCheckedChanged.
        binding.layoutCategoryFilter.allEventsRadio.setChecked(true);
        binding.layoutCategoryFilter.filterGroup.setOnCheckedChangeListener(this);
    }

    private void setupDeleteButton() {
        // headerActionIcon becomes the trash button; headerActionIconTwo opens the info dialog and
        // its visibility is not changed here.
        binding.layoutHeader.headerActionIcon.setImageResource(R.drawable.ic_icon_trash);
        binding.layoutHeader.headerActionIconTwo.setOnClickListener(this::onInfoClicked);
        binding.layoutHeader.headerActionIcon.setVisibility(View.VISIBLE);
        binding.layoutHeader.headerActionIcon.setOnClickListener(this::onDeleteClicked);
    }

    private void setupFeedList() {
       // onCountChanged keeps the empty state in step with the list's own item count, on top of
       // the check in showFeed.
       binding.rvFeed.setListener(new FeedListener() {
           @Override
           public void onCountChanged(int count) {
               if (count > 0){
                   binding.layoutNoAlerts.getRoot().setVisibility(View.INVISIBLE);
               }else{
                   binding.layoutNoAlerts.getRoot().setVisibility(View.VISIBLE);
               }
           }

           @Override
           public void onItemLongClick(FeedRaw feed, int position) {
               IntentHelper.openUrl(getContext(),feed.getUrl());
           }

           @Override
           public void onItemClick(FeedRaw feed, int position) {
               // Dismissal goes to the repository for the current language; success needs no UI
               // work here, and an error shows a toast only while the fragment is attached.
               AppModule.INSTANCE.provideFeedRepositoryForLanguage(SamApplication.languageTag).dismissFeed(feed, new ResultCallback<String>() {
                   @Override
                   public void onSuccess(String result) {

                   }

                   @Override
                   public void onError(@NotNull String error) {
                       if (getContext() != null) Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                   }
               });
           }

           @Override
           public void onCleared() {

           }
       });
    }

    private void onInfoClicked(View view) {
        String text = getString(R.string.text_notifications_info);
        InfoDialogLauncher.startInfoDialogWithResource(
                view,
                getActivity(),
                getString(R.string.label_notifications_info),
                text,
                ContextCompat.getColor(requireActivity(), R.color.transparent),
                view.getHeight() / 2,
                R.drawable.icon_header_info,
                INFO_REQUEST_CODE);
    }

    private void onDeleteClicked(View view) {
        confirmDeleteAll();
    }

    private void onFeedCleared(Boolean success) {
        // Only a successful delete empties the displayed list and shows the empty state; a failure
        // leaves the list unchanged.
        if (success){
            showFeed(new ArrayList<FeedListItem>());
        }
    }

    private void onFeedLoadingChanged(Boolean isLoading) {
        // A null value is ignored rather than treated as false.
        if (isLoading != null) {
            if (isLoading) {
                showLoading();
            } else {
                hideLoading();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Flags loading on the view model first, then requests the newly checked category.
        viewModel.setLoading(true);
        dispatchFilter(checkedId);
    }


    @Override
    public void onFragmentShown() {
        // Records the screen name on every show, even before onCreate; the refresh waits for the
        // view model.
        AnalyticsTracker.getInstance().setScreenName(ScreenName.Feed);
        // viewModel is null until onCreate has run.
        if (viewModel != null){
            refreshFeed();
        }
    }

    @Override
    public void onFragmentHidden() {

    }

    /**
     * Reloads whichever filter is currently checked. binding is null until onCreateView has run, and the
     * catch keeps a NullPointerException from escaping.
     */
    public void refreshFeed() {
        try {
            dispatchFilter(binding.layoutCategoryFilter.filterGroup.getCheckedRadioButtonId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
