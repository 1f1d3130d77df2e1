/*
 * Binds the error-info list item layout, a CardView holding a leading-cause LinearLayout and
 * fourteen text views, to typed fields so callers can set text without repeated id lookups. Both
 * inflate overloads end in bind. bind looks up every required child by id in a fixed order. It
 * either builds the binding with all fields filled or throws a NullPointerException naming the
 * first id it could not find. Fields are final and set only by the private constructor, so a
 * binding never holds a partial set of views.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class LayoutErrorInfoListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LinearLayout, so the view with id Lyt_leading_cause must be a LinearLayout or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout LytLeadingCause;

  @NonNull
  public final AppCompatTextView descriptionValue;

  @NonNull
  public final AppCompatTextView errorCodeValue;

  @NonNull
  public final AppCompatTextView errorIdValue;

  @NonNull
  public final AppCompatTextView errorTypeValue;

  @NonNull
  public final AppCompatTextView labelErrDescription;

  @NonNull
  public final AppCompatTextView labelErrLeadingCause;

  @NonNull
  public final AppCompatTextView labelErrorCode;

  @NonNull
  public final AppCompatTextView labelErrorId;

  @NonNull
  public final AppCompatTextView labelTimeOccured;

  @NonNull
  public final AppCompatTextView labelTypeErr;

  @NonNull
  public final AppCompatTextView labelUnitAffected;

  @NonNull
  public final AppCompatTextView leadingCauseValue;

  @NonNull
  public final AppCompatTextView timeOccuredValue;

  @NonNull
  public final AppCompatTextView unitAffectedValue;

  /**
   * Private, so bind is the only way to get an instance. It stores each view as given and checks
   * nothing itself, relying on bind having already rejected every null lookup.
   */
  private LayoutErrorInfoListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout LytLeadingCause, @NonNull AppCompatTextView descriptionValue,
      @NonNull AppCompatTextView errorCodeValue, @NonNull AppCompatTextView errorIdValue,
      @NonNull AppCompatTextView errorTypeValue, @NonNull AppCompatTextView labelErrDescription,
      @NonNull AppCompatTextView labelErrLeadingCause, @NonNull AppCompatTextView labelErrorCode,
      @NonNull AppCompatTextView labelErrorId, @NonNull AppCompatTextView labelTimeOccured,
      @NonNull AppCompatTextView labelTypeErr, @NonNull AppCompatTextView labelUnitAffected,
      @NonNull AppCompatTextView leadingCauseValue, @NonNull AppCompatTextView timeOccuredValue,
      @NonNull AppCompatTextView unitAffectedValue) {
    this.rootView = rootView;
    this.LytLeadingCause = LytLeadingCause;
    this.descriptionValue = descriptionValue;
    this.errorCodeValue = errorCodeValue;
    this.errorIdValue = errorIdValue;
    this.errorTypeValue = errorTypeValue;
    this.labelErrDescription = labelErrDescription;
    this.labelErrLeadingCause = labelErrLeadingCause;
    this.labelErrorCode = labelErrorCode;
    this.labelErrorId = labelErrorId;
    this.labelTimeOccured = labelTimeOccured;
    this.labelTypeErr = labelTypeErr;
    this.labelUnitAffected = labelUnitAffected;
    this.leadingCauseValue = leadingCauseValue;
    this.timeOccuredValue = timeOccuredValue;
    this.unitAffectedValue = unitAffectedValue;
  }

  /**
   * Returns the same CardView object that was passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static LayoutErrorInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater can build layout parameters for the root, but always with
   * attachToRoot false. With true the inflater would return parent rather than the inflated root,
   * and bind would search the wrong tree. Attaching is then done by hand with addView. When
   * attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutErrorInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout lacking a required view fails here,
    // at inflation time.
    return bind(root);
  }

  @NonNull
  public static LayoutErrorInfoListItemBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the id that was not
    // found. For example, if Lyt_leading_cause is found but description_value is not, the break
    // leaves id at R.id.description_value, and the message names that view. When several views are
    // missing, the one earliest in this order is reported.
    int id;
    // Labeled block: any failed lookup breaks past the return to the throw below, and control
    // reaches the return only when all fifteen lookups succeed.
    missingId: {
      id = R.id.Lyt_leading_cause;
      LinearLayout LytLeadingCause = ViewBindings.findChildViewById(rootView, id);
      if (LytLeadingCause == null) {
        break missingId;
      }

      id = R.id.description_value;
      AppCompatTextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      id = R.id.error_code_value;
      AppCompatTextView errorCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeValue == null) {
        break missingId;
      }

      id = R.id.error_id_value;
      AppCompatTextView errorIdValue = ViewBindings.findChildViewById(rootView, id);
      if (errorIdValue == null) {
        break missingId;
      }

      id = R.id.error_type_value;
      AppCompatTextView errorTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (errorTypeValue == null) {
        break missingId;
      }

      id = R.id.label_err_description;
      AppCompatTextView labelErrDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelErrDescription == null) {
        break missingId;
      }

      id = R.id.label_err_leading_cause;
      AppCompatTextView labelErrLeadingCause = ViewBindings.findChildViewById(rootView, id);
      if (labelErrLeadingCause == null) {
        break missingId;
      }

      id = R.id.label_error_code;
      AppCompatTextView labelErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorCode == null) {
        break missingId;
      }

      id = R.id.label_error_id;
      AppCompatTextView labelErrorId = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorId == null) {
        break missingId;
      }

      id = R.id.label_time_occured;
      AppCompatTextView labelTimeOccured = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeOccured == null) {
        break missingId;
      }

      id = R.id.label_type_err;
      AppCompatTextView labelTypeErr = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeErr == null) {
        break missingId;
      }

      id = R.id.label_unit_affected;
      AppCompatTextView labelUnitAffected = ViewBindings.findChildViewById(rootView, id);
      if (labelUnitAffected == null) {
        break missingId;
      }

      id = R.id.leading_cause_value;
      AppCompatTextView leadingCauseValue = ViewBindings.findChildViewById(rootView, id);
      if (leadingCauseValue == null) {
        break missingId;
      }

      id = R.id.time_occured_value;
      AppCompatTextView timeOccuredValue = ViewBindings.findChildViewById(rootView, id);
      if (timeOccuredValue == null) {
        break missingId;
      }

      id = R.id.unit_affected_value;
      AppCompatTextView unitAffectedValue = ViewBindings.findChildViewById(rootView, id);
      if (unitAffectedValue == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded. A root that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutErrorInfoListItemBinding((CardView) rootView, LytLeadingCause,
          descriptionValue, errorCodeValue, errorIdValue, errorTypeValue, labelErrDescription,
          labelErrLeadingCause, labelErrorCode, labelErrorId, labelTimeOccured, labelTypeErr,
          labelUnitAffected, leadingCauseValue, timeOccuredValue, unitAffectedValue);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // "com.talveza.vcc:id/error_code_value" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
