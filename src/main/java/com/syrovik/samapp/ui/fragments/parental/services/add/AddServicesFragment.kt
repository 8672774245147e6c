/*
 * Lists catalogue services with no rule yet and lets the parent pick some to block. The fragment
 * is the adapter's click listener, and each tap goes to the view model's selection toggle. The
 * observed list is pushed back into the adapter. Done calls saveChanges, and the screen closes
 * only when the view model emits FINISH. The previous services screen then reloads in its
 * onResume.
 */
package com.syrovik.samapp.ui.fragments.parental.services.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.safespot.model.NavigationTarget
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.ParentalServicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.databinding.FragmentAddServicesBinding
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment
import com.syrovik.samapp.ui.fragments.parental.services.add.adapters.ServiceAddAdapter
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper

/**
 * The catalogue's services the child has no rule for: tap to select, done blocks the selected ones.
 */
class AddServicesFragment : BaseFragment(), ServiceAddAdapter.ItemClickListener<AddServiceItem> {

    private lateinit var binding: FragmentAddServicesBinding
    private lateinit var viewModel: ParentalServicesAddViewModel
    /**
     * Built with the fragment as its listener before any view exists, and reused across view
     * recreations.
     */
    private val adapter = ServiceAddAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_services, container, false)
        viewModel = ViewModelProvider(this, ViewModelFactory {
            ParentalServicesAddViewModel(UsersRepository2.getInstance(), ParentalServicesRepository.getOrCreate(Sam.getInstance(), SamCoroutineWrapper))
        }).get(ParentalServicesAddViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        binding.headerTitle.setText(R.string.add_service)
        binding.servicesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.servicesRv.adapter = adapter
        // Pops without saving; the selection lives only in the view model and is lost when this
        // fragment is popped.
        binding.headerCancel.setOnClickListener { parentFragmentManager.popBackStack() }
        // The screen stays open until the view model emits FINISH.
        binding.doneButton.setOnClickListener { viewModel.saveChanges() }
        viewModel.shownServicesObservable.observe(viewLifecycleOwner) { adapter.setServices(it) }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            if (it == NavigationTarget.FINISH) parentFragmentManager.popBackStack()
        }
        // Called after the observers are attached; the user id comes from the arguments the
        // services screen passed.
        viewModel.setupForUser(requireArguments().getInt(EditUserInfoFragment.ARG_USER_ID), false)
    }

    override fun onItemClick(item: AddServiceItem) = viewModel.toggleServiceSelection(item)
}
