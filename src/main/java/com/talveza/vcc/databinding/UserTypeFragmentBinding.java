/*
 * Wraps the user type screen layout and exposes its top layout, a RecyclerView and four text views
 * under a RelativeLayout root. Both inflate methods inflate the layout and then delegate to bind,
 * and bind may also be called directly on an inflated view. bind resolves the children in a fixed
 * order and fails on the first required one that is absent. The welcome message view is the only
 * one allowed to be missing; it is stored as null in that case.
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

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * A view binding specific to R.layout.user_type_fragment.
 */
public final class UserTypeFragmentBinding implements ViewBinding {
  /**
   * Top view of the screen, returned by getRoot; the children below were all found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerviewOperatorVideo;

  @NonNull
  public final CustomTextView txtViewAircloudpro;

  @NonNull
  public final CustomTextView txtViewClickInstaller;

  /**
   * Only nullable child, since bind stores the lookup result without checking it; callers must
   * test for null before using it.
   */
  @Nullable
  public final CustomTextView txtViewWelcomeMsg;

  @NonNull
  public final CustomTextView txtViewWelcomeUser;

  private UserTypeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView recyclerviewOperatorVideo,
      @NonNull CustomTextView txtViewAircloudpro, @NonNull CustomTextView txtViewClickInstaller,
      @Nullable CustomTextView txtViewWelcomeMsg, @NonNull CustomTextView txtViewWelcomeUser) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.recyclerviewOperatorVideo = recyclerviewOperatorVideo;
    this.txtViewAircloudpro = txtViewAircloudpro;
    this.txtViewClickInstaller = txtViewClickInstaller;
    this.txtViewWelcomeMsg = txtViewWelcomeMsg;
    this.txtViewWelcomeUser = txtViewWelcomeUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no parent layout params and the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is called separately, so the parent still shapes
    // layout params; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTypeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Required lookups run in field order and break at the first null, so only the earliest
    // missing view is ever reported; e.g. with both the top layout and the RecyclerView absent,
    // the message names layout_top.
    missingId: {
      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerview_operator_video;
      RecyclerView recyclerviewOperatorVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOperatorVideo == null) {
        break missingId;
      }

      id = R.id.txtView_aircloudpro;
      CustomTextView txtViewAircloudpro = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAircloudpro == null) {
        break missingId;
      }

      id = R.id.txtView_click_installer;
      CustomTextView txtViewClickInstaller = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClickInstaller == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      CustomTextView txtViewWelcomeMsg = ViewBindings.findChildViewById(rootView,
          R.id.txt_view_welcome_msg);

      // The optional lookup above leaves id untouched, and it is reassigned here before this
      // check, so a missing welcome-user view is still reported under its own id.
      id = R.id.txt_view_welcome_user;
      CustomTextView txtViewWelcomeUser = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWelcomeUser == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout, or a ClassCastException is
      // thrown after all lookups succeed.
      return new UserTypeFragmentBinding((RelativeLayout) rootView, layoutTop,
          recyclerviewOperatorVideo, txtViewAircloudpro, txtViewClickInstaller, txtViewWelcomeMsg,
          txtViewWelcomeUser);
    }
    // Runs only after a break; the resource name of the stored id makes the exception point at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
