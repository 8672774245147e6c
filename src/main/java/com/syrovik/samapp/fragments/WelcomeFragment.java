/*
 * Inflates the welcome page and, when its button is tapped, moves the registration pager to page
 * 1. The pager is looked up in the activity's view at tap time, so the host layout must contain
 * registration_pager.
 */
package com.syrovik.samapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import be.telenet.safespot.R;

import com.syrovik.samapp.Registration.CustomViewPager;
import com.syrovik.samapp.databinding.FragmentWelcomeBinding;

/**
 * First registration page; its button moves the pager on to the Wi-Fi check.
 */
public class WelcomeFragment extends Fragment {

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWelcomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false);
        binding.welcomeButton.setOnClickListener(view -> {
            CustomViewPager pager = getActivity().findViewById(R.id.registration_pager);
            pager.setCurrentItem(1);
        });
        return binding.getRoot();
    }
}
