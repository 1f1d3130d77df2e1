/*
 * Binds the project_list_item layout, a RelativeLayout holding an assign-role button, a
 * project-list check box and an assign-role text, to typed fields. inflate produces the root, and
 * bind looks up the three ids in order. It returns a binding only when each view is found, and
 * otherwise throws with the first missing id's name.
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
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomTextView;

public final class ProjectListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnAssignRole;

  @NonNull
  public final CustomCheckBox checkBoxProjectList;

  @NonNull
  public final CustomTextView tvAssignRole;

  private ProjectListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAssignRole, @NonNull CustomCheckBox checkBoxProjectList,
      @NonNull CustomTextView tvAssignRole) {
    this.rootView = rootView;
    this.btnAssignRole = btnAssignRole;
    this.checkBoxProjectList = checkBoxProjectList;
    this.tvAssignRole = tvAssignRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The flag below adds the root, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.project_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if check_box_project_list is absent, id equals R.id.check_box_project_list at the
    // break and tv_assign_role is never searched.
    missingId: {
      id = R.id.btn_assign_role;
      CustomButton btnAssignRole = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignRole == null) {
        break missingId;
      }

      id = R.id.check_box_project_list;
      CustomCheckBox checkBoxProjectList = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxProjectList == null) {
        break missingId;
      }

      id = R.id.tv_assign_role;
      CustomTextView tvAssignRole = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ProjectListItemBinding((RelativeLayout) rootView, btnAssignRole,
          checkBoxProjectList, tvAssignRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, for example
    // "com.talveza.vcc:id/btn_assign_role".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
