/*
 * Turns the activity_in_app_notifications layout into a holder with typed, non-null references to
 * its empty-state label, toolbar include, notification list and category spinner. Callers use
 * either inflate, which inflates the layout and optionally attaches it, or bind on an existing
 * root; both end in bind. bind looks the views up in a fixed order, wraps the toolbar include in
 * ToolBarCloseBinding, and stops at the first missing ID with a NullPointerException.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class ActivityInAppNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelNoNotification;

  /**
   * Holds the included toolbar's binding rather than a plain View, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final RecyclerView recyclerViewNotifications;

  @NonNull
  public final AppCompatSpinner spinnerNotificationCategories;

  private ActivityInAppNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelNoNotification,
      @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull RecyclerView recyclerViewNotifications,
      @NonNull AppCompatSpinner spinnerNotificationCategories) {
    this.rootView = rootView;
    this.labelNoNotification = labelNoNotification;
    this.layoutLogo = layoutLogo;
    this.recyclerViewNotifications = recyclerViewNotifications;
    this.spinnerNotificationCategories = spinnerNotificationCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, and attached afterwards only
    // on request.
    View root = inflater.inflate(R.layout.activity_in_app_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both label_no_notification and
    // spinner_notification_categories are absent, the error names label_no_notification.
    missingId: {
      id = R.id.label_no_notification;
      AppCompatTextView labelNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (labelNoNotification == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // The include is fetched as a plain View and passed to ToolBarCloseBinding.bind, which runs
      // its own checks and may throw for views missing inside the include.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.recycler_view_notifications;
      RecyclerView recyclerViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotifications == null) {
        break missingId;
      }

      id = R.id.spinner_notification_categories;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // throws ClassCastException here instead of breaking out.
      AppCompatSpinner spinnerNotificationCategories = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNotificationCategories == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed, and the root must be a ConstraintLayout for
      // the cast to pass.
      return new ActivityInAppNotificationsBinding((ConstraintLayout) rootView,
          labelNoNotification, binding_layoutLogo, recyclerViewNotifications,
          spinnerNotificationCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
