/*
 * Builds the shared base for the week, month and year running-hour line charts: a factory picks
 * the subclass and stores the content type in the arguments, and onCreate reads it back first.
 * onViewCreated sets up the chart, the calendar pop-ups and the compare checkbox, then observes
 * the view model's selected floor ids. Each new id list reloads the normal and comparison
 * running-hour series and the outdoor temperature series through LiveData observers. All series
 * share one LineData, so data sets are added to or removed from its list in place and
 * invalidateGraph redraws. Subclasses build the series and x-axis labels, and taps go to the view
 * model as detail requests.
 */
package com.talveza.vcc.runnighour.graph

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointD
import com.talveza.vcc.R
import com.talveza.vcc.base.ItemClickCallbk
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo
import com.talveza.vcc.data.runninghour.RunningHrDayContent
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.data.runninghour.TempInfo
import com.talveza.vcc.databinding.FragmentGraphViewUpdatedBinding
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.runnighour.datepkr.PopupWindowRunningHrCalPicker
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType.MONTH_VIEW
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType.WEEK_VIEW
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType.YEAR_VIEW
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.parseLastUpdatedOn
import com.talveza.vcc.util.showSnackbarCustom
import com.talveza.vcc.util.showWaitingDialog

import dagger.android.support.AndroidSupportInjection

import java.util.Date

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Subclasses supply the six abstract members; onCreate, onCreateView and onViewCreated are final,
 * so the setup order below holds for every graph type.
 */
abstract class RunningHrBaseFragment : BaseFragment() {


    companion object {

        /**
         * onCreate throws when this argument is missing, so instances must be created through
         * getInstance rather than a bare constructor.
         */
        private const val KEY_GRAPH_CONTENT_TYPE = "key_graph_content_type"

        /**
         * Because the when is used as an expression it must cover every content type, and each
         * constant maps to one subclass; for example MONTH_VIEW yields a FragmentMonthGraphView
         * whose arguments carry MONTH_VIEW.
         */
        fun getInstance(runnigHrGraphContentType: RunnigHrGraphContentType): RunningHrBaseFragment {

            val fragment = when (runnigHrGraphContentType) {
                WEEK_VIEW -> FragmentWeekGraphView()
                MONTH_VIEW -> FragmentMonthGraphView()
                YEAR_VIEW -> FragmentYearGraphView()
            }

            fragment.arguments = Bundle().also {

                it.putSerializable(KEY_GRAPH_CONTENT_TYPE, runnigHrGraphContentType)
            }
            return fragment
        }
    }


    /**
     * Called from onViewCreated after initialiseChart and setUpContent, so binding, the axes and
     * graphContentType are ready when a subclass runs.
     */
    abstract fun setUpView(view: View, savedInstanceState: Bundle?)
    /**
     * Receives a non-empty list for the selected range; invalidateGraph(true) runs right after it,
     * so the subclass only needs to update the shared data sets.
     */
    abstract fun refreshGraphData(list: List<RunningHrInfo>)
    /**
     * Called whenever comparison data arrives, even while the compare checkbox is unchecked, so
     * the comparison sets are ready before the user turns them on.
     */
    abstract fun refreshGraphDataForComparisonValues(list: List<RunningHrInfo>)
    abstract fun hideProgress()
    abstract fun showProgress()
    /**
     * Supplies the text shown in the highlight overlay for the tapped x index.
     */
    abstract fun getXAxisLabelAtIndex(index: Int): String

    /**
     * Assigned in onCreate before super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var graphContentType: RunnigHrGraphContentType
    /**
     * Assigned in onCreateView; every lazy value below that touches binding must not be read
     * before then.
     */
    lateinit var binding: FragmentGraphViewUpdatedBinding

    /**
     * Number of x units shown at once in month and year views; invalidateGraph does not apply it
     * to WEEK_VIEW, which shows the whole axis.
     */
    val VISIBLE_X_RANGE_MAX = 7f

    /**
     * Used both as the label count of each y axis and as the divisor for headroom in
     * updateYAxisMAX.
     */
    private val YAXIS_LABEL_COUNT = 13
    /**
     * Lazy because appCompatActivity is only usable once the fragment is attached.
     */
    val colorXAxisGridLines by lazy { appCompatActivity.getColorVal(R.color.color_66707070) }
    val enableAxisLabelColor by lazy { appCompatActivity.getColorVal(R.color.color_595963) }
    val disableAxisLabelColor by lazy { Color.TRANSPARENT }


    /*Colors to be applied to the graph*/
    val floorColorArray: IntArray by lazy {

        // Holds exactly five colors, so any index used on this array must stay within 0 to 4.
        intArrayOf(
                appCompatActivity.getColorVal(R.color.color_floor1),
                appCompatActivity.getColorVal(R.color.color_floor2),
                appCompatActivity.getColorVal(R.color.color_floor3),
                appCompatActivity.getColorVal(R.color.color_floor4),
                appCompatActivity.getColorVal(R.color.color_floor5),
        )
    }

    /**
     * The normal and comparison colors are chosen by getColorValForOutdoorTemp; the dashed color
     * replaces them on comparison outdoor lines in setVisualPropertiesForLineDataSet.
     */
    private val fillColorForOutdoorTempNormalRange by lazy { appCompatActivity.getColorVal(R.color.color_outdoor_temp_normal_range) }
    private val fillColorForOutdoorTempComparisonRange by lazy { appCompatActivity.getColorVal(R.color.color_outdoor_temp_comparison_range) }
    private val dashedLineColorForOutdoorTemp by lazy { appCompatActivity.getColorVal(R.color.color_a1a1a1) }


    /**
     * Scoped to the activity, so this fragment shares one view model instance with its host
     * activity and with any sibling fragment of the same activity.
     */
    val viewModelRunningGraph by lazy {
        ViewModelProvider(appCompatActivity, viewModelProviderFactory)[ViewModelRunningHrGraph::class.java]
    }

