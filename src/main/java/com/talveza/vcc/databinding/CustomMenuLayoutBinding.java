/*
 * Binds the custom_menu_layout layout to four required views: a FrameLayout container, an image
 * view and two text views. inflate creates the tree and always passes the root to bind. bind
 * searches for each id under the root in a fixed order, stops at the first one absent with a
 * NullPointerException naming it, and otherwise builds the instance around the root cast to
 * ConstraintLayout.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class CustomMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * countContainer and textMenuBadgeCount have separate ids and are both required. A layout that
   * keeps the badge text but drops its container still fails bind.
   */
  @NonNull
  public final FrameLayout countContainer;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final AppCompatTextView textMenuBadgeCount;

  private CustomMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout countContainer, @NonNull AppCompatImageView iconLeft,
      @NonNull AppCompatTextView menuTitle, @NonNull AppCompatTextView textMenuBadgeCount) {
    this.rootView = rootView;
    this.countContainer = countContainer;
    this.iconLeft = iconLeft;
    this.menuTitle = menuTitle;
    this.textMenuBadgeCount = textMenuBadgeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), leaving the root detached and without parent
   * LayoutParams.
   */
  @NonNull
  public static CustomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams to the inflater. Attachment happens through addView
   * afterwards, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CustomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is count_container, icon_left, menu_title, text_menu_badge_count. If icon_left
   * and menu_title are both absent, only icon_left is reported.
   */
  @NonNull
  public static CustomMenuLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.count_container;
      FrameLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.icon_left;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.menu_title;
      AppCompatTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.text_menu_badge_count;
      AppCompatTextView textMenuBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (textMenuBadgeCount == null) {
        break missingId;
      }

      // rootView is cast only here, so a non-ConstraintLayout root fails with ClassCastException
      // after all four lookups succeed.
      return new CustomMenuLayoutBinding((ConstraintLayout) rootView, countContainer, iconLeft,
          menuTitle, textMenuBadgeCount);
    }
    // The message carries the full resource name, such as "com.talveza.vcc:id/menu_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
