/*
 * Shows a filterable RecyclerView list of city, country, state, time zone or currency records,
 * with each row titled by a text built from the record's type. dataList1 stays the full source
 * list, while mPois holds the rows on screen. getFilter searches dataList1 and swaps mPois when
 * results are published. The selection is tracked by title text in selectedItem, which is set by
 * setSelectedData or by a row click. Whenever a row with a matching title is bound, it is drawn in
 * the highlight color and reported to locationListItemCallback.
 */
package com.talveza.vcc.addeditproject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.CurrencyModel
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.data.countrystate.TimeZoneOffset

/**
 * T is unbounded, so rows for types outside the five handled ones show a fixed placeholder title.
 */
class LocationSearchAdapter<T>(
    var dataList1: List<T>,
    var selectedPosition: Int = 0,
    var locationListItemCallback: LocationListItemCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * mPois starts as the same list as dataList1 and is replaced by filter results or resetData,
     * while dataList1 is only read.
     */
    private var mPois = dataList1
    /**
     * Compared against each row's title, so two rows that share a title are both highlighted.
     */
    private var selectedItem = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mPois[position]
        // Currency rows join code and name, so code X and name Y give the title "X - Y", which is
        // the form setSelectedData must receive.
        val title = when (data) {
            is CityInfo -> data.name
            is CountryInfo -> data.name
            is StateInfo -> data.name
            is TimeZoneOffset -> data.name
            is CurrencyModel -> "${data.code} - ${data.name}"
            else -> "Please mention Data Class type"
        }
        // This branch runs on every bind, so the callback fires again for the selected row each
        // time it is rebound, including after a click's notifyDataSetChanged.
        if (selectedItem == title) {
            holder.itemView.findViewById<TextView>(R.id.label_title).setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.color_FF8594)
            )
            locationListItemCallback.actionPerform(data as Any)
        } else {
            // Both branches set a color so that a recycled view never keeps the highlight of the
            // row it showed before.
            holder.itemView.findViewById<TextView>(R.id.label_title).setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.white)
            )
        }
        holder.itemView.findViewById<TextView>(R.id.label_title).text = title
        holder.itemView.setOnClickListener {
            locationListItemCallback.actionPerform(data as Any)
            // The selection is stored as the title rather than the position, so it survives
            // filtering that shifts indexes.
            selectedItem = title
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                mPois = filterResults?.values as List<T>
                notifyDataSetChanged()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val string = constraint?.toString()?.lowercase()
                val filterResults = FilterResults()
                // A null or empty query shows the full dataList1 again.
                filterResults.values = if (string != null && string.isNotEmpty()) {
                    dataList1.filter { item ->
                        val title = when (item) {
                            is CityInfo -> item.name.lowercase()
                            is CountryInfo -> item.name.lowercase()
                            is CurrencyModel -> {
                                // Returns whichever field matched, in its original case, or an
                                // empty string when neither does. An empty title never contains a
                                // non-empty query, so that currency is dropped.
                                if (item.name.lowercase()
                                        .contains(string)
                                ) item.name else if (item.code.lowercase()
                                        .contains(string)
                                ) item.code else ""
                            }

                            is StateInfo -> item.name.lowercase()
                            is TimeZoneOffset -> item.name.lowercase()
                            else -> "Please mention Data Class type"
                        }
                        // This lowercase is needed for the currency branch, whose title keeps its
                        // original case. Unknown types match only if the query is a substring of
                        // the placeholder text.
                        title.lowercase().contains(string)
                    }
                } else
                    dataList1
                return filterResults
            }
        }
    }

    /**
     * Ids are positions in the shown list, so an item's id changes when filtering moves it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mPois.size
    }

    /**
     * Expects a title in the same form onBindViewHolder builds, and does not refresh rows by
     * itself.
     */
    fun setSelectedData(selectedData: String) {
        selectedItem = selectedData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.spinner_content_layout, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Changes only the shown list and issues no notify. dataList1 is untouched, so the next filter
     * still searches the original data.
     */
    fun resetData(dataList: List<T>) {
        mPois = dataList
    }

}
