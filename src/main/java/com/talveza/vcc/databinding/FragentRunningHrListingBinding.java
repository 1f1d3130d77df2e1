/*
 * Exposes the views of the running-hours listing layout as typed fields: previous and next arrows,
 * the selected-date, hour, zone and total labels, a recycler list, a graph-view text and an
 * included empty-content layout. inflate builds the tree from the layout resource and passes its
 * root to bind. bind resolves each child by ID in declaration order, stops at the first one that
 * is absent, and throws with that view's resource name. The empty-content include gets its own
 * binding, so its inner views are reached through errLayout, and the root must be a
 * ConstraintLayout.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class FragentRunningHrListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionNext;

  @NonNull
  public final AppCompatImageView actionPrev;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the nested binding of the included empty-content layout, not the included root view, so
   * callers reach that view through the binding's getRoot.
   */
  @NonNull
  public final AppRnHrEmptyContentLayoutBinding errLayout;

  @NonNull
  public final AppCompatTextView labelSelectedDateValue;

  @NonNull
  public final AppCompatTextView labelTxtViewHour;

  @NonNull
  public final AppCompatTextView labelTxtViewTotalRunningHr;

  @NonNull
  public final AppCompatTextView labelTxtViewZone;

  /**
   * Looked up by R.id.layoutNextPrev, the only camel-case ID in this class, so renaming the ID in
   * the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final LinearLayout layoutNextPrev;

  @NonNull
  public final RecyclerView recyclerViewRunningHr;

  @NonNull
  public final AppCompatTextView txtViewGraphView;

  /**
   * Private, so instances come only from bind, after all eleven child lookups have succeeded.
   */
  private FragentRunningHrListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionNext, @NonNull AppCompatImageView actionPrev,
      @NonNull LinearLayout contentLayout, @NonNull AppRnHrEmptyContentLayoutBinding errLayout,
      @NonNull AppCompatTextView labelSelectedDateValue,
      @NonNull AppCompatTextView labelTxtViewHour,
      @NonNull AppCompatTextView labelTxtViewTotalRunningHr,
      @NonNull AppCompatTextView labelTxtViewZone, @NonNull LinearLayout layoutNextPrev,
      @NonNull RecyclerView recyclerViewRunningHr, @NonNull AppCompatTextView txtViewGraphView) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionPrev = actionPrev;
    this.contentLayout = contentLayout;
    this.errLayout = errLayout;
    this.labelSelectedDateValue = labelSelectedDateValue;
    this.labelTxtViewHour = labelTxtViewHour;
    this.labelTxtViewTotalRunningHr = labelTxtViewTotalRunningHr;
    this.labelTxtViewZone = labelTxtViewZone;
    this.layoutNextPrev = layoutNextPrev;
    this.recyclerViewRunningHr = recyclerViewRunningHr;
    this.txtViewGraphView = txtViewGraphView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragentRunningHrListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragentRunningHrListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent can supply layout params, and the optional addView
    // does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragent_running_hr_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragentRunningHrListingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the constructor to the throw, with id left on the ID that
    // failed.
    missingId: {
      id = R.id.action_next;
      AppCompatImageView actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.action_prev;
      AppCompatImageView actionPrev = ViewBindings.findChildViewById(rootView, id);
      if (actionPrev == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.err_layout;
      View errLayout = ViewBindings.findChildViewById(rootView, id);
      if (errLayout == null) {
        break missingId;
      }
      // The include is bound right after it is found, so this happens before the label lookups
      // that follow.
      AppRnHrEmptyContentLayoutBinding binding_errLayout = AppRnHrEmptyContentLayoutBinding.bind(errLayout);

      id = R.id.label_selected_date_value;
      AppCompatTextView labelSelectedDateValue = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedDateValue == null) {
        break missingId;
      }

      id = R.id.label_txt_view_hour;
      AppCompatTextView labelTxtViewHour = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtViewHour == null) {
        break missingId;
      }

      id = R.id.label_txt_view_total_running_hr;
      AppCompatTextView labelTxtViewTotalRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtViewTotalRunningHr == null) {
        break missingId;
      }

      id = R.id.label_txt_view_zone;
      AppCompatTextView labelTxtViewZone = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtViewZone == null) {
        break missingId;
      }

      id = R.id.layoutNextPrev;
      LinearLayout layoutNextPrev = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextPrev == null) {
        break missingId;
      }

      id = R.id.recycler_view_running_hr;
      RecyclerView recyclerViewRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRunningHr == null) {
        break missingId;
      }

      id = R.id.txt_view_graph_view;
      AppCompatTextView txtViewGraphView = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGraphView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new FragentRunningHrListingBinding((ConstraintLayout) rootView, actionNext, actionPrev,
          contentLayout, binding_errLayout, labelSelectedDateValue, labelTxtViewHour,
          labelTxtViewTotalRunningHr, labelTxtViewZone, layoutNextPrev, recyclerViewRunningHr,
          txtViewGraphView);
    }
    // For example, if label_txt_view_zone is missing, the seven lookups before it have succeeded
    // and the last three are skipped, so the message names label_txt_view_zone in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
