/*
 * Binds the project-overview popup: a RelativeLayout root with a RadioGroup, a ScrollView, three
 * CustomTextViews and one view of any type. inflate builds the layout and hands the root to bind,
 * and bind can also take a root inflated elsewhere. bind finds every child once by id, in the
 * order the fields are declared, and either returns an object holding them all or throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class CustomPopupForProjectOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tv;

  @NonNull
  public final CustomTextView txtViewOk;

  /**
   * Typed as plain View, so whatever widget carries this id satisfies the lookup; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view;

  private CustomPopupForProjectOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGrp, @NonNull ScrollView scrollView, @NonNull CustomTextView title,
      @NonNull CustomTextView tv, @NonNull CustomTextView txtViewOk, @NonNull View view) {
    this.rootView = rootView;
    this.radioGrp = radioGrp;
    this.scrollView = scrollView;
    this.title = title;
    this.tv = tv;
    this.txtViewOk = txtViewOk;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupForProjectOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupForProjectOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the return value is always this popup's root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_popup_for_project_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupForProjectOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path with
    // id still set to the lookup that failed.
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

      id = R.id.tv;
      CustomTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      return new CustomPopupForProjectOverviewBinding((RelativeLayout) rootView, radioGrp,
          scrollView, title, tv, txtViewOk, view);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
