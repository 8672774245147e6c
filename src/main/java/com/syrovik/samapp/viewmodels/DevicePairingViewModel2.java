/*
 * Holds device-pairing state: the current SetupStep (NONE until setDevicePairingStep), a lazily
 * created holder for PairingInfo values and a public planSelection event that selectPlan fills
 * with one of the two SubscriptionPlan values. getPairingEvent and postPairingEvent both create
 * the pairing holder if absent, so either may be called first and both use one instance. The step
 * is a plain field, so nothing observes its changes.
 */
package com.syrovik.samapp.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.model.PairingInfo;

import app.safespot.model.SetupStep;

import com.syrovik.samapp.core.utils.LiveEvent;

public class DevicePairingViewModel2 extends BaseViewModel {

    private SetupStep devicePairingStep = SetupStep.NONE;
    private MutableLiveData<PairingInfo> pairingEvent;
    /**
     * A LiveEvent, unlike pairingEvent, which is a plain MutableLiveData.
     */
    public LiveEvent<SubscriptionPlan> planSelection = new LiveEvent<>();

    public enum SubscriptionPlan {
        Premium,
        Cyber
    }

    public SetupStep getDevicePairingStep() {
        return this.devicePairingStep;
    }

    public MutableLiveData<PairingInfo> getPairingEvent() {
        if (this.pairingEvent == null) {
            this.pairingEvent = new MutableLiveData<>();
        }

        return this.pairingEvent;
    }

    // events
    public void selectPlan(SubscriptionPlan plan) {
        planSelection.setValue(plan);
    }

    // helper
    public void setDevicePairingStep(SetupStep devicePairingStep) {
        this.devicePairingStep = devicePairingStep;
    }

    public void postPairingEvent(PairingInfo event) {
        if (this.pairingEvent == null) {
            this.pairingEvent = new MutableLiveData<>();
        }

        this.pairingEvent.setValue(event);
    }
}
