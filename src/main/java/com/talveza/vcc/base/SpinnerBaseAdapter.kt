/*
 * Renders a list of mixed data classes as single-line spinner rows, highlighting the row at
 * selectedPosition. getView reuses the recycled row or inflates a new one, picks a title by the
 * item's runtime type, colours the label and sets its text. getItem, getItemId and getCount read
 * straight from dataList, and resetData swaps that list.
 */
package com.talveza.vcc.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talveza.vcc.R
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.data.countrystate.TimeZoneOffset
import com.talveza.vcc.error_mgmnt.ErrorDownloadDateRange
import com.talveza.vcc.model.countryInfo.TimeZoneInfo
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.util.getStringValue

class SpinnerBaseAdapter<T>(var dataList: List<T>, var selectedPosition: Int = 0) :
    BaseAdapter() {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowView: View =
            convertView ?: LayoutInflater.from(parent?.context)
                .inflate(R.layout.spinner_content_layout, parent, false)
        val dataItem = dataList[position]
        // Plain data types supply their own name or tz field. Resource-backed types resolve
        // titleResId through the parent's context. Any other type shows a fixed placeholder text.
        val title = when (dataItem) {
            is TimeZoneInfo -> {
                dataItem.tz
            }

            is CountryInfo -> {
                dataItem.name
            }

            is StateInfo -> {
                dataItem.name
            }

            is CityInfo -> {
                dataItem.name
            }

            is ErrorDownloadDateRange -> {
                // If parent is null, the title is null and the label is left empty.
                parent?.context?.getStringValue(dataItem.titleResId)
            }

            is NotificationCategory -> {
                parent?.context?.getStringValue(dataItem.titleResId)
            }

            is TimeZoneOffset -> dataItem.name

            else -> "Please mention Data Class type"


        }
        // Both branches set a colour because a recycled row keeps whatever colour it last had.
        if (selectedPosition == position) {
            rowView.findViewById<TextView>(R.id.label_title).setTextColor(
                ContextCompat.getColor(
                    rowView.context,
                    R.color.color_FF8594
                )
            )
        } else {
            rowView.findViewById<TextView>(R.id.label_title).setTextColor(
                ContextCompat.getColor(
                    rowView.context,
                    R.color.white
                )
            )
        }
        rowView.findViewById<TextView>(R.id.label_title).text = title

        return rowView
    }

    override fun getItem(position: Int) = dataList[position]

    /**
     * The id is the position itself, so ids change when the list order changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = dataList.size

    /**
     * Only replaces the list; nothing here tells the spinner to redraw.
     */
    fun resetData(dataList: List<T>) {
        this.dataList = dataList;
    }
}
