/*
 * Base fragment for the error screens. In onCreate it reads a StuffErrorPageInfo from its
 * arguments and later seeds a view model with it. After the subclass inflates and sets up its
 * view, it observes the view model's loading status, paged error list, task status and error
 * count. Each paged list goes to the adapter and decides whether the empty state shows. On the
 * error list screen, a non-empty list also starts listening for dashboard navigation requests so
 * the list can scroll to one error, while Amplitude flags time the loading.
 */
package com.talveza.vcc.error_mgmnt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList

import com.talveza.vcc.amplitude.AmplitudeAnalytics
import com.talveza.vcc.amplitude.AmplitudeDuration
import com.talveza.vcc.amplitude.Constant
import com.talveza.vcc.dashboard.DashboardViewModel
import com.talveza.vcc.dashboard.OperatorScreenNavigationInfo
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.odu.OduErrInfo
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.model.projectError.dto.IduDetailsDto
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.openUnitAffectedActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

abstract class ErrorBaseFragment : BaseFragment() {

    /**
     * Kept so the old source can be unobserved before a new one is attached.
     */
    private var errCountLiveData: LiveData<Int>? = null

    /**
     * Kept so the old source can be unobserved, and so the navigation observer can read the loaded
     * list when it looks for a scroll position.
     */
    private var errorPagedListLiveData: LiveData<PagedList<ErrorInfo>>? = null

    lateinit var stuffErrorPageInfo: StuffErrorPageInfo


    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Error code from the last navigation request; it is cleared after scrolling only on the error
     * list screen.
     */
    var errorCode: String = ""

    /**
     * Built on first access, which needs the injected factory and stuffErrorPageInfo, so it must
     * not be read before onCreate; the page info is pushed into the view model only at that first
     * access.
     */
    val viewModelErrBaseFragment by lazy {
        ViewModelProvider(this, viewModelProviderFactory)[ViewModelErrBaseFragment::class.java].apply {
            stuffErrPageInfo = stuffErrorPageInfo
        }
    }

