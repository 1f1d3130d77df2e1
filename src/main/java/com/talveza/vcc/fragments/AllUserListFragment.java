/*
 * Lists every user in a searchable RecyclerView and lets the user assign a listed user to a
 * project. The list data comes from the host `UserListActivity` LiveData, and pull-to-refresh or a
 * successful assignment asks the host to reload it. A project click runs a chain of asynchronous
 * calls: load the project list, pick a project in a dialog, look up the user by email, then add
 * that user to the chosen project. The fields `selectedEmail`, `selecedProjectListPosition` and
 * `projectLists` carry state between these callbacks. The host must be a `UserListActivity` that
 * also implements `NotifyActivityFromFragmentListener`.
 */
package com.talveza.vcc.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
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

public class AllUserListFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, UserListAdapter.OnItemClickListener,
        ProjectListListener, AddUserInExistingProjectListener, UserFindByEmailListener {

    /**
     * Assigned in onAttach and used to ask the host to reload the user list.
     */
    private NotifyActivityFromFragmentListener activityListener;
    private UserListAdapter adapter;
    private UserListFragmentBinding binding;
    private UserDetails userInfo;
    /**
     * Full unfiltered user list; each search filters from this list, and the LiveData observer
     * replaces it.
     */
    private ArrayList<UserListDetails> list;
    private PreferenceUtil preferenceUtil;
    /**
     * Projects from the most recent load; `selecedProjectListPosition` indexes into this list when
     * the email lookup returns.
     */
    private ArrayList<ProjectInfo> projectLists;
    private ProjectListController controller;
    private AddUserInExistingProjectController addUserInExistingProjectController;
    private String selectedUserId = "";
    private String selectedEmail = "";
    /**
     * -1 means no project has been chosen yet; it is set only when a dialog selection is 0 or
     * greater.
     */
    private int selecedProjectListPosition = -1;

    public AllUserListFragment() {
        // Required empty public constructor
    }

    public static AllUserListFragment newInstance() {
        AllUserListFragment fragment = new AllUserListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the search action does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = UserListFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        initData();
        setListener();
        return binding.getRoot();
    }

    private void initData() {
        preferenceUtil = new PreferenceUtil(requireContext());
        // The list stays hidden behind the progress bar until the LiveData observer delivers data.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Requires saved login data, because its email address is passed straight to the adapter.
        userInfo = preferenceUtil.retrieveLoginData();
        list = new ArrayList<>();
        // This fragment is passed for both listener arguments, so item clicks and project clicks
        // come back to onItemClick and onProjectClick.
        adapter = new UserListAdapter(requireActivity(), this, list,
                userInfo.getEmailAddress(), preferenceUtil,this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView
                .setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        activityListener.onComplete();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.main_project, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search_view);
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        // Caps the search text at 255 characters through a LengthFilter on the SearchView's inner
        // text field.
        int maxLength = 255;
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        ((TextView) searchView.findViewById(R.id.search_src_text)).setFilters(filterArray);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // On submit the view is collapsed, and the query is still applied so the filtered
                // list stays visible.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                myActionMenuItem.collapseActionView();
                callSearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, and returning true marks the change as handled.
                callSearch(newText);
                return true;
            }

            public void callSearch(String query) {
                // Does nothing while no users are loaded.
                if (list != null && list.size() > 0) {
                    if (query.trim().length() > 0 && list.size() > 0) {
                        ArrayList<UserListDetails> newList = new ArrayList<>();
                        for (UserListDetails model : list) {
                            // Case-insensitive substring match on the user name; for example,
                            // query "an" matches "Anna" and "Brian". Users with a null or empty
                            // name never match.
                            if (model.getUserName() != null && !model.getUserName().isEmpty()
                                    && model.getUserName().toLowerCase()
                                    .contains(query.toLowerCase())) {
                                newList.add(model);
                            }
                            adapter.updateData(newList);
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // A blank or whitespace-only query restores the full list.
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
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_search_view:
                // Returning false lets the SearchView action expand on its own.
                return false;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(View view, int position, UserListDetails model) {
        ArrayList<String> projectList = new ArrayList<>();
        for (int i = 0; i < model.getProjectDetails().size(); i++) {
            projectList.add(model.getProjectDetails().get(i).getProjectName());
        }
        Log.d("Project Name", "" + projectList.toString());

        ArrayList<String> projectId = new ArrayList<>();
        for (int i = 0; i < model.getProjectDetails().size(); i++) {
            projectId.add(model.getProjectDetails().get(i).getProjectID());
        }
        Log.d("Project Name", "" + projectList.toString());

        ArrayList<String> roleList = new ArrayList<>();
        for (int i = 0; i < model.getProjectDetails().size(); i++) {
            roleList.add(model.getProjectDetails().get(i).getRoleId());
        }
        Log.d("Project Name", "" + projectList.toString());
        // The `"" +` concatenation turns a null user ID or name into the text "null".
        // `TAG_PROJECT_ID` is sent empty because the user is opened outside any single project.
        startActivity(new Intent(getActivity(), UserDetailsActivity.class)
                .putExtra("TAG_USER_ID", "" + model.getUserId())
                .putExtra("TAG_PROJECT_ID", "")
                .putStringArrayListExtra("PROJECT_LIST", projectList)
                .putExtra("USER_NAME", "" + model.getUserName())
                .putStringArrayListExtra("ROLE_LIST", roleList)
                .putStringArrayListExtra("PROJECT_ID", projectId));
        Bungee.slideLeft(requireContext());
    }

    @Override
    public void onProjectClick(View view, int position, UserListDetails model) {
        // The email is kept for the user lookup that runs after a project is picked in
        // projectListCompleted.
        selectedEmail = model.getEmail();
        loadProjectData();
    }

    private void loadProjectData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Resets the previous results and creates a new controller for each click.
        projectLists = new ArrayList<>();
        controller = new ProjectListController();
        // Bound to this fragment's lifecycle; the observer passes results to projectListCompleted
        // or projectListFailed.
        controller.start().observe(this, new ProjectListController.ProjectListObserver(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((UserListActivity) getActivity()).getUserListController()
                .getAllUserListLiveData().observe(getViewLifecycleOwner(),
                new Observer<List<UserListDetails>>() {
                    @Override
                    public void onChanged(List<UserListDetails> userListDetails) {
                        if (userListDetails != null && userListDetails.size() > 0) {
                            // The list must be delivered as an ArrayList, otherwise this cast
                            // throws.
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
                            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                                binding.progressBar.setVisibility(View.GONE);
                            }
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.linearNoContent.setVisibility(View.VISIBLE);
                        }

                        // Runs in both branches, so a refresh started by onRefresh always ends
                        // here.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast on attach if the host cannot receive reload requests.
        try {
            activityListener = (NotifyActivityFromFragmentListener) context;
        } catch (ClassCastException e) {
            // The hosting Activity does not implement the OnCompleteListener interface, so
            // throw a new ClassCastException to notify the developer.
            throw new ClassCastException(context.toString()
                    + " must implement OnCompleteListener");
        }
    }

    @Override
    public void onAssignProjectSuccess() {
        // Asks the host to reload, the same way a pull-to-refresh does.
        activityListener.onComplete();
    }

    @Override
    public void addUserInExistingProjectCompleted(
            SuccessResponse<ResponseBody> addUserInProjectInfo) {
        binding.progressBar.setVisibility(View.GONE);
        // On success the host reloads, which feeds the LiveData observer. A conflict means the
        // user is already in the project; a null response or any other failure shows a generic
        // failure toast.
        if (addUserInProjectInfo != null && addUserInProjectInfo
                .getResponseMetadata()
                .isSuccessful()) {
            ((UserListActivity) getActivity()).loadUserData();
        } else {
            if (addUserInProjectInfo != null && addUserInProjectInfo.getResponseMetadata()
                    .isConflict()) {
                MyCustomToast toast = new MyCustomToast(getContext());
                toast.showToast(getString(R.string.user_added_already));
            } else {
                MyCustomToast toast = new MyCustomToast(getContext());
                toast.showToast(getResources().getString(R.string.existing_user_add_failed));
            }
        }
    }

    @Override
    public void addUserInExistingProjectFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
        toast.showToast(message);
    }

    @Override
    public void projectListCompleted(SuccessResponse<ProjectResponse> projectResponse) {
        // Expects a non-null response wrapper, because its metadata is read without a check.
        ResponseMetadata responseMetadata = projectResponse.getResponseMetadata();
        ProjectResponse response = projectResponse.getResponseData();

        // When the load fails or returns no projects, `projectLists` stays empty and the toast
        // branch below runs.
        projectLists.clear();
        if (responseMetadata.isSuccessful()
                && response != null && response.getProjectInfo() != null
                && response.getProjectInfo().size() > 0) {

            // The project list must be an ArrayList for this cast to succeed.
            projectLists = (ArrayList<ProjectInfo>) response
                    .getProjectInfo();

            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
        } else {
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }
        if (projectLists.isEmpty()) {
            AppUtilsKt.showToast(appCompatActivity,
                    getString(R.string.err_msg_no_projects_exist));
        } else {
            ArrayList<String> projectStringList = new ArrayList<>();
            for (int i = 0; i < projectLists.size(); i++) {
                projectStringList.add(projectLists.get(i).getProjectName());
            }
            // Names keep the same order as `projectLists`, so a position chosen in the dialog
            // indexes straight into it.
            CharSequence[] projectNames =
                    projectStringList.toArray(new CharSequence[projectStringList.size()]);
            DialogController dialogController = new DialogController(getActivity());
            AlertDialog listDialog =
                    dialogController.projectListDialog(projectNames, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            // Reads the checked row from the dialog's list view; it is -1 when
                            // nothing is checked, and then no lookup starts.
                            int selectedPostion =
                                    ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                            if (selectedPostion >= 0) {
                                // Saved for userFindByEmailCompleted, which resolves the project
                                // ID from this position.
                                selecedProjectListPosition = selectedPostion;
                                binding.progressBar.setVisibility(View.VISIBLE);
                                searchUserByEmailInServer(selectedEmail);
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        // The second button only closes the dialog, leaving the earlier selection
                        // state as it was.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });
            listDialog.show();
        }
    }

    @Override
    public void projectListFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
        toast.showToast(getResources().getString(R.string.failed_to_load_data));
    }

    /**
     * Its used for assigning the selected project to an existing user.
     *
     * @param projectId : Currnet project id
     * @param userId : Current user id
     */
    private void assignProjectToExistingUser(String projectId, String userId) {
        List<String> selectedUserIds = new ArrayList<>();
        // The request carries a list with exactly one user ID.
        selectedUserIds.add(userId);

        AddUserInProjectDto requestData = new AddUserInProjectDto();
        requestData.setProjectID(projectId);
        requestData.setUserIds(selectedUserIds);

        // Results come back through addUserInExistingProjectCompleted or
        // addUserInExistingProjectFailed.
        this.addUserInExistingProjectController =
                new AddUserInExistingProjectController(this);
        addUserInExistingProjectController.start(requestData);
    }

    /*
     * It's used for searching user. It will take email as parameter and find user through server.
     * On success it will get the user id and call on "assignProjectToExistingUser()"
     * */
    private void searchUserByEmailInServer(String email) {
        // The progress bar is hidden again in userFindByEmailCompleted or userFindByEmailFailed.
        binding.progressBar.setVisibility(View.VISIBLE);
        UserFindByEmailController userFindByEmailController =
                new UserFindByEmailController(this);
        UserDetailsByPropertyDto userDetailsByPropertyDto = new UserDetailsByPropertyDto();
        userDetailsByPropertyDto.setEmailAddress(email);
        // Restricts the lookup to users of the REGISTERED type.
        userDetailsByPropertyDto
                .setType(UserFindByEmailController.UserTypeOptions.REGISTERED);
        userFindByEmailController.start(userDetailsByPropertyDto);
    }

    @Override
    public void userFindByEmailCompleted(SuccessResponse<AddUserFindByEmail> data) {
        binding.progressBar.setVisibility(View.GONE);
        AddUserFindByEmail updateEmailResponse = data.getResponseData();
        ResponseMetadata responseMetadata = data.getResponseMetadata();

        // Only a fully successful lookup continues the chain, adding the found user to the project
        // chosen in the dialog.
        if (data.isCompletelySuccessful()) {
            selectedUserId = updateEmailResponse.userId;
            String projectId = projectLists.get(selecedProjectListPosition).getProjectId();

            assignProjectToExistingUser(projectId, selectedUserId);
        } else {

            // A cloud error and a not-found result show the same message; any other failure shows
            // the email validation message.
            if (responseMetadata.isCloudError()) {
                MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                toast.showToast(getResources().getString(R.string.user_already_exists_in_server));
            } else if (responseMetadata.isNotFoundError()) {
                MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                toast.showToast(getResources().getString(R.string.user_already_exists_in_server));
            } else {
                MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                toast.showToast(getResources().getString(R.string.email_validation_failed));
            }
        }
    }

    @Override
    public void userFindByEmailFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
        // Shows the controller's failure message as is.
        toast.showToast(message);
    }
}
