/*
 * Turns the add_step_item_row layout into one object holding a typed reference to each of its
 * views. Both inflate overloads build the view tree and pass it to bind. bind looks up every child
 * view by id, stops at the first one that is absent and throws, and otherwise hands all references
 * to the private constructor. The resulting fields are final and non-null, and getRoot exposes the
 * top LinearLayout for callers to attach or return as a row view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class AddStepItemRowBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it only through getRoot, so the cast in
   * bind decides this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewActions;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final LinearLayout linearActions;

  @NonNull
  public final LinearLayout linearLayoutFanSpeed;

  @NonNull
  public final LinearLayout linearLayoutLouvers;

  @NonNull
  public final LinearLayout linearLayoutMode;

  @NonNull
  public final LinearLayout linearLayoutRcLock;

  @NonNull
  public final LinearLayout linearLayoutTemperature;

  @NonNull
  public final CustomTextView txtViewFanSpeed;

  @NonNull
  public final CustomTextView txtViewLouver;

  @NonNull
  public final CustomTextView txtViewMode;

  @NonNull
  public final CustomTextView txtViewPowerOnOff;

  @NonNull
  public final CustomTextView txtViewRcLock;

  @NonNull
  public final CustomTextView txtViewStepCount;

  @NonNull
  public final CustomTextView txtViewStepTime;

  @NonNull
  public final CustomTextView txtViewTemperature;

  @NonNull
  public final View viewFanSpeed;

  @NonNull
  public final View viewLouvers;

  @NonNull
  public final View viewMode;

  @NonNull
  public final View viewRcLock;

  @NonNull
  public final View viewTemp;

  @NonNull
  public final View viewTime;

  /**
   * Private, so bind is the only way in, and each argument reaching here has already passed bind's
   * null check.
   */
  private AddStepItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewActions,
      @NonNull ImageView imgViewRight, @NonNull LinearLayout linearActions,
      @NonNull LinearLayout linearLayoutFanSpeed, @NonNull LinearLayout linearLayoutLouvers,
      @NonNull LinearLayout linearLayoutMode, @NonNull LinearLayout linearLayoutRcLock,
      @NonNull LinearLayout linearLayoutTemperature, @NonNull CustomTextView txtViewFanSpeed,
      @NonNull CustomTextView txtViewLouver, @NonNull CustomTextView txtViewMode,
      @NonNull CustomTextView txtViewPowerOnOff, @NonNull CustomTextView txtViewRcLock,
      @NonNull CustomTextView txtViewStepCount, @NonNull CustomTextView txtViewStepTime,
      @NonNull CustomTextView txtViewTemperature, @NonNull View viewFanSpeed,
      @NonNull View viewLouvers, @NonNull View viewMode, @NonNull View viewRcLock,
      @NonNull View viewTemp, @NonNull View viewTime) {
    this.rootView = rootView;
    this.cardViewActions = cardViewActions;
    this.imgViewRight = imgViewRight;
    this.linearActions = linearActions;
    this.linearLayoutFanSpeed = linearLayoutFanSpeed;
    this.linearLayoutLouvers = linearLayoutLouvers;
    this.linearLayoutMode = linearLayoutMode;
    this.linearLayoutRcLock = linearLayoutRcLock;
    this.linearLayoutTemperature = linearLayoutTemperature;
    this.txtViewFanSpeed = txtViewFanSpeed;
    this.txtViewLouver = txtViewLouver;
    this.txtViewMode = txtViewMode;
    this.txtViewPowerOnOff = txtViewPowerOnOff;
    this.txtViewRcLock = txtViewRcLock;
    this.txtViewStepCount = txtViewStepCount;
    this.txtViewStepTime = txtViewStepTime;
    this.txtViewTemperature = txtViewTemperature;
    this.viewFanSpeed = viewFanSpeed;
    this.viewLouvers = viewLouvers;
    this.viewMode = viewMode;
    this.viewRcLock = viewRcLock;
    this.viewTemp = viewTemp;
    this.viewTime = viewTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no LayoutParams from the XML until
   * something later adds it to a parent.
   */
  @NonNull
  public static AddStepItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with null, the addView call throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static AddStepItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is asked for. Inflating with true
    // would return the parent instead of the row root. Passing parent still lets the root's layout
    // attributes be turned into the parent's LayoutParams type.
    View root = inflater.inflate(R.layout.add_step_item_row, parent, false);
    // Adding the root by hand keeps root pointing at the row itself, which is what bind needs to
    // search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated row, such as a recycled list item. The root must be a
   * LinearLayout, or the cast before construction throws ClassCastException once all lookups pass.
   */
  @NonNull
  public static AddStepItemRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block ends in exactly two ways: the return at its end, or a break that skips
    // straight to the exception after it.
    missingId: {
      // This order decides which id is reported. If both card_view_actions and view_time are
      // absent, card_view_actions is named, because it is checked first.
      id = R.id.card_view_actions;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      CardView cardViewActions = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActions == null) {
        break missingId;
      }

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.linear_actions;
      LinearLayout linearActions = ViewBindings.findChildViewById(rootView, id);
      if (linearActions == null) {
        break missingId;
      }

      id = R.id.linear_layout_fan_speed;
      LinearLayout linearLayoutFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFanSpeed == null) {
        break missingId;
      }

      id = R.id.linear_layout_louvers;
      LinearLayout linearLayoutLouvers = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLouvers == null) {
        break missingId;
      }

      id = R.id.linear_layout_mode;
      LinearLayout linearLayoutMode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMode == null) {
        break missingId;
      }

      id = R.id.linear_layout_rc_lock;
      LinearLayout linearLayoutRcLock = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRcLock == null) {
        break missingId;
      }

      id = R.id.linear_layout_temperature;
      LinearLayout linearLayoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTemperature == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type on assignment. A view with this id that is
      // not a CustomTextView throws ClassCastException instead of reaching the break.
      id = R.id.txt_view_fan_speed;
      CustomTextView txtViewFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFanSpeed == null) {
        break missingId;
      }

      id = R.id.txt_view_louver;
      CustomTextView txtViewLouver = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLouver == null) {
        break missingId;
      }

      id = R.id.txt_view_mode;
      CustomTextView txtViewMode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMode == null) {
        break missingId;
      }

      id = R.id.txt_view_power_on_off;
      CustomTextView txtViewPowerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPowerOnOff == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_lock;
      CustomTextView txtViewRcLock = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcLock == null) {
        break missingId;
      }

      id = R.id.txt_view_step_count;
      CustomTextView txtViewStepCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStepCount == null) {
        break missingId;
      }

      id = R.id.txt_view_step_time;
      CustomTextView txtViewStepTime = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStepTime == null) {
        break missingId;
      }

      id = R.id.txt_view_temperature;
      CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTemperature == null) {
        break missingId;
      }

      // The six plain View lookups accept any widget class under their ids, so only a missing id
      // can make them break.
      id = R.id.view_fan_speed;
      View viewFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFanSpeed == null) {
        break missingId;
      }

      id = R.id.view_louvers;
      View viewLouvers = ViewBindings.findChildViewById(rootView, id);
      if (viewLouvers == null) {
        break missingId;
      }

      id = R.id.view_mode;
      View viewMode = ViewBindings.findChildViewById(rootView, id);
      if (viewMode == null) {
        break missingId;
      }

      id = R.id.view_rc_lock;
      View viewRcLock = ViewBindings.findChildViewById(rootView, id);
      if (viewRcLock == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only after all lookups found their views, so the constructor never gets null.
      return new AddStepItemRowBinding((LinearLayout) rootView, cardViewActions, imgViewRight,
          linearActions, linearLayoutFanSpeed, linearLayoutLouvers, linearLayoutMode,
          linearLayoutRcLock, linearLayoutTemperature, txtViewFanSpeed, txtViewLouver, txtViewMode,
          txtViewPowerOnOff, txtViewRcLock, txtViewStepCount, txtViewStepTime, txtViewTemperature,
          viewFanSpeed, viewLouvers, viewMode, viewRcLock, viewTemp, viewTime);
    }
    // id still holds the id from the break that fired. For example, a row without img_view_right
    // yields "Missing required view with ID: com.talveza.vcc:id/img_view_right", in the
    // package:type/entry form of getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always surfaces as this NullPointerException, built
    // with String.concat from the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
