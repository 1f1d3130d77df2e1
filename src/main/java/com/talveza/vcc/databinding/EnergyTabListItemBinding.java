/*
 * Gives typed access to the views of the energy_tab_list_item layout through final fields that are
 * all set at once. Both inflate overloads inflate the layout without attaching it, add it to a
 * parent only on request, and pass the root to bind. bind looks up each of the twelve child views
 * by id in a fixed order, then either returns an instance with every field set or throws, so
 * callers never see a partly bound object. The private constructor makes bind the only way to
 * create one.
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

public final class EnergyTabListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionNext;

  @NonNull
  public final AppCompatImageView actionPrev;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView labelSelectedDateValue;

  @NonNull
  public final AppCompatTextView labelTxtViewHour;

  @NonNull
  public final AppCompatTextView labelTxtViewTotalRunningHr;

  @NonNull
  public final AppCompatTextView labelTxtViewZone;

  @NonNull
  public final LinearLayout layoutNextPrev;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RecyclerView recyclerViewRunningHr;

  @NonNull
  public final AppCompatTextView txtViewGraphView;

  /**
   * Only stores references. The argument order must match the call at the end of bind, because
   * several parameters share a type and a swap would still compile.
   */
  private EnergyTabListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionNext, @NonNull AppCompatImageView actionPrev,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView info,
      @NonNull AppCompatTextView labelSelectedDateValue,
      @NonNull AppCompatTextView labelTxtViewHour,
      @NonNull AppCompatTextView labelTxtViewTotalRunningHr,
      @NonNull AppCompatTextView labelTxtViewZone, @NonNull LinearLayout layoutNextPrev,
      @NonNull LinearLayout progressBarLayout, @NonNull RecyclerView recyclerViewRunningHr,
      @NonNull AppCompatTextView txtViewGraphView) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionPrev = actionPrev;
    this.contentLayout = contentLayout;
    this.info = info;
    this.labelSelectedDateValue = labelSelectedDateValue;
    this.labelTxtViewHour = labelTxtViewHour;
    this.labelTxtViewTotalRunningHr = labelTxtViewTotalRunningHr;
    this.labelTxtViewZone = labelTxtViewZone;
    this.layoutNextPrev = layoutNextPrev;
    this.progressBarLayout = progressBarLayout;
    this.recyclerViewRunningHr = recyclerViewRunningHr;
    this.txtViewGraphView = txtViewGraphView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent. The returned view stays the item's own root rather than the parent, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.energy_tab_list_item, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyTabListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw. For example, if action_next is found but action_prev is not,
    // id keeps R.id.action_prev and the message names that view. Lookups stop at the first
    // failure, so only one id is reported.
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

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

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

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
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

      return new EnergyTabListItemBinding((ConstraintLayout) rootView, actionNext, actionPrev,
          contentLayout, info, labelSelectedDateValue, labelTxtViewHour,
          labelTxtViewTotalRunningHr, labelTxtViewZone, layoutNextPrev, progressBarLayout,
          recyclerViewRunningHr, txtViewGraphView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
