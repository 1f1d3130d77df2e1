/*
 * Shows a project's summary on the operator dashboard: indoor and outdoor unit counts, zone and
 * unit totals, and any offline gateways, all drawn from LiveData in an activity-scoped view model.
 * onViewCreated sets static labels and click handlers first, then attaches observers whose
 * callbacks redraw the counts and the start/stop-all button. Pressing that button checks edit
 * permission and connectivity, and warns first when offline gateways are listed. It then sends one
 * batch start/stop command through SendCommandController and, on success, writes the flipped
 * on/off counts back through the view model. A waiting dialog follows the view model's task
 * status, and an EventBus subscriber relabels in-app notifications.
 */
package com.talveza.vcc.dashboard.operation_view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.talveza.vcc.R
import com.talveza.vcc.adapter.GatewayOfflineListAdapter
import com.talveza.vcc.controller.JWT.CONTROLLERS.iotCommand.SendCommandController
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.OperationsOverviewFragmentBinding
import com.talveza.vcc.dialog.DialogButtonInfo
import com.talveza.vcc.dialog.DialogInfo
import com.talveza.vcc.dialog.showCustomCommonDialog
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail
import com.talveza.vcc.notification.inapp.ViewModelInAppNotification
import com.talveza.vcc.uam.DataHolder
import com.talveza.vcc.util.CommandValues
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.DialogButtonClbkListener
import com.talveza.vcc.util.InAppNotificationUpdate
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.UIGraphicsUtils
import com.talveza.vcc.util.checkOnline
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.getLocalizedRes
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.openRcGroupListActivity
import com.talveza.vcc.util.showWaitingDialog

