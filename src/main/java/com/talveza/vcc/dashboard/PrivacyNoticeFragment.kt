/*
 * Shows the privacy notice in a WebView and records the user's acceptance of it. onViewCreated
 * reads the "policy_changes" extra from the host activity's intent, loads the notice page in the
 * selected server-side language, and wires up the checkbox and accept button. Pressing accept
 * shows a waiting dialog and asks SaveAcceptanceAPIController to save a "PrivacyPolicy"
 * acceptance, whose result returns through the SaveAcceptanceListener callbacks. A successful save
 * or a server error resets the stored user and logs out through the host, which is cast to both
 * BaseActivity and PrivacyAndTermsConditionActivity. The controller is recreated in onStart and
 * has its listener removed in onStop.
 */
package com.talveza.vcc.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import androidx.annotation.RequiresApi
import com.talveza.vcc.LogInActivity
import com.talveza.vcc.PrivacyAndTermsConditionActivity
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
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.showWaitingDialog
import com.talveza.vcc.util.MyCustomToast

/*
* PrivacyNotice status call
* */
class PrivacyNoticeFragment : BaseFragment(), ScrollViewListener, SaveAcceptanceListener {

    var activity : Activity? = null
    lateinit var binding : NewPrivacyNoticeFragmentBinding
    private lateinit var prefUtil : PreferenceUtil
    private lateinit var saveAcceptanceController : SaveAcceptanceAPIController
    /**
     * Stays null when the intent lacks the extra; onScrollChanged compares it with
     * "privacy_update" to decide on the notice card.
     */
    private var policyChanged : String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewPrivacyNoticeFragmentBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity()
        prefUtil = PreferenceUtil(context)

        // Must follow the assignment of activity above, because loadData reads that activity's
        // intent.
        loadData()

        // Needs prefUtil to be set first, because the page URL takes its language code from it.
        init()
        // Stays visible until CustomWebChromeClient receives the page title.
        binding.progressBar.visibility = View.VISIBLE
        // onStart runs after this and assigns a new instance in its place.
        saveAcceptanceController = SaveAcceptanceAPIController(this)
    }

    private fun init() {
        binding.webview.webChromeClient = CustomWebChromeClient()
        binding.webview.webViewClient = CustomWebViewClient()
        binding.webview.settings.apply {
            javaScriptEnabled = true
        }

        // The lang query value is the server-side code of the language stored in preferences.
        binding.webview.loadUrl("https://portal.example/privacy.html?h_content=true&lang=${prefUtil.selectedLanguage.serverSideLangCode}&from=web")

        binding.buttonAccept.setOnClickListener {onAcceptButtonClicked() }
        // The checkbox decides whether the accept button can be used.
        binding.checkBoxTermsAccept.setOnCheckedChangeListener {button, isChecked -> onCheckSelected(button, isChecked)}
    }
    //fetch data from intent
    private fun loadData() {
        val privacyDataIntent = activity?.intent
        if (privacyDataIntent != null)
            policyChanged = privacyDataIntent.getStringExtra("policy_changes")
    }

    fun onAcceptButtonClicked() {
        // The dialog is skipped while the activity is finishing, but the save request below is
        // sent in either case.
        if(!(context as Activity).isFinishing)
            appCompatActivity.showWaitingDialog()
        // The result comes back through onSuccess, onFailure or serverError.
        saveAcceptanceController.start("PrivacyPolicy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Checked gives an enabled button at full opacity; unchecked gives a disabled button at half
     * opacity.
     */
    fun onCheckSelected(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.buttonAccept?.isEnabled = true
            binding.buttonAccept?.alpha = 1.0f
        } else {
            binding.buttonAccept?.isEnabled = false
            binding.buttonAccept?.alpha = 0.5f
        }
    }

    override fun onScrollChanged(scrollView: CustomScrollView, x: Int, y: Int, oldx: Int, oldy: Int) {
        // The last child holds the content, and diff is the space left below the visible area. For
        // example, bottom 2000, height 800 and scrollY 1200 give 0, so the end has been reached.
        val view = scrollView.getChildAt(scrollView.childCount - 1) as View
        val diff = view.bottom - (scrollView.height + scrollView.scrollY)
        if (diff == 0) {
            // reached the bottom of the content
            if(TextUtils.equals(policyChanged, "privacy_update"))
                // TextUtils.equals returns false for a null policyChanged, so the card is hidden
                // in that case.
                binding.cardViewPrivacyNotice.visibility = View.VISIBLE
            else
                binding.cardViewPrivacyNotice.visibility = View.GONE
        }
    }

    /*
    * save acceptance api response
    * */
    override fun onSuccess(response: SuccessResponse<SaveAcceptanceResponseModel>) {
        dismissWaitingDialog()
        // Becomes true only when the metadata reports isSuccessful as true; a null response or
        // null metadata leaves the user logged in.
        var isSSN = false
        if(response != null && response.responseMetadata != null && response.responseMetadata?.isSuccessful == true){
            isSSN = true
        }
        if(isSSN){
            val resetPref = activity as BaseActivity
            // The stored user ID is parsed with toInt, which throws if it is not numeric.
            resetPref.resetUser(prefUtil.userDetails.userID!!.toInt(),LogInActivity::class.java,true)
            (activity as PrivacyAndTermsConditionActivity).logoutUser()
        }
    }

    override fun onFailure(errormessage: String) {
        dismissWaitingDialog()
        context?.let { MyCustomToast(it).showToast(errormessage) }
    }

    /**
     * Does the same reset and logout as a successful save.
     */
    override fun serverError() {
        val resetPref = activity as BaseActivity
        resetPref.resetUser(prefUtil.userDetails.userID!!.toInt(),LogInActivity::class.java,true)
        (activity as PrivacyAndTermsConditionActivity).logoutUser()
    }

    override fun onStart() {
        super.onStart()
        // Attaches a fresh controller so save callbacks reach this fragment again after a stop.
        saveAcceptanceController = SaveAcceptanceAPIController(this)
    }

    override fun onStop() {
        super.onStop()
        // Detaches this fragment from the controller while it is stopped.
        saveAcceptanceController.removeListener()
    }

    inner class CustomWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The arrival of a title is taken as the page being ready enough to hide the spinner.
            binding!!.progressBar.visibility = View.GONE
        }
    }

    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Every new page load shows the spinner again.
            binding!!.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
        }

        // links are opened outside the app
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            super.shouldOverrideUrlLoading(view, request)
            // Sends the URL to an ACTION_VIEW intent; returning true stops the WebView from
            // loading it itself.
            view.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(request.url.toString())))
            return true
        }
    }
}
