/*
 * Binds the set_fan_speed_popup layout, which under its LinearLayout root must contain a CardView,
 * seven RadioButtons, one RadioGroup and three CustomTextViews. The inflate overloads create the
 * view tree and hand its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind resolves the twelve children by id, one at a time, and constructs the object only if none
 * is missing, so a returned binding never holds a null view. The first absent id stops the process
 * with a NullPointerException carrying its resource name.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SetFanSpeedPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Each of the seven RadioButton fields comes from its own id and is checked separately in bind,
   * so removing any one button from the layout breaks binding of the whole popup.
   */
  @NonNull
  public final RadioButton radioBtnBrzMediumWind;

  @NonNull
  public final RadioButton radioBtnBrzWind;

  @NonNull
  public final RadioButton radioBtnFansAuto;

  @NonNull
  public final RadioButton radioBtnHSharpWind;

  @NonNull
  public final RadioButton radioBtnHigh;

  @NonNull
  public final RadioButton radioBtnLow;

  @NonNull
  public final RadioButton radioBtnMedium;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSetFanSpeed;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private and reached only from bind, which passes the root plus twelve children after checking
   * each one for null.
   */
  private SetFanSpeedPopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RadioButton radioBtnBrzMediumWind, @NonNull RadioButton radioBtnBrzWind,
      @NonNull RadioButton radioBtnFansAuto, @NonNull RadioButton radioBtnHSharpWind,
      @NonNull RadioButton radioBtnHigh, @NonNull RadioButton radioBtnLow,
      @NonNull RadioButton radioBtnMedium, @NonNull RadioGroup radioGroup,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewSetFanSpeed,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.radioBtnBrzMediumWind = radioBtnBrzMediumWind;
    this.radioBtnBrzWind = radioBtnBrzWind;
    this.radioBtnFansAuto = radioBtnFansAuto;
    this.radioBtnHSharpWind = radioBtnHSharpWind;
    this.radioBtnHigh = radioBtnHigh;
    this.radioBtnLow = radioBtnLow;
    this.radioBtnMedium = radioBtnMedium;
    this.radioGroup = radioGroup;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSetFanSpeed = txtViewSetFanSpeed;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetFanSpeedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetFanSpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value, which bind needs; a true value would
    // return the parent instead. Attaching is done by addView.
    View root = inflater.inflate(R.layout.set_fan_speed_popup, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetFanSpeedPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message. With both radio_btn_low and txt_view_title absent,
      // radio_btn_low is checked first and is the one reported.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.radio_btn_brz_medium_wind;
      RadioButton radioBtnBrzMediumWind = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBrzMediumWind == null) {
        break missingId;
      }

      id = R.id.radio_btn_brz_wind;
      RadioButton radioBtnBrzWind = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBrzWind == null) {
        break missingId;
      }

      id = R.id.radio_btn_fans_auto;
      RadioButton radioBtnFansAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFansAuto == null) {
        break missingId;
      }

      id = R.id.radio_btn_h_sharp_wind;
      RadioButton radioBtnHSharpWind = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHSharpWind == null) {
        break missingId;
      }

      id = R.id.radio_btn_high;
      RadioButton radioBtnHigh = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHigh == null) {
        break missingId;
      }

      id = R.id.radio_btn_low;
      RadioButton radioBtnLow = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnLow == null) {
        break missingId;
      }

      id = R.id.radio_btn_medium;
      RadioButton radioBtnMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMedium == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_set_fan_speed;
      CustomTextView txtViewSetFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSetFanSpeed == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root class throws ClassCastException here,
      // after all twelve lookups have succeeded.
      return new SetFanSpeedPopupBinding((LinearLayout) rootView, cardView, radioBtnBrzMediumWind,
          radioBtnBrzWind, radioBtnFansAuto, radioBtnHSharpWind, radioBtnHigh, radioBtnLow,
          radioBtnMedium, radioGroup, txtViewCancel, txtViewSetFanSpeed, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved name, so a missing radio_btn_fans_auto
    // yields text ending in id/radio_btn_fans_auto.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
