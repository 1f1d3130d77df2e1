/*
 * Holds direct references to the card and the user-name text view of one gateway_user_list_row
 * tree; both inflate overloads end in bind, which looks up the two ids in order and either builds
 * the binding or throws.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class GatewayUserListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView txtViewUserName;

  private GatewayUserListRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CustomTextView txtViewUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtViewUserName = txtViewUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayUserListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayUserListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is done by hand below, and that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gateway_user_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayUserListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // card_view is checked first, so if both views are missing the message names card_view, not
      // txt_view_user_name.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txt_view_user_name;
      CustomTextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // both lookups pass.
      return new GatewayUserListRowBinding((LinearLayout) rootView, cardView, txtViewUserName);
    }
    // Converts the failing id to its resource name, e.g. one ending in id/txt_view_user_name when
    // only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
