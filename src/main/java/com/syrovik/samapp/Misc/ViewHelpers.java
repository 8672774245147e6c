/*
 * Static view helpers: two run a height-and-fade animation, one expanding and one shrinking, each
 * tied to the given lifecycle owner, and one tints a switch's thumb and track by checked state.
 */
package com.syrovik.samapp.Misc;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;

import com.syrovik.samapp.animation.ExpandFadeHeightAnimation;
import com.syrovik.samapp.animation.ShrinkFadeHeightAnimation;

public class ViewHelpers
{
    public static void attachFirstObserver(LifecycleOwner lifecycleOwner, View view)
    {
        new ExpandFadeHeightAnimation(lifecycleOwner).animate(view);
    }

    public static void attachSecondObserver(LifecycleOwner lifecycleOwner, View view)
    {
        new ShrinkFadeHeightAnimation(lifecycleOwner).animate(view);
    }

    public static void tintSwitch(SwitchCompat toggleSwitch, int onThumb, int offThumb, int onTrack, int offTrack)
    {
        // The state sets pair index by index with the color arrays. Index 0 is the negated checked
        // attribute, meaning unchecked, and index 1 is checked, so offThumb and offTrack show
        // while the switch is off.
        int[][] statesArr = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};

        int[] thumbColorArr = new int[]{offThumb, onThumb};

        int[] trackColorArr = new int[]{offTrack, onTrack};

        DrawableCompat.setTintList(DrawableCompat.wrap(toggleSwitch.getThumbDrawable()), new ColorStateList(statesArr, thumbColorArr));
        DrawableCompat.setTintList(DrawableCompat.wrap(toggleSwitch.getTrackDrawable()), new ColorStateList(statesArr, trackColorArr));
    }
}
