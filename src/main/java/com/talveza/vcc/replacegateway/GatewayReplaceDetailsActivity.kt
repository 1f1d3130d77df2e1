/*
 * Shows an old gateway and a new gateway side by side and runs the flow that replaces one with the
 * other. Both gateway records and a few options arrive as intent extras, normally built by
 * getIntent. Pressing Next asks GatewayDetailsController for the new gateway's details, and the
 * answer comes back through the GatewayDetailsListener callbacks. If the gateway is online, a
 * confirm dialog appears, and confirming passes a ReplaceGatewayDto to the view model. The view
 * model then reports progress through taskStatusLivedata, which the observer turns into a waiting
 * dialog and a result dialog.
 */
package com.talveza.vcc.replacegateway

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.GatewayDetailsController
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.databinding.ActivityGatewayToReplaceDetailBinding
import com.talveza.vcc.dialog.singleButtonDialog
import com.talveza.vcc.interfaces.GatewayDetailsListener
import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo
import com.talveza.vcc.model.replacegateway.ReplaceGatewayDto
import com.talveza.vcc.util.clearAllNotification
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getLocalizedRes
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.showRestartGatewayDialog
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.AndroidInjection
import javax.inject.Inject

class GatewayReplaceDetailsActivity : BaseActivity(), GatewayDetailsListener  {

    /**
     * Set only from intent extras in onCreate, which throws if either is missing, so every later
     * read can assume both are initialised.
     */
    private lateinit var oldGatewayInfo : ReplaceGatewayInfo
    private lateinit var newGatewayInfo : ReplaceGatewayInfo
    /**
     * When true, setUpView opens the restart-gateway dialog as soon as the screen is built.
     */
    private var showDialog : Boolean = false
    private var inAppNotficationId : Int = 0

    lateinit var binding: ActivityGatewayToReplaceDetailBinding

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Created lazily because viewModelProviderFactory is only injected inside onCreate, so the
     * first access must come after AndroidInjection.inject.
     */
    private val viewModelGatewayReplaceDetail: ViewModelGatewayReplaceDetail by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelGatewayReplaceDetail::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // The safe cast turns an absent or wrongly typed extra into null, which then becomes the
        // IllegalArgumentException.
        oldGatewayInfo = intent.getSerializableExtra(KEY_OLD_GATEWAY_INFO) as? ReplaceGatewayInfo ?: throw IllegalArgumentException("An Intent must contains argument of type ReplaceGatewayInfo")
        newGatewayInfo = intent.getSerializableExtra(KEY_NEW_GATEWAY_INFO) as? ReplaceGatewayInfo ?: throw IllegalArgumentException("An Intent must contains argument of type ReplaceGatewayInfo")
        showDialog = intent.getBooleanExtra(KEY_SHOW_DIALOG, false)
        inAppNotficationId = intent.getIntExtra(KEY_IN_APP_NOTIFICATION_ID, 0) // default notification id will be 0

