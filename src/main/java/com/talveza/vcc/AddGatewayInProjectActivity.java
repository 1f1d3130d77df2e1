/*
 * Third step of adding a project: it takes the project details passed in the launching intent,
 * loads the free gateways through GatewayListController, and lets the user check one or more of
 * them. It then forwards the details as an AddProjectDto to AddInviteNewUserInProjectActivity.
 * Results of the load come back through the GatewayListListener callbacks, which hide the progress
 * bar and stop the swipe refresh. While the progress bar is visible it acts as a busy flag, and
 * submit, add, refresh and item taps are ignored. Back navigation always goes through a
 * confirmation dialog.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.adapter.GatewayListProjectAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.GatewayListController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.AddGatewayProjectActivityBinding;
import com.talveza.vcc.interfaces.GatewayListListener;
import com.talveza.vcc.model.addproject.AddProjectDto;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;
import com.talveza.vcc.model.gatewaylist.GatewayInfoList;
import com.talveza.vcc.util.AppConstantKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;

import spencerstudios.com.bungeelib.Bungee;

public class AddGatewayInProjectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GatewayListListener, GatewayListProjectAdapter.OnItemClickListener {

    private AddGatewayProjectActivityBinding binding;
    private GatewayListProjectAdapter adapter;
    private ArrayList<GatewayInfo> list;

    /**
     * Project fields are copied from intent extras in initViews and carried into the DTO on
     * submit; if no extras are present they keep these empty or zero defaults, and a missing key
     * yields null (0 for the city ID) from Bundle.
     */
    private String projectID = "";
    private String projectName = "";
    private String projectLocation = "";
    private String projectTimezone = "";
    private String projectTemperature = "";
    private int projectCityId = 0;
    private String projectZipCode = "";
    private String oduVoltage = "";

    // Request code for the gateway list screen; a successful result reloads the list
    private int requestCode = 1000;

    /**
     * Gateways the user has checked, in tap order. Its being non-empty is what enables the Next
     * button and allows submit to proceed.
     */
    private ArrayList<GatewayInfo> selectedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddGatewayProjectActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setEdgeToEdgeScreenWithTransparentBackground(view);
        setContentView(binding.getRoot());

        // Order matters: initViews creates the binding-backed adapter and lists that the listeners
        // and the load callbacks rely on, so it must run first.
        initViews();
        setListener();
        loadData();
    }

    private void initViews() {

        binding.btnNext.setText(getResources().getString(R.string.next));
        // Next starts disabled and grey; onItemClick enables it once at least one gateway is
        // checked.
        binding.btnNext.setEnabled(false);
        binding.btnNext.setTextColor(getResources().getColor(R.color.colorGrayText));

        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_project));

        if (getIntent() != null && getIntent().getExtras() != null) {
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");
            projectName = getIntent().getExtras().getString("TAG_PROJECT_NAME");
            projectLocation = getIntent().getExtras().getString("TAG_PROJECT_LOCATION");
            projectTimezone = getIntent().getExtras().getString("TAG_PROJECT_TIMEZONE");
            projectTemperature = getIntent().getExtras().getString("TAG_PROJECT_TEMP");
            projectZipCode = getIntent().getExtras().getString("TAG_PROJECT_ZIPECODE");
            projectCityId = getIntent().getExtras().getInt("TAG_PROJECT_CITY_ID");
            oduVoltage = getIntent().getExtras().getString("TAG_PROJECT_VOLTAGE");
        }

        // Showing the progress bar marks the screen as loading, which blocks user actions until
        // gatewayListCompleted or gatewayListFailed hides it again.
        binding.recyclerView.setVisibility(android.view.View.GONE);
        binding.progressBar.setVisibility(android.view.View.VISIBLE);

        list = new ArrayList<>();
        selectedList = new ArrayList<>();
        // The activity itself is passed as the click listener, so checkbox changes arrive in
        // onItemClick. The adapter starts with an empty list that is filled after the load.
        adapter = new GatewayListProjectAdapter(getApplicationContext(), AddGatewayInProjectActivity.this, list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(AddGatewayInProjectActivity.this);

        binding.txtViewAddGateway.setOnClickListener(view -> {
            addGateway();
        });

        binding.btnNext.setOnClickListener(this::submit);
    }

    private void loadData() {
        // Asks only for FREE things. The observer is attached only when the returned LiveData has
        // no active observers, so the same LiveData is not observed twice if it is reused.
        LiveData<SuccessResponse<GatewayInfoList>> data = new GatewayListController()
                .start(ConstantValues.ThingType.FREE);
        if (!data.hasActiveObservers()) {
            data.observe(AddGatewayInProjectActivity.this,
                    new GatewayListController.GatewayListObserver(AddGatewayInProjectActivity.this));
        }
    }

    public void submit(View view) {
        // Checks run in order: connectivity, then the busy flag, then whether anything is
        // selected; only the last one shows the select-gateway toast.
        if (!ConstantValues.isOnline(AddGatewayInProjectActivity.this)) {
            new MyCustomToast(AddGatewayInProjectActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        if (selectedList != null && selectedList.size() > 0) {
            AddProjectDto dto = new AddProjectDto();

            // The DTO's project ID is read straight from the intent, while the forwarded
            // TAG_PROJECT_ID extra uses the field; both come from the same extra key.
            dto.setProjectID(getIntent().getStringExtra("TAG_PROJECT_ID"));
            dto.setProjectName(projectName);
            dto.setProjectLocation(projectLocation);
            dto.setTempUnit(projectTemperature);
            dto.setTimeZone(projectTimezone);
            dto.setZipCode(projectZipCode);
            dto.setCityId(projectCityId);
            dto.setOduVoltage(oduVoltage);

            // Only vendor thing IDs are sent, in selection order. For example, checking A, then B,
            // then unchecking A leaves [B's vendor ID].
            ArrayList<String> vendorIDList = new ArrayList<>();
            for (GatewayInfo info : selectedList) {
                vendorIDList.add(info.getVendorThingID());
            }
            dto.setThingList(vendorIDList);

            Intent intent = new Intent(AddGatewayInProjectActivity.this, AddInviteNewUserInProjectActivity.class);
            intent.putExtra("TAG_ADD_GATEWAY_IN_PROJECT", true);
            intent.putExtra("TAG_PROJECT_ID", projectID);
            // Because this activity finishes right after starting the next one, this flag sends
            // any result the next screen sets back to the activity that started this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TAG_ADD_GATEWAY_IN_PROJECT_DTO", dto);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            Bungee.slideLeft(AddGatewayInProjectActivity.this);
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_gateway_toast));
        }
    }

    public void toolbarBack(View view) {
        confirmExit();
    }

    public void addGateway() {
        if (!ConstantValues.isOnline(AddGatewayInProjectActivity.this)) {
            new MyCustomToast(AddGatewayInProjectActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        AppConstantKt.setScreen_type("Project");

        Intent intent = new Intent(AddGatewayInProjectActivity.this, GatewayAllListActivity.class);
        // The result comes back in onActivityResult, where only RESULT_OK for this request code
        // triggers a reload of the free gateway list.
        startActivityForResult(intent, requestCode);
        Bungee.slideLeft(AddGatewayInProjectActivity.this);
    }

    @Override
    public void onBackPressed() {
        // The hardware back button does not leave directly; it leaves only after OK is pressed in
        // the confirmation dialog.
        confirmExit();
    }

    @Override
    public void onRefresh() {
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        // Refreshing discards the current selection and disables Next, so gateways picked from the
        // previous list are not submitted after the reload.
        binding.btnNext.setEnabled(false);
        binding.btnNext.setTextColor(getResources().getColor(R.color.colorGrayText));
        selectedList = new ArrayList<>();
        loadData();
    }

    @Override
    public void gatewayListCompleted(SuccessResponse<GatewayInfoList> gatewayList) {
        // A null response changes no views except stopping the refresh indicator, which runs on
        // every path.
        if (gatewayList != null) {
            ResponseMetadata metadata = gatewayList.getResponseMetadata();
            GatewayInfoList response = gatewayList.getResponseData();
            // The list is shown only when the call succeeded and returned at least one free thing.
            // A successful but empty result, or a failed one, hides both the progress bar and the
            // list.
            if (metadata.isSuccessful() && response.getFreeThings() != null && response.getFreeThings().size() > 0) {
                list = (ArrayList<GatewayInfo>) response.getFreeThings();
                adapter.updateData(list);
                adapter.notifyDataSetChanged();
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBar.setVisibility(android.view.View.GONE);
                }
                if (binding.recyclerView.getVisibility() == View.GONE) {
                    binding.recyclerView.setVisibility(android.view.View.VISIBLE);
                }
            } else {
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBar.setVisibility(android.view.View.GONE);
                }
                if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                    binding.recyclerView.setVisibility(android.view.View.GONE);
                }
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void gatewayListFailed(String message) {
        // Both branches hide the progress bar. The list keeps whatever it showed before, so a
        // failed refresh leaves the earlier items visible.
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.progressBar.setVisibility(android.view.View.GONE);
        } else if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.progressBar.setVisibility(android.view.View.GONE);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position, GatewayInfo gatewayInfo, boolean isChecked) {
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        // Removal relies on GatewayInfo equality and removes the first matching entry.
        if (isChecked) {
            selectedList.add(gatewayInfo);
        } else {
            selectedList.remove(gatewayInfo);
        }

        // Next is enabled exactly when at least one gateway is selected, and is re-evaluated after
        // every check or uncheck.
        if (selectedList != null && selectedList.size() > 0) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setTextColor(getResources().getColor(R.color.colorGrayText));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The field is compared through this because the parameter of the same name hides it.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            loadData();
        }
    }

    private void confirmExit() {
        // Cancel only dismisses the dialog. OK dismisses it and then performs the real back
        // navigation with a slide-right transition.
        Dialog dialog = new DialogController(AddGatewayInProjectActivity.this).customCommonDialog();
        TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
        txtViewTitle.setText(getResources().getString(R.string.exit_from_add_project));
        TextView txtViewMsg = dialog.findViewById(R.id.txt_view_msg);
        txtViewMsg.setText(getResources().getString(R.string.exit_from_add_project_msg));
        dialog.findViewById(R.id.txt_view_cancel)
                .setOnClickListener(v -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
        dialog.findViewById(R.id.txt_view_ok).setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The superclass method is called because calling onBackPressed here would reach the
            // override above and open the dialog again.
            AddGatewayInProjectActivity.super.onBackPressed();
            Bungee.slideRight(AddGatewayInProjectActivity.this);
        });
        dialog.show();
    }
}
