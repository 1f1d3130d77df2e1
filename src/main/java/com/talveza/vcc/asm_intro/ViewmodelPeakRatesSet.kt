/*
 * Holds the editor state for peak-rate billing sets and converts it to and from the request body
 * that the repository sends. The state has four parts: seven weekday models, twenty-four hourly
 * time models, the list of sets, and a map from each day's local midnight to that day's hourly
 * flags. The slot builders must fill the map first. createPeakRateList then turns server billing
 * items into sets, merging items that share a set name, and marks each set in the map through
 * setDataInYearsModel. checkAllDayDataSetToYearMap reads the map back to list the date ranges that
 * still have unset hours. updateRequestEnergyRatesModel expands the sets into one billing item per
 * time range, ready for savePeakRate or updateEnergyRatedPlan.
 */
package com.talveza.vcc.asm_intro

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talveza.vcc.R
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.energy.saveEnergyRates.BillingSets
import com.talveza.vcc.data.energy.saveEnergyRates.BillingSetsItem
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.model.asmmodel.AddSetDateModel
import com.talveza.vcc.model.asmmodel.DayModel
import com.talveza.vcc.model.asmmodel.PeakRateSetModel
import com.talveza.vcc.model.asmmodel.StartAndEndDateRangeModel
import com.talveza.vcc.model.asmmodel.TimeModel
import com.talveza.vcc.util.DateUtil
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.checkLeapYearInBtwDateRanage
import com.talveza.vcc.util.getDateFromMillisecs
import com.talveza.vcc.util.getDayFromCalendar
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.parseDateDDMMMYY
import com.talveza.vcc.util.parseDateToStringDDMMMYY

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewmodelPeakRatesSet @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    private val TAG = "ViewmodelPeakRatesSet"
    /**
     * Filled by createPeakRateList. updateRequestEnergyRatesModel writes billing sets into the
     * object it holds and returns that object, so it returns null when nothing has been set yet.
     */
    var requestEnergyRatesLiveData: MutableLiveData<RequestEnergyRatesBody> = MutableLiveData()
    /**
     * Set to true only by updateRequestEnergyRatesModel, and only while navigateToPeakRateScreen
     * is true.
     */
    var dismissAddSetSLiveData = MutableLiveData<Boolean>()
    /**
     * Seven entries built at init. The entry at index i is named for the Calendar day-of-week
     * value i + 1, where Calendar.SUNDAY is 1.
     */
    var dayList = ArrayList<DayModel>()
    var isAllDaySelected: Boolean = false
    var isAllTimeSelected: Boolean = false
    /**
     * Twenty-four entries, and the index equals the hour. getStartTimeIndex and getEndTimeIndex
     * find hours by matching these texts, so the texts must stay in the "HH:00" and "HH:59" form.
     */
    var timeSlotList = ArrayList<TimeModel>()
    /**
     * Exception sets are inserted right after the last existing exception set, or at index 0 when
     * there is none. Other sets are appended at the end.
     */
    var peakrateSetList = ArrayList<PeakRateSetModel>()
    /**
     * Both network calls post their result string here from the IO dispatcher, so an observer
     * cannot tell which call answered.
     */
    val apiResponseLiveData = MutableLiveData<String>()
    /**
     * LinkedHashMap iterates in insertion order. When one slot builder fills the map, the keys run
     * in ascending date order. checkAllDayDataSetToYearMap relies on this order to join
     * neighbouring days into ranges.
     */
    var mapDataForYear = LinkedHashMap<Long, AddSetDateModel>()
    /**
     * 86,400,000 milliseconds in one day. It is a Double so that setDataInYearsModel can divide a
     * span into fractional days before rounding.
     */
    val oneDayMilliSec: Double = 8.64e+7
    /**
     * Shared output buffer. checkAllDayDataSetToYearMap, getRemaningSlotsForException and
     * getRemaningDaysForAddSets each clear it first, so it holds only the text of the latest call.
     */
    var remainingSlots = StringBuilder()
    /**
     * Goes up by one for each set that createPeakRateList inserts and down by one for each set it
     * removes for a merge. A merge therefore leaves the count unchanged.
     */
    var totalSetCreated = 0
    var navigateToPeakRateScreen = true
    var setValidation = false

    /**
     * Builds both lists before any method can read them. The time lookups used by
     * setDataInYearsModel would return 0 for every text on an empty timeSlotList.
     */
    init {
        crateDayList(dayList)
        createTimeSlotList(timeSlotList)
    }

    /**
     * Runs the repository call on the IO dispatcher. postValue is used because setValue may only
     * be called on the main thread.
     */
    fun savePeakRate(requestEnergyRatesBody: RequestEnergyRatesBody) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = appBaseRepository.setAsmPlan(requestEnergyRatesBody)
            apiResponseLiveData.postValue(data)
        }
    }

    fun updateEnergyRatedPlan(requestEnergyRatesBody: RequestEnergyRatesBody) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = appBaseRepository.updateAsmBillingPlan(requestEnergyRatesBody)
            apiResponseLiveData.postValue(data)
        }
    }

    /**
     * Starts one day after the current moment. The end is the current moment plus the value from
     * checkLeapYearInBtwDateRanage, read as milliseconds. Days that already have a key are
     * overwritten with fresh all-false entries.
     */
    fun createSlotsForYear() {
        val years = checkLeapYearInBtwDateRanage()
        val startAndEndDate =
            StartAndEndDateRangeModel(
                System.currentTimeMillis() + oneDayMilliSec.toLong(),
                (System.currentTimeMillis() + years).toLong()
            )
        val startDate = startAndEndDate.startDate
        val formatter = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)
        // Formatting to "dd MMM yy" and parsing back drops the time of day and keeps the local
        // midnight. For example, 15:30 on 10 Mar becomes 10 Mar 00:00.
        val output = formatter.format(startDate!!)
        val startdate = formatter.parse(output).time
        val endDate = startAndEndDate.endDate
        val formatter2 = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)
        val output2 = formatter2.format(endDate!!)
        val enddate = formatter2.parse(output2).time
        // toDays truncates to whole days, and the + 1 includes both ends. For example, midnight 11
        // Mar to midnight 13 Mar is 2 days, which gives 3 entries.
        val diff: Long = enddate - startdate
        val noOfDays = TimeUnit.MILLISECONDS.toDays(diff) + 1
        for (i in 0 until noOfDays) {
            val dayDate = Calendar.getInstance()
            // Day i lies i calendar days after the first day. The weekday is read from that
            // moment.
            dayDate.timeInMillis = startdate
            dayDate.add(Calendar.DAY_OF_MONTH, i.toInt())
            val addSetDateModel = AddSetDateModel()
            addSetDateModel.day = getDayFromCalendar(dayDate.get(Calendar.DAY_OF_WEEK))
            addSetDateModel.exception = false
            addSetDateModel.isSelected = false
            addSetDateModel.isCompletlySelected = false
            addSetDateModel.isExceptionCompletlySelected = false
            // Each day gets two separate lists of 24 flags, one for normal hours and one for
            // exception hours, indexed by hour.
            val slot = ArrayList<Boolean>()
            val exceptionSlot = ArrayList<Boolean>()
            for (i in 0..23) {
                slot.add(false)
                exceptionSlot.add(false)
            }
            addSetDateModel.slot = slot
            addSetDateModel.exception_slot = exceptionSlot

            // The key is day i's midnight, computed as a calendar-day step from the first day.
            mapDataForYear.put(dayDate.timeInMillis, addSetDateModel)

        }
    }

    /**
     * Builds the same all-false entries as createSlotsForYear, but for the given "dd MMM yy"
     * strings. A null argument is passed to the parser as an empty string. New keys are appended
     * after any existing keys in iteration order. Keys that already exist keep their position but
     * get fresh values.
     */
    fun createSlotsForPrevoiusDatesYear(startDate: String?, endDate: String?) {
        val parsedStartDate = parseDateDDMMMYY(startDate ?: "")
        val startDate = parsedStartDate.time
        val parsedEndDate = parseDateDDMMMYY(endDate ?: "")
        val enddate = parsedEndDate.time
        val diff: Long = enddate - startDate
        val noOfDays = TimeUnit.MILLISECONDS.toDays(diff) + 1
        for (i in 0 until noOfDays) {
            val dayDate = Calendar.getInstance()
            dayDate.timeInMillis = startDate
            dayDate.add(Calendar.DAY_OF_MONTH, i.toInt())
            val addSetDateModel = AddSetDateModel()
            addSetDateModel.day = getDayFromCalendar(dayDate.get(Calendar.DAY_OF_WEEK))
            addSetDateModel.exception = false
            addSetDateModel.isSelected = false
            addSetDateModel.isCompletlySelected = false
            addSetDateModel.isExceptionCompletlySelected = false
            val slot = ArrayList<Boolean>()
            val exceptionSlot = ArrayList<Boolean>()
            for (i in 0..23) {
                slot.add(false)
                exceptionSlot.add(false)
            }
            addSetDateModel.slot = slot
            addSetDateModel.exception_slot = exceptionSlot

            mapDataForYear.put(dayDate.timeInMillis, addSetDateModel)
        }
    }

    /**
     * Clears the list first, so calling it again resets every day to unselected.
     */
    fun crateDayList(dayList: ArrayList<DayModel>) {
        dayList.clear()
        for (i in 1 until 8) {
            val day = DayModel()
            day.dayName = getDayFromCalendar(i)
            day.isSelected = false
            day.isDayCompleteSelected = false
            dayList.add(day)
        }
    }

    /**
     * Clears the list first, so it also works as a reset. Hours 0 to 9 get a leading zero: hour 5
     * gives "05:00" to "05:59", and hour 14 gives "14:00" to "14:59".
     */
    fun createTimeSlotList(timeSlotList: ArrayList<TimeModel>) {
        timeSlotList.clear()
        for (i in 0..23) {
            if (i <= 9) {
                val time = TimeModel()
                time.text = "0$i:00"
                time.endText = "0$i:59"
                time.isSelected = false
                time.isTimeDisabled = false
                timeSlotList.add(time)
            } else {
                val time = TimeModel()
                time.text = "$i:00"
                time.endText = "$i:59"
                time.isSelected = false
                time.isTimeDisabled = false
                timeSlotList.add(time)
            }
        }
    }

    /**
     * Joins each run of hours that are selected and not disabled into "start - end", with runs
     * separated by " | ". For example, hours 8, 9, 10 and 14 give "08:00 - 10:59 | 14:00 - 14:59
     * ". Only the last two characters of the trailing " | " are removed, so a space is left at the
     * end. The later trim calls on end times absorb it.
     */
    fun getStartAndEndTimeSlotText(timeSlotList: ArrayList<TimeModel>): String {
        val start = StringBuilder()
        // The value -1 means "no run open"; any other value is the index where the current run
        // began.
        val slotStartPos = -1
        var startTime = slotStartPos
        for (i in 0 until timeSlotList.size) {
            if (timeSlotList[i]?.isSelected == true && timeSlotList[i]?.isTimeDisabled == false) {
                if (startTime == slotStartPos) {
                    startTime = i
                }
            } else if (startTime != slotStartPos) {
                start.append(timeSlotList[startTime].text + " - " + timeSlotList[i - 1].endText)
                start.append(" | ")
                startTime = slotStartPos
            }
        }
        // Closes a run that reaches hour 23, because the loop never meets an unselected hour after
        // it.
        if (startTime != slotStartPos) {
            start.append(timeSlotList[startTime].text + " - " + timeSlotList[timeSlotList.size - 1].endText)
            start.append(" | ")
        }
        if (start.contains(" | ")) {
            start.delete(start.length - 2, start.length)
        }
        return start.toString()
    }

    /**
     * Stops at the first day that is selected or already marked complete. An empty list gives
     * false.
     */
    fun checkSingleDaySelected(dayList: ArrayList<DayModel>): Boolean {
        var isSelected: Boolean = false
        for (i in 0 until dayList.size) {
            if (dayList[i]?.isSelected == true || dayList[i]?.isDayCompleteSelected == true) {
                isSelected = true
                break
            }
        }
        return isSelected
    }

    /**
     * Stops at the first selected hour, whether or not it is disabled. An empty list gives false.
     */
    fun checkSingleTimeSlotSelected(timeSlotList: ArrayList<TimeModel>): Boolean {
        var isSelected: Boolean = false
        for (i in 0 until timeSlotList.size) {
            if (timeSlotList[i]?.isSelected == true) {
                isSelected = true
                break
            }
        }
        return isSelected
    }

    /**
     * Lists only the days that are chosen for this set and are not already complete, joined with
     * ", ". When nothing matches, the length check skips the delete and the result is empty.
     */
    fun getselectedDays(dayList: ArrayList<DayModel>): String {
        val selectedDay = StringBuilder()
        for (i in 0 until dayList.size) {
            if (dayList[i]?.isSelected == true && dayList[i].isDayCompleteSelected == false) {
                selectedDay.append(dayList[i].dayName)
                selectedDay.append(", ")
            }
        }
        if (selectedDay.length > 1) {
            selectedDay.delete(selectedDay.length - 2, selectedDay.length)
        }
        return selectedDay.trim().toString()
    }

    /**
     * Capitalizes the first letter of each server day name, so ["mon", "tue"] becomes "Mon, Tue".
     * This reverses the lowercasing done in updateRequestEnergyRatesModel.
     */
    fun getDaysFromSets(dayList: List<String>): String {
        val selectedDay = StringBuilder()
        for (i in 0 until dayList.size) {
            selectedDay.append(dayList[i].capitalize())
            selectedDay.append(", ")
        }
        if (selectedDay.length > 1) {
            selectedDay.delete(selectedDay.length - 2, selectedDay.length)
        }
        return selectedDay.trim().toString()
    }


    /**
     * Gives true for an empty list, unlike checkAllTimeSelected.
     */
    fun checkAllDaysSelected(dayList: ArrayList<DayModel>): Boolean {
        var isSelected: Boolean = true
        for (i in 0 until dayList.size) {
            if (dayList[i]?.isSelected == false) {
                isSelected = false
                break
            }
        }
        return isSelected
    }

    /**
     * An empty list gives false, so a set with no hours never counts as fully timed.
     */
    fun checkAllTimeSelected(timeSlotList: ArrayList<TimeModel>): Boolean {
        var isSelected: Boolean = true
        if (timeSlotList.isEmpty()) {
            return false
        }
        for (i in 0 until timeSlotList.size) {
            if (timeSlotList[i]?.isSelected == false) {
                isSelected = false
                break
            }
        }
        return isSelected
    }

    /**
     * Locks the chosen hours so a later set cannot pick them again. getStartAndEndTimeSlotText
     * skips locked hours.
     */
    private fun setDisabledTimeSlot() {
        for (i in 0 until timeSlotList.size) {
            if (timeSlotList[i]?.isSelected == true) {
                timeSlotList[i].isTimeDisabled = true
            }
        }
    }

    /**
     * Called after a set is added. When all 24 hours were chosen, the hour list starts fresh;
     * otherwise the chosen hours are disabled. When all days and all hours were chosen, the day
     * list is also reset. When only all hours were chosen, the picked days are marked complete.
     * For example, Monday to Friday with all hours marks those five days complete and leaves
     * Saturday and Sunday open. When not every hour was chosen, the days are left as they are.
     */
    fun addPeakRateSetModel() {
        isAllTimeSelected = checkAllTimeSelected(timeSlotList)
        if (isAllTimeSelected) {
            createTimeSlotList(timeSlotList)
        } else {
            setDisabledTimeSlot()
        }
        isAllDaySelected = checkAllDaysSelected(dayList)
        if (isAllDaySelected && isAllTimeSelected) {
            crateDayList(dayList)
        } else if (isAllTimeSelected) {
            for (m in dayList) {
                if (m?.isSelected == true) {
                    m.isDayCompleteSelected = true
                    m.isDisabled = false
                } else {
                    m.isDisabled = false
                }
            }
        }
    }

    // Marks (or clears) the hourly slots of every day in the set's date range
    fun setDataInYearsModel(peakRateSetModel: PeakRateSetModel, isAddToList: Boolean) {
        // The start and end must be non-null, or the !! throws.
        val startDate = peakRateSetModel.startDate!!.time
        val endDate = peakRateSetModel.endDate!!.time
        val diff: Long = endDate - startDate
        // Rounding absorbs a day of 23 or 25 hours. For example, midnight 1 Jan to midnight 3 Jan
        // is 2.0 days, and the inclusive loop below visits 3 days.
        val noOfDays = Math.round(diff / oneDayMilliSec)
        for (i in 0..noOfDays) {
            Log.d(TAG, "postiton: " + i + "  " + peakRateSetModel.days)
            // Map keys are each day's local midnight, so a day is found only when it lies in the
            // range made by the slot builders. Days with no key are skipped silently.
            val dayCal = Calendar.getInstance()
            dayCal.timeInMillis = startDate
            dayCal.add(Calendar.DAY_OF_MONTH, i.toInt())
            val dayKey = dayCal.timeInMillis
            mapDataForYear[dayKey]?.let { addSetDateModel ->
                if (isAddToList) {
                    // An exception set covers every day in its range whatever the weekday. Each "
                    // - " range sets its hours, so "08:00 - 10:59" sets hours 8, 9 and 10 in
                    // exception_slot.
                    if (peakRateSetModel.isException == true) {
                        val slots = peakRateSetModel.time!!.split(" | ").toMutableList()
                        for (j in 0 until slots.size) {
                            val startEndSlotPos = getStartAndEndPostionOfTimeSlot(slots[j])
                            for (k in 0..23) {
                                if (k >= startEndSlotPos.first && k <= startEndSlotPos.second) {
                                    addSetDateModel.exception_slot?.removeAt(k)
                                    addSetDateModel.exception_slot?.add(k, true)
                                }
                            }
                        }
                        addSetDateModel.exception = peakRateSetModel.isException
                        addSetDateModel.isExceptionCompletlySelected =
                            checkAllYearTimeSlotSelected(addSetDateModel.exception_slot!!)
                        // isSelected becomes true when at least one exception hour of the day is
                        // set.
                        addSetDateModel.isSelected =
                            checkAllYearTimeExceptionSlotDeleted(addSetDateModel.exception_slot!!)

                    } else if (peakRateSetModel.days?.lowercase(Locale.getDefault())?.trim()
                            ?.contains(addSetDateModel.day!!.lowercase(Locale.getDefault()).trim())!!
                    ) {
                        val slots = peakRateSetModel.time!!.split(" | ").toMutableList()
                        for (j in 0 until slots.size) {
                            val startEndSlotPos = getStartAndEndPostionOfTimeSlot(slots[j])
                            for (k in 0..23) {
                                if (k >= startEndSlotPos.first && k <= startEndSlotPos.second) {
                                    addSetDateModel.slot?.removeAt(k)
                                    addSetDateModel.slot?.add(k, true)
                                }
                            }
                        }
                        addSetDateModel.isCompletlySelected =
                            checkAllYearTimeSlotSelected(addSetDateModel.slot!!)
                        addSetDateModel.isSelected =
                            checkAllYearTimeExceptionSlotDeleted(addSetDateModel.slot!!)
                    }
                    // The map already holds this same object, so the put only rewrites the entry
                    // under the same key.
                    mapDataForYear.put(dayKey, addSetDateModel)
                } else {
                    // Removal clears each range's hours from the list the set used. For exception
                    // sets, the day stops being an exception day once it has no exception hour
                    // left. Then the complete flag of the list that now applies is recomputed.
                    val slots = peakRateSetModel.time!!.split(" | ").toMutableList()
                    for (j in 0 until slots.size) {
                        val startEndSlotPos = getStartAndEndPostionOfTimeSlot(slots[j])
                        if (peakRateSetModel.isException == true) {
                            for (k in startEndSlotPos.first..startEndSlotPos.second) {
                                addSetDateModel.exception_slot?.removeAt(k)
                                addSetDateModel.exception_slot?.add(k, false)
                            }
                            if (!checkAllYearTimeExceptionSlotDeleted(addSetDateModel.exception_slot!!)) {
                                addSetDateModel.exception = false
                                addSetDateModel.isSelected = false
                            } else {
                                addSetDateModel.isSelected = true
                                addSetDateModel.exception = true
                            }
                            if (addSetDateModel.exception == true) {
                                addSetDateModel.isExceptionCompletlySelected =
                                    checkAllYearTimeSlotSelected(addSetDateModel.exception_slot!!)
                            } else {
                                addSetDateModel.isCompletlySelected =
                                    checkAllYearTimeSlotSelected(addSetDateModel.slot!!)
                            }
                        } else if (peakRateSetModel.days?.lowercase(Locale.getDefault())?.trim()
                                ?.contains(
                                    addSetDateModel.day!!.lowercase(Locale.getDefault()).trim()
                                )!!
                        ) {
                            // Normal hours are cleared only on days whose name matches the set's
                            // day text, just as they were marked.
                            for (k in startEndSlotPos.first..startEndSlotPos.second) {
                                addSetDateModel.slot?.removeAt(k)
                                addSetDateModel.slot?.add(k, false)
                            }
                            addSetDateModel.isSelected =
                                checkAllYearTimeExceptionSlotDeleted(addSetDateModel.slot!!)
                            addSetDateModel.isCompletlySelected =
                                checkAllYearTimeSlotSelected(addSetDateModel.slot!!)
                        }
                    }
                }
            }
        }
    }


    /**
     * Turns "08:00 - 10:59" into (8, 10). Text with no match maps to 0 in both lookups. A piece
     * without " - " makes index 1 throw IndexOutOfBoundsException.
     */
    fun getStartAndEndPostionOfTimeSlot(timeSlot: String): Pair<Int, Int> {
        val startandEndSlot = timeSlot.split(" - ")
        val startTimePos = getStartTimeIndex(startandEndSlot[0])
        val endTimePos = getEndTimeIndex(startandEndSlot[1])
        return Pair<Int, Int>(startTimePos, endTimePos)
    }

    /**
     * Needs an exact match. Unknown text returns 0, which is the same as hour 0.
     */
    fun getStartTimeIndex(starTime: String): Int {
        for (i in 0 until timeSlotList.size) {
            if (starTime == timeSlotList[i].text) {
                return i
            }
        }
        return 0
    }

    /**
     * Trims both sides, so the trailing space left by getStartAndEndTimeSlotText still matches.
     */
    fun getEndTimeIndex(endTime: String): Int {
        for (i in 0 until timeSlotList.size) {
            if (endTime.trim() == timeSlotList[i].endText?.trim()) {
                return i
            }
        }
        return 0
    }

    /**
     * Gives true only when every flag is set. An empty list gives true.
     */
    fun checkAllYearTimeSlotSelected(timeSlotList: ArrayList<Boolean>): Boolean {
        var isSelected: Boolean = true
        for (i in 0 until timeSlotList.size) {
            if (!timeSlotList[i]) {
                isSelected = false
                break
            }
        }
        return isSelected
    }

    /**
     * Gives true as soon as one flag is set, and false for an all-false or empty list.
     */
    fun checkAllYearTimeExceptionSlotDeleted(timeSlotList: ArrayList<Boolean>): Boolean {
        var isDeleted: Boolean = false
        for (i in 0 until timeSlotList.size) {
            if (timeSlotList[i]) {
                isDeleted = true
                break
            }
        }
        return isDeleted
    }

    // Collects the date ranges whose slots are not yet fully covered into remainingSlots
    fun checkAllDayDataSetToYearMap(): Boolean {
        // A day counts as incomplete when it is an exception day whose exception hours are not all
        // set, or when its normal hours are not all set. The second test applies to exception days
        // too. Runs of incomplete entries that sit next to each other in map order become one
        // range. For example, if only 2, 3 and 4 Mar are incomplete, the text is one "first -
        // last" pair. Each date is formatted by DateUtil with the resource pattern. The result is
        // true only when no entry is incomplete, so an empty map gives true and empty text.
        remainingSlots.clear()
        var isAllSelected = true
        val mapData: Set<Long> = mapDataForYear.keys
        val slotKeyList: List<Long> = mapData.toList()
        var count = 0
        var startSlotPos = -1
        for (i in slotKeyList.indices) {
            val slotData = mapDataForYear[slotKeyList[i]]
            if (((slotData?.exception == true && slotData.isExceptionCompletlySelected == false) || slotData?.isCompletlySelected == false)) {
                count++
                if (startSlotPos == -1) {
                    startSlotPos = i
                }
                isAllSelected = false
            } else {
                // A run of one day is written as a single date, and a longer run as "first -
                // last".
                if (count == 1) {
                    remainingSlots.append(
                        DateUtil.getInstance()?.peakRateSetsDateFormate(
                            getDateFromMillisecs(slotKeyList[startSlotPos]),
                            JCHApplication.getAppContext()
                                .getStringValue(R.string.peak_rate_sets_date_format),
                            "dd MMM yyyy"
                        )
                    )
                    remainingSlots.append(" | ")
                } else if (count > 1) {
                    remainingSlots.append(
                        DateUtil.getInstance()?.peakRateSetsDateFormate(
                            getDateFromMillisecs(slotKeyList[startSlotPos]),
                            JCHApplication.getAppContext()
                                .getStringValue(R.string.peak_rate_sets_date_format),
                            "dd MMM yyyy"
                        )
                    )
                    remainingSlots.append(" - ")
                    remainingSlots.append(
                        DateUtil.getInstance()?.peakRateSetsDateFormate(
                            getDateFromMillisecs(slotKeyList[i - 1]),
                            JCHApplication.getAppContext()
                                .getStringValue(R.string.peak_rate_sets_date_format),
                            "dd MMM yyyy"
                        )
                    )
                    remainingSlots.append(" | ")
                }
                count = 0
                startSlotPos = -1
            }
        }
        // Closes a run that reaches the last key, which the loop's else branch never meets.
        if (count == 1) {
            remainingSlots.append(
                DateUtil.getInstance()?.peakRateSetsDateFormate(
                    getDateFromMillisecs(slotKeyList[startSlotPos]),
                    JCHApplication.getAppContext()
                        .getStringValue(R.string.peak_rate_sets_date_format),
                    "dd MMM yyyy"
                )
            )
            remainingSlots.append(" | ")
        } else if (count > 1) {
            remainingSlots.append(
                DateUtil.getInstance()?.peakRateSetsDateFormate(
                    getDateFromMillisecs(slotKeyList[startSlotPos]),
                    JCHApplication.getAppContext()
                        .getStringValue(R.string.peak_rate_sets_date_format),
                    "dd MMM yyyy"
                )
            )
            remainingSlots.append(" - ")
            remainingSlots.append(
                DateUtil.getInstance()?.peakRateSetsDateFormate(
                    getDateFromMillisecs(slotKeyList[slotKeyList.size - 1]),
                    JCHApplication.getAppContext()
                        .getStringValue(R.string.peak_rate_sets_date_format),
                    "dd MMM yyyy"
                )
            )
            remainingSlots.append(" | ")
        }
        // Removes all three characters of the last " | " separator.
        if (remainingSlots.contains(" | ")) {
            remainingSlots.delete(remainingSlots.length - 3, remainingSlots.length)
        }
        return isAllSelected
    }

    fun updateRequestEnergyRatesModel(): RequestEnergyRatesBody? {
        val billingSets = BillingSets()
        val parser = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)
        for (i in 0 until peakrateSetList.size) {
            val selectedDayList = ArrayList<String>()
            // Days are split on ", " and lowercased to match the server form that getDaysFromSets
            // capitalizes.
            val selectedDay = peakrateSetList[i].days?.trim()?.split(", ")
            selectedDay?.let {
                for (day in it) {
                    if (day.isNotEmpty()) {
                        selectedDayList.add(day.lowercase(Locale.getDefault()))
                    }
                }
            }
            val timeList = ArrayList<String>()
            val slots = peakrateSetList[i].time?.split(" | ")
            slots?.let {
                for (slot in it) {
                    timeList.add(slot)
                }
            }
            val idList = ArrayList<String>()
            val ids = peakrateSetList[i].id?.trim()?.split(",")
            ids?.let {
                for (id in it) {
                    if (id.isNotEmpty()) {
                        idList.add(id)
                    }
                }
            }
            // One billing item per time range of the set
            for (j in 0 until timeList.size) {
                val item = timeList[j].split(" - ")
                billingSets.add(
                    BillingSetsItem(
                        days = selectedDayList,
                        endDate = parser.format(peakrateSetList[i].endDate),
                        endTime = item[1].trim(),
                        exception = peakrateSetList[i].isException ?: false,
                        id = if (idList.size > j) idList[j] else "",
                        rate = peakrateSetList[i].rate?.toDouble() ?: 0.0,
                        setName = peakrateSetList[i].setName ?: "",
                        startDate = parser.format(peakrateSetList[i].startDate),
                        startTime = item[0].trim()
                    )
                )
            }
        }
        // Changes the held object in place, which does not notify observers. If no value is held,
        // the sets are dropped and null is returned.
        requestEnergyRatesLiveData.value?.billingSets = billingSets
        if (navigateToPeakRateScreen)
            // Assigning value calls setValue, so this method must run on the main thread.
            dismissAddSetSLiveData.value = true
        return requestEnergyRatesLiveData.value
    }

    /**
     * Sets come from billing items. Items whose set name matches an existing set, ignoring case
     * and outer spaces of the item name, are merged. For example, items A(id 3, 08:00 - 09:59) and
     * A(id 5, 14:00 - 14:59) become one set with id "3,5" and time "08:00 - 09:59 | 14:00 -
     * 14:59". The merged set takes its days, dates and rate from the later item.
     */
    fun createPeakRateList(requestEnergyRatesBody: RequestEnergyRatesBody?) {
        requestEnergyRatesBody?.let { ratesBody ->
            ratesBody.billingSets?.let { list ->
                for (item in list) {
                    val peakRate = PeakRateSetModel()
                    peakRate.id = item.id
                    peakRate.days = getDaysFromSets(item.days)
                    peakRate.time = "${item.startTime} - ${item.endTime}"
                    peakRate.startDate = parseDateDDMMMYY(item.startDate)
                    peakRate.endDate = parseDateDDMMMYY(item.endDate)
                    peakRate.setName = item.setName
                    peakRate.isException = item.exception
                    peakRate.rate = "${item.rate}"
                    peakRate.dateRange = "${parseDateToStringDDMMMYY(item.startDate)} - ${
                        parseDateToStringDDMMMYY(item.endDate)
                    }"
                    // An empty list goes straight to the same insertion rules as a new set name.
                    if (peakrateSetList.isNotEmpty()) {
                        var pos = -1
                        for (j in 0 until peakrateSetList.size) {
                            if (item.setName.trim().equals(peakrateSetList[j].setName, true)) {
                                peakRate.id =
                                    "${peakrateSetList[j].id}," + item.id // add one set id to another set id
                                peakRate.time =
                                    "${peakrateSetList[j].time} | ${item.startTime} - ${item.endTime}" // append the new time range to the set's times
                                // The old entry is removed and the merged set is inserted at the
                                // same index, so its place in the list is kept.
                                peakrateSetList.removeAt(j)
                                totalSetCreated -= 1
                                pos = j
                                break
                            }
                        }
                        if (pos == -1) {
                            // getIndexofExceptionItemInList returns -1 when no exception set
                            // exists, so the new exception set goes to index 0.
                            if (peakRate.isException == true) {
                                val exceptionSetPos = getIndexofExceptionItemInList()
                                peakrateSetList.add(exceptionSetPos + 1, peakRate)
                                totalSetCreated += 1
                            } else {
                                peakrateSetList.add(peakRate)
                                totalSetCreated += 1
                            }
                        } else {
                            peakrateSetList.add(pos, peakRate)
                            totalSetCreated += 1
                        }
                    } else {
                        if (peakRate.isException == true) {
                            val exceptionSetPos = getIndexofExceptionItemInList()
                            peakrateSetList.add(exceptionSetPos + 1, peakRate)
                            totalSetCreated += 1
                        } else {
                            peakrateSetList.add(peakRate)
                            totalSetCreated += 1
                        }
                    }

                    // Marks the whole merged time text. Ranges already marked by earlier items are
                    // set to true again, which changes nothing.
                    setDataInYearsModel(peakRate, true)
                }
            }
            // setValue notifies observers and must be called on the main thread.
            requestEnergyRatesLiveData.setValue(ratesBody)
        }
    }

    /**
     * Sets without a timeList or dayList are skipped. && binds tighter than ||, so the second test
     * catches a non-exception set missing any day, and any set missing any hour. Exception sets
     * missing hours are caught by the first test. Each failing set rewrites remainingSlots, so the
     * text describes the last failing set.
     */
    fun validationMessageForNotCompletedSets(): Boolean {
        val setlist = peakrateSetList
        var setValidationMessgae = true
        for (i in 0 until setlist.size) {
            if (setlist[i].timeList.isNullOrEmpty() || setlist[i].dayList.isNullOrEmpty()) {
                continue
            }
            if (setlist[i].isException == true && !checkAllTimeSelected(setlist[i].timeList!!)) {
                getRemaningSlotsForException(setlist[i].timeList!!)
                setValidationMessgae = false
            } else if (setlist[i].isException == false && !checkAllDaysSelected(setlist[i].dayList!!)
                || !checkAllTimeSelected(setlist[i].timeList!!)
            ) {
                getRemaningDaysForAddSets(setlist[i].dayList!!)
                setValidationMessgae = false
            } else {
                continue
            }
        }
        return setValidationMessgae
    }

    /**
     * Joins runs of unselected hours, ignoring the disabled flags. For example, with hours 0 to 5
     * selected, the result is "06:00 - 23:59 " with a trailing space. count holds the start index
     * of the current run, and -1 means no run is open.
     */
    fun getRemaningSlotsForException(timeSlotList: ArrayList<TimeModel>): String {
        remainingSlots.clear()
        var count = -1
        var startSlotPos = -1
        for (i in 0 until timeSlotList.size) {
            if (timeSlotList[i]?.isSelected == false) {
                if (count == -1) {
                    count = i
                }
            } else if (count != -1) {
                remainingSlots.append(timeSlotList[count].text + " - " + timeSlotList[i - 1].endText)
                remainingSlots.append(" | ")
                count = startSlotPos
            }
        }
        if (count != startSlotPos) {
            remainingSlots.append(timeSlotList[count].text + " - " + timeSlotList[timeSlotList.size - 1].endText)
            remainingSlots.append(" | ")
        }
        if (remainingSlots.contains(" | ")) {
            remainingSlots.delete(remainingSlots.length - 2, remainingSlots.length)
        }
        return remainingSlots.toString()
    }

    /**
     * Reads the selected flags from the given list but the names and complete flags from the view
     * model's dayList, both by index, so the two lists must be in the same day order. A day is
     * listed when it is unselected, or selected but not complete.
     */
    fun getRemaningDaysForAddSets(dayModelList: ArrayList<DayModel>): String {
        remainingSlots.clear()
        for (i in 0 until dayModelList.size) {
            if (dayModelList[i]?.isSelected == false) {
                remainingSlots.append(dayList[i].dayName)
                remainingSlots.append(", ")
            } else if (dayModelList[i]?.isSelected == true && dayList[i].isDayCompleteSelected == false) {
                remainingSlots.append(dayList[i].dayName)
                remainingSlots.append(", ")
            }
        }
        if (remainingSlots.length > 1) {
            remainingSlots.delete(remainingSlots.length - 2, remainingSlots.length)

        }
        // Replace the day abbreviations with their localized names
        if (remainingSlots.contains("Mon")) {
            // Only the first occurrence of each three-letter form is replaced. indexOf is
            // recomputed for each day, because a replacement can change the buffer length.
            val start = remainingSlots.indexOf("Mon")
            remainingSlots.replace(
                start,
                start + 3,
                JCHApplication.getAppContext().getStringValue(R.string.mon)
            )
        }
        if (remainingSlots.contains("Tue")) {
            val start = remainingSlots.indexOf("Tue")
            remainingSlots.replace(
                start,
                start + 3,
                JCHApplication.getAppContext().getStringValue(R.string.tue)
            )
        }
        if (remainingSlots.contains("Wed")) {
            val start = remainingSlots.indexOf("Wed")
            remainingSlots.replace(
                start,
                start + 3,
                JCHApplication.getAppContext().getStringValue(R.string.wed)
            )
        }
        if (remainingSlots.contains("Thu")) {
            val start = remainingSlots.indexOf("Thu")
            remainingSlots.replace(
                start,
                start + 3,
                JCHApplication.getAppContext().getStringValue(R.string.thu)
            )
        }
        if (remainingSlots.contains("Fri")) {
            val start = remainingSlots.indexOf("Fri")
            remainingSlots.replace(
                start,
                start + 3,
                JCHApplication.getAppContext().getStringValue(R.string.fri)
            )
        }
        if (remainingSlots.contains("Sat")) {
            val start = remainingSlots.indexOf("Sat")
            remainingSlots.replace(
                start,
                start + 3,
                JCHApplication.getAppContext().getStringValue(R.string.sat)
            )
        }
        if (remainingSlots.contains("Sun")) {
            val start = remainingSlots.indexOf("Sun")
            remainingSlots.replace(
                start,
                start + 3,
                JCHApplication.getAppContext().getStringValue(R.string.sun)
            )
        }
        return remainingSlots.trim().toString()
    }

    /**
     * Gives the last index whose set is an exception, or -1 when there is none. For an empty list
     * the range 0..-1 is empty.
     */
    fun getIndexofExceptionItemInList(): Int {
        var pos = -1
        for (i in 0..peakrateSetList.size - 1) {
            if (peakrateSetList[i].isException == true) {
                pos = i
            }
        }
        return pos
    }

    /**
     * Gives true when some set's dateRange equals the given text exactly and its day text contains
     * the given day, ignoring case. dateRange is built as "start - end" in createPeakRateList, so
     * the date text must have that form. A matching range whose days is null throws at the !!.
     */
    fun setDayDisabledAndSelected(date: String, day: String): Boolean {
        var isDisable = false
        for (i in 0 until peakrateSetList.size) {
            if (date == peakrateSetList[i].dateRange) {
                if (peakrateSetList[i].days?.lowercase()?.contains(day.lowercase())!!) {
                    isDisable = true
                    break
                }
            }
        }

        return isDisable
    }
}
