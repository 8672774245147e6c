/*
 * Finds the user in the activity-scoped UserListViewModel by the "userId" argument and fills the
 * name field. The edit icon runs every tag-name validator on the new text. It then either shows
 * the first refusal or updates the user and goes back. The delete control removes the user and
 * finishes the activity.
 */
package com.syrovik.samapp.ui.fragments.parental.editUserDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.validators.parental.tagNameValidators
import com.syrovik.samapp.viewmodels.UserListViewModel

/**
 * A family member's details: renaming them (the name checked as on creation) and deleting them,
 * which closes their profile. The layout's binding has no implementation, so it is inflated plainly.
 */
class EditUserDetailsFragment : BaseFragment() {

    private lateinit var viewModel: UserListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory { UserListViewModel(UsersRepository2.getInstance()) })
            .get(UserListViewModel::class.java)
        return inflater.inflate(R.layout.fragment_edit_user_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        // An unknown id leaves the screen with no listeners, so neither control does anything.
        val user = viewModel.findUser(requireArguments().getInt("userId")) ?: return
        val name = view.findViewById<EditText>(R.id.etDeviceName)!!
        name.setText(user.userName)
        view.findViewById<View>(R.id.ivEdit)!!.setOnClickListener {
            val newName = name.text.toString()
            // Every validator runs. The Failure type argument is erased at runtime, so any Failure
            // matches, and the first one's message is shown.
            val refusal = tagNameValidators().map { it(newName) }.filterIsInstance<Result.Failure<Unit>>().firstOrNull()
            if (refusal != null) {
                Toast.makeText(requireContext(), refusal.error.message(), Toast.LENGTH_LONG).show()
            } else {
                // The name is changed on the found user object before the update call.
                user.userName = newName
                // Both callbacks go through activity?., so a reply after the fragment detaches
                // does nothing.
                viewModel.updateUser(user) { activity?.onBackPressed() }
            }
        }
        view.findViewById<View>(R.id.delete_user)!!.setOnClickListener {
            viewModel.deleteUser(user) { activity?.finish() }
        }
    }
}
