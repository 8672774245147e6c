package com.syrovik.samapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import be.telenet.safespot.R;

import com.syrovik.samapp.FragmentCallbacks;
import com.syrovik.samapp.databinding.FragmentWelcomeHomeBinding;

/**
 * The main page of the main screen: the home network at a glance.
 */
public class DashboardFragment extends Fragment implements FragmentCallbacks {

    private FragmentWelcomeHomeBinding binding;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public void onFragmentHidden() {
    }
}
