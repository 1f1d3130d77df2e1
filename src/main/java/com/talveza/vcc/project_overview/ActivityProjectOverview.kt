/*
 * Shows the overview screen for one project. A caller builds the launch intent with getIntent,
 * passing the project id and name. onCreate injects dependencies, inflates the layout, reads the
 * id and hands control to setupview. setupview configures the toolbar, fills its title from the
 * name extra and adds a ProjectOverviewFragment built for that id. The id must be read before
 * setupview runs, since the fragment is created from it.
 */
package com.talveza.vcc.project_overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.databinding.ActivityProjectOverviewBinding
import com.talveza.vcc.fragments.ProjectOverviewFragment
import dagger.android.AndroidInjection

class ActivityProjectOverview: BaseActivity() {
    lateinit var binding: ActivityProjectOverviewBinding
    lateinit var projectId: String

    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    companion object {
        private const val KEY_PROJECT_ID = "key_project_id"
        private const val KEY_PROJECT_NAME = "key_project_name"

        fun getIntent(context: Context, projectId: String, projectName: String): Intent {
            return Intent(context, ActivityProjectOverview::class.java).apply {
                putExtra(KEY_PROJECT_ID, projectId)
                putExtra(KEY_PROJECT_NAME, projectName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        binding = ActivityProjectOverviewBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)

        setContentView(binding.root)
        // A launch without the id extra fails here with IllegalArgumentException instead of
        // opening a fragment with no project.
        projectId = intent.getStringExtra(KEY_PROJECT_ID)
            ?: throw IllegalArgumentException("An intent must contains an Project ID")
        setupview()
    }

    private fun setupview() {
        setSupportActionBar(binding.layoutLogo.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }

        // A missing name extra falls back to the overview string resource.
        binding.layoutLogo.toolbarTitle.text = intent.getStringExtra(KEY_PROJECT_NAME) ?: getString(R.string.overview)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, ProjectOverviewFragment.getInstance(projectId))
            .commit()


        binding.layoutLogo.toolbarBack.setOnClickListener{
            onBackPressed()
        }
    }
}
