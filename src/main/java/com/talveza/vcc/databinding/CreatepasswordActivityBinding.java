/*
 * Holds typed references to the views of the createpassword_activity layout, so callers can reach
 * them without repeated id lookups. Instances come only from inflate or bind: inflate builds the
 * view tree from the layout resource and hands its root to bind, which looks up each child by id
 * and passes the results to the private constructor. Every required view must be found or bind
 * throws; the phone number field and the email parent input layout may be absent and are then left
 * null. The root view and relativeLayoutMain are the same RelativeLayout object, and layoutLogo
 * holds a nested toolbar binding rather than a plain view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

/**
 * All fields are final, so the set of views a binding holds is fixed once bind returns.
 */
public final class CreatepasswordActivityBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, returned by getRoot; bind casts it to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPickAdress;

  @NonNull
  public final CustomButton btnSavepassword;

  @NonNull
  public final CustomEditText editTxtAddress;

  @NonNull
  public final CustomEditText editTxtCity;

  @NonNull
  public final CustomEditText editTxtEmail;

  @NonNull
  public final CustomEditText editTxtFrstName;

  @NonNull
  public final CustomEditText editTxtHomeName;

  @NonNull
  public final CustomEditText editTxtPassword;

  @NonNull
  public final CustomEditText editTxtPasswordConfirm;

  /**
   * Optional: bind looks it up without the missing-id check, so it is null when the layout has no
   * editTxt_phoneNumber; test it before use.
   */
  @Nullable
  public final CustomEditText editTxtPhoneNumber;

  @NonNull
  public final CustomEditText editTxtState;

  @NonNull
  public final CustomEditText editTxtZipcode;

  /**
   * A nested binding rather than a view: bind finds the view with id layout_logo and passes it to
   * ToolBarCloseBinding.bind.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInputAddress;

  @NonNull
  public final TextInputLayout layoutTextInputCity;

  @NonNull
  public final TextInputLayout layoutTextInputConfirm;

  @NonNull
  public final TextInputLayout layoutTextInputEmail;

  /**
   * Optional like editTxtPhoneNumber: null when the layout has no layoutTextInputEmailParent id.
   */
  @Nullable
  public final TextInputLayout layoutTextInputEmailParent;

  @NonNull
  public final TextInputLayout layoutTextInputFacilityName;

  @NonNull
  public final TextInputLayout layoutTextInputFirstName;

  @NonNull
  public final TextInputLayout layoutTextInputPassword;

  @NonNull
  public final TextInputLayout layoutTextInputState;

  @NonNull
  public final TextInputLayout layoutTextInputZipCode;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final ScrollView scrollviewMain;

  @NonNull
  public final AppCompatSpinner spinnerCountrynames;

  @NonNull
  public final CustomTextView txtViewConfirmPassword;

  @NonNull
  public final CustomTextView txtViewCountryHint;

  @NonNull
  public final CustomTextView txtViewCountrySpinner;

  @NonNull
  public final CustomTextView txtViewPassword;

  @NonNull
  public final CustomTextView txtViewZone;

  private CreatepasswordActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPickAdress, @NonNull CustomButton btnSavepassword,
      @NonNull CustomEditText editTxtAddress, @NonNull CustomEditText editTxtCity,
      @NonNull CustomEditText editTxtEmail, @NonNull CustomEditText editTxtFrstName,
      @NonNull CustomEditText editTxtHomeName, @NonNull CustomEditText editTxtPassword,
      @NonNull CustomEditText editTxtPasswordConfirm, @Nullable CustomEditText editTxtPhoneNumber,
      @NonNull CustomEditText editTxtState, @NonNull CustomEditText editTxtZipcode,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull TextInputLayout layoutTextInputAddress,
      @NonNull TextInputLayout layoutTextInputCity, @NonNull TextInputLayout layoutTextInputConfirm,
      @NonNull TextInputLayout layoutTextInputEmail,
      @Nullable TextInputLayout layoutTextInputEmailParent,
      @NonNull TextInputLayout layoutTextInputFacilityName,
      @NonNull TextInputLayout layoutTextInputFirstName,
      @NonNull TextInputLayout layoutTextInputPassword,
      @NonNull TextInputLayout layoutTextInputState,
      @NonNull TextInputLayout layoutTextInputZipCode, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayoutMain, @NonNull RelativeLayout relativeProgressBar,
      @NonNull ScrollView scrollviewMain, @NonNull AppCompatSpinner spinnerCountrynames,
      @NonNull CustomTextView txtViewConfirmPassword, @NonNull CustomTextView txtViewCountryHint,
      @NonNull CustomTextView txtViewCountrySpinner, @NonNull CustomTextView txtViewPassword,
      @NonNull CustomTextView txtViewZone) {
    this.rootView = rootView;
    this.btnPickAdress = btnPickAdress;
    this.btnSavepassword = btnSavepassword;
    this.editTxtAddress = editTxtAddress;
    this.editTxtCity = editTxtCity;
    this.editTxtEmail = editTxtEmail;
    this.editTxtFrstName = editTxtFrstName;
    this.editTxtHomeName = editTxtHomeName;
    this.editTxtPassword = editTxtPassword;
    this.editTxtPasswordConfirm = editTxtPasswordConfirm;
    this.editTxtPhoneNumber = editTxtPhoneNumber;
    this.editTxtState = editTxtState;
    this.editTxtZipcode = editTxtZipcode;
    this.layoutLogo = layoutLogo;
    this.layoutTextInputAddress = layoutTextInputAddress;
    this.layoutTextInputCity = layoutTextInputCity;
    this.layoutTextInputConfirm = layoutTextInputConfirm;
    this.layoutTextInputEmail = layoutTextInputEmail;
    this.layoutTextInputEmailParent = layoutTextInputEmailParent;
    this.layoutTextInputFacilityName = layoutTextInputFacilityName;
    this.layoutTextInputFirstName = layoutTextInputFirstName;
    this.layoutTextInputPassword = layoutTextInputPassword;
    this.layoutTextInputState = layoutTextInputState;
    this.layoutTextInputZipCode = layoutTextInputZipCode;
    this.progressBar = progressBar;
    this.relativeLayoutMain = relativeLayoutMain;
    this.relativeProgressBar = relativeProgressBar;
    this.scrollviewMain = scrollviewMain;
    this.spinnerCountrynames = spinnerCountrynames;
    this.txtViewConfirmPassword = txtViewConfirmPassword;
    this.txtViewCountryHint = txtViewCountryHint;
    this.txtViewCountrySpinner = txtViewCountrySpinner;
    this.txtViewPassword = txtViewPassword;
    this.txtViewZone = txtViewZone;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root as
   * one without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatepasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatepasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so a non-null
    // parent only supplies layout params and the adding is done by hand below.
    View root = inflater.inflate(R.layout.createpassword_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after the add, so if a required view is missing the exception is thrown with
    // root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, freshly inflated or already shown, as long as its
   * root is a RelativeLayout.
   */
  @NonNull
  public static CreatepasswordActivityBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: each break leaves it with id still naming the view that was not found,
    // skipping the return and falling through to the throw.
    missingId: {
      // id is set before each lookup so that a break reports the right view; e.g. with
      // btn_PickAdress found and btn_savepassword absent, the break happens with id equal to
      // R.id.btn_savepassword, the exception names that resource, and no later id is searched.
      id = R.id.btn_PickAdress;
      ImageButton btnPickAdress = ViewBindings.findChildViewById(rootView, id);
      if (btnPickAdress == null) {
        break missingId;
      }

      id = R.id.btn_savepassword;
      CustomButton btnSavepassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavepassword == null) {
        break missingId;
      }

      id = R.id.editTxt_address;
      CustomEditText editTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTxtAddress == null) {
        break missingId;
      }

      id = R.id.editTxt_city;
      CustomEditText editTxtCity = ViewBindings.findChildViewById(rootView, id);
      if (editTxtCity == null) {
        break missingId;
      }

      id = R.id.editTxt_email;
      CustomEditText editTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTxtEmail == null) {
        break missingId;
      }

      id = R.id.editTxt_frstName;
      CustomEditText editTxtFrstName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtFrstName == null) {
        break missingId;
      }

      id = R.id.editTxt_homeName;
      CustomEditText editTxtHomeName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtHomeName == null) {
        break missingId;
      }

      id = R.id.editTxt_password;
      CustomEditText editTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTxtPassword == null) {
        break missingId;
      }

      id = R.id.editTxt_password_confirm;
      CustomEditText editTxtPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTxtPasswordConfirm == null) {
        break missingId;
      }

      // No id assignment and no null check: this field is optional, and a null result goes to the
      // constructor unchanged.
      CustomEditText editTxtPhoneNumber = ViewBindings.findChildViewById(rootView,
          R.id.editTxt_phoneNumber);

      id = R.id.editTxt_state;
      CustomEditText editTxtState = ViewBindings.findChildViewById(rootView, id);
      if (editTxtState == null) {
        break missingId;
      }

      id = R.id.editTxt_zipcode;
      CustomEditText editTxtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editTxtZipcode == null) {
        break missingId;
      }

      // Only the included view itself is checked here; what its own children must contain is
      // decided inside ToolBarCloseBinding.bind.
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.layoutTextInputAddress;
      TextInputLayout layoutTextInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputAddress == null) {
        break missingId;
      }

      id = R.id.layoutTextInputCity;
      TextInputLayout layoutTextInputCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputCity == null) {
        break missingId;
      }

      id = R.id.layoutTextInputConfirm;
      TextInputLayout layoutTextInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputConfirm == null) {
        break missingId;
      }

      id = R.id.layoutTextInputEmail;
      TextInputLayout layoutTextInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputEmail == null) {
        break missingId;
      }

      // Optional like the phone number field: a null result is kept rather than breaking out.
      TextInputLayout layoutTextInputEmailParent = ViewBindings.findChildViewById(rootView,
          R.id.layoutTextInputEmailParent);

      id = R.id.layoutTextInputFacilityName;
      TextInputLayout layoutTextInputFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputFacilityName == null) {
        break missingId;
      }

      id = R.id.layoutTextInputFirstName;
      TextInputLayout layoutTextInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputFirstName == null) {
        break missingId;
      }

      id = R.id.layoutTextInputPassword;
      TextInputLayout layoutTextInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputPassword == null) {
        break missingId;
      }

      id = R.id.layoutTextInputState;
      TextInputLayout layoutTextInputState = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputState == null) {
        break missingId;
      }

      id = R.id.layoutTextInputZipCode;
      TextInputLayout layoutTextInputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputZipCode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Not looked up by id because the root itself is this view; if the root is some other type
      // the cast fails with ClassCastException instead of the missing-view exception.
      RelativeLayout relativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollview_main;
      ScrollView scrollviewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewMain == null) {
        break missingId;
      }

      id = R.id.spinner_countrynames;
      AppCompatSpinner spinnerCountrynames = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountrynames == null) {
        break missingId;
      }

      id = R.id.txtView_confirm_password;
      CustomTextView txtViewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txt_view_country_hint;
      CustomTextView txtViewCountryHint = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCountryHint == null) {
        break missingId;
      }

      id = R.id.txtView_country_spinner;
      CustomTextView txtViewCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCountrySpinner == null) {
        break missingId;
      }

      id = R.id.txtView_password;
      CustomTextView txtViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPassword == null) {
        break missingId;
      }

      id = R.id.txt_view_zone;
      CustomTextView txtViewZone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZone == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the arguments must stay in the
      // constructor's parameter order, since many share a type and a swap would still compile.
      return new CreatepasswordActivityBinding((RelativeLayout) rootView, btnPickAdress,
          btnSavepassword, editTxtAddress, editTxtCity, editTxtEmail, editTxtFrstName,
          editTxtHomeName, editTxtPassword, editTxtPasswordConfirm, editTxtPhoneNumber, editTxtState,
          editTxtZipcode, binding_layoutLogo, layoutTextInputAddress, layoutTextInputCity,
          layoutTextInputConfirm, layoutTextInputEmail, layoutTextInputEmailParent,
          layoutTextInputFacilityName, layoutTextInputFirstName, layoutTextInputPassword,
          layoutTextInputState, layoutTextInputZipCode, progressBar, relativeLayoutMain,
          relativeProgressBar, scrollviewMain, spinnerCountrynames, txtViewConfirmPassword,
          txtViewCountryHint, txtViewCountrySpinner, txtViewPassword, txtViewZone);
    }
    // Reached only through a break; since the lookups stop at the first break, only the first
    // missing view is reported, by the resource name getResourceName gives for id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull fields true: no binding is built with a required view left
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
