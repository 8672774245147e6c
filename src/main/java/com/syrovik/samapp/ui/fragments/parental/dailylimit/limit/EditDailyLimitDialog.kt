/*
 * Builds a plain Dialog from dialog_edit_daily_limit, prefilled with the item's hours and minutes,
 * and returns it already shown. Set turns the pickers into total minutes, dismisses, then calls
 * onSet. Cancel only dismisses, so onSet is not called.
 */
package com.syrovik.samapp.ui.fragments.parental.dailylimit.limit

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import be.telenet.safespot.R
import com.syrovik.samapp.databinding.DialogEditDailyLimitBinding
import com.syrovik.samapp.ui.fragments.parental.dailylimit.DailyLimitItem
import com.syrovik.samapp.ui.fragments.parental.dailylimit.TimeOfDay
import com.syrovik.samapp.ui.fragments.parental.dailylimit.toTotalMinutes
import o6.DayUtils

/**
 * The edit-daily-limit dialog (dialog_edit_daily_limit): hours and minutes for the item's day, or,
 * with the box checked, for every day; [onSet] gets the days and the minutes.
 */
fun showEditDailyLimitDialog(context: Context, item: DailyLimitItem, onSet: (days: Set<Int>, minutes: Int) -> Unit): Dialog {
    val dialog = Dialog(context)
    val binding: DialogEditDailyLimitBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit_daily_limit, null, false)
    binding.title.setText(DayUtils.dayNameResId(item.id))
    binding.pickerHours.minValue = 0
    // The ranges are set before the starting values, so the values go in within range. The longest
    // limit is 23 h 59 min.
    binding.pickerHours.maxValue = 23
    binding.pickerMinutes.minValue = 0
    binding.pickerMinutes.maxValue = 59
    binding.pickerHours.value = item.timeOfDay.hours
    binding.pickerMinutes.value = item.timeOfDay.minutes
    binding.checkbox.setText(R.string.all_days)
    binding.buttonSet.setOnClickListener {
        val minutes = TimeOfDay(binding.pickerHours.value, binding.pickerMinutes.value).toTotalMinutes()
        dialog.dismiss()
        // A checked box sends all seven days 0 to 6, otherwise only the item's day: item 3 gives
        // {3}.
        onSet(if (binding.checkbox.isChecked) (0..6).toSet() else setOf(item.id), minutes)
    }
    binding.buttonCancel.setOnClickListener { dialog.dismiss() }
    dialog.setContentView(binding.root)
    dialog.show()
    return dialog
}
