package com.talveza.pagetranformer

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Folds the leaving page towards its outer edge and unfolds the entering one, like an accordion.
 */
class AccordionTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val position = position.coerceIn(-1F, 1F)
        view.pivotX = if (position < 0) 0F else view.width.toFloat()
        view.scaleX = if (position < 0) 1 + position else 1 - position
    }
}
