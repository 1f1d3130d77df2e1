/*
 * Forwards a ReplaceGatewayDto to the repository's replaceGateway. fetchInfo and
 * fetchGatewayDetail make the identical call, so either one triggers the same repository request.
 */
package com.talveza.vcc.replacegateway

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.model.replacegateway.ReplaceGatewayDto
import javax.inject.Inject

class ViewModelGatewayReplaceDetail @Inject constructor(appBaseRepository: AppBaseRepository) : BaseViewModel(appBaseRepository) {

    fun fetchInfo(replaceGatewayDto: ReplaceGatewayDto) {
        appBaseRepository.replaceGateway(replaceGatewayDto)
    }

    fun fetchGatewayDetail(replaceGatewayDto: ReplaceGatewayDto) {
        appBaseRepository.replaceGateway(replaceGatewayDto)
    }
}
