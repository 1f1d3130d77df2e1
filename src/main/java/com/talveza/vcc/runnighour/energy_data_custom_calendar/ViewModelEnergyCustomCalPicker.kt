package com.talveza.vcc.runnighour.energy_data_custom_calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.error_mgmnt.ErrorDownloadDateRange
import com.talveza.vcc.error_mgmnt.ErrorScreenType
import javax.inject.Inject

/**
 * View model for custom calendar picker
 */
class ViewModelEnergyCustomCalPicker @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    var isuserNavigateToDayViewViaMonth :Boolean = false

    var canClearSelectDays :Boolean = true 

    private var prevSelectedDateRangeOption: ErrorDownloadDateRange? = null

    // Last option handed to postValue, which may not have reached the live data yet
    @Volatile
    private var lastPostedDateRangeOption: ErrorDownloadDateRange? = null

    // Fill list of download error dates option
    val errDownloadDateRangeOptionList: List<ErrorDownloadDateRange> by lazy {
        ErrorDownloadDateRange.values().asList()
    }

    // A live data of the selected error log download date range option
    val errDownloadOptionSelectedLiveData: LiveData<ErrorDownloadDateRange> by lazy {
        MutableLiveData<ErrorDownloadDateRange>().also {
            // Set directly rather than posted, so value holds this default from the first read.
            it.value = ErrorDownloadDateRange.LAST_7_DAYS
        }
    }

    // Get previous selected options
    fun getPrevSelectedOption(): ErrorDownloadDateRange? {
        return prevSelectedDateRangeOption
    }

    /**
     * Change the selected error log download date range option
     */
    fun changeSelectedDownloadDateOtion(errorDownloadDateRange: ErrorDownloadDateRange, canPreservePrevValue: Boolean = false) {
        if (canPreservePrevValue) {
            // Saved before the equality check, so the current option is recorded even when the new
            // one matches it.
            updatePrevSelectedOption(errDownloadOptionSelectedLiveData.value)
        }

        // Skips posting when the option is already selected. postValue applies on the main thread
        // later, so the last posted option is compared rather than value.
        if ((lastPostedDateRangeOption ?: errDownloadOptionSelectedLiveData.value) == errorDownloadDateRange) {
            return
        }

        lastPostedDateRangeOption = errorDownloadDateRange
        (errDownloadOptionSelectedLiveData as MutableLiveData).postValue(errorDownloadDateRange)
    }

    fun updatePrevSelectedOption(errorDownloadDateRange: ErrorDownloadDateRange?) {
        // A null argument falls back to the current selection rather than clearing the saved
        // option.
        prevSelectedDateRangeOption = errorDownloadDateRange ?: errDownloadOptionSelectedLiveData.value
    }

    fun resetToPrevSelectedOption() {
        // With no saved option this goes back to LAST_7_DAYS, the same default the selection
        // starts with.
        changeSelectedDownloadDateOtion(prevSelectedDateRangeOption ?: ErrorDownloadDateRange.LAST_7_DAYS)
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

}