    /**
     * Kept so the previous observer can be removed before a new load, and read later by
     * openHighlightedFloorPopup for the latest loaded list.
     */
    private var runningHrForSelectedFloorLiveData: LiveData<List<RunningHrInfo>>? = null
    private var runningHrForCompareSelectedFloorLiveData: LiveData<List<RunningHrInfo>>? = null

    /**
     * Bound to the chart in initialiseChart, after which chart.data and lineData are the same
     * object, so edits through either list affect the drawn graph.
     */
    val lineData by lazy { LineData() }
    val lineDataSetForNormalValues by lazy { ArrayList<LineDataSet>() }
    /**
     * Added to or removed from lineData as a whole when the compare checkbox changes.
     */
    val lineDataSetListForComparisonValues by lazy { ArrayList<LineDataSet>() }

    /**
     * Holds the latest min and max outdoor data sets for the selected range; each rebuild removes
     * the old pair from the chart before storing the new pair here.
     */
    private val outdoorTempDataSetInfoForNormalDate by lazy { OutdoorTempLineDataSetsInfo() }

    private var projectOutsideTempInfoLivedata: LiveData<ProjectOutsideTempInfo>? = null
    private val outdoorTempDataSetInfoForComparisonDate by lazy { OutdoorTempLineDataSetsInfo() }

    private var projectOutsideTempInfoLivedataForCamparison: LiveData<ProjectOutsideTempInfo>? = null



    /**
     * Records that the main range changed, so the pop-up's dismiss listener reloads, and shows the
     * label text the view model returns for the picked date.
     */
    private val currentDateSelectedCallbk by lazy {
        object : ItemClickCallbk<Date> {
            override fun onItemClick(dateSelected: Date) {
                // dateSelected has a non-null type, so this block always runs.
                dateSelected?.run {
                    isDateRangeModified = true
                    val textToSet = viewModelRunningGraph.onDateSelected(this, graphContentType, false)
                    binding.labelSelectedRange.text = textToSet
                }
            }
        }
    }

    /**
     * Cleared each time a calendar pop-up opens; the dismiss listener reloads data only when a
     * pick set it to true.
     */
    var isDateRangeModified = false

    /**
     * Besides triggering a reload on dismiss, the flag it sets makes refreshFloorContentForCompare
     * tick the compare checkbox when the new comparison data arrives.
     */
    private val compareDateSelectedCallbk by lazy {
        object : ItemClickCallbk<Date> {
            override fun onItemClick(dateSelected: Date) {
                dateSelected?.run {
                    isCompareDateRangeModified = true
                    val textToSet = viewModelRunningGraph.onDateSelected(this, graphContentType, true)
                    binding.labelCompareWithValue.text = textToSet
                }
            }
        }
    }

    var isCompareDateRangeModified = false

    /**
     * Measured once on first read and cached, so the y value seen first is kept even if the view
     * moves later.
     */
    val normalCalPopUpLcationWindowLocationY by lazy {
        IntArray(2).run {
            binding.actionCalCompare.getLocationInWindow(this)
            this[1]
        }
    }
    val compareCalPopUpLcationWindowLocationY by lazy {
        IntArray(2).run {
            binding.actionOpenCalSelectRange.getLocationInWindow(this)
            this[1]
        }
    }

    private val highlightedXAxisRenderer  by lazy {
        HighlightedLabelXAxisRender(binding.chartRunningHr.viewPortHandler, binding.chartRunningHr.xAxis, binding.chartRunningHr.getTransformer(YAxis.AxisDependency.LEFT)).also {
            it.setBgRectWidthHeight(appCompatActivity.resources.getDimension(R.dimen._10sdp), appCompatActivity.resources.getDimension(R.dimen._10sdp))
        }
    }

    private val xAxisLayoutParams by lazy {
        WindowManager.LayoutParams().apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
    }

    private val layoutHighlightedXAxis by lazy {
        LayoutInflater.from(appCompatActivity).inflate(R.layout.layout_graph_xaxis_value_item, null)
    }

    /**
     * Alpha applied to the compare controls when the view model disallows comparison for this
     * content type.
     */
    private val disableIconAlpha by lazy { 0.4f }


