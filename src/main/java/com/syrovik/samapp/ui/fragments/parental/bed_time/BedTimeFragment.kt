/*
 * Loads the child's content categories, pairs each day 0 to 6 with the next day's category (6
 * wraps to 0) and lists the seven bed times. Tapping a row opens the shared time-range picker.
 * Setting or deleting rewrites the evening and morning entries through save, which stores both and
 * then reloads the list. The switch above the list writes the user's offTimeEnabled flag through
 * UsersRepository2, apart from the categories.
 */
package com.syrovik.samapp.ui.fragments.parental.bed_time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.telenet.safespot.R
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.di.parental.content_category.ContentCategoryModule
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.databinding.BedTimeFragmentBinding
import com.syrovik.samapp.databinding.ItemBedTimeBinding
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment
import com.syrovik.samapp.ui.fragments.parental.timelimits.showTimeRangePicker
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import kotlinx.coroutines.launch
import o6.DayUtils

/**
 * A child's bed time per day: internet off from the evening's start (to midnight) until the next
 * morning's end (from midnight), kept on the off-time entries (category 0) of the two days.
 */
class BedTimeFragment : BaseFragment() {

    private lateinit var binding: BedTimeFragmentBinding
    private val repository: ContentCategoryRepository = ContentCategoryModule.provideContentCategoryRepository()
    /**
     * The last loaded categories. categoryOf and save both read them, so a save edits the objects
     * from the latest load.
     */
    private var categories: List<ParentalControlContentCategory> = emptyList()
    private val adapter = BedTimeAdapter()

    /**
     * The arguments must be set, since requireArguments throws otherwise. A missing key reads as
     * 0.
     */
    private val userId get() = requireArguments().getInt(EditUserInfoFragment.ARG_USER_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bed_time, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bedTimeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.bedTimeRecyclerView.adapter = adapter
        val offTimeSwitch = binding.offTimeSwitchContainer.findViewById<Switch>(R.id.off_time_switch)!!
        binding.offTimeSwitchContainer.findViewById<TextView?>(R.id.off_time_switch_text)?.setText(R.string.bed_time)
        // Starts from the user that UsersRepository2 returns. With no such user the switch starts
        // off.
        offTimeSwitch.isChecked = UsersRepository2.getInstance().getUser(userId)?.offTimeEnabled == true
        // This is a click listener, not a change listener, so setting isChecked on the line above
        // sends nothing.
        offTimeSwitch.setOnClickListener { setOffTimeEnabled(offTimeSwitch.isChecked) }
        load()
    }

    /**
     * Runs in the fragment's lifecycleScope, so it ends with the fragment rather than its view. On
     * failure the list keeps its previous items.
     */
    private fun load() = lifecycleScope.launch {
        when (val result = repository.loadUserContentCategory(userId)) {
            is Result.Success -> {
                categories = result.value
                // The item for day d holds d's category and that of (d + 1) % 7, so day 6 takes
                // its morning from day 0.
                adapter.items = (0..6).map { day ->
                    BedTimeItemState(categoryOf(day)).apply { setBedTimeItemForTomorrow(categoryOf((day + 1) % 7)) }
                }
            }
            is Result.Failure -> showError(result.error.message())
        }
    }

    /**
     * A day with no loaded entry gets a fresh category with CATEGORY_ID_OFF_TIME, so every day can
     * be edited. That category is stored only if save sends it.
     */
    private fun categoryOf(day: Int) = categories.firstOrNull { it.day == day } ?: ParentalControlContentCategory.create(day, ContentCategoryRepository.CATEGORY_ID_OFF_TIME)

    /** Sets (or, with no start, removes) the bed time that starts on [day] and ends the next morning. */
    private fun save(day: Int, start: String?, end: String?) {
        val evening = categoryOf(day)
        val morning = categoryOf((day + 1) % 7)
        // Either part missing counts as a deletion. Removal passes true for the evening side and
        // false for the morning side.
        if (start == null || end == null) {
            evening.removeCrossDayOffTime(true)
            morning.removeCrossDayOffTime(false)
        } else {
            // Both category objects are changed in place before the save is launched.
            evening.updateOrCreateEndAtMidnightOffTime(start)
            morning.updateOrCreateStartAtMidnightOffTime(end)
        }
        lifecycleScope.launch {
            // Both days go in one call. The list is reloaded whatever the result, so after a
            // failure the toast is followed by the repository's current state.
            val result = repository.saveUserContentCategories(userId, listOf(evening, morning))
            if (result is Result.Failure) showError(result.error.message())
            load()
        }
    }

    private fun setOffTimeEnabled(enabled: Boolean) {
        // With no user known to UsersRepository2 the click does nothing, though the switch stays
        // in its new position.
        val user = UsersRepository2.getInstance().getUser(userId) ?: return
        // The flag is set on the returned user object before the update is sent. Success does
        // nothing further.
        user.offTimeEnabled = enabled
        UsersRepository2.getInstance().updateUser(user, object : RetrofitCallback.ResponseListener<ParentalControlUser> {
            override fun onSuccess(response: ParentalControlUser) {}
            override fun onError(error: String?) = showError(error.orEmpty())
        })
    }

    private fun showError(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    private inner class BedTimeAdapter : RecyclerView.Adapter<BedTimeAdapter.Holder>() {
        var items: List<BedTimeItemState> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(val item: ItemBedTimeBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_bed_time, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val state = items[position]
            val day = state.bedTimeItem.day
            val range = state.buildTimeRange()
            holder.item.day.text = state.dayLabel(holder.item.root.resources)
            holder.item.time.text = range.ifEmpty { getString(R.string.no_bed_time) }
            // Today's row is the one whose evening day equals DayUtils.today().
            holder.item.todayIcon.isVisible = day == DayUtils.today()
            holder.item.deleteIcon.isVisible = range.isNotEmpty()
            // Deleting clears both the evening and the following morning through save.
            holder.item.deleteIcon.setOnClickListener { save(day, null, null) }
            holder.item.root.setOnClickListener {
                // The shown range must split on " - " into exactly two parts to prefill the
                // picker: "A - B" gives start A and end B. The empty no-bed-time case gives [""],
                // so both stay null.
                val (start, end) = range.split(" - ").takeIf { it.size == 2 } ?: listOf(null, null)
                // The row's day text is passed after the title, and the picker's third callback
                // value is ignored.
                showTimeRangePicker(requireContext(), getString(R.string.bed_time), holder.item.day.text.toString(), start, end, null,
                    onSet = { from, to, _ -> save(day, from, to) }, onDelete = { save(day, null, null) })
            }
        }
    }
}
