/*
 * Shows the registered users delivered by the host UserListActivity, lets the user filter them by
 * user name from a toolbar search, and lets a listed user be added to one of the projects. Adding
 * runs as a chain of callbacks. onProjectClick stores the row's email and loads the projects, and
 * projectListCompleted shows a pick dialog and stores the chosen index. The user is then looked up
 * by that email, and on success the found id and the chosen project's id go to the add-to-project
 * call, whose success makes the activity reload users. selectedEmail, projectLists and
 * selecedProjectListPosition carry state between these steps, so each step relies on the one
 * before it having run.
 */
package com.talveza.vcc.fragments;

import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.R;
import com.talveza.vcc.UserDetailsActivity;
import com.talveza.vcc.adapter.UserListAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.AddUserInExistingProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.UserFindByEmailController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.UserListFragmentBinding;
import com.talveza.vcc.interfaces.AddUserInExistingProjectListener;
import com.talveza.vcc.interfaces.NotifyActivityFromFragmentListener;
import com.talveza.vcc.interfaces.ProjectListListener;
import com.talveza.vcc.interfaces.UserFindByEmailListener;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.adduserinproject.AddUserFindByEmail;
import com.talveza.vcc.model.adduserinproject.dto.AddUserInProjectDto;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.model.projets.ProjectResponse;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;
import com.talveza.vcc.model.userList.UserListDetails;
import com.talveza.vcc.userlist.UserListActivity;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

public class RegisteredUserListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        UserListAdapter.OnItemClickListener, ProjectListListener, AddUserInExistingProjectListener, UserFindByEmailListener {

    private UserListFragmentBinding binding;
    private UserListAdapter adapter;
    /**
     * Holds the last non-empty list received from the activity. The search reads from it and
     * restores it when the query is blank.
     */
    private ArrayList<UserListDetails> list;
    /**
     * Set in onAttach from the host context. Used for swipe refresh and after an assignment
     * succeeds.
     */
    private NotifyActivityFromFragmentListener activityListener;
    private PreferenceUtil preferenceUtil;
    private UserDetails userInfo;
    /**
     * Filled from the email lookup response just before the add-to-project request.
     */
    private String selectedUserId="";
    /**
     * Email of the row whose project action was tapped. It is set before projects load and read
     * only after a project is picked.
     */
    private String selectedEmail="";
    /**
     * Index into projectLists picked in the dialog. It stays -1 until a pick is made, and the
     * dialog only stores indexes of 0 or more.
     */
    private int selecedProjectListPosition=-1;
    /**
     * Projects from the latest project list response. The dialog's item indexes map one-to-one
     * onto this list.
     */
    private ArrayList<ProjectInfo> projectLists;
    private ProjectListController controller;
    private AddUserInExistingProjectController addUserInExistingProjectController;

    public RegisteredUserListFragment() {
        // Required empty public constructor
    }

    public static RegisteredUserListFragment newInstance() {
        return new RegisteredUserListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the search action is not
        // added.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserListFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        initData();
        setListener();
        return binding.getRoot();
    }

