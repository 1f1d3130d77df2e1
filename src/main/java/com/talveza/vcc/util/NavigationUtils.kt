/*
 * Builds Intents for the app's screens and either starts them, often for a result under a request
 * code that the caller's onActivityResult must match, or returns them for the caller to start.
 * Several functions show dialog fragments, and performNotificationAction turns a tapped in-app
 * notification into a screen change, a returned result or a repository call, clearing the
 * notification through AppBaseRepository in most branches. The gateway replace flow has two parts:
 * navigateToGatewayListToReplaceActivity opens the replace detail screen from a notification, and
 * showRestartGatewayDialog confirms the swap and runs it off the main thread. The one piece of
 * shared state is confirmDialogInfo, which showRestartGatewayDialog sets before it shows its
 * dialog, so that a nested cancel dialog can show it again.
 */
package com.talveza.vcc.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.AddGatewayActivity
import com.talveza.vcc.AddGatewayInExistingProjectActivity
import com.talveza.vcc.GatewayDetailsActivity
import com.talveza.vcc.HelpActivity
import com.talveza.vcc.LogInActivity
import com.talveza.vcc.PrivacyAndTermsConditionActivity
import com.talveza.vcc.ProjectDetailsActivity
import com.talveza.vcc.R
import com.talveza.vcc.RCGroupListActivity
import com.talveza.vcc.TreeViewZoningActivity
import com.talveza.vcc.ZoningListActivity
import com.talveza.vcc.addeditproject.LocationData
import com.talveza.vcc.addeditproject.LocationSearchActivity
import com.talveza.vcc.asm_intro.AsmCurrencyBillingActivity
import com.talveza.vcc.asm_intro.AsmSummeryListActivity
import com.talveza.vcc.asm_intro.DialogFragmentASMCalPicker
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity
import com.talveza.vcc.asm_intro.PeakRatesSetsActivity
import com.talveza.vcc.asm_intro.SetAsmPlanActivity
import com.talveza.vcc.dashboard.CurrentProjectInfo
import com.talveza.vcc.dashboard.DashboardActivity
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.countrystate.CurrencyModel
import com.talveza.vcc.data.helpfeedbk.FeedbkType
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.dialog.DialogButtonInfo
import com.talveza.vcc.dialog.DialogInfo
import com.talveza.vcc.dialog.showCustomCommonDialog
import com.talveza.vcc.dialog.showRediscoverySecondPopup
import com.talveza.vcc.dialog.singleButtonDialog
import com.talveza.vcc.energyconsumption.graph.ActivityEnergyConsumptionGraphView
import com.talveza.vcc.error_mgmnt.DialogFragmentErrorDownloadCalPicker
import com.talveza.vcc.error_mgmnt.UnitAffectedDetailActivity
import com.talveza.vcc.gatewaydetails.GatewayRediscoverInfo
import com.talveza.vcc.helpnfeedback.ReportIssueActivity
import com.talveza.vcc.model.asmmodel.PeakRateSetModel
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo
import com.talveza.vcc.model.projectError.dto.IduDetailsDto
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail
import com.talveza.vcc.model.replacegateway.ReplaceGatewayDto
import com.talveza.vcc.model.thing.dto.ThingDto
import com.talveza.vcc.notification.NotificationAction
import com.talveza.vcc.notification.inapp.ActivityInAppNotification
import com.talveza.vcc.odumgmnt.detail.ActivityOduDetail
import com.talveza.vcc.project_overview.ActivityProjectOverview
import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity
import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity
import com.talveza.vcc.replacegateway.ReplaceGatewayInfo
import com.talveza.vcc.runnighour.floorselection.ActivityRunningHrFloorSelection
import com.talveza.vcc.runnighour.graph.ActivityRunningHrGraphView
import com.talveza.vcc.uam.EditPrivilegeActivity
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spencerstudios.com.bungeelib.Bungee

/**
 * Holds the replace confirmation dialog while it may still be reopened. showRestartGatewayDialog
 * sets it, the nested "cancel" path shows it again, and confirming the cancel clears it. There is
 * only one slot, so a later call to showRestartGatewayDialog overwrites the pending one.
 */
internal var confirmDialogInfo: DialogInfo? = null

/**
 * The project ID goes under "TAG_PROJECT_ID". This uses the same request code as
 * openActivityAddGateway, so the caller cannot tell the two launches apart by request code alone.
 */
fun AppCompatActivity.openActivityAddGtewayInExistingProject(projectID: String) {
    val addGatewayInExistingProjectActivity = Intent(this, AddGatewayInExistingProjectActivity::class.java)
    addGatewayInExistingProjectActivity.putExtra("TAG_PROJECT_ID", projectID)
    startActivityForResult(addGatewayInExistingProjectActivity, ACTIVITY_REQUEST_CODE_ADD_GATEWAY)
}

