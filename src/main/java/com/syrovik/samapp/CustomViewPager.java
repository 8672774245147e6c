/*
 * A ViewPager whose swipe paging can be switched off. While pagingEnabled is false, both touch
 * hooks return false without calling the superclass, so drags never turn pages.
 */
package com.syrovik.samapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes like a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, super is never reached, so the pager does not take the gesture away from
        // its child views.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Only touch handling is gated; calls to setCurrentItem still change pages because they are
     * not overridden here.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

}
