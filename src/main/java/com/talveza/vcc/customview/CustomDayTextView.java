/*
 * Day chip that keeps its selected state only in its colors: switchOn paints the red background
 * with white text, and switchOff paints the gray background with gray text. toggle and isChecked
 * read the state by comparing the current text color with the gray resource. Every constructor
 * starts the chip switched on.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.talveza.vcc.R;

public class CustomDayTextView extends CustomTextView {


    public CustomDayTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomDayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomDayTextView(Context context) {

        super(context);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the height follow the width constraint
        // instead of the one given for height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    private void init() {
        switchOn();
    }

    public void toggle() {

        // Only the gray text color counts as off, so any other color, not only white, makes toggle
        // switch the chip off.
        if (getCurrentTextColor() == getResources().getColor(R.color.gray_days_unselected_text)) {

            switchOn();

        } else {

            switchOff();

        }
    }

    public void switchOn() {
        setBackground(getResources().getDrawable(R.drawable.red_background_days));
        setTextColor(getResources().getColor(R.color.white));
    }

    public void switchOff() {
        setBackground(getResources().getDrawable(R.drawable.gray_background_days));
        setTextColor(getResources().getColor(R.color.gray_days_unselected_text));
    }

    public boolean isChecked() {
        // Uses the same color test as toggle, so a text color set from outside changes what this
        // returns.
        return getCurrentTextColor() != getResources().getColor(R.color.gray_days_unselected_text);
    }
}
