/*
 * Lists the gateways that can replace the one named in the launching intent and hands the chosen
 * pair to the next step. onCreate reads the old gateway, builds the list UI and starts the load
 * through the view model. Status updates for the GATEWAY_LIST task then drive the spinner, the
 * list and the empty state. Tapping a row stores it in newGatewayInfo, which gates the Next
 * button. An OK result from adding a gateway triggers a fresh load of the list.
 */
package com.talveza.vcc.replacegateway

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveza.vcc.AddGatewayActivity
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.databinding.ActivityGatewayToReplaceBinding
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo
import com.talveza.vcc.model.gatewaylist.GatewayInfo
import com.talveza.vcc.model.gatewaylist.GatewayInfoList
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo
import com.talveza.vcc.util.getReplaceGatewayDetailActivityIntent
import com.talveza.vcc.util.getStringValue
import dagger.android.AndroidInjection
import javax.inject.Inject
import spencerstudios.com.bungeelib.Bungee

/**
 * Replace gateway, first step: pick the free gateway that takes the place of the one passed in.
 * Next opens GatewayReplaceDetailsActivity; its OK result is passed back to the caller.
 */
class GatewayListToReplaceActivity : BaseActivity(), GatewayListItemCallback {

    lateinit var binding: ActivityGatewayToReplaceBinding

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelProviderFactory is only set by AndroidInjection.inject in onCreate;
     * reading the lateinit earlier would throw.
     */
    private val viewModelGatewayListToReplace: ViewModelGatewayListToReplace by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelGatewayListToReplace::class.java)
    }

    private lateinit var oldGatewayInfo: GatewayDetailsInfo
    /**
     * Stays null until a row is picked. Next is disabled while it is null, and its click handler
     * also returns early on null.
     */
    private var newGatewayInfo: ReplaceGatewayInfo? = null
    private lateinit var adapter: ReplaceGatewayAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing extra, or one of the wrong type, throws at once. showGateways and the Next
        // handler both read the old gateway.
        oldGatewayInfo = intent.getSerializableExtra(KEY_GATEWAY_INFO) as? GatewayDetailsInfo
            ?: throw IllegalArgumentException("An Intent must contains argument of type GatewayDetailsInfo")
        binding = ActivityGatewayToReplaceBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        setUpView()
        observeTaskStatusLivedata()
        viewModelGatewayListToReplace.loadGatwayList()
    }

    private fun setUpView() {
        binding.layoutLogo.toolbarTitle.text = getStringValue(R.string.add_gateway_to_replace)
        binding.layoutLogo.txtViewSave.visibility = View.GONE
        binding.layoutLogo.toolbarBack.setOnClickListener { onBackPressed() }
        adapter = ReplaceGatewayAdapter(this, emptyList(), this)
        binding.recyclerviewGateway.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewGateway.adapter = adapter
        binding.btnNext.isEnabled = false
        binding.btnNext.setOnClickListener {
            val newInfo = newGatewayInfo ?: return@setOnClickListener
            // Turns the old gateway into the same ReplaceGatewayInfo shape as the picked one:
            // display name, vendor thing ID and password.
            val oldInfo = ReplaceGatewayInfo(oldGatewayInfo.thingDisplayName, oldGatewayInfo.vendorThingID, oldGatewayInfo.thingPassword)
            startActivityForResult(getReplaceGatewayDetailActivityIntent(oldInfo, newInfo), REQUEST_REPLACE)
            Bungee.slideLeft(this)
        }
        binding.btnAddGatewayById.setOnClickListener { addGateway(false) }
        binding.btnAddGatewayByQrCode.setOnClickListener { addGateway(true) }
    }

    private fun addGateway(byQrCode: Boolean) {
        // Collapses the floating action menu before leaving. The two add buttons differ only in
        // the flag passed here.
        binding.multipleActionsUp.collapse()
        startActivityForResult(Intent(this, AddGatewayActivity::class.java)
            .putExtra("TAG_ADD_GATEWAY_QR_CODE", byQrCode), REQUEST_ADD_GATEWAY)
        Bungee.slideLeft(this)
    }

    private fun observeTaskStatusLivedata() {
        viewModelGatewayListToReplace.taskStatusLivedata.observe(this) {
            // The status LiveData can carry other tasks, so null statuses and any task other than
            // GATEWAY_LIST are ignored.
            if (it == null || it.taskId != TaskId.GATEWAY_LIST) return@observe
            when (it) {
                is TaskStatus.WORKING -> binding.progressBar.visibility = View.VISIBLE
                is TaskStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A response of another type becomes null through the safe cast and is shown
                    // as the empty state, the same as an error.
                    showGateways(it.response as? GatewayInfoList)
                }
                is TaskStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    showGateways(null)
                }
            }
        }
    }

    private fun showGateways(gatewayInfoList: GatewayInfoList?) {
        val list = mutableListOf<Any>()
        // Free gateways are listed without the one being replaced, and rediscovered ones follow
        // unfiltered. For example, free [A, B] with old B and rediscovered [C] gives [A, C]. Null
        // lists add nothing.
        gatewayInfoList?.freeThings?.filter { it.vendorThingID != oldGatewayInfo.vendorThingID }?.let { list.addAll(it) }
        gatewayInfoList?.reDiscoveredThings?.let { list.addAll(it) }
        adapter.reset(list)
        binding.emptyLayout.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerviewGateway.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Only GatewayInfo and ReDiscoveryGatewayInfo items produce a selection. Any other type clears
     * the selection and disables Next.
     */
    override fun actionPerform(newgatewayInfo: Any) {
        newGatewayInfo = when (newgatewayInfo) {
            is GatewayInfo -> ReplaceGatewayInfo(newgatewayInfo.thingDisplayName, newgatewayInfo.vendorThingID, newgatewayInfo.thingPassword)
            is ReDiscoveryGatewayInfo -> ReplaceGatewayInfo(newgatewayInfo.thingDisplayName, newgatewayInfo.vendorThingID, newgatewayInfo.thingPassword)
            else -> null
        }
        adapter.notifyDataSetChanged()
        binding.btnNext.isEnabled = newGatewayInfo != null
    }

    override fun onItemClick(model: GatewayInfo) {
        actionPerform(model)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result from either child screen leaves this screen unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_REPLACE -> {
                // Reports OK to whichever activity started this one, then closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
            // A gateway may have been added, so the list is loaded again. newGatewayInfo is not
            // cleared by this reload.
            REQUEST_ADD_GATEWAY -> viewModelGatewayListToReplace.loadGatwayList()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        Bungee.slideRight(this)
    }

    companion object {
        private const val KEY_GATEWAY_INFO = "gateway_info"
        private const val REQUEST_REPLACE = 1009
        private const val REQUEST_ADD_GATEWAY = 1010

        /**
         * Use this intent to start the screen, because onCreate throws without the
         * GatewayDetailsInfo extra.
         */
        fun getIntent(context: Context, gatewayInfo: GatewayDetailsInfo): Intent {
            return Intent(context, GatewayListToReplaceActivity::class.java).apply {
                putExtra(KEY_GATEWAY_INFO, gatewayInfo)
            }
        }
    }
}
