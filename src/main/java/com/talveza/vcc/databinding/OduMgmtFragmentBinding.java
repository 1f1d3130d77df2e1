/*
 * Binds the odu_mgmt_fragment layout: a LinearLayout root with a RecyclerView and a CustomTextView
 * found by ID beneath it. The inflate overloads create the views and pass the root to bind, the
 * only caller of the private constructor. bind either returns an instance with every field set or
 * throws, naming the first absent child.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class OduMgmtFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so linearTop and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView recyclerViewOdu;

  @NonNull
  public final CustomTextView txtViewTotalOdu;

  private OduMgmtFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearTop,
      @NonNull RecyclerView recyclerViewOdu, @NonNull CustomTextView txtViewTotalOdu) {
    this.rootView = rootView;
    this.linearTop = linearTop;
    this.recyclerViewOdu = recyclerViewOdu;
    this.txtViewTotalOdu = txtViewTotalOdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OduMgmtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OduMgmtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; addView below attaches when requested and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.odu_mgmt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OduMgmtFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it can never be the missing view; a
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout linearTop = (LinearLayout) rootView;

      // Checked before the text view, so if both are absent the message names recycler_view_odu.
      id = R.id.recycler_view_odu;
      RecyclerView recyclerViewOdu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOdu == null) {
        break missingId;
      }

      id = R.id.txt_view_total_odu;
      CustomTextView txtViewTotalOdu = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalOdu == null) {
        break missingId;
      }

      return new OduMgmtFragmentBinding((LinearLayout) rootView, linearTop, recyclerViewOdu,
          txtViewTotalOdu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
