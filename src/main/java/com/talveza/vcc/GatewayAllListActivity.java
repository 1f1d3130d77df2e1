/*
 * Shows the user's gateways in a list and is the starting point for adding one or opening its
 * details. loadData asks GatewayListController for gateways of type FREE_ASSIGNED and observes the
 * returned LiveData with a GatewayListObserver built from this activity. The activity's
 * gatewayListCompleted and gatewayListFailed callbacks then switch between the progress bar, the
 * list and the no-content view. Tapping a row opens GatewayDetailsActivity, and the floating menu
 * opens AddGatewayActivity. Any child that returns RESULT_OK under requestCode triggers a reload.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.adapter.GatewayListAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.GatewayListController;
import com.talveza.vcc.databinding.GatewayAllListActivityBinding;
import com.talveza.vcc.interfaces.GatewayListListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;
import com.talveza.vcc.model.gatewaylist.GatewayInfoList;
import com.talveza.vcc.util.AppConstantKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;

import spencerstudios.com.bungeelib.Bungee;

public class GatewayAllListActivity extends BaseActivity
        implements GatewayListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, GatewayListListener {
    /**
     * A single request code serves the details screen and both add screens, so onActivityResult
     * handles their results the same way.
     */
    private int requestCode = 1000;
    private GatewayAllListActivityBinding binding;
    private ArrayList<GatewayInfo> list;
    private GatewayListAdapter adapter;
    /**
     * Set to true when a child screen returns RESULT_OK and to false when it returns
     * RESULT_CANCELED; other result codes leave it unchanged.
     */
    private boolean isGatewayAdded = false;
    private GatewayListController gatewayListController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated before edge-to-edge setup and setContentView, which both
        // use its root view.
        binding = GatewayAllListActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        initToolbar();
        // initView runs before loadData because the result callbacks write into the adapter and
        // views that it creates.
        initView();
        setListener();
        loadData();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initView() {
        // The list stays hidden until gatewayListCompleted has rows to show.
        binding.recyclerView.setVisibility(View.GONE);
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_gateway));
        list = new ArrayList<>();
        adapter = new GatewayListAdapter(this, this, list);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The overlay view is visible only while the floating action menu is expanded.
        binding.multipleActionsUp.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                binding.relativeTransfarent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMenuCollapsed() {
                binding.relativeTransfarent.setVisibility(View.GONE);
            }
        });
    }

    private void loadData() {
        // The progress bar stays visible until one of the two result callbacks hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        // Every call builds a new controller and a new LiveData, so the hasActiveObservers check
        // only looks at that new LiveData. The observer is tied to this activity's lifecycle.
        gatewayListController = new GatewayListController();
        LiveData<SuccessResponse<GatewayInfoList>> response = gatewayListController.start(ConstantValues.ThingType.FREE_ASSIGNED);
        if (!response.hasActiveObservers()) {
            response.observe(this, new GatewayListController.GatewayListObserver(this));
        }

    }

    @Override
    public void gatewayListCompleted(SuccessResponse<GatewayInfoList> result) {
        // Rebuilt on every response, so rows from an earlier load never pile up.
        list = new ArrayList<>();
        ResponseMetadata metadata = result.getResponseMetadata();
        GatewayInfoList responseClass = result.getResponseData();
        if (responseClass != null) {
            // Free gateways are added first and assigned ones after them, and each group only when
            // the metadata reports success and the group is non-empty. For example, 2 free and 3
            // assigned give 5 rows, with the free ones on top.
            if (metadata.isSuccessful() && responseClass.getFreeThings() != null && responseClass.getFreeThings().size() > 0) {
                list.addAll(responseClass.getFreeThings());
            }
            if (metadata.isSuccessful() && responseClass.getAssignedThings() != null && responseClass.getAssignedThings().size() > 0) {
                list.addAll(responseClass.getAssignedThings());
            }
            if (list != null && list.size() > 0) {
                // The adapter is given the new list and then told to redraw every row.
                adapter.updateData(list);
                adapter.notifyDataSetChanged();
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                if (binding.recyclerView.getVisibility() == View.GONE) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                binding.linearNoContent.setVisibility(View.GONE);
            } else {
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBar.setVisibility(View.GONE);
                }

                binding.recyclerView.setVisibility(View.GONE);
                binding.linearNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        }
        // Stops the swipe spinner whatever the outcome.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void gatewayListFailed(String mError) {
        // The error text is ignored, and the user sees the no-content view.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.linearNoContent.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position, GatewayInfo data) {
        // Nothing opens while offline; a toast is shown instead.
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast toast = new MyCustomToast(this);
            toast.showToast(getResources().getString(R.string.no_internet_message));
        } else {
            // The disconnect flag is true only when the project name and project ID are both
            // non-empty and project access exists. For example, a name with an empty ID sends
            // false.
            if (data != null
                    && (data.getProjectName() != null && !data.getProjectName().equalsIgnoreCase(""))
                    && (data.getProjectID() != null && !data.getProjectID().equalsIgnoreCase(""))
                    && (data.getProjectAccessExists())) {
                startActivityForResult(new Intent(getApplicationContext(), GatewayDetailsActivity.class)
                        .putExtra("TAG_VENDOR_THING_ID", data.getVendorThingID())
                        .putExtra("TAG_IS_DISCONNECT_FROM_PROJECT", true), requestCode);
            } else {
                startActivityForResult(new Intent(getApplicationContext(), GatewayDetailsActivity.class)
                        .putExtra("TAG_VENDOR_THING_ID", data.getVendorThingID())
                        .putExtra("TAG_IS_DISCONNECT_FROM_PROJECT", false), requestCode);
            }
            Bungee.slideLeft(this);
        }
    }

    public void addGatewayByID(View view) {
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast toast = new MyCustomToast(this);
            toast.showToast(getResources().getString(R.string.no_internet_message));
        } else {
            // The screen type is set to "Gateway" before AddGatewayActivity starts, and this time
            // the QR flag is false.
            AppConstantKt.setScreen_type("Gateway");
            startActivityForResult(new Intent(GatewayAllListActivity.this, AddGatewayActivity.class).putExtra("TAG_ADD_GATEWAY_QR_CODE", false), requestCode);
            binding.multipleActionsUp.collapse();
            Bungee.slideLeft(this);
        }
    }

    public void addGatewayByQRCode(View view) {
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast toast = new MyCustomToast(this);
            toast.showToast(getResources().getString(R.string.no_internet_message));
        } else {
            AppConstantKt.setScreen_type("Gateway");
            // Same path as addGatewayByID, but with the QR-code flag set to true.
            startActivityForResult(new Intent(GatewayAllListActivity.this, AddGatewayActivity.class).putExtra("TAG_ADD_GATEWAY_QR_CODE", true), requestCode);
            binding.multipleActionsUp.collapse();
            Bungee.slideLeft(this);
        }
    }

    /**
     * While online, this only shows the under-development toast and collapses the menu.
     */
    void addGatewayByProjectAccessCode() {
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast toast = new MyCustomToast(this);
            toast.showToast(getResources().getString(R.string.no_internet_message));
        } else {
            MyCustomToast toast = new MyCustomToast(getApplicationContext());
            toast.showToast(getResources().getString(R.string.under_development));
            binding.multipleActionsUp.collapse();
        }
    }

    public void toolbarBack(View view) {
        // The caller always receives RESULT_OK with an empty Intent before the slide-right exit
        // animation.
        if (isGatewayAdded) {
            setResult(RESULT_OK, new Intent());
            finish();
            Bungee.slideRight(GatewayAllListActivity.this);

        } else {
            setResult(RESULT_OK, new Intent());
            finish();
            Bungee.slideRight(GatewayAllListActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, and then the exit animation is applied.
        super.onBackPressed();
        Bungee.slideRight(GatewayAllListActivity.this);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is cleared right away, and loadData's progress bar shows the loading
        // state instead.
        binding.swipeRefreshLayout.setRefreshing(false);
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored here.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                // Only a RESULT_OK result refreshes the list from the server.
                loadData();
                isGatewayAdded = true;
            }
            if (resultCode == RESULT_CANCELED) {
                isGatewayAdded = false;
            }
        }
    }

}
