package com.syrovik.samapp.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import be.telenet.safespot.R;

import com.syrovik.samapp.Registration.RegistrationActivity;
import com.syrovik.samapp.SamManager;

/**
 * The main screen's dialogs about the app's version and the router's pairing.
 */
public class DialogUtils {

    /**
     * Tells the user this version is no longer supported; the button opens the app's store page.
     */
    public static void showAppUpdateDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .show();
    }

    /**
     * The router's certificate no longer matches the pairing: the button unpairs the phone and
     * opens registration.
     */
    public static void showRegisterAgainDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.an_error_occurred)
                .setMessage(R.string.register_again_message)
                .setCancelable(false)
                .setPositiveButton(R.string.register_again, (dialog, which) -> {
                    SamManager.getInstance().unPair();
                    activity.startActivity(new Intent(activity, RegistrationActivity.class));
                    activity.finish();
                })
                .show();
    }

    /**
     * Asks the user to confirm an action; the listener runs on confirm.
     */
    public static void showConfirmDialog(Activity activity, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.are_you_sure)
                .setPositiveButton(R.string.ok, onConfirm)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
