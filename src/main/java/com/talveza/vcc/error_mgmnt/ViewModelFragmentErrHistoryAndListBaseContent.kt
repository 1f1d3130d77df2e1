/*
 * Keeps which error screen is selected and hands out the repository's live total error count for a
 * given page info.
 */
package com.talveza.vcc.error_mgmnt

import androidx.lifecycle.LiveData

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository

import javax.inject.Inject

class ViewModelFragmentErrHistoryAndListBaseContent @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {


     /**
      * Starts as ERROR_LIST, and resetData puts it back there.
      */
     var selectedScreenType: ErrorScreenType = ErrorScreenType.ERROR_LIST



    fun resetData() {
        this.selectedScreenType = ErrorScreenType.ERROR_LIST
    }

    fun getErrCount(stuffErrPageInfo: StuffErrorPageInfo): LiveData<Int>{
        return appBaseRepository.getTotalErrCountLiveData(stuffErrPageInfo)
    }


}