/**
 * The boolean tells AddGatewayActivity whether the user picked the QR code option. The result
 * arrives under ACTIVITY_REQUEST_CODE_ADD_GATEWAY.
 */
fun AppCompatActivity.openActivityAddGateway(isSeletedOptionQRCode:Boolean) {
    val addGatewayIntent = Intent(this, AddGatewayActivity::class.java)
    addGatewayIntent.putExtra("TAG_ADD_GATEWAY_QR_CODE", isSeletedOptionQRCode)
    startActivityForResult(addGatewayIntent, ACTIVITY_REQUEST_CODE_ADD_GATEWAY)
}

/**
 * This is an implicit ACTION_PICK limited to image MIME types, so any installed picker app can
 * answer. The chosen image comes back in onActivityResult under REQUEST_CODE_PICK_IMAGE_GALLERY.
 */
fun AppCompatActivity.openActivityForGallery() {
    val galleryIntent = Intent(Intent.ACTION_PICK)
    galleryIntent.type = "image/*"
    startActivityForResult(galleryIntent, REQUEST_CODE_PICK_IMAGE_GALLERY)
}

fun AppCompatActivity.openHelpActivity() {
    val helpIntent = Intent(this, HelpActivity::class.java)
    startActivity(helpIntent)
}

fun AppCompatActivity.openReportIssueActivity(feedbkType: FeedbkType) {
    // Each feedback type gets its own request code so
    // onActivityResult can tell them apart. The when is exhaustive over FeedbkType, so a new enum
    // value must be added here or the code will not compile.
    val requestCode = when(feedbkType) {
        FeedbkType.Issue -> {
            ACTIVITY_REQUEST_CODE_REPORT_ISSUE
        }
        FeedbkType.Suggestion -> {
            ACTIVITY_REQUEST_CODE_SHARE_SUGGESTION
        }
    }
    // The Intent comes from ReportIssueActivity's own factory, which also receives the feedback
    // type, so the screen knows whether it is collecting an issue or a suggestion.
    startActivityForResult(ReportIssueActivity.getInstance(this, feedbkType), requestCode)
}

/**
 * This method launches the login page.
 */
fun AppCompatActivity.launchLogin() {
    val mIntent = Intent(this, LogInActivity::class.java)
    // NEW_TASK together with CLEAR_TASK removes every activity in the task before the login screen
    // starts, so Back from login cannot return to screens that were open before.
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(mIntent)
}

fun AppCompatActivity.openActivityOduDetail(
    selectedOduId: String, projectId: String,
    unitAdd: String
) {
    // The Intent is built by ActivityOduDetail's factory from the selected ODU ID, the project ID
    // and the unit address. It is a plain start with no result expected.
    val activityOduDetail =
        ActivityOduDetail.getIntent(this, selectedOduId, projectId, unitAdd)
    startActivity(activityOduDetail)
}

fun AppCompatActivity.openUnitAffectedActivity(iduDetailsDto: IduDetailsDto) {
    val mIntent = UnitAffectedDetailActivity.getIntent(this, iduDetailsDto)
    startActivity(mIntent)
}

fun AppCompatActivity.openRunningGraphActivity(currentProjectInfo: CurrentProjectInfo,
                                               top5FloorIdsList: ArrayList<String>,
                                               top5FloorNameList: ArrayList<String>,
                                               currentWeekStrtDate:Long?) {
    // The running-hour graph gets the project, the parallel lists of top floor IDs and names, and
    // a week start that may be null. All of them are passed through unchanged.
    startActivity(ActivityRunningHrGraphView.getIntent(this,
        currentProjectInfo,
        top5FloorIdsList,
        top5FloorNameList,
        currentWeekStrtDate)
    )
}

fun AppCompatActivity.openEnergyConsumptionActivity(currentProjectInfo: CurrentProjectInfo,
                                                    top5FloorIdsList: ArrayList<String>,
                                                    top5FloorNameList: ArrayList<String>,
                                                    currentWeekStrtDate:Long?) {
    // The casts to ArrayList<String?> are unchecked generic casts. They pass the same list objects
    // through with no runtime check, to match the factory's parameter types.
    startActivity(ActivityEnergyConsumptionGraphView.getIntent(this,
        currentProjectInfo,
        top5FloorIdsList as ArrayList<String?>,
        top5FloorNameList as ArrayList<String?>,
        currentWeekStrtDate)
    )
}

fun AppCompatActivity.openErroDownloadCalPicke(projectId:String) {
    val calPickerDialog = DialogFragmentErrorDownloadCalPicker.getInstance(projectId)
    // The dialog fragment is shown with an empty tag, so findFragmentByTag cannot pick it out from
    // other dialogs shown the same way.
    calPickerDialog.show(supportFragmentManager, "")
}

