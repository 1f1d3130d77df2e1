/*
 * Binds the widgets of the layout_set_all resource to typed fields, so callers reach each widget
 * without their own lookups. Callers either use an inflate method, which hands the new tree to
 * bind, or pass an existing tree straight to bind. bind looks up each required child id in a fixed
 * order and calls the private constructor only once all are found, so a returned binding never
 * holds a null view. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. The object keeps no state beyond the final references set at construction.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class LayoutSetAllBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the LinearLayout type depends on the cast in bind,
   * which throws ClassCastException if the tree's top view is any other kind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor with a view that bind has
   * already found non-null, so callers can use these fields without null checks for the life of
   * the binding.
   */
  @NonNull
  public final CustomButton btnTemperatureMinus;

  @NonNull
  public final CustomButton btnTemperaturePlus;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutTempValue;

  @NonNull
  public final RadioButton radioBtnAuto;

  @NonNull
  public final RadioButton radioBtnBrzMediumWind;

  @NonNull
  public final RadioButton radioBtnBrzWind;

  @NonNull
  public final RadioButton radioBtnCool;

  @NonNull
  public final RadioButton radioBtnDry;

  @NonNull
  public final RadioButton radioBtnFan;

  @NonNull
  public final RadioButton radioBtnFansAuto;

  @NonNull
  public final RadioButton radioBtnHSharpWind;

  @NonNull
  public final RadioButton radioBtnHeat;

  @NonNull
  public final RadioButton radioBtnHigh;

  @NonNull
  public final RadioButton radioBtnLow;

  @NonNull
  public final RadioButton radioBtnMedium;

  @NonNull
  public final RadioButton radioBtndry1;

  @NonNull
  public final RadioButton radioBtndry2;

  @NonNull
  public final RadioButton radioBtndry3;

  /**
   * bind looks up the radio groups separately from the radio buttons and never checks which
   * buttons sit inside which group, only that each id exists somewhere below the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroupFanspeed;

  @NonNull
  public final RadioGroup radioGroupFanspeed2;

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
  public final CustomTextView txtViewTitle;

  /**
   * Private, so that instances come only from bind, which has checked every argument. Many
   * parameters share a type, so a reordering here or in bind still compiles but binds views to the
   * wrong fields; the two lists must stay in step.
   */
  private LayoutSetAllBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnTemperatureMinus,
      @NonNull CustomButton btnTemperaturePlus, @NonNull CardView cardView,
      @NonNull LinearLayout layoutTempValue, @NonNull RadioButton radioBtnAuto,
      @NonNull RadioButton radioBtnBrzMediumWind, @NonNull RadioButton radioBtnBrzWind,
      @NonNull RadioButton radioBtnCool, @NonNull RadioButton radioBtnDry,
      @NonNull RadioButton radioBtnFan, @NonNull RadioButton radioBtnFansAuto,
      @NonNull RadioButton radioBtnHSharpWind, @NonNull RadioButton radioBtnHeat,
      @NonNull RadioButton radioBtnHigh, @NonNull RadioButton radioBtnLow,
      @NonNull RadioButton radioBtnMedium, @NonNull RadioButton radioBtndry1,
      @NonNull RadioButton radioBtndry2, @NonNull RadioButton radioBtndry3,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2,
      @NonNull RadioGroup radioGroupFanspeed, @NonNull RadioGroup radioGroupFanspeed2,
      @NonNull RecyclerView recyclerViewIdus, @NonNull RelativeLayout relativeMain,
      @NonNull Switch switchPower, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewSave, @NonNull CustomTextView txtViewTemperature,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.btnTemperatureMinus = btnTemperatureMinus;
    this.btnTemperaturePlus = btnTemperaturePlus;
    this.cardView = cardView;
    this.layoutTempValue = layoutTempValue;
    this.radioBtnAuto = radioBtnAuto;
    this.radioBtnBrzMediumWind = radioBtnBrzMediumWind;
    this.radioBtnBrzWind = radioBtnBrzWind;
    this.radioBtnCool = radioBtnCool;
    this.radioBtnDry = radioBtnDry;
    this.radioBtnFan = radioBtnFan;
    this.radioBtnFansAuto = radioBtnFansAuto;
    this.radioBtnHSharpWind = radioBtnHSharpWind;
    this.radioBtnHeat = radioBtnHeat;
    this.radioBtnHigh = radioBtnHigh;
    this.radioBtnLow = radioBtnLow;
    this.radioBtnMedium = radioBtnMedium;
    this.radioBtndry1 = radioBtndry1;
    this.radioBtndry2 = radioBtndry2;
    this.radioBtndry3 = radioBtndry3;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.radioGroupFanspeed = radioGroupFanspeed;
    this.radioGroupFanspeed2 = radioGroupFanspeed2;
    this.recyclerViewIdus = recyclerViewIdus;
    this.relativeMain = relativeMain;
    this.switchPower = switchPower;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSave = txtViewSave;
    this.txtViewTemperature = txtViewTemperature;
    this.txtViewTitle = txtViewTitle;
  }

  /**
   * Satisfies ViewBinding by returning the top view of the tree that bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout's root layout parameters; use the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static LayoutSetAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static LayoutSetAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent while
    // still returning the inflated root; with true, inflate would return the parent itself, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_set_all, parent, false);
    if (attachToParent) {
      // The view is added by hand after inflation, so root is still the layout's own top view when
      // it reaches bind.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails before the caller
    // receives a binding.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all thirty required ids, including a tree inflated
   * elsewhere. Each lookup searches below rootView, and the lookup order decides which id is
   * reported when several are missing.
   */
  @NonNull
  public static LayoutSetAllBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup leaves the labeled block with a single break, skips the constructor call
    // and falls through to the throw; the success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // id is reassigned before every lookup so that at any break it names the view just searched
      // for. For example, if card_view is absent, the two button lookups succeed, id holds
      // R.id.card_view when the break runs, and the message ends with that entry's name.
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

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_temp_value;
      LinearLayout layoutTempValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempValue == null) {
        break missingId;
      }

      id = R.id.radio_btn_auto;
      RadioButton radioBtnAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAuto == null) {
        break missingId;
      }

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

      id = R.id.radio_btn_heat;
      RadioButton radioBtnHeat = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHeat == null) {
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

      id = R.id.radio_group_2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radio_group_fanspeed;
      RadioGroup radioGroupFanspeed = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFanspeed == null) {
        break missingId;
      }

      id = R.id.radio_group_fanspeed_2;
      RadioGroup radioGroupFanspeed2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFanspeed2 == null) {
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

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast requires the top view itself to
      // be a LinearLayout.
      return new LayoutSetAllBinding((LinearLayout) rootView, btnTemperatureMinus,
          btnTemperaturePlus, cardView, layoutTempValue, radioBtnAuto, radioBtnBrzMediumWind,
          radioBtnBrzWind, radioBtnCool, radioBtnDry, radioBtnFan, radioBtnFansAuto,
          radioBtnHSharpWind, radioBtnHeat, radioBtnHigh, radioBtnLow, radioBtnMedium,
          radioBtndry1, radioBtndry2, radioBtndry3, radioGroup, radioGroup2, radioGroupFanspeed,
          radioGroupFanspeed2, recyclerViewIdus, relativeMain, switchPower, txtViewCancel,
          txtViewSave, txtViewTemperature, txtViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable identifier rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException from bind and from both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