    /**
     * Filled by AndroidSupportInjection in onAttach; viewModelRunningGraph must not be read before
     * that.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Injection runs right after super.onAttach so the factory is set before onCreate and its
     * observer use the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    /**
     * Final so subclasses cannot replace the single shared layout; with attachToParent false the
     * fragment manager adds the root view itself.
     */
    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {

        binding = FragmentGraphViewUpdatedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    /**
     * Order matters: the chart is configured and bound to lineData before the controls and the
     * subclass view set up, and observers come last so data that LiveData delivers at once reaches
     * a ready chart.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModelRunningGraph.graphFullScreenLivedata as MutableLiveData<Boolean>).postValue(false)
        initialiseChart()
        setUpContent()
        setUpView(view, savedInstanceState)
        observeSelectedFloorIdsListLivedata()
        observeOutdoorTemStateLivedata()
    }

    /**
     * Any change of the outdoor temperature switch re-syncs the outdoor data sets with the chart.
     */
    private fun observeOutdoorTemStateLivedata() {
        viewModelRunningGraph.outdoorTempStatusLivedata.observe(viewLifecycleOwner) {

            hideUnhideOutdoorTempValues()
        }
    }

    /**
     * Removes all four outdoor sets, then re-adds the normal pair when outdoor temperature is on
     * and the comparison pair only when the compare box is also checked, then redraws. Removing
     * first keeps the list free of duplicates, since adding does not check for an existing entry.
     * For example, outdoor on and compare off leaves only the normal min and max. Exceptions are
     * printed and swallowed.
     */
    private fun hideUnhideOutdoorTempValues() {
        try {


            //Hide all the outdoor temperatures from graph
            lineData.dataSets.also { dataset ->

                val canShowCompareDate = isComparisonEnable()
                val canShowOutdoor = isOutdoorTempEnable()
                //prevMin
                addRemoveDataSetFromGraph(dataset, outdoorTempDataSetInfoForNormalDate.minTempDataSet, canAdd = false)
                addRemoveDataSetFromGraph(dataset, outdoorTempDataSetInfoForNormalDate.maxTempDataSet, canAdd = false)
                addRemoveDataSetFromGraph(dataset, outdoorTempDataSetInfoForComparisonDate.minTempDataSet, canAdd = false)
                addRemoveDataSetFromGraph(dataset, outdoorTempDataSetInfoForComparisonDate.maxTempDataSet, canAdd = false)
                if (canShowOutdoor) {
                    addRemoveDataSetFromGraph(dataset, outdoorTempDataSetInfoForNormalDate.minTempDataSet, canAdd = true)
                    addRemoveDataSetFromGraph(dataset, outdoorTempDataSetInfoForNormalDate.maxTempDataSet, canAdd = true)
                    if (canShowCompareDate) {
                        addRemoveDataSetFromGraph(dataset, outdoorTempDataSetInfoForComparisonDate.minTempDataSet, canAdd = true)
                        addRemoveDataSetFromGraph(dataset, outdoorTempDataSetInfoForComparisonDate.maxTempDataSet, canAdd = true)
                    }
                }

                invalidateGraph()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Null sets, which exist before any temperature data arrives, are skipped; removal matches by
     * equality and adding appends even when the set is already present.
     */
    private fun addRemoveDataSetFromGraph(dataset: MutableList<ILineDataSet>, dataSet: LineDataSet?, canAdd: Boolean) {

        dataSet?.apply {

            if (canAdd) dataset.add(this) else dataset.remove(this)
        }
    }

    /**
     * The checkbox, not the view model's isComparisionEnable flag, is read here as the comparison
     * state.
     */
    fun isComparisonEnable(): Boolean {

        return binding.actionCheckboxCompareRange.isChecked

    }

    /**
     * A LiveData with no value yet counts as outdoor temperature off.
     */
    fun isOutdoorTempEnable(): Boolean {

        return viewModelRunningGraph.outdoorTempStatusLivedata.value ?: false

    }

    private fun setUpContent() {

        // Both calendar buttons are cast to AppCompatImageView so the pop-up can swap their icon
        // while it is open.
        binding.actionOpenCalSelectRange.setOnClickListener {

            val clickedIcon = (it as AppCompatImageView)
            openCalendarPopup(clickedIcon, false)
        }
        binding.actionCalCompare.setOnClickListener {
            val clickedIcon = (it as AppCompatImageView)
            openCalendarPopup(clickedIcon, true)
        }

        // The view model supplies the starting text for the main and comparison ranges of this
        // content type.
        binding.labelSelectedRange.text = viewModelRunningGraph.getInitialLabel(graphContentType, false)
        binding.labelCompareWithValue.text = viewModelRunningGraph.getInitialLabel(graphContentType, true)

        binding.labelCompareWith.text = when (graphContentType) {

            WEEK_VIEW -> appCompatActivity.getString(R.string.label_compare_with_week)
            MONTH_VIEW -> appCompatActivity.getString(R.string.label_compare_with_month)
            YEAR_VIEW -> appCompatActivity.getString(R.string.label_compare_with_year)
        }

        // Set before the listener below is registered, so this reset does not fire it; the
        // checkbox starts unchecked on every view creation.
        binding.actionCheckboxCompareRange.isChecked = false
        binding.labelCompareWithValue.visibility = View.GONE

        // Checking adds every comparison set to the chart and mirrors the state into the view
        // model; unchecking removes them. The outdoor sets are then re-synced, which also redraws,
        // because the comparison outdoor pair depends on this checkbox.
        binding.actionCheckboxCompareRange.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                lineData.dataSets.also { lineDataSets ->

                    lineDataSets.addAll(lineDataSetListForComparisonValues)

                }
                binding.labelCompareWithValue.visibility = View.VISIBLE
                viewModelRunningGraph.isComparisionEnable = true
            } else {
                lineData.dataSets.also { lineDataSets ->

                    lineDataSets.removeAll(lineDataSetListForComparisonValues)

                }
                binding.labelCompareWithValue.visibility = View.GONE
                viewModelRunningGraph.isComparisionEnable = false
            }
            hideUnhideOutdoorTempValues()
        }

        // When the view model disallows comparison for this type, the compare area is dimmed and
        // the checkbox disabled.
        if (viewModelRunningGraph.canShowComparisonLayout(graphContentType)) {

            binding.layoutCompareCal.alpha = 1f
            binding.actionCheckboxCompareRange.isEnabled = true
            binding.layoutCompareCal.isClickable = true

        } else {

            binding.layoutCompareCal.alpha = disableIconAlpha
            binding.actionCheckboxCompareRange.isEnabled = false
            binding.actionCalCompare.isClickable = false

        }

    }


    private fun observeSelectedFloorIdsListLivedata() {

        // A null or empty id list clears the chart; otherwise both y maxima are reset and the
        // normal and comparison data reloaded for those ids.
        viewModelRunningGraph.selectedFloorIdsLiveData.observe(viewLifecycleOwner) {

            it ?: run {
                showError()
                return@observe
            }

            if (it.isEmpty()) {
                showError()
                return@observe
            }

            logDetails("$graphContentType $it", "GRAPH")

            hideError()
            // updateYAxisMAX only ever raises a maximum, so zeroing first lets a smaller new range
            // shrink the axes.
            resetMAxValues()
            refreshFloorContent(it, true)
            refreshFloorContentForCompare(it)

        }
    }

    /**
     * Clears every data set, including comparison and outdoor ones, and redraws the empty chart.
     */
    private fun showError() {

        lineData.dataSets.clear()
        lineData.notifyDataChanged()
        binding.chartRunningHr.notifyDataSetChanged()
        binding.chartRunningHr.invalidate()
    }

    private fun hideError() {
    }


    /**
     * Shows the waiting dialog, swaps in a fresh LiveData and waits for its first non-empty list;
     * invalidateGraph dismisses the dialog. An empty emission leaves the observer in place for a
     * later value. Outdoor temperatures for the normal range are requested at the same time.
     */
    private fun refreshFloorContent(idList: List<String>, canCallCompareValues: Boolean = false) {

        appCompatActivity.showWaitingDialog()
        removeObserver(runningHrForSelectedFloorLiveData)
        runningHrForSelectedFloorLiveData = viewModelRunningGraph.getSelectedFloorRcGrpRunningHrInfoLiveData(idList, graphContentType)

        runningHrForSelectedFloorLiveData?.observe(viewLifecycleOwner) {

            it?.apply {


                if (isNotEmpty()) {

                    // Removing the observer inside its own callback makes this a one-shot load;
                    // later emissions of the same LiveData are not drawn.
                    removeObserver(runningHrForSelectedFloorLiveData)
                    // The snackbar check and last-updated label run before the subclass refresh,
                    // and the animated redraw comes last once the sets are updated.
                    checkForDataAvalibilityForSelectedRangeAndNotifyUser(this)
                    setLastUpdatedOn(this)
                    refreshGraphData(this)
                    invalidateGraph(true)

                }
            }

        }

        updateOutdoorTempValuesInGraphForNormalDate()

    }

    /**
     * Uses only the first item's lastUpdatedOn, passing an empty string when it is null; callers
     * pass non-empty lists. The cast throws if the host activity is not
     * ActivityRunningHrGraphView.
     */
    private fun setLastUpdatedOn(list: List<RunningHrInfo>) {

        val lastUpdated = requireContext().parseLastUpdatedOn(list.get(0).lastUpdatedOn ?: "")

        (requireActivity() as ActivityRunningHrGraphView).run {

            binding.labelLastUpdated.text = lastUpdated
        }


    }

    /**
     * Remove the provided livedata observer
     *
     * @param liveData Livedata to be removed
     */
    private fun removeObserver(liveData: LiveData<*>?) {

        liveData?.apply {

            liveData.removeObservers(viewLifecycleOwner)
        }
    }

    private fun updateMaxY(list: List<RunningHrInfo>) {

        viewModelRunningGraph.getHourMin(graphContentType)
        list.forEach {
            it.maxTempInRange?.toFloat()
        }

    }

    /**
     * Comparison data is always loaded, but the waiting dialog and the no-data snackbar appear
     * only while the compare box is checked. If the compare range was changed while unchecked,
     * ticking the box fires its listener, which adds the sets and redraws; otherwise the graph
     * redraws without animation. Example: the user picks a compare date with the box unchecked,
     * the pop-up closes, data arrives, and the box becomes checked.
     */
    private fun refreshFloorContentForCompare(idList: List<String>) {

        if (isComparisonEnable()) {
            appCompatActivity.showWaitingDialog()
        }

        removeObserver(runningHrForCompareSelectedFloorLiveData)
        runningHrForCompareSelectedFloorLiveData = viewModelRunningGraph.getSelectedFloorRcGrpRunningHrInfoLiveData(idList, graphContentType, true)

        runningHrForCompareSelectedFloorLiveData?.observe(viewLifecycleOwner) {
            it?.apply {

                if (this.isNotEmpty()) {
                    removeObserver(runningHrForCompareSelectedFloorLiveData)
                    if (isComparisonEnable()) checkForDataAvalibilityForSelectedRangeAndNotifyUser(this)
                    refreshGraphDataForComparisonValues(this)

                    if (isCompareDateRangeModified && !isComparisonEnable()) {

                        binding.actionCheckboxCompareRange.isChecked = true

                    } else {
                        invalidateGraph(false)
                    }
                    // Cleared after one arrival, so a later reload does not tick the box again.
                    isCompareDateRangeModified = false

                }
            }

        }

        // Comparison outdoor temperatures are requested whether or not comparison is shown, so
        // they are ready when the box is checked.
        updateOutdoorTempValuesInGraphForComparisonDate()

    }

    /**
     * Counts items whose isDataAvaliable is exactly true, with null counting as unavailable, and
     * shows the no-records snackbar only when a non-empty list has none.
     */
    private fun checkForDataAvalibilityForSelectedRangeAndNotifyUser(list: List<RunningHrInfo>) {

        logDetails("Checking->${list.size}")
        // ifEmpty with return leaves the whole function for an empty list.
        list.ifEmpty { return }
        var availabilityCount = 0
        list.forEach {

            if (it.isDataAvaliable == true) availabilityCount++

        }

        if (availabilityCount == 0) {


            appCompatActivity.showSnackbarCustom(
                    /*anchor =*/binding.chartRunningHr,
                    /*message =*/getString(AppErr.ERR_RESP_RUNNING_HRS_NO_RECORDS_AVAILABLE.errMsgResId ?: 0))
        }

    }

    /**
     * Does nothing while the chart has no data sets, which also leaves the waiting dialog open.
     * The x axis is padded by 0.8 on each side so edge points are not clipped, for example xMin 0
     * and xMax 6 give an axis from -0.8 to 6.8. Animation runs for one second only when requested.
     */
    private fun invalidateGraph(animateGraph: Boolean = false) {


        try {

            if (lineData.dataSets.isNullOrEmpty()) return
            lineData.notifyDataChanged() // let the data know a dataSet changed

            binding.chartRunningHr.notifyDataSetChanged() // let the chart know it's data changed
            binding.chartRunningHr.xAxis.apply {
                axisMinimum = lineData.xMin - .8f
                axisMaximum = lineData.xMax + .8f
            }
            dismissWaitingDialog()
            if (graphContentType != WEEK_VIEW) {
                // Pins the visible window to exactly seven x units, so month and year views scroll
                // horizontally.
                binding.chartRunningHr.setVisibleXRange(VISIBLE_X_RANGE_MAX, VISIBLE_X_RANGE_MAX)
            }

            binding.chartRunningHr.invalidate()
            if (animateGraph) binding.chartRunningHr.animateX(1000)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both modified flags are cleared so the dismiss listener reloads only if a date is picked
     * during this pop-up. The icon shows the highlighted state while open and is restored on
     * dismiss.
     */
    private fun openCalendarPopup(clickedIcon: AppCompatImageView, isCompare: Boolean) {

        isDateRangeModified = false
        isCompareDateRangeModified = false
        val calendarPickerDetails = viewModelRunningGraph.getCalendarPickerDetails(graphContentType, isCompare)
        val callbkToBeSent = if (isCompare) compareDateSelectedCallbk else currentDateSelectedCallbk
        val popupWindowCal = PopupWindowRunningHrCalPicker(appCompatActivity, calendarPickerDetails, callbkToBeSent)
        logDetails("STARTTTT ${viewModelRunningGraph.currentProjectInfo.projectRunningHrRecordStartDate}")
        popupWindowCal.setOnDismissListener {
            logDetails("POPUP_CLOSE")
            clickedIcon.setImageResource(R.drawable.ic_calendar_runnig_hr)

            //Get the previously selected floor ids and load again the graph
            //Refresh all the content of the GRAPH
            if (isDateRangeModified || isCompareDateRangeModified) {
                // Without remembered floor ids there is nothing to reload, so the listener stops.
                val selectedFloorIds = viewModelRunningGraph.getSelectedFloorIds() ?: return@setOnDismissListener
                resetMAxValues()
                refreshFloorContent(selectedFloorIds)

                refreshFloorContentForCompare(selectedFloorIds)
                updateOutdoorTempValuesInGraphForNormalDate()
                updateOutdoorTempValuesInGraphForComparisonDate()

            }

        }
        clickedIcon.setImageResource(R.drawable.ic_icon_cal_highlighted)


        // The compare pop-up drops below the compare checkbox with a 500 px horizontal shift; the
        // main pop-up drops below the range label. Both sit 20sdp lower.
        if (isCompare) PopupWindowCompat.showAsDropDown(
                popupWindowCal,
                binding.actionCheckboxCompareRange,
                500, appCompatActivity.resources.getDimension(R.dimen._20sdp).roundToInt(),
                Gravity.BOTTOM
        ) else
            PopupWindowCompat.showAsDropDown(
                    popupWindowCal,
                    binding.labelSelectedRange,
                    0,
                    appCompatActivity.resources.getDimension(R.dimen._20sdp).roundToInt(),
                    Gravity.BOTTOM
            )

    }

    /**
     * Replaces any previous observer with one for the current normal range; unlike the
     * running-hour loads it stays attached, so every non-null temperature list rebuilds the
     * outdoor sets.
     */
    private fun updateOutdoorTempValuesInGraphForNormalDate() {

        projectOutsideTempInfoLivedata?.removeObservers(viewLifecycleOwner)
        projectOutsideTempInfoLivedata = viewModelRunningGraph.getProjectOutsideTempInfoLivedata(graphContentType)
        projectOutsideTempInfoLivedata?.observe(viewLifecycleOwner) {
            it?.apply {

                listTempInfo?.apply {

                    createOutdoorTempDataSetInfoAndRemovePrevDatasetFromGraph(this)
                }

            }
        }

    }

    /**
     * Same as the normal case, but asks the view model for the comparison range and rebuilds the
     * comparison pair.
     */
    private fun updateOutdoorTempValuesInGraphForComparisonDate() {

        projectOutsideTempInfoLivedataForCamparison?.removeObservers(viewLifecycleOwner)
        projectOutsideTempInfoLivedataForCamparison = viewModelRunningGraph.getProjectOutsideTempInfoLivedata(graphContentType, true)
        projectOutsideTempInfoLivedataForCamparison?.observe(viewLifecycleOwner) {
            it?.apply {

                listTempInfo?.apply {

                    createOutdoorTempDataSetInfoAndRemovePrevDatasetFromGraph(this, true)
                }

            }
        }

    }

    /**
     * Only indices below the label count are plotted, and temperatures of zero or less are
     * skipped, so such days appear as gaps. The right-axis candidate starts at getTempMin and
     * rises to the largest maxTemp. Example: max temperatures 12, 0 and 18 give max entries at x 0
     * and 2, and a candidate of 18 when getTempMin is lower.
     */
    fun createOutdoorTempDataSetInfoAndRemovePrevDatasetFromGraph(tempList: ArrayList<TempInfo>, isCompare: Boolean = false) {

        val maxTempList = ArrayList<Entry>()
        val minTempList = ArrayList<Entry>()
        var maxMinTemp = viewModelRunningGraph.getTempMin()
        tempList.forEachIndexed { index, tempInfo ->
            if (index < viewModelRunningGraph.getLabeCount(graphContentType = graphContentType)) {
                if (tempInfo.maxTemp > 0f) {
                    maxTempList.add(Entry(index.toFloat(), tempInfo.maxTemp))
                }

                if (tempInfo.minTemp > 0f) {
                    minTempList.add(Entry(index.toFloat(), tempInfo.minTemp))
                }
                if (tempInfo.maxTemp > maxMinTemp) {
                    maxMinTemp = tempInfo.maxTemp
                }
            }

        }
        /*Min Dataset*/
        val colorValForOutdoorTemp = getColorValForOutdoorTemp(isCompare)
        val outdoorTempDataSetInfo = if (isCompare) outdoorTempDataSetInfoForComparisonDate else outdoorTempDataSetInfoForNormalDate
        // The old pair is removed by reference before being replaced, otherwise it would stay
        // drawn once the fields point at the new sets.
        binding.chartRunningHr.data.dataSets.remove(outdoorTempDataSetInfo.minTempDataSet)
        binding.chartRunningHr.data.dataSets.remove(outdoorTempDataSetInfo.maxTempDataSet)
        val minLineDataSet = LineDataSet(minTempList, "MinNormalTemp")
        minLineDataSet.setVisualPropertiesForLineDataSet(colorValForOutdoorTemp, YAxis.AxisDependency.RIGHT, isCompare, true)
        outdoorTempDataSetInfo.minTempDataSet = minLineDataSet



        /*Max Dataset*/
        val maxLineDataSet = LineDataSet(maxTempList, "MaxNormalTemp")
        maxLineDataSet.setVisualPropertiesForLineDataSet(colorValForOutdoorTemp, YAxis.AxisDependency.RIGHT, isCompare, true)
        // The max set is filled with the shared color, and its fill formatter receives the min
        // set, so the min set must be built before this line.
        maxLineDataSet.setDrawFilled(true)
        maxLineDataSet.fillColor = colorValForOutdoorTemp
        maxLineDataSet.fillFormatter = MyFillFormatter(outdoorTempDataSetInfo.minTempDataSet)

        outdoorTempDataSetInfo.maxTempDataSet = maxLineDataSet

        // Raises the right axis maximum only; resetMAxValues before a reload is what allows it to
        // shrink.
        updateYAxisMAX(YAxis.AxisDependency.RIGHT, maxMinTemp, isCompare)

        // Rebuilt sets are shown only when outdoor temperature is on, and the comparison pair also
        // needs the compare box; the early return skips the redraw.
        if (isOutdoorTempEnable()) {
            if (isCompare) {
                if (!isComparisonEnable()) return
                binding.chartRunningHr.data.dataSets.add(outdoorTempDataSetInfo.minTempDataSet)
                binding.chartRunningHr.data.dataSets.add(outdoorTempDataSetInfo.maxTempDataSet)
            } else {
                binding.chartRunningHr.data.dataSets.add(outdoorTempDataSetInfo.minTempDataSet)
                binding.chartRunningHr.data.dataSets.add(outdoorTempDataSetInfo.maxTempDataSet)
            }

            invalidateGraph()
        }
    }

    private fun getColorValForOutdoorTemp(compare: Boolean): Int {

        return if (compare) {
            fillColorForOutdoorTempComparisonRange
        } else {
            fillColorForOutdoorTempNormalRange
        }
    }

    /**
     * The type is read before super.onCreate so it is set before anything else in the fragment
     * runs. A missing or wrong argument throws. The highlight observer is registered here once per
     * fragment instance, not once per view.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {

        graphContentType = arguments?.getSerializable(KEY_GRAPH_CONTENT_TYPE) as? RunnigHrGraphContentType
                ?: throw IllegalArgumentException("Bundle must contain an argument of type GraphContentType")
        super.onCreate(savedInstanceState)
        observehighlightedGraphActionInfoPopupLivedata()
    }

    /**
     * updates the Graph UI content
     * Set initial parameters to the graph UI
     * e.g
     * -Scaling
     * -Handling CLicks
     */
    fun initialiseChart() {

        binding.labelTempunit.text = appCompatActivity.getString(viewModelRunningGraph.currentProjectInfo.tempUnit.unitResId)

        binding.chartRunningHr.apply {
            dragDecelerationFrictionCoef = 0.9f

            setHighlightPerDragEnabled(true)

        }


// no description text
        binding.chartRunningHr.description.isEnabled = false

// enable touch gestures
        binding.chartRunningHr.setDrawBorders(false)
        binding.chartRunningHr.setDrawGridBackground(false)
        binding.chartRunningHr.setTouchEnabled(true)

// enable scaling and dragging
        binding.chartRunningHr.isDragEnabled = true
        binding.chartRunningHr.setScaleEnabled(true)
        binding.chartRunningHr.setPinchZoom(true)
        binding.chartRunningHr.legend.isEnabled = false
        binding.chartRunningHr.setBackgroundColor(Color.WHITE)

        binding.chartRunningHr.marker = CustomMarkerView(appCompatActivity, R.layout.custom_marker_view).apply {
            this.setChartView(binding.chartRunningHr)
        }

        val leftAxis = binding.chartRunningHr.axisLeft
        // horizontal grid lines
        leftAxis.setDrawGridLines(true)

        leftAxis.setDrawZeroLine(false);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLinesBehindData(true);

        leftAxis.axisMinimum = 0f

        leftAxis.granularity = 1f
        leftAxis.valueFormatter = object : ValueFormatter() {
            // Rounds to the nearest whole number, so 12.6 shows as 13.
            override fun getFormattedValue(value: Float) = value.roundToInt().toString()
        };
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.gridColor = colorXAxisGridLines
        leftAxis.textColor = enableAxisLabelColor
        leftAxis.textSize = 11f
        leftAxis.typeface = ResourcesCompat.getFont(appCompatActivity, R.font.sourcesanspro_regular)
        leftAxis.labelCount = YAXIS_LABEL_COUNT

        val rightAxis = binding.chartRunningHr.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawLabels(true)
        rightAxis.setDrawZeroLine(false)
        rightAxis.setDrawGridLinesBehindData(true)
        rightAxis.axisMinimum = 0f
        rightAxis.granularity = 1f
        rightAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float) = value.roundToInt().toString()
        };
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.gridColor = colorXAxisGridLines
        rightAxis.textColor = enableAxisLabelColor
        rightAxis.textSize = 11f
        rightAxis.typeface = ResourcesCompat.getFont(appCompatActivity, R.font.sourcesanspro_regular)
        rightAxis.labelCount = YAXIS_LABEL_COUNT


        val xAxis = binding.chartRunningHr.xAxis

// vertical grid lines
        xAxis.setDrawGridLines(false)

        xAxis.setDrawAxisLine(false)

        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.xOffset = appCompatActivity.resources.getDimension(R.dimen._5sdp)
        xAxis.granularity = 1f


        xAxis.textColor = enableAxisLabelColor
        xAxis.textSize = 11f

        xAxis.typeface = ResourcesCompat.getFont(appCompatActivity, R.font.sourcesanspro_regular)

        binding.chartRunningHr.data = lineData
        // The chart keeps its own animator and viewport, which are handed to this renderer.
        binding.chartRunningHr.renderer = MyLineLegendRenderer(binding.chartRunningHr, binding.chartRunningHr.animator, binding.chartRunningHr.viewPortHandler)

        binding.chartRunningHr.setHighlightPerTapEnabled(true)
        binding.chartRunningHr.setHighlightPerDragEnabled(true)

        setValueSelectedListener()


        binding.chartRunningHr.setExtraTopOffset(appCompatActivity.resources.getDimension(R.dimen._2sdp))
        binding.chartRunningHr.setExtraBottomOffset(appCompatActivity.resources.getDimension(R.dimen._2sdp))
        binding.chartRunningHr.setExtraLeftOffset(appCompatActivity.resources.getDimension(R.dimen._1sdp))
        binding.chartRunningHr.setExtraRightOffset(appCompatActivity.resources.getDimension(R.dimen._1sdp))

    }

    /**
     * Taps on left-axis sets are running-hour floors and taps on right-axis sets are outdoor
     * temperatures. Points with y of zero, such as the dummy baseline, clear the highlight
     * instead; only the left branch also hides the overlay. The tapped set's label is passed on as
     * the floor id.
     */
    private fun setValueSelectedListener() {
        binding.chartRunningHr.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {

            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val highlightedAxis = h?.axis ?: return

                when (highlightedAxis) {
                    YAxis.AxisDependency.LEFT -> {

                        if (e?.y == 0f) {

                            binding.chartRunningHr.highlightValues(null)
                            resetSelection()

                            return
                        }

                        val highlightedDataSetIndex = h.dataSetIndex

                        // h.dataSetIndex indexes lineData.dataSets directly because the chart's
                        // data object is lineData.
                        val highlightedFloorId = lineData.dataSets.get(highlightedDataSetIndex).label
                        logDetails("RunningHrs->HighlightedId> $highlightedFloorId", "HIGHLIGHT")
                        // The entry's x is truncated to an Int index, and 0 is used when the entry
                        // is null.
                        val highlightedXAxisIndex = e?.x?.toInt() ?: 0
                        // Converts the entry to screen pixels with the transformer of its own axis
                        // so the overlay lands on the point.
                        binding.chartRunningHr.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(e?.x ?: 0f, e?.y ?: 0f)
                                .run {

                                    higlightValuesOnAxis(highlightedXAxisIndex, e, this, highlightedAxis)
                                }

                        openHighlightedFloorPopup(highlightedXAxisIndex, highlightedFloorId)
                    }
                    YAxis.AxisDependency.RIGHT -> {
                        if (e?.y == 0f) {

                            binding.chartRunningHr.highlightValues(null)

                            return
                        }

                        val highlightedDataSetIndex = h.dataSetIndex

                        val highlightedFloorId = lineData.dataSets.get(highlightedDataSetIndex).label
                        val highlightedXAxisIndex = e?.x?.toInt() ?: 0

                        binding.chartRunningHr.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues(e?.x ?: 0f, e?.y ?: 0f)
                                .run {

                                    higlightValuesOnAxis(highlightedXAxisIndex, e, this, highlightedAxis)
                                }


                        openHighlightedOutdoorTempPopup(highlightedXAxisIndex, highlightedFloorId)
                        logDetails("Temp->", "HIGHLIGHT")
                    }
                }
            }

        })
    }

