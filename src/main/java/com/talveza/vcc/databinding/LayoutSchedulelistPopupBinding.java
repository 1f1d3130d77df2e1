/*
 * Wraps the schedule-list popup, whose root is a NestedScrollView holding a RecyclerView and two
 * CustomTextView children. inflate creates R.layout.layout_schedulelist_popup and passes the root
 * to bind. bind looks the three children up by id in a fixed order and stops at the first missing
 * one with a NullPointerException naming it. The RecyclerView is only exposed here; nothing in
 * this class configures it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class LayoutSchedulelistPopupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewScheduleList;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewName;

  /**
   * Private; instances come only from bind once all three lookups succeed.
   */
  private LayoutSchedulelistPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewScheduleList, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewName) {
    this.rootView = rootView;
    this.recyclerViewScheduleList = recyclerViewScheduleList;
    this.txtViewCancel = txtViewCancel;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchedulelistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchedulelistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_schedulelist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchedulelistPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run recycler_view_schedule_list, txtView_cancel, txt_view_name. If only
    // txt_view_name is absent, the first two succeed and id is R.id.txt_view_name when the block
    // is left.
    missingId: {
      id = R.id.recycler_view_schedule_list;
      RecyclerView recyclerViewScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScheduleList == null) {
        break missingId;
      }

      id = R.id.txtView_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new LayoutSchedulelistPopupBinding((NestedScrollView) rootView,
          recyclerViewScheduleList, txtViewCancel, txtViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
