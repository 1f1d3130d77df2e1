/*
 * Runs the launch screen: it checks for a forced app update, checks the network and the saved
 * token, and then sends the user to a sign-up, login or password screen or to the base class's
 * init(). onCreate attaches two LiveData observers and starts a country/state request on
 * SplashViewModel. The request's status drives a waiting dialog, and on ERROR it moves on to
 * splashScreen(). The force-update LiveData either shows an update dialog or also calls
 * splashScreen(). proceed() sets a flag on the ViewModel, so however many of these paths fire,
 * navigation happens once.
 */
package com.talveza.vcc

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.talveza.vcc.activity.BaseSplashActivity
import com.talveza.vcc.amplitude.AmplitudeAnalytics
import com.talveza.vcc.amplitude.AmplitudeDuration
import com.talveza.vcc.amplitude.Constant
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.UserDetailsController
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.data.ForceUpdateInfo
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.splash.SplashViewModel
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.JwtHelper
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.navigateToPlaystore
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.AndroidInjection
import javax.inject.Inject

class SplashScreenActivity : BaseSplashActivity() {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    private val preferenceUtil by lazy { PreferenceUtil(this) }
    private val SPLASH_TIME_OUT = 2000
    /**
     * Lazy, because the factory only exists after AndroidInjection.inject in onCreate; touching
     * this before injection throws on the lateinit factory.
     */
    private val splashViewModel by lazy { ViewModelProvider(this, viewModelProviderFactory).get(SplashViewModel::class.java) }
    private var customCommonDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before any use of splashViewModel, since
        // the lazy ViewModel needs the injected factory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        // Both observers are attached before the request starts, so its status and the update info
        // reach this activity.
        observeTaskStatusLivedata()
        observeForceUpdateLivedata()
        splashViewModel.getCountryStateDetail()

