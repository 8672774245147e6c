/*
 * Shows the family's profiles in a list backed by UserListViewModel. onCreateView builds the view
 * model and the inner adapter. onViewCreated observes the view model's user list and redraws the
 * whole list on each change, and onResume and onFragmentShown ask the view model to refresh. The
 * users field is shared: the observer replaces it, and the adapter reads it for its count and
 * rows. Each row gets its pause or resume state through UserStatusMapper and the plan repository,
 * and hands taps on that icon back to the view model.
 */
package com.syrovik.samapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import app.viewmodel.ViewModelFactory;

import com.syrovik.samapp.FragmentCallbacks;
import com.syrovik.samapp.UserStatusMapper;
import com.syrovik.samapp.activities.ParentalControlCreateUserActivity;
import com.syrovik.samapp.activities.ParentalControlUserActivity;
import com.syrovik.samapp.base.BaseFragment;
import com.syrovik.samapp.core.data.repos.PlanRepository;
import com.syrovik.samapp.core.data.repos.UsersRepository2;
import com.syrovik.samapp.core.utils.ktx.ParentalControlUserKtxKt;
import com.syrovik.samapp.databinding.ParentalUserItemBinding;
import com.syrovik.samapp.databinding.ParentalUserListBinding;
import com.syrovik.samapp.ui.fragments.parental.editUserInfo.EditUserInfoFragment.UserBlockState;
import com.syrovik.samapp.viewmodels.UserListViewModel;
import com.syrovik.samtools.network.entities.ParentalControlUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The parental-control page of the main screen: the family's profiles with the internet state of
 * their devices. A row opens the profile, its state icon pauses or resumes it; the add button starts
 * creating a profile.
 */
public class DetailsFragment extends BaseFragment implements FragmentCallbacks {

    /**
     * Set in onCreateView and read later by the observer and the adapter, so neither may run
     * before the view is created.
     */
    private ParentalUserListBinding binding;
    /**
     * Scoped to this fragment by ViewModelProvider(this), whereas AddUserInfoFragment and
     * AgeFilterFragment share one instance per activity.
     */
    private UserListViewModel viewModel;
    /**
     * Starts empty, so getItemCount returns 0 until the first list arrives. The observer replaces
     * it whole rather than changing it in place.
     */
    private List<ParentalControlUser> users = new ArrayList<>();

    public static DetailsFragment newInstance() {
        return new DetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_control_user_list, container, false);
        viewModel = new ViewModelProvider(this, new ViewModelFactory<>(() -> new UserListViewModel(UsersRepository2.getInstance())))
                .get(UserListViewModel.class);
        binding.usersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.usersRecyclerView.setAdapter(new UsersAdapter());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel(viewModel, view);
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is not
        // added twice when the view is recreated.
        viewModel.getUserListObservable().observe(getViewLifecycleOwner(), list -> {
            // The list shown is whatever partitionDefaultUsers returns for the observed list, not
            // the observed list as it arrives.
            users = ParentalControlUserKtxKt.partitionDefaultUsers(list);
            // Redraws everything: positions are not compared, so every visible row is bound again.
            binding.usersRecyclerView.getAdapter().notifyDataSetChanged();
        });
        binding.addUserButton.setOnClickListener(v -> startActivity(new Intent(getContext(), ParentalControlCreateUserActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list picks up changes made in the
        // profile and create-user screens this page opens.
        viewModel.refresh();
    }

    @Override
    public void onFragmentShown() {
        // viewModel is set only in onCreateView, so a call that comes before the view exists does
        // nothing instead of failing.
        if (viewModel != null) viewModel.refresh();
    }

    @Override
    public void onFragmentHidden() {
    }

    private class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty subclass. The item binding is not kept, so
            // onBindViewHolder looks it up again from the row view.
            return new RecyclerView.ViewHolder(ParentalUserItemBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Returns the binding already attached to the inflated row instead of inflating a new
            // one on each bind.
            ParentalUserItemBinding row = DataBindingUtil.bind(holder.itemView);
            ParentalControlUser user = users.get(position);
            row.parentaFullUserName.setText(user.getUserName());
            row.numDevices.setText(getString(R.string.devices) + ": " + user.getDevicesCount());
            // Three cases follow. Disabled hides the icon but keeps its space (INVISIBLE). Blocked
            // shows play, to resume. Any other state shows pause.
            UserBlockState state = UserStatusMapper.Companion.getUserBlockState(PlanRepository.Companion.getInstance(), user);
            row.indicator.ivDeviceState.setVisibility(state == UserBlockState.Disabled ? View.INVISIBLE : View.VISIBLE);
            row.indicator.ivDeviceState.setImageResource(state == UserBlockState.Blocked ? R.drawable.icon_play : R.drawable.icon_pause);
            // Set on each bind, so a recycled row always acts on the user now at its position. The
            // row is redrawn when the view model's list changes.
            row.indicator.ivDeviceState.setOnClickListener(v -> viewModel.toggleUserBlock(user));
            // The profile screen receives only the user's id.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), ParentalControlUserActivity.class)
                    .putExtra(ParentalControlUserActivity.EXTRA_USER_ID, user.getUserId())));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
