/*
 * Shows one project's name, location, id, creator and creation date, with lists of its gateways
 * and users. The data is loaded through ProjectDetailsController and arrives in the
 * ProjectDetailsListener callbacks. This activity owns the two lists and shares them by reference
 * with their adapters, so a refresh refills them and notifies the adapters. Every screen opened
 * from here uses REQUEST_CODE_UPDATE. When one of them returns RESULT_OK, the details are fetched
 * again and isProjectUpdated is set.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.adapter.GatewayInProjectDetailsAdapter;
import com.talveza.vcc.adapter.UserInProjectDetailsAdapter;
import com.talveza.vcc.addeditproject.EditProjectActivity;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectDetailsController;
import com.talveza.vcc.databinding.ProjectDetailsActivityBinding;
import com.talveza.vcc.interfaces.ProjectDetailsListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectDetails.ProjectDetails;
import com.talveza.vcc.model.projectDetails.ThingList;
import com.talveza.vcc.model.projectDetails.UserList;
import com.talveza.vcc.projectdetail.ViewModelProjectDetails;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import spencerstudios.com.bungeelib.Bungee;

/**
 * One project: its details, gateways and users, with links to zoning, editing the project and
 * adding gateways. Opened with TAG_PROJECT_ID; view_zoning opens the zoning screen straight away.
 * RESULT_OK tells the caller that something changed.
 */
