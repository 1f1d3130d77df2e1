/*
 * Shows one week of running-hour records for the current project's top five floors, with buttons
 * to step to the previous or next week. A project from the shared DashboardViewModel leads to a
 * query for the top five floor ids. floorIdsListObserver then either shows the no-data message or
 * calls refreshFloorContent, which queries running hours for those floors and fills the adapter.
 * The task status LiveData shows and hides the waiting dialog and seeds the project's record start
 * date. showError and hideError switch between the error layout and the content layout; the zone
 * count can also switch them.
 */
package com.talveza.vcc.runnighour

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.talveza.vcc.R
import com.talveza.vcc.dashboard.CurrentProjectInfo
import com.talveza.vcc.dashboard.DashboardViewModel
import com.talveza.vcc.dashboard.operation_view.ViewModelOperatorViewDashboard
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.databinding.FragentRunningHrListingBinding
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.openProjectDetailActivity
import com.talveza.vcc.util.showWaitingDialog

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/*Show running hr listing
* Listing is present on floor basis, for the top five floors of the current project.
* */

class FragmentRunningHrListing : BaseFragment() {
private val TAG = "FragmentRunningHrListing"
    companion object {
        fun newInstance(arg: Int) = FragmentRunningHrListing()
    }

    lateinit var binding: FragentRunningHrListingBinding

    @Inject
    lateinit var viewmodelProviderFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the current project info is shared with other fragments of that
     * activity. It is lazy because viewmodelProviderFactory is injected only in onAttach.
     */
    private val dashboardViewModel by lazy {
        ViewModelProvider(
            appCompatActivity!!, viewmodelProviderFactory
        ).get(DashboardViewModel::class.java)
    }

    private val viewModelOperatorViewDashboard by lazy {
        ViewModelProvider(
            appCompatActivity!!, viewmodelProviderFactory
        ).get(ViewModelOperatorViewDashboard::class.java)
    }

    /**
     * Scoped to this fragment, so the selected week and the task status live as long as this
     * fragment does.
     */
    private val viewModelRunningHrListing by lazy {
        ViewModelProvider(
            this, viewmodelProviderFactory
        ).get(ViewModelRunningHrListing::class.java)
    }

    private val runningHrListObserver by lazy {
        Observer<List<FloorData>> {

        }
    }

    /**
     * Kept so its observer can be removed when the project changes; refreshFloorContent also reads
     * its current value.
     */
    private var topFiveFloorIdsListLivedata: LiveData<List<Long>>? = null
    private var firstTimeObserving = true
    private val floorIdsListObserver by lazy {
        Observer<List<Long>> {
            if (it == null) return@Observer

            logDetails("TOP 5 FLOOR IDS->${it.toString()}", TAG )

            // Ids that arrive while the view model reports WORKING are dropped. The floors are
            // queried only on a later emission or a week change.
            if (viewModelRunningHrListing.taskStatusLivedata.value is TaskStatus.WORKING) return@Observer

            // An empty id list means no floors to show, so showError("") brings up the linked
            // no-data text.
            if (it.isEmpty()) {
                showError("")
            } else {
                hideError()
                refreshFloorContent()
            }
        }
    }

    /**
     * Created on the first result and reused afterwards through resetData, so the RecyclerView is
     * set up once.
     */
    private var runningHrListAdapter: RunningHrListAdapter? = null
    /**
     * Filled in setUpView; until then an empty-message showError would show nothing.
     */
    private var noDataText: CharSequence = ""


    override fun onAttach(context: Context) {
        // Injection must come before any lazy view model is touched, since each reads
        // viewmodelProviderFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragentRunningHrListingBinding.inflate(LayoutInflater.from(context), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView runs before the observers are attached, so noDataText is ready before any
        // showError("") call.
        hideError()
        setUpView()
        observeTaskStatuLivedata()
        observeProjectChangeLivedata()
        observeProjectZonesAndUnitLivedata()
    }

