/*
 * Button that can switch to a bundled font named by the fontName attribute of the fontjch
 * styleable. Each constructor stores the context, reads the attribute when attributes are
 * supplied, logs when the attribute is missing, and then calls createFont. createFont loads a
 * typeface only when the name equals one of the two font_sanpro string resources.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.talveza.vcc.R;
import com.talveza.vcc.util.Logger;

public class CustomButton extends AppCompatButton {
    /**
     * Stays null with the one-argument constructor, so views built that way keep the default
     * typeface.
     */
    private String fontName = null;

    private Context context;

    public CustomButton(Context context) {
        super(context);
        this.context = context;
        createFont();
    }

    public CustomButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The font name is null when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.fontjch);
        try {
            String s = ta.getString(R.styleable.fontjch_fontName);

            if (s != null) {
                fontName =  s;
            } else
                Logger.consolePrintError(getClass().getSimpleName(), "Supplied fond not found Roboto Medium font would be found at default");
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            ta.recycle();
        }
        createFont();
    }

    public CustomButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.fontjch);
        try {
            String s = ta.getString(R.styleable.fontjch_fontName);
            if (s != null) {
                fontName =  s;
            } else
                Logger.consolePrintError(getClass().getSimpleName(), "defstyle Supplied fond not found Roboto Medium font would be found at default");
        } finally {
            ta.recycle();
        }
        createFont();
    }

    private void createFont() {
        // A null name, or any name other than the two resource values, leaves the typeface as it
        // is.
        if (fontName != null && ((fontName.equals(context.getResources().getString(R.string.font_sanpro_regular)))||fontName.equals(context.getResources().getString(R.string.font_sanpro_bold)))) {
            // A matching name such as X is loaded from assets/fonts/X.ttf, so that file has to
            // exist under that exact name.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName + ".ttf"));
        }
    }
}
