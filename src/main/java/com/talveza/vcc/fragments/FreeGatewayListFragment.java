/*
 * Shows the host activity's list of free gateways, which can hold GatewayInfo and
 * ReDiscoveryGatewayInfo items, and lets the user search it, open a gateway's details or start a
 * rediscovery. Data flows one way: the activity's free rediscovery LiveData fills the fragment's
 * own list, and then the whole list or a filtered copy from callSearch is pushed into the adapter.
 * A ViewModel shared through the activity holds per-gateway discovery and rediscovery details, and
 * its LiveData triggers adapter redraws. A rediscovery runs through a ReDiscoverGatewayController,
 * which reports back through this fragment's ReDiscoveryGatewayListener methods. Injection in
 * onAttach must come before onCreate, because onCreate builds the ViewModel from the injected
 * factory.
 */
package com.talveza.vcc.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.GatewayDetailsActivity;
import com.talveza.vcc.GatewayListActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.adapter.FreeAssignedGatewayListAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.ReDiscoverGatewayController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.data.gateway.GatewayDiscRedisDetail;
import com.talveza.vcc.databinding.FreeGatewayFragmentBinding;
import com.talveza.vcc.gatewaydetails.GatewayRediscoverInfo;
import com.talveza.vcc.gatewaydetails.RediscoveryDiscoveryInfoCallbk;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayList;
import com.talveza.vcc.interfaces.NotifyActivityFromFragmentListener;
import com.talveza.vcc.interfaces.ReDiscoveryGatewayListener;
import com.talveza.vcc.interfaces.ThingInfoProvider;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo;
import com.talveza.vcc.model.thing.dto.ThingDto;
import com.talveza.vcc.util.AppConstantKt;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

public class FreeGatewayListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FreeAssignedGatewayListAdapter.OnItemClickListener, ReDiscoveryGatewayListener {
    /**
     * Created in onCreate with the activity as owner, so any fragment of the same activity that
     * asks for ViewModelGatewayList gets this same instance.
     */
    public ViewModelGatewayList viewModelGatewayList;
    /**
     * Filled by the members injector when onAttach calls AndroidSupportInjection.inject, and read
     * in onCreate, so it is null before attach.
     */
    @Inject
    public ViewModelProvider.Factory factory;
    private FreeGatewayFragmentBinding binding;
    /**
     * The full, unfiltered items last received from the activity; a search builds a separate list
     * and leaves this one unchanged. initData creates it, so any code that touches it relies on
     * onCreateView having run.
     */
    private ArrayList<Object> list;
    private FreeAssignedGatewayListAdapter adapter;
    private NotifyActivityFromFragmentListener activityListener;
    /**
     * The last non-blank query, reapplied whenever new data arrives so the filter survives a
     * refresh; null or empty means no filter.
     */
    private String searchQuery;
    private ReDiscoverGatewayController reDiscoverGatewayController;
    /**
     * Handed to the adapter, which asks it whether a gateway has discovery or rediscovery details
     * and calls it when those details are tapped.
     */
    private RediscoveryDiscoveryInfoCallbk rediscoveryDiscoveryInfoCallbk = new RediscoveryDiscoveryInfoCallbk() {
        @Override
        public boolean isInfoOrErrExist(String vendorThingId) {
            return viewModelGatewayList.isInfoOrErrExist(vendorThingId);
        }

        @Override
        public void onInfoClick(String vendorThingId, Boolean isRediscoveryOrDiscoveryInfo) {
            String title = "";
            // A null flag counts as false, so the error title is used unless the flag is
            // explicitly true.
            if (isRediscoveryOrDiscoveryInfo != null && isRediscoveryOrDiscoveryInfo) {
                title = appCompatActivity.getString(R.string.label_rediscovery_info);
            } else {
                title = appCompatActivity.getString(R.string.err_rediscovery_unsuccessfull);
            }
            DialogController dialogController = new DialogController(appCompatActivity);
            // The dialog body holds every stored discovery and rediscovery detail for that vendor
            // thing ID, looked up in the shared ViewModel.
            dialogController.showRediscoveryInfoDialog(title, viewModelGatewayList.getAllDiscoverRediscoverErrDetail(vendorThingId));
        }

        @Override
        public void openDummyErrInfoClick() {
            DialogController dialogController = new DialogController(appCompatActivity);
            dialogController.showRediscoveryDummyErrInfoDialog();
        }

        @Override
        public void rediscoveryTryAgain(ReDiscoveryGatewayInfo reDiscoveryGatewayInfo) {

        }
    };

