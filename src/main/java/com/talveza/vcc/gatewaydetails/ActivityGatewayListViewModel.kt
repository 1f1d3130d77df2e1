/*
 * View model for the gateway list screen that holds only the gateway fragment type; reading that
 * type before it is assigned throws, since it is lateinit.
 */
package com.talveza.vcc.gatewaydetails

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository

import javax.inject.Inject

class ActivityGatewayListViewModel @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    lateinit var gatewayFragmentType: GatewayFragmentType

}
