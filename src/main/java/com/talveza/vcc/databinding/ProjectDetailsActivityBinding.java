/*
 * Binds the project details layout to final fields, either by inflating it or by wrapping an
 * existing root, and fails with the missing id's name if any required child is absent. It follows
 * the same lookup-then-construct order as the other bindings, with one difference. The view under
 * layout_logo is wrapped in a nested ToolBarCloseBinding, and the field holds that binding instead
 * of the view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.notification.system.SystemNotificationLayout;

public final class ProjectDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView buttonAddAddGateway;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the nested binding built from the view found under layout_logo, not that view itself.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  /**
   * A custom view type: whatever carries layout_strip_notification is assigned as a
   * SystemNotificationLayout, so that id must sit on one or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final SystemNotificationLayout layoutStripNotification;

  @NonNull
  public final LinearLayout linearNoGatewayMsg;

  @NonNull
  public final LinearLayout linearNoUserMsg;

  @NonNull
  public final LinearLayout linearProjectInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewGateways;

  @NonNull
  public final RecyclerView recyclerViewUsers;

  @NonNull
  public final CustomTextView txtViewProjectCreatedBy;

  @NonNull
  public final CustomTextView txtViewProjectId;

  @NonNull
  public final CustomTextView txtViewProjectLocation;

  @NonNull
  public final CustomTextView txtViewProjectName;

  @NonNull
  public final CustomTextView txtViewZoning;

  /**
   * Private and check-free; bind is the only caller, and it passes arguments only after every
   * lookup has succeeded.
   */
  private ProjectDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView buttonAddAddGateway, @NonNull CardView cardView,
      @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull SystemNotificationLayout layoutStripNotification,
      @NonNull LinearLayout linearNoGatewayMsg, @NonNull LinearLayout linearNoUserMsg,
      @NonNull LinearLayout linearProjectInfo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewGateways, @NonNull RecyclerView recyclerViewUsers,
      @NonNull CustomTextView txtViewProjectCreatedBy, @NonNull CustomTextView txtViewProjectId,
      @NonNull CustomTextView txtViewProjectLocation, @NonNull CustomTextView txtViewProjectName,
      @NonNull CustomTextView txtViewZoning) {
    this.rootView = rootView;
    this.buttonAddAddGateway = buttonAddAddGateway;
    this.cardView = cardView;
    this.layoutLogo = layoutLogo;
    this.layoutStripNotification = layoutStripNotification;
    this.linearNoGatewayMsg = linearNoGatewayMsg;
    this.linearNoUserMsg = linearNoUserMsg;
    this.linearProjectInfo = linearProjectInfo;
    this.progressBar = progressBar;
    this.recyclerViewGateways = recyclerViewGateways;
    this.recyclerViewUsers = recyclerViewUsers;
    this.txtViewProjectCreatedBy = txtViewProjectCreatedBy;
    this.txtViewProjectId = txtViewProjectId;
    this.txtViewProjectLocation = txtViewProjectLocation;
    this.txtViewProjectName = txtViewProjectName;
    this.txtViewZoning = txtViewZoning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout's own root comes back and bind
    // searches from it instead of from parent.
    View root = inflater.inflate(R.layout.project_details_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailsActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup sets id before testing for null. The first null breaks straight to the exception
    // below, so later ids are not checked and only that first one is reported.
    missingId: {
      id = R.id.button_addAddGateway;
      CustomTextView buttonAddAddGateway = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAddGateway == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Found as a plain View, because only the nested binding built from it needs the concrete
      // widgets inside.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before the remaining
      // lookups, so anything thrown from ToolBarCloseBinding.bind surfaces ahead of a missing id
      // later in the list.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.layout_strip_notification;
      SystemNotificationLayout layoutStripNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutStripNotification == null) {
        break missingId;
      }

      id = R.id.linear_no_gateway_msg;
      LinearLayout linearNoGatewayMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearNoGatewayMsg == null) {
        break missingId;
      }

      id = R.id.linear_no_user_msg;
      LinearLayout linearNoUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearNoUserMsg == null) {
        break missingId;
      }

      id = R.id.linear_project_info;
      LinearLayout linearProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearProjectInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_gateways;
      RecyclerView recyclerViewGateways = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGateways == null) {
        break missingId;
      }

      id = R.id.recycler_view_users;
      RecyclerView recyclerViewUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUsers == null) {
        break missingId;
      }

      id = R.id.txt_view_project_created_by;
      CustomTextView txtViewProjectCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectCreatedBy == null) {
        break missingId;
      }

      id = R.id.txt_view_project_id;
      CustomTextView txtViewProjectId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectId == null) {
        break missingId;
      }

      id = R.id.txt_view_project_location;
      CustomTextView txtViewProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectLocation == null) {
        break missingId;
      }

      id = R.id.txt_view_project_name;
      CustomTextView txtViewProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectName == null) {
        break missingId;
      }

      id = R.id.txt_view_zoning;
      CustomTextView txtViewZoning = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZoning == null) {
        break missingId;
      }

      // Unlike the dashboard binding, the root is not also kept in a named public field. This cast
      // is the only type check on it, so a root that is not a RelativeLayout throws
      // ClassCastException only after every lookup has passed.
      return new ProjectDetailsActivityBinding((RelativeLayout) rootView, buttonAddAddGateway,
          cardView, binding_layoutLogo, layoutStripNotification, linearNoGatewayMsg,
          linearNoUserMsg, linearProjectInfo, progressBar, recyclerViewGateways, recyclerViewUsers,
          txtViewProjectCreatedBy, txtViewProjectId, txtViewProjectLocation, txtViewProjectName,
          txtViewZoning);
    }
    // getResourceName gives the fully qualified name of the failing id, so the message names the
    // layout id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
