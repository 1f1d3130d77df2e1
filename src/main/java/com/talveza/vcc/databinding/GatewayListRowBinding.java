/*
 * Provides typed, final references into one gateway_list_row item, a LinearLayout holding a
 * CardView, an address group and four CustomTextView fields. inflate builds the row from the
 * layout and passes it to bind, while bind alone can wrap a row view that was already inflated.
 * Lookups run one after another and stop at the first absent id, which becomes the text of the
 * thrown exception. After that, the instance cannot be changed.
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

public final class GatewayListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This ip-address group is a separate view from txtViewGatewayIpAddress, so each one can be
   * shown or hidden on its own.
   */
  @NonNull
  public final LinearLayout linearLayoutIpAddress;

  @NonNull
  public final CustomTextView txtViewDisplayName;

  @NonNull
  public final CustomTextView txtViewGatewayId;

  @NonNull
  public final CustomTextView txtViewGatewayIpAddress;

  @NonNull
  public final CustomTextView txtViewUnit;

  private GatewayListRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout linearLayoutIpAddress, @NonNull CustomTextView txtViewDisplayName,
      @NonNull CustomTextView txtViewGatewayId, @NonNull CustomTextView txtViewGatewayIpAddress,
      @NonNull CustomTextView txtViewUnit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linearLayoutIpAddress = linearLayoutIpAddress;
    this.txtViewDisplayName = txtViewDisplayName;
    this.txtViewGatewayId = txtViewGatewayId;
    this.txtViewGatewayIpAddress = txtViewGatewayIpAddress;
    this.txtViewUnit = txtViewUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and addView is called explicitly below. This means the parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gateway_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayListRowBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Falling out of this block only happens through a break, so the code after it always
    // describes a failure.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The id is updated before each lookup, so the error names exactly the view that came back
      // null.
      id = R.id.linear_layout_ip_address;
      LinearLayout linearLayoutIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIpAddress == null) {
        break missingId;
      }

      id = R.id.txt_view_display_name;
      CustomTextView txtViewDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDisplayName == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_id;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      CustomTextView txtViewGatewayId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayId == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_ip_address;
      CustomTextView txtViewGatewayIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayIpAddress == null) {
        break missingId;
      }

      id = R.id.txt_view_unit;
      CustomTextView txtViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so bind requires a row whose root is a
      // LinearLayout.
      return new GatewayListRowBinding((LinearLayout) rootView, cardView, linearLayoutIpAddress,
          txtViewDisplayName, txtViewGatewayId, txtViewGatewayIpAddress, txtViewUnit);
    }
    // The failing id becomes its full package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
