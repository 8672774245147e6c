/*
 * Shows one family member's profile header and opens the screens for that member's rules, devices
 * and details. onCreateView selects the user in a view model scoped to the activity, so other
 * fragments of the same activity share it and its selection. onViewCreated redraws the header each
 * time the user list changes, then wires each button to a sub-screen. Every sub-screen gets the
 * user id with create-flow false and replaces this fragment on the back stack. A chosen avatar
 * comes back as a fragment result, which edits the cached user and sends it.
 */
package com.syrovik.samapp.ui.fragments.parental.editUserInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.Misc.AvatarResources
import com.syrovik.samapp.UserStatusMapper
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.PlanRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.databinding.FragmentMainEditUserInfoBinding
import com.syrovik.samapp.ui.fragments.parental.ageFilter.AgeFilterFragment
import com.syrovik.samapp.ui.fragments.parental.avatars.AvatarsFragment
import com.syrovik.samapp.ui.fragments.parental.bed_time.BedTimeFragment
import com.syrovik.samapp.ui.fragments.parental.dailylimit.DailyLimitPagerFragment
import com.syrovik.samapp.ui.fragments.parental.deviceAssign.DeviceAssignFragment
import com.syrovik.samapp.ui.fragments.parental.editUserDetails.EditUserDetailsFragment
import com.syrovik.samapp.ui.fragments.parental.services.ParentalServicesFragment
import com.syrovik.samapp.ui.fragments.parental.timelimits.ParentalTimeLimitsFragment
import com.syrovik.samapp.viewmodels.UserListViewModel
import com.syrovik.samtools.network.entities.ParentalControlUser

/**
 * A family member's profile: the header with name and avatar, pausing the internet of their
 * devices, and the buttons to their rules, devices and details.
 */
class EditUserInfoFragment : BaseFragment() {

    /** The internet state of a user's devices as the pause button shows it. */
    enum class UserBlockState { Blocked, UnBlocked, Disabled }

    private lateinit var binding: FragmentMainEditUserInfoBinding
    private lateinit var viewModel: UserListViewModel

    /**
     * Read from the arguments on each access. requireArguments throws when none were set, so build
     * this fragment through newInstance.
     */
    private val userId get() = requireArguments().getInt(ARG_USER_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_edit_user_info, container, false)
        // Scoped to the activity, so the factory runs only when the activity has no
        // UserListViewModel yet. Otherwise the existing instance is reused.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory { UserListViewModel(UsersRepository2.getInstance()) })
            .get(UserListViewModel::class.java)
        // Runs on every view creation, including a return from the back stack, so the shared
        // selection follows this screen.
        viewModel.onUserSelected(userId, requireArguments().getBoolean(ARG_IS_CREATE_USER_FLOW))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        // The emitted list is ignored; the user is looked up again by id, and show returns early
        // when it is not found.
        viewModel.userListObservable.observe(viewLifecycleOwner) { show(viewModel.findUser(userId)) }
        // Registered on the same manager that open() uses for AvatarsFragment and tied to the
        // view's lifecycle. The result is delivered once this view is started again. The new
        // avatar id is written into the cached user before updateUser sends it.
        parentFragmentManager.setFragmentResultListener(AvatarsFragment.RESULT_AVATAR, viewLifecycleOwner) { _, result ->
            viewModel.findUser(userId)?.let {
                it.avatar = result.getInt(AvatarsFragment.ARG_AVATAR_ID)
                viewModel.updateUser(it)
            }
        }
        // Does nothing when the user is not found. Otherwise every device of the user is paused or
        // resumed one by one.
        binding.connectivityActivationButton.setOnClickListener { viewModel.findUser(userId)?.let(viewModel::toggleUserBlock) }
        binding.layoutHeader.ivDeviceEdit.setOnClickListener { open(EditUserDetailsFragment().withUser()) }
        binding.layoutHeader.avatarImage.setOnClickListener {
            // The picker gets the current avatar id, or -1 when the user is not found.
            open(AvatarsFragment().apply { arguments = bundleOf(AvatarsFragment.ARG_AVATAR_ID to (viewModel.findUser(userId)?.avatar ?: -1)) })
        }
        binding.buttonAgeFilter.setOnClickListener { open(AgeFilterFragment().withUser()) }
        binding.buttonDeviceButton.setOnClickListener { open(DeviceAssignFragment().withUser()) }
        binding.buttonServices.setOnClickListener { open(ParentalServicesFragment().withUser()) }
        binding.buttonTimeLimits.setOnClickListener { open(ParentalTimeLimitsFragment().withUser()) }
        binding.buttonBedTime.setOnClickListener { open(BedTimeFragment().withUser()) }
        binding.buttonDailyLimit.setOnClickListener { open(DailyLimitPagerFragment().withUser()) }
        viewModel.refresh()
    }

    private fun show(user: ParentalControlUser?) {
        if (user == null) return
        binding.layoutHeader.parentalFullUserName.text = user.userName
        // First character upper-cased, for example "emma" gives "E". A null or empty name gives an
        // empty string.
        binding.layoutHeader.parentalInitialsUserName.text = user.userName.orEmpty().take(1).uppercase()
        // A drawable id of 0 means no resource, so the image keeps whatever it showed before.
        AvatarResources.getAvatarDrawableId(requireContext(), user.avatar).takeIf { it != 0 }
            ?.let { binding.layoutHeader.avatarImage.setImageResource(it) }
        binding.countDevices.text = user.devicesCount.toString()
        val state = UserStatusMapper.getUserBlockState(PlanRepository.getInstance(), user)
        // Only the Disabled state turns the button off.
        binding.connectivityActivationButton.isEnabled = state != UserBlockState.Disabled
        // Blocked offers resuming; UnBlocked and Disabled both show the pause text.
        binding.connectivityActivationButton.setText(if (state == UserBlockState.Blocked) R.string.resume_internet else R.string.pause_internet)
    }

    /**
     * Returns the receiver itself, with any earlier arguments replaced by the user id and
     * create-flow false.
     */
    private fun <F : Fragment> F.withUser() = apply {
        arguments = bundleOf(ARG_USER_ID to userId, ARG_IS_CREATE_USER_FLOW to false)
    }

    /** Opens a screen of this profile over it; back returns here. */
    private fun open(fragment: Fragment) {
        // id is the container this fragment sits in, so the sub-screen takes its place; the null
        // back-stack name is enough for a plain pop.
        parentFragmentManager.beginTransaction().replace(id, fragment).addToBackStack(null).commit()
    }

    companion object {
        const val ARG_USER_ID = "userId"
        const val ARG_IS_CREATE_USER_FLOW = "isCreateUserFlow"

        /**
         * The only entry point here that can start the create-user flow.
         */
        fun newInstance(userId: Int, isCreateUserFlow: Boolean) = EditUserInfoFragment().apply {
            arguments = bundleOf(ARG_USER_ID to userId, ARG_IS_CREATE_USER_FLOW to isCreateUserFlow)
        }
    }
}
