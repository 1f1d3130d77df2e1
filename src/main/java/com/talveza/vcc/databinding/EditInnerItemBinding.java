/*
 * Inflates or wraps the edit_inner_item layout and exposes its root ConstraintLayout and three
 * child views as typed fields. Both inflate overloads end in bind. bind looks up every required
 * child by id and builds the binding only when all of them are found. If any is missing, it throws
 * and names the first one missing.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class EditInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPrivilege;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final TextView tvType;

  private EditInnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPrivilege,
      @NonNull TextView tvBlank, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbPrivilege = cbPrivilege;
    this.tvBlank = tvBlank;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToParent false so the inflater can use it to create the root's
    // layout params without attaching it. Attaching is done below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_privilege;
      CheckBox cbPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      TextView tvBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new EditInnerItemBinding((ConstraintLayout) rootView, cbPrivilege, tvBlank, tvType);
    }
    // Lookups run in declaration order. If both tv_blank and tv_type are absent, id still holds
    // tv_blank when the block is left, and only tv_blank is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
