/*
 * Ties the views of the create_special_day_edit_action_activity layout to typed, final fields so
 * callers need no findViewById calls or casts. The inflate overloads build the view tree from that
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up every required
 * child by its resource id, wraps the included layout_logo view in a ToolBarBinding, and passes
 * everything to the private constructor. If any lookup finds nothing, bind builds no binding and
 * throws a NullPointerException naming the first id it could not find. An instance holds no state
 * beyond these references.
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
 * One instance covers one inflated copy of the layout, and it can only be obtained through inflate
 * or bind. Because all references are final, the binding stays tied to the tree it was built from,
 * so a tree inflated again needs a new binding.
 */
public final class CreateSpecialDayEditActionActivityBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object that bind also stores in content, because both come from
   * casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and is assigned once from a lookup that bind has already checked
   * for null, so callers can use them without null checks for the life of the binding.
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
   * Not found by id: bind casts the root view itself to RelativeLayout, so content and getRoot
   * return the same object.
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

  /**
   * Declared as CustomTextView, not an image view, so code that sets an image on it will not
   * compile against this field.
   */
  @NonNull
  public final CustomTextView ivDownArrowRcLock;

  /**
   * Holds a ToolBarBinding built over the included layout_logo view rather than the view itself;
   * the view is reached through that binding.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearActions;

  @NonNull
  public final LinearLayout linearLayoutDatePeriodSubMenu;

  @NonNull
  public final LinearLayout linearLayoutMaskView;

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
   * Its declared type is LinearLayout, matching the type bind casts the found view to, so
   * RelativeLayout-specific calls are not available on it.
   */
  @NonNull
  public final LinearLayout relativeLayoutRcLock;

  @NonNull
  public final RelativeLayout relativeLayoutStartDate;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final Spinner spinnerFanSpeed;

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

  @NonNull
  public final CustomTextView txtViewPlus;

  @NonNull
  public final CustomTextView txtViewTemperature;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameter order must match the argument order in bind's constructor call, because
   * many parameters share a type and a swap would compile but cross-wire the fields.
   */
  private CreateSpecialDayEditActionActivityBinding(@NonNull RelativeLayout rootView,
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
      @NonNull CustomTextView ivDownArrowRcLock, @NonNull ToolBarBinding layoutLogo,
      @NonNull LinearLayout linearActions, @NonNull LinearLayout linearLayoutDatePeriodSubMenu,
      @NonNull LinearLayout linearLayoutMaskView, @NonNull LinearLayout linearLayoutTimeOnceSubMenu,
      @NonNull LinearLayout linearTemperature, @NonNull LinearLayout linearTop,
      @NonNull ConstraintLayout louverLayout, @NonNull ConstraintLayout modeLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayoutPower,
      @NonNull LinearLayout relativeLayoutRcLock, @NonNull RelativeLayout relativeLayoutStartDate,
      @NonNull RelativeLayout relativeProgressBar, @NonNull Spinner spinnerFanSpeed,
      @NonNull Spinner spinnerHour, @NonNull Spinner spinnerLouvers, @NonNull Spinner spinnerMinute,
      @NonNull Spinner spinnerMode, @NonNull Spinner spinnerRcLock, @NonNull Switch switchOnOff,
      @NonNull CustomTextView textViewRcLockStatus, @NonNull CustomTextView txtViewFanSpeedArrow,
      @NonNull CustomTextView txtViewFanSpeedValue, @NonNull CustomTextView txtViewLouverArrow,
      @NonNull CustomTextView txtViewLouverValue, @NonNull CustomTextView txtViewMinus,
      @NonNull CustomTextView txtViewModeArrow, @NonNull CustomTextView txtViewModeValue,
      @NonNull CustomTextView txtViewPlus, @NonNull CustomTextView txtViewTemperature) {
    // Only stores the references it is given, in the same order as the parameters; nothing is
    // inflated or looked up here.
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
    this.relativeProgressBar = relativeProgressBar;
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
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers can pass the result
   * straight to setContentView or use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for an Activity-style root: with no parent, LayoutInflater has no ViewGroup to
   * build LayoutParams from, so layout_ attributes on the layout's root element are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static CreateSpecialDayEditActionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView call is attempted.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to resolve the root's LayoutParams; attachToParent decides
   * only whether the root is also added to it. Passing attachToParent true with a null parent
   * makes the addView call throw NullPointerException.
   */
  @NonNull
  public static CreateSpecialDayEditActionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent, which is
    // the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.create_special_day_edit_action_activity, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing view, the root is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every field lookup happens now, so a missing or mistyped view fails here rather than later
    // when a field is used.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a RelativeLayout; any other type fails
   * with ClassCastException at the content cast, after the first five lookups have already
   * succeeded. Lookups use ViewBindings.findChildViewById, which searches the children of rootView
   * and their subtrees.
   */
  @NonNull
  public static CreateSpecialDayEditActionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // after the block with id still holding the failing id. Lookups run in a fixed order, so only
    // the first missing view is reported: if fan_layout and spinner_mode were both absent, the
    // message would name fan_layout.
    missingId: {
      id = R.id.btn_add_action;
      // findChildViewById returns the found view cast to the variable's type, so a view with the
      // right id but a different class fails with ClassCastException here, not with the
      // missing-view error.
      CustomButton btnAddAction = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup and no change to id here, so a root that is not a RelativeLayout fails as a
      // ClassCastException rather than through the missing-id path.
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

      // The start and end date fields are separate ids; each must exist even if the screen shows
      // only one of them at a time.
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

      // The layout must declare a CustomTextView, or a subclass of it, at this id for the cast to
      // succeed.
      id = R.id.iv_down_arrow_rc_lock;
      CustomTextView ivDownArrowRcLock = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowRcLock == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Found as a plain View because it is the root of an included layout; its own children are
      // bound next.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // ToolBarBinding.bind runs before the remaining lookups continue, so whatever it does with
      // that view's children takes place at this point in the order.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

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
      // Cast to LinearLayout, so the layout must declare a LinearLayout, or a subclass of it,
      // under this id.
      LinearLayout relativeLayoutRcLock = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRcLock == null) {
        break missingId;
      }

      id = R.id.relative_layout_startDate;
      RelativeLayout relativeLayoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutStartDate == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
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

      // android.widget.Switch, so the layout must use that class, or a subclass of it, at this id
      // for the cast to succeed.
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

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.txt_view_temperature;
      CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTemperature == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for the rootView field; this always succeeds here
      // because the same cast already passed for content.
      return new CreateSpecialDayEditActionActivityBinding((RelativeLayout) rootView, btnAddAction,
          constraintLayout, constraintLayout2, constraintLayout3, constraintLayoutRcLock, content,
          customTextView, customTextViewFan, customTextViewLouver, customTextViewRCLock,
          edTxtDateEndPeriod, edTxtDateStartPeriod, fanLayout, imgViewCalenderEndPeriod,
          imgViewCalenderStartPeriod, imgViewFanReload, imgViewLouverReload, imgViewModeReload,
          imgViewRcLockReload, imgViewSetTempReload, ivDownArrowRcLock, binding_layoutLogo,
          linearActions, linearLayoutDatePeriodSubMenu, linearLayoutMaskView,
          linearLayoutTimeOnceSubMenu, linearTemperature, linearTop, louverLayout, modeLayout,
          progressBar, relativeLayoutPower, relativeLayoutRcLock, relativeLayoutStartDate,
          relativeProgressBar, spinnerFanSpeed, spinnerHour, spinnerLouvers, spinnerMinute,
          spinnerMode, spinnerRcLock, switchOnOff, textViewRcLockStatus, txtViewFanSpeedArrow,
          txtViewFanSpeedValue, txtViewLouverArrow, txtViewLouverValue, txtViewMinus,
          txtViewModeArrow, txtViewModeValue, txtViewPlus, txtViewTemperature);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName gives the full package:type/entry form, for example
    // com.talveza.vcc:id/spinner_hour, which makes the message easy to match with the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and so from both inflate overloads; callers get either a complete binding
    // or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
