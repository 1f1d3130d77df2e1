/*
 * Binds the delete popup menu: a LinearLayout root containing a LinearLayout and a CustomTextView.
 * bind checks both ids in order and throws a NullPointerException naming the first one missing;
 * otherwise it returns the three references.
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

public final class DeletePopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutDelete;

  @NonNull
  public final CustomTextView txtViewDelete;

  private DeletePopupMenuBinding(@NonNull LinearLayout rootView,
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
  public static DeletePopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; a null parent then throws
    // at addView.
    View root = inflater.inflate(R.layout.delete_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup; if both views are missing, linear_layout_delete
    // is the one reported.
    missingId: {
      id = R.id.linear_layout_delete;
      LinearLayout linearLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDelete == null) {
        break missingId;
      }

      // The lookup uses the id txtView_delete with its mixed case exactly as declared, since
      // resource id names are case-sensitive.
      id = R.id.txtView_delete;
      CustomTextView txtViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDelete == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new DeletePopupMenuBinding((LinearLayout) rootView, linearLayoutDelete, txtViewDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
