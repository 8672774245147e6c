/*
 * Marks which of the home network's registered devices belong to a user, keyed by MAC address in
 * chosen. The set starts from the user's current devices in the activity-scoped UserListViewModel,
 * and tapping a row toggles membership. Done sends the whole set to replaceUserDevices. On
 * success, done either opens the user's profile activity and finishes this one, or simply goes
 * back.
 */
package com.syrovik.samapp.ui.fragments.parental.deviceAssign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ViewModelFactory
import be.telenet.safespot.R
import com.syrovik.samapp.activities.ParentalControlUserActivity
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.databinding.DeviceAssignBinding
import com.syrovik.samapp.databinding.ParentalDeviceItemBinding
import com.syrovik.samapp.utils.DependencyProvider
import com.syrovik.samapp.viewmodels.UserListViewModel
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import com.syrovik.samtools.network.retrofit.RetrofitCallback.ResponseListener

/**
 * The devices of a family member, chosen from the home network's devices. Done sends the choice;
 * in the create-user flow the new profile then opens, from the profile it returns there.
 */
class DeviceAssignFragment : BaseFragment() {

    private lateinit var binding: DeviceAssignBinding
    private lateinit var viewModel: UserListViewModel
    private var devices = emptyList<RegisteredDevice>()
    /**
     * MACs of the devices to assign. Being a set, refilling it on a rebuilt view adds no
     * duplicates. It may also hold MACs that the fetched list doesn't show.
     */
    private val chosen = mutableSetOf<String>()

    /**
     * Both keys are plain strings that the caller's arguments must use. A missing key reads as 0
     * or false.
     */
    private val userId get() = requireArguments().getInt("userId")
    private val isCreateUserFlow get() = requireArguments().getBoolean("isCreateUserFlow")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_assign, container, false)
        // Activity-scoped, so it is shared with any fragment of the same activity that asks for
        // UserListViewModel this way.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory { UserListViewModel(UsersRepository2.getInstance()) })
            .get(UserListViewModel::class.java)
        binding.devicesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, view)
        viewModel.findUser(userId)?.devices?.forEach { chosen.add(it.mac) }
        // Rows are shown only for a result with SamError.none() and a list. Any error leaves the
        // list empty with no message.
        DependencyProvider.getDevicesRepository().fetchRegisteredDevices { list, error ->
            if (error == SamError.none() && list != null) show(list)
        }
        binding.doneButton.setOnClickListener {
            // Sends the current set in full: with two devices kept and one added, three MACs go
            // out.
            UsersRepository2.getInstance().replaceUserDevices(userId, chosen.toList(), object : ResponseListener<ResponseBodyForLists<DeviceMac>> {
                override fun onSuccess(response: ResponseBodyForLists<DeviceMac>) = done()
                override fun onError(error: String?) {
                    // A detached fragment has no context, so the error is dropped.
                    val ctx = context ?: return
                    Toast.makeText(ctx, error ?: ctx.getString(R.string.an_error_occurred), Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    private fun show(list: List<RegisteredDevice>) {
        devices = list
        // A new adapter is made each time the fetch answers. Rows read devices and chosen when
        // they are bound.
        binding.devicesRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = devices.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ParentalDeviceItemBinding.inflate(layoutInflater, parent, false).let { object : RecyclerView.ViewHolder(it.root) {} }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Gets the row's binding from its view, which is the binding inflated in
                // onCreateViewHolder.
                val row = DataBindingUtil.bind<ParentalDeviceItemBinding>(holder.itemView)!!
                val device = devices[position]
                row.deviceNameText.text = device.nameForDisplay
                row.deviceOnlineIndicator.setBackgroundResource(if (device.isDeviceOnline) R.drawable.circle_device_online else R.drawable.circle_device_offline)
                row.categorySelectedIcon.visibility = if (device.mac in chosen) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener {
                    // remove returns false when the MAC was absent, so one tap flips membership:
                    // an absent MAC is added and a present one removed.
                    if (!chosen.remove(device.mac)) chosen.add(device.mac)
                    notifyItemChanged(position)
                }
            }
        }
    }

    private fun done() {
        if (isCreateUserFlow) {
            // The profile activity gets the user id and the create-flow flag. Finishing this
            // activity keeps back from returning here.
            startActivity(Intent(requireContext(), ParentalControlUserActivity::class.java)
                .putExtra(ParentalControlUserActivity.EXTRA_USER_ID, userId)
                .putExtra(ParentalControlUserActivity.EXTRA_IS_CREATE_USER_FLOW, true))
            requireActivity().finish()
        } else requireActivity().onBackPressed()
    }
}
