/*
 * Exposes the views of one gateway_project_row, a LinearLayout row with a card, a CustomCheckBox,
 * an ip-address group and four CustomTextView fields, as final typed fields. Instances come only
 * from bind, reached directly or through inflate after the row is created. bind looks up the eight
 * children in a fixed order and returns the binding when all are present. Otherwise it throws an
 * unchecked exception naming the first id it could not find.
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
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomTextView;

public final class GatewayProjectRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The check box is required: a row layout without check_box cannot be bound at all.
   */
  @NonNull
  public final CustomCheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayoutIpAddress;

  @NonNull
  public final CustomTextView txtViewGatewayId;

  @NonNull
  public final CustomTextView txtViewGatewayName;

  @NonNull
  public final CustomTextView txtViewIpAddress;

  @NonNull
  public final CustomTextView txtViewUnit;

  private GatewayProjectRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CustomCheckBox checkBox, @NonNull LinearLayout linearLayoutIpAddress,
      @NonNull CustomTextView txtViewGatewayId, @NonNull CustomTextView txtViewGatewayName,
      @NonNull CustomTextView txtViewIpAddress, @NonNull CustomTextView txtViewUnit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.linearLayoutIpAddress = linearLayoutIpAddress;
    this.txtViewGatewayId = txtViewGatewayId;
    this.txtViewGatewayName = txtViewGatewayName;
    this.txtViewIpAddress = txtViewIpAddress;
    this.txtViewUnit = txtViewUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayProjectRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayProjectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets the inflater build layout params for it, while
    // attaching stays under the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gateway_project_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens last, so a missing view throws after the row may already have been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static GatewayProjectRowBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // A null lookup breaks out with id set to that view, and success returns from inside. For
    // example, if only txt_view_unit is absent, six lookups pass and the error names that view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      // A view of another class under check_box throws ClassCastException at this cast instead of
      // reaching the missing-view path.
      CustomCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.linear_layout_ip_address;
      LinearLayout linearLayoutIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIpAddress == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_id;
      CustomTextView txtViewGatewayId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayId == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_name;
      CustomTextView txtViewGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayName == null) {
        break missingId;
      }

      id = R.id.txt_view_ip_address;
      CustomTextView txtViewIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIpAddress == null) {
        break missingId;
      }

      id = R.id.txt_view_unit;
      CustomTextView txtViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnit == null) {
        break missingId;
      }

      // The unchecked cast requires the row's root to be a LinearLayout.
      return new GatewayProjectRowBinding((LinearLayout) rootView, cardView, checkBox,
          linearLayoutIpAddress, txtViewGatewayId, txtViewGatewayName, txtViewIpAddress,
          txtViewUnit);
    }
    // The resource name comes from the id left by the failed lookup, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
