/*
 * Binds the project popup layout: a RelativeLayout root holding a LinearLayout, a ScrollView,
 * three CustomTextViews and a view of any type. The inflate overloads create the layout and pass
 * its root to bind, which callers may also call directly on a root they inflated themselves. bind
 * resolves each child once; if any is absent it stops at the first and throws a
 * NullPointerException naming that id, so a returned object always holds non-null references.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class CustomPopupProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout, so only LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout linearRadio;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewOk;

  @NonNull
  public final View view;

  private CustomPopupProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearRadio, @NonNull ScrollView scrollView,
      @NonNull CustomTextView title, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewOk, @NonNull View view) {
    this.rootView = rootView;
    this.linearRadio = linearRadio;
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
  public static CustomPopupProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below, which
    // keeps the returned root equal to the popup's own root. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.custom_popup_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupProjectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path below can report exactly which view
    // was missing.
    missingId: {
      id = R.id.linear_radio;
      LinearLayout linearRadio = ViewBindings.findChildViewById(rootView, id);
      if (linearRadio == null) {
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

      // Casting needs the root to be a RelativeLayout, otherwise ClassCastException.
      return new CustomPopupProjectBinding((RelativeLayout) rootView, linearRadio, scrollView,
          title, txtViewCancel, txtViewOk, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
