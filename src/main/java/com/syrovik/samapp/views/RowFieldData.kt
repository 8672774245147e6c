/*
 * A compound view that shows a name and content pair. It inflates its binding layout into itself,
 * then copies two styleable string attributes from XML into its text views. It does this through
 * fieldName and fieldContent, which read and write the bound text views directly.
 */
package com.syrovik.samapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import be.telenet.safespot.R
import com.syrovik.samapp.databinding.LayoutRowFieldDataBinding

class RowFieldData 
@JvmOverloads
constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr, defStyle) {

    // This is declared before init, so the binding exists when init sets the texts; moving it
    // below init would leave it null at that point.
    val binding: LayoutRowFieldDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_row_field_data, this, true)

    init {
        attr?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RowFieldData)
            // Raw indexes into R.styleable.RowFieldData; an absent attribute gives empty text.
            fieldName = typedArray.getString(1) ?: ""
            fieldContent = typedArray.getString(0) ?: ""
            // After recycle the TypedArray must not be read again.
            typedArray.recycle()
        }
    }

    var fieldName: CharSequence
        get() = binding.nameText.text
        set(value) {
            binding.nameText.text = value
        }

    var fieldContent: CharSequence
        get() = binding.contentText.text
        set(value) {
            binding.contentText.text = value
        }
}
