/*
 * Binds the set_louver_popup layout to typed fields. Either inflate overload loads the layout and
 * passes its root to bind. bind looks up a card view, eight radio buttons, a radio group and three
 * CustomTextViews by id in a fixed order, and throws NullPointerException naming the first one
 * absent. All fields are final and set once through the private constructor, so a binding exists
 * only when every view was found. Callers read the public fields directly and add getRoot() to a
 * hierarchy when it was not attached during inflation.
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

public final class SetLouverPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View that was handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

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

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSetLouver;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private, so the only way to get an instance is bind, reached directly or through either
   * inflate, and every field is non-null.
   */
  private SetLouverPopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RadioButton radioBtn4, @NonNull RadioButton radioBtn5, @NonNull RadioButton radioBtn6,
      @NonNull RadioButton radioBtn7, @NonNull RadioButton radioBtnHigh,
      @NonNull RadioButton radioBtnLow, @NonNull RadioButton radioBtnMedium,
      @NonNull RadioButton radioBtnSwing, @NonNull RadioGroup radioGroup,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewSetLouver,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.radioBtn4 = radioBtn4;
    this.radioBtn5 = radioBtn5;
    this.radioBtn6 = radioBtn6;
    this.radioBtn7 = radioBtn7;
    this.radioBtnHigh = radioBtnHigh;
    this.radioBtnLow = radioBtnLow;
    this.radioBtnMedium = radioBtnMedium;
    this.radioBtnSwing = radioBtnSwing;
    this.radioGroup = radioGroup;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSetLouver = txtViewSetLouver;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLouverPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attaching; the root stays
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLouverPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. With true, LayoutInflater
    // returns the parent, and bind must receive the layout's own root to find its views and cast
    // it.
    View root = inflater.inflate(R.layout.set_louver_popup, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null; the root is added
      // as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLouverPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. At any break, id names the view that failed, and every later
    // lookup is skipped.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.radio_btn_4;
      // findChildViewById infers its return type from this variable, so a view with this id of
      // another class throws ClassCastException on assignment instead of reaching the null check.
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

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_set_louver;
      CustomTextView txtViewSetLouver = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSetLouver == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The LinearLayout cast is the last check
      // and throws ClassCastException if the root is another kind of view.
      return new SetLouverPopupBinding((LinearLayout) rootView, cardView, radioBtn4, radioBtn5,
          radioBtn6, radioBtn7, radioBtnHigh, radioBtnLow, radioBtnMedium, radioBtnSwing,
          radioGroup, txtViewCancel, txtViewSetLouver, txtViewTitle);
    }
    // Example: with only radio_btn_swing absent, the eight lookups before it succeed, id is left
    // as R.id.radio_btn_swing, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
