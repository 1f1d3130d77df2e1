/*
 * Shows the energy tab: a RecyclerView with one card per EnergyDataType, plus the chart builders
 * that draw the peak-day, running-hour-unit, hourly-consumption and zone-share charts from a
 * card's list. Data flows from a selected project to its zone list, then to its top-five floor
 * ids, and finally to one content LiveData per card. Each card's result lands in
 * listOfEnergyTabContent at the type's ordinal, followed by a notifyItemChanged for that same
 * position. The error layout and the list replace each other's visibility through showError and
 * hideError. Dagger must inject the factory in onAttach before any of the lazy view models or the
 * adapter is touched.
 */
package com.talveza.vcc.runnighour

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.talveza.vcc.R
import com.talveza.vcc.amplitude.AmplitudeAnalytics
import com.talveza.vcc.amplitude.AmplitudeDuration
import com.talveza.vcc.amplitude.Constant
import com.talveza.vcc.dashboard.DashboardViewModel
import com.talveza.vcc.dashboard.operation_view.ViewModelOperatorViewDashboard
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.energy.top_5_energy_consuming_zone.Top5EnergyConsumingZone
import com.talveza.vcc.data.energy.top_energy_consuming_hour.HourlyEnergyDataConsuming
import com.talveza.vcc.data.energy.top_running_hours_unit.TopRunningHourUnit
import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo
import com.talveza.vcc.data.peakday.PeakDayInfo
import com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff
import com.talveza.vcc.data.project.ProjectZonesAndUnit
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.energy.EnergyDataType
import com.talveza.vcc.energy.EnergyDataTypeAndDescriptionInfo
import com.talveza.vcc.energy.ViewModelEnergyTabListing
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.model.projectDetails.ProjectDetails
import com.talveza.vcc.runnighour.top_data_trends.ConsumingHrMarkerView
import com.talveza.vcc.util.getAppLocale
import com.talveza.vcc.util.getCalendarWithLocale
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.openProjectDetailActivity
import com.talveza.vcc.util.showWaitingDialog
import com.talveza.vcc.util.dismissWaitingDialog

import dagger.android.support.AndroidSupportInjection

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Most members are lazy because they need the injected factory or the hosting activity, which
 * exist only after onAttach. Each chart builder reads the first element of the list it is given,
 * so callers must pass a non-empty list.
 */
class FragmentEnergyDataListing : BaseFragment() {

    /**
     * Passed to logDetails when the top-five floor ids arrive.
     */
    private val TAG = "FragmentRunningHrListing"

