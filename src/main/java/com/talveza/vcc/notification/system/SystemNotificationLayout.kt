/*
 * Shows a horizontally paged strip of in-app notifications in a ViewPager2 and keeps it in step
 * with a view model built on the injected repository. XML attributes choose the screen and the
 * mandatory flag, which are handed to the view model before its count and paged-list LiveData are
 * observed. The count drives the "current/total" label, the arrow buttons, wrap-around paging and
 * a timed auto-advance, and the item on the current page picks the background colour. Host resume
 * and pause start and stop the timer, and adapter clicks go back to the repository, the host
 * activity or the refresh callback. Detaching from the window unhooks every observer, and the next
 * attach hooks them up again.
 */
package com.talveza.vcc.notification.system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talveza.vcc.R
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.databinding.LayoutSystemNotificationBinding
import com.talveza.vcc.dialog.showNotificationDetailDialog
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.getLocalizedRes
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.performNotificationAction
import javax.inject.Inject

class SystemNotificationLayout : ConstraintLayout, LifecycleOwner, LifecycleObserver {
    /**
     * Callers get the lazily built registry on this view, but the LiveData observers and the
     * resume/pause hooks are tied to the host's lifecycle instead.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Fires only after addLifecycleObserver has registered this view with an AppCompatActivity
     * host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startAutoTransition()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopAutoTransition()
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appBaseRepository: AppBaseRepository
    /**
     * Latest value from totalStripNotificationCountLiveData, or 0 when it emits null. Wrap-around
     * paging and auto-advance use it as the page count, so it is expected to match the adapter's
     * list size.
     */
    private var totalNotificationCount = 0
    /**
     * Index of the page last reported by onPageSelected. It feeds the counter text and indexes the
     * adapter list to pick the background colour.
     */
    private var currentPage = 0
    private var binding: LayoutSystemNotificationBinding? = null
    internal lateinit var appScreen: AppScreen
    private var isMandatory = false

    /**
     * Optional; until it is set, refreshParentPage does nothing.
     */
    private var sysRefreshActionCallbk: SystemNotificationRefreshActionCallbk? = null
    fun setSystemNotificationRefreshActionCallbk(sysRefreshActionCallbk: SystemNotificationRefreshActionCallbk) {
        this.sysRefreshActionCallbk = sysRefreshActionCallbk
    }

    /**
     * Built directly with the injected repository rather than through viewModelProviderFactory, so
     * it lives only as long as this view. It is first touched in init(), after injection has run.
     */
    private val viewModelSystemNotificationLayout: ViewModelSystemNotificationLayout by lazy {
        ViewModelSystemNotificationLayout(appBaseRepository)
    }
    /**
     * Resolved on first use, and throws IllegalAccessException when the context is neither an
     * AppCompatActivity nor a Fragment. Every observe and removeObserver call, and each
     * auto-advance tick, goes through it.
     */
    private val lifeCycleOwner: LifecycleOwner by lazy {
        getLifecycleOwner()
    }
    private val systemNotificationPagedListAdapter by lazy {
        SystemNotificationPagedListAdapter(object : SystemNotificationListItemCallbk {
            override fun stopAutoTransition() {
                this@SystemNotificationLayout.stopAutoTransition()
                logDetails("Stop Transition", TAG)
            }

            override fun startAutoTransition() {
                logDetails("Start Transition", TAG)
                this@SystemNotificationLayout.startAutoTransition()
            }

            // Always returns false, so this callback never lets an item show its date.
            override fun canShowDate(position: Int, notificationId: Int, dateValue: String): Boolean {
                return false
            }

            override fun removeFromStrip(notificationId: Int) {
                appBaseRepository.removeNotificationFromStrip(notificationId)
            }

            // Auto-advance pauses while the detail dialog is open and restarts on dismiss, however
            // the dialog is closed.
            override fun showNotificationDetailPopup(inAppNotficationDetail: InAppNotficationDetail) {
                stopAutoTransition()
                context.showNotificationDetailDialog(inAppNotficationDetail)
                    .setOnDismissListener {
                        startAutoTransition()
                    }
            }

            // Records the refresh against this view's screen in the repository, then asks the host
            // to reload through refreshParentPage.
            override fun onRefreshClick(notificationId: Int) {
                appBaseRepository.updateKindlyRefreshNotificationStatus(notificationId, appScreen)
                refreshParentPage()
            }

            override fun performNotificationAction(
                inAppNotficationDetail: InAppNotficationDetail,
                isCancelDismissAction: Boolean
            ) {
                // The action runs only when the context is an AppCompatActivity; with any other
                // context the click has no effect.
                if (context is AppCompatActivity) {
                    (context as AppCompatActivity).performNotificationAction(
                        appBaseRepository,
                        inAppNotficationDetail,
                        isCancelDismissAction
                    )
                }

            }
        })
    }
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * Runs before any constructor body, so both injected fields are set before init() builds the
     * view model.
     */
    init {
        JCHApplication.getInstance().androidInjector().inject(this)
    }

