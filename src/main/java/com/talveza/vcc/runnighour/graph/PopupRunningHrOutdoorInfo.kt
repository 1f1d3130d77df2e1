/*
 * Shows a full-width popup with the outdoor temperatures of a highlighted chart day, optionally
 * beside a comparison period and the difference between the two. The init block inflates the
 * layout, sets the popup behavior and the close button, then calls setupContent, which reads the
 * highlightedDayOutdoorInfo field into the views. resetContent replaces that field and runs
 * setupContent again, so one popup can be refilled without inflating a new layout. Temperatures
 * that are null or 0 are treated as missing and shown as dashes, both in the value cells and in
 * the difference rows.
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
import com.talveza.vcc.R
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.replaceCommaWithDot
import kotlin.math.abs

/**
 * Keeps the data to display in a mutable field so resetContent can swap it; views are looked up
 * again on every fill rather than cached.
 */
class PopupRunningHrOutdoorInfo(
    val appCompatActivity: AppCompatActivity,
    var highlightedDayOutdoorInfo: HighlightedDayOutdoorInfo
) : PopupWindow(appCompatActivity) {

    init {

        val inflater =
            LayoutInflater.from(appCompatActivity).inflate(R.layout.energy_outdoor_temp_popup, null, false)
        // Every findViewById below runs against this inflated layout, so it must be set before
        // setupContent runs.
        contentView = inflater

        // 터치 활성화(팝업 밖 영역 터치 가능)
        this.isOutsideTouchable = true

        // 포커스 활성화
        this.isFocusable = true

        // Background 설정
        this.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        this.elevation = 10f
        // overlapAnchor lets the popup cover its anchor view instead of sitting below it.
        this.overlapAnchor = true
        // Width is the full display width in pixels.
        this.width = appCompatActivity.resources.displayMetrics.widthPixels
        contentView.findViewById<ImageView>(R.id.popup_close_btn).setOnClickListener {
            dismiss()
        }

        // Fills the views only after the layout is inflated and the close listener is set.
        setupContent()
    }

    private fun setupContent() {
        // Default date label; the comparison branch below writes this view again.
        contentView.findViewById<TextView>(R.id.txtview_normal_date).text =
            highlightedDayOutdoorInfo.highlightedDateValue

        if (highlightedDayOutdoorInfo.isComparisonEnable) {
            val preSpecifiedDateRangeStartedBeforePostSpecifiedDate =
                highlightedDayOutdoorInfo.comparisonStartDate.before(
                    highlightedDayOutdoorInfo.normalStartDate
                )

            // When the comparison range starts earlier, the two dates trade places, so the earlier
            // range is shown in the normal views and the later one in the comparison views; equal
            // or later starts keep the normal order.
            if (preSpecifiedDateRangeStartedBeforePostSpecifiedDate) {
                contentView.findViewById<TextView>(R.id.txtview_comparison_date).text =
                    highlightedDayOutdoorInfo.highlightedDateValue
                contentView.findViewById<TextView>(R.id.txtview_normal_date).text =
                    highlightedDayOutdoorInfo.highlightedComparedDateValue ?: ""
            } else {
                contentView.findViewById<TextView>(R.id.txtview_normal_date).text =
                    highlightedDayOutdoorInfo.highlightedDateValue
                contentView.findViewById<TextView>(R.id.txtview_comparison_date).text =
                    highlightedDayOutdoorInfo.highlightedComparedDateValue ?: ""
            }


            contentView.findViewById<LinearLayout>(R.id.layout_comparison_date_temp).visibility =
                View.VISIBLE
            contentView.findViewById<LinearLayout>(R.id.layout_diff_temp).visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the comparison and difference rows but keeps their space in the
            // layout.
            contentView.findViewById<LinearLayout>(R.id.layout_comparison_date_temp).visibility =
                View.INVISIBLE
            contentView.findViewById<LinearLayout>(R.id.layout_diff_temp).visibility = View.INVISIBLE
        }

        // With outdoor temperature off, no temperature view is written, so after resetContent they
        // keep whatever the previous fill put there.
        if (highlightedDayOutdoorInfo.isOutdoorTempEnable) {
            contentView.findViewById<TextView>(R.id.outdoor_temp_with_unit).text =
                appCompatActivity.getString(
                    R.string.label_outdoor_temp_with_unit,
                    appCompatActivity.getString(highlightedDayOutdoorInfo.tempUnit.unitResId)
                )

            // Same start-date check as above, so the temperatures follow the same swap as the
            // dates.
            if (highlightedDayOutdoorInfo.isComparisonEnable) {
                val preSpecifiedDateRangeStartedBeforePostSpecifiedDate =
                    highlightedDayOutdoorInfo.comparisonStartDate.before(
                        highlightedDayOutdoorInfo.normalStartDate
                    )

                if (preSpecifiedDateRangeStartedBeforePostSpecifiedDate) {
                    contentView.findViewById<TextView>(R.id.txtview_temperature_max_comparison).text =
                        highlightedDayOutdoorInfo.tempInfoNormal?.maxTemp?.getTempValue() ?: "----"
                    contentView.findViewById<TextView>(R.id.txtview_temperature_min_comparison).text =
                        highlightedDayOutdoorInfo.tempInfoNormal?.minTemp?.getTempValue() ?: "----"

                    // In the swapped case the comparison range's temperatures go into the normal
                    // views; missing or zero values show as "----".
                    contentView.findViewById<TextView>(R.id.txtview_temperature_max_normal).text =
                        highlightedDayOutdoorInfo.tempInfoComparison?.maxTemp?.getTempValue()
                            ?: "----"
                    contentView.findViewById<TextView>(R.id.txtview_temperature_min_normal).text =
                        highlightedDayOutdoorInfo.tempInfoComparison?.minTemp?.getTempValue()
                            ?: "----"
                } else {

                    contentView.findViewById<TextView>(R.id.txtview_temperature_max_normal).text =
                        highlightedDayOutdoorInfo.tempInfoNormal?.maxTemp?.getTempValue() ?: "----"
                    contentView.findViewById<TextView>(R.id.txtview_temperature_min_normal).text =
                        highlightedDayOutdoorInfo.tempInfoNormal?.minTemp?.getTempValue() ?: "----"

                    contentView.findViewById<TextView>(R.id.txtview_temperature_max_comparison).text =
                        highlightedDayOutdoorInfo.tempInfoComparison?.maxTemp?.getTempValue()
                            ?: "----"
                    contentView.findViewById<TextView>(R.id.txtview_temperature_min_comparison).text =
                        highlightedDayOutdoorInfo.tempInfoComparison?.minTemp?.getTempValue()
                            ?: "----"

                }
            } else {
                contentView.findViewById<TextView>(R.id.txtview_temperature_max_normal).text =
                    highlightedDayOutdoorInfo.tempInfoNormal?.maxTemp?.getTempValue() ?: "----"
                contentView.findViewById<TextView>(R.id.txtview_temperature_min_normal).text =
                    highlightedDayOutdoorInfo.tempInfoNormal?.minTemp?.getTempValue() ?: "----"

                contentView.findViewById<TextView>(R.id.txtview_temperature_max_comparison).text =
                    highlightedDayOutdoorInfo.tempInfoComparison?.maxTemp?.getTempValue()
                        ?: "----"
                contentView.findViewById<TextView>(R.id.txtview_temperature_min_comparison).text =
                    highlightedDayOutdoorInfo.tempInfoComparison?.minTemp?.getTempValue()
                        ?: "----"

            }

            // The difference is always normal minus comparison from highlightedDayOutdoorInfo,
            // whichever views each range was shown in.
            contentView.findViewById<TextView>(R.id.txtview_temperature_max_diff)
                .getDiffValue(
                    highlightedDayOutdoorInfo.tempInfoNormal?.maxTemp,
                    highlightedDayOutdoorInfo.tempInfoComparison?.maxTemp
                )
            contentView.findViewById<TextView>(R.id.txtview_temperature_min_diff)
                .getDiffValue(
                    highlightedDayOutdoorInfo.tempInfoNormal?.minTemp,
                    highlightedDayOutdoorInfo.tempInfoComparison?.minTemp
                )
        }
    }

    /**
     * Renders a temperature with Float.toString, e.g. 12.5f gives "12.5"; 0f gives "----", so a
     * real reading of zero looks the same as no data.
     */
    fun Float.getTempValue(): String {
        return if (this == 0f) "----" else this.toString()
    }

    /**
     * Replaces the shown data and refills the same views; it does not show or move the popup.
     */
    fun resetContent(highlightedDayOutdoorInfo: HighlightedDayOutdoorInfo) {
        this.highlightedDayOutdoorInfo = highlightedDayOutdoorInfo
        setupContent()
    }

    /**
     * Writes the signed difference normal minus comparison into this TextView and colors it.
     * Example: normal 7.5 and comparison 5.0 give 2.5, shown as "+ 2.5" in red; normal 5.0 and
     * comparison 7.5 give "- 2.5" in green.
     */
    fun TextView.getDiffValue(normalValue: Float?, comparisonValue: Float?) {
        // If either side is null or 0 the difference is forced to 0, which is later shown as "--".
        val diffValue: Float = if (comparisonValue.isValueNullOrDefault() ||
            normalValue.isValueNullOrDefault()
        ) {
            0f
        } else {
            normalValue!! - comparisonValue!!
        }

        val resultNumberText = if (diffValue == 0f) {
            "--"
        } else {
            // abs drops the sign, which is added back as a "+ " or "- " prefix; String.format
            // follows the default locale, whose decimal separator may be a comma, and the text
            // then passes through replaceCommaWithDot.
            String.format("%.1f", abs(diffValue)).replaceCommaWithDot()
        }

        if (diffValue < 0) {
            text = "- $resultNumberText"
            setTextColor(context.getColorVal(R.color.color_green))
        } else if (diffValue > 0) {
            text = "+ $resultNumberText"
            setTextColor(context.getColorVal(R.color.colorRed))
        } else {
            text = resultNumberText
            // A zero or missing difference is drawn in the transparent color, so its "--" is not
            // visible.
            setTextColor(context.getColorVal(R.color.transparent))
        }
    }

    /**
     * Treats both null and exactly 0 as no value.
     */
    fun Float?.isValueNullOrDefault(): Boolean {
        return this == null || this == 0f
    }

}
