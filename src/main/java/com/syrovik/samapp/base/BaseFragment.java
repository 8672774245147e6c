/*
 * Turns a BaseViewModel's error and loading LiveData into a toast, a ConfirmDialog error dialog or
 * a blocking progress dialog for ordinary fragments. bindViewModel wires both observers. The
 * progress dialog it builds is the same one that getLoadingDialog, showLoadingDialog and
 * hideLoadingDialog use, and those create it lazily when bindViewModel has not run.
 */
package com.syrovik.samapp.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import be.telenet.safespot.R;

import com.syrovik.samapp.dialogs.ConfirmDialog;
import com.syrovik.samapp.viewmodels.BaseViewModel;

import timber.log.Timber;

public class BaseFragment extends Fragment {
    /**
     * Null until bindViewModel or getLoadingDialog creates it; setLoadingVisible relies on
     * bindViewModel having set it first.
     */
    private AlertDialog loadingDialog;

    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseFragment() {

    }

    /**
     * Non-cancelable so back presses and outside taps do not close it; the transparent background
     * shows only the progress_bar layout.
     */
    private void createLoadingDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setCancelable(false);
        builder.setView(R.layout.progress_bar);
        loadingDialog = builder.create();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void showErrorMessage(String errorMessage) {
        if (errorMessage != null) {
            // Empty or raw (JSON / retrofit) errors get the generic dialog instead of a toast.
            boolean useDialog = errorMessage.isEmpty() || errorMessage.startsWith("{") || errorMessage.contains("retrofit");
            // Example: an empty string or "{...}" opens the error dialog, while "Network busy"
            // appears as a long toast.
            if (useDialog) {
                ConfirmDialog.DialogHelper.showErrorDialog(getActivity(), new BaseFragmentCallback(this));
            } else {
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the message arrives.
                Toast.makeText(requireActivity().getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * dismiss takes the dialog off screen, but the same object is shown again on the next true.
     */
    private void setLoadingVisible(Boolean isVisible) {
        if (isVisible) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Timber.d("View created, BaseFragment onViewCreated called for : %s", getClass().getSimpleName());
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * @return the loadingDialog, create if it not exists yet.
     */
    public AlertDialog getLoadingDialog(View view) {
        if (loadingDialog == null) {
            createLoadingDialog(view);
        }
        return loadingDialog;
    }

    public void hideLoadingDialog() {
        // Reads the field once; before any dialog exists this is a no-op, and hide keeps the
        // dialog for a later show.
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Creates the dialog on first call from the view's context, then shows it.
     */
    public void showLoadingDialog(View view) {
        getLoadingDialog(view).show();
    }

    /**
     * Always replaces any loading dialog created earlier. Both observers are tied to the owner
     * returned by getViewLifecycleOwner().
     */
    protected void bindViewModel(BaseViewModel baseViewModel, View view) {
        createLoadingDialog(view);
        baseViewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> showErrorMessage(errorMessage));
        baseViewModel.getLoading().observe(getViewLifecycleOwner(), isVisible -> setLoadingVisible(isVisible));
    }
}
