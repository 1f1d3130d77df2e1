/*
 * Draws one energy-consumption line chart for a week, month or year range, and can overlay a
 * comparison range and outdoor temperature bands. The companion factory picks the subclass and
 * stores the range type in the arguments, which onCreate reads back. onViewCreated sets up the
 * chart and controls, then observes the selected floor ids held by the activity-scoped view model;
 * each emission reloads the normal and comparison series and their temperature data. Every dataset
 * is added to or removed from the single shared lineData, so the chart, the checkbox listener and
 * the LiveData observers all change the same list. Subclasses turn results into datasets and
 * supply x-axis labels.
 */
package com.talveza.vcc.energyconsumption.graph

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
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
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionDayContent
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo
import com.talveza.vcc.data.runninghour.TempInfo
import com.talveza.vcc.databinding.FragmentGraphViewUpdatedBinding
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.runnighour.datepkr.PopupWindowRunningHrCalPicker
import com.talveza.vcc.runnighour.graph.CustomMarkerView
import com.talveza.vcc.runnighour.graph.HighlightedLabelXAxisRender
import com.talveza.vcc.runnighour.graph.MyFillFormatter
import com.talveza.vcc.runnighour.graph.MyLineLegendRenderer
import com.talveza.vcc.runnighour.graph.OutdoorTempLineDataSetsInfo
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
import com.talveza.vcc.runnighour.graph.getTempInfo
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.parseLastUpdatedOn
import com.talveza.vcc.util.showSnackbarCustom
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.support.AndroidSupportInjection
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Subclasses implement the conversion of loaded results into datasets, progress display, x-axis
 * labels and extra view setup; the base class owns the chart, the controls and the loading flow.
 */
abstract class EnergyConsumptionBaseFragment: BaseFragment() {
    companion object{
        /**
         * The factory writes the content type under this key and onCreate reads it back. An
         * instance created without this argument throws in onCreate.
         */
        private  const val KEY_GRAPH_CONTENT_TYPE = "key_graph_content_type"

        /**
         * The exhaustive when maps each range type to its subclass. For example, MONTH_VIEW
         * returns a FragmentEnergyMonthGraphView whose arguments hold MONTH_VIEW.
         */
        fun getInstance(runnigHrGraphContentType: RunnigHrGraphContentType): EnergyConsumptionBaseFragment {
            val result = when(runnigHrGraphContentType){
                RunnigHrGraphContentType.WEEK_VIEW -> {
                    FragmentEnergyWeekGraphView()
                }
                RunnigHrGraphContentType.MONTH_VIEW -> {
                    FragmentEnergyMonthGraphView()
                }
                RunnigHrGraphContentType.YEAR_VIEW -> {
                    FragmentEnergyYearGraphView()
                }
            }

            val arguments = Bundle().apply {
                putSerializable(KEY_GRAPH_CONTENT_TYPE, runnigHrGraphContentType)
            }
             result.arguments = arguments
            return result
        }
    }


    /**
     * Set by injection in onAttach, which runs before viewModelRunningGraph is first read.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView. Many lazy properties below read it, so none of them may be first
     * touched before the view exists.
     */
    lateinit var binding: FragmentGraphViewUpdatedBinding

    /**
     * Called once per load, after the normal-range LiveData emits a non-empty list; the base class
     * then animates the redraw.
     */
    abstract fun refreshGraphData(floorRunningHrInfoList: List<EnergyConsumptionInfo>)
    /**
     * Called when the comparison-range LiveData emits a non-empty list, whether or not the compare
     * checkbox is checked.
     */
    abstract fun refreshGraphDataForComparisonValues(floorRunningHrInfoList: List<EnergyConsumptionInfo>)
    abstract fun showProgress()
    abstract fun hideProgress()
    abstract fun getXAxisLabelAtIndex(index: Int): String
    /**
     * Assigned in onCreate from the arguments before any other lifecycle callback uses it.
     */
    lateinit var graphContentType: RunnigHrGraphContentType
    /**
     * Set by the date callbacks and cleared each time a calendar popup opens; when the popup is
     * dismissed, either flag being true triggers a reload. This flag also makes the next
     * comparison result check the compare box automatically.
     */
    var isCompareDateRangeModified = false
    var isDateRangeModified = false

    /**
     * Month and year views limit the visible x range to 7 units, so the chart scrolls; week view
     * shows everything.
     */
    val VISIBLE_X_RANGE_MAX: Float by lazy { 7f }
    /**
     * Used as the label count of both y axes and as the divisor for the headroom in
     * updateYAxisMAX.
     */
    private val YAXIS_LABEL_COUNT: Int = 13

    val colorXAxisGridLines: Int by lazy { appCompatActivity.getColorVal(
        R.color.color_595963
    ) }

    val enableAxisLabelColor: Int by lazy { appCompatActivity.getColorVal(
        R.color.color_595963
    ) }

    val disableAxisLabelColor: Int by lazy { 0 }

    val floorColorArray: IntArray by lazy {
        intArrayOf(appCompatActivity.getColorVal(
            R.color.color_floor1
        ),
            appCompatActivity.getColorVal(R.color.color_floor2),
            appCompatActivity.getColorVal(R.color.color_floor3),
            appCompatActivity.getColorVal(R.color.color_floor4),
            appCompatActivity.getColorVal(R.color.color_floor5)
        )
    }

    private val  fillColorForOutdoorTempNormalRange: Int by lazy { appCompatActivity.getColorVal(R.color.color_outdoor_temp_normal_range) }
    private val  fillColorForOutdoorTempComparisonRange: Int by lazy { appCompatActivity.getColorVal(R.color.color_outdoor_temp_comparison_range) }
    private val  dashedLineColorForOutdoorTemp: Int by lazy { appCompatActivity.getColorVal(R.color.color_a1a1a1) }


