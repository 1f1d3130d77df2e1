/*
 * Binds the updated project popup: a RelativeLayout root with a RadioGroup, a ScrollView, three
 * CustomTextViews and a view of any type. Inflation through either inflate overload funnels into
 * bind, and bind may also wrap a root inflated elsewhere. Lookups happen once, in field order; the
 * first missing child aborts with a NullPointerException naming its id, so every reference in a
 * returned object is non-null.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class CustomPopupProjectUpdatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewOk;

  /**
   * Declared as View, so any widget class with this id passes the lookup.
   */
  @NonNull
  public final View view;

  private CustomPopupProjectUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGrp, @NonNull ScrollView scrollView, @NonNull CustomTextView title,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewOk,
      @NonNull View view) {
    this.rootView = rootView;
    this.radioGrp = radioGrp;
    this.scrollView = scrollView;
    this.title = title;
    this.txtViewCancel = txtViewCancel;
    this.txtViewOk = txtViewOk;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupProjectUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupProjectUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, then added manually when asked, so the method
    // returns the popup root rather than the parent; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.custom_popup_project_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupProjectUpdatedBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id just looked up, which the code after the block turns
    // into the error message; with two views missing, only the earlier one is named.
    missingId: {
      id = R.id.radio_grp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.txt_view_ok;
      CustomTextView txtViewOk = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOk == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new CustomPopupProjectUpdatedBinding((RelativeLayout) rootView, radioGrp, scrollView,
          title, txtViewCancel, txtViewOk, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
