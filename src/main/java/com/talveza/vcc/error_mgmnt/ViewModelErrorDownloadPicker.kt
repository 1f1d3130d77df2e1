/*
 * Holds the chosen date range for an error report download and passes download requests to the
 * repository. The choice lives in a live data that starts at LAST_7_DAYS and changes only through
 * changeSelectedDownloadDateOtion, which skips repeats. A caller can save the current choice as
 * the previous option before a change and later restore it with resetToPrevSelectedOption.
 */
package com.talveza.vcc.error_mgmnt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.data.repository.AppBaseRepository

import javax.inject.Inject

class ViewModelErrorDownloadPicker @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {


    var isuserNavigateToDayViewViaMonth: Boolean = false
    /**
     * Stays null until something is saved; a reset with nothing saved falls back to LAST_7_DAYS.
     */
    private var prevSelectedDateRangeOption: ErrorDownloadDateRange? = null
    var canClearSelectDays: Boolean = true

    // Last option handed to postValue, which may not have reached the live data yet
    @Volatile
    private var lastPostedDateRangeOption: ErrorDownloadDateRange? = null


    val errDownloadDateRangeOptionList: List<ErrorDownloadDateRange> by lazy {
        ErrorDownloadDateRange.values().asList()
    }

    /**
     * Set with value, not postValue, so the first read already sees LAST_7_DAYS.
     */
    val errDownloadOptionSelectedLiveData: LiveData<ErrorDownloadDateRange> by lazy {
        MutableLiveData<ErrorDownloadDateRange>().apply {
            value = ErrorDownloadDateRange.LAST_7_DAYS

        }
    }

    fun changeSelectedDownloadDateOtion(
        errorDownloadDateRange: ErrorDownloadDateRange,
        canPreservePrevValue: Boolean = false
    ) {
        // The snapshot is taken before the duplicate check, so it is saved even when nothing gets
        // posted.
        if (canPreservePrevValue) {
            updatePrevSelectedOption(errDownloadOptionSelectedLiveData.value)
        }
        // postValue delivers later on the main thread, so this check compares against the last
        // posted option, not the delivered value.
        if ((lastPostedDateRangeOption ?: errDownloadOptionSelectedLiveData.value) == errorDownloadDateRange) {
            return
        }
        lastPostedDateRangeOption = errorDownloadDateRange
        (errDownloadOptionSelectedLiveData as MutableLiveData).postValue(errorDownloadDateRange)
    }


    /**
     * A null argument saves the delivered live data value, which can lag behind a pending post.
     */
    fun updatePrevSelectedOption(errorDownloadDateRange: ErrorDownloadDateRange?) {
        prevSelectedDateRangeOption = errorDownloadDateRange
            ?: errDownloadOptionSelectedLiveData.value
    }

    fun resetToPrevSelectedOption() {
        changeSelectedDownloadDateOtion(
            prevSelectedDateRangeOption ?: ErrorDownloadDateRange.LAST_7_DAYS,
            false
        )
    }

    fun downloadErrorReport(
        projectId: String,
        selectedRangeInfo: SelectedRangeInfo,
        downladFileSelectionType: DownladFileSelectionType,
        errorScreenType: ErrorScreenType
    ) {
        appBaseRepository.stardDownloadErrorReport(
            projectId,
            selectedRangeInfo,
            downladFileSelectionType,
            errorScreenType
        )
    }

    fun getPrevSelectedOption(): ErrorDownloadDateRange? = prevSelectedDateRangeOption

}
