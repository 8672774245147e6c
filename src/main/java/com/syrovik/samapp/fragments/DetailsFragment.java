package com.syrovik.samapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import be.telenet.safespot.R;

import com.syrovik.samapp.FragmentCallbacks;
import com.syrovik.samapp.databinding.ParentalUserListBinding;

/**
 * The parental-control page of the main screen: the family's profiles.
 */
public class DetailsFragment extends Fragment implements FragmentCallbacks {

    private ParentalUserListBinding binding;

    public static DetailsFragment newInstance() {
        return new DetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_control_user_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public void onFragmentHidden() {
    }
}
