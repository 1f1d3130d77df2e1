/*
 * Binds a popup layout whose LinearLayout root holds an OK TextView and a message TextView, and
 * exposes that root a second time as dialogRoot. bind looks up btnOk and then tvMessage, throwing
 * a NullPointerException that names the first one missing. On success it returns a binding with
 * every field set.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class LayoutNoZonesCreatedPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView tvMessage;

  private LayoutNoZonesCreatedPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout dialogRoot, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogRoot = dialogRoot;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoZonesCreatedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater never attaches, so it
   * returns the popup root for bind, and addView attaches it afterward.
   */
  @NonNull
  public static LayoutNoZonesCreatedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_zones_created_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoZonesCreatedPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root layout itself is the dialog root.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // The dialogRoot cast has already run at this point. A root that is not a LinearLayout
      // therefore throws ClassCastException before tvMessage is checked, even if tvMessage is
      // missing.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutNoZonesCreatedPopupBinding((LinearLayout) rootView, btnOk, dialogRoot,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
