/*
 * Runs a tabbed screen of estimated energy consumption graphs, one tab per
 * RunnigHrGraphContentType value, and swaps an EnergyConsumptionBaseFragment into the tab
 * container for whichever tab is selected. ViewModelEnergyConsumptionGraph holds the shared state:
 * it is built lazily from the launch intent, and the activity observes its LiveData to set the
 * selection label, switch the error state, open floor or outdoor info popups and report task
 * errors. Zone selection happens in another activity, and its result is passed back into the view
 * model. The toolbar menu starts an export for the current tab or forces landscape, and
 * orientation changes are handled here by hiding or restoring controls.
 */
package com.talveza.vcc.energyconsumption.graph

import android.Manifest
import android.app.Activity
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
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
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
import com.talveza.vcc.runnighour.graph.HighlightedDayOutdoorInfo
import com.talveza.vcc.runnighour.graph.HighlightedFloorInfo
import com.talveza.vcc.runnighour.graph.PopupRunningHrFloorInfo
import com.talveza.vcc.runnighour.graph.PopupRunningHrOutdoorInfo
import com.talveza.vcc.runnighour.graph.RunnigHrGraphContentType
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
import java.io.Serializable
import javax.inject.Inject

class ActivityEnergyConsumptionGraphView : BaseActivity() {
    private val TAG="ActivityEnergyConsumptionGraphView"

    /**
     * Flipped by the fullscreen button and forced back to false whenever the device returns to
     * portrait, so the button icon and the visible controls stay in step.
     */
    private var isFullScreen = false
    /**
     * Assigned in onCreate from the application context and later read by onPrepareOptionsMenu to
     * decide whether the download item is visible.
     */
    private lateinit var preferenceUtil: PreferenceUtil
    private var projectId: String? = null