    /**
     * Scoped to the activity, so every graph fragment in the same activity shares this view model
     * and its LiveData. It depends on injection having run in onAttach.
     */
    val viewModelRunningGraph by lazy {
        return@lazy ViewModelProvider(
            appCompatActivity as ViewModelStoreOwner, viewModelProviderFactory
        ).get(ViewModelEnergyConsumptionGraph::class.java)
    }

    /**
     * The one LineData object given to the chart in initialiseChart. All dataset adds and removes
     * in this class change its dataSets list directly.
     */
    val lineData by lazy {
        LineData()
    }

    val lineDataSetForNormalValues by lazy  { ArrayList<LineDataSet>() }
    /**
     * The checkbox listener appends this whole list to lineData when checked and removes it when
     * unchecked.
     */
    val lineDataSetListForComparisonValues by lazy  { ArrayList<LineDataSet>() }

    private val disableIconAlpha: Float by lazy { 0.4f }

    /**
     * The current LiveData for each request is kept so its observers can be removed before a new
     * request replaces it, and so highlight popups can read the last value.
     */
    private var projectOutsideTempInfoLivedata: LiveData<ProjectOutsideTempInfo>? = null
    private var projectOutsideTempInfoLivedataForCamparison: LiveData<ProjectOutsideTempInfo>? =
        null

    private var runningHrForSelectedFloorLiveData: LiveData<List<EnergyConsumptionInfo>>? = null
    private var runningHrForCompareSelectedFloorLiveData: LiveData<List<EnergyConsumptionInfo>>? =
        null

    /**
     * Holds the current min/max temperature datasets for the normal range. The previous pair can
     * then be removed from the chart before a rebuilt pair replaces it, and
     * hideUnhideOutdoorTempValues can add the pair back later.
     */
    private val outdoorTempDataSetInfoForNormalDate by lazy {
        OutdoorTempLineDataSetsInfo()
    }

    private val outdoorTempDataSetInfoForComparisonDate by lazy {
        OutdoorTempLineDataSetsInfo()
    }

    /**
     * A picked date only updates the range label and marks the range as changed; the reload waits
     * until the popup is dismissed.
     */
    private val currentDateSelectedCallbk: ItemClickCallbk<Date>  by lazy {
        object : ItemClickCallbk<Date> {
            override fun onItemClick(data: Date) {

                if(data == null) {
                    return
                }

                isDateRangeModified = true
                binding.labelSelectedRange.setText(viewModelRunningGraph.onDateSelected(data , graphContentType , false))
            }

        }
    }


    /**
     * Same as the normal-range callback, but passes true so the view model updates the comparison
     * range and returns its label.
     */
    private val compareDateSelectedCallbk: ItemClickCallbk<Date> by lazy {
        object : ItemClickCallbk<Date> {
            override fun onItemClick(data: Date) {

                if(data == null) {
                    return
                }

                isCompareDateRangeModified = true
                binding.labelCompareWithValue.setText(viewModelRunningGraph.onDateSelected(data , graphContentType , true))
            }

        }
    }


    /**
     * Reads the window y position of the icon once on first access. Later layout changes are not
     * picked up because lazy caches the value.
     */
    val normalCalPopUpLcationWindowLocationY: Int by lazy {
        val location = IntArray(2);
        // Get the x, y location and store it in the location[] array.
        // location[0] = x-coordinate, location[1] = y-coordinate.
        binding.actionCalCompare.getLocationInWindow(location)

      location[1]
    }

    val compareCalPopUpLcationWindowLocationY: Int by lazy {
        val location = IntArray(2)
        // Get the x, y location and store it in the location[] array.
        // location[0] = x-coordinate, location[1] = y-coordinate.
        binding.actionOpenCalSelectRange.getLocationInWindow(location)

        location[1]
    }

    /**
     * Built from the chart's viewport, x axis and left-axis transformer, with a square background
     * rectangle of _10sdp on each side.
     */
    private val highlightedXAxisRenderer: HighlightedLabelXAxisRender by lazy {
        HighlightedLabelXAxisRender(binding.chartRunningHr.getViewPortHandler(), binding.chartRunningHr.xAxis, binding.chartRunningHr.getTransformer(
            YAxis.AxisDependency.LEFT)).apply { setBgRectWidthHeight(appCompatActivity.resources.getDimension(R.dimen._10sdp) , appCompatActivity.resources.getDimension(R.dimen._10sdp)) }
    }

    /**
     * Bottom-gravity, wrap-content layout parameters of overlay window type.
     */
    private val xAxisLayoutParams: WindowManager.LayoutParams by lazy {
        WindowManager.LayoutParams().apply {
            gravity = Gravity.BOTTOM
            width =  WindowManager.LayoutParams.WRAP_CONTENT
            height =  WindowManager.LayoutParams.WRAP_CONTENT
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }

    }

