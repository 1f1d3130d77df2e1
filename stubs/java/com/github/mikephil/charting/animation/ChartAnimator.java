// Stands in for MPAndroidChart's ChartAnimator: the animation phase renderers multiply y values by; the stand-in charts do not animate, so it stays 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseY() {
        return 1f;
    }
}