    public static FreeGatewayListFragment newInstance() {
        FreeGatewayListFragment fragment = new FreeGatewayListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelGatewayList = new ViewModelProvider(appCompatActivity, factory).get(ViewModelGatewayList.class);
        setHasOptionsMenu(true);
    }

    private void observeGatewyDiscoveryErrLivedata() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed; the
        // callback uses adapter, so it must be registered after initData.
        viewModelGatewayList.getGatewayDiscoverRediscoverDetailLivedata().observe(getViewLifecycleOwner(), new Observer<List<GatewayDiscRedisDetail>>() {
            @Override
            public void onChanged(List<GatewayDiscRedisDetail> gatewayDiscoverRediscoverDetailList) {
                // The ViewModel decides whether the new detail list changes what is shown, and
                // only then is the whole list redrawn.
                if (viewModelGatewayList.onDiscoveryErrListUpdated(gatewayDiscoverRediscoverDetailList)) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FreeGatewayFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // The order matters: initData creates list and adapter, and both the refresh listener and
        // the LiveData observer use them.
        initData();
        setListener();
        observeGatewyDiscoveryErrLivedata();
        return binding.getRoot();
    }

    private void initData() {
        // Starts in a loading state: the list stays hidden and the spinner visible until the first
        // data reaches the observer set up in onActivityCreated.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        // Passing this makes the fragment receive item clicks and unit clicks through the
        // onItemClick and onUnitsClick overrides.
        adapter = new FreeAssignedGatewayListAdapter(getActivity(), this, list);
        adapter.setRediscoveryDiscoveryInfoCallbk(rediscoveryDiscoveryInfoCallbk);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(appCompatActivity);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(View view, int position, GatewayInfo gatewayInfo) {
        // When offline, a toast is shown and no screen opens.
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // The unit count is zero-padded to two digits: 7 becomes "07", 12 stays "12" and 123 stays
        // "123". Starting from the activity means the request code comes back to the activity's
        // onActivityResult, not this fragment's.
        GatewayRediscoverInfo gatewayRediscoverInfo = new GatewayRediscoverInfo(gatewayInfo.getVendorThingID(), String.format("%02d", gatewayInfo.getTotalUnits()), gatewayInfo.getConILastModDate());
        appCompatActivity.startActivityForResult(new Intent(getActivity().getApplicationContext(),
                GatewayDetailsActivity.class).putExtra("TAG_VENDOR_THING_ID", gatewayInfo.getVendorThingID()).putExtra(
                "TAG_IS_DISCONNECT_FROM_PROJECT", false
        ).putExtra("tag_rediscovery_info", gatewayRediscoverInfo), AppConstantKt.ACTIVITY_REQUEST_CODE_GATEWAY_DETAIL_ACTIVITY);
        Bungee.slideLeft(getActivity());
    }

    @Override
    public void onItemClick(View view, int position, ReDiscoveryGatewayInfo gatewayInfo) {
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // A rediscovery item gives no unit count or modification date, so the details screen
        // receives "--" for both.
        GatewayRediscoverInfo gatewayRediscoverInfo = new GatewayRediscoverInfo(gatewayInfo.getVendorThingID(), "--", "--");
        appCompatActivity.startActivityForResult(new Intent(getActivity().getApplicationContext(),
                GatewayDetailsActivity.class).putExtra("TAG_VENDOR_THING_ID", gatewayInfo.getVendorThingID()).putExtra(
                "TAG_IS_DISCONNECT_FROM_PROJECT", false
        ).putExtra("tag_rediscovery_info", gatewayRediscoverInfo), AppConstantKt.ACTIVITY_REQUEST_CODE_GATEWAY_DETAIL_ACTIVITY);
        Bungee.slideLeft(getActivity());
    }

    @Override
    public void onUnitsClick(int position, final Object object, boolean isRediscoveryInfo) {
        // Runs in two stages: a popup shows the unit count and the last update time, and its
        // rediscover button opens a confirmation popup whose own rediscover button sends the
        // request.
        DialogController dialogController = new DialogController(getActivity());
        Dialog dialog = dialogController.iduConnectedPopup();
        TextView txtRediscover = dialog.findViewById(R.id.txt_view_rediscover);
        TextView txtCancel = dialog.findViewById(R.id.txt_view_cancel);
        TextView iduConnected = dialog.findViewById(R.id.txt_view_idu_connect);
        TextView informationUpdatedAt = dialog.findViewById(R.id.txt_view_info_update);

        // The dialog text depends first on isRediscoveryInfo, then on the type of object. The
        // rediscover request itself uses object too.
        if (isRediscoveryInfo) {
            // For rediscovery info only the unit line is set, to "--"; the update-time line keeps
            // whatever the layout holds.
            iduConnected.setText(String.format(
                    getActivity().getResources().getString(R.string.idu_connected), "--"));
        } else if (!isRediscoveryInfo && object instanceof ReDiscoveryGatewayInfo) {
            iduConnected.setText(String.format(
                    getActivity().getResources().getString(R.string.idu_connected), "--"));
            informationUpdatedAt.setText(String.format(
                    getActivity().getResources().getString(R.string.information_updated_at), "--"));
        } else if (!isRediscoveryInfo && object instanceof GatewayInfo) {
            // For example, 5 units shows as "05", and the stored modification date is reformatted
            // with the app's date_format resource.
            iduConnected.setText(String.format(
                    getActivity().getResources().getString(R.string.idu_connected), String.format("%02d", ((GatewayInfo) object).getTotalUnits())));
            informationUpdatedAt.setText(String.format(
                    getActivity().getResources().getString(R.string.information_updated_at), ConstantValues.getDateFromString(((GatewayInfo) object).getConILastModDate(), AppUtilsKt.getStringValue(appCompatActivity, R.string.date_format))));
        }
        TextView txtViewGatewayname = dialog.findViewById(R.id.txt_view_gateway_name);

        // The gateway name line always shows "--", whatever object is passed.
        String gateway_name = String.format(getResources().getString(R.string.label_gateway_name), "--");

        txtViewGatewayname.setText(gateway_name);
        txtCancel.setOnClickListener(view -> {
            if (dialog != null) dialog.dismiss();
        });

        txtRediscover.setOnClickListener(view -> {
            if (dialog != null) dialog.dismiss();
            DialogController dialogControllernew = new DialogController(getActivity());
            Dialog redisoverPopup = dialogControllernew.rediscoverDevicesPopup();
            TextView popupRediscover = redisoverPopup.findViewById(R.id.txt_view_rediscover);
            TextView popupCancel = redisoverPopup.findViewById(R.id.txt_view_cancel);
            TextView descriptionText = redisoverPopup.findViewById(R.id.description);
            TextView descriptionText2 = redisoverPopup.findViewById(R.id.description_msg1);

            descriptionText.setText(getString(R.string.rediscovery_description, "--"));
            descriptionText2.setText(getString(R.string.rediscov_msg_1, "--"));

            popupCancel.setOnClickListener(view1 -> {
                if (redisoverPopup != null) redisoverPopup.dismiss();
            });

            popupRediscover.setOnClickListener(view12 -> {
                if (redisoverPopup != null) redisoverPopup.dismiss();

                // The spinner stays visible until reDiscoveryGatewayCompleted or
                // reDiscoveryGatewayFailed hides it.
                binding.progressBar.setVisibility(View.VISIBLE);
                // A new controller is made for each request; passing this fragment makes it the
                // listener that receives the result callbacks below.
                reDiscoverGatewayController = new ReDiscoverGatewayController(FreeGatewayListFragment.this, viewModelGatewayList);
                if (object instanceof GatewayInfo) {
                    // Only the vendor thing ID goes into the ThingDto, so both item types send the
                    // same kind of request.
                    ThingDto thingDto = new ThingDto();
                    thingDto.setVendorThingID(((GatewayInfo) object).getVendorThingID());
                    reDiscoverGatewayController.start(thingDto);
                } else if (object instanceof ReDiscoveryGatewayInfo) {
                    ThingDto thingDto = new ThingDto();
                    thingDto.setVendorThingID(((ReDiscoveryGatewayInfo) object).getVendorThingID());
                    reDiscoverGatewayController.start(thingDto);
                }
            });
            if (redisoverPopup != null)
                redisoverPopup.show();

        });
        if (dialog != null)
            dialog.show();
    }

    @Override
    public void onRefresh() {
        // Empties the local list and asks the activity to reload; the fresh items come back
        // through the free rediscovery LiveData observer, which also stops the refresh spinner.
        list.clear();
        activityListener.onComplete();
    }

    /**
     * Keeps items whose display name contains the query, ignoring case, and shows them; a blank
     * query shows the full list again. For example, "hall" matches "Main Hall 2". Items that do
     * not implement ThingInfoProvider never match. When list is null or empty nothing happens, and
     * searchQuery is not changed either.
     */
    public void callSearch(String query) {

        if (list != null && list.size() > 0) {
            if (query.trim().length() > 0) {

                searchQuery = query;
                List<Object> searchList = new ArrayList<>();
                for (Object item : list) {
                    if (item instanceof ThingInfoProvider) {
                        if (((ThingInfoProvider) item).getThingDisplayName().toLowerCase().contains(query.toLowerCase())) {
                            searchList.add(item);
                        }
                    }
                    // The adapter receives searchList on every pass of the loop, so after the last
                    // item it holds all the matches.
                    adapter.updateData(searchList);
                    adapter.notifyDataSetChanged();
                }

            } else {
                searchQuery = "";
                adapter.updateData(list);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated with the activity's menu inflater rather than the inflater parameter.
        getActivity().getMenuInflater().inflate(R.menu.main_project, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.action_search_view);
        SearchView androidx = (SearchView) myActionMenuItem.getActionView();

        TextView textView = androidx.findViewById(R.id.search_src_text);
        // Limits the search box to 255 characters.
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});

        androidx.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                if (!androidx.isIconified()) {
                    androidx.setIconified(true);
                }
                // Submitting closes the search view and then still applies the submitted text as
                // the filter.
                myActionMenuItem.collapseActionView();
                callSearch(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // A cleared field resets searchQuery here as well, because callSearch returns
                // early when list is empty and would otherwise leave the old query to be reapplied
                // on the next data update.
                if (query.isEmpty()) searchQuery = query;
                callSearch(query);
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search_view:
                // Returning false leaves the search item to its action view instead of marking the
                // click as consumed.
                return false;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // list already exists because onCreateView runs before this; clearing it drops anything
        // left from an earlier view.
        list.clear();
        ((GatewayListActivity) getActivity()).getFreeReDiscoveryData().observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // The fragment's list is replaced, never appended to, so repeated updates do not
                // duplicate items.
                FreeGatewayListFragment.this.list.clear();
                if (list != null && list.size() > 0) {
                    FreeGatewayListFragment.this.list.addAll(list);
                }
                // After the copy the fragment's list is never null, so the branches depend on
                // size. If items are present, the list is shown. If the incoming list is empty,
                // the spinner stays as a loading state. If the incoming list is null, the
                // fragment's list ends up empty and the no-content view is shown.
                if (FreeGatewayListFragment.this.list != null
                        && FreeGatewayListFragment.this.list.size() > 0) {
                    // An active filter is applied again to the new data instead of showing the
                    // full list.
                    if (searchQuery != null && !searchQuery.isEmpty()) {
                        callSearch(searchQuery);
                    } else {
                        adapter.updateData(FreeGatewayListFragment.this.list);
                        adapter.notifyDataSetChanged();
                    }
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    if (binding.recyclerView.getVisibility() == View.GONE) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    binding.linearNoContent.setVisibility(View.GONE);
                } else if (list != null && list.size() == 0) {
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.linearNoContent.setVisibility(View.VISIBLE);
                }

                ((GatewayListActivity) getActivity()).binding.tabs.getTabAt(0).setText(getResources().getString(
                        R.string.gateway_tab_title_free)
                        + " (" + String.format("%02d", FreeGatewayListFragment.this.list.size()) + ")");

                // Runs on every update in every branch, so pull-to-refresh always stops once data
                // arrives. Just before this, the first tab's title gets the item count padded to
                // two digits, so 3 items shows as "(03)".
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        ((GatewayListActivity) getActivity()).getReDiscoveryFrag().observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
            }
        });
        ((GatewayListActivity) getActivity()).getFreeFrag().observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
            }
        });

        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, and therefore before onCreate, which needs
        // factory.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        try {
            // The host activity must implement NotifyActivityFromFragmentListener, because
            // onRefresh calls it; any other host fails here.
            activityListener = (NotifyActivityFromFragmentListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
    }

    @Override
    public void reDiscoveryGatewayCompleted(SuccessResponse<ResponseBody> failedResponse) {
        // Reloads the list through onRefresh and then hides the spinner that was shown when the
        // request began.
        onRefresh();
        binding.progressBar.setVisibility(View.GONE);
        MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
        myCustomToast.showToast(getResources().getString(R.string.rediscover_process_started));
    }

    @Override
    public void reDiscoveryGatewayFailed(ConstantValues.ReDiscoveryGatewayaApiErrType errorType) {
        binding.progressBar.setVisibility(View.GONE);
        MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
        myCustomToast.showToast(JCHApplication.getAppContext().getString(errorType.getMsgResID()));
        // The error is recognised by comparing its resolved message with already_in_discovery; in
        // that case the activity reloads the free rediscovered gateways.
        if (getActivity() != null &&
                getResources().getString(errorType.getMsgResID()).equals(getActivity().getResources().getString(R.string.already_in_discovery))) {
            ((GatewayListActivity) getActivity()).loadFreeRediscoveredGatewayData();
        }
    }
}
