/*
 * Shows the terms and conditions page in a WebView and lets the user accept them through a
 * save-acceptance API call. This fragment is both the scroll listener and the acceptance listener.
 * A success with code 204, or a server error, resets the stored user and asks the host activity to
 * log out. Analytics time is measured from view creation to view destruction, but only when
 * AmplitudeDuration.isTermsAndConditionOn was set before the view was created.
 */
package com.talveza.vcc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talveza.vcc.amplitude.AmplitudeAnalytics
import com.talveza.vcc.amplitude.AmplitudeDuration
import com.talveza.vcc.amplitude.Constant
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.SaveAcceptanceAPIController
import com.talveza.vcc.customview.CustomScrollView
import com.talveza.vcc.customview.ScrollViewListener
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.NewPrivacyNoticeFragmentBinding
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.interfaces.privacyPolicyNTermsCondition.SaveAcceptanceListener
import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.privacyTermsCOnditionUpdation.SaveAcceptanceResponseModel
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.showWaitingDialog

class TermsAndConditionFragment : BaseFragment(), ScrollViewListener, SaveAcceptanceListener {

    lateinit var binding: NewPrivacyNoticeFragmentBinding
    lateinit var prefUtil: PreferenceUtil
    private lateinit var saveAcceptanceController: SaveAcceptanceAPIController
    private var policyChanged: String? = null
    /**
     * Holds the host activity from onViewCreated; the acceptance callbacks cast it to the host
     * activity types.
     */
    var activity: Activity? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflated from context without the container, so the root is not attached here.
        binding = NewPrivacyNoticeFragmentBinding.inflate(LayoutInflater.from(context))

        // Starting the timer here pairs with the end and logging in onDestroyView.
        startDateTermsAndCondition()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // prefUtil and activity are set before loadData() and init(), which read the host intent
        // and the selected language.
        prefUtil = PreferenceUtil(context)
        activity = getActivity()
        loadData()
        init()
        hideCheckboxData()
    }

    private fun hideCheckboxData() {
        // The accept button starts enabled and opaque and the checkbox is hidden, so accepting
        // needs no tick.
        binding.buttonAccept?.apply {
            isEnabled = true
            alpha = 1.0f
        }
        binding.checkBoxTermsAccept.visibility = View.GONE
    }

    private fun init() {
        binding.progressBar.visibility = View.VISIBLE
        saveAcceptanceController = SaveAcceptanceAPIController(this)

        binding.webview.webChromeClient = CustomWebChromeClient()
        binding.webview.webViewClient = CustomWebViewClient()
        binding.webview.settings.javaScriptEnabled=true

        // The query string carries a content flag, the selected language's server-side code and
        // the source marker.
        binding.webview.loadUrl("https://vendor.example/terms-condition.html" + "?h_content=true" + "&lang=" + prefUtil.selectedLanguage.serverSideLangCode+"&from=web")

        binding.buttonAccept.setOnClickListener {
            onAcceptButtonClicked()
        }
    }

    inner class CustomWebChromeClient : WebChromeClient() {
        /**
         * The spinner hides once the page title arrives, not when loading finishes.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            binding.progressBar.visibility = View.GONE
        }
    }

    inner class CustomWebViewClient : WebViewClient() {


        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * Every navigation from the page opens in an outside ACTION_VIEW handler, and returning
         * true stops the WebView loading it itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            super.shouldOverrideUrlLoading(view, request)
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
            return true
        }
    }

    private fun loadData() {
        activity?.intent?.apply {
            // The extra decides in onScrollChanged whether the acceptance card appears.
            policyChanged = getStringExtra("policy_changes")
        }
    }

    fun onAcceptButtonClicked() {
        // Assumes the fragment's context is an Activity; the cast throws otherwise.
        if (!(context as Activity).isFinishing) {
            appCompatActivity.showWaitingDialog()
        }

        // The acceptance type is sent as the literal "TermsAndConditions", and the result comes
        // back through onSuccess, onFailure or serverError.
        saveAcceptanceController.start("TermsAndConditions")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both flags are needed because startDateTermsAndCondition sets the date flag only when
        // the "on" flag was set. Both are cleared so the next view starts fresh.
        if (AmplitudeDuration.isTermsAndConditionOn && AmplitudeDuration.isTermsAndConditionDate) {
            AmplitudeAnalytics.getInstance().endDate()
            AmplitudeAnalytics.getInstance().sumTime()
            logEventTermsCondition()
        }
        AmplitudeDuration.isTermsAndConditionOn = false
        AmplitudeDuration.isTermsAndConditionDate = false
    }

    override fun onScrollChanged(customScrollView: CustomScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {

        // We take the last son in the scrollview
        val view: View = customScrollView.getChildAt(customScrollView.childCount - 1)
        // For example, a child bottom of 2000, a height of 800 and scrollY of 1200 give 0, which
        // means the bottom has been reached.
        val diff = view.bottom - (customScrollView.height + customScrollView.scrollY)

        // if diff is zero, then the bottom has been reached
        if (diff == 0) {
            //checkbox/accept will show only for update policy
            if (TextUtils.equals(policyChanged, "terms_and_condition_updated"))
                binding.cardViewPrivacyNotice.visibility = View.VISIBLE
            else
                binding.cardViewPrivacyNotice.visibility = View.GONE
        }
    }

    override fun onSuccess(response: SuccessResponse<SaveAcceptanceResponseModel>) {
        dismissWaitingDialog()
        // Only code 204 resets the user and logs out; any other code just closes the dialog. The
        // host must be both a BaseActivity and a PrivacyAndTermsConditionActivity, or the as casts
        // throw.
        if (response?.responseMetadata?.responseCode == ConstantValues.SUCCESS_RESPONSE_CODE_204) {
            (activity as BaseActivity).resetUser(prefUtil.userDetails.userID.toInt(), LogInActivity::class.java, true)
            (activity as PrivacyAndTermsConditionActivity)?.logoutUser()
        }
    }

    override fun onFailure(message: String) {
        dismissWaitingDialog()
        // The toast is shown only while the fragment still has a context.
        context?.let { MyCustomToast(it).showToast(message) }
    }

    /**
     * A server error takes the same reset and logout path as a 204 success.
     */
    override fun serverError() {
        dismissWaitingDialog()
        (activity as BaseActivity).resetUser(prefUtil.userDetails.userID.toInt(), LogInActivity::class.java, true)
        (activity as PrivacyAndTermsConditionActivity)?.logoutUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here keeps acceptance callbacks from reaching a destroyed fragment.
        saveAcceptanceController.removeListener()
    }

    fun logEventTermsCondition(){
        // The analytics instance is initialized with this context before the event is logged.
        AmplitudeAnalytics.getInstance().initialize(context)
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_TERMS_CONDITION) }

    fun startDateTermsAndCondition() {
        if (AmplitudeDuration.isTermsAndConditionOn) {
            AmplitudeDuration.isTermsAndConditionDate = true
            AmplitudeAnalytics.getInstance().startDate()
        }
    }
}
