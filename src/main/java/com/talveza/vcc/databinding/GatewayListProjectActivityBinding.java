/*
 * Binds the gateway_list_project_activity layout to six typed references: the RelativeLayout root,
 * a floating action button, a nested toolbar binding, two LinearLayouts and a RecyclerView.
 * inflate creates the tree and delegates to bind. bind checks each required child in turn and
 * either builds the binding or throws, naming the first missing id. The constructor is private and
 * every field is final.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talveza.vcc.R;

public final class GatewayListProjectActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the Material FloatingActionButton type, so this lookup's cast targets that class.
   */
  @NonNull
  public final FloatingActionButton fabAssignGateway;

  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearLayoutFab;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final RecyclerView recyclerView;

  private GatewayListProjectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAssignGateway, @NonNull ToolBarBinding layoutLogo,
      @NonNull LinearLayout linearLayoutFab, @NonNull LinearLayout linearNoContent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fabAssignGateway = fabAssignGateway;
    this.layoutLogo = layoutLogo;
    this.linearLayoutFab = linearLayoutFab;
    this.linearNoContent = linearNoContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayListProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayListProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the root is added to it below, and only when
    // asked. A true attachToParent with a null parent is not supported.
    View root = inflater.inflate(R.layout.gateway_list_project_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayListProjectActivityBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // The first lookup that returns null leaves this block with id naming that view. Only a full
    // pass reaches the return inside.
    missingId: {
      id = R.id.fab_assign_gateway;
      FloatingActionButton fabAssignGateway = ViewBindings.findChildViewById(rootView, id);
      if (fabAssignGateway == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The raw layout_logo view is replaced by its ToolBarBinding, which is what the layoutLogo
      // field stores.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_layout_fab;
      LinearLayout linearLayoutFab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFab == null) {
        break missingId;
      }

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // fails here with ClassCastException.
      return new GatewayListProjectActivityBinding((RelativeLayout) rootView, fabAssignGateway,
          binding_layoutLogo, linearLayoutFab, linearNoContent, recyclerView);
    }
    // Reached only through a break, so id is the view that was not found. For example, a layout
    // lacking recycler_view gets past the first four checks and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
