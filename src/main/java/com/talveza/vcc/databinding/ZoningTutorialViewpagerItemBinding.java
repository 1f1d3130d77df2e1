/*
 * Binds one zoning_tutorial_viewpager_item layout: a button, a thumbnail image and the
 * LinearLayout around the add action. The inflate overloads create the layout and pass it to bind.
 * bind finds the three children in a fixed order and throws naming the first that is absent, so a
 * returned binding never holds a null view.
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
import com.talveza.vcc.customview.CustomButton;

public final class ZoningTutorialViewpagerItemBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so this item layout must have a RelativeLayout at
   * its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnAddZoning;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final LinearLayout linearLayoutAddZoning;

  private ZoningTutorialViewpagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAddZoning, @NonNull ImageView imageThumbnail,
      @NonNull LinearLayout linearLayoutAddZoning) {
    this.rootView = rootView;
    this.btnAddZoning = btnAddZoning;
    this.imageThumbnail = imageThumbnail;
    this.linearLayoutAddZoning = linearLayoutAddZoning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoningTutorialViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoningTutorialViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, if any, only sets layout parameters, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zoning_tutorial_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoningTutorialViewpagerItemBinding bind(@NonNull View rootView) {
    // id is written before each of the three lookups. A break therefore leaves it naming the first
    // missing view among btn_add_zoning, imageThumbnail and linear_layout_add_zoning.
    int id;
    missingId: {
      id = R.id.btn_add_zoning;
      CustomButton btnAddZoning = ViewBindings.findChildViewById(rootView, id);
      if (btnAddZoning == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.linear_layout_add_zoning;
      LinearLayout linearLayoutAddZoning = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddZoning == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root of another type then throws
      // ClassCastException, not the missing-view error.
      return new ZoningTutorialViewpagerItemBinding((RelativeLayout) rootView, btnAddZoning,
          imageThumbnail, linearLayoutAddZoning);
    }
    // getResourceName turns the stored id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