    private fun observeProjectZonesAndUnitLivedata() {
        // This and floorIdsListObserver both toggle the same two layouts, so whichever emits last
        // decides what is visible.
        viewModelOperatorViewDashboard.projectTotalZonesAndUnitLivedata.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            //check the number of zones created if none is found then show no zone is available for adding running activity
            if (it.totalZones == 0) {
                showError(appCompatActivity!!.getStringValue(R.string.msg_err_no_zones))
            } else {
                hideError()
            }
        }
    }

    fun observeProjectChangeLivedata() {
        dashboardViewModel.currentProjectInfoLivedata.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            observeRunningHrListingLivedata(it)
        }
    }

    private var runningHrForSelectedFloorLiveData: LiveData<List<RunningHrInfo>>? = null

    private fun refreshFloorContent() {
        // Detaches the previous week's or floors' query so its later emissions cannot overwrite
        // the list.
        runningHrForSelectedFloorLiveData?.removeObservers(viewLifecycleOwner)
        // Floor ids are passed as strings; with no top-five value yet, an empty list is passed.
        runningHrForSelectedFloorLiveData = viewModelRunningHrListing.getRunningHrForSelectedFloor(
            topFiveFloorIdsListLivedata?.value?.map { it.toString() } ?: listOf()
        )

        runningHrForSelectedFloorLiveData?.observe(viewLifecycleOwner) {
            // Null results are ignored; an empty result clears the list for the selected week.
            if (it == null) return@observe
            refeshListContent(it)
        }
    }

    private fun refeshListContent(it: List<RunningHrInfo>) {
        // Closes the dialog opened by the previous/next buttons once data arrives.
        dismissWaitingDialog()

       logDetails("Running Hr -> $it", TAG)
        // The first result builds the adapter and layout manager; later results, including empty
        // ones, replace the adapter's data in place.
        if (runningHrListAdapter != null) {
            runningHrListAdapter!!.resetData(it)
        } else {
            runningHrListAdapter = RunningHrListAdapter(it)
            binding.recyclerViewRunningHr.apply {
                layoutManager = LinearLayoutManager(appCompatActivity!!)
                adapter = runningHrListAdapter
            }
        }
    }

    val runningHrInfoListObserver by lazy {
        Observer<List<RunningHrInfo>> { }
    }


    fun setUpView() {

        val textValue = appCompatActivity!!.getStringValue(R.string.no_rn_hr_to_display_1)
        val tv = appCompatActivity!!.getStringValue(R.string.no_rn_hr_to_display_2)
        // The second string must occur inside the first. For example, if it starts at index 10 and
        // has 5 characters, iEnd is 15 and the span covers indices 10 to 14.
        val iStart = textValue.indexOf(tv)
        val iEnd = iStart + tv.length
        val spanTxt = SpannableString(textValue)
        spanTxt.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(appCompatActivity!!, R.color.colorRed)
            ), iStart, iEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Tapping the coloured part opens the project detail for the current project id, or ""
        // when no project is loaded.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor =
                    appCompatActivity!!.getColorVal(R.color.colorRed)
            }

            override fun onClick(widget: View) {
                appCompatActivity.openProjectDetailActivity(
                    dashboardViewModel.currentProjectInfoLivedata.value?.id ?: "", true
                )
            }
        }, iStart, iEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Saved so showError("") can restore the linked text after another message has replaced
        // it.
        noDataText = spanTxt
        binding.errLayout.emptyTitle.apply {
            setText(spanTxt, TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
            // A zero highlight colour keeps the link from drawing a background when tapped.
            highlightColor = 0
        }

        //click listener on graph view
        binding.txtViewGraphView.setOnClickListener {

        }

        /***************Next Previous Nav Btn****************/
        binding.actionPrev.setOnClickListener {
            appCompatActivity!!.showWaitingDialog()
            // The week changes first, so the query in refreshFloorContent runs after the view
            // model has moved its week.
            viewModelRunningHrListing.navigateToPrevWeek()
            refreshFloorContent()
        }
        binding.actionNext.setOnClickListener {
            appCompatActivity!!.showWaitingDialog()
            viewModelRunningHrListing.navigateToNextWeek()
            refreshFloorContent()
        }
        // A null label clears the date text instead of leaving the old one.
        viewModelRunningHrListing.currentLabelLiveData.observe(viewLifecycleOwner) {
            binding.labelSelectedDateValue.text = it ?: ""
        }
        viewModelRunningHrListing.nextPreviousNavIconInfoLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            hideUnHideNextPreviousActionButton(it)
        }
    }

    /**
     * Disabled buttons stay visible but dimmed to 40% opacity.
     */
    private val disableIconAlpha by lazy { 0.4f }
    private fun hideUnHideNextPreviousActionButton(it: NextPrevNavigationIconInfo) {
        // Clickability is set here, after the click listeners were added in setUpView, so a
        // disabled button ignores taps.
        if (it.nextNavIconEnable) {
            binding.actionNext.isClickable = true
            binding.actionNext.alpha = 1f
        } else {
            binding.actionNext.isClickable = false
            binding.actionNext.alpha = disableIconAlpha
        }

        if (it.prevNavIconEnable) {
            binding.actionPrev.isClickable = true
            binding.actionPrev.alpha = 1f
        } else {
            binding.actionPrev.isClickable = false
            binding.actionPrev.alpha = disableIconAlpha
        }
    }

    /**
     * Runs on every emitted project: it clears the old rows, detaches the old floor-id source,
     * resets the error state, then observes the new project's top five floors.
     */
    fun observeRunningHrListingLivedata(currentProjectInfo: CurrentProjectInfo) {
        //clear older data
        runningHrListAdapter?.resetData(listOf())
        //Remove older livedata
        topFiveFloorIdsListLivedata?.removeObserver(floorIdsListObserver)
        hideError()
        topFiveFloorIdsListLivedata =
            viewModelRunningHrListing.getTopFiveFloorIdsListLivedata(currentProjectInfo.id ?: "")
        topFiveFloorIdsListLivedata?.observe(viewLifecycleOwner, floorIdsListObserver)
    }

    private fun observeTaskStatuLivedata() {
        viewModelRunningHrListing.taskStatusLivedata.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            when (it) {
                is TaskStatus.WORKING -> {
                    appCompatActivity!!.showWaitingDialog()
                }
                is TaskStatus.SUCCESS -> {
                    val projectInfo = dashboardViewModel.currentProjectInfoLivedata.value
                    // The start date is seeded only while it is still 0. A response that is not a
                    // Long leaves it at 0, so a later SUCCESS can try again.
                    if (projectInfo != null && projectInfo.projectRunningHrRecordStartDate == 0L) {
                        val recordStartDate = it.response
                        projectInfo.projectRunningHrRecordStartDate = if (recordStartDate is Long) {
                            recordStartDate
                        } else {
                            0L
                        }
                        // Passes the seeded start date to the view model through updateMinTime.
                        viewModelRunningHrListing.updateMinTime(projectInfo.projectRunningHrRecordStartDate)
                    }
                    dismissWaitingDialog()
                }

                is TaskStatus.ERROR -> {
                    // An error only closes the dialog; the layouts and list are left as they were.
                    dismissWaitingDialog()
                }
            }
        }
    }

    fun showError(msg: String) {

        // An empty msg shows the "no data" text with its link, set in setUpView.
        binding.errLayout.emptyTitle.text = if (msg.isEmpty()) noDataText else msg
        binding.errLayout.root.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }

    fun hideError() {

        // Used both to clear the no-data or no-zone message and to reset the state before new data
        // is observed.
        binding.errLayout.root.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }
}
