/*
 * Binds the bottom_sheet_fragment layout to typed fields: inflate builds the view tree and hands
 * it to bind, which finds the three required children and stores them with the ConstraintLayout
 * root. Callers get the tree through getRoot and the children through the public final fields,
 * which are set once in the private constructor and never change.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class BottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bottomSheetTitle;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomButton privacyNoticeBtn;

  private BottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bottomSheetTitle, @NonNull CustomTextView description,
      @NonNull CustomButton privacyNoticeBtn) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.description = description;
    this.privacyNoticeBtn = privacyNoticeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding root to it; the single addView below does the attaching, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.bottom_sheet_title;
      CustomTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.privacy_notice_btn;
      CustomButton privacyNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyNoticeBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetFragmentBinding((ConstraintLayout) rootView, bottomSheetTitle,
          description, privacyNoticeBtn);
    }
    // id still holds the last ID tried, so this names the child whose lookup returned null; for
    // example, if the title is found but the description is not, the message names the description
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
