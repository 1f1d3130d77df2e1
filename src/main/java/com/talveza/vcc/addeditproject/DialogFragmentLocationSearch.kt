/*
 * Shows a full-screen dialog whose view model comes from an injected factory, and starts observing
 * the country list as soon as the fragment is created. DaggerDialogFragment injects the fields in
 * onAttach, which runs before onCreate. So the lazy view model can be built inside onCreate.
 * Android then calls onCreateDialog to build the untitled window and onCreateView to inflate the
 * location_search layout into it.
 */
package com.talveza.vcc.addeditproject

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.talveza.vcc.R
import com.talveza.vcc.data.countrystate.CountryInfo
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class DialogFragmentLocationSearch : DaggerDialogFragment() {

    private lateinit var projectId: String

    private var adapterState: SearchBaseAdapter<CountryInfo>? = null

    lateinit var appCompatActivity: AppCompatActivity

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Built on first access. It needs viewModelProviderFactory to be injected already, which holds
     * from onCreate onward but not before onAttach.
     */
    private val viewModelCountryState: ViewModelCountryState by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelCountryState::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an AppCompatActivity.
        appCompatActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.location_search, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, because onCreateDialog reads it when it builds the
        // dialog right afterwards.
        this.setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        initAutoCompleteTextView()
    }

    private fun initAutoCompleteTextView() {
        // The fragment itself is the lifecycle owner, so the observer lives until the fragment is
        // destroyed, not just its view.
        viewModelCountryState.countryListLivedata.observe(this) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is removed here, before the fragment gives the dialog its content
        // view, because a window feature cannot be requested once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.RED))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val KEY_PROJECT_ID = "key_prject_id"

        /**
         * The string goes into the arguments bundle, so it survives the fragment being recreated
         * by the system.
         */
        fun getInstance(location: String): DialogFragmentLocationSearch {
            val dialogFragmentLocationSearch = DialogFragmentLocationSearch()
            val args = Bundle()
            args.putString(KEY_PROJECT_ID, location)
            dialogFragmentLocationSearch.arguments = args
            return dialogFragmentLocationSearch
        }
    }
}
