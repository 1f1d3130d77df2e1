/*
 * Image view that drops to 40 % opacity while disabled and returns to full opacity when enabled.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that shows itself faded while disabled.
 */
public class EnhancedImageView extends AppCompatImageView {

    private static final float DISABLED_ALPHA = 0.4f;

    public EnhancedImageView(Context context) {
        super(context);
    }

    public EnhancedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnhancedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Any alpha set elsewhere is overwritten the next time setEnabled runs, with either 1 or
        // 0.4.
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
