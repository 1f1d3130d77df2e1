/*
 * ScrollView that passes each change of scroll position to at most one listener, after the
 * framework has handled the change.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll changes to one ScrollViewListener.
 */
public class CustomScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener = null;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // A later setScrollViewListener call replaces the listener, and passing null stops the
        // callbacks.
        if (scrollViewListener != null) {
            // Example: scrolling down 10 px from the top passes y=10 and oldy=0, with x and oldx
            // both 0.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
