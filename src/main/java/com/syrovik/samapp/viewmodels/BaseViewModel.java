/*
 * Base ViewModel giving subclasses three observable channels: a loading flag that starts false, a
 * navigation-target event and an error-message event. The two event holders are created on the
 * first getter call, so observers and the protected post methods share one instance. Each post
 * method calls setValue, which LiveData allows only on the main thread.
 */
package com.syrovik.samapp.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syrovik.samapp.core.utils.LiveEvent;

import app.safespot.model.NavigationTarget;

public class BaseViewModel extends ViewModel {

    /**
     * Starts at false, so observers see a not-loading state before any postLoading call.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private LiveEvent<NavigationTarget> navigationEvent;
    private LiveEvent<String> errorMessage;

    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new LiveEvent<>();
        }

        return errorMessage;
    }

    public MutableLiveData<NavigationTarget> getNavigationEvent() {
        if (navigationEvent == null) {
            navigationEvent = new LiveEvent<>();
        }

        return navigationEvent;
    }

    public MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Goes through the getter so the holder exists before setValue is called on it.
     */
    protected void postNavigation(NavigationTarget navigation) {
        getNavigationEvent().setValue(navigation);
    }

    protected void postError(String errorMessage) {
        getErrorMessage().setValue(errorMessage);
    }

    protected void postLoading(boolean show) {
        this.loading.setValue(show);
    }

}
