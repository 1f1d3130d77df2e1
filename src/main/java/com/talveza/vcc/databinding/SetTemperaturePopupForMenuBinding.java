/*
 * Wraps the set_temperature_popup_for_menu layout so callers reach its seven named child views
 * through typed final fields. Instances come only from inflate or bind. Inflate builds the view
 * tree from the layout resource and hands its root to bind. Bind finds each required child by id
 * and throws a NullPointerException naming the first one it cannot find. Once built, the binding
 * holds fixed references, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class SetTemperaturePopupForMenuBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnTemperatureMinus;

  @NonNull
  public final CustomButton btnTemperaturePlus;

  @NonNull
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSave;

  @NonNull
  public final CustomTextView txtViewTempUnit;

  @NonNull
  public final CustomTextView txtViewTemperature;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private SetTemperaturePopupForMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnTemperatureMinus, @NonNull CustomButton btnTemperaturePlus,
      @NonNull RecyclerView recyclerViewIdus, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewSave, @NonNull CustomTextView txtViewTempUnit,
      @NonNull CustomTextView txtViewTemperature) {
    this.rootView = rootView;
    this.btnTemperatureMinus = btnTemperatureMinus;
    this.btnTemperaturePlus = btnTemperaturePlus;
    this.recyclerViewIdus = recyclerViewIdus;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSave = txtViewSave;
    this.txtViewTempUnit = txtViewTempUnit;
    this.txtViewTemperature = txtViewTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static SetTemperaturePopupForMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView afterwards, so parent must then be
   * non-null or the call throws. Passing a parent with false still lets the inflater create layout
   * parameters for the root.
   */
  @NonNull
  public static SetTemperaturePopupForMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_temperature_popup_for_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetTemperaturePopupForMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and id keeps the last one tried. If txt_view_cancel and
      // txt_view_save are both absent, the error names txt_view_cancel.
      id = R.id.btn_temperature_minus;
      CustomButton btnTemperatureMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperatureMinus == null) {
        break missingId;
      }

      id = R.id.btn_temperature_plus;
      CustomButton btnTemperaturePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperaturePlus == null) {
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

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new SetTemperaturePopupForMenuBinding((LinearLayout) rootView, btnTemperatureMinus,
          btnTemperaturePlus, recyclerViewIdus, txtViewCancel, txtViewSave, txtViewTempUnit,
          txtViewTemperature);
    }
    // If only btn_temperature_plus is missing, id still holds R.id.btn_temperature_plus when the
    // block is left, and the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
