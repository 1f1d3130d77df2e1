/*
 * Gives typed access to the system_notifcation_content_layout layout: a ConstraintLayout root and
 * eleven child views covering a category icon, title, description, a progress bar,
 * ok/cancel/refresh actions and the LinearLayout groups around them. inflate builds the view tree
 * and hands it to bind, which resolves every child by id in alphabetical field order. An instance
 * exists only when all eleven were found, so none of its public fields is null. A missing view
 * instead raises a NullPointerException naming its resource.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class SystemNotifcationContentLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final AppCompatTextView actionOk;

  @NonNull
  public final AppCompatTextView actionRefresh;

  /**
   * Typed as a LinearLayout, so bind assigns the view found under R.id.container to a LinearLayout
   * variable, and a view of another class under that id would throw ClassCastException there.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final ProgressBar discoveryProgress;

  @NonNull
  public final AppCompatImageView iconNotificationCategory;

  @NonNull
  public final LinearLayout layoutTransparentHeader;

  @NonNull
  public final LinearLayout notificationActionLayout;

  @NonNull
  public final AppCompatTextView notificationDescription;

  @NonNull
  public final AppCompatTextView notificationTitle;

  private SystemNotifcationContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionCancel, @NonNull AppCompatTextView actionOk,
      @NonNull AppCompatTextView actionRefresh, @NonNull LinearLayout container,
      @NonNull LinearLayout descriptionLayout, @NonNull ProgressBar discoveryProgress,
      @NonNull AppCompatImageView iconNotificationCategory,
      @NonNull LinearLayout layoutTransparentHeader,
      @NonNull LinearLayout notificationActionLayout,
      @NonNull AppCompatTextView notificationDescription,
      @NonNull AppCompatTextView notificationTitle) {
    // Private: instances come only from bind, which passes views it has already checked for null.
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionOk = actionOk;
    this.actionRefresh = actionRefresh;
    this.container = container;
    this.descriptionLayout = descriptionLayout;
    this.discoveryProgress = discoveryProgress;
    this.iconNotificationCategory = iconNotificationCategory;
    this.layoutTransparentHeader = layoutTransparentHeader;
    this.notificationActionLayout = notificationActionLayout;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNotifcationContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNotifcationContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.system_notifcation_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNotifcationContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it holds the id of the view
    // that was not found; findChildViewById searches only descendants of rootView.
    missingId: {
      id = R.id.action_cancel;
      AppCompatTextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_ok;
      AppCompatTextView actionOk = ViewBindings.findChildViewById(rootView, id);
      if (actionOk == null) {
        break missingId;
      }

      id = R.id.action_refresh;
      AppCompatTextView actionRefresh = ViewBindings.findChildViewById(rootView, id);
      if (actionRefresh == null) {
        break missingId;
      }

      // Example: if the container view is missing, the three action views were already found, the
      // break fires here with id equal to R.id.container, and the seven later lookups are skipped.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.discovery_progress;
      ProgressBar discoveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgress == null) {
        break missingId;
      }

      id = R.id.icon_notification_category;
      AppCompatImageView iconNotificationCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconNotificationCategory == null) {
        break missingId;
      }

      id = R.id.layout_transparent_header;
      LinearLayout layoutTransparentHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransparentHeader == null) {
        break missingId;
      }

      id = R.id.notification_action_layout;
      LinearLayout notificationActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionLayout == null) {
        break missingId;
      }

      id = R.id.notification_description;
      AppCompatTextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SystemNotifcationContentLayoutBinding((ConstraintLayout) rootView, actionCancel,
          actionOk, actionRefresh, container, descriptionLayout, discoveryProgress,
          iconNotificationCategory, layoutTransparentHeader, notificationActionLayout,
          notificationDescription, notificationTitle);
    }
    // Reached only through a break; getResourceName turns id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
