/*
 * Saves, updates and loads energy rate plans through the repository, each call on an IO coroutine
 * tied to the view model's scope. Save and update both post their string result to
 * apiResponseLiveData, so an observer sees the latest reply without knowing which call produced
 * it. A loaded plan goes to asmSetListLiveData. getRatePosition maps a rate name to its position.
 */
package com.talveza.vcc.asm_intro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.data.repository.AppBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewmodelSetAsmPlan @Inject constructor(appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository) {
    private val rateArray = arrayOf("fixed_rate", "peak_rate", "progressive_rate")
    val apiResponseLiveData = MutableLiveData<String>()
    val asmSetListLiveData = MutableLiveData<RequestEnergyRatesBody>()

    fun saveEnergyRatedPlan(requestEnergyRatesBody: RequestEnergyRatesBody) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread, where LiveData's setValue
            // would throw.
            apiResponseLiveData.postValue(appBaseRepository.setAsmPlan(requestEnergyRatesBody))
        }
    }

    fun updateEnergyRatedPlan(requestEnergyRatesBody: RequestEnergyRatesBody) {
        viewModelScope.launch(Dispatchers.IO) {
            apiResponseLiveData.postValue(
                appBaseRepository.updateAsmBillingPlan(
                    requestEnergyRatesBody
                )
            )
        }
    }

    fun getEnergyRatedPlan(projectId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            asmSetListLiveData.postValue(appBaseRepository.getAsmBillingPlan(projectId))
        }
    }

    /**
     * Returns a one-based index into rateArray: "peak_rate" sits at index 1 and gives 2, and any
     * unknown name gives -1.
     */
    fun getRatePosition(rate: String): Int {
        rateArray.forEachIndexed { index, data ->
            if (rate == data) {
                return index + 1
            }
        }
        return -1
    }
}
