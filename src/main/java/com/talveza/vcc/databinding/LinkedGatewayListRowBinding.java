/*
 * Gives typed access to the views of one linked gateway row: a cancel button, a card, four
 * LinearLayout containers besides the root, and nine CustomTextView labels. Either inflate method
 * creates the row's root and passes it to bind, or a caller binds a view that is already inflated.
 * bind looks up all fifteen children in a fixed order and builds the object only if every one is
 * present. Otherwise it throws, naming only the first ID that failed. Each field is final, so one
 * binding stays tied to the same views.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

// R.layout.linked_gateway_list_row
public final class LinkedGatewayListRowBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout gatwaylayout;

  @NonNull
  public final LinearLayout linearIpAddress;

  @NonNull
  public final LinearLayout linearLayoutUpdatingText;

  @NonNull
  public final LinearLayout linearProjectInfo;

  @NonNull
  public final CustomTextView txtProName;

  @NonNull
  public final CustomTextView txtProNumber;

  @NonNull
  public final CustomTextView txtViewDisplayName;

  @NonNull
  public final CustomTextView txtViewFailedTimeout;

  @NonNull
  public final CustomTextView txtViewGatewayId;

  @NonNull
  public final CustomTextView txtViewIpAddress;

  @NonNull
  public final CustomTextView txtViewProjectName;

  @NonNull
  public final CustomTextView txtViewUnit;

  @NonNull
  public final CustomTextView txtViewUpdatingPercentage;

  /**
   * Arguments must stay in the order bind passes them: nine share the CustomTextView type, so
   * swapping two would still compile but point fields at the wrong labels.
   */
  private LinkedGatewayListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull CardView cardView,
      @NonNull LinearLayout gatwaylayout, @NonNull LinearLayout linearIpAddress,
      @NonNull LinearLayout linearLayoutUpdatingText, @NonNull LinearLayout linearProjectInfo,
      @NonNull CustomTextView txtProName, @NonNull CustomTextView txtProNumber,
      @NonNull CustomTextView txtViewDisplayName, @NonNull CustomTextView txtViewFailedTimeout,
      @NonNull CustomTextView txtViewGatewayId, @NonNull CustomTextView txtViewIpAddress,
      @NonNull CustomTextView txtViewProjectName, @NonNull CustomTextView txtViewUnit,
      @NonNull CustomTextView txtViewUpdatingPercentage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cardView = cardView;
    this.gatwaylayout = gatwaylayout;
    this.linearIpAddress = linearIpAddress;
    this.linearLayoutUpdatingText = linearLayoutUpdatingText;
    this.linearProjectInfo = linearProjectInfo;
    this.txtProName = txtProName;
    this.txtProNumber = txtProNumber;
    this.txtViewDisplayName = txtViewDisplayName;
    this.txtViewFailedTimeout = txtViewFailedTimeout;
    this.txtViewGatewayId = txtViewGatewayId;
    this.txtViewIpAddress = txtViewIpAddress;
    this.txtViewProjectName = txtViewProjectName;
    this.txtViewUnit = txtViewUnit;
    this.txtViewUpdatingPercentage = txtViewUpdatingPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static LinkedGatewayListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row whose root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkedGatewayListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the row's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.linked_gateway_list_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedGatewayListRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Lookups run in this order; if both btn_cancel and card_view are missing, only btn_cancel is
    // reported.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches below rootView and returns null when no view carries the ID.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gatwaylayout;
      LinearLayout gatwaylayout = ViewBindings.findChildViewById(rootView, id);
      if (gatwaylayout == null) {
        break missingId;
      }

      id = R.id.linear_ip_address;
      LinearLayout linearIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearIpAddress == null) {
        break missingId;
      }

      id = R.id.linear_layout_updating_text;
      LinearLayout linearLayoutUpdatingText = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpdatingText == null) {
        break missingId;
      }

      id = R.id.linear_project_info;
      LinearLayout linearProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearProjectInfo == null) {
        break missingId;
      }

      id = R.id.txt_pro_name;
      CustomTextView txtProName = ViewBindings.findChildViewById(rootView, id);
      if (txtProName == null) {
        break missingId;
      }

      id = R.id.txt_pro_number;
      CustomTextView txtProNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtProNumber == null) {
        break missingId;
      }

      id = R.id.txt_view_display_name;
      CustomTextView txtViewDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDisplayName == null) {
        break missingId;
      }

      id = R.id.txt_view_failed_timeout;
      CustomTextView txtViewFailedTimeout = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFailedTimeout == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_id;
      CustomTextView txtViewGatewayId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayId == null) {
        break missingId;
      }

      id = R.id.txt_view_ip_address;
      CustomTextView txtViewIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIpAddress == null) {
        break missingId;
      }

      id = R.id.txt_view_project_name;
      CustomTextView txtViewProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectName == null) {
        break missingId;
      }

      id = R.id.txt_view_unit;
      CustomTextView txtViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnit == null) {
        break missingId;
      }

      id = R.id.txt_view_updating_percentage;
      CustomTextView txtViewUpdatingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUpdatingPercentage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new LinkedGatewayListRowBinding((LinearLayout) rootView, btnCancel, cardView,
          gatwaylayout, linearIpAddress, linearLayoutUpdatingText, linearProjectInfo, txtProName,
          txtProNumber, txtViewDisplayName, txtViewFailedTimeout, txtViewGatewayId, txtViewIpAddress,
          txtViewProjectName, txtViewUnit, txtViewUpdatingPercentage);
    }
    // Resolves id, the last ID tried, to its resource name; for example, a missing unit label
    // gives a message ending in id/txt_view_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