    /**
     * A null entry hides the overlay; otherwise it shows the x label and the y value rounded to a
     * whole number at the pixel position.
     */
    private fun higlightValuesOnAxis(highlightedIndex: Int, e: Entry?, mpPointD: MPPointD, axisDependency: YAxis.AxisDependency) {

        e ?: run {

            binding.graphHighlightedLayout.hideHighlightedValues()
            return
        }
        binding.graphHighlightedLayout.highlighViewAtLocation(mpPointD.x.toFloat(), mpPointD.y.toFloat(), getXAxisLabelAtIndex(highlightedIndex), e.y.roundToInt().toString(), axisDependency)
    }

    /**
     * Clears both the chart's highlight and the custom overlay.
     */
    private fun resetSelection() {


        binding.chartRunningHr?.apply {

            highlightValues(null)
        }

        binding.graphHighlightedLayout?.apply {

            hideHighlightedValues()
        }
    }


    /**
     * Missing running-hour lists become empty lists, and outdoor values for the tapped index are
     * looked up only when their LiveData has a value; the view model then builds the pop-up
     * content.
     */
    private fun openHighlightedFloorPopup(highlightedXAxisIndex: Int, highlightedFloorId: String) {

        val isComparisonEnable = isComparisonEnable()
        val dataDor = runningHrForSelectedFloorLiveData?.value ?: ArrayList()
        val dataForCompare = runningHrForCompareSelectedFloorLiveData?.value ?: ArrayList()

        val outdoorTempEnable = isOutdoorTempEnable()
        val tempInfoNormal = projectOutsideTempInfoLivedata?.value?.listTempInfo?.let {
            it.getTempInfo(highlightedXAxisIndex)
        }
        val tempInfoComparison = projectOutsideTempInfoLivedataForCamparison?.value?.listTempInfo?.let {
            it.getTempInfo(highlightedXAxisIndex)
        }


        viewModelRunningGraph.getHighLightedFloorInfo(
                graphContentType, highlightedXAxisIndex, highlightedFloorId, isComparisonEnable,
                dataDor, dataForCompare,
                outdoorTempEnable, tempInfoNormal, tempInfoComparison)

    }