fun AppCompatActivity.openFloorSelectionActiivty(currentProjectInfo: CurrentProjectInfo,
                                                 selectedFloorIds: ArrayList<String>?) {
    // selectedFloorIds may be null, and it is forwarded as is. The picked floors come back under
    // ACTIVITY_REQUEST_CODE_FLOOR_SELECTION_ACTIVITY.
    startActivityForResult(ActivityRunningHrFloorSelection.getIntent(this,
        currentProjectInfo, selectedFloorIds),
        ACTIVITY_REQUEST_CODE_FLOOR_SELECTION_ACTIVITY)
}

fun AppCompatActivity.openReplaceGatewayDetailsActivity(oldGatewayInfo: ReplaceGatewayInfo,
                                                        newGatewayInfo: ReplaceGatewayInfo) {
    // This reuses getReplaceGatewayDetailActivityIntent with fromNotification left at false.
    startActivityForResult(getReplaceGatewayDetailActivityIntent(oldGatewayInfo, newGatewayInfo),
        ACTIVITY_REQUEST_CODE_REPLACE_GATEWAY_DETAIL)
}

/**
 * The caller supplies the request code, so one screen can open location search for several fields
 * and tell the results apart. selectedData defaults to an empty string.
 */
fun AppCompatActivity.openLocationActivity(location: LocationData,requestCode:Int,
                                           selectedData:String ="") {
    startActivityForResult(LocationSearchActivity.getIntent(this, location, selectedData),
        requestCode)
}

/**
 * The receiver is Context, not AppCompatActivity, so this Intent can be built where no activity is
 * available. The "from_notification" flag is added on top of whatever extras the factory already
 * set.
 */
fun Context.getReplaceGatewayDetailActivityIntent(oldGatewayInfo: ReplaceGatewayInfo,
                                                  newGatewayInfo: ReplaceGatewayInfo,
                                                  fromNotification:Boolean = false):Intent {
    return GatewayReplaceDetailsActivity.getIntent(this, oldGatewayInfo, newGatewayInfo)
        .apply {
            putExtra("from_notification", fromNotification)
        }
}

fun AppCompatActivity.openGatewayListToReplaceActivity(gatewayInfo: GatewayDetailsInfo) {
    // The chosen replacement comes back under ACTIVITY_REQUEST_CODE_REPLACE_GATEWAY.
    startActivityForResult(GatewayListToReplaceActivity
        .getIntent(this, gatewayInfo),
        ACTIVITY_REQUEST_CODE_REPLACE_GATEWAY)
}

fun AppCompatActivity.openInappNotificationActivity() {
    // This is started for a result, so that performNotificationAction's IduOduError branch can
    // hand data back to the opener under ACTIVITY_REQUEST_CODE_IN_APP_NOTIFICATION.
    startActivityForResult(Intent(this, ActivityInAppNotification::class.java), ACTIVITY_REQUEST_CODE_IN_APP_NOTIFICATION)
}

/**
 * projectId may be null and is stored as is. "view_zoning" defaults to false.
 */
fun Context.getProjectDetailAcivityIntent(projectId: String?,
                                          viewZoning:Boolean = false):Intent {
    val mIntent = Intent(this, ProjectDetailsActivity::class.java)
    mIntent.putExtra("TAG_PROJECT_ID", projectId)
    mIntent.putExtra("view_zoning", viewZoning)
    return mIntent
}

fun AppCompatActivity.openProjectDetailActivity(projectId:String?,
                                                viewZoning:Boolean = false) {
    startActivity(getProjectDetailAcivityIntent(projectId, viewZoning).apply {
        // SINGLE_TOP makes an instance of ProjectDetailsActivity that is already on top of the
        // task receive the Intent in onNewIntent, instead of a second copy being stacked.
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    })
}

/**
 * A dismiss or cancel only clears the notification and returns. Otherwise the branch is chosen by
 * the notification's action. For example, EditZone opens project details on zoning and clears the
 * notification, while AppAndroidUpdate opens the store and leaves the notification in place. The
 * EcoGenius, energy bill, update and ReplaceGateway branches do not clear the notification here.
 */
