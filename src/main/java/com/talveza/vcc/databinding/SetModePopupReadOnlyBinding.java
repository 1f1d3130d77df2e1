/*
 * Gives typed access to the views of the set_mode_popup_read_only layout: a card, four radio
 * buttons, a radio group, and ok and title text views, eight children in all. inflate builds the
 * view tree from the layout and passes its root to bind. bind checks each child by ID and
 * constructs the binding only when all are present. It looks for no fan or numbered dry buttons
 * and no cancel text, so the layout does not need them. The first child not found raises a
 * NullPointerException naming its resource.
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

public final class SetModePopupReadOnlyBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, and bind sets it to the view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton radioBtnAuto;

  @NonNull
  public final RadioButton radioBtnCool;

  @NonNull
  public final RadioButton radioBtnDry;

  @NonNull
  public final RadioButton radioBtnHeat;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomTextView txtViewOk;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private, so every instance comes from bind, after all eight lookups succeeded.
   */
  private SetModePopupReadOnlyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RadioButton radioBtnAuto, @NonNull RadioButton radioBtnCool,
      @NonNull RadioButton radioBtnDry, @NonNull RadioButton radioBtnHeat,
      @NonNull RadioGroup radioGroup, @NonNull CustomTextView txtViewOk,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.radioBtnAuto = radioBtnAuto;
    this.radioBtnCool = radioBtnCool;
    this.radioBtnDry = radioBtnDry;
    this.radioBtnHeat = radioBtnHeat;
    this.radioGroup = radioGroup;
    this.txtViewOk = txtViewOk;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetModePopupReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetModePopupReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation because attachToRoot true would make inflate return parent
    // instead of the layout root. Attaching happens in the next step and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.set_mode_popup_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetModePopupReadOnlyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each null lookup breaks out of this block, past the return, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.radio_btn_auto;
      RadioButton radioBtnAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAuto == null) {
        break missingId;
      }

      id = R.id.radio_btn_cool;
      RadioButton radioBtnCool = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCool == null) {
        break missingId;
      }

      id = R.id.radio_btn_dry;
      RadioButton radioBtnDry = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDry == null) {
        break missingId;
      }

      id = R.id.radio_btn_heat;
      RadioButton radioBtnHeat = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHeat == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_ok;
      CustomTextView txtViewOk = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOk == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Every lookup passed; the root must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new SetModePopupReadOnlyBinding((LinearLayout) rootView, cardView, radioBtnAuto,
          radioBtnCool, radioBtnDry, radioBtnHeat, radioGroup, txtViewOk, txtViewTitle);
    }
    // Reached only through a break. If card_view is absent, the very first lookup fails, no other
    // child is checked, and the message names card_view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
