/*
 * Binds the custom_phone_number_input_view layout to six required views: an edit text, a
 * TextInputLayout, a CountryCodePicker, a text view, a nested ConstraintLayout and a plain view.
 * inflate builds the tree and hands its root to bind. bind finds each id under the root in order
 * and constructs the instance with the root cast to ConstraintLayout. A missing id aborts with a
 * NullPointerException carrying its resource name, so every field of a returned instance refers to
 * a live view in that tree.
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

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.util.CountryCodePicker;

public final class CustomPhoneNumberInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText editTxtPhoneNumber;

  @NonNull
  public final TextInputLayout layoutTextInputEmailParent;

  /**
   * Typed as CountryCodePicker, so the view carrying spinner_county_code must be that class. The
   * generic lookup result is cast on assignment in bind, and a different class there throws
   * ClassCastException.
   */
  @NonNull
  public final CountryCodePicker spinnerCountyCode;

  @NonNull
  public final CustomTextView textView;

  /**
   * A ConstraintLayout found by id below the root. It is never the root object itself, because
   * findChildViewById searches only descendants of rootView.
   */
  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final View viewVertical;

  /**
   * Only bind calls this, after each of the six lookups returned non-null.
   */
  private CustomPhoneNumberInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText editTxtPhoneNumber,
      @NonNull TextInputLayout layoutTextInputEmailParent,
      @NonNull CountryCodePicker spinnerCountyCode, @NonNull CustomTextView textView,
      @NonNull ConstraintLayout topConstraintLayout, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.editTxtPhoneNumber = editTxtPhoneNumber;
    this.layoutTextInputEmailParent = layoutTextInputEmailParent;
    this.spinnerCountyCode = spinnerCountyCode;
    this.textView = textView;
    this.topConstraintLayout = topConstraintLayout;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root is detached and has no parent
   * LayoutParams.
   */
  @NonNull
  public static CustomPhoneNumberInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent but never attaches. addView does that here when asked, which
   * needs a non-null parent.
   */
  @NonNull
  public static CustomPhoneNumberInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_phone_number_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from editTxt_phoneNumber to view_vertical. The first that returns null fixes the
   * id reported, and later ids are never searched.
   */
  @NonNull
  public static CustomPhoneNumberInputViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.editTxt_phoneNumber;
      CustomEditText editTxtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTxtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutTextInputEmailParent;
      TextInputLayout layoutTextInputEmailParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputEmailParent == null) {
        break missingId;
      }

      id = R.id.spinner_county_code;
      CountryCodePicker spinnerCountyCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountyCode == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_constraint_layout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type holding all six ids throws
      // ClassCastException, not the NullPointerException below.
      return new CustomPhoneNumberInputViewBinding((ConstraintLayout) rootView,
          editTxtPhoneNumber, layoutTextInputEmailParent, spinnerCountyCode, textView,
          topConstraintLayout, viewVertical);
    }
    // For example, "com.talveza.vcc:id/view_vertical" when that divider view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
