/*
 * Squeezes each ViewPager2 page's width by its offset, pinned at its left edge when left of
 * centre, else at its right.
 */
package com.talveza.vcc.notification.system

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class AccordianPageTranformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.pivotX = if (position < 0) 0F else view.width.toFloat()
        view.scaleX = if (position < 0) 1 + position else 1 - position
    }
}
