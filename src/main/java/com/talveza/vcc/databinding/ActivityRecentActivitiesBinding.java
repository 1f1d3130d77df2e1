/*
 * Binds the recent-activities screen: a toolbar binding, a no-data text view, a progress bar and
 * the list RecyclerView under a ConstraintLayout root. inflate creates
 * R.layout.activity_recent_activities and calls bind, which resolves the four ids in the order
 * layout_logo, no_data_available, progress_bar, rv_recent_activities. An instance exists only when
 * all four are found; the first absent one stops the lookups and triggers a NullPointerException
 * with its resource name.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class ActivityRecentActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a ToolBarCloseBinding, so its child views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final AppCompatTextView noDataAvailable;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRecentActivities;

  private ActivityRecentActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull AppCompatTextView noDataAvailable,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRecentActivities) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
    this.noDataAvailable = noDataAvailable;
    this.progressBar = progressBar;
    this.rvRecentActivities = rvRecentActivities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always this layout's top-level view, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_recent_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentActivitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs before the remaining three lookups, so any exception from ToolBarCloseBinding.bind is
      // thrown ahead of a missing-id error for those views.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.no_data_available;
      AppCompatTextView noDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_recent_activities;
      RecyclerView rvRecentActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentActivities == null) {
        break missingId;
      }

      return new ActivityRecentActivitiesBinding((ConstraintLayout) rootView, binding_layoutLogo,
          noDataAvailable, progressBar, rvRecentActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
