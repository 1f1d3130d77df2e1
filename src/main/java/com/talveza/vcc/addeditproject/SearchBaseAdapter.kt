/*
 * Backs a filterable AdapterView list of city, country, state or time zone records, using the
 * spinner row layout. dataList1 is the full source and mPois is the shown subset. performFiltering
 * reads dataList1, and publishResults swaps in mPois. The highlighted row is chosen by
 * selectedPosition, an index into mPois. publishResults remaps it through the remembered
 * selectedItem, so the highlight follows the same record across filters.
 */
package com.talveza.vcc.addeditproject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talveza.vcc.R
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.data.countrystate.TimeZoneOffset

class SearchBaseAdapter<T : Any>(var dataList1: List<T>, var selectedPosition: Int = 0) :
    BaseAdapter(), Filterable {
    private var mPois = dataList1
    /**
     * Holds the last item found at selectedPosition. It is kept when a later lookup finds nothing,
     * so a selection hidden by one filter is found again once a later filter shows it.
     */
    private var selectedItem: T? = null


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // Reuses convertView when one is given, so every branch below must reset both the color
        // and the text.
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.spinner_content_layout, parent, false)

        val data = mPois[position]

        // Types other than these four, currency included, get a fixed placeholder title.
        val title = when (data) {
            is CityInfo -> data.name
            is CountryInfo -> data.name
            is StateInfo -> data.name
            is TimeZoneOffset -> data.name
            else -> "Please mention Data Class type"
        }
        // selectedPosition indexes the currently shown list; filtering moves it to the selected
        // item's index in the new list.
        if (selectedPosition == position) {
            view.findViewById<TextView>(R.id.label_title).setTextColor(
                ContextCompat.getColor(view.context, R.color.color_FF8594)
            )
        }else{
            view.findViewById<TextView>(R.id.label_title).setTextColor(
                ContextCompat.getColor(view.context, R.color.white)
            )
        }
        view.findViewById<TextView>(R.id.label_title).text = title



        return view
    }

    /**
     * Indexes the filtered list, so the same position can return a different item after filtering.
     */
    override fun getItem(position: Int): T {
        return mPois[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mPois.size
    }

    /**
     * Replaces only the shown list, without notifying or remapping selectedPosition. Filtering
     * still works from dataList1.
     */
    fun resetData(dataList: List<T>){
        mPois = dataList
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // This must run before mPois is replaced, because selectedPosition still indexes
                // the old list. getOrNull leaves selectedItem unchanged when the position is -1 or
                // out of range.
                mPois.getOrNull(selectedPosition)?.let { selectedItem = it }
                mPois = filterResults?.values as List<T>
                // For example, if [A, B, C] is shown with selectedPosition 2 and the filter gives
                // [C], the position becomes 0. If C is filtered out, indexOf gives -1 and no row
                // is highlighted.
                selectedPosition = selectedItem?.let { mPois.indexOf(it) } ?: selectedPosition
                notifyDataSetChanged()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val string = constraint?.toString()?.lowercase()
                val filterResults = FilterResults()
                // A null or empty query restores the full dataList1. Otherwise the match is a
                // case-insensitive substring test on the title.
                filterResults.values = if (string != null && string.isNotEmpty()) {
                    dataList1.filter { item ->
                        val title = when (item) {
                            is CityInfo -> item.name.lowercase()
                            is CountryInfo -> item.name.lowercase()
                            is StateInfo -> item.name.lowercase()
                            is TimeZoneOffset -> item.name.lowercase()
                            else -> "Please mention Data Class type"
                        }
                        title.lowercase().contains(string)
                    }
                } else
                    dataList1
                return filterResults
            }
        }
    }

}
