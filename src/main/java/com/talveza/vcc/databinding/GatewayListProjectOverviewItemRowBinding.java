/*
 * Wraps one gateway_list_project_overview_item_row, whose root is a LinearLayout, as a set of
 * final typed fields: a card, two LinearLayout groups and four CustomTextView labels. Callers
 * create it either through inflate, which builds the tree and then calls bind, or by calling bind
 * directly on a row view that already exists. bind resolves the seven children in declaration
 * order. If all of them are found, it builds the instance through the private constructor.
 * Otherwise it throws with the resource name of the first absent id.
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

public final class GatewayListProjectOverviewItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null is guaranteed by bind, which refuses to build the object if card_view is missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearIpAddress;

  @NonNull
  public final LinearLayout linearNoOfUnits;

  @NonNull
  public final CustomTextView txtViewGatewayId;

  @NonNull
  public final CustomTextView txtViewGatewayName;

  @NonNull
  public final CustomTextView txtViewIpAddress;

  @NonNull
  public final CustomTextView txtViewUnit;

  /**
   * Only bind calls this, after each argument has been checked.
   */
  private GatewayListProjectOverviewItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout linearIpAddress,
      @NonNull LinearLayout linearNoOfUnits, @NonNull CustomTextView txtViewGatewayId,
      @NonNull CustomTextView txtViewGatewayName, @NonNull CustomTextView txtViewIpAddress,
      @NonNull CustomTextView txtViewUnit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linearIpAddress = linearIpAddress;
    this.linearNoOfUnits = linearNoOfUnits;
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
  public static GatewayListProjectOverviewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the parent gives no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayListProjectOverviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching off so layout params fit it. A null parent is fine only
    // when attachToParent is false, since addView below would otherwise be called on null.
    View root = inflater.inflate(R.layout.gateway_list_project_overview_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayListProjectOverviewItemRowBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Each step assigns id before its lookup, so a break always leaves id naming the view just
    // tried. With three ids absent, only the first in this order is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linear_ip_address;
      LinearLayout linearIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearIpAddress == null) {
        break missingId;
      }

      id = R.id.linear_no_of_units;
      LinearLayout linearNoOfUnits = ViewBindings.findChildViewById(rootView, id);
      if (linearNoOfUnits == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_id;
      // The lookup's result is cast to CustomTextView here, so an id bound to a plain TextView in
      // the layout throws ClassCastException instead of breaking out.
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

      // The unchecked LinearLayout cast makes a LinearLayout root a precondition of bind.
      return new GatewayListProjectOverviewItemRowBinding((LinearLayout) rootView, cardView,
          linearIpAddress, linearNoOfUnits, txtViewGatewayId, txtViewGatewayName, txtViewIpAddress,
          txtViewUnit);
    }
    // getResourceName renders the failing id in its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
