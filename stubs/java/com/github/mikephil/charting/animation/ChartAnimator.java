// Stands in for MPAndroidChart's ChartAnimator: the animation phases renderers multiply values by; the stand-in charts do not animate, so both stay 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