fun AppCompatActivity.performNotificationAction(appBaseRepository: AppBaseRepository,
                                        inAppNotficationDetail: InAppNotficationDetail, isCancelDismissAction:Boolean) {
    val actionInfo = inAppNotficationDetail.notificationActionInfo
    if(isCancelDismissAction) {
        appBaseRepository.clearNotification(inAppNotficationDetail.notificationId)
        return
    }
    // When notificationActionInfo is null, the subject is null and matches no case, so the else
    // branch just clears the notification.
    when(actionInfo?.action) {
        NotificationAction.EditZone,
        NotificationAction.AssignGateway -> {
            // true sets "view_zoning", so project details open for zoning work. AddUser below
            // passes false.
            openProjectDetailActivity(actionInfo.actionableId, true)
            appBaseRepository.clearNotification(inAppNotficationDetail.notificationId)
        }
        NotificationAction.AddUser -> {
            openProjectDetailActivity(actionInfo.actionableId, false)
            appBaseRepository.clearNotification(inAppNotficationDetail.notificationId)
        }
        NotificationAction.EcoGenius -> {
            // If the operation screen is already showing, the EcoGenius intro is stacked on top of
            // it. Otherwise finishAffinity closes this activity and those below it with the same
            // affinity, and the dashboard is started fresh in operation mode.
            val mIntent = if(ActivityInAppNotification.checkOperationViewScreenShowing()) {
                navigateToEcoGeniusPopupScreen()
            } else {
                finishAffinity()
                navigateToOperationScreen()
            }
            startActivity(mIntent)
        }
        NotificationAction.CurrentEnergyBill,
        NotificationAction.EnergyBill -> {
            // The same two-way choice as EcoGenius. With the operation screen showing, the view
            // plan screen opens directly for actionableId. Otherwise the dashboard is rebuilt with
            // the view plan flag set to true and that project ID, so it can go on to the plan.
            val mIntent = if(ActivityInAppNotification.checkOperationViewScreenShowing()) {
                navigateToViewPlanActivity(actionInfo.actionableId)
            } else {
                finishAffinity()
                navigateToOperationScreen(actionInfo.actionableId, true)
            }
            startActivity(mIntent)
        }
        NotificationAction.AppAndroidUpdate -> {
            navigateToPlaystore()
        }
        NotificationAction.IduOduError -> {
            // When error details are present, they go back to the activity that started this one
            // for a result, under "key_idu_odu_err" with RESULT_OK. Without them no result is set,
            // so the opener gets the default RESULT_CANCELED after finish().
            inAppNotficationDetail.iduOduErrInfo?.let {
                val returnIntent = Intent()
                returnIntent.putExtra("key_idu_odu_err", it)
                setResult(Activity.RESULT_OK,returnIntent)
            }
            appBaseRepository.clearNotification(inAppNotficationDetail.notificationId)
            finish()
        }
        NotificationAction.RediscoverDevice -> {
            val notifyRediscoveryGatewayDetails = inAppNotficationDetail.notificationReplaceRediscoveryGatewayDetails
            // With no gateway details there is nothing to rediscover, so the notification is
            // cleared and nothing else happens.
            if(notifyRediscoveryGatewayDetails == null) {
                appBaseRepository.clearNotification(inAppNotficationDetail.notificationId)
                return
            }
            // Only the display name is filled in, because the popup only needs it for its text.
            val gatewayInfo = GatewayDetailsInfo().apply {
                thingDisplayName = notifyRediscoveryGatewayDetails.oldGatewayName
            }
            this.showRediscoverySecondPopup(gatewayInfo, object: DialogButtonClbkListener {
                override fun onButtonClk() {
                    // The waiting dialog is posted to the main thread before the IO work starts.
                    // Its dismissal is posted only after the repository call returns, so the show
                    // always runs before the dismiss.
                    CoroutineScope(Dispatchers.Main).launch {
                        this@performNotificationAction.showWaitingDialog()
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        val rediscoveryResponse = appBaseRepository.rediscoverGatewayAsync(ThingDto().apply {
                            this.vendorThingID = notifyRediscoveryGatewayDetails.oldGatewayId
                        })
                        // The notification is cleared only on success, so a failed rediscovery
                        // leaves it in the list to try again. The toast is shown in both outcomes,
                        // with its text taken from errMsgResId.
                        if(rediscoveryResponse.isSuccessful) {
                            appBaseRepository.clearNotification(inAppNotficationDetail.notificationId)
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            dismissWaitingDialog()
                            this@performNotificationAction.showToast(this@performNotificationAction.getStringValue(
                                rediscoveryResponse.errMsgResId))
                        }
                    }
                }
            })
        }
        NotificationAction.ReplaceGateway -> {
            // The notification is cleared only if it carries no gateway details. Otherwise its ID
            // travels on to the replace detail screen.
            navigateToGatewayListToReplaceActivity(appBaseRepository, inAppNotficationDetail)
        }
        else -> {
            // This covers a null action and every NotificationAction value without a branch of its
            // own.
            appBaseRepository.clearNotification(inAppNotficationDetail.notificationId)
        }
    }
}

/**
 * "TAG_IS_DISCONNECT_FROM_PROJECT" is always false here. The rediscovery info carries only the
 * vendor thing ID, with "--" in its other two fields.
 */
