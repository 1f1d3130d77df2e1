/*
 * Binds the disclaimer_energy_layout layout: a RelativeLayout root holding three CustomTextView
 * children for accept action, disclaimer text and title. Both inflate methods end in bind, and
 * bind also accepts an already inflated root. It resolves the children once, in a fixed order, and
 * either returns a complete binding or throws naming the first absent view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class DisclaimerEnergyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView txtViewAccept;

  @NonNull
  public final CustomTextView txtViewDisclaimer;

  @NonNull
  public final CustomTextView txtViewTitleDis;

  private DisclaimerEnergyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView txtViewAccept, @NonNull CustomTextView txtViewDisclaimer,
      @NonNull CustomTextView txtViewTitleDis) {
    this.rootView = rootView;
    this.txtViewAccept = txtViewAccept;
    this.txtViewDisclaimer = txtViewDisclaimer;
    this.txtViewTitleDis = txtViewTitleDis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disclaimer_energy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerEnergyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the order accept, disclaimer, title. id is overwritten before each search,
      // so a break leaves it on the failed one, for example R.id.txt_view_disclaimer when only
      // that view is absent.
      id = R.id.txt_view_accept;
      CustomTextView txtViewAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAccept == null) {
        break missingId;
      }

      id = R.id.txt_view_disclaimer;
      CustomTextView txtViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_view_title_dis;
      CustomTextView txtViewTitleDis = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleDis == null) {
        break missingId;
      }

      return new DisclaimerEnergyLayoutBinding((RelativeLayout) rootView, txtViewAccept,
          txtViewDisclaimer, txtViewTitleDis);
    }
    // getResourceName yields a package:type/entry string, so the message reads as Missing required
    // view with ID: followed by a name ending in, for example, id/txt_view_title_dis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
