package com.syrovik.samapp.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import be.telenet.safespot.R;

/**
 * Confirmation and error dialogs whose buttons report back through a DialogCallback.
 */
public class ConfirmDialog {

    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    public static class DialogHelper {

        /**
         * The generic error, for messages that are empty or not meant for the user.
         */
        public static void showErrorDialog(Activity activity, DialogCallback callback) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.an_error_occurred)
                    .setMessage(R.string.check_internet_connection)
                    .setPositiveButton(R.string.ok, (dialog, which) -> callback.onConfirm())
                    .setOnCancelListener(dialog -> callback.onCancel())
                    .show();
        }
    }
}
