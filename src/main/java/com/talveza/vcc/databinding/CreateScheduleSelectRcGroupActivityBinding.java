/*
 * Binds the create_schedule_select_rc_group_activity layout, whose root is a RelativeLayout, to
 * typed fields. inflate builds the tree and calls bind, which resolves each required child by id
 * in a fixed order and throws naming the first one absent. Unlike the other children, the view
 * under layout_logo is wrapped in its own ToolBarCloseBinding, so callers reach the views inside
 * it through that nested object.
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

public final class CreateScheduleSelectRcGroupActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final RelativeLayout container;

  /**
   * Holds a nested binding rather than a View, created in bind from the view found under
   * layout_logo.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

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
   * Private, so only bind calls it, after every lookup and the nested bind have succeeded. Several
   * parameters share a type, three CustomTextView, three LinearLayout and two RelativeLayout
   * counting rootView, so argument order must follow the field list or views get wired to the
   * wrong fields without a compile error.
   */
  private CreateScheduleSelectRcGroupActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnNext, @NonNull RelativeLayout container,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull LinearLayout linearNoContent,
      @NonNull LinearLayout linearTimeline, @NonNull LinearLayout linearTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView txtViewNoAssignGateway, @NonNull CustomTextView txtViewRcGroupNumber,
      @NonNull CustomTextView txtViewSelectRcGroup) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.layoutLogo = layoutLogo;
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

  @NonNull
  public static CreateScheduleSelectRcGroupActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateScheduleSelectRcGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; attaching is left to the addView call below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.create_schedule_select_rc_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateScheduleSelectRcGroupActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each lookup, and a null result breaks out with id still holding that value,
    // so the code after the block can name the absent view.
    missingId: {
      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Kept as a plain View because it only serves as the entry point for the nested binding
      // built next.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by this nested bind propagates
      // out of this method here, before the later ids are checked.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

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

      // Casts the root to RelativeLayout; a root of another type fails here with
      // ClassCastException after all lookups have passed.
      return new CreateScheduleSelectRcGroupActivityBinding((RelativeLayout) rootView, btnNext,
          container, binding_layoutLogo, linearNoContent, linearTimeline, linearTop,
          nestedScrollView, progressBar, txtViewNoAssignGateway, txtViewRcGroupNumber,
          txtViewSelectRcGroup);
    }
    // Names the absent view by its full resource name; with btn_next missing, the message names
    // btn_next even if others are missing too, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
