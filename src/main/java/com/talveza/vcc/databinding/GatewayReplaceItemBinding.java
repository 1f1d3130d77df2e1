/*
 * Wraps one inflated gateway_replace_item tree and holds direct references to its fifteen required
 * child views, so callers reach them through fields instead of repeated id lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * comes from a tree in which each required id was found. Lookups run once, in a fixed order. The
 * object keeps no other state, and writes made through its fields act on the live views in that
 * tree.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class GatewayReplaceItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as LinearLayout because bind casts to that type; kept private
   * and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once through bind; none is null in a built instance,
   * because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final CustomTextView actionRediscoveryFail;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar discoveryProgress;

  @NonNull
  public final AppCompatTextView discoveryProgressValue;

  @NonNull
  public final AppCompatTextView labelDiscoveryProgressStatus;

  @NonNull
  public final LinearLayout layoutDiscoveryInfo;

  @NonNull
  public final LinearLayout linearLayoutIpAddress;

  @NonNull
  public final LinearLayout linearLayoutUnitStatus;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final FrameLayout transparentForgroundView;

  @NonNull
  public final AppCompatTextView txtViewGatewayId;

  @NonNull
  public final AppCompatTextView txtViewGatewayName;

  @NonNull
  public final AppCompatTextView txtViewIpAddress;

  @NonNull
  public final AppCompatTextView txtViewUnitStatus;

  /**
   * Only stores the arguments; bind has already checked each one for null, so no validation is
   * repeated here.
   */
  private GatewayReplaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView actionRediscoveryFail, @NonNull LinearLayout cardLayout,
      @NonNull CardView cardView, @NonNull ProgressBar discoveryProgress,
      @NonNull AppCompatTextView discoveryProgressValue,
      @NonNull AppCompatTextView labelDiscoveryProgressStatus,
      @NonNull LinearLayout layoutDiscoveryInfo, @NonNull LinearLayout linearLayoutIpAddress,
      @NonNull LinearLayout linearLayoutUnitStatus, @NonNull AppCompatRadioButton radioButton,
      @NonNull FrameLayout transparentForgroundView, @NonNull AppCompatTextView txtViewGatewayId,
      @NonNull AppCompatTextView txtViewGatewayName, @NonNull AppCompatTextView txtViewIpAddress,
      @NonNull AppCompatTextView txtViewUnitStatus) {
    this.rootView = rootView;
    this.actionRediscoveryFail = actionRediscoveryFail;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.discoveryProgress = discoveryProgress;
    this.discoveryProgressValue = discoveryProgressValue;
    this.labelDiscoveryProgressStatus = labelDiscoveryProgressStatus;
    this.layoutDiscoveryInfo = layoutDiscoveryInfo;
    this.linearLayoutIpAddress = linearLayoutIpAddress;
    this.linearLayoutUnitStatus = linearLayoutUnitStatus;
    this.radioButton = radioButton;
    this.transparentForgroundView = transparentForgroundView;
    this.txtViewGatewayId = txtViewGatewayId;
    this.txtViewGatewayName = txtViewGatewayName;
    this.txtViewIpAddress = txtViewIpAddress;
    this.txtViewUnitStatus = txtViewUnitStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayReplaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayReplaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create LayoutParams that match
    // parent, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.gateway_replace_item, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child view throws only once root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static GatewayReplaceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if action_rediscoveryFail is found but card_layout is not, the break leaves id
    // equal to R.id.card_layout and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.action_rediscoveryFail;
      CustomTextView actionRediscoveryFail = ViewBindings.findChildViewById(rootView, id);
      if (actionRediscoveryFail == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.discovery_progress;
      ProgressBar discoveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgress == null) {
        break missingId;
      }

      id = R.id.discovery_progress_value;
      AppCompatTextView discoveryProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgressValue == null) {
        break missingId;
      }

      id = R.id.label_discovery_progress_status;
      AppCompatTextView labelDiscoveryProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelDiscoveryProgressStatus == null) {
        break missingId;
      }

      id = R.id.layout_discovery_info;
      LinearLayout layoutDiscoveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscoveryInfo == null) {
        break missingId;
      }

      id = R.id.linear_layout_ip_address;
      LinearLayout linearLayoutIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIpAddress == null) {
        break missingId;
      }

      id = R.id.linear_layout_unit_status;
      LinearLayout linearLayoutUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUnitStatus == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.transparent_forground_view;
      FrameLayout transparentForgroundView = ViewBindings.findChildViewById(rootView, id);
      if (transparentForgroundView == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_id;
      AppCompatTextView txtViewGatewayId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayId == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_name;
      AppCompatTextView txtViewGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayName == null) {
        break missingId;
      }

      id = R.id.txt_view_ip_address;
      AppCompatTextView txtViewIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIpAddress == null) {
        break missingId;
      }

      id = R.id.txt_view_unit_status;
      AppCompatTextView txtViewUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnitStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; two adjacent AppCompatTextView or
      // LinearLayout arguments swapped here would still compile but bind the wrong views.
      return new GatewayReplaceItemBinding((LinearLayout) rootView, actionRediscoveryFail,
          cardLayout, cardView, discoveryProgress, discoveryProgressValue,
          labelDiscoveryProgressStatus, layoutDiscoveryInfo, linearLayoutIpAddress,
          linearLayoutUnitStatus, radioButton, transparentForgroundView, txtViewGatewayId,
          txtViewGatewayName, txtViewIpAddress, txtViewUnitStatus);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing card_layout
    // gives a message ending in id/card_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a partial binding returned, so callers never
    // see an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
