/*
 * Progress header for four steps: location, dates, patterns and review. init inflates
 * custom_header_special_days, reads the selected and unselected circle sizes, and binds circles
 * and labels into parallel four-element arrays. With attributes present, currentStep (default 1)
 * styles the steps. Every earlier step gets the small red completed circle, the current step gets
 * the larger red gradient circle, and those labels are set to full alpha.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talveza.vcc.R;

public class CustomHeaderSpecialDays extends ConstraintLayout {


    private CustomTextView[] circleView;
    private CustomTextView[] labelView;

    /**
     * Saved before init, which uses it to read dimensions and, later, drawables.
     */
    private Context context;

    private int selectedCircleHieght;

    private int unSelectedCircleHieght;

    private int currentStep = 1;

    public CustomHeaderSpecialDays(Context context) {
        super(context);
        this.context = context;
        init();

    }

    public CustomHeaderSpecialDays(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        applyAttributes(context, attrs);

    }

    public CustomHeaderSpecialDays(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
        applyAttributes(context, attrs);

    }

    public void init() {
        inflate(getContext(), R.layout.custom_header_special_days, this);

        // Both sizes are cast to int, so a fractional pixel value is truncated.
        selectedCircleHieght = (int) context.getResources().getDimension(R.dimen.margin_30dp);
        unSelectedCircleHieght = (int) context.getResources().getDimension(R.dimen.margin_20dp);

        circleView = new CustomTextView[4];
        labelView = new CustomTextView[4];

        // Position i here must match position i in labelViewIds, since both arrays are indexed by
        // the same step number.
        int[] circleViewIds = {
                R.id.txt_view_circle_location,
                R.id.txt_view_circle_dates,
                R.id.txt_view_circle_patterns,
                R.id.txt_view_circle_review
        };
        int[] labelViewIds = {
                R.id.txt_view_circle_location_value,
                R.id.txt_view_circle_dates_value,
                R.id.txt_view_circle_patterns_value,
                R.id.txt_view_circle_review_value
        };

        bindViews(circleView,circleViewIds);
        bindViews(labelView,labelViewIds);

    }

    private void bindViews(CustomTextView[] circleView, int[] fillingViewIds) {
        // Fills every slot of the view array, so the id array must be at least as long.
        for (int i = 0; i < circleView.length; i++)
            circleView[i] = findViewById(fillingViewIds[i]);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomHeaderSpecialDays, 0, 0);
        try {

            // Must be 1 to 4. A value of 0 indexes -1, and a value above 4 indexes past the end of
            // both arrays.
            currentStep = typedArray.getInteger(R.styleable.CustomHeaderSpecialDays_currentStep, 1);

        } finally {
            typedArray.recycle();

            // Applied from finally, so styling happens even if reading the attribute fails.
            applyStepsView(currentStep);
        }
    }

    private void applyStepsView(int currentStep) {

        // For currentStep 4, indices 0 to 2 get the completed style and index 3 is selected. For
        // currentStep 1, the loop is skipped and only index 0 is selected.
        for(int i = 0; i < currentStep - 1; i++)
        {
            completedCircleStep(circleView[i]);
            labelView[i].setAlpha(1.0f);
        }

        selectedCircleStep(circleView[currentStep-1]);
        labelView[currentStep -1 ].setAlpha(1.0f);
    }

    private void selectedCircleStep(CustomTextView textViewCircle) {

        textViewCircle.setBackground(context.getDrawable(R.drawable.circle_backgroud_red_gradient));
        ViewGroup.LayoutParams layoutParams = textViewCircle.getLayoutParams();
        layoutParams.height = selectedCircleHieght;
        // The same value for width and height keeps the selected circle square at the larger size.
        layoutParams.width = selectedCircleHieght;

        textViewCircle.setLayoutParams(layoutParams);

    }

    private void completedCircleStep(CustomTextView view) {

        view.setBackground(context.getDrawable(R.drawable.circle_drawable_red));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Completed steps use the smaller size on both sides.
        layoutParams.height = unSelectedCircleHieght;
        layoutParams.width = unSelectedCircleHieght;
        view.setLayoutParams(layoutParams);
    }
}
