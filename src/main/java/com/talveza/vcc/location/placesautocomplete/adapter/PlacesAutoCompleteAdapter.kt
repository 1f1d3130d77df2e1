/*
 * Feeds an AutoCompleteTextView from resultList instead of ArrayAdapter's own storage: getCount
 * and getItem read resultList, and the filter replaces it with each lookup's result.
 */
package com.talveza.vcc.location.placesautocomplete.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.talveza.vcc.location.placesautocomplete.PlaceAPI
import com.talveza.vcc.location.placesautocomplete.model.Place

/**
 * Suggestions for an AutoCompleteTextView: each typed text is looked up through the PlaceAPI on
 * the filter's worker thread.
 */
class PlacesAutoCompleteAdapter(
    context: Context,
    private val placesApi: PlaceAPI
) : ArrayAdapter<Place>(context, android.R.layout.simple_dropdown_item_1line), Filterable {

    /**
     * Replaced as a whole on the UI thread by publishResults, never changed in place.
     */
    private var resultList = ArrayList<Place>()

    override fun getCount(): Int = resultList.size

    override fun getItem(position: Int): Place = resultList[position]

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint leaves count at 0 and makes no request.
                if (constraint != null) {
                    val places = placesApi.autocomplete(constraint.toString())
                    filterResults.values = places
                    filterResults.count = places.size
                }
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // When a lookup finds nothing, the previous list stays in resultList, but the view
                // is told that the data is no longer valid.
                if (results != null && results.count > 0) {
                    resultList = results.values as ArrayList<Place>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                // This is the text written into the field when a suggestion is picked; a value
                // that is not a Place gives empty text.
                return (resultValue as? Place)?.description ?: ""
            }
        }
    }
}
