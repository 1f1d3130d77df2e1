/*
 * View model with no members of its own; it only passes the injected repository to BaseViewModel.
 */
package com.talveza.vcc.projectdetail

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository
import javax.inject.Inject

class ViewModelProjectDetails @Inject constructor(
    appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository)