    /**
     * Views built in code pass no attributes, so init() falls back to the defaults:
     * InstallerDashboard and not mandatory.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * The order matters. The binding must exist before setupView wires up the pager, and the view
     * model needs appScreen and isMandatory before setupView starts observing its LiveData.
     */
    fun init(attrs: AttributeSet? = null) {
        addLifecycleObserver(context)
        binding =
            LayoutSystemNotificationBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SystemNotificationLayout)
        appScreen = getAppScreenFromScreenValue(
            typedArray.getInt(
                R.styleable.SystemNotificationLayout_screen,
                AppScreen.InstallerDashboard.ordinal
            )
        )
        isMandatory = typedArray.getBoolean(R.styleable.SystemNotificationLayout_isMandatory, false)
        viewModelSystemNotificationLayout.appScreen = appScreen
        viewModelSystemNotificationLayout.isMandatory = isMandatory
        // Both attribute values have already been read at this point; the TypedArray must not be
        // used after it is recycled.
        typedArray.recycle()
        setupView()
    }

    private fun getLifecycleOwner(): LifecycleOwner {
        if (context is AppCompatActivity) {
            return context as LifecycleOwner
        } else if (context is Fragment) {
            return context as LifecycleOwner
        } else {
            throw IllegalAccessException("SystemNotificationLayout must be access either from AppcompatActivity or fragment ")
        }
    }

    /**
     * For any other context type no observer is added, so onResume and onPause never fire.
     */
    private fun addLifecycleObserver(context: Context) {
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        } else if (context is Fragment) {
            context.lifecycle.addObserver(this)
        }

    }

    /**
     * Starts false, so the first attach after construction does not register the observers a
     * second time, since setupView already did that.
     */
    private var isDetachedFromHost = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isDetachedFromHost) {
            isDetachedFromHost = false
            addLifecycleObserver(context)
            observeNotificationData()
        }
    }

    /**
     * Stops the timer and removes the lifecycle observer and both LiveData observers from the host
     * before marking the view detached. A later onAttachedToWindow restores all of them.
     */
    override fun onDetachedFromWindow() {
        stopAutoTransition()
        lifeCycleOwner.lifecycle.removeObserver(this)
        viewModelSystemNotificationLayout.totalStripNotificationCountLiveData.removeObservers(lifeCycleOwner)
        viewModelSystemNotificationLayout.notificationPagedlistLivedata.removeObservers(lifeCycleOwner)
        isDetachedFromHost = true
        super.onDetachedFromWindow()
    }

    internal fun refreshParentPage() {
        sysRefreshActionCallbk?.onRefreshClick()
    }

    private fun observeNotificationData() {
        viewModelSystemNotificationLayout.totalStripNotificationCountLiveData.observe(
            lifeCycleOwner,
            Observer {
                com.talveza.vcc.util.logDetails("COUNT $it", TAG)
                // Each count change re-runs refreshContent, which updates the label, the arrows,
                // the timer and the background.
                totalNotificationCount = it ?: 0
                this@SystemNotificationLayout.refreshContent()
            })
        viewModelSystemNotificationLayout.notificationPagedlistLivedata
            .observe(lifeCycleOwner, Observer {
                com.talveza.vcc.util.logDetails("LIST $it", TAG)
                // The transparent container is GONE for a null or empty list and INVISIBLE
                // otherwise, so it keeps its space whenever there are items.
                this@SystemNotificationLayout.binding?.containerTransparent?.root?.visibility =
                    if (it.isNullOrEmpty()) View.GONE else View.INVISIBLE
                systemNotificationPagedListAdapter.submitList(it)
                this@SystemNotificationLayout.updateListContent()
                this@SystemNotificationLayout.postInvalidate()
            })
    }

    private fun setupView() {
        binding?.viewPagerSystemNotification?.setPageTransformer(DepthPageTransformer())
        binding?.viewPagerSystemNotification?.adapter = systemNotificationPagedListAdapter
        observeNotificationData()
        // On the first page, Prev jumps without animation to the last page; for example, with 4
        // items it goes from 0 to 3. From any other page it animates one page back.
        binding?.actionPrev?.setOnClickListener {
            val currentPage = binding?.viewPagerSystemNotification?.currentItem ?: 0
            if (currentPage == 0) {
                binding?.viewPagerSystemNotification?.setCurrentItem(totalNotificationCount - 1, false)
            } else {
                binding?.viewPagerSystemNotification?.setCurrentItem(currentPage - 1, true)
            }
        }
        // On the last page, Next jumps without animation to page 0; from any other page it
        // animates one page forward.
        binding?.actionNext?.setOnClickListener {
            val currentPage = binding?.viewPagerSystemNotification?.currentItem ?: 0
            if (currentPage == totalNotificationCount - 1) {
                binding?.viewPagerSystemNotification?.setCurrentItem(0, false)
            } else {
                binding?.viewPagerSystemNotification?.setCurrentItem(currentPage + 1, true)
            }
        }

        binding?.viewPagerSystemNotification?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                com.talveza.vcc.util.logDetails("Position -> $position ", "onPageSelected")
                currentPage = position
                this@SystemNotificationLayout.refreshContent()
            }

            // Dragging pauses auto-advance and settling to idle restarts it, so the timer counts
            // from the last manual swipe.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        this@SystemNotificationLayout.stopAutoTransition()
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        this@SystemNotificationLayout.startAutoTransition()
                    }
                }
                val currentPage = binding?.viewPagerSystemNotification?.currentItem ?: 0

                // A drag that settles on the first or last page wraps around to the other end
                if (currentPage == totalNotificationCount - 1 || currentPage == 0) {
                    // The states are recorded only while the current item is an end page. If
                    // DRAGGING is followed by IDLE there, the pager jumps to the other end; with a
                    // count of 3, page 0 goes to 2 and page 2 goes to 0.
                    previousState = currentState
                    currentState = state

                    if (previousState == ViewPager2.SCROLL_STATE_DRAGGING && currentState == ViewPager2.SCROLL_STATE_IDLE) {
                        binding?.viewPagerSystemNotification?.setCurrentItem(if (currentPage == 0) totalNotificationCount - 1 else 0, false)
                    }
                }
                com.talveza.vcc.util.logDetails("State:->$state", TAG)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                com.talveza.vcc.util.logDetails("Position -> $position State:->$positionOffset", "onPageScrolled")
            }

        })
        observeTaskStatusLivedata()
        setTouchListener()
        registerDataSetObserver()
    }

    /**
     * Moves, inserts and changes in the adapter all re-run updateListContent. notifyDataSetChanged
     * reports through onChanged, which is not overridden here, so updateListContent does not
     * trigger itself again.
     */
    private fun registerDataSetObserver() {
        systemNotificationPagedListAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                this@SystemNotificationLayout.updateListContent()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                this@SystemNotificationLayout.updateListContent()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                this@SystemNotificationLayout.updateListContent()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                this@SystemNotificationLayout.updateListContent()
            }
        })
    }

    /**
     * Every item's header flag becomes true only when the list holds more than one item; a single
     * item gets false. The whole adapter is then redrawn so that the flags take effect.
     */
    private fun updateListContent() {
        com.talveza.vcc.util.logDetails("Refreshing", TAG)
        systemNotificationPagedListAdapter.currentList?.let { taskList ->
            taskList.forEach {
                it.canShowHeader = taskList.size > 1
            }
            systemNotificationPagedListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A count of exactly 1 hides both arrows but keeps their space. Any other count, including 0,
     * makes them visible, although refreshContent hides their whole row for 0 or 1.
     */
    private fun hideUnhideNextPreviousActionButton() {
        if (totalNotificationCount == 1) {
            binding?.actionPrev?.isInvisible = true
            binding?.actionNext?.isInvisible = true
        } else {
            binding?.actionPrev?.isVisible = true
            binding?.actionNext?.isVisible = true
        }
    }

    private fun observeTaskStatusLivedata() {}

    private fun setTouchListener() {}


    /**
     * With 0 or 1 notifications, the counter row is hidden and auto-advance stops. Otherwise both
     * numbers are padded to two digits, so page index 2 of 12 gives "03" and "12" for the label,
     * and the timer restarts.
     */
    private fun refreshContent() {
        if (totalNotificationCount == 0 || totalNotificationCount == 1) {
            binding?.stripNotificationNextPrevActionLayout?.isInvisible = true
            stopAutoTransition()
        } else {
            val resource = context.getLocalizedRes()
            val total = "$totalNotificationCount".let {
                if (it.toInt() < 10) "0$it" else "$it"
            }
            val value = "${currentPage + 1}".let {
                if (it.toInt() < 10) "0$it" else "$it"
            }
            val countValue = resource.getString(R.string.label_notification_count_value, value, total)
            binding?.notificationCount?.text = countValue
            binding?.stripNotificationNextPrevActionLayout?.isInvisible = false
            com.talveza.vcc.util.logDetails("Count value-> $countValue", TAG)
            startAutoTransition()
        }
        hideUnhideNextPreviousActionButton()

        // The item at currentPage picks the background: the Errors category uses the error colour,
        // and any other category or a null item uses the normal one. An empty list leaves the
        // colour unchanged.
        systemNotificationPagedListAdapter.currentList?.let {
            if (!it.isNullOrEmpty()) {
                val item = it[currentPage]
                if (item?.notificationCategory == NotificationCategory.Errors) {
                    this.setBackgroundColor(bgColorErr)
                } else {
                    this.setBackgroundColor(bgColorNormal)
                }
            }

        }


    }

    /**
     * Returns the AppScreen whose ordinal equals value; a value that matches no ordinal gives
     * InstallerDashboard.
     */
    private fun getAppScreenFromScreenValue(value: Int): AppScreen {
        var toReturn = AppScreen.InstallerDashboard
        AppScreen.values().forEach {
            if (it.ordinal == value) {
                return it
            }
        }
        return toReturn
    }


    /**
     * Clearing any pending post first keeps at most one auto-advance queued. While the view is not
     * attached its handler is null, so nothing is posted.
     */
    internal fun startAutoTransition() {
        stopAutoTransition()
        handler?.postDelayed(autoTransitionRunnableTask, TIME_DELAY_INTRANSITION)

    }

    /**
     * Any exception while removing the callback is only logged, so callers never see it.
     */
    internal fun stopAutoTransition() {
        try {
            handler?.removeCallbacks(autoTransitionRunnableTask)
        } catch (e: Exception) {
            com.talveza.vcc.util.logDetails(
                "Handler $autoTransitionRunnableTask",
                TAG
            )
        }

    }

    /**
     * Each tick moves the pager only while the host is RESUMED and the list holds at least 2
     * items, stepping modulo the count, so with a count of 3 item 2 goes to 0. It then queues the
     * next tick; in any other case the chain stops until startAutoTransition is called again.
     */
    private val autoTransitionRunnableTask: Runnable by lazy {
        Runnable {
            if (lifeCycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.let {
                    val currentItem = it.viewPagerSystemNotification.currentItem
                    val listSize = systemNotificationPagedListAdapter.currentList?.size ?: 0
                    if (listSize != 0 && listSize != 1) {
                        it.viewPagerSystemNotification.setCurrentItem(
                            (currentItem + 1) % totalNotificationCount,
                            true
                        )
                        startAutoTransition()
                    }

                }
            }

        }
    }

    companion object {
        /**
         * 10 seconds between automatic page turns.
         */
        private const val TIME_DELAY_INTRANSITION: Long = 10 * 1000
        private const val TAG = "SystemnotificationLayout"

        /**
         * Both colours are resolved once from the application context, when the companion object
         * is first used.
         */
        private val bgColorErr = JCHApplication.getAppContext().getColorVal(R.color.color_FFC5D3)
        private val bgColorNormal = JCHApplication.getAppContext().getColorVal(R.color.color_D4F9FF)

        /**
         * These live in the companion object, so every instance of this layout shares them; -1
         * means no scroll state has been recorded yet.
         */
        private var previousState = -1
        private var currentState = -1
    }
}
