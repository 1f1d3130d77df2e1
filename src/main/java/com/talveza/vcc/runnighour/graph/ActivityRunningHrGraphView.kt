/*
 * Shows running-hour graphs for one project in tabs, one per graph content type. The view model is
 * built lazily from the launch intent's extras and drives the screen through LiveData: the
 * selected-floor label, full-screen state, floor and outdoor info popups, error messages, and
 * whether a selection exists. Choosing a tab swaps a fragment into the tab container. A result
 * from floor selection is passed back into the view model, and the download menu item asks it to
 * export the current tab's data. In onCreate, injection must come before the first view model
 * access, and the binding must exist before any observer or lazy view property reads it.
 */
package com.talveza.vcc.runnighour.graph

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.applandeo.calview.logUser
import com.google.android.material.tabs.TabLayout
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.dashboard.CurrentProjectInfo
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.RunningHrGraphActivityBinding
import com.talveza.vcc.runnighour.floorselection.FloorSelectionType
import com.talveza.vcc.uam.DataHolder
import com.talveza.vcc.util.ACTIVITY_REQUEST_CODE_FLOOR_SELECTION_ACTIVITY
import com.talveza.vcc.util.PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE
import com.talveza.vcc.util.checkPermissionGranted
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.getDeviceOrientation
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.openFloorSelectionActiivty
import com.talveza.vcc.util.showRotationDialog
import com.talveza.vcc.util.showSnackbarCustom
import dagger.android.AndroidInjection
import javax.inject.Inject

class ActivityRunningHrGraphView : BaseActivity() {

    /**
     * Filled in by AndroidInjection.inject in onCreate; the lazy view model reads it on first
     * access, so nothing may touch viewModelRunningGraph before that call.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate before any observer is registered; the lazy properties below read it
     * only on first use.
     */
    lateinit var binding: RunningHrGraphActivityBinding

    /**
     * Flipped only by the full-screen button. The graphFullScreenLivedata observer changes
     * visibility but never updates this flag.
     */
    private var isFullScreen: Boolean = false
    /**
     * Non-null while a floor popup exists; its dismiss listener sets this back to null, so the
     * next highlight builds a new popup.
     */
    private var popupRunningHrFloorInfo: PopupRunningHrFloorInfo? = null
    private var popupRunningHrOutdoorInfo: PopupRunningHrOutdoorInfo? = null
    private lateinit var preferenceUtil: PreferenceUtil
    private var projectId: String? = null

