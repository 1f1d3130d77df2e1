/*
 * Binds the selected_floor_pop_up_header layout. The inflate overloads build its view tree and
 * hand the root to bind, which resolves two AppCompatTextView children and one AppCompatImageView
 * child by id. The object then exposes them as public final fields and the LinearLayout root
 * through getRoot. If any of the three ids is absent, bind throws a NullPointerException instead
 * of returning.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class SelectedFloorPopUpHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView labelFloorSelectionType;

  @NonNull
  public final AppCompatImageView popupCloseBtn;

  @NonNull
  public final AppCompatTextView txtViewLabel;

  private SelectedFloorPopUpHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView labelFloorSelectionType,
      @NonNull AppCompatImageView popupCloseBtn, @NonNull AppCompatTextView txtViewLabel) {
    this.rootView = rootView;
    this.labelFloorSelectionType = labelFloorSelectionType;
    this.popupCloseBtn = popupCloseBtn;
    this.txtViewLabel = txtViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFloorPopUpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFloorPopUpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_floor_pop_up_header, parent, false);
    // Requires a non-null parent when attachToParent is true. Since the root was inflated
    // detached, the returned binding wraps the new layout, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFloorPopUpHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView and skips rootView itself, so each of
      // these ids must belong to a descendant of the root.
      id = R.id.label_floor_selection_type;
      AppCompatTextView labelFloorSelectionType = ViewBindings.findChildViewById(rootView, id);
      if (labelFloorSelectionType == null) {
        break missingId;
      }

      id = R.id.popup_close_btn;
      AppCompatImageView popupCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseBtn == null) {
        break missingId;
      }

      id = R.id.txt_view_label;
      AppCompatTextView txtViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLabel == null) {
        break missingId;
      }

      return new SelectedFloorPopUpHeaderBinding((LinearLayout) rootView, labelFloorSelectionType,
          popupCloseBtn, txtViewLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // popup_close_btn is reported by a name ending in id/popup_close_btn rather than by an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
