package com.syrovik.samapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import be.telenet.safespot.R;

import com.syrovik.samapp.FragmentCallbacks;
import com.syrovik.samapp.databinding.FragmentDevicesBinding;

/**
 * The network-map page of the main screen: the home's devices by zone.
 */
public class ContentFragment extends Fragment implements FragmentCallbacks {

    private FragmentDevicesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_devices, container, false);
        return binding.getRoot();
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public void onFragmentHidden() {
    }
}
