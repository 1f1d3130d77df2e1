/*
 * Holds typed references to the views of the profile_update_activity layout, so callers can use
 * fields instead of repeated view lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an existing root to bind. Both routes end in bind, which looks up
 * each child by id, wraps the included toolbar and phone-number sections in their own binding
 * objects, and hands the results to the private constructor. Four phone-related views are optional
 * and may be null, while any other missing view makes bind throw. The root must be a
 * RelativeLayout, since bind casts it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Every field is final and set once in the constructor, so inflating the layout again needs a new
 * binding.
 */
public final class ProfileUpdateActivityBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind stores the same object in relativelayoutProfile, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * May be null, because bind carries on when no view with this id is found; callers must check it
   * before use.
   */
  @Nullable
  public final CustomEditText editTxtPhoneNumber;

  @NonNull
  public final CustomEditText editTxtState;

  @NonNull
  public final CustomEditText editTxtZipcode;

  /**
   * A nested binding built from the included view with id layout_logo rather than a plain view
   * reference; that view's own children are reached through it.
   */
  @NonNull
  public final ToolBarRightTitleBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInputAddressOne;

  @NonNull
  public final TextInputLayout layoutTextInputCity;

  @NonNull
  public final TextInputLayout layoutTextInputEmail;

  @NonNull
  public final TextInputLayout layoutTextInputFacilityName;

  @NonNull
  public final TextInputLayout layoutTextInputFirstName;

  /**
   * Nullable like the other phone-related fields, since bind does not stop when this layout is
   * absent.
   */
  @Nullable
  public final TextInputLayout layoutTextInputPhoneParent;

  @NonNull
  public final TextInputLayout layoutTextInputState;

  @NonNull
  public final TextInputLayout layoutTextInputZipCode;

  /**
   * Nested binding that exists only when a view with id phone_number is present and is otherwise
   * null, so guard access to its children.
   */
  @Nullable
  public final CustomPhoneNumberInputViewBinding phoneNumber;

  /**
   * Optional container; null when the inflated layout has no view with id phone_number_layout.
   */
  @Nullable
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroupFacility;

  @NonNull
  public final AppCompatRadioButton radioInstaller;

  @NonNull
  public final AppCompatRadioButton radioOperator;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativelayoutProfile;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerCountrynames;

  @NonNull
  public final CustomTextView txtViewCountryHint;

  @NonNull
  public final CustomTextView txtViewCountrySpinner;

  @NonNull
  public final CustomTextView txtViewEmailHint;

  @NonNull
  public final CustomTextView txtViewProfile;

  @NonNull
  public final CustomTextView txtViewUserName;

  @NonNull
  public final CustomTextView txtViewZone;

  /**
   * Private, so instances come only from bind, which has already checked that every parameter
   * marked non-null was found.
   */
  private ProfileUpdateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText editTxtAddress, @NonNull CustomEditText editTxtCity,
      @NonNull CustomEditText editTxtEmail, @NonNull CustomEditText editTxtFrstName,
      @NonNull CustomEditText editTxtHomeName, @Nullable CustomEditText editTxtPhoneNumber,
      @NonNull CustomEditText editTxtState, @NonNull CustomEditText editTxtZipcode,
      @NonNull ToolBarRightTitleBinding layoutLogo,
      @NonNull TextInputLayout layoutTextInputAddressOne,
      @NonNull TextInputLayout layoutTextInputCity, @NonNull TextInputLayout layoutTextInputEmail,
      @NonNull TextInputLayout layoutTextInputFacilityName,
      @NonNull TextInputLayout layoutTextInputFirstName,
      @Nullable TextInputLayout layoutTextInputPhoneParent,
      @NonNull TextInputLayout layoutTextInputState, @NonNull TextInputLayout layoutTextInputZipCode,
      @Nullable CustomPhoneNumberInputViewBinding phoneNumber,
      @Nullable RelativeLayout phoneNumberLayout, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioGroupFacility, @NonNull AppCompatRadioButton radioInstaller,
      @NonNull AppCompatRadioButton radioOperator, @NonNull RelativeLayout relativelayoutProfile,
      @NonNull ScrollView scrollView, @NonNull AppCompatSpinner spinnerCountrynames,
      @NonNull CustomTextView txtViewCountryHint, @NonNull CustomTextView txtViewCountrySpinner,
      @NonNull CustomTextView txtViewEmailHint, @NonNull CustomTextView txtViewProfile,
      @NonNull CustomTextView txtViewUserName, @NonNull CustomTextView txtViewZone) {
    this.rootView = rootView;
    this.editTxtAddress = editTxtAddress;
    this.editTxtCity = editTxtCity;
    this.editTxtEmail = editTxtEmail;
    this.editTxtFrstName = editTxtFrstName;
    this.editTxtHomeName = editTxtHomeName;
    this.editTxtPhoneNumber = editTxtPhoneNumber;
    this.editTxtState = editTxtState;
    this.editTxtZipcode = editTxtZipcode;
    this.layoutLogo = layoutLogo;
    this.layoutTextInputAddressOne = layoutTextInputAddressOne;
    this.layoutTextInputCity = layoutTextInputCity;
    this.layoutTextInputEmail = layoutTextInputEmail;
    this.layoutTextInputFacilityName = layoutTextInputFacilityName;
    this.layoutTextInputFirstName = layoutTextInputFirstName;
    this.layoutTextInputPhoneParent = layoutTextInputPhoneParent;
    this.layoutTextInputState = layoutTextInputState;
    this.layoutTextInputZipCode = layoutTextInputZipCode;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.progressBar = progressBar;
    this.radioGroupFacility = radioGroupFacility;
    this.radioInstaller = radioInstaller;
    this.radioOperator = radioOperator;
    this.relativelayoutProfile = relativelayoutProfile;
    this.scrollView = scrollView;
    this.spinnerCountrynames = spinnerCountrynames;
    this.txtViewCountryHint = txtViewCountryHint;
    this.txtViewCountrySpinner = txtViewCountrySpinner;
    this.txtViewEmailHint = txtViewEmailHint;
    this.txtViewProfile = txtViewProfile;
    this.txtViewUserName = txtViewUserName;
    this.txtViewZone = txtViewZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Meets the ViewBinding interface by returning the outermost view, the same RelativeLayout
    // that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ProfileUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root by hand if asked. This keeps the
    // returned view as the layout's own root rather than the parent, which bind needs for its
    // RelativeLayout cast. When attachToParent is true the parent must be non-null, or the addView
    // call throws.
    View root = inflater.inflate(R.layout.profile_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Ids are searched under the new root only, not under the whole parent it may have been added
    // to.
    return bind(root);
  }

  @NonNull
  public static ProfileUpdateActivityBinding bind(@NonNull View rootView) {
    // Required views break out with their id on the first miss; optional ones may stay null.
    int id;
    // The labeled block lets any required lookup leave with break, so reaching the return inside
    // it means every required view was found. id is reassigned before each lookup, optional ones
    // included, so after a break it holds the id of the required view that just failed. For
    // example, if editTxt_city is missing, id equals R.id.editTxt_city and the exception message
    // names that resource.
    missingId: {
      id = R.id.editTxt_address;
      // findChildViewById searches the descendants of rootView and gives null when nothing
      // matches, which is what each check below tests.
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

      id = R.id.editTxt_phoneNumber;
      // Optional: no null check follows, so a layout without this view still binds and the field
      // stays null.
      CustomEditText editTxtPhoneNumber = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, and only after the null check
      // above, so that bind never receives a missing view.
      ToolBarRightTitleBinding binding_layoutLogo = ToolBarRightTitleBinding.bind(layoutLogo);

      id = R.id.layoutTextInputAddressOne;
      TextInputLayout layoutTextInputAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputAddressOne == null) {
        break missingId;
      }

      id = R.id.layoutTextInputCity;
      TextInputLayout layoutTextInputCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputCity == null) {
        break missingId;
      }

      id = R.id.layoutTextInputEmail;
      TextInputLayout layoutTextInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputEmail == null) {
        break missingId;
      }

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

      id = R.id.layoutTextInputPhoneParent;
      // Optional like editTxt_phoneNumber, so it is left null when absent.
      TextInputLayout layoutTextInputPhoneParent = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.phone_number;
      // Unlike layout_logo, this included view is optional, so its nested binding is built only
      // when the view exists.
      View phoneNumber = ViewBindings.findChildViewById(rootView, id);
      CustomPhoneNumberInputViewBinding binding_phoneNumber;
      if (phoneNumber != null) {
        binding_phoneNumber = CustomPhoneNumberInputViewBinding.bind(phoneNumber);
      } else {
        binding_phoneNumber = null;
      }

      id = R.id.phone_number_layout;
      // Optional container, passed to the constructor as null when absent.
      RelativeLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroup_facility;
      RadioGroup radioGroupFacility = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFacility == null) {
        break missingId;
      }

      id = R.id.radio_installer;
      AppCompatRadioButton radioInstaller = ViewBindings.findChildViewById(rootView, id);
      if (radioInstaller == null) {
        break missingId;
      }

      id = R.id.radio_operator;
      AppCompatRadioButton radioOperator = ViewBindings.findChildViewById(rootView, id);
      if (radioOperator == null) {
        break missingId;
      }

      // The root itself fills this field. If the root passed in is not a RelativeLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      RelativeLayout relativelayoutProfile = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_countrynames;
      AppCompatSpinner spinnerCountrynames = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountrynames == null) {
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

      id = R.id.txt_view_email_hint;
      CustomTextView txtViewEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmailHint == null) {
        break missingId;
      }

      id = R.id.txtView_profile;
      CustomTextView txtViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProfile == null) {
        break missingId;
      }

      id = R.id.txt_view_user_name;
      CustomTextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserName == null) {
        break missingId;
      }

      id = R.id.txt_view_zone;
      CustomTextView txtViewZone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZone == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the root is cast a second time here to
      // fill the rootView field.
      return new ProfileUpdateActivityBinding((RelativeLayout) rootView, editTxtAddress,
          editTxtCity, editTxtEmail, editTxtFrstName, editTxtHomeName, editTxtPhoneNumber,
          editTxtState, editTxtZipcode, binding_layoutLogo, layoutTextInputAddressOne,
          layoutTextInputCity, layoutTextInputEmail, layoutTextInputFacilityName,
          layoutTextInputFirstName, layoutTextInputPhoneParent, layoutTextInputState,
          layoutTextInputZipCode, binding_phoneNumber, phoneNumberLayout, progressBar,
          radioGroupFacility, radioInstaller, radioOperator, relativelayoutProfile, scrollView,
          spinnerCountrynames, txtViewCountryHint, txtViewCountrySpinner, txtViewEmailHint,
          txtViewProfile, txtViewUserName, txtViewZone);
    }
    // Reached only by a break, so id is the first required id, in lookup order, that was not
    // found; getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partial binding: a layout without a required view fails here instead of
    // leaving null fields that are marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
