/*
 * Binds the installer dashboard layout's views to typed fields. inflate creates the tree and
 * passes its root to bind. bind requires the three image buttons and accepts the nine text views
 * as null when the inflated layout does not contain them. Only a missing button stops binding,
 * with a NullPointerException naming its id. Callers must null-check each @Nullable field before
 * use.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class InstallerDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final CustomTextView addNewProjectWithGatewayDesc;

  /**
   * Required: bind throws rather than build the object when btn_add_gateway is absent.
   */
  @NonNull
  public final ImageButton btnAddGateway;

  @NonNull
  public final ImageButton btnAddProject;

  @NonNull
  public final ImageButton btnAddUser;

  @Nullable
  public final CustomTextView labelStep1;

  @Nullable
  public final CustomTextView labelStep2;

  @Nullable
  public final CustomTextView labelStep3;

  @Nullable
  public final CustomTextView strtAddingGateway;

  @Nullable
  public final CustomTextView strtAddingGatewayDesc;

  @Nullable
  public final CustomTextView strtAddingProjectWithNewGateway;

  @Nullable
  public final CustomTextView strtAddingUser;

  @Nullable
  public final CustomTextView strtAddingUserDesc;

  private InstallerDashboardFragmentBinding(@NonNull LinearLayout rootView,
      @Nullable CustomTextView addNewProjectWithGatewayDesc, @NonNull ImageButton btnAddGateway,
      @NonNull ImageButton btnAddProject, @NonNull ImageButton btnAddUser,
      @Nullable CustomTextView labelStep1, @Nullable CustomTextView labelStep2,
      @Nullable CustomTextView labelStep3, @Nullable CustomTextView strtAddingGateway,
      @Nullable CustomTextView strtAddingGatewayDesc,
      @Nullable CustomTextView strtAddingProjectWithNewGateway,
      @Nullable CustomTextView strtAddingUser,
      @Nullable CustomTextView strtAddingUserDesc) {
    this.rootView = rootView;
    this.addNewProjectWithGatewayDesc = addNewProjectWithGatewayDesc;
    this.btnAddGateway = btnAddGateway;
    this.btnAddProject = btnAddProject;
    this.btnAddUser = btnAddUser;
    this.labelStep1 = labelStep1;
    this.labelStep2 = labelStep2;
    this.labelStep3 = labelStep3;
    this.strtAddingGateway = strtAddingGateway;
    this.strtAddingGatewayDesc = strtAddingGatewayDesc;
    this.strtAddingProjectWithNewGateway = strtAddingProjectWithNewGateway;
    this.strtAddingUser = strtAddingUser;
    this.strtAddingUserDesc = strtAddingUserDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallerDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so root layout params from the layout file are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallerDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's root, not the parent; attaching, if
    // asked, is done by hand below.
    View root = inflater.inflate(R.layout.installer_dashboard_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallerDashboardFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // optional views may be null.
    int id;
    missingId: {
      // Optional lookups pass the id directly and leave id untouched, so a later required failure
      // always reports its own id, never an optional one.
      CustomTextView addNewProjectWithGatewayDesc = ViewBindings.findChildViewById(rootView,
          R.id.add_new_project_with_gateway_desc);

      // First required check; if btn_add_gateway is absent, the throw reports it even though the
      // optional view above was already looked up.
      id = R.id.btn_add_gateway;
      ImageButton btnAddGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGateway == null) {
        break missingId;
      }

      id = R.id.btn_add_project;
      ImageButton btnAddProject = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProject == null) {
        break missingId;
      }

      id = R.id.btn_add_user;
      ImageButton btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      // The three step labels are optional, and each may be null independently of the others.
      CustomTextView labelStep1 = ViewBindings.findChildViewById(rootView, R.id.label_step_1);

      CustomTextView labelStep2 = ViewBindings.findChildViewById(rootView, R.id.label_step_2);

      CustomTextView labelStep3 = ViewBindings.findChildViewById(rootView, R.id.label_step_3);

      CustomTextView strtAddingGateway = ViewBindings.findChildViewById(rootView,
          R.id.strt_adding_gateway);

      CustomTextView strtAddingGatewayDesc = ViewBindings.findChildViewById(rootView,
          R.id.strt_adding_gateway_desc);

      CustomTextView strtAddingProjectWithNewGateway = ViewBindings.findChildViewById(rootView,
          R.id.strt_adding_project_with_new_gateway);

      CustomTextView strtAddingUser = ViewBindings.findChildViewById(rootView,
          R.id.strt_adding_user);

      CustomTextView strtAddingUserDesc = ViewBindings.findChildViewById(rootView,
          R.id.strt_adding_user_desc);

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new InstallerDashboardFragmentBinding((LinearLayout) rootView,
          addNewProjectWithGatewayDesc, btnAddGateway, btnAddProject, btnAddUser, labelStep1,
          labelStep2, labelStep3, strtAddingGateway, strtAddingGatewayDesc,
          strtAddingProjectWithNewGateway, strtAddingUser, strtAddingUserDesc);
    }
    // Resolves the int id to its resource name, for example com.talveza.vcc:id/btn_add_user, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
