/*
 * Binds the custom_popup_add_zone layout to four required views: an edit text and three text
 * views. inflate builds the tree and passes its root to bind. bind finds each id under the root in
 * a fixed order and wraps the views, with the root cast to LinearLayout, in a final-field
 * instance. The first absent id ends bind with a NullPointerException naming it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

public final class CustomPopupAddZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edTxtTitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewSave;

  private CustomPopupAddZoneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edTxtTitle, @NonNull CustomTextView title,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewSave) {
    this.rootView = rootView;
    this.edTxtTitle = edTxtTitle;
    this.title = title;
    this.txtViewCancel = txtViewCancel;
    this.txtViewSave = txtViewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root stays detached without parent
   * LayoutParams.
   */
  @NonNull
  public static CustomPopupAddZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for LayoutParams. Attaching is a separate addView
   * call, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CustomPopupAddZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_popup_add_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is ed_txt_title, title, txt_view_cancel, txt_view_save. A layout missing both cancel and
   * save reports only txt_view_cancel.
   */
  @NonNull
  public static CustomPopupAddZoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ed_txt_title;
      CustomEditText edTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTxtTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // rootView must be a LinearLayout. The cast runs only once all four views are found, and a
      // mismatch throws ClassCastException.
      return new CustomPopupAddZoneBinding((LinearLayout) rootView, edTxtTitle, title,
          txtViewCancel, txtViewSave);
    }
    // The name is the full resource name, e.g. "com.talveza.vcc:id/txt_view_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
