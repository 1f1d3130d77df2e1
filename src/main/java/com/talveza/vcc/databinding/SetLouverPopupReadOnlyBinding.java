/*
 * Binds the set_louver_popup_read_only layout to typed fields: a card view, three radio buttons, a
 * radio group and two CustomTextViews under a LinearLayout root. Inflation passes the layout root
 * to bind. bind resolves each view by id and returns a binding only when all seven are present;
 * otherwise it throws NullPointerException naming the first missing id.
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

public final class SetLouverPopupReadOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton radioBtnHigh;

  @NonNull
  public final RadioButton radioBtnLow;

  @NonNull
  public final RadioButton radioBtnMedium;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomTextView txtViewOk;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private, so that every instance comes from bind with all fields non-null.
   */
  private SetLouverPopupReadOnlyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RadioButton radioBtnHigh, @NonNull RadioButton radioBtnLow,
      @NonNull RadioButton radioBtnMedium, @NonNull RadioGroup radioGroup,
      @NonNull CustomTextView txtViewOk, @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.radioBtnHigh = radioBtnHigh;
    this.radioBtnLow = radioBtnLow;
    this.radioBtnMedium = radioBtnMedium;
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
  public static SetLouverPopupReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLouverPopupReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind. Attaching then
    // happens by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.set_louver_popup_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLouverPopupReadOnlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block, skipping the return, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The root cast runs only after all seven lookups; a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new SetLouverPopupReadOnlyBinding((LinearLayout) rootView, cardView, radioBtnHigh,
          radioBtnLow, radioBtnMedium, radioGroup, txtViewOk, txtViewTitle);
    }
    // Example: if txt_view_ok is absent, the five lookups before it succeed, and the message names
    // R.id.txt_view_ok by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
