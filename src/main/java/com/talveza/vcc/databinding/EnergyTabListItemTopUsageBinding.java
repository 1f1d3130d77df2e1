/*
 * Wraps the views of the energy_tab_list_item_top_usage layout in one object whose final fields
 * give typed access to each required child view. Both inflate overloads create the layout from
 * resources and hand its root to bind. bind looks up every child by id in a fixed order and calls
 * the private constructor only when all of them are found. If any lookup comes back null, bind
 * stops at that view and throws a NullPointerException naming its resource id, so a caller gets
 * either a complete binding or none at all.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

/**
 * Holds the root ConstraintLayout and 23 child views, and no field reference changes after
 * construction; the only way to obtain an instance is through inflate or bind.
 */
public final class EnergyTabListItemTopUsageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is non-null, because bind passes each one to the constructor
   * only after checking its lookup result against null.
   */
  @NonNull
  public final CardView cardDummyData;

  @NonNull
  public final CardView cardOriginalData;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView labelLastUpdated;

  @NonNull
  public final AppCompatTextView labelTxtViewTotalRunningHr;

  @NonNull
  public final AppCompatTextView tvCurrentMonth;

  @NonNull
  public final AppCompatTextView tvCurrentMonth1;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvMonthUnit;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvTodayDate;

  @NonNull
  public final AppCompatTextView tvTodayDate1;

  @NonNull
  public final AppCompatTextView tvTodayUnit;

  @NonNull
  public final AppCompatTextView tvTotalUsesNoDataAvailable;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvWeekStartEnd;

  @NonNull
  public final AppCompatTextView tvWeekStartEnd1;

  @NonNull
  public final AppCompatTextView tvWeekUnit;

  @NonNull
  public final AppCompatTextView tvYesterday;

  @NonNull
  public final AppCompatTextView tvYesterdayDate;

  @NonNull
  public final AppCompatTextView tvYesterdayDate1;

  @NonNull
  public final AppCompatTextView tvYesterdayUnit;

  /**
   * Only stores references and does no checks of its own; the null checks all happen in bind,
   * which is the sole caller of this private constructor.
   */
  private EnergyTabListItemTopUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDummyData, @NonNull CardView cardOriginalData,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView info,
      @NonNull AppCompatTextView labelLastUpdated,
      @NonNull AppCompatTextView labelTxtViewTotalRunningHr,
      @NonNull AppCompatTextView tvCurrentMonth, @NonNull AppCompatTextView tvCurrentMonth1,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvMonthUnit,
      @NonNull AppCompatTextView tvToday, @NonNull AppCompatTextView tvTodayDate,
      @NonNull AppCompatTextView tvTodayDate1, @NonNull AppCompatTextView tvTodayUnit,
      @NonNull AppCompatTextView tvTotalUsesNoDataAvailable, @NonNull AppCompatTextView tvWeek,
      @NonNull AppCompatTextView tvWeekStartEnd, @NonNull AppCompatTextView tvWeekStartEnd1,
      @NonNull AppCompatTextView tvWeekUnit, @NonNull AppCompatTextView tvYesterday,
      @NonNull AppCompatTextView tvYesterdayDate, @NonNull AppCompatTextView tvYesterdayDate1,
      @NonNull AppCompatTextView tvYesterdayUnit) {
    this.rootView = rootView;
    this.cardDummyData = cardDummyData;
    this.cardOriginalData = cardOriginalData;
    this.contentLayout = contentLayout;
    this.info = info;
    this.labelLastUpdated = labelLastUpdated;
    this.labelTxtViewTotalRunningHr = labelTxtViewTotalRunningHr;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvCurrentMonth1 = tvCurrentMonth1;
    this.tvMonth = tvMonth;
    this.tvMonthUnit = tvMonthUnit;
    this.tvToday = tvToday;
    this.tvTodayDate = tvTodayDate;
    this.tvTodayDate1 = tvTodayDate1;
    this.tvTodayUnit = tvTodayUnit;
    this.tvTotalUsesNoDataAvailable = tvTotalUsesNoDataAvailable;
    this.tvWeek = tvWeek;
    this.tvWeekStartEnd = tvWeekStartEnd;
    this.tvWeekStartEnd1 = tvWeekStartEnd1;
    this.tvWeekUnit = tvWeekUnit;
    this.tvYesterday = tvYesterday;
    this.tvYesterdayDate = tvYesterdayDate;
    this.tvYesterdayDate1 = tvYesterdayDate1;
    this.tvYesterdayUnit = tvYesterdayUnit;
  }

  /**
   * Returns the same view that was handed to bind, which is the top of the inflated layout, so a
   * caller can attach it or show it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent type from which to build layout params for the
   * root, and the new view is not attached anywhere.
   */
  @NonNull
  public static EnergyTabListItemTopUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly to add the new
   * view.
   */
  @NonNull
  public static EnergyTabListItemTopUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets LayoutInflater create layout params
    // suited to the parent's type while leaving the attach decision to the next lines.
    View root = inflater.inflate(R.layout.energy_tab_list_item_top_usage, parent, false);
    if (attachToParent) {
      // Appends root as the parent's last child, using the layout params the inflater gave it.
      parent.addView(root);
    }
    // Runs whether or not root was attached; the lookups search only the tree under root, not the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids, but the root itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static EnergyTabListItemTopUsageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The success path returns from inside this labeled block, so control only reaches the code
    // after it through a break, and id then holds the id of the lookup that failed.
    missingId: {
      id = R.id.cardDummyData;
      // findChildViewById searches below the given root and returns null when no view there has
      // the id.
      CardView cardDummyData = ViewBindings.findChildViewById(rootView, id);
      if (cardDummyData == null) {
        break missingId;
      }

      // Example: if cardDummyData is found but cardOriginalData is not, id holds
      // R.id.cardOriginalData at the break, the exception names that resource, and none of the
      // later lookups run.
      id = R.id.cardOriginalData;
      CardView cardOriginalData = ViewBindings.findChildViewById(rootView, id);
      if (cardOriginalData == null) {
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

      id = R.id.label_last_updated;
      AppCompatTextView labelLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (labelLastUpdated == null) {
        break missingId;
      }

      id = R.id.label_txt_view_total_running_hr;
      AppCompatTextView labelTxtViewTotalRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtViewTotalRunningHr == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      AppCompatTextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth1;
      AppCompatTextView tvCurrentMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth1 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthUnit;
      AppCompatTextView tvMonthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthUnit == null) {
        break missingId;
      }

      id = R.id.tvToday;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTodayDate;
      AppCompatTextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tvTodayDate1;
      AppCompatTextView tvTodayDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate1 == null) {
        break missingId;
      }

      id = R.id.tvTodayUnit;
      AppCompatTextView tvTodayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUnit == null) {
        break missingId;
      }

      // The lookups run in field order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.tvTotalUsesNoDataAvailable;
      AppCompatTextView tvTotalUsesNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsesNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWeekStartEnd;
      AppCompatTextView tvWeekStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStartEnd == null) {
        break missingId;
      }

      id = R.id.tvWeekStartEnd1;
      AppCompatTextView tvWeekStartEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStartEnd1 == null) {
        break missingId;
      }

      id = R.id.tvWeekUnit;
      AppCompatTextView tvWeekUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekUnit == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      AppCompatTextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.tvYesterdayDate;
      AppCompatTextView tvYesterdayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayDate == null) {
        break missingId;
      }

      id = R.id.tvYesterdayDate1;
      AppCompatTextView tvYesterdayDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayDate1 == null) {
        break missingId;
      }

      id = R.id.tvYesterdayUnit;
      AppCompatTextView tvYesterdayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayUnit == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order, since many share the
      // AppCompatTextView type and a swap would still compile.
      return new EnergyTabListItemTopUsageBinding((ConstraintLayout) rootView, cardDummyData,
          cardOriginalData, contentLayout, info, labelLastUpdated, labelTxtViewTotalRunningHr,
          tvCurrentMonth, tvCurrentMonth1, tvMonth, tvMonthUnit, tvToday, tvTodayDate, tvTodayDate1,
          tvTodayUnit, tvTotalUsesNoDataAvailable, tvWeek, tvWeekStartEnd, tvWeekStartEnd1,
          tvWeekUnit, tvYesterday, tvYesterdayDate, tvYesterdayDate1, tvYesterdayUnit);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
