/*
 * Loads all content categories and the user's own category settings, and merges them into
 * AgeFilterItem rows whose switches edit the items in place. On Continue it sends the whole set
 * back and then updates safe search. The view model is shared with the other parental screens of
 * the activity, so findUser sees the user created or selected earlier. The two loads are chained:
 * the user's categories are fetched only after the full list arrives.
 */
package com.syrovik.samapp.ui.fragments.parental.ageFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.databinding.FragmentAgeFilterBinding
import com.syrovik.samapp.databinding.ItemParentalCategoryBinding
import com.syrovik.samapp.viewmodels.UserListViewModel
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Sam
import com.syrovik.samtools.network.entities.Category
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListRequest
import com.syrovik.samtools.network.retrofit.RetrofitCallback.ResponseListener

/**
 * The age filter of a family member: each content category allowed or blocked all week, and safe
 * search. In the create-user flow it goes on to assigning devices; from the profile it returns.
 */
class AgeFilterFragment : BaseFragment() {

    private lateinit var binding: FragmentAgeFilterBinding
    private lateinit var viewModel: UserListViewModel
    /**
     * Empty until both loads succeed; a save before then sends an empty category list.
     */
    private var items = emptyList<AgeFilterItem>()

    /**
     * Both getters read the arguments on each access. requireArguments throws if none are set, and
     * a missing key reads as 0 or false.
     */
    private val userId get() = requireArguments().getInt("userId")
    private val isCreateUserFlow get() = requireArguments().getBoolean("isCreateUserFlow")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_age_filter, container, false)
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory { UserListViewModel(UsersRepository2.getInstance()) })
            .get(UserListViewModel::class.java)
        binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        viewModel.onUserSelected(userId, isCreateUserFlow)
        // Left unchecked when the user is not found in the view model or its safeSearch is not
        // true.
        binding.safeSearchEnable.isChecked = viewModel.findUser(userId)?.safeSearch == true
        Sam.getInstance().parentalControlService.getAllCategories { categories, error ->
            if (error != SamError.none() || view.parent == null) return@getAllCategories
            UsersRepository2.getInstance().fetchUserCategories(userId, object : ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {
                override fun onSuccess(response: ResponseBodyForLists<ParentalControlContentCategory>) =
                    show(categories.results.orEmpty().map { AgeFilterItem(it, response.results.orEmpty()) })

                override fun onError(error: String?) {
                    // Continue is disabled, so save cannot run while the rows are missing.
                    binding.continueButton.isEnabled = false
                    error?.let { Toast.makeText(view.context, it, Toast.LENGTH_LONG).show() }
                }
            })
        }
        binding.continueButton.setOnClickListener { save() }
    }

    private fun show(list: List<AgeFilterItem>) {
        items = list
        binding.categoriesRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ItemParentalCategoryBinding.inflate(layoutInflater, parent, false).let { object : RecyclerView.ViewHolder(it.root) {} }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = DataBindingUtil.bind<ItemParentalCategoryBinding>(holder.itemView)!!
                val item = items[position]
                row.itemCategoryName.text = item.name
                // The listener is cleared before isChecked is set, so a recycled row's old
                // listener cannot write this state into the previous item.
                row.itemCategoryAllowedButton.setOnCheckedChangeListener(null)
                row.itemCategoryAllowedButton.isChecked = item.isAllowed
                // Writes straight into the item, so the state survives scrolling and is what save
                // reads.
                row.itemCategoryAllowedButton.setOnCheckedChangeListener { _, checked -> item.isAllowed = checked }
            }
        }
    }

    /** Blocks the categories switched off, all week, then keeps safe search as switched. */
    private fun save() {
        // Every row is sent, with blocked set to the opposite of allowed: a row switched off goes
        // as blocked, and one switched on as not blocked.
        val categories = items.map { Category(it.id, it.name, !it.isAllowed) }
        UsersRepository2.getInstance().createContentCategoryByDays(userId, CategoryByDaysListRequest(categories, CategoryByDaysListRequest.DaysMode.ALL_WEEK),
            object : ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {
                override fun onSuccess(response: ResponseBodyForLists<ParentalControlContentCategory>) {
                    val user = viewModel.findUser(userId)
                    // Safe search is written only after the categories are saved, and only if the
                    // switch differs from the user's stored value; otherwise it moves straight on.
                    if (user != null && user.safeSearch != binding.safeSearchEnable.isChecked) {
                        user.safeSearch = binding.safeSearchEnable.isChecked
                        viewModel.updateUser(user) { next() }
                    } else next()
                }

                override fun onError(error: String?) {
                    // On error the screen stays, so Continue can be pressed again.
                    error?.let { Toast.makeText(binding.root.context, it, Toast.LENGTH_LONG).show() }
                }
            })
    }

    private fun next() {
        // In the create flow it moves on to device assignment with the same user id and flag;
        // otherwise it goes back to the previous screen.
        if (isCreateUserFlow) {
            NavHostFragment.findNavController(this)
                .navigate(AgeFilterFragmentDirections.deviceAssignAction().setUserId(userId).setCreateUserFlow(true))
        } else requireActivity().onBackPressed()
    }
}
