/*
 * Keeps a device image path, a transition name and a flag recording whether the transition has
 * started. canTransition is true only while the flag is false and the name is neither null nor
 * empty. With the default "" name it returns false until setImageTransitionName supplies one.
 */
package com.syrovik.samapp.viewmodels;

import android.text.TextUtils;

public class DeviceImageViewModel extends BaseViewModel {

    private String deviceImagePath = "";
    private String imageTransitionName = "";
    private boolean transitionStarted = false;

    public String getDeviceImagePath() {
        return this.deviceImagePath;
    }

    public String getImageTransitionName() {
        return this.imageTransitionName;
    }

    public boolean isTransitionStarted() {
        return this.transitionStarted;
    }

    public void setDeviceImagePath(String deviceImagePath) {
        this.deviceImagePath = deviceImagePath;
    }

    public void setImageTransitionName(String imageTranName) {
        this.imageTransitionName = imageTranName;
    }

    public void setTransitionStarted(boolean transitionStarted) {
        this.transitionStarted = transitionStarted;
    }

    public boolean canTransition() {
        return !this.transitionStarted && !TextUtils.isEmpty(this.imageTransitionName);
    }
}
