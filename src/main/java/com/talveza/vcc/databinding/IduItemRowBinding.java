/*
 * Binds one idu_item_row tree to its card, nested RecyclerView and type label. Both inflate
 * overloads end in bind, which looks up the three ids in order and either builds the binding or
 * throws, so each field of a returned instance is set.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class IduItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The row's own list view; this binding only exposes it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewIduSublist;

  @NonNull
  public final CustomTextView txtViewIduType;

  private IduItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerViewIduSublist, @NonNull CustomTextView txtViewIduType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerViewIduSublist = recyclerViewIduSublist;
    this.txtViewIduType = txtViewIduType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IduItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IduItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the LayoutParams only; with attachToParent true, root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.idu_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IduItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // With card_view found and recycler_view_idu_sublist missing, id holds
      // R.id.recycler_view_idu_sublist at the break and txt_view_idu_type is never checked.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_view_idu_sublist;
      RecyclerView recyclerViewIduSublist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIduSublist == null) {
        break missingId;
      }

      id = R.id.txt_view_idu_type;
      CustomTextView txtViewIduType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIduType == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types throw ClassCastException here, after all
      // three lookups pass.
      return new IduItemRowBinding((LinearLayout) rootView, cardView, recyclerViewIduSublist,
          txtViewIduType);
    }
    // The resource name of the first missing id, e.g. one ending in id/txt_view_idu_type, goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
