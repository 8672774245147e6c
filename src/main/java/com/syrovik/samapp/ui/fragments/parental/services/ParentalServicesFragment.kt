/*
 * Lists the services a child has a rule for; the parent can flip or remove each rule, or add new
 * ones. The view model is scoped to this fragment, and the user is selected again on every resume,
 * so the list reloads after a return from the add screen. One observed list feeds the adapter and
 * the empty placeholder, and one state shows or hides the add button. A navigation event opens the
 * add screen. The inner adapter calls the view model directly from its rows.
 */
package com.syrovik.samapp.ui.fragments.parental.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.safespot.model.NavigationTarget
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.bumptech.glide.Glide
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.ParentalServicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.databinding.FragmentServicesBinding
import com.syrovik.samapp.databinding.ParentalServiceItemBinding
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment
import com.syrovik.samapp.ui.fragments.parental.services.add.AddServicesFragment
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper

/**
 * A child's services: each one blocked or allowed, with a switch to change it and a bin to drop the
 * rule; the button to add services.
 */
class ParentalServicesFragment : BaseFragment() {

    private lateinit var binding: FragmentServicesBinding
    private lateinit var viewModel: ParentalServicesViewModel
    /**
     * Created with the fragment and kept across view recreations. Setting categories redraws every
     * row.
     */
    private val adapter = ServicesAdapter()

    private val userId get() = requireArguments().getInt(EditUserInfoFragment.ARG_USER_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_services, container, false)
        // Scoped to this fragment, so the view model and its list survive while the fragment waits
        // on the back stack.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            ParentalServicesViewModel(UsersRepository2.getInstance(), ParentalServicesRepository.getOrCreate(Sam.getInstance(), SamCoroutineWrapper))
        }).get(ParentalServicesViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        binding.servicesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.servicesRecyclerView.adapter = adapter
        binding.servicesTitle.setText(R.string.tv_services)
        binding.addButton.setText(R.string.add_service)
        binding.addButton.setOnClickListener { viewModel.openAddServiceScreen() }
        viewModel.getShownServicesListLazy().observe(viewLifecycleOwner) {
            // The whole list is replaced; the placeholder shows only for an empty list.
            adapter.categories = it
            binding.noServicesPh.isVisible = it.isEmpty()
        }
        viewModel.getAddServiceState().observe(viewLifecycleOwner) {
            // The container and the button are hidden together only for NONE; any other state
            // shows both.
            binding.addButtonContainer.isVisible = it != ParentalServicesViewModel.AddServiceState.NONE
            binding.addButton.isVisible = it != ParentalServicesViewModel.AddServiceState.NONE
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // Only ADD_SERVICE is handled here. The add screen gets just the user id and replaces
            // this fragment in the same container.
            if (it == NavigationTarget.ADD_SERVICE) {
                parentFragmentManager.beginTransaction()
                    .replace(id, AddServicesFragment().apply { arguments = bundleOf(EditUserInfoFragment.ARG_USER_ID to userId) })
                    .addToBackStack(null).commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume rather than onViewCreated so the user is selected again, with
        // create-flow false, every time the screen comes back.
        viewModel.onUserSelected(userId, false)
    }

    private inner class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.Holder>() {
        var categories: List<ServiceCategory> = emptyList()
            set(value) {
                field = value
                // Rebinds all rows without diffing, so each list update redraws the whole list.
                notifyDataSetChanged()
            }

        inner class Holder(val item: ParentalServiceItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_parental_service, parent, false))

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            // The placeholder shows until the icon URL loads, and stays when the URL is null or
            // fails.
            Glide.with(holder.item.root.context).load(category.service.iconUrl).placeholder(R.drawable.image_place_holder)
                .into(holder.item.serviceIcon)
            holder.item.serviceNameText.text = category.name
            holder.item.serviceStatusText.setText(if (category.isAllowed) R.string.service_allowed else R.string.service_blocked)
            // The text and the switch both follow isAllowed of the bound category.
            holder.item.categoryAllowedButton.isChecked = category.isAllowed
            // The switch's own checked state is never read. The view model gets the category, and
            // the row changes to match the next list it posts.
            holder.item.categoryAllowedButton.setOnClickListener { viewModel.toggleCategoryBlock(category) }
            holder.item.serviceTrashIcon.setOnClickListener { viewModel.deleteCategory(category) }
        }
    }
}
