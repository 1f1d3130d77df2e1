/*
 * Decides where the app goes from the splash screen. On a first launch it opens the tutorial.
 * Otherwise it loads the stored user from the repository on an IO thread and handles the result on
 * the main thread. If remember-me is set, it decrypts the stored expiration date and compares it
 * with today. An unexpired session has its access token checked, which leads to the dashboard or
 * to a token refresh. Otherwise the user is reset and sent to login, and load or decision failures
 * also end at login.
 */
package com.talveza.vcc.activity

import android.annotation.SuppressLint
import android.util.Base64
import android.util.Log

import androidx.room.EmptyResultSetException

import com.talveza.algo.Security
import com.talveza.vcc.LogInActivity
import com.talveza.vcc.TutorialActivity
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.TokenValidityController
import com.talveza.vcc.dashboard.DashboardActivity
import com.talveza.vcc.persistence.model.User
import com.talveza.vcc.persistence.repo.Repository
import com.talveza.vcc.util.DateUtil
import com.talveza.vcc.util.launchLogin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
abstract class BaseSplashActivity : BaseActivity() {
    //region:: Inject

    @Inject
    lateinit var mRepository: Repository

    @Inject
    lateinit var mSecurity: Security

    @Inject
    lateinit var mDateUtil: DateUtil

    //endregion

    companion object {
        private const val TAG = "BaseSplashActivity"
    }


    /**
     * Entry point for subclasses: the first-time flag in preferences picks the tutorial, and
     * everyone else goes through the stored-user check.
     */
    protected fun init() {
        if (mPreferenceUtil.isFirstTimeInApp()) {
            launchNext(
                TutorialActivity::class.java,
                false
            )
        } else {
            //if already user is previously logged-in then we will let user go to dashboard activity
            //else user will be redirected to login activity
            onAfterInit()

        }
    }

    private fun onAfterInit() {
        try {
            // The `!!` on userID throws when no user id is stored; that exception is caught by the
            // outer try and leads to login. The `?.` chain skips subscribing when retrieve returns
            // null.
            mRepository
                .retrieve(mPreferenceUtil.getUserDetails().userID!!)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { pUser ->
                        pUser?.run {
                            // Any exception thrown while deciding is logged and sent to login
                            // instead of crashing the subscriber. Examples are a null expiration,
                            // a failed decryption or a missing key asset.
                            try {
                                decision(this)
                            } catch (pE: Exception) {
                                Log.e(TAG, "${pE.message}")
                                this@BaseSplashActivity.launchLogin()
                            }
                        } ?: this@BaseSplashActivity.launchLogin()
                    }, {
                        // Room signals a query that found no row with EmptyResultSetException. Its
                        // message is logged only when non-null, and every error, expected or not,
                        // ends at the login screen.
                        when (it) {
                            is EmptyResultSetException -> {
                                it.message?.run {
                                    Log.e(TAG, this)
                                }
                                this@BaseSplashActivity.launchLogin()
                            }
                            else -> {
                                Log.e(TAG, "${it.message}")
                                this@BaseSplashActivity.launchLogin()
                            }
                        }
                    }
                )
        } catch (pE: Exception) {
            // Catches failures thrown before the subscription exists, such as a missing stored
            // user id, and sends them to login.
            this@BaseSplashActivity.launchLogin()
        }
    }


    /**
     * A user without remember-me is always reset to login. With remember-me, the route depends on
     * the refresh-token expiration.
     */
    private fun decision(pUser: User) {
        if (isRememberMe(pUser)) {
            val lCurrentDate = mDateUtil.getCurrentDate()
            // The expiration is stored as NO_WRAP Base64 of encrypted bytes. It is decoded, then
            // decrypted with the key read from the bundled keystore.key asset.
            val lDecryptedDate = mSecurity.decryptA(
                Base64.decode(
                    pUser.expiration!!,
                    Base64.NO_WRAP
                ), assets.open("keystore.key")
            )

            // Equal dates count as expired. If today equals the decrypted expiration, the result
            // is EQUAL and the user is reset, just as with AFTER.
            when (mDateUtil.compareDates(lCurrentDate, lDecryptedDate)) {
                DateUtil.DateEnum.AFTER, DateUtil.DateEnum.EQUAL -> {
                    // when refresh token has expired
                    try {
                        resetUser(
                            pUser.id,
                            LogInActivity::class.java,
                            true
                        )

                    } catch (pE: Exception) {
                        // A failed reset is only logged, so no screen is launched in this branch.
                        Log.e(TAG, "${pE.message}")
                    }
                }
                DateUtil.DateEnum.BEFORE -> {
                    // when refresh token is not expired then first we will check access token is valid or not
                    validateAccessToken(pUser)
                }
            }
        } else {


            resetUser(
                pUser.id,
                LogInActivity::class.java,
                true
            )
        }
    }


    /**
     * The token check's LiveData is observed with this activity as lifecycle owner. A true value
     * opens the dashboard, and null or false triggers a refresh using this user.
     */
    private fun validateAccessToken(pUser: User) {
        TokenValidityController(
            this,
            mRepository
        ).checkIfTokenValid()
            .observe(this) {
                if (it != null && it) {
                    launchNext(
                        DashboardActivity::class.java, false
                    )
                } else {
                    refreshAccessToken(pUser)
                }
            }
    }

}
