/*
 * Gives typed access to the views of the set_temperature_popup layout: two buttons, a card and
 * five text views, eight children in all. Unlike the other popup bindings, the root is a
 * RelativeLayout, and getRoot returns that type. inflate builds the view tree and passes its root
 * to bind. bind looks up each child by ID in a fixed order and constructs the binding only when
 * all eight are present. The first child not found ends binding with a NullPointerException naming
 * its resource.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class SetTemperaturePopupBinding implements ViewBinding {
  /**
   * The RelativeLayout bind received, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnTemperatureMinus;

  @NonNull
  public final CustomButton btnTemperaturePlus;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSetSave;

  @NonNull
  public final CustomTextView txtViewTempUnit;

  @NonNull
  public final CustomTextView txtViewTemperature;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private, so instances come only from bind, after every lookup returned a view; that keeps all
   * fields non-null.
   */
  private SetTemperaturePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnTemperatureMinus, @NonNull CustomButton btnTemperaturePlus,
      @NonNull CardView cardView, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewSetSave, @NonNull CustomTextView txtViewTempUnit,
      @NonNull CustomTextView txtViewTemperature, @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.btnTemperatureMinus = btnTemperatureMinus;
    this.btnTemperaturePlus = btnTemperaturePlus;
    this.cardView = cardView;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSetSave = txtViewSetSave;
    this.txtViewTempUnit = txtViewTempUnit;
    this.txtViewTemperature = txtViewTemperature;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetTemperaturePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for callers that place the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetTemperaturePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent, which
    // is what bind must receive. A true attachToParent adds the root afterwards and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.set_temperature_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetTemperaturePopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any lookup that returns null breaks out of this block past the return, leaving id at the ID
    // that failed.
    missingId: {
      id = R.id.btn_temperature_minus;
      // The assignment to CustomButton casts the found view, so a view with this ID of another
      // type throws ClassCastException rather than taking the missing-view path.
      CustomButton btnTemperatureMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperatureMinus == null) {
        break missingId;
      }

      id = R.id.btn_temperature_plus;
      CustomButton btnTemperaturePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperaturePlus == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_set_save;
      CustomTextView txtViewSetSave = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSetSave == null) {
        break missingId;
      }

      id = R.id.txt_view_temp_unit;
      CustomTextView txtViewTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTempUnit == null) {
        break missingId;
      }

      id = R.id.txt_view_temperature;
      CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTemperature == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // All eight lookups passed; the root must itself be a RelativeLayout or this cast throws
      // ClassCastException.
      return new SetTemperaturePopupBinding((RelativeLayout) rootView, btnTemperatureMinus,
          btnTemperaturePlus, cardView, txtViewCancel, txtViewSetSave, txtViewTempUnit,
          txtViewTemperature, txtViewTitle);
    }
    // If only btn_temperature_plus is absent, btn_temperature_minus is found first, the next
    // lookup breaks, and id arrives here as R.id.btn_temperature_plus, whose resource name closes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