        AmplitudeAnalytics.getInstance().initialize(this)
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_LAUNCH_APP)
        // Marks this launch as the splash flow for duration tracking, and startDate() records the
        // start time.
        AmplitudeDuration.isLoginSplash = true
        AmplitudeAnalytics.getInstance().startDate()
    }

    private fun observeForceUpdateLivedata() {
        splashViewModel.appBaseRepository.getForceUpdateLivedata().observe(this, {
            if (it == null)
                return@observe
            // buildVersion is a string parsed with toInt(), which throws on non-numeric text. "35"
            // with an update available shows the dialog; "34" or no update goes straight on.
            if (it.buildVersion!=null && it.buildVersion!!.toInt()> 34 && it.isUpdateAvaliable())
                showForceUpdateDialog(it)
            else
                splashScreen()
        })
    }

    private fun showForceUpdateDialog(forceUpdateInfo: ForceUpdateInfo) {
        // Kept in a field so splashScreen() can dismiss it if it is still showing.
        customCommonDialog = DialogController(this).customCommonDialog()
        customCommonDialog?.findViewById<TextView>(R.id.txt_view_title)?.text = applicationContext.getString(R.string.msg_app_update_title)
        customCommonDialog?.findViewById<TextView>(R.id.txt_view_msg)?.text = applicationContext.getString(R.string.msg_app_update_default)
        /** button update*/
        customCommonDialog?.findViewById<TextView>(R.id.txt_view_ok)?.apply {
            text = applicationContext.getString(R.string.label_update)
            setOnClickListener {
                customCommonDialog?.dismiss()
                /**go to playstore*/
                this@SplashScreenActivity.navigateToPlaystore()
                // The splash is closed after opening the store, so returning to the app starts a
                // fresh launch.
                finish()
            }
        }
        /** button skip*/
        customCommonDialog?.findViewById<TextView>(R.id.txt_view_cancel)?.apply {
            text = applicationContext.getString(R.string.label_skip)
            setOnClickListener {
                customCommonDialog?.dismiss()
                splashScreen()
            }
            // Without a skip, the cancel button is hidden and back or outside taps cannot close
            // the dialog, so updating is the only way forward.
            if (!forceUpdateInfo.isUpdateSkippable()) {
                visibility = View.GONE
                customCommonDialog?.setCancelable(false)
            }
        }
        customCommonDialog?.show()
    }

    private fun observeTaskStatusLivedata() {
        // The when is turned into an expression by the trailing toString(), which makes it
        // exhaustive over TaskStatus. The else Unit gives the WORKING branch a value.
        splashViewModel.taskStatusLivedata.observe(this, {
            if (it == null)
                return@observe
            when (it) {
                is TaskStatus.WORKING -> {
                    if (!isFinishing)
                        this.showWaitingDialog() else Unit
                }
                is TaskStatus.SUCCESS -> {
                    dismissWaitingDialog()
                }
                is TaskStatus.ERROR -> {
                    // A failed request still continues the launch instead of leaving the user on
                    // the splash.
                    dismissWaitingDialog()
                    splashScreen()
                }
            }.toString()
        })
    }

    private fun splashScreen() {
        if (this.customCommonDialog?.isShowing == true) {
            customCommonDialog?.dismiss()
        }
        // Offline shows a dialog whose retry calls splashScreen() again, recursing until online;
        // cancel finishes every activity in the task.
        if (!ConstantValues.isOnline(this)) {
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.no_internet_message))
                .setPositiveButton(getString(R.string.places_try_again)) { dialogInternet, which ->
                    dialogInternet.dismiss()
                    splashScreen()
                }.setNegativeButton(getString(R.string.cancel)) { dialogExit, which ->
                    finishAffinity()
                }.show()
        } else {
            // With a stored token, user details are fetched first and proceed() runs on each
            // emission whatever the result; the destructured details are not read.
            if (JwtHelper.getInstance().jwtToken != null && JwtHelper.getInstance().jwtToken.isNotEmpty()) {
                UserDetailsController().start().observe(this) {
                    val (_, userDetails) = it
                    proceed()
                }
            } else {
                proceed()
            }
        }
    }

    private fun proceed() {
        // The flag lives on the ViewModel, so it survives rotation. Repeated calls from LiveData
        // emissions, retries or the dialog paths return here without navigating twice.
        if (splashViewModel.isAlreadyProceed)
            return
        splashViewModel.isAlreadyProceed = true
        // When the ViewModel allows sign-up diversion, the launch intent's data picks the screen;
        // otherwise the base class init() runs.
        if (splashViewModel.canDivertUserToSignUp()) {
            handleDynamicLink(intent)

        } else
            init()
    }
    /**
     * Reads the launch intent. An ACTION_VIEW uses its "link" query parameter, while an
     * ACTION_MAIN passes the whole data URI. Missing action, data or link falls back to
     * super.init().
     */
    private fun getQueryParam() {
        if (intent != null) {
            val action = intent.action
            if (action == null) {
                super.init()
                return
            }
            val data = intent.data
            if (data == null) {
                super.init()
                return
            }
            if (Intent.ACTION_VIEW == action) {
                val id = data.getQueryParameter("link")
                if (id == null) {
                    super.init()
                    return
                }
                navigateNext(id)
                return
            }
            if (Intent.ACTION_MAIN == intent.action) {
                navigateNext(data.toString())
                return
            }
            super.init()
        }
    }

    /**
     * Paths are checked by substring in order: register, then login, then forgot password, and the
     * first match wins. For example, ".../user/register?id=abc" opens NewUserSignUpActivity with
     * extra id "abc".
     */
    private fun navigateNext(link: String?) {
        var intent: Intent
        if (link != null && link.contains("/user/register")) {
            intent = Intent(this, NewUserSignUpActivity::class.java)
        } else if (link != null && link.contains("/login")) {
            intent = Intent(this, LogInActivity::class.java)
        } else if (link != null && link.contains("/user/forgotpassword")) {
            intent = Intent(this, ForgotPasswordActivity::class.java)
        } else {
            init()
            return
        }
        // Clearing the task makes the target the root, so back does not return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // A link with no id query parameter passes an empty string.
        val id = Uri.parse(link)?.getQueryParameter("id") ?: ""
        intent.putExtra("id", id)
        startActivity(intent)
        this.finish()
        // Zero resources suppress the switch animation.
        overridePendingTransition(0, 0)
    }

    private fun handleDynamicLink(intent: Intent) {
        // A launch without data (the launcher's) gives a null link, which matches no path, so it
        // falls through to init().
        navigateNext(intent.data?.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The waiting dialog is closed so it does not outlive this activity's window.
        dismissWaitingDialog()
    }
}
