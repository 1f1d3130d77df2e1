/*
 * Gives typed, non-null references to every view in the create_schedule_add_edit_step_activity
 * layout, so an activity can reach them without its own findViewById calls. Callers get an
 * instance from one of the two inflate methods, which inflate the layout and pass its root to
 * bind. They can also call bind directly when they already hold an inflated root. bind looks up
 * each child id in a fixed order and wraps the included toolbar layout in its own
 * ToolBarCloseBinding. Only then does it call the private constructor, so an instance exists only
 * when every lookup succeeded. The root and all view fields are final and set once.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.customview.EnhancedImageView;

/**
 * Holds one final field per view id in the layout, plus the root, and adds no behavior beyond
 * lookup. Callers read the fields directly. Renaming or removing an id in the layout breaks the
 * matching R.id reference in bind, so this class has to change along with the layout.
 */
public final class CreateScheduleAddEditStepActivityBinding implements ViewBinding {
    /**
     * Like each public view field below, this is never null on a built instance, because bind
     * throws before calling the constructor when its id is missing. The declared type must match
     * the layout's view class, or the lookup throws ClassCastException.
     */
    @NonNull
    public final CustomButton btnAddAction;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayoutRcLock;

    /**
     * Not looked up by id: bind assigns the root view itself here, so content and getRoot() return
     * the same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final CustomTextView customTextView;

    @NonNull
    public final CustomTextView customTextViewFan;

    @NonNull
    public final CustomTextView customTextViewLouver;

    @NonNull
    public final CustomTextView customTextViewRCLock;

    @NonNull
    public final CustomEditText edTxtDateEndPeriod;

    @NonNull
    public final CustomEditText edTxtDateStartPeriod;

    @NonNull
    public final ConstraintLayout fanLayout;

    @NonNull
    public final ImageView imgViewCalenderEndPeriod;

    @NonNull
    public final ImageView imgViewCalenderStartPeriod;

    @NonNull
    public final EnhancedImageView imgViewFanReload;

    @NonNull
    public final EnhancedImageView imgViewLouverReload;

    @NonNull
    public final EnhancedImageView imgViewModeReload;

    @NonNull
    public final EnhancedImageView imgViewRcLockReload;

    @NonNull
    public final EnhancedImageView imgViewSetTempReload;

    @NonNull
    public final CustomTextView ivDownArrowRcLock;

    /**
     * A nested binding rather than a view: the view found under layout_logo is handed to
     * ToolBarCloseBinding.bind, and its child views are reached through this object.
     */
    @NonNull
    public final ToolBarCloseBinding layoutLogo;

    @NonNull
    public final LinearLayout linearActions;

    /**
     *  Date period layout 
     */
    @NonNull
    public final LinearLayout linearLayoutDatePeriodSubMenu;

    /**
     *  Mask layout 
     */
    @NonNull
    public final LinearLayout linearLayoutMaskView;

    /**
     *  Select time once layout 
     */
    @NonNull
    public final LinearLayout linearLayoutTimeOnceSubMenu;

    @NonNull
    public final LinearLayout linearTemperature;

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final ConstraintLayout louverLayout;

    @NonNull
    public final ConstraintLayout modeLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout relativeLayoutPower;

    /**
     * Declared as LinearLayout, the same type bind uses for its lookup, so code that uses it must
     * treat it as a LinearLayout whatever its name says.
     */
    @NonNull
    public final LinearLayout relativeLayoutRcLock;

    @NonNull
    public final RelativeLayout relativeLayoutStartDate;

    @NonNull
    public final Spinner spinnerFanSpeed;

    /**
     * spinnerHour and spinnerMinute are separate Spinner fields. This class sets no adapter,
     * selection or listener on them or on any other view, so the activity must do that after
     * binding.
     */
    @NonNull
    public final Spinner spinnerHour;

    @NonNull
    public final Spinner spinnerLouvers;

    @NonNull
    public final Spinner spinnerMinute;

    @NonNull
    public final Spinner spinnerMode;

    @NonNull
    public final Spinner spinnerRcLock;

    /**
     * This is the framework android.widget.Switch, so the view with id switch_on_off in the layout
     * must be that class or a subclass for the lookup's cast to succeed.
     */
    @NonNull
    public final Switch switchOnOff;

    @NonNull
    public final CustomTextView textViewRcLockStatus;

    @NonNull
    public final CustomTextView txtViewFanSpeedArrow;

