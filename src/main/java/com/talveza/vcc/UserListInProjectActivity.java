/*
 * Shows the users of one project in a list, first filled from a user list passed in the launching
 * intent and then refreshed from the server by a project-details request on every resume. Tapping
 * a user opens a details screen for a result: RESULT_OK removes that row locally, while a
 * self-delete result is passed straight back to this screen's caller. The add button opens an
 * invite screen and reloads the details when it succeeds. Leaving goes through toolbarBack, which
 * hands the latest ProjectDetails back when users were added or removed. The controller's listener
 * is detached in onStop.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.adapter.UserListFromProjectOverviewAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectDetailsController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.UserListProjectActivityBinding;
import com.talveza.vcc.interfaces.ProjectDetailsListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectDetails.ProjectDetails;
import com.talveza.vcc.model.projectDetails.UserList;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.NavigationUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import spencerstudios.com.bungeelib.Bungee;

public class UserListInProjectActivity extends BaseActivity implements UserListFromProjectOverviewAdapter.OnItemClickListener, ProjectDetailsListener {
    private UserListProjectActivityBinding binding;
    private PreferenceUtil preferenceUtil;
    /**
     * Stays empty if the intent has no TAG_PROJECT_ID, and is then passed to the controller and
     * child screens as is.
     */
    private String projectID = "";
    private ArrayList<UserList> list;
    private UserListFromProjectOverviewAdapter adapter;
    /**
     * Row position of the last tapped user, set in onItemClick and read when the details screen
     * returns RESULT_OK; it starts at 0.
     */
    private int removeUserIndex;
    private ProjectDetails projectDetails;

    private ProjectDetailsController projectDetailsController;

    /**
     * Request codes let onActivityResult tell the details and add-user results apart.
     */
    private final static int REQUEST_CODE_USER_DETAILS = 1000;
    private final static int REQUEST_CODE_ADD_USER = 1001;

    /**
     * Either flag makes toolbarBack return the project details with RESULT_OK instead of a plain
     * back.
     */
    private boolean isUserRemoved = false;
    private boolean isUserAdded = false;
    /**
     * Holds the logged-in user's email only when the tapped user is the logged-in user; otherwise
     * it is empty.
     */
    private String deletedUserEmail="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserListProjectActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        // initView must run before loadData, because loadData uses the preferenceUtil that
        // initView creates.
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
        projectDetails = new ProjectDetails();

        preferenceUtil = new PreferenceUtil(this);

        // Each step is checked, so a missing intent, bundle or key leaves projectID empty.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("TAG_PROJECT_ID") != null) {
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");
        }


        // Title without a count; loadData replaces it with a counted title when the list is not
        // empty.
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.users));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so details are fetched on first display and again after
        // each return from a child screen.
        loadProjectDetails();
    }



    private void loadData() {
        list = new ArrayList<>();
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_USER_IN_PORJECT") != null) {
            // Unchecked cast of the serialized list; if the extra is absent the empty list created
            // above is kept.
            list = (ArrayList<UserList>) getIntent().getExtras().get("TAG_USER_IN_PORJECT");
        }

        // Users with no role in the selected project do not get the add-user button.
        if(DataHolder.isNoRoleUserForSelectedProject(preferenceUtil)) {
            binding.linearLayoutFab.setVisibility(View.GONE);
        }
        adapter = new UserListFromProjectOverviewAdapter(this,this, list, preferenceUtil);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        if (list != null && list.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.linearNoContent.setVisibility(View.GONE);
            // %02d pads the count to two digits, so 7 users gives " (07)" after the title.
            binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.users) + " (" + String.format("%02d", list.size()) + ")");
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        }
    }

    public void toolbarBack(View view) {
        // Back is ignored while the progress bar shows, which is while a project-details request
        // is running.
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        if (isUserRemoved || isUserAdded) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("TAG_PROJECT_DETAILS", projectDetails);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
            Bungee.slideRight(this);
        } else {
            // System back is disabled below, so this call is the one path to the default back
            // behaviour.
            super.onBackPressed();
            Bungee.slideRight(this);
        }
    }

    /**
     * Left empty so the system back key does nothing; only toolbarBack leaves the screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onItemClick(final int position, final UserList userInfo, boolean isDelete) {
        if(!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        removeUserIndex = position;
        // Objects.equals also handles a null user ID on either side.
        deletedUserEmail = Objects.equals(preferenceUtil.retrieveLoginData().getUserID(), userInfo.getUserID())
                ? preferenceUtil.getUserDetails().getEmailAddress() : "";
        // All extras from this screen's own intent are forwarded, then the user, name, project and
        // origin keys are set on top.
        startActivityForResult(new Intent(this, UserDetailsActivity.class).putExtras(getIntent().getExtras())
                .putExtra("TAG_USER_ID", "" + userInfo.getUserID())
                .putExtra("USER_NAME", "" + userInfo.getDisplayName())
                .putExtra("TAG_PROJECT_ID", projectID)
                .putExtra("fromWhere", getIntent().getStringExtra("fromWhere"))
                , REQUEST_CODE_USER_DETAILS);
        Bungee.slideLeft(this);
    }

    @Override
    public void onRoleClick(int position, UserList userInfo) {
        // The logged-in user cannot edit their own role; for others, requireNonNull throws if the
        // ID, role ID or name is null.
        if(Objects.equals(preferenceUtil.retrieveLoginData().getUserID(), userInfo.getUserID())){
            Toast.makeText(this, "Self assignation cannot be done", Toast.LENGTH_SHORT).show();
        }
        else {
            NavigationUtilsKt.navigateToEditPrivileges(this,Objects.requireNonNull(userInfo.getUserID()),projectID,Objects.requireNonNull(userInfo.getRoleId()), Objects.requireNonNull(userInfo.getDisplayName()));
        }
    }

    private void removeUserFromListAndUpdateAdatper() {
        // A removed row is taken out locally rather than by reloading, and the title count is
        // updated to match.
        if (removeUserIndex >= 0) {
            list.remove(removeUserIndex);
            isUserRemoved = true;
            adapter.updateData(list);
            adapter.notifyDataSetChanged();
            binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.users) + " (" + String.format("%02d", list.size()) + ")");

            // When the removed user is the logged-in user, the shared static isSkipOrAddGateway
            // value is reset to null.
            if(preferenceUtil.getUserDetails().getEmailAddress().equalsIgnoreCase(deletedUserEmail)){
                ConstantValues.isSkipOrAddGateway=null;
            }
        }
    }

    private void addUserFromListAndUpdateAdapter(List<UserList> newlist) {
        // Appends to the current rows; projectDetailsCompleted clears the list first so this call
        // replaces it.
        list.addAll(newlist);
        isUserAdded = true;
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.users) + " (" + String.format("%02d", list.size()) + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (REQUEST_CODE_USER_DETAILS == requestCode) {
            if (resultCode == RESULT_OK) {
                removeUserFromListAndUpdateAdatper();
            }if (resultCode == ConstantValues.RESULT_CODE_USER_SELF_DELETE) {
                // The details screen's data is passed through unchanged to this screen's caller.
                setResult(ConstantValues.RESULT_CODE_USER_SELF_DELETE, data);
                finish();
            }
        } else if (REQUEST_CODE_ADD_USER == requestCode) {
            if (resultCode == RESULT_OK) {
                // The flag is set before the reload, so back returns the details even if the
                // reload changes no rows.
                isUserAdded = true;
                loadProjectDetails();
            }
        }
    }

    public void fabAddUser(View view) {
        // Without a connection only a toast is shown and the invite screen is not opened.
        if(!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        startActivityForResult(new Intent(this, AddInviteNewUserInProjectActivity.class)
                .putExtra("TAG_PROJECT_ID", projectID)
                .putExtra("TAG_ADD_GATEWAY_IN_PROJECT", false),
                REQUEST_CODE_ADD_USER);

        Bungee.slideLeft(this);
    }



    //region ----------- load Project details ----------------

    private void loadProjectDetails() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // A new controller is made on each load with this activity as its listener, and kept so
        // onStop can detach it.
        projectDetailsController = new ProjectDetailsController(this);
        projectDetailsController.start(projectID);
    }

    @Override
    public void projectDetailsCompleted(SuccessResponse<ProjectDetails> profileDetailsSuccessResponse) {
        // Despite the parameter name, the payload is ProjectDetails.
        ResponseMetadata metadata = profileDetailsSuccessResponse.getResponseMetadata();
        ProjectDetails completeProjectDetails = profileDetailsSuccessResponse.getResponseData();

        binding.progressBar.setVisibility(View.GONE);
        if (metadata.isSuccessful()) {
            if (completeProjectDetails != null) {

                // Stored even when its user list is empty, so back returns the newest details.
                projectDetails = completeProjectDetails;

                // An empty or null user list from the server leaves the current rows in place.
                if (completeProjectDetails.getUserList() != null && completeProjectDetails.getUserList().size() > 0) {
                    list.clear();
                    // This also sets isUserAdded, so after any load with users, back returns the
                    // details with RESULT_OK.
                    addUserFromListAndUpdateAdapter(completeProjectDetails.getUserList());
                }
            }
        }
    }

    @Override
    public void projectDetailsFailed(String errorReason) {
        // On failure the spinner is hidden and the error is only logged; the shown list stays as
        // it was.
        binding.progressBar.setVisibility(View.GONE);
        Logger.consolePrintError("Failed to load project Details", "_____________"+ errorReason);
    }

    //endregion

    //region ------------ onStop -----------

    @Override
    public void onStop() {
        super.onStop();
        if (projectDetailsController != null) {
            // Stops callbacks from reaching this activity after it stops; the next onResume makes
            // a new controller.
            projectDetailsController.removeListener();
        }
    }

    //endregion
}
