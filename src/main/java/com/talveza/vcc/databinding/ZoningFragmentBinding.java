/*
 * Wraps the zoning screen layout and exposes four add buttons, a container, four linear sections,
 * a progress bar and two text views under a RelativeLayout root. The inflate methods inflate the
 * layout and hand the result to bind, and bind also accepts a tree inflated elsewhere. bind
 * resolves the twelve children in field order and throws on the first one missing, so a binding
 * only exists with every field non-null. All children are fixed at construction; code that shows
 * or hides sections works on these same view instances.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

/**
 * A view binding specific to R.layout.zoning_fragment.
 */
public final class ZoningFragmentBinding implements ViewBinding {
  /**
   * Top of the zoning layout, returned by getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnAddRcGroup;

  @NonNull
  public final CustomButton btnAddSubZone;

  @NonNull
  public final CustomButton btnAddZone;

  @NonNull
  public final CustomButton btnAddZoneFirstTime;

  /**
   * Container view found by id below the root; it is a separate view from rootView, even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearBottomMove;

  @NonNull
  public final LinearLayout linearModeChange;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewMoveHere;

  private ZoningFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAddRcGroup, @NonNull CustomButton btnAddSubZone,
      @NonNull CustomButton btnAddZone, @NonNull CustomButton btnAddZoneFirstTime,
      @NonNull RelativeLayout container, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearBottomMove, @NonNull LinearLayout linearModeChange,
      @NonNull LinearLayout linearNoContent, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewMoveHere) {
    this.rootView = rootView;
    this.btnAddRcGroup = btnAddRcGroup;
    this.btnAddSubZone = btnAddSubZone;
    this.btnAddZone = btnAddZone;
    this.btnAddZoneFirstTime = btnAddZoneFirstTime;
    this.container = container;
    this.linearBottom = linearBottom;
    this.linearBottomMove = linearBottomMove;
    this.linearModeChange = linearModeChange;
    this.linearNoContent = linearNoContent;
    this.progressBar = progressBar;
    this.txtViewCancel = txtViewCancel;
    this.txtViewMoveHere = txtViewMoveHere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the parent still shapes layout
    // params; with attachToParent true the parent must be non-null or addView cannot run.
    View root = inflater.inflate(R.layout.zoning_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoningFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve required lookups run in field order, each overwriting id before its search; if, say,
    // the tenth (progress_bar) and twelfth (txt_view_move_here) are both missing, the first nine
    // pass, the tenth breaks out and the message names progress_bar only.
    missingId: {
      id = R.id.btn_add_rc_group;
      CustomButton btnAddRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRcGroup == null) {
        break missingId;
      }

      id = R.id.btn_add_sub_zone;
      CustomButton btnAddSubZone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubZone == null) {
        break missingId;
      }

      id = R.id.btn_add_zone;
      CustomButton btnAddZone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddZone == null) {
        break missingId;
      }

      id = R.id.btn_add_zone_first_time;
      CustomButton btnAddZoneFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddZoneFirstTime == null) {
        break missingId;
      }

      // Lookups search the descendants of rootView, so this finds a child with the container id
      // rather than the root itself.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_bottom_move;
      LinearLayout linearBottomMove = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomMove == null) {
        break missingId;
      }

      id = R.id.linear_mode_change;
      LinearLayout linearModeChange = ViewBindings.findChildViewById(rootView, id);
      if (linearModeChange == null) {
        break missingId;
      }

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_move_here;
      CustomTextView txtViewMoveHere = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoveHere == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the passed view is of
      // another type, even after every child was found.
      return new ZoningFragmentBinding((RelativeLayout) rootView, btnAddRcGroup, btnAddSubZone,
          btnAddZone, btnAddZoneFirstTime, container, linearBottom, linearBottomMove,
          linearModeChange, linearNoContent, progressBar, txtViewCancel, txtViewMoveHere);
    }
    // Reached only through a break, so id holds the first missing view; its resource name makes
    // the NullPointerException message point to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
