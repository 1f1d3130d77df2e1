/*
 * Gives typed access to the views of the set_mode_popup layout: a card, eight radio buttons, a
 * radio group and three text views, each held in a final field. Both inflate overloads turn the
 * layout into views and pass its root to bind. bind finds every required child by ID before
 * calling the private constructor, so an instance only exists with all thirteen children present.
 * The first child not found stops binding with a NullPointerException that names its resource. A
 * root that is not a LinearLayout fails the cast in bind.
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

public final class SetModePopupBinding implements ViewBinding {
  /**
   * The layout's own root view, private and reachable only through getRoot; bind stores here the
   * very view it was given, cast to LinearLayout.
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
  public final RadioButton radioBtnFan;

  @NonNull
  public final RadioButton radioBtnHeat;

  @NonNull
  public final RadioButton radioBtndry1;

  @NonNull
  public final RadioButton radioBtndry2;

  @NonNull
  public final RadioButton radioBtndry3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewChangeMode;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private so that bind is the only caller, and bind gets here only after every lookup returned a
   * view, which is what keeps the non-null annotations on the fields true.
   */
  private SetModePopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RadioButton radioBtnAuto, @NonNull RadioButton radioBtnCool,
      @NonNull RadioButton radioBtnDry, @NonNull RadioButton radioBtnFan,
      @NonNull RadioButton radioBtnHeat, @NonNull RadioButton radioBtndry1,
      @NonNull RadioButton radioBtndry2, @NonNull RadioButton radioBtndry3,
      @NonNull RadioGroup radioGroup, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewChangeMode, @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.radioBtnAuto = radioBtnAuto;
    this.radioBtnCool = radioBtnCool;
    this.radioBtnDry = radioBtnDry;
    this.radioBtnFan = radioBtnFan;
    this.radioBtnHeat = radioBtnHeat;
    this.radioBtndry1 = radioBtndry1;
    this.radioBtndry2 = radioBtndry2;
    this.radioBtndry3 = radioBtndry3;
    this.radioGroup = radioGroup;
    this.txtViewCancel = txtViewCancel;
    this.txtViewChangeMode = txtViewChangeMode;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root can take layout params from it, but with attachToRoot
    // false. With true, LayoutInflater would return parent rather than the layout root, and bind
    // must receive the layout root. Any attaching is done in the next step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.set_mode_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetModePopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end, with id
    // still set to the ID that was just tried.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when none of them has the ID.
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

      id = R.id.radio_btn_fan;
      RadioButton radioBtnFan = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFan == null) {
        break missingId;
      }

      id = R.id.radio_btn_heat;
      RadioButton radioBtnHeat = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHeat == null) {
        break missingId;
      }

      id = R.id.radio_btndry1;
      RadioButton radioBtndry1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtndry1 == null) {
        break missingId;
      }

      id = R.id.radio_btndry2;
      RadioButton radioBtndry2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtndry2 == null) {
        break missingId;
      }

      id = R.id.radio_btndry3;
      RadioButton radioBtndry3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtndry3 == null) {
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

      id = R.id.txt_view_change_mode;
      CustomTextView txtViewChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewChangeMode == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast requires the bound root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new SetModePopupBinding((LinearLayout) rootView, cardView, radioBtnAuto, radioBtnCool,
          radioBtnDry, radioBtnFan, radioBtnHeat, radioBtndry1, radioBtndry2, radioBtndry3,
          radioGroup, txtViewCancel, txtViewChangeMode, txtViewTitle);
    }
    // Reached only by a break. If radio_btn_cool and radio_group were both absent, the lookups
    // stop at radio_btn_cool, so id is R.id.radio_btn_cool and the message ends with its resource
    // name; the later absence goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
