/*
 * Holds direct references to the views of the peak-rates-sets screen so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the view tree
 * from R.layout.activity_peak_rates_sets and then calls bind, or through bind alone on a tree
 * built elsewhere. bind looks up every required view by id in a fixed order and calls the private
 * constructor only when all of them are found, so each reference in a returned object is non-null.
 * The first id that cannot be found ends the lookups and raises a NullPointerException naming that
 * resource.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Instances are made only by bind, and every field is final, so the references are fixed at
 * creation and stay tied to the tree that was bound.
 */
public final class ActivityPeakRatesSetsBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before this field
   * is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView billingUnits;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomButton btnSaveSet;

  @NonNull
  public final AppCompatImageView calendarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkboxException;

  @NonNull
  public final RelativeLayout cvRelativelayout;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final AppCompatEditText edTxtRate;

  @NonNull
  public final AppCompatEditText edTxtViewCalander;

  @NonNull
  public final AppCompatEditText edTxtViewSetName;

  @NonNull
  public final AppCompatImageView editCurrency;

  @NonNull
  public final LinearLayout energyBillRatesLayout;

  @NonNull
  public final AppCompatImageView ivEdittextClear;

  /**
   * Unlike the other fields this holds a nested binding object, not a view; bind finds the view
   * with id layout_logo and passes it to ToolBarCloseBinding.bind, whose result is stored here.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInputCalander;

  @NonNull
  public final TextInputLayout layoutTextInputRate;

  @NonNull
  public final TextInputLayout layoutTextInputSetName;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The three RecyclerViews share a type, so only their ids tell them apart; each field receives
   * whichever view carries its matching id.
   */
  @NonNull
  public final RecyclerView rvDayList;

  @NonNull
  public final RecyclerView rvPeakRatesSets;

  @NonNull
  public final RecyclerView rvTimeSlotList;

  @NonNull
  public final CustomTextView timeSlotText;

  /**
   * Private so the only path to an instance is bind, which calls this after every lookup has
   * succeeded; arguments arrive in the same order as the fields are declared.
   */
  private ActivityPeakRatesSetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView billingUnits, @NonNull CustomButton btnNext,
      @NonNull CustomButton btnSaveSet, @NonNull AppCompatImageView calendarView,
      @NonNull CardView cardView, @NonNull CheckBox checkboxException,
      @NonNull RelativeLayout cvRelativelayout, @NonNull LinearLayout daysLayout,
      @NonNull AppCompatEditText edTxtRate, @NonNull AppCompatEditText edTxtViewCalander,
      @NonNull AppCompatEditText edTxtViewSetName, @NonNull AppCompatImageView editCurrency,
      @NonNull LinearLayout energyBillRatesLayout, @NonNull AppCompatImageView ivEdittextClear,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull TextInputLayout layoutTextInputCalander,
      @NonNull TextInputLayout layoutTextInputRate, @NonNull TextInputLayout layoutTextInputSetName,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvDayList,
      @NonNull RecyclerView rvPeakRatesSets, @NonNull RecyclerView rvTimeSlotList,
      @NonNull CustomTextView timeSlotText) {
    this.rootView = rootView;
    this.billingUnits = billingUnits;
    this.btnNext = btnNext;
    this.btnSaveSet = btnSaveSet;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.checkboxException = checkboxException;
    this.cvRelativelayout = cvRelativelayout;
    this.daysLayout = daysLayout;
    this.edTxtRate = edTxtRate;
    this.edTxtViewCalander = edTxtViewCalander;
    this.edTxtViewSetName = edTxtViewSetName;
    this.editCurrency = editCurrency;
    this.energyBillRatesLayout = energyBillRatesLayout;
    this.ivEdittextClear = ivEdittextClear;
    this.layoutLogo = layoutLogo;
    this.layoutTextInputCalander = layoutTextInputCalander;
    this.layoutTextInputRate = layoutTextInputRate;
    this.layoutTextInputSetName = layoutTextInputSetName;
    this.nestedScroll = nestedScroll;
    this.rvDayList = rvDayList;
    this.rvPeakRatesSets = rvPeakRatesSets;
    this.rvTimeSlotList = rvTimeSlotList;
    this.timeSlotText = timeSlotText;
  }

  /**
   * Returns the same view handed to bind, cast to ConstraintLayout, so the binding and its root
   * always describe the same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is inflated without layout parameters from any container and is
   * not attached anywhere, leaving the caller to place getRoot().
   */
  @NonNull
  public static ActivityPeakRatesSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeakRatesSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout parameters and the
    // returned view is this layout's own root rather than the parent; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_peak_rates_sets, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeakRatesSetsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; because it is assigned before each lookup, it still
    // names the failing view when a break leaves the block.
    int id;
    // Labeled block used as a single exit: any missing view breaks out to the error path after the
    // block, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.billing_units;
      // findChildViewById searches below rootView, and the declared type is assumed: a view with
      // this id but an incompatible class fails with ClassCastException at this assignment, not
      // with the missing-id error.
      CustomTextView billingUnits = ViewBindings.findChildViewById(rootView, id);
      if (billingUnits == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_save_set;
      CustomButton btnSaveSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSet == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      AppCompatImageView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox_exception;
      CheckBox checkboxException = ViewBindings.findChildViewById(rootView, id);
      if (checkboxException == null) {
        break missingId;
      }

      id = R.id.cv_relativelayout;
      RelativeLayout cvRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (cvRelativelayout == null) {
        break missingId;
      }

      id = R.id.days_layout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.ed_txt_rate;
      AppCompatEditText edTxtRate = ViewBindings.findChildViewById(rootView, id);
      if (edTxtRate == null) {
        break missingId;
      }

      id = R.id.ed_txt_view_calander;
      AppCompatEditText edTxtViewCalander = ViewBindings.findChildViewById(rootView, id);
      if (edTxtViewCalander == null) {
        break missingId;
      }

      id = R.id.ed_txt_view_set_name;
      AppCompatEditText edTxtViewSetName = ViewBindings.findChildViewById(rootView, id);
      if (edTxtViewSetName == null) {
        break missingId;
      }

      id = R.id.edit_currency;
      AppCompatImageView editCurrency = ViewBindings.findChildViewById(rootView, id);
      if (editCurrency == null) {
        break missingId;
      }

      id = R.id.energy_bill_rates_layout;
      LinearLayout energyBillRatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (energyBillRatesLayout == null) {
        break missingId;
      }

      id = R.id.iv_edittext_clear;
      AppCompatImageView ivEdittextClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEdittextClear == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Looked up as a plain View because only its presence is checked here; its contents are then
      // bound by ToolBarCloseBinding.bind.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Any exception thrown inside ToolBarCloseBinding.bind propagates directly and bypasses the
      // missingId path, so its message comes from that call rather than from the code below.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.layoutTextInputCalander;
      TextInputLayout layoutTextInputCalander = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputCalander == null) {
        break missingId;
      }

      id = R.id.layoutTextInputRate;
      TextInputLayout layoutTextInputRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputRate == null) {
        break missingId;
      }

      id = R.id.layoutTextInputSetName;
      TextInputLayout layoutTextInputSetName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputSetName == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvDayList;
      RecyclerView rvDayList = ViewBindings.findChildViewById(rootView, id);
      if (rvDayList == null) {
        break missingId;
      }

      id = R.id.rvPeakRatesSets;
      RecyclerView rvPeakRatesSets = ViewBindings.findChildViewById(rootView, id);
      if (rvPeakRatesSets == null) {
        break missingId;
      }

      id = R.id.rvTimeSlotList;
      RecyclerView rvTimeSlotList = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlotList == null) {
        break missingId;
      }

      id = R.id.timeSlotText;
      CustomTextView timeSlotText = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new ActivityPeakRatesSetsBinding((ConstraintLayout) rootView, billingUnits, btnNext,
          btnSaveSet, calendarView, cardView, checkboxException, cvRelativelayout, daysLayout,
          edTxtRate, edTxtViewCalander, edTxtViewSetName, editCurrency, energyBillRatesLayout,
          ivEdittextClear, binding_layoutLogo, layoutTextInputCalander, layoutTextInputRate,
          layoutTextInputSetName, nestedScroll, rvDayList, rvPeakRatesSets, rvTimeSlotList,
          timeSlotText);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, if
    // ed_txt_rate were the first absent view, id still holds R.id.ed_txt_rate and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ids are never checked, so supplying one view
    // can reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
