/*
 * Shows a BaseViewModel's error and loading state on screen for dialog fragments. A subclass calls
 * bindViewModel once its view exists. That call builds a progress dialog and observes two LiveData
 * streams: error strings go to a toast or ConfirmDialog's error dialog, and loading flags show or
 * dismiss the progress dialog. The same loadingDialog field backs the public get/show/hide
 * methods, which create it on demand. onCreateDialog supplies the fragment's own window as an
 * untitled Material light alert dialog.
 */
package com.syrovik.samapp.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import be.telenet.safespot.R;

import com.syrovik.samapp.dialogs.ConfirmDialog;
import com.syrovik.samapp.viewmodels.BaseViewModel;

import timber.log.Timber;

public class BaseDialogFragment extends DialogFragment {
    private AlertDialog loadingDialog;

    public BaseDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseDialogFragment() {

    }

    /**
     * Must run while the view exists, for example from onViewCreated, because
     * getViewLifecycleOwner throws outside that span. The dialog is built before the observers are
     * registered so setLoadingVisible finds the field set.
     */
    protected void bindViewModel(BaseViewModel baseViewModel, View view) {
        createLoadingDialog(view);
        baseViewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> showErrorMessage(errorMessage));
        baseViewModel.getLoading().observe(getViewLifecycleOwner(), isVisible -> setLoadingVisible(isVisible));
    }

    private void showErrorMessage(String errorMessage) {
        if (errorMessage != null) {
            // Empty or raw (JSON / retrofit) errors get the generic dialog instead of a toast.
            boolean useDialog = errorMessage.isEmpty() || errorMessage.startsWith("{") || errorMessage.contains("retrofit");
            // Examples: "" or "{\"code\":500}" or any text containing "retrofit" opens the error
            // dialog; "Wrong PIN" becomes a long toast.
            if (useDialog) {
                ConfirmDialog.DialogHelper.showErrorDialog(getActivity(), new BaseDialogFragmentCallback(this));
            } else {
                Toast.makeText(requireActivity().getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * true shows and false dismisses the dialog; a dismissed AlertDialog can be shown again on the
     * next true.
     */
    private void setLoadingVisible(Boolean isVisible) {
        if (isVisible) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Non-cancelable, so the user cannot close it by back or outside taps; the transparent window
     * leaves only the progress_bar layout visible. Replaces any earlier instance.
     */
    private void createLoadingDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setCancelable(false);
        builder.setView(R.layout.progress_bar);
        loadingDialog = builder.create();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Timber.d("View created, BaseFragment onViewCreated called for : %s", getClass().getSimpleName());
        super.onViewCreated(view, savedInstanceState);
    }

    public void showLoadingDialog(View view) {
        getLoadingDialog(view).show();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title feature is removed right after construction, before any content is added,
        // which Window requires.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Creates the dialog from the given view's context on first use, so showLoadingDialog also
     * works when bindViewModel never ran.
     */
    public AlertDialog getLoadingDialog(View view) {
        if (loadingDialog == null) {
            createLoadingDialog(view);
        }
        return loadingDialog;
    }

    /**
     * hide keeps the dialog object for reuse; with no dialog created yet it does nothing.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }
}
