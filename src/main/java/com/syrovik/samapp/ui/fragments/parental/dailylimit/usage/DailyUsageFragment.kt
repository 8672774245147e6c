/*
 * Collects the child's content-usage items from the daily-limit repository. On every emission it
 * shows today's used minutes as text and as a bar, plus the sum over all items as the weekly
 * total. Today's entry is the item whose day equals DayUtils.today(). If there is none, 0 is
 * shown.
 */
package com.syrovik.samapp.ui.fragments.parental.dailylimit.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import be.telenet.safespot.R
import com.syrovik.samapp.databinding.FragmentDailyUsageBinding
import com.syrovik.samapp.ui.fragments.parental.dailylimit.DailyLimitPagerFragment
import com.syrovik.samapp.ui.fragments.parental.dailylimit.TimeOfDay
import com.syrovik.samapp.ui.fragments.parental.dailylimit.limit.label
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment
import kotlinx.coroutines.launch
import o6.DayUtils

/**
 * Today's usage: the minutes today's daily limit allows, and the week's total, from the child's
 * content-usage items.
 */
class DailyUsageFragment : Fragment() {

    private lateinit var binding: FragmentDailyUsageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_usage, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = requireArguments().getInt(EditUserInfoFragment.ARG_USER_ID)
        binding.rowTodayField.fieldName = getString(R.string.today)
        binding.rowTotalWeeklyUsage.fieldName = getString(R.string.total_weekly)
        binding.rowTodayProgressField.binding.nameText.setText(R.string.daily_limit)
        // The bar spans a whole day in minutes, 24 × 60 = 1440, so 90 minutes used fills about 6%.
        binding.rowTodayProgressField.binding.progressBar.max = 24 * 60
        // Collection stops with the view, and each new view starts its own.
        viewLifecycleOwner.lifecycleScope.launch {
            DailyLimitPagerFragment.repository().observeUserContentUsageItems(userId).collect { items ->
                val today = items.firstOrNull { it.day == DayUtils.today() }?.minutesUsed ?: 0
                binding.rowTodayField.fieldContent = TimeOfDay.fromMinutes(today).label(requireContext())
                binding.rowTodayProgressField.binding.progressBar.progress = today
                binding.rowTodayProgressField.binding.progressText.text = TimeOfDay.fromMinutes(today).label(requireContext())
                // Sums every item, whatever its day.
                binding.rowTotalWeeklyUsage.fieldContent = TimeOfDay.fromMinutes(items.sumOf { it.minutesUsed }).label(requireContext())
            }
        }
    }
}
