/*
 * Wraps the rc_group_updated_fragment layout so callers get its eleven required children as typed
 * final fields instead of repeated id lookups. Callers either inflate the layout with one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves each child in a fixed order and builds the object only when every one is present;
 * otherwise it throws, naming the first id it could not find. The binding holds no other state,
 * and getRoot hands back the same RelativeLayout that was bound.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class RcGroupUpdatedFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgViewExpand;

  @NonNull
  public final ImageView imgViewMenu;

  @NonNull
  public final ImageView imgViewTick;

  @NonNull
  public final RelativeLayout linearHeader;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout relativeMoveToZone;

  @NonNull
  public final CustomTextView txtViewMoveToZone;

  @NonNull
  public final CustomTextView txtViewRcGroup;

  @NonNull
  public final CustomTextView txtViewSelectedItem;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private RcGroupUpdatedFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imgViewExpand,
      @NonNull ImageView imgViewMenu, @NonNull ImageView imgViewTick,
      @NonNull RelativeLayout linearHeader, @NonNull LinearLayout linearNoContent,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout relativeMoveToZone,
      @NonNull CustomTextView txtViewMoveToZone, @NonNull CustomTextView txtViewRcGroup,
      @NonNull CustomTextView txtViewSelectedItem) {
    this.rootView = rootView;
    this.container = container;
    this.imgViewExpand = imgViewExpand;
    this.imgViewMenu = imgViewMenu;
    this.imgViewTick = imgViewTick;
    this.linearHeader = linearHeader;
    this.linearNoContent = linearNoContent;
    this.progressBar = progressBar;
    this.relativeMoveToZone = relativeMoveToZone;
    this.txtViewMoveToZone = txtViewMoveToZone;
    this.txtViewRcGroup = txtViewRcGroup;
    this.txtViewSelectedItem = txtViewSelectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGroupUpdatedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupUpdatedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a given parent still supplies layout params
    // while inflate returns the layout's own root rather than the parent; the attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.rc_group_updated_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupUpdatedFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the id of the view that was
    // missing.
    int id;
    // Labeled block: a full match returns from inside it, so the lines after the block run only
    // after a break.
    missingId: {
      id = R.id.container;
      // The lookup's generic type is taken from this assignment, so a view with this id but of
      // another class fails with ClassCastException, not null.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view, so only the earliest one in this order is reported;
      // if container and progress_bar are both absent, the message names container.
      if (container == null) {
        break missingId;
      }

      id = R.id.img_view_expand;
      ImageView imgViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgViewExpand == null) {
        break missingId;
      }

      id = R.id.img_view_menu;
      ImageView imgViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMenu == null) {
        break missingId;
      }

      id = R.id.img_view_tick;
      ImageView imgViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTick == null) {
        break missingId;
      }

      id = R.id.linear_header;
      RelativeLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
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

      id = R.id.relative_move_to_zone;
      LinearLayout relativeMoveToZone = ViewBindings.findChildViewById(rootView, id);
      if (relativeMoveToZone == null) {
        break missingId;
      }

      id = R.id.txt_view_move_to_zone;
      CustomTextView txtViewMoveToZone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoveToZone == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_group;
      CustomTextView txtViewRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_selected_item;
      CustomTextView txtViewSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSelectedItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class fails
      // here with ClassCastException.
      return new RcGroupUpdatedFragmentBinding((RelativeLayout) rootView, container, imgViewExpand,
          imgViewMenu, imgViewTick, linearHeader, linearNoContent, progressBar, relativeMoveToZone,
          txtViewMoveToZone, txtViewRcGroup, txtViewSelectedItem);
    }
    // Turns the int id into its full resource name, e.g. "com.talveza.vcc:id/container", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException even though nothing was dereferenced, so
    // callers that catch by type must expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
