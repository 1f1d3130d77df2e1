/*
 * Binds the widgets of the layout_set_point resource to typed final fields. The inflate methods
 * build the tree and pass it to bind, or callers hand an existing tree to bind themselves. bind
 * finds each required id in turn and builds the binding only when none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class LayoutSetPointBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast means this is always the same LinearLayout object
   * that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a view that bind confirmed non-null, assigned once in the constructor.
   */
  @NonNull
  public final CustomButton btnTemperatureMinus;

  @NonNull
  public final CustomButton btnTemperatureMinus2;

  @NonNull
  public final CustomButton btnTemperaturePlus;

  @NonNull
  public final CustomButton btnTemperaturePlus2;

  @NonNull
  public final CardView cardView;

  /**
   * Both image views are as mandatory as the controls: bind fails if either id is absent, even for
   * a caller that never touches them.
   */
  @NonNull
  public final ImageView imgviewTempCool;

  @NonNull
  public final ImageView imgviewTempHeat;

  @NonNull
  public final LinearLayout layoutSetpointDescription;

  @NonNull
  public final LinearLayout layoutTempValue;

  @NonNull
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final Switch switchPower;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSave;

  @NonNull
  public final CustomTextView txtViewTemperature;

  @NonNull
  public final CustomTextView txtViewTemperature2;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * The adjacent CustomButton parameters (minus, minus 2, plus, plus 2) and CustomTextView
   * parameters share types, so a mismatch with the argument order in bind compiles silently but
   * swaps widgets.
   */
  private LayoutSetPointBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnTemperatureMinus, @NonNull CustomButton btnTemperatureMinus2,
      @NonNull CustomButton btnTemperaturePlus, @NonNull CustomButton btnTemperaturePlus2,
      @NonNull CardView cardView, @NonNull ImageView imgviewTempCool,
      @NonNull ImageView imgviewTempHeat, @NonNull LinearLayout layoutSetpointDescription,
      @NonNull LinearLayout layoutTempValue, @NonNull RecyclerView recyclerViewIdus,
      @NonNull RelativeLayout relativeMain, @NonNull Switch switchPower,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewSave,
      @NonNull CustomTextView txtViewTemperature, @NonNull CustomTextView txtViewTemperature2,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.btnTemperatureMinus = btnTemperatureMinus;
    this.btnTemperatureMinus2 = btnTemperatureMinus2;
    this.btnTemperaturePlus = btnTemperaturePlus;
    this.btnTemperaturePlus2 = btnTemperaturePlus2;
    this.cardView = cardView;
    this.imgviewTempCool = imgviewTempCool;
    this.imgviewTempHeat = imgviewTempHeat;
    this.layoutSetpointDescription = layoutSetpointDescription;
    this.layoutTempValue = layoutTempValue;
    this.recyclerViewIdus = recyclerViewIdus;
    this.relativeMain = relativeMain;
    this.switchPower = switchPower;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSave = txtViewSave;
    this.txtViewTemperature = txtViewTemperature;
    this.txtViewTemperature2 = txtViewTemperature2;
    this.txtViewTitle = txtViewTitle;
  }

  /**
   * Returns the tree's top view unchanged, as ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the layout's root layout parameters are dropped.
   */
  @NonNull
  public static LayoutSetPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise the addView call throws.
   */
  @NonNull
  public static LayoutSetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but false keeps the parent's layout parameters on the root while making
    // inflate return the root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_set_point, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated layout, not at the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all seventeen ids below rootView; the lookup order sets which id is reported when
   * more than one is missing.
   */
  @NonNull
  public static LayoutSetPointBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Any break jumps past the return straight to the error path after the block.
    missingId: {
      id = R.id.btn_temperature_minus;
      CustomButton btnTemperatureMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperatureMinus == null) {
        break missingId;
      }

      // id is overwritten before each null test. If btn_temperature_minus_2 is absent, the first
      // lookup succeeds, id already holds R.id.btn_temperature_minus_2 when the break runs, and
      // the message names that id.
      id = R.id.btn_temperature_minus_2;
      CustomButton btnTemperatureMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperatureMinus2 == null) {
        break missingId;
      }

      id = R.id.btn_temperature_plus;
      CustomButton btnTemperaturePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperaturePlus == null) {
        break missingId;
      }

      id = R.id.btn_temperature_plus_2;
      CustomButton btnTemperaturePlus2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTemperaturePlus2 == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgview_temp_cool;
      ImageView imgviewTempCool = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTempCool == null) {
        break missingId;
      }

      id = R.id.imgview_temp_heat;
      ImageView imgviewTempHeat = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTempHeat == null) {
        break missingId;
      }

      id = R.id.layout_setpoint_description;
      LinearLayout layoutSetpointDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetpointDescription == null) {
        break missingId;
      }

      id = R.id.layout_temp_value;
      LinearLayout layoutTempValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempValue == null) {
        break missingId;
      }

      id = R.id.recyclerView_idus;
      RecyclerView recyclerViewIdus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdus == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.switch_power;
      Switch switchPower = ViewBindings.findChildViewById(rootView, id);
      if (switchPower == null) {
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

      id = R.id.txt_view_temperature;
      CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTemperature == null) {
        break missingId;
      }

      id = R.id.txt_view_temperature_2;
      CustomTextView txtViewTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTemperature2 == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Runs only when no lookup failed; a top view that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutSetPointBinding((LinearLayout) rootView, btnTemperatureMinus,
          btnTemperatureMinus2, btnTemperaturePlus, btnTemperaturePlus2, cardView, imgviewTempCool,
          imgviewTempHeat, layoutSetpointDescription, layoutTempValue, recyclerViewIdus,
          relativeMain, switchPower, txtViewCancel, txtViewSave, txtViewTemperature,
          txtViewTemperature2, txtViewTitle);
    }
    // Converts the failing numeric id into its readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
