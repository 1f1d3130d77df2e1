/*
 * Shows the gateways supplied by the host activity in a RecyclerView and opens the detail screen
 * when one is tapped. The host must be a GatewayListActivity that also implements
 * NotifyActivityFromFragmentListener. onAttach casts the context to the listener, and
 * onViewCreated casts appCompatActivity to observe getAssignedFrag(). Pull-to-refresh only calls
 * the host's onComplete. Fresh data arrives through that observed value, which refills the list,
 * stops both spinners and picks between the list and the empty view.
 */
package com.talveza.vcc.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.GatewayDetailsActivity;
import com.talveza.vcc.GatewayListActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.adapter.FreeAssignedGatewayListAdapter;
import com.talveza.vcc.databinding.FreeGatewayFragmentBinding;
import com.talveza.vcc.gatewaydetails.GatewayRediscoverInfo;
import com.talveza.vcc.interfaces.NotifyActivityFromFragmentListener;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo;
import com.talveza.vcc.util.AppConstantKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * The gateways already assigned to a project, for the host GatewayListActivity. Shares the list
 * layout and adapter with FreeGatewayListFragment.
 */
public class AssignedGatewayListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        FreeAssignedGatewayListAdapter.OnItemClickListener {

    private FreeGatewayFragmentBinding binding;
    /**
     * The fragment owns this single list instance; the adapter is built with it, and the observer
     * refills it in place.
     */
    private final List<Object> list = new ArrayList<>();
    private FreeAssignedGatewayListAdapter adapter;
    private NotifyActivityFromFragmentListener activityListener;

    public static AssignedGatewayListFragment newInstance() {
        return new AssignedGatewayListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This throws ClassCastException when the host does not implement the listener.
        activityListener = (NotifyActivityFromFragmentListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FreeGatewayFragmentBinding.inflate(inflater, container, false);
        // The view stays in its loading state until the first observed value arrives: list hidden,
        // progress bar shown.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        adapter = new FreeAssignedGatewayListAdapter(getActivity(), this, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(appCompatActivity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        return binding.getRoot();
    }

    /**
     * The observer is tied to the view lifecycle owner, so its lifetime follows the fragment's
     * view rather than the fragment itself.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((GatewayListActivity) appCompatActivity).getAssignedFrag().observe(getViewLifecycleOwner(), gatewayInfoList -> {
            // The list is cleared before adding, so a null value ends as an empty list showing the
            // no-content view rather than old rows.
            list.clear();
            if (gatewayInfoList != null) {
                list.addAll(gatewayInfoList);
            }
            adapter.updateData(list);
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            // Exactly one of the two views is visible. With 0 items the list is GONE and
            // linearNoContent is VISIBLE; with 3 items it is the reverse.
            binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            binding.linearNoContent.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onRefresh() {
        // Nothing is reloaded here. The refresh spinner is only turned off when the host publishes
        // a new value to the observed list.
        activityListener.onComplete();
    }

    @Override
    public void onItemClick(View itemView, int position, GatewayInfo gatewayInfo) {
        if (!ConstantValues.isOnline(getActivity())) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.no_internet_message));
            return;
        }
        // Units are zero-padded to two digits with %02d: 3 becomes "03", 12 stays "12" and 123
        // stays "123".
        GatewayRediscoverInfo gatewayRediscoverInfo = new GatewayRediscoverInfo(gatewayInfo.getVendorThingID(),
                String.format("%02d", gatewayInfo.getTotalUnits()), gatewayInfo.getConILastModDate());
        // The detail screen is started from the activity, so the result comes back to the
        // activity's onActivityResult under this request code.
        appCompatActivity.startActivityForResult(new Intent(appCompatActivity, GatewayDetailsActivity.class)
                .putExtra("TAG_VENDOR_THING_ID", gatewayInfo.getVendorThingID())
                .putExtra("TAG_IS_DISCONNECT_FROM_PROJECT", true)
                .putExtra("tag_rediscovery_info", gatewayRediscoverInfo), AppConstantKt.ACTIVITY_REQUEST_CODE_GATEWAY_DETAIL_ACTIVITY);
        Bungee.slideLeft(appCompatActivity);
    }

    @Override
    public void onItemClick(View itemView, int position, ReDiscoveryGatewayInfo gatewayInfo) {
    }

    @Override
    public void onUnitsClick(int position, Object gatewayInfo, boolean isRediscovery) {
    }
}
