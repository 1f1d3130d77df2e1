/*
 * Limits how many times a gateway may be verified, using a counter that starts at 1 and is capped
 * at 5. A count above 1 marks the gateway as onboarded.
 */
package com.talveza.vcc.addgateway

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository
import javax.inject.Inject

class ViewModelAddGateway @Inject constructor(appBaseRepository: AppBaseRepository) : BaseViewModel(appBaseRepository) {

    private val MAX_VERIFY_COUNT = 5
    private var gatewayVerifyThingsCount = 1
    val TIME_INTERVAL_TO_VERIFY_THINGS_AGAIN: Long = 3000


    /**
     * Each call that returns true bumps the count, so from 1 it allows four true results (2, 3, 4,
     * 5) and the fifth call returns false.
     */
    fun canVerifyGatewayAgain(): Boolean {
        if (gatewayVerifyThingsCount >= MAX_VERIFY_COUNT) return false
        gatewayVerifyThingsCount += 1
        return true
    }

    /**
     * Turns true after the first successful canVerifyGatewayAgain call.
     */
    fun isNewGatewayOnboarded(): Boolean {
        return gatewayVerifyThingsCount > 1
    }
}
