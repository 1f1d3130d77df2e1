/*
 * Binds the add_project_activity layout to typed fields so calling code can reach its text inputs,
 * spinners, radio buttons, progress bar and buttons without repeated id lookups. Both inflate
 * overloads end in bind, and bind is the only code shown that calls the private constructor. bind
 * looks up each id in a fixed order, stops at the first required view that is absent, and throws
 * an exception naming that id. The root must be a RelativeLayout, the main_layout view may be
 * absent, and layout_logo is exposed as a nested ToolBarCloseBinding rather than as a plain view.
 * Every field is final, so an instance keeps the same view references for its whole life.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Every public field except mainLayout is guaranteed non-null, because bind returns an instance
 * only after each required lookup has succeeded.
 */
public final class AddProjectActivityBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts the inflated root to that type, and getRoot
   * returns it without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText edTxtProjectLocation;

  @NonNull
  public final AppCompatEditText edTxtProjectName;

  @NonNull
  public final AppCompatEditText edTxtVoltage;

  @NonNull
  public final AppCompatEditText edTxtZipcode;

  @NonNull
  public final AppCompatImageView imageViewLocation;

  @NonNull
  public final ImageView imgView;

  /**
   * Holds a binding for the included toolbar layout, not a View, so the toolbar's own child views
   * are reached through this object.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInputProjectLocation;

  @NonNull
  public final TextInputLayout layoutTextInputProjectName;

  @NonNull
  public final TextInputLayout layoutTextInputVoltage;

  @NonNull
  public final TextInputLayout layoutTextInputZipCode;

  @NonNull
  public final LinearLayout linearTemp;

  @NonNull
  public final LinearLayout linearVolatgeInfo;

  /**
   * This is the only field that can be null: it stays null whenever main_layout is not found under
   * the root, so every caller must check it before use.
   */
  @Nullable
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRadioButton radioButtonCelsius;

  @NonNull
  public final AppCompatRadioButton radioButtonFahrenheit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final AppCompatSpinner spinnerCity;

  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final AppCompatSpinner spinnerProjectTimezone;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewAddProjectMsg;

  @NonNull
  public final AppCompatTextView txtViewCity;

  @NonNull
  public final AppCompatTextView txtViewCountry;

  @NonNull
  public final CustomTextView txtViewProjectLocation;

  @NonNull
  public final CustomTextView txtViewProjectName;

  @NonNull
  public final CustomTextView txtViewProjectTimezone;

  @NonNull
  public final AppCompatTextView txtViewState;

  @NonNull
  public final AppCompatTextView txtViewTimeZone;

  @NonNull
  public final CustomTextView txtViewVoltageInfo;

  private AddProjectActivityBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton btnNext,
      @NonNull CardView cardView, @NonNull AppCompatEditText edTxtProjectLocation,
      @NonNull AppCompatEditText edTxtProjectName, @NonNull AppCompatEditText edTxtVoltage,
      @NonNull AppCompatEditText edTxtZipcode, @NonNull AppCompatImageView imageViewLocation,
      @NonNull ImageView imgView, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull TextInputLayout layoutTextInputProjectLocation,
      @NonNull TextInputLayout layoutTextInputProjectName,
      @NonNull TextInputLayout layoutTextInputVoltage,
      @NonNull TextInputLayout layoutTextInputZipCode, @NonNull LinearLayout linearTemp,
      @NonNull LinearLayout linearVolatgeInfo, @Nullable RelativeLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatRadioButton radioButtonCelsius,
      @NonNull AppCompatRadioButton radioButtonFahrenheit, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout relativeTop, @NonNull AppCompatSpinner spinnerCity,
      @NonNull AppCompatSpinner spinnerCountry, @NonNull AppCompatSpinner spinnerProjectTimezone,
      @NonNull AppCompatSpinner spinnerState, @NonNull CustomTextView title,
      @NonNull CustomTextView txtViewAddProjectMsg, @NonNull AppCompatTextView txtViewCity,
      @NonNull AppCompatTextView txtViewCountry, @NonNull CustomTextView txtViewProjectLocation,
      @NonNull CustomTextView txtViewProjectName, @NonNull CustomTextView txtViewProjectTimezone,
      @NonNull AppCompatTextView txtViewState, @NonNull AppCompatTextView txtViewTimeZone,
      @NonNull CustomTextView txtViewVoltageInfo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.edTxtProjectLocation = edTxtProjectLocation;
    this.edTxtProjectName = edTxtProjectName;
    this.edTxtVoltage = edTxtVoltage;
    this.edTxtZipcode = edTxtZipcode;
    this.imageViewLocation = imageViewLocation;
    this.imgView = imgView;
    this.layoutLogo = layoutLogo;
    this.layoutTextInputProjectLocation = layoutTextInputProjectLocation;
    this.layoutTextInputProjectName = layoutTextInputProjectName;
    this.layoutTextInputVoltage = layoutTextInputVoltage;
    this.layoutTextInputZipCode = layoutTextInputZipCode;
    this.linearTemp = linearTemp;
    this.linearVolatgeInfo = linearVolatgeInfo;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.radioButtonCelsius = radioButtonCelsius;
    this.radioButtonFahrenheit = radioButtonFahrenheit;
    this.radioGroup = radioGroup;
    this.relativeTop = relativeTop;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerProjectTimezone = spinnerProjectTimezone;
    this.spinnerState = spinnerState;
    this.title = title;
    this.txtViewAddProjectMsg = txtViewAddProjectMsg;
    this.txtViewCity = txtViewCity;
    this.txtViewCountry = txtViewCountry;
    this.txtViewProjectLocation = txtViewProjectLocation;
    this.txtViewProjectName = txtViewProjectName;
    this.txtViewProjectTimezone = txtViewProjectTimezone;
    this.txtViewState = txtViewState;
    this.txtViewTimeZone = txtViewTimeZone;
    this.txtViewVoltageInfo = txtViewVoltageInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, which is the view bind received and cast.
    return rootView;
  }

  @NonNull
  public static AddProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is not
    // attached to anything; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params
    // here, and inflate then returns the inflated root itself instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.add_project_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent, so if a required view is missing the
    // exception is thrown with the root already attached.
    return bind(root);
  }

  @NonNull
  public static AddProjectActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the required view looked up most recently, so after a failed lookup the code
    // below the block can name exactly that view.
    int id;
    // Each required lookup that returns null breaks out of this labeled block and skips the return
    // at its end, so leaving the block always leads to the throw below. Example: if btn_next is
    // found but card_view is not, the break happens with id set to R.id.card_view.
    missingId: {
      // id is set before each lookup, not after it, so that when the lookup fails id already holds
      // the id of the view that could not be found.
      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ed_txt_project_location;
      AppCompatEditText edTxtProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (edTxtProjectLocation == null) {
        break missingId;
      }

      id = R.id.ed_txt_project_name;
      AppCompatEditText edTxtProjectName = ViewBindings.findChildViewById(rootView, id);
      if (edTxtProjectName == null) {
        break missingId;
      }

      id = R.id.ed_txt_Voltage;
      AppCompatEditText edTxtVoltage = ViewBindings.findChildViewById(rootView, id);
      if (edTxtVoltage == null) {
        break missingId;
      }

      id = R.id.ed_txt_zipcode;
      AppCompatEditText edTxtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (edTxtZipcode == null) {
        break missingId;
      }

      id = R.id.image_view_location;
      AppCompatImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Looked up as a plain View because the included layout is then bound through its own
      // binding class on the next steps.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Any failure inside ToolBarCloseBinding.bind comes from that call directly, not from the
      // missingId path, so its message can differ from the one built below.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.layoutTextInputProjectLocation;
      TextInputLayout layoutTextInputProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputProjectLocation == null) {
        break missingId;
      }

      id = R.id.layoutTextInputProjectName;
      TextInputLayout layoutTextInputProjectName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputProjectName == null) {
        break missingId;
      }

      id = R.id.layoutTextInputVoltage;
      TextInputLayout layoutTextInputVoltage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputVoltage == null) {
        break missingId;
      }

      id = R.id.layoutTextInputZipCode;
      TextInputLayout layoutTextInputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputZipCode == null) {
        break missingId;
      }

      id = R.id.linear_temp;
      LinearLayout linearTemp = ViewBindings.findChildViewById(rootView, id);
      if (linearTemp == null) {
        break missingId;
      }

      id = R.id.linear_volatge_info;
      LinearLayout linearVolatgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearVolatgeInfo == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);

      // The main_layout lookup above passes its id directly and never writes to id, so a missing
      // main_layout cannot stop bind and never appears in the error message.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_button_celsius;
      AppCompatRadioButton radioButtonCelsius = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCelsius == null) {
        break missingId;
      }

      id = R.id.radio_button_fahrenheit;
      AppCompatRadioButton radioButtonFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFahrenheit == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      AppCompatSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      AppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_project_timezone;
      AppCompatSpinner spinnerProjectTimezone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProjectTimezone == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      AppCompatSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_view_add_project_msg;
      CustomTextView txtViewAddProjectMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddProjectMsg == null) {
        break missingId;
      }

      id = R.id.txt_view_city;
      AppCompatTextView txtViewCity = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCity == null) {
        break missingId;
      }

      id = R.id.txt_view_country;
      AppCompatTextView txtViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCountry == null) {
        break missingId;
      }

      id = R.id.txt_view_project_location;
      CustomTextView txtViewProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectLocation == null) {
        break missingId;
      }

      id = R.id.txt_view_project_name;
      CustomTextView txtViewProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectName == null) {
        break missingId;
      }

      id = R.id.txt_view_project_timezone;
      CustomTextView txtViewProjectTimezone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectTimezone == null) {
        break missingId;
      }

      id = R.id.txt_view_state;
      AppCompatTextView txtViewState = ViewBindings.findChildViewById(rootView, id);
      if (txtViewState == null) {
        break missingId;
      }

      id = R.id.txt_view_time_zone;
      AppCompatTextView txtViewTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTimeZone == null) {
        break missingId;
      }

      id = R.id.txt_view_voltage_info;
      CustomTextView txtViewVoltageInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewVoltageInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws a
      // ClassCastException here, after all the lookups have succeeded.
      return new AddProjectActivityBinding((RelativeLayout) rootView, btnNext, cardView,
          edTxtProjectLocation, edTxtProjectName, edTxtVoltage, edTxtZipcode, imageViewLocation,
          imgView, binding_layoutLogo, layoutTextInputProjectLocation, layoutTextInputProjectName,
          layoutTextInputVoltage, layoutTextInputZipCode, linearTemp, linearVolatgeInfo, mainLayout,
          progressBar, radioButtonCelsius, radioButtonFahrenheit, radioGroup, relativeTop,
          spinnerCity, spinnerCountry, spinnerProjectTimezone, spinnerState, title,
          txtViewAddProjectMsg, txtViewCity, txtViewCountry, txtViewProjectLocation,
          txtViewProjectName, txtViewProjectTimezone, txtViewState, txtViewTimeZone,
          txtViewVoltageInfo);
    }
    // getResourceName returns the full resource name, for example a name of the form
    // package:id/card_view when card_view was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
