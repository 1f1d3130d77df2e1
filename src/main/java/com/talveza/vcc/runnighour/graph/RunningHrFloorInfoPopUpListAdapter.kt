/*
 * Binds one row per FloorInfo in a running-hour pop-up list, where each row has a title, two
 * running-hour columns and a signed difference. Both fonts are loaded on the first
 * onCreateViewHolder call, so they are ready before onBindViewHolder uses them. Each bind picks
 * the font from the row's highlight flag and tints the title's drawables with the floor color at
 * the row's position. canReverseContent swaps which stored value fills which column, and the
 * difference is written as a sign plus magnitude, colored by its sign.
 */
package com.talveza.vcc.runnighour.graph

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.databinding.RunningHrPopUpListItemBinding
import com.talveza.vcc.util.changeDrawableColor
import com.talveza.vcc.util.formatFloatValueAndGetString
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.replaceCommaWithDot
import kotlin.math.abs

class RunningHrFloorInfoPopUpListAdapter(
    val dataList: List<FloorInfo>, val isComparisonEnable : Boolean,
    val canReverseContent : Boolean, val comparisonEnable : Boolean
) : RecyclerView.Adapter<RunningHrFloorInfoPopUpListAdapter.BindingViewHolder>() {

    /**
     * Set once in onCreateViewHolder and read in onBindViewHolder, which always runs after a
     * holder has been created.
     */
    lateinit var fontHighlighted : Typeface
    lateinit var fontNormal : Typeface
    /**
     * Indexed by adapter position, so row 0 gets color_floor1 and row 4 gets color_floor5; there
     * are five entries.
     */
    val floorColorArray : IntArray by lazy {
        intArrayOf(
            R.color.color_floor1, R.color.color_floor2, R.color.color_floor3, R.color.color_floor4, R.color.color_floor5
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Loads the fonts only if either one is still unset, so later holder creations reuse the
        // same Typeface objects.
        if (this::fontHighlighted.isInitialized.not() || this::fontNormal.isInitialized.not()){
            fontHighlighted = ResourcesCompat.getFont(parent.context, R.font.sourcesanspro_semibold)!!
            fontNormal = ResourcesCompat.getFont(parent.context, R.font.sourcesanspro_regular)!!
        }
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = RunningHrPopUpListItemBinding.inflate(layoutInflater, parent, false)
        return BindingViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val data = dataList[position]
        val fontTypeFace = if (data.isHighLighted){
            fontHighlighted
        } else {
            fontNormal
        }
        holder.binding.title.text = data.title
        //to apply the color filter
        holder.binding.title.compoundDrawables.forEach {
            if (it != null) {
                it.changeDrawableColor(holder.binding.title.context.getColorVal(floorColorArray[position]))
            }
        }
        holder.binding.title.typeface = fontTypeFace

        // When reversed, the normal column shows the compared value and the comparison column
        // shows the selected value; otherwise the reverse holds.
        holder.binding.runningHrNormalDate.text = if (canReverseContent) {
            data.comparedDateRunningHr.formatFloatValueAndGetString("--")
        } else {
            data.selectedDateRunningHr.formatFloatValueAndGetString("--")
        }
        holder.binding.runningHrNormalDate.typeface = fontTypeFace
        // With comparison off, a missing comparison value leaves the column blank instead of
        // showing "--".
        val compDateEmptyVal = if (isComparisonEnable) {
            "--"
        } else {
            ""
        }
        holder.binding.runningHrComparisonDate.text = if (canReverseContent) {
            data.selectedDateRunningHr.formatFloatValueAndGetString(compDateEmptyVal)
        } else {
            data.comparedDateRunningHr.formatFloatValueAndGetString(compDateEmptyVal)
        }
        holder.binding.runningHrComparisonDate.typeface = fontTypeFace

        // A null difference is treated as 0, so it shows "--" in transparent color.
        val diffFloat = data.getDiff() ?: 0f
        // String.format rounds to one decimal in the default locale, which may use a comma, and
        // replaceCommaWithDot is applied to the result; for example, -2.35 becomes "2.4" after
        // abs.
        val diffabsoluteVal = when (diffFloat) {
            0f -> "--"
            else -> String.format("%.1f", abs(diffFloat)).replaceCommaWithDot()
        }
        logDetails("DIFFFF->$diffFloat")
        // The sign is tested on the raw float, not the rounded text, so 0.04 shows "+ 0.0" in red,
        // and -2.35 shows "- 2.4" in green.
        when {
            diffFloat < 0f -> {
                holder.binding.runningHrComparisonDiff.text = "- $diffabsoluteVal"
                holder.binding.runningHrComparisonDiff.setTextColor(holder.binding.runningHrComparisonDiff.context.getColorVal(R.color.color_green))
            }
            diffFloat > 0f -> {
                holder.binding.runningHrComparisonDiff.text = "+ $diffabsoluteVal"
                holder.binding.runningHrComparisonDiff.setTextColor(holder.binding.runningHrComparisonDiff.context.getColorVal(R.color.colorRed))
            }
            else -> {
                holder.binding.runningHrComparisonDiff.text = diffabsoluteVal
                holder.binding.runningHrComparisonDiff.setTextColor(holder.binding.runningHrComparisonDiff.context.getColorVal(R.color.transparent))
            }
        }
    }

    inner class BindingViewHolder(val binding: RunningHrPopUpListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
