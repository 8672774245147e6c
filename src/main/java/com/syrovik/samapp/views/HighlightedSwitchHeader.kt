/*
 * Inflates the highlighted switch header layout into this FrameLayout during construction, so the
 * view is complete whether it is built from XML or from code.
 */
package com.syrovik.samapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import be.telenet.safespot.R

/** A header row holding a switch and its label (layout_highlighted_switch_header). */
class HighlightedSwitchHeader
@JvmOverloads
constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    init {
        // Passing this with attachToRoot true adds the inflated views as this view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_highlighted_switch_header, this, true)
    }
}
