/*
 * Shows a titleless, cancelable dialog that asks the user to confirm revoking a role on a project.
 * The constructor inflates the layout and fills in the message. It also wires both buttons: each
 * one runs its optional callback with the popup itself, then dismisses the dialog. Calling show()
 * while the dialog is already visible has no effect.
 */
package com.talveza.vcc.uam

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.Window
import com.talveza.vcc.R
import com.talveza.vcc.databinding.LayoutRevokeAccessPopupBinding

class RevokeAccessPopup(
    context: Context,
    private val onRevokeClick: ((RevokeAccessPopup) -> Unit)? = null,
    private val onCancelClick: ((RevokeAccessPopup) -> Unit)? = null,
    val username: String,
    val role: String,
    val projectName: String,
) {
    private val dialog = Dialog(context)
    private val binding = LayoutRevokeAccessPopupBinding.inflate(LayoutInflater.from(context))

    /**
     * Wraps the text in HTML bold tags so that Html.fromHtml in populateData renders it bold.
     */
    fun bold(text: String): String {
        return "<b>$text</b>"
    }

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        populateData()
        binding.txtViewCancel.setOnClickListener { onCancelClick?.invoke(this@RevokeAccessPopup); dialog.dismiss() }
        binding.txtViewRevoke.setOnClickListener { onRevokeClick?.invoke(this@RevokeAccessPopup); dialog.dismiss() }
    }

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    private fun populateData() {
        val format = dialog.context.resources.getString(R.string.you_are_revoking)
        // Fills the resource format in argument order: the role as plain text, then the bold
        // project name, then the bold username.
        val result = String.format(format, role, bold(projectName), bold(username))
        // Newlines are turned into <br/> because HTML rendering treats raw newlines as spaces.
        binding.revokeAssignRole.text = Html.fromHtml(result.replace("\n", "<br/>"))
    }
}
