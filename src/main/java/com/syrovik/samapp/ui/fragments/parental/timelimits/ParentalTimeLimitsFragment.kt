/*
 * Edits a child's off-time range for each content category, separately for weekdays and the
 * weekend. weekdaysMode is shared by the rows and the picker: weekdays read the first off time,
 * the weekend the fifth. Data flows from fetchCategories to onUserSelected, then
 * userContentCategories, refreshSelection, shownCategoryList and finally the adapter. A row tap or
 * the set-all button makes the view model emit showPickerDialog, and the picker's callbacks send
 * new ranges or deletions back with the current mode.
 */
package com.syrovik.samapp.ui.fragments.parental.timelimits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.data.repos.LocaleRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.databinding.FragmentTimeLimitsBinding
import com.syrovik.samapp.databinding.ParentalTimeLimitItemBinding2
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment
import com.syrovik.samtools.network.entities.Category

/**
 * A child's off time per content category, for weekdays or the weekend: the switch that turns off
 * time on, each category's range, and setting a range for one category or all of them.
 */
class ParentalTimeLimitsFragment : BaseFragment() {

    private lateinit var binding: FragmentTimeLimitsBinding
    private lateinit var viewModel: ParentalTimeLimitsViewModel
    private val adapter = CategoriesAdapter()
    /**
     * true for weekdays; changed only through setWeekdaysMode.
     */
    private var weekdaysMode = true

    private val userId get() = requireArguments().getInt(EditUserInfoFragment.ARG_USER_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_limits, container, false)
        viewModel = ViewModelProvider(this, ViewModelFactory {
            ParentalTimeLimitsViewModel(UsersRepository2.getInstance(), LocaleRepository.getInstance())
        }).get(ParentalTimeLimitsViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        binding.categoriesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesRecycler.adapter = adapter
        binding.offTimeSwitchText.setText(R.string.off_time)
        // The same text for on and off keeps the label fixed; only the checked state marks the
        // mode.
        binding.weekdaysToggle.textOn = getString(R.string.weekdays)
        binding.weekdaysToggle.textOff = getString(R.string.weekdays)
        binding.weekendsToggle.textOn = getString(R.string.weekends)
        binding.weekendsToggle.textOff = getString(R.string.weekends)
        binding.timeLimitsSetAllButton.setText(R.string.set_all_categories)
        // Sends the switch's state as it is after the click has flipped it.
        binding.offTimeSwitch.setOnClickListener { viewModel.updateOffTime(binding.offTimeSwitch.isChecked) }
        binding.weekdaysToggle.setOnClickListener { setWeekdaysMode(true) }
        binding.weekendsToggle.setOnClickListener { setWeekdaysMode(false) }
        binding.timeLimitsSetAllButton.setOnClickListener { viewModel.resetPickerList() }
        // These parts of the layout are never shown on this screen.
        binding.setSingleContainer.isVisible = false
        binding.setSingleButton.isVisible = false
        binding.safeSearchToggle.isVisible = false
        // On first creation the categories are not loaded yet, so only the toggles and rows change
        // here.
        setWeekdaysMode(true)

        // The switch, the range container and the category list all follow the one flag.
        viewModel.offTimeEnable.observe(viewLifecycleOwner) {
            binding.offTimeSwitch.isChecked = it
            binding.offTimeContainer.isVisible = it
            binding.categoriesRecycler.isVisible = it
        }
        viewModel.userContentCategories.observe(viewLifecycleOwner) { viewModel.refreshSelection() }
        viewModel.shownCategoryList.observe(viewLifecycleOwner) {
            adapter.categories = it
            binding.timeLimitsNoCategory.isVisible = it.isEmpty()
        }
        viewModel.setAllCategoriesCheckedText.observe(viewLifecycleOwner) { binding.timeLimitsSetAllText.text = it }
        // Null or empty lists are ignored. One category edits that category, and more than one
        // edits all of them.
        viewModel.showPickerDialog.observe(viewLifecycleOwner) { categories: List<TimeLimitCategory>? ->
            if (!categories.isNullOrEmpty()) showPicker(categories)
        }
        // The user is selected only after the category fetch finishes, whether it succeeds or
        // fails.
        LocaleRepository.getInstance().fetchCategories(object : ResultCallback<List<Category>> {
            override fun onSuccess(result: List<Category>) = viewModel.onUserSelected(userId)
            override fun onError(error: String) = viewModel.onUserSelected(userId)
        })
    }

    private fun setWeekdaysMode(weekdays: Boolean) {
        weekdaysMode = weekdays
        binding.weekdaysToggle.isChecked = weekdays
        binding.weekendsToggle.isChecked = !weekdays
        // Rows read weekdaysMode while binding, so all of them are rebound to show the other day
        // set.
        adapter.notifyDataSetChanged()
        // The view model is told the mode only once the user's categories exist.
        if (viewModel.userContentCategories.value != null) viewModel.setWeekdaysMode(weekdays)
    }

    private fun TimeLimitCategory.range() = if (weekdaysMode) getFirstOffTime() else getFifthOffTime()

    private fun showPicker(categories: List<TimeLimitCategory>) {
        // A range exists only for a single category. For several categories the picker gets nulls,
        // keeps its own default time and hides delete.
        val range = categories.singleOrNull()?.range()
        // The subtitle is the single category's name, or the set-all text; the "all week" box is
        // always offered.
        showTimeRangePicker(requireContext(), getString(if (weekdaysMode) R.string.weekdays else R.string.weekends),
            categories.singleOrNull()?.getCategoryName() ?: getString(R.string.set_all_categories),
            range?.startOffTime, range?.endOffTime, getString(R.string.all_week),
            onSet = { start, end, allWeek -> viewModel.submitCategoryTimeLimits(categories, weekdaysMode, start, end, allWeek) },
            onDelete = { allWeek -> viewModel.applyItemsSelection(categories, weekdaysMode, allWeek) })
    }

    private inner class CategoriesAdapter : RecyclerView.Adapter<CategoriesAdapter.Holder>() {
        var categories: List<TimeLimitCategory> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(val item: ParentalTimeLimitItemBinding2) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.parental_time_limit_item, parent, false))

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            holder.item.itemCategoryName.text = category.getCategoryName()
            // Follows weekdaysMode, which is why setWeekdaysMode must rebind the rows.
            holder.item.itemTimeLimitsOffTime.text = if (weekdaysMode) category.getFirstOffTimeRange() else category.getFifthOffTimeRange()
            // Only tells the view model. The picker opens later through showPickerDialog.
            holder.item.root.setOnClickListener { viewModel.selectCategory(category) }
        }
    }
}
