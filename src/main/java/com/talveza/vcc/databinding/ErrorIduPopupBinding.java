/*
 * Gives typed access to the child views of the error_idu_popup layout, so code can use fields in
 * place of repeated ID lookups. Both inflate methods build the view tree and then hand its root to
 * bind. bind is also the entry point for a tree inflated elsewhere. It looks up each required
 * child by ID in a fixed order and builds an instance only once all are present; otherwise it
 * throws. The finished object holds nothing but final references, and getRoot returns the outer
 * LinearLayout.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field of any
 * instance points at a view that was found.
 */
public final class ErrorIduPopupBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once in the constructor and never null in an instance bind
   * returns, so callers need no null checks.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayoutRecentErrorHis;

  @NonNull
  public final LinearLayout linearLayoutSelectedIdu;

  @NonNull
  public final RecyclerView recyclerViewError;

  @NonNull
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final Switch switchPower;

  @NonNull
  public final CustomTextView textViewModeLabel;

  @NonNull
  public final CustomTextView textViewPowerLabel;

  @NonNull
  public final CustomTextView textViewRcGroupLabel;

  @NonNull
  public final CustomTextView textViewRecordHistoryLabel;

  @NonNull
  public final CustomTextView textViewSelectedIduLabel;

  @NonNull
  public final CustomTextView textViewTamperatureLabel;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewMode;

  @NonNull
  public final CustomTextView txtViewRcGroup;

  @NonNull
  public final CustomTextView txtViewSave;

  @NonNull
  public final CustomTextView txtViewTemperature;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Arguments must follow the same order as the call at the end of bind. Twelve of them are
   * CustomTextView, so swapping two would still compile but would wire each field to the other
   * view.
   */
  private ErrorIduPopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout linearLayoutRecentErrorHis, @NonNull LinearLayout linearLayoutSelectedIdu,
      @NonNull RecyclerView recyclerViewError, @NonNull RecyclerView recyclerViewIdus,
      @NonNull RelativeLayout relativeMain, @NonNull Switch switchPower,
      @NonNull CustomTextView textViewModeLabel, @NonNull CustomTextView textViewPowerLabel,
      @NonNull CustomTextView textViewRcGroupLabel,
      @NonNull CustomTextView textViewRecordHistoryLabel,
      @NonNull CustomTextView textViewSelectedIduLabel,
      @NonNull CustomTextView textViewTamperatureLabel, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewMode, @NonNull CustomTextView txtViewRcGroup,
      @NonNull CustomTextView txtViewSave, @NonNull CustomTextView txtViewTemperature,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linearLayoutRecentErrorHis = linearLayoutRecentErrorHis;
    this.linearLayoutSelectedIdu = linearLayoutSelectedIdu;
    this.recyclerViewError = recyclerViewError;
    this.recyclerViewIdus = recyclerViewIdus;
    this.relativeMain = relativeMain;
    this.switchPower = switchPower;
    this.textViewModeLabel = textViewModeLabel;
    this.textViewPowerLabel = textViewPowerLabel;
    this.textViewRcGroupLabel = textViewRcGroupLabel;
    this.textViewRecordHistoryLabel = textViewRecordHistoryLabel;
    this.textViewSelectedIduLabel = textViewSelectedIduLabel;
    this.textViewTamperatureLabel = textViewTamperatureLabel;
    this.txtViewCancel = txtViewCancel;
    this.txtViewMode = txtViewMode;
    this.txtViewRcGroup = txtViewRcGroup;
    this.txtViewSave = txtViewSave;
    this.txtViewTemperature = txtViewTemperature;
    this.txtViewTitle = txtViewTitle;
  }

  /**
   * Returns the same object that was passed to bind and cast, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, and
   * the result is attached nowhere, so the caller decides where it goes.
   */
  @NonNull
  public static ErrorIduPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorIduPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. Attaching is always refused here
    // so that the returned view is the inflated root itself, since inflating with attach set would
    // return the parent instead.
    View root = inflater.inflate(R.layout.error_idu_popup, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is absent the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks nineteen child IDs one by one and stops at the first one that is absent. For example,
   * if both switch_power and txt_view_title are absent, the exception names switch_power: it is
   * checked seventh, and the search never reaches the last check.
   */
  @NonNull
  public static ErrorIduPopupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID that failed.
    int id;
    // A break from any check skips the return inside the block and lands on the exception code
    // after it.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linear_layout_recent_error_his;
      LinearLayout linearLayoutRecentErrorHis = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecentErrorHis == null) {
        break missingId;
      }

      id = R.id.linear_layout_selected_idu;
      LinearLayout linearLayoutSelectedIdu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectedIdu == null) {
        break missingId;
      }

      id = R.id.recyclerView_error;
      RecyclerView recyclerViewError = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewError == null) {
        break missingId;
      }

      id = R.id.recyclerView_idus;
      RecyclerView recyclerViewIdus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdus == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.switch_power;
      Switch switchPower = ViewBindings.findChildViewById(rootView, id);
      if (switchPower == null) {
        break missingId;
      }

      id = R.id.textViewModeLabel;
      CustomTextView textViewModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeLabel == null) {
        break missingId;
      }

      id = R.id.textViewPowerLabel;
      CustomTextView textViewPowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPowerLabel == null) {
        break missingId;
      }

      id = R.id.textViewRcGroupLabel;
      CustomTextView textViewRcGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRcGroupLabel == null) {
        break missingId;
      }

      id = R.id.textViewRecordHistoryLabel;
      CustomTextView textViewRecordHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordHistoryLabel == null) {
        break missingId;
      }

      id = R.id.textViewSelectedIduLabel;
      CustomTextView textViewSelectedIduLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedIduLabel == null) {
        break missingId;
      }

      id = R.id.textViewTamperatureLabel;
      CustomTextView textViewTamperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTamperatureLabel == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_mode;
      CustomTextView txtViewMode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMode == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_group;
      CustomTextView txtViewRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_save;
      CustomTextView txtViewSave = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSave == null) {
        break missingId;
      }

      id = R.id.txt_view_temperature;
      CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTemperature == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen checks passed. The cast also requires the root itself to be
      // a LinearLayout; any other root type fails here with a ClassCastException even though every
      // child was found.
      return new ErrorIduPopupBinding((LinearLayout) rootView, cardView, linearLayoutRecentErrorHis,
          linearLayoutSelectedIdu, recyclerViewError, recyclerViewIdus, relativeMain, switchPower,
          textViewModeLabel, textViewPowerLabel, textViewRcGroupLabel, textViewRecordHistoryLabel,
          textViewSelectedIduLabel, textViewTamperatureLabel, txtViewCancel, txtViewMode,
          txtViewRcGroup, txtViewSave, txtViewTemperature, txtViewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name such
    // as com.talveza.vcc:id/switch_power for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the view's name keeps a layout mismatch from surfacing later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
