/*
 * Backs the splash screen, answering remember-me questions and requesting country and state data
 * through the shared repository.
 */
package com.talveza.vcc.splash

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository

import javax.inject.Inject

class SplashViewModel @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    var isAlreadyProceed : Boolean = false

    /**
     * Logs a signed-in user out when remember-me was not chosen; does nothing when no one is
     * logged in.
     */
    private fun checkUserOptForRememberMe() {
        if (!isUserLoggedIn())
            return
        if (!appBaseRepository.isUserOptForRememberMe()) {
            appBaseRepository.logoutUser()
        }
    }

    fun canDivertUserToSignUp(): Boolean {
        return !appBaseRepository.isUserOptForRememberMe()
    }

    fun getCountryStateDetail() {
        appBaseRepository.getCountryStateListLivedata()
    }

}
