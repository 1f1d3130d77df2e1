/*
 * Holds typed references to the views of the add_gateway_popup layout, whose root is a
 * LinearLayout. inflate builds that layout and passes its root to bind. bind checks each required
 * child in a fixed order. It returns a binding only when all are present and otherwise throws
 * naming the first absent view. All fields are final and set once by the private constructor.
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

public final class AddGatewayPopupBinding implements ViewBinding {
  /**
   * The popup's root LinearLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final LinearLayout linearLayoutAccessCode;

  @NonNull
  public final LinearLayout linearLayoutById;

  @NonNull
  public final LinearLayout linearLayoutByQrCode;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewAddGatewayByCode;

  @NonNull
  public final CustomTextView txtViewAddGatewayById;

  @NonNull
  public final CustomTextView txtViewAddGatewayByProjectAccessCode;

  @NonNull
  public final CustomTextView txtViewCancel;

  /**
   * Private so that every instance comes from bind once all required views were found; it only
   * stores the given references.
   */
  private AddGatewayPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView description, @NonNull LinearLayout linearLayoutAccessCode,
      @NonNull LinearLayout linearLayoutById, @NonNull LinearLayout linearLayoutByQrCode,
      @NonNull CustomTextView title, @NonNull CustomTextView txtViewAddGatewayByCode,
      @NonNull CustomTextView txtViewAddGatewayById,
      @NonNull CustomTextView txtViewAddGatewayByProjectAccessCode,
      @NonNull CustomTextView txtViewCancel) {
    this.rootView = rootView;
    this.description = description;
    this.linearLayoutAccessCode = linearLayoutAccessCode;
    this.linearLayoutById = linearLayoutById;
    this.linearLayoutByQrCode = linearLayoutByQrCode;
    this.title = title;
    this.txtViewAddGatewayByCode = txtViewAddGatewayByCode;
    this.txtViewAddGatewayById = txtViewAddGatewayById;
    this.txtViewAddGatewayByProjectAccessCode = txtViewAddGatewayByProjectAccessCode;
    this.txtViewCancel = txtViewCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGatewayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller must show or attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGatewayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind gets the
    // popup's root rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.add_gateway_popup, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGatewayPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first, so a break leaves id on the first absent view; with
    // title and txtView_cancel both missing, the error names title.
    missingId: {
      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The R.id names must match the layout's IDs exactly as written, including the doubled
      // underscore here and in linear_layout__by_qr_code; an ID absent from R stops compilation.
      id = R.id.linear_layout__access_code;
      LinearLayout linearLayoutAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAccessCode == null) {
        break missingId;
      }

      id = R.id.linear_layout_by_id;
      LinearLayout linearLayoutById = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutById == null) {
        break missingId;
      }

      id = R.id.linear_layout__by_qr_code;
      LinearLayout linearLayoutByQrCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutByQrCode == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_view_add_gateway_by_code;
      CustomTextView txtViewAddGatewayByCode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddGatewayByCode == null) {
        break missingId;
      }

      id = R.id.txt_view_add_gateway_by_id;
      CustomTextView txtViewAddGatewayById = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddGatewayById == null) {
        break missingId;
      }

      id = R.id.txt_view_add_gateway_by_project_access_code;
      CustomTextView txtViewAddGatewayByProjectAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddGatewayByProjectAccessCode == null) {
        break missingId;
      }

      id = R.id.txtView_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new AddGatewayPopupBinding((LinearLayout) rootView, description,
          linearLayoutAccessCode, linearLayoutById, linearLayoutByQrCode, title,
          txtViewAddGatewayByCode, txtViewAddGatewayById, txtViewAddGatewayByProjectAccessCode,
          txtViewCancel);
    }
    // Turns the integer left in id into its package:type/entry resource name, so the message names
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
