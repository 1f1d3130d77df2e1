/*
 * Binds the user_list_project_activity layout: a RelativeLayout root with a floating action button
 * and its container, an included toolbar, an empty-content container, a progress bar and a
 * RecyclerView. The inflate overloads build the tree and pass its root to bind. bind checks six
 * ids in order and throws a NullPointerException naming the first one missing. The layout_logo
 * view is wrapped by ToolBarBinding.bind, so the layoutLogo field is a nested binding rather than
 * a view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talveza.vcc.R;

public final class UserListProjectActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddUser;

  /**
   * Nested binding of the included toolbar, created from the layout_logo view instead of storing
   * that view.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearLayoutFab;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, once every required view is present.
   */
  private UserListProjectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddUser, @NonNull ToolBarBinding layoutLogo,
      @NonNull LinearLayout linearLayoutFab, @NonNull LinearLayout linearNoContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fabAddUser = fabAddUser;
    this.layoutLogo = layoutLogo;
    this.linearLayoutFab = linearLayoutFab;
    this.linearNoContent = linearNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; addView below attaches afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.user_list_project_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListProjectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that failed.
      id = R.id.fab_add_user;
      FloatingActionButton fabAddUser = ViewBindings.findChildViewById(rootView, id);
      if (fabAddUser == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Only its presence is checked here; its children are reached through ToolBarBinding.bind on
      // the next line.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs before the four remaining lookups, so anything ToolBarBinding.bind throws ends bind
      // before linear_layout_fab is checked.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_layout_fab;
      LinearLayout linearLayoutFab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFab == null) {
        break missingId;
      }

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new UserListProjectActivityBinding((RelativeLayout) rootView, fabAddUser,
          binding_layoutLogo, linearLayoutFab, linearNoContent, progressBar, recyclerView);
    }
    // getResourceName gives the full name of the failing id, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
