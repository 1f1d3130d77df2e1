/*
 * Binds the rename popup: a LinearLayout root with a CustomEditText and three CustomTextViews. The
 * inflate overloads build the layout and pass its root to bind, which also accepts a root inflated
 * elsewhere. bind finds each child once, in field order, and throws a NullPointerException naming
 * the first id it cannot find, so a returned object never holds a null reference.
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

public final class CustomPopupRenameIduBinding implements ViewBinding {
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

  private CustomPopupRenameIduBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static CustomPopupRenameIduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupRenameIduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent manually, so the returned root is this layout's
    // own; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_popup_rename_idu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupRenameIduBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that breaking from this block leaves the failing id for
    // the message below.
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

      // Unlike the popups rooted in RelativeLayout, the root here must be a LinearLayout or the
      // cast throws ClassCastException.
      return new CustomPopupRenameIduBinding((LinearLayout) rootView, edTxtTitle, title,
          txtViewCancel, txtViewSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
