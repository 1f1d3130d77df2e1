/*
 * Shows a full-width, focusable white popup for a highlighted point of the running-hour graph,
 * with its date or dates, optional outdoor minimum and maximum temperatures, and a vertical list
 * of the selected floors. The init block inflates the layout, wires the close button and then
 * calls setupContent, which fills every view from highlightedFloorInfo. resetContent swaps in new
 * info and fills the same views again. When comparison is on and the comparison period starts
 * earlier, setupContent swaps the date and temperature columns, so the "normal" column shows the
 * comparison period. It also passes that swap flag to the list adapter.
 */
package com.talveza.vcc.runnighour.graph

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talveza.vcc.R
import com.talveza.vcc.data.runninghour.TempInfo

class PopupRunningHrFloorInfo(
    val appCompatActivity: AppCompatActivity, var highlightedFloorInfo: HighlightedFloorInfo,
    var title: String
) : PopupWindow(appCompatActivity) {
    init {
        contentView = LayoutInflater.from(appCompatActivity).inflate(R.layout.running_hr_graph_pop_up, null, false)

        // With a background drawable set, these flags let a tap outside the popup dismiss it, and
        // let the popup take key input.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        elevation = 10.0f
        overlapAnchor = true

        // Uses the full screen width in pixels, so the popup spans the display whatever the
        // anchor's size.
        width = appCompatActivity.resources.displayMetrics.widthPixels

        contentView.findViewById<ImageView>(R.id.popup_close_btn).setOnClickListener {
            dismiss()
        }

        setupContent()
    }

    private fun setupContent() {
        val countOfFloor = highlightedFloorInfo.listSelectedFloors.size
        contentView.findViewById<TextView>(R.id.label_floor_selection_type).text = appCompatActivity.resources.getString(R.string.zones)

        // This is the default date text; the comparison branch below may overwrite it.
        contentView.findViewById<TextView>(R.id.txtview_normal_date).text = highlightedFloorInfo.highlightedDateValue
        contentView.findViewById<TextView>(R.id.txt_view_label).text = title

        // This is true only when comparison is enabled and the comparison start is strictly
        // earlier. In that case every "normal" cell shows comparison data, every "comparison" cell
        // shows normal data, and the list adapter is told to reverse its content.
        var isComparisonDateDisplayed = false

        if (highlightedFloorInfo.isComparisonEnable) {
            contentView.findViewById<LinearLayout>(R.id.layout_comparison_date).visibility = View.VISIBLE
            // For example, if the comparison period starts earlier than the normal one, the normal
            // slot shows the compared date with a dashed separator. The comparison slot then shows
            // the highlighted date with a solid coloured separator. Equal start dates take the
            // else branch.
            if (highlightedFloorInfo.comparisonStartDate.before(highlightedFloorInfo.normalStartDate)) {
                isComparisonDateDisplayed = true
                contentView.findViewById<TextView>(R.id.txtview_normal_date).text = highlightedFloorInfo.highlightedComparedDateValue ?: ""
                contentView.findViewById<View>(R.id.normal_date_separator).setBackgroundResource(R.drawable.dashed_line_drawable)

                contentView.findViewById<TextView>(R.id.txtview_comparison_date).text = highlightedFloorInfo.highlightedDateValue ?: ""
                contentView.findViewById<View>(R.id.comparison_date_separator).setBackgroundColor(appCompatActivity.getColor(R.color.schedule_title_text_color))
            } else {
                contentView.findViewById<TextView>(R.id.txtview_normal_date).text = highlightedFloorInfo.highlightedDateValue
                contentView.findViewById<TextView>(R.id.txtview_comparison_date).text = highlightedFloorInfo.highlightedComparedDateValue ?: ""
                contentView.findViewById<View>(R.id.normal_date_separator).setBackgroundColor(appCompatActivity.getColor(R.color.schedule_title_text_color))
                contentView.findViewById<View>(R.id.comparison_date_separator).setBackgroundResource(R.drawable.dashed_line_drawable)
            }
        } else {
            // INVISIBLE keeps the row's space in the layout, unlike the GONE used for the
            // temperature block.
            contentView.findViewById<LinearLayout>(R.id.layout_comparison_date).visibility = View.INVISIBLE
        }

        if (highlightedFloorInfo.isOutdoorTempEnable) {
            contentView.findViewById<TextView>(R.id.outdoor_temp_with_unit).text = appCompatActivity.getString(
                R.string.label_outdoor_temp_with_unit,
                appCompatActivity.getString(highlightedFloorInfo.tempUnit.unitResId)
            )

            // When swapped, the normal max cell shows the comparison period's max; otherwise it
            // shows the normal period's max. A null TempInfo shows the "----" placeholder.
            contentView.findViewById<TextView>(R.id.txtview_temperature_max_normal).text = if (isComparisonDateDisplayed)
                ((if (highlightedFloorInfo.isComparisonEnable) {
                    highlightedFloorInfo.tempInfoComparison?.let { getTempValue(it.maxTemp) } ?: "----"
                } else {
                    ""
                }))
            else {
                highlightedFloorInfo.tempInfoNormal?.let { getTempValue(it.maxTemp) } ?: "----"
            }

            contentView.findViewById<TextView>(R.id.txtview_temperature_min_normal).text = if (isComparisonDateDisplayed)
                ((if (highlightedFloorInfo.isComparisonEnable) {
                    highlightedFloorInfo.tempInfoComparison?.let { getTempValue(it.minTemp) } ?: "----"
                } else {
                    ""
                }))
            else {
                highlightedFloorInfo.tempInfoNormal?.let { getTempValue(it.minTemp) } ?: "----"
            }

            // When swapped, the comparison cells show the normal period's values. When not
            // swapped, they show the comparison values, or stay blank if comparison is disabled.
            contentView.findViewById<TextView>(R.id.txtview_temperature_max_comparison).text = if (isComparisonDateDisplayed) {
                highlightedFloorInfo.tempInfoNormal?.let { getTempValue(it.maxTemp) } ?: "----"
            } else {
                if (highlightedFloorInfo.isComparisonEnable) {
                    highlightedFloorInfo.tempInfoComparison?.let { getTempValue(it.maxTemp) } ?: "----"
                } else {
                    ""
                }
            }

            contentView.findViewById<TextView>(R.id.txtview_temperature_min_comparison).text = if (isComparisonDateDisplayed) {
                highlightedFloorInfo.tempInfoNormal?.let { getTempValue(it.minTemp) } ?: "----"
            } else {
                if (highlightedFloorInfo.isComparisonEnable) {
                    highlightedFloorInfo.tempInfoComparison?.let { getTempValue(it.minTemp) } ?: "----"
                } else {
                    ""
                }
            }

            contentView.findViewById<LinearLayout>(R.id.layout_outdoor_temp).visibility = View.VISIBLE
        } else {
            // GONE removes the temperature block from the layout entirely.
            contentView.findViewById<LinearLayout>(R.id.layout_outdoor_temp).visibility = View.GONE
        }

        val recyclerViewListHrFloorInfo = contentView.findViewById<RecyclerView>(R.id.recycler_view_running_hr_pop_up)
        recyclerViewListHrFloorInfo.layoutManager = LinearLayoutManager(appCompatActivity, LinearLayoutManager.VERTICAL, false)
        // A new adapter is built on each call. isComparisonEnable and comparisonEnable receive the
        // same value, and canReverseContent carries the column swap.
        recyclerViewListHrFloorInfo.adapter = RunningHrFloorInfoPopUpListAdapter(
            dataList = highlightedFloorInfo.listSelectedFloors,
            isComparisonEnable = highlightedFloorInfo.isComparisonEnable,
            canReverseContent = isComparisonDateDisplayed,
            comparisonEnable = highlightedFloorInfo.isComparisonEnable
        )
    }

    /**
     * Reuses this popup for another highlighted point; it rebinds every view and replaces the list
     * adapter.
     */
    fun resetContent(highlightedFloorInfo: HighlightedFloorInfo) {
        this.highlightedFloorInfo = highlightedFloorInfo
        setupContent()
    }

    /**
     * Non-zero values are formatted with Float.toString, so 21.5f gives "21.5" and -3.0f gives
     * "-3.0".
     */
    fun getTempValue(tempValue: Float): String? {
        // A zero temperature is shown as a placeholder
        if (tempValue == 0.0f) {
            return "----"
        }

        return tempValue.toString()
    }
}
