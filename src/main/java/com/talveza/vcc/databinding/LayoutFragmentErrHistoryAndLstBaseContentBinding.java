/*
 * Binds a screen body under a ConstraintLayout root: a header RelativeLayout, a menu-option image,
 * a TabLayout and a ViewPager, each exposed as a final field. Inflation always ends in bind. bind
 * checks the four ids in order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding holds every view. The binding only holds references, and nothing
 * here connects the tabs to the pager.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talveza.vcc.R;

public final class LayoutFragmentErrHistoryAndLstBaseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionMenuOption;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as androidx.viewpager.widget.ViewPager, so the layout's view_pager must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private LayoutFragmentErrHistoryAndLstBaseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionMenuOption, @NonNull RelativeLayout layoutHeader,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionMenuOption = actionMenuOption;
    this.layoutHeader = layoutHeader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentErrHistoryAndLstBaseContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. attachToRoot stays false so the inflater
   * returns the inflated root, which addView then attaches by hand.
   */
  @NonNull
  public static LayoutFragmentErrHistoryAndLstBaseContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_err_history_and_lst_base_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentErrHistoryAndLstBaseContentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the view that failed. For example, if action_menu_option
    // and layout_header are found but tab_layout is not, id is R.id.tab_layout at the break.
    int id;
    missingId: {
      id = R.id.action_menu_option;
      AppCompatImageView actionMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuOption == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all four lookups pass and
      // throws ClassCastException otherwise.
      return new LayoutFragmentErrHistoryAndLstBaseContentBinding((ConstraintLayout) rootView,
          actionMenuOption, layoutHeader, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
