/*
 * Binds the views of the main installer dashboard layout, whose root is a RelativeLayout, to typed
 * fields. inflate creates the tree and calls bind. bind looks up twenty-three child views by id in
 * field order: twenty-one are required, and two user labels are optional. The first required view
 * that is missing aborts binding with a NullPointerException naming its id. Optional views are
 * stored as found, possibly null. The floating buttons and the menu are types from the com.getbase
 * floatingactionbutton library, so the layout must declare those exact classes for the typed
 * assignments in bind to succeed.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class InstallerDashboardMainFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to RelativeLayout, so getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's FloatingActionButton. In this layout, btn_add_gateway must be that
   * class, whereas InstallerDashboardFragmentBinding types the same id as ImageButton.
   */
  @NonNull
  public final FloatingActionButton btnAddGateway;

  /**
   * Required plain ImageButton, alongside the separate floating variant btnAddProjectFloating
   * below.
   */
  @NonNull
  public final ImageButton btnAddProject;

  @NonNull
  public final FloatingActionButton btnAddProjectFloating;

  @NonNull
  public final ImageButton btnAddUser;

  @NonNull
  public final FloatingActionButton btnAddUserFloating;

  /**
   * Required, as is labelAddProjectHiddenDesc, unlike the two user labels that follow.
   */
  @NonNull
  public final CustomTextView labelAddProjectHid;

  @NonNull
  public final CustomTextView labelAddProjectHiddenDesc;

  /**
   * Optional, like labelAddUserHiddenDesc: null whenever the layout lacks label_add_user_hid, so
   * callers must check before use.
   */
  @Nullable
  public final CustomTextView labelAddUserHid;

  @Nullable
  public final CustomTextView labelAddUserHiddenDesc;

  @NonNull
  public final LinearLayout linearAddProject;

  @NonNull
  public final LinearLayout linearAddUser;

  @NonNull
  public final LinearLayout linearGateway;

  @NonNull
  public final LinearLayout linearMyProject;

  @NonNull
  public final LinearLayout linearMyUser;

  @NonNull
  public final LinearLayout linearProject;

  @NonNull
  public final LinearLayout linearUser;

  /**
   * Menu of floating actions; required, so bind fails if multiple_actions_up is absent.
   */
  @NonNull
  public final FloatingActionsMenu multipleActionsUp;

  /**
   * Required list view; bind only checks that it exists and sets nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeTransfarent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView txtViewGatewayDetails;

  @NonNull
  public final CustomTextView txtViewMyProject;

  @NonNull
  public final CustomTextView txtViewMyUser;

  private InstallerDashboardMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddGateway, @NonNull ImageButton btnAddProject,
      @NonNull FloatingActionButton btnAddProjectFloating, @NonNull ImageButton btnAddUser,
      @NonNull FloatingActionButton btnAddUserFloating,
      @NonNull CustomTextView labelAddProjectHid,
      @NonNull CustomTextView labelAddProjectHiddenDesc, @Nullable CustomTextView labelAddUserHid,
      @Nullable CustomTextView labelAddUserHiddenDesc, @NonNull LinearLayout linearAddProject,
      @NonNull LinearLayout linearAddUser, @NonNull LinearLayout linearGateway,
      @NonNull LinearLayout linearMyProject, @NonNull LinearLayout linearMyUser,
      @NonNull LinearLayout linearProject, @NonNull LinearLayout linearUser,
      @NonNull FloatingActionsMenu multipleActionsUp, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeTransfarent, @NonNull ScrollView scrollView,
      @NonNull CustomTextView txtViewGatewayDetails, @NonNull CustomTextView txtViewMyProject,
      @NonNull CustomTextView txtViewMyUser) {
    this.rootView = rootView;
    this.btnAddGateway = btnAddGateway;
    this.btnAddProject = btnAddProject;
    this.btnAddProjectFloating = btnAddProjectFloating;
    this.btnAddUser = btnAddUser;
    this.btnAddUserFloating = btnAddUserFloating;
    this.labelAddProjectHid = labelAddProjectHid;
    this.labelAddProjectHiddenDesc = labelAddProjectHiddenDesc;
    this.labelAddUserHid = labelAddUserHid;
    this.labelAddUserHiddenDesc = labelAddUserHiddenDesc;
    this.linearAddProject = linearAddProject;
    this.linearAddUser = linearAddUser;
    this.linearGateway = linearGateway;
    this.linearMyProject = linearMyProject;
    this.linearMyUser = linearMyUser;
    this.linearProject = linearProject;
    this.linearUser = linearUser;
    this.multipleActionsUp = multipleActionsUp;
    this.recyclerView = recyclerView;
    this.relativeTransfarent = relativeTransfarent;
    this.scrollView = scrollView;
    this.txtViewGatewayDetails = txtViewGatewayDetails;
    this.txtViewMyProject = txtViewMyProject;
    this.txtViewMyUser = txtViewMyUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallerDashboardMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout params from the layout file are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallerDashboardMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own RelativeLayout root, which bind
    // casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.installer_dashboard_main_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallerDashboardMainFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // optional views may be null.
    int id;
    missingId: {
      // Checks run in field order. If btn_add_gateway and txt_view_my_user were both missing, the
      // message would name btn_add_gateway, and only after that was restored would the next bind
      // report txt_view_my_user.
      id = R.id.btn_add_gateway;
      FloatingActionButton btnAddGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGateway == null) {
        break missingId;
      }

      id = R.id.btn_add_project;
      ImageButton btnAddProject = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProject == null) {
        break missingId;
      }

      id = R.id.btn_add_project_floating;
      // The lookup result is cast to FloatingActionButton on assignment; a view of another class
      // with this id throws ClassCastException instead of the missing-id error.
      FloatingActionButton btnAddProjectFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProjectFloating == null) {
        break missingId;
      }

      id = R.id.btn_add_user;
      ImageButton btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.btn_add_user_floating;
      FloatingActionButton btnAddUserFloating = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUserFloating == null) {
        break missingId;
      }

      id = R.id.label_add_project_hid;
      CustomTextView labelAddProjectHid = ViewBindings.findChildViewById(rootView, id);
      if (labelAddProjectHid == null) {
        break missingId;
      }

      id = R.id.label_add_project_hidden_desc;
      CustomTextView labelAddProjectHiddenDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelAddProjectHiddenDesc == null) {
        break missingId;
      }

      // Optional lookups skip the null check and leave id holding label_add_project_hidden_desc.
      // That stale value is never reported, because the next required check overwrites id before
      // any break.
      CustomTextView labelAddUserHid = ViewBindings.findChildViewById(rootView,
          R.id.label_add_user_hid);

      CustomTextView labelAddUserHiddenDesc = ViewBindings.findChildViewById(rootView,
          R.id.label_add_user_hidden_desc);

      // Required checks resume here; all seven LinearLayout containers that follow must be
      // present.
      id = R.id.linear_add_project;
      LinearLayout linearAddProject = ViewBindings.findChildViewById(rootView, id);
      if (linearAddProject == null) {
        break missingId;
      }

      id = R.id.linear_add_user;
      LinearLayout linearAddUser = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUser == null) {
        break missingId;
      }

      id = R.id.linear_gateway;
      LinearLayout linearGateway = ViewBindings.findChildViewById(rootView, id);
      if (linearGateway == null) {
        break missingId;
      }

      id = R.id.linear_my_project;
      LinearLayout linearMyProject = ViewBindings.findChildViewById(rootView, id);
      if (linearMyProject == null) {
        break missingId;
      }

      id = R.id.linear_my_user;
      LinearLayout linearMyUser = ViewBindings.findChildViewById(rootView, id);
      if (linearMyUser == null) {
        break missingId;
      }

      id = R.id.linear_project;
      LinearLayout linearProject = ViewBindings.findChildViewById(rootView, id);
      if (linearProject == null) {
        break missingId;
      }

      id = R.id.linear_user;
      LinearLayout linearUser = ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      id = R.id.multiple_actions_up;
      // Same typing rule as the floating buttons: multiple_actions_up must be declared as the
      // library's FloatingActionsMenu.
      FloatingActionsMenu multipleActionsUp = ViewBindings.findChildViewById(rootView, id);
      if (multipleActionsUp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view must resolve to a RecyclerView; a different view class with this id fails
      // with ClassCastException rather than the missing-id message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_transfarent;
      RelativeLayout relativeTransfarent = ViewBindings.findChildViewById(rootView, id);
      if (relativeTransfarent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_details;
      CustomTextView txtViewGatewayDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayDetails == null) {
        break missingId;
      }

      id = R.id.txt_view_my_project;
      CustomTextView txtViewMyProject = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyProject == null) {
        break missingId;
      }

      id = R.id.txt_view_my_user;
      CustomTextView txtViewMyUser = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyUser == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new InstallerDashboardMainFragmentBinding((RelativeLayout) rootView, btnAddGateway,
          btnAddProject, btnAddProjectFloating, btnAddUser, btnAddUserFloating,
          labelAddProjectHid, labelAddProjectHiddenDesc, labelAddUserHid, labelAddUserHiddenDesc,
          linearAddProject, linearAddUser, linearGateway, linearMyProject, linearMyUser,
          linearProject, linearUser, multipleActionsUp, recyclerView, relativeTransfarent,
          scrollView, txtViewGatewayDetails, txtViewMyProject, txtViewMyUser);
    }
    // Converts the int id into its full resource name for the message, such as
    // com.talveza.vcc:id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
