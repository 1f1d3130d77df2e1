/*
 * Shows the outdoor-unit list for the project held in the shared dashboard view model, and sends
 * taps on a unit's error to the operator screen. Once the activity exists, a project observer
 * swaps the per-project list LiveData. Each list emission rebuilds the header count and the
 * recycler adapter, then may log analytics. onResume records a start time and arms a loading flag.
 * The first list emission after that ends the timing, logs the event and clears the flag, so later
 * emissions in the same visit log nothing.
 */
package com.talveza.vcc.odumgmnt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveza.vcc.R
import com.talveza.vcc.amplitude.AmplitudeAnalytics
import com.talveza.vcc.amplitude.AmplitudeDuration
import com.talveza.vcc.amplitude.Constant
import com.talveza.vcc.dashboard.CurrentProjectInfo
import com.talveza.vcc.dashboard.DashboardViewModel
import com.talveza.vcc.dashboard.OperatorScreenFragmentType
import com.talveza.vcc.dashboard.OperatorScreenNavigationInfo
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.data.odu.OduErrInfo
import com.talveza.vcc.databinding.OduMgmtFragmentBinding
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.odumgmnt.oduList.OduListAdapter
import com.talveza.vcc.odumgmnt.oduList.OduListItemCallbk
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FragmentOduListing : BaseFragment() {

    /**
     * Obtained from the activity's provider, so every fragment in that activity asking the same
     * way gets this instance and sees the same current project.
     */
    internal val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(appCompatActivity, viewmodelProviderFactory).get(
            DashboardViewModel::class.java
        )
    }

    /**
     * Scoped to this fragment, so its lifetime follows the fragment, not the activity.
     */
    private val viewModelOduListing: ViewModelOduListing by lazy {
        ViewModelProvider(this, viewmodelProviderFactory).get(ViewModelOduListing::class.java)
    }

    @Inject
    lateinit var viewmodelProviderFactory: ViewModelProvider.Factory

    /**
     * Kept so the observer can be removed from the previous project's LiveData before the next
     * project's is observed.
     */
    private var oduListLiveData: LiveData<List<OduDetail>>? = null

    private val oduList: MutableList<OduDetail> = mutableListOf()

    /**
     * Built once and reused, so removeObserver in observeOduListingLivedata gets the same instance
     * that observe added.
     */
    private val oduListObserver: Observer<List<OduDetail>> by lazy {
        Observer {
            refreshContent(it)
            logEventODUMgmt()
        }
    }

    private var oduListAdapter: OduListAdapter? = null

    /**
     * Any existing adapter is reset first, then replaced by a new adapter over the same list, and
     * a new layout manager is set on each emission.
     */
    private fun refreshContent(oduList: List<OduDetail>) {
        logDetails(" Odu list updated -> $oduList\nProject->${dashboardViewModel.currentProjectInfoLivedata.value}")
        // The count is zero-padded to two digits: 7 units show as "(07)", while 123 shows as
        // "(123)".
        binding.txtViewTotalOdu.text =
            appCompatActivity.getStringValue(R.string.outdoor_Units) + " (" + String.format(
                "%02d",
                oduList.size
            ) + ")"
        oduListAdapter?.resetData(oduList)
        oduListAdapter =
            OduListAdapter(oduList, appCompatActivity, oduListItemCallbk)
        binding.recyclerViewOdu.layoutManager =
            LinearLayoutManager(appCompatActivity)
        binding.recyclerViewOdu.adapter = oduListAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before either lazy view model is first read, because both use the injected
        // factory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OduMgmtFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing here uses viewLifecycleOwner, so project updates stop reaching this fragment
        // once its view is destroyed.
        observeProjectChangeLivedata()
    }

    fun observeProjectChangeLivedata() {
        dashboardViewModel.currentProjectInfoLivedata
            .observe(viewLifecycleOwner) { projectInfo: CurrentProjectInfo? ->
                if (projectInfo == null) return@observe
                // A project with a null id is still looked up, with an empty string as the id.
                observeOduListingLivedata(projectInfo.id ?: "")

            }

    }

    fun observeOduListingLivedata(projectId: String) {
        // Without this step, a project switch would leave the old project's LiveData still calling
        // refreshContent.
        oduListLiveData?.removeObserver(oduListObserver)
        oduListLiveData = viewModelOduListing.getAllOduListLivedata(projectId)
        oduListLiveData?.observe(viewLifecycleOwner, oduListObserver)
    }

    private fun observeTaskStatuLivedata() {
        viewModelOduListing.taskStatusLivedata.observe(this) {
            if (it == null) return@observe
            when (it) {
                is TaskStatus.WORKING -> appCompatActivity.showWaitingDialog()
                is TaskStatus.SUCCESS -> {
                    dismissWaitingDialog()
                }
                is TaskStatus.ERROR -> {
                    dismissWaitingDialog()
                }
            }
        }

    }


    private val oduListItemCallbk: OduListItemCallbk by lazy {
        object : OduListItemCallbk {
            override fun onItemClick(t: OduDetail) {

            }

            /**
             * Passes the tapped error info, tagged as ERR_INFO, to the dashboard view model, which
             * handles the navigation.
             */
            override fun onClickOduError(oduDetail: OduDetail, oduErrInfo: OduErrInfo) {
                dashboardViewModel.navigateToOperatorScreen(
                    OperatorScreenNavigationInfo(
                        OperatorScreenFragmentType.ERR_INFO, oduErrInfo
                    )
                )
            }
        }
    }

    companion object {

        fun newInstance(i: Int): FragmentOduListing {
            return FragmentOduListing()
        }
    }





    lateinit var binding: OduMgmtFragmentBinding

    /**
     * Logging and timing happen only while the flag set in onResume is still true. Clearing it
     * after the check keeps repeated list emissions from logging twice.
     */
    private fun logEventODUMgmt() {
        if (AmplitudeDuration.isODUMgmtLoading) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventODULoading()
        }
        AmplitudeDuration.isODUMgmtLoading = false
    }


    private fun logEventODULoading() {
        AmplitudeAnalytics.getInstance().initialize(context)
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_ODU_MANAGEMENT)
    }


    override fun onResume() {
        super.onResume()
        // Ends with the loading flag true and a fresh start time, so the next list emission
        // measures time from this resume.
        AmplitudeDuration.isODUMgmtLoading = false
        AmplitudeDuration.isODUMgmtEng =  true
        AmplitudeAnalytics.getInstance().startDate()
        AmplitudeDuration.isODUMgmtLoading = true
    }


}
