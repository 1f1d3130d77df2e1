/*
 * Binds the set_fan_speed_popup_read_only layout: a LinearLayout root holding a CardView, three
 * RadioButtons, a RadioGroup and two CustomTextViews. Compared with SetFanSpeedPopupBinding, it
 * requires only the high, low and medium buttons. It also expects txt_view_ok where that class
 * expects txt_view_cancel and txt_view_set_fan_speed. The inflate overloads create the tree and
 * pass its root to bind, which resolves the seven children by id and returns the object only when
 * all are found, otherwise throwing a NullPointerException that names the first missing id.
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

public final class SetFanSpeedPopupReadOnlyBinding implements ViewBinding {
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
   * Private. bind is the only caller and passes the root with seven checked children.
   */
  private SetFanSpeedPopupReadOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull RadioButton radioBtnHigh,
      @NonNull RadioButton radioBtnLow, @NonNull RadioButton radioBtnMedium,
      @NonNull RadioGroup radioGroup, @NonNull CustomTextView txtViewOk,
      @NonNull CustomTextView txtViewTitle) {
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
  public static SetFanSpeedPopupReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and the attach branch is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetFanSpeedPopupReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not the parent, as the value passed to bind. A given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.set_fan_speed_popup_read_only, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetFanSpeedPopupReadOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Only these three buttons are looked up. A layout that also has further buttons still
      // binds, since bind ignores views it does not ask for.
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

      // Reached once all seven lookups succeed; the cast then requires a LinearLayout root.
      return new SetFanSpeedPopupReadOnlyBinding((LinearLayout) rootView, cardView, radioBtnHigh,
          radioBtnLow, radioBtnMedium, radioGroup, txtViewOk, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
