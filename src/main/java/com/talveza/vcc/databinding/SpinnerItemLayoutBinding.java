/*
 * Maps the spinner_item_layout layout, rooted in a RelativeLayout, onto one CustomTextView with
 * the id txtView_spinner. inflate loads the layout and passes the root to bind. bind either
 * returns a binding holding that view or throws, naming the id it could not find.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView txtViewSpinner;

  /**
   * Private, so instances come only from bind after the text view is found.
   */
  private SpinnerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView txtViewSpinner) {
    this.rootView = rootView;
    this.txtViewSpinner = txtViewSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; the root is added to parent only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id R.id.txtView_spinner must match the layout's id exactly, including its case, or the
   * lookup returns null and bind throws.
   */
  @NonNull
  public static SpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtView_spinner;
      CustomTextView txtViewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpinner == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup; a root of another type throws
      // ClassCastException.
      return new SpinnerItemLayoutBinding((RelativeLayout) rootView, txtViewSpinner);
    }
    // Reached only through the break, with id still R.id.txtView_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
