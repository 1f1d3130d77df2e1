/*
 * Binds the views of the error_item_row layout to typed fields, so code filling in a row can reach
 * each view directly. Callers inflate through either inflate method or pass an existing root to
 * bind, and every path ends in bind. bind looks up twenty-two child IDs in a fixed order. It
 * constructs an instance only when all are found and otherwise throws with the absent view's
 * resource name. The finished object holds only final references and returns its outer
 * LinearLayout from getRoot.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * The private constructor means instances come only from bind, so every field of one is a view
 * that was actually found.
 */
public final class ErrorItemRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; being private, the interface method is the single way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, assigned once in the constructor, and non-null in any instance
   * bind returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewInfo;

  @NonNull
  public final ImageView imgViewInfoTime;

  @NonNull
  public final ImageView imgViewMenu;

  @NonNull
  public final LinearLayout linearResolvedBy;

  @NonNull
  public final LinearLayout linearTimeRecovered;

  @NonNull
  public final RelativeLayout relativeMain;

  /**
   * textViewErrorCode and txtViewErrorCode are separate fields bound to separate IDs, and the same
   * split by prefix holds for the SerialNo and TypeOfError names. textViewTimeOccured and
   * txtViewTimeOccurred differ in spelling as well as prefix, so pick the field by its exact name.
   */
  @NonNull
  public final CustomTextView textViewErrorCode;

  @NonNull
  public final CustomTextView textViewSerialNo;

  @NonNull
  public final CustomTextView textViewTimeOccured;

  @NonNull
  public final CustomTextView textViewTypeOfError;

  @NonNull
  public final CustomTextView textViewUnitAffected;

  @NonNull
  public final CustomTextView txtViewComments;

  @NonNull
  public final CustomTextView txtViewErrorCode;

  @NonNull
  public final CustomTextView txtViewResolvedBy;

  @NonNull
  public final CustomTextView txtViewSerialNo;

  @NonNull
  public final CustomTextView txtViewStatus;

  @NonNull
  public final CustomTextView txtViewTimeOccurred;

  @NonNull
  public final CustomTextView txtViewTimeRecovered;

  @NonNull
  public final CustomTextView txtViewTypeOfError;

  /**
   * Spelled UnitEffected here but UnitAffected in textViewUnitAffected; both are real, distinct
   * fields.
   */
  @NonNull
  public final CustomTextView txtViewUnitEffected;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * any view type under this ID.
   */
  @NonNull
  public final View viewErrorCode;

  /**
   * Arguments must match the order used in bind. Fourteen share the type CustomTextView and three
   * share ImageView, so a swap would compile yet cross-wire the fields.
   */
  private ErrorItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgViewInfo, @NonNull ImageView imgViewInfoTime,
      @NonNull ImageView imgViewMenu, @NonNull LinearLayout linearResolvedBy,
      @NonNull LinearLayout linearTimeRecovered, @NonNull RelativeLayout relativeMain,
      @NonNull CustomTextView textViewErrorCode, @NonNull CustomTextView textViewSerialNo,
      @NonNull CustomTextView textViewTimeOccured, @NonNull CustomTextView textViewTypeOfError,
      @NonNull CustomTextView textViewUnitAffected, @NonNull CustomTextView txtViewComments,
      @NonNull CustomTextView txtViewErrorCode, @NonNull CustomTextView txtViewResolvedBy,
      @NonNull CustomTextView txtViewSerialNo, @NonNull CustomTextView txtViewStatus,
      @NonNull CustomTextView txtViewTimeOccurred, @NonNull CustomTextView txtViewTimeRecovered,
      @NonNull CustomTextView txtViewTypeOfError, @NonNull CustomTextView txtViewUnitEffected,
      @NonNull View viewErrorCode) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewInfo = imgViewInfo;
    this.imgViewInfoTime = imgViewInfoTime;
    this.imgViewMenu = imgViewMenu;
    this.linearResolvedBy = linearResolvedBy;
    this.linearTimeRecovered = linearTimeRecovered;
    this.relativeMain = relativeMain;
    this.textViewErrorCode = textViewErrorCode;
    this.textViewSerialNo = textViewSerialNo;
    this.textViewTimeOccured = textViewTimeOccured;
    this.textViewTypeOfError = textViewTypeOfError;
    this.textViewUnitAffected = textViewUnitAffected;
    this.txtViewComments = txtViewComments;
    this.txtViewErrorCode = txtViewErrorCode;
    this.txtViewResolvedBy = txtViewResolvedBy;
    this.txtViewSerialNo = txtViewSerialNo;
    this.txtViewStatus = txtViewStatus;
    this.txtViewTimeOccurred = txtViewTimeOccurred;
    this.txtViewTimeRecovered = txtViewTimeRecovered;
    this.txtViewTypeOfError = txtViewTypeOfError;
    this.txtViewUnitEffected = txtViewUnitEffected;
    this.viewErrorCode = viewErrorCode;
  }

  /**
   * Hands back the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout attributes are not resolved against a
   * container and the row is not placed anywhere yet.
   */
  @NonNull
  public static ErrorItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attach set it would return the parent,
    // while bind needs the inflated row root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.error_item_row, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The row is already in the parent when bind runs, so a failed lookup throws after the view
    // has been added.
    return bind(root);
  }

  /**
   * Runs twenty-two lookups in a fixed order and stops at the first null. For example, a row
   * layout lacking both img_view_menu and view_error_code reports img_view_menu, the fourth check;
   * view_error_code, the last, is never tried.
   */
  @NonNull
  public static ErrorItemRowBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // Any break skips the constructor call and continues at the code after the block, which builds
    // the exception.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_info;
      ImageView imgViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo == null) {
        break missingId;
      }

      id = R.id.img_view_info_time;
      ImageView imgViewInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfoTime == null) {
        break missingId;
      }

      id = R.id.img_view_menu;
      ImageView imgViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMenu == null) {
        break missingId;
      }

      id = R.id.linear_resolved_by;
      LinearLayout linearResolvedBy = ViewBindings.findChildViewById(rootView, id);
      if (linearResolvedBy == null) {
        break missingId;
      }

      id = R.id.linear_time_recovered;
      LinearLayout linearTimeRecovered = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeRecovered == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.textViewErrorCode;
      CustomTextView textViewErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorCode == null) {
        break missingId;
      }

      id = R.id.textViewSerialNo;
      CustomTextView textViewSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSerialNo == null) {
        break missingId;
      }

      id = R.id.textViewTimeOccured;
      CustomTextView textViewTimeOccured = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeOccured == null) {
        break missingId;
      }

      id = R.id.textViewTypeOfError;
      CustomTextView textViewTypeOfError = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeOfError == null) {
        break missingId;
      }

      id = R.id.textViewUnitAffected;
      CustomTextView textViewUnitAffected = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitAffected == null) {
        break missingId;
      }

      id = R.id.txt_view_comments;
      CustomTextView txtViewComments = ViewBindings.findChildViewById(rootView, id);
      if (txtViewComments == null) {
        break missingId;
      }

      id = R.id.txt_view_error_code;
      CustomTextView txtViewErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorCode == null) {
        break missingId;
      }

      id = R.id.txt_view_resolved_by;
      CustomTextView txtViewResolvedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewResolvedBy == null) {
        break missingId;
      }

      id = R.id.txt_view_serial_no;
      CustomTextView txtViewSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSerialNo == null) {
        break missingId;
      }

      id = R.id.txt_view_status;
      CustomTextView txtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_time_occurred;
      CustomTextView txtViewTimeOccurred = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTimeOccurred == null) {
        break missingId;
      }

      id = R.id.txt_view_time_recovered;
      CustomTextView txtViewTimeRecovered = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTimeRecovered == null) {
        break missingId;
      }

      id = R.id.txt_view_type_of_error;
      CustomTextView txtViewTypeOfError = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTypeOfError == null) {
        break missingId;
      }

      id = R.id.txt_view_unit_effected;
      CustomTextView txtViewUnitEffected = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnitEffected == null) {
        break missingId;
      }

      id = R.id.view_error_code;
      // The generic return is inferred as View here, so any widget with this ID satisfies the
      // check.
      View viewErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ErrorItemRowBinding((LinearLayout) rootView, cardView, imgViewInfo,
          imgViewInfoTime, imgViewMenu, linearResolvedBy, linearTimeRecovered, relativeMain,
          textViewErrorCode, textViewSerialNo, textViewTimeOccured, textViewTypeOfError,
          textViewUnitAffected, txtViewComments, txtViewErrorCode, txtViewResolvedBy,
          txtViewSerialNo, txtViewStatus, txtViewTimeOccurred, txtViewTimeRecovered,
          txtViewTypeOfError, txtViewUnitEffected, viewErrorCode);
    }
    // Reached only through a break. The readable resource name, for example
    // com.talveza.vcc:id/txt_view_status, makes the failing view clear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces a layout mismatch when binding rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
