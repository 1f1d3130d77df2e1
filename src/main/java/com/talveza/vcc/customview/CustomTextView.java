package com.talveza.vcc.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talveza.vcc.R;
import com.talveza.vcc.util.Logger;

/**
 * A extension to the the TextView with the purpose of add custom font type available on the environment
 *
 */
public class CustomTextView extends AppCompatTextView {
    private Context context;
    private String fontName = null;

    /**
     * Public constructor for set the applicator context
     *
     * @param context will be treated as the applicator context
     */
    public CustomTextView(Context context) {
        super(context);
        // This must be set before createFont, which reads string resources through this field.
        this.context = context;
        // There are no attributes here, so fontName is null and no font is applied.
        createFont();
    }

    /**
     * Public constructor for set the supplied context ad the view attributes
     *
     * @param context will be treated as the applicator context
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.fontjch);
        try {
            // When the attribute is absent, fontName stays null.
            String supliedFont = array.getString(R.styleable.fontjch_fontName);
            if (supliedFont != null) this.fontName = supliedFont;
            else
                Logger.consolePrintError(this.getClass().getSimpleName(), "Supplied fond not found Roboto Medium font would be found at default");
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            array.recycle();
        }
        createFont();
    }

    /**
     * Public constructor for set the supplied context and addicional set the view style definition
     *
     * @param context   will be treated as the applicator context
     * @param attrs     will be auto-aserted be theresource reader
     * @param defStyles will set the custom style to the view
     */
    public CustomTextView(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.fontjch);
        try {
            String supliedFont = array.getString(R.styleable.fontjch_fontName);
            if (supliedFont != null) this.fontName = supliedFont;
            else
                Logger.consolePrintError(this.getClass().getSimpleName(), "defstyle Supplied fond not found Roboto Medium font would be found at default");
        } finally {
            array.recycle();
        }
        createFont();
    }

    /**
     * Will check if a supplied font is available at the embeded resources an load them to the view
     */
    private void createFont() {
        // Only a name equal to one of these three string resources is loaded. Null or any other
        // name leaves the typeface the superclass already set.
        if (this.fontName != null && (fontName.equals(context.getResources().getString(R.string.font_sanpro_regular)) || fontName.equals(context.getResources().getString(R.string.font_sanpro_bold)) || fontName.equals(context.getResources().getString(R.string.font_sanpro_regular_italic)))) {
            // The asset path is built from the name as given, so "Foo" reads "fonts/Foo.ttf". A
            // new Typeface is created for every view constructed.
            Typeface tf = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/" + this.fontName + ".ttf");
            this.setTypeface(tf);
        }
    }


}
