/*
 * Shows one project's dashboard. It reads the project ID from the launching intent and asks a
 * details controller to fetch the project; the controller calls back into this activity as its
 * listener. The result fills in the name, location, creator, zoning state and a four-cell
 * scorecard of gateway and user counts. Each navigation button first checks for a connection and
 * for the progress bar, which stays visible while a details request is in flight. Zoning
 * navigation and a one-time zoning guide rely on a locally stored user record, which the injected
 * repository reads and updates off the main thread. Results from child screens refresh the view,
 * mark the overview as changed so back returns RESULT_OK, or close this screen.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.EmptyResultSetException;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.adapter.InstallerScorecardAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectDetailsController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ProjectOverviewActivityBinding;
import com.talveza.vcc.interfaces.ProjectDetailsListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectDetails.ProjectDetails;
import com.talveza.vcc.model.projectDetails.ThingList;
import com.talveza.vcc.model.projectDetails.UserList;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.persistence.util.UGEnum;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Registered as the ProjectDetailsListener of each controller it creates, so fetch outcomes arrive
 * through projectDetailsCompleted and projectDetailsFailed.
 */
public class ProjectOverviewActivity extends BaseActivity
        implements ProjectDetailsListener {

    private final static String TAG = "ProjectOverviewActivity";
    /**
     * REQUEST_CODE is shared by the gateway list, user list and add-gateway screens, so their
     * results are handled together in onActivityResult.
     */
    private static int REQUEST_CODE = 1000;
    private static int REQUEST_CODE_ZONING = 1005;
    private static int REQUEST_CODE_ADD_INVITE_USER = 1001;
    private ProjectOverviewActivityBinding binding;
    private ProjectDetailsController projectDetailsController;
    /**
     * Stays empty when the intent has no project extra, and is never null, which the equals check
     * in onActivityResult relies on.
     */
    private String projectID = "";
    private ArrayList<String> scorecardTitleList;
    private ArrayList<String> scorecardValueList;
    private InstallerScorecardAdapter adapter;
    /**
     * Set once a child screen reports a change; it makes onBackPressed finish with RESULT_OK
     * instead of the default back handling.
     */
    private boolean isProjectOverviewUpdated;
    /**
     * Both lists stay null until a successful response carries them, and a later response with a
     * null list keeps the previous one.
     */
    private ArrayList<ThingList> thingList;
    private ArrayList<UserList> userList;
    private ProjectDetails projectDetails;
    /**
     * Cleared while the zoning guide overlay is shown, so back presses are ignored until
     * clickOnGotIt sets it again.
     */
    private boolean shouldAllowBack = true;
    private PreferenceUtil preferenceUtil;
    /**
     * An empty value makes updateZoningText show the zone-active message without a date.
     */
    private String lastUpdatedDate = "";
    /**
     * Set in onStop when a request was still in flight and its listener was removed, so onResume
     * can issue it again.
     */
    private boolean isDetailsRequestDropped;

    @Inject
    Repository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that repository is set before any later step can
        // use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ProjectOverviewActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        // Order matters: projectID must be read before the fetch, initViews must create
        // preferenceUtil and the value list before loadData fills it, and the adapter must exist
        // before any response reaches loadProjectScorecardInfo.
        getIntentData();
        initViews();
        setListener();
        loadData();
        loadProjectDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A null listener still makes the overlay clickable, so taps on the tutorial layer are
        // absorbed instead of reaching the views beneath it.
        binding.layoutTutorial.getRoot().setOnClickListener(null);

        // Re-fetches only when onStop cut off a pending request; otherwise the details already
        // shown are kept.
        if (isDetailsRequestDropped) {
            isDetailsRequestDropped = false;
            loadProjectDetails();
        }
    }

    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("TAG_PROJECT_ID") != null) {
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");
        }
    }

    private void showTutorial() {
        // Only called from populateDataIntoView, so projectDetails is already set. The guide
        // appears only if the stored user has not seen zoning and the project has no zone. A
        // missing user row is just logged, and other errors are ignored.
        repository.retrieve(preferenceUtil.getUserDetails().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (Objects.nonNull(user) && !user.isZoning() && !projectDetails.getZoneExist()) {
                        showZoningGuide();
                    }
                }, e -> {
                    if (e instanceof EmptyResultSetException) {
                        Log.e(TAG, "" + e.getMessage());
                    }
                });
    }

    private void showZoningGuide() {
        showUserGuide();

        // Back is blocked so the guide can only be left through clickOnGotIt, which also undoes
        // the fullscreen flag set below.
        shouldAllowBack = false;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showUserGuide() {
        binding.layoutTutorial.txtViewWelcomeToView.setText(getResources().getString(R.string.welcome_to_installer_view));
        binding.layoutTutorial.getRoot().setVisibility(View.VISIBLE);
    }

    private void setListener() {
        // The transparent layer is shown while the floating menu is open and hidden when it
        // closes, including when the add actions call collapse.
        binding.multipleActionsUp.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {

            @Override
            public void onMenuExpanded() {
                binding.relativeTransparent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMenuCollapsed() {
                binding.relativeTransparent.setVisibility(View.GONE);
            }
        });
    }

    private void initViews() {
        preferenceUtil = new PreferenceUtil(this);

        scorecardTitleList = new ArrayList<>();
        scorecardValueList = new ArrayList<>();
    }

    /**
     * A new controller is created on every call. The visible progress bar marks the request as in
     * flight for onStop and for the button guards, and both listener callbacks hide it.
     */
    private void loadProjectDetails() {
        binding.progressBar.setVisibility(View.VISIBLE);
        projectDetailsController = new ProjectDetailsController(ProjectOverviewActivity.this);
        projectDetailsController.start(projectID);
    }

    private void loadData() {
        binding.layoutTop.toolbarTitle.setText(getResources().getString(R.string.dashboard));
        // Titles come from the resource array; the value list needs exactly four placeholders
        // because loadProjectScorecardInfo calls set on indexes 0 to 3, which would throw on a
        // shorter list.
        scorecardTitleList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.operator_scorecard)));
        scorecardValueList.add("00");
        scorecardValueList.add("00");
        scorecardValueList.add("00");
        scorecardValueList.add("00");

        adapter = new InstallerScorecardAdapter(getApplicationContext(),
                scorecardTitleList, scorecardValueList);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While the guide is up, back does nothing, not even the slide animation.
        if (shouldAllowBack) {
            // With no change, the default back handling runs; after a change, finishing with
            // RESULT_OK tells the launching screen something was updated.
            if (!isProjectOverviewUpdated) {
                super.onBackPressed();
            } else {
                setResult(RESULT_OK, new Intent());
                finish();
            }
            Bungee.slideRight(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching stops callbacks from reaching a stopped activity; if the bar is still visible,
        // that response is lost and the flag makes onResume retry.
        if (projectDetailsController != null)
            projectDetailsController.removeListener();
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            isDetailsRequestDropped = true;
    }

    //region api success and failure listener
    @Override
    public void projectDetailsCompleted(SuccessResponse<ProjectDetails> response) {
        Log.d(TAG, "Response");
        // The progress bar is hidden on every response. When metadata reports failure or the data
        // is null, the previously stored details and view stay unchanged.
        ResponseMetadata responseMetadata = response.getResponseMetadata();
        ProjectDetails projectDetails = response.getResponseData();
        binding.progressBar.setVisibility(View.GONE);
        if (responseMetadata.isSuccessful() && projectDetails != null) {
            this.projectDetails = projectDetails;
            populateDataIntoView();
        }
    }

    private void populateDataIntoView() {
        binding.layoutTop.toolbarTitle.setText(projectDetails.getProjectName());
        binding.txtViewProjectName.setText(projectDetails.getProjectName());
        binding.txtViewProjectLocation.setText(projectDetails.getLocation());
        binding.txtViewProjectId.setText(projectDetails.getProjectId());
        binding.txtViewProjectCreadtedBy.setText(String.format(getString(R.string.created_by_string), projectDetails.getProjectCreatedBy(),
                projectDetails.getProjectCreatedAt(getResources().getString(R.string.date_format3))));

        // The guide check runs asynchronously and reads the field set just before this call.
        showTutorial();

        binding.layoutTop.toolbarTitle.setText(projectDetails.getProjectName());
        binding.txtViewProjectName.setText(projectDetails.getProjectName());
        binding.txtViewProjectLocation.setText(projectDetails.getLocation());
        binding.txtViewProjectId.setText(projectDetails.getProjectId());
        binding.txtViewProjectCreadtedBy.setText(String.format(getString(R.string.created_by_string), projectDetails.getProjectCreatedBy(),
                projectDetails.getProjectCreatedAt(getResources().getString(R.string.date_format3))));

        // Must be assigned before updateZoningText, which reads lastUpdatedDate to build the
        // zone-active message.
        lastUpdatedDate = projectDetails.getZoneExist() ? projectDetails.getZoneLastModDate() : "";
        updateZoningText(projectDetails.getZoneExist());

        int offlineGatwayNumber = 0;
        int onlineGatwayNumber = 0;
        int totalGateWayNumber = 0;
        int userNumber = 0;

        // A null list leaves the previously held list in place. The cast requires the
        // model to hold an ArrayList, which is also the type handed to putSerializable later.
        if (projectDetails.getThingList() != null) {
            thingList = (ArrayList<ThingList>) projectDetails.getThingList();
        }
        if (projectDetails.getUserList() != null) {
            userList = (ArrayList<UserList>) projectDetails.getUserList();
        }

        // Each gateway is counted as online or offline; for example, online flags true, false,
        // true give 2 online, 1 offline and a total of 3.
        if (thingList != null) {
            for (ThingList list : thingList) {
                if (list.getOnline()) {
                    onlineGatwayNumber++;
                } else {
                    offlineGatwayNumber++;
                }
            }
        }
        // Both totals fall back to 0 when the list is null or empty.
        totalGateWayNumber = (thingList != null && thingList.size() > 0) ? thingList.size() : 0;
        userNumber = (userList != null && userList.size() > 0) ? userList.size() : 0;

        loadProjectScorecardInfo(totalGateWayNumber, onlineGatwayNumber, offlineGatwayNumber, userNumber);
    }

    @Override
    public void projectDetailsFailed(String error) {
        binding.progressBar.setVisibility(View.GONE);
        Logger.consolePrintError("Failed to load project Details", "_____________" + error);
    }
    //endregion

    private void updateZoningText(boolean isViewZoning) {
        // Returns without changes if either zoning text view is absent from the binding.
        if (binding.txtViewZoneMode == null || binding.txtViewZoningMessage == null) {
            return;
        }
        binding.txtViewZoneMode.setText(getResources().getString(isViewZoning ? R.string.view_zoning : R.string.add_zoning));

        String zoningMessage;
        // With a stored date, the message is the zone-active text, a space, then the date
        // reformatted with date_format; without one, it is the text alone.
        if (lastUpdatedDate != null && !lastUpdatedDate.isEmpty()) {
            zoningMessage = getResources().getString(R.string.zone_is_active_now) + " " + ConstantValues.getDateFromString(lastUpdatedDate, getResources().getString(R.string.date_format));
        } else {
            zoningMessage = getResources().getString(R.string.zone_is_active_now);
        }

        // When there is no zone, the no-zone message is shown whatever date is stored.
        binding.txtViewZoningMessage.setText(!isViewZoning ?
                getResources().getString(R.string.no_zone_created_msg_overview) :
                zoningMessage);
    }

    private void loadProjectScorecardInfo(int totalGatewayNumber, int onlineGatewayNumber, int offlineGatewayNumber, int userNumber) {
        // Each count is zero-padded to two digits: 5 becomes "05", 12 stays "12", and 123 prints
        // as "123".
        scorecardValueList.set(0, String.format("%02d", totalGatewayNumber));
        scorecardValueList.set(1, String.format("%02d", onlineGatewayNumber));
        scorecardValueList.set(2, String.format("%02d", offlineGatewayNumber));
        scorecardValueList.set(3, String.format("%02d", userNumber));

        adapter.updateData(scorecardTitleList, scorecardValueList);
        adapter.notifyDataSetChanged();
    }

    public void gatewayDetails(View view) {
        // Every navigation action follows this pattern: a toast when offline, and a silent return
        // while a details request is in flight.
        if (!ConstantValues.isOnline(ProjectOverviewActivity.this)) {
            new MyCustomToast(ProjectOverviewActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;

        // A null or empty gateway list shows a toast instead of opening the list screen.
        if (thingList != null && thingList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TAG_GATEWAY_IN_PORJECT", thingList);
            startActivityForResult(new Intent(ProjectOverviewActivity.this, GatewayListInProjectActivity.class)
                    .putExtras(bundle).putExtra("fromWhere", "INSTALLER").putExtra("TAG_PROJECT_ID", projectID)
                    .putExtra("TAG_PROJECT_NAME", binding.txtViewProjectName.getText().toString()), REQUEST_CODE);
            Bungee.slideLeft(ProjectOverviewActivity.this);
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.did_not_get_gateway_list));
        }
    }

    public void myUsers(View view) {
        if (!ConstantValues.isOnline(ProjectOverviewActivity.this)) {
            new MyCustomToast(ProjectOverviewActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;

        if (userList != null && userList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TAG_USER_IN_PORJECT", userList);
            startActivityForResult(new Intent(ProjectOverviewActivity.this, UserListInProjectActivity.class)
                    .putExtras(bundle).putExtra("fromWhere", "INSTALLER").putExtra("TAG_PROJECT_ID", projectID), REQUEST_CODE);
            Bungee.slideLeft(ProjectOverviewActivity.this);
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.did_not_get_user_list));
        }
    }

    public void addGatewayByID(View view) {
        if (!ConstantValues.isOnline(ProjectOverviewActivity.this)) {
            new MyCustomToast(ProjectOverviewActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;

        startActivityForResult(new Intent(ProjectOverviewActivity.this, AddGatewayInExistingProjectActivity.class)
                .putExtra("TAG_PROJECT_ID", projectID), REQUEST_CODE);
        // Collapsing the menu also hides the transparent layer through the menu listener.
        binding.multipleActionsUp.collapse();
        Bungee.slideLeft(ProjectOverviewActivity.this);
    }

    public void addGatewayByQRCode(View view) {
        if (!ConstantValues.isOnline(ProjectOverviewActivity.this)) {
            new MyCustomToast(ProjectOverviewActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;
        // Unlike myUsers, this opens the invite screen without checking the user list, so a null
        // list is passed as a null extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAG_USER_IN_PORJECT", userList);
        startActivityForResult(new Intent(ProjectOverviewActivity.this, AddInviteNewUserInProjectActivity.class)
                .putExtras(bundle).putExtra("TAG_PROJECT_ID", projectID)
                .putExtra("TAG_ADD_GATEWAY_IN_PROJECT", false), REQUEST_CODE_ADD_INVITE_USER);
        binding.multipleActionsUp.collapse();
        Bungee.slideLeft(ProjectOverviewActivity.this);
    }

    public void clickOnGotIt(View view) {
        // Undoes showZoningGuide step by step: clears fullscreen, hides the overlay and re-enables
        // back, then records locally that zoning was seen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.layoutTutorial.getRoot().setVisibility(View.GONE);

        shouldAllowBack = true;

        updateZoning();
    }

    private void updateZoning() {
        // Only the id and zoning flag are set on this User before it goes to the repository update
        // with UGEnum.ZONING. parseInt runs on the calling thread and throws if the stored ID is
        // not numeric.
        User user = new User();
        user.setId(Integer.parseInt(preferenceUtil.getUserDetails().getUserID()));
        user.setZoning(true);

        // The update runs on the io scheduler; the observer only logs, so a failed update leaves
        // the guide able to reappear on the next load.
        Completable.fromAction(() -> repository.update(user, UGEnum.ZONING))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError : " + e.getMessage());
                    }
                });
    }

    public void clickOnZoningTutorial(View view) {
        // The guide is dismissed and recorded first, then zoning navigation runs with its usual
        // guards.
        clickOnGotIt(view);
        clickOnZoning(view);
    }

    public void clickOnZoning(View view) {
        if (!ConstantValues.isOnline(ProjectOverviewActivity.this)) {
            new MyCustomToast(ProjectOverviewActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        // projectDetails stays null until a successful response, so zoning cannot be opened before
        // the first load succeeds.
        if (Objects.isNull(projectDetails)) {
            new MyCustomToast(ProjectOverviewActivity.this).showToast(getString(R.string.project_details_fetching_failed));
            return;
        }

        // With an existing zone, the zoning list opens directly; otherwise the stored user's
        // tutorial flags decide which screen opens.
        if (projectDetails.getZoneExist()) {
            startActivityForResult(new Intent(ProjectOverviewActivity.this, ZoningListActivity.class)
                    .putExtra("TAG_PROJECT_ID", projectID), REQUEST_CODE_ZONING);
        } else {
            repository.retrieve(preferenceUtil.getUserDetails().getUserID().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        if (user != null) {
                            showNext(user);
                        }
                    }, e -> {
                        // No stored user starts the tutorial without skip; other lookup errors
                        // open nothing.
                        if (e instanceof EmptyResultSetException) {
                            launchTutorial(false);
                        }
                    });
        }

        // The slide animation runs in every branch past the guards, before the asynchronous lookup
        // has finished.
        Bungee.slideLeft(ProjectOverviewActivity.this);
    }

    private void showNext(User user) {
        // For example, with none of skip, finish or action set, the tutorial opens without skip.
        // Finish alone, or skip together with action, opens the list. Skip alone or action alone
        // opens the tutorial with skip set.
        if (!user.isSkip() && !user.isFinish() && !user.isAction()) {
            launchTutorial(false);
        } else if (user.isFinish() || (user.isSkip() && user.isAction())) {
            launchList();
        } else {
            launchTutorial(true);
        }
    }

    private void launchTutorial(boolean isSkip) {
        Intent intent = new Intent(ProjectOverviewActivity.this, ZoningTutorialActivity.class);
        intent.putExtra("TAG_PROJECT_ID", projectID);
        intent.putExtra("skip", isSkip);
        // Started without a request code, so the tutorial returns no result to onActivityResult.
        startActivity(intent);
    }

    private void launchList() {
        startActivityForResult(new Intent(ProjectOverviewActivity.this, ZoningListActivity.class)
                .putExtra("TAG_PROJECT_ID", projectID), REQUEST_CODE_ZONING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2456 is checked before the request code, so any child returning it with this project's
        // ID closes this screen through onBackPressed with RESULT_OK. A different ID is ignored.
        // The close still honours shouldAllowBack.
        if (resultCode == 2456) {
            if (data == null)
                return;
            String projectIdForUpdate = data.getStringExtra("TAG_PROJECT_ID");
            if (!projectID.equals(projectIdForUpdate))
                return;

            isProjectOverviewUpdated = true;
            onBackPressed();
        } else if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Details returned by a child replace the stored ones and redraw the view;
                // RESULT_OK marks the overview as changed even when no details came back.
                if (data != null && data.getExtras() != null && data.getExtras().get("TAG_PROJECT_DETAILS") != null) {
                    projectDetails = (ProjectDetails) data.getExtras().get("TAG_PROJECT_DETAILS");
                    if (projectDetails != null) {
                        populateDataIntoView();
                    }
                }
                isProjectOverviewUpdated = true;
            }
        } else if (requestCode == REQUEST_CODE_ADD_INVITE_USER) {
            if (resultCode == RESULT_OK) {
                // After an invite result, the whole project is fetched again rather than patched
                // locally.
                loadProjectDetails();
                isProjectOverviewUpdated = true;
            }
        } else {
            // The zoning list reports back through shared static values: a non-empty modification
            // date is taken and then cleared so it is not reused, and isZoneList chooses between
            // the view and add texts.
            if (requestCode == REQUEST_CODE_ZONING && resultCode == 1) {
                if (ConstantValues.zoningLastModDate != null && !"".equals(ConstantValues.zoningLastModDate)) {
                    lastUpdatedDate = ConstantValues.zoningLastModDate;
                    ConstantValues.zoningLastModDate = null;
                }

                updateZoningText(ConstantValues.isZoneList);
            }
        }
    }
}
