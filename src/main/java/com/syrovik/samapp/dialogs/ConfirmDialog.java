package com.syrovik.samapp.dialogs;

import android.app.Activity;
import android.content.Context;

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
         * A message with one button; the callback, when given, hears that button.
         */
        public static void show(Context context, String title, String message, String positive,
                                DialogCallback callback) {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, (dialog, which) -> {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    })
                    .show();
        }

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
