/*
 * Shows a confirmation dialog for giving a user a role on a project, reading the user, project and
 * role from AssignRoleDetails. The confirm button builds an AssignRole request and passes it to
 * AssignRoleController, which answers through assignRoleCompleted or assignRoleFailed. On success
 * the host activity, if it implements UserListCallBacks, reloads its user list and the dialog
 * closes. Cancel only dismisses.
 */
package com.talveza.vcc.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.talveza.vcc.R
import com.talveza.vcc.controller.JWT.CONTROLLERS.installerDashboard.assignRole.AssignRoleController
import com.talveza.vcc.databinding.ConfirmPopupAssignRoleBinding
import com.talveza.vcc.interfaces.AssignRoleListener
import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.userList.AssignRole
import com.talveza.vcc.userlist.UserListCallBacks
import com.talveza.vcc.util.AssignRole.Installer
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.MyCustomToast

class ConfirmDialogFragment : DialogFragment() , UserListCallBacks , AssignRoleListener {

    private var _binding: ConfirmPopupAssignRoleBinding? = null
    private val assignRoleController = AssignRoleController(this)
    /**
     * Throws unless read between onCreateView and onDestroyView, the only span when _binding is
     * non-null.
     */
    private val binding get() = _binding!!
    /**
     * Set from the host activity when the view is created; stays null if the activity does not
     * implement UserListCallBacks, so the list refresh is then skipped.
     */
    private var userListCallBacks : UserListCallBacks? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        _binding = ConfirmPopupAssignRoleBinding.inflate(inflater, container, false)
        userListCallBacks = activity as? UserListCallBacks
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        binding.txtViewConfirm.setOnClickListener {
            loadAssignRoleData()
        }
        binding.txtViewCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        val roleLabel = AssignRoleDetails.role
        val installer = Installer.i
        binding.confirmAssignRole.text =
            if (roleLabel.isNullOrEmpty() || roleLabel == installer) {
                getString(
                    R.string.confirm_installer_popup,
                    AssignRoleDetails.userName, AssignRoleDetails.projectName
                )
            } else {
                // Newlines in the string resource become <br/> before parsing, since HTML
                // rendering would otherwise collapse them into spaces.
                Html.fromHtml(
                    getString(
                        R.string.you_are_making,
                        AssignRoleDetails.userName,
                        bold(roleLabel),
                        bold(AssignRoleDetails.projectName)
                    ).replace("\n", "<br/>")
                )
            }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun loadAssignRoleData() {
        val assignRole = AssignRole().apply {
            userId = AssignRoleDetails.userId
            projectId = AssignRoleDetails.assignRoleProjectId
            roleId = AssignRoleDetails.roleId
        }
        assignRoleController.start(assignRole)
    }

    private fun bold(string: String): String {
        return "<b>$string</b>"
    }

    override fun assignRoleCompleted(addProject: SuccessResponse<AssignRole>?) {
        val responseCode = addProject?.responseMetadata?.responseCode
        // Both 200 and 204 count as success; a null response or any other code shows the failure
        // toast and leaves the dialog open.
        if (responseCode == ConstantValues.SUCCESS_RESPONSE_CODE_204 || responseCode == ConstantValues.SUCCESS_RESPONSE_CODE_200) {
            // If the fragment has no context, nothing is shown, refreshed or dismissed.
            context?.let { cx ->
                MyCustomToast(cx).showToast(getString(R.string.assign_role_success))
                userListCallBacks?.loadUserList()
                dismiss()
            }
        }else{
            context?.let { cx ->
                MyCustomToast(cx).showToast(getString(R.string.assign_role_failed))
            }
        }
    }

    override fun assignRoleFailed(errorMessage: String?) {
        // Falls back to the application context so the error toast still appears after the
        // fragment has detached.
        val context = context ?: JCHApplication.getAppContext()
        val snackMsg =
            if (errorMessage.isNullOrEmpty()) context.getString(R.string.assign_role_failed) else errorMessage
        MyCustomToast(context).showToast(snackMsg)
    }

    override fun loadUserList() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; binding must not be read
        // after this.
        _binding = null
    }
}
