/*
 * Binds the user_list_activity layout, whose RelativeLayout root holds a floating action button,
 * an included toolbar, a tab row and a ViewPager. The inflate overloads build the tree and pass it
 * to bind. bind checks four ids in order and throws a NullPointerException that names the first
 * one missing. The included layout_logo view is handed to ToolBarBinding.bind, so the layoutLogo
 * field exposes a nested binding instead of a raw view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talveza.vcc.R;

public final class UserListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddUser;

  /**
   * Nested binding for the included toolbar layout, built from the layout_logo view rather than
   * holding that view itself.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private UserListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddUser, @NonNull ToolBarBinding layoutLogo,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.fabAddUser = fabAddUser;
    this.layoutLogo = layoutLogo;
    this.tabs = tabs;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; addView attaches afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.fab_add_user;
      FloatingActionButton fabAddUser = ViewBindings.findChildViewById(rootView, id);
      if (fabAddUser == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Kept as a plain View because only its presence is checked here; its children are reached
      // through ToolBarBinding next.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs before tabs and viewpagerMain are looked up, so anything ToolBarBinding.bind throws
      // ends bind before those two checks.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpagerMain;
      ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new UserListActivityBinding((RelativeLayout) rootView, fabAddUser,
          binding_layoutLogo, tabs, viewpagerMain);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
