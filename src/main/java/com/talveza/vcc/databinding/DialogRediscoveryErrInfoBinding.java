/*
 * Binds the dialog_rediscovery_err_info layout: a ConstraintLayout root with an OK action and a
 * title, both CustomTextView, plus a RecyclerView for the listed items. inflate builds the tree
 * and delegates to bind. bind finds the three children, verifies none is missing and keeps them in
 * final fields that callers read directly.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class DialogRediscoveryErrInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView actionOk;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final RecyclerView recyclerViewDiscoveryErrIfo;

  private DialogRediscoveryErrInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView actionOk, @NonNull CustomTextView dialogTitle,
      @NonNull RecyclerView recyclerViewDiscoveryErrIfo) {
    this.rootView = rootView;
    this.actionOk = actionOk;
    this.dialogTitle = dialogTitle;
    this.recyclerViewDiscoveryErrIfo = recyclerViewDiscoveryErrIfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRediscoveryErrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRediscoveryErrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whatever the parent, the root is first inflated unattached. This lets the parent supply
    // layout parameters while attachment stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.dialog_rediscovery_err_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRediscoveryErrInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores the id and then searches, so on a break id names the view just not
    // found. With dialog_title missing, the message ends in id/dialog_title and the RecyclerView
    // is never searched.
    missingId: {
      id = R.id.action_ok;
      CustomTextView actionOk = ViewBindings.findChildViewById(rootView, id);
      if (actionOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_discovery_err_ifo;
      RecyclerView recyclerViewDiscoveryErrIfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiscoveryErrIfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. A root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new DialogRediscoveryErrInfoBinding((ConstraintLayout) rootView, actionOk, dialogTitle,
          recyclerViewDiscoveryErrIfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
