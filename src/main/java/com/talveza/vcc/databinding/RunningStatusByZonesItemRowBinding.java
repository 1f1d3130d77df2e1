/*
 * Binds one zone row layout to typed references to its views. The two-argument inflate loads
 * R.layout.running_status_by_zones_item_row and hands the result to bind, which looks up every
 * required child by ID and passes them all to the private constructor. The row holds a zone name,
 * a no-content text, two buttons, a card, a content layout and four wing groups that repeat one
 * pattern: an outer and a Main LinearLayout plus Error, Name and Off texts. Callers can inflate a
 * new row or bind a view that was already inflated; either way, a missing child stops binding with
 * a NullPointerException naming the first absent ID, so a finished instance never holds a null
 * view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Every field is final and is set only by the private constructor, which bind calls after all 26
 * child lookups succeed, so an instance cannot change afterwards.
 */
public final class RunningStatusByZonesItemRowBinding implements ViewBinding {
  /**
   * This field is private and typed as LinearLayout. bind casts the given root to that type, so a
   * layout whose top view is some other class fails with a ClassCastException once the lookups are
   * done.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSetAll;

  @NonNull
  public final CustomButton btnStopAll;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * Each of the four wing groups has this same set of five views, with only the digit changing, so
   * per-wing code can pick its views by wing number.
   */
  @NonNull
  public final LinearLayout linearWing1;

  @NonNull
  public final LinearLayout linearWing1Main;

  @NonNull
  public final LinearLayout linearWing2;

  @NonNull
  public final LinearLayout linearWing2Main;

  @NonNull
  public final LinearLayout linearWing3;

  @NonNull
  public final LinearLayout linearWing3Main;

  @NonNull
  public final LinearLayout linearWing4;

  @NonNull
  public final LinearLayout linearWing4Main;

  @NonNull
  public final CustomTextView txtViewNoContent;

  @NonNull
  public final CustomTextView txtViewWing1Error;

  @NonNull
  public final CustomTextView txtViewWing1Name;

  @NonNull
  public final CustomTextView txtViewWing1Off;

  @NonNull
  public final CustomTextView txtViewWing2Error;

  @NonNull
  public final CustomTextView txtViewWing2Name;

  @NonNull
  public final CustomTextView txtViewWing2Off;

  @NonNull
  public final CustomTextView txtViewWing3Error;

  @NonNull
  public final CustomTextView txtViewWing3Name;

  @NonNull
  public final CustomTextView txtViewWing3Off;

  @NonNull
  public final CustomTextView txtViewWing4Error;

  @NonNull
  public final CustomTextView txtViewWing4Name;

  @NonNull
  public final CustomTextView txtViewWing4Off;