fun Context.getGatewayDetailAcivityIntent(vendorThingId:String,
                                          fromNotification:Boolean = false):Intent {
    val mIntent = Intent(this, GatewayDetailsActivity::class.java)
    mIntent.putExtra("TAG_VENDOR_THING_ID", vendorThingId)
    mIntent.putExtra("TAG_IS_DISCONNECT_FROM_PROJECT", false)
    mIntent.putExtra("from_notification", fromNotification)
    mIntent.putExtra("tag_rediscovery_info",
        GatewayRediscoverInfo(vendorThingId, "--", "--"))
    return mIntent
}

fun AppCompatActivity.openRcGroupListActivity(projectId:String,
                                              offlineGatewayList: List<ProjectGatewayDetail>) {
    // The project ID is written into the shared ConstantValues.projectName before the screen
    // opens.
    ConstantValues.projectName = projectId
    val mIntent = Intent(this, RCGroupListActivity::class.java)
    mIntent.putExtra("TAG_PROJECT_ID", projectId)
    val bundle = Bundle().apply {
        // The cast needs a List implementation that is Serializable, such as ArrayList. Any other
        // implementation makes it throw ClassCastException before the screen starts.
        this.putSerializable("TAG_OFFLINE_GATEWAY_LIST", offlineGatewayList as Serializable)
    }
    mIntent.putExtras(bundle)
    this.startActivity(mIntent)
    // The slide animation is applied right after startActivity, because a pending transition only
    // affects the transition that has just been started.
    Bungee.slideLeft(this)

}

fun AppCompatActivity.navigateToPlaystore() {
    // The store app's own URI scheme is tried first. If no app handles it,
    // ActivityNotFoundException is caught and the same listing opens as a web page in a browser.
    try {
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.talveza_hitachi.aircloudpro")
        ))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.talveza_hitachi.aircloudpro")
        ))
    }
}

fun AppCompatActivity.openZoningListActivity(projectId:String) {
    val zoningIntent = Intent(this, ZoningListActivity::class.java)
    val bundle = Bundle()
    zoningIntent.putExtra("TAG_PROJECT_ID", projectId)
    zoningIntent.putExtras(bundle)
    // The result comes back under the literal request code 5468, which the caller's
    // onActivityResult must match.
    startActivityForResult(zoningIntent, 5468)
}

/**
 * This builds the same Intent as openZoningListActivity, but does not start it. It takes the
 * context as a parameter rather than as a receiver.
 */
fun getZoningActivityIntent(context: Context,projectId:String):Intent {
    val zoningIntent = Intent(context, ZoningListActivity::class.java)
    val bundle = Bundle()
    zoningIntent.putExtra("TAG_PROJECT_ID", projectId)
    zoningIntent.putExtras(bundle)
    return zoningIntent
}

/**
 * This only builds the Intent. performNotificationAction starts it after it decides how to clear
 * the back stack.
 */
fun AppCompatActivity.navigateToEcoGeniusPopupScreen():Intent {
    return Intent(this, EcoGeniusIntroActivity::class.java)
}

/**
 * The operation-screen flag is always true. The view plan flag and project ID default to false and
 * null, and the energy bill branch sets them to true and actionableId.
 */
fun AppCompatActivity.navigateToOperationScreen(projectId: String? = null,
                                                isFromViewPlan:Boolean = false):Intent {
    val mIntent = Intent(this, DashboardActivity::class.java)
    val bundle = Bundle()
    mIntent.putExtra("key_acc_switch_to_operation_screen", true)
    mIntent.putExtra("key_to_show_view_plan", isFromViewPlan)
    mIntent.putExtra("key_project_id_from_view_plan", projectId)
    mIntent.putExtras(bundle)
    return mIntent
}
fun Context.navigateToEcoGeniusPopupScreen():Intent {
    return Intent(this, EcoGeniusIntroActivity::class.java)
}
/**
 * Only the operation-screen flag is set here. The view plan flag and project ID are not added at
 * all, so the dashboard finds them absent.
 */
fun Context.navigateToOperationScreen():Intent {
    val mIntent = Intent(this, DashboardActivity::class.java)
    val bundle = Bundle()
    mIntent.putExtra("key_acc_switch_to_operation_screen", true)
    mIntent.putExtras(bundle)
    return mIntent
}

/**
 * This is a plain function with the context as a parameter, so it can be called where no receiver
 * is in scope. It returns the Intent for the caller to start.
 */
fun openSetAsmPlanActivity(projectId: String,context: Context,
                           isComingFromASMpopupOrOperation:Boolean = false): Intent {
    return Intent(context, SetAsmPlanActivity::class.java).apply {
        putExtra("key_coming_from_intro_or_operation",isComingFromASMpopupOrOperation)
        putExtra("key_selected_project_id", projectId)
    }
}

