/*
 * Keeps dashboard data for the UI in lazily created holders for feeds, per-user counts, child
 * profiles and user-deleted notifications, each value wrapped in TrackedValue (counts in
 * UserTrackedValue with a user id). The constructor subscribes to SamManager's event bus for user
 * edits and deletions, and onCleared unregisters under the same TAG. Both handlers change the
 * profile list inside the current users value in place, and only a deletion also emits a new value
 * on the user-deleted holder.
 */
package com.syrovik.samapp.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syrovik.samapp.RxEventBus.Events.OnUserDeleted;
import com.syrovik.samapp.RxEventBus.Events.OnUserEdited;
import com.syrovik.samapp.SamManager;
import com.syrovik.samapp.TrackedValue;
import com.syrovik.samapp.UserTrackedValue;
import com.syrovik.samtools.Objects.ChildProfile;
import com.syrovik.samtools.Objects.Feed;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class DashboardUsersViewModel extends BaseViewModel {

    /**
     * Key for both bus subscriptions and for the unregister call in onCleared, so the three uses
     * must match.
     */
    private static final String TAG = "DashboardUsersViewModel";
    private MutableLiveData<TrackedValue<List<Feed>>> feedsLiveData;
    private MutableLiveData<UserTrackedValue<HashMap<Integer, Integer>>> countsLiveData;
    private MutableLiveData<TrackedValue<List<ChildProfile>>> usersLiveData;
    private MutableLiveData<TrackedValue<OnUserDeleted>> userDeletedEvent;

    public DashboardUsersViewModel(){
        SamManager.getInstance().eventBus.subscribe(TAG, OnUserEdited.class, this::onUserEdited);
        SamManager.getInstance().eventBus.subscribe(TAG, OnUserDeleted.class, new Action1<OnUserDeleted>() {
            @Override
            public void call(OnUserDeleted onUserDeleted) {
                //get current user list and remove user if exist
                TrackedValue<List<ChildProfile>> profiles = getUsers().getValue();

                // Nothing happens before setUsers has stored a list with an original value, or
                // when the event carries no user; in those cases no deletion event is emitted
                // either.
                if (profiles == null || !profiles.hasOriginalValue() || onUserDeleted.user == null) return;

                List<ChildProfile> users = profiles.getOriginalValue();
                ChildProfile user = onUserDeleted.user;

                // The list is edited in place, so usersLiveData keeps the same TrackedValue and
                // its observers are not notified; screens learn of the removal only from
                // userDeletedEvent.
                for (int i = 0; i < users.size(); i++) {
                    // Profiles are matched by getId, not by object identity.
                    if (users.get(i).getId() == user.getId()) {
                        users.remove(i);
                    }
                }

                // Reached whenever the guard passes, even if no profile matched the id.
                postUserDeleted(onUserDeleted);
            }
        });
    }

    //region event Bus
    private void onUserEdited(OnUserEdited event) {
        // find user in list if exist and replace the entire profile
        ChildProfile profile = event.editedUser;
        if (profile == null || getUsers().getValue() == null || ! getUsers().getValue().hasOriginalValue()) {
            return;
        }

        // Each profile whose getId matches is overwritten in place; no LiveData value is set and
        // no event is emitted, so observers see the change only when they next read the list.
        List<ChildProfile> users = getUsers().getValue().getOriginalValue();
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getId() == profile.getId()) {
                users.set(i, profile);
            }
        }
    }

    private void postUserDeleted(OnUserDeleted event) {
        if (userDeletedEvent == null) {
            userDeletedEvent = new MutableLiveData<>();
        }
        TrackedValue<OnUserDeleted> trackedValue = new TrackedValue<>(event);
        userDeletedEvent.setValue(trackedValue);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        SamManager.getInstance().eventBus.unregister(TAG);
    }
    //endregion

    public MutableLiveData<TrackedValue<OnUserDeleted>> getUserDeletedEvent() {
        if (userDeletedEvent == null) {
            userDeletedEvent = new MutableLiveData<>();
        }

        return userDeletedEvent;
    }

    public MutableLiveData<TrackedValue<List<Feed>>> getFeeds() {
        if (feedsLiveData == null) {
            feedsLiveData = new MutableLiveData<>();
        }

        return feedsLiveData;
    }

    public MutableLiveData<UserTrackedValue<HashMap<Integer, Integer>>> getCounts() {
        if (countsLiveData == null) {
            countsLiveData = new MutableLiveData<>();
        }

        return countsLiveData;
    }

    /**
     * Exposes the users holder as read-only LiveData; setUsers is the only method here that sets a
     * new users value.
     */
    public LiveData<TrackedValue<List<ChildProfile>>> getUsers() {
        if (usersLiveData == null) {
            usersLiveData = new MutableLiveData<>();
        }

        return usersLiveData;
    }

    /**
     * Scans profiles in list order and each profile's devices in order, returning the first
     * profile with a device entry equal to mac; with A [m1] and B [m2, m3], asking for m3 checks
     * m1, m2, m3 and returns B. Null if no users value, no original value or no match.
     */
    public ChildProfile findUserByMac(String mac) {
        TrackedValue<List<ChildProfile>> profiles = getUsers().getValue();

        if (profiles != null && profiles.hasOriginalValue()) {
            List<ChildProfile> usersList = profiles.getOriginalValue();

            for (int i = 0; i < usersList.size(); i++) {
                ChildProfile profile = usersList.get(i);
                for (int j = 0; j < profile.getDevices().size(); j++) {
                    if (profile.getDevices().get(j).equals(mac)) {
                        return profile;
                    }
                }
            }
        }

        return null;
    }

    public void setUsers(List<ChildProfile> users) {
        if (usersLiveData == null) {
            usersLiveData = new MutableLiveData<>();
        }

        usersLiveData.setValue(new TrackedValue<>(users));
    }

    public void setFeeds(List<Feed> feedList) {
        if (feedsLiveData == null) {
            feedsLiveData = new MutableLiveData<>();
        }

        TrackedValue<List<Feed>> trackedValue = new TrackedValue<>(feedList);
        feedsLiveData.setValue(trackedValue);
    }

    /**
     * The userId travels with the counts inside UserTrackedValue, so an observer can tell which
     * user they belong to.
     */
    public void setCounts(int userId, HashMap<Integer, Integer> counts) {
        if (countsLiveData == null) {
            countsLiveData = new MutableLiveData<>();
        }

        UserTrackedValue<HashMap<Integer, Integer>> trackedValue = new UserTrackedValue<>(counts);
        trackedValue.setUserId(userId);
        this.countsLiveData.setValue(trackedValue);
    }

    public void setUserDeleted(OnUserDeleted event) {
        if (userDeletedEvent == null) {
            userDeletedEvent = new MutableLiveData<>();
        }

        TrackedValue<OnUserDeleted> trackedValue = new TrackedValue<>(event);
        userDeletedEvent.setValue(trackedValue);
    }
}
