/*
 * Shows a dialog listing projects in a RecyclerView for role assignment. On Assign it opens either
 * a revoke dialog or a confirm dialog, chosen by the role in AssignRoleDetails. The adapter
 * reports selection changes through onBooleanChanged, which enables or dims the Assign button. The
 * chosen user, role and project are read from AssignRoleDetails statics rather than held by this
 * fragment. The confirm path casts the host to UserListActivity.
 */
package com.talveza.vcc.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.adapter.AssignRoleProjectListAdapter;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.model.userList.ProjectListDetails;
import com.talveza.vcc.model.userList.UserListDetails;
import com.talveza.vcc.userlist.UserListActivity;

import java.util.ArrayList;
import java.util.List;

public class AssignRoleDialogFragment extends DialogFragment implements AssignRoleProjectListAdapter.OnBooleanChangeListener {

    RecyclerView recyclerView;
    private PreferenceUtil preferenceUtil;
    TextView textViewAssign;
    TextView textViewCancel;
    private ArrayList<UserListDetails> alluserList;
    private List<ProjectListDetails> projectListDetails;
    /**
     * Stays -1 unless showAssignRoleProjectListPopUp sets it. It is passed to the adapter
     * unchanged.
     */
    int position = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_popup_assign_role, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_project_list);
        preferenceUtil = new PreferenceUtil(requireContext());
        // A dialog the system recreates (on rotation, for example) has lost its fields, so it
        // takes the list kept in AssignRoleDetails by showAssignRoleProjectListPopUp.
        if (projectListDetails == null) {
            projectListDetails = AssignRoleDetails.projectListDetails;
        }
        initData();
        return view;
    }

    private void initData() {
        AssignRoleProjectListAdapter adapter = new AssignRoleProjectListAdapter(getActivity(), projectListDetails, preferenceUtil, position);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The listener is registered on the adapter just created. From then on, the adapter's
        // selection changes reach onBooleanChanged.
        adapter.setOnBooleanChangeListener(AssignRoleDialogFragment.this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textViewAssign = view.findViewById(R.id.txt_view_assign);
        textViewCancel = view.findViewById(R.id.txt_view_cancel);
        textViewAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared static flag is checked, not the button's enabled state. A press while
                // it is false only closes the dialog.
                if (AssignRoleDetails.isClickable) {
                    // Only the exact text "No Role" takes the revoke path. Any other role, and a
                    // null role, goes to confirmation.
                    if (AssignRoleDetails.role != null && AssignRoleDetails.role.equals("No Role")) {
                        DialogFragment dialogFragment = new RevokeDialogFragment();
                        dialogFragment.show(getActivity().getSupportFragmentManager(), "RevokeDialogFragment");
                    } else {
                        // The cast that follows requires the host activity to be a
                        // UserListActivity, or it throws ClassCastException.
                        DialogFragment dialogFragment = new ConfirmDialogFragment();
                        dialogFragment.show(getActivity().getSupportFragmentManager(), "ConfirmDialogFragment");
                        ((UserListActivity) getActivity()).loadUserData();
                    }
                }
                // The dialog closes on every press, whether or not a follow-up dialog opened. The
                // flag is then cleared, so a later Assign does nothing until something sets it
                // true again.
                dismiss();
                AssignRoleDetails.isClickable = false;
            }
        });

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Must be called before the view is created. The values are read only in initData. The list
     * is also kept in AssignRoleDetails for a dialog the system recreates.
     */
    public void showAssignRoleProjectListPopUp(List<ProjectListDetails> projectDetails, int position) {
        projectListDetails = projectDetails;
        this.position = position;
        AssignRoleDetails.fetchProjectList(projectDetails);
    }

    @Override
    public void onResume() {

        // By onResume the shown dialog has a window. Its width is set to fill the screen and its
        // height to fit the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }

    @Override
    public void onBooleanChanged(boolean newValue) {
        // Disabling stops the Assign click handler from running. Half opacity shows that state,
        // and full opacity returns when a selection enables it.
        if (newValue) {
            textViewAssign.setEnabled(true);
            textViewAssign.setAlpha(1f);
        } else {
            textViewAssign.setEnabled(false);
            textViewAssign.setAlpha(0.5f);
        }
    }

}