/**
 * The mapping of flags to keys: isComingFromCurrency goes to "key_coming_from_summery",
 * isComingFromPeakRate to "key_is_coming_from_peak_rates", and isCommingFromCurrency to
 * "key_is_coming_from_currency". The energy-rates request body travels as a string under
 * "key_get_asm_set_data".
 */
fun AppCompatActivity.openSetAsmPlanActivityFromCurrency(projectId: String,
                                                         requestEnergyRatesBody: String,
                                                         isComingFromCurrency:Boolean = false,
                                                         isComingFromPeakRate:Boolean = false,
                                                         isCommingFromCurrency:Boolean = false): Intent {
    return Intent(this, SetAsmPlanActivity::class.java).apply {
        putExtra("key_coming_from_summery", isComingFromCurrency)
        putExtra("key_is_coming_from_peak_rates", isComingFromPeakRate)
        putExtra("key_get_asm_set_data", requestEnergyRatesBody)
        putExtra("key_is_coming_from_currency", isCommingFromCurrency)
        putExtra("key_selected_project_id", projectId)
    }
}
fun AppCompatActivity.openCurrencyBillingActivity(requestEnergyRatesBody:String,
                                                  isComingFromASMpopupOrOperation:Boolean = false,
                                                  isComingFromSummery:Boolean = false,
                                                  isComingFromPeakRate:Boolean = false):Intent {
    // This uses the same "key_get_asm_set_data" string as the other ASM screens, so the request
    // body being built is handed from screen to screen.
    return Intent(this, AsmCurrencyBillingActivity::class.java).apply {
         putExtra("key_get_asm_set_data", requestEnergyRatesBody)
        putExtra("key_coming_from_intro_or_operation",isComingFromASMpopupOrOperation)
        putExtra("key_coming_from_summery", isComingFromSummery)
        putExtra("key_is_coming_from_peak_rates", isComingFromPeakRate)
    }
}

fun AppCompatActivity.openPeakRatesActivity(requestEnergyRatesBody:String,
                                            currencyCode:CurrencyModel,
                                            isComingFromASMpopupOrOperation:Boolean = false): Intent {
    // Unlike navigatetoPeakRatesWithRequest, this also passes the chosen currency, under
    // "key_currency".
    return Intent(this, PeakRatesSetsActivity::class.java).apply {

        putExtra("key_get_asm_set_data", requestEnergyRatesBody)
        putExtra("key_coming_from_intro_or_operation",isComingFromASMpopupOrOperation)
        putExtra("key_currency", currencyCode)
    }
}

fun AppCompatActivity.openAsmCalPicker(isException:Boolean,
                                       startDate:String?,
                                       endDate:String?,
                                       selectedRangeInfo: SelectedRangeInfo,
                                       peakRateSetList:ArrayList<PeakRateSetModel>) {
    // Start and end dates may be null. The selected range and the peak rate sets are passed into
    // the dialog's factory along with the exception flag.
    val calPickerDialog = DialogFragmentASMCalPicker.getInstance(
        isException,
        startDate,
        endDate,
        selectedRangeInfo,
        peakRateSetList)
    calPickerDialog.show(supportFragmentManager, "")
}

fun AppCompatActivity.navigatetoSummeryScreen(requestEnergyRatesBody:String,
                                              isComingFromASMpopupOrOperation:Boolean = false,
                                              isComingFromPeakRate:Boolean = false):Intent{
    // isComingFromPeakRate is stored under "key_peak_rate_list", not under the
    // "key_is_coming_from_peak_rates" key used by the other ASM screens.
    return Intent(this, AsmSummeryListActivity::class.java).apply {
        putExtra("key_get_asm_set_data", requestEnergyRatesBody)
        putExtra("key_coming_from_intro_or_operation",isComingFromASMpopupOrOperation)
        putExtra("key_peak_rate_list", isComingFromPeakRate)
    }
}

fun AppCompatActivity.navigatetoPeakRatesWithRequest(requestEnergyRatesBody:String,
                                                     isComingFromASMpopupOrOperation:Boolean = false,
                                                     isComingFromSummeryScreen:Boolean = false):Intent {
    // This adds "key_coming_from_summery_screen", so the peak rates screen knows it was reached
    // from the summary. No currency is passed.
    return Intent(this, PeakRatesSetsActivity::class.java).apply {
        putExtra("key_get_asm_set_data", requestEnergyRatesBody)
        putExtra("key_coming_from_intro_or_operation",isComingFromASMpopupOrOperation)
        putExtra("key_coming_from_summery_screen", isComingFromSummeryScreen)
    }
}

/**
 * Only the project ID is set. The energy bill branch of performNotificationAction uses this when
 * the operation screen is already showing.
 */
fun AppCompatActivity.navigateToViewPlanActivity(projectId: String?):Intent {
    return Intent(this, SetAsmPlanActivity::class.java).apply {
        putExtra("key_selected_project_id", projectId)
    }
}
/**
 * The project overview reads its ID from "key_project_id", not from "key_selected_project_id" as
 * the ASM screens do.
 */
