/*
 * Collects the 34 child views of the layout_rc_list_menu layout into one object under a
 * LinearLayout root: eight ImageViews, seven LinearLayouts, two RelativeLayouts and seventeen
 * CustomTextViews. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both paths end in bind, which searches for every ID in a
 * fixed order and calls the private constructor only when all are found. The fields are final and
 * assigned once, so a binding keeps pointing at the same views for its lifetime, and a tree that
 * lacks any view yields an exception instead of a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class LayoutRcListMenuBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayout before storing it here,
     * so a root of any other type fails with ClassCastException even when all 34 children were
     * found.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eight ImageView fields from here down to imgviewHeat are looked up first in bind and
     * passed first to the constructor, in this declaration order.
     */
    @NonNull
    public final ImageView imageViewEcoGenius;

    @NonNull
    public final ImageView imageViewFanStatus;

    @NonNull
    public final ImageView imageViewLouverStatus;

    @NonNull
    public final ImageView imageViewModeStatus;

    @NonNull
    public final ImageView imageViewPowerStatus;

    @NonNull
    public final ImageView imageViewRcLockStatus;

    @NonNull
    public final ImageView imageViewTempStatus;

    @NonNull
    public final ImageView imgviewHeat;

    /**
     * The seven LinearLayout fields starting here are the ninth through fifteenth lookups, made
     * after every ImageView has been found.
     */
    @NonNull
    public final LinearLayout layoutTempValues;

    @NonNull
    public final LinearLayout linearLayoutEcoGenius;

    @NonNull
    public final LinearLayout linearLayoutFanSpeed;

    @NonNull
    public final LinearLayout linearLayoutLouver;

    @NonNull
    public final LinearLayout linearLayoutMode;

    @NonNull
    public final LinearLayout linearLayoutPower;

    @NonNull
    public final LinearLayout linearLayoutTemp;

    /**
     * These two RelativeLayouts are the sixteenth and seventeenth lookups.
     */
    @NonNull
    public final RelativeLayout relativeLayoutRcLock;

    @NonNull
    public final RelativeLayout relativeLayoutScheduling;

    /**
     * The seventeen CustomTextView fields from here to txtviewHeat complete the set and are
     * checked last. A missing text view is therefore reported only after every image view and
     * layout above has been found.
     */
    @NonNull
    public final CustomTextView txtViewAsmStatus;

    @NonNull
    public final CustomTextView txtViewChangeMode;

    @NonNull
    public final CustomTextView txtViewChangeModeStatus;

    /**
     * Its resource ID is spelled txt_view_create_schedule rather than with the txtView_ prefix of
     * its neighbours, although the field name follows the same pattern. Searching the layout for
     * this view needs the ID spelling.
     */
    @NonNull
    public final CustomTextView txtViewCreateSchedule;

    @NonNull
    public final CustomTextView txtViewEcoGenius;

    @NonNull
    public final CustomTextView txtViewEditRcLock;

    @NonNull
    public final CustomTextView txtViewEditSetPoint;

    @NonNull
    public final CustomTextView txtViewLouver;

    @NonNull
    public final CustomTextView txtViewLouverStatus;

    @NonNull
    public final CustomTextView txtViewPower;

    @NonNull
    public final CustomTextView txtViewPowerStatus;

    @NonNull
    public final CustomTextView txtViewSetFanSpeed;

    @NonNull
    public final CustomTextView txtViewSetFanSpeedStatus;

    @NonNull
    public final CustomTextView txtViewSetTemperature;

    @NonNull
    public final CustomTextView txtViewSetTemperatureStatus;

    @NonNull
    public final CustomTextView txtviewCool;

    @NonNull
    public final CustomTextView txtviewHeat;

    /**
     * Private, so bind is the only way to obtain an instance. Its 34 view parameters are
     * positional, and many share a type. Two swapped CustomTextView or ImageView arguments in the
     * call at the end of bind would still compile, but each view would be stored in the other's
     * field. The parameter order here mirrors the field and lookup order.
     */
    private LayoutRcListMenuBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewEcoGenius, @NonNull ImageView imageViewFanStatus,
            @NonNull ImageView imageViewLouverStatus, @NonNull ImageView imageViewModeStatus,
            @NonNull ImageView imageViewPowerStatus, @NonNull ImageView imageViewRcLockStatus,
            @NonNull ImageView imageViewTempStatus, @NonNull ImageView imgviewHeat,
            @NonNull LinearLayout layoutTempValues, @NonNull LinearLayout linearLayoutEcoGenius,
            @NonNull LinearLayout linearLayoutFanSpeed, @NonNull LinearLayout linearLayoutLouver,
            @NonNull LinearLayout linearLayoutMode, @NonNull LinearLayout linearLayoutPower,
            @NonNull LinearLayout linearLayoutTemp, @NonNull RelativeLayout relativeLayoutRcLock,
            @NonNull RelativeLayout relativeLayoutScheduling,
            @NonNull CustomTextView txtViewAsmStatus, @NonNull CustomTextView txtViewChangeMode,
            @NonNull CustomTextView txtViewChangeModeStatus,
            @NonNull CustomTextView txtViewCreateSchedule,
            @NonNull CustomTextView txtViewEcoGenius, @NonNull CustomTextView txtViewEditRcLock,
            @NonNull CustomTextView txtViewEditSetPoint, @NonNull CustomTextView txtViewLouver,
            @NonNull CustomTextView txtViewLouverStatus, @NonNull CustomTextView txtViewPower,
            @NonNull CustomTextView txtViewPowerStatus,
            @NonNull CustomTextView txtViewSetFanSpeed,
            @NonNull CustomTextView txtViewSetFanSpeedStatus,
            @NonNull CustomTextView txtViewSetTemperature,
            @NonNull CustomTextView txtViewSetTemperatureStatus,
            @NonNull CustomTextView txtviewCool, @NonNull CustomTextView txtviewHeat) {
        this.rootView = rootView;
        this.imageViewEcoGenius = imageViewEcoGenius;
        this.imageViewFanStatus = imageViewFanStatus;
        this.imageViewLouverStatus = imageViewLouverStatus;
        this.imageViewModeStatus = imageViewModeStatus;
        this.imageViewPowerStatus = imageViewPowerStatus;
        this.imageViewRcLockStatus = imageViewRcLockStatus;
        this.imageViewTempStatus = imageViewTempStatus;
        this.imgviewHeat = imgviewHeat;
        this.layoutTempValues = layoutTempValues;
        this.linearLayoutEcoGenius = linearLayoutEcoGenius;
        this.linearLayoutFanSpeed = linearLayoutFanSpeed;
        this.linearLayoutLouver = linearLayoutLouver;
        this.linearLayoutMode = linearLayoutMode;
        this.linearLayoutPower = linearLayoutPower;
        this.linearLayoutTemp = linearLayoutTemp;
        this.relativeLayoutRcLock = relativeLayoutRcLock;
        this.relativeLayoutScheduling = relativeLayoutScheduling;
        this.txtViewAsmStatus = txtViewAsmStatus;
        this.txtViewChangeMode = txtViewChangeMode;
        this.txtViewChangeModeStatus = txtViewChangeModeStatus;
        this.txtViewCreateSchedule = txtViewCreateSchedule;
        this.txtViewEcoGenius = txtViewEcoGenius;
        this.txtViewEditRcLock = txtViewEditRcLock;
        this.txtViewEditSetPoint = txtViewEditSetPoint;
        this.txtViewLouver = txtViewLouver;
        this.txtViewLouverStatus = txtViewLouverStatus;
        this.txtViewPower = txtViewPower;
        this.txtViewPowerStatus = txtViewPowerStatus;
        this.txtViewSetFanSpeed = txtViewSetFanSpeed;
        this.txtViewSetFanSpeedStatus = txtViewSetFanSpeedStatus;
        this.txtViewSetTemperature = txtViewSetTemperature;
        this.txtViewSetTemperatureStatus = txtViewSetTemperatureStatus;
        this.txtviewCool = txtviewCool;
        this.txtviewHeat = txtviewHeat;
    }

    /**
     * Returns the LinearLayout that bind received when this instance was built; no new inflation
     * happens per call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build LayoutParams for the
     * root's layout attributes. Whoever later adds getRoot() to a container must supply them.
     */
    @NonNull
    public static LayoutRcListMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRcListMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so that the inflater returns the inflated root rather than parent, which
        // is the view bind needs. Parent is still used for layout parameters. If attachToParent is
        // true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_rc_list_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRcListMenuBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            // Each step sets id before searching, so on a null result id already holds the value
            // the error path reads. Assigning id after the search would make the exception name
            // the previous view's ID instead of the one that failed.
            id = R.id.image_view_eco_genius;
            // findChildViewById searches the root's descendants but not the root itself, and it
            // yields null when the root is not a ViewGroup. In that case this very first check
            // fails, and the exception names image_view_eco_genius whatever else the tree
            // contains.
            ImageView imageViewEcoGenius = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEcoGenius == null) {
                break missingId;
            }

            id = R.id.image_view_fan_status;
            ImageView imageViewFanStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFanStatus == null) {
                break missingId;
            }

            id = R.id.image_view_louver_status;
            ImageView imageViewLouverStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLouverStatus == null) {
                break missingId;
            }

            id = R.id.image_view_mode_status;
            ImageView imageViewModeStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewModeStatus == null) {
                break missingId;
            }

            id = R.id.image_view_power_status;
            ImageView imageViewPowerStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPowerStatus == null) {
                break missingId;
            }

            id = R.id.image_view_rc_lock_status;
            ImageView imageViewRcLockStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRcLockStatus == null) {
                break missingId;
            }

            id = R.id.image_view_temp_status;
            ImageView imageViewTempStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTempStatus == null) {
                break missingId;
            }

            id = R.id.imgview_heat;
            ImageView imgviewHeat = ViewBindings.findChildViewById(rootView, id);
            if (imgviewHeat == null) {
                break missingId;
            }

            // Only the ID is searched. A view with this ID that is not a LinearLayout causes a
            // ClassCastException at this assignment rather than the missing-view message, and the
            // same holds for every typed lookup here.
            id = R.id.layout_tempValues;
            LinearLayout layoutTempValues = ViewBindings.findChildViewById(rootView, id);
            if (layoutTempValues == null) {
                break missingId;
            }

            id = R.id.linear_layout_eco_genius;
            LinearLayout linearLayoutEcoGenius = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEcoGenius == null) {
                break missingId;
            }

            id = R.id.linear_layout_fan_speed;
            LinearLayout linearLayoutFanSpeed = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFanSpeed == null) {
                break missingId;
            }

            id = R.id.linear_layout_louver;
            LinearLayout linearLayoutLouver = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLouver == null) {
                break missingId;
            }

            // Worked case: if linear_layout_mode and txtview_cool are both absent, this thirteenth
            // check breaks first with id equal to R.id.linear_layout_mode. txtview_cool is never
            // searched, and its absence surfaces only after linear_layout_mode is added to the
            // layout.
            id = R.id.linear_layout_mode;
            LinearLayout linearLayoutMode = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMode == null) {
                break missingId;
            }

            id = R.id.linear_layout_power;
            LinearLayout linearLayoutPower = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPower == null) {
                break missingId;
            }

            id = R.id.linear_layout_temp;
            LinearLayout linearLayoutTemp = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTemp == null) {
                break missingId;
            }

            id = R.id.relative_layout_rc_lock;
            RelativeLayout relativeLayoutRcLock = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutRcLock == null) {
                break missingId;
            }

            id = R.id.relative_layout_scheduling;
            RelativeLayout relativeLayoutScheduling = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutScheduling == null) {
                break missingId;
            }

            id = R.id.txtView_asm_status;
            CustomTextView txtViewAsmStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAsmStatus == null) {
                break missingId;
            }

            id = R.id.txtView_change_mode;
            CustomTextView txtViewChangeMode = ViewBindings.findChildViewById(rootView, id);
            if (txtViewChangeMode == null) {
                break missingId;
            }

            id = R.id.txtView_change_mode_status;
            CustomTextView txtViewChangeModeStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewChangeModeStatus == null) {
                break missingId;
            }

            id = R.id.txt_view_create_schedule;
            CustomTextView txtViewCreateSchedule = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCreateSchedule == null) {
                break missingId;
            }

            id = R.id.txtView_eco_genius;
            CustomTextView txtViewEcoGenius = ViewBindings.findChildViewById(rootView, id);
            if (txtViewEcoGenius == null) {
                break missingId;
            }

            id = R.id.txtView_edit_rc_lock;
            CustomTextView txtViewEditRcLock = ViewBindings.findChildViewById(rootView, id);
            if (txtViewEditRcLock == null) {
                break missingId;
            }

            id = R.id.txtView_edit_set_point;
            CustomTextView txtViewEditSetPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtViewEditSetPoint == null) {
                break missingId;
            }

            id = R.id.txtView_louver;
            CustomTextView txtViewLouver = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLouver == null) {
                break missingId;
            }

            id = R.id.txtView_louver_status;
            CustomTextView txtViewLouverStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLouverStatus == null) {
                break missingId;
            }

            id = R.id.txtView_power;
            CustomTextView txtViewPower = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPower == null) {
                break missingId;
            }

            id = R.id.txtView_power_status;
            CustomTextView txtViewPowerStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPowerStatus == null) {
                break missingId;
            }

            id = R.id.txtView_set_fan_speed;
            CustomTextView txtViewSetFanSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSetFanSpeed == null) {
                break missingId;
            }

            id = R.id.txtView_set_fan_speed_status;
            CustomTextView txtViewSetFanSpeedStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSetFanSpeedStatus == null) {
                break missingId;
            }

            id = R.id.txtView_set_temperature;
            CustomTextView txtViewSetTemperature = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSetTemperature == null) {
                break missingId;
            }

            id = R.id.txtView_set_temperature_status;
            CustomTextView txtViewSetTemperatureStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSetTemperatureStatus == null) {
                break missingId;
            }

            // Adding a view anywhere in this sequence needs its own id assignment and null check,
            // a matching field and constructor parameter, and an argument at the same position in
            // the constructor call below.
            id = R.id.txtview_cool;
            CustomTextView txtviewCool = ViewBindings.findChildViewById(rootView, id);
            if (txtviewCool == null) {
                break missingId;
            }

            id = R.id.txtview_heat;
            CustomTextView txtviewHeat = ViewBindings.findChildViewById(rootView, id);
            if (txtviewHeat == null) {
                break missingId;
            }

            // Reached only when all 34 searches returned non-null, so every field the constructor
            // assigns holds a real view, as its @NonNull annotation states.
            return new LayoutRcListMenuBinding((LinearLayout) rootView, imageViewEcoGenius,
                    imageViewFanStatus, imageViewLouverStatus, imageViewModeStatus,
                    imageViewPowerStatus, imageViewRcLockStatus, imageViewTempStatus, imgviewHeat,
                    layoutTempValues, linearLayoutEcoGenius, linearLayoutFanSpeed, linearLayoutLouver,
                    linearLayoutMode, linearLayoutPower, linearLayoutTemp, relativeLayoutRcLock,
                    relativeLayoutScheduling, txtViewAsmStatus, txtViewChangeMode,
                    txtViewChangeModeStatus, txtViewCreateSchedule, txtViewEcoGenius,
                    txtViewEditRcLock, txtViewEditSetPoint, txtViewLouver, txtViewLouverStatus,
                    txtViewPower, txtViewPowerStatus, txtViewSetFanSpeed, txtViewSetFanSpeedStatus,
                    txtViewSetTemperature, txtViewSetTemperatureStatus, txtviewCool, txtviewHeat);
        }
        // If only the last lookup failed, the name is "com.talveza.vcc:id/txtview_heat". When several
        // views are absent, lookup order decides which ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
