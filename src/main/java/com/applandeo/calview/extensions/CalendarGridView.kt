package com.applandeo.calview.extensions

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * The grid of day cells of one calendar page.
 */
class CalendarGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridView(context, attrs)
