package com.syrovik.samapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import be.telenet.safespot.R
import com.syrovik.samapp.databinding.RowFieldProgressDataBinding

/** A row with a name, a progress value out of a maximum, and its progress bar. */
class RowFieldProgressData
@JvmOverloads
constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    val binding: RowFieldProgressDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_row_field_progress_data, this, true)
}