    private val layoutHighlightedXAxis: View by lazy {
        // Inflated with no parent, so the root gets no layout parameters from a container.
        LayoutInflater.from(appCompatActivity).inflate(R.layout.layout_graph_xaxis_value_item ,  null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so the factory is set before onCreate reads the view model.
        AndroidSupportInjection.inject(this)
    }

    /**
     * The type is read before super.onCreate. Using as? means both a missing argument and a value
     * of the wrong type end in IllegalArgumentException.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        graphContentType = arguments?.getSerializable(KEY_GRAPH_CONTENT_TYPE) as? RunnigHrGraphContentType
            ?: throw IllegalArgumentException("Bundle must contain an argument of type GraphContentType")
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, not the view lifecycle, so this observer outlives
        // view recreation. It is registered once per onCreate.
        observehighlightedGraphActionInfoPopupLivedata()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentGraphViewUpdatedBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }




    /**
     * Order matters: initialiseChart assigns lineData to the chart and sets up the axes, and
     * setUpContent wires the controls. The observers come last, so the current floor-id value that
     * LiveData delivers to a new observer lands on a chart that is already configured.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModelRunningGraph.graphFullScreenLivedata as MutableLiveData<Boolean>).postValue(false)
        initialiseChart()
        setUpContent()
        setUpView(view , savedInstanceState)
        observeSelectedFloorIdsListLivedata()
        observeOutdoorTemStateLivedata()
    }




    abstract fun setUpView(view: View, savedInstanceState: Bundle?)

    private fun observeOutdoorTemStateLivedata() {

        // Any change of the outdoor-temperature switch re-syncs the four temperature datasets with
        // the chart.
        viewModelRunningGraph.outdoorTempStatusLivedata.observe(viewLifecycleOwner, Observer {
            hideUnhideOutdoorTempValues()
        })
    }

    /**
     * Removes all four temperature datasets first, then adds back the normal pair if the switch is
     * on, and the comparison pair only if comparison is also checked. Removing first keeps the
     * list free of duplicates, because add appends even if the set is present. For example, with
     * the switch on and compare off, two datasets end up in the chart. Exceptions are printed and
     * swallowed.
     */
    private fun hideUnhideOutdoorTempValues() {

        try {
            val dataSets = lineData.dataSets
            val enableCompare =  isComparisonEnable()
            val enableOutdoorTemp = isOutdoorTempEnable()
            addRemoveDataSetFromGraph(dataSets, outdoorTempDataSetInfoForNormalDate.minTempDataSet, false)
            addRemoveDataSetFromGraph(dataSets, outdoorTempDataSetInfoForNormalDate.maxTempDataSet, false)
            addRemoveDataSetFromGraph(dataSets, outdoorTempDataSetInfoForComparisonDate.minTempDataSet, false)
            addRemoveDataSetFromGraph(dataSets, outdoorTempDataSetInfoForComparisonDate.maxTempDataSet, false)

            if (enableOutdoorTemp) {
                addRemoveDataSetFromGraph(dataSets, outdoorTempDataSetInfoForNormalDate.minTempDataSet, true)
                addRemoveDataSetFromGraph(dataSets, outdoorTempDataSetInfoForNormalDate.maxTempDataSet, true)
                if (enableCompare) {
                    addRemoveDataSetFromGraph(dataSets, outdoorTempDataSetInfoForComparisonDate.minTempDataSet, true)
                    addRemoveDataSetFromGraph(dataSets, outdoorTempDataSetInfoForComparisonDate.maxTempDataSet, true)
                }
            }

            invalidateGraph()
        }catch (ex:Exception){
            ex.printStackTrace()
        }


    }

    /**
     * A null dataset, meaning its pair has not been built yet, is skipped in both directions.
     */
    private fun addRemoveDataSetFromGraph(dataSets: MutableList<ILineDataSet>, tempDataSet: LineDataSet?, addDataset: Boolean) {
        tempDataSet?.let {
            if(addDataset) {
                dataSets.add(it)
            }else{
                dataSets.remove(it)
            }
        }
    }

    fun isComparisonEnable(): Boolean {
        // Reads the checkbox state directly, so it only works while the view binding exists.
        return binding.actionCheckboxCompareRange.isChecked
    }

    fun isOutdoorTempEnable(): Boolean {
        // A switch value that has not been set yet counts as off.
        return viewModelRunningGraph.outdoorTempStatusLivedata.value ?: false
    }

    private fun setUpContent() {
        binding.actionOpenCalSelectRange.setOnClickListener {

            (binding.actionOpenCalSelectRange as AppCompatImageView)
                .also { openCalendarPopup(it, false) }
        }

        binding.actionCalCompare.setOnClickListener {
            (binding.actionCalCompare as AppCompatImageView)
                .also { openCalendarPopup(it, true) }
        }

        // The view model supplies the starting label text for both the normal and the comparison
        // range.
        binding.labelSelectedRange.setText(viewModelRunningGraph.getInitialLabel(graphContentType , false))
        binding.labelCompareWithValue.setText(viewModelRunningGraph.getInitialLabel(graphContentType , true))


        // The exhaustive when picks the "compare with" wording for the week, month or year range.
        binding.labelCompareWith.setText( when(graphContentType){
            RunnigHrGraphContentType.WEEK_VIEW -> appCompatActivity.getString(R.string.label_compare_with_week)
            RunnigHrGraphContentType.MONTH_VIEW -> appCompatActivity.getString(R.string.label_compare_with_month)
            RunnigHrGraphContentType.YEAR_VIEW -> appCompatActivity.getString(R.string.label_compare_with_year)
        } )

        // The checkbox is reset before its listener is attached, so this reset does not fire the
        // listener. The compare label starts GONE, while unchecking later uses INVISIBLE, which
        // keeps its space.
        binding.actionCheckboxCompareRange.isChecked = false
        binding.labelCompareWithValue.visibility = View.GONE
        // Checking appends the comparison datasets and sets the view model flag; unchecking
        // removes them. Either way the temperature datasets are then re-synced, which also redraws
        // the chart.
        binding.actionCheckboxCompareRange.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                lineData.dataSets.addAll(lineDataSetListForComparisonValues)
                binding.labelCompareWithValue.visibility = View.VISIBLE
               viewModelRunningGraph.isComparisionEnable = true
            }else {
                lineData.dataSets.removeAll(lineDataSetListForComparisonValues)
                binding.labelCompareWithValue.visibility = View.INVISIBLE
                viewModelRunningGraph.isComparisionEnable = false
            }

           hideUnhideOutdoorTempValues()

        }

