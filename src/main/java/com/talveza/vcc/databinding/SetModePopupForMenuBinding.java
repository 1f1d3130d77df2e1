/*
 * Gives typed access to the views of the set_mode_popup_for_menu layout: eight radio buttons, a
 * radio group, a recycler view, and cancel and save text views, twelve children in all. The
 * inflate overloads hand the layout root to bind. bind looks up each child by ID in a fixed order
 * and builds the binding only once all twelve are found. Unlike SetModePopupBinding it looks for
 * no card_view, so a layout without one still binds here. A child not found ends binding with a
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SetModePopupForMenuBinding implements ViewBinding {
  /**
   * The view bind was handed, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Bound by ID only; nothing in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSave;

  /**
   * Only bind calls this, and only after all twelve lookups returned views, so no field is ever
   * null.
   */
  private SetModePopupForMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioBtnAuto, @NonNull RadioButton radioBtnCool,
      @NonNull RadioButton radioBtnDry, @NonNull RadioButton radioBtnFan,
      @NonNull RadioButton radioBtnHeat, @NonNull RadioButton radioBtndry1,
      @NonNull RadioButton radioBtndry2, @NonNull RadioButton radioBtndry3,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerViewIdus,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewSave) {
    this.rootView = rootView;
    this.radioBtnAuto = radioBtnAuto;
    this.radioBtnCool = radioBtnCool;
    this.radioBtnDry = radioBtnDry;
    this.radioBtnFan = radioBtnFan;
    this.radioBtnHeat = radioBtnHeat;
    this.radioBtndry1 = radioBtndry1;
    this.radioBtndry2 = radioBtndry2;
    this.radioBtndry3 = radioBtndry3;
    this.radioGroup = radioGroup;
    this.recyclerViewIdus = recyclerViewIdus;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSave = txtViewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetModePopupForMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for callers that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetModePopupForMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs, rather
    // than parent. When attachToParent is true the root is added by hand next, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.set_mode_popup_for_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetModePopupForMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the ID that
    // failed.
    missingId: {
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

      // The ID name mixes case, so the layout must use exactly recyclerView_idus for this lookup
      // to succeed.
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

      // Reached only when every lookup found a view; a root that is not a LinearLayout throws
      // ClassCastException in the cast.
      return new SetModePopupForMenuBinding((LinearLayout) rootView, radioBtnAuto, radioBtnCool,
          radioBtnDry, radioBtnFan, radioBtnHeat, radioBtndry1, radioBtndry2, radioBtndry3,
          radioGroup, recyclerViewIdus, txtViewCancel, txtViewSave);
    }
    // If only txt_view_save is absent, all eleven earlier lookups pass and id arrives here as
    // R.id.txt_view_save, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
