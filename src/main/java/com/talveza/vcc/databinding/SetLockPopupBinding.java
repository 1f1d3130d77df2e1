/*
 * Binds the set_lock_popup layout, whose LinearLayout root must contain a CardView, a
 * RelativeLayout, six Switch toggles and two CustomTextViews. Either an inflate overload creates
 * the tree and passes its root to bind, or bind is called on an existing tree. In both cases bind
 * resolves the ten children by id in a fixed order. It constructs the object only if every lookup
 * returns a view, and otherwise throws a NullPointerException naming the first id not found.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SetLockPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout relativeMain;

  /**
   * The Switch fields are android.widget.Switch. If the layout puts a view of another class under
   * one of these ids, the assignment in bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final Switch switchFan;

  @NonNull
  public final Switch switchLockAll;

  @NonNull
  public final Switch switchLouver;

  @NonNull
  public final Switch switchMode;

  @NonNull
  public final Switch switchOnOff;

  @NonNull
  public final Switch switchTemperature;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private, so instances exist only after bind has checked all ten children for null.
   */
  private SetLockPopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout relativeMain, @NonNull Switch switchFan,
      @NonNull Switch switchLockAll, @NonNull Switch switchLouver, @NonNull Switch switchMode,
      @NonNull Switch switchOnOff, @NonNull Switch switchTemperature,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeMain = relativeMain;
    this.switchFan = switchFan;
    this.switchLockAll = switchLockAll;
    this.switchLouver = switchLouver;
    this.switchMode = switchMode;
    this.switchOnOff = switchOnOff;
    this.switchTemperature = switchTemperature;
    this.txtViewCancel = txtViewCancel;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's root, not the parent. Attaching
    // follows through addView.
    View root = inflater.inflate(R.layout.set_lock_popup, parent, false);
    // Needs a non-null parent in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLockPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example of the order: if both switch_mode and txt_view_cancel are absent, switch_mode
      // comes earlier and is the id reported.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.switch_fan;
      Switch switchFan = ViewBindings.findChildViewById(rootView, id);
      if (switchFan == null) {
        break missingId;
      }

      id = R.id.switch_lock_all;
      Switch switchLockAll = ViewBindings.findChildViewById(rootView, id);
      if (switchLockAll == null) {
        break missingId;
      }

      id = R.id.switch_louver;
      Switch switchLouver = ViewBindings.findChildViewById(rootView, id);
      if (switchLouver == null) {
        break missingId;
      }

      id = R.id.switch_mode;
      Switch switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      Switch switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.switch_temperature;
      Switch switchTemperature = ViewBindings.findChildViewById(rootView, id);
      if (switchTemperature == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the type that getRoot returns.
      return new SetLockPopupBinding((LinearLayout) rootView, cardView, relativeMain, switchFan,
          switchLockAll, switchLouver, switchMode, switchOnOff, switchTemperature, txtViewCancel,
          txtViewTitle);
    }
    // The name is resolved only on failure, so a successful bind never touches the resources. The
    // message ends in the id's entry name, such as id/switch_louver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
