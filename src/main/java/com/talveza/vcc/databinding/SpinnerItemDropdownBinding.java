/*
 * Maps the spinner_item_dropdown layout, rooted in a LinearLayout, onto a single CustomTextView
 * found under it by the id txtview_spinner_dropdown. inflate loads the layout and passes the root
 * to bind. bind builds the binding when that view exists and otherwise throws, naming the id.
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
import com.talveza.vcc.customview.CustomTextView;

public final class SpinnerItemDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtviewSpinnerDropdown;

  /**
   * Private, so instances come only from bind after the text view is found.
   */
  private SpinnerItemDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtviewSpinnerDropdown) {
    this.rootView = rootView;
    this.txtviewSpinnerDropdown = txtviewSpinnerDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static SpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when attachToParent is true;
   * parent must then be non-null.
   */
  @NonNull
  public static SpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup, so the only id that can be reported is txtview_spinner_dropdown.
   */
  @NonNull
  public static SpinnerItemDropdownBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtview_spinner_dropdown;
      CustomTextView txtviewSpinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSpinnerDropdown == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup succeeds; a root of another type throws
      // ClassCastException.
      return new SpinnerItemDropdownBinding((LinearLayout) rootView, txtviewSpinnerDropdown);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
