/*
 * Connects the views of the project overview screen's layout to typed, non-null fields so callers
 * can use them without looking up ids themselves. Callers either inflate the layout through
 * inflate, which then calls bind, or pass an already inflated root straight to bind. bind looks up
 * each required child by id in a fixed order, and binds the two included sub-layouts through their
 * own binding classes. The first id that cannot be found stops the lookup and throws, so a binding
 * object exists only when every view was found.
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

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Holds one final reference per required child view. Every field is set once, by the private
 * constructor that bind calls, so none of them can be null after construction.
 */
public final class ProjectOverviewActivityBinding implements ViewBinding {
  /**
   * The layout's outer RelativeLayout, exposed through getRoot; it is typically the view handed to
   * setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddGatewayFloating;

  @NonNull
  public final FloatingActionButton btnAddUserFloating;

  @NonNull
  public final CardView cardViewZoning;

  /**
   * This is a nested binding rather than a raw view, because the toolbar sub-layout's own children
   * are reached through ToolBarBinding.
   */
  @NonNull
  public final ToolBarBinding layoutTop;

  /**
   * This is a nested binding for the tutorial sub-layout. Its children are resolved by
   * CreateZoningTutorialLayoutBinding.bind when this binding is built.
   */
  @NonNull
  public final CreateZoningTutorialLayoutBinding layoutTutorial;

  @NonNull
  public final LinearLayout linearGateway;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final FloatingActionsMenu multipleActionsUp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeTransparent;

  @NonNull
  public final CustomTextView txtViewGatewayDetails;

  @NonNull
  public final CustomTextView txtViewMyUser;

  @NonNull
  public final CustomTextView txtViewProjectCreadtedBy;

  @NonNull
  public final CustomTextView txtViewProjectId;

  @NonNull
  public final CustomTextView txtViewProjectLocation;

  @NonNull
  public final CustomTextView txtViewProjectName;

  @NonNull
  public final CustomTextView txtViewZoneMode;

  @NonNull
  public final CustomTextView txtViewZoningMessage;

