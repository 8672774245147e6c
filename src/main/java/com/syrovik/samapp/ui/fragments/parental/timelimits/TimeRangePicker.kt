/*
 * Builds and shows a modal dialog with two 24-hour time pickers and returns it. Set, Delete and
 * Cancel all dismiss it first. Set passes both times and the box state, Delete passes only the box
 * state, and Cancel calls nothing.
 */
package com.syrovik.samapp.ui.fragments.parental.timelimits

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import be.telenet.safespot.R
import com.syrovik.samapp.databinding.TimePickerDialogBinding

/**
 * The time picker (time_picker_dialog): a start and an end ("HH:mm"), set or deleted; [checkboxText]
 * names the box when the caller offers one (null hides it).
 */
fun showTimeRangePicker(
    context: Context,
    title: String,
    subtitle: String,
    start: String?,
    end: String?,
    checkboxText: String?,
    onSet: (start: String, end: String, checked: Boolean) -> Unit,
    onDelete: (checked: Boolean) -> Unit,
): Dialog {
    val dialog = Dialog(context)
    val binding: TimePickerDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.time_picker_dialog, null, false)
    binding.title.text = title
    binding.categoryName.text = subtitle
    binding.timePickerStart.setIs24HourView(true)
    binding.timePickerEnd.setIs24HourView(true)
    // Prefilled only when the split gives exactly two parts: "21:30" gives hour 21 and minute 30.
    // A null value leaves the picker's default.
    start?.split(":")?.takeIf { it.size == 2 }?.let { binding.timePickerStart.hour = it[0].toInt(); binding.timePickerStart.minute = it[1].toInt() }
    end?.split(":")?.takeIf { it.size == 2 }?.let { binding.timePickerEnd.hour = it[0].toInt(); binding.timePickerEnd.minute = it[1].toInt() }
    binding.checkbox.isVisible = checkboxText != null
    binding.checkbox.text = checkboxText
    // Delete is offered only when a start time was passed in, that is, for an existing range.
    binding.deleteButton.isVisible = start != null
    binding.setButton.setOnClickListener {
        dialog.dismiss()
        // Zero-padded, so hour 7 and minute 5 become "07:05". The callback runs after the dialog
        // is dismissed.
        onSet("%02d:%02d".format(binding.timePickerStart.hour, binding.timePickerStart.minute),
            "%02d:%02d".format(binding.timePickerEnd.hour, binding.timePickerEnd.minute), binding.checkbox.isChecked)
    }
    binding.deleteButton.setOnClickListener { dialog.dismiss(); onDelete(binding.checkbox.isChecked) }
    binding.cancelButton.setOnClickListener { dialog.dismiss() }
    dialog.setContentView(binding.root)
    dialog.show()
    return dialog
}
