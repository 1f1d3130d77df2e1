/*
 * An activity drawn as a dialog-sized window that describes the pending role change using
 * AssignRoleDetails. On Confirm it sends the user, project and role ids through
 * AssignRoleController. The outcome comes back through the AssignRoleListener callbacks. A 200 or
 * 204 response sets RESULT_OK and finishes. Any other outcome shows a toast and leaves the screen
 * open for another try or Cancel.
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
import com.talveza.vcc.util.AssignRole;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.util.Objects;

import spencerstudios.com.bungeelib.Bungee;

public class ConfirmDialogActivity extends AppCompatActivity implements AssignRoleListener {
    TextView textView;
    TextView textViewConfirm;
TextView  textViewCancel;
    /**
     * The controller is built during field initialisation with this activity as its listener,
     * before onCreate runs.
     */
    private AssignRoleController assignRoleController = new AssignRoleController(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_popup_assign_role);
        // Width is 90 percent of the screen, truncated to an int; for example, 1080 pixels becomes
        // 972.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        textView = findViewById(R.id.confirm_assign_role);
        // textView must be found before initData, which writes the message into it.
        initData();
        textViewConfirm = findViewById(R.id.txt_view_confirm);
        textViewCancel = findViewById(R.id.txt_view_cancel);
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAssignRoleData();
                Bungee.slideRight(ConfirmDialogActivity.this);
            }
        });
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialogActivity.this.finish();
            }
        });

    }

    private void initData() {
        // AssignRoleDetails.role must be non-null here, or equals throws. An Installer role gets
        // the plain installer text; any other role gets the HTML message.
        if ((!AssignRoleDetails.role.equals(AssignRole.Installer.getI()))) {
            // Html.fromHtml treats newlines as plain whitespace, so each "\n" in the formatted
            // text becomes <br/> to keep the line breaks.
            Spanned sp = Html.fromHtml(String.format(getResources().getString(R.string.you_are_making), AssignRoleDetails.userName, bold(AssignRoleDetails.role), bold(AssignRoleDetails.projectName)).replace("\n", "<br/>"));
            textView.setText(sp);
        } else {
            textView.setText(String.format(getResources().getString(R.string.confirm_installer_popup), AssignRoleDetails.userName, AssignRoleDetails.projectName));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadAssignRoleData() {
        // The fully qualified name is needed because the imported AssignRole is the util role
        // type, not this request model.
        com.talveza.vcc.model.userList.AssignRole assignRole = new com.talveza.vcc.model.userList.AssignRole();
        assignRole.setUserId(AssignRoleDetails.userId);
        assignRole.setProjectId(AssignRoleDetails.projectId);
        assignRole.setRoleId(AssignRoleDetails.roleId);
        // The ids are read from the statics at click time, so they must still match the user and
        // project named in the message.
        assignRoleController.start(assignRole);
    }

    public static String bold(String value) {
        // For example, bold("Viewer") returns "<b>Viewer</b>". The value is inserted into the HTML
        // as it is.
        return "<b>" + value + "</b>";
    }

    @Override
    public void assignRoleCompleted(SuccessResponse<com.talveza.vcc.model.userList.AssignRole> addProject) {
        // Only response codes 200 and 204 count as success. requireNonNull throws if the metadata
        // is missing instead of taking the failure branch. A null response shows the failure
        // toast.
        if (addProject != null && ((Objects.requireNonNull(addProject.getResponseMetadata()).getResponseCode() == ConstantValues.SUCCESS_RESPONSE_CODE_204) || (Objects.requireNonNull(addProject.getResponseMetadata()).getResponseCode() == ConstantValues.SUCCESS_RESPONSE_CODE_200))) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.assign_role_success));
            // A caller waiting for this activity's result sees RESULT_OK only on success.
            setResult(RESULT_OK);
            finish();
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.assign_role_failed));
        }
    }

    @Override
    public void assignRoleFailed(String errorMessage) {
        // errorMessage must be non-null. An empty message falls back to the generic
        // assign_role_failed text.
        if (!errorMessage.isEmpty()) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(errorMessage);
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.assign_role_failed));
        }
    }
}
