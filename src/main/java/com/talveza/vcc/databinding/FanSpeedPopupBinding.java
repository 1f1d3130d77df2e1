/*
 * Binds the fan_speed_popup layout to public final fields. Its LinearLayout root holds seven
 * RadioButtons, their RadioGroup, a RecyclerView and three CustomTextViews. inflate builds the
 * tree from the layout resource and passes it to bind. bind resolves all twelve children in a
 * fixed order and constructs the binding only once all of them are found, so every field of a
 * returned instance is non-null. A missing child aborts with a NullPointerException carrying that
 * child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class FanSpeedPopupBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Stored separately from the seven buttons; each is found by id anywhere below the root, so the
   * binding itself records no parent-child link between them.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The adapter and layout manager are left to the caller; bind only locates the view.
   */
  @NonNull
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSave;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private FanSpeedPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioBtnBrzMediumWind, @NonNull RadioButton radioBtnBrzWind,
      @NonNull RadioButton radioBtnFansAuto, @NonNull RadioButton radioBtnHSharpWind,
      @NonNull RadioButton radioBtnHigh, @NonNull RadioButton radioBtnLow,
      @NonNull RadioButton radioBtnMedium, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerViewIdus, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewSave, @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.radioBtnBrzMediumWind = radioBtnBrzMediumWind;
    this.radioBtnBrzWind = radioBtnBrzWind;
    this.radioBtnFansAuto = radioBtnFansAuto;
    this.radioBtnHSharpWind = radioBtnHSharpWind;
    this.radioBtnHigh = radioBtnHigh;
    this.radioBtnLow = radioBtnLow;
    this.radioBtnMedium = radioBtnMedium;
    this.radioGroup = radioGroup;
    this.recyclerViewIdus = recyclerViewIdus;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSave = txtViewSave;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanSpeedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached; the caller adds
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanSpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the root picks up parent's layout params without
    // being added twice; the explicit addView below does the attaching, which requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.fan_speed_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanSpeedPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-declaration order and the first miss wins: if both radio_btn_high and
    // txt_view_save are absent, only radio_btn_high is reported, because the block exits at its
    // check before txt_view_save is tried.
    missingId: {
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
      // ViewBindings.findChildViewById searches only the views below rootView, never rootView
      // itself, and returns null if rootView is not a ViewGroup.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView_idus;
      RecyclerView recyclerViewIdus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdus == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_save;
      CustomTextView txtViewSave = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSave == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FanSpeedPopupBinding((LinearLayout) rootView, radioBtnBrzMediumWind,
          radioBtnBrzWind, radioBtnFansAuto, radioBtnHSharpWind, radioBtnHigh, radioBtnLow,
          radioBtnMedium, radioGroup, recyclerViewIdus, txtViewCancel, txtViewSave, txtViewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
