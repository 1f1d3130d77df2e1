/*
 * Wraps the inflated project_overview_fragment layout so callers reach its views through typed
 * final fields instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * resolves every required view by id and only then calls the private constructor. A binding
 * therefore exists only when every view it names was found, and each field keeps the same view for
 * the binding's lifetime. The root must be a RelativeLayout, and the included tutorial layout is
 * held as its own binding.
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
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomTextView;

public final class ProjectOverviewFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and returned only by getRoot, which is how
   * the ViewBinding interface hands the whole hierarchy to a caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This button, btnAddUserFloating and multipleActionsUp come from the com.getbase floating
   * action button library. They are only stored here, so whoever holds the binding must attach any
   * click handling.
   */
  @NonNull
  public final FloatingActionButton btnAddGatewayFloating;

  @NonNull
  public final FloatingActionButton btnAddUserFloating;

  @NonNull
  public final CardView cardViewEchoGenius;

  @NonNull
  public final CardView cardViewZoning;

  @NonNull
  public final CustomCheckBox checkboxDefaultProject;

  @NonNull
  public final LinearLayout howItWorksLayout;

  @NonNull
  public final CustomTextView labelProjectCreated;

  @NonNull
  public final CustomTextView labelProjectCreatedOn;

  @NonNull
  public final CustomTextView labelProjectId;

  @NonNull
  public final CustomTextView labelProjectLocation;

  @NonNull
  public final CustomTextView labelProjectName;

  @NonNull
  public final CustomTextView labelProjectOverview;

  /**
   * This is not a raw view but a binding for the included tutorial layout, built in bind from the
   * view found under layout_tutorial. Reach the inner views of that layout through this object
   * rather than by searching the root.
   */
  @NonNull
  public final CreateZoningTutorialLayoutBinding layoutTutorial;

  @NonNull
  public final LinearLayout linearGateway;

  @NonNull
  public final LinearLayout linearLayoutAddEchoGenius;

  @NonNull
  public final LinearLayout linearLayoutAddZoning;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final FloatingActionsMenu multipleActionsUp;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the view is held. No adapter or layout manager is set here, so the owner must supply both
   * before any item can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeTransparent;

  @NonNull
  public final LinearLayout setPlanLayout;

  @NonNull
  public final CustomTextView txtHowItWorks;

  @NonNull
  public final CustomTextView txtSetPlan;

  @NonNull
  public final CustomTextView txtViewEchoGenius;

  @NonNull
  public final CustomTextView txtViewEchoGeniusMessage;

  @NonNull
  public final CustomTextView txtViewGatewayDetails;

  @NonNull
  public final CustomTextView txtViewMyUser;

  @NonNull
  public final CustomTextView txtViewProjectCreatedBy;

  @NonNull
  public final CustomTextView txtViewProjectCreatedDate;

  @NonNull
  public final CustomTextView txtViewProjectId;

  @NonNull
  public final CustomTextView txtViewProjectLocation;

  @NonNull
  public final CustomTextView txtViewProjectName;

  @NonNull
  public final CustomTextView txtViewSetDefault;

  @NonNull
  public final CustomTextView txtViewZoneMode;

  @NonNull
  public final CustomTextView txtViewZoningMessage;

  /**
   * Private, so bind is the only way to get an instance, and bind guarantees every argument was
   * found. The parameter order must match the argument list in bind: many parameters share a type,
   * so a swap would still compile but would wire the wrong view to a field.
   */
  private ProjectOverviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddGatewayFloating,
      @NonNull FloatingActionButton btnAddUserFloating, @NonNull CardView cardViewEchoGenius,
      @NonNull CardView cardViewZoning, @NonNull CustomCheckBox checkboxDefaultProject,
      @NonNull LinearLayout howItWorksLayout, @NonNull CustomTextView labelProjectCreated,
      @NonNull CustomTextView labelProjectCreatedOn, @NonNull CustomTextView labelProjectId,
      @NonNull CustomTextView labelProjectLocation, @NonNull CustomTextView labelProjectName,
      @NonNull CustomTextView labelProjectOverview,
      @NonNull CreateZoningTutorialLayoutBinding layoutTutorial,
      @NonNull LinearLayout linearGateway, @NonNull LinearLayout linearLayoutAddEchoGenius,
      @NonNull LinearLayout linearLayoutAddZoning, @NonNull LinearLayout linearUser,
      @NonNull FloatingActionsMenu multipleActionsUp, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeTransparent,
      @NonNull LinearLayout setPlanLayout, @NonNull CustomTextView txtHowItWorks,
      @NonNull CustomTextView txtSetPlan, @NonNull CustomTextView txtViewEchoGenius,
      @NonNull CustomTextView txtViewEchoGeniusMessage,
      @NonNull CustomTextView txtViewGatewayDetails, @NonNull CustomTextView txtViewMyUser,
      @NonNull CustomTextView txtViewProjectCreatedBy,
      @NonNull CustomTextView txtViewProjectCreatedDate, @NonNull CustomTextView txtViewProjectId,
      @NonNull CustomTextView txtViewProjectLocation, @NonNull CustomTextView txtViewProjectName,
      @NonNull CustomTextView txtViewSetDefault, @NonNull CustomTextView txtViewZoneMode,
      @NonNull CustomTextView txtViewZoningMessage) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.btnAddGatewayFloating = btnAddGatewayFloating;
    this.btnAddUserFloating = btnAddUserFloating;
    this.cardViewEchoGenius = cardViewEchoGenius;
    this.cardViewZoning = cardViewZoning;
    this.checkboxDefaultProject = checkboxDefaultProject;
    this.howItWorksLayout = howItWorksLayout;
    this.labelProjectCreated = labelProjectCreated;
    this.labelProjectCreatedOn = labelProjectCreatedOn;
    this.labelProjectId = labelProjectId;
    this.labelProjectLocation = labelProjectLocation;
    this.labelProjectName = labelProjectName;
    this.labelProjectOverview = labelProjectOverview;
    this.layoutTutorial = layoutTutorial;
    this.linearGateway = linearGateway;
    this.linearLayoutAddEchoGenius = linearLayoutAddEchoGenius;
    this.linearLayoutAddZoning = linearLayoutAddZoning;
    this.linearUser = linearUser;
    this.multipleActionsUp = multipleActionsUp;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeTransparent = relativeTransparent;
    this.setPlanLayout = setPlanLayout;
    this.txtHowItWorks = txtHowItWorks;
    this.txtSetPlan = txtSetPlan;
    this.txtViewEchoGenius = txtViewEchoGenius;
    this.txtViewEchoGeniusMessage = txtViewEchoGeniusMessage;
    this.txtViewGatewayDetails = txtViewGatewayDetails;
    this.txtViewMyUser = txtViewMyUser;
    this.txtViewProjectCreatedBy = txtViewProjectCreatedBy;
    this.txtViewProjectCreatedDate = txtViewProjectCreatedDate;
    this.txtViewProjectId = txtViewProjectId;
    this.txtViewProjectLocation = txtViewProjectLocation;
    this.txtViewProjectName = txtViewProjectName;
    this.txtViewSetDefault = txtViewSetDefault;
    this.txtViewZoneMode = txtViewZoneMode;
    this.txtViewZoningMessage = txtViewZoningMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater ignores the layout_ attributes on the XML root. Use
    // the three-argument form when a parent is known so that those params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Parent is still
    // passed so the root's layout_ attributes become params for that parent type. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.project_overview_fragment, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView runs on null and
    // throws a NullPointerException. The view is added before bind runs, so if bind then throws
    // for a missing view, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding are separate steps so that a root inflated elsewhere can be bound
    // without inflating it again.
    return bind(root);
  }

  @NonNull
  public static ProjectOverviewFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The labeled block works as a forward jump: any break skips the return and lands on the error
    // code after the block, so no nested if is needed per view.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view. A lookup that
      // did not update this variable first would report the id of the previous lookup.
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

      id = R.id.card_view_echo_genius;
      CardView cardViewEchoGenius = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEchoGenius == null) {
        break missingId;
      }

      id = R.id.card_view_zoning;
      CardView cardViewZoning = ViewBindings.findChildViewById(rootView, id);
      if (cardViewZoning == null) {
        break missingId;
      }

      id = R.id.checkbox_default_project;
      CustomCheckBox checkboxDefaultProject = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDefaultProject == null) {
        break missingId;
      }

      id = R.id.how_it_works_layout;
      LinearLayout howItWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksLayout == null) {
        break missingId;
      }

      id = R.id.label_project_created;
      CustomTextView labelProjectCreated = ViewBindings.findChildViewById(rootView, id);
      if (labelProjectCreated == null) {
        break missingId;
      }

      id = R.id.label_project_created_on;
      CustomTextView labelProjectCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (labelProjectCreatedOn == null) {
        break missingId;
      }

      id = R.id.label_project_id;
      CustomTextView labelProjectId = ViewBindings.findChildViewById(rootView, id);
      if (labelProjectId == null) {
        break missingId;
      }

      id = R.id.label_project_location;
      CustomTextView labelProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelProjectLocation == null) {
        break missingId;
      }

      id = R.id.label_project_name;
      CustomTextView labelProjectName = ViewBindings.findChildViewById(rootView, id);
      if (labelProjectName == null) {
        break missingId;
      }

      id = R.id.label_project_overview;
      CustomTextView labelProjectOverview = ViewBindings.findChildViewById(rootView, id);
      if (labelProjectOverview == null) {
        break missingId;
      }

      id = R.id.layout_tutorial;
      // Typed only as View because this root is handed as-is to the nested binding rather than
      // used here.
      View layoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorial == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, so the views inside the included tutorial
      // layout are checked there. Any exception it throws propagates directly instead of reaching
      // the missingId error below.
      CreateZoningTutorialLayoutBinding binding_layoutTutorial = CreateZoningTutorialLayoutBinding.bind(layoutTutorial);

      id = R.id.linear_gateway;
      LinearLayout linearGateway = ViewBindings.findChildViewById(rootView, id);
      if (linearGateway == null) {
        break missingId;
      }

      id = R.id.linear_layout_add_echo_genius;
      LinearLayout linearLayoutAddEchoGenius = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddEchoGenius == null) {
        break missingId;
      }

      id = R.id.linear_layout_add_zoning;
      LinearLayout linearLayoutAddZoning = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddZoning == null) {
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

      id = R.id.set_plan_layout;
      LinearLayout setPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPlanLayout == null) {
        break missingId;
      }

      id = R.id.txt_how_it_works;
      CustomTextView txtHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (txtHowItWorks == null) {
        break missingId;
      }

      id = R.id.txt_set_plan;
      CustomTextView txtSetPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPlan == null) {
        break missingId;
      }

      id = R.id.txt_view_echo_genius;
      CustomTextView txtViewEchoGenius = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEchoGenius == null) {
        break missingId;
      }

      id = R.id.txt_view_echo_genius_message;
      CustomTextView txtViewEchoGeniusMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEchoGeniusMessage == null) {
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

      id = R.id.txt_view_project_created_by;
      CustomTextView txtViewProjectCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectCreatedBy == null) {
        break missingId;
      }

      // These ids must match the layout exactly, including their mixed casing such as createdDate
      // and txtView_set_default. A mismatch makes the lookup return null and bind throw.
      id = R.id.txt_view_project_createdDate;
      CustomTextView txtViewProjectCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectCreatedDate == null) {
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

      id = R.id.txtView_set_default;
      CustomTextView txtViewSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSetDefault == null) {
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

      // Reached only when every lookup succeeded. The nested tutorial binding is passed here
      // instead of its raw view.
      return new ProjectOverviewFragmentBinding((RelativeLayout) rootView, btnAddGatewayFloating,
          btnAddUserFloating, cardViewEchoGenius, cardViewZoning, checkboxDefaultProject,
          howItWorksLayout, labelProjectCreated, labelProjectCreatedOn, labelProjectId,
          labelProjectLocation, labelProjectName, labelProjectOverview, binding_layoutTutorial,
          linearGateway, linearLayoutAddEchoGenius, linearLayoutAddZoning, linearUser,
          multipleActionsUp, progressBar, recyclerView, relativeTransparent, setPlanLayout,
          txtHowItWorks, txtSetPlan, txtViewEchoGenius, txtViewEchoGeniusMessage,
          txtViewGatewayDetails, txtViewMyUser, txtViewProjectCreatedBy, txtViewProjectCreatedDate,
          txtViewProjectId, txtViewProjectLocation, txtViewProjectName, txtViewSetDefault,
          txtViewZoneMode, txtViewZoningMessage);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the layout entry rather than a number. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try/catch. A layout that lacks a view
    // fails when bind runs rather than later, when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
