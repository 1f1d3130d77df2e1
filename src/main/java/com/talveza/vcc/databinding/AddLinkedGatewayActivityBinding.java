/*
 * Wraps the inflated add_linked_gateway_activity layout and holds typed references to its views,
 * so callers reach each control through a field instead of looking it up by id. Both inflate
 * overloads turn the layout into a view tree and pass it to bind. bind finds each required child
 * by id in a fixed order and builds the binding only when all of them are present. The first
 * absent view ends the search and raises an exception naming that view's id. Instances never
 * change after bind returns them.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * All fields are final and set only through the private constructor, so the only way to get an
 * instance is bind, called directly or through inflate.
 */
public final class AddLinkedGatewayActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same object stored in mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barCodeScanner;

  @NonNull
  public final CustomButton btnAdd;

  @NonNull
  public final CustomButton btnFinish;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomEditText edTxtThingId;

  @NonNull
  public final CustomEditText edTxtThingName;

  @NonNull
  public final CustomEditText edTxtThingPassword;

  /**
   * Holds the nested binding built over the layout_logo view, not the view itself.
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
   * Not looked up by id: bind sets it to the root view cast to RelativeLayout, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutAddGatewayById;

  @NonNull
  public final RelativeLayout relativeLayoutAddGatewayByQr;

  @NonNull
  public final RelativeLayout relativeLayoutUploadImage;

  @NonNull
  public final CustomTextView txtViewAddedGateway;

  @NonNull
  public final CustomTextView txtViewDeviceTitle;

  @NonNull
  public final CustomTextView txtViewGatewayId;

  @NonNull
  public final CustomTextView txtViewGatewayName;

  @NonNull
  public final CustomTextView txtViewLicenseNumber;

  /**
   * Performs no checks; bind calls it only once every lookup has returned a non-null view.
   */
  private AddLinkedGatewayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView barCodeScanner, @NonNull CustomButton btnAdd,
      @NonNull CustomButton btnFinish, @NonNull CustomButton btnNext,
      @NonNull CustomEditText edTxtThingId, @NonNull CustomEditText edTxtThingName,
      @NonNull CustomEditText edTxtThingPassword, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull TextInputLayout layoutTextInputPassword,
      @NonNull TextInputLayout layoutTextInputThingID,
      @NonNull TextInputLayout layoutTextInputThingName, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayoutAddGatewayById,
      @NonNull RelativeLayout relativeLayoutAddGatewayByQr,
      @NonNull RelativeLayout relativeLayoutUploadImage,
      @NonNull CustomTextView txtViewAddedGateway, @NonNull CustomTextView txtViewDeviceTitle,
      @NonNull CustomTextView txtViewGatewayId, @NonNull CustomTextView txtViewGatewayName,
      @NonNull CustomTextView txtViewLicenseNumber) {
    this.rootView = rootView;
    this.barCodeScanner = barCodeScanner;
    this.btnAdd = btnAdd;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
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
    this.recyclerView = recyclerView;
    this.relativeLayoutAddGatewayById = relativeLayoutAddGatewayById;
    this.relativeLayoutAddGatewayByQr = relativeLayoutAddGatewayByQr;
    this.relativeLayoutUploadImage = relativeLayoutUploadImage;
    this.txtViewAddedGateway = txtViewAddedGateway;
    this.txtViewDeviceTitle = txtViewDeviceTitle;
    this.txtViewGatewayId = txtViewGatewayId;
    this.txtViewGatewayName = txtViewGatewayName;
    this.txtViewLicenseNumber = txtViewLicenseNumber;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, since bind only builds
   * instances over a RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLinkedGatewayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, so
    // layout_ attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLinkedGatewayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type. Attaching is
    // forced off here and done separately below, so that bind always receives the layout root
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.add_linked_gateway_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding the twenty-two views it looks up
   * by id. Views nested deeper still match, since the search covers all descendants.
   */
  @NonNull
  public static AddLinkedGatewayActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // A break from anywhere inside this labeled block skips the constructor call and lands at the
    // error reporting below, with id still set to the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both btn_add and
      // btn_next are absent, only btn_add is reported.
      id = R.id.bar_code_scanner;
      DecoratedBarcodeView barCodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barCodeScanner == null) {
        break missingId;
      }

      id = R.id.btn_add;
      CustomButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      CustomButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // Fetched as a plain View because it is handed to ToolBarCloseBinding.bind below rather than
      // stored directly.
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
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

      // The root itself fills this field without a lookup or null check; a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.txtView_added_gateway;
      CustomTextView txtViewAddedGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddedGateway == null) {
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

      // Reached only when every lookup above returned a view.
      return new AddLinkedGatewayActivityBinding((RelativeLayout) rootView, barCodeScanner, btnAdd,
          btnFinish, btnNext, edTxtThingId, edTxtThingName, edTxtThingPassword,
          binding_layoutLogo, layoutTextInputPassword, layoutTextInputThingID,
          layoutTextInputThingName, layoutTop, mainLayout, progressBar, recyclerView,
          relativeLayoutAddGatewayById, relativeLayoutAddGatewayByQr, relativeLayoutUploadImage,
          txtViewAddedGateway, txtViewDeviceTitle, txtViewGatewayId, txtViewGatewayName,
          txtViewLicenseNumber);
    }
    // Turns the failing id into its full resource name, so a layout lacking btn_finish yields a
    // message ending in id/btn_finish rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes from bind and from both inflate overloads; none of them catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
