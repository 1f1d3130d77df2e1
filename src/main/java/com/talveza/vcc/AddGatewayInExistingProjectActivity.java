/*
 * Lets the user tick free gateways and assign them to an existing project. On create it reads the
 * project ID from the launching intent, wires an empty adapter and requests the free-thing list;
 * the list callback fills the adapter and switches among the progress bar, the list and the empty
 * view. Ticking items keeps selectedList in step and enables the assign button, and submit sends
 * the selected vendor thing IDs with the project ID while also building ThingList copies. On a
 * successful assign those copies go back as the activity result; a gateway added through the
 * dialog triggers a reload when AddGatewayActivity returns OK.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.adapter.GatewayListProjectAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.AddGatewayInExistingProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.GatewayListController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.AddGatewayExistingProjectActivityBinding;
import com.talveza.vcc.interfaces.AddGatewayInExistingProjectListener;
import com.talveza.vcc.interfaces.GatewayListListener;
import com.talveza.vcc.model.addgatewayinproject.dto.GatewayAddRequestDto;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;
import com.talveza.vcc.model.gatewaylist.GatewayInfoList;
import com.talveza.vcc.model.projectDetails.ThingList;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.NavigationUtilsKt;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Acts as its own listener for swipe refresh, list loading, item ticks and the assign call, so
 * every asynchronous result lands in the callbacks below.
 */
public class AddGatewayInExistingProjectActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, GatewayListListener, GatewayListProjectAdapter.OnItemClickListener, AddGatewayInExistingProjectListener {

    private AddGatewayExistingProjectActivityBinding binding;
    /**
     * Holds an empty string unless the intent has extras; when extras exist without
     * TAG_PROJECT_ID, Bundle.getString gives null, and that value is what submit sends.
     */
    private String projectID = "";
    /**
     * list is replaced wholesale by each successful load; selectedList holds the GatewayInfo
     * objects ticked in the adapter and is what submit reads.
     */
    private ArrayList<GatewayInfo> list, selectedList;
    private GatewayListProjectAdapter adapter;
    private AddGatewayInExistingProjectController addGatewayInExistingProjectController;

