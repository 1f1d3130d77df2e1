/*
 * Gives typed access to the views of the set_power_popup_for_menu layout: a recycler view, a
 * Switch and three text views, five children in all. inflate creates the view tree and hands its
 * root to bind. bind looks up each child by ID and constructs the binding only after all five are
 * found. A child not found ends binding with a NullPointerException naming its resource.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SetPowerPopupForMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final Switch switchViewPower;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewOnOffText;

  @NonNull
  public final CustomTextView txtViewSave;

  /**
   * Private, so bind is the sole caller, and it calls here only once all five lookups returned
   * views.
   */
  private SetPowerPopupForMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewIdus, @NonNull Switch switchViewPower,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewOnOffText,
      @NonNull CustomTextView txtViewSave) {
    this.rootView = rootView;
    this.recyclerViewIdus = recyclerViewIdus;
    this.switchViewPower = switchViewPower;
    this.txtViewCancel = txtViewCancel;
    this.txtViewOnOffText = txtViewOnOffText;
    this.txtViewSave = txtViewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPowerPopupForMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPowerPopupForMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind rather than parent. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.set_power_popup_for_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPowerPopupForMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.recyclerView_idus;
      RecyclerView recyclerViewIdus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdus == null) {
        break missingId;
      }

      id = R.id.switch_view_power;
      // The assignment to Switch casts the found view, so a view with this ID of another type
      // throws ClassCastException here rather than being reported as missing.
      Switch switchViewPower = ViewBindings.findChildViewById(rootView, id);
      if (switchViewPower == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_on_off_text;
      CustomTextView txtViewOnOffText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOnOffText == null) {
        break missingId;
      }

      id = R.id.txt_view_save;
      CustomTextView txtViewSave = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSave == null) {
        break missingId;
      }

      // All five children were found; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new SetPowerPopupForMenuBinding((LinearLayout) rootView, recyclerViewIdus,
          switchViewPower, txtViewCancel, txtViewOnOffText, txtViewSave);
    }
    // If txt_view_on_off_text is absent, the first three lookups pass, id is
    // R.id.txt_view_on_off_text at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
