/*
 * Binds the project_role_list_item layout, whose root is a RelativeLayout holding two text views.
 * Both inflate methods end in bind, which finds both views and throws, naming the first missing
 * id, if either is absent.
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

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ProjectRoleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView txtViewProjects;

  @NonNull
  public final CustomTextView txtViewRole;

  private ProjectRoleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView txtViewProjects, @NonNull CustomTextView txtViewRole) {
    this.rootView = rootView;
    this.txtViewProjects = txtViewProjects;
    this.txtViewRole = txtViewRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are applied. Attaching happens in the next
    // step and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.project_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectRoleListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The projects view is looked up first, so when both views are missing the message names
      // txt_view_projects.
      id = R.id.txt_view_projects;
      CustomTextView txtViewProjects = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjects == null) {
        break missingId;
      }

      id = R.id.txt_view_role;
      CustomTextView txtViewRole = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRole == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout; this is checked only
      // after both views are found.
      return new ProjectRoleListItemBinding((RelativeLayout) rootView, txtViewProjects,
          txtViewRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
