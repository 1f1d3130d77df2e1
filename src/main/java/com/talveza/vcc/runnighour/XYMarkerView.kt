/*
 * Shows a marker over a highlighted bar-chart entry with its y value in kWh to one decimal, and
 * hides that text for zero or negative values.
 */
package com.talveza.vcc.runnighour

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.talveza.vcc.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@SuppressLint("ViewConstructor")
class XYMarkerView(context: Context?) : MarkerView(context, R.layout.marker_view_bar_chart) {
    private val format: DecimalFormat = DecimalFormat("###.0")
    override fun refreshContent(e: Entry, highlight: Highlight) {

        e.apply {
            if (y > 0) {
                findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
// Locale.US keeps a dot as the decimal separator; "#.#" drops a trailing zero, so 3.0 formats as
// "3" and the next check restores "3.0", while 2.46 rounds to "2.5".
var s = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(y)
                if(!s.contains("."))
                    s += ".0"

                findViewById<TextView>(R.id.tvContent).text = "$s kWh"
            } else {
                findViewById<TextView>(R.id.tvContent).visibility = View.GONE
            }
        }

        super.refreshContent(e, highlight)
    }

    /**
     * Moves the marker left by half its width and up by its full height, so it sits centred above
     * the touched point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
