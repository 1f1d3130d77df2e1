/*
 * Clickable text span that draws its text bold in a fixed hex colour, optionally underlined, at a
 * size taken from a dimension resource; onClick is empty, so a tap does nothing.
 */
package com.talveza.vcc.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.talveza.vcc.R;

public class MySpannable extends ClickableSpan {

    private boolean isUnderline;
    private Context context;

    public MySpannable(Context context,boolean isUnderline) {
        this.isUnderline = isUnderline;
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {// override updateDrawState
        ds.setUnderlineText(isUnderline);
        ds.setColor(Color.parseColor("#c3002f"));
        ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // getDimensionPixelSize turns the dimension into whole pixels for the device.
        ds.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.txtview_margin_16sp));
    }


    public void onClick(View tv) {

    }
}
