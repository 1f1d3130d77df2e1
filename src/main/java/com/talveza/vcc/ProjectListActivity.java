/*
 * Shows the user's projects in a RecyclerView and sends taps to the details, zoning, overview and
 * add-project screens. onCreate builds the views, then loadData starts a ProjectListController
 * whose LiveData is observed with this activity as the ProjectListListener. projectListCompleted
 * and projectListFailed then switch between the progress bar, the header with the total count, and
 * the no-content panel. The static list holds the last loaded projects and is the source for
 * searching and for the id lookups in the click handlers, while the adapter may show a filtered
 * copy. clickedPosition remembers which row opened a child screen, so onResume and
 * onActivityResult can update that project's zone flag from ConstantValues.isZoneList.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.adapter.ProjectListAdapter;
import com.talveza.vcc.addeditproject.AddProjectActivity;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectListController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ProjectListActivityBinding;
import com.talveza.vcc.interfaces.ProjectListListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.model.projets.ProjectResponse;
import com.talveza.vcc.project_overview.ActivityProjectOverview;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.Objects;

import spencerstudios.com.bungeelib.Bungee;

public class ProjectListActivity extends BaseActivity
        implements ProjectListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, ProjectListListener {

    private ProjectListAdapter adapter;
    /**
     * Static, and replaced as a whole on each successful load; while a search is active the
     * adapter may hold a filtered subset instead.
     */
    public static ArrayList<ProjectInfo> list;
    private PreferenceUtil preferenceUtil;
    private String kiiUserID = "";
    /**
     * One request code is shared by the details, zoning-list and add-project launches, so
     * onActivityResult handles all their results alike.
     */
    private int requestCode = 1000;
    /**
     * Index into list of the project last opened from a row, or -1 when there is none; it is
     * checked against the list size before use because the list may have been reloaded.
     */
    private int clickedPosition = -1;
    private ProjectListController controller;

    private ProjectListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProjectListActivityBinding.inflate(getLayoutInflater());

        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());

        setContentView(binding.getRoot());

        initToolbar();
        initViews();
        setListener();

        // Loading starts before the add button state is set; that state depends only on the free
        // gateway count, not on the load result.
        loadData();
        addProjectFloatingButtonDisable();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        preferenceUtil = new PreferenceUtil(getApplicationContext());
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.projects));

        // The header stays hidden and the spinner shows until the first result arrives;
        // projectListFailed reads the header's visibility to tell whether any data was ever shown.
        binding.linearTop.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        list = new ArrayList<>();
        adapter = new ProjectListAdapter(this,ProjectListActivity.this,list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        list = new ArrayList<>();
        controller = new ProjectListController();
        // Each call creates a new controller and observer tied to this activity's lifecycle;
        // onRefresh and a RESULT_OK child result both call this again.
        controller.start().observe(this, new ProjectListController.ProjectListObserver(this));
    }

    private void addProjectFloatingButtonDisable() {
        if (JCHApplication.getInstance() != null) {
            int gatewayCount = JCHApplication.getInstance().getFreeGateway();
            // A count of 0 disables the button and dims it to half opacity, while 1 or more
            // enables it at full opacity. When the application instance is null, the button keeps
            // its layout state.
            if (gatewayCount >= 1) {
                binding.fabAddProject.setEnabled(true);
                binding.fabAddProject.setAlpha(1f);
            } else {
                binding.fabAddProject.setEnabled(false);
                binding.fabAddProject.setAlpha(0.5f);
            }
        }
    }

    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Takes a View so it can serve as a click handler; it goes through onBackPressed so RESULT_OK
     * is still set.
     */
    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The result is set before finishing so the caller receives RESULT_OK; the slide animation
        // runs after super so it applies to the closing transition.
        setResult(RESULT_OK);
        super.onBackPressed();
        Bungee.slideRight(this);
    }

    @Override
    public void onItemClick(View View, int position, ProjectInfo itemObjClicked) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        // indexOf matches by equals against the full list, so a row tapped in a filtered search
        // still maps to its full-list index; it gives -1 if absent, which onResume skips.
        clickedPosition = list.indexOf(itemObjClicked);
        startActivityForResult(new Intent(this, ProjectDetailsActivity.class)
                .putExtra("TAG_PROJECT_ID", itemObjClicked.getProjectId()), requestCode);
        Bungee.slideLeft(this);
    }

    @Override
    public void onZoningClick(String projectID, boolean isZoneExists, int pos) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        clickedPosition = -1;
        // Scans the whole list and keeps the last matching index, staying -1 when no project has
        // this id.
        for (int i = 0; i < list.size(); i++) {
            if (projectID.equals(list.get(i).getProjectId())) clickedPosition = i;
        }
        // Only a first-time user with no zones yet sees the tutorial, which is started without a
        // result; every other case opens the zoning list with requestCode.
        if (preferenceUtil.isFirstTimeInZoning()) {
            if (!isZoneExists) {
                startActivity(new Intent(this, ZoningTutorialActivity.class).putExtra("TAG_PROJECT_ID", projectID));
            } else {
                startActivityForResult(new Intent(this, ZoningListActivity.class).putExtra("TAG_PROJECT_ID", projectID), requestCode);
            }
        } else {
            startActivityForResult(new Intent(this, ZoningListActivity.class).putExtra("TAG_PROJECT_ID", projectID), requestCode);
        }
        Bungee.slideLeft(this);
    }

    @Override
    public void onOverviewClick(String projectID,int pos) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // pos is the row of the list shown (a search shows fewer), so the name is found by the id.
        String projectName = null;
        for (ProjectInfo project : list) {
            if (projectID.equals(project.getProjectId())) projectName = project.getProjectName();
        }
        // For an unknown id nothing is opened and no message is shown.
        if (projectName == null) {
            return;
        }
        startActivity(ActivityProjectOverview.Companion
                .getIntent(this,projectID,Objects.requireNonNull(projectName)));
        Bungee.slideLeft(this);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void projectListCompleted(SuccessResponse<ProjectResponse> successResponse) {

        ResponseMetadata metadata = successResponse.getResponseMetadata();
        ProjectResponse data = successResponse.getResponseData();
        // Unsuccessful metadata, a null body, a null list or an empty list all fall to the
        // no-content branch.
        if (metadata.isSuccessful() && data != null && data.getProjectInfo() != null
                && data.getProjectInfo().size() > 0) {
            list = (ArrayList<ProjectInfo>) data.getProjectInfo();

            // %02d pads to two digits, e.g. 7 projects show "(07)" and 12 show "(12)"; the search
            // path below does not pad the count.
            binding.txtViewTotalProjects.setText(getResources().getString(R.string.total_projects) + " ("+String.format("%02d", list.size())+")");

            adapter.updateData(list);
            adapter.notifyDataSetChanged();

            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
            if (binding.linearTop.getVisibility() == View.GONE) {
                binding.linearTop.setVisibility(View.VISIBLE);
            }

            binding.linearNoContent.setVisibility(View.GONE);
        } else {
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
            binding.linearTop.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        }
        // Runs on both branches so the pull-to-refresh spinner stops whatever the outcome.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void projectListFailed(String errorMessage) {

        // A hidden header means no list has been shown yet, so the no-content panel appears. A
        // visible header means an earlier load succeeded, and its rows stay on screen.
        if (binding.linearTop.getVisibility() == View.GONE) {
            binding.progressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        } else if (binding.linearTop.getVisibility() == View.VISIBLE) {
            binding.progressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.GONE);
        }
        Logger.consolePrintError("Project list Failed", "_____________" + errorMessage);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applies the zone flag a child screen left in ConstantValues.isZoneList to the remembered
        // project; the size check guards against a reload having shortened the list.
        if (clickedPosition != -1) {
            if (list != null && list.size() > clickedPosition) {
                list.get(clickedPosition).setProjectZoneExists(ConstantValues.isZoneList);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_project, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search_view);

        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();

        TextView searchTextView = searchView.findViewById(R.id.search_src_text);
        InputFilter[] filterArray = new InputFilter[1];
        // Caps the typed query at 255 characters.
        filterArray[0] = new InputFilter.LengthFilter(255);
        searchTextView.setFilters(filterArray);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting closes the search view and its action item, then filters once more
                // with the final query.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                myActionMenuItem.collapseActionView();
                callSearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                callSearch(newText);
                return true;
            }

            public void callSearch(String query) {
                // With no loaded projects nothing is filtered. Matching is a case-insensitive
                // substring test: the query "pro" keeps "Project A" but not "Site B".
                if (list != null && list.size() > 0) {
                    // A blank or whitespace-only query restores the full list and its count.
                    if (query.trim().length() > 0) {
                        ArrayList<ProjectInfo> mainList = new ArrayList<>();
                        for (ProjectInfo data : list) {
                            if (data.getProjectName().toLowerCase().contains(query.toLowerCase())) {
                                mainList.add(data);
                            }
                            binding.txtViewTotalProjects.setText(
                                    getResources().getString(R.string.total_projects) + " (" + mainList.size() + ")");
                            adapter.updateData(mainList);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        binding.txtViewTotalProjects.setText(
                                getResources().getString(R.string.total_projects) + " (" + list.size() + ")");
                        adapter.updateData(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return true;
    }

    public void addProject(View view) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        // Taps are ignored while the progress bar from the initial load is still showing.
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        startActivityForResult(new Intent(this, AddProjectActivity.class), requestCode);
        Bungee.slideLeft(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from any child reloads the list, while result code 1 only refreshes the zone
        // flag of the remembered row.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                loadData();
            }

            if (resultCode == 1) {
                if (clickedPosition != -1 && list != null && clickedPosition < list.size()) {
                    list.get(clickedPosition).setProjectZoneExists(ConstantValues.isZoneList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tells the controller to remove its listener each time the activity stops.
        if (controller != null) {
            controller.removeListener();
        }
    }
}
