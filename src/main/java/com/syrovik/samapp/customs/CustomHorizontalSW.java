/*
 * A HorizontalScrollView that, after the platform has handled each change of scroll position,
 * passes the new and old offsets on to one optional listener, so outside code can follow
 * horizontal scrolling without subclassing.
 */
package com.syrovik.samapp.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class CustomHorizontalSW extends HorizontalScrollView {
    private static final String TAG = "CustomHorizontalSW";

    public interface OnScrollChangedListener {

        /**
         * Receives the new left and top offsets followed by the previous ones, in pixels.
         */
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangedListener scrollListener;

    public CustomHorizontalSW(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so the view's own scroll state is updated before the listener
        // sees the values.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener, because only one is held; passing null stops forwarding.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        scrollListener = onScrollChangedListener;
    }

    public CustomHorizontalSW(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalSW(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
