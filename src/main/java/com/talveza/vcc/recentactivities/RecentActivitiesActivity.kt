/*
 * Screen listing recent activities grouped by date. onCreate injects dependencies, inflates the
 * layout, shows the progress bar, then wires a RecyclerView and asks the view model for the first
 * page. The view model's LiveData then drives what is shown: any result hides the spinner and
 * either shows the no-data view or fills the adapter. Back navigation from the system or the
 * toolbar plays a slide-right transition.
 */
package com.talveza.vcc.recentactivities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.data.recentactivities.RecentActivitiesBody
import com.talveza.vcc.data.recentactivities.RecentActivitiesModel
import com.talveza.vcc.databinding.ActivityRecentActivitiesBinding
import dagger.android.AndroidInjection
import javax.inject.Inject
import spencerstudios.com.bungeelib.Bungee

class RecentActivitiesActivity : BaseActivity() {

    lateinit var list: ArrayList<RecentActivitiesModel>

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    override fun onStop() {
        super.onStop()
    }
    /**
     * Lazy, so the factory is read only after AndroidInjection.inject has set it in onCreate.
     */
    private val recentActivitiesViewModel : RecentActivitiesViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelProviderFactory
        )[RecentActivitiesViewModel::class.java]
    }
    lateinit var binding: ActivityRecentActivitiesBinding
    lateinit var adapter: RecentActivitiesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        binding = ActivityRecentActivitiesBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)

        setContentView(binding.root)

        initViews()
        observeRecentActivitiesLiveData()

    }

    private fun observeRecentActivitiesLiveData() {
        val adapter = RecentActivitiesAdapter()
        val manager: RecyclerView.LayoutManager =
            LinearLayoutManager(applicationContext)
        binding.rvRecentActivities.layoutManager = manager
        binding.rvRecentActivities.itemAnimator = DefaultItemAnimator()
        binding.rvRecentActivities.adapter = adapter


        // Asks for the first page, with offset "0" and up to 100 items; no further pages are
        // requested in this class.
        recentActivitiesViewModel.getRecentActivities(RecentActivitiesBody(offSet = "0", pageSize = 100))
        val recentActivitiesLiveData =  recentActivitiesViewModel.recentActivitiesLiveData
        // Observation is tied to this activity's lifecycle. A null or empty list shows the no-data
        // view, and anything else goes to the adapter.
        recentActivitiesLiveData.observe(this){list ->

            if(list.isNullOrEmpty()){
                binding.progressBar.visibility = View.GONE
                binding.noDataAvailable.visibility = View.VISIBLE

            }else{
                binding.noDataAvailable.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                adapter.setActivityGroups(list)
            }
        }

    }

    private fun initViews() {
        binding.progressBar.visibility = View.VISIBLE
        binding.layoutLogo.toolbarTitle.text = getString(R.string.title_recent_activities)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        Bungee.slideRight(this)
    }

    /**
     * Takes a View so it matches the signature android:onClick expects; it simply delegates to
     * onBackPressed.
     */
    fun toolbarBack(view: View) {
        onBackPressed()
    }
}
