/*
 * Lists outdoor temperature rows from a nullable list, which counts as empty when null. Each row
 * shows a localized day label, max and min temperatures with a degree sign, and a drawable looked
 * up by a name built from the icon field. Row 0 is drawn with a bold day name and every other row
 * with a normal one.
 */
package com.talveza.vcc.runnighour.outside_temp

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.energy.outside_temprature.OutdoorTempDtoResult
import com.talveza.vcc.databinding.EnergyTabListOutsideItemBinding
import com.talveza.vcc.util.getImgDrawable
import com.talveza.vcc.util.getStringValue
import java.util.Locale

class OutSideTempAdapter(
    var con: Context,
    var result: ArrayList<OutdoorTempDtoResult>? = null
): RecyclerView.Adapter<OutSideTempAdapter.BindingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = EnergyTabListOutsideItemBinding.inflate(layoutInflater, parent, false)

        return BindingViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return result?.size ?: 0
    }

    override fun onBindViewHolder(holder:BindingViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this guard only matters if result is set to
        // null between counting and binding.
        if (result != null) {
            val model = result!![position]
            bind(holder, model, position)
        }
    }

    /**
     * Both branches set the typeface so that a reused holder never keeps a style from an earlier
     * bind.
     */
    fun bind(holder:BindingViewHolder,model: OutdoorTempDtoResult,position: Int) {
        if (position == 0) {
            holder.binding.tvDayName.setTypeface(null, Typeface.BOLD)
        } else {
            holder.binding.tvDayName.setTypeface(null, Typeface.NORMAL)
        }
        // The degree sign is appended to the value's toString, so 23 gives "23°".
        val maxTemp = model.maxTemp.toString() + "°"
        val minTemp = model.minTemp.toString() + "°"

        // Known day codes map to localized strings uppercased in the default locale; any other
        // code, including unmatched text, is shown as is.
        holder.binding.tvDayName.text = when(model.day) {
            "SUN" -> con.getStringValue(R.string.sun).uppercase(Locale.getDefault())
            "MON" -> con.getStringValue(R.string.mon).uppercase(Locale.getDefault())
            "TUE" -> con.getStringValue(R.string.tue).uppercase(Locale.getDefault())
            "WED" -> con.getStringValue(R.string.wed).uppercase(Locale.getDefault())
            "THU" -> con.getStringValue(R.string.thu).uppercase(Locale.getDefault())
            "FRI" -> con.getStringValue(R.string.fri).uppercase(Locale.getDefault())
            "SAT" -> con.getStringValue(R.string.sat).uppercase(Locale.getDefault())
            "TODAY" -> con.getStringValue(R.string.today_label).uppercase(Locale.getDefault())
            else -> model.day
        } ?: model.day

        holder.binding.tvMaxTemp.text = maxTemp
        holder.binding.tvMinTemp.text = minTemp

        // The resource name is the prefix plus the raw icon field, so a value x is looked up as
        // "ic_outdoor_x".
        val weatherIcon = "ic_outdoor_"+model.weatherIcon
        holder.binding.imgWeather.setImageDrawable(con.getImgDrawable(weatherIcon))
    }

    /**
     * Uses the position itself as the item ID.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position;
    }

    inner class BindingViewHolder(val binding: EnergyTabListOutsideItemBinding) : RecyclerView.ViewHolder(binding.root)
}
