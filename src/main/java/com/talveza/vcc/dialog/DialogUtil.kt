/*
 * Extension functions that build and show Android dialogs for confirmations, gateway rediscovery,
 * two-button prompts, project selection and notification details. Almost every function follows
 * the same sequence: create a Dialog without a title bar, set its content layout, size the window
 * to full screen width, fill its views, and wire click listeners that dismiss the dialog and then
 * notify a caller-supplied listener. The three project pickers share one pattern: they derive a
 * starting index from selectedProjectId, update it from the user's choice, and hand
 * list[selectedIndex] to the callback on confirm. Each selection index lives only in its own
 * function's closures, so no state is shared between calls.
 */
package com.talveza.vcc.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talveza.vcc.R
import com.talveza.vcc.base.ItemClickCallbk
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo
import com.talveza.vcc.notification.setupNotificationDescriptionView
import com.talveza.vcc.util.DialogButtonClbkListener
import com.talveza.vcc.util.getLocalizedRes
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails

fun AppCompatActivity.singleButtonDialog(
    title: String,
    desc: String,
    buttonTxt: String
): Dialog {
    // requestWindowFeature must run before setContentView, because the window's features are fixed
    // once content is set; the same order is used in every dialog here.
    val deleteGatewayDialog = Dialog(this)
    deleteGatewayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    deleteGatewayDialog.setContentView(R.layout.dialog_confirmation)
    val window = deleteGatewayDialog.window
    // Layout size is applied after setContentView so the full-width, content-height size covers
    // the inflated layout.
    window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    deleteGatewayDialog.findViewById<TextView>(R.id.txt_view_title).text =
        title
    deleteGatewayDialog.findViewById<TextView>(R.id.txt_view_title).isAllCaps = true
    // The description is parsed as HTML, so tags such as bold or line breaks in desc appear as
    // styling rather than as literal text.
    deleteGatewayDialog.findViewById<TextView>(R.id.txt_view_msg).text =
        Html.fromHtml(desc,Html.FROM_HTML_MODE_LEGACY)
    deleteGatewayDialog.findViewById<TextView>(R.id.txt_view_ok).text =
        buttonTxt

    deleteGatewayDialog.findViewById<TextView>(R.id.txt_view_ok).setOnClickListener {
        // The isShowing check lets a late tap do nothing if the dialog was already dismissed
        // elsewhere, for example by a caller holding the returned Dialog.
        if (deleteGatewayDialog.isShowing) {
            deleteGatewayDialog.dismiss()
        }
    }
    deleteGatewayDialog.show()
    // The dialog is returned already shown, so callers can keep it and dismiss it themselves.
    return deleteGatewayDialog;
}

fun AppCompatActivity.showRediscoverySecondPopup(
    gatewayDetailsInfo: GatewayDetailsInfo, dialogButtonClbkListener: DialogButtonClbkListener?
) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.popup_rediscover_devices)
    val displayMetrics = resources.displayMetrics

    val heightPixels = displayMetrics.heightPixels
    val window = dialog.window
    // The height is 1/1.25 of the screen height, truncated to whole pixels; a 2000 px tall display
    // gives a 1600 px dialog, which is 80 percent of the screen.
    window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        (heightPixels / 1.25).toInt()
    )
    dialog.findViewById<TextView>(R.id.txt_view_rediscover).setOnClickListener {
        dialog.dismiss()
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed; a null listener simply makes this button a close button.
        dialogButtonClbkListener?.onButtonClk()
    }

    dialog.findViewById<TextView>(R.id.txt_view_cancel).setOnClickListener {
        dialog.dismiss()
    }

    // Both texts are formatted from the localized resources with the gateway's display name
    // inserted into the string's placeholder.
    dialog.findViewById<TextView>(R.id.description).setText(
        this.getLocalizedRes().getString(
            R.string.rediscovery_description, gatewayDetailsInfo.thingDisplayName
        )
    )

    dialog.findViewById<TextView>(R.id.description_msg1).setText(
        this.getLocalizedRes().getString(
            R.string.rediscov_msg_1,
            gatewayDetailsInfo.thingDisplayName
        )
    )
    dialog.show()

}

fun AppCompatActivity.showReplaceConfirmationPopup(
) {
}

/**
 * Shows dialog with a left and a right button
 *
 * @param dialogInfo
 */
