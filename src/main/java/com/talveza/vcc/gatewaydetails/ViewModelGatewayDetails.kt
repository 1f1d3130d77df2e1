/*
 * View model with no members of its own; it only hands the injected repository to BaseViewModel.
 */
package com.talveza.vcc.gatewaydetails

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository
import javax.inject.Inject

class ViewModelGatewayDetails @Inject constructor(appBaseRepository: AppBaseRepository) : BaseViewModel(appBaseRepository){

}