    private void initData() {
        preferenceUtil = new PreferenceUtil(requireContext());
        // The list stays hidden and the progress bar visible until the observer set up in
        // onActivityCreated delivers data.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        userInfo = preferenceUtil.retrieveLoginData();
        list = new ArrayList<>();
        // The adapter starts with the empty list object. Later contents reach it through
        // updateData, not through this reference.
        adapter = new UserListAdapter(requireActivity(), this, list, userInfo.getEmailAddress(), preferenceUtil,this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity().getApplicationContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is turned off only inside the list observer in onActivityCreated, not
        // here.
        activityListener.onComplete();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.main_project, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.action_search_view);
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        TextView searchText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // Caps the search query at 255 characters.
        searchText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Closes the search field and collapses the action item before filtering with the
                // submitted text.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                myActionMenuItem.collapseActionView();
                callSearch(query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                callSearch(newText);
                // Filtering already ran for each keystroke, so the change is reported as handled.
                return true;
            }

            // A row matches when its lowercased user name contains the lowercased query. For
            // example, "An" matches "Dana". Rows with a null or empty name never match. A query of
            // only spaces restores the full list. When the list is null or empty, nothing changes.
            public void callSearch(String query) {
                if (list != null && list.size() > 0) {
                    if (query.trim().length() > 0) {
                        ArrayList<UserListDetails> tempList = new ArrayList<>();

                        for (UserListDetails userDetails : list) {
                            if (userDetails.getUserName() != null && !(userDetails.getUserName().isEmpty())) {
                                if (userDetails.getUserName().toLowerCase().contains(query.toLowerCase())) {
                                    tempList.add(userDetails);
                                }
                            }
                            adapter.updateData(tempList);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        adapter.updateData(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search_view:
                // Returning false leaves the tap on the search item to the framework's action view
                // handling.
                return false;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(View view, int position, UserListDetails userList) {
        // The user id is turned into a string by concatenation, and the project id is sent as an
        // empty string.
        if (userList != null) {
            startActivity(new Intent(getActivity(), UserDetailsActivity.class)
                    .putExtra("TAG_USER_ID", "" + userList.getUserId())
                    .putExtra("TAG_PROJECT_ID", ""));
            Bungee.slideLeft(requireContext());
        }
    }

    @Override
    public void onProjectClick(View view, int position, UserListDetails userList) {
        // Kept so that the email lookup after a project is picked uses this row's email.
        selectedEmail=userList.getEmail();
        loadProjectData();
    }

    private void loadProjectData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Gives projectListCompleted a non-null list to clear when the response arrives.
        projectLists=new ArrayList<>();
        controller = new ProjectListController();
        // The observer wraps this fragment as the ProjectListListener, so results arrive in
        // projectListCompleted or projectListFailed. It is tied to the fragment's own lifecycle,
        // not the view's.
        controller.start().observe(this, new ProjectListController.ProjectListObserver(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Requires the host to be a UserListActivity. The observer is bound to the view lifecycle,
        // so it stops when the view is destroyed.
        super.onActivityCreated(savedInstanceState);
        ((UserListActivity) getActivity()).getUserListController().getAllRegisteredUserListLiveData().observe(getViewLifecycleOwner(), new Observer<List<UserListDetails>>() {
            @Override
            public void onChanged(List<UserListDetails> userListDetails) {
                if (userListDetails != null && userListDetails.size() > 0) {
                    // The cast assumes the LiveData emits an ArrayList. Storing it means later
                    // searches filter the newest data.
                    list = (ArrayList<UserListDetails>) userListDetails;
                    adapter.updateData(userListDetails);
                    adapter.notifyDataSetChanged();
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    if (binding.recyclerView.getVisibility() == View.GONE) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    binding.linearNoContent.setVisibility(View.GONE);
                } else {
                    // A null or empty emission shows the no-content view. list keeps its previous
                    // contents.
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.linearNoContent.setVisibility(View.VISIBLE);
                }
                // Ends the swipe-refresh spinner for both the empty and the non-empty case.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            activityListener = (NotifyActivityFromFragmentListener) context;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the host context that lacks the listener interface.
            throw new ClassCastException(context.toString() + " must implement OnCompleteListener");
        }
    }

    @Override
    public void projectListCompleted(SuccessResponse<ProjectResponse> projectList) {
        ResponseMetadata metadata = projectList.getResponseMetadata();
        ProjectResponse responseData = projectList.getResponseData();
        // Cleared first, so a failed, null or empty response leaves the list empty and leads to
        // the no-projects toast below.
        projectLists.clear();
        if (metadata.isSuccessful() && responseData != null && responseData.getProjectInfo() != null && responseData.getProjectInfo().size() > 0) {
            projectLists = (ArrayList<ProjectInfo>) responseData.getProjectInfo();
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
        } else {
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }
        if (projectLists.isEmpty()) {
            AppUtilsKt.showToast(appCompatActivity, getString(R.string.err_msg_no_projects_exist));
            return;
        }
        // Names are collected in list order, so dialog item i corresponds to projectLists.get(i).
        List<String> TempProjectList = new ArrayList<>();
        for (int i = 0; i < projectLists.size(); i++) {
            TempProjectList.add(projectLists.get(i).getProjectName());
        }
        CharSequence[] projects = TempProjectList.toArray(new CharSequence[TempProjectList.size()]);
        new DialogController(getActivity()).projectListDialog(projects,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Reads the checked item instead of `which`. With nothing checked the
                        // position is negative, and the press does nothing beyond closing the
                        // dialog.
                        final int SelectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        if (SelectedPosition >= 0) {
                            selecedProjectListPosition=SelectedPosition;
                            binding.progressBar.setVisibility(View.VISIBLE);
                            // The project id is already known from the picked index. The user id
                            // must still be resolved from the stored email.
                            searchUserByEmailInServer(selectedEmail);
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog and leaves the earlier pick state
                        // unchanged.
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void projectListFailed(String s) {
        binding.progressBar.setVisibility(View.GONE);
        // Uses the application context, so the toast does not depend on the fragment still being
        // attached.
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.failed_to_load_data));
    }

    /**
     * Builds a request that adds exactly one user to the given project.
     */
    private void assignProjectToExistingUser(String projectID,String userId) {
        List<String> user = new ArrayList<>();
        user.add(userId);
        AddUserInProjectDto addUserInProjectDto = new AddUserInProjectDto();
        addUserInProjectDto.setProjectID(projectID);
        addUserInProjectDto.setUserIds(user);
        addUserInExistingProjectController = new AddUserInExistingProjectController(this);
        addUserInExistingProjectController.start(addUserInProjectDto);
    }

    @Override
    public void addUserInExistingProjectCompleted(SuccessResponse<ResponseBody> addUserInProjectOtcResponse) {
        binding.progressBar.setVisibility(View.GONE);
        // Success makes the activity reload users. A conflict means the user already belongs to
        // the project. A null response or any other result shows the generic failure.
        if (addUserInProjectOtcResponse != null && addUserInProjectOtcResponse.getResponseMetadata().isSuccessful()) {
            ((UserListActivity) getActivity()).loadUserData();
        } else if (addUserInProjectOtcResponse != null && addUserInProjectOtcResponse.getResponseMetadata().isConflict()) {
            new MyCustomToast(getContext()).showToast(getString(R.string.user_added_already));
        } else {
            new MyCustomToast(getContext()).showToast(getResources().getString(R.string.existing_user_add_failed));
        }
    }

    @Override
    public void addUserInExistingProjectFailed(String s) {
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.existing_user_add_failed));
    }

    private void searchUserByEmailInServer(String email) {
        binding.progressBar.setVisibility(View.VISIBLE);
        UserFindByEmailController controller = new UserFindByEmailController(this);
        UserDetailsByPropertyDto userFindByEmailRequestDto = new UserDetailsByPropertyDto();
        userFindByEmailRequestDto.setEmailAddress(email);
        // Limits the lookup to registered users.
        userFindByEmailRequestDto.setType(UserFindByEmailController.UserTypeOptions.REGISTERED);
        controller.start(userFindByEmailRequestDto);
    }

    @Override
    public void userFindByEmailCompleted(SuccessResponse<AddUserFindByEmail> data) {
        binding.progressBar.setVisibility(View.GONE);
        AddUserFindByEmail responseData = data.getResponseData();
        ResponseMetadata responseMetadata = data.getResponseMetadata();
        // On full success the found id is paired with the picked project. For example, position 2
        // sends the third project's id.
        if (data.isCompletelySuccessful()) {
            selectedUserId=responseData.userId;
            assignProjectToExistingUser(projectLists.get(selecedProjectListPosition).getProjectId(), selectedUserId);
        } else if (responseMetadata.isCloudError()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.user_not_found_in_server));
        } else if (responseMetadata.isNotFoundError()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.user_not_found_in_server));
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.email_validation_failed));
        }
    }

    @Override
    public void userFindByEmailFailed(String failureMessage) {
        binding.progressBar.setVisibility(View.GONE);
        // The failure text from the controller is shown as is.
        new MyCustomToast(JCHApplication.getAppContext()).showToast(failureMessage);
    }

    @Override
    public void onAssignProjectSuccess() {
        // Notifies the host the same way a swipe refresh does.
        activityListener.onComplete();
    }
}
