/*
 * Binds the set_asm_popup_for_menu layout, whose LinearLayout root must hold a RadioGroup, two
 * RadioButtons and three CustomTextViews. Callers get the object either from an inflate overload,
 * which inflates the layout and then calls bind, or from bind directly on an existing tree. bind
 * looks up the six children by id in a fixed order and constructs the object only after every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SetAsmPopupForMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup asmRadiogroup;

  @NonNull
  public final RadioButton radioBtnOff;

  @NonNull
  public final RadioButton radioBtnOn;

  @NonNull
  public final CustomTextView selectedCountOfRgGroup;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSave;

  /**
   * Private, so every instance comes from bind, which leaves all six child fields and the root
   * non-null for the life of the object.
   */
  private SetAsmPopupForMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup asmRadiogroup, @NonNull RadioButton radioBtnOff,
      @NonNull RadioButton radioBtnOn, @NonNull CustomTextView selectedCountOfRgGroup,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewSave) {
    this.rootView = rootView;
    this.asmRadiogroup = asmRadiogroup;
    this.radioBtnOff = radioBtnOff;
    this.radioBtnOn = radioBtnOn;
    this.selectedCountOfRgGroup = selectedCountOfRgGroup;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSave = txtViewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAsmPopupForMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAsmPopupForMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the return value as the new root, which
    // bind needs, while a given parent still provides layout params.
    View root = inflater.inflate(R.layout.set_asm_popup_for_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAsmPopupForMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.asm_radiogroup;
      RadioGroup asmRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (asmRadiogroup == null) {
        break missingId;
      }

      id = R.id.radio_btn_off;
      RadioButton radioBtnOff = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOff == null) {
        break missingId;
      }

      id = R.id.radio_btn_on;
      RadioButton radioBtnOn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOn == null) {
        break missingId;
      }

      // This lookup must match the layout's id exactly, including its mixed case, or bind stops
      // here with the exception below.
      id = R.id.selected_count_of_rgGroup;
      CustomTextView selectedCountOfRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountOfRgGroup == null) {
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

      // The cast requires the root to be a LinearLayout. Any other root class throws
      // ClassCastException here instead of the missing-view exception.
      return new SetAsmPopupForMenuBinding((LinearLayout) rootView, asmRadiogroup, radioBtnOff,
          radioBtnOn, selectedCountOfRgGroup, txtViewCancel, txtViewSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that lacks txt_view_save but holds the other five ids gets past five
    // checks and fails with a message ending in id/txt_view_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
