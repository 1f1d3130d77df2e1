/*
 * Shows a two-tab pager holding the current project's error list and error history, plus a header
 * overflow menu that appears only when the selected tab has errors. The project ID comes from the
 * activity-scoped DashboardViewModel. The selected tab and both error counts come from a second
 * activity-scoped view model. onViewCreated reads the project, builds the pager in setupView and
 * then observes the counts, and both a page change and a count change lead to updateHeaderContent.
 * observeProjectChangeLivedata rebuilds the pager for a new project, and the menu's download item
 * opens a picker for that project.
 */
package com.talveza.vcc.error_mgmnt

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.talveza.vcc.R
import com.talveza.vcc.dashboard.DashboardViewModel
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.LayoutFragmentErrHistoryAndLstBaseContentBinding
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.uam.DataHolder
import com.talveza.vcc.util.checkPermissionGranted
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.openErroDownloadCalPicke

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class FragmentErrorHistoryAndListBaseContent : BaseFragment() {

    lateinit var binding: LayoutFragmentErrHistoryAndLstBaseContentBinding
    private lateinit var projectID: String

    private lateinit var preferenceUtil: PreferenceUtil
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    private val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(appCompatActivity, viewModelProviderFactory).get(
            DashboardViewModel::class.java)
    }
    /**
     * This model is scoped to the activity, so the selected tab outlives page changes. resetData
     * runs only once per fragment instance, the first time this property is read.
     */
    private val viewModelFragmentErrHistoryAndListBaseContent by lazy {
        val vmodel = ViewModelProvider(appCompatActivity, viewModelProviderFactory).get(ViewModelFragmentErrHistoryAndListBaseContent::class.java)
        vmodel.resetData()
        vmodel
    }

    /**
     * Both count LiveData are built on first access with the projectID of that moment and keep
     * that ID afterwards. This is why onViewCreated sets projectID before
     * observeErrorCountLivedata reads them.
     */
    private val errListCountLivedata: LiveData<Int> by lazy {
        viewModelFragmentErrHistoryAndListBaseContent.getErrCount(StuffErrorPageInfo(ErrorScreenType.ERROR_LIST,projectID))
    }

    private val errHistoryCountLivedata: LiveData<Int> by lazy {
        viewModelFragmentErrHistoryAndListBaseContent.getErrCount(StuffErrorPageInfo(ErrorScreenType.ERROR_HISTORY,
            projectID)
        )
    }
    private val erroFragmentPagerAdapter: ErrFragmentPagerAdapter by lazy {
        ErrFragmentPagerAdapter(appCompatActivity, appCompatActivity.supportFragmentManager, "a")
    }
    /**
     * Page positions index this array, so the tab order of ErrFragmentPagerAdapter must match the
     * declaration order of ErrorScreenType.
     */
    private val errTypeArr by lazy {
        ErrorScreenType.values()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFragmentErrHistoryAndLstBaseContentBinding.inflate(
            LayoutInflater.from(context), container, false)
        return binding.root
    }
    /**
     * Picks the count of whichever tab is selected and treats a count that has not arrived yet as
     * 0. For example, history selected with a count of 3 and download permission granted shows the
     * menu, while a null count gives 0 and hides it.
     */
    private fun updateHeaderContent() {
        val errPageInfo = viewModelFragmentErrHistoryAndListBaseContent.selectedScreenType
        val errCount = when (errPageInfo) {
            ErrorScreenType.ERROR_LIST -> {
                errListCountLivedata.value ?: 0
            }
            ErrorScreenType.ERROR_HISTORY -> {
                  (errHistoryCountLivedata.value ?: 0)
            }
        }
        // The menu is only offered when there are errors and the user may download them
        binding.actionMenuOption.visibility = if (errCount > 0 && DataHolder.isErrorHandlingDownloadPermissionGranted(preferenceUtil)) View.VISIBLE else View.GONE


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to an empty ID when the dashboard has no project yet. preferenceUtil is
        // created before the observers because updateHeaderContent reads it.
        projectID = dashboardViewModel.currentProjectInfoLivedata.value?.id ?: ""
        preferenceUtil = PreferenceUtil(context)
        setupView(projectID)
        observeErrorCountLivedata()
    }

    /**
     * Each observer refreshes the header only while its own tab is selected, so a count change on
     * the hidden tab leaves the menu alone. Switching tabs refreshes the header from
     * onPageSelected instead.
     */
    private fun observeErrorCountLivedata() {
        errListCountLivedata.observe(viewLifecycleOwner, Observer {
            if (viewModelFragmentErrHistoryAndListBaseContent.selectedScreenType == ErrorScreenType.ERROR_LIST) {
                updateHeaderContent()
            }
        })
        errHistoryCountLivedata.observe(viewLifecycleOwner, Observer {
            if (viewModelFragmentErrHistoryAndListBaseContent.selectedScreenType == ErrorScreenType.ERROR_HISTORY) {
                updateHeaderContent()
            }
        })
    }

    fun observeProjectChangeLivedata() {
        logDetails("project change observe start","BASECONTENT")
        projectID = dashboardViewModel.currentProjectInfoLivedata.value?.id ?: ""
        setupView(projectID)
    }

    private fun setupView(projectId: String) {

        // Opens the menu and then tints the icon red. The popup's dismiss listener puts back the
        // plain icon and clears this tint.
        binding.actionMenuOption.setOnClickListener {
            showPopupMenu(it)

            ImageViewCompat.setImageTintMode(binding.actionMenuOption,PorterDuff.Mode.SRC_ATOP)

            ImageViewCompat.setImageTintList(binding.actionMenuOption,
                ColorStateList.valueOf(appCompatActivity.resources.getColor(R.color.colorRed)))

        }

        // setupView can run again on a project change, so old page listeners are dropped before a
        // new one is added. Otherwise each page change would update the header more than once.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.adapter =
            ErrFragmentPagerAdapter(appCompatActivity, childFragmentManager, projectId)
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Stores the new tab as its ErrorScreenType before the header refresh, because
            // updateHeaderContent reads that value.
            override fun onPageSelected(position: Int) {
                viewModelFragmentErrHistoryAndListBaseContent.selectedScreenType =
                    errTypeArr[position]
                updateHeaderContent()
            }
        })
    }


    private fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(appCompatActivity, view, Gravity.END)
        val inflater = popupMenu.menuInflater
        val menu = popupMenu.menu
        inflater.inflate(R.menu.main_error_list, menu)

        val shortByItem = menu.findItem(R.id.action_short_by)
        shortByItem.title = view.context.getStringValue(R.string.sort_by)

        val filterByItem = menu.findItem(R.id.action_filter_by)
        filterByItem.title = view.context.getStringValue(R.string.filter_by)

        val actionDownload = menu.findItem(R.id.action_download)
        actionDownload.title = view.context.getStringValue(R.string.download)

        popupMenu.setOnDismissListener {
            logDetails("POPUP _dismiss")
            binding.actionMenuOption.setImageResource(R.drawable.menu_icon_more_option)
            ImageViewCompat.setImageTintList(view as ImageView,null)
        }

        binding.actionMenuOption.setImageResource(R.drawable.ic_icon_more_selected)
        // Only the download item has an action here. Every click, sort and filter included, is
        // reported as handled by returning true.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                R.id.action_download -> {
                    // On API 28 and below, the storage write permission is checked first, and a
                    // missing grant consumes the click without opening the picker. Newer versions
                    // open the picker straight away. Both pass the current project ID, or an empty
                    // string when there is none.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        if (!appCompatActivity.checkPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            return@setOnMenuItemClickListener true
                        }
                        appCompatActivity.openErroDownloadCalPicke(dashboardViewModel.currentProjectInfoLivedata.value?.id ?: "")
                    } else {
                        appCompatActivity.openErroDownloadCalPicke(dashboardViewModel.currentProjectInfoLivedata.value?.id ?: "")
                    }

                }
            }
            true
        }
        popupMenu.show()
    }
}
