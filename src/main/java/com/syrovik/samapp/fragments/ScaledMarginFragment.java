/*
 * Gives fragments a helper that sets a container's top margin to a fixed fraction of the screen
 * height.
 */
package com.syrovik.samapp.fragments;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syrovik.samapp.ScreenUtils;

public class ScaledMarginFragment extends Fragment {

    private static final float TOP_MARGIN_RATIO = 0.515625F;

    /**
     * For example, a 1920-pixel screen gives round(1920 × 0.515625) = 990. The value is written
     * into the container's existing layout params, which must be MarginLayoutParams or the cast
     * throws a ClassCastException.
     */
    protected void applyContentTopMargin(ViewGroup contentContainer) {
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        int topMargin = Math.round(screenHeight * TOP_MARGIN_RATIO);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentContainer.getLayoutParams();
        params.topMargin = topMargin;
    }
}
