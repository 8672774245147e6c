/*
 * Opens InfoDialogActivity as a dialog that grows out of a given view through a shared-element
 * scene transition. Both start methods pack title, message, starting colour and corner radius into
 * the intent through InfoDialogActivity's static helpers. They start it for a result, so the
 * caller receives requestCode in onActivityResult; the second method also passes a drawable
 * resource.
 */
package com.syrovik.samapp.Misc;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import androidx.annotation.DrawableRes;

import be.telenet.safespot.R;

import com.syrovik.samapp.activities.infodialog.InfoDialogActivity;

public class InfoDialogLauncher {
    public static void excludeSystemBarsFromTransition(Activity act) {
        // Removes the navigation and status bar backgrounds from both the enter and exit
        // shared-element transitions of the window, so they are not animated with the shared view.
        act.getWindow().getSharedElementExitTransition().excludeTarget(android.R.id.navigationBarBackground, true);
        act.getWindow().getSharedElementExitTransition().excludeTarget(android.R.id.statusBarBackground, true);
        act.getWindow().getSharedElementEnterTransition().excludeTarget(android.R.id.navigationBarBackground, true);
        act.getWindow().getSharedElementEnterTransition().excludeTarget(android.R.id.statusBarBackground, true);
    }

    public static void startInfoDialog(View viewToTransform, Activity activity, String dialogTitle,
                                       String dialogText, int startColor, int startCornerRadius, int requestCode) {
        Intent intent = new Intent(activity, InfoDialogActivity.class);
        InfoDialogActivity.putTitle(intent, dialogTitle);
        InfoDialogActivity.putMessage(intent, dialogText);
        InfoDialogActivity.putStartColor(intent, startColor);
        InfoDialogActivity.putStartCornerRadius(intent, startCornerRadius);
        // viewToTransform becomes the shared element under the name from
        // R.string.transition_dialog; the dialog side must use the same transition name for the
        // animation to match.
        activity.startActivityForResult(intent,
                requestCode, ActivityOptions.makeSceneTransitionAnimation(activity, viewToTransform
                        , activity.getResources().getString(R.string.transition_dialog)).toBundle());
    }

    public static void startInfoDialogWithResource(View viewToTransform, Activity activity, String dialogTitle,
                                                   String dialogText, int startColor, int startCornerRadius,
                                                   @DrawableRes int startDrawableRes, int requestCode) {
        Intent intent = new Intent(activity, InfoDialogActivity.class);
        InfoDialogActivity.putTitle(intent, dialogTitle);
        InfoDialogActivity.putMessage(intent, dialogText);
        InfoDialogActivity.putStartColor(intent, startColor);
        InfoDialogActivity.putStartCornerRadius(intent, startCornerRadius);
        // This is the only extra over startInfoDialog; the rest of the setup is the same.
        InfoDialogActivity.putStartDrawableRes(intent, startDrawableRes);
        activity.startActivityForResult(intent,
                requestCode, ActivityOptions.makeSceneTransitionAnimation(activity, viewToTransform
                        , activity.getResources().getString(R.string.transition_dialog)).toBundle());
    }

}
