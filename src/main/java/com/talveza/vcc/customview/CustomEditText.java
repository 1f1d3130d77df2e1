/*
 * Edit text that applies an optional bundled font and a maximum input length, both read from
 * fontjch attributes. Each constructor creates the filter list first, then reads attributes, sets
 * the font, and finally adds a LengthFilter for maxLength, which is 255 unless the attribute says
 * otherwise. Filters added through addFilter are kept in a list, and each addition rebuilds the
 * whole array handed to setFilters.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.talveza.vcc.R;
import com.talveza.vcc.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;

public class CustomEditText extends AppCompatEditText {
    private String fontName = null;
    private Context context;
    /**
     * Source of truth for the view's filters; refreshFilter copies it into filters after every
     * addition.
     */
    private ArrayList<InputFilter> inputFilterArrayList;
    private InputFilter[] filters;

    /**
     * Overwritten by the maxLength attribute in the attribute constructors; the one-argument
     * constructor keeps 255.
     */
    private Integer maxLength = 255;

    public CustomEditText(Context context) {
        super(context);
        this.context = context;
        // init must run before addMInputMaxLengthFilter, because addFilter uses the list that init
        // creates.
        init();
        createFont();
        addMInputMaxLengthFilter();
    }

    public CustomEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.fontjch);
        try {
            String s = ta.getString(R.styleable.fontjch_fontName);
            // The maximum length is 255 when absent.
            maxLength = ta.getInt(R.styleable.fontjch_maxLength,255);
            Logger.consolePrintError("CUSTOM ET","LENGTH: "+maxLength);
            if (s != null) {
                fontName =  s;
            } else
                Logger.consolePrintError(getClass().getSimpleName(), "Supplied fond not found Roboto Medium font would be found at default");
        } finally {
            ta.recycle();
        }
        createFont();
        // With maxLength set to 10 in XML, this adds a LengthFilter(10), so typed or pasted text
        // is cut at 10 characters.
        addMInputMaxLengthFilter();
    }

    public CustomEditText(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.fontjch);
        try {
            String s = ta.getString(R.styleable.fontjch_fontName);
            maxLength = ta.getInt(R.styleable.fontjch_maxLength,255);
            if (s != null) {
                fontName =  s;
            } else
                Logger.consolePrintError(getClass().getSimpleName(), "defstyle Supplied fond not found Roboto Medium font would be found at default");
        } finally {
            ta.recycle();
        }
        createFont();
        addMInputMaxLengthFilter();
    }
    private void init() {
        inputFilterArrayList = new ArrayList<>();
    }

    private void createFont() {
        if (fontName != null && ((fontName.equals(context.getResources().getString(R.string.font_sanpro_regular)))||fontName.equals(context.getResources().getString(R.string.font_sanpro_bold)))) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName + ".ttf"));
        }
    }

    private void refreshFilter() {
        filters = new InputFilter[inputFilterArrayList.size()];
        // Arrays.copyOf with InputFilter[].class turns the Object[] from toArray into a typed
        // array in list order.
        filters = Arrays.copyOf(inputFilterArrayList.toArray(),
                inputFilterArrayList.toArray() != null ? inputFilterArrayList.toArray().length : 0,
                InputFilter[].class);
        // setFilters replaces the view's whole filter array, so a filter set directly rather than
        // through addFilter is dropped on the next rebuild.
        setFilters(filters);
    }

    public void addFilter(InputFilter inputFilter) {
        // The contains check uses equals, so adding the same instance twice keeps one entry, but
        // the array is rebuilt either way.
        if (!inputFilterArrayList.contains(inputFilter))
            inputFilterArrayList.add(inputFilter);

        refreshFilter();
    }

    private void addMInputMaxLengthFilter() {
        addFilter(new InputFilter.LengthFilter(maxLength));
    }

}