  /**
   * The constructor is private, so bind is the only way to build an instance and the null checks
   * there cannot be skipped.
   */
  private ProjectOverviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddGatewayFloating,
      @NonNull FloatingActionButton btnAddUserFloating, @NonNull CardView cardViewZoning,
      @NonNull ToolBarBinding layoutTop, @NonNull CreateZoningTutorialLayoutBinding layoutTutorial,
      @NonNull LinearLayout linearGateway, @NonNull LinearLayout linearUser,
      @NonNull FloatingActionsMenu multipleActionsUp, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeTransparent,
      @NonNull CustomTextView txtViewGatewayDetails, @NonNull CustomTextView txtViewMyUser,
      @NonNull CustomTextView txtViewProjectCreadtedBy, @NonNull CustomTextView txtViewProjectId,
      @NonNull CustomTextView txtViewProjectLocation, @NonNull CustomTextView txtViewProjectName,
      @NonNull CustomTextView txtViewZoneMode, @NonNull CustomTextView txtViewZoningMessage) {
    this.rootView = rootView;
    this.btnAddGatewayFloating = btnAddGatewayFloating;
    this.btnAddUserFloating = btnAddUserFloating;
    this.cardViewZoning = cardViewZoning;
    this.layoutTop = layoutTop;
    this.layoutTutorial = layoutTutorial;
    this.linearGateway = linearGateway;
    this.linearUser = linearUser;
    this.multipleActionsUp = multipleActionsUp;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeTransparent = relativeTransparent;
    this.txtViewGatewayDetails = txtViewGatewayDetails;
    this.txtViewMyUser = txtViewMyUser;
    this.txtViewProjectCreadtedBy = txtViewProjectCreadtedBy;
    this.txtViewProjectId = txtViewProjectId;
    this.txtViewProjectLocation = txtViewProjectLocation;
    this.txtViewProjectName = txtViewProjectName;
    this.txtViewZoneMode = txtViewZoneMode;
    this.txtViewZoningMessage = txtViewZoningMessage;
  }

  /**
   * Returns the same root object that bind was given, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the inflated tree is detached, and layout
   * parameters that depend on a parent are not applied to its root.
   */
  @NonNull
  public static ProjectOverviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ProjectOverviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false, and the root is added to the parent by hand below.
    // The binding therefore always wraps the layout's own root, and never a parent that inflate
    // might have returned.
    View root = inflater.inflate(R.layout.project_overview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups and null checks are shared with callers that inflated the view themselves.
    return bind(root);
  }

  /**
   * rootView must be the root of project_overview_activity and must be a RelativeLayout. Otherwise
   * the cast in the return statement throws ClassCastException, even if every child was found.
   */
  @NonNull
  public static ProjectOverviewActivityBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break it still holds the id that failed. The
    // throw below reads it for its message.
    int id;
    // Each failed check breaks out of this labeled block and skips the return statement, which
    // leaves the throw after the block as the only other exit.
    missingId: {
      // Suppose btn_add_gateway_floating is found but btn_add_user_floating is not. Then id holds
      // btn_add_user_floating's id when the break runs, and the exception names that view. Later
      // ids are never looked up.
      id = R.id.btn_add_gateway_floating;
      FloatingActionButton btnAddGatewayFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGatewayFloating == null) {
        break missingId;
      }

      id = R.id.btn_add_user_floating;
      FloatingActionButton btnAddUserFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUserFloating == null) {
        break missingId;
      }

      id = R.id.card_view_zoning;
      CardView cardViewZoning = ViewBindings.findChildViewById(rootView, id);
      if (cardViewZoning == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included view is bound as a whole. ToolBarBinding.bind may throw its own exception if
      // a child inside the toolbar layout is missing.
      ToolBarBinding binding_layoutTop = ToolBarBinding.bind(layoutTop);

      id = R.id.layout_tutorial;
      View layoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorial == null) {
        break missingId;
      }
      // As with the toolbar, a missing child inside the tutorial layout fails in
      // CreateZoningTutorialLayoutBinding.bind rather than here.
      CreateZoningTutorialLayoutBinding binding_layoutTutorial = CreateZoningTutorialLayoutBinding.bind(layoutTutorial);

      id = R.id.linear_gateway;
      LinearLayout linearGateway = ViewBindings.findChildViewById(rootView, id);
      if (linearGateway == null) {
        break missingId;
      }

      id = R.id.linear_user;
      LinearLayout linearUser = ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      id = R.id.multiple_actions_up;
      FloatingActionsMenu multipleActionsUp = ViewBindings.findChildViewById(rootView, id);
      if (multipleActionsUp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_transparent;
      RelativeLayout relativeTransparent = ViewBindings.findChildViewById(rootView, id);
      if (relativeTransparent == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_details;
      CustomTextView txtViewGatewayDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayDetails == null) {
        break missingId;
      }

      id = R.id.txt_view_my_user;
      CustomTextView txtViewMyUser = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyUser == null) {
        break missingId;
      }

      id = R.id.txt_view_project_creadted_by;
      CustomTextView txtViewProjectCreadtedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectCreadtedBy == null) {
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

      id = R.id.txt_view_zone_mode;
      CustomTextView txtViewZoneMode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZoneMode == null) {
        break missingId;
      }

      id = R.id.txt_view_zoning_message;
      CustomTextView txtViewZoningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZoningMessage == null) {
        break missingId;
      }

      // Every local passed here has passed its null check. Only the root cast can still fail at
      // this point.
      return new ProjectOverviewActivityBinding((RelativeLayout) rootView, btnAddGatewayFloating,
          btnAddUserFloating, cardViewZoning, binding_layoutTop, binding_layoutTutorial,
          linearGateway, linearUser, multipleActionsUp, progressBar, recyclerView,
          relativeTransparent, txtViewGatewayDetails, txtViewMyUser, txtViewProjectCreadtedBy,
          txtViewProjectId, txtViewProjectLocation, txtViewProjectName, txtViewZoneMode,
          txtViewZoningMessage);
    }
    // getResourceName returns the full resource name in package:type/entry form, for example
    // "com.talveza.vcc:id/progress_bar", which makes the missing view easy to find in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so callers that do not
    // catch it crash at bind time. The failure does not surface later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
