/*
 * Binds the profile_details_activity layout, whose RelativeLayout root holds an image view, four
 * CustomTextViews, two RecyclerViews, two LinearLayouts, two further RelativeLayouts, a
 * ProgressBar and an included toolbar bound through ToolBarCloseBinding. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up the thirteen ids one by one in a fixed
 * order and throws a NullPointerException naming the first one absent. The private constructor
 * runs only after every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ProfileDetailsActivityBinding implements ViewBinding {
  /**
   * getRoot returns this object; it is the view given to bind, so every bound view sits somewhere
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imgViewProfile;

  /**
   * Built by ToolBarCloseBinding.bind from the view with id R.id.layout_logo; the included
   * layout's own views are reached through this nested binding.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final LinearLayout linearNoFreeGatewayMsg;

  @NonNull
  public final LinearLayout linearNoProjectsMsg;

  /**
   * Declared as RelativeLayout, so in bind the generic result of findChildViewById is cast to this
   * type, and a view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearProjectInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFreeGateway;

  @NonNull
  public final RecyclerView recyclerViewProjects;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final CustomTextView txtViewEmail;

  @NonNull
  public final CustomTextView txtViewGateway;

  @NonNull
  public final CustomTextView txtViewProject;

  @NonNull
  public final CustomTextView txtViewUserName;

  /**
   * Private, with bind as its only caller, so each view argument has already been found before it
   * is stored.
   */
  private ProfileDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imgViewProfile, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull LinearLayout linearNoFreeGatewayMsg, @NonNull LinearLayout linearNoProjectsMsg,
      @NonNull RelativeLayout linearProjectInfo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewFreeGateway, @NonNull RecyclerView recyclerViewProjects,
      @NonNull RelativeLayout relativeProgressBar, @NonNull CustomTextView txtViewEmail,
      @NonNull CustomTextView txtViewGateway, @NonNull CustomTextView txtViewProject,
      @NonNull CustomTextView txtViewUserName) {
    this.rootView = rootView;
    this.imgViewProfile = imgViewProfile;
    this.layoutLogo = layoutLogo;
    this.linearNoFreeGatewayMsg = linearNoFreeGatewayMsg;
    this.linearNoProjectsMsg = linearNoProjectsMsg;
    this.linearProjectInfo = linearProjectInfo;
    this.progressBar = progressBar;
    this.recyclerViewFreeGateway = recyclerViewFreeGateway;
    this.recyclerViewProjects = recyclerViewProjects;
    this.relativeProgressBar = relativeProgressBar;
    this.txtViewEmail = txtViewEmail;
    this.txtViewGateway = txtViewGateway;
    this.txtViewProject = txtViewProject;
    this.txtViewUserName = txtViewUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. Attaching happens only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_view_profile;
      // SimpleDraweeView is Fresco's image view. Assigning to this type throws ClassCastException
      // if the view under this id is of another class.
      SimpleDraweeView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // This is checked as a plain View, so only its presence is tested here before the include is
      // handed to ToolBarCloseBinding.bind.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // This call runs before the remaining eleven lookups, so it happens even when a later id
      // turns out to be missing and bind then throws.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.linear_no_free_gateway_msg;
      LinearLayout linearNoFreeGatewayMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearNoFreeGatewayMsg == null) {
        break missingId;
      }

      id = R.id.linear_no_projects_msg;
      LinearLayout linearNoProjectsMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearNoProjectsMsg == null) {
        break missingId;
      }

      id = R.id.linear_project_info;
      RelativeLayout linearProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearProjectInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_free_gateway;
      RecyclerView recyclerViewFreeGateway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFreeGateway == null) {
        break missingId;
      }

      id = R.id.recycler_view_projects;
      RecyclerView recyclerViewProjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProjects == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_view_email;
      CustomTextView txtViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmail == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway;
      CustomTextView txtViewGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGateway == null) {
        break missingId;
      }

      id = R.id.txt_view_project;
      CustomTextView txtViewProject = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProject == null) {
        break missingId;
      }

      id = R.id.txt_view_user_name;
      CustomTextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share a type
      // (two RecyclerViews, two LinearLayouts, four CustomTextViews), so a swapped pair would
      // still compile.
      return new ProfileDetailsActivityBinding((RelativeLayout) rootView, imgViewProfile,
          binding_layoutLogo, linearNoFreeGatewayMsg, linearNoProjectsMsg, linearProjectInfo,
          progressBar, recyclerViewFreeGateway, recyclerViewProjects, relativeProgressBar,
          txtViewEmail, txtViewGateway, txtViewProject, txtViewUserName);
    }
    // For example, if only txt_view_project is missing, the first eleven lookups pass and id is
    // R.id.txt_view_project at the break, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
