/*
 * Binds the views of one screen's layout to typed fields so callers can use them without repeated
 * id lookups. Callers reach it through either inflate overload, which inflates the layout resource
 * and may attach it to a parent, or through bind on an already inflated view. bind looks up every
 * required child by id in a fixed order and builds the object only if all of them are present.
 * Otherwise it stops at the first absent id and throws with that id's resource name. The resulting
 * object is never changed after construction.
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
 * Holds one final reference per required view, plus a nested binding for the included toolbar
 * layout. Instances are created only by bind, after all lookups have succeeded, so every public
 * field is non-null and stays the same object for the binding's lifetime. To pick up a view that
 * was added to the layout later, call bind again; this object keeps the references it started
 * with.
 */
public final class EditSpecialDayEditActionActivityBinding implements ViewBinding {
  /**
   * This is the inflated layout root, returned by getRoot. bind passes the same root object for
   * both this field and content, so rootView and content always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * This field is not found by id. bind fills it by casting the root itself, so content ==
   * getRoot() holds for every instance.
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
   * The field type follows the class bind assigns the view to, not the field's name, so callers
   * get the CustomTextView API here.
   */
  @NonNull
  public final CustomTextView ivDownArrowRcLock;

  /**
   * This field holds a nested binding for the included layout rather than a plain View. Its child
   * views are reached through this object, and the raw include root is not kept as a field of its
   * own.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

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
   * This field is typed as ConstraintLayout, the class bind expects for relative_layout_rc_lock,
   * regardless of its name.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutRcLock;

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
   * The constructor is private so that bind is the only way to get an instance, which keeps the
   * guarantee that every view was found. Its parameter list is positional and must stay in step
   * with the argument list at the single call in bind. With dozens of same-typed neighbours, for
   * example several ConstraintLayout or CustomTextView parameters in a row, a swap would still
   * compile.
   */
  private EditSpecialDayEditActionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAddAction, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayoutRcLock, @NonNull RelativeLayout content,
      @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextViewFan,
      @NonNull CustomTextView customTextViewLouver, @NonNull CustomTextView customTextViewRCLock,
      @NonNull CustomEditText edTxtDateEndPeriod, @NonNull CustomEditText edTxtDateStartPeriod,
      @NonNull ConstraintLayout fanLayout, @NonNull ImageView imgViewCalenderEndPeriod,
      @NonNull ImageView imgViewCalenderStartPeriod, @NonNull EnhancedImageView imgViewFanReload,
      @NonNull EnhancedImageView imgViewLouverReload, @NonNull EnhancedImageView imgViewModeReload,
      @NonNull EnhancedImageView imgViewRcLockReload,
      @NonNull EnhancedImageView imgViewSetTempReload, @NonNull CustomTextView ivDownArrowRcLock,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull LinearLayout linearActions,
      @NonNull LinearLayout linearLayoutDatePeriodSubMenu,
      @NonNull LinearLayout linearLayoutMaskView,
      @NonNull LinearLayout linearLayoutTimeOnceSubMenu, @NonNull LinearLayout linearTemperature,
      @NonNull LinearLayout linearTop, @NonNull ConstraintLayout louverLayout,
      @NonNull ConstraintLayout modeLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayoutPower,
      @NonNull ConstraintLayout relativeLayoutRcLock,
      @NonNull RelativeLayout relativeLayoutStartDate,
      @NonNull RelativeLayout relativeProgressBar, @NonNull Spinner spinnerFanSpeed,
      @NonNull Spinner spinnerHour, @NonNull Spinner spinnerLouvers, @NonNull Spinner spinnerMinute,
      @NonNull Spinner spinnerMode, @NonNull Spinner spinnerRcLock, @NonNull Switch switchOnOff,
      @NonNull CustomTextView textViewRcLockStatus, @NonNull CustomTextView txtViewFanSpeedArrow,
      @NonNull CustomTextView txtViewFanSpeedValue, @NonNull CustomTextView txtViewLouverArrow,
      @NonNull CustomTextView txtViewLouverValue, @NonNull CustomTextView txtViewMinus,
      @NonNull CustomTextView txtViewModeArrow, @NonNull CustomTextView txtViewModeValue,
      @NonNull CustomTextView txtViewPlus, @NonNull CustomTextView txtViewTemperature) {
    // These are plain assignments with no checks. The non-null guarantee rests entirely on bind
    // having broken out before this point for any absent view.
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
   * The root is returned with its narrowed RelativeLayout type. The ViewBinding interface only
   * requires a View, so callers holding the concrete binding can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload delegates with no parent and no attach. The inflated tree is therefore detached,
   * and its root gets no layout params from a parent. A caller such as an activity can then hand
   * getRoot() to setContentView.
   */
  @NonNull
  public static EditSpecialDayEditActionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This overload inflates the layout, optionally adds it to parent, and then binds it. Any
   * exception from bind propagates out of here.
   */
  @NonNull
  public static EditSpecialDayEditActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false, even when parent is given.
    // Passing parent still lets the inflater build layout params for that parent type. Passing
    // false makes inflate return the layout's own root instead of parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.edit_special_day_edit_action_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With a null parent the view is added before any binding exists, and no binding is
    // ever returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after any attach. If bind then throws, the view stays attached to
    // parent even though the caller gets no binding.
    return bind(root);
  }

  /**
   * Views are looked up below rootView one id at a time, in the order written below, and the first
   * absent id ends the search. rootView must itself be the RelativeLayout root of this layout,
   * because it is cast to that type for both the root and content. A root of another class fails
   * with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static EditSpecialDayEditActionActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Every lookup failure uses break to jump past the return at the end of this block. Control
    // therefore reaches the throw below only when some view was absent. At that point, id holds
    // the last value assigned before the break.
    missingId: {
      id = R.id.btn_add_action;
      // findChildViewById is generic in its return type, so the cast to CustomButton happens at
      // this assignment. A view with this id but of an unrelated class raises ClassCastException
      // here instead of returning null. Only an absent id leads to the break.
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

      // content needs no lookup and cannot be null, so it has no break. It sits among the lookups
      // without changing id. Because the cast runs only after the first five lookups succeed, a
      // missing btn_add_action, for example, is still reported by name before the root's class is
      // checked.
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
      // The include root is fetched as a plain View, because only its presence is checked here.
      // Its typed children are resolved by the nested bind call that follows.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is known to exist. Any failure inside it
      // surfaces as its own exception, which does not pass through the labeled block or this
      // method's message. The remaining lookups below are then never reached.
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
      // relative_layout_rc_lock is assigned to a ConstraintLayout variable. Changing that view's
      // class in the layout without changing this line would fail with ClassCastException, not
      // with the missing-view message.
      ConstraintLayout relativeLayoutRcLock = ViewBindings.findChildViewById(rootView, id);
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

      // The checks run strictly in the order written, and only the first absent view is reported.
      // For example, if spinner_hour and spinner_minute are both absent, id becomes
      // R.id.spinner_hour, the break fires, and spinner_minute is never looked up. The exception
      // names only spinner_hour.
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

      // This uses the framework Switch, not a compat or Material switch. A layout that declares a
      // different switch class for this id would break the cast at this assignment.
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

      // The return is reached only when every lookup above succeeded. The root is cast to
      // RelativeLayout again for the rootView parameter, and content is the same object, so the
      // two constructor arguments are identical. binding_layoutLogo goes into the layoutLogo slot,
      // so the field holds the nested binding rather than the included View.
      return new EditSpecialDayEditActionActivityBinding((RelativeLayout) rootView, btnAddAction,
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
    // The id is whichever one was last assigned before the break. getResourceName returns the full
    // package:type/entry form, e.g. "com.talveza.vcc:id/btn_add_action", so the message names the
    // exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break. The resource name of the first absent id is appended
    // to a fixed prefix. NullPointerException is thrown directly with that message, so a missing
    // view shows up at bind time instead of as a later null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
