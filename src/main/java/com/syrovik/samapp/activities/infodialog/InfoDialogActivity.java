/*
 * Shows a title and message in a dialog-styled activity and morphs the launching view into it
 * through shared-element transitions. Callers fill the launching Intent with the static put
 * helpers. onCreate binds the layout, then reads those extras into the text views and into the
 * start color and radius fields. It then builds the enter and return transitions from those
 * fields, so readExtras must run first. The OK button and a tap on the outer frame both go through
 * onBackPressed, which sets RESULT_OK before the activity finishes.
 */
package com.syrovik.samapp.activities.infodialog;

import android.content.Intent;
import android.os.Bundle;
import android.transition.ArcMotion;
import android.transition.Transition;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.syrovik.samapp.databinding.ActivityInfoDialogBinding;

public class InfoDialogActivity extends androidx.appcompat.app.AppCompatActivity {
    private static final String TAG = "InfoDialogActivity";
    private static final String EXTRA_TITLE_KEY = "EXTRA_TITLE";
    private static final String EXTRA_MESSAGE_KEY = "EXTRA_MESSAGE";
    private static final String EXTRA_START_COLOR_KEY = "EXTRA_START_COLOR";
    private static final String EXTRA_START_CRADIUS_KEY = "EXTRA_START_CRADIUS";
    private static final String EXTRA_START_DRAWABLE_RES_KEY = "EXTRA_START_DRAWABLE_RES";
    private ActivityInfoDialogBinding binding;

    /**
     * Start color and radius of the launching view; if the extras are absent both stay 0, which
     * gives a fully transparent color and square corners.
     */
    private int startColor = 0;
    private int startCornerRadius = 0;

    private void setOkResult() {
        setResult(RESULT_OK);
    }

    private void readExtras() {
        String title = getIntent().getStringExtra(EXTRA_TITLE_KEY);
        binding.tvDialogTitle.setText(title);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE_KEY);
        binding.tvMessage.setText(message);
        startColor = getIntent().getIntExtra(EXTRA_START_COLOR_KEY,0);
        startCornerRadius = getIntent().getIntExtra(EXTRA_START_CRADIUS_KEY, 0);
    }

    /**
     * Each put helper writes one extra under the private key that readExtras or the transition
     * setup reads back.
     */
    public static void putStartCornerRadius(Intent intent, int startCornerRadius) {
        intent.putExtra(InfoDialogActivity.EXTRA_START_CRADIUS_KEY, startCornerRadius);
    }

    public static void putMessage(Intent intent, String message) {
        intent.putExtra(InfoDialogActivity.EXTRA_MESSAGE_KEY, message);
    }

    public static void putStartColor(Intent intent, int startColor) {
        intent.putExtra(InfoDialogActivity.EXTRA_START_COLOR_KEY, startColor);
    }

    public static void putStartDrawableRes(Intent intent, @DrawableRes int startDrawableRes) {
        intent.putExtra(InfoDialogActivity.EXTRA_START_DRAWABLE_RES_KEY, startDrawableRes);
    }

    public static void putTitle(Intent intent, String title) {
        intent.putExtra(InfoDialogActivity.EXTRA_TITLE_KEY, title);
    }

    /**
     * Builds both morphs around the same arc path and interpolator: enter goes from the launching
     * view's color and radius to the dialog background color and corner size, and return goes the
     * opposite way.
     */
    private void setupSharedElementTransitions() {
        Log.i(TAG, "setupSharedEelementTransitions1: Morph");
        ArcMotion pathMotion = new ArcMotion();
        // Forces at least a 50 degree arc, so even nearly horizontal or vertical moves follow a
        // curve.
        pathMotion.setMinimumHorizontalAngle(50f);
        pathMotion.setMinimumVerticalAngle(50f);
        Interpolator interpolator = AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in);

        Transition enterMorphViewToDialog = new MorphViewToDialogTransition(
                this.startColor,
                ContextCompat.getColor(this, be.telenet.safespot.R.color.dialog_background_color),
                this.startCornerRadius,
                getResources().getDimensionPixelOffset(be.telenet.safespot.R.dimen.dialog_corners)
        );
        enterMorphViewToDialog.setPathMotion(pathMotion);
        enterMorphViewToDialog.setInterpolator(interpolator);

        Transition returnMorphDialogToView;
        // With a drawable extra, the return morph ends by setting that drawable as the view's
        // background; without it, the view keeps the morph drawable at the start color and radius.
        if (getIntent().hasExtra(EXTRA_START_DRAWABLE_RES_KEY)) {
            int drawableRes = getIntent().getIntExtra(EXTRA_START_DRAWABLE_RES_KEY, -1);
            returnMorphDialogToView = new MorphDialogToViewTransition(
                    ContextCompat.getColor(this, be.telenet.safespot.R.color.dialog_background_color),
                    this.startColor,
                    getResources().getDimensionPixelOffset(be.telenet.safespot.R.dimen.dialog_corners),
                    this.startCornerRadius,
                    drawableRes
            );
        } else {
            returnMorphDialogToView = new MorphDialogToViewTransition(
                    ContextCompat.getColor(this, be.telenet.safespot.R.color.dialog_background_color),
                    this.startColor,
                    getResources().getDimensionPixelOffset(be.telenet.safespot.R.dimen.dialog_corners),
                    this.startCornerRadius
            );
        }
        returnMorphDialogToView.setPathMotion(pathMotion);
        returnMorphDialogToView.setInterpolator(interpolator);

        LinearLayout container = binding.container;
        // Targets are added only when the binding exposes a container; a transition with no
        // targets applies to every shared element.
        if (container != null) {
            enterMorphViewToDialog.addTarget(container);
            returnMorphDialogToView.addTarget(binding.container);
        }

        getWindow().setSharedElementEnterTransition(enterMorphViewToDialog);
        getWindow().setSharedElementReturnTransition(returnMorphDialogToView);

    }

    @Override
    public void onBackPressed() {
        setOkResult();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before readExtras, which writes into its text views.
        binding = DataBindingUtil.setContentView(this, be.telenet.safespot.R.layout.activity_info_dialog);
        readExtras();
        setupSharedElementTransitions();

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.frmDialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