    /**
     * A true value hides the zone label and tabs, and false shows them again. A null value is
     * ignored. Unlike the fullscreen button, this observer leaves the toolbar alone.
     */
    fun observeFullScreenLivedata() {
        viewModelRunningGraph.graphFullScreenLivedata.observe(this, Observer {
            if(it!=null){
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
        viewModelRunningGraph.graphSelectedPositionLivedata.observe(this, Observer {
        })
    }
    /**
     * Kept so that onConfigurationChanged can dismiss the hint once the user has actually rotated
     * the device.
     */
    private var rotationDialog: Dialog? = null
    /**
     * The hint shows only on the first visit, and only if the device is in portrait then. The
     * first-time flag is cleared in either case, so a first visit in landscape means the hint
     * never appears later.
     */
    private fun showRotationHintDialog() {
        val mContext=this
        val preferenceUtil = PreferenceUtil(mContext)
        val firstTime=preferenceUtil.isFirstTimeEstimatedEnergyConsumption()
        val orientation=this.getDeviceOrientation()

        if (firstTime) {
            if (orientation==Configuration.ORIENTATION_PORTRAIT) {
                rotationDialog=showRotationDialog(mContext)

            }
            PreferenceUtil(mContext).setFirstTimeEstimatedEnergyConsumption(false)
        }
    }

    /**
     * Enum values in declaration order. Tab index i maps to element i, both when a fragment is
     * swapped in and when selectedTabPosition picks the export type.
     */
    private val arrayGraphContentType by lazy {
        RunnigHrGraphContentType.values()
    }


    /**
     * On first access this reads the launch intent, which getIntent fills. Missing project info,
     * or a missing id or name list, throws IllegalArgumentException. A missing start date falls
     * back to the current time. The apply block runs once per activity instance, and
     * observeFloorCountLiedata in onCreate is the first access, so a bad intent fails during
     * creation.
     */
    val viewModelRunningGraph: ViewModelEnergyConsumptionGraph by lazy {
        ViewModelProvider(
            this,
            viewModelProviderFactory
        ).get(ViewModelEnergyConsumptionGraph::class.java).apply {
            this.currentProjectInfo =
                intent.getSerializableExtra(KEY_PROJECT_ID) as? CurrentProjectInfo
                    ?: throw IllegalArgumentException("An intent must contains argument of type CurrentProjectInfo")
            initialize(
                FloorSelectionType.ZONE,
                intent.getStringArrayListExtra(KEY_TOP_5_FLOOR_ID_LIST)
                    ?: throw IllegalArgumentException("An intent must contains argument of type top 5 floor ids List"),intent.getStringArrayListExtra(KEY_TOP_5_FLOOR_NAME_LIST)
                    ?: throw IllegalArgumentException("An intent must contains argument of type top 5 floor ids List"),
               intent.getLongExtra(KEY_CURRENT_WEEK_START_DATE,System.currentTimeMillis()))
        }
    }

    /**
     * Inflated in onCreate before any observer or listener is registered, since every one of them
     * writes to these views.
     */
    lateinit var binding: RunningHrGraphActivityBinding
    /**
     * Each popup reference is set back to null by its dismiss listener, so the next highlight
     * builds a fresh popup rather than reusing a dismissed one.
     */
    private var popupRunningHrOutdoorInfo: PopupRunningHrOutdoorInfo? = null
    private var popupRunningHrFloorInfo: PopupRunningHrFloorInfo? = null
    /**
     * Filled by AndroidInjection.inject in onCreate, which must run before viewModelRunningGraph
     * is first read, or the lazy block would hit an uninitialised property.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * The window y position of parentLayout is measured on the first popup show and then cached,
     * so later layout changes, including rotation, do not move where popups appear.
     */
    val floorInfoPopWindowLocationY: Int by lazy {

        val location = IntArray(2)
        binding.parentLayout.getLocationInWindow(location)

        location[1]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before observeFloorCountLiedata, the first call that touches the
        // lazily built view model.
        AndroidInjection.inject(this)
        binding = RunningHrGraphActivityBinding.inflate(LayoutInflater.from(this))
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        preferenceUtil=PreferenceUtil(applicationContext)
        // Tabs are added inside initialise, which runs before observeSelectedFloorIdsListLivedata,
        // so the tab touchables exist when showError or hideError first reads them.
        observeFloorCountLiedata()
        initialise()
        observeFullScreenLivedata()
        observehighlightedGraphActionInfoPopupLivedata()
        observeOrientationLivedata()
        observeTaskstatusLivedata()
        observeSelectedFloorIdsListLivedata()
        showRotationHintDialog()
    }

    /**
     * Keeps at most one info popup on screen: a floor highlight dismisses any outdoor popup, and
     * an outdoor highlight dismisses any floor popup. If the matching popup is already showing,
     * its content is reset in place; otherwise it is created or reused and shown. A popup's
     * dismiss listener posts null back to the LiveData, and null matches neither branch.
     */
    fun observehighlightedGraphActionInfoPopupLivedata() {
        viewModelRunningGraph.highlightedGraphActionInfoPopUpLivedata.observe(
            this,
            Observer {

                if (it is HighlightedFloorInfo) {
                    if (popupRunningHrOutdoorInfo?.isShowing == true) {
                        popupRunningHrOutdoorInfo?.dismiss()
                    }
                    if (popupRunningHrFloorInfo?.isShowing == true) {
                        popupRunningHrFloorInfo?.resetContent(it)
                    } else {
                        if (popupRunningHrFloorInfo == null) {
                            popupRunningHrFloorInfo = PopupRunningHrFloorInfo(this,it,getString(R.string.label_energy_consumption_header_popup)).apply {
                                setOnDismissListener {
                                    (viewModelRunningGraph.highlightedGraphActionInfoPopUpLivedata as MutableLiveData<Any?>).postValue(
                                        null
                                    )
                                    popupRunningHrFloorInfo = null
                                }
                            }
                        } else {
                            popupRunningHrFloorInfo?.resetContent(it)
                        }
                        // Shown at the top of header_layout's window, offset down by the cached
                        // parentLayout position.
                        popupRunningHrFloorInfo?.showAtLocation(
                            findViewById<View>(R.id.header_layout),
                            Gravity.TOP,
                            0,
                            floorInfoPopWindowLocationY
                        )
                    }
                } else if (it is HighlightedDayOutdoorInfo) {
                    if (popupRunningHrFloorInfo?.isShowing == true) {
                        popupRunningHrFloorInfo?.dismiss()
                    }
                    if (popupRunningHrOutdoorInfo?.isShowing == true) {
                        popupRunningHrOutdoorInfo?.resetContent(it)
                    } else {
                        if (popupRunningHrOutdoorInfo == null) {
                            popupRunningHrOutdoorInfo = PopupRunningHrOutdoorInfo(
                                this, it
                            ).apply {
                                setOnDismissListener {
                                    (viewModelRunningGraph.highlightedGraphActionInfoPopUpLivedata as MutableLiveData<Any?>).postValue(
                                        null
                                    )
                                    popupRunningHrOutdoorInfo = null
                                }
                            }
                        } else {
                            popupRunningHrOutdoorInfo?.resetContent(it)

                        }
                        popupRunningHrOutdoorInfo?.showAtLocation(
                            findViewById<View>(R.id.header_layout),
                            Gravity.TOP,
                            0,
                            floorInfoPopWindowLocationY
                        )
                    }

                }

            })
    }

    /**
     * A null or empty selection puts the screen into its error state, and any non-empty list
     * clears it.
     */
    private fun observeSelectedFloorIdsListLivedata() {
        viewModelRunningGraph.selectedFloorIdsLiveData.observe(this, Observer {
            if (it == null) {
                showError()
            } else {
                if (it.isEmpty())
                    showError()
                else
                    hideError()
            }

        })
        // Setting a listener makes the container clickable, so touches on it are consumed even
        // though nothing happens.
        binding.graphNavContainer.setOnClickListener {  }
    }

    /**
     * Dims the graph area to 40% opacity, shows the error layout and disables the tab touchables.
     * invalidateOptionsMenu makes the menu be rebuilt, so onCreateOptionsMenu hides it while the
     * selection is empty.
     */
    private fun showError() {
                binding.graphNavContainer.setAlpha(0.4f)
                binding.errLayout.root.visibility = View.VISIBLE
                tabLayoutTouchableList.forEach {
                    it.isEnabled = false
                }
                invalidateOptionsMenu()


    }

    /**
     * Reverses showError and rebuilds the menu so that the download item is enabled again.
     */
    private fun hideError() {
            binding.graphNavContainer.setAlpha(1.0f)
                binding.errLayout.root.visibility = View.GONE
                tabLayoutTouchableList.forEach {
                    it.isEnabled = true
                }
                invalidateOptionsMenu()

    }
    /**
     * Captured once on first use, so any tab added after that point would not be enabled or
     * disabled by the error state.
     */
    private val tabLayoutTouchableList: ArrayList<View> by lazy {
        binding.tabLayout.getTouchables()
    }
    /**
     * Only ERROR does anything here: it closes the waiting dialog and shows a snackbar with the
     * message resource from appErr. WORKING and SUCCESS are deliberately empty branches.
     */
    private fun observeTaskstatusLivedata() {
        viewModelRunningGraph.taskStatusLivedata.observe(this, Observer {
            when (it) {
                is TaskStatus.WORKING , is TaskStatus.SUCCESS -> {

                }
                is TaskStatus.ERROR -> {
                    dismissWaitingDialog()

                    this.showSnackbarCustom(binding.tabContainer,this.getStringValue(it.appErr?.errMsgResId)

                    )

                }
            }


        })
    }

    /**
     * A null count shows the generic prompt. Otherwise the label depends on the selection type:
     * for ZONE with a count of 3, getQuantityString picks the plural form and fills in 3. PROJECT
     * shows the project title, or an empty string when there is none.
     */
    private fun observeFloorCountLiedata() {
        viewModelRunningGraph.selectedFloorCountLiveData.observe(this, Observer {
            val label = if (it == null) {
                getString(R.string.label_select_zone_rc_grp)
            } else {
                when (viewModelRunningGraph.getFloorSelectionType()) {
                    FloorSelectionType.ZONE -> resources.getQuantityString(
                        R.plurals.label_zone_selected,
                        it, it
                    )
                    FloorSelectionType.RC_GRP -> resources.getQuantityString(
                        R.plurals.label_rc_grp_selected,
                        it, it
                    )
                    FloorSelectionType.PROJECT -> getString(
                        R.string.label_project_selected, viewModelRunningGraph.currentProjectInfo.title
                            ?: ""
                    )
                    else -> getString(R.string.label_select_zone_rc_grp)

                }
            }
            binding.textViewZoneSelect.text = label
        })
    }

    /**
     * Wires the toolbar, the fullscreen toggle, zone selection and the outdoor temperature
     * checkbox, then builds the tabs.
     */
    fun initialise() {
        binding.layoutLogo.apply {
            toolbarTitle.text =getStringValue(R.string.estimated_energy_consumption)
            toolbarBack.setBackgroundResource(R.drawable.ic_back)
            toolbarBack.setOnClickListener { finish() }
        }
        initToolbar();

        // The button version of fullscreen also hides the toolbar and swaps the icon, which the
        // LiveData observer does not do.
        binding.imgViewFullscreen.setOnClickListener {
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
        // Passes the current selection to the selection screen, whose result comes back through
        // onActivityResult.
        binding.textViewZoneSelect.setOnClickListener {
            this.openFloorSelectionActiivty(viewModelRunningGraph.currentProjectInfo,
                viewModelRunningGraph.getSelectedFloorIds()
            )
        }
        binding.actionCheckboxCompareOutdoorTemp.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            // Every check change is forwarded, including the automatic uncheck and recheck that
            // addReplaceGraphContent performs around a tab switch.
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                viewModelRunningGraph.enableDisableOutdoorTemp(isChecked)
            }

        })
        setupTabContent()
    }





    /**
     * All tabs are added before the listener is attached, so TabLayout's automatic selection of
     * the first added tab fires no callback. For that reason the first fragment is loaded
     * explicitly at the end.
     */
    private fun setupTabContent() {
        arrayGraphContentType.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply { setText(it.title_res_id) })
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(
                tab: TabLayout.Tab?
            ) {
                // A null tab falls back to position 0, the first content type.
                this@ActivityEnergyConsumptionGraphView.addReplaceGraphContent(tab?.position ?:
                0)
                this@ActivityEnergyConsumptionGraphView.selectedTabPosition =
                    tab?.position  ?: 0

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        this@ActivityEnergyConsumptionGraphView.addReplaceGraphContent(0)

    }

    // The outdoor temperature switch is cleared while the graph fragment is replaced and restored after a delay.
    private fun addReplaceGraphContent(selectedPosition: Int) {
        // Example: with the box checked, switching tabs sends false to the view model at once,
        // commits the new fragment, then sends true about one second later when the box is checked
        // again.
        val switchChecked = binding.actionCheckboxCompareOutdoorTemp.isChecked
        if (switchChecked)
        binding.actionCheckboxCompareOutdoorTemp.isChecked=false
        supportFragmentManager.beginTransaction().replace(
            R.id.tab_container, EnergyConsumptionBaseFragment.getInstance(
                this@ActivityEnergyConsumptionGraphView.arrayGraphContentType[selectedPosition]

            )
        ).commit()
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here. The delay is the only thing that orders the recheck after the fragment commit.
        Handler().postDelayed({
            if (switchChecked)
                binding.actionCheckboxCompareOutdoorTemp.isChecked=switchChecked
        }, 1000)
    }

    /**
     * Updated on every tab selection and used as the index into arrayGraphContentType for both
     * export paths.
     */
    private var selectedTabPosition: Int = 0
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In landscape, back rotates to portrait instead of closing. Switching to SENSOR_PORTRAIT
        // keeps portrait while still following the sensor between portrait and reverse portrait.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        }  else {
            super.onBackPressed()
        }
    }

    /**
     * Returning false keeps the menu hidden until the selection is non-empty. showError and
     * hideError invalidate the menu so that this is evaluated again.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_graph_view, menu)
        return viewModelRunningGraph.selectedFloorIdsLiveData.value?.isEmpty()?.not() == true
    }

    /**
     * With no selection, the download item is disabled and its title is greyed through a colour
     * span. Otherwise it is enabled and shown in black. It is hidden entirely when DataHolder
     * reports that the energy data download permission is not granted.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val item = menu?.findItem(R.id.action_download_xls)
        val isDownloadEnabled = viewModelRunningGraph.selectedFloorIdsLiveData.value?.isEmpty()?.not() == true
        val color = if (isDownloadEnabled.not()) {
            item?.setEnabled(false)
            this.getColorVal(R.color.color_D2D2D2)
        } else {
            item?.setEnabled(true)
            this.getColorVal(R.color.black)
        }
        val s = SpannableString(item?.title);
        s.setSpan(ForegroundColorSpan(color), 0, s.length, 0);
        val  isHidden=!DataHolder.isEnergyDataDownloadPermissionGranted(preferenceUtil)
        if(isHidden){
            item?.setVisible(false)
        }
        item?.title = s;
        return super.onPrepareOptionsMenu(menu)
    }



    /**
     * Always reports the item as handled, except when there is no selection at all, where it
     * returns false without exporting.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.action_download_xls -> {

                // Above API 28 the export starts straight away. On 28 and below it first needs
                // WRITE_EXTERNAL_STORAGE; without it, nothing is exported here, and
                // onRequestPermissionsResult starts the same export if a grant arrives for the
                // storage request code.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    val selectedFloorIds = viewModelRunningGraph.getSelectedFloorIds()?:return false
                    viewModelRunningGraph.downloadDetails(
                        selectedFloorIds,
                        arrayGraphContentType[selectedTabPosition],false
                    )
                } else {
                    if(this.checkPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE).not()) return true
                    val selectedFloorIds = viewModelRunningGraph.getSelectedFloorIds()?:return false
                    viewModelRunningGraph.downloadDetails(
                        selectedFloorIds,
                        arrayGraphContentType[selectedTabPosition],false
                    )
                }
            }
            // Only requests landscape. onConfigurationChanged then hides the controls, and the
            // back button requests portrait again.
            R.id.action_landscape_mode -> {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        return true
    }

    /**
     * Must run after the binding is inflated. The non-null assertions rely on setSupportActionBar
     * having installed the toolbar.
     */
    private fun initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, newConfig.toString())
        // Landscape shows only the graph. Returning to portrait clears the full-screen flag and
        // restores every control.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.textViewZoneSelect.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.layoutLogo.root.visibility = View.GONE
            binding.imgViewFullscreen.visibility = View.GONE
            binding.labelLastUpdated.visibility = View.GONE
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.textViewZoneSelect.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.layoutLogo.root.visibility = View.VISIBLE
            binding.imgViewFullscreen.visibility = View.VISIBLE
           binding.labelLastUpdated.visibility = View.VISIBLE
            isFullScreen = false
            binding.layoutLogo.toolbar.visibility = View.VISIBLE
            binding.imgViewFullscreen.setImageResource(R.drawable.ic_fullscreen)
        }
        // Any rotation means the hint has done its job, so it is dismissed whichever way the
        // device turned.
        rotationDialog?.dismiss()

    }

    /**
     * The log line is written for every result. Only an OK result for the floor selection request
     * updates the view model, passing the id list, the name list and the selection type. The type
     * is null when the extra is missing or of another type.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logUser("FLOOR_SELECTED")

        // 1007: floor selection request
        if (resultCode == Activity.RESULT_OK && requestCode == ACTIVITY_REQUEST_CODE_FLOOR_SELECTION_ACTIVITY){
            logUser("FLOOR_SELECTED ACTIVITY")
            data?.let {
                viewModelRunningGraph.setSelectedFloorIdsArr(

                    it.getStringArrayListExtra("key_selected_floor_id_arr"),
                    it.getStringArrayListExtra("key_selected_floor_name_arr"),
                    it.getSerializableExtra("key_floor_selection_type") as?FloorSelectionType
                )
            }

        }
    }
    /**
     * The keys are private, so getIntent is the only way to build an intent that the lazy view
     * model setup will accept.
     */
    companion object {
        private const val KEY_PROJECT_ID = "key_project_id"
        private const val KEY_TOP_5_FLOOR_ID_LIST = "key_top_5floor_ids_list"
        private const val KEY_TOP_5_FLOOR_NAME_LIST = "key_top_5floor_name_list"
        private const val KEY_CURRENT_WEEK_START_DATE = "key_strt_date"

        /**
         * A null start date is stored as a null extra. getLongExtra then returns its default, so
         * the graph starts from the time the view model is first read.
         */
        fun getIntent(context: Context, currentProjectInfo: CurrentProjectInfo,top5FloorIdsList: java.util.ArrayList<String?>,          top5FloorNamesList: java.util.ArrayList<String?>,currentWeekStrtDate: Long?): Intent =
            Intent(context, ActivityEnergyConsumptionGraphView::class.java).apply {
                putExtra(KEY_PROJECT_ID, (currentProjectInfo as Serializable))
                putStringArrayListExtra(KEY_TOP_5_FLOOR_ID_LIST, top5FloorIdsList)
                putStringArrayListExtra(KEY_TOP_5_FLOOR_NAME_LIST, top5FloorNamesList)
                putExtra(KEY_CURRENT_WEEK_START_DATE, (currentWeekStrtDate as Serializable?))
            }
    }

    /**
     * Only the storage request code is handled. An empty result, as when the request is cancelled,
     * or a denial at index 0 does nothing. A grant starts the export for the tab selected at that
     * moment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logDetails("onRequestPermissionsResult : Activity")
        when(requestCode){
            // storage permission request
            PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            val selectedFloorIds = viewModelRunningGraph.getSelectedFloorIds()?:return
            viewModelRunningGraph.downloadDetails(
                selectedFloorIds,
                arrayGraphContentType[selectedTabPosition],false
            )
                }
            }

        }
    }

}
