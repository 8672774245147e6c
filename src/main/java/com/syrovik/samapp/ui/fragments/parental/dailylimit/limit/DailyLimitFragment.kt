/*
 * Shows the DailyLimitItems from DailyLimitViewModel and sets the on/off switch from its
 * enableSwitchState. Row taps and bin taps go to the ViewModel by adapter position. When
 * showPickerDialog emits an item, the dialog opens, and its result is saved here directly through
 * the repository, not through the ViewModel. The same repository instance is handed to the
 * ViewModel, and save failures are reported by setting the ViewModel's errorMessage.
 */
package com.syrovik.samapp.ui.fragments.parental.dailylimit.limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.databinding.FragmentDailyLimitBinding
import com.syrovik.samapp.databinding.ItemTimeRangeBinding
import com.syrovik.samapp.ui.fragments.parental.dailylimit.DailyLimitItem
import com.syrovik.samapp.ui.fragments.parental.dailylimit.DailyLimitPagerFragment
import com.syrovik.samapp.ui.fragments.parental.dailylimit.TimeOfDay
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment
import dispatchers.DispatcherFactory
import kotlinx.coroutines.launch
import o6.DayUtils

/**
 * The limit of each day of the week: tap a day to set it, the bin removes it; the switch turns the
 * limits on or off.
 */
class DailyLimitFragment : BaseFragment() {

    private lateinit var binding: FragmentDailyLimitBinding
    private lateinit var viewModel: DailyLimitViewModel
    /**
     * Built with the fragment, before any arguments are read. This one instance is used both by
     * save and by the ViewModel.
     */
    private val repository = DailyLimitPagerFragment.repository()
    private val adapter = LimitsAdapter()

    private val userId get() = requireArguments().getInt(EditUserInfoFragment.ARG_USER_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_limit, container, false)
        viewModel = ViewModelProvider(this, ViewModelFactory {
            DailyLimitViewModel(userId, repository, DispatcherFactory.Defaults())
        }).get(DailyLimitViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        val limits = binding.layoutLimits
        limits.listDailyLimits.layoutManager = LinearLayoutManager(requireContext())
        limits.listDailyLimits.adapter = adapter
        val enable = limits.offTimeSwitchContainer.findViewById<Switch>(R.id.off_time_switch)!!
        limits.offTimeSwitchContainer.findViewById<TextView?>(R.id.off_time_switch_text)?.setText(R.string.daily_limit)
        // Sends the new checked state. Setting isChecked from the flow below doesn't fire a click
        // listener, so the two don't loop.
        enable.setOnClickListener { viewModel.setEnableSwitch(enable.isChecked) }
        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed and start again with a new view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.dailyLimitItems.collect { adapter.items = it } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.enableSwitchState.collect { enable.isChecked = it } }
        // Each emission opens a new dialog for the item it carries.
        viewModel.showPickerDialog.observe(viewLifecycleOwner) { item ->
            showEditDailyLimitDialog(requireContext(), item) { days, minutes -> save(days, minutes) }
        }
    }

    /**
     * The list is not changed here. It changes only through dailyLimitItems.
     */
    private fun save(days: Set<Int>, minutes: Int) = viewLifecycleOwner.lifecycleScope.launch {
        // Of the returned results, only the first Failure found is reported, so several failing
        // days still show one message. If all succeed, nothing is set.
        repository.saveUserContentUsageItemTotalUsageForDays(userId, days, minutes).values
            .firstOrNull { it is com.syrovik.samapp.core.utils.Result.Failure }
            ?.let { viewModel.errorMessage.value = (it as com.syrovik.samapp.core.utils.Result.Failure).error.message() }
    }

    private inner class LimitsAdapter : RecyclerView.Adapter<LimitsAdapter.Holder>() {
        var items: List<DailyLimitItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(val item: ItemTimeRangeBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_time_range, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.item.title.setText(DayUtils.dayNameResId(item.id))
            holder.item.content.text = item.timeOfDay.label(holder.item.root.context)
            // Disabled rows still show their content, but the click listener below ignores them.
            holder.item.root.isEnabled = item.enabled
            holder.item.todayIcon.isVisible = item.id == DayUtils.today()
            // The bin appears only for a set limit, since an unlimited day has nothing to remove.
            holder.item.deleteIcon.isVisible = !item.timeOfDay.isUnlimited
            // bindingAdapterPosition is read at click time, so the index matches the current list
            // even if it changed after binding.
            holder.item.deleteIcon.setOnClickListener { viewModel.onDeleteItemClicked(holder.bindingAdapterPosition) }
            holder.item.root.setOnClickListener { if (item.enabled) viewModel.onItemClicked(holder.bindingAdapterPosition) }
        }
    }
}

/** "1 h 30 min", or "No limit". */
fun TimeOfDay.label(context: android.content.Context): String = when {
    isUnlimited -> context.getString(R.string.no_limit)
    // Order matters: hours == 0 is tested before minutes == 0, so a non-unlimited 0 h 0 min reads
    // "0 min". 2 h 0 min reads "2 h", and 0 h 45 min reads "45 min".
    hours == 0 -> "$minutes min"
    minutes == 0 -> "$hours h"
    else -> "$hours h $minutes min"
}
