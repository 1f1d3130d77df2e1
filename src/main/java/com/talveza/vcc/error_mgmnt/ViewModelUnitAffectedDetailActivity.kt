/*
 * Passes the chosen IDU details to the repository so it fetches error info for the affected unit;
 * nothing is returned here.
 */
package com.talveza.vcc.error_mgmnt

import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.model.projectError.dto.IduDetailsDto

import javax.inject.Inject

class ViewModelUnitAffectedDetailActivity @Inject constructor(
    appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository) {

    fun fetchInfo(iduDetailsDto: IduDetailsDto) {
        appBaseRepository.fetchUnitAffectedIduErrorInfo(iduDetailsDto)
    }
}
