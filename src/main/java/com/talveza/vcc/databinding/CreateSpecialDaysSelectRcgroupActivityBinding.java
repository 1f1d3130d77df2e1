/*
 * Wraps the view tree of the create_special_days_select_rcgroup_activity layout. It holds a
 * button, several containers, a NestedScrollView, a progress bar and three custom text views. The
 * inflate overloads build the tree and pass its root to bind. bind looks up ten children by id in
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class CreateSpecialDaysSelectRcgroupActivityBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind fills it by casting the view it was
   * given, so this view is never one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final LinearLayout linearTimeline;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView txtViewNoAssignGateway;

  @NonNull
  public final CustomTextView txtViewRcGroupNumber;

  @NonNull
  public final CustomTextView txtViewSelectRcGroup;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded.
   */
  private CreateSpecialDaysSelectRcgroupActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnNext, @NonNull RelativeLayout container,
      @NonNull LinearLayout linearNoContent, @NonNull LinearLayout linearTimeline,
      @NonNull LinearLayout linearTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView txtViewNoAssignGateway,
      @NonNull CustomTextView txtViewRcGroupNumber, @NonNull CustomTextView txtViewSelectRcGroup) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.linearNoContent = linearNoContent;
    this.linearTimeline = linearTimeline;
    this.linearTop = linearTop;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.txtViewNoAssignGateway = txtViewNoAssignGateway;
    this.txtViewRcGroupNumber = txtViewRcGroupNumber;
    this.txtViewSelectRcGroup = txtViewSelectRcGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes are not turned into
   * layout params yet.
   */
  @NonNull
  public static CreateSpecialDaysSelectRcgroupActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSpecialDaysSelectRcgroupActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by hand below, because inflating with attachToRoot true would return the
    // parent instead of the layout root that bind needs. Precondition: attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.create_special_days_select_rcgroup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. If both linear_top and progress_bar are
   * absent, only linear_top appears in the error.
   */
  @NonNull
  public static CreateSpecialDaysSelectRcgroupActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // container is found as a descendant of the root, so it is a different view from rootView
      // even though both are RelativeLayouts.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.linear_timeline;
      LinearLayout linearTimeline = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeline == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtView_no_assign_gateway;
      CustomTextView txtViewNoAssignGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNoAssignGateway == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_group_number;
      CustomTextView txtViewRcGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcGroupNumber == null) {
        break missingId;
      }

      id = R.id.txt_view_select_rc_group;
      CustomTextView txtViewSelectRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSelectRcGroup == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups. A root that is not a RelativeLayout but
      // has every child therefore throws ClassCastException, not the missing-view error.
      return new CreateSpecialDaysSelectRcgroupActivityBinding((RelativeLayout) rootView, btnNext,
          container, linearNoContent, linearTimeline, linearTop, nestedScrollView, progressBar,
          txtViewNoAssignGateway, txtViewRcGroupNumber, txtViewSelectRcGroup);
    }
    // Converts the id left over from the failed lookup into its resource name, ending in id/ plus
    // the entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