    /**
     * This is lateinit and is set only by AndroidSupportInjection.inject in onAttach. Reading any
     * lazy view model before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewmodelProviderFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so any caller using the activity's provider gets this same instance.
     * Here it only supplies the current project id for the no-data link.
     */
    private val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(appCompatActivity, viewmodelProviderFactory).get(DashboardViewModel::class.java)
    }

    /**
     * Also activity-scoped. It provides the selected project, project details, zone totals and the
     * dashboard task status that showError checks.
     */
    internal val viewModelOperatorViewDashboard: ViewModelOperatorViewDashboard by lazy {
        ViewModelProvider(appCompatActivity, viewmodelProviderFactory).get(ViewModelOperatorViewDashboard::class.java)
    }

    /**
     * Scoped to this fragment, so it lives and is cleared with the fragment rather than the
     * activity.
     */
    internal val viewModelEnergyTabListing: ViewModelEnergyTabListing by lazy {
        ViewModelProvider(
            this, viewmodelProviderFactory
        ).get(ViewModelEnergyTabListing::class.java)
    }

    /**
     * Holds the current project's floor-id source. It is kept so observeFloorListLivedata can
     * detach floorIdsListObserver before swapping in another project's LiveData, and
     * refreshFloorContent reads its latest value directly.
     */
    var topFiveFloorIdsListLivedata: LiveData<List<Long>>? = null
    internal val energyDataListAdapter: EnergyDataListAdapter by lazy {
        // The adapter is lazy, so these dates are read when it is first used. If there is no
        // current date yet, it falls back to the device's current time in "yyyy-MM-dd HH:mm:ss".
        val projectCreatedDate = viewModelOperatorViewDashboard.projectDetailLivedata?.value?.projectCreatedAt ?: ""
        val projectCurrentDateLocal = viewModelOperatorViewDashboard.projectDetailLivedata?.value?.projectCurrentDate
            ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

        // The adapter holds the same list object as listOfEnergyTabContent. Setting a field on an
        // entry and then calling notifyItemChanged is enough to redraw that card.
        EnergyDataListAdapter(
            listOfEnergyTabContent,
            energyListItemCallback,
            appCompatActivity,
            projectCreatedDate,
            projectCurrentDateLocal
        )
    }
    /**
     * Starts empty and is set by projectDetailObserver. refreshFloorContent passes it on as text,
     * so a request made before the observer has run sends an empty string.
     */
    private var projectCurrentDate: String? = ""
    /**
     * Filled once in setUpView with the red, clickable span. showError falls back to it when given
     * an empty message.
     */
    private var noDataText: CharSequence = ""

    /**
     * Built lazily with this fragment, so the adapter's item callbacks can reach the fragment's
     * public methods.
     */
    private val energyListItemCallback: EnergyListItemCallback by lazy {
        EnergyListItemCallbackImpl(
            this
        )
    }

    /**
     * Adds one entry per EnergyDataType in declaration order, so an entry's index always equals
     * its type's ordinal. The rest of the file relies on this when it indexes by ordinal and
     * notifies that position. Every entry starts with an empty list and the view model's initial
     * date range.
     */
    private val listOfEnergyTabContent: MutableList<EnergyDataTypeAndDescriptionInfo> by lazy {
        ArrayList<EnergyDataTypeAndDescriptionInfo>().apply {
            EnergyDataType.values().forEach { addingFloorData ->
                add(
                    EnergyDataTypeAndDescriptionInfo(
                        addingFloorData,
                        emptyList(),
                        viewModelEnergyTabListing.intialDateRange
                    )
                )
            }
        }
    }

    private val runningHrListObserver: Observer<List<FloorData>> by lazy {
        Observer<List<FloorData>> { listOfFloorData -> }
    }

    /**
     * Runs whenever the top-five floor ids change, then rebuilds every card's data source from the
     * filtered ids.
     */
    private val floorIdsListObserver: Observer<List<Long>> by lazy {
        Observer<List<Long>> { listOfFloorIds ->
            if (listOfFloorIds == null) return@Observer
            // Logs the ids before the no-permission filter below removes any of them.
            logDetails("TOP 5 FLOOR IDS->" + listOfFloorIds.toString(), TAG)
            if (listOfFloorIds.isEmpty()) {
                // A project without zones has no floors either: it keeps the no-zones message.
                showError(if (viewModelOperatorViewDashboard.selectedProjectHasZones()) "" else appCompatActivity.getStringValue(R.string.msg_err_no_zones))
                return@Observer
            }
            // Drop the floors the user has no permission for
            viewModelEnergyTabListing.noPermissionFloorIdList.forEach { noAccessFloorId ->
                if (listOfFloorIds.contains(noAccessFloorId)) {
                    (listOfFloorIds as MutableList<Long>).remove(noAccessFloorId)
                }
            }
            // The empty check above runs before filtering. If the filter removes every id, the
            // code still continues here and refreshes each card with no floor ids.
            viewModelEnergyTabListing.initFloorNamesListAndDummyContent(listOfFloorIds)
            // Refreshes all types, not just the ones affected, because each card's LiveData
            // depends on the floor-id list.
            EnergyDataType.values().forEach { floorIds ->
                refreshFloorContent(floorIds)
            }
        }
    }
    /**
     * Inflates the disclaimer layout into a wrap-content popup anchored to v and shown below it.
     * Outside taps dismiss it because it is focusable and outside-touchable with a background set.
     * A posted timer also closes it if it is still open.
     */
    fun showPopup(v : View) {
        val inflater = appCompatActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.energy_disclaimer, null)
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(popupView, width, height)
        val textview=popupView.findViewById<TextView>(R.id.text_view_dis)
        textview.setText(appCompatActivity.getStringValue(R.string.energy_data_disclaimer))
        popupWindow.setOutsideTouchable(true)
        popupWindow.setFocusable(true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.setElevation(10.0f)
        popupWindow.setOverlapAnchor(true)
        // The vertical offset is the _32sdp dimension converted to whole pixels. Because
        // overlapAnchor is true, the popup can cover the anchor rather than sit strictly below it.
        popupWindow.showAsDropDown(v, 0, appCompatActivity.resources.getDimension(R.dimen._32sdp).roundToInt())
        // Posts on the current thread's looper after 15 * 1000 = 15000 ms, so 15 seconds. The
        // isShowing check skips the dismiss when the user already closed the popup.
        Handler().postDelayed(Runnable {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss()
            }
        }, (15 * 1000).toLong())
    }
    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the factory is set before anything in the
        // fragment's later lifecycle can reach the lazy view models.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_energy_data_listing, container, false)
        // Marks the energy-data load as in progress and records a start time. logEventEnergyData
        // in onViewCreated reads this flag to close the measurement.
        AmplitudeDuration.isEnergyDataLoading = true
        AmplitudeAnalytics.getInstance().startDate()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error layout starts hidden. Later observers decide whether to show it.
        hideError()
        // setUpView attaches the adapter before the observers that call notifyItemChanged on it
        // are registered.
        setUpView()
        observeProjectChangeLivedata()
        observeProjectZonesAndUnitLivedata()
        logEventEnergyData()
    }

    private fun observeProjectZonesAndUnitLivedata() {
        // Observes the project's zone totals. A project with zero zones shows the no-zones
        // message, and any other value hides the error. This observer and floorIdsListObserver
        // both toggle the same layout, so whichever runs last decides what is visible.
        viewModelOperatorViewDashboard.projectTotalZonesAndUnitLivedata.observe(
            viewLifecycleOwner,
            Observer<ProjectZonesAndUnit?> { projectZonesAndUnit ->
                if (projectZonesAndUnit == null) return@Observer
                if (projectZonesAndUnit.totalZones == 0) {
                    showError(appCompatActivity.getStringValue(R.string.msg_err_no_zones))
                } else {
                    hideError()
                }
            })
    }

    /**
     * Observes the record start dates for the running-hour and energy-consumption cards only. It
     * copies each into its entry and redraws that card.
     */
    private fun observeRecordStartDateLivedata(projectId: String) {
        viewModelOperatorViewDashboard.getRecordStartDateLivedata(projectId, EnergyDataType.RUNNING_HR)
            .observe(viewLifecycleOwner,
                Observer<Long> { startDate ->
                    listOfEnergyTabContent[EnergyDataType.RUNNING_HR.ordinal].readingStrtTime = startDate
                    energyDataListAdapter.notifyItemChanged(EnergyDataType.RUNNING_HR.ordinal)
                })
        viewModelOperatorViewDashboard.getRecordStartDateLivedata(projectId, EnergyDataType.ENERGY_CONSUMPTION)
            .observe(viewLifecycleOwner,
                Observer<Long> { startDate ->
                    listOfEnergyTabContent[EnergyDataType.ENERGY_CONSUMPTION.ordinal].readingStrtTime = startDate
                    energyDataListAdapter.notifyItemChanged(EnergyDataType.ENERGY_CONSUMPTION.ordinal)
                })
        // Copies the two start dates onto the dashboard's current project object in place.
        // LiveData only notifies on a new value, so observers of currentProjectInfoLivedata are
        // not told about this change. A null current project is skipped.
        viewModelEnergyTabListing.projectEnergyAndErrorInitializationStuffliveData
            .observe(viewLifecycleOwner, Observer<ProjectEnergyAndErrorInitializationStuff> {
                val currentProjectInfo = viewModelOperatorViewDashboard.currentProjectInfoLivedata.value
                currentProjectInfo?.projectRunningHrRecordStartDate = it.projectRunningHrStrtDate
                currentProjectInfo?.projectEnergyConsumptionStrtDate = it.projectEnergyConsumptionStrtDate
            })
    }

    fun observeProjectChangeLivedata() {
    }

    /**
     * Keeps projectCurrentDate in step with the project details, using the device time in
     * "yyyy-MM-dd HH:mm:ss" when the project has none. The adapter's created date changes only
     * when the project supplies a non-empty one, so an empty value keeps the previous date.
     */
    private val projectDetailObserver: Observer<ProjectDetails?> by lazy {
        Observer<ProjectDetails?> { project ->
            if (project == null) return@Observer
            if (!TextUtils.isEmpty(project.projectCurrentDate))
                projectCurrentDate = project.projectCurrentDate
            else
                projectCurrentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            val projectCreatedDate = project.projectCreatedAt
            if (projectCreatedDate != null && !TextUtils.isEmpty(projectCreatedDate)) {
                energyDataListAdapter.projectCreatedDate = projectCreatedDate
            }
        }
    }

    private fun observeZoneListLiveData(projectId: String) {
        // Starts loading the zoning list for the project before observing its result.
        viewModelEnergyTabListing.getZoningList(projectId)
        // The emitted zone list itself is not read. Every emission re-runs
        // observeFloorListLivedata, which replaces the floor-id source for this project.
        viewModelEnergyTabListing.zoningLiveData.observe(viewLifecycleOwner) { listOfFloorIds ->
            //Floor names and its live data will be fetched based on this call whenever there is a change in the liveData
            observeFloorListLivedata(projectId)
        }
    }

    /**
     * Safe to call again for the same type: each call detaches the entry's old LiveData, asks the
     * view model for a new one, and observes it. Each entry therefore has at most one active
     * content observer at a time.
     */
    internal fun refreshFloorContent(energyDataType: EnergyDataType) {
        //Called to establish observer
        val floorIdList = if (topFiveFloorIdsListLivedata?.value == null) emptyList() else topFiveFloorIdsListLivedata!!.value!!
        val floorDataList = listOfEnergyTabContent[energyDataType.ordinal]
        floorDataList.liveDataListContent?.removeObservers(viewLifecycleOwner)
        // Registering the same observer with the same owner again is accepted by LiveData without
        // adding a second copy. This makes repeated calls harmless.
        viewModelOperatorViewDashboard.projectDetailLivedata.observe(viewLifecycleOwner, projectDetailObserver)
        // The request uses the entry's current date range and the project's current date. A range
        // change in the entry therefore takes effect only on the next refresh.
        floorDataList.liveDataListContent = viewModelEnergyTabListing.getSelectedFloorInfoOfType(floorIdList,
            energyDataType,
            floorDataList.selectedRangeInfo,
            projectCurrentDate.toString())
        floorDataList.liveDataListContent?.observe(viewLifecycleOwner) {
            // A value that is not a List casts to null here and is handled like an empty list.
            var newListContent = it as? List<Any?>
            if (newListContent.isNullOrEmpty()) {
                //Setting dummy Content
                newListContent = viewModelEnergyTabListing.getDummyList(energyDataType)
                // An empty or null result shows the view model's dummy list for this type and sets
                // canShowProgress to true. Real data sets canShowProgress to false.
                floorDataList.canShowProgress = true
            } else {
                floorDataList.canShowProgress = false
            }
            floorDataList.list = newListContent as List<Any>
            if (floorDataList.energyDataType == EnergyDataType.PEAK_DAY) {
                // Keep the peak-day range in sync with the view model
                floorDataList.selectedRangeInfo = viewModelEnergyTabListing.dateRangeForPeakDay
            }
            if (floorDataList.energyDataType == EnergyDataType.TOP_DATA_TREND) {
                System.out.println("alex.....")
            }
            // The position notified equals the entry's index, because the list was built in
            // EnumEntry order.
            energyDataListAdapter.notifyItemChanged(energyDataType.ordinal)
        }
    }

    fun setUpView() {
        // The second string resource must occur inside the first. Its index is where both spans
        // start, and it must not be -1.
        val spannableSpan = SpannableString(appCompatActivity.getStringValue(R.string.no_rn_hr_to_display_1))

        val linkSpanStartPosition = spannableSpan.toString()
            .indexOf(appCompatActivity.getStringValue(R.string.no_rn_hr_to_display_2))
        spannableSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(appCompatActivity, R.color.colorRed)),
            linkSpanStartPosition,
            (linkSpanStartPosition + appCompatActivity.getStringValue(R.string.no_rn_hr_to_display_2).length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Tapping the highlighted part opens the project detail activity for the current project,
        // or for an empty id when none is known.
        val noDataSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                appCompatActivity.openProjectDetailActivity(
                    dashboardViewModel.currentProjectInfoLivedata.value?.id ?: "",
                    true
                )
            }

            // Not calling super skips ClickableSpan's default underline and link colouring. The
            // red shown comes from the ForegroundColorSpan on the same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = appCompatActivity.getColorVal(R.color.colorRed)
            }
        }
        // Work with spann to change text of any portion of Text
        spannableSpan.setSpan(
            noDataSpan,
            linkSpanStartPosition,
            (linkSpanStartPosition + appCompatActivity.getStringValue(R.string.no_rn_hr_to_display_2).length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        noDataText = spannableSpan
        // Make it Clickable and movable
        activity?.findViewById<TextView>(R.id.empty_title)?.apply {
            setText(spannableSpan, TextView.BufferType.SPANNABLE)
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
            // transparent highlight hides the press background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // These views are found through the activity. When a view is absent, the ?. chain silently
        // skips setting it up.
        activity?.findViewById<RecyclerView>(R.id.recycler_view_energy_data)?.apply {
            layoutManager = LinearLayoutManager(appCompatActivity)
            adapter = energyDataListAdapter
        }
        // Without a selected project, setUpView stops here, and no zone or start-date observers
        // are registered.
        val selectedProjectInfo = viewModelOperatorViewDashboard.selectedProjectInfoLivedata.value ?: return
        observeZoneListLiveData(selectedProjectInfo.projectId)
        observeRecordStartDateLivedata(selectedProjectInfo.projectId)
    }

    /**
     * Switches the floor-id source to the given project. The shared observer is removed from the
     * old LiveData first, so only the new project's ids drive the cards.
     */
    fun observeFloorListLivedata(projectId: String) {
        //After changing the project the old liveData should be removed
        topFiveFloorIdsListLivedata?.removeObserver(floorIdsListObserver)
        // Clears any earlier error before the new project's ids arrive.
        hideError()
        topFiveFloorIdsListLivedata = viewModelEnergyTabListing.getTopFiveFloorIdsListLivedata(projectId)
        topFiveFloorIdsListLivedata?.observe(viewLifecycleOwner, floorIdsListObserver)
    }

    /**
     * Reacts to the energy tab's task status by showing or dismissing the waiting dialog and
     * redrawing the card a task belongs to.
     */
    private fun observeTaskStatuLivedata() {
        viewModelEnergyTabListing.taskStatusLivedata.observe(viewLifecycleOwner, Observer { taskResponse: TaskStatus? ->
            if (taskResponse == null) return@Observer
            logDetails("ENERGY_TAB->" + taskResponse + " ->" + taskResponse.taskId)

            // Only the running-hour and energy-consumption tasks map to a card position. Every
            // other task id gives null.
            val runningFloorId = when (taskResponse.taskId) {
                TaskId.RUNNING_HR_LIST -> EnergyDataType.RUNNING_HR.ordinal
                TaskId.ENERGY_CONSUMPTION -> EnergyDataType.ENERGY_CONSUMPTION.ordinal
                else -> null
            }
            logDetails("ENERGY_TAB-> " + taskResponse.taskId + " " + runningFloorId)
            runningFloorId?.also { currentFloor ->
                val energyDataType = listOfEnergyTabContent[currentFloor]
                val contentWithUi = energyDataType?.liveDataListContent?.value
                logDetails("ENERGY_TAB->$contentWithUi")
            }
            when (taskResponse) {
                is TaskStatus.WORKING -> {
                    // The blocking dialog is shown only for tasks that have no card. Card tasks
                    // are redrawn at the end instead.
                    if (runningFloorId == null) {
                        logDetails("ENERGY_TAB-> ShowWaiting")
                        appCompatActivity.showWaitingDialog()
                    }
                }
                is TaskStatus.SUCCESS -> {
                    logDetails("ENERGY_TAB Success->" + taskResponse.taskId + " ->" + taskResponse.response)
                    // Both SUCCESS and ERROR close the dialog.
                    dismissWaitingDialog()
                }
                is TaskStatus.ERROR -> {
                    dismissWaitingDialog()
                }
            }
            // Redraws the card tied to the task for every status, so it can reflect the task's
            // progress.
            runningFloorId?.also { notifyFloorId -> energyDataListAdapter.notifyItemChanged(notifyFloorId) }
        })
    }

    /**
     * While the dashboard task is WORKING, the error layout is hidden instead of shown, so a load
     * in progress never shows the error. An empty msg shows the "no data" text with its link, set
     * in setUpView.
     */
    fun showError(msg: String) {
        if (viewModelOperatorViewDashboard.taskStatusLivedata.value is TaskStatus.WORKING) {
            hideError()
            return
        }
        // The text and the visible layout are set together.
        activity?.findViewById<TextView>(R.id.empty_title)?.text = if (msg.isEmpty()) noDataText else msg
        activity?.findViewById<LinearLayout>(R.id.err_layout)?.apply { visibility = View.VISIBLE }
        // The list is hidden whenever the error shows. hideError reverses both views.
        activity?.findViewById<RecyclerView>(R.id.recycler_view_energy_data)?.apply { visibility = View.GONE }
    }

    fun hideError() {
        activity?.findViewById<LinearLayout>(R.id.err_layout)?.apply { visibility = View.GONE }
        activity?.findViewById<RecyclerView>(R.id.recycler_view_energy_data)?.apply { visibility = View.VISIBLE }
    }

    /**
     * Configures the peak-day bar chart for seven day bars with no grid, axes labels or legend.
     * Taps are allowed for the marker, but dragging and zooming are not. The chart's data then
     * comes from setPeakdayData.
     */
    fun peakDatChartSetUp(peakday_barchart: BarChart, list: List<Any>) {
        peakday_barchart.setDrawBarShadow(false)
        peakday_barchart.setDrawValueAboveBar(true)
        peakday_barchart.getDescription().setEnabled(false)
        peakday_barchart.setDrawGridBackground(false)
        // Replaces the x-axis renderer with CustomXAxisRenderer, using the chart's own viewport, x
        // axis and left-axis transformer.
        peakday_barchart.setXAxisRenderer(CustomXAxisRenderer(peakday_barchart.getViewPortHandler(), peakday_barchart.getXAxis(), peakday_barchart.getTransformer(YAxis.AxisDependency.LEFT)))
        // The extra bottom offset of 18 dp leaves room below the axis. The day labels have two
        // lines each.
        peakday_barchart.setExtraOffsets(0f, 0f, 0f, 18f)
        val l: Legend = peakday_barchart.getLegend()
        l.setEnabled(false)
        val leftAxis: YAxis = peakday_barchart.getAxisLeft()
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawAxisLine(false)
        val rightAxis: YAxis = peakday_barchart.getAxisRight()
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawAxisLine(false)
        peakday_barchart.setTouchEnabled(true)
        peakday_barchart.setDragEnabled(false)
        peakday_barchart.setPinchZoom(false)
        peakday_barchart.setScaleEnabled(false)
        val xLabels: XAxis = peakday_barchart.getXAxis()
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM)
        xLabels.setDrawGridLines(false)
        xLabels.setGranularity(1f)
        // With granularity 1 and seven labels, the axis shows one label per bar at x = 0 through
        // 6. Zero space on both sides keeps the bars flush to the edges.
        xLabels.setLabelCount(7)
        xLabels.setSpaceMin(0f)
        xLabels.setSpaceMax(0f)
        xLabels.setTextSize(11f)
        xLabels.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Rounds the axis value to an index into weekDayLabelArray, so 2.0 picks the third
                // label. That array has seven entries, so x must stay in 0..6.
                return weekDayLabelArray[value.roundToInt()]
            }
        })
        val myMarkerView = XYMarkerView(appCompatActivity)
        myMarkerView.setChartView(peakday_barchart)
        peakday_barchart.setMarker(myMarkerView)
        setPeakdayData(peakday_barchart, list)
        // A touch-down anywhere in the list clears the peak-day highlight, which hides its marker.
        // The event is then passed on to the view's own handling. Each call replaces the previous
        // listener, so the most recently set-up chart is the one that gets cleared.
        activity?.findViewById<RecyclerView>(R.id.recycler_view_energy_data)?.apply {
            setOnTouchListener { v, event -> if (event != null && event.action == MotionEvent.ACTION_DOWN) { peakday_barchart.highlightValue(null) }
                v?.onTouchEvent(event) ?: true
            }
        }
    }

    /**
     * Reads only the first element, as a PeakDayInfo, and makes one bar per energy value at x = 0,
     * 1, 2 and so on, with null values treated as 0. It tracks the first largest value. For
     * example, 3, 8, 8, 2 gives maxPos 1 and maxVal 8.
     */
    private fun setPeakdayData(chart: BarChart, mArray: List<*>) {
        val values = ArrayList<BarEntry>()
        var maxVal = 0f
        var maxPos = 0
        var peakDayInfo: PeakDayInfo?
        if (mArray.size > 0) {
            peakDayInfo = mArray[0] as PeakDayInfo
            var pos = 0
            if (peakDayInfo.energyDatas != null)
                for (item in peakDayInfo.energyDatas!!) {
                    val value = item.energyData ?: 0f
                    if (value > maxVal) {
                        maxPos = pos
                        maxVal = value
                    }
                    values.add(BarEntry(pos++.toFloat(), value))
                }
            // Resets all seven bar colours in place, then marks only the peak bar. If the list is
            // empty, the colours are left as they were on the previous call.
            peakDayBarColorArray.fill(appCompatActivity.getColorVal(R.color.selected_rc_group_background_50opecity))
            peakDayBarColorArray[maxPos] = appCompatActivity.getColorVal(R.color.color_50FF6F91)
        }
        val leftAxis: YAxis = chart.getAxisLeft()
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setAxisMinimum(0f)
        // Adds 20 above the peak as headroom for the value labels. With a peak of 8, the axis runs
        // from 0 to 28.
        leftAxis.setAxisMaximum(maxVal+20)
        val set1: BarDataSet
        // When the chart already holds data, the bar values and colours are swapped. The value
        // formatter keeps what it was given when the chart was first built.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = chart.getData().getDataSetByIndex(0) as BarDataSet
            set1.setValues(values)
            set1.setColors(*peakDayBarColorArray)
            chart.getData().notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(values, "Data Set")
            set1.setColors(*peakDayBarColorArray)
            set1.setDrawValues(false)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            // This later call wins, so the value text is drawn above each bar.
            set1.setDrawValues(true)
            set1.setHighLightColor(Color.TRANSPARENT)
           set1.setHighLightAlpha(0)
            val data = BarData(dataSets)
            data.setBarWidth(0.7f)
            chart.setData(data)
            chart.setFitBars(true)
            chart.getData().setHighlightEnabled(true)
            data.setValueTextSize(11f)
            data.setValueTextColor(Color.BLACK)
            data.setValueTextColor(appCompatActivity.getColorVal(R.color.color_151515))
            if (!maxVal.toString().contains("."))
                maxVal = maxVal * 1.0f
            // The formatter is built with the peak value and the PEAK_DAY type, and is set only
            // when the chart's data is first created.
            data.setValueFormatter(LargeValueFormatterBarChart(maxVal,EnergyDataType.PEAK_DAY))
            chart.invalidate()
        }
    }

    /**
     * The list's first element must be a TopTrendDataInfo. The chart is horizontal, shows no
     * touches or legend, and draws values at the end of each bar.
     */
    fun top5runningHrUnitsChartSetUp(runningHrUnitsbarchart: HorizontalBarChart, dataList: List<Any>) {
        val topTrendDataInfo = dataList[0] as TopTrendDataInfo
        runningHrUnitsbarchart.setDrawBarShadow(false)
        runningHrUnitsbarchart.setDrawValueAboveBar(true)
        runningHrUnitsbarchart.getDescription().setEnabled(false)
        runningHrUnitsbarchart.setDrawGridBackground(false)
        val l: Legend = runningHrUnitsbarchart.getLegend()
        l.setEnabled(false)
        val leftAxis: YAxis = runningHrUnitsbarchart.getAxisLeft()
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawAxisLine(false)
        val rightAxis: YAxis = runningHrUnitsbarchart.getAxisRight()
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawAxisLine(false)
        // The 70 dp right offset leaves space beyond the longest bar for its value label.
        runningHrUnitsbarchart.setExtraRightOffset(70f)

        runningHrUnitsbarchart.setTouchEnabled(false)
        runningHrUnitsbarchart.setDragEnabled(false)
        runningHrUnitsbarchart.setPinchZoom(false)
        runningHrUnitsbarchart.setFitBars(true)

        val xLabels: XAxis = runningHrUnitsbarchart.getXAxis()
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM)
        xLabels.setDrawGridLines(false)
        xLabels.setDrawAxisLine(false)
        xLabels.setGranularity(1f)
        // Up to five category labels, one per unit bar.
        xLabels.setLabelCount(5)
        xLabels.setTextSize(12f)
        xLabels.setTextColor(appCompatActivity.getColorVal(R.color.color_151515))


        //Yaxis
        val axisLeft: YAxis = runningHrUnitsbarchart.getAxisLeft()
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(false)
        axisLeft.setAxisMinimum(0f)

        val axisRight: YAxis = runningHrUnitsbarchart.getAxisRight()
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawGridLines(false)
        axisRight.setAxisMinimum(-100f)
        axisRight.setAxisMaximum(200f)
        runningHrUnitsbarchart.setFitBars(true)

        val valueList = topTrendDataInfo.runningHourUnit
        // A null or empty unit list leaves the chart with its axis setup only, or with whatever
        // data it already had.
        if (valueList != null && !valueList.isEmpty()) {
            setRunningHrUnitsData(runningHrUnitsbarchart, valueList)
        }
    }

    private fun setRunningHrUnitsData(chart: BarChart, mArray: ArrayList<TopRunningHourUnit>) {
        // The list is reversed, so the first unit gets the highest x. A horizontal bar chart draws
        // the highest x at the top, which puts the first unit there.
        val topRunningHourUnit = mArray.reversed()
        val values = ArrayList<BarEntry>()
        // The labels use the same reversed order, so each label lines up with its bar's x
        // position.
        var headers = topRunningHourUnit.toMutableList()
        if (topRunningHourUnit.size > 0) {
            var pos = 0
            for (item in topRunningHourUnit) {
                val floatval: Float
                val value = item.runningHours
                floatval = value?.toFloat() ?: 0.0f

                // Rounds each value to one decimal with HALF_UP, using English symbols so the text
                // always uses '.' and parses back with toFloat. For example, 7.25 becomes "7.3",
                // and 5.0 becomes "5".
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.HALF_UP
                val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
                df.decimalFormatSymbols = symbols
                val formate_Float = df.format(floatval.toDouble())
                val formatedFloat = formate_Float.toFloat()
                values.add(BarEntry(pos++.toFloat(), formatedFloat))
            }
            val xAxis: XAxis = chart.getXAxis()

            xAxis.setValueFormatter(RunningHrUnitValueFormatter(headers))
        }


        val set1: BarDataSet
        // For an existing chart, only the values change. The colours, bar width and formatter from
        // the first build are kept.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = chart.getData().getDataSetByIndex(0) as BarDataSet
            set1.setValues(values)
            chart.getData().notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(values, "")
            // There are five colours, applied in x order. Because the list was reversed, the first
            // colour goes to the last unit.
            set1.setColors(*runningHrUnitBarColorArray)
            set1.setDrawValues(false)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            set1.setDrawValues(true)
            set1.setHighLightColor(appCompatActivity.getColorVal(R.color.selected_rc_group_background))
            //setBarWidth
            val data = BarData(dataSets)
            // Bar width depends on the bar count: 5 bars use 0.27, down to 0.12 for one or two
            // bars. Other counts keep the library's default width.
            when (values.size) {
                5 -> {
                    data.setBarWidth(0.27f)
                }
                4 -> {
                    data.setBarWidth(0.22f)
                }
                3 -> {
                    data.setBarWidth(0.17f)
                }
                2 -> {
                    data.setBarWidth(0.12f)
                }
                1 -> {
                    data.setBarWidth(0.12f)
                }
            }
            chart.setData(data)
            chart.getData().setHighlightEnabled(true)
            data.setDrawValues(true)
            data.setValueTextSize(11f)
            data.setValueTextColor(appCompatActivity.getColorVal(R.color.color_595963))
            // The formatter is created with a maximum of 0 and the TOP_DATA_TREND type.
            data.setValueFormatter(LargeValueFormatterBarChart(0.0f,EnergyDataType.TOP_DATA_TREND))

        }
        chart.invalidate()
    }
    /**
     * Returns the largest sum, counting null sums as 0. It starts from the first element so a list
     * of only negatives still gives its true maximum. A null or empty list gives 0.0, and [2.0,
     * null, 5.5] gives 5.5.
     */
    private fun getMaxValueInArray(consumingHrArray: ArrayList<HourlyEnergyDataConsuming>?): Double {
        var max = if (consumingHrArray.isNullOrEmpty()) 0.0 else consumingHrArray[0].sum ?: 0.0
        consumingHrArray?.forEach { item ->
            val value = item.sum ?: 0.0
            if (max < value) {
                max = value
            }
        }
        return max
    }
    /**
     * Turns an x-axis hour into a two-digit label by truncating to an integer and left-padding
     * values below 10. For example, 3.0 gives "03" and 12.0 gives "12".
     */
    fun consumingHrValueFormatter(value: Float): String {
        if (value < 10) {
            return "0" + value.toInt()
        } else {
            return value.toInt().toString()
        }
    }
    /**
     * Builds the hourly consumption line from the first element's hourly sums. Every point equal
     * to the maximum gets the highlight circle colour, and all others get the normal colour. Drag
     * and tap highlighting are on, and a marker shows the tapped value.
     */
    fun totalEnergyConsumingHrChartSetUp(consumingHrChart: LineChart, dataList: List<Any>) {
        val topTrendDataInfo = dataList[0] as TopTrendDataInfo
        val consumingHrArray = topTrendDataInfo.hourlyEnergyDataConsuming
        val maxValue = getMaxValueInArray(consumingHrArray)
        val circleColor = ContextCompat.getColor(requireContext(), R.color.color_outdoor_temp_comparison_range)
        val circleColorHighlight = ContextCompat.getColor(requireContext(), R.color.color_FF6F91)
        val highlightColor = ContextCompat.getColor(
                requireContext(),
                R.color.black
        )

        val consumingHrValues1 = ArrayList<Entry>()
        var pos = 0
        val colorList: ArrayList<Int> = ArrayList()
        if (consumingHrArray != null && !consumingHrArray.isEmpty()) {
            for (avgHrsData in consumingHrArray) {
                // The position goes up before the entry is added, so the first hour sits at x = 1.
                // A null sum still uses up its position, which leaves a gap in the line.
                pos += 1
                val value = avgHrsData.sum ?: null
                if (value != null) {
                    val doubleValue = value.toDouble()
                    val df = DecimalFormat("#.#")
                    // Rounds down to one decimal with English symbols, so 4.67 plots as 4.6.
                    df.roundingMode = RoundingMode.FLOOR
                    val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
                    df.decimalFormatSymbols = symbols
                    val formate_Float = df.format(doubleValue)
                    val formatedFloat: Float = if (formate_Float != null) formate_Float.toFloat() else 0.0f
                    consumingHrValues1.add(Entry(pos.toFloat(), formatedFloat))
                    // The comparison uses the unrounded value, so every hour tied at the maximum
                    // is highlighted. colorList grows only when an entry is added, which keeps
                    // each colour paired with its point.
                    if (doubleValue == maxValue) {
                        colorList.add(circleColorHighlight)
                    } else {
                        colorList.add(circleColor)
                    }
                }
            }
        }

        consumingHrChart.getDescription().setEnabled(false)
        consumingHrChart.setDrawGridBackground(false)
        consumingHrChart.setExtraOffsets(0f, 0f, 0f, 18f)


        val l: Legend = consumingHrChart.getLegend()
        l.setEnabled(false)
        val leftAxis: YAxis = consumingHrChart.getAxisLeft()
        leftAxis.setDrawGridLines(false); // disable grid lines for the y-axis
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawAxisLine(false)

        val rightAxis: YAxis = consumingHrChart.getAxisRight()
        rightAxis.setDrawGridLines(false); // disable grid lines for the y-axis
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawAxisLine(false)

        leftAxis.setAxisMinimum(0f)
        rightAxis.setAxisMinimum(0f)
        consumingHrChart.setTouchEnabled(true)
        consumingHrChart.setDragEnabled(true)
        consumingHrChart.setPinchZoom(false)
        consumingHrChart.setHighlightPerTapEnabled(true)

        val xLabels: XAxis = consumingHrChart.getXAxis()
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM)
        xLabels.setDrawGridLines(false)
        // With an axis from 0 to 24 and granularity 3, the nine labels fall at 0, 3, 6 and so on
        // up to 24.
        xLabels.setGranularity(3f)
        xLabels.setLabelCount(9)
        xLabels.setAxisMinimum(0f);
        xLabels.setAxisMaximum(24f);
        xLabels.setSpaceMin(0f)
        xLabels.setSpaceMax(0f)
        xLabels.setTextSize(13f)
        xLabels.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return consumingHrValueFormatter(value)
            }
        })
        // When data already exists, the values and circle colours are replaced.
        val set1: LineDataSet
        // When data already exists, the values and circle colours are replaced in place, and both
        // the set and the chart are notified.
        if (consumingHrChart.getData() != null &&
                consumingHrChart.getData().getDataSetCount() > 0) {
            set1 = consumingHrChart.getData().getDataSetByIndex(0) as LineDataSet
            set1.setValues(consumingHrValues1)
            set1.setCircleColors(colorList)

            set1.notifyDataSetChanged()
            consumingHrChart.getData().notifyDataChanged()
            consumingHrChart.notifyDataSetChanged()
        } else {
            set1 = LineDataSet(consumingHrValues1, "")
            set1.setDrawIcons(false)
            set1.setColor(ContextCompat.getColor(requireContext(), R.color.project_name_overview))
            set1.setCircleColors(colorList)
            set1.setLineWidth(1f)
            set1.setCircleRadius(3f)
            set1.setDrawCircleHole(false)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawVerticalHighlightIndicator(false)
            set1.setHighLightColor(highlightColor)
            set1.setFormLineWidth(1f)
            set1.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
            set1.setFormSize(15f)
            // A value text size of 0 keeps numbers off the points, so values are shown only
            // through the marker.
            set1.setValueTextSize(0f)
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.setDrawFilled(false)
            // Fills down to the left axis minimum, which is 0. This applies only when filling is
            // turned on.
            set1.setFillFormatter { dataSet, dataProvider -> consumingHrChart.getAxisLeft().getAxisMinimum() }

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)
            val data = LineData(dataSets)
            consumingHrChart.setData(data)
        }
        // A new marker is created and attached on every call, whether the data was replaced or
        // created.
        val  myMarkerView = ConsumingHrMarkerView(appCompatActivity)
        myMarkerView.setChartView(consumingHrChart);
        consumingHrChart.setMarker(myMarkerView);
    }

    /**
     * Builds the zone-share pie from the first element's top zones. Each slice holds the zone's
     * percentage of the summed consumption. Each label is "percent% : name", with names shortened
     * to 16 characters. Labels appear in the legend, not on the slices.
     */
    fun top5energyConsumingZoneSetUp(consumingZoneChart: PieChart, dataList: List<Any>) {
        val topTrendDataInfo = dataList[0] as TopTrendDataInfo
        val entries = java.util.ArrayList<PieEntry>()
        val valueList = topTrendDataInfo.topEnergyConsumingZone
        val total = getTolSumInConsumingZone(valueList)
        if (valueList != null) {
            for (energyZoneData in valueList) {
                var floatValue: Float = 0f
                val floatValInt = energyZoneData.energyConsumption
                if (floatValInt != null) {
                    // For example, consumptions 30, 50 and 20 make a total of 100, so the first
                    // slice is 30.0. A zero total makes this 0.0 / 0.0, which gives NaN rather
                    // than throwing.
                    val floatValuePer = (floatValInt * 100) / total
                    floatValue = floatValuePer.toFloat()
                }

                //Percentage format implementation
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.HALF_UP
                val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
                df.decimalFormatSymbols = symbols
                // The percentage is first cut to two decimals, then rounded HALF_UP to one. For
                // example, 33.333 becomes "33.33" and then "33.3".
                val percentageValueAsString = df.format(getFormatDoubleValueForConsumingZone(floatValue).toDouble())
                var zoneName = ""
                if (energyZoneData.name != null) zoneName = energyZoneData.name!! else ""

                val stringToBeAppended = "$percentageValueAsString% : ${getConsumingZoneName(zoneName)}"
                entries.add(PieEntry(floatValue, stringToBeAppended))
            }
        }

        val dataSet = PieDataSet(entries, "")

        // add a lot of colors
        val colors = java.util.ArrayList<Int>()
        val tab_indicator_color = ContextCompat.getColor(requireContext(), R.color.tab_indicator_color)
        val selectedRc = ContextCompat.getColor(requireContext(), R.color.selected_rc_group_background)
        val chEnergy = ContextCompat.getColor(requireContext(), R.color.color_FF6F91)
        val total_schedule_text = ContextCompat.getColor(requireContext(), R.color.color_outdoor_temp_comparison_range)
        val total_consumption_text = ContextCompat.getColor(requireContext(), R.color.total_schedule_text)
        val lgEnergy = ContextCompat.getColor(requireContext(), R.color.color_FFA9BD)
        val circleText = ContextCompat.getColor(requireContext(), R.color.color_50595963)

        colors.add(tab_indicator_color)
        colors.add(selectedRc)
        colors.add(chEnergy)
        colors.add(total_schedule_text)
        colors.add(total_consumption_text)
        colors.add(lgEnergy)
        // There are six colours for at most five zones. The pie assigns them in entry order.
        dataSet.setColors(colors)
        dataSet.valueLineWidth = 1f
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.sliceSpace = 2f


        consumingZoneChart.setDrawEntryLabels(false)
        consumingZoneChart.setHighlightPerTapEnabled(false)
        consumingZoneChart.getDescription().setEnabled(false)

        consumingZoneChart.getLegend().setEnabled(true)


        consumingZoneChart.setTouchEnabled(false)
        // With percent values on, the chart converts slice values to shares of the total itself,
        // so the displayed share does not depend on the raw scale.
        consumingZoneChart.setUsePercentValues(true);
        consumingZoneChart.setDrawSlicesUnderHole(true);

        val legend = consumingZoneChart.getLegend()

        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(10f)
        legend.setYEntrySpace(0f)
        legend.setYOffset(0f)
        legend.setWordWrapEnabled(true)


        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.BLACK)
        consumingZoneChart.setData(data)
        // Values are hidden on the pie itself, so the formatter and text styling above are not
        // drawn.
        data.setDrawValues(false);
        // The centre label is the fixed text "ZONES", not a string resource.
        consumingZoneChart.setCenterText("ZONES");
        consumingZoneChart.setCenterTextColor(circleText)
        consumingZoneChart.setCenterTextSize(14f)
        // undo all highlights
        consumingZoneChart.highlightValues(null);
        consumingZoneChart.invalidate()
    }
    /**
     * Names longer than 16 characters keep their first 16 and get "..." appended. A 20-character
     * name therefore becomes 19 characters.
     */
    private fun getConsumingZoneName(zoneName: String): String {
        var modifyZoneName = zoneName
        if (zoneName.length > 16) {
            modifyZoneName = zoneName.take(16) + "..."
        }
        return modifyZoneName
    }
    /**
     * Splits the float's plain decimal form at '.' and keeps at most two digits after it. For example,
     * 75.0 gives "75.0" and 12.345 gives "12.34".
     */
    fun getFormatDoubleValueForConsumingZone(value: Float): String {
        var formatValue: String
        val isDot = value.toString().contains(".")
        if (isDot) {
            // toPlainString avoids exponent form: 1.0E-5 becomes "0.000010". A plain string with
            // no dot gets ".0" added, so the split always yields a second part.
            val currentStringValue = value.toBigDecimal().toPlainString().let { if (it.contains(".")) it else "$it.0" }.split(".")
            val first = currentStringValue[0]
            var second = currentStringValue[1].take(2)
            var secondDecimal = second.toFloat()
            formatValue = if (secondDecimal > 0f && secondDecimal <= 0.05f) {
                "$first.1"
            } else {
                "$first.$second"
            }
        } else {
            formatValue = value.toDouble().toString()
        }
        return formatValue
    }
    /**
     * Adds every zone's consumption, with null values counted as 0. A null list gives 0.0.
     */
    private fun getTolSumInConsumingZone(consumingZone: ArrayList<Top5EnergyConsumingZone>?): Double {
        var tolsum = 0.0
        if (consumingZone != null) {
            for (itemCons in consumingZone) {
                val sum = itemCons.energyConsumption ?: 0.0
                tolsum = tolsum + sum
            }
        }
        return tolsum
    }

    /**
     * Closes the timer started in onCreateView, adds up the elapsed time and logs the energy
     * event, but only while the loading flag is set. The error-handling flag is cleared either
     * way.
     */
    private fun logEventEnergyData() {
        if (AmplitudeDuration.isEnergyDataLoading) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventEnergyDataLoading()
        }
        AmplitudeDuration.isErrorHandlingLoading = false
    }
    /*ENERGY TAB LOADING*/
    private fun logEventEnergyDataLoading() {
        // The analytics singleton is initialized with this fragment's context before the event is
        // logged.
        AmplitudeAnalytics.getInstance().initialize(context)
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_ENERGY_DATA)
    }

    override fun onResume() {
        super.onResume()
        // Ends with the loading flag set and a fresh start time. The next logEventEnergyData,
        // which runs only in onViewCreated, measures from this point.
        AmplitudeDuration.isEnergyDataLoading = false
        AmplitudeDuration.isEnergyDataEng = true
        AmplitudeAnalytics.getInstance().startDate()
        AmplitudeDuration.isEnergyDataLoading = true
    }

    /**
     * One colour per weekday bar, seven in all. setPeakdayData rewrites this array in place on
     * every call, so it carries the last highlight between calls, and maxPos must stay below 7.
     */
    val peakDayBarColorArray: IntArray by lazy {
        intArrayOf(
            appCompatActivity.getColorVal(R.color.selected_rc_group_background_50opecity),
            appCompatActivity.getColorVal(R.color.selected_rc_group_background_50opecity),
            appCompatActivity.getColorVal(R.color.selected_rc_group_background_50opecity),
            appCompatActivity.getColorVal(R.color.selected_rc_group_background_50opecity),
            appCompatActivity.getColorVal(R.color.selected_rc_group_background_50opecity),
            appCompatActivity.getColorVal(R.color.selected_rc_group_background_50opecity),
            appCompatActivity.getColorVal(R.color.selected_rc_group_background_50opecity)
        )
    }
    /**
     * Computed once, on first use. Later changes to the project's current date do not move the
     * week used for the peak-day labels.
     */
    private val calendar: Calendar by lazy {
        val cal = getCalendarWithLocale(true)
        val dfDate = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
        val projectCurrentDate = viewModelOperatorViewDashboard.projectDetailLivedata?.value?.projectCurrentDate
            ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()).toString()
        // Parsed leniently with "yyyy-MM-dd hh:mm:ss", which reads the 24-hour fallback string too, so
        // the fallback always parses.
        val projectCurrentDateCal = dfDate.parse(projectCurrentDate).time
        val defaultCal = getCalendarWithLocale()
        // The week starts six days before the project's current date
        defaultCal.timeInMillis = (projectCurrentDateCal - 6 * 24 * 60 * 60 * 1000)
        // The weekday six days before the current date becomes the first day of the week. That
        // makes the week end on the current date's weekday: if the current date is a Wednesday,
        // six days earlier is a Thursday, so the labels run Thursday to Wednesday.
        val firstDayOfWeek = defaultCal.get(Calendar.DAY_OF_WEEK)
        cal.setFirstDayOfWeek(firstDayOfWeek)
        cal
    }
    /**
     * Builds seven labels, each an upper-cased short weekday, a line break, and the date as "dd
     * MMM". Both parts use the app locale formats below. The list is lazy, so it is built once.
     */
    private val weekDayLabelArray: Array<String> by lazy {
        val date: MutableList<String> = java.util.ArrayList()
        val firstDayOfWeek = calendar.getFirstDayOfWeek()
        for (i in 0..6) {
            // First day plus i can go above 7. This relies on the calendar accepting such values
            // leniently and rolling them into the next days.
            calendar[Calendar.DAY_OF_WEEK] = firstDayOfWeek + i
            val day = weekDayFormat.format(calendar.time)
            val formatDate = weekDateFormat.format(calendar.time)
            date.add(day.uppercase(Locale.getDefault()) + "\n" + formatDate)
        }
        date.toTypedArray()
    }
    /**
     * Uses the app's locale, so weekday names and month abbreviations follow the app language
     * rather than the device default.
     */
    val weekDayFormat: SimpleDateFormat = SimpleDateFormat("E", getAppLocale(true))
    val weekDateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM", getAppLocale(true))
    /**
     * Five bar colours, one for each running-hour unit bar.
     */
    private val runningHrUnitBarColorArray: IntArray by lazy {
        intArrayOf(
            appCompatActivity.getColorVal(R.color.color_FF6F91),
            appCompatActivity.getColorVal(R.color.color_outdoor_temp_comparison_range),
            appCompatActivity.getColorVal(R.color.total_schedule_text),
            appCompatActivity.getColorVal(R.color.color_FFA8BC),
            appCompatActivity.getColorVal(R.color.tab_indicator_color)
        )
    }

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun newInstance(position: Int): FragmentEnergyDataListing {
            return FragmentEnergyDataListing()
        }
    }
}
