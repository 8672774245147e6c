/*
 * Loads feed items for the UI through a FeedRepository and exposes them per category. init must
 * run first: it builds the repository for the current language and loads all categories. Each load
 * method builds a category list and passes it, with that category's lazily created holder, to
 * loadFeeds, which maps FeedRaw results to FeedListItem and sets the holder. Progress goes to
 * loading2, not the inherited loading flag.
 */
package com.syrovik.samapp.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syrovik.samapp.SamApplication;
import com.syrovik.samapp.adapter.list_items.FeedListItem;
import com.syrovik.samapp.core.ResultCallback;
import com.syrovik.samapp.core.data.repos.FeedRepository;
import com.syrovik.samapp.core.utils.CrashReporter;
import com.syrovik.samapp.core.utils.LiveEvent;
import com.syrovik.samtools.SamCloud.FeedManager;
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw;

import app.di.AppModule;

import java.util.ArrayList;
import java.util.List;

public class FeedViewModel extends BaseViewModel {

    /**
     * Null until init runs; every load method and deleteAllFeedEvents dereference it, so they must
     * not be called earlier.
     */
    FeedRepository feedRepository;

    // state trackers
    private final MutableLiveData<Boolean> loading2 = new MutableLiveData<>();

    private MutableLiveData<List<FeedListItem>> allFeeds;
    private MutableLiveData<List<FeedListItem>> endpointSecurityFeeds;
    private MutableLiveData<List<FeedListItem>> networkVulnerabilitiesFeeds;
    private MutableLiveData<List<FeedListItem>> deviceNewFeeds;
    private MutableLiveData<List<FeedListItem>> passwordBreakingFeeds;
    private MutableLiveData<List<FeedListItem>> webTrafficFeeds;

    // events
    public LiveEvent<Boolean> deleteCompleted = new LiveEvent<>();

    //region Lifecycle
    public void init() {
        // The repository is picked by SamApplication.languageTag as read at this moment; calling
        // init again replaces it and reloads all feeds.
        feedRepository = AppModule.INSTANCE.provideFeedRepositoryForLanguage(SamApplication.languageTag);
        loadAllFeeds();
    }
    //endregion

    //region state
    public void setLoading(boolean show) {
        // loading2 is a separate holder from the inherited loading flag and is created without a
        // value, so it reads null until a delete starts or a load returns.
        this.loading2.setValue(show);
    }
    //endregion