fun AppCompatActivity.navigateToProjectOverView(projectId: String?):Intent {
    return Intent(this, ActivityProjectOverview::class.java).apply {
        putExtra("key_project_id", projectId)
    }
}
fun Context.navigateToViewPlanActivity(projectId: String?):Intent {
    return Intent(this, SetAsmPlanActivity::class.java).apply {
        putExtra("key_selected_project_id", projectId)
    }
}
/**
 * This sets the same extras as the AppCompatActivity version above, for callers that only have a
 * Context.
 */
fun Context.navigateToOperationScreen(projectId: String? = null,
                                                isFromViewPlan:Boolean = false):Intent {
    val mIntent = Intent(this, DashboardActivity::class.java)
    val bundle = Bundle()
    mIntent.putExtra("key_acc_switch_to_operation_screen", true)
    mIntent.putExtra("key_to_show_view_plan", isFromViewPlan)
    mIntent.putExtra("key_project_id_from_view_plan", projectId)
    mIntent.putExtras(bundle)
    return mIntent
}

fun AppCompatActivity.navigateToGatewayListToReplaceActivity(appBaseRepository: AppBaseRepository, inAppNotficationDetail: InAppNotficationDetail) {
    // With no old and new gateway details in the notification, it is cleared and nothing opens.
    val notifyRediscoveryGatewayDetails = inAppNotficationDetail.notificationReplaceRediscoveryGatewayDetails
    if(notifyRediscoveryGatewayDetails == null) {
        appBaseRepository.clearNotification(inAppNotficationDetail.notificationId)
        return
    }
    // Each side's name, vendor thing ID and password come from the matching old or new fields of
    // the notification.
    val replaceGatewayOldDetails = ReplaceGatewayInfo(thingDisplayName = notifyRediscoveryGatewayDetails.oldGatewayName,
        vendorThingID = notifyRediscoveryGatewayDetails.oldGatewayId,
        thingPassword = notifyRediscoveryGatewayDetails.oldThingPassword)
    val replaceGatewayNewDetails = ReplaceGatewayInfo(thingDisplayName = notifyRediscoveryGatewayDetails.newGatewayName,
        vendorThingID = notifyRediscoveryGatewayDetails.newGatewayId,
        thingPassword = notifyRediscoveryGatewayDetails.newThingPassword)
    // This opens the replace detail screen directly, with showDialog set to true and the
    // notification ID attached.
    val mIntent = GatewayReplaceDetailsActivity.getIntent(
        this,
        oldGatewayInfo = replaceGatewayOldDetails,
        newGatewayInfo = replaceGatewayNewDetails,
        showDialog = true,
        notificationId = inAppNotficationDetail.notificationId)
    startActivity(mIntent)
}

/**
 * Cancel opens a second dialog to confirm the cancel. Its cancel button reopens the stored
 * confirmation, and its confirm button drops it. Confirm runs the replace on IO and reports back
 * on the main thread.
 */
