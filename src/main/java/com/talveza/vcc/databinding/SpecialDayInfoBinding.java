/*
 * Maps the special_day_info layout, whose root is a LinearLayout, onto seven typed child views.
 * inflate loads the layout and hands the root to bind. bind checks each child in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names it. Otherwise it builds
 * an instance whose final fields point at those views.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SpecialDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final Switch switchOnOff;

  @NonNull
  public final CustomTextView txtViewCreatedBy;

  @NonNull
  public final CustomTextView txtViewCreatedOn;

  @NonNull
  public final CustomTextView txtViewName;

  @NonNull
  public final CustomTextView txtViewNumberOfRcGroup;

  @NonNull
  public final CustomTextView txtViewSpecialDayType;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * only stores the references.
   */
  private SpecialDayInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutGroup,
      @NonNull Switch switchOnOff, @NonNull CustomTextView txtViewCreatedBy,
      @NonNull CustomTextView txtViewCreatedOn, @NonNull CustomTextView txtViewName,
      @NonNull CustomTextView txtViewNumberOfRcGroup,
      @NonNull CustomTextView txtViewSpecialDayType) {
    this.rootView = rootView;
    this.layoutGroup = layoutGroup;
    this.switchOnOff = switchOnOff;
    this.txtViewCreatedBy = txtViewCreatedBy;
    this.txtViewCreatedOn = txtViewCreatedOn;
    this.txtViewName = txtViewName;
    this.txtViewNumberOfRcGroup = txtViewNumberOfRcGroup;
    this.txtViewSpecialDayType = txtViewSpecialDayType;
  }

  /**
   * Returns the root passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static SpecialDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; when attachToParent is true the root is added by hand, so
   * parent must then be non-null.
   */
  @NonNull
  public static SpecialDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.special_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if txt_view_name is the only absent view, the four lookups before it succeed, the
   * fifth sets id to R.id.txt_view_name and breaks, and the exception names that resource.
   */
  @NonNull
  public static SpecialDayInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      Switch switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.txt_view_created_by;
      CustomTextView txtViewCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCreatedBy == null) {
        break missingId;
      }

      id = R.id.txt_view_created_on;
      CustomTextView txtViewCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCreatedOn == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.txt_view_number_of_rc_group;
      CustomTextView txtViewNumberOfRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNumberOfRcGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_special_day_type;
      CustomTextView txtViewSpecialDayType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpecialDayType == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup passes; a root of another type
      // throws ClassCastException here.
      return new SpecialDayInfoBinding((LinearLayout) rootView, layoutGroup, switchOnOff,
          txtViewCreatedBy, txtViewCreatedOn, txtViewName, txtViewNumberOfRcGroup,
          txtViewSpecialDayType);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
