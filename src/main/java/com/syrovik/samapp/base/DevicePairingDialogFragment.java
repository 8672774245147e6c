/*
 * Base for the device-pairing dialogs, which all share one DevicePairingViewModel2 scoped to the
 * hosting activity. onAttach takes the activity as pairingListener, and onCreate obtains the view
 * model before calling the subclass's observeViewModel. Cancelling any such dialog resets the
 * pairing step to SetupStep.NONE.
 */
package com.syrovik.samapp.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.safespot.model.SetupStep;

import com.syrovik.samapp.viewmodels.DevicePairingViewModel2;

import listeners.DevicePairingListener;

public abstract class DevicePairingDialogFragment extends BaseDialogFragment {

    protected static final String isChildAppKey = "is_child_app";

    protected DevicePairingListener pairingListener;
    protected DevicePairingViewModel2 viewModel;

    abstract protected void setupListeners();

    /**
     * Called from onCreate after viewModel is set, before any view exists, so
     * getViewLifecycleOwner cannot be used inside it.
     */
    abstract protected void observeViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The object returned by getActivity() must implement DevicePairingListener, otherwise attaching
        // fails with ClassCastException.
        if (getActivity() instanceof DevicePairingListener) {
            pairingListener = (DevicePairingListener) getActivity();
        } else {
            throw new ClassCastException("Wrapping activity must implement DevicePairingListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is keyed on the activity, so every pairing dialog in that activity receives
        // the same view model instance and sees the same pairing step.
        viewModel = new ViewModelProvider(getActivity()).get(DevicePairingViewModel2.class);
        observeViewModel();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // viewModel is set only once onCreate has run; SetupStep.NONE is passed before the base cancel
        // handling.
        viewModel.setDevicePairingStep(SetupStep.NONE);
        super.onCancel(dialog);
    }
}
