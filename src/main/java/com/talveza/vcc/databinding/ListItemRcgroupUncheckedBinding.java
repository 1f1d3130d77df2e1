/*
 * Gives typed access to the views of an RC group item in its unchecked form, whose RelativeLayout
 * root is also exposed as the relativeMain field. The inflate methods create the root and hand it
 * to bind, which finds five children by ID and builds the object only when all are present. If any
 * is missing, bind throws, naming the first ID that failed.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomTextView;

// R.layout.list_item_rcgroup_unchecked
public final class ListItemRcgroupUncheckedBinding implements ViewBinding {
  /**
   * Same object as relativeMain; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCheckBox chkboxRememberMe;

  @NonNull
  public final ImageView imgViewRight;

  /**
   * Never looked up by ID; bind assigns it the root itself.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final CustomTextView txtViewOduName;

  @NonNull
  public final CustomTextView txtViewRcName;

  @NonNull
  public final CustomTextView txtViewStatus;

  /**
   * Private; only bind calls it, after its checks pass.
   */
  private ListItemRcgroupUncheckedBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCheckBox chkboxRememberMe, @NonNull ImageView imgViewRight,
      @NonNull RelativeLayout relativeMain, @NonNull CustomTextView txtViewOduName,
      @NonNull CustomTextView txtViewRcName, @NonNull CustomTextView txtViewStatus) {
    this.rootView = rootView;
    this.chkboxRememberMe = chkboxRememberMe;
    this.imgViewRight = imgViewRight;
    this.relativeMain = relativeMain;
    this.txtViewOduName = txtViewOduName;
    this.txtViewRcName = txtViewRcName;
    this.txtViewStatus = txtViewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRcgroupUncheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRcgroupUncheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view passed to bind is the item's own root.
    View root = inflater.inflate(R.layout.list_item_rcgroup_unchecked, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRcgroupUncheckedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Leaving this block by break skips the constructor and reports whatever id holds at that
    // moment.
    missingId: {
      id = R.id.chkbox_remember_me;
      CustomCheckBox chkboxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (chkboxRememberMe == null) {
        break missingId;
      }

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      // The root view itself is the relative_main layout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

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

      // Both the root argument and relativeMain come from the same cast, so a root that is not a
      // RelativeLayout fails earlier, where relativeMain is assigned.
      return new ListItemRcgroupUncheckedBinding((RelativeLayout) rootView, chkboxRememberMe,
          imgViewRight, relativeMain, txtViewOduName, txtViewRcName, txtViewStatus);
    }
    // For example, a missing RC name label gives a message naming id/txt_view_rc_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
