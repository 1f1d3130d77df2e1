/*
 * View model for the user list screen that only stores whether the logged-in user has a project.
 */
package com.talveza.vcc.userlist

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository

import javax.inject.Inject

class ViewModelUserListActivity @Inject constructor(
    appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository) {

    var loginUserHasProject = false
}
