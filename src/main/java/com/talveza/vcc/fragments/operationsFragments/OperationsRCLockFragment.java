/*
 * Shows the RC lock screen and, each time its view is created, starts a project-list request whose
 * LiveData result comes back through this fragment's ProjectListListener callbacks. The controller
 * is kept in a field so that onStop can detach its listener.
 */
package com.talveza.vcc.fragments.operationsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talveza.vcc.R;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectListController;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.interfaces.ProjectListListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projets.ProjectResponse;

public class OperationsRCLockFragment extends BaseFragment implements ProjectListListener {
    private ProjectListController projectController;

    public static OperationsRCLockFragment newInstance() {
        return new OperationsRCLockFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.operation_rc_lock_fragment, container, false);
        initViews();
        loadProjectListData();
        return view;
    }

    /**
     * A new controller is made on every call, so each onCreateView starts a fresh request. The
     * observer is tied to the fragment lifecycle, not the view lifecycle, so it stays registered
     * until the fragment is destroyed.
     */
    private void loadProjectListData() {
        projectController = new ProjectListController();
        projectController.start().observe(this, new ProjectListController.ProjectListObserver(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers an onStop that runs when no request was ever started.
        if (projectController != null) {
            projectController.removeListener();
        }
    }

    private void initViews() {

    }

    @Override
    public void projectListCompleted(SuccessResponse<ProjectResponse> projectInfo) {

    }

    @Override
    public void projectListFailed(String message) {

    }
}
