/*
 * Passes the project id straight through to the repository. One call returns the repository's list
 * result directly, and the other returns its LiveData.
 */
package com.talveza.vcc.odumgmnt

import androidx.lifecycle.LiveData
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.data.repository.AppBaseRepository
import javax.inject.Inject

class ViewModelOduListing @Inject constructor(appBaseRepository: AppBaseRepository) : BaseViewModel(appBaseRepository) {

    fun getAllOduList(projectId:String) = appBaseRepository.getAllOduList(projectId)
    fun getAllOduListLivedata(projectId: String) = appBaseRepository.getAllOduListLivedata(projectId)
}
