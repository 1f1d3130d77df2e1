/*
 * Gives typed access to the views of the activity_unit_affected_detail_new layout. The root view
 * comes from inflate, which inflates the layout, or from the caller, and bind then resolves each
 * required child by id. Lookups run in the order written in bind, and the first one that finds
 * nothing ends the process with a NullPointerException that names that id. A successful bind
 * therefore yields a binding whose public fields are all non-null. The view found at layout_logo
 * is exposed as a ToolBarBinding rather than as a raw view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class ActivityUnitAffectedDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dataNotFound;

  @NonNull
  public final AppCompatTextView labelMode;

  @NonNull
  public final AppCompatTextView labelPower;

  @NonNull
  public final AppCompatTextView labelRcGroups;

  @NonNull
  public final AppCompatTextView labelRecentErrHistory;

  @NonNull
  public final AppCompatTextView labelSelectedIdus;

  @NonNull
  public final AppCompatTextView labelTemperature;

  /**
   * Nested binding wrapping the view found at R.id.layout_logo; callers reach that view's children
   * through it.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout layoutRecentErrHistory;

  @NonNull
  public final LinearLayout layoutSelectedIdus;

  @NonNull
  public final AppCompatTextView modeValue;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final AppCompatTextView powerValue;

  @NonNull
  public final AppCompatTextView rcGroupValue;

  @NonNull
  public final RecyclerView recyclerViewError;

  @NonNull
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final AppCompatTextView temeratureValue;

  /**
   * Private; bind is the only caller, and it passes each view only after confirming that it
   * exists.
   */
  private ActivityUnitAffectedDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dataNotFound, @NonNull AppCompatTextView labelMode,
      @NonNull AppCompatTextView labelPower, @NonNull AppCompatTextView labelRcGroups,
      @NonNull AppCompatTextView labelRecentErrHistory, @NonNull AppCompatTextView labelSelectedIdus,
      @NonNull AppCompatTextView labelTemperature, @NonNull ToolBarBinding layoutLogo,
      @NonNull LinearLayout layoutRecentErrHistory, @NonNull LinearLayout layoutSelectedIdus,
      @NonNull AppCompatTextView modeValue, @NonNull LinearLayout parentLayout,
      @NonNull AppCompatTextView powerValue, @NonNull AppCompatTextView rcGroupValue,
      @NonNull RecyclerView recyclerViewError, @NonNull RecyclerView recyclerViewIdus,
      @NonNull AppCompatTextView temeratureValue) {
    this.rootView = rootView;
    this.dataNotFound = dataNotFound;
    this.labelMode = labelMode;
    this.labelPower = labelPower;
    this.labelRcGroups = labelRcGroups;
    this.labelRecentErrHistory = labelRecentErrHistory;
    this.labelSelectedIdus = labelSelectedIdus;
    this.labelTemperature = labelTemperature;
    this.layoutLogo = layoutLogo;
    this.layoutRecentErrHistory = layoutRecentErrHistory;
    this.layoutSelectedIdus = layoutSelectedIdus;
    this.modeValue = modeValue;
    this.parentLayout = parentLayout;
    this.powerValue = powerValue;
    this.rcGroupValue = rcGroupValue;
    this.recyclerViewError = recyclerViewError;
    this.recyclerViewIdus = recyclerViewIdus;
    this.temeratureValue = temeratureValue;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root is returned detached, and its XML layout_
   * attributes are not applied until the caller adds it with its own parameters.
   */
  @NonNull
  public static ActivityUnitAffectedDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it; with false,
   * parent is used only to build the root's layout parameters.
   */
  @NonNull
  public static ActivityUnitAffectedDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's root and not parent;
    // attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_unit_affected_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a bind failure leaves root inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and contains every id below among its
   * descendants; the root itself is not searched. Ids are checked in the order listed, so if both
   * label_mode and mode_value are missing, label_mode is the one reported.
   */
  @NonNull
  public static ActivityUnitAffectedDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break from any check jumps past the return to the code after this block, with id holding
    // the lookup that failed; falling through every check reaches the return, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.data_not_found;
      AppCompatTextView dataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (dataNotFound == null) {
        break missingId;
      }

      id = R.id.label_mode;
      AppCompatTextView labelMode = ViewBindings.findChildViewById(rootView, id);
      if (labelMode == null) {
        break missingId;
      }

      id = R.id.label_power;
      AppCompatTextView labelPower = ViewBindings.findChildViewById(rootView, id);
      if (labelPower == null) {
        break missingId;
      }

      id = R.id.label_rc_groups;
      AppCompatTextView labelRcGroups = ViewBindings.findChildViewById(rootView, id);
      if (labelRcGroups == null) {
        break missingId;
      }

      id = R.id.label_recent_err_history;
      AppCompatTextView labelRecentErrHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelRecentErrHistory == null) {
        break missingId;
      }

      id = R.id.label_selected_idus;
      AppCompatTextView labelSelectedIdus = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedIdus == null) {
        break missingId;
      }

      id = R.id.label_temperature;
      AppCompatTextView labelTemperature = ViewBindings.findChildViewById(rootView, id);
      if (labelTemperature == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Typed as View because it is only used to build the ToolBarBinding on the next line.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Outside the null-check pattern, so an exception from ToolBarBinding.bind propagates
      // unchanged rather than becoming this method's missing-id error; when it succeeds, the
      // remaining lookups continue.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.layout_recent_err_history;
      LinearLayout layoutRecentErrHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentErrHistory == null) {
        break missingId;
      }

      id = R.id.layout_selected_idus;
      LinearLayout layoutSelectedIdus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedIdus == null) {
        break missingId;
      }

      id = R.id.mode_value;
      AppCompatTextView modeValue = ViewBindings.findChildViewById(rootView, id);
      if (modeValue == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.power_value;
      AppCompatTextView powerValue = ViewBindings.findChildViewById(rootView, id);
      if (powerValue == null) {
        break missingId;
      }

      id = R.id.rc_group_value;
      AppCompatTextView rcGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (rcGroupValue == null) {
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

      id = R.id.temerature_value;
      AppCompatTextView temeratureValue = ViewBindings.findChildViewById(rootView, id);
      if (temeratureValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityUnitAffectedDetailNewBinding((LinearLayout) rootView, dataNotFound,
          labelMode, labelPower, labelRcGroups, labelRecentErrHistory, labelSelectedIdus,
          labelTemperature, binding_layoutLogo, layoutRecentErrHistory, layoutSelectedIdus,
          modeValue, parentLayout, powerValue, rcGroupValue, recyclerViewError, recyclerViewIdus,
          temeratureValue);
    }
    // getResourceName gives the readable package:type/entry name of the failed id, so the message
    // shows a name and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers of bind and inflate need no try block; checking stops at the
    // first missing id, so any later gaps go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