  @NonNull
  public final CustomTextView txtViewZoneName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind rejects every
   * null before calling it. Parameters come in the same order as the fields.
   */
  private RunningStatusByZonesItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnSetAll, @NonNull CustomButton btnStopAll,
      @NonNull CardView cardView, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearWing1, @NonNull LinearLayout linearWing1Main,
      @NonNull LinearLayout linearWing2, @NonNull LinearLayout linearWing2Main,
      @NonNull LinearLayout linearWing3, @NonNull LinearLayout linearWing3Main,
      @NonNull LinearLayout linearWing4, @NonNull LinearLayout linearWing4Main,
      @NonNull CustomTextView txtViewNoContent, @NonNull CustomTextView txtViewWing1Error,
      @NonNull CustomTextView txtViewWing1Name, @NonNull CustomTextView txtViewWing1Off,
      @NonNull CustomTextView txtViewWing2Error, @NonNull CustomTextView txtViewWing2Name,
      @NonNull CustomTextView txtViewWing2Off, @NonNull CustomTextView txtViewWing3Error,
      @NonNull CustomTextView txtViewWing3Name, @NonNull CustomTextView txtViewWing3Off,
      @NonNull CustomTextView txtViewWing4Error, @NonNull CustomTextView txtViewWing4Name,
      @NonNull CustomTextView txtViewWing4Off, @NonNull CustomTextView txtViewZoneName) {
    this.rootView = rootView;
    this.btnSetAll = btnSetAll;
    this.btnStopAll = btnStopAll;
    this.cardView = cardView;
    this.linearContent = linearContent;
    this.linearWing1 = linearWing1;
    this.linearWing1Main = linearWing1Main;
    this.linearWing2 = linearWing2;
    this.linearWing2Main = linearWing2Main;
    this.linearWing3 = linearWing3;
    this.linearWing3Main = linearWing3Main;
    this.linearWing4 = linearWing4;
    this.linearWing4Main = linearWing4Main;
    this.txtViewNoContent = txtViewNoContent;
    this.txtViewWing1Error = txtViewWing1Error;
    this.txtViewWing1Name = txtViewWing1Name;
    this.txtViewWing1Off = txtViewWing1Off;
    this.txtViewWing2Error = txtViewWing2Error;
    this.txtViewWing2Name = txtViewWing2Name;
    this.txtViewWing2Off = txtViewWing2Off;
    this.txtViewWing3Error = txtViewWing3Error;
    this.txtViewWing3Name = txtViewWing3Name;
    this.txtViewWing3Off = txtViewWing3Off;
    this.txtViewWing4Error = txtViewWing4Error;
    this.txtViewWing4Name = txtViewWing4Name;
    this.txtViewWing4Off = txtViewWing4Off;
    this.txtViewZoneName = txtViewZoneName;
  }

  /**
   * The return type is narrowed from the ViewBinding View to LinearLayout, so callers get the
   * row's root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root's layout parameters from the XML are not resolved
   * against any container, and the row is returned unattached.
   */
  @NonNull
  public static RunningStatusByZonesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningStatusByZonesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches below instead. With true, LayoutInflater would return
    // the parent rather than the row, and bind would then search and cast the wrong view. Passing
    // the parent still lets its LayoutParams apply to the row.
    View root = inflater.inflate(R.layout.running_status_by_zones_item_row, parent, false);
    // When attachToParent is true, parent must not be null. The one-argument inflate passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningStatusByZonesItemRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one, so the error names the first
      // view that is missing. For example, if btn_set_all exists but btn_stop_all does not, id
      // still holds R.id.btn_stop_all when the break runs.
      id = R.id.btn_set_all;
      CustomButton btnSetAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAll == null) {
        break missingId;
      }

      id = R.id.btn_stop_all;
      CustomButton btnStopAll = ViewBindings.findChildViewById(rootView, id);
      if (btnStopAll == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // The wing layouts are checked one wing at a time, outer layout first and then Main, so all
      // eight must be present for binding to succeed.
      id = R.id.linear_wing_1;
      LinearLayout linearWing1 = ViewBindings.findChildViewById(rootView, id);
      if (linearWing1 == null) {
        break missingId;
      }

      id = R.id.linear_wing_1_main;
      LinearLayout linearWing1Main = ViewBindings.findChildViewById(rootView, id);
      if (linearWing1Main == null) {
        break missingId;
      }

      id = R.id.linear_wing_2;
      LinearLayout linearWing2 = ViewBindings.findChildViewById(rootView, id);
      if (linearWing2 == null) {
        break missingId;
      }

      id = R.id.linear_wing_2_main;
      LinearLayout linearWing2Main = ViewBindings.findChildViewById(rootView, id);
      if (linearWing2Main == null) {
        break missingId;
      }

      id = R.id.linear_wing_3;
      LinearLayout linearWing3 = ViewBindings.findChildViewById(rootView, id);
      if (linearWing3 == null) {
        break missingId;
      }

      id = R.id.linear_wing_3_main;
      LinearLayout linearWing3Main = ViewBindings.findChildViewById(rootView, id);
      if (linearWing3Main == null) {
        break missingId;
      }

      id = R.id.linear_wing_4;
      LinearLayout linearWing4 = ViewBindings.findChildViewById(rootView, id);
      if (linearWing4 == null) {
        break missingId;
      }

      id = R.id.linear_wing_4_main;
      LinearLayout linearWing4Main = ViewBindings.findChildViewById(rootView, id);
      if (linearWing4Main == null) {
        break missingId;
      }

      id = R.id.txt_view_no_content;
      CustomTextView txtViewNoContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNoContent == null) {
        break missingId;
      }

      // Within each wing, the texts are checked in Error, Name, Off order, the same sequence the
      // constructor uses for its parameters.
      id = R.id.txt_view_wing_1_error;
      CustomTextView txtViewWing1Error = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing1Error == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_1_name;
      CustomTextView txtViewWing1Name = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing1Name == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_1_off;
      CustomTextView txtViewWing1Off = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing1Off == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_2_error;
      CustomTextView txtViewWing2Error = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing2Error == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_2_name;
      CustomTextView txtViewWing2Name = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing2Name == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_2_off;
      CustomTextView txtViewWing2Off = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing2Off == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_3_error;
      CustomTextView txtViewWing3Error = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing3Error == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_3_name;
      CustomTextView txtViewWing3Name = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing3Name == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_3_off;
      CustomTextView txtViewWing3Off = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing3Off == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_4_error;
      CustomTextView txtViewWing4Error = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing4Error == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_4_name;
      CustomTextView txtViewWing4Name = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing4Name == null) {
        break missingId;
      }

      id = R.id.txt_view_wing_4_off;
      CustomTextView txtViewWing4Off = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWing4Off == null) {
        break missingId;
      }

      id = R.id.txt_view_zone_name;
      CustomTextView txtViewZoneName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZoneName == null) {
        break missingId;
      }

      // This line runs only when none of the 26 lookups returned null. The cast assumes the
      // layout's top view is a LinearLayout.
      return new RunningStatusByZonesItemRowBinding((LinearLayout) rootView, btnSetAll, btnStopAll,
          cardView, linearContent, linearWing1, linearWing1Main, linearWing2, linearWing2Main,
          linearWing3, linearWing3Main, linearWing4, linearWing4Main, txtViewNoContent,
          txtViewWing1Error, txtViewWing1Name, txtViewWing1Off, txtViewWing2Error, txtViewWing2Name,
          txtViewWing2Off, txtViewWing3Error, txtViewWing3Name, txtViewWing3Off, txtViewWing4Error,
          txtViewWing4Name, txtViewWing4Off, txtViewZoneName);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry string, for example one ending in id/btn_stop_all, so the message names
    // the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps the @NonNull contract of bind and of
    // both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
