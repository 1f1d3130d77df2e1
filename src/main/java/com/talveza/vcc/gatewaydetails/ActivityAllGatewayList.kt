/*
 * Shows the gateway list screen: a toolbar titled with the gateways string above tabs bound to a
 * view pager whose pages come from GatewaySectionPagerAdapter. onCreate injects dependencies,
 * inflates the view binding, makes the layout edge to edge, sets it as content, and then wires up
 * the toolbar and pager.
 */
package com.talveza.vcc.gatewaydetails

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.databinding.GatewayListActivityBinding

import dagger.android.AndroidInjection

import javax.inject.Inject

class ActivityAllGatewayList : BaseActivity() {
    lateinit var binding: GatewayListActivityBinding
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    private val activityGatewayListViewModel: ActivityGatewayListViewModel by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ActivityGatewayListViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first, because the lazy view model reads the lateinit factory and
        // fails if it is read before injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = GatewayListActivityBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        setupView()
    }


    private fun setupView() {
        initToolbar()
        binding.viewpagerMain.adapter = GatewaySectionPagerAdapter(this, supportFragmentManager)
        binding.tabs.setupWithViewPager(binding.viewpagerMain)
    }


    private fun initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.layoutLogo.toolbarTitle.text = getString(R.string.gateways)
    }




}
