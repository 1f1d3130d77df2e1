/*
 * Wraps the views of the running_hr_fragment layout in typed, non-null fields so callers need no
 * findViewById calls. A caller gets an instance from inflate, which builds the view tree, or from
 * bind, which takes a tree that already exists. Both paths end in bind, which looks up each
 * required child by id, wraps the included error layout in its own binding, and passes everything
 * to the private constructor. If any required view is missing, bind throws instead of returning a
 * partly filled binding, so every public field is set once an instance exists.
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
import com.talveza.vcc.customview.CustomTextView;

public final class RunningHrFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionNext;

  @NonNull
  public final AppCompatImageView actionPrev;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding over an included layout rather than a plain view, so its own children are
   * reached through this object's fields.
   */
  @NonNull
  public final AppErrEmptyContentLayoutBinding errLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout linearTop;

  @NonNull
  public final RecyclerView recyclerViewRunningHr;

  @NonNull
  public final AppCompatTextView todayButton;

  @NonNull
  public final AppCompatTextView txtViewDiff;

  @NonNull
  public final CustomTextView txtViewGraphView;

  @NonNull
  public final AppCompatTextView txtViewHour;

  @NonNull
  public final CustomTextView txtViewTotalRunningHr;

  @NonNull
  public final AppCompatTextView txtViewZone;

  @NonNull
  public final LinearLayout zoneLyt;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is present.
   */
  private RunningHrFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionNext, @NonNull AppCompatImageView actionPrev,
      @NonNull LinearLayout contentLayout, @NonNull AppErrEmptyContentLayoutBinding errLayout,
      @NonNull ConstraintLayout linearTop, @NonNull RecyclerView recyclerViewRunningHr,
      @NonNull AppCompatTextView todayButton, @NonNull AppCompatTextView txtViewDiff,
      @NonNull CustomTextView txtViewGraphView, @NonNull AppCompatTextView txtViewHour,
      @NonNull CustomTextView txtViewTotalRunningHr, @NonNull AppCompatTextView txtViewZone,
      @NonNull LinearLayout zoneLyt) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionPrev = actionPrev;
    this.contentLayout = contentLayout;
    this.errLayout = errLayout;
    this.linearTop = linearTop;
    this.recyclerViewRunningHr = recyclerViewRunningHr;
    this.todayButton = todayButton;
    this.txtViewDiff = txtViewDiff;
    this.txtViewGraphView = txtViewGraphView;
    this.txtViewHour = txtViewHour;
    this.txtViewTotalRunningHr = txtViewTotalRunningHr;
    this.txtViewZone = txtViewZone;
    this.zoneLyt = zoneLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent is still used to build
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.running_hr_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningHrFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups share this labeled block, and any missing view breaks out of it to the error
    // path after the block instead of reaching the return.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found and the error can name it.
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
      // The nested bind runs its own checks and can throw for a view missing inside the included
      // layout, before the lookups after this step take place.
      AppErrEmptyContentLayoutBinding binding_errLayout = AppErrEmptyContentLayoutBinding.bind(errLayout);

      // No lookup happens here, so this step cannot break out of the block; if the root is not a
      // ConstraintLayout, the cast throws ClassCastException instead.
      ConstraintLayout linearTop = (ConstraintLayout) rootView;

      id = R.id.recycler_view_running_hr;
      RecyclerView recyclerViewRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRunningHr == null) {
        break missingId;
      }

      id = R.id.today_button;
      AppCompatTextView todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.txt_view_diff;
      AppCompatTextView txtViewDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDiff == null) {
        break missingId;
      }

      id = R.id.txt_view_graph_view;
      CustomTextView txtViewGraphView = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGraphView == null) {
        break missingId;
      }

      id = R.id.txt_view_hour;
      AppCompatTextView txtViewHour = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHour == null) {
        break missingId;
      }

      id = R.id.txt_view_total_running_hr;
      CustomTextView txtViewTotalRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalRunningHr == null) {
        break missingId;
      }

      id = R.id.txt_view_zone;
      AppCompatTextView txtViewZone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZone == null) {
        break missingId;
      }

      id = R.id.zoneLyt;
      LinearLayout zoneLyt = ViewBindings.findChildViewById(rootView, id);
      if (zoneLyt == null) {
        break missingId;
      }

      return new RunningHrFragmentBinding((ConstraintLayout) rootView, actionNext, actionPrev,
          contentLayout, binding_errLayout, linearTop, recyclerViewRunningHr, todayButton,
          txtViewDiff, txtViewGraphView, txtViewHour, txtViewTotalRunningHr, txtViewZone, zoneLyt);
    }
    // Turns the numeric id into its resource name; for example, if txt_view_diff is absent, id
    // still holds R.id.txt_view_diff and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
