package com.talveza.vcc.customview;

/**
 * Told by a CustomScrollView whenever it scrolls.
 */
public interface ScrollViewListener {
    void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy);
}
