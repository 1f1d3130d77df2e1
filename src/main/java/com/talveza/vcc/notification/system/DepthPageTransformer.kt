package com.talveza.vcc.notification.system

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DepthPageTransformer : ViewPager2.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.75f
    }

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width;
        when {
            // Only alpha is set here; other properties keep whatever a previous range left on the
            // view.
            position < -1F -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0F
            }
            position <= 0F -> { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1F
                // The same view passes through (0,1], so the translation, depth and scale set
                // there must be reset here.
                view.translationX = 0F
                view.translationZ = 0F
                view.scaleX = 1F
                view.scaleY = 1F

            }
            // For example, position 0.5 gives alpha 0.5 and scale 0.75 + 0.25 * 0.5 = 0.875.
            position <= 1f -> { // (0,1]
                // Fade the page out.
                view.alpha = (1 - position)

                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Move it behind the left page
                view.translationZ = -1F

                // Scale the page down (between MIN_SCALE and 1)
               val scaleFactor = MIN_SCALE +(1 - MIN_SCALE) *
                        (1 - Math.abs(position))

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

            }
            else -> { // (1,+Infinity]
                view.alpha = 0F
            }
        }

    }

}
