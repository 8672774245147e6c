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

    public interface ConfirmListener {
        void onResult(boolean result);
    }

    public static class DialogHelper {

        /**
         * The listener, if any, hears true for the confirm button and false for cancel or back.
         */
        public static void show(Context context, String title, String message, String confirm, String cancel,
                                ConfirmListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(confirm, (dialog, which) -> {
                        if (listener != null) listener.onResult(true);
                    })
                    .setOnCancelListener(dialog -> {
                        if (listener != null) listener.onResult(false);
                    });
            if (cancel != null) {
                builder.setNegativeButton(cancel, (dialog, which) -> {
                    if (listener != null) listener.onResult(false);
                });
            }
            builder.show();
        }

        /**
         * A message with one button.
         */
        public static void show(Context context, String title, String message, String confirm, ConfirmListener listener) {
            show(context, title, message, confirm, null, listener);
        }

        /**
         * The generic error with one button.
         */
        public static void showDialog(Context context) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.an_error_occurred)
                    .setMessage(R.string.check_internet_connection)
                    .setPositiveButton(R.string.ok, null)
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
