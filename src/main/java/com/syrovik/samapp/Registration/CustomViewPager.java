/*
 * A ViewPager that ignores swipe gestures until paging is turned on, so while the flag is false
 * only code calls such as setCurrentItem change pages.
 */
package com.syrovik.samapp.Registration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager
    extends ViewPager
{
    private boolean pagingEnabled = false;

    public CustomViewPager(Context context)
    {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // With paging off, the short-circuit skips super entirely, so no drag is ever started or
        // tracked.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled)
    {
        pagingEnabled = enabled;
    }
}
