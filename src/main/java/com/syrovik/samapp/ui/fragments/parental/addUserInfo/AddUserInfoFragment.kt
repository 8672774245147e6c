/*
 * Collects a name and an avatar index for a new family member, checks the name, and creates the
 * user through UserListViewModel. That view model is activity-scoped and so shared with the other
 * parental screens of the same activity. The avatar is chosen on a separate screen reached by
 * navigation, and the choice comes back as a fragment result. The create callback then navigates
 * to the age filter with the new user's id and the create-user flag set.
 */
package com.syrovik.samapp.ui.fragments.parental.addUserInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.Misc.AvatarResources
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.validators.parental.tagNameValidators
import com.syrovik.samapp.databinding.AddOrEditParentalControlUserBinding
import com.syrovik.samapp.ui.fragments.parental.avatars.AvatarsFragment
import com.syrovik.samapp.viewmodels.UserListViewModel

/**
 * The first step of creating a family member: name and avatar. The name is checked as tag names
 * are; the new user is created in the cloud before the age filter opens for it.
 */
class AddUserInfoFragment : BaseFragment() {

    private lateinit var binding: AddOrEditParentalControlUserBinding
    private lateinit var viewModel: UserListViewModel
    /**
     * Avatar index, 0 until one is picked. It is passed to the avatar screen as the current
     * choice, and to createUser.
     */
    private var avatar = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_or_edit_parental_control_user, container, false)
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory { UserListViewModel(UsersRepository2.getInstance()) })
            .get(UserListViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        showAvatar()
        // Registered on the parent fragment manager against the view lifecycle, so a result posted
        // while this page is covered is delivered once its view is started again.
        parentFragmentManager.setFragmentResultListener(AvatarsFragment.RESULT_AVATAR, viewLifecycleOwner) { _, result ->
            avatar = result.getInt(AvatarsFragment.ARG_AVATAR_ID)
            showAvatar()
        }
        val navController = NavHostFragment.findNavController(this)
        // The avatar screen opens with the current index so it can mark the choice already made.
        binding.userImage.setOnClickListener { navController.navigate(AddUserInfoFragmentDirections.avatarAction().setAvatarId(avatar)) }
        binding.buttonAddUser.setOnClickListener {
            val name = binding.etDeviceName.text.toString()
            // Every validator runs; only the first failure, in list order, is shown.
            val refusal = tagNameValidators().map { it(name) }.filterIsInstance<Result.Failure<Unit>>().firstOrNull()
            if (refusal != null) {
                Toast.makeText(requireContext(), refusal.error.message(), Toast.LENGTH_LONG).show()
            } else {
                // The callback receives the created user, whose id the age filter needs.
                viewModel.createUser(name, avatar) {
                    navController.navigate(AddUserInfoFragmentDirections.ageFilterAction().setUserId(it.userId).setCreateUserFlow(true))
                }
            }
        }
    }

    private fun showAvatar() = binding.userImage.setImageResource(AvatarResources.getAvatarDrawableId(requireContext(), avatar))
}
