/*
 * Shows a title-less, cancelable Android Dialog that asks the user to confirm a role assignment,
 * inflating its layout through view binding and filling in the message once at construction. The
 * message comes either from the shared AssignRoleDetails state or from the constructor's username,
 * role and project name, with role and project shown in bold through HTML. A tap on cancel or
 * confirm first passes the popup to the matching optional callback and then dismisses the dialog,
 * so callers construct it and then call show.
 */
package com.talveza.vcc.uam

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.Window
import com.talveza.vcc.R
import com.talveza.vcc.databinding.LayoutConfirmAccessPopupBinding
import com.talveza.vcc.dialog.AssignRoleDetails
import com.talveza.vcc.util.AssignRole

class ConfirmAccessPopup(context: Context,
                         private val onConfirmClick:((ConfirmAccessPopup)-> Unit)?=null,
                         private val onCancelClick:((ConfirmAccessPopup)-> Unit)?=null,
                         val username:String,
                         val role:String,
                         val projectName:String) {

    private val dialog: Dialog = Dialog(context)
    private val binding: LayoutConfirmAccessPopupBinding =
        LayoutConfirmAccessPopupBinding.inflate(LayoutInflater.from(context))

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        populateData()

        binding.txtViewCancel.setOnClickListener {
            onCancelClick?.invoke(this)
            dialog.dismiss()
        }

        binding.txtViewConfirm.setOnClickListener {
            onConfirmClick?.invoke(this)
            dialog.dismiss()
        }
    }

    /**
     * Wraps text in HTML bold tags for Html.fromHtml, so bold("Admin") gives "<b>Admin</b>".
     */
    fun bold(text:String):String{
        return "<b>"+text+"</b>"
    }

    private fun populateData() {
        // The installer branch formats plain text from AssignRoleDetails and does not use the
        // constructor's fields. Other roles build HTML, in which newlines are replaced with <br/>
        // because HTML rendering would otherwise fold them into spaces.
        if (AssignRoleDetails.role == AssignRole.Installer.i) {
            binding.confirmAssignRole.text = String.format(dialog.context.resources.getString(R.string.confirm_installer_popup),
            AssignRoleDetails.userName, AssignRoleDetails.projectName)
        } else {
            binding.confirmAssignRole.text =
                Html.fromHtml(String.format(dialog.context.resources.getString(R.string.you_are_making),
                    username,
                    bold(role),
                    bold(projectName)).replace("\n","<br/>"))
        }
    }

    fun show() {
        // Skipping show when the dialog is already visible makes repeated calls harmless.
        if (!dialog.isShowing)
            dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing():Boolean {
        return dialog.isShowing
    }
}
