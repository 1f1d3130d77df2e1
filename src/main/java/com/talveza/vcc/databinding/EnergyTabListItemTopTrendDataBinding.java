/*
 * Binds the seven child views of the energy_tab_list_item_top_trend_data layout, among them a
 * RecyclerView and a CircleIndicator2, to final fields. inflate builds the layout without
 * attaching it, adds it to the parent only on request, and passes the root to bind. bind checks
 * each id in turn and builds the instance only after all seven are found; otherwise it throws for
 * the first one not found.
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

import me.relex.circleindicator.CircleIndicator2;

public final class EnergyTabListItemTopTrendDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The layout must hold a CircleIndicator2 at R.id.indicator. The typed assignment in bind
   * rejects any other view type with a ClassCastException.
   */
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView labelTxtViewTotalRunningHr;

  @NonNull
  public final LinearLayout linearLast7Day;

  @NonNull
  public final RecyclerView recyclerViewTopTrendData;

  @NonNull
  public final AppCompatTextView txtLast7Day;

  private EnergyTabListItemTopTrendDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CircleIndicator2 indicator,
      @NonNull AppCompatImageView info, @NonNull AppCompatTextView labelTxtViewTotalRunningHr,
      @NonNull LinearLayout linearLast7Day, @NonNull RecyclerView recyclerViewTopTrendData,
      @NonNull AppCompatTextView txtLast7Day) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.info = info;
    this.labelTxtViewTotalRunningHr = labelTxtViewTotalRunningHr;
    this.linearLast7Day = linearLast7Day;
    this.recyclerViewTopTrendData = recyclerViewTopTrendData;
    this.txtLast7Day = txtLast7Day;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyTabListItemTopTrendDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build params from and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyTabListItemTopTrendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, so root is always the item view
    // that bind expects. Attachment, if requested, happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.energy_tab_list_item_top_trend_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyTabListItemTopTrendDataBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path knows which id failed. If, say, only
    // txt_last_7_day is not found, id ends as R.id.txt_last_7_day.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label_txt_view_total_running_hr;
      AppCompatTextView labelTxtViewTotalRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtViewTotalRunningHr == null) {
        break missingId;
      }

      id = R.id.linearLast7Day;
      LinearLayout linearLast7Day = ViewBindings.findChildViewById(rootView, id);
      if (linearLast7Day == null) {
        break missingId;
      }

      id = R.id.recycler_view_top_trend_data;
      RecyclerView recyclerViewTopTrendData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopTrendData == null) {
        break missingId;
      }

      id = R.id.txt_last_7_day;
      AppCompatTextView txtLast7Day = ViewBindings.findChildViewById(rootView, id);
      if (txtLast7Day == null) {
        break missingId;
      }

      // Reached only once all seven lookups are non-null. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new EnergyTabListItemTopTrendDataBinding((ConstraintLayout) rootView, contentLayout,
          indicator, info, labelTxtViewTotalRunningHr, linearLast7Day, recyclerViewTopTrendData,
          txtLast7Day);
    }
    // The id's resource name goes into the message, so the failure names the view rather than
    // printing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
