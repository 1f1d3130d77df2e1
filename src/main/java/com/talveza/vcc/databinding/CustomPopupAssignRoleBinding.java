/*
 * Gives typed access to the views of the assign-role popup: a RelativeLayout root, a RecyclerView
 * and four CustomTextViews. Both inflate methods end in bind, which also accepts a root inflated
 * elsewhere. bind looks each child up once by id and either returns an object holding all of them
 * or throws a NullPointerException naming the first id it could not find. After construction the
 * references never change.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class CustomPopupAssignRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewProjectList;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleSelect;

  @NonNull
  public final CustomTextView txtViewAssign;

  @NonNull
  public final CustomTextView txtViewCancel;

  private CustomPopupAssignRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewProjectList, @NonNull CustomTextView title,
      @NonNull CustomTextView titleSelect, @NonNull CustomTextView txtViewAssign,
      @NonNull CustomTextView txtViewCancel) {
    this.rootView = rootView;
    this.recyclerViewProjectList = recyclerViewProjectList;
    this.title = title;
    this.titleSelect = titleSelect;
    this.txtViewAssign = txtViewAssign;
    this.txtViewCancel = txtViewCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupAssignRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupAssignRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the method
    // returns the popup's own root rather than the parent; passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.custom_popup_assign_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupAssignRoleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that failed;
    // checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.recycler_view_project_list;
      RecyclerView recyclerViewProjectList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProjectList == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_select;
      CustomTextView titleSelect = ViewBindings.findChildViewById(rootView, id);
      if (titleSelect == null) {
        break missingId;
      }

      id = R.id.txt_view_assign;
      CustomTextView txtViewAssign = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAssign == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here,
      // even after all children were found.
      return new CustomPopupAssignRoleBinding((RelativeLayout) rootView, recyclerViewProjectList,
          title, titleSelect, txtViewAssign, txtViewCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
