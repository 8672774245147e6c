package com.syrovik.samapp.ui.fragments.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import be.telenet.safespot.R;

import com.syrovik.samapp.FragmentCallbacks;
import com.syrovik.samapp.databinding.DevicesListFragmentBinding;

/**
 * The devices page of the main screen on the Parental plan.
 */
public class DevicesFragment extends Fragment implements FragmentCallbacks {

    private DevicesListFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_devices_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public void onFragmentHidden() {
    }
}
