/*
 * Shows one user's profile and project memberships, and lets the user be removed from a project.
 * initViews reads the user and project ids and picks a mode: with a project id it is
 * project-overview mode, otherwise dashboard mode. onResume fetches the details, and
 * userDetailsCompleted fills the text views and builds the list through initData. Removal runs
 * through a confirm dialog, DeleteUserFromProjectController and deleteUserFromProjectCompleted.
 * That last step uses the project list cached from PROJECT_LIST_LIVE_DATA to choose how to leave
 * the screen.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.adapter.UserDetailsProjectListAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.DeleteUserFromProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.UserDetailsByIDController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.UserDetailsActivityBinding;
import com.talveza.vcc.interfaces.DeleteUserFromProjectListener;
import com.talveza.vcc.interfaces.UserDetailsByIDListener;
import com.talveza.vcc.model.UserDetailsInfo;
import com.talveza.vcc.model.common.IdDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.NavigationUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class UserDetailsActivity extends BaseActivity implements UserDetailsByIDListener, DeleteUserFromProjectListener, UserDetailsProjectListAdapter.OnItemClickListener {

	public static final int REQUEST_CODE_PROFILE_UPDATE = 1000;

	/**
	 * Set only by fromDashboard/fromProjectOverview and read by initData to pick the full or the
	 * filtered project lists. It stays false when the intent has no extras.
	 */
	private boolean comingFromDashboard;
	private UserDetailsByIDController userDetailsController;
	private DeleteUserFromProjectController deleteUserFromProjectController;
	private List<ProjectInfo> projectLists;
	private UserDetailsProjectListAdapter userDetailsProjectListAdapter;
	/**
	 * Both ids default to empty and are overwritten from the extras. A missing extra leaves them
	 * null, and a null or empty project id selects dashboard mode.
	 */
	private String projectID = "", userId = "";
	private UserDetailsInfo userDetailsInfo = null;
	private PreferenceUtil preferenceUtil;
	private UserDetailsActivityBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = UserDetailsActivityBinding.inflate(getLayoutInflater());
		setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
		setContentView(binding.getRoot());
		preferenceUtil = new PreferenceUtil(this);
		JCHApplication.PROJECT_LIST_LIVE_DATA.removeObserver(this::onProjectListChanged);
		// The observer is bound to this activity's lifecycle. It keeps projectLists current for
		// userHasOnlyOneProject when a self-removal succeeds.
		JCHApplication.PROJECT_LIST_LIVE_DATA.observe(this, this::onProjectListChanged);
		initToolbar();
		initViews();
		loadData();
	}

	private void onProjectListChanged(List<ProjectInfo> projectLists) {
		this.projectLists = projectLists;
	}

	private void initToolbar() {
		setSupportActionBar(binding.layoutLogo.toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		binding.layoutLogo.toolbarTitle.setText(getString(R.string.user_details));
	}

	private void initViews() {
		if (getIntent() != null && getIntent().getExtras() != null) {
			userId = getIntent().getExtras().getString("TAG_USER_ID");
			projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");

			if (projectID != null && !projectID.isEmpty()) {
				fromProjectOverview();
			} else {
				fromDashboard();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	// Opened from the dashboard: access can be provided, removal is disabled
	private void fromDashboard() {
		comingFromDashboard = true;
		// The mode flag is set before this early return, so the adapter choice in initData still
		// follows the mode even when the buttons are absent.
		if (binding.btnRemoveUser == null || binding.btnProvideAccess == null) return;
		binding.btnProvideAccess.setAlpha(1);
		binding.btnProvideAccess.setEnabled(true);

		binding.btnRemoveUser.setAlpha(0.3f);
		binding.btnRemoveUser.setEnabled(false);
	}

	// Opened from a project overview: the user can be removed, providing access is disabled
	private void fromProjectOverview() {
		this.comingFromDashboard = false;
		if (binding.btnRemoveUser == null || binding.btnProvideAccess == null) return;
		binding.btnProvideAccess.setAlpha(0.3f);
		binding.btnProvideAccess.setEnabled(false);

		binding.btnRemoveUser.setAlpha(1);
		binding.btnRemoveUser.setEnabled(true);
	}

	@Override
	public void onBackPressed() {
	}

	private void loadData() {
		// No request is sent here; the fetch starts in onResume. When online, the progress bar
		// stays visible until userDetailsCompleted or userDetailsFailed hides it.
		if (!ConstantValues.isOnline(UserDetailsActivity.this)) {
			new MyCustomToast(UserDetailsActivity.this).showToast(getResources().getString(R.string.no_internet_message));
		} else {
			if (binding.relativeProgressBar != null) {
				binding.relativeProgressBar.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new controller is created on every resume, so the details and the list are reloaded
		// each time the screen returns. onStop detaches its listener.
		userDetailsController = new UserDetailsByIDController(this);
		userDetailsController.start(userId);
	}

	@Override
	public void userDetailsCompleted(SuccessResponse<UserDetailsInfo> gateway) {
		if (binding.relativeProgressBar != null) {
			binding.relativeProgressBar.setVisibility(View.INVISIBLE);
		}

		// Only a response whose metadata reports success is stored. initData runs after the text
		// views are filled and rebuilds the adapter on each successful load.
		if (gateway.getResponseMetadata().isSuccessful()) {
			userDetailsInfo = gateway.getResponseData();
			loadUserBasicDetails();
			initData();
		} else {
			new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.problem_fetching_details));
		}
	}

	@Override
	public void userDetailsFailed(String errorMessage) {
		if (binding.relativeProgressBar != null) {
			binding.relativeProgressBar.setVisibility(View.INVISIBLE);
		}
		new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.problem_fetching_details));
	}

	private void loadUserBasicDetails() {
		// With no user details, every text view keeps its layout value.
		if (userDetailsInfo == null || userDetailsInfo.getUserDetails()==null) {
			return;
		}

		// Each text field falls back to a label string when the value is null or empty. For
		// example, an empty phone number shows the not-available abbreviation.
		if (userDetailsInfo.getUserDetails().getDisplayName() != null && !userDetailsInfo.getUserDetails().getDisplayName().isEmpty()) {
			binding.txtViewUserName.setText(userDetailsInfo.getUserDetails().getDisplayName());
		} else {
			binding.txtViewUserName.setText(getResources().getString(R.string.display_name));
		}

		if (userDetailsInfo.getUserDetails().getEmailAddress() != null && !userDetailsInfo.getUserDetails().getEmailAddress().isEmpty()) {
			binding.txtViewEmail.setText(userDetailsInfo.getUserDetails().getEmailAddress());
		} else {
			binding.txtViewEmail.setText(getResources().getString(R.string.email_address));
		}

		// REGISTERED is the default status text. Only a case-insensitive "Invited" replaces it, so
		// a null or unknown status, such as "Pending", also shows REGISTERED.
		binding.txtViewUserStatus.setText(getResources().getString(R.string.status)+" - "+getResources().getString(R.string.registered).toUpperCase());
		if ("Registered".equalsIgnoreCase(userDetailsInfo.getUserDetails().getStatus())) {
			binding.txtViewUserStatus.setText(getResources().getString(R.string.status)+" - "+getResources().getString(R.string.registered).toUpperCase());
		} else if ("Invited".equalsIgnoreCase(userDetailsInfo.getUserDetails().getStatus())) {
			binding.txtViewUserStatus.setText(getResources().getString(R.string.status)+" - "+getResources().getString(R.string.invited).toUpperCase());
		}

		if (userDetailsInfo.getUserDetails().getAddress() != null && !userDetailsInfo.getUserDetails().getAddress().isEmpty()) {
			// The address is formatted as "<label> : <value>". An empty address shows the bare
			// label.
			binding.txtViewAddress.setText(String.format("%s : %s", getResources().getString(R.string.address), userDetailsInfo.getUserDetails().getAddress()));
		} else {
			binding.txtViewAddress.setText(getResources().getString(R.string.address));
		}

		if (userDetailsInfo.getUserDetails().getPhoneNumber() != null && !userDetailsInfo.getUserDetails().getPhoneNumber().isEmpty()) {
			binding.txtViewPhone.setText(userDetailsInfo.getUserDetails().getPhoneNumber());
		} else {
			binding.txtViewPhone.setText(getResources().getString(R.string.not_available_abbr));
		}
	}

	public void provideAccess(View view) {
		new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.under_development));
	}


	/**
	 * A null list counts as a single project, so removing oneself before the LiveData has
	 * delivered takes the dashboard-restart path. Sizes 0 and 1 return true, and size 2 returns
	 * false.
	 */
	boolean userHasOnlyOneProject() {
		if (projectLists == null) return true;
		return projectLists.size() < 2;
	}

	@Override
	public void onProjectClick(View view, int position, String projectId) {
		// Removes the user from the tapped row's project (projectId parameter) after confirmation.
		// The result arrives in deleteUserFromProjectCompleted or deleteUserFromProjectFailed.
		final Dialog dialog = new DialogController(UserDetailsActivity.this).customCommonDialog();
		TextView textView = dialog.findViewById(R.id.txt_view_title);
		textView.setText(getResources().getString(R.string.remove_user_from_project));
		textView = dialog.findViewById(R.id.txt_view_msg);
		textView.setText(getResources().getString(R.string.remove_user_from_project_msg));
		textView = dialog.findViewById(R.id.txt_view_ok);
		textView.setText(getResources().getString(R.string.remove_user));
		TextView textViewCancel = dialog.findViewById(R.id.txt_view_cancel);
		// The dialog is dismissed and the progress bar shown before the request starts. Either
		// callback hides the progress bar again.
		textView.setOnClickListener(v -> {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}

			if (binding.relativeProgressBar != null) {
				binding.relativeProgressBar.setVisibility(View.VISIBLE);
			}
			IdDto idDto = new IdDto();
			idDto.setProjectID(projectId);
			idDto.setUserID(userId);

			deleteUserFromProjectController = new DeleteUserFromProjectController(UserDetailsActivity.this);
			deleteUserFromProjectController.start(idDto);
		});
		textViewCancel.setOnClickListener(v -> {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public void onItemClick(View view, int position, String userId, String projectId, String roleId, String displayName) {
		// Passes the row's user, role and display name together with the activity's own projectID
		// field.
		NavigationUtilsKt.navigateToEditPrivileges(this, userId, projectID, roleId, displayName);
	}

	/**
	 * Same confirm-and-delete flow as onProjectClick, but it always targets the activity's
	 * projectID from the intent.
	 */
	public void removeUser(View view) {
		final Dialog dialog = new DialogController(UserDetailsActivity.this).customCommonDialog();
		TextView textView = dialog.findViewById(R.id.txt_view_title);
		textView.setText(getResources().getString(R.string.remove_user));
		textView = dialog.findViewById(R.id.txt_view_msg);
		textView.setText(getResources().getString(R.string.remove_user_msg));
		textView = dialog.findViewById(R.id.txt_view_ok);
		textView.setText(getResources().getString(R.string.remove_user));
		TextView textViewCancel = dialog.findViewById(R.id.txt_view_cancel);
		textView.setOnClickListener(v -> {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}

			if (binding.relativeProgressBar != null) {
				binding.relativeProgressBar.setVisibility(View.VISIBLE);
			}
			IdDto idDto = new IdDto();
			idDto.setProjectID(projectID);
			idDto.setUserID(userId);

			deleteUserFromProjectController = new DeleteUserFromProjectController(UserDetailsActivity.this);
			deleteUserFromProjectController.start(idDto);
		});
		textViewCancel.setOnClickListener(v -> {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public void deleteUserFromProjectCompleted(Response<ResponseBody> gateway, String userId) {
		// Compares the logged-in user's id with the id returned by the callback to decide whether
		// the current user removed themselves.
		boolean isRemovingLoggedInUser = JCHApplication.getInstance().getUser_2().getUserID().equals(userId);

		if (binding.relativeProgressBar != null) {
			binding.relativeProgressBar.setVisibility(View.INVISIBLE);
		}
		// Only HTTP 204 counts as success. Any other response shows the response message.
		if (gateway != null && gateway.code() == ConstantValues.SUCCESS_RESPONSE_CODE_204) {
			new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.remove_user_sucessful));

			if (isRemovingLoggedInUser) {
				// Removing oneself from the last or unknown project clears the whole task and
				// restarts the dashboard. Otherwise the caller gets RESULT_CODE_USER_SELF_DELETE with
				// the project id.
				if (userHasOnlyOneProject()) {
					// finishAffinity clears every activity in the task before the dashboard
					// starts, so back cannot return to screens for a project the user has left.
					String fromWhere = getIntent().getStringExtra("fromWhere");
					finishAffinity();
					startActivity(new Intent(UserDetailsActivity.this, DashboardActivity.class));
				} else {
					// The caller receives RESULT_CODE_USER_SELF_DELETE with the project id under
					// TAG_PROJECT_ID.
					Intent intent = new Intent();
					intent.putExtra("TAG_PROJECT_ID", projectID);
					setResult(ConstantValues.RESULT_CODE_USER_SELF_DELETE, intent);
					finish();
					Bungee.slideRight(UserDetailsActivity.this);
				}
			} else {
				// Removing another user returns RESULT_OK with an empty intent.
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();
				Bungee.slideRight(UserDetailsActivity.this);
			}
		} else {
			new MyCustomToast(getApplicationContext()).showToast(gateway.message());
		}
	}

	@Override
	public void deleteUserFromProjectFailed(String errorMessage) {
		if (binding.relativeProgressBar != null) {
			binding.relativeProgressBar.setVisibility(View.INVISIBLE);
		}
		// An empty error message is replaced by the generic removal-failed text.
		if (!errorMessage.isEmpty()) {
			new MyCustomToast(getApplicationContext()).showToast(errorMessage);
		} else {
			new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.remove_user_failed));
		}
	}

	public void toolbarBack(View view) {
		// finish() is called first, so the slide-right transition applies to leaving this screen.
		finish();
		Bungee.slideRight(UserDetailsActivity.this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Detaches the details listener when the screen stops. This prevents a response that
		// arrives later from updating views; onResume creates a fresh controller.
		if (userDetailsController != null) {
			userDetailsController.removeListener();
		}
	}

	/**
	 * Builds the adapter's parallel lists. dataList, projectIdList and roleIdList cover every
	 * project at the same index. filteredProjectNames, filteredRoleIds and filteredProjectIds hold only projects whose id
	 * equals projectID. Dashboard mode uses the full lists; overview mode uses the filtered ones.
	 * requireNonNull throws if the response has no projects list.
	 */
	public void initData() {
		ArrayList<String> dataList = new ArrayList<>();

		if (comingFromDashboard) {
			for (int i = 0; i < Objects.requireNonNull(userDetailsInfo.getProjects()).size(); i++) {
				dataList.add(userDetailsInfo.getProjects().get(i).getProjectName());
			}
		} else {
			for (int i = 0; i < Objects.requireNonNull(userDetailsInfo.getProjects()).size(); i++) {
				dataList.add(userDetailsInfo.getProjects().get(i).getProjectName());
			}
		}

		ArrayList<String> projectIdList = new ArrayList<>();

		if (comingFromDashboard) {
			for (int i = 0; i < Objects.requireNonNull(userDetailsInfo.getProjects()).size(); i++) {
				projectIdList.add(userDetailsInfo.getProjects().get(i).getId());
			}
		} else {
			for (int i = 0; i < Objects.requireNonNull(userDetailsInfo.getProjects()).size(); i++) {
				projectIdList.add(userDetailsInfo.getProjects().get(i).getId());
			}
		}

		ArrayList<String> roleIdList = new ArrayList<>();

		if (comingFromDashboard) {
			for (int i = 0; i < Objects.requireNonNull(userDetailsInfo.getProjects()).size(); i++) {
				// A null role id becomes "" in the full list but "0" in the filtered list below.
				roleIdList.add(userDetailsInfo.getProjects().get(i).getRoleId() != null ? Objects.requireNonNull(userDetailsInfo.getProjects().get(i).getRoleId()).toString() : "");
			}
		} else {
			for (int i = 0; i < Objects.requireNonNull(userDetailsInfo.getProjects()).size(); i++) {
				roleIdList.add(userDetailsInfo.getProjects().get(i).getRoleId() != null ? Objects.requireNonNull(userDetailsInfo.getProjects().get(i).getRoleId()).toString() : "");
			}
		}

		ArrayList<String> filteredProjectNames = new ArrayList<>();
		ArrayList<String> filteredRoleIds = new ArrayList<>();
		ArrayList<String> filteredProjectIds = new ArrayList<>();
		for (int i = 0; i < userDetailsInfo.getProjects().size(); i++) {
			List<ProjectInfo> projectResponses = userDetailsInfo.getProjects();
			// Matches each project's getId against projectID. Dashboard mode usually has an empty
			// projectID, so the filtered lists stay empty there. For example, with projects A (id
			// "7") and B (id "9") and projectID "9", only B is kept.
			if (projectIdList.get(i).equals(projectID)) {
				filteredProjectNames.add(projectResponses.get(i).getProjectName());
				Integer roleId = projectResponses.get(i).getRoleId();
				if (roleId != null) {
					filteredRoleIds.add(roleId.toString());
				} else {
					filteredRoleIds.add("0");
				}
				// The filtered id prefers getProjectId and falls back to getId when it is null.
				filteredProjectIds.add(projectResponses.get(i).getProjectId() != null ? projectResponses.get(i).getProjectId() : projectResponses.get(i).getId());
			}
		}


		// The adapter is only rebuilt when extras exist. Otherwise the adapter from an earlier
		// load, or null, is attached below.
		if (getIntent() != null && getIntent().getExtras() != null) {
			String name = getIntent().getExtras().getString("USER_NAME");
			String userID = getIntent().getExtras().getString("TAG_USER_ID");

			if (comingFromDashboard) {
				userDetailsProjectListAdapter = new UserDetailsProjectListAdapter(this, this, dataList, name, roleIdList, projectIdList, userID, preferenceUtil, userDetailsInfo.getUserDetails().getEmailAddress(), comingFromDashboard);
			} else {
				userDetailsProjectListAdapter = new UserDetailsProjectListAdapter(this, this, filteredProjectNames, name, filteredRoleIds, filteredProjectIds, userID, preferenceUtil, userDetailsInfo.getUserDetails().getEmailAddress(), comingFromDashboard);
			}
		}

		// The no-project card is only made visible when both lists are empty; it is never hidden
		// again here.
		if (dataList.isEmpty() && filteredProjectNames.isEmpty()) {
			binding.cardViewNoProject.setVisibility(View.VISIBLE);
		}
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
		binding.recyclerViewProjectUserDetails.setLayoutManager(mLayoutManager);
		binding.recyclerViewProjectUserDetails.setItemAnimator(new DefaultItemAnimator());
		binding.recyclerViewProjectUserDetails.setAdapter(userDetailsProjectListAdapter);
	}
}
