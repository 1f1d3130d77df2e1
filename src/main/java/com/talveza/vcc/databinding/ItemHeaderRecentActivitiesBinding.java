/*
 * Binds the recent activities header item layout, which has a ConstraintLayout root, a date text
 * view and a nested RecyclerView. inflate builds the tree and passes it to bind. bind requires
 * both children and throws a NullPointerException naming the first missing one, checking
 * rv_inner_item before tv_date.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ItemHeaderRecentActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each inflate yields its own nested list here, held by this binding together with its date
   * label.
   */
  @NonNull
  public final RecyclerView rvInnerItem;

  @NonNull
  public final CustomTextView tvDate;

  private ItemHeaderRecentActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInnerItem, @NonNull CustomTextView tvDate) {
    this.rootView = rootView;
    this.rvInnerItem = rvInnerItem;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the root layout params declared in the layout file and leaves
    // the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the ConstraintLayout root rather than the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_header_recent_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderRecentActivitiesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both views are absent, only rv_inner_item is reported, because it is checked first.
      id = R.id.rv_inner_item;
      RecyclerView rvInnerItem = ViewBindings.findChildViewById(rootView, id);
      if (rvInnerItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHeaderRecentActivitiesBinding((ConstraintLayout) rootView, rvInnerItem,
          tvDate);
    }
    // Resolves the int id to its full resource name, such as com.talveza.vcc:id/tv_date, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
