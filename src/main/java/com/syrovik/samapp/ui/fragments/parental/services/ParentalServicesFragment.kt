package com.syrovik.samapp.ui.fragments.parental.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.safespot.model.NavigationTarget
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.ParentalServicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.databinding.FragmentServicesBinding
import com.syrovik.samapp.databinding.ParentalServiceItemBinding
import com.syrovik.samapp.ui.fragments.parental.services.add.AddServicesFragment
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper

/**
 * The services (apps and sites) with a rule for a family member: each blocked or allowed, or
 * removed; the add button opens the catalogue's other services.
 */
class ParentalServicesFragment : BaseFragment() {

    private lateinit var binding: FragmentServicesBinding
    private lateinit var viewModel: ParentalServicesViewModel
    private var categories = emptyList<ServiceCategory>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_services, container, false)
        viewModel = ViewModelProvider(this, ViewModelFactory {
            ParentalServicesViewModel(UsersRepository2.getInstance(), ParentalServicesRepository.getOrCreate(Sam.getInstance(), SamCoroutineWrapper))
        }).get(ParentalServicesViewModel::class.java)
        binding.servicesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.servicesRecyclerView.adapter = Adapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        viewModel.getShownServicesListLazy().observe(viewLifecycleOwner) {
            categories = it
            binding.servicesRecyclerView.adapter!!.notifyDataSetChanged()
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            if (it == NavigationTarget.ADD_SERVICE) parentFragmentManager.beginTransaction()
                .replace(id, AddServicesFragment().apply { arguments = bundleOf("userId" to viewModel.userId) })
                .addToBackStack(null).commit()
        }
        binding.addButton.setOnClickListener { viewModel.openAddServiceScreen() }
        viewModel.onUserSelected(requireArguments().getInt("userId"))
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = categories.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ParentalServiceItemBinding.inflate(layoutInflater, parent, false).let { object : RecyclerView.ViewHolder(it.root) {} }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = DataBindingUtil.bind<ParentalServiceItemBinding>(holder.itemView)!!
            val category = categories[position]
            row.serviceNameText.text = category.name
            row.categoryAllowedButton.setOnCheckedChangeListener(null)
            row.categoryAllowedButton.isChecked = !category.isAllowed
            row.categoryAllowedButton.setOnCheckedChangeListener { _, _ -> viewModel.toggleCategoryBlock(category) }
            row.serviceTrashIcon.setOnClickListener { viewModel.deleteCategory(category) }
        }
    }
}
