/*
 * Wraps the activity_help layout in a typed holder. inflate builds the view tree and hands its
 * root to bind, which finds the toolbar include and the video RecyclerView, wraps the include in
 * its own binding and stores everything in final fields. bind throws a NullPointerException naming
 * the first required view it cannot find, so a returned instance always holds non-null views.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolBarCrossRightTitleBinding layoutLogo;

  @NonNull
  public final RecyclerView recyclerviewHelpVideo;

  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarCrossRightTitleBinding layoutLogo,
      @NonNull RecyclerView recyclerviewHelpVideo) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
    this.recyclerviewHelpVideo = recyclerviewHelpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build matching layout params without
    // attaching; attaching happens separately through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the first absent
    // view.
    missingId: {
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarCrossRightTitleBinding binding_layoutLogo = ToolBarCrossRightTitleBinding.bind(layoutLogo);

      id = R.id.recyclerview_help_video;
      RecyclerView recyclerviewHelpVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHelpVideo == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityHelpBinding((LinearLayout) rootView, binding_layoutLogo,
          recyclerviewHelpVideo);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
