/*
 * Shows a paged list of in-app notifications, filtered by a category chosen in a spinner. Choosing
 * a category goes to the view model, whose selected-category LiveData calls refreshList.
 * refreshList swaps the observed paged-list LiveData and passes each list to the paged adapter,
 * and every adapter data change then works out which rows show a date header. Other observers show
 * or hide a waiting dialog from the loading status, mark unread notifications as read, and keep
 * the count that the Clear All menu checks before it opens its confirm dialog. An EventBus
 * subscription, registered in onStart and removed in onDestroy, reloads the list when a
 * notification update is posted.
 */
package com.talveza.vcc.notification.inapp

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.base.SpinnerBaseAdapter
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.ActivityInAppNotificationsBinding
import com.talveza.vcc.dialog.DialogButtonInfo
import com.talveza.vcc.dialog.DialogInfo
import com.talveza.vcc.dialog.showCustomCommonDialog
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.util.AppErr
import com.talveza.vcc.util.DialogButtonClbkListener
import com.talveza.vcc.util.InAppNotificationUpdate
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.performNotificationAction
import com.talveza.vcc.util.showSnackbarCustom
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityInAppNotification : BaseActivity() {

    private val TAG ="ActivityInAppNotification"

    companion object{
        /**
         * Set in each onCreate, so checkOperationViewScreenShowing throws
         * UninitializedPropertyAccessException if it is called before any instance of this
         * activity has been created.
         */
        lateinit var preferenceUtil: PreferenceUtil

        fun checkOperationViewScreenShowing() : Boolean {
            return preferenceUtil.getBooleanData(preferenceUtil.KEY_IS_OPERATION_SCREEN)
        }
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory must already be injected when this is first read; onCreate injects
     * before setupView touches the view model.
     */
    private val viewModelInAppNotification: ViewModelInAppNotification by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(
            ViewModelInAppNotification::class.java
        )
    }

    private val adapterNotificationCategories:SpinnerBaseAdapter<NotificationCategory> by lazy { SpinnerBaseAdapter(viewModelInAppNotification.listNotificationCategories, 0) }

    val LOG_TAG = "Adapter Change"

    /**
     * The row callbacks route actions to the view model or the performNotificationAction
     * extension. canShowDate only logs and returns false, so headers come from canShowHeader,
     * which refreshDateHeaderMap sets.
     */
    private val inAppNotifictionPagedListAdapter:InAppNotifictionPagedListAdapter by lazy { InAppNotifictionPagedListAdapter(object :InAppNotificationListItemActionCallbk{
        override fun performNotificationAction(inAppNotficationDetail: InAppNotficationDetail, isCancelDismissAction: Boolean) {
            this@ActivityInAppNotification.performNotificationAction(viewModelInAppNotification.appBaseRepository, inAppNotficationDetail, isCancelDismissAction)
        }

        override fun canShowDate(position: Int, notificationId: Int, dateValue: String): Boolean {
            logDetails("position->$position","TAG")
            return false
        }

        override fun onRefreshClick(notificationId: Int) {
            viewModelInAppNotification.onRefreshClick( notificationId)
        }

    } ) }

    /**
     * Keeps the LiveData now observed so that refreshList can detach it before it observes a new
     * one.
     */
    private var pagedListLivedata: LiveData<PagedList<InAppNotficationDetail>>? = null

    lateinit var binding: ActivityInAppNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelProviderFactory is set before anything
        // can read the lazy view model.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityInAppNotificationsBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)

        preferenceUtil = PreferenceUtil(this)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and registering the same subscriber
        // twice makes EventBus throw, so registration is skipped when it is already active.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    private fun setupView() {

        initToolbar()

        // A Spinner also reports its first selection once laid out, so this fires for position 0
        // and loads the first category without user input.
        binding.spinnerNotificationCategories.onItemSelectedListener = object:AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                v?.findViewById<TextView>(R.id.label_title)?.setTextColor(getColorVal(R.color.black))
                // The adapter keeps the chosen index, and the list position maps directly to
                // listNotificationCategories.
                adapterNotificationCategories.selectedPosition = position
                viewModelInAppNotification.changeSelectedNotificationCategory(viewModelInAppNotification.listNotificationCategories.get(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.spinnerNotificationCategories.adapter = adapterNotificationCategories

        binding.recyclerViewNotifications.apply {
            layoutManager = LinearLayoutManager(this@ActivityInAppNotification, LinearLayoutManager.VERTICAL,false)
            adapter = inAppNotifictionPagedListAdapter
        }


        // Observers are attached after the adapters are set, so the first category emission
        // already finds an adapter to submit to.
        observeSelectedCategoryLivedata()
        observeNonMandatoryAnNonActionabelCountLivedata()
        observeUnreadNonMandatoryAnNonActionabelCountLivedata()
        observeTaskStatusLivedata()

        registerDataSetObserverForList()

    }

    private fun registerDataSetObserverForList(){
        // All four range callbacks rebuild the header map. Paging inserts items page by page, so
        // each new page is re-scanned from the top.
        inAppNotifictionPagedListAdapter.registerAdapterDataObserver(object:RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                logDetails("RangeInserted", LOG_TAG)
                refreshDateHeaderMap()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                logDetails("RangeRemoved", LOG_TAG)
                refreshDateHeaderMap()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                logDetails("RangeMoved", LOG_TAG)
                refreshDateHeaderMap()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                refreshDateHeaderMap()
                logDetails("RangeChanged", LOG_TAG)
            }

        })
    }

    // Only the first item of each date shows the date header
    private fun refreshDateHeaderMap() {
        // Rebuilt from scratch over the whole current list, with no incremental update. Example:
        // dates A, A, B at indexes 0 to 2 give the map A→0 and B→2, and canShowHeader values true,
        // false, true.
        viewModelInAppNotification.mapDateVisibilty.clear()

        inAppNotifictionPagedListAdapter.currentList?.forEachIndexed { index, inAppNotficationDetail ->

            val date = inAppNotficationDetail.notificationDateTimeInfo.date
            var visibilty: Boolean = true

            if(viewModelInAppNotification.mapDateVisibilty.get(date) == null){
                visibilty = true
                viewModelInAppNotification.mapDateVisibilty.put(date,index)
            }else
                visibilty = false

            inAppNotficationDetail.canShowHeader = visibilty
        }

        // notifyDataSetChanged reaches onChanged, which the observer above does not override, so
        // this does not call refreshDateHeaderMap again.
        inAppNotifictionPagedListAdapter.notifyDataSetChanged()

    }

    private fun observeTaskStatusLivedata() {

        viewModelInAppNotification.pageLoadingStatusLivedata.observe(this, Observer {

            // A null status is ignored. REFRESHING and PAGING leave the dialog as it is, so only
            // the initial load shows the blocking waiting dialog.
            when(it ?: return@Observer){
                PagedLoadingStatus.LOADING -> showWaitingDialog()
                PagedLoadingStatus.LOADED -> dismissWaitingDialog()
                PagedLoadingStatus.REFRESHING,
                PagedLoadingStatus.PAGING -> {/*do nothing*/}
                PagedLoadingStatus.ERROR -> {
                    dismissWaitingDialog()
                    this.showSnackbarCustom(binding.recyclerViewNotifications,getStringValue(AppErr.ERR_RESP_SOMTHING_WRONG.errMsgResId) )
                }
            }

        })
    }

    private fun observeNonMandatoryAnNonActionabelCountLivedata() {

        // The value is not used here. onOptionsItemSelected reads this LiveData's value directly
        // for the Clear All check.
        viewModelInAppNotification.livedataNonMandatoryAndNonActionableNotificationCount.observe(this, Observer {

            if(it == null)
                return@Observer

        })
    }

    private fun observeUnreadNonMandatoryAnNonActionabelCountLivedata() {
        viewModelInAppNotification.livedataUnreadNotificationCount.observe(this, Observer {

            if(it == null)
                return@Observer
            // Nothing is done for zero, so the read-status update runs only while at least one
            // unread notification is counted.
            if(it.toInt() == 0)
                return@Observer

            viewModelInAppNotification.changeReadStatusOfNonActionableAndMandatoryNotifications()
        })
    }

    private fun observeSelectedCategoryLivedata() {

        viewModelInAppNotification.selectedNotificationCategoryLivedata.observe(this, Observer {

            if(it == null)
                return@Observer
            refreshList(it)

        })

    }

    private fun updatePrevPosition(postion:Int,notificationId:Int){
    }

    private fun refreshList(notificationCategory:NotificationCategory){
        // The old list is cleared and its observers removed first, so a previous category's
        // LiveData can no longer push lists into the adapter.
        pagedListLivedata?.let { livedata->
            inAppNotifictionPagedListAdapter.submitList(null)
            livedata.removeObservers(this)
        }

        pagedListLivedata = viewModelInAppNotification.inappNotificationPagedListLivedata

        pagedListLivedata?.observe(this@ActivityInAppNotification, Observer {
            // An empty result shows the empty label. hideError restores the spinner once a list
            // has items.
            if(it.isEmpty()) showError(notificationCategory)
            else hideError()
            inAppNotifictionPagedListAdapter.submitList(it)
        })
    }

    private fun hideError(){
        binding.labelNoNotification.visibility = View.GONE
        binding.spinnerNotificationCategories.alpha = 1.0F
        binding.spinnerNotificationCategories.isEnabled = true
    }

    private fun showError(notificationCategory:NotificationCategory) {
        binding.labelNoNotification.visibility = View.VISIBLE
        dismissWaitingDialog()
        // With ALL empty the spinner is dimmed to 0.4 and disabled. For any other category it
        // stays enabled so the user can pick another one.
        if(notificationCategory == NotificationCategory.ALL){
            binding.spinnerNotificationCategories.alpha = 0.4F
            binding.spinnerNotificationCategories.isEnabled = false
        }else{
            binding.spinnerNotificationCategories.alpha = 1F
            binding.spinnerNotificationCategories.isEnabled = true
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.layoutLogo.toolbarTitle.text = getStringValue(R.string.label_notifications)
        binding.layoutLogo.toolbarBack.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Null until onCreateOptionsMenu runs.
     */
    var menuItemClearAll : MenuItem? = null
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu resource file.
        menuInflater.inflate(R.menu.menu_in_app_notification_screen, menu)
        menuItemClearAll = menu?.findItem(R.id.action_clear_all)
        return true
    }

    /**
     * Built once, on the first Clear All tap, and reused for later taps.
     */
    private val clearAllDialogInfo:DialogInfo by lazy { setupClearNotificationDialog() }

    private fun setupClearNotificationDialog() : DialogInfo{
        val title: String = getString(R.string.msg_clear_notification_dialog_title)
        val message: Spanned = HtmlCompat.fromHtml(getString(R.string.msg_clear_notification_dialog_msg),HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The HTML-parsed message is wrapped as a SpannableString before it is passed to
        // DialogInfo.
        val spannable: Spanned = SpannableString(message)
        val dialogButtonNeagativeInfo= DialogButtonInfo(getString(R.string.cancel))
        // Only the confirm button carries a callback, which asks the view model to clear all
        // notifications. Cancel has no listener.
        val dialogButtonPositiveInfo= DialogButtonInfo(getString(R.string.confirm), object :DialogButtonClbkListener{
            override fun onButtonClk() {
                viewModelInAppNotification.clearAllNotification()
            }
        })

        return DialogInfo(title,spannable,dialogButtonNeagativeInfo,dialogButtonPositiveInfo)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_clear_all -> {
                // A missing value counts as 0. With 0 the tap is consumed and no dialog opens;
                // otherwise the dialog is shown and the call falls through to super.
                val countNotifications = viewModelInAppNotification.livedataNonMandatoryAndNonActionableNotificationCount.value ?: 0

                if(countNotifications == 0){
                    return true
                }

                this.showCustomCommonDialog(clearAllDialogInfo)
            }

        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, so the subscription stays active while the
        // activity is stopped and ends only when it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the handler can touch the view model and re-observe
     * LiveData directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInAppNotificationUpdate(inAppNotificationUpdate: InAppNotificationUpdate){
        Log.d(TAG, "onInAppNotificationUpdate")
        // Relabels the cancel button of the notification named in the event, then reloads the
        // list.
        viewModelInAppNotification.updateEcoGeniusCancelButtonLabel("Dismiss",inAppNotificationUpdate.notificationId)
        // Reloads with the category the spinner currently shows. The spinner selection is not
        // changed here.
        refreshList(viewModelInAppNotification.selectedNotificationCategoryLivedata.value ?: NotificationCategory.ALL)
    }
}