    /**
     * First access reads the intent. It throws IllegalArgumentException if the CurrentProjectInfo
     * extra or either floor list is missing, so a bad intent fails in onCreate, at the first
     * observer registration.
     */
    val viewModelRunningGraph: ViewModelRunningHrGraph by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelRunningHrGraph::class.java).also { viewModelRunningHrGraph ->
            (intent.getSerializableExtra(KEY_PROJECT_ID) as? CurrentProjectInfo)?.also { currentProjectInfo ->
                viewModelRunningHrGraph.currentProjectInfo = currentProjectInfo
            } ?: throw IllegalArgumentException("An intent must contains argument of type CurrentProjectInfo")

            val top5FloorIdsList = intent.getStringArrayListExtra(KEY_TOP_5_FLOOR_ID_LIST)
                ?: throw IllegalArgumentException("An intent must contains argument of type top 5 floor ids List")
            val top5FloorNamesList = intent.getStringArrayListExtra(KEY_TOP_5_FLOOR_NAME_LIST)
                ?: throw IllegalArgumentException("An intent must contains argument of type top 5 floor ids List")

            // If the extra is absent, the current time is used as the week start.
            val currentWeekStrtDate = intent.getLongExtra(KEY_CURRENT_WEEK_START_DATE, System.currentTimeMillis())
            // The initial selection type is ZONE; the top-5 floor lists passed here act as the
            // starting selection.
            viewModelRunningHrGraph.initialize(FloorSelectionType.ZONE, top5FloorIdsList, top5FloorNamesList, currentWeekStrtDate)

        }
    }

    /**
     * Indexes arrayGraphContentType to choose which graph's data a download exports. Updated on
     * every tab selection.
     */
    private var selectedTabPosition = 0

    /**
     * The window Y of parentLayout, computed once on the first popup show and then reused. For
     * example, if parentLayout sits 120 px from the window top, both popups open 120 px down from
     * the top edge.
     */
    val floorInfoPopWindowLocationY by lazy {
        IntArray(2).also {
            binding.parentLayout.getLocationInWindow(it)
        }[1]
    }

    /**
     * Set only when the first-launch hint is shown in portrait; dismissed by any configuration
     * change.
     */
    private var rotationDialog: Dialog? = null

    /**
     * The tab views are captured once, on first use by showError or hideError. Tabs are added
     * during onCreate, before any observer can fire, so the list includes them.
     */
    private val tabLayoutTouchableList by lazy { binding.tabLayout.touchables }

    /**
     * The enum order sets the tab order. A tab position is used directly as an index into this
     * array for fragments and downloads.
     */
    private val arrayGraphContentType by lazy { RunnigHrGraphContentType.values() }


    /**
     * Hides only the zone label and tabs, not the toolbar. It leaves isFullScreen as it is, so the
     * next button press toggles from the button's own last state.
     */
    fun observeFullScreenLivedata() {
        viewModelRunningGraph.graphFullScreenLivedata.observe(this, Observer { isFullScreen ->
            isFullScreen?.let {
                if (it) {
                    binding.textViewZoneSelect.visibility = View.GONE
                    binding.tabLayout.visibility = View.GONE
                } else {
                    binding.textViewZoneSelect.visibility = View.VISIBLE
                    binding.tabLayout.visibility = View.VISIBLE
                }
            }
        })

    }

    fun observeOrientationLivedata() {
        viewModelRunningGraph.graphSelectedPositionLivedata.observe(this, Observer { orientation ->
            orientation?.let {


            }
        })
    }


    /**
     * Only one info popup is visible at a time. A new highlight of one kind dismisses the other
     * kind, then either updates the open popup in place or creates or reuses one and shows it
     * under the header.
     */
    fun observehighlightedGraphActionInfoPopupLivedata() {
        viewModelRunningGraph.highlightedGraphActionInfoPopUpLivedata.observe(this, Observer { highlightedInfo ->
            when (highlightedInfo) {
                is HighlightedFloorInfo -> {
                    // The dismiss listener posts null later, after this dispatch. null matches
                    // neither branch of the when, so the floor popup shown below stays open.
                    if (popupRunningHrOutdoorInfo != null && popupRunningHrOutdoorInfo!!.isShowing) {
                        popupRunningHrOutdoorInfo!!.dismiss()
                    }

                    if (popupRunningHrFloorInfo != null && popupRunningHrFloorInfo!!.isShowing) {
                        popupRunningHrFloorInfo!!.resetContent(highlightedInfo)
                    } else {
                        if (popupRunningHrFloorInfo == null) {
                            popupRunningHrFloorInfo =
                                PopupRunningHrFloorInfo(this, highlightedInfo, getString(R.string.label_running_hour_header_popup)).apply {
                                    // Clearing the LiveData value stops the last highlight from
                                    // being delivered again, which would reopen the popup, for
                                    // example when observers re-register.
                                    setOnDismissListener {
                                        (viewModelRunningGraph.highlightedGraphActionInfoPopUpLivedata as MutableLiveData<Any?>).postValue(null)
                                        popupRunningHrFloorInfo = null
                                    }
                                }
                        } else {
                            popupRunningHrFloorInfo!!.resetContent(highlightedInfo)
                        }

                        // Anchored to the header's window at the cached Y offset, horizontally at
                        // 0.
                        popupRunningHrFloorInfo?.showAtLocation(findViewById<View>(R.id.header_layout), Gravity.TOP, 0, floorInfoPopWindowLocationY)
                    }
                }
                is HighlightedDayOutdoorInfo -> {
                    // Mirrors the floor branch: close the floor popup before showing the outdoor
                    // popup.
                    if (popupRunningHrFloorInfo != null && popupRunningHrFloorInfo!!.isShowing) {
                        popupRunningHrFloorInfo!!.dismiss()
                    }

                    if (popupRunningHrOutdoorInfo != null && popupRunningHrOutdoorInfo!!.isShowing) {
                        popupRunningHrOutdoorInfo!!.resetContent(highlightedInfo)
                    } else {
                        if (popupRunningHrOutdoorInfo == null) {
                            // This popup takes no header title, unlike the floor popup.
                            popupRunningHrOutdoorInfo = PopupRunningHrOutdoorInfo(this, highlightedInfo).apply {
                                setOnDismissListener {
                                    (viewModelRunningGraph.highlightedGraphActionInfoPopUpLivedata as MutableLiveData<Any?>).postValue(null)
                                    popupRunningHrOutdoorInfo = null
                                }
                            }
                        } else {
                            popupRunningHrOutdoorInfo!!.resetContent(highlightedInfo)
                        }

                        popupRunningHrOutdoorInfo?.showAtLocation(findViewById<View>(R.id.header_layout), Gravity.TOP, 0, floorInfoPopWindowLocationY)
                    }
                }
            }
        })
    }

    /**
     * The steps run in order: inject, inflate and set the content view, create preferences, then
     * register observers. observeFloorCountLiedata is the first to touch the view model, so
     * missing intent extras surface there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        binding = RunningHrGraphActivityBinding.inflate(layoutInflater)

        setEdgeToEdgeScreenWithTransparentBackground(binding.root)

        setContentView(binding.root)

        preferenceUtil = PreferenceUtil(applicationContext)

        observeFloorCountLiedata()
        initialise()
        observeFullScreenLivedata()
        observehighlightedGraphActionInfoPopupLivedata()
        observeOrientationLivedata()
        observeTaskstatusLivedata()
        observeSelectedFloorIdsListLivedata()

        // Runs after initialise, so the toolbar and tabs exist behind the dialog.
        showRotationHintDialog()
    }

    /**
     * The first-time flag is cleared even when the device is already in landscape. In that case
     * the hint is never shown on any later launch.
     */
    private fun showRotationHintDialog() {
        val isFirstTime = PreferenceUtil(this).isFirstTimeTotalRunningHours
        val orientation = this.getDeviceOrientation()

        if (isFirstTime) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT)
                rotationDialog = showRotationDialog(this)
            PreferenceUtil(this).isFirstTimeTotalRunningHours = false
        }
    }

    /**
     * A null or empty selection puts the screen into its error state, and any non-empty selection
     * clears it.
     */
    private fun observeSelectedFloorIdsListLivedata() {
        viewModelRunningGraph.selectedFloorIdsLiveData.observe(this, Observer { selectedFloorArr ->
            if (selectedFloorArr.isNullOrEmpty()) {
                showError()
            } else {
                hideError()
            }
        })

        // An empty listener makes the container clickable, so taps on it are consumed rather than
        // passed to the views behind.
        binding.graphNavContainer.setOnClickListener { }
    }

    /**
     * Dims the graph area, shows the error layout, disables the tabs and the outdoor checkbox, and
     * rebuilds the menu so the download item is greyed out.
     */
    private fun showError() {
        binding.graphNavContainer.alpha = 0.4f
        binding.errLayout.root.visibility = View.VISIBLE
        tabLayoutTouchableList.forEach { it.isEnabled = false }
        binding.actionCheckboxCompareOutdoorTemp.isClickable = false
        invalidateOptionsMenu()
    }

    /**
     * Enables the download item and sets its colour from the current selection. It recolours the
     * whole title with a span over 0..length, then hides the item entirely if the user lacks
     * energy-data download permission.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val downloadTaskMenuItem = menu?.findItem(R.id.action_download_xls)
        val titleColor = if (viewModelRunningGraph.selectedFloorIdsLiveData.value.isNullOrEmpty()) {
            downloadTaskMenuItem?.isEnabled = false
            this.getColorVal(R.color.color_D2D2D2)
        } else {
            downloadTaskMenuItem?.isEnabled = true
            this.getColorVal(R.color.black)
        }

        SpannableString(downloadTaskMenuItem?.title).apply {
            setSpan(ForegroundColorSpan(titleColor), 0, length, 0)
            downloadTaskMenuItem?.title = this
        }

        if (!DataHolder.isEnergyDataDownloadPermissionGranted(preferenceUtil))
            downloadTaskMenuItem?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * Reverses every step of showError, including rebuilding the menu.
     */
    private fun hideError() {
        binding.graphNavContainer.alpha = 1f
        binding.errLayout.root.visibility = View.GONE
        tabLayoutTouchableList.forEach { it.isEnabled = true }
        binding.actionCheckboxCompareOutdoorTemp.isClickable = true
        invalidateOptionsMenu()
    }

    /**
     * Only errors are acted on: the waiting dialog is dismissed and a snackbar shows the error's
     * message resource. WORKING and SUCCESS are ignored.
     */
    private fun observeTaskstatusLivedata() {
        viewModelRunningGraph.taskStatusLivedata.observe(this, Observer { workingStatus ->
            when (workingStatus) {
                is TaskStatus.WORKING, is TaskStatus.SUCCESS -> {

                }
                is TaskStatus.ERROR -> {
                    dismissWaitingDialog()
                    this.showSnackbarCustom(binding.tabContainer, this.getStringValue(workingStatus.appErr?.errMsgResId))
                }
            }
        })
    }

    /**
     * Builds the selection label. A null count shows the prompt. ZONE and RC_GRP use plurals, so a
     * count of 3 with ZONE picks the "other" form, formatted with 3. PROJECT shows the project
     * title, or an empty string if it has none.
     */
    private fun observeFloorCountLiedata() {
        viewModelRunningGraph.selectedFloorCountLiveData.observe(this, Observer { selectedFloorCount ->
            val zoneSelected: String = if (selectedFloorCount == null) {
                getString(R.string.label_select_zone_rc_grp)
            } else {
                when (viewModelRunningGraph.getFloorSelectionType()) {
                    FloorSelectionType.ZONE -> {
                        resources.getQuantityString(R.plurals.label_zone_selected, selectedFloorCount, selectedFloorCount)
                    }
                    FloorSelectionType.RC_GRP -> {
                        resources.getQuantityString(R.plurals.label_rc_grp_selected, selectedFloorCount, selectedFloorCount)
                    }
                    FloorSelectionType.PROJECT -> {
                        getString(R.string.label_project_selected, viewModelRunningGraph.currentProjectInfo.title ?: "")
                    }
                    else -> {
                        getString(R.string.label_select_zone_rc_grp)
                    }
                }
            }
            binding.textViewZoneSelect.text = zoneSelected
        })
    }

    /**
     * Sets up the toolbar, the click handlers, and finally the tabs. The first graph fragment is
     * loaded at the end of this call.
     */
    fun initialise() {
        binding.layoutLogo.toolbarTitle.text = this.getStringValue(R.string.total_running_hour)
        binding.layoutLogo.toolbarBack.setBackgroundResource(R.drawable.ic_back)
        binding.layoutLogo.toolbarBack.setOnClickListener { finish() }
        initToolbar()

        binding.imgViewFullscreen.setOnClickListener {

            // The full-screen button does nothing while the error layout is showing.
            if (binding.errLayout.root.visibility == View.VISIBLE)
                return@setOnClickListener

            // Unlike the LiveData observer, the button also hides and shows the toolbar and swaps
            // its own icon.
            isFullScreen = !isFullScreen
            if (!isFullScreen) {
                binding.textViewZoneSelect.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.VISIBLE
                binding.layoutLogo.toolbar.visibility = View.VISIBLE
                binding.imgViewFullscreen.setImageResource(R.drawable.ic_fullscreen)
            } else {
                binding.textViewZoneSelect.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE
                binding.layoutLogo.toolbar.visibility = View.GONE
                binding.imgViewFullscreen.setImageResource(R.drawable.ic_fullscreen_active)
            }
        }

        // Opens floor selection with the current selection; the result comes back through
        // onActivityResult.
        binding.textViewZoneSelect.setOnClickListener {
            this@ActivityRunningHrGraphView.openFloorSelectionActiivty(viewModelRunningGraph.currentProjectInfo, viewModelRunningGraph.getSelectedFloorIds())
        }

        binding.actionCheckboxCompareOutdoorTemp.setOnCheckedChangeListener { _, isChecked ->
            viewModelRunningGraph.enableDisableOutdoorTemp(isChecked)
        }

        setupTabContent()
    }

    /**
     * The selection listener is registered only after all tabs are added, so setup does not
     * trigger a fragment replace. Position 0 is then loaded explicitly.
     */
    private fun setupTabContent() {
        // set up tab item dynamically
        arrayGraphContentType.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                setText(it.title_res_id)
            })
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // A null tab falls back to position 0, both for the fragment and for later downloads.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                addReplaceGraphContent(tab?.position ?: 0)
                selectedTabPosition = tab?.position ?: 0
            }
        })

        addReplaceGraphContent(0)
    }

    /**
     * Swaps the graph fragment for the selected position while keeping the outdoor temperature
     * comparison.
     */
    private fun addReplaceGraphContent(selectedPosition: Int) {
        val isOutdoorWeatherChecked = binding.actionCheckboxCompareOutdoorTemp.isChecked

        // Unchecking fires the checkbox listener, so the view model sees the comparison turned off
        // before the fragment swap and on again after the delay.
        if (isOutdoorWeatherChecked)
            binding.actionCheckboxCompareOutdoorTemp.isChecked = false

        // commit is asynchronous. The fragment is not in place when this returns, which is why the
        // restore below is delayed.
        supportFragmentManager.beginTransaction().replace(R.id.tab_container, RunningHrBaseFragment.getInstance(arrayGraphContentType[selectedPosition])).commit()

        // restore the outdoor temperature comparison once the new graph fragment is in place
        Handler().postDelayed(
                {
                    if (isOutdoorWeatherChecked)
                        binding.actionCheckboxCompareOutdoorTemp.isChecked = isOutdoorWeatherChecked
                },
                1000
        )
    }

    /**
     * These keys are shared by getIntent and the lazy view model, so they must stay in step.
     */
    companion object {
        private const val KEY_PROJECT_ID = "key_project_id"
        private const val KEY_TOP_5_FLOOR_ID_LIST = "key_top_5floor_ids_list"
        private const val KEY_TOP_5_FLOOR_NAME_LIST = "key_top_5floor_name_list"
        private const val KEY_CURRENT_WEEK_START_DATE = "key_strt_date"

        /**
         * Builds the only intent shape this screen accepts. The project info and both lists are
         * required by the view model's lazy initialiser.
         */
        fun getIntent(
            context: Context,
            currentProjectInfo: CurrentProjectInfo,
            top5FloorIdsList: ArrayList<String>,
            top5FloorNamesList: ArrayList<String>,
            currentWeekStrtDate: Long?
        ): Intent {
            return Intent(context, ActivityRunningHrGraphView::class.java).also {
                it.putExtra(KEY_PROJECT_ID, currentProjectInfo)
                it.putStringArrayListExtra(KEY_TOP_5_FLOOR_ID_LIST, top5FloorIdsList)
                it.putStringArrayListExtra(KEY_TOP_5_FLOOR_NAME_LIST, top5FloorNamesList)
                it.putExtra(KEY_CURRENT_WEEK_START_DATE, currentWeekStrtDate)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back in landscape rotates to portrait instead of leaving the screen. Switching to
        // SENSOR_PORTRAIT right after keeps portrait while still following the sensor within it.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Returning false keeps the menu hidden while nothing is selected. invalidateOptionsMenu from
     * showError and hideError re-runs this check.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_graph_view, menu)
        return viewModelRunningGraph.selectedFloorIdsLiveData.value.isNullOrEmpty().not()
    }

    /**
     * The download item exports the current tab's graph for the selected floors. It returns false,
     * leaving the item unconsumed, when no selection exists.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_download_xls -> {
                // On API 28 and below, writing requires WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

                    // Without permission the item is consumed but nothing downloads. The download
                    // is started instead from onRequestPermissionsResult once the grant arrives.
                    if (!this.checkPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        return true
                    }
                    viewModelRunningGraph.getSelectedFloorIds()?.let { selectedFloorArr ->
                        viewModelRunningGraph.downloadDetails(selectedFloorArr, arrayGraphContentType[selectedTabPosition], false)
                        true
                    } ?: false
                } else {
                    viewModelRunningGraph.getSelectedFloorIds()?.let { selectedFloorArr ->
                        viewModelRunningGraph.downloadDetails(selectedFloorArr, arrayGraphContentType[selectedTabPosition], false)
                        true
                    } ?: false
                }
            }
            // Landscape mode is entered only from this item; onConfigurationChanged then hides the
            // screen chrome.
            R.id.action_landscape_mode -> {
                // Forces landscape. onBackPressed later returns to sensor-driven portrait.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                true
            }
            else -> {
                // Any other item is consumed without action.
                true
            }
        }
    }

    /**
     * The non-null assertions hold because setSupportActionBar has just installed the toolbar.
     */
    private fun initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * Landscape hides the label, tabs, toolbar, full-screen button and last-updated label, and
     * portrait shows them again. Other orientations change nothing, but the rotation hint is
     * dismissed on every change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.textViewZoneSelect.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE

                binding.layoutLogo.root.visibility = View.GONE
                binding.imgViewFullscreen.visibility = View.GONE
                binding.labelLastUpdated.visibility = View.GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.textViewZoneSelect.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.VISIBLE

                binding.layoutLogo.root.visibility = View.VISIBLE
                binding.imgViewFullscreen.visibility = View.VISIBLE
                binding.labelLastUpdated.visibility = View.VISIBLE
            }
        }
        rotationDialog?.dismiss()
    }

    /**
     * Only a successful floor-selection result is handled. The lists and type may be null, and a
     * selection type of the wrong class becomes null through the safe cast; the view model
     * receives whatever arrives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logUser("FLOOR_SELECTED")
        if (resultCode == RESULT_OK && requestCode == ACTIVITY_REQUEST_CODE_FLOOR_SELECTION_ACTIVITY) {
            logUser("FLOOR_SELECTED ACTIVITY")

            data?.also { intent ->
                val selectedFloorIdArr = intent.getStringArrayListExtra("key_selected_floor_id_arr")

                val selectedFloorNamesArr = intent.getStringArrayListExtra("key_selected_floor_name_arr")

                val floorSelectionType = intent.getSerializableExtra("key_floor_selection_type")
                viewModelRunningGraph.setSelectedFloorIdsArr(selectedFloorIdArr, selectedFloorNamesArr, floorSelectionType as? FloorSelectionType?)
            }


        }
    }

    /**
     * Repeats the download the menu click could not start, but only if the first requested
     * permission was granted. It uses the tab position at the time the result arrives.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logDetails("onRequestPermissionsResult : Activity")

        if (requestCode == PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModelRunningGraph.getSelectedFloorIds()?.also { selectedFloorArr ->
                viewModelRunningGraph.downloadDetails(selectedFloorArr, arrayGraphContentType[selectedTabPosition], false)
            }
        }
    }

}
