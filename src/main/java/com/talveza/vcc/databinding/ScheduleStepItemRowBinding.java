/*
 * Gives typed access to the views of a schedule step row: a card, four numbered slots that each
 * pair an image with value, status and title texts, plus texts for step number, temperature, power
 * and time. The inflate overloads build the row view and pass it to bind. bind finds all thirty
 * required children, in a fixed order, before the private constructor stores them in final fields.
 * The fields are public and never reassigned, so callers read and update these views directly
 * through the binding for as long as they keep it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * An instance exists only when every one of the thirty children was found, so callers can use any
 * field without a null check.
 */
public final class ScheduleStepItemRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found inside the root by id; the root itself is kept separately in rootView and is returned
     * by getRoot.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The four image views belong to the slots named first to fourth, and each has a matching
     * linearLayout and txtView set below.
     */
    @NonNull
    public final ImageView imgViewFirst;

    @NonNull
    public final ImageView imgViewFourth;

    @NonNull
    public final ImageView imgViewSecond;

    @NonNull
    public final ImageView imgViewThird;

    /**
     * These LinearLayouts are children of the root found by id; mainLayout among them is a child
     * of the root and is not the root itself.
     */
    @NonNull
    public final LinearLayout linearLayoutFirst;

    @NonNull
    public final LinearLayout linearLayoutFourth;

    @NonNull
    public final LinearLayout linearLayoutSecond;

    @NonNull
    public final LinearLayout linearLayoutThird;

    @NonNull
    public final LinearLayout linearLayoutUpperPart;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final RelativeLayout relativeLayoutTemperature;

    /**
     * Each numbered slot has three texts: the bare name such as txtViewFirst, plus Status and
     * Title variants, which gives twelve text views for the four slots.
     */
    @NonNull
    public final CustomTextView txtViewFirst;

    @NonNull
    public final CustomTextView txtViewFirstStatus;

    @NonNull
    public final CustomTextView txtViewFirstTitle;

    @NonNull
    public final CustomTextView txtViewFourth;

    @NonNull
    public final CustomTextView txtViewFourthStatus;

    @NonNull
    public final CustomTextView txtViewFourthTitle;

    /**
     * Power and time each have a status or value text paired with a title text, like the numbered
     * slots but without an image.
     */
    @NonNull
    public final CustomTextView txtViewPowerStatus;

    @NonNull
    public final CustomTextView txtViewPowerTitle;

    @NonNull
    public final CustomTextView txtViewSecond;

    @NonNull
    public final CustomTextView txtViewSecondStatus;

    @NonNull
    public final CustomTextView txtViewSecondTitle;

    /**
     * Unlike the numbered groups, the step number and the temperature text have no title partner;
     * the temperature text is paired with relativeLayoutTemperature.
     */
    @NonNull
    public final CustomTextView txtViewStepNumber;

    @NonNull
    public final CustomTextView txtViewTemperature;

    @NonNull
    public final CustomTextView txtViewThird;

    @NonNull
    public final CustomTextView txtViewThirdStatus;

    @NonNull
    public final CustomTextView txtViewThirdTitle;

    @NonNull
    public final CustomTextView txtViewTime;

    @NonNull
    public final CustomTextView txtViewTimeTitle;

    /**
     * Private and only called from bind once every lookup has succeeded; the arguments arrive in
     * the same order as the fields, root first.
     */
    private ScheduleStepItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView imgViewFirst, @NonNull ImageView imgViewFourth,
            @NonNull ImageView imgViewSecond, @NonNull ImageView imgViewThird,
            @NonNull LinearLayout linearLayoutFirst, @NonNull LinearLayout linearLayoutFourth,
            @NonNull LinearLayout linearLayoutSecond, @NonNull LinearLayout linearLayoutThird,
            @NonNull LinearLayout linearLayoutUpperPart, @NonNull LinearLayout mainLayout,
            @NonNull RelativeLayout relativeLayoutTemperature,
            @NonNull CustomTextView txtViewFirst, @NonNull CustomTextView txtViewFirstStatus,
            @NonNull CustomTextView txtViewFirstTitle, @NonNull CustomTextView txtViewFourth,
            @NonNull CustomTextView txtViewFourthStatus,
            @NonNull CustomTextView txtViewFourthTitle,
            @NonNull CustomTextView txtViewPowerStatus, @NonNull CustomTextView txtViewPowerTitle,
            @NonNull CustomTextView txtViewSecond, @NonNull CustomTextView txtViewSecondStatus,
            @NonNull CustomTextView txtViewSecondTitle,
            @NonNull CustomTextView txtViewStepNumber, @NonNull CustomTextView txtViewTemperature,
            @NonNull CustomTextView txtViewThird, @NonNull CustomTextView txtViewThirdStatus,
            @NonNull CustomTextView txtViewThirdTitle, @NonNull CustomTextView txtViewTime,
            @NonNull CustomTextView txtViewTimeTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgViewFirst = imgViewFirst;
        this.imgViewFourth = imgViewFourth;
        this.imgViewSecond = imgViewSecond;
        this.imgViewThird = imgViewThird;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutFourth = linearLayoutFourth;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.linearLayoutUpperPart = linearLayoutUpperPart;
        this.mainLayout = mainLayout;
        this.relativeLayoutTemperature = relativeLayoutTemperature;
        this.txtViewFirst = txtViewFirst;
        this.txtViewFirstStatus = txtViewFirstStatus;
        this.txtViewFirstTitle = txtViewFirstTitle;
        this.txtViewFourth = txtViewFourth;
        this.txtViewFourthStatus = txtViewFourthStatus;
        this.txtViewFourthTitle = txtViewFourthTitle;
        this.txtViewPowerStatus = txtViewPowerStatus;
        this.txtViewPowerTitle = txtViewPowerTitle;
        this.txtViewSecond = txtViewSecond;
        this.txtViewSecondStatus = txtViewSecondStatus;
        this.txtViewSecondTitle = txtViewSecondTitle;
        this.txtViewStepNumber = txtViewStepNumber;
        this.txtViewTemperature = txtViewTemperature;
        this.txtViewThird = txtViewThird;
        this.txtViewThirdStatus = txtViewThirdStatus;
        this.txtViewThirdTitle = txtViewThirdTitle;
        this.txtViewTime = txtViewTime;
        this.txtViewTimeTitle = txtViewTimeTitle;
    }

    /**
     * Returns the row's outer view, which is what a caller adds to a list or sets as content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached row with no parent, so the inflated root gets no layout params from a
     * container until it is added to one.
     */
    @NonNull
    public static ScheduleStepItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleStepItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, which always gets false; parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.schedule_step_item_row, parent, false);
        // Attachment happens before bind runs, so a bind failure still leaves the view added to
        // parent. A true flag with a null parent throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view that was inflated elsewhere, as long as it holds every required id
     * below and its root is a LinearLayout.
     */
    @NonNull
    public static ScheduleStepItemRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block at once, so later ids are never searched and
        // only the first missing one is reported.
        missingId: {
            // Lookups follow the order of the field names, not the layout order. If both card_view
            // and txt_view_time are missing, id still holds card_view when the block is left,
            // because that one is checked first.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.img_view_first;
            ImageView imgViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (imgViewFirst == null) {
                break missingId;
            }

            id = R.id.img_view_fourth;
            ImageView imgViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (imgViewFourth == null) {
                break missingId;
            }

            id = R.id.img_view_second;
            ImageView imgViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (imgViewSecond == null) {
                break missingId;
            }

            id = R.id.img_view_third;
            ImageView imgViewThird = ViewBindings.findChildViewById(rootView, id);
            if (imgViewThird == null) {
                break missingId;
            }

            id = R.id.linear_layout_first;
            LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFirst == null) {
                break missingId;
            }

            id = R.id.linear_layout_fourth;
            LinearLayout linearLayoutFourth = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFourth == null) {
                break missingId;
            }

            id = R.id.linear_layout_second;
            LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSecond == null) {
                break missingId;
            }

            id = R.id.linear_layout_third;
            LinearLayout linearLayoutThird = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutThird == null) {
                break missingId;
            }

            id = R.id.linear_layout_upper_part;
            LinearLayout linearLayoutUpperPart = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutUpperPart == null) {
                break missingId;
            }

            // This id is spelled in camelCase, unlike the others, so a rename in the layout has to
            // keep this exact spelling for the lookup to match.
            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.relative_layout_temperature;
            RelativeLayout relativeLayoutTemperature = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutTemperature == null) {
                break missingId;
            }

            id = R.id.txt_view_first;
            CustomTextView txtViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFirst == null) {
                break missingId;
            }

            id = R.id.txt_view_first_status;
            CustomTextView txtViewFirstStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFirstStatus == null) {
                break missingId;
            }

            id = R.id.txt_view_first_title;
            CustomTextView txtViewFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFirstTitle == null) {
                break missingId;
            }

            id = R.id.txt_view_fourth;
            CustomTextView txtViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFourth == null) {
                break missingId;
            }

            id = R.id.txt_view_fourth_status;
            CustomTextView txtViewFourthStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFourthStatus == null) {
                break missingId;
            }

            id = R.id.txt_view_fourth_title;
            CustomTextView txtViewFourthTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFourthTitle == null) {
                break missingId;
            }

            id = R.id.txt_view_power_status;
            CustomTextView txtViewPowerStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPowerStatus == null) {
                break missingId;
            }

            id = R.id.txt_view_power_title;
            CustomTextView txtViewPowerTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPowerTitle == null) {
                break missingId;
            }

            id = R.id.txt_view_second;
            CustomTextView txtViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSecond == null) {
                break missingId;
            }

            id = R.id.txt_view_second_status;
            CustomTextView txtViewSecondStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSecondStatus == null) {
                break missingId;
            }

            id = R.id.txt_view_second_title;
            CustomTextView txtViewSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSecondTitle == null) {
                break missingId;
            }

            id = R.id.txt_view_step_number;
            CustomTextView txtViewStepNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtViewStepNumber == null) {
                break missingId;
            }

            id = R.id.txt_view_temperature;
            CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTemperature == null) {
                break missingId;
            }

            id = R.id.txt_view_third;
            CustomTextView txtViewThird = ViewBindings.findChildViewById(rootView, id);
            if (txtViewThird == null) {
                break missingId;
            }

            id = R.id.txt_view_third_status;
            CustomTextView txtViewThirdStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewThirdStatus == null) {
                break missingId;
            }

            id = R.id.txt_view_third_title;
            CustomTextView txtViewThirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtViewThirdTitle == null) {
                break missingId;
            }

            id = R.id.txt_view_time;
            CustomTextView txtViewTime = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTime == null) {
                break missingId;
            }

            id = R.id.txt_view_time_title;
            CustomTextView txtViewTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTimeTitle == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned non-null. The root is cast to
            // LinearLayout, so a layout whose root is another type throws ClassCastException here
            // even though every child was found.
            return new ScheduleStepItemRowBinding((LinearLayout) rootView, cardView, imgViewFirst,
                    imgViewFourth, imgViewSecond, imgViewThird, linearLayoutFirst,
                    linearLayoutFourth, linearLayoutSecond, linearLayoutThird, linearLayoutUpperPart,
                    mainLayout, relativeLayoutTemperature, txtViewFirst, txtViewFirstStatus,
                    txtViewFirstTitle, txtViewFourth, txtViewFourthStatus, txtViewFourthTitle,
                    txtViewPowerStatus, txtViewPowerTitle, txtViewSecond, txtViewSecondStatus,
                    txtViewSecondTitle, txtViewStepNumber, txtViewTemperature, txtViewThird,
                    txtViewThirdStatus, txtViewThirdTitle, txtViewTime, txtViewTimeTitle);
        }
        // id still holds the value set just before the failing lookup, so the name always matches
        // the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name, for example
        // one ending in id/card_view. It is not reported as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
