/*
 * Binds the gateway details activity layout to typed references. These are a card, a view wrapped
 * in its own ToolBarCloseBinding, an info container, a progress bar and eight text views whose IDs
 * name a gateway's details. inflate loads the layout and passes its root to bind, which checks
 * twelve IDs in a fixed order. bind then builds the holder through the private constructor, or
 * throws naming the first ID it did not find. Because the fields are final and set once, a caller
 * writes values into these views through the same holder for the whole life of the inflated tree.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class GatewayDetailsActivityBinding implements ViewBinding {
  /**
   * The layout's root as a RelativeLayout; bind casts the supplied view to this type, and getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewIpAddress;

  /**
   * Holds a nested binding built from the view at layout_logo rather than the view itself, so that
   * part of the layout is reached through the nested binding's fields.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final LinearLayout linearGatewayInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView textViewIpAddressTitle;

  @NonNull
  public final CustomTextView txtViewGatewayId;

  @NonNull
  public final CustomTextView txtViewGatewayName;

  @NonNull
  public final CustomTextView txtViewGatewaysIpAddress;

  @NonNull
  public final CustomTextView txtViewGatewaysLicenseNumber;

  @NonNull
  public final CustomTextView txtViewHlinkVersion;

  @NonNull
  public final CustomTextView txtViewProjectName;

  @NonNull
  public final CustomTextView txtViewTimeZone;

  private GatewayDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewIpAddress, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull LinearLayout linearGatewayInfo, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView textViewIpAddressTitle, @NonNull CustomTextView txtViewGatewayId,
      @NonNull CustomTextView txtViewGatewayName, @NonNull CustomTextView txtViewGatewaysIpAddress,
      @NonNull CustomTextView txtViewGatewaysLicenseNumber,
      @NonNull CustomTextView txtViewHlinkVersion, @NonNull CustomTextView txtViewProjectName,
      @NonNull CustomTextView txtViewTimeZone) {
    this.rootView = rootView;
    this.cardViewIpAddress = cardViewIpAddress;
    this.layoutLogo = layoutLogo;
    this.linearGatewayInfo = linearGatewayInfo;
    this.progressBar = progressBar;
    this.textViewIpAddressTitle = textViewIpAddressTitle;
    this.txtViewGatewayId = txtViewGatewayId;
    this.txtViewGatewayName = txtViewGatewayName;
    this.txtViewGatewaysIpAddress = txtViewGatewaysIpAddress;
    this.txtViewGatewaysLicenseNumber = txtViewGatewaysLicenseNumber;
    this.txtViewHlinkVersion = txtViewHlinkVersion;
    this.txtViewProjectName = txtViewProjectName;
    this.txtViewTimeZone = txtViewTimeZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent supply layout
    // params without adding the view; attaching is then done by hand, and only when attachToParent
    // is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.gateway_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id on the first missing
    // view in this order; with card_view_ip_address and txt_view_time_zone both absent, only
    // card_view_ip_address is reported.
    missingId: {
      id = R.id.card_view_ip_address;
      CardView cardViewIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIpAddress == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Wrapped as soon as the null check passes and before the later lookups, so an exception
      // from ToolBarCloseBinding.bind ends this method before the remaining IDs are checked.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.linear_gateway_info;
      LinearLayout linearGatewayInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearGatewayInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource name has a double underscore, text_view__ip_address_title, while the field
      // name does not; the layout must keep that exact ID for this lookup to succeed.
      id = R.id.text_view__ip_address_title;
      CustomTextView textViewIpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIpAddressTitle == null) {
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

      id = R.id.txt_view_gateways_ip_address;
      CustomTextView txtViewGatewaysIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewaysIpAddress == null) {
        break missingId;
      }

      id = R.id.txt_view_gateways_license_number;
      CustomTextView txtViewGatewaysLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewaysLicenseNumber == null) {
        break missingId;
      }

      id = R.id.txt_view_hlink_version;
      CustomTextView txtViewHlinkVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHlinkVersion == null) {
        break missingId;
      }

      id = R.id.txt_view_project_name;
      CustomTextView txtViewProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectName == null) {
        break missingId;
      }

      id = R.id.txt_view_time_zone;
      CustomTextView txtViewTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTimeZone == null) {
        break missingId;
      }

      // Reached only after all twelve lookups passed; the root is cast to RelativeLayout here, so
      // a layout with another root type fails with ClassCastException even when every child
      // exists.
      return new GatewayDetailsActivityBinding((RelativeLayout) rootView, cardViewIpAddress,
          binding_layoutLogo, linearGatewayInfo, progressBar, textViewIpAddressTitle,
          txtViewGatewayId, txtViewGatewayName, txtViewGatewaysIpAddress,
          txtViewGatewaysLicenseNumber, txtViewHlinkVersion, txtViewProjectName, txtViewTimeZone);
    }
    // Converts the failing numeric ID into its package:type/entry resource name so the thrown
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