public class ProjectDetailsActivity extends BaseActivity implements ProjectDetailsListener,
        GatewayInProjectDetailsAdapter.OnItemClickListener, UserInProjectDetailsAdapter.OnItemClickListener {

    /**
     * One request code serves every child screen, because each result is handled the same way:
     * reload on RESULT_OK.
     */
    private static final int REQUEST_CODE_UPDATE = 1000;

    @Inject
    ViewModelProvider.Factory viewmodelProviderFactory;

    private ProjectDetailsActivityBinding binding;
    private ViewModelProjectDetails viewModelProjectDetails;
    private ProjectDetailsController projectDetailsController;
    private ProjectDetails projectDetails;
    /**
     * Passed unchanged to the controller and to every child screen; keeps its initial value if
     * TAG_PROJECT_ID is absent.
     */
    private String projectID = "";
    /**
     * Set once any child screen reports a change and never reset, so it stays true even if later
     * visits change nothing.
     */
    private boolean isProjectUpdated;
    /**
     * Final because the adapters hold these same list objects; assigning new lists would leave the
     * adapters showing old data.
     */
    private final List<ThingList> gatewayList = new ArrayList<>();
    private final List<UserList> userList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ProjectDetailsActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        viewModelProjectDetails = new ViewModelProvider(this, viewmodelProviderFactory).get(ViewModelProjectDetails.class);
        if (getIntent().getStringExtra("TAG_PROJECT_ID") != null) {
            projectID = getIntent().getStringExtra("TAG_PROJECT_ID");
        }
        initViews();
        loadProjectDetails();
        // Zoning opens right after the load request is issued, so the details fetch runs while the
        // zoning screen is in front.
        if (getIntent().getBooleanExtra("view_zoning", false)) {
            openZoning();
        }
    }

    private void initViews() {
        binding.layoutLogo.toolbarBack.setOnClickListener(v -> onBackPressed());
        binding.layoutLogo.txtEdit.setOnClickListener(v -> editProject());
        binding.txtViewZoning.setOnClickListener(v -> openZoning());
        binding.buttonAddAddGateway.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, AddGatewayInExistingProjectActivity.class)
                    .putExtra("TAG_PROJECT_ID", projectID), REQUEST_CODE_UPDATE);
            Bungee.slideLeft(this);
        });
        binding.recyclerViewGateways.setLayoutManager(new LinearLayoutManager(this));
        // The lists are still empty here; populateDataIntoView fills them later.
        binding.recyclerViewGateways.setAdapter(new GatewayInProjectDetailsAdapter(this, this, gatewayList, ""));
        binding.recyclerViewUsers.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewUsers.setAdapter(new UserInProjectDetailsAdapter(this, this, userList, ""));
    }

    private void loadProjectDetails() {
        // When offline, nothing is fetched and the screen keeps whatever it last showed, even
        // after a child screen reports a change.
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getString(R.string.no_internet_message));
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Every reload creates a new controller and replaces the reference, and onDestroy detaches
        // only the newest one.
        projectDetailsController = new ProjectDetailsController(this);
        projectDetailsController.start(projectID);
    }

    @Override
    public void projectDetailsCompleted(SuccessResponse<ProjectDetails> response) {
        binding.progressBar.setVisibility(View.GONE);
        // An unsuccessful or empty reply keeps the previous contents, hides only the progress bar
        // and shows no message.
        if (response.getResponseMetadata().isSuccessful() && response.getResponseData() != null) {
            projectDetails = response.getResponseData();
            populateDataIntoView();
        }
    }

    @Override
    public void projectDetailsFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(this).showToast(message);
    }

    private void populateDataIntoView() {
        binding.layoutLogo.toolbarTitle.setText(projectDetails.getProjectName());
        binding.txtViewProjectName.setText(projectDetails.getProjectName());
        binding.txtViewProjectLocation.setText(projectDetails.getLocation());
        binding.txtViewProjectId.setText(projectDetails.getProjectId());
        // Fills created_by_string with the creator and the creation date, formatted with the
        // date_format3 pattern.
        binding.txtViewProjectCreatedBy.setText(String.format(getString(R.string.created_by_string),
                projectDetails.getProjectCreatedBy(),
                projectDetails.getProjectCreatedAt(getString(R.string.date_format3))));

        // Null entries are dropped from the gateways only; users are copied as they come.
        gatewayList.clear();
        if (projectDetails.getThingList() != null) {
            for (ThingList thing : projectDetails.getThingList()) {
                if (thing != null) {
                    gatewayList.add(thing);
                }
            }
        }
        userList.clear();
        if (projectDetails.getUserList() != null) {
            userList.addAll(projectDetails.getUserList());
        }
        // A full notify is needed because both lists were cleared and refilled in place.
        binding.recyclerViewGateways.getAdapter().notifyDataSetChanged();
        binding.recyclerViewUsers.getAdapter().notifyDataSetChanged();
        binding.linearNoGatewayMsg.setVisibility(gatewayList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.linearNoUserMsg.setVisibility(userList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void editProject() {
        // This stays null until the first successful load, so Edit does nothing before the details
        // arrive.
        if (projectDetails == null) {
            return;
        }
        startActivityForResult(new Intent(this, EditProjectActivity.class)
                .putExtra("TAG_PROJECT_INFO", projectDetails), REQUEST_CODE_UPDATE);
        Bungee.slideLeft(this);
    }

    private void openZoning() {
        startActivityForResult(new Intent(this, ZoningListActivity.class)
                .putExtra("TAG_PROJECT_ID", projectID), REQUEST_CODE_UPDATE);
        Bungee.slideLeft(this);
    }

    @Override
    public void onItemClick(int position, String thingID) {
        startActivityForResult(new Intent(this, GatewayDetailsActivity.class)
                .putExtra("TAG_VENDOR_THING_ID", thingID)
                .putExtra("TAG_IS_DISCONNECT_FROM_PROJECT", true), REQUEST_CODE_UPDATE);
        Bungee.slideLeft(this);
    }

    /**
     * Delete in a gateway row removes nothing here; it opens the same gateway details screen as a
     * tap, using the row's vendor thing id.
     */
    @Override
    public void onDeleteItemClick(int position, ThingList thingList) {
        onItemClick(position, thingList.getVendorThingID());
    }

    @Override
    public void onItemClick(int position, UserList clickedObject, boolean isEditSelected) {
        // isEditSelected is ignored, so both a tap and an edit open the user details screen for
        // this project.
        startActivityForResult(new Intent(this, UserDetailsActivity.class)
                .putExtra("TAG_USER_ID", clickedObject.getUserID())
                .putExtra("TAG_PROJECT_ID", projectID), REQUEST_CODE_UPDATE);
        Bungee.slideLeft(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled child screen, changes nothing.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode == RESULT_OK) {
            isProjectUpdated = true;
            loadProjectDetails();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (projectDetailsController != null) {
            projectDetailsController.removeListener();
        }
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity and delivers
        // whatever result is set at that moment.
        if (isProjectUpdated) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
        Bungee.slideRight(this);
    }
}
