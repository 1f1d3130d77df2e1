/*
 * Renders two badge labels over a chart: one on the bottom edge showing the highlighted x label,
 * and one at the side showing the y value. Its onLayout is empty, so the children are placed only
 * by direct layout calls inside highlighViewAtLocation, using sizes from their measured
 * dimensions. initContent runs from every constructor and must create both lateinit views before
 * any highlight or hide call. hideHighlightedValues clears and hides both badges until the next
 * highlight makes them visible again.
 */
package com.talveza.vcc.runnighour.graph

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.Entry
import com.talveza.vcc.R
import com.talveza.vcc.util.logDetails

class GraphHighLightedLayout : LinearLayout {
    lateinit var yAxisView: TextView
    lateinit var xAxisView: TextView
    private val TAG = "GRAPH_HGHLGTED"

    constructor(context: Context) : super(context) {
        initContent()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initContent()
    }

    constructor(
        context: Context, attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initContent()
    }

    /**
     * Both badges share the same padding, pixel text size, font and white text, and differ only in
     * background and vertical padding.
     */
    private fun initContent() {
        val paddingStart =
            context.resources.getDimensionPixelOffset(R.dimen._2sdp)
        val textSize = context.resources.getDimension(R.dimen._8sdp)
        val font = ResourcesCompat.getFont(context, R.font.sourcesanspro_regular)

        xAxisView = AppCompatTextView(context).apply {
            setPadding(paddingStart, 0, paddingStart, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            typeface = font
            setTextColor(context.getColor(R.color.white))
            setBackgroundResource(R.drawable.ic_bg_x_axis_selected_value)
            layoutParams
            gravity = Gravity.CENTER
            text = "Tue"
            minEms = 1
        }
        yAxisView = AppCompatTextView(context).apply {
            setPadding(paddingStart, paddingStart, paddingStart, paddingStart)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            typeface = font
            setTextColor(context.getColor(R.color.white))
            setBackgroundResource(R.drawable.ic_bg_y_axis_selected_value)
            layoutParams
            gravity = Gravity.CENTER
            text = "Tue"
            minEms = 1
        }
        // One params object is shared by both children, since LinearLayout's own placement is
        // never used.
        val layoutParams =
            LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        xAxisView.measure(MeasureSpec.EXACTLY, MeasureSpec.EXACTLY)
        yAxisView.measure(MeasureSpec.EXACTLY, MeasureSpec.EXACTLY)
        addView(xAxisView, layoutParams)
        addView(yAxisView, layoutParams)
    }

    /**
     * This is left empty on purpose: LinearLayout stacking would override the positions set in
     * highlighViewAtLocation whenever a layout pass runs.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    private var locationForXAxis: Entry? = null
    fun highlighViewAtLocation(
        x: Float,
        y: Float,
        xAxisLabel: String,
        yAxisLabel: String,
        axisDependency: AxisDependency
    ) {
        // The Entry is only a holder for the pixel coordinates of the highlight point.
        locationForXAxis = Entry(x, y)
        forceLayout()
        xAxisView.apply {
            text = xAxisLabel
            forceLayout()
            visibility = VISIBLE
        }
        yAxisView.apply {
            text = yAxisLabel
            visibility = VISIBLE
            forceLayout()
        }
        forceLayout()
        this.postInvalidate()
        // The x badge is centred on x and extends measuredWidth / 1.4 to each side, so a 70 px
        // badge at x = 200 spans 150 to 250.
        val startPointForXAxis = (locationForXAxis!!.x - xAxisView.measuredWidth / 1.4).toInt()
        // The badge's bottom is pinned to this layout's bottom edge.
        val topPointForXAxis = height - (xAxisView.measuredHeight)
        val endPointForXAxis = (locationForXAxis!!.x + xAxisView.measuredWidth / 1.4).toInt()
        logDetails(
            "left->${startPointForXAxis} top->${topPointForXAxis} right->$endPointForXAxis bottom->${height}",
            TAG
        )
        xAxisView.layout(
            startPointForXAxis,
            topPointForXAxis,
            endPointForXAxis,
            height
        )

        val leftForYAxis = 0
        // The y badge is vertically centred on y, so a 20 px badge at y = 100 spans 90 to 110.
        val topForYAxis = (locationForXAxis!!.y - yAxisView.measuredHeight / 2).toInt()
        // The left-axis badge starts at the left edge and is 1.2 times its measured width, so 50
        // px becomes 0 to 60.
        val rightForYAxis = (leftForYAxis + yAxisView.measuredWidth * 1.2).toInt()
        val bottomForYAxis = (topForYAxis + yAxisView.measuredHeight)
        // Any dependency other than LEFT anchors the badge flush to the right edge at its measured
        // width, then returns early so the left-edge layout below does not overwrite it.
        when {
            axisDependency == AxisDependency.LEFT -> {
                yAxisView.setBackgroundResource(R.drawable.ic_bg_y_axis_selected_value)
            }
            else -> {
                yAxisView.setBackgroundResource(R.drawable.ic_bg_y_axis_right_selected_value)
                val rightPoint = this.width
                val leftPoint = rightPoint - yAxisView.measuredWidth
                yAxisView.layout(
                    leftPoint,
                    topForYAxis,
                    rightPoint,
                    bottomForYAxis
                )
                logDetails(
                    "left->${leftPoint} top->${topForYAxis} right->$rightPoint bottom->${bottomForYAxis}",
                    TAG
                )
                return
            }
        }
        yAxisView.layout(leftForYAxis, topForYAxis, rightForYAxis, bottomForYAxis)
        logDetails(
            "left->${leftForYAxis} top->${topForYAxis} right->$rightForYAxis bottom->${bottomForYAxis}",
            TAG
        )
    }

    /**
     * Both badges become GONE with empty text, and highlighViewAtLocation sets them VISIBLE again
     * with new text.
     */
    fun hideHighlightedValues() {
        xAxisView.setText("")
        xAxisView.visibility = GONE
        xAxisView.invalidate()
        yAxisView.text = ""
        yAxisView.visibility = GONE
        yAxisView.invalidate()

    }
}
