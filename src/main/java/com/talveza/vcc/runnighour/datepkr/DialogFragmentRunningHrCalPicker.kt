/*
 * Shows a calendar in a dialog fragment set up from a CalendarPickerDetails passed in the
 * arguments. getInstance stores the details under a private key. onCreate reads them back and
 * applies the dialog style. onCreateDialog removes the title and sets the background. Once the
 * view is created, setupView passes the picker type, locale and start and end dates to the
 * calendar view. The fragment lifecycle runs onCreate before onViewCreated, and onCreate throws
 * unless the details are valid, so they are always set when setupView reads them.
 */
package com.talveza.vcc.runnighour.datepkr

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.applandeo.calview.CalendarViewUpdated
import com.talveza.cal.CalendarPickerInfo
import com.talveza.vcc.R
import com.talveza.vcc.util.getAppLocale

class DialogFragmentRunningHrCalPicker : DialogFragment() {
    lateinit var appCompatActivity: AppCompatActivity
    companion object {
        private const val KEY_CAL_PICKER_DETAILS = "key_cal_picker_details"

        /**
         * Use this instead of the constructor, because onCreate throws if the arguments do not
         * hold a CalendarPickerDetails. Keeping the details in the arguments also lets them be
         * restored when the fragment is recreated.
         */
        fun getInstance(calendarPickerDetails: CalendarPickerDetails):DialogFragmentRunningHrCalPicker {
            val fragment = DialogFragmentRunningHrCalPicker()
            val bundle = Bundle()
            bundle.putSerializable(KEY_CAL_PICKER_DETAILS, calendarPickerDetails)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var calendarPickerDetails: CalendarPickerDetails

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appCompatActivity=context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_running_hr_date_picker,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a value of another type both reach the throwing branch, since null
        // is not a CalendarPickerDetails.
        val rawDetails = arguments?.getSerializable(KEY_CAL_PICKER_DETAILS)
        calendarPickerDetails = if (rawDetails is CalendarPickerDetails) {
            rawDetails
        } else {
            throw IllegalArgumentException("Argument must contains object of type CalendarPickerDetails")
        }

        dialog?.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
        // setStyle only takes effect if it is called before onCreateDialog builds the dialog, and
        // onCreate runs before that.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        // The dialog built here already uses the style set in onCreate. requestWindowFeature only
        // works before content is set, and the fragment's view is attached to this dialog later.
        var alertDialog = super.onCreateDialog(savedInstanceState)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.gradient_download_pop_up_bg)
        alertDialog.actionBar?.hide()
        return alertDialog

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        dialog?.run {
            // The safe call below turns a missing calendar view into a no-op rather than a crash.
            val calendarView = findViewById<CalendarViewUpdated>(R.id.calendarView)

            // Unlike the popup, the max and min bounds are passed as null here, so the details'
            // maxDate and minDate do not reach the calendar.
            calendarView?.reInitProperties(CalendarPickerInfo.CUSTOM(calendarPickerDetails.calendarPickerType),
                null,null,getAppLocale(true)
                , calendarPickerDetails.strtDate,calendarPickerDetails.endDate)



        }
    }
}