        // When the view model says comparison is not possible for this range type, the row is
        // dimmed to 0.4 alpha and both controls are turned off. This must come after
        // setOnClickListener, which makes the icon clickable again.
        if(viewModelRunningGraph.canShowComparisonLayout(graphContentType)) {
            binding.layoutCompareCal.alpha = 1f
            binding.actionCheckboxCompareRange.isEnabled = true
            binding.actionCalCompare.isClickable = true
        }else{
            binding.layoutCompareCal.alpha = disableIconAlpha
            binding.actionCheckboxCompareRange.isEnabled = false
            binding.actionCalCompare.isClickable = false
        }

    }

    private fun observeSelectedFloorIdsListLivedata() {
        // A null or empty floor list clears the chart. Otherwise both y-axis maxima are reset and
        // both series are reloaded; each reload also requests its temperature data.
        viewModelRunningGraph.selectedFloorIdsLiveData.observe(viewLifecycleOwner , Observer{
            it?.let { selectedFloorIdsList ->

                if(selectedFloorIdsList.isEmpty()){
                    showError()
                }else{
                    logDetails("${graphContentType.toString()} $selectedFloorIdsList" , "GRAPH")
                    hideError()
                    resetMAxValues()
                    refreshFloorContent(selectedFloorIdsList)
                    refreshFloorContentForCompare(selectedFloorIdsList)
                }

            }?: showError()
        })
    }

    private fun showError() {
       // Clears every dataset. invalidateGraph returns early on an empty list, so the
       // chart.invalidate call below is what redraws the now-empty chart.
       lineData.dataSets.clear()
        invalidateGraph()
        binding.chartRunningHr.invalidate()
    }

    private fun hideError() {
    }

    /**
     * Shows the waiting dialog, drops the observer on the previous request and observes a new one.
     * The observer ignores null or empty emissions; on the first non-empty list it removes itself,
     * so it handles exactly one result. invalidateGraph dismisses the dialog.
     */
    private fun refreshFloorContent(selectedFloorIds: List<String>) {
        appCompatActivity.showWaitingDialog()
        removeObserver(runningHrForSelectedFloorLiveData)

       runningHrForSelectedFloorLiveData = viewModelRunningGraph.getSelectedFloorRcGrpRunningHrInfoLiveData1(selectedFloorIds , graphContentType)
        runningHrForSelectedFloorLiveData?.observe(viewLifecycleOwner, Observer {

            if(!it.isNullOrEmpty()) {
                removeObserver(runningHrForSelectedFloorLiveData)
                checkForDataAvalibilityForSelectedRangeAndNotifyUser(it)
                refreshGraphData(it)
                invalidateGraph(true)
            }
        })

        // The normal-range temperature request starts right away, in parallel with the series
        // load.
        updateOutdoorTempValuesInGraphForNormalDate()
    }

    private fun updateMaxY(it: List<EnergyConsumptionInfo>) {

        var calculatedHourMin = viewModelRunningGraph.getHourMin(graphContentType)
        it.forEach {
            it.maxTempInRange?.let {
                if(it.toFloat() > calculatedHourMin){
                    calculatedHourMin = it.toFloat()
                }
            }

        }
    }


    private fun removeObserver(liveData: LiveData<*>?) {
        // Removes only the observers registered with the view lifecycle owner, which is the owner
        // every observe call here uses.
        liveData?.removeObservers(viewLifecycleOwner)
    }
    /**
     * Shows the dialog only when comparison is checked, but always loads the comparison data, so
     * checking the box later can show it at once. The last-updated label is taken from this
     * result.
     */
    private fun refreshFloorContentForCompare(selectedFloorIds: List<String>) {
        if(binding.actionCheckboxCompareRange.isChecked) {
            appCompatActivity.showWaitingDialog()
        }

        removeObserver(runningHrForCompareSelectedFloorLiveData)

        runningHrForCompareSelectedFloorLiveData = viewModelRunningGraph.getSelectedFloorRcGrpRunningHrInfoLiveData1(selectedFloorIds, graphContentType, true)
        runningHrForCompareSelectedFloorLiveData?.observe(viewLifecycleOwner, Observer {

            if(!it.isNullOrEmpty()) {
                removeObserver(runningHrForCompareSelectedFloorLiveData)
                if (isComparisonEnable()) {
                    checkForDataAvalibilityForSelectedRangeAndNotifyUser(it)
                }
                setLastUpdatedOn(it)
                refreshGraphDataForComparisonValues(it)

                // The flag is consumed once. If the comparison range was just changed while the
                // box is unchecked, checking it fires the listener, which adds the datasets and
                // redraws; in every other case the graph is redrawn here.
                if (isCompareDateRangeModified) {
                    isCompareDateRangeModified = false
                    if(! isComparisonEnable()){
                        binding.actionCheckboxCompareRange.isChecked = true
                    }else{
                        invalidateGraph()
                    }
                }else{
                    invalidateGraph()
                }
            }
        })

        updateOutdoorTempValuesInGraphForComparisonDate()
    }

  /**
   * Takes the timestamp from the first element, which the caller's non-empty check guarantees
   * exists, and treats null as an empty string. The host activity must be an
   * ActivityEnergyConsumptionGraphView, or the cast throws.
   */
  private fun setLastUpdatedOn(it: List<EnergyConsumptionInfo>) {

      val lastUpdatedDateStr = it[0].lastUpdatedOn
      val dateAndTime = requireContext().parseLastUpdatedOn(
          lastUpdatedDateStr ?: ""
      )
      (requireActivity() as ActivityEnergyConsumptionGraphView).binding.labelLastUpdated.setText(
          dateAndTime
      )

    }

    /**
     * A null isDataAvaliable counts as unavailable. For example, seven entries that are all false
     * or null leave an empty filtered list, and a snackbar anchored to the chart is shown.
     */
    private fun checkForDataAvalibilityForSelectedRangeAndNotifyUser(it: List<EnergyConsumptionInfo>) {
        val hasAvailableRecords = it.filter {
            it.isDataAvaliable?:false
        }

        if(hasAvailableRecords.size == 0){
            binding.chartRunningHr.let {
                appCompatActivity.showSnackbarCustom(it , getString(AppErr.ERR_RESP_RUNNING_HRS_NO_RECORDS_AVAILABLE.errMsgResId?:0))
            }
        }
    }

    /**
     * Does nothing when there are no datasets, which also leaves any waiting dialog open.
     * Otherwise it refreshes the data bounds and pads the x axis by 0.8 on each side: xMin 0 and
     * xMax 6 give an axis of -0.8 to 6.8.
     */
    private fun invalidateGraph(isAnimate: Boolean = false) {

        try {
            val dataSets = lineData.dataSets
            if(dataSets.isNullOrEmpty()){
                return
            }
            lineData.notifyDataChanged()
            binding.chartRunningHr.notifyDataSetChanged()
            val currentMin = lineData.xMin
            val currentMax = lineData.xMax
            binding.chartRunningHr.xAxis.axisMinimum = currentMin -  0.8f
            binding.chartRunningHr.xAxis.axisMaximum = currentMax + 0.8f
            dismissWaitingDialog()

            // Setting the minimum and maximum visible range to the same value fixes the viewport
            // at 7 x units for month and year.
            if(graphContentType != RunnigHrGraphContentType.WEEK_VIEW) {
                binding.chartRunningHr.setVisibleXRange(VISIBLE_X_RANGE_MAX, VISIBLE_X_RANGE_MAX)
            }
            binding.chartRunningHr.invalidate()
            // Only the normal-series load passes true, so redraws after comparison or temperature
            // changes are not animated.
            if(isAnimate){
                binding.chartRunningHr.animateX(1000)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Both flags are cleared so only dates picked in this popup count. When it is dismissed, the
     * icon is restored; if either range changed and the view model has floor ids, the axis maxima
     * are reset and both series are reloaded. The temperature requests are then issued again,
     * replacing the observers those reloads registered.
     */
    private fun openCalendarPopup(clickedIcon: AppCompatImageView, isCompare: Boolean) {

        isDateRangeModified = false
        isCompareDateRangeModified = false

        val calendarPickerDetails = viewModelRunningGraph.getCalendarPickerDetails(graphContentType, isCompare)
        val  callbk = if(isCompare) compareDateSelectedCallbk else currentDateSelectedCallbk
        val popupWindowRunningHrCalPicker =
            PopupWindowRunningHrCalPicker(appCompatActivity, calendarPickerDetails, callbk )
        logDetails("STARTTTT ${viewModelRunningGraph.currentProjectInfo.projectEnergyConsumptionStrtDate}")

        popupWindowRunningHrCalPicker.setOnDismissListener {
            logDetails("POPUP_CLOSE")
            clickedIcon.setImageResource(R.drawable.ic_calendar_runnig_hr)
            if(isDateRangeModified || isCompareDateRangeModified){
                viewModelRunningGraph.getSelectedFloorIds()?.let { selectedFloorIdsList ->
                    resetMAxValues()
                    refreshFloorContent(selectedFloorIdsList)
                    refreshFloorContentForCompare(selectedFloorIdsList)
                    updateOutdoorTempValuesInGraphForNormalDate()
                    updateOutdoorTempValuesInGraphForComparisonDate()
                }
            }
        }
        // The highlighted icon stays while the popup is open; the dismiss listener above sets it
        // back.
        clickedIcon.setImageResource(R.drawable.ic_icon_cal_highlighted)

        // The comparison popup drops below the checkbox, shifted 500 px to the right; the normal
        // popup drops below the range label. Both use a vertical offset of _20sdp, rounded to
        // pixels.
        if(isCompare){
            PopupWindowCompat.showAsDropDown(popupWindowRunningHrCalPicker, binding.actionCheckboxCompareRange, 500, appCompatActivity.resources.getDimension(R.dimen._20sdp).roundToInt(), Gravity.BOTTOM )
        }else {
            PopupWindowCompat.showAsDropDown(popupWindowRunningHrCalPicker, binding.labelSelectedRange, 0, appCompatActivity.resources.getDimension(R.dimen._20sdp).roundToInt(), Gravity.BOTTOM )
        }

    }

    private fun updateOutdoorTempValuesInGraphForNormalDate() {
        // Drops the old observer before replacing the LiveData. Each later emission with a
        // non-null list rebuilds the normal-range temperature pair.
        projectOutsideTempInfoLivedata?.removeObservers(viewLifecycleOwner)
        projectOutsideTempInfoLivedata = viewModelRunningGraph.getProjectOutsideTempInfoLivedata(
            graphContentType
        )

        projectOutsideTempInfoLivedata?.observe(viewLifecycleOwner, Observer {
            it?.listTempInfo?.let {
                    createOutdoorTempDataSetInfoAndRemovePrevDatasetFromGraph(it)
            }
        })
    }

    private fun updateOutdoorTempValuesInGraphForComparisonDate() {
        // Same as the normal-range update, but passes true and rebuilds the comparison pair.
        projectOutsideTempInfoLivedataForCamparison?.removeObservers(viewLifecycleOwner)
        projectOutsideTempInfoLivedataForCamparison =
            viewModelRunningGraph.getProjectOutsideTempInfoLivedata(
                graphContentType , true
            )

        projectOutsideTempInfoLivedataForCamparison?.observe(viewLifecycleOwner, Observer {
            it?.listTempInfo?.let {
                    createOutdoorTempDataSetInfoAndRemovePrevDatasetFromGraph(it, true)
            }
        })
    }

    /**
     * Only indexes below the view model's label count are used, and a point is added only for a
     * strictly positive temperature, so zero or negative readings leave gaps. hourMin starts at
     * getTempMin and rises to the largest maxTemp seen. For example, with label count 7 and
     * maxTemp values 12, 0 and 15, points land at x 0 and 2, and hourMin becomes 15 if getTempMin
     * is lower.
     */
    fun createOutdoorTempDataSetInfoAndRemovePrevDatasetFromGraph(
        tempList: ArrayList<TempInfo>, isCompare: Boolean = false
    ) {

        val minValueEntries =  ArrayList<Entry>()
        val maxValueEntries =  ArrayList<Entry>()
        var hourMin =  viewModelRunningGraph.getTempMin()
        tempList.forEachIndexed { index, tempInfo ->
            if(index < viewModelRunningGraph.getLabeCount(graphContentType)) {
                if(tempInfo.maxTemp > 0) {
                    maxValueEntries.add(Entry(index.toFloat(), tempInfo.maxTemp))
                }
                if(tempInfo.minTemp > 0) {
                    minValueEntries.add(Entry(index.toFloat(), tempInfo.minTemp))
                }
                if(tempInfo.maxTemp > hourMin){
                    hourMin = tempInfo.maxTemp
                }
            }
        }

        val dataSetsInfo =  if(isCompare) outdoorTempDataSetInfoForComparisonDate else outdoorTempDataSetInfoForNormalDate
        val colorValForOutdoorTemp = getColorValForOutdoorTemp(isCompare)

        // chart.data is the same object as lineData, so this drops the previous pair from the
        // shared list before the holder is overwritten.
        binding.chartRunningHr.data.dataSets.remove(dataSetsInfo.minTempDataSet)
        binding.chartRunningHr.data.dataSets.remove(dataSetsInfo.maxTempDataSet)

        // Passes isCompare as the dash flag. Comparison lines are dashed in the grey
        // outdoor-temperature color at width 2.5; normal-range lines get width -1.
        LineDataSet(minValueEntries, "MinNormalTemp").apply {
            setVisualPropertiesForLineDataSet(
                colorValForOutdoorTemp,
                YAxis.AxisDependency.RIGHT,
                isCompare,
                true
            )
            dataSetsInfo.minTempDataSet = this
        }

        // The max line is filled toward the min dataset built just above, so the min set must be
        // created first. The fill color tells the normal range from the comparison range.
        LineDataSet(maxValueEntries, "MaxNormalTemp").apply {
            setVisualPropertiesForLineDataSet(
                colorValForOutdoorTemp,
                YAxis.AxisDependency.RIGHT,
                isCompare,
                true
            )

            setDrawFilled(true)
            fillColor = colorValForOutdoorTemp
            val myfillFormatter = MyFillFormatter((dataSetsInfo.minTempDataSet) as ILineDataSet)

            fillFormatter = myfillFormatter
            dataSetsInfo.maxTempDataSet = this
        }

        // Grows the right axis to fit the new temperatures; it never shrinks it here.
        updateYAxisMAX(YAxis.AxisDependency.RIGHT, hourMin, isCompare)
        // With the switch off, the pair is built but only kept in the holder. A comparison pair is
        // added only while comparison is checked; otherwise hideUnhideOutdoorTempValues adds it
        // later.
        if (isOutdoorTempEnable()) {

            if(!isCompare){
                binding.chartRunningHr.data.dataSets.let {
                    it.add(dataSetsInfo.minTempDataSet)
                    it.add(dataSetsInfo.maxTempDataSet)
                }
                invalidateGraph()
            }else if( isCompare && isComparisonEnable()){
                binding.chartRunningHr.data.dataSets.let {
                    it.add(dataSetsInfo.minTempDataSet)
                    it.add(dataSetsInfo.maxTempDataSet)
                }

                invalidateGraph()
            }

        }
    }

    private fun getColorValForOutdoorTemp(isCompare: Boolean): Int {
        return if (isCompare){
            fillColorForOutdoorTempComparisonRange
        }else fillColorForOutdoorTempNormalRange
    }

    /**
     * Adds one thirteenth of the value as headroom and only ever raises the axis maximum. For
     * example, 26 becomes 28; if the axis is already at 30, it stays at 30.
     */
    fun updateYAxisMAX(axisDependency: YAxis.AxisDependency , calculatedValue: Float, isCompare: Boolean) {
        val floored =  calculatedValue / YAXIS_LABEL_COUNT
        val newVal  = calculatedValue + floored

        when(axisDependency) {
            YAxis.AxisDependency.LEFT -> if(newVal > binding.chartRunningHr.axisLeft.axisMaximum)  binding.chartRunningHr.axisLeft.axisMaximum = newVal
            YAxis.AxisDependency.RIGHT ->  if(newVal > binding.chartRunningHr.axisRight.axisMaximum) binding.chartRunningHr.axisRight.axisMaximum = newVal
        }
    }

    /**
     * Sets both maxima to 0, so the updateYAxisMAX calls that follow grow from the new data rather
     * than from an earlier, larger range.
     */
    fun resetMAxValues(){
        val chart = binding.chartRunningHr
        chart.axisLeft.axisMaximum = 0f
        chart.axisRight.axisMaximum = 0f
    }

    /**
     * Sets up interaction, the marker and all three axes, then connects lineData, the custom
     * renderer and the selection listener. Both y axes start at 0 with a granularity of 1 and 13
     * labels; only the left axis draws grid lines.
     */
    fun initialiseChart(){

        binding.labelHr.setText(appCompatActivity.getString(R.string.kwh))
        binding.labelTempunit.setText(appCompatActivity.getString(viewModelRunningGraph.currentProjectInfo.tempUnit.unitResId))
        val chart = binding.chartRunningHr
        binding.chartRunningHr.setDragDecelerationFrictionCoef(0.9f);
        binding.chartRunningHr.setHighlightPerDragEnabled(true)
        binding.chartRunningHr.setDrawGridBackground(false)
        binding.chartRunningHr.description.isEnabled = false
        binding.chartRunningHr.setDrawBorders(false)

        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        binding.chartRunningHr.setPinchZoom(true)
        binding.chartRunningHr.legend.isEnabled = false
        binding.chartRunningHr.setBackgroundColor(Color.WHITE)
        val marker = CustomMarkerView(appCompatActivity, R.layout.custom_marker_view)
        marker.setChartView(binding.chartRunningHr)
        binding.chartRunningHr.marker = marker


        // The left axis carries the kWh series and the dummy range set; the temperature datasets
        // depend on the right axis.
        val lft: YAxis =  chart.axisLeft
        lft.setDrawGridLines(true)
        lft.setDrawZeroLine(false)
        lft.setDrawAxisLine(false)
        lft.setDrawLabels(true)
        lft.setDrawGridLinesBehindData(true)
        lft.axisMinimum = 0f
        lft.granularity = 1f
        // Labels are rounded to whole numbers; roundToInt rounds 12.5 up to 13.
        lft.valueFormatter = object :  ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.roundToInt().toString()
            }
        }
        lft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        lft.gridColor = colorXAxisGridLines
        lft.textColor = enableAxisLabelColor
        lft.textSize = 11f
        lft.typeface = ResourcesCompat.getFont(appCompatActivity, R.font.sourcesanspro_regular)
        lft.labelCount = YAXIS_LABEL_COUNT
        val axisRight: YAxis = chart.axisRight
        axisRight.setDrawGridLines(false)
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawLabels(true)
        axisRight.setDrawZeroLine(false)
        axisRight.setDrawGridLinesBehindData(true)
        axisRight.axisMinimum = 0f
        axisRight.granularity = 1f
        axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.roundToInt().toString()
            }
        }
        axisRight.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        axisRight.gridColor = colorXAxisGridLines
        axisRight.textColor = enableAxisLabelColor
        axisRight.textSize = 11f
        axisRight.typeface = ResourcesCompat.getFont(appCompatActivity, R.font.sourcesanspro_regular)
        axisRight.labelCount = YAXIS_LABEL_COUNT
        val xAxis: XAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.xOffset = appCompatActivity.resources.getDimension(R.dimen._5sdp)
        xAxis.granularity = 1f
        xAxis.textColor = enableAxisLabelColor
        xAxis.textSize = 11f
        xAxis.typeface = ResourcesCompat.getFont(appCompatActivity, R.font.sourcesanspro_regular)
        // From here on, chart.data and lineData refer to the same object.
        binding.chartRunningHr.data = lineData

        var renderer = MyLineLegendRenderer(
            binding.chartRunningHr,
            binding.chartRunningHr.getAnimator(),
            binding.chartRunningHr.viewPortHandler
        )

        // The custom renderer is installed after the data is set, using the chart's animator and
        // viewport handler.
        binding.chartRunningHr.renderer = renderer
        binding.chartRunningHr.isHighlightPerTapEnabled = true
        binding.chartRunningHr.isHighlightPerDragEnabled = true

       setValueSelectedListener()
        binding.chartRunningHr.extraTopOffset = appCompatActivity.resources.getDimension(R.dimen._2sdp)
        binding.chartRunningHr.extraBottomOffset = appCompatActivity.resources.getDimension(R.dimen._2sdp)
        binding.chartRunningHr.extraLeftOffset = appCompatActivity.resources.getDimension(R.dimen._1sdp)
        binding.chartRunningHr.extraRightOffset = appCompatActivity.resources.getDimension(R.dimen._1sdp)
    }

    /**
     * The highlighted axis tells the two kinds of data apart: left is floor energy, right is
     * outdoor temperature. A point with y equal to 0, such as any point of the dummy set, clears
     * the highlight instead of being selected.
     */
    private fun setValueSelectedListener() {
        binding.chartRunningHr.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                when (h?.axis) {
                    YAxis.AxisDependency.LEFT -> {

                        if(e?.y == 0f) {
                            binding.chartRunningHr?.highlightValues(null)
                            resetSelection()
                            return
                        }
                        // h is non-null here because h?.axis matched a non-null branch.
                        val dataSetIx = h!!.dataSetIndex
                        val label =
                            (lineData.dataSets[dataSetIx]).label
                        logDetails("RunningHrs->HighlightedId> $label", "HIGHLIGHT")
                        // The entry's x is truncated to the index of its x-axis label.
                        val xIndex = e?.x?.toInt() ?: 0
                        // Converts the entry to screen pixels with the left transformer, so the
                        // overlay lines up with left-axis values.
                        val pixelForValues =
                            binding.chartRunningHr.getTransformer(YAxis.AxisDependency.LEFT)
                                .getPixelForValues(e?.x ?: 0f, e?.y ?: 0f)
                        higlightValuesOnAxis(xIndex, e, pixelForValues, h.axis) // on interaction
                        // The label of the selected dataset is passed as the floor id for the
                        // popup.
                        openHighlightedFloorPopup(xIndex, label)

                    }
                    YAxis.AxisDependency.RIGHT -> {
                        // Unlike the left branch, this does not hide the overlay; it only clears
                        // the chart highlight.
                        if(e?.y == 0f) {
                            binding.chartRunningHr?.highlightValues(null)
                            return
                        }
                        val dataSetIx = h!!.dataSetIndex
                        val label =
                            (lineData.dataSets[dataSetIx]).label
                        val xIndex = e?.x?.toInt() ?: 0

                        val pixelForValues =
                            binding.chartRunningHr.getTransformer(YAxis.AxisDependency.RIGHT)
                                .getPixelForValues(e?.x ?: 0f, e?.y ?: 0f)

                        higlightValuesOnAxis(xIndex, e, pixelForValues, h.axis) // on interaction
                        openHighlightedOutdoorTempPopup(xIndex, label)
                        logDetails("Temp->", "HIGHLIGHT")
                    }
                    else -> {}
                }
            }

            override fun onNothingSelected() {

            }
        })
    }

    /**
     * A null entry hides the overlay. Otherwise the overlay is drawn at the pixel position with
     * the subclass's x label and the y value rounded to an integer.
     */
    private fun higlightValuesOnAxis(highlightedIndex: Int, e: Entry?, pixelForValues: MPPointD, axis: YAxis.AxisDependency) {

        if(e == null ){
            binding.graphHighlightedLayout.hideHighlightedValues()
        }else{        binding.graphHighlightedLayout.highlighViewAtLocation(pixelForValues.x.toFloat(), pixelForValues.y.toFloat() ,  getXAxisLabelAtIndex(highlightedIndex), e.y.roundToInt().toString(), axis)}
    }

    /**
     * Clears both the chart highlight and the value overlay; the popup observer calls it when the
     * popup LiveData becomes null.
     */
    private fun resetSelection() {
       binding.chartRunningHr?.highlightValues(null)
        binding.graphHighlightedLayout?.hideHighlightedValues()
    }

    /**
     * Passes the view model the last values of every request; a missing series becomes an empty
     * list, and a missing temperature list gives a null temperature entry for the index.
     */
    private fun openHighlightedFloorPopup(highlightedXAxisIndex: Int , highlightedFloorId: String) {

        viewModelRunningGraph.getHighLightedFloorInfo(graphContentType , highlightedXAxisIndex ,highlightedFloorId , isComparisonEnable() , runningHrForSelectedFloorLiveData?.value?:ArrayList() , runningHrForCompareSelectedFloorLiveData?.value?:ArrayList() , isOutdoorTempEnable() , projectOutsideTempInfoLivedata?.value?.listTempInfo?.getTempInfo(highlightedXAxisIndex) ,projectOutsideTempInfoLivedataForCamparison?.value?.listTempInfo?.getTempInfo(highlightedXAxisIndex) )
    }

    private fun openHighlightedOutdoorTempPopup(highlightedXAxisIndex: Int , highlightedFloorId: String) {
        viewModelRunningGraph.getHighLightedOutdooTempInfo( graphContentType, highlightedXAxisIndex , highlightedFloorId , isComparisonEnable(),  runningHrForSelectedFloorLiveData?.value?:ArrayList() , runningHrForCompareSelectedFloorLiveData?.value?:ArrayList() , isOutdoorTempEnable() , projectOutsideTempInfoLivedata?.value?.listTempInfo?.getTempInfo(highlightedXAxisIndex) ,projectOutsideTempInfoLivedataForCamparison?.value?.listTempInfo?.getTempInfo(highlightedXAxisIndex)  )
    }

    fun LineDataSet.setVisualPropertiesForLineDataSet(colorVal: Int, axisDependency: YAxis.AxisDependency, enableDash: Boolean = false, isOutdoorTemp: Boolean = false){
        this.axisDependency = axisDependency
        lineWidth = if(isOutdoorTemp && !enableDash){
            -1f
        }else 2.5f
        color = if(isOutdoorTemp && enableDash){
            dashedLineColorForOutdoorTemp
        }else colorVal
        setDrawValues(false)
        setDrawHighlightIndicators(true)
        setDrawCircleHole(false)
       if(enableDash){
           enableDashedLine(20f , 10f , 0f)
       }

        setDrawCircles(false)
        highLightColor = appCompatActivity.getColor(R.color.black)
        highlightLineWidth = 2f
        enableDashedHighlightLine(20f , 10f , 0f)
     setCircleColor(colorVal)
    }

    /**
     * Uses only indexes below the label count and skips items with null energyData, which leaves
     * gaps. Each kept item gets its x and y written back into it, so the input list is changed.
     * For example, energyData 5.0 at index 2 gives Entry(2, 5) and xAxis 2.
     */
    fun getEntriesForLeftYAxis(it: ArrayList<EnergyConsumptionDayContent>): List<Entry> {
        val entries = ArrayList<Entry>()

        it.forEachIndexed { index, thermoStateRunningHrChartData ->
            if(index < viewModelRunningGraph.getLabeCount(graphContentType)) {
                val xVal =  index.toFloat()
                thermoStateRunningHrChartData.energyData?.let {
                    entries.add(Entry(xVal,
                        it.toFloat()))
                    thermoStateRunningHrChartData.xAxis = xVal
                    thermoStateRunningHrChartData.yAxis = it
                }

            }
        }

        return entries
    }

    /**
     * Builds one zero-valued point per label on the left axis with color 0, so the chart's x
     * bounds cover the full label count even when real data is shorter. Its zero y values make the
     * selection listener ignore taps on it.
     */
    fun getLineDataSetForDummYYAxisToRenderGraphToMaxRange(): LineDataSet {

        val count = viewModelRunningGraph.getLabeCount(graphContentType)

      val values =  ArrayList<Entry>()

        for (i in 0 until count) {
            values.add(Entry(i.toFloat(), 0f))
        }

        // create a dataset and give it a type
        val set1 = LineDataSet(values,"DUMMY")
        set1.setVisualPropertiesForLineDataSet(0,YAxis.AxisDependency.LEFT)
        return set1
    }

    /**
     * Only a null emission does anything here: it clears the highlight and overlay. Non-null
     * values are handled elsewhere.
     */
    fun observehighlightedGraphActionInfoPopupLivedata() {
        viewModelRunningGraph.highlightedGraphActionInfoPopUpLivedata.observe(this,
            Observer {
                if (it == null) {
                    resetSelection()
                }
            })
    }
}