    //region queries
    public void deleteAllFeedEvents() {
        loading2.setValue(true);
        // loading2 goes true before the request and false on both outcomes; deleteCompleted
        // becomes true only on success, and on error the message goes only to CrashReporter, with
        // no postError.
        feedRepository.dismissAllFeeds(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                loading2.setValue(false);
                deleteCompleted.setValue(true);
            }

            @Override
            public void onError(@NonNull String error) {
                loading2.setValue(false);
                CrashReporter.recordException("deleteAllFeedEvents failed : " + error);
            }

        });
    }

    /**
     * Shared loader that maps every FeedRaw to a FeedListItem and passes the new list to setValue on the
     * given holder. It never sets loading true itself and only clears it when the call returns.
     */
    private void loadFeeds(List<FeedManager.FeedCategory> categories,MutableLiveData<List<FeedListItem>> feedsToLoad) {
        feedRepository.fetchFeedsByCategories(categories,new ResultCallback<List<FeedRaw>>() {

            @Override
            public void onSuccess(List<FeedRaw> value) {
                // The setValue calls in this callback and in onError require the repository to
                // call back on the main thread.
                setLoading(false);

                // map api feeds to ui list
                List<FeedListItem> list = new ArrayList<>();
                // One FeedListItem per FeedRaw, in the repository's order; an empty result still
                // sets an empty list, which observers receive.
                for (FeedRaw feedRaw : value) {
                    list.add(new FeedListItem(feedRaw));
                }

                // post result
                feedsToLoad.setValue(list);
            }

            @Override
            public void onError(@NonNull String error) {
                // On failure the target holder keeps its previous value, so observers get no new
                // list.
                setLoading(false);
            }
        });
    }

    public LiveData<Boolean> getLoading2() {
        return this.loading2;
    }

    //endregion

    //region categories

    public void loadAllFeeds() {
        // All five categories go in a single request whose combined result lands in allFeeds, not
        // in the per-category holders.
        List<FeedManager.FeedCategory> categories = new ArrayList<>();
        categories.add(FeedManager.FeedCategory.passwordBreaking);
        categories.add(FeedManager.FeedCategory.DeviceNew);
        categories.add(FeedManager.FeedCategory.NetworkVulnerabilities);
        categories.add(FeedManager.FeedCategory.WebTrafficDisruption);
        categories.add(FeedManager.FeedCategory.EndpointSecurity);

        //all feeds
        loadFeeds(categories,(MutableLiveData<List<FeedListItem>>) getAllFeeds());
    }

    public LiveData<List<FeedListItem>> getAllFeeds() {
        if (this.allFeeds == null) {
            this.allFeeds = new MutableLiveData<>();
        }

        return this.allFeeds;
    }

    /**
     * Single-category loader: a result of three EndpointSecurity FeedRaw records becomes three
     * FeedListItem entries set on endpointSecurityFeeds, leaving allFeeds unchanged.
     */
    public void loadEndpointSecurityFeeds() {
        List<FeedManager.FeedCategory> categories = new ArrayList<>();
        categories.add(FeedManager.FeedCategory.EndpointSecurity);

        //endpoint security feeds
        loadFeeds(categories,(MutableLiveData<List<FeedListItem>>) getEndpointSecurityFeeds());
    }

    public LiveData<List<FeedListItem>> getEndpointSecurityFeeds() {
        if (this.endpointSecurityFeeds == null) {
            this.endpointSecurityFeeds = new MutableLiveData<>();
        }

        return this.endpointSecurityFeeds;
    }

    public void loadNetworkVulnerabilitiesFeeds() {
        List<FeedManager.FeedCategory> categories = new ArrayList<>();
        categories.add(FeedManager.FeedCategory.NetworkVulnerabilities);

        //network vulnerabilities feeds
        loadFeeds(categories,(MutableLiveData<List<FeedListItem>>) getNetworkVulnerabilitiesFeeds());
    }

    public LiveData<List<FeedListItem>> getNetworkVulnerabilitiesFeeds() {
        if (this.networkVulnerabilitiesFeeds == null) {
            this.networkVulnerabilitiesFeeds = new MutableLiveData<>();
        }

        return this.networkVulnerabilitiesFeeds;
    }

    public void loadDeviceNewFeeds() {
        List<FeedManager.FeedCategory> categories = new ArrayList<>();
        categories.add(FeedManager.FeedCategory.DeviceNew);

        //device new feeds
        loadFeeds(categories,(MutableLiveData<List<FeedListItem>>) getDeviceNewFeeds());
    }

    public LiveData<List<FeedListItem>> getDeviceNewFeeds() {
        if (this.deviceNewFeeds == null) {
            this.deviceNewFeeds = new MutableLiveData<>();
        }

        return this.deviceNewFeeds;
    }

    public void loadPasswordBreakingFeeds() {
        List<FeedManager.FeedCategory> categories = new ArrayList<>();
        categories.add(FeedManager.FeedCategory.passwordBreaking);

        //password breaking feeds
        loadFeeds(categories,(MutableLiveData<List<FeedListItem>>) getPasswordBreakingFeeds());
    }

    public LiveData<List<FeedListItem>> getPasswordBreakingFeeds() {
        if (this.passwordBreakingFeeds == null) {
            this.passwordBreakingFeeds = new MutableLiveData<>();
        }

        return this.passwordBreakingFeeds;
    }

    /**
     * As with the other single-category loaders, results go only to this category's holder, while
     * loadAllFeeds fetches the same category separately into allFeeds.
     */
    public void loadWebTrafficFeeds() {
        List<FeedManager.FeedCategory> categories = new ArrayList<>();
        categories.add(FeedManager.FeedCategory.WebTrafficDisruption);

        //web traffic feeds
        loadFeeds(categories,(MutableLiveData<List<FeedListItem>>) getWebTrafficFeeds());
    }

    public LiveData<List<FeedListItem>> getWebTrafficFeeds() {
        if (this.webTrafficFeeds == null) {
            this.webTrafficFeeds = new MutableLiveData<>();
        }

        return this.webTrafficFeeds;
    }
    //endregion
}
