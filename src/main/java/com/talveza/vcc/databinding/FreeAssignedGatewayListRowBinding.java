/*
 * Gives typed access to one free_assigned_gateway_list_row: a LinearLayout root with nested
 * LinearLayout groups, a ProgressBar, and CustomTextView fields for names, ids, address, status
 * and discovery progress. A row is created by inflate, which hands the new root to bind, or by
 * calling bind alone on an already inflated row. bind resolves every child id in a fixed order and
 * either returns a binding with all fields set or throws with the name of the first id it did not
 * find. The fields are final, so a binding refers to one row view for its whole life.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class FreeAssignedGatewayListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the id action_rediscoveryFail, which mixes underscore and camel case; the field
   * name is derived from that id.
   */
  @NonNull
  public final CustomTextView actionRediscoveryFail;

  /**
   * Typed as LinearLayout; the id is card_view, but no card widget class is involved here.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ProgressBar discoveryProgress;

  @NonNull
  public final CustomTextView discoveryProgressValue;

  @NonNull
  public final CustomTextView discoveryUnitStatus;

  @NonNull
  public final CustomTextView labelDiscoveryProgressStatus;

  @NonNull
  public final LinearLayout layoutDiscoveryInfo;

  @NonNull
  public final LinearLayout layoutNumUnits;

  @NonNull
  public final LinearLayout linearIpAddress;

  @NonNull
  public final LinearLayout linearProjectInfo;

  @NonNull
  public final CustomTextView txtViewDisplayName;

  @NonNull
  public final CustomTextView txtViewGatewayId;

  @NonNull
  public final CustomTextView txtViewIpAddress;

  @NonNull
  public final CustomTextView txtViewProjectName;

  @NonNull
  public final CustomTextView txtViewReplaceStatus;

  @NonNull
  public final CustomTextView txtViewUnit;

  /**
   * Private: the only caller is bind, and only after all sixteen child lookups have returned
   * non-null views.
   */
  private FreeAssignedGatewayListRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView actionRediscoveryFail, @NonNull LinearLayout cardView,
      @NonNull ProgressBar discoveryProgress, @NonNull CustomTextView discoveryProgressValue,
      @NonNull CustomTextView discoveryUnitStatus,
      @NonNull CustomTextView labelDiscoveryProgressStatus,
      @NonNull LinearLayout layoutDiscoveryInfo, @NonNull LinearLayout layoutNumUnits,
      @NonNull LinearLayout linearIpAddress, @NonNull LinearLayout linearProjectInfo,
      @NonNull CustomTextView txtViewDisplayName, @NonNull CustomTextView txtViewGatewayId,
      @NonNull CustomTextView txtViewIpAddress, @NonNull CustomTextView txtViewProjectName,
      @NonNull CustomTextView txtViewReplaceStatus, @NonNull CustomTextView txtViewUnit) {
    this.rootView = rootView;
    this.actionRediscoveryFail = actionRediscoveryFail;
    this.cardView = cardView;
    this.discoveryProgress = discoveryProgress;
    this.discoveryProgressValue = discoveryProgressValue;
    this.discoveryUnitStatus = discoveryUnitStatus;
    this.labelDiscoveryProgressStatus = labelDiscoveryProgressStatus;
    this.layoutDiscoveryInfo = layoutDiscoveryInfo;
    this.layoutNumUnits = layoutNumUnits;
    this.linearIpAddress = linearIpAddress;
    this.linearProjectInfo = linearProjectInfo;
    this.txtViewDisplayName = txtViewDisplayName;
    this.txtViewGatewayId = txtViewGatewayId;
    this.txtViewIpAddress = txtViewIpAddress;
    this.txtViewProjectName = txtViewProjectName;
    this.txtViewReplaceStatus = txtViewReplaceStatus;
    this.txtViewUnit = txtViewUnit;
  }

  /**
   * Returns the exact LinearLayout given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_width and layout_height have no container to produce
   * LayoutParams, so prefer the three-argument overload when a parent is at hand.
   */
  @NonNull
  public static FreeAssignedGatewayListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When rows are created for a RecyclerView, pass the parent with attachToParent false: the
   * parent supplies LayoutParams and RecyclerView attaches the row itself; passing true requires a
   * non-null parent.
   */
  @NonNull
  public static FreeAssignedGatewayListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the value handed to bind is the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.free_assigned_gateway_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a row view inflated elsewhere, as long as its root is a LinearLayout containing
   * all the ids below.
   */
  @NonNull
  public static FreeAssignedGatewayListRowBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the id that failed.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; a complete pass
    // returns from inside it.
    missingId: {
      // The order here sets which id is reported: with txt_view_unit and card_view both missing,
      // the message names card_view, which is checked second, and txt_view_unit is never checked.
      id = R.id.action_rediscoveryFail;
      CustomTextView actionRediscoveryFail = ViewBindings.findChildViewById(rootView, id);
      if (actionRediscoveryFail == null) {
        break missingId;
      }

      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.discovery_progress;
      ProgressBar discoveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgress == null) {
        break missingId;
      }

      id = R.id.discovery_progress_value;
      CustomTextView discoveryProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgressValue == null) {
        break missingId;
      }

      id = R.id.discovery_unit_status;
      CustomTextView discoveryUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (discoveryUnitStatus == null) {
        break missingId;
      }

      id = R.id.label_discovery_progress_status;
      CustomTextView labelDiscoveryProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelDiscoveryProgressStatus == null) {
        break missingId;
      }

      id = R.id.layout_discovery_info;
      LinearLayout layoutDiscoveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscoveryInfo == null) {
        break missingId;
      }

      id = R.id.layout_num_units;
      LinearLayout layoutNumUnits = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumUnits == null) {
        break missingId;
      }

      id = R.id.linear_ip_address;
      LinearLayout linearIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearIpAddress == null) {
        break missingId;
      }

      id = R.id.linear_project_info;
      LinearLayout linearProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearProjectInfo == null) {
        break missingId;
      }

      id = R.id.txt_view_display_name;
      CustomTextView txtViewDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDisplayName == null) {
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

      id = R.id.txt_view_replace_status;
      CustomTextView txtViewReplaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReplaceStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_unit;
      CustomTextView txtViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnit == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type fails here with
      // ClassCastException even though every child was found.
      return new FreeAssignedGatewayListRowBinding((LinearLayout) rootView, actionRediscoveryFail,
          cardView, discoveryProgress, discoveryProgressValue, discoveryUnitStatus,
          labelDiscoveryProgressStatus, layoutDiscoveryInfo, layoutNumUnits, linearIpAddress,
          linearProjectInfo, txtViewDisplayName, txtViewGatewayId, txtViewIpAddress,
          txtViewProjectName, txtViewReplaceStatus, txtViewUnit);
    }
    // getResourceName yields a package-qualified name such as com.talveza.vcc:id/txt_view_unit,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
