/*
 * Shows the gateways of one project in a list and lets the user open a gateway's details or assign
 * more gateways to the project. The list arrives as an Intent extra and is stored in the list
 * field. The adapter shows it, and the list is edited in place when the details screen reports a
 * disconnect or rename or the assign screen returns new gateways. Each such change sets a flag,
 * and toolbarBack reads those flags to decide whether to send a result to the caller. The system
 * back key is ignored, so toolbarBack is the only way out of this screen.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.adapter.GatewayListFromProjectOverviewAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.GatewayListProjectActivityBinding;
import com.talveza.vcc.model.projectDetails.ThingList;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;

import spencerstudios.com.bungeelib.Bungee;

public class GatewayListInProjectActivity extends BaseActivity implements GatewayListFromProjectOverviewAdapter.OnItemClickListener {
    /**
     * Request codes that let onActivityResult tell a reply from the details screen (1000) apart
     * from a reply from the assign screen (1001).
     */
    private static final int requestCode = 1000, REQUEST_CODE_ASSIGN_GATEWAY = 1001;
    private GatewayListFromProjectOverviewAdapter adapter;
    /**
     * Working copy of the project's gateways; the adapter is refreshed from it with updateData
     * after every change.
     */
    private ArrayList<ThingList> list;
    private GatewayListProjectActivityBinding binding;
    /**
     * Set once a child screen returns RESULT_OK and never cleared; either one being true makes
     * toolbarBack report a result instead of a plain back.
     */
    private boolean isGatewayDisconnect = false,
            isGatewayAssigned = false;

    /**
     * Row of the gateway last opened in the details screen, so that screen's reply is applied to
     * the right entry; -1 means none has been opened yet.
     */
    private int clickedItemIndex = -1;

    private String projectID = "";
    private String fromWhere = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GatewayListProjectActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        initToolbar();
        initView();

        loadData();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initView() {
        binding.layoutLogo.toolbarTitle.setText(this.getResources().getString(R.string.gateways));

        PreferenceUtil sharedPreferences = new PreferenceUtil(this);
        // Users with no role, or only an operator role, in the selected project cannot assign
        // gateways, so the assign button is hidden for them.
        if (DataHolder.isNoRoleUserForSelectedProject(sharedPreferences) || DataHolder.isOperatorUserForSelectedProject(sharedPreferences)) {
            binding.fabAssignGateway.setVisibility(View.GONE);
        }

    }


    private void loadData() {
        list = new ArrayList<>();

        // Without extras, or without the gateway list extra, list stays the new empty ArrayList
        // and the empty-state view is shown below.
        if ((getIntent().getExtras() != null)) {
            if (getIntent().getExtras().get("TAG_GATEWAY_IN_PORJECT") != null) {
                list = (ArrayList<ThingList>) getIntent().getExtras().get("TAG_GATEWAY_IN_PORJECT");
                fromWhere = getIntent().getExtras().getString("fromWhere");
            }
        }

        // The adapter gets the same list object that onActivityResult later mutates.
        adapter = new GatewayListFromProjectOverviewAdapter(this, this, list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        if (list != null && list.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.linearNoContent.setVisibility(View.GONE);

            // The count is zero-padded to two digits, so 3 gateways show as "(03)" and 12 as
            // "(12)"; an empty list keeps the plain title set in initView.
            binding.layoutLogo.toolbarTitle.setText(this.getResources().getString(R.string.gateways) + " (" + String.format("%02d", list.size()) + ")");
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getString returns null when the key is absent, so projectID can become null
            // here even though it starts as "".
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");
        }
    }


    /**
     * The system back key does nothing; the screen is left through toolbarBack, which can attach a
     * result.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * With no change made this acts as a normal back and sets no result, so the caller sees
     * RESULT_CANCELED; after a disconnect, rename or assignment it finishes with a result instead.
     */
    public void toolbarBack(View view) {
        if (isGatewayDisconnect || isGatewayAssigned) {
            Intent intent = new Intent();
            // An emptied list tells the caller which project has no gateways left
            if (adapter.getItemCount() == 0){
                intent.putExtra("TAG_PROJECT_ID", projectID);
                setResult(2456, intent);
            }else {
                setResult(RESULT_OK, intent);
            }
            finish();
            Bungee.slideRight(this);
        } else {
            super.onBackPressed();
            Bungee.slideRight(this);
        }
    }

    @Override
    public void onItemClick(View v, int pos, ThingList gatewayInfo) {
        // Opening a gateway needs a network connection; offline the user only gets a toast and
        // nothing is opened.
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        if (pos >= 0 && gatewayInfo != null) {
            // Stored before launching so onActivityResult can find the row the reply is about.
            clickedItemIndex = pos;
            // The details screen is keyed by the gateway's vendor thing ID and is told it was
            // opened from a project.
            startActivityForResult(new Intent(this, GatewayDetailsActivity.class)
                            .putExtra("TAG_VENDOR_THING_ID", gatewayInfo.getVendorThingID())
                            .putExtra("TAG_IS_DISCONNECT_FROM_PROJECT", true)
                    , requestCode);
            Bungee.slideLeft(this);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK replies change anything; a cancelled details or assign screen leaves the
        // list and flags as they were.
        if (GatewayListInProjectActivity.requestCode == requestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    // Set for renames as well as disconnects, so toolbarBack returns a result
                    // after any change reported by the details screen.
                    isGatewayDisconnect = true;
                    String gatewayName = (String) data.getExtras().get("KEY_GATEWAY_NAME");
                    // The reply must carry KEY_DISCONNECT_GATEWAY, because unboxing a missing
                    // value to boolean throws a NullPointerException.
                    boolean isThingDisconnect = (boolean) data.getExtras().get("KEY_DISCONNECT_GATEWAY");

                    if (isThingDisconnect) {
                        if (clickedItemIndex > -1) {
                            // Removing by index shifts later rows up: with 3 gateways and
                            // clickedItemIndex 1, rows 0 and 2 remain and the title becomes
                            // "(02)".
                            list.remove(clickedItemIndex);
                            // When the last gateway is removed, the list view is hidden and the
                            // empty-state view is shown in its place.
                            if (list.isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.linearNoContent.setVisibility(View.VISIBLE);
                            }
                            adapter.updateData(list);
                            adapter.notifyDataSetChanged();

                            binding.layoutLogo.toolbarTitle.setText(this.getResources().getString(R.string.gateways) + " (" + String.format("%02d", list.size()) + ")");
                        }
                    } else {
                        if (clickedItemIndex > -1) {

                            // A reply that is not a disconnect is treated as a rename: only the
                            // display name of the clicked row is replaced, using KEY_GATEWAY_NAME.
                            list.get(clickedItemIndex).setThingDisplayName(gatewayName);

                            adapter.updateData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (REQUEST_CODE_ASSIGN_GATEWAY == requestCode) {
            if (resultCode == RESULT_OK) {
                // Marked as assigned on any RESULT_OK, even when no new gateways come back in the
                // reply.
                isGatewayAssigned = true;

                if (data != null && data.getExtras() != null) {
                    if (data.getExtras().get("TAG_GATEWAY_IN_PORJECT") != null) {
                        ArrayList<ThingList> newList = (ArrayList<ThingList>) data.getExtras().get("TAG_GATEWAY_IN_PORJECT");

                        if (newList != null && newList.size() > 0) {
                            // New gateways are appended after the existing ones; this method does
                            // not check for duplicates.
                            list.addAll(newList);
                            // Shows the list again in case it was empty before and the empty-state
                            // view was visible.
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.linearNoContent.setVisibility(View.GONE);

                            adapter.updateData(list);
                            adapter.notifyDataSetChanged();

                            binding.layoutLogo.toolbarTitle.setText(this.getResources().getString(R.string.gateways) + " (" + String.format("%02d", list.size()) + ")");
                        }
                    }
                }
            }
        }
    }


    /**
     * Opens the screen that assigns gateways to this project, passing projectID; its reply is
     * handled under REQUEST_CODE_ASSIGN_GATEWAY.
     */
    public void assignGateway(View view) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        startActivityForResult(new Intent(this, AddGatewayInExistingProjectActivity.class)
                        .putExtra("TAG_PROJECT_ID", projectID)
                , REQUEST_CODE_ASSIGN_GATEWAY);
        Bungee.slideLeft(this);

    }
}