    /**
     * Same as the floor case but without running-hour lists, since the tap hit an outdoor
     * temperature set.
     */
    private fun openHighlightedOutdoorTempPopup(highlightedXAxisIndex: Int, highlightedFloorId: String) {

        val isComparisonEnable = isComparisonEnable()
        val outdoorTempEnable = isOutdoorTempEnable()
        val tempInfoNormal = projectOutsideTempInfoLivedata?.value?.listTempInfo?.let {
            it.getTempInfo(highlightedXAxisIndex)
        }
        val tempInfoComparison = projectOutsideTempInfoLivedataForCamparison?.value?.listTempInfo?.let {
            it.getTempInfo(highlightedXAxisIndex)
        }


        viewModelRunningGraph.getHighLightedOutdooTempInfo(
                graphContentType, highlightedXAxisIndex, highlightedFloorId, isComparisonEnable,
                outdoorTempEnable, tempInfoNormal, tempInfoComparison)
    }

    /**
     * For outdoor sets the normal pair gets a -1f width and the given color, while the comparison
     * pair gets a 2.5f dashed line in the gray color. Other sets always use the given color and
     * width 2.5f. Every set has values and circles hidden and a black 2f dashed highlight line.
     */
    fun LineDataSet.setVisualPropertiesForLineDataSet(colorVal: Int, axisDependency: YAxis.AxisDependency, enableDashLine: Boolean = false, isOutdoorTemp: Boolean = false) {

        this.axisDependency = axisDependency
        this.lineWidth = if (isOutdoorTemp && !enableDashLine) -1f else 2.5f
        this.color = if (isOutdoorTemp && enableDashLine) dashedLineColorForOutdoorTemp else colorVal
        this.setDrawValues(false)
        this.setDrawHighlightIndicators(true)
        this.setDrawCircleHole(false)
        this.setDrawCircles(false)
        if (enableDashLine) this.enableDashedLine(20f, 10f, 0f)
        this.highLightColor = appCompatActivity.getColor(R.color.black)
        this.highlightLineWidth = 2f
        this.enableDashedHighlightLine(20f, 10f, 0f)
        this.setCircleColor(colorVal);
    }

