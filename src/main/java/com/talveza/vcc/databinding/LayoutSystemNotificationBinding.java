/*
 * Gives typed access to the system notification layout: a page container, previous and next
 * arrows, a count label, frame and strip containers, and a nested binding for an included item
 * layout. The inflate methods create the root and pass it to bind. bind alone checks that each
 * required child exists, then either builds the object or throws with the name of the first
 * missing ID. Fields are final and are set only through the private constructor.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talveza.vcc.R;

// 시스템 알림 레이아웃 자동바인드 해주는 클래스
// R.layout.layout_system_notification
public final class LayoutSystemNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionNext;

  @NonNull
  public final AppCompatImageView actionPrev;

  /**
   * Holds a nested binding rather than a view; its root is the view found under
   * container_transparent.
   */
  @NonNull
  public final SystemNotificationListItemUpdatedBinding containerTransparent;

  @NonNull
  public final FrameLayout linearLayoutTest;

  @NonNull
  public final AppCompatTextView notificationCount;

  @NonNull
  public final LinearLayout stripNotificationNextPrevActionLayout;

  @NonNull
  public final ViewPager2 viewPagerSystemNotification;

  /**
   * Called only from bind, after all seven lookups have succeeded.
   */
  private LayoutSystemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionNext, @NonNull AppCompatImageView actionPrev,
      @NonNull SystemNotificationListItemUpdatedBinding containerTransparent,
      @NonNull FrameLayout linearLayoutTest, @NonNull AppCompatTextView notificationCount,
      @NonNull LinearLayout stripNotificationNextPrevActionLayout,
      @NonNull ViewPager2 viewPagerSystemNotification) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionPrev = actionPrev;
    this.containerTransparent = containerTransparent;
    this.linearLayoutTest = linearLayoutTest;
    this.notificationCount = notificationCount;
    this.stripNotificationNextPrevActionLayout = stripNotificationNextPrevActionLayout;
    this.viewPagerSystemNotification = viewPagerSystemNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment is handled separately below.
    View root = inflater.inflate(R.layout.layout_system_notification, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.action_next;
      AppCompatImageView actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.action_prev;
      AppCompatImageView actionPrev = ViewBindings.findChildViewById(rootView, id);
      if (actionPrev == null) {
        break missingId;
      }

      id = R.id.container_transparent;
      View containerTransparent = ViewBindings.findChildViewById(rootView, id);
      if (containerTransparent == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the four remaining
      // lookups run.
      SystemNotificationListItemUpdatedBinding binding_containerTransparent = SystemNotificationListItemUpdatedBinding.bind(containerTransparent);

      id = R.id.linear_layout_test;
      FrameLayout linearLayoutTest = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTest == null) {
        break missingId;
      }

      id = R.id.notification_count;
      AppCompatTextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.strip_notification_next_prev_action_layout;
      LinearLayout stripNotificationNextPrevActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripNotificationNextPrevActionLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_system_notification;
      ViewPager2 viewPagerSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSystemNotification == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutSystemNotificationBinding((ConstraintLayout) rootView, actionNext, actionPrev,
          binding_containerTransparent, linearLayoutTest, notificationCount,
          stripNotificationNextPrevActionLayout, viewPagerSystemNotification);
    }
    // For example, if action_next is found but action_prev is not, id still holds R.id.action_prev
    // and the message names id/action_prev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
