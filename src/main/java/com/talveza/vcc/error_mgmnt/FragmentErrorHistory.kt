/*
 * Shows the error history screen by inflating its list layout. It maps the page-loading status
 * from the base fragment's view model onto progress and error calls.
 */
package com.talveza.vcc.error_mgmnt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talveza.vcc.R
import com.talveza.vcc.data.PagedLoadingStatus

/**
 *Fragment to display error history in a List.
 *
 * */
class FragmentErrorHistory : ErrorBaseFragment() {

    override fun getFragmentView(inflater: LayoutInflater, container: ViewGroup?
                                 , savedInstanceState: Bundle?): View {
        // The container is passed only for layout parameters; with attachToRoot false, the
        // fragment framework attaches the returned view.
        return inflater.inflate(R.layout.fragment_history_list_content, container,
                false)
    }

    override fun setUpView(view: View, savedInstanceState: Bundle?) {
    }

    override fun observePageLoadingStatusLivedata() {
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it stops
        // when the view is destroyed. A recreated view gets a fresh observer instead of a
        // duplicate.
        viewModelErrBaseFragment.pageLoadingStatusLivedata.observe(viewLifecycleOwner) {
            // A null status is ignored, leaving the screen in whatever state it was already
            // showing.
            if (it == null) {
                return@observe
            }

            when (it) {
                PagedLoadingStatus.LOADING -> showProgress()
                PagedLoadingStatus.LOADED -> hideProgress()
                PagedLoadingStatus.ERROR -> showError()
                PagedLoadingStatus.REFRESHING -> TODO("show refreshing in swipe refresh ")
                PagedLoadingStatus.PAGING -> TODO("show bottom progress bar")
            }
        }
    }

    override fun resetPageContent() {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showError(msg: String) {
    }

    override fun hideError() {
    }

    override fun scroolToPosition(position: Int) {
    }


}