        binding = ActivityGatewayToReplaceDetailBinding.inflate(layoutInflater)
        // Runs before setContentView, on the same root view that setContentView then installs.
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        // The observer is tied to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        observeTaskstatusLivedata()
        setUpView()
    }

    /**
     * Fills the toolbar and both gateway panels, wires the back and Next buttons, and handles the
     * notification and dialog extras.
     */
    fun setUpView(){
            binding.layoutLogo.toolbarTitle.text = this@GatewayReplaceDetailsActivity.getStringValue(R.string.add_gateway_to_replace)
            // The safe call covers layouts where the toolbar has no save view, since findViewById
            // then returns null.
            findViewById<TextView>(R.id.txt_view_save)?.visibility = View.GONE

        binding.layoutLogo.toolbarBack.setOnClickListener {
            onBackPressed()
        }

        // Next does not replace anything itself; it first checks that the new gateway is online.
        binding.btnNext.setOnClickListener { loadData() }

        binding.txtViewOldGatewayName.text = oldGatewayInfo.thingDisplayName
        binding.txtViewOldGatewayId.text = oldGatewayInfo.vendorThingID
        binding.txtViewOldIpAddress.text = oldGatewayInfo.thingPassword

        binding.txtViewNewGatewayName.text = newGatewayInfo.thingDisplayName
        binding.txtViewNewGatewayId.text = newGatewayInfo.vendorThingID
        binding.txtViewNewIpAddress.text = newGatewayInfo.thingPassword


        // When opened from a notification, every notification is cleared and the push message id
        // is handed to the view model; it is -1 if the extra is absent.
        if (intent.getBooleanExtra("from_notification", false)) {
            this.clearAllNotification()
            viewModelGatewayReplaceDetail.clearNotification(intent.getIntExtra("push_msg_id", -1))
        }
        if(showDialog)
            // Receives the notification id read in onCreate, which is 0 when the extra is missing.
            this.showRestartGatewayDialog(viewModelGatewayReplaceDetail.appBaseRepository, oldGatewayInfo, newGatewayInfo, inAppNotficationId)

    }

    private  fun observeTaskstatusLivedata() {
        // A null status is ignored and WORKING shows the waiting dialog. SUCCESS and ERROR both
        // dismiss that dialog before showing their own.
        viewModelGatewayReplaceDetail.taskStatusLivedata.observe(this) { taskStatus ->
            when(taskStatus){
                null ->{
                    //*** ignore this ***
                }
                is TaskStatus.WORKING ->{
                    this.showWaitingDialog()
                }
                is TaskStatus.SUCCESS ->{
                    dismissWaitingDialog()
                    // After a successful replace, the OK button closes the popup, returns
                    // RESULT_OK with an empty Intent and finishes, so the launching screen can
                    // react.
                    val replaceGatewayPopUp = this@GatewayReplaceDetailsActivity.singleButtonDialog(
                        this@GatewayReplaceDetailsActivity.getStringValue(R.string.add_gateway_to_replace),
                        this@GatewayReplaceDetailsActivity.getLocalizedRes().getString(R.string.dialog_replace_gateway_msg_2, newGatewayInfo.thingDisplayName),
                        this@GatewayReplaceDetailsActivity.getStringValue(R.string.ok)
                    )
                    replaceGatewayPopUp.findViewById<TextView>(R.id.txt_view_ok).setOnClickListener {
                        replaceGatewayPopUp.dismiss()
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                }
                is TaskStatus.ERROR ->{
                    dismissWaitingDialog()
                    // The error popup appears only when the status carries an appErr; its text
                    // uses the offline message with the new gateway's name.
                    taskStatus.appErr?.apply {
                        this@GatewayReplaceDetailsActivity.singleButtonDialog(
                            this@GatewayReplaceDetailsActivity.getStringValue(R.string.add_gateway_to_replace),
                            this@GatewayReplaceDetailsActivity.getLocalizedRes().getString(R.string.dialog_replace_gateway_offline_msg, newGatewayInfo.thingDisplayName),
                            this@GatewayReplaceDetailsActivity.getStringValue(R.string.ok)
                        ).apply {
                            findViewById<TextView>(R.id.txt_view_ok).setOnClickListener{
                                dismiss()
                            }
                        }

                        // Formats the error's resource id with paramValue when one is given,
                        // otherwise looks the id up plainly; a null id falls back to 0.
                        val errorMsg = if (taskStatus.paramValue != null)
                            this@GatewayReplaceDetailsActivity.getLocalizedRes().getString(this.errMsgResId ?: 0, taskStatus.paramValue)
                        else
                            this@GatewayReplaceDetailsActivity.getStringValue(this.errMsgResId ?: 0)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {

        /**
         * These keys are shared by getIntent and onCreate, so changing one side alone breaks the
         * handoff.
         */
        private const val KEY_OLD_GATEWAY_INFO = "old_gateway_info"
        private const val KEY_NEW_GATEWAY_INFO = "new_gateway_info"
        private const val KEY_SHOW_DIALOG = "show_dialog"
        private const val KEY_IN_APP_NOTIFICATION_ID = "in_app_notification_id"

        /**
         * showDialog defaults to false and notificationId to null, so callers only need the two
         * gateway records.
         */
        fun getIntent(context: Context, oldGatewayInfo: ReplaceGatewayInfo, newGatewayInfo: ReplaceGatewayInfo, showDialog: Boolean? = false, notificationId: Int? = null) : Intent{
            return Intent(context, GatewayReplaceDetailsActivity::class.java).apply {
                putExtra(KEY_OLD_GATEWAY_INFO, oldGatewayInfo)
                putExtra(KEY_NEW_GATEWAY_INFO, newGatewayInfo)
                putExtra(KEY_SHOW_DIALOG, showDialog)
                putExtra(KEY_IN_APP_NOTIFICATION_ID, notificationId)
            }
        }
    }

    /**
     * A dialog that cannot be dismissed by back press or an outside tap; the message is parsed
     * with Html.fromHtml so markup in the string resource is rendered.
     */
    fun confirmReplaceGatewayPopUp(){
        val dialog = DialogController(this).customCommonDialog()
        dialog!!.setCancelable(false)
        dialog.findViewById<TextView>(R.id.txt_view_title).apply {
            text = this@GatewayReplaceDetailsActivity.getStringValue(R.string.add_gateway_to_replace)
            isAllCaps = true
        }
        dialog.findViewById<TextView>(R.id.txt_view_msg).apply {
            text = Html.fromHtml(this@GatewayReplaceDetailsActivity.getLocalizedRes().getString(R.string.dialog_replace_gateway_msg, oldGatewayInfo.thingDisplayName))
        }

        // The button with id txt_view_ok is relabelled Cancel and opens a second prompt instead of
        // closing this dialog.
        dialog.findViewById<TextView>(R.id.txt_view_ok).apply {
            textSize = resources.getDimension(R.dimen._5sdp)
            text = this@GatewayReplaceDetailsActivity.getStringValue(R.string.cancel)
            setOnClickListener {
                cancelReplaceGatewayPopUp(dialog)
            }
        }

        // The button with id txt_view_cancel is relabelled Confirm and starts the replace.
        dialog.findViewById<TextView>(R.id.txt_view_cancel).apply {
            text = this@GatewayReplaceDetailsActivity.getStringValue(R.string.confirm)
            textSize = resources.getDimension(R.dimen._5sdp)
            setOnClickListener {
                //finish replace
                if (dialog.isShowing) { dialog.dismiss() }

                // The argument order is old vendor id, new vendor id, new display name, new
                // thingPassword.
                val replaceGatewayDto = ReplaceGatewayDto(
                    oldGatewayInfo.vendorThingID,
                    newGatewayInfo.vendorThingID,
                    newGatewayInfo.thingDisplayName,
                    newGatewayInfo.thingPassword
                )
                // The outcome is not returned here; it arrives as TaskStatus values through
                // taskStatusLivedata.
                viewModelGatewayReplaceDetail.fetchInfo(replaceGatewayDto)

            }
        }
        dialog.show()
    }

    /**
     * Stacked on top of the confirm dialog passed in as parentDialog. Its Cancel closes only
     * itself, leaving the confirm dialog open. Its Confirm closes both and abandons the replace
     * without calling the view model.
     */
    fun cancelReplaceGatewayPopUp(parentDialog: Dialog){
        val dialog = DialogController(this).customCommonDialog()
        dialog!!.setCancelable(false)
        dialog.findViewById<TextView>(R.id.txt_view_title).apply {
            text = this@GatewayReplaceDetailsActivity.getStringValue(R.string.add_gateway_to_replace)
            isAllCaps = true
        }
        dialog.findViewById<TextView>(R.id.txt_view_msg).apply {
            text = Html.fromHtml(this@GatewayReplaceDetailsActivity.getLocalizedRes().getString(R.string.dialog_replace_gateway_cancel_msg, oldGatewayInfo.thingDisplayName))
        }
        dialog.findViewById<TextView>(R.id.txt_view_ok).apply {
            textSize = resources.getDimension(R.dimen._5sdp)
            text = this@GatewayReplaceDetailsActivity.getStringValue(R.string.cancel)
            setOnClickListener {
                //cancel dialog only
                dialog.dismiss()
            }
        }

        dialog.findViewById<TextView>(R.id.txt_view_cancel).apply {
            text = this@GatewayReplaceDetailsActivity.getStringValue(R.string.confirm)
            textSize = resources.getDimension(R.dimen._5sdp)
            setOnClickListener {
                // close this dialog and the confirmation dialog
                if (dialog.isShowing) { dialog.dismiss() }
                parentDialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Starts the details lookup with the new gateway's vendorThingID and shows the waiting dialog,
     * which each listener callback dismisses.
     */
    private fun loadData() {
        val gwController = GatewayDetailsController(this)
        gwController.start(newGatewayInfo.vendorThingID)
        this.showWaitingDialog()
    }

    /**
     * The non-null assertion and cast expect a response whose responseData is a
     * GatewayDetailsInfo. Online true opens the confirm dialog, false shows the offline popup, and
     * a null online value leaves only the waiting dialog closed.
     */
    override fun gatewayDetailsCompleted(gatewayDetails: SuccessResponse<GatewayDetailsInfo>?) {
        dismissWaitingDialog()
        when((gatewayDetails!!.responseData as GatewayDetailsInfo).online){
            true ->{
                confirmReplaceGatewayPopUp()
            }
            false ->{
                //gateway is offline
                val gwOfflineDialog = this@GatewayReplaceDetailsActivity.singleButtonDialog(
                    this@GatewayReplaceDetailsActivity.getStringValue(R.string.add_gateway_to_replace),
                    this@GatewayReplaceDetailsActivity.getLocalizedRes().getString(R.string.dialog_replace_gateway_offline_msg, newGatewayInfo.thingDisplayName),
                    this@GatewayReplaceDetailsActivity.getStringValue(R.string.ok)
                )
                gwOfflineDialog.findViewById<TextView>(R.id.txt_view_ok).setOnClickListener {
                    gwOfflineDialog.dismiss()
                }

            }
            else ->{
            }
        }
    }

    /**
     * On failure the waiting dialog is closed with no message, so the user stays on this screen
     * and can press Next again.
     */
    override fun gatewayDetailsFailed(
        isConfigObjectPreparing: Boolean,
        message: String?
    ) {
        dismissWaitingDialog()
    }




}
