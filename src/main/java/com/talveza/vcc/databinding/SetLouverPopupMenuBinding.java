/*
 * Binds the set_louver_popup_menu layout to typed fields: eight radio buttons, a radio group, a
 * RecyclerView and three CustomTextViews under a LinearLayout root. The inflate overloads load the
 * layout and hand its root to bind. bind resolves each view by id in declaration order. It either
 * returns a fully populated binding or throws NullPointerException naming the first missing id. No
 * view is optional, so a layout that drops any of them fails when bind runs rather than later,
 * when a field is read.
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

public final class SetLouverPopupMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioBtn4;

  @NonNull
  public final RadioButton radioBtn5;

  @NonNull
  public final RadioButton radioBtn6;

  @NonNull
  public final RadioButton radioBtn7;

  @NonNull
  public final RadioButton radioBtnHigh;

  @NonNull
  public final RadioButton radioBtnLow;

  @NonNull
  public final RadioButton radioBtnMedium;

  @NonNull
  public final RadioButton radioBtnSwing;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Only located here; this class sets no adapter or layout manager, so the caller must supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSaveLouver;

  @NonNull
  public final CustomTextView txtViewTitle;

  private SetLouverPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioBtn4, @NonNull RadioButton radioBtn5,
      @NonNull RadioButton radioBtn6, @NonNull RadioButton radioBtn7,
      @NonNull RadioButton radioBtnHigh, @NonNull RadioButton radioBtnLow,
      @NonNull RadioButton radioBtnMedium, @NonNull RadioButton radioBtnSwing,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerViewIdus,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewSaveLouver,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.radioBtn4 = radioBtn4;
    this.radioBtn5 = radioBtn5;
    this.radioBtn6 = radioBtn6;
    this.radioBtn7 = radioBtn7;
    this.radioBtnHigh = radioBtnHigh;
    this.radioBtnLow = radioBtnLow;
    this.radioBtnMedium = radioBtnMedium;
    this.radioBtnSwing = radioBtnSwing;
    this.radioGroup = radioGroup;
    this.recyclerViewIdus = recyclerViewIdus;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSaveLouver = txtViewSaveLouver;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLouverPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLouverPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated for that parent. Passing false
    // keeps the return value the inflated root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.set_louver_popup_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLouverPopupMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the throw, with id still set to the
    // lookup that failed; lookups after it never run.
    missingId: {
      id = R.id.radio_btn_4;
      RadioButton radioBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn4 == null) {
        break missingId;
      }

      id = R.id.radio_btn_5;
      RadioButton radioBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn5 == null) {
        break missingId;
      }

      id = R.id.radio_btn_6;
      RadioButton radioBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn6 == null) {
        break missingId;
      }

      id = R.id.radio_btn_7;
      RadioButton radioBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn7 == null) {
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

      id = R.id.radio_btn_swing;
      RadioButton radioBtnSwing = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSwing == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView_idus;
      // As with each lookup, the variable's type fixes the generic return of findChildViewById, so
      // a view with this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView recyclerViewIdus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdus == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_save_louver;
      CustomTextView txtViewSaveLouver = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSaveLouver == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // All thirteen views have been found by this point; only the LinearLayout cast of the root
      // can still fail, with ClassCastException.
      return new SetLouverPopupMenuBinding((LinearLayout) rootView, radioBtn4, radioBtn5, radioBtn6,
          radioBtn7, radioBtnHigh, radioBtnLow, radioBtnMedium, radioBtnSwing, radioGroup,
          recyclerViewIdus, txtViewCancel, txtViewSaveLouver, txtViewTitle);
    }
    // Example: with txt_view_save_louver missing, the eleven lookups before it succeed, id is
    // R.id.txt_view_save_louver, and getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
