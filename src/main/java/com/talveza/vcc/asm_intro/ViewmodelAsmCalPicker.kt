/*
 * Holds the picked date range and the calendar dialog status for the peak-rate screens.
 * selectedRangeInfoLivedata starts with an empty range, and it is a var so the activity can
 * replace it with the calendar's own LiveData or with a fresh empty one.
 */
package com.talveza.vcc.asm_intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.util.ConstantValues
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class ViewmodelAsmCalPicker @Inject constructor(appBaseRepository: AppBaseRepository):
    BaseViewModel(appBaseRepository) {
    var selectedRangeInfoLivedata : LiveData<SelectedRangeInfo> =  MutableLiveData(SelectedRangeInfo(null, null, ""))
    val calenderDialogShowing: MutableLiveData<ConstantValues.ASMCalendarStatus> = MutableLiveData()

   /**date to calendar conversion*/
    fun convertDateIntoCalendar(date: Date?): Calendar? {
        // A null date gives null. Otherwise the result is a Calendar in the default zone and
        // locale, set to that instant.
        if (date != null) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(date)
            return calendar
        }
        return null
    }

}
