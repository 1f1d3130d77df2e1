/*
 * Injected view model that starts the repository's notification updates when asked.
 */
package com.talveza.vcc.login

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository

import javax.inject.Inject

class ViewModelLogin @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository = appBaseRepository) {

    fun connectUserWithSocketForNotificationUpdates() {
        // This uses BaseViewModel's property, because the constructor parameter here is not
        // declared as a property.
        appBaseRepository.startListeningNotificationUpdates()
    }
}
