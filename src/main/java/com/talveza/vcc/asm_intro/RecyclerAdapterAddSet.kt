/*
 * Binds each PeakRateSetModel in the shared list to a row showing the localized name, a
 * reformatted date range, localized weekday names, the rate and the time. The row's delete menu
 * reports its position to PeakRatesDeleteListener. The list is the activity's own, so rows change
 * only after the caller notifies the adapter.
 */
package com.talveza.vcc.asm_intro

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.PeakRatesSetItemBinding
import com.talveza.vcc.model.asmmodel.PeakRateSetModel
import com.talveza.vcc.uam.DataHolder
import com.talveza.vcc.util.DateUtil
import com.talveza.vcc.util.getStringValue

class RecyclerAdapterAddSet(
    val prakRateSetList: ArrayList<PeakRateSetModel>,
    val listener: PeakRatesDeleteListener
)

    : RecyclerView.Adapter<RecyclerAdapterAddSet.BindingViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. onBindViewHolder relies on it, which holds
     * because RecyclerView creates a holder before binding it.
     */
    lateinit var mContext: Context

    inner class BindingViewHolder(val binding: PeakRatesSetItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        mContext = parent.context
        val binding =
            PeakRatesSetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = prakRateSetList[position]
        val emptyString = mContext.getStringValue(R.string.empty_string)

        // Only "Exception" with a capital E triggers this branch. When it does, every occurrence
        // in any case is replaced by the localized word, and the "Exception: " prefix added by the
        // activity matches.
        if (model.setName != null && model.setName!!.contains("Exception")) {
            val exceptionString = mContext.getStringValue(R.string.exception)
            holder.binding.setName.text = model.setName?.replace("Exception", exceptionString, true)
        } else {
            holder.binding.setName.text = model.setName
        }
        // The range is split on every "-", so text like "dd MMM yy - dd MMM yy" gives two parts
        // with their spaces, and at least one dash is required. Each part is reformatted into the
        // resource format, and the empty_string resource is used when DateUtil returns null.
        val dateRangeArray = TextUtils.split(model.dateRange, "-")
        val startDate = DateUtil().peakRateSetsDateFormate(
            dateRangeArray[0],
            mContext.getStringValue(R.string.peak_rate_sets_date_format),
            "dd MMM yy"
        )
            ?: emptyString

        val endDate = DateUtil().peakRateSetsDateFormate(
            dateRangeArray[1],
            mContext.getStringValue(R.string.peak_rate_sets_date_format),
            "dd MMM yy"
        )
            ?: emptyString
        holder.binding.dateRange.text = "$startDate - $endDate"

        // Rows with an empty days string show "----" and a blank rate and time. Days are found by
        // substring and always listed in Monday-to-Sunday order, and the rate always shows "/
        // kWh".
        if (!model.days.isNullOrEmpty()) {
            val daysArray = ArrayList<String>()

            if (model.days?.contains("Mon") == true)
                daysArray.add(mContext.getString(R.string.mon))

            if (model.days?.contains("Tue") == true)
                daysArray.add(mContext.getString(R.string.tue))

            if (model.days?.contains("Wed") == true)
                daysArray.add(mContext.getString(R.string.wed))

            if (model.days?.contains("Thu") == true)
                daysArray.add(mContext.getString(R.string.thu))

            if (model.days?.contains("Fri") == true)
                daysArray.add(mContext.getString(R.string.fri))

            if (model.days?.contains("Sat") == true)
                daysArray.add(mContext.getString(R.string.sat))

            if (model.days?.contains("Sun") == true)
                daysArray.add(mContext.getString(R.string.sun))

            holder.binding.days.text = daysArray.joinToString()

            holder.binding.rate.text = "${model.rate} / kWh"
            holder.binding.time.text = model.time
        } else {
            holder.binding.days.text = "----"
            holder.binding.rate.text = emptyString
            holder.binding.time.text = emptyString
        }

        // Hidden for users with no role on the selected project. Nothing in this method makes the
        // menu visible again.
        if (DataHolder.isNoRoleUserForSelectedProject(PreferenceUtil(holder.binding.menuDelete.context))) {
            holder.binding.menuDelete.visibility = View.GONE
        }

        // The click captures the position at bind time. The activity calls notifyDataSetChanged
        // after each removal, so rows are rebound with fresh positions.
        holder.binding.menuDelete.setOnClickListener { view: View ->
            listener.deletePeakRateSet(view, position)
        }

    }

    override fun getItemCount(): Int {
        return prakRateSetList.size
    }
}
