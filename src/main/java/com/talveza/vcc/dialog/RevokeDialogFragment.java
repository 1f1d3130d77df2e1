/*
 * A fragment dialog that confirms revoking a role. It shows a message built from AssignRoleDetails
 * and sends the role request on Revoke. On success it asks the host activity, through
 * UserListCallBacks, to reload the user list before dismissing. The host activity must implement
 * UserListCallBacks.
 */
package com.talveza.vcc.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talveza.vcc.R;
import com.talveza.vcc.controller.JWT.CONTROLLERS.installerDashboard.assignRole.AssignRoleController;
import com.talveza.vcc.interfaces.AssignRoleListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.userList.AssignRole;
import com.talveza.vcc.userlist.UserListCallBacks;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.util.Objects;

public class RevokeDialogFragment extends DialogFragment implements AssignRoleListener {

    TextView textView;
    TextView textViewRevoke;
    TextView textViewCancel;
    private String role;
    private AssignRoleController assignRoleController = new AssignRoleController(this);
    UserListCallBacks userListCallBacks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View revokeView = inflater.inflate(R.layout.revoke_popup_assign_role, container, false);
        // The host is cast when the view is created. An activity that does not implement
        // UserListCallBacks throws ClassCastException here.
        userListCallBacks = (UserListCallBacks) getActivity();
        return revokeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textView = view.findViewById(R.id.revoke_assign_role);
        // textView has to be assigned before initData writes the message into it.
        initData();
        textViewRevoke = view.findViewById(R.id.txt_view_revoke);
        textViewCancel = view.findViewById(R.id.txt_view_cancel);
        textViewRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAssignRoleData();
            }
        });

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RevokeDialogFragment.this.dismiss();
            }
        });
    }

    private void initData() {
        Spanned sp = Html.fromHtml(String.format(getResources().getString(R.string.you_are_revoking), AssignRoleDetails.roleRevoke, bold(AssignRoleDetails.projectName), bold(AssignRoleDetails.userName)).replace("\n", "<br/>"));
        textView.setText(sp);
    }

    @Override
    public void onResume() {
        // Runs before super.onResume. The dialog window already exists at this point and is set to
        // full width and content height.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }

    private void loadAssignRoleData() {
        AssignRole assignRole = new AssignRole();
        assignRole.setUserId(AssignRoleDetails.userId);
        assignRole.setProjectId(AssignRoleDetails.projectId);
        assignRole.setRoleId(AssignRoleDetails.roleId);
        assignRoleController.start(assignRole);
    }

    public static String bold(String value) {
        // For example, bold("Site") yields <b>"</b><b>Site</b><b>"</b>, so the value shows in bold
        // between bold quote marks.
        return "<b>" + "\"" + "</b>" + "<b>" + value + "</b>" + "<b>" + "\"" + "</b>";
    }

    @Override
    public void assignRoleCompleted(SuccessResponse<AssignRole> addProject) {
        // Only 200 and 204 count as success. Missing metadata throws in requireNonNull, and a null
        // response shows the failure toast.
        if (addProject != null && ((Objects.requireNonNull(addProject.getResponseMetadata()).getResponseCode() == ConstantValues.SUCCESS_RESPONSE_CODE_204) || (Objects.requireNonNull(addProject.getResponseMetadata()).getResponseCode() == ConstantValues.SUCCESS_RESPONSE_CODE_200))) {
            // requireContext throws if the fragment has been detached by the time the response
            // arrives.
            new MyCustomToast(requireContext()).showToast(getResources().getString(R.string.assign_role_success));
            // The list is reloaded through the activity captured in onCreateView, then the dialog
            // closes.
            userListCallBacks.loadUserList();
            dismiss();
        } else {
            new MyCustomToast(requireContext()).showToast(getResources().getString(R.string.assign_role_failed));
        }
    }

    @Override
    public void assignRoleFailed(String errorMessage) {
        if (!errorMessage.isEmpty()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(errorMessage);
        } else {
            // Both branches use the application context, so neither depends on this fragment still
            // being attached. errorMessage must be non-null.
            new MyCustomToast(JCHApplication.getAppContext()).showToast(JCHApplication.getAppContext().getString(R.string.assign_role_failed));
        }
    }
}