import dagger.android.support.AndroidSupportInjection

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentOperationOverview : BaseFragment() {

    /**
     * Assigned in onCreateView; touching it before then throws, because it is lateinit.
     */
    lateinit var binding: OperationsOverviewFragmentBinding
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity's ViewModelStore, so this fragment shares the instance and its
     * LiveData with anything else that gets this view model from that activity. It is lazy so the
     * injected factory exists before first use.
     */
    private val viewmodelOperatorViewDashboard : ViewModelOperatorViewDashboard by lazy {
        ViewModelProvider(appCompatActivity as ViewModelStoreOwner, viewModelProviderFactory)
            .get(ViewModelOperatorViewDashboard::class.java)
    }

    /**
     * Scoped to this fragment rather than to the activity, so this instance goes away with the
     * fragment.
     */
    private val viewModelInAppNotification: ViewModelInAppNotification by lazy {
        ViewModelProvider(this, viewModelProviderFactory)[ViewModelInAppNotification::class.java]
    }

    /**
     * Starts empty. setupOfflineGatewayView replaces its data, and its itemCount decides whether
     * the start/stop button shows the offline-gateway warning before sending.
     */
    private val adapterGatewayOfflineList by lazy {
        GatewayOfflineListAdapter(appCompatActivity as Context, listOf())
    }

    lateinit var preferenceUtil: PreferenceUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit factory is set before any lazy view
        // model can be created.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // EventBus throws when a subscriber that is already registered registers again; this check
        // avoids that.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        preferenceUtil = PreferenceUtil(context)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate. The subscriber method touches only a view
        // model, not the view, so it can run while no view exists.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = OperationsOverviewFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels and the RecyclerView adapter are set up before any observer attaches. LiveData
        // delivers its current value on attach, and those callbacks write into these views and
        // into the adapter already bound to the list.
        setupview()
        observeProjectWiseScorecardLivedata()
        observeProjectOfflineGatewayListLivedata()
        observeProjectZonesAndUnitLivedata()
        observeTaskStatusLivedata()
    }

    private fun observeTaskStatusLivedata()
    {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. SUCCESS and
        // ERROR both close the waiting dialog, WORKING opens it, and any other state is ignored.
        viewmodelOperatorViewDashboard.taskStatusLivedata.observe(viewLifecycleOwner) {
            when(it){
                is TaskStatus.SUCCESS -> {
                    dismissWaitingDialog()
                }
                is TaskStatus.ERROR -> {
                    dismissWaitingDialog()
                }
                is TaskStatus.WORKING -> {
                    // Showing a dialog on a finishing activity would attach it to a window that is
                    // being torn down, so it is skipped.
                    if(!(context as Activity).isFinishing)
                        (appCompatActivity as Context).showWaitingDialog()
                }
                else -> {}

            }
        }
    }

    private fun observeProjectZonesAndUnitLivedata()
    {
        // The guards run in order. First, zero units shows the empty message, and a missing value
        // counts as zero. Next, no connection shows the no-internet toast. Only then does it open
        // the group list, with the project id (empty string if unknown) and the offline gateways
        // (empty list if unknown).
        binding.layoutTotalzonesIdContainer.setOnClickListener{
            if((viewmodelOperatorViewDashboard.projectTotalZonesAndUnitLivedata.value?.totalUnits ?: 0) == 0)
            {
                MyCustomToast(appCompatActivity as Context).showToast(
                    (appCompatActivity as Context).getStringValue(
                        R.string.idu_empty_msg
                    )
                )
                return@setOnClickListener
            }
            if(!ConstantValues.isOnline((appCompatActivity as Context)))
            {
                MyCustomToast(appCompatActivity as Context).showToast(
                    (appCompatActivity as Context).getStringValue(
                        R.string.no_internet_message
                    )
                )
                return@setOnClickListener
            }

            appCompatActivity.openRcGroupListActivity(
                viewmodelOperatorViewDashboard.currentProjectInfoLivedata.value?.id ?: "",
                viewmodelOperatorViewDashboard.projectOfflineGatewayListLiveData.value ?: listOf()
            )
        }

        viewmodelOperatorViewDashboard.projectTotalZonesAndUnitLivedata.apply {
            // Clears any observers tied to the current view owner before adding one, so this
            // LiveData never holds two of this fragment's observers for the same view.
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner) {data ->
                data?.apply{
                    // %02d pads to at least two digits: 7 becomes "07", while 123 stays "123".
                    binding.txtViewTotalZones.text = String.format("%02d", totalZones)
                    binding.txtViewTotalZonesUnits.text = String.format("%02d", totalUnits)
                }
            }
        }
    }

    private fun observeProjectOfflineGatewayListLivedata() {
        viewmodelOperatorViewDashboard.projectOfflineGatewayListLiveData.apply {
            removeObservers(viewLifecycleOwner)
            // A null list is passed through and handled as zero gateways.
            observe(viewLifecycleOwner) {list : List<ProjectGatewayDetail>? ->
                setupOfflineGatewayView(list)
            }
        }
    }

    private fun observeProjectWiseScorecardLivedata()
    {
        viewmodelOperatorViewDashboard.projectWiseScorecardLiveData.removeObservers(
            viewLifecycleOwner
        )
        viewmodelOperatorViewDashboard.projectWiseScorecardLiveData.observe(
            viewLifecycleOwner
        ) {
            // A null scorecard leaves the previous counts and button state on screen.
            if(it == null)
                return@observe
            showIndoorOutdoorData(it)
        }
    }

    private fun setupview()
    {
        binding.btnSetAll.text = (appCompatActivity as Context).getStringValue(R.string.set_all)
        // The button stays blank until a scorecard arrives; showIndoorOutdoorData then sets it to
        // start all or stop all.
        binding.btnStopAll.text = ""
        binding.txtViewZonesIdus.text = (appCompatActivity as Context).getStringValue(R.string.zones_idus)
        binding.txtViewShowMore.text = (appCompatActivity as Context).getStringValue(R.string.show_more)
        binding.labelTotalZone.text = (appCompatActivity as Context).getStringValue(R.string.total_zones)
        binding.labelTotalIdus.text = (appCompatActivity as Context).getStringValue(R.string.total_idus)
        binding.labelIndoorUnits.text = (appCompatActivity as Context).getStringValue(R.string.indoor_unit)
        binding.labelTotalUnits.text = (appCompatActivity as Context).getStringValue(R.string.total_units)
        binding.labelOnUnits.text = (appCompatActivity as Context).getStringValue(R.string.on_text)
        binding.labelErrUnits.text = (appCompatActivity as Context).getStringValue(R.string.error_text)
        binding.labelOffUnits.text = (appCompatActivity as Context).getStringValue(R.string.off_stop)
        binding.labelFilterUnits.text = (appCompatActivity as Context).getStringValue(R.string.filter)
        binding.labelThermoUnits.text = (appCompatActivity as Context).getStringValue(R.string.thermo_on)
        setupBackgroundCircleColor()
        binding.recyclerViewOfflineGateway.layoutManager = LinearLayoutManager(appCompatActivity as Context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewOfflineGateway.adapter = adapterGatewayOfflineList

        // Tapping the header toggles the offline list. The arrow rotates to 180 degrees when
        // collapsing and back to 0 when expanding, over 500 ms each. With a single gateway,
        // setupOfflineGatewayView disables this header.
        binding.linearLayoutOfflineGateway.setOnClickListener {
            val recyclerView = binding.recyclerViewOfflineGateway
            if(recyclerView.visibility == View.VISIBLE)
            {
                binding.imgViewDownArrow.animate().rotation(180F).setDuration(500).start()
                recyclerView.visibility = View.GONE
            }else
            {
                binding.imgViewDownArrow.animate().rotation(0F).setDuration(500).start()
                recyclerView.visibility = View.VISIBLE
            }

        }

        binding.btnStopAll.setOnClickListener{
            // Checks run in order: edit permission, then connectivity, then the offline-gateway
            // warning if the adapter has rows. Only when no gateway is offline does it go straight
            // to the start/stop dialog.
            if(DataHolder.isOperationsEditPermissionGranted(preferenceUtil))
            {
                if(!(appCompatActivity as Context).checkOnline(true))
                    return@setOnClickListener
                if(adapterGatewayOfflineList.itemCount > 0)
                    showOfflineGatewayDialog()
                else
                    showIduStartStopDialog()
            }else
            {
                Toast.makeText(
                    context,
                    "You don't have privileges to operate this", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showIduStartStopDialog()
    {
        // Returns without a dialog if no scorecard has arrived yet. The scorecard captured here is
        // the one the confirm button sends, even if the LiveData changes while the dialog is open.
        val projectWiseScorecard = viewmodelOperatorViewDashboard.projectWiseScorecardLiveData.value ?: return
        val dialog = DialogController(appCompatActivity).startStopIDUDialog()
        val txtViewTitle = dialog.findViewById<TextView>(R.id.txt_view_title)
        val txtViewStartStop = dialog.findViewById<TextView>(R.id.txt_view_start_stop)
        val txtViewStartStopMsg = dialog.findViewById<TextView>(R.id.txt_view_start_stop_msg)

        // isOn returns true when no unit is on, so the dialog offers to start all; otherwise it
        // offers to stop all.
        if(isOn(projectWiseScorecard))
        {
            //This is start
            txtViewTitle.text = (appCompatActivity as Context).getStringValue(R.string.start_all_idus_with)
            txtViewStartStop.text = (appCompatActivity as Context).getStringValue(R.string.start_all_idus)
            txtViewStartStopMsg.text = (appCompatActivity as Context).getStringValue(R.string.start_start_msg)
        }else
        {
            //This is Stop
            txtViewTitle.text = (appCompatActivity as Context).getStringValue(R.string.stop_all_idus_with)
            txtViewStartStop.text = (appCompatActivity as Context).getStringValue(R.string.stop_all_idus)
            txtViewStartStopMsg.text = (appCompatActivity as Context).getStringValue(R.string.start_stop_msg)
        }

        txtViewStartStop.setOnClickListener {
            dialog.dismiss()
            sendCommand(projectWiseScorecard)
        }

        dialog.findViewById<TextView>(R.id.txt_view_cancel).apply {
            text = (appCompatActivity as Context).getStringValue(R.string.cancel)
            setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun sendCommand(projectWiseScorecard: ProjectWiseScorecard)
    {
        (appCompatActivity as Context).showWaitingDialog()
        // Builds one entry per thing in thingWiseIdus, and a null list gives an empty batch. Each
        // entry carries the thing id, START_STOP and that thing's IDU ids (an empty list when
        // null). The isOn result is passed as the command flag, so the flag is true when nothing
        // is on.
        val commandList = ArrayList<Any>()
        projectWiseScorecard.thingWiseIdus?.forEach {eachThingWiseIdus ->
            val thingId = eachThingWiseIdus.thingId
            val commandModelList = ConstantValues.generateCommand(thingId,
                "", CommandValues.START_STOP,
                ((eachThingWiseIdus.iduIDs as ArrayList<String>?) ?: arrayListOf()), isOn(projectWiseScorecard), "schema title","title","description")
            commandList.add(commandModelList)
        }


        val masterCommandMap = HashMap<String, Any>()
        // All per-thing commands travel under the single key "batchCommands" in one map, which is
        // sent as one request.
        masterCommandMap["batchCommands"] = commandList

        val sendCommandController = SendCommandController()
        // A new controller and observer are made for each send, and the observer lives until the
        // view is destroyed. Only non-null results act: true updates and persists the counts, and
        // false just closes the waiting dialog.
        sendCommandController.commandStatusLivedata.observe(viewLifecycleOwner) {
            it?.apply {
                if(it){
                    // On completion success, update cached scorecard DB and start-> stop and vice-versa and else keep it as is
                    projectWiseScorecard.apply {
                        // Every unit follows the command: started, all are on; stopped, all are
                        // off. Other counts stay unchanged.
                        val start = isOn(this)
                        // isOn is evaluated again on the still unchanged counts, so it gives the
                        // same direction that was sent. Example: total 10 with on 0 means a start
                        // was sent, so this sets on 10 and off 0. Total 10 with on 4 means a stop
                        // was sent, giving on 0 and off 10.
                        this.totalIduCount?.apply {
                            this.on = if (start) this.total else 0
                            this.off = if (start) 0 else this.total
                        }
                    }
                    // The object changed above was read from projectWiseScorecardLiveData.value,
                    // so that held value is altered in place before this call runs.
                    viewmodelOperatorViewDashboard.updateProjectWiseSocrecardInDb(projectWiseScorecard)
                }
                dismissWaitingDialog()
            }
        }

        // The batch goes out for the view model's projectId, using the start/stop-all command
        // type.
        sendCommandController.start(ConstantValues.IDUCommandType.startStopAll, masterCommandMap,
            viewmodelOperatorViewDashboard.projectId)
    }

    private fun showOfflineGatewayDialog()
    {
        // The OK callback reads the scorecard at the moment of the click, not when the dialog was
        // built, and sends nothing if it is null by then.
        val dialogInfo = DialogInfo(
            (appCompatActivity as Context).getStringValue(R.string.alert),
            SpannableString((appCompatActivity as Context).getStringValue(R.string.gateway_offline_requesting_wont_received)) as Spanned,
            DialogButtonInfo(
                (appCompatActivity as Context).getStringValue(R.string.ok),
                object: DialogButtonClbkListener{
                    override fun onButtonClk() {
                        viewmodelOperatorViewDashboard.projectWiseScorecardLiveData.value?.let {
                            sendCommand(it)
                        }
                    }
                }),
            DialogButtonInfo(
                (appCompatActivity as Context).getStringValue(R.string.cancel),
                )
        )
        appCompatActivity.showCustomCommonDialog(dialogInfo)
    }

    /**
     * Returns the start/stop direction callers send. Total 5 with on 0 gives true (start), total 5
     * with on 2 gives false (stop), and a total of 0 or a missing total gives true.
     */
    private fun isOn(projectWiseScorecard : ProjectWiseScorecard) : Boolean
    {
        return if((projectWiseScorecard.totalIduCount?.total ?: 0) > 0)
            (projectWiseScorecard.totalIduCount?.on ?: 0) <= 0
        else
            true
    }

    /**
     * Tints the circle background of each of the ten indoor and outdoor count badges.
     */
    private fun setupBackgroundCircleColor()
    {
        applybackground(binding.txtViewTotalUnits)
        applybackground(binding.txtViewOn)
        applybackground(binding.txtViewError)
        applybackground(binding.txtViewOffStop)
        applybackground(binding.txtViewFilter)
        applybackground(binding.txtViewThermoOn)
        applybackground(binding.txtViewTotalOutdoorUnits)
        applybackground(binding.txtViewOutdoorOn)
        applybackground(binding.txtViewOutdoorError)
        applybackground(binding.txtViewOutdoorOffStop)
    }

    private fun applybackground(textView: TextView)
    {
        (textView.background as? GradientDrawable)?.apply {
            setColor(
                Color.parseColor(
                    UIGraphicsUtils.getDashboardIndoorUnitColorByID(
                        textView.id)))}
    }

    private fun showIndoorOutdoorData(it : ProjectWiseScorecard)
    {
        // Each count falls back to 0 when its group or field is null, and is padded to two digits,
        // so a missing on count shows as "00".
        binding.txtViewTotalUnits.text = String.format("%02d",
            it.totalIduCount?.total ?: 0)
        binding.txtViewOn.text = String.format("%02d",
            it.totalIduCount?.on ?: 0)
        binding.txtViewError.text = String.format("%02d",
            it.totalIduCount?.error ?: 0)
        binding.txtViewOffStop.text =  String.format("%02d",
            it.totalIduCount?.off ?: 0)
        binding.txtViewFilter.text =  String.format("%02d",
            it.totalIduCount?.filter ?: 0)
        binding.txtViewThermoOn.text =  String.format("%02d",
            it.totalIduCount?.thermo ?:0)
        binding.txtViewTotalOutdoorUnits.text = String.format("%02d",
            it.totalOduCount?.total ?:0)
        binding.txtViewOutdoorOn.text =  String.format("%02d",
            it.totalOduCount?.on ?: 0)
        binding.txtViewOutdoorError.text =  String.format("%02d",
            it.totalOduCount?.error ?:0)
        binding.txtViewOutdoorOffStop.text =  String.format("%02d",
            it.totalOduCount?.off ?: 0)

        logDetails("${viewmodelOperatorViewDashboard.projectId}->ProjectwiseScoreCard:${it.totalIduCount?.on}/${it.totalIduCount?.off}")
        binding.btnStopAll.apply {
            // The button has three states. With units and some on, it is enabled as stop all. With
            // units but none on, it is enabled as start all. With no units, it is disabled, grey
            // and labelled start all. This matches isOn, so the label agrees with the direction
            // the dialog will send.
            if((it.totalIduCount?.total ?: 0) > 0 ) {
                isEnabled = true
                if ((it.totalIduCount?.on ?: 0) > 0) {
                    text = (appCompatActivity as Context).getStringValue(R.string.stop_all)
                    setBackgroundColor((appCompatActivity as Context).getColorVal(R.color.color_FF63C1CB))
                }else {
                    text = (appCompatActivity as Context).getStringValue(R.string.start_all)
                    setBackgroundColor((appCompatActivity as Context).getColorVal(R.color.colorRed))
                }
            }else{
                text =(appCompatActivity as Context).getStringValue(R.string.start_all)
                isEnabled = false
                setBackgroundColor((appCompatActivity as Context).getColorVal(R.color.colorGrayText))
            }
        }
    }
    fun setupOfflineGatewayView(offlineGatewayDetailList : List<ProjectGatewayDetail>?)
    {
        // Size 0 hides the card and empties the adapter. Size 1 names the one gateway, hides the
        // arrow (INVISIBLE keeps its space) and disables the toggle. Larger sizes show the count
        // and enable the toggle, so the list can be expanded.
        when(offlineGatewayDetailList?.size ?: 0){
            0 -> {
                binding.cardViewOfflineGateway.visibility = View.GONE
                adapterGatewayOfflineList.updateData(listOf())
            }
            1 -> {
                binding.linearLayoutOfflineGateway.isEnabled = false
                binding.textViewOfflineGatewayText.text = (appCompatActivity as Context).getLocalizedRes().getString(R.string.gateway_one_is_offline,
                    offlineGatewayDetailList!![0].thingDisplayName
                )
                binding.imgViewDownArrow.visibility = View.INVISIBLE
                adapterGatewayOfflineList.updateData(offlineGatewayDetailList)
                binding.cardViewOfflineGateway.visibility = View.VISIBLE


            }
            else -> {
                binding.linearLayoutOfflineGateway.isEnabled = true
                // The count is passed as text; for three offline gateways, "3" fills the string's
                // placeholder.
                binding.textViewOfflineGatewayText.text = (appCompatActivity as Context).getLocalizedRes().getString(
                    R.string.gateways_offline, (offlineGatewayDetailList?.size
                        ?: "").toString()
                )

                binding.imgViewDownArrow.visibility = View.VISIBLE
                adapterGatewayOfflineList.updateData(offlineGatewayDetailList)
                binding.cardViewOfflineGateway.visibility = View.VISIBLE
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread whatever thread posted it. It
     * relabels the cancel button of the notification whose id the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInAppNotificationUpdate(inAppNotificationUpdate: InAppNotificationUpdate) {
        Log.d("OperatorDashboard", "onInAppNotificationUpdate")
        viewModelInAppNotification.updateEcoGeniusCancelButtonLabel("Dismiss", inAppNotificationUpdate.notificationId)
    }


}
