/*
 * Gives typed access to the system_notification_list_item layout: a LinearLayout root and ten
 * child views. The children are a category icon, title, description, a progress bar, ok and cancel
 * actions and the LinearLayout groups around them. Both inflate overloads pass the new tree to
 * bind, which looks each child up by id. It builds the instance only when all ten are present;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class SystemNotificationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final AppCompatTextView actionOk;

  /**
   * Found by R.id.container as a LinearLayout; SystemNotificationListItemUpdatedBinding types the
   * same id as a ConstraintLayout.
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

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private SystemNotificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionCancel, @NonNull AppCompatTextView actionOk,
      @NonNull LinearLayout container, @NonNull LinearLayout descriptionLayout,
      @NonNull ProgressBar discoveryProgress,
      @NonNull AppCompatImageView iconNotificationCategory,
      @NonNull LinearLayout layoutTransparentHeader,
      @NonNull LinearLayout notificationActionLayout,
      @NonNull AppCompatTextView notificationDescription,
      @NonNull AppCompatTextView notificationTitle) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionOk = actionOk;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView does that when asked, and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.system_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNotificationListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so the break leaves id pointing at the view that could not
    // be found and later lookups are skipped. findChildViewById searches the descendants of
    // rootView, not rootView itself.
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

      // Example: with no discovery_progress child, id is R.id.discovery_progress at the break and
      // the exception names that id; the five lookups after it never run.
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

      // Last lookup; passing it means all ten children were found.
      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, before any instance exists.
      return new SystemNotificationListItemBinding((LinearLayout) rootView, actionCancel, actionOk,
          container, descriptionLayout, discoveryProgress, iconNotificationCategory,
          layoutTransparentHeader, notificationActionLayout, notificationDescription,
          notificationTitle);
    }
    // Only reached via a break; getResourceName yields the package:id/name form of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