    /**
     * Scoped to the activity, so it is shared with other fragments and carries the dashboard's
     * navigation requests.
     */
    private val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(appCompatActivity, viewModelProviderFactory).get(
            DashboardViewModel::class.java
        )
    }

    val errorListItemCallback by lazy {
        object : ErrorListItemCallback {
            override fun onItemClick(t: ErrorInfo) {

            }

            /**
             * Acts only when the error has an errorIduId; the errorAction value itself is not
             * checked.
             */
            override fun actionPerform(errorAction: ErrorAction, errorInfo: ErrorInfo) {
                errorInfo.errorIduId?.let {
                    appCompatActivity.openUnitAffectedActivity(
                        IduDetailsDto().apply {
                            // A missing or non-numeric iduID becomes 0; for example, "12" gives 12
                            // and "A1" gives 0.
                            iduID = errorInfo.iduID?.toIntOrNull() ?: 0
                            errorIduId = errorInfo.errorIduId
                            errorSystemId = errorInfo.errorSystemNumber
                            thingID = errorInfo.thingID
                            projectId = errorInfo.projectId
                        })
                }
            }

        }
    }

    val errorInfoPagedListAdapter by lazy {
        ErrorInfoPagedListAdapter(
            errorListItemCallback
        )
    }

   private val observerScrollToPosition by lazy {
        Observer<OperatorScreenNavigationInfo?> { operatorScreenNavigationInfo ->
            if (operatorScreenNavigationInfo == null) return@Observer
            // Any navigation payload that is not an OduErrInfo is ignored.
            val scrollInfo = operatorScreenNavigationInfo.data as? OduErrInfo
            if (scrollInfo == null) return@Observer
            // Clears the shared request so that it is not handled again when the observer fires
            // once more.
            dashboardViewModel.navigateToOperatorScreen(null)
            errorCode = "${scrollInfo.errorCode}"
            // The scroll position comes from searching the currently loaded page list for the
            // error code.
            if (stuffErrorPageInfo.errorScreenType == ErrorScreenType.ERROR_LIST) {
                scroolToPosition(
                    viewModelErrBaseFragment.findErrorPosition(
                        errorPagedListLiveData?.value,
                        errorCode, scrollInfo
                    )
                )
                errorCode = ""
            }
        }
    }


    /**
     * Attaches the observers for the current view; the list and count observers first detach their
     * older source, so repeated calls do not stack them.
     */
    private fun resetContent() {
        observePageLoadingStatusLivedata()
        observeErrorPagedListLivedata()
        observertaskStatusLivedata()
        observeErrCountLivedata()
    }

    /**
     * Values are not used, but the LiveData stays observed for the lifetime of the view.
     */
    private fun observertaskStatusLivedata() {
        viewModelErrBaseFragment.taskStatusLivedata.observe(viewLifecycleOwner,
            { })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelProviderFactory, which both lazy view models need before first use.
        AndroidSupportInjection.inject(this)
    }

    abstract fun scroolToPosition(position: Int)

    abstract fun setUpView(view: View, savedInstanceState: Bundle?)

    abstract fun getFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    abstract fun hideProgress()

    abstract fun resetPageContent()

    abstract fun showProgress()
    abstract fun showError(msg: String = "")
    abstract fun hideError()

    abstract fun observePageLoadingStatusLivedata()


    /**
     * Restarts the timer on each resume and leaves the loading flag set, so the next list that
     * arrives logs a loading time again.
     */
    override fun onResume() {
        super.onResume()
        AmplitudeDuration.isErrorHandlingLoading=false
        AmplitudeDuration.isErrorHandlingEng = true
        AmplitudeAnalytics.getInstance().startDate()
        AmplitudeDuration.isErrorHandlingLoading=true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing or wrongly typed arguments throw, so fragments must be made through getInstance.
        stuffErrorPageInfo =
            (arguments?.get(KEY_ERR_PAGE_INFO) as? StuffErrorPageInfo)
                ?: throw IllegalArgumentException("Bundle must contains argument of type ErrorScreenType")
        logDetails("ErrorBase->${stuffErrorPageInfo.errorScreenType}")
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // Starts the loading timer; the paged list observer ends it and logs once when a list
        // arrives.
        AmplitudeDuration.isErrorHandlingLoading=true
        AmplitudeAnalytics.getInstance().startDate()
        return getFragmentView(inflater, container, savedInstanceState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass setup runs before any observer attaches, so its views exist when the first
        // values arrive.
        setUpView(view, savedInstanceState)
        resetContent()
    }

    private fun observeErrCountLivedata() {
        errCountLiveData?.removeObservers(viewLifecycleOwner)
        errCountLiveData = viewModelErrBaseFragment.errCountLiveData
        errCountLiveData?.observe(viewLifecycleOwner, Observer { count ->
            count?.let {
                // The empty state shows only when loading has finished and the count is zero or
                // less; a null count is ignored.
                if (!viewModelErrBaseFragment.isCurrentStatusIsLoading() && it <= 0) showError()
                else hideError()
            }
        })
    }

    private fun observeErrorPagedListLivedata() {
        errorPagedListLiveData?.removeObservers(viewLifecycleOwner)
        errorPagedListLiveData = viewModelErrBaseFragment.getPagedListLivedata()
        errorPagedListLiveData?.observe(viewLifecycleOwner,
            Observer { pagedList ->
                errorInfoPagedListAdapter.submitList(pagedList)
                // On the error list, a non-empty list starts listening for scroll requests and, if
                // the timer is still running, ends the timer and logs the event.
                if (!pagedList.isNullOrEmpty() && stuffErrorPageInfo.errorScreenType == ErrorScreenType.ERROR_LIST) {
                    observeScreenNavigationInfoScreenLivedata()
                    if(AmplitudeDuration.isErrorHandlingLoading) {
                        AmplitudeAnalytics.getInstance().endDate()
                        AmplitudeAnalytics.getInstance().sumTime()
                        logEventErrorHandlingLoading()
                    }
                    AmplitudeDuration.isErrorHandlingLoading=false
                }
                // An empty list on either screen shows the error state and closes any running
                // timer; the cleared flag keeps the event from logging twice.
                if(pagedList.size==0){
                    showError()
                    if(AmplitudeDuration.isErrorHandlingLoading) {
                        AmplitudeAnalytics.getInstance().endDate()
                        AmplitudeAnalytics.getInstance().sumTime()
                        logEventErrorHandlingLoading()
                    }
                    AmplitudeDuration.isErrorHandlingLoading=false
                }
                else hideError()
            })
    }

    fun observeScreenNavigationInfoScreenLivedata() {
        // Always passes the same lazy observer, so later list updates under the same owner do not
        // register it again.
        dashboardViewModel.operatorScreenNavigationInfoLiveData.observe(viewLifecycleOwner,observerScrollToPosition)
    }

    fun logEventErrorHandlingLoading(){
        // Sets up the Amplitude client with this fragment's context before logging the error info
        // event.
        AmplitudeAnalytics.getInstance().initialize(context)
        AmplitudeAnalytics.getInstance() .logEventWithProperties(Constant.EVENT_ERROR_INFO)
    }

    companion object {
        private const val KEY_ERR_PAGE_INFO = "key_err_page_info"

        fun getInstance(stuffErrorPageInfo: StuffErrorPageInfo): ErrorBaseFragment {
            // Both screen types get a FragmentErrorList; the page info in the arguments tells them
            // apart.
            val fragment = when (stuffErrorPageInfo.errorScreenType) {
                ErrorScreenType.ERROR_HISTORY -> FragmentErrorList()
                ErrorScreenType.ERROR_LIST -> FragmentErrorList()
            }
            val bundle = Bundle()
            // Read back in onCreate under the same key.
            bundle.putSerializable(KEY_ERR_PAGE_INFO, stuffErrorPageInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