fun AppCompatActivity.showCustomCommonDialog(dialogInfo: DialogInfo) {

    val singleButtonDialog = Dialog(this)
    singleButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    singleButtonDialog.setContentView(R.layout.layout_common_popup)
    // Outside-touch and back-key cancellation are taken from DialogInfo, so a caller can force the
    // user to answer with one of the two buttons.
    singleButtonDialog.setCanceledOnTouchOutside(dialogInfo.cancelOnOutsideTouch)
    singleButtonDialog.setCancelable(dialogInfo.cancellable)

    val window = singleButtonDialog.window
    window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    singleButtonDialog.findViewById<TextView>(R.id.dialog_title).text =
        dialogInfo.title
    val titleView = singleButtonDialog.findViewById<TextView>(R.id.dialog_title)
    titleView.isAllCaps = true

    singleButtonDialog.findViewById<TextView>(R.id.dialog_description).text =
        dialogInfo.msg

    // The layout's left view shows leftButtonInfo and fires its listener; the right view below is
    // paired with rightButtonInfo in the same way.
    val rightButtonTxtView = singleButtonDialog.findViewById<TextView>(R.id.dialog_button_left)
    rightButtonTxtView.text = dialogInfo.leftButtonInfo.label

    rightButtonTxtView.setOnClickListener {
        // Dismiss happens first and the listener is optional, so a button without a listener still
        // closes the dialog.
        singleButtonDialog.dismiss()
        dialogInfo.leftButtonInfo.buttonCallbkListener?.onButtonClk()
    }

    val leftButtonTxtView = singleButtonDialog.findViewById<TextView>(R.id.dialog_button_right)
    leftButtonTxtView.text = dialogInfo.rightButtonInfo.label
    leftButtonTxtView.setOnClickListener {
        singleButtonDialog.dismiss()
        dialogInfo.rightButtonInfo.buttonCallbkListener?.onButtonClk()
    }
    singleButtonDialog.show()


}

fun AppCompatActivity.showProjectListDialog(
    list: MutableList<ProjectInfoDetail>, selectedProjectId: String,
    itemClickCallbk: ItemClickCallbk<ProjectInfoDetail>
) {
    // If no project id matches, selectedIndex stays 0 and the first project is preselected; if
    // several match, the loop keeps the last matching index.
    var selectedIndex: Int = 0
    list.forEachIndexed { index, item ->
        if (item.projectId.equals(selectedProjectId))
            selectedIndex = index
    }

    val builder = AlertDialog.Builder(this@showProjectListDialog)
    builder.setTitle(this@showProjectListDialog.getStringValue(R.string.choose_your_project))
    val valueArray = list.mapTo(mutableListOf()) {
        // Projects with a null name appear as empty rows so row positions still line up with list
        // indexes.
        it.projectName ?: ""
    }
    // Tapping a row only records its index; nothing is reported until the positive button is
    // pressed.
    builder.setSingleChoiceItems(valueArray.toTypedArray(), selectedIndex
    ) { dialog, which ->
        selectedIndex = which
    }
    builder.setPositiveButton(this@showProjectListDialog.getStringValue(R.string.ok)) { dialog, which ->
        itemClickCallbk.onItemClick(list.get(selectedIndex))
    }

    // The negative button has no action of its own; the AlertDialog closes on any button press.
    builder.setNegativeButton(this@showProjectListDialog.getStringValue(R.string.cancel)) { dialog, which ->

    }

    builder.create()
    builder.show()
}

fun AppCompatActivity.showProjectListDialogCustom(
    list: MutableList<ProjectInfoDetail>, selectedProjectId: String,
    itemClickCallbk: ItemClickCallbk<ProjectInfoDetail>
) {
    // As in showProjectListDialog, the starting index defaults to 0 when no id matches
    // selectedProjectId.
    var selectedIndex: Int = 0
    list.forEachIndexed { index, item ->
        if (item.projectId.equals(selectedProjectId))
            selectedIndex = index
    }
    logDetails("ProjectList->" + list)
    val singleButtonDialog = Dialog(this)
    singleButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    singleButtonDialog.setContentView(R.layout.custom_popup_project_updated)
    val window = singleButtonDialog.window
    window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    singleButtonDialog.findViewById<TextView>(R.id.title).text =
        this@showProjectListDialogCustom.getStringValue(R.string.choose_your_project)
    val cancelViewTxt = singleButtonDialog.findViewById<TextView>(R.id.txt_view_cancel)
    cancelViewTxt.text = this@showProjectListDialogCustom.getStringValue(
        R.string.cancel
    )
    cancelViewTxt.setOnClickListener {
        singleButtonDialog.dismiss()
    }

    val okViewTxt = singleButtonDialog.findViewById<TextView>(R.id.txt_view_ok)
    okViewTxt.text = this@showProjectListDialogCustom.getStringValue(R.string.ok)
    // OK reports the currently recorded project before closing; Cancel only closes and reports
    // nothing.
    okViewTxt.setOnClickListener {
        itemClickCallbk.onItemClick(list.get(selectedIndex))
        singleButtonDialog.dismiss()
    }

    var radioGroup = singleButtonDialog.findViewById<RadioGroup>(R.id.radio_grp)
    val padding = radioGroup.context.resources.getDimension(R.dimen._5sdp).toInt()

    // Each radio button's id is its index in the list
    for ((index, item) in list.withIndex()) {
        val radioButton = RadioButton(radioGroup.context)
        // Using the list index as the view id lets the change listener turn checkedId straight
        // into a list position: checking the third button gives checkedId 2 and the callback later
        // receives list[2].
        radioButton.id = index
        radioButton.text = item.projectName ?: ""
        radioButton.setButtonDrawable(R.drawable.selector_radio)
        radioButton.setPadding(padding, padding, padding, padding)
        // The button whose projectId matches selectedProjectId starts checked, so the shown
        // selection agrees with the precomputed selectedIndex.
        radioButton.isChecked = item.projectId.equals(selectedProjectId)
        radioGroup.addView(radioButton)
    }


    // The listener is attached after the buttons are added and checked, so those initial checks do
    // not pass through it; only user changes update selectedIndex.
    radioGroup.setOnCheckedChangeListener { _, checkedId ->
        selectedIndex = checkedId
    }
    singleButtonDialog.show()
}

