/*
 * Gives typed access to the system_notification_list_item_updated layout: a ConstraintLayout root
 * and twelve looked-up children in all. These include a refresh action alongside ok and cancel, a
 * ConstraintLayout container and a titleLayout group. inflate builds the tree and passes it to
 * bind, which finds each child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The root is exposed twice, privately through getRoot and publicly as
 * parentLayout, and both refer to the same object.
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

public final class SystemNotificationListItemUpdatedBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same ConstraintLayout as parentLayout.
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
   * Typed ConstraintLayout here, whereas SystemNotificationListItemBinding types the same id as a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout container;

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
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private; bind passes parentLayout as both rootView and parentLayout.
   */
  private SystemNotificationListItemUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionCancel, @NonNull AppCompatTextView actionOk,
      @NonNull AppCompatTextView actionRefresh, @NonNull ConstraintLayout container,
      @NonNull LinearLayout descriptionLayout, @NonNull ProgressBar discoveryProgress,
      @NonNull AppCompatImageView iconNotificationCategory,
      @NonNull LinearLayout layoutTransparentHeader,
      @NonNull LinearLayout notificationActionLayout,
      @NonNull AppCompatTextView notificationDescription,
      @NonNull AppCompatTextView notificationTitle, @NonNull ConstraintLayout parentLayout,
      @NonNull LinearLayout titleLayout) {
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
    this.parentLayout = parentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNotificationListItemUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNotificationListItemUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches; addView below does, and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.system_notification_list_item_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNotificationListItemUpdatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id names the
    // view that was not found; findChildViewById looks only below rootView.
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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast sits between the notification_title and titleLayout lookups; a root that is
      // not a ConstraintLayout throws ClassCastException here, so titleLayout is never searched.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // Example: with all eleven earlier children present but no titleLayout child, id becomes
      // R.id.titleLayout, the break fires, and the message names titleLayout.
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so every field of the new instance is
      // non-null.
      return new SystemNotificationListItemUpdatedBinding(parentLayout, actionCancel, actionOk,
          actionRefresh, container, descriptionLayout, discoveryProgress, iconNotificationCategory,
          layoutTransparentHeader, notificationActionLayout, notificationDescription,
          notificationTitle, parentLayout, titleLayout);
    }
    // Only reached through a break; getResourceName turns id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
