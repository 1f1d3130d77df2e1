/*
 * Binds one zoning_item_view_row layout: a card, a check box, six images, an options LinearLayout
 * and two text views are all found in bind and stored as final fields. Callers reach it either
 * through inflate, which creates the layout and then calls bind, or by calling bind on a view they
 * already have. Every field is resolved before the constructor runs, so a binding that exists has
 * no null view. Any absent child makes bind throw instead of returning a partial binding.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ZoningItemViewRowBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It must be a LinearLayout, because bind casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgViewCalender;

  @NonNull
  public final ImageView imgViewCool;

  @NonNull
  public final ImageView imgViewFan;

  @NonNull
  public final ImageView imgViewLock;

  @NonNull
  public final ImageView imgViewLouver;

  @NonNull
  public final ImageView imgViewMenu;

  /**
   * An inner LinearLayout found by id, separate from the private root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linearOptions;

  @NonNull
  public final CustomTextView txtViewGatewayName;

  @NonNull
  public final CustomTextView txtViewRcName;

  private ZoningItemViewRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkBox, @NonNull ImageView imgViewCalender, @NonNull ImageView imgViewCool,
      @NonNull ImageView imgViewFan, @NonNull ImageView imgViewLock, @NonNull ImageView imgViewLouver,
      @NonNull ImageView imgViewMenu, @NonNull LinearLayout linearOptions,
      @NonNull CustomTextView txtViewGatewayName, @NonNull CustomTextView txtViewRcName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imgViewCalender = imgViewCalender;
    this.imgViewCool = imgViewCool;
    this.imgViewFan = imgViewFan;
    this.imgViewLock = imgViewLock;
    this.imgViewLouver = imgViewLouver;
    this.imgViewMenu = imgViewMenu;
    this.linearOptions = linearOptions;
    this.txtViewGatewayName = txtViewGatewayName;
    this.txtViewRcName = txtViewRcName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoningItemViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoningItemViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes the root's layout parameters, and the
    // check below adds the view itself. attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.zoning_item_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoningItemViewRowBinding bind(@NonNull View rootView) {
    // The eleven lookups share one id variable that is written just before each search. A break
    // therefore leaves it pointing at the first absent view. For example, if everything up to
    // img_view_lock is present but img_view_louver is not, the loop breaks there and the message
    // names img_view_louver; img_view_menu and the later ids are never searched.
    int id;
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null rather
      // than throwing when there is no match.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_view_calender;
      ImageView imgViewCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalender == null) {
        break missingId;
      }

      id = R.id.img_view_cool;
      ImageView imgViewCool = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCool == null) {
        break missingId;
      }

      id = R.id.img_view_fan;
      ImageView imgViewFan = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFan == null) {
        break missingId;
      }

      id = R.id.img_view_lock;
      ImageView imgViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLock == null) {
        break missingId;
      }

      id = R.id.img_view_louver;
      ImageView imgViewLouver = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLouver == null) {
        break missingId;
      }

      id = R.id.img_view_menu;
      ImageView imgViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMenu == null) {
        break missingId;
      }

      id = R.id.linear_options;
      LinearLayout linearOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearOptions == null) {
        break missingId;
      }

      id = R.id.txt_view_gateway_name;
      CustomTextView txtViewGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayName == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_name;
      CustomTextView txtViewRcName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcName == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. The cast of rootView can still throw if the
      // root is not a LinearLayout.
      return new ZoningItemViewRowBinding((LinearLayout) rootView, cardView, checkBox,
          imgViewCalender, imgViewCool, imgViewFan, imgViewLock, imgViewLouver, imgViewMenu,
          linearOptions, txtViewGatewayName, txtViewRcName);
    }
    // Reached only from a break. getResourceName converts the stored id to its package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
