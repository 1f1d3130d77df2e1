/*
 * Holds typed references to the views of the activity_floor_selection layout, so screen code can
 * reach them without repeated lookups. Callers either inflate the layout, which then delegates to
 * bind, or call bind on a view tree that already exists. bind finds the RelativeLayout and the two
 * nested sections by ID and wraps each section in its own binding. It returns an instance only
 * when every reference was found; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class ActivityFloorSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerTreview;

  @NonNull
  public final FloorListItemLayoutBinding layoutHeader;

  @NonNull
  public final ToolBarCrossRightTitleBinding layoutLogo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityFloorSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerTreview, @NonNull FloorListItemLayoutBinding layoutHeader,
      @NonNull ToolBarCrossRightTitleBinding layoutLogo) {
    this.rootView = rootView;
    this.containerTreview = containerTreview;
    this.layoutHeader = layoutHeader;
    this.layoutLogo = layoutLogo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout parameters; attaching happens
    // through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_floor_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloorSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A break leaves this block while id still holds the ID being tried, so the throw names that
    // view. For example, if layout_header is absent, the message ends with its full resource name
    // and layout_logo is never checked.
    missingId: {
      id = R.id.container_treview;
      RelativeLayout containerTreview = ViewBindings.findChildViewById(rootView, id);
      if (containerTreview == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      FloorListItemLayoutBinding binding_layoutHeader = FloorListItemLayoutBinding.bind(layoutHeader);

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarCrossRightTitleBinding binding_layoutLogo = ToolBarCrossRightTitleBinding.bind(layoutLogo);

      // The cast requires the top element of the layout to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new ActivityFloorSelectionBinding((LinearLayout) rootView, containerTreview,
          binding_layoutHeader, binding_layoutLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
