/*
 * Hosts two pages, per-day limits and today's usage, in a ViewPager2 whose page follows only
 * DailyLimitPagerViewModel.tab. The header radio buttons call selectTab. The observer then checks
 * the matching button and moves the pager to the tab's ordinal. Each page is a child fragment
 * given the same user id, and every page builds its repository through repository().
 */
package com.syrovik.samapp.ui.fragments.parental.dailylimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.daily_limit.DailyLimitCache
import com.syrovik.samapp.core.data.repos.daily_limit.DailyLimitRepository
import com.syrovik.samapp.databinding.FragmentDailyLimitPagerBinding
import com.syrovik.samapp.ui.fragments.parental.dailylimit.DailyLimitPagerViewModel.DailyLimitTab
import com.syrovik.samapp.ui.fragments.parental.dailylimit.limit.DailyLimitFragment
import com.syrovik.samapp.ui.fragments.parental.dailylimit.usage.DailyUsageFragment
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment
import com.syrovik.samtools.SamCoroutineWrapper
import dispatchers.DispatcherFactory

/**
 * A child's daily limit in two pages chosen in the header: the limit per day, and today's usage.
 */
class DailyLimitPagerFragment : BaseFragment() {

    private lateinit var binding: FragmentDailyLimitPagerBinding
    private lateinit var viewModel: DailyLimitPagerViewModel

    /**
     * Read from the arguments. The factory below uses it only when the ViewModel is first created
     * for this fragment.
     */
    private val userId get() = requireArguments().getInt(EditUserInfoFragment.ARG_USER_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_limit_pager, container, false)
        // Scoped to this fragment, so the ViewModel and its selected tab outlive a rebuilt view.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            DailyLimitPagerViewModel(userId, repository(), DispatcherFactory.Defaults())
        }).get(DailyLimitPagerViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        binding.layoutHeader.setTitle(getString(R.string.daily_limit))
        binding.layoutHeader.listRadioButton.setText(R.string.daily_limits)
        binding.layoutHeader.mapRadioButton.setText(R.string.today_usage)
        // The header's binding hides its tab pair unless told otherwise: bound first, then shown.
        binding.layoutHeader.executePendingBindings()
        binding.layoutHeader.headerSegmentedGroup.visibility = View.VISIBLE
        binding.layoutHeader.listRadioButton.setOnClickListener { viewModel.selectTab(DailyLimitTab.LIMITS) }
        binding.layoutHeader.mapRadioButton.setOnClickListener { viewModel.selectTab(DailyLimitTab.USAGE) }
        // Without this, a swipe would change the page while tab stayed on the old value and the
        // header showed the wrong button.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            // Pages follow DailyLimitTab's declaration order, so page index equals ordinal. The
            // observer's currentItem = ordinal relies on this.
            override fun getItemCount() = DailyLimitTab.values().size
            override fun createFragment(position: Int): Fragment =
                (if (DailyLimitTab.values()[position] == DailyLimitTab.LIMITS) DailyLimitFragment() else DailyUsageFragment())
                    .apply { arguments = bundleOf(EditUserInfoFragment.ARG_USER_ID to userId) }
        }
        viewModel.tab.observe(viewLifecycleOwner) {
            // Both buttons are set from the one value, so the header also matches a tab the
            // ViewModel already held when the view was rebuilt.
            binding.layoutHeader.listRadioButton.isChecked = it == DailyLimitTab.LIMITS
            binding.layoutHeader.mapRadioButton.isChecked = it == DailyLimitTab.USAGE
            binding.pager.currentItem = it.ordinal
        }
    }

    companion object {
        /** The daily limits of every screen share the one cache the pager fills. */
        fun repository() = DailyLimitRepository(SamCoroutineWrapper, DailyLimitCache)
    }
}
