/*
 * Shows a swipeable intro tutorial in a ViewPager, with six or seven slide images depending on a
 * preference flag for saved energy rates, plus titles and details from string arrays. onCreate
 * reads the selected project id from the intent, sets up the toolbar and buttons, then loadData
 * builds the pager adapter; a page-scroll listener swaps Next and Skip for Finish on the last
 * slide. onStart marks the screen as running in preferences and the companion fields and registers
 * on the default EventBus, and onDestroy clears the preference flag and unregisters. A SetPlan
 * event closes the screen after posting UpdateSetPlan, and UpdateASMPopupCount rebuilds the
 * slides.
 */
package com.talveza.vcc.asm_intro

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.ActivityEcoGeniusIntroBinding
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.notification.inapp.ViewModelInAppNotification
import com.talveza.vcc.util.SetPlan
import com.talveza.vcc.util.UpdateASMPopupCount
import com.talveza.vcc.util.UpdateSetPlan
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcoGeniusIntroActivity : BaseActivity() {

    /**
     * Filled by AndroidInjection.inject in onCreate, which must run before
     * viewModelInAppNotification is first read.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    lateinit var binding: ActivityEcoGeniusIntroBinding
    private val custPreferenceUtil: PreferenceUtil by lazy {
        PreferenceUtil(this)
    }
    /**
     * Assigned in loadData; the page listener compares positions against its size to detect the
     * last slide.
     */
    private lateinit var imageTutorials: IntArray
    private lateinit var tutorialTitles: Array<String>
    private lateinit var tutorialDetails: Array<String>
    /**
     * Empty string when the launching intent has no project id extra.
     */
    private lateinit var selectedProjectId: String
    private var isEnergyRatesAdded = false
    private val TAG = "EcoGeniusIntroActivity"

    private val viewModelInAppNotification: ViewModelInAppNotification by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelInAppNotification::class.java)
    }

    companion object {
        var isRunning = false
        /**
         * Holds the most recently started instance; onDestroy clears it only if it is still this
         * one, so a newer instance is not wiped by an older one being destroyed.
         */
        var activityInstance: EcoGeniusIntroActivity? = null
        const val KEY_ACTIVITY_RUNNING: String = "is_activity_running"
        const val KEY_SELECTED_PROJECT_ID: String = "key_selected_project_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set before any later code can use
        // it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityEcoGeniusIntroBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)

         selectedProjectId = intent?.getStringExtra(KEY_SELECTED_PROJECT_ID)?:""

        initToolbar()
        initViews()

        // Must be read before loadData, because it decides which slide set is built.
        isEnergyRatesAdded = custPreferenceUtil.getBooleanData(custPreferenceUtil.KEY_ENERGY_RATES_ADDED)
        loadData()
        binding.tutorialViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // position is the leftmost visible page, so with seven slides Finish appears only
                // once position reaches 6; while dragging from slide 5 toward 6, position stays 5
                // and Next remains.
                if (position + 1== imageTutorials.size) {
                    binding.btnFinish.setVisibility(View.VISIBLE)
                    // INVISIBLE keeps Next's space in the layout, while GONE lets Skip's space
                    // collapse.
                    binding.btnNext.setVisibility(View.INVISIBLE)
                    binding.btnSkip.setVisibility(View.GONE)
                } else {
                    binding.btnFinish.setVisibility(View.GONE)
                    binding.btnNext.setVisibility(View.VISIBLE)
                    binding.btnSkip.setVisibility(View.VISIBLE)
                }
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onStart() {
        super.onStart()
        custPreferenceUtil.saveBooleanData(KEY_ACTIVITY_RUNNING,true)
        isRunning = true
        activityInstance = this
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {

        binding.btnNext.setOnClickListener {
            // Moves forward one page; Next is hidden on the last page.
            binding.tutorialViewPager.setCurrentItem(binding.tutorialViewPager.currentItem + 1)
        }

        binding.btnSkip.setOnClickListener {
            finish()
        }

        binding.btnFinish.setOnClickListener {
            val userId = custPreferenceUtil.userDetails.userID
            // The key joins the user id with KEY_ASM_INTRO, so the visited flag is stored per
            // user.
            custPreferenceUtil.saveASMPopupVisited(userId + custPreferenceUtil.KEY_ASM_INTRO, true)
            finish()
        }
    }

    private fun loadData() {
        // With energy rates saved, the seventh image is left out; the title and detail arrays are
        // loaded whole either way, and the flag is passed to the adapter as well.
        imageTutorials = if (isEnergyRatesAdded) {
            intArrayOf(
                R.drawable.ic_asm_intro1,
                R.drawable.ic_asm_intro2,
                R.drawable.ic_asm_intro3,
                R.drawable.ic_asm_intro4,
                R.drawable.ic_asm_intro5,
                R.drawable.ic_asm_intro6
            )

        } else {
            intArrayOf(
                R.drawable.ic_asm_intro1,
                R.drawable.ic_asm_intro2,
                R.drawable.ic_asm_intro3,
                R.drawable.ic_asm_intro4,
                R.drawable.ic_asm_intro5,
                R.drawable.ic_asm_intro6,
                R.drawable.ic_asm_intro7
            )

        }

        tutorialTitles = resources.getStringArray(R.array.asm_intro_titles)
        tutorialDetails = resources.getStringArray(R.array.asm_intro_details)
        val adapter = EcoGeniusIntroPagerAdapter(
            this, imageTutorials, tutorialTitles, tutorialDetails,selectedProjectId,custPreferenceUtil,isEnergyRatesAdded
        )
        // Each call installs a fresh adapter and re-binds the page indicator to the pager.
        binding.tutorialViewPager.adapter = adapter
        binding.viewpagerIndicator.setViewPager(binding.tutorialViewPager)
    }


    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the preference flag and activityInstance are reset here.
        custPreferenceUtil.saveBooleanData(KEY_ACTIVITY_RUNNING,false)
        if (activityInstance === this) {
            activityInstance = null
        }
        // Unregistering drops the bus's reference to this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Observes with this activity as LifecycleOwner, so updates stop at destroy; each call adds
     * another observer. A null or zero count does nothing, and any positive count marks the
     * EcoGenius alert notifications as read.
     */
    fun observeUnreadNonMandatoryAnNonActionabelCountLivedata() {

        viewModelInAppNotification?.livedataUnreadCategoryNotificationCount?.observe(this,
            { integer: Int? ->
                if (integer == null || integer == 0) {
                    return@observe
                }
                viewModelInAppNotification
                    .changeEcoGeniusReadStatusOfNonActionableAndMandatoryNotifications(NotificationCategory.Alert_EcoGenius)
            })
    }

    /**
     * Delivered on the main thread, so finishing the activity from the handler is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetPlan(setPlan: SetPlan) {
        Log.d(TAG, "SetPlan")
        //Pass update to Refresh the Set Plan status
        EventBus.getDefault().post(UpdateSetPlan())
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateASMPopupCount(updateASMPopupCount: UpdateASMPopupCount) {
        Log.d(TAG, "UpdateASMPopupCount")
        // Rebuilds the adapter using the isEnergyRatesAdded value read in onCreate, since loadData
        // does not read the preference again.
        loadData()
    }
}
