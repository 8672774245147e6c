/*
 * Reads the device from the activity-scoped DevicePairingViewModel, so a device must be selected
 * before this view is created; without one the layout is returned with no listeners. On Done, the
 * name field runs every validator and sends the name to the devices repository only if none fails.
 * The type list loads asynchronously. A tap on a type sends the update and pushes the returned
 * device into both the view model and the adapter.
 */
package com.syrovik.samapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.telenet.safespot.R
import com.syrovik.samapp.adapter.DeviceTypeAdapter
import com.syrovik.samapp.core.usecase.networkmap.validators
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.utils.DependencyProvider
import com.syrovik.samapp.viewmodels.DevicePairingViewModel
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCoroutineWrapper
import kotlinx.coroutines.launch
import com.syrovik.samtools.Result as SamToolsResult

/**
 * Renames the selected device (the name validators refuse a bad name) and picks its type from the
 * server's type list.
 */
class EditDeviceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edit_device, container, false)
        val viewModel = ViewModelProvider(requireActivity())[DevicePairingViewModel::class.java]
        val device = viewModel.selectedDevice.value ?: return view
        val nameInput = view.findViewById<EditText>(R.id.device_name_input)!!
        nameInput.setText(device.nameForDisplay)
        nameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            val name = nameInput.text.toString()
            // map runs all validators, and the first failure in list order supplies the message
            // shown on the field.
            val refused = validators().map { it(name) }.firstOrNull { it is Result.Failure } as Result.Failure?
            if (refused != null) {
                nameInput.error = refused.error.message()
            } else DependencyProvider.getDevicesRepository().renameDevice(device.mac, name) { _, error ->
                if (error == SamError.none()) {
                    device.nameToDisplay = name
                    viewModel.setDevice(device)
                } else if (isAdded) Toast.makeText(requireContext(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show()
            }
            // Done is consumed whether or not the name was refused; every other action returns
            // false.
            true
        }
        val adapter = DeviceTypeAdapter()
        adapter.setDevice(device)
        adapter.setListener { type ->
            lifecycleScope.launch {
                // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
                // destroyed. A failed update leaves the view model and the adapter unchanged.
                val r = SamCoroutineWrapper.updateDeviceType(device.mac, type.device_type_id)
                if (r is SamToolsResult.Success) {
                    viewModel.setDevice(r.value)
                    adapter.setDevice(r.value)
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.device_type_list)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        lifecycleScope.launch {
            val types = SamCoroutineWrapper.getDeviceTypeList()
            // A failed fetch leaves the type list empty and shows no message.
            if (types is SamToolsResult.Success) adapter.setDeviceTypes(types.value)
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance() = EditDeviceFragment()
    }
}
