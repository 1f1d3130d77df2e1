/*
 * An activity drawn as a dialog-sized window that asks to confirm revoking a role. Its message
 * names the revoked role, the project and the user from AssignRoleDetails. On Revoke it sends the
 * same user, project and role-id request through AssignRoleController that the confirm screens
 * use. The role id sent is whatever AssignRoleDetails.roleId holds at click time. The outcome
 * arrives through the AssignRoleListener callbacks.
 */
package com.talveza.vcc.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talveza.vcc.R;
import com.talveza.vcc.controller.JWT.CONTROLLERS.installerDashboard.assignRole.AssignRoleController;
import com.talveza.vcc.interfaces.AssignRoleListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.userList.AssignRole;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.util.Objects;

import spencerstudios.com.bungeelib.Bungee;

public class RevokeDialogActivity extends AppCompatActivity implements AssignRoleListener {

    TextView textView;
    TextView textViewConfirm;
    TextView textViewCancel;
    private String role;
    private AssignRoleController assignRoleController = new AssignRoleController(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.revoke_popup_assign_role);
        // Width is 90 percent of the screen, truncated to an int; for example, 720 pixels becomes
        // 648.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        textView = findViewById(R.id.revoke_assign_role);
        // initData writes into textView, so textView has to be looked up first.
        initData();
        textViewConfirm = findViewById(R.id.txt_view_revoke);
        textViewCancel = findViewById(R.id.txt_view_cancel);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAssignRoleData();
                Bungee.slideRight(RevokeDialogActivity.this);
            }
        });

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RevokeDialogActivity.this.finish();
            }
        });
    }

    private void initData() {
        // roleRevoke is inserted as plain text, while the project and user names are bolded.
        // Newlines become <br/> because fromHtml would otherwise collapse them.
        Spanned sp = Html.fromHtml(String.format(getResources().getString(R.string.you_are_revoking), AssignRoleDetails.roleRevoke, bold(AssignRoleDetails.projectName), bold(AssignRoleDetails.userName)).replace("\n", "<br/>"));
        textView.setText(sp);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadAssignRoleData() {
        AssignRole assignRole = new AssignRole();
        assignRole.setUserId(AssignRoleDetails.userId);
        assignRole.setProjectId(AssignRoleDetails.projectId);
        assignRole.setRoleId(AssignRoleDetails.roleId);
        // The request is built from the shared statics at click time.
        assignRoleController.start(assignRole);
    }

    public static String bold(String value) {
        return "<b>" + value + "</b>";
    }

    @Override
    public void assignRoleCompleted(SuccessResponse<AssignRole> addProject) {
        // Only 200 and 204 responses take the success branch. Missing metadata makes
        // requireNonNull throw, and a null response shows the failure toast.
        if (addProject != null && ((Objects.requireNonNull(addProject.getResponseMetadata()).getResponseCode() == ConstantValues.SUCCESS_RESPONSE_CODE_204) || (Objects.requireNonNull(addProject.getResponseMetadata()).getResponseCode() == ConstantValues.SUCCESS_RESPONSE_CODE_200))) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.assign_role_success));
            // Finishing also needs isSuccessful. A 200 or 204 response that reports isSuccessful
            // false shows the success toast but keeps the screen open.
            if (addProject.getResponseMetadata().isSuccessful()) {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.assign_role_failed));
        }
    }

    @Override
    public void assignRoleFailed(String errorMessage) {
        // errorMessage must be non-null. An empty one falls back to the generic failure text.
        if (!errorMessage.isEmpty()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(errorMessage);
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.assign_role_failed));
        }
    }
}
