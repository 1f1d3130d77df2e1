/*
 * Binds the views of the in-app notification list item layout to typed fields, so callers read
 * them directly instead of looking each one up. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up all nine child views by id, in field order, and builds
 * the object only when every one is found. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so a layout that drops or renames a view fails
 * at bind time rather than later. Every field is final and is set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class InAppNotificationListItemBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; bind casts whatever view it receives to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final AppCompatTextView actionOk;

  @NonNull
  public final AppCompatTextView actionRefresh;

  @NonNull
  public final AppCompatImageView iconNotificationCategory;

  @NonNull
  public final LinearLayout notificationActionLayout;

  @NonNull
  public final AppCompatTextView notificationDate;

  @NonNull
  public final AppCompatTextView notificationDescription;

  @NonNull
  public final AppCompatTextView notificationTime;

  @NonNull
  public final AppCompatTextView notificationTitle;

  private InAppNotificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionCancel, @NonNull AppCompatTextView actionOk,
      @NonNull AppCompatTextView actionRefresh,
      @NonNull AppCompatImageView iconNotificationCategory,
      @NonNull LinearLayout notificationActionLayout, @NonNull AppCompatTextView notificationDate,
      @NonNull AppCompatTextView notificationDescription,
      @NonNull AppCompatTextView notificationTime, @NonNull AppCompatTextView notificationTitle) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionOk = actionOk;
    this.actionRefresh = actionRefresh;
    this.iconNotificationCategory = iconNotificationCategory;
    this.notificationActionLayout = notificationActionLayout;
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root element are not applied,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent then only
    // supplies layout params, and inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.in_app_notification_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppNotificationListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Views are checked in field order, so if both action_ok and notification_title are absent,
    // the message names action_ok only.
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

      id = R.id.icon_notification_category;
      AppCompatImageView iconNotificationCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconNotificationCategory == null) {
        break missingId;
      }

      id = R.id.notification_action_layout;
      LinearLayout notificationActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionLayout == null) {
        break missingId;
      }

      id = R.id.notification_date;
      AppCompatTextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_description;
      AppCompatTextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_time;
      AppCompatTextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, so bind only
      // accepts a LinearLayout root that holds all nine ids.
      return new InAppNotificationListItemBinding((LinearLayout) rootView, actionCancel, actionOk,
          actionRefresh, iconNotificationCategory, notificationActionLayout, notificationDate,
          notificationDescription, notificationTime, notificationTitle);
    }
    // Turns the numeric id into its full resource name, such as com.talveza.vcc:id/action_ok, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause, but the
    // failure surfaces at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
