/*
 * Binds the edit_schedule_date_and_days_activity layout, rooted in a RelativeLayout, to 25 typed
 * view fields plus the root. The fields cover a button, check boxes, date entry fields with image
 * views beside them, a radio group with two radio buttons, several container layouts, seven
 * weekday text views, and a nested binding for an included toolbar layout. Both inflate overloads
 * delegate to bind, the only path to the private constructor. bind checks each required id in
 * alphabetical order of field name and returns the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing resource. The root is exposed through
 * getRoot, and all other views through public final fields.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

public final class EditScheduleDateAndDaysActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is marked NonNull, which holds because bind stops before construction whenever a
   * lookup returns null.
   */
  @NonNull
  public final CustomButton btnAddAction;

  @NonNull
  public final CustomCheckBox checkBoxException;

  @NonNull
  public final CustomCheckBox checkBoxHolidays;

  @NonNull
  public final LinearLayout checkBoxLayout;

  /**
   * The two edit texts are bound the same way as the plain views; whatever text they hold is not
   * read or written by this class.
   */
  @NonNull
  public final CustomEditText edTxtDateEndDate;

  @NonNull
  public final CustomEditText edTxtDateStartDate;

  @NonNull
  public final ImageView imgViewCalenderEndDate;

  @NonNull
  public final ImageView imgViewCalenderStartDate;

  /**
   * layoutLogo is a ToolBarCloseBinding, not a view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final LinearLayout linearLayoutDatePeriodSatrtendSubMenu;

  @NonNull
  public final LinearLayout linearLayoutRadioGroup;

  /**
   * The two radio buttons and radioGroupType are bound as separate fields, so callers can reach
   * each button directly without searching the group.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonDateOnce;

  @NonNull
  public final AppCompatRadioButton radioButtonDatePeriod;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final RelativeLayout relativeLayoutDateOnceSubMenu;

  @NonNull
  public final RelativeLayout relativeLayoutDatePeriodSubMenu;

  /**
   * Declared as LinearLayout to match the view type found under this id. The field type, not the
   * relative_layout prefix in the name, is what the lookup is cast to.
   */
  @NonNull
  public final LinearLayout relativeLayoutWeekDays;

  /**
   * The seven weekday views are bound by id in alphabetical order (friday, monday, saturday,
   * sunday, thursday, tuesday, wednesday), not in calendar order.
   */
  @NonNull
  public final CustomTextView txtViewFriday;

  @NonNull
  public final CustomTextView txtViewMonday;

  @NonNull
  public final CustomTextView txtViewSaturday;

  @NonNull
  public final CustomTextView txtViewSunday;

  @NonNull
  public final CustomTextView txtViewThursday;

  @NonNull
  public final CustomTextView txtViewTuesday;

  @NonNull
  public final CustomTextView txtViewWednesday;

  /**
   * Private, so only bind can create an instance, after checking every argument. The parameter
   * order matches the field order and must stay aligned with the call at the end of bind.
   */
  private EditScheduleDateAndDaysActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAddAction, @NonNull CustomCheckBox checkBoxException,
      @NonNull CustomCheckBox checkBoxHolidays, @NonNull LinearLayout checkBoxLayout,
      @NonNull CustomEditText edTxtDateEndDate, @NonNull CustomEditText edTxtDateStartDate,
      @NonNull ImageView imgViewCalenderEndDate, @NonNull ImageView imgViewCalenderStartDate,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull LinearLayout linearLayoutCheckbox,
      @NonNull LinearLayout linearLayoutDatePeriodSatrtendSubMenu,
      @NonNull LinearLayout linearLayoutRadioGroup,
      @NonNull AppCompatRadioButton radioButtonDateOnce,
      @NonNull AppCompatRadioButton radioButtonDatePeriod, @NonNull RadioGroup radioGroupType,
      @NonNull RelativeLayout relativeLayoutDateOnceSubMenu,
      @NonNull RelativeLayout relativeLayoutDatePeriodSubMenu,
      @NonNull LinearLayout relativeLayoutWeekDays, @NonNull CustomTextView txtViewFriday,
      @NonNull CustomTextView txtViewMonday, @NonNull CustomTextView txtViewSaturday,
      @NonNull CustomTextView txtViewSunday, @NonNull CustomTextView txtViewThursday,
      @NonNull CustomTextView txtViewTuesday, @NonNull CustomTextView txtViewWednesday) {
    this.rootView = rootView;
    this.btnAddAction = btnAddAction;
    this.checkBoxException = checkBoxException;
    this.checkBoxHolidays = checkBoxHolidays;
    this.checkBoxLayout = checkBoxLayout;
    this.edTxtDateEndDate = edTxtDateEndDate;
    this.edTxtDateStartDate = edTxtDateStartDate;
    this.imgViewCalenderEndDate = imgViewCalenderEndDate;
    this.imgViewCalenderStartDate = imgViewCalenderStartDate;
    this.layoutLogo = layoutLogo;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.linearLayoutDatePeriodSatrtendSubMenu = linearLayoutDatePeriodSatrtendSubMenu;
    this.linearLayoutRadioGroup = linearLayoutRadioGroup;
    this.radioButtonDateOnce = radioButtonDateOnce;
    this.radioButtonDatePeriod = radioButtonDatePeriod;
    this.radioGroupType = radioGroupType;
    this.relativeLayoutDateOnceSubMenu = relativeLayoutDateOnceSubMenu;
    this.relativeLayoutDatePeriodSubMenu = relativeLayoutDatePeriodSubMenu;
    this.relativeLayoutWeekDays = relativeLayoutWeekDays;
    this.txtViewFriday = txtViewFriday;
    this.txtViewMonday = txtViewMonday;
    this.txtViewSaturday = txtViewSaturday;
    this.txtViewSunday = txtViewSunday;
    this.txtViewThursday = txtViewThursday;
    this.txtViewTuesday = txtViewTuesday;
    this.txtViewWednesday = txtViewWednesday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditScheduleDateAndDaysActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload is suited to an activity that passes getRoot to setContentView, where
    // no parent exists at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditScheduleDateAndDaysActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the step below adds the root
    // to parent, so a null parent is only valid with false.
    View root = inflater.inflate(R.layout.edit_schedule_date_and_days_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditScheduleDateAndDaysActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With both btn_add_action and txt_view_sunday
      // missing, the block is left at the first check and the message names btn_add_action.
      id = R.id.btn_add_action;
      CustomButton btnAddAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAction == null) {
        break missingId;
      }

      id = R.id.check_box_exception;
      CustomCheckBox checkBoxException = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxException == null) {
        break missingId;
      }

      id = R.id.check_box_holidays;
      CustomCheckBox checkBoxHolidays = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHolidays == null) {
        break missingId;
      }

      id = R.id.check_box_layout;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.ed_txt_date_end_date;
      CustomEditText edTxtDateEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edTxtDateEndDate == null) {
        break missingId;
      }

      id = R.id.ed_txt_date_start_date;
      CustomEditText edTxtDateStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edTxtDateStartDate == null) {
        break missingId;
      }

      id = R.id.img_view_calender_end_date;
      ImageView imgViewCalenderEndDate = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalenderEndDate == null) {
        break missingId;
      }

      id = R.id.img_view_calender_start_date;
      ImageView imgViewCalenderStartDate = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalenderStartDate == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // The included toolbar's root is found as a plain View and checked for null before its
      // type-specific binding is built from it.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The nested binding is created at this point in the sequence. If a later view such as
      // txt_view_friday is missing, this object is discarded along with the rest.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.linear_layout_checkbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.linear_layout_date_period_satrtend_sub_menu;
      LinearLayout linearLayoutDatePeriodSatrtendSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDatePeriodSatrtendSubMenu == null) {
        break missingId;
      }

      id = R.id.linear_layout_radio_group;
      LinearLayout linearLayoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_button_date_once;
      AppCompatRadioButton radioButtonDateOnce = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDateOnce == null) {
        break missingId;
      }

      id = R.id.radio_button_date_period;
      AppCompatRadioButton radioButtonDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDatePeriod == null) {
        break missingId;
      }

      id = R.id.radio_group_type;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.relative_layout_date_once_sub_menu;
      RelativeLayout relativeLayoutDateOnceSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDateOnceSubMenu == null) {
        break missingId;
      }

      id = R.id.relative_layout_date_period_sub_menu;
      RelativeLayout relativeLayoutDatePeriodSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDatePeriodSubMenu == null) {
        break missingId;
      }

      id = R.id.relative_layout_week_days;
      // The assignment target is LinearLayout, so the view with this id must be a LinearLayout or
      // a subclass, or the generic lookup fails with ClassCastException.
      LinearLayout relativeLayoutWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWeekDays == null) {
        break missingId;
      }

      id = R.id.txt_view_friday;
      CustomTextView txtViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFriday == null) {
        break missingId;
      }

      id = R.id.txt_view_monday;
      CustomTextView txtViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMonday == null) {
        break missingId;
      }

      id = R.id.txt_view_saturday;
      CustomTextView txtViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSaturday == null) {
        break missingId;
      }

      id = R.id.txt_view_sunday;
      CustomTextView txtViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSunday == null) {
        break missingId;
      }

      id = R.id.txt_view_thursday;
      CustomTextView txtViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewThursday == null) {
        break missingId;
      }

      id = R.id.txt_view_tuesday;
      CustomTextView txtViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTuesday == null) {
        break missingId;
      }

      id = R.id.txt_view_wednesday;
      CustomTextView txtViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWednesday == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind works only on the root of this layout, or on
      // another RelativeLayout containing all of these ids.
      return new EditScheduleDateAndDaysActivityBinding((RelativeLayout) rootView, btnAddAction,
          checkBoxException, checkBoxHolidays, checkBoxLayout, edTxtDateEndDate, edTxtDateStartDate,
          imgViewCalenderEndDate, imgViewCalenderStartDate, binding_layoutLogo, linearLayoutCheckbox,
          linearLayoutDatePeriodSatrtendSubMenu, linearLayoutRadioGroup, radioButtonDateOnce,
          radioButtonDatePeriod, radioGroupType, relativeLayoutDateOnceSubMenu,
          relativeLayoutDatePeriodSubMenu, relativeLayoutWeekDays, txtViewFriday, txtViewMonday,
          txtViewSaturday, txtViewSunday, txtViewThursday, txtViewTuesday, txtViewWednesday);
    }
    // id holds whichever lookup failed last, and getResourceName converts it to its readable name.
    // The exception type is NullPointerException even though no null is dereferenced here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
