/*
 * Builds a binding for the edit_popup_menu layout: a root LinearLayout holding a nested
 * LinearLayout and a CustomTextView. Views are located once in bind and kept in final fields, so
 * callers never repeat id lookups. A missing child stops construction with an exception that names
 * its resource.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class EditPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutDelete;

  @NonNull
  public final CustomTextView txtViewDelete;

  private EditPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutDelete, @NonNull CustomTextView txtViewDelete) {
    this.rootView = rootView;
    this.linearLayoutDelete = linearLayoutDelete;
    this.txtViewDelete = txtViewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the view comes back detached, and no parent is used to create
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.linear_layout_delete;
      LinearLayout linearLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDelete == null) {
        break missingId;
      }

      id = R.id.txtView_delete;
      CustomTextView txtViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding a view of another type fails
      // with ClassCastException, not with the missing-view message.
      return new EditPopupMenuBinding((LinearLayout) rootView, linearLayoutDelete, txtViewDelete);
    }
    // getResourceName turns the numeric id left by the break into its readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