    /**
     * Each item within the label count becomes an entry at x equal to its index, and its x and y
     * are written back onto the item. Items with a null runningHr are skipped, leaving a gap
     * rather than a zero. Example: ten items with a label count of seven produce at most seven
     * entries.
     */
    fun getEntriesForLeftYAxis(list: ArrayList<RunningHrDayContent>): List<Entry> {
        return ArrayList<Entry>().run {

            list.forEachIndexed { index, it ->

                if (index < viewModelRunningGraph.getLabeCount(graphContentType = graphContentType)) {
                    val xValue = index.toFloat()
                    it.runningHr?.apply {
                        add(Entry(xValue, this.toFloat()))
                        it.xAxis = xValue
                        it.yAxis = this
                    }
                }
            }

            this
        }

    }

    /**
     * A transparent left-axis set with one zero point per label stretches the chart across the
     * full x range even when real data is shorter. For example, a label count of 12 gives points
     * at x 0 through 11.
     */
    fun getLineDataSetForDummYYAxisToRenderGraphToMaxRange(): LineDataSet {

        val labeCount = viewModelRunningGraph.getLabeCount(graphContentType)
        return LineDataSet(ArrayList<Entry>().apply {
            repeat(labeCount) {

                add(Entry(it.toFloat(), 0f))
            }
        }, "DUMMY").apply {

            this.setVisualPropertiesForLineDataSet(Color.TRANSPARENT, YAxis.AxisDependency.LEFT, false)

        }
    }

