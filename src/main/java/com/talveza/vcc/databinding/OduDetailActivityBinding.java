/*
 * Binds odu_detail_activity, whose root is a LinearLayout, exposing an included toolbar as a
 * nested ToolBarCloseBinding plus a RecyclerView, an AppCompatSpinner and a title text. inflate
 * creates the tree and bind collects the children under the root. bind throws on the first missing
 * one; otherwise it builds the instance.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class OduDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included toolbar layout; its root is the view found under
   * R.id.layout_logo, and its own fields reach that layout's children.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final RecyclerView recyclerViewOdu;

  @NonNull
  public final AppCompatSpinner spinnerIduList;

  @NonNull
  public final CustomTextView txtViewTitleDetail;

  private OduDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull RecyclerView recyclerViewOdu,
      @NonNull AppCompatSpinner spinnerIduList, @NonNull CustomTextView txtViewTitleDetail) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
    this.recyclerViewOdu = recyclerViewOdu;
    this.spinnerIduList = spinnerIduList;
    this.txtViewTitleDetail = txtViewTitleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OduDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OduDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's LinearLayout root; the
    // parent, if given, only supplies layout params, and manual attaching needs it to be non-null.
    View root = inflater.inflate(R.layout.odu_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OduDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // layout_logo is checked first, so a missing toolbar include is reported ahead of the
    // RecyclerView, spinner and title.
    missingId: {
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Exceptions from ToolBarCloseBinding.bind are not caught here and reach the caller with
      // that class's own message.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.recycler_view_odu;
      RecyclerView recyclerViewOdu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOdu == null) {
        break missingId;
      }

      id = R.id.spinner_idu_list;
      AppCompatSpinner spinnerIduList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIduList == null) {
        break missingId;
      }

      id = R.id.txt_view_title_detail;
      CustomTextView txtViewTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OduDetailActivityBinding((LinearLayout) rootView, binding_layoutLogo,
          recyclerViewOdu, spinnerIduList, txtViewTitleDetail);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
