/*
 * Binds the edit_privilege_item layout, whose root is a CardView holding a CustomCheckBox, a
 * RecyclerView and two text views. bind can wrap a view inflated elsewhere, or it can be reached
 * through the inflate overloads. Each child is resolved by id in a fixed order, and a missing one
 * makes bind throw with that id's resource name. Each finished binding holds its own references,
 * so each inflated item keeps its own set of views.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomCheckBox;

public final class EditPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * findChildViewById is generic, so the declared field type decides the cast. If the view with
   * this id were a plain CheckBox, the assignment would fail with ClassCastException.
   */
  @NonNull
  public final CustomCheckBox cbPrivilegeAll;

  @NonNull
  public final RecyclerView rvPrivilegeTypes;

  @NonNull
  public final TextView tvRoleType;

  @NonNull
  public final TextView tvType;

  private EditPrivilegeItemBinding(@NonNull CardView rootView,
      @NonNull CustomCheckBox cbPrivilegeAll, @NonNull RecyclerView rvPrivilegeTypes,
      @NonNull TextView tvRoleType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbPrivilegeAll = cbPrivilegeAll;
    this.rvPrivilegeTypes = rvPrivilegeTypes;
    this.tvRoleType = tvRoleType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays detached and still gets layout params built from
    // parent. A caller such as a list adapter can then attach it later.
    View root = inflater.inflate(R.layout.edit_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate anything, so it can wrap an already inflated item view as long as that
   * view is a CardView containing all four ids.
   */
  @NonNull
  public static EditPrivilegeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_privilege_all;
      CustomCheckBox cbPrivilegeAll = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivilegeAll == null) {
        break missingId;
      }

      id = R.id.rv_privilege_types;
      RecyclerView rvPrivilegeTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilegeTypes == null) {
        break missingId;
      }

      id = R.id.tv_role_type;
      TextView tvRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast requires a CardView. Passing one of the child views instead would fail here
      // only if all four ids were also found beneath it.
      return new EditPrivilegeItemBinding((CardView) rootView, cbPrivilegeAll, rvPrivilegeTypes,
          tvRoleType, tvType);
    }
    // The message uses the id that was being checked when the block was left. For example, if
    // rv_privilege_types is missing, tv_role_type and tv_type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
