/*
 * Holds typed references to the views of the add_gateway_activity layout so a screen can use them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind, which finds each required child in a fixed order. If every child is found,
 * bind builds the instance. If one is absent, bind throws naming that view. All fields are final
 * and set once by the private constructor, so instances only come from bind, directly or through
 * inflate.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class AddGatewayActivityBinding implements ViewBinding {
  /**
   * The RelativeLayout that is the layout's root; kept private and handed out through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barCodeScanner;

  @NonNull
  public final CustomButton btnAdd;

  @NonNull
  public final CustomEditText edTxtThingId;

  @NonNull
  public final CustomEditText edTxtThingName;

  @NonNull
  public final CustomEditText edTxtThingPassword;

  /**
   * Keeps the nested binding for the included toolbar rather than its raw View, so the toolbar's
   * children are reached through that object's fields.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInputPassword;

  @NonNull
  public final TextInputLayout layoutTextInputThingID;

  @NonNull
  public final TextInputLayout layoutTextInputThingName;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Always the same object as rootView, because bind casts the root itself for this field instead
   * of searching for a child.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutAddGatewayById;

  @NonNull
  public final RelativeLayout relativeLayoutAddGatewayByQr;

  @NonNull
  public final RelativeLayout relativeLayoutUploadImage;

  @NonNull
  public final CustomTextView txtViewDeviceTitle;

  @NonNull
  public final CustomTextView txtViewGatewayId;

  @NonNull
  public final CustomTextView txtViewGatewayName;

  @NonNull
  public final CustomTextView txtViewLicenseNumber;

  /**
   * Private so that every instance comes from bind, which calls it only after each required view
   * has been found; it just stores the references it receives.
   */
  private AddGatewayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView barCodeScanner, @NonNull CustomButton btnAdd,
      @NonNull CustomEditText edTxtThingId, @NonNull CustomEditText edTxtThingName,
      @NonNull CustomEditText edTxtThingPassword, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull TextInputLayout layoutTextInputPassword,
      @NonNull TextInputLayout layoutTextInputThingID,
      @NonNull TextInputLayout layoutTextInputThingName, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayoutAddGatewayById,
      @NonNull RelativeLayout relativeLayoutAddGatewayByQr,
      @NonNull RelativeLayout relativeLayoutUploadImage, @NonNull CustomTextView txtViewDeviceTitle,
      @NonNull CustomTextView txtViewGatewayId, @NonNull CustomTextView txtViewGatewayName,
      @NonNull CustomTextView txtViewLicenseNumber) {
    this.rootView = rootView;
    this.barCodeScanner = barCodeScanner;
    this.btnAdd = btnAdd;
    this.edTxtThingId = edTxtThingId;
    this.edTxtThingName = edTxtThingName;
    this.edTxtThingPassword = edTxtThingPassword;
    this.layoutLogo = layoutLogo;
    this.layoutTextInputPassword = layoutTextInputPassword;
    this.layoutTextInputThingID = layoutTextInputThingID;
    this.layoutTextInputThingName = layoutTextInputThingName;
    this.layoutTop = layoutTop;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.relativeLayoutAddGatewayById = relativeLayoutAddGatewayById;
    this.relativeLayoutAddGatewayByQr = relativeLayoutAddGatewayByQr;
    this.relativeLayoutUploadImage = relativeLayoutUploadImage;
    this.txtViewDeviceTitle = txtViewDeviceTitle;
    this.txtViewGatewayId = txtViewGatewayId;
    this.txtViewGatewayName = txtViewGatewayName;
    this.txtViewLicenseNumber = txtViewLicenseNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGatewayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the root gets no layout params
    // from a container and the caller must add getRoot to a window or group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGatewayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent; a given parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.add_gateway_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGatewayActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource ID to id before searching, so breaking out of this labeled
    // block leaves id naming the first absent view; with both btn_add and progress_bar missing,
    // the error names btn_add.
    missingId: {
      id = R.id.bar_code_scanner;
      // Returns null when no descendant of the root carries the ID; the result is cast to the
      // variable's type, so a view of another class here raises ClassCastException instead of
      // breaking.
      DecoratedBarcodeView barCodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barCodeScanner == null) {
        break missingId;
      }

      id = R.id.btn_add;
      CustomButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ed_txt_thing_id;
      CustomEditText edTxtThingId = ViewBindings.findChildViewById(rootView, id);
      if (edTxtThingId == null) {
        break missingId;
      }

      id = R.id.ed_txt_thing_name;
      CustomEditText edTxtThingName = ViewBindings.findChildViewById(rootView, id);
      if (edTxtThingName == null) {
        break missingId;
      }

      id = R.id.ed_txt_thing_password;
      CustomEditText edTxtThingPassword = ViewBindings.findChildViewById(rootView, id);
      if (edTxtThingPassword == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its root view is confirmed present;
      // ToolBarCloseBinding.bind then resolves that toolbar's own children.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.layoutTextInputPassword;
      TextInputLayout layoutTextInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputPassword == null) {
        break missingId;
      }

      id = R.id.layoutTextInputThingID;
      TextInputLayout layoutTextInputThingID = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputThingID == null) {
        break missingId;
      }

      id = R.id.layoutTextInputThingName;
      TextInputLayout layoutTextInputThingName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputThingName == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // No lookup for this one: the root itself is cast, so a root that is not a RelativeLayout
      // fails here with ClassCastException before the remaining IDs are checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_layout_add_gateway_by_id;
      RelativeLayout relativeLayoutAddGatewayById = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAddGatewayById == null) {
        break missingId;
      }

      id = R.id.relative_layout_add_gateway_by_qr;
      RelativeLayout relativeLayoutAddGatewayByQr = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAddGatewayByQr == null) {
        break missingId;
      }

      id = R.id.relative_layout_upload_image;
      RelativeLayout relativeLayoutUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutUploadImage == null) {
        break missingId;
      }

      id = R.id.txtView_device_title;
      CustomTextView txtViewDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDeviceTitle == null) {
        break missingId;
      }

      id = R.id.txtView_gateway_id;
      CustomTextView txtViewGatewayId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayId == null) {
        break missingId;
      }

      id = R.id.txtView_gateway_name;
      CustomTextView txtViewGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGatewayName == null) {
        break missingId;
      }

      id = R.id.txt_view_license_number;
      CustomTextView txtViewLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLicenseNumber == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the root is cast once more and passed
      // as rootView alongside mainLayout.
      return new AddGatewayActivityBinding((RelativeLayout) rootView, barCodeScanner, btnAdd,
          edTxtThingId, edTxtThingName, edTxtThingPassword, binding_layoutLogo,
          layoutTextInputPassword, layoutTextInputThingID, layoutTextInputThingName, layoutTop,
          mainLayout, progressBar, relativeLayoutAddGatewayById, relativeLayoutAddGatewayByQr,
          relativeLayoutUploadImage, txtViewDeviceTitle, txtViewGatewayId, txtViewGatewayName,
          txtViewLicenseNumber);
    }
    // Turns the integer left in id into its full resource name in package:type/entry form, so the
    // message points at the missing layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
