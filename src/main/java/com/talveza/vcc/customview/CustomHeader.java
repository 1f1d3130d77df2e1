/*
 * Header that shows a step number, a title and a description taken from CustomHeader attributes.
 * init sets both numbers to 0 and binds the three text views from the custom_header layout.
 * applyAttributes runs only when attributes are given; it reads the values, writes them into the
 * views, and hides the description when isPrimary is 1.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talveza.vcc.R;

public class CustomHeader extends ConstraintLayout {

    private int isPrimary;
    private int stepNumber;
    /**
     * These defaults appear only if setText runs. Reading attributes replaces them with null when
     * title or description is absent, since getString returns null for an undefined attribute.
     */
    private String title = "Title";
    private String description = "Description";
    private CustomTextView tvDescription , tvStepNumber , tvHeader;

    public CustomHeader(Context context) {
        super(context);
        init();
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        applyAttributes(context, attrs);
    }

    public CustomHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        applyAttributes(context, attrs);
    }

    public void init() {
        isPrimary = 0;
        stepNumber = 0;
        inflate(getContext(), R.layout.custom_header ,this);
        tvDescription = findViewById(R.id.tvDescription);
        tvStepNumber = findViewById(R.id.tvStepNumber);
        tvHeader = findViewById(R.id.tvHeader);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomHeader, 0, 0);
        isPrimary = 0;

        try {
            isPrimary = typedArray.getInteger(R.styleable.CustomHeader_isPrimary, 0);
            stepNumber = typedArray.getInteger(R.styleable.CustomHeader_stepNumber, 0);
            title = typedArray.getString(R.styleable.CustomHeader_title);
            description = typedArray.getString(R.styleable.CustomHeader_description);

        } finally {
            // Work in finally runs even if reading fails, so the views still get whatever values
            // were set by then.
            typedArray.recycle();
            applyType(isPrimary);
            setText();
        }
    }

    private void setText() {

        tvDescription.setText(this.description);
        // A stepNumber of 2 shows "2", and an absent attribute shows "0".
        tvStepNumber.setText(String.valueOf(this.stepNumber));
        tvHeader.setText(title);
    }

    private void applyType(int type) {

        // Any value other than 1 keeps the description visible.
        if (type == 1) {
            tvDescription.setVisibility(GONE);
        }
    }


}