    @NonNull
    public final CustomTextView txtViewFanSpeedValue;

    @NonNull
    public final CustomTextView txtViewLouverArrow;

    @NonNull
    public final CustomTextView txtViewLouverValue;

    @NonNull
    public final CustomTextView txtViewMinus;

    @NonNull
    public final CustomTextView txtViewModeArrow;

    @NonNull
    public final CustomTextView txtViewModeValue;

    /**
     * txtViewPlus and txtViewMinus are typed as CustomTextView, not as buttons, and this class
     * attaches no click handling to them.
     */
    @NonNull
    public final CustomTextView txtViewPlus;

    @NonNull
    public final CustomTextView txtViewTemperature;

    /**
     * Kept private and exposed through getRoot(), which the ViewBinding interface requires; it
     * holds the same object as content.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that bind is the only way to build an instance. Many parameters share a type, so
     * bind must pass them in exactly this order: a swap would still compile but wire the wrong
     * view to a field.
     */
    private CreateScheduleAddEditStepActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomButton btnAddAction, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayoutRcLock, @NonNull RelativeLayout content,
            @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextViewFan,
            @NonNull CustomTextView customTextViewLouver, @NonNull CustomTextView customTextViewRCLock,
            @NonNull CustomEditText edTxtDateEndPeriod, @NonNull CustomEditText edTxtDateStartPeriod,
            @NonNull ConstraintLayout fanLayout, @NonNull ImageView imgViewCalenderEndPeriod,
            @NonNull ImageView imgViewCalenderStartPeriod, @NonNull EnhancedImageView imgViewFanReload,
            @NonNull EnhancedImageView imgViewLouverReload, @NonNull EnhancedImageView imgViewModeReload,
            @NonNull EnhancedImageView imgViewRcLockReload, @NonNull EnhancedImageView imgViewSetTempReload,
            @NonNull CustomTextView ivDownArrowRcLock, @NonNull ToolBarCloseBinding layoutLogo,
            @NonNull LinearLayout linearActions, @NonNull LinearLayout linearLayoutDatePeriodSubMenu,
            @NonNull LinearLayout linearLayoutMaskView, @NonNull LinearLayout linearLayoutTimeOnceSubMenu,
            @NonNull LinearLayout linearTemperature, @NonNull LinearLayout linearTop,
            @NonNull ConstraintLayout louverLayout, @NonNull ConstraintLayout modeLayout,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayoutPower,
            @NonNull LinearLayout relativeLayoutRcLock, @NonNull RelativeLayout relativeLayoutStartDate,
            @NonNull Spinner spinnerFanSpeed, @NonNull Spinner spinnerHour, @NonNull Spinner spinnerLouvers,
            @NonNull Spinner spinnerMinute, @NonNull Spinner spinnerMode, @NonNull Spinner spinnerRcLock,
            @NonNull Switch switchOnOff, @NonNull CustomTextView textViewRcLockStatus,
            @NonNull CustomTextView txtViewFanSpeedArrow, @NonNull CustomTextView txtViewFanSpeedValue,
            @NonNull CustomTextView txtViewLouverArrow, @NonNull CustomTextView txtViewLouverValue,
            @NonNull CustomTextView txtViewMinus, @NonNull CustomTextView txtViewModeArrow,
            @NonNull CustomTextView txtViewModeValue, @NonNull CustomTextView txtViewPlus,
            @NonNull CustomTextView txtViewTemperature) {
        // Plain assignments with no checks; the non-null guarantee on each field comes from bind,
        // not from this constructor.
        this.rootView = rootView;
        this.btnAddAction = btnAddAction;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayoutRcLock = constraintLayoutRcLock;
        this.content = content;
        this.customTextView = customTextView;
        this.customTextViewFan = customTextViewFan;
        this.customTextViewLouver = customTextViewLouver;
        this.customTextViewRCLock = customTextViewRCLock;
        this.edTxtDateEndPeriod = edTxtDateEndPeriod;
        this.edTxtDateStartPeriod = edTxtDateStartPeriod;
        this.fanLayout = fanLayout;
        this.imgViewCalenderEndPeriod = imgViewCalenderEndPeriod;
        this.imgViewCalenderStartPeriod = imgViewCalenderStartPeriod;
        this.imgViewFanReload = imgViewFanReload;
        this.imgViewLouverReload = imgViewLouverReload;
        this.imgViewModeReload = imgViewModeReload;
        this.imgViewRcLockReload = imgViewRcLockReload;
        this.imgViewSetTempReload = imgViewSetTempReload;
        this.ivDownArrowRcLock = ivDownArrowRcLock;
        this.layoutLogo = layoutLogo;
        this.linearActions = linearActions;
        this.linearLayoutDatePeriodSubMenu = linearLayoutDatePeriodSubMenu;
        this.linearLayoutMaskView = linearLayoutMaskView;
        this.linearLayoutTimeOnceSubMenu = linearLayoutTimeOnceSubMenu;
        this.linearTemperature = linearTemperature;
        this.linearTop = linearTop;
        this.louverLayout = louverLayout;
        this.modeLayout = modeLayout;
        this.progressBar = progressBar;
        this.relativeLayoutPower = relativeLayoutPower;
        this.relativeLayoutRcLock = relativeLayoutRcLock;
        this.relativeLayoutStartDate = relativeLayoutStartDate;
        this.spinnerFanSpeed = spinnerFanSpeed;
        this.spinnerHour = spinnerHour;
        this.spinnerLouvers = spinnerLouvers;
        this.spinnerMinute = spinnerMinute;
        this.spinnerMode = spinnerMode;
        this.spinnerRcLock = spinnerRcLock;
        this.switchOnOff = switchOnOff;
        this.textViewRcLockStatus = textViewRcLockStatus;
        this.txtViewFanSpeedArrow = txtViewFanSpeedArrow;
        this.txtViewFanSpeedValue = txtViewFanSpeedValue;
        this.txtViewLouverArrow = txtViewLouverArrow;
        this.txtViewLouverValue = txtViewLouverValue;
        this.txtViewMinus = txtViewMinus;
        this.txtViewModeArrow = txtViewModeArrow;
        this.txtViewModeValue = txtViewModeValue;
        this.txtViewPlus = txtViewPlus;
        this.txtViewTemperature = txtViewTemperature;
    }

    /**
     * Returns the inflated layout's top view, the one an activity passes to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the root are not resolved against
     * any container, and nothing is attached.
     */
    @NonNull
    public static CreateScheduleAddEditStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it. When attachToParent is false, parent may be null and serves only to build the root's
     * layout params.
     */
    @NonNull
    public static CreateScheduleAddEditStepActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, even when attaching. LayoutInflater returns the
        // parent instead of the inflated root when it attaches by itself, and bind needs the
        // layout's own root.
        View root = inflater.inflate(R.layout.create_schedule_add_edit_step_activity, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's top view while
        // still adding it to parent when asked.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view surfaces here as the NullPointerException from bind. When attachToParent
        // is true, the root has already been added to parent by that point.
        return bind(root);
    }

    /**
     * Works on a root inflated elsewhere. rootView must be a RelativeLayout, or the casts to
     * RelativeLayout throw ClassCastException. Each id must also be found below it, or a
     * NullPointerException naming the failed id is thrown.
     */
    @NonNull
    public static CreateScheduleAddEditStepActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // The labeled block lets each failed lookup jump straight past the constructor call to the
        // throw at the end. A successful run returns from inside the block, so the code after the
        // block runs only after a break.
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the id that
            // failed. Moving an assignment below its lookup would report the previous id instead.
            id = R.id.btn_add_action;
            // findChildViewById searches the views below the root and returns null when none has
            // this id. Its generic result is cast to the variable's type, so a view of another
            // class throws ClassCastException rather than breaking out.
            CustomButton btnAddAction = ViewBindings.findChildViewById(rootView, id);
            // A null here is the only way a lookup leaves the block early; later locals stay
            // unassigned, but none of them is read after the break.
            if (btnAddAction == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayoutRcLock;
            ConstraintLayout constraintLayoutRcLock = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutRcLock == null) {
                break missingId;
            }

            // The root is used directly rather than looked up, since the lookups search only below
            // it. A root that is not a RelativeLayout fails at this cast once the earlier lookups
            // have passed.
            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.customTextView;
            CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
            if (customTextView == null) {
                break missingId;
            }

            id = R.id.customTextViewFan;
            CustomTextView customTextViewFan = ViewBindings.findChildViewById(rootView, id);
            if (customTextViewFan == null) {
                break missingId;
            }

            id = R.id.customTextViewLouver;
            CustomTextView customTextViewLouver = ViewBindings.findChildViewById(rootView, id);
            if (customTextViewLouver == null) {
                break missingId;
            }

            id = R.id.customTextViewRCLock;
            CustomTextView customTextViewRCLock = ViewBindings.findChildViewById(rootView, id);
            if (customTextViewRCLock == null) {
                break missingId;
            }

            id = R.id.ed_txt_date_end_period;
            CustomEditText edTxtDateEndPeriod = ViewBindings.findChildViewById(rootView, id);
            if (edTxtDateEndPeriod == null) {
                break missingId;
            }

            id = R.id.ed_txt_date_start_period;
            CustomEditText edTxtDateStartPeriod = ViewBindings.findChildViewById(rootView, id);
            if (edTxtDateStartPeriod == null) {
                break missingId;
            }

            id = R.id.fan_layout;
            ConstraintLayout fanLayout = ViewBindings.findChildViewById(rootView, id);
            if (fanLayout == null) {
                break missingId;
            }

            id = R.id.img_view_calender_end_period;
            ImageView imgViewCalenderEndPeriod = ViewBindings.findChildViewById(rootView, id);
            if (imgViewCalenderEndPeriod == null) {
                break missingId;
            }

            id = R.id.img_view_calender_start_period;
            ImageView imgViewCalenderStartPeriod = ViewBindings.findChildViewById(rootView, id);
            if (imgViewCalenderStartPeriod == null) {
                break missingId;
            }

            id = R.id.img_view_fan_reload;
            EnhancedImageView imgViewFanReload = ViewBindings.findChildViewById(rootView, id);
            if (imgViewFanReload == null) {
                break missingId;
            }

            id = R.id.img_view_louver_reload;
            EnhancedImageView imgViewLouverReload = ViewBindings.findChildViewById(rootView, id);
            if (imgViewLouverReload == null) {
                break missingId;
            }

            id = R.id.img_view_mode_reload;
            EnhancedImageView imgViewModeReload = ViewBindings.findChildViewById(rootView, id);
            if (imgViewModeReload == null) {
                break missingId;
            }

            id = R.id.img_view_rc_lock_reload;
            EnhancedImageView imgViewRcLockReload = ViewBindings.findChildViewById(rootView, id);
            if (imgViewRcLockReload == null) {
                break missingId;
            }

            id = R.id.img_view_set_temp_reload;
            EnhancedImageView imgViewSetTempReload = ViewBindings.findChildViewById(rootView, id);
            if (imgViewSetTempReload == null) {
                break missingId;
            }

            id = R.id.iv_down_arrow_rc_lock;
            CustomTextView ivDownArrowRcLock = ViewBindings.findChildViewById(rootView, id);
            if (ivDownArrowRcLock == null) {
                break missingId;
            }

            id = R.id.layout_logo;
            // Looked up as a plain View and checked only for null here; checking the views inside
            // it is left to ToolBarCloseBinding.bind.
            View layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception from the nested bind is thrown
            // before any later id in this block is checked.
            ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

            id = R.id.linear_actions;
            LinearLayout linearActions = ViewBindings.findChildViewById(rootView, id);
            if (linearActions == null) {
                break missingId;
            }

            id = R.id.linear_layout_date_period_sub_menu;
            LinearLayout linearLayoutDatePeriodSubMenu = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDatePeriodSubMenu == null) {
                break missingId;
            }

            id = R.id.linear_layout_mask_view;
            LinearLayout linearLayoutMaskView = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMaskView == null) {
                break missingId;
            }

            id = R.id.linear_layout_time_once_sub_menu;
            LinearLayout linearLayoutTimeOnceSubMenu = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTimeOnceSubMenu == null) {
                break missingId;
            }

            id = R.id.linear_temperature;
            LinearLayout linearTemperature = ViewBindings.findChildViewById(rootView, id);
            if (linearTemperature == null) {
                break missingId;
            }

            id = R.id.linear_top;
            LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
            if (linearTop == null) {
                break missingId;
            }

            id = R.id.louver_layout;
            ConstraintLayout louverLayout = ViewBindings.findChildViewById(rootView, id);
            if (louverLayout == null) {
                break missingId;
            }

            id = R.id.mode_layout;
            ConstraintLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
            if (modeLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.relative_layout_power;
            RelativeLayout relativeLayoutPower = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutPower == null) {
                break missingId;
            }

            id = R.id.relative_layout_rc_lock;
            LinearLayout relativeLayoutRcLock = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutRcLock == null) {
                break missingId;
            }

            id = R.id.relative_layout_startDate;
            RelativeLayout relativeLayoutStartDate = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutStartDate == null) {
                break missingId;
            }

            id = R.id.spinner_fan_speed;
            Spinner spinnerFanSpeed = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFanSpeed == null) {
                break missingId;
            }

            id = R.id.spinner_hour;
            Spinner spinnerHour = ViewBindings.findChildViewById(rootView, id);
            if (spinnerHour == null) {
                break missingId;
            }

            id = R.id.spinner_louvers;
            Spinner spinnerLouvers = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLouvers == null) {
                break missingId;
            }

            id = R.id.spinner_minute;
            Spinner spinnerMinute = ViewBindings.findChildViewById(rootView, id);
            if (spinnerMinute == null) {
                break missingId;
            }

            id = R.id.spinner_mode;
            Spinner spinnerMode = ViewBindings.findChildViewById(rootView, id);
            if (spinnerMode == null) {
                break missingId;
            }

            id = R.id.spinner_rc_lock;
            Spinner spinnerRcLock = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRcLock == null) {
                break missingId;
            }

            id = R.id.switch_on_off;
            Switch switchOnOff = ViewBindings.findChildViewById(rootView, id);
            if (switchOnOff == null) {
                break missingId;
            }

            id = R.id.text_view_rc_lock_status;
            CustomTextView textViewRcLockStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewRcLockStatus == null) {
                break missingId;
            }

            id = R.id.txt_view_fan_speed_arrow;
            CustomTextView txtViewFanSpeedArrow = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFanSpeedArrow == null) {
                break missingId;
            }

            id = R.id.txt_view_fan_speed_value;
            CustomTextView txtViewFanSpeedValue = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFanSpeedValue == null) {
                break missingId;
            }

            id = R.id.txt_view_louver_arrow;
            CustomTextView txtViewLouverArrow = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLouverArrow == null) {
                break missingId;
            }

            id = R.id.txt_view_louver_value;
            CustomTextView txtViewLouverValue = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLouverValue == null) {
                break missingId;
            }

            id = R.id.txt_view_minus;
            CustomTextView txtViewMinus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewMinus == null) {
                break missingId;
            }

            id = R.id.txt_view_mode_arrow;
            CustomTextView txtViewModeArrow = ViewBindings.findChildViewById(rootView, id);
            if (txtViewModeArrow == null) {
                break missingId;
            }

            id = R.id.txt_view_mode_value;
            CustomTextView txtViewModeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtViewModeValue == null) {
                break missingId;
            }

            id = R.id.txt_view_plus;
            CustomTextView txtViewPlus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPlus == null) {
                break missingId;
            }

            id = R.id.txt_view_temperature;
            CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTemperature == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // parameter and also passed as content, so both fields refer to one object. The
            // arguments follow the constructor's parameter order exactly.
            return new CreateScheduleAddEditStepActivityBinding((RelativeLayout) rootView, btnAddAction,
                    constraintLayout, constraintLayout2, constraintLayout3, constraintLayoutRcLock, content,
                    customTextView, customTextViewFan, customTextViewLouver, customTextViewRCLock, edTxtDateEndPeriod,
                    edTxtDateStartPeriod, fanLayout, imgViewCalenderEndPeriod, imgViewCalenderStartPeriod,
                    imgViewFanReload, imgViewLouverReload, imgViewModeReload, imgViewRcLockReload,
                    imgViewSetTempReload, ivDownArrowRcLock, binding_layoutLogo, linearActions,
                    linearLayoutDatePeriodSubMenu, linearLayoutMaskView, linearLayoutTimeOnceSubMenu,
                    linearTemperature, linearTop, louverLayout, modeLayout, progressBar, relativeLayoutPower,
                    relativeLayoutRcLock, relativeLayoutStartDate, spinnerFanSpeed, spinnerHour, spinnerLouvers,
                    spinnerMinute, spinnerMode, spinnerRcLock, switchOnOff, textViewRcLockStatus, txtViewFanSpeedArrow,
                    txtViewFanSpeedValue, txtViewLouverArrow, txtViewLouverValue, txtViewMinus, txtViewModeArrow,
                    txtViewModeValue, txtViewPlus, txtViewTemperature);
        }
        // The name comes from getResourceName in "package:type/entry" form. For example, a missing
        // add-action button gives "Missing required view with ID: com.talveza.vcc:id/btn_add_action".
        String missingId = rootView.getResources().getResourceName(id);
        // Every failed lookup ends here with the same exception type, whichever view was missing;
        // only the message differs, built from the id left in id before the break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
