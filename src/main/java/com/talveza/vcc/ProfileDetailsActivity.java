/*
 * Shows the signed-in user's profile: the name and email come from stored login data, and the
 * gateway and project lists are fetched through list controllers that report back to this
 * activity's listener callbacks. reloadPageContent starts both fetches. gatewayListCompleted and
 * projectListCompleted then fill the adapters and switch each section between its list and its
 * empty message. Tapping a gateway or project opens a confirmation dialog that removes or
 * disconnects it, and a successful delete callback reloads both lists. The options menu opens
 * profile editing, password change and account deletion, and a profile edit that returns RESULT_OK
 * sets the flag that onBackPressed turns into this activity's own result.
 */
package com.talveza.vcc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.adapter.GatewayInUerProfileAdapter;
import com.talveza.vcc.adapter.ProjectInUerProfileAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.DeleteProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.DeleteUserFromProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.DeleteGatewayController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.DeleteGatewayFromProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.GatewayListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.AccountDeleteController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ProfileDetailsActivityBinding;
import com.talveza.vcc.interfaces.AccountDeleteListener;
import com.talveza.vcc.interfaces.DeleteGatewayFromProjectListener;
import com.talveza.vcc.interfaces.DeleteGatewayListener;
import com.talveza.vcc.interfaces.DeleteProjectListener;
import com.talveza.vcc.interfaces.DeleteUserFromProjectListener;
import com.talveza.vcc.interfaces.GatewayListListener;
import com.talveza.vcc.interfaces.ProjectListListener;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.common.IdDto;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;
import com.talveza.vcc.model.gatewaylist.GatewayInfoList;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.model.projets.ProjectResponse;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.CountryNew;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ReadFileContent;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class ProfileDetailsActivity extends BaseActivity implements AccountDeleteListener, GatewayInUerProfileAdapter.OnItemClickListener, ProjectInUerProfileAdapter.OnItemClickListener, ProjectListListener, GatewayListListener, DeleteGatewayListener, DeleteProjectListener, DeleteGatewayFromProjectListener {
    private static final String TAG = "ProfileDetailsActivity";
    /**
     * Filled by AndroidInjection.inject at the start of onCreate, which runs before super.onCreate
     * so the field is set before any base-class setup.
     */
    @Inject
    Repository repository;
    /**
     * Login data read from PreferenceUtil in initViews. It is reloaded after a successful profile
     * update, and its user ID is sent when the user disconnects from a project.
     */
    private UserDetails userInfo;
    private ProjectInUerProfileAdapter projectAdapter;
    private GatewayInUerProfileAdapter gatewayAdapter;
    private ProfileDetailsActivityBinding binding;
    private PreferenceUtil preferenceUtil;
    private AccountDeleteController controllerAccountDelete;
    private GatewayListController gatewayListController;
    private ProjectListController controllerProject;
    /**
     * Holds the gateways gathered from one fetch. loadDataGatewayList replaces it with an empty
     * list before each request, and gatewayListCompleted appends to it.
     */
    private List<GatewayInfo> gatewayList;
    /**
     * Starts empty and is shared with projectAdapter. projectListCompleted replaces it with the
     * server's list, and updateProjectListView reads it.
     */
    private ArrayList<ProjectInfo> projectList;
    private DeleteProjectController controllerDeleteProject;
    private DeleteUserFromProjectController deleteUserFromProjectController;
    private DeleteGatewayController controllerDeleteGateway;
    private DeleteGatewayFromProjectController deleteGatewayControllerFromProject;
    /**
     * Set to true by a RESULT_OK and to false by a RESULT_CANCELED from ProfileUpdateActivity.
     * onBackPressed reports it to the caller as this activity's result code.
     */
    private boolean isProfileUpdate;
    /**
     * Request code for ProfileUpdateActivity, matched in onActivityResult so that only that
     * activity's result changes isProfileUpdate.
     */
    public static final int REQUEST_CODE_PROFILE_UPDATE = 1000;
    /**
     * The user's stored country and the dial code resolved from it, set when the profile menu item
     * is chosen.
     */
    String code_res, dialCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated once here and passed to the base edge-to-edge helper before it
        // becomes the content view. Toolbar and views must be set up before reloadPageContent,
        // because the list callbacks use the adapters and bound views that initViews creates.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setEdgeToEdgeScreenWithTransparentBackground((binding = ProfileDetailsActivityBinding.inflate(getLayoutInflater())).getRoot());
        setContentView(binding.getRoot());
        initToolbar();
        initViews();
        reloadPageContent();
    }

    private void initViews() {
        // The toolbar's own title display is turned off in initToolbar, so the screen title is
        // shown through this TextView instead.
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.user_profile));
        preferenceUtil = new PreferenceUtil(this);
        userInfo = preferenceUtil.retrieveLoginData();
        binding.txtViewUserName.setText(userInfo.getDisplayName());
        binding.txtViewEmail.setText(userInfo.getEmailAddress());
        // Both lists stay hidden until a fetch result shows them or shows the empty-message layout
        // instead.
        binding.recyclerViewProjects.setVisibility(View.GONE);
        binding.recyclerViewFreeGateway.setVisibility(View.GONE);

        projectList = new ArrayList<>();
        projectAdapter = new ProjectInUerProfileAdapter(this, this, projectList);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerViewProjects.setLayoutManager(mLayoutManager);
        binding.recyclerViewProjects.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewProjects.setAdapter(projectAdapter);

        gatewayList = new ArrayList<>();
        gatewayAdapter = new GatewayInUerProfileAdapter(this, this, gatewayList);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        binding.recyclerViewFreeGateway.setLayoutManager(mLayoutManager1);
        binding.recyclerViewFreeGateway.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewFreeGateway.setAdapter(gatewayAdapter);
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Shows the shared progress bar and observes the project fetch for this activity's lifecycle.
     * The observer delivers the outcome to projectListCompleted or projectListFailed.
     */
    private void loadDataProjectList() {
        binding.relativeProgressBar.setVisibility(View.VISIBLE);
        controllerProject = new ProjectListController();
        controllerProject.start().observe(this, new ProjectListController.ProjectListObserver(this));
    }

    /**
     * A fresh list is made before each fetch because gatewayListCompleted appends free and
     * assigned gateways to the field. Without the reset, each reload would add the same gateways
     * again.
     */
    private void loadDataGatewayList() {
        gatewayList = new ArrayList<>();
        if (binding.relativeProgressBar.getVisibility() == View.GONE) {
            binding.relativeProgressBar.setVisibility(View.VISIBLE);
        }
        gatewayListController = new GatewayListController();

        // Requests gateways of the ASSIGNED type. The completion handler still merges both the
        // free and the assigned lists from the reply.
        final LiveData<SuccessResponse<GatewayInfoList>> response = gatewayListController.start(ConstantValues.ThingType.ASSIGNED);
        // The observer is attached only when the returned LiveData has no active observer, so a
        // LiveData that is already observed does not get a second observer and deliver each result
        // twice.
        if (!response.hasActiveObservers()) {
            response.observe(this, new GatewayListController.GatewayListObserver(this));
        }
    }

    /**
     * Sends the toolbar's back action through onBackPressed, so the result code is set the same
     * way as with the system back button.
     */
    public void toolbarBack(View view) {
        onBackPressed();
    }

    /**
     * Always finishes with a result. RESULT_OK means a profile update was reported during this
     * visit, and RESULT_CANCELED means none was, or the last one was canceled. The slide-right
     * transition is requested after finish.
     */
    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        if (isProfileUpdate) {
            setResult(RESULT_OK, resultIntent);
        } else {
            setResult(RESULT_CANCELED, resultIntent);
        }
        finish();
        Bungee.slideRight(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_profile, menu);

        // setOptionalIconsVisible exists only on AppCompat's MenuBuilder, so the cast is guarded.
        // When it applies, the menu items show their icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids not handled here, so no selection is passed
        // on to the superclass.
        switch (item.getItemId()) {
            case R.id.action_user_profile: {
                // Loads the country list and maps the stored country of the user to a dial code.
                // The result is stored in the static CountryNew.countryDefaultCode before the
                // connectivity check, so it is updated even when the user is offline.
                ArrayList codeCountry = ReadFileContent.fetchData(ProfileDetailsActivity.this);
                Log.d("TAG", "loadData: list size : " + codeCountry.size());
                code_res = preferenceUtil.getUserDetails().getCountry();
                dialCode = ReadFileContent.compareCountryCode(code_res, codeCountry);
                CountryNew.countryDefaultCode = dialCode;
                if (!ConstantValues.isOnline(ProfileDetailsActivity.this)) {
                    new MyCustomToast(ProfileDetailsActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                    return true;
                }
                Intent view_register_intent = new Intent(ProfileDetailsActivity.this, ProfileUpdateActivity.class);
                // Started for a result so that onActivityResult can refresh the displayed name and
                // set isProfileUpdate.
                startActivityForResult(view_register_intent, REQUEST_CODE_PROFILE_UPDATE);
                Bungee.slideLeft(this);
                break;
            }
            case R.id.action_change_password:
                if (!ConstantValues.isOnline(ProfileDetailsActivity.this)) {
                    new MyCustomToast(ProfileDetailsActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                    return true;
                }
                Intent view_reset_intent = new Intent(ProfileDetailsActivity.this, PasswordChangeActivity.class);
                startActivity(view_reset_intent);
                Bungee.slideLeft(this);
                break;

            case R.id.action_transfer_account:
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.under_development));
                break;

            // Deletion runs only after confirmation in the common dialog. Its OK button is
            // relabelled with the delete-account text.
            case R.id.action_delete_account: {
                if (!ConstantValues.isOnline(ProfileDetailsActivity.this)) {
                    new MyCustomToast(ProfileDetailsActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                    return true;
                }
                Dialog alertDialog = new DialogController(ProfileDetailsActivity.this).customCommonDialog();
                ((TextView) alertDialog.findViewById(R.id.txt_view_title)).setText(getResources().getString(R.string.delete_account));
                ((TextView) alertDialog.findViewById(R.id.txt_view_msg)).setText(getResources().getString(R.string.delete_account_msg));
                TextView tvExit = alertDialog.findViewById(R.id.txt_view_ok);
                tvExit.setText(getResources().getString(R.string.delete_account));
                TextView tvCancel = alertDialog.findViewById(R.id.txt_view_cancel);

                tvExit.setOnClickListener(view -> {
                    // The controller reports to accountDeleteCompleted or accountDeleteFailed. The
                    // dialog is dismissed right after the request starts, without waiting for the
                    // outcome.
                    controllerAccountDelete = new AccountDeleteController(ProfileDetailsActivity.this);
                    controllerAccountDelete.start();
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                });

                tvCancel.setOnClickListener(view -> {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
                break;
            }

        }
        return true;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }


    /**
     * Integer.parseInt throws NumberFormatException if the stored user ID is not a decimal
     * integer. The parsed ID is passed to the base resetUser together with the sign-up activity
     * class.
     */
    @Override
    public void accountDeleteCompleted() {
        resetUser(Integer.parseInt(preferenceUtil.getUserDetails().getUserID()), NewUserSignUpActivity.class, true);
    }


    /**
     * A failure is only logged, and the user sees no message on screen.
     */
    @Override
    public void accountDeleteFailed(String failureMessage) {
        Logger.consolePrintError("Account Delete Failed", "________________" + failureMessage);
    }


    /**
     * Picks one of two dialogs. A gateway with no project ID (null or empty), or without project
     * access, gets the remove dialog, which deletes the gateway by its vendor thing ID. Otherwise
     * it gets the disconnect dialog, which detaches the gateway from its project. For example,
     * project ID "" takes the remove path, while project ID "p1" with access takes the disconnect
     * path.
     */
    @Override
    public void onItemClick(int position, GatewayInfo thingInfo) {
        if (!ConstantValues.isOnline(ProfileDetailsActivity.this)) {
            new MyCustomToast(ProfileDetailsActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        Dialog alertDialog = new DialogController(ProfileDetailsActivity.this).customCommonDialog();

        if (thingInfo.getProjectID() == null || thingInfo.getProjectID().isEmpty() || !thingInfo.getProjectAccessExists()) {
            TextView gatewayTitle = alertDialog.findViewById(R.id.txt_view_title);
            gatewayTitle.setText(getResources().getString(R.string.remove_gateway));
            gatewayTitle.setAllCaps(true);
            ((TextView) alertDialog.findViewById(R.id.txt_view_msg)).setText(getResources().getString(R.string.delete_gateway_msg));
            TextView tvExit = alertDialog.findViewById(R.id.txt_view_ok);
            tvExit.setText(getResources().getString(R.string.remove_gateway));
            TextView tvCancel = alertDialog.findViewById(R.id.txt_view_cancel);

            // Only the vendor thing ID is set on the request. DeleteGatewayController reports the
            // outcome to deleteGatewayCompleted or deleteGatewayFailed.
            tvExit.setOnClickListener(view -> {
                IdDto deletedGateway = new IdDto();
                deletedGateway.setVendorThingID(thingInfo.getVendorThingID());
                controllerDeleteGateway = new DeleteGatewayController(ProfileDetailsActivity.this);
                controllerDeleteGateway.start(deletedGateway);
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            });

            tvCancel.setOnClickListener(view -> {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            });
        } else {
            TextView gatewayTitle = alertDialog.findViewById(R.id.txt_view_title);
            gatewayTitle.setText(getResources().getString(R.string.disconnect_gateway));
            gatewayTitle.setAllCaps(true);
            TextView txtViewMessage = alertDialog.findViewById(R.id.txt_view_msg);
            // The message resource is formatted with the gateway's display name and project name,
            // and then parsed as HTML, so markup in the resource styles the text.
            txtViewMessage.setText(Html.fromHtml(getResources().getString(R.string.disconnect_gateway_msg, thingInfo.getThingDisplayName(), thingInfo.getProjectName())));
            TextView tvExit = alertDialog.findViewById(R.id.txt_view_ok);
            tvExit.setText(getResources().getString(R.string.disconnect));
            TextView tvCancel = alertDialog.findViewById(R.id.txt_view_cancel);

            tvExit.setOnClickListener(view -> {
                // Both the project ID and the vendor thing ID identify the link to remove. The
                // outcome arrives at deleteGatewayFromProjectCompleted or
                // deleteGatewayFromProjectFailed.
                IdDto deletedGatewayFromProject = new IdDto();
                deletedGatewayFromProject.setProjectID(thingInfo.getProjectID());
                deletedGatewayFromProject.setVendorThingID(thingInfo.getVendorThingID());
                deleteGatewayControllerFromProject = new DeleteGatewayFromProjectController(this);
                deleteGatewayControllerFromProject.start(deletedGatewayFromProject);
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            });

            tvCancel.setOnClickListener(view -> {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            });
        }
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * Bolds the project name together with one character on each side, using its last occurrence.
     * For message "Leave [Alpha]?" and name "Alpha", lastIndexOf gives 7, so the span runs from 6
     * to 13 exclusive and covers "[Alpha]". If the name is missing (-1) or starts at index 0, the
     * range collapses to 0..0 and covers no characters.
     */
    public SpannableString makeProjectNameBold(String message, String projectName) {
        SpannedString beforeProjectName = new SpannedString(message);
        SpannableString spannableString = new SpannableString(beforeProjectName);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.lastIndexOf(projectName) > 0 ? message.lastIndexOf(projectName) - 1 : 0, (message.lastIndexOf(projectName)) > 0 ? message.lastIndexOf(projectName) + projectName.length() + 1 : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Tapping a project disconnects the current user from it.
     */
    @Override
    public void onItemClick(int position, ProjectInfo projectInfo) {
        if (!ConstantValues.isOnline(ProfileDetailsActivity.this)) {
            new MyCustomToast(ProfileDetailsActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        Dialog alertDialog = new DialogController(ProfileDetailsActivity.this).customCommonDialog();
        ((TextView) alertDialog.findViewById(R.id.txt_view_title)).setText(getResources().getString(R.string.disconnect_from_project));
        TextView txtViewMessage = alertDialog.findViewById(R.id.txt_view_msg);
        // The message is built from a start string formatted with the project name, with the name
        // bolded, then a space and an end string. TextUtils.concat keeps the bold span.
        String beforeProjectName = getResources().getString(R.string.disconnect_project_msg_start, projectInfo.getProjectName());
        SpannedString afterProjectName = new SpannedString(" " + getResources().getString(R.string.disconnect_project_msg_end));
        txtViewMessage.setText(TextUtils.concat(makeProjectNameBold(beforeProjectName, projectInfo.getProjectName()), afterProjectName));

        TextView tvExit = alertDialog.findViewById(R.id.txt_view_ok);
        // The labels are swapped from their view ids. The OK view reads "cancel" and only
        // dismisses, while the cancel view reads "disconnect" and runs the removal.
        tvExit.setText(getResources().getString(R.string.cancel));
        TextView tvCancel = alertDialog.findViewById(R.id.txt_view_cancel);
        tvCancel.setText(getResources().getString(R.string.disconnect));

        tvCancel.setOnClickListener(view -> {
            deleteUserFromProjectController = new DeleteUserFromProjectController(new DeleteUserFromProjectListener() {
                @Override
                public void deleteUserFromProjectCompleted(Response<ResponseBody> deleteGateway, String projectId) {
                    // Only HTTP 204 counts as success here, and it reloads both lists. Any other
                    // code, or a null response, shows the generic failure toast.
                    if (deleteGateway != null && deleteGateway.code() == ConstantValues.SUCCESS_RESPONSE_CODE_204) {
                        reloadPageContent();
                    } else {
                        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.remove_user_from_project_failed));
                    }
                }

                @Override
                public void deleteUserFromProjectFailed(String message) {
                    // An empty failure message shows no toast.
                    if (!message.isEmpty()) {
                        new MyCustomToast(getApplicationContext()).showToast(message);
                    }
                }
            });

            // The request pairs the tapped project's ID with the logged-in user's ID from
            // userInfo.
            IdDto deletedUserFromProject = new IdDto();
            deletedUserFromProject.setProjectID(projectInfo.getProjectId());
            deletedUserFromProject.setUserID(userInfo.getUserID());
            deleteUserFromProjectController.start(deletedUserFromProject);
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        tvExit.setOnClickListener(view -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * The progress bar is hidden whatever the reply contains. Nothing else changes when the reply
     * has no data. When it has data and the metadata reports success, free gateways are appended
     * first and assigned gateways after them.
     */
    @Override
    public void gatewayListCompleted(SuccessResponse<GatewayInfoList> response) {
        ResponseMetadata responseMetaData = response.getResponseMetadata();
        GatewayInfoList gatewayListInfo = response.getResponseData();
        binding.relativeProgressBar.setVisibility(View.GONE);
        if (gatewayListInfo != null) {
            if (responseMetaData.isSuccessful() && gatewayListInfo.getFreeThings() != null && gatewayListInfo.getFreeThings().size() > 0) {
                gatewayList.addAll(gatewayListInfo.getFreeThings());

            }
            if (responseMetaData.isSuccessful() && gatewayListInfo.getAssignedThings() != null && gatewayListInfo.getAssignedThings().size() > 0) {
                gatewayList.addAll(gatewayListInfo.getAssignedThings());
            }
            if (gatewayList != null && gatewayList.size() > 0) {
                // The count is zero-padded to two digits: 3 gives "(03)", 12 gives "(12)" and 123
                // gives "(123)".
                binding.txtViewGateway.setText(getResources().getString(R.string.gateways) + " (" + String.format("%02d", gatewayList.size()) + ")");
                // The adapter receives the current list field and is then told to redraw, because
                // the field may be a different list object from the one the adapter was built
                // with.
                gatewayAdapter.updateData(gatewayList);
                gatewayAdapter.notifyDataSetChanged();
                if (binding.recyclerViewFreeGateway.getVisibility() == View.GONE)
                    binding.recyclerViewFreeGateway.setVisibility(View.VISIBLE);
                binding.linearNoFreeGatewayMsg.setVisibility(View.GONE);
            } else {
                // An empty result still sets the header, so a count left over from an earlier
                // fetch does not stay on screen.
                binding.txtViewGateway.setText(getResources().getString(R.string.gateways) + " (00)");
                binding.recyclerViewFreeGateway.setVisibility(View.GONE);
                binding.linearNoFreeGatewayMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On failure the section falls back to its empty-message layout, and the message itself is not
     * shown.
     */
    @Override
    public void gatewayListFailed(String failureMessage) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        binding.recyclerViewFreeGateway.setVisibility(View.GONE);
        binding.linearNoFreeGatewayMsg.setVisibility(View.VISIBLE);
    }


    /**
     * The gateway and project fetches share one progress bar, and this handler hides it too, so
     * the bar goes away when the first of the two results arrives.
     */
    @Override
    public void projectListCompleted(SuccessResponse<ProjectResponse> response) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        ResponseMetadata responseMetaData = response.getResponseMetadata();
        ProjectResponse projectList = response.getResponseData();
        // A successful reply replaces the field, with an empty list when it carries no projects.
        // Otherwise it keeps its previous contents, and updateProjectListView shows those. The
        // cast requires getProjectInfo to return an ArrayList.
        if (responseMetaData.isSuccessful() && projectList != null && projectList.getProjectInfo() != null && projectList.getProjectInfo().size() > 0) {
            this.projectList = (ArrayList<ProjectInfo>) projectList.getProjectInfo();
        } else if (responseMetaData.isSuccessful()) {
            this.projectList = new ArrayList<>();
        }
        updateProjectListView();
    }

    /**
     * Uses the same header format as the gateway section, for example 5 projects gives "(05)". The
     * list is shown only when it is non-empty, and otherwise the no-projects message takes its
     * place.
     */
    private void updateProjectListView() {
        if (projectList.size() > 0) {
            binding.txtViewProject.setText(getResources().getString(R.string.projects) + " (" + String.format("%02d", projectList.size()) + ")");
            projectAdapter.updateData(projectList);
            if (binding.recyclerViewProjects.getVisibility() == View.GONE)
                binding.recyclerViewProjects.setVisibility(View.VISIBLE);
            binding.linearNoProjectsMsg.setVisibility(View.GONE);
        } else {
            binding.txtViewProject.setText(getResources().getString(R.string.projects) + " (00)");
            binding.recyclerViewProjects.setVisibility(View.GONE);
            binding.linearNoProjectsMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the view state changes. The projectList field keeps whatever it held before.
     */
    @Override
    public void projectListFailed(String failureMessage) {
        binding.recyclerViewProjects.setVisibility(View.GONE);
        binding.linearNoProjectsMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Success is judged by the response metadata here, unlike the other delete callbacks, which
     * compare the HTTP code with 204.
     */
    @Override
    public void deleteGatewayCompleted(SuccessResponse deleteGateway) {
        if (deleteGateway != null && deleteGateway.getResponseMetadata().isSuccessful()) {
            reloadPageContent();
        } else {
            Logger.consolePrintError("Delete Gateway Failed", "_________________");
        }
    }

    /**
     * Refreshes both sections. The gateway fetch starts first, but both run asynchronously, so
     * their results may arrive in either order.
     */
    private void reloadPageContent() {
        loadDataGatewayList();
        loadDataProjectList();
    }

    @Override
    public void deleteGatewayFailed(String failureMessage) {
        Logger.consolePrintError("Delete Gateway Failed", "_________________" + failureMessage);
    }

    /**
     * Only HTTP 204 reloads the page. For any other response, the HTTP status message from
     * Retrofit's Response is shown as a toast. A null response is only logged.
     */
    @Override
    public void deleteProjectCompleted(Response<ResponseBody> deleteProject) {
        if (deleteProject != null && deleteProject.code() == ConstantValues.SUCCESS_RESPONSE_CODE_204) {
            reloadPageContent();
        } else {
            Logger.consolePrintError("Delete Project Failed", "_________________");
            if (deleteProject != null) {
                new MyCustomToast(getApplicationContext()).showToast(deleteProject.message());
            }
        }
    }

    @Override
    public void deleteProjectFailed(String failureMessage) {
        // The application context is used for the toast, so it does not depend on this activity
        // still being shown. An empty message is only logged.
        if (!failureMessage.isEmpty()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(failureMessage);
        }
        Logger.consolePrintError("Delete Project Failed", "_________________" + failureMessage);
    }


    /**
     * Each controller field is set only when its action has run, so the null checks skip actions
     * never started. removeListener detaches this activity from the controller, so a late reply is
     * not delivered to a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (controllerProject != null) {
            controllerProject.removeListener();
        }
        if (controllerAccountDelete != null) {
            controllerAccountDelete.removeListener();
        }
        if (controllerDeleteGateway != null) {
            controllerDeleteGateway.removeListener();
        }
        if (deleteGatewayControllerFromProject != null) {
            deleteGatewayControllerFromProject.removeListener();
        }
        if (controllerDeleteProject != null) {
            controllerDeleteProject.removeListener();
        }
    }

    /**
     * HTTP 204 means the gateway was detached, and both lists reload to show its new state. Any
     * other outcome is only logged.
     */
    @Override
    public void deleteGatewayFromProjectCompleted(Response<ResponseBody> deleteGateway) {
        if (deleteGateway != null && deleteGateway.code() == ConstantValues.SUCCESS_RESPONSE_CODE_204) {
            reloadPageContent();
        } else {
            Logger.consolePrintError("Disconnect Gateway Failed", "_________________");
        }
    }

    /**
     * Only a non-empty message is shown, and nothing is logged.
     */
    @Override
    public void deleteGatewayFromProjectFailed(String failureMessage) {
        if (!failureMessage.isEmpty()) {
            new MyCustomToast(this).showToast(failureMessage);
        }
    }


    /**
     * Acts only on REQUEST_CODE_PROFILE_UPDATE. RESULT_OK reloads the login data, refreshes the
     * name if one is present and sets isProfileUpdate. RESULT_CANCELED clears the flag, so
     * onBackPressed reports only the outcome of the last edit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PROFILE_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                userInfo = preferenceUtil.retrieveLoginData();
                if (userInfo != null) {
                    if (userInfo.getDisplayName() != null)
                        binding.txtViewUserName.setText(userInfo.getDisplayName());
                }
                isProfileUpdate = true;
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                isProfileUpdate = false;
            }
        }
    }
}
