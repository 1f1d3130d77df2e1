/*
 * Gives typed access to fragment_operation_view_dashboard: a ConstraintLayout root holding a
 * BottomNavigationView, a FrameLayout container, a title text view and an included disclaimer
 * layout wrapped in its own binding. inflate creates the tree and passes the root to bind, which
 * checks the ids in a fixed order and throws on the first one it cannot find.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talveza.vcc.R;

public final class FragmentOperationViewDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding rather than a View; the included layout's child views are reached through it.
   */
  @NonNull
  public final DisclaimerEnergyLayoutBinding disclaimerLayout;

  @NonNull
  public final AppCompatTextView selectedProjectTitle;

  private FragmentOperationViewDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull DisclaimerEnergyLayoutBinding disclaimerLayout,
      @NonNull AppCompatTextView selectedProjectTitle) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.disclaimerLayout = disclaimerLayout;
    this.selectedProjectTitle = selectedProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationViewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationViewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new root for bind; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_operation_view_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationViewDashboardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; id then still holds the missing view's id for the
    // message below.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.disclaimer_layout;
      View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }
      // Built as soon as the include is found, before selected_project_title is checked.
      DisclaimerEnergyLayoutBinding binding_disclaimerLayout = DisclaimerEnergyLayoutBinding.bind(disclaimerLayout);

      id = R.id.selected_project_title;
      AppCompatTextView selectedProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedProjectTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if a tree with another root type
      // is passed in.
      return new FragmentOperationViewDashboardBinding((ConstraintLayout) rootView, bottomNavigation,
          container, binding_disclaimerLayout, selectedProjectTitle);
    }
    // For example, a layout without a bottom navigation view yields a message ending in
    // com.talveza.vcc:id/bottom_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