fun AppCompatActivity.showRestartGatewayDialog(appBaseRepository: AppBaseRepository, oldGatewayInfo: ReplaceGatewayInfo,
                                               newGatewayInfo: ReplaceGatewayInfo, notificationId: Int) {
    // The message strings are formatted with the old gateway's display name and parsed with
    // HtmlCompat in legacy mode, so the string resources can carry HTML markup.
    val dialogInfo = DialogInfo(this.getStringValue(R.string.add_gateway_to_replace),
        HtmlCompat.fromHtml(this.getLocalizedRes().getString(R.string.dialog_replace_gateway_msg, oldGatewayInfo.thingDisplayName), HtmlCompat.FROM_HTML_MODE_LEGACY),
        DialogButtonInfo(this.getStringValue(R.string.cancel), object : DialogButtonClbkListener {
            override fun onButtonClk() {
                this@showRestartGatewayDialog.showCustomCommonDialog(DialogInfo(this@showRestartGatewayDialog.getStringValue(R.string.add_gateway_to_replace),
                    HtmlCompat.fromHtml(this@showRestartGatewayDialog.getLocalizedRes().getString(R.string.dialog_replace_gateway_cancel_msg, oldGatewayInfo.thingDisplayName), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    DialogButtonInfo(this@showRestartGatewayDialog.getStringValue(R.string.cancel), object : DialogButtonClbkListener {
                        override fun onButtonClk() {
                            // Back to the replace confirmation, if it is still pending
                            confirmDialogInfo?.let { this@showRestartGatewayDialog.showCustomCommonDialog(it) }
                        }
                    }),
                    DialogButtonInfo(this@showRestartGatewayDialog.getStringValue(R.string.confirm), object : DialogButtonClbkListener {
                        override fun onButtonClk() {
                            // Confirming the cancel drops the stored dialog, so nothing reopens it
                            // afterwards.
                            confirmDialogInfo = null
                        }
                    }))
                )
            }
        }),
        DialogButtonInfo(this.getStringValue(R.string.confirm), object : DialogButtonClbkListener {
            override fun onButtonClk() {
                // The waiting dialog is posted before the IO job, so it shows before the result
                // branch below dismisses it.
                CoroutineScope(Dispatchers.Main).launch {
                    this@showRestartGatewayDialog.showWaitingDialog()
                }
                CoroutineScope(Dispatchers.IO).launch {
                    val replaceGatewayResponse = appBaseRepository.replaceGatewayAsyc(
                        ReplaceGatewayDto(oldVendorThingID = oldGatewayInfo.vendorThingID, newVendorThingID = newGatewayInfo.vendorThingID,
                            newThingDisplayName = newGatewayInfo.thingDisplayName, newThingPassword = newGatewayInfo.thingPassword)
                    )
                    CoroutineScope(Dispatchers.Main).launch {
                        // WORKING does nothing, so the waiting dialog stays up. SUCCESS and ERROR
                        // both dismiss it before telling the user the outcome.
                        when (replaceGatewayResponse) {
                            is TaskStatus.WORKING -> {
                            }
                            is TaskStatus.SUCCESS -> {
                                dismissWaitingDialog()
                               this@showRestartGatewayDialog.singleButtonDialog(this@showRestartGatewayDialog.getStringValue(R.string.add_gateway_to_replace),
                                    this@showRestartGatewayDialog.getLocalizedRes().getString(R.string.dialog_replace_gateway_msg_2, oldGatewayInfo.thingDisplayName),
                                    this@showRestartGatewayDialog.getStringValue(R.string.ok)
                                )
                                // The notification is cleared only after a successful replace.
                                // After an error it stays, so the flow can be started again.
                                appBaseRepository.clearNotification(notificationId)
                            }
                            is TaskStatus.ERROR -> {
                                dismissWaitingDialog()
                                this@showRestartGatewayDialog.showToast(this@showRestartGatewayDialog.getStringValue(replaceGatewayResponse.appErr?.errMsgResId))
                            }
                        }
                    }
                }

            }
        })
    )
    // The dialog is stored before it is shown, so that the nested cancel path can reopen this
    // exact dialog.
    confirmDialogInfo = dialogInfo
    this.showCustomCommonDialog(dialogInfo)
}

/**
 * Privacy notice and terms share one activity. The boolean picks the document, and each has its
 * own request code.
 */
fun AppCompatActivity.openPrivacyNoticeActivity() {
    val mIntent = Intent(this, PrivacyAndTermsConditionActivity::class.java).putExtra("isOpenPrivacyNotice", true)
    startActivityForResult(mIntent, ACTIVITY_REQUEST_CODE_PRIVACY_NOTICE)
}
fun AppCompatActivity.openTermsAndConditionActivity() {
    val mIntent = Intent(this, PrivacyAndTermsConditionActivity::class.java).putExtra("isOpenPrivacyNotice", false)
    startActivityForResult(mIntent, ACTIVITY_REQUEST_CODE_TERMS_CONDITION)
}

/**
 * The four string extras are read by EditPrivilegeActivity. Its result comes back under
 * ACTIVITY_EDIT_PRIVILEGES.
 */
fun AppCompatActivity.navigateToEditPrivileges(userId: String, projectId: String, roleId:String,displayName:String) {
    val editPrivilageIntent = Intent(this, EditPrivilegeActivity::class.java)
    editPrivilageIntent.putExtra("user_id", userId)
    editPrivilageIntent.putExtra("project_id", projectId)
    editPrivilageIntent.putExtra("role_id", roleId)
    editPrivilageIntent.putExtra("display_name", displayName)
    startActivityForResult(editPrivilageIntent, ACTIVITY_EDIT_PRIVILEGES)

}

fun AppCompatActivity.navigateToZoneListActivity(projectId:String?, isComingFromPrivileges:Boolean, rcIdList:ArrayList<String>) {
    val zoningIntent = Intent(this, TreeViewZoningActivity::class.java)
    val bundle = Bundle()
    // The RC ID list travels in a Bundle merged into the Intent by putExtras. The result comes
    // back under the literal request code 1014.
    bundle.putStringArrayList("FROM_PRIVILEGES_RCID", rcIdList)
    zoningIntent.putExtra("TAG_PROJECT_ID", projectId)
    zoningIntent.putExtra("FROM_PRIVILEGES", isComingFromPrivileges)
    zoningIntent.putExtras(bundle)
    startActivityForResult(zoningIntent, 1014)
}

fun AppCompatActivity.openCalendarActivity() {
}