    /**
     * Uses the fragment, not its view, as owner, so it is removed when the fragment is destroyed.
     */
    fun observehighlightedGraphActionInfoPopupLivedata() {

        // This is observed with the fragment as owner, so it is removed when the fragment is
        // destroyed. A null value clears the chart highlight.
        viewModelRunningGraph.highlightedGraphActionInfoPopUpLivedata.observe(this) {

            it ?: run {

                resetSelection()
            }
        }
    }


    /**
     * Adds one thirteenth as headroom and only ever raises the current maximum, separately for
     * each axis. Example: 26 becomes 28, which is kept only if the axis maximum is below 28.
     */
    fun updateYAxisMAX(axisDependency: YAxis.AxisDependency, calculatedValue: Float, isCompare: Boolean) {

        val MAXY = calculatedValue.plus((calculatedValue / YAXIS_LABEL_COUNT))
        when (axisDependency) {
            YAxis.AxisDependency.LEFT -> {

                if (MAXY <= binding.chartRunningHr.axisLeft.axisMaximum) return
                binding.chartRunningHr.axisLeft.axisMaximum = MAXY
            }
            YAxis.AxisDependency.RIGHT -> {

                if (MAXY <= binding.chartRunningHr.axisRight.axisMaximum) return
                binding.chartRunningHr.axisRight.axisMaximum = MAXY
            }

        }

    }

    /**
     * Zeroes both maxima so the next updateYAxisMAX calls set them from fresh data; callers run
     * this before reloading.
     */
    fun resetMAxValues() {

        binding.chartRunningHr.apply {
            axisLeft.axisMaximum = 0f
            axisRight.axisMaximum = 0f
        }

    }

}
