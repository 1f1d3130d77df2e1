/*
 * Binds a LinearLayout holding a single text view, textMenuBadgeCount, to a final field so callers
 * can set its text directly. Both inflate overloads hand the inflated root to bind. bind requires
 * that view and otherwise throws a NullPointerException naming text_menu_badge_count.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class LayoutMenuNotificationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout's text_menu_badge_count must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textMenuBadgeCount;

  private LayoutMenuNotificationTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textMenuBadgeCount) {
    this.rootView = rootView;
    this.textMenuBadgeCount = textMenuBadgeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuNotificationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater never attaches, so it
   * returns the inflated root, which addView attaches.
   */
  @NonNull
  public static LayoutMenuNotificationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_notification_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuNotificationTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_menu_badge_count;
      AppCompatTextView textMenuBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (textMenuBadgeCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMenuNotificationTextBinding((LinearLayout) rootView, textMenuBadgeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