/**
 * Declared on Context rather than AppCompatActivity, so it can be called from any context that can
 * host a Dialog.
 */
fun Context.showNotificationDetailDialog(inAppNotficationDetail: InAppNotficationDetail): Dialog {
    val notificationPopup = Dialog(this)
    notificationPopup.requestWindowFeature(Window.FEATURE_NO_TITLE)
    notificationPopup.setContentView(R.layout.dialog_notification_detail)
    val window = notificationPopup.window
    window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    notificationPopup.findViewById<TextView>(R.id.notification_title).text =
        inAppNotficationDetail.title ?: ""

    // The description area is filled by setupNotificationDescriptionView, which receives the
    // detail_layout view together with the full notification detail.
    setupNotificationDescriptionView(notificationPopup.findViewById(R.id.detail_layout), inAppNotficationDetail)
    notificationPopup.show()
    return notificationPopup
}

fun AppCompatActivity.showProjectListDialogCustomForProjectOver(
    list: MutableList<ProjectInfoDetail>, selectedProjectId: String,
    itemClickCallbk: ItemClickCallbk<ProjectInfoDetail>
) {
    // Same selection logic as showProjectListDialogCustom, but this layout has only a Done button,
    // so the only way to report a choice is Done.
    var selectedIndex: Int = 0
    list.forEachIndexed { index, item ->
        if (item.projectId.equals(selectedProjectId))
            selectedIndex = index
    }
    logDetails("ProjectList->" + list)
    val singleButtonDialog = Dialog(this)
    singleButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    singleButtonDialog.setContentView(R.layout.custom_popup_for_project_overview)
    val window = singleButtonDialog.window
    window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    singleButtonDialog.findViewById<TextView>(R.id.title).text =
        this@showProjectListDialogCustomForProjectOver.getStringValue(R.string.choose_a_project)
    val okViewTxt = singleButtonDialog.findViewById<TextView>(R.id.txt_view_ok)
    okViewTxt.text = this@showProjectListDialogCustomForProjectOver.getStringValue(R.string.done)
    okViewTxt.setOnClickListener {
        // Done always reports a project, either the one the user chose or the one preselected at
        // index selectedIndex.
        itemClickCallbk.onItemClick(list.get(selectedIndex))
        singleButtonDialog.dismiss()
    }

    var radioGroup = singleButtonDialog.findViewById<RadioGroup>(R.id.radio_grp)
    val padding = radioGroup.context.resources.getDimension(R.dimen._5sdp).toInt()

    // Each radio button's id is its index in the list
    for ((index, item) in list.withIndex()) {
        val radioButton = RadioButton(radioGroup.context)
        // Ids equal list indexes here too, so the change listener below maps a checked button
        // straight back to its project.
        radioButton.id = index
        radioButton.text = item.projectName ?: ""
        radioButton.setButtonDrawable(R.drawable.selector_radio)
        radioButton.setPadding(padding, padding, padding, padding)
        radioButton.isChecked = item.projectId.equals(selectedProjectId)
        radioGroup.addView(radioButton)
    }


    radioGroup.setOnCheckedChangeListener { _, checkedId ->
        selectedIndex = checkedId
    }
    singleButtonDialog.show()
}
