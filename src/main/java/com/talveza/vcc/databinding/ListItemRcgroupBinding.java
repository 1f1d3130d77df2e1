/*
 * Gives typed access to the views of one RC group list item: a checkbox, two images, an inner
 * relative container and five text labels, all under a LinearLayout root. Both inflate methods
 * create the root and pass it to bind, which looks up each child by ID in a fixed order. If every
 * child is present, bind builds the object; if not, it throws, naming the first missing ID. After
 * construction the fields never change.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomTextView;

// list_item_rcgroup
// RC 그룹 항목을 위한 자동 바인딩 클래스
public final class ListItemRcgroupBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckBox chkboxRememberMe;

  @NonNull
  public final ImageView imgViewRcEdit;

  @NonNull
  public final ImageView imgViewRight;

  /**
   * A child container found by ID, distinct from the root view.
   */
  @NonNull
  public final RelativeLayout relativeRcGroup;

  @NonNull
  public final CustomTextView txtViewIduName;

  @NonNull
  public final CustomTextView txtViewIduSystemNumber;

  @NonNull
  public final CustomTextView txtViewOduName;

  @NonNull
  public final CustomTextView txtViewRcName;

  @NonNull
  public final CustomTextView txtViewStatus;

  /**
   * Private, so the only path to an instance is bind, which checks each argument first.
   */
  private ListItemRcgroupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCheckBox chkboxRememberMe, @NonNull ImageView imgViewRcEdit,
      @NonNull ImageView imgViewRight, @NonNull RelativeLayout relativeRcGroup,
      @NonNull CustomTextView txtViewIduName, @NonNull CustomTextView txtViewIduSystemNumber,
      @NonNull CustomTextView txtViewOduName, @NonNull CustomTextView txtViewRcName,
      @NonNull CustomTextView txtViewStatus) {
    this.rootView = rootView;
    this.chkboxRememberMe = chkboxRememberMe;
    this.imgViewRcEdit = imgViewRcEdit;
    this.imgViewRight = imgViewRight;
    this.relativeRcGroup = relativeRcGroup;
    this.txtViewIduName = txtViewIduName;
    this.txtViewIduSystemNumber = txtViewIduSystemNumber;
    this.txtViewOduName = txtViewOduName;
    this.txtViewRcName = txtViewRcName;
    this.txtViewStatus = txtViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRcgroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRcgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.list_item_rcgroup, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRcgroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed check breaks out of this block with id still holding the ID that was tried.
    missingId: {
      id = R.id.chkbox_remember_me;
      // Each lookup returns null when no view below rootView has that ID, which sends control to
      // the error path.
      CustomCheckBox chkboxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (chkboxRememberMe == null) {
        break missingId;
      }

      id = R.id.img_view_rc_edit;
      ImageView imgViewRcEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRcEdit == null) {
        break missingId;
      }

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.relative_rc_group;
      RelativeLayout relativeRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (relativeRcGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_idu_name;
      CustomTextView txtViewIduName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIduName == null) {
        break missingId;
      }

      id = R.id.txt_view_idu_system_number;
      CustomTextView txtViewIduSystemNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIduSystemNumber == null) {
        break missingId;
      }

      id = R.id.txt_view_odu_name;
      CustomTextView txtViewOduName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOduName == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_name;
      CustomTextView txtViewRcName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcName == null) {
        break missingId;
      }

      id = R.id.txt_view_status;
      CustomTextView txtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ListItemRcgroupBinding((LinearLayout) rootView, chkboxRememberMe, imgViewRcEdit,
          imgViewRight, relativeRcGroup, txtViewIduName, txtViewIduSystemNumber, txtViewOduName,
          txtViewRcName, txtViewStatus);
    }
    // For example, a missing status label gives a message naming id/txt_view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
