/*
 * Shows a paged list of gateway entries whose kind comes from a serializable argument, and offers
 * a confirmation step that asks the view model to rediscover one gateway. getInstance stores the
 * type in the arguments, and the lazy view model reads it back on first access. onCreateView must
 * assign binding before onViewCreated calls setupList, which observes the view model's paged
 * LiveData, feeds the adapter and switches between the list and the no-content layout. Row taps go
 * from the adapter to GatewayListItemCallbkImpl, which calls showRediscoverDialog on this
 * fragment.
 */
package com.talveza.vcc.gatewaydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveza.vcc.R
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.data.gateway.GatewayDetails
import com.talveza.vcc.databinding.FreeGatewayFragmentBinding
import com.talveza.vcc.fragments.BaseFragment
import javax.inject.Inject

class FragmentGatewayList : BaseFragment() {
    /**
     * Because of lazy, the view model is fetched and its gatewayFragmentType set only once per
     * fragment instance, on first use; viewmodelProviderFactory must already be injected by then
     * or the lateinit read throws.
     */
    private val viewModelGatewayList: ViewModelGatewayList by lazy {
        ViewModelProvider(
            this@FragmentGatewayList,
            viewmodelProviderFactory
        ).get(ViewModelGatewayList::class.java).apply {

            // If the fragment was not built through getInstance, obj is null or of another type,
            // the safe cast yields null and the elvis branch throws IllegalArgumentException.
            val obj = arguments?.getSerializable(KEY_GATEWAY_FRAGMENT_TYPE)

            (obj as? GatewayFragmentType)?.let {
                this.gatewayFragmentType = it
            } ?: throw IllegalArgumentException("Argument must contains GatewayFragmentType Object")

        }
    }

    companion object {
        private const val KEY_GATEWAY_FRAGMENT_TYPE = "key_gateway_fragment_type"

        /**
         * Use this instead of the constructor: the type travels in the arguments Bundle, which the
         * system keeps when it recreates the fragment.
         */
        fun getInstance(gatewayFragmentType: GatewayFragmentType): FragmentGatewayList {
            return FragmentGatewayList().apply {

                arguments = Bundle().apply {
                    putSerializable(KEY_GATEWAY_FRAGMENT_TYPE, gatewayFragmentType)
                }

            }
        }

    }

    lateinit var binding: FreeGatewayFragmentBinding

    @Inject
    lateinit var viewmodelProviderFactory: ViewModelProvider.Factory

    /**
     * The adapter and the callback both live as long as the fragment, and the callback keeps a
     * reference to this fragment so it can call showRediscoverDialog.
     */
    private val freeReDiscoverPagedListAdapter: FreeReDiscoverPagedListAdapter by lazy {
        FreeReDiscoverPagedListAdapter(gatewayListItemCallbk)
    }

    private val gatewayListItemCallbk: GatewayListItemCallbk by lazy {
        GatewayListItemCallbkImpl(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FreeGatewayFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }


    /**
     * Second confirmation reached from the units popup; only the rediscover button sends the
     * gateway's vendorThingID to the view model, and cancel just closes.
     */
    fun showRediscoverDialog(gatewayDetails: GatewayDetails) {

        val alertDialogObj = DialogController(activity).rediscoverDevicesPopup()
        val textViewRediscover = alertDialogObj.findViewById<TextView>(R.id.txt_view_rediscover)
        val textViewCancel = alertDialogObj.findViewById<TextView>(R.id.txt_view_cancel)
        textViewCancel.setOnClickListener { alertDialogObj?.dismiss() }
        textViewRediscover.setOnClickListener {
            alertDialogObj?.dismiss()
            viewModelGatewayList.reDsicoverGateway(gatewayDetails.vendorThingID)
        }

    }

    private fun setupList() {

        // The observer is bound to viewLifecycleOwner, so a recreated view registers a fresh
        // observer and the old one stops. A null or empty list hides the RecyclerView and shows
        // the no-content layout.
        viewModelGatewayList.getGatewayListPagedListLivedata().observe(viewLifecycleOwner, Observer {

            freeReDiscoverPagedListAdapter.submitList(it)

            if (it.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.linearNoContent.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.linearNoContent.visibility = View.GONE
            }

        })

        // An adapter that receives its list before it is attached still holds that list, so the
        // order relative to the observer does not matter.
        binding.recyclerView.layoutManager = LinearLayoutManager(appCompatActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = freeReDiscoverPagedListAdapter
        // Pull-to-refresh does nothing here
        binding.swipeRefreshLayout.setOnRefreshListener {
        }

    }

}