    /**
     * Created on the first submit that has a selection. Every later submit clears and refills the
     * same list.
     */
    private ArrayList<ThingList> thingListtToSendBackToGatewayListInProject = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddGatewayExistingProjectActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        initViews();
        setListener();
        // loadData must come after initViews, because its callback writes into the adapter and the
        // views that initViews prepares.
        loadData();
    }

    /**
     * This method is used to initialise view and put view functionality
     */
    private void initViews() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_gateway_in_project));
        if (getIntent() != null && getIntent().getExtras() != null) {
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");

        }
        // The list starts hidden and the progress bar shown; the progress bar's visibility also
        // serves as the busy flag that addGateway checks.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);


        list = new ArrayList<>();
        selectedList = new ArrayList<>();
        // The adapter reports ticks back through onItemClick, because this activity is passed as
        // its listener.
        adapter = new GatewayListProjectAdapter(getApplicationContext(), this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * This method is used to initialise listener
     */
    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * This method is used to make the API call to get the gateway List
     */
    private void loadData() {
        GatewayListController stanradGatewayListController = new GatewayListController();
        // Requests things of the FREE type; the result arrives through GatewayListObserver, which
        // calls gatewayListCompleted or gatewayListFailed on this activity.
        final LiveData<SuccessResponse<GatewayInfoList>> thingsRegisteredWithProject = stanradGatewayListController.start(ConstantValues.ThingType.FREE);
        // Observes only when the returned LiveData has no active observer, so a refresh that hands
        // back the same LiveData does not register a second callback. The observer is tied to this
        // activity's lifecycle.
        if (!thingsRegisteredWithProject.hasActiveObservers()) {
            thingsRegisteredWithProject.observe(this, new GatewayListController.GatewayListObserver(this));
        }
    }

    /**
     * Does nothing but show a toast when offline. With a selection, it disables the button and
     * shows progress until one of the assign callbacks runs.
     */
    public void submit(View view) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (selectedList != null && selectedList.size() > 0) {
            binding.btnAssign.setEnabled(false);
            binding.progressBar.setVisibility(View.VISIBLE);
            ArrayList<String> tempIDs = new ArrayList<>();
            // Clearing the earlier copies lets a retry after a failed assign rebuild the result
            // list without duplicates.
            if (thingListtToSendBackToGatewayListInProject != null)
                thingListtToSendBackToGatewayListInProject.clear();
            // Builds the request and the result together; for example, two ticked gateways give
            // tempIDs with two vendor IDs and two ThingList entries in the same order.
            for (GatewayInfo item : selectedList) {
                tempIDs.add(item.getVendorThingID());
                convertGatewayListToSendBackToGatewayListInProjectActivity(item);
            }

            GatewayAddRequestDto gatewayAddRequestDto = new GatewayAddRequestDto();
            gatewayAddRequestDto.setProjectID(projectID);
            gatewayAddRequestDto.setVendorThingIdList(tempIDs);
            // A new controller is made on each submit, and only the latest is kept for onDestroy
            // to detach.
            addGatewayInExistingProjectController = new AddGatewayInExistingProjectController(this);
            addGatewayInExistingProjectController.start(gatewayAddRequestDto);
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_gateway_toast));

        }

    }

    /**
     * Creates the result list on first use and appends a ThingList that copies eight fields of the
     * GatewayInfo.
     */
    private void convertGatewayListToSendBackToGatewayListInProjectActivity(GatewayInfo item) {
        if (thingListtToSendBackToGatewayListInProject == null)
            thingListtToSendBackToGatewayListInProject = new ArrayList<>();
        ThingList object = new ThingList();
        object.setTotalIdu(item.getTotalIdu());
        object.setVendorThingID(item.getVendorThingID());
        object.setTotalOdu(item.getTotalOdu());
        object.setTotalUnits(item.getTotalUnits());
        object.setThingID(item.getThingID());
        object.setThingDisplayName(item.getThingDisplayName());
        object.setThingPassword(item.getThingPassword());
        object.setIpad(item.getIpad());
        thingListtToSendBackToGatewayListInProject.add(object);
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    public void addGateway(View v) {
        // While progress is visible (initial load or an assign in flight) the dialog is not
        // opened.
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;
        Dialog mBottomSheetDialog = new DialogController(this).addGatewayPopupExistingProject();

        final Dialog finalMBottomSheetDialog = mBottomSheetDialog;
        mBottomSheetDialog.findViewById(R.id.txtView_cancel).setOnClickListener((view) -> {
            if (finalMBottomSheetDialog.isShowing())
                finalMBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.findViewById(R.id.linear_layout_by_id).setOnClickListener((view) -> {
            if (finalMBottomSheetDialog.isShowing())
                finalMBottomSheetDialog.dismiss();
            Intent intent = new Intent(this, AddGatewayActivity.class);
            // false opens AddGatewayActivity for manual entry; the QR option below passes true.
            // Both use the same request code, which onActivityResult checks.
            intent.putExtra("TAG_ADD_GATEWAY_QR_CODE", false);

            startActivityForResult(intent, requestCode);
            Bungee.slideLeft(this);
        });
        mBottomSheetDialog.findViewById(R.id.linear_layout__by_qr_code).setOnClickListener((view) -> {
            if (finalMBottomSheetDialog.isShowing())
                finalMBottomSheetDialog.dismiss();
            Intent intent = new Intent(this, AddGatewayActivity.class);
            intent.putExtra("TAG_ADD_GATEWAY_QR_CODE", true);
            startActivityForResult(intent, requestCode);
            Bungee.slideLeft(this);
        });
        mBottomSheetDialog.findViewById(R.id.linear_layout__access_code).setOnClickListener((view) -> {

        });
        mBottomSheetDialog.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * A successful response with a non-empty free list shows it. A successful response with a null
     * or empty list, or an unsuccessful one, shows the empty view. A null response changes no
     * views; only the refresh indicator stops.
     */
    @Override
    public void gatewayListCompleted(SuccessResponse<GatewayInfoList> successResponse) {
        if (successResponse != null) {
            ResponseMetadata responseMetadata = successResponse.getResponseMetadata();
            GatewayInfoList response = successResponse.getResponseData();
            if (responseMetadata.isSuccessful()) {
                if (response.getFreeThings() != null && response.getFreeThings().size() > 0) {

                    // The cast requires getFreeThings to return an ArrayList; the field then
                    // refers to the server's list, not a copy.
                    list = (ArrayList<GatewayInfo>) response.getFreeThings();
                    adapter.updateData(list);
                    adapter.notifyDataSetChanged();

                    if (binding.progressBar.getVisibility() == View.VISIBLE)
                        binding.progressBar.setVisibility(View.GONE);

                    if (binding.recyclerView.getVisibility() == View.GONE) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    binding.linearNoContent.setVisibility(View.GONE);

                } else {

                    if (binding.progressBar.getVisibility() == View.VISIBLE)
                        binding.progressBar.setVisibility(View.GONE);

                    if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    binding.linearNoContent.setVisibility(View.VISIBLE);
                }
            } else {

                if (binding.progressBar.getVisibility() == View.VISIBLE)
                    binding.progressBar.setVisibility(View.GONE);

                if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                    binding.recyclerView.setVisibility(View.GONE);
                }
                binding.linearNoContent.setVisibility(View.VISIBLE);
            }
        }
        // Runs in every case, including a null response, so the swipe spinner always stops.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void gatewayListFailed(String failureMessage) {
        // Any load failure ends in the empty view with the spinner and progress hidden.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.linearNoContent.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position, GatewayInfo thingInfo, boolean isChecked) {
        // remove drops the first element equal to thingInfo, so a tick then an untick of the same
        // item leaves the list as before.
        if (isChecked)
            selectedList.add(thingInfo);
        else
            selectedList.remove(thingInfo);

        // For example, ticking two items and unticking one leaves size 1, so the button stays
        // enabled; unticking the last greys it out at half opacity.
        if (selectedList != null && selectedList.size() > 0) {
            binding.btnAssign.setEnabled(true);
            binding.btnAssign.setTextColor(getResources().getColor(R.color.white));
            binding.btnAssign.setAlpha(1.0f);
        } else {
            binding.btnAssign.setEnabled(false);
            binding.btnAssign.setTextColor(getResources().getColor(R.color.colorGrayText));
            binding.btnAssign.setAlpha(.5f);
        }
    }

    /**
     * 1000 is the code used by both startActivityForResult calls in addGateway.
     */
    private int requestCode = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the field, so this.requestCode is needed to compare against 1000.
        // Only an OK result for that code reloads the list.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            loadData();
        }


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the first submit with a selection; after that it refers to the controller
        // from the most recent submit.
        if (addGatewayInExistingProjectController != null)
            addGatewayInExistingProjectController.removeListener();
    }

    @Override
    public void addGatewayInExistingProjectCompleted(SuccessResponse<ResponseBody> successResponse) {
        // Progress is hidden and the button re-enabled for every outcome, so the user can submit
        // again after a failure.
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAssign.setEnabled(true);
        if (successResponse != null && successResponse.getResponseMetadata().isSuccessful()) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.gateway_assigned_successfully));
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Carries the ThingList copies made in submit back to the caller under
            // TAG_GATEWAY_IN_PORJECT; it is set with RESULT_OK just before finishing.
            bundle.putSerializable("TAG_GATEWAY_IN_PORJECT", thingListtToSendBackToGatewayListInProject);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            Bungee.slideRight(this);

        } else if (successResponse != null && successResponse.getResponseMetadata().isConfigObjectPreparing()) {
            // A configuration-preparing state gets its own message instead of the generic failure
            // toast. A null response shows no toast at all.
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.gateway_rediscovery_modoe));
        } else if (successResponse != null)
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.gateway_assign_failed));
    }

    @Override
    public void addGatewayInExistingProjectFailed(String failureMessage) {
        // Restores the busy state only; no message is shown here.
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAssign.setEnabled(true);
    }

    /**
     * Opens the add-gateway screen from the floating menu; false selects manual entry and true, in
     * addGatewayByQRCode, selects QR scanning.
     */
    public void addGatewayByID(View view){
        closeBottomMenu();
        NavigationUtilsKt.openActivityAddGateway(this,false);
        Bungee.slideLeft(this);
    }
    private void closeBottomMenu(){
        // Collapses the floating menu only if it exists and is expanded, so both menu actions can
        // call this without checking first.
        if (binding.fabAddNewGatewayBottom != null && binding.fabAddNewGatewayBottom.isExpanded())
            binding.fabAddNewGatewayBottom.collapse();
    }

    public void addGatewayByQRCode(View view){
        closeBottomMenu();
        NavigationUtilsKt.openActivityAddGateway(this,true);
        Bungee.slideLeft(this);
    }
}
