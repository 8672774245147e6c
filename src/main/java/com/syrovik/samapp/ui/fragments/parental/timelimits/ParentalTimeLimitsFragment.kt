package com.syrovik.samapp.ui.fragments.parental.timelimits

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.SamApplication
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.LocaleRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.databinding.FragmentTimeLimitsBinding
import com.syrovik.samapp.databinding.ParentalTimeLimitItemBinding2
import com.syrovik.samapp.databinding.TimePickerDialogBinding
import com.syrovik.samtools.SamCoroutineWrapper
import kotlinx.coroutines.launch

/**
 * A child's off time: per category a time range when it is blocked, on weekdays or at weekends;
 * the picker sets one range for all the categories shown or for one.
 */
class ParentalTimeLimitsFragment : BaseFragment() {

    private lateinit var binding: FragmentTimeLimitsBinding
    private lateinit var viewModel: ParentalTimeLimitsViewModel
    private val locale = LocaleRepository(SamApplication.languageTag, SamCoroutineWrapper)
    private var categories = emptyList<TimeLimitCategory>()
    private var weekdaysMode = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_limits, container, false)
        viewModel = ViewModelProvider(this, ViewModelFactory { ParentalTimeLimitsViewModel(UsersRepository2.getInstance(), locale) })
            .get(ParentalTimeLimitsViewModel::class.java)
        binding.categoriesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesRecycler.adapter = Adapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        viewModel.offTimeEnable.observe(viewLifecycleOwner) { binding.offTimeSwitch.isChecked = it }
        viewModel.userContentCategories.observe(viewLifecycleOwner) { viewModel.refreshSelection() }
        viewModel.shownCategoryList.observe(viewLifecycleOwner) {
            categories = it
            binding.categoriesRecycler.adapter!!.notifyDataSetChanged()
        }
        viewModel.setAllCategoriesCheckedText.observe(viewLifecycleOwner) { binding.timeLimitsSetAllText.text = it }
        viewModel.showPickerDialog.observe(viewLifecycleOwner) { list: List<TimeLimitCategory>? -> if (!list.isNullOrEmpty()) showPicker(list) }
        binding.offTimeSwitch.setOnClickListener { viewModel.updateOffTime(binding.offTimeSwitch.isChecked) }
        binding.weekdaysToggle.setOnClickListener { setMode(true) }
        binding.weekendsToggle.setOnClickListener { setMode(false) }
        binding.timeLimitsSetAllButton.setOnClickListener { viewModel.resetPickerList() }
        lifecycleScope.launch {
            locale.loadCategories()
            viewModel.onUserSelected(requireArguments().getInt("userId"))
        }
    }

    private fun setMode(weekdays: Boolean) {
        weekdaysMode = weekdays
        binding.weekdaysToggle.isChecked = weekdays
        binding.weekendsToggle.isChecked = !weekdays
        viewModel.setWeekdaysMode(weekdays)
        binding.categoriesRecycler.adapter!!.notifyDataSetChanged()
    }

    /** The range picker for these categories: set sends the range, delete clears it, all week covers both modes. */
    private fun showPicker(list: List<TimeLimitCategory>) {
        val dialog = Dialog(requireContext())
        val picker = DataBindingUtil.inflate<TimePickerDialogBinding>(layoutInflater, R.layout.time_picker_dialog, null, false)
        picker.categoryName.text = list.singleOrNull()?.getCategoryName().orEmpty()
        picker.timePickerStart.setIs24HourView(true)
        picker.timePickerEnd.setIs24HourView(true)
        fun TimePicker.text() = "%02d:%02d".format(hour, minute)
        picker.setButton.setOnClickListener {
            viewModel.submitCategoryTimeLimits(list, weekdaysMode, picker.timePickerStart.text(), picker.timePickerEnd.text(), picker.checkbox.isChecked)
            dialog.dismiss()
        }
        picker.deleteButton.setOnClickListener {
            viewModel.submitCategoryTimeLimits(list, weekdaysMode, null, null, picker.checkbox.isChecked)
            dialog.dismiss()
        }
        picker.cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(picker.root)
        dialog.show()
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = categories.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ParentalTimeLimitItemBinding2.inflate(layoutInflater, parent, false).let { object : RecyclerView.ViewHolder(it.root) {} }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = DataBindingUtil.bind<ParentalTimeLimitItemBinding2>(holder.itemView)!!
            val category = categories[position]
            row.itemCategoryName.text = category.getCategoryName()
            row.itemTimeLimitsOffTime.text = if (weekdaysMode) category.getFirstOffTimeRange() else category.getFifthOffTimeRange()
            holder.itemView.setOnClickListener { viewModel.selectCategory(category) }
        }
    }
}
