/*
 * Shows one paged error list in a RecyclerView and drives its progress bars, swipe-refresh
 * indicator and empty-state layout from the view model's paged loading status. ErrorBaseFragment
 * supplies the view model, the adapter and the page info. This class inflates the binding in
 * getFragmentView, wires refresh and the list in setUpView, and maps each PagedLoadingStatus to
 * view changes in observePageLoadingStatusLivedata. Pulling to refresh calls refreshData, and its
 * status changes come back through the same observer.
 */
package com.talveza.vcc.error_mgmnt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talveza.vcc.R
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.databinding.FragmentHistoryListContentBinding
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails

class FragmentErrorList :
    ErrorBaseFragment() {

    /**
     * Set in getFragmentView, and every other method here reads it.
     */
    lateinit var binding:FragmentHistoryListContentBinding

    private var pagedLoadingStatusLiveData:LiveData<PagedLoadingStatus>? = null

    override fun observePageLoadingStatusLivedata() {

        //removed the old live data then assign with new one and add observers to the new one
        pagedLoadingStatusLiveData?.removeObservers(this)

        // The fragment itself is the owner of this observer. If the model's LiveData is null, the
        // field becomes null and nothing is observed.
        pagedLoadingStatusLiveData = viewModelErrBaseFragment.pageLoadingStatusLivedata?.apply {
            observe(this@FragmentErrorList, Observer {
                it ?: return@Observer
                when (it) {
                    PagedLoadingStatus.LOADING -> {
                        showProgress()
                    }
                    PagedLoadingStatus.LOADED -> {
                        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
                        hideProgress()

                        // Only a count of exactly 0 shows the empty layout. A null count, before
                        // any count has arrived, hides it.
                        if (viewModelErrBaseFragment.errCountLiveData.value == 0) {
                            showError()
                        } else {
                            hideError()
                        }
                    }
                    // A failed load reuses the same empty layout with its no-errors title, since
                    // showError does not use any message.
                    PagedLoadingStatus.ERROR -> {
                        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
                        showError()
                        hideProgress()
                    }
                    // A refresh shows only the swipe indicator. LOADED or ERROR clears it.
                    PagedLoadingStatus.REFRESHING -> {
                        binding.swipeRefreshLayout.isRefreshing = true
                    }
                    PagedLoadingStatus.PAGING -> {
                        showPagingProgress()
                    }
                }
            })
        }


    }



    private fun showPagingProgress() {
        binding.pagingProgressBar.visibility = View.VISIBLE
    }

    override fun getFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentHistoryListContentBinding.inflate(LayoutInflater.from(context),container,false)
        return binding.root
    }

    override fun setUpView(view: View, savedInstanceState: Bundle?) {
        binding.errLayout.errTitle.text = appCompatActivity.getStringValue(R.string.no_err_to_display)
        logDetails("ErrorBase->${stuffErrorPageInfo.errorScreenType}-> view model ${viewModelErrBaseFragment.stuffErrPageInfo}")
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModelErrBaseFragment.refreshData()
        }
        binding.recyclerViewErrHistList.layoutManager = LinearLayoutManager(appCompatActivity, RecyclerView.VERTICAL,false)
        binding.recyclerViewErrHistList.adapter = errorInfoPagedListAdapter
    }

    override fun resetPageContent() {

    }

    /**
     * The center spinner and the empty layout never show together, because starting a load hides
     * the error.
     */
    override fun showProgress() {
        binding.progressBarCenter.visibility = View.VISIBLE
        hideError()
    }

    override fun hideProgress() {
       // Hides both the first-load spinner and the bottom paging bar, so LOADED and ERROR also end
       // a PAGING state.
       binding.progressBarCenter.visibility = View.GONE
       binding.pagingProgressBar.visibility = View.GONE
    }

    /**
     * msg is not used. The layout shows the title set in setUpView.
     */
    override fun showError(msg: String) {
         binding.errLayout.root.visibility = View.VISIBLE
     }

     override fun hideError() {
         binding.errLayout.root.visibility = View.GONE
     }

    override fun scroolToPosition(position: Int) {
        binding.recyclerViewErrHistList.let {
             it.scrollToPosition(position)
        }
    }
}
