/*
 * Holds typed references to the views of the activity_unit_affected_detail layout so callers reach
 * them without repeated id lookups. Every instance comes from bind, either called on an existing
 * view tree or reached through inflate, which inflates the layout first and then binds it. bind
 * looks up each required child by id in a fixed order and wraps the layout_logo view in its own
 * ToolBarBinding. It throws on the first id it cannot find, so a binding that is returned has
 * every field set. The root must be a LinearLayout, because bind casts it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ActivityUnitAffectedDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it from the View it receives, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Not a view but the nested binding built from the view at R.id.layout_logo, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearLayoutRecentErrorHis;

  @NonNull
  public final LinearLayout linearLayoutSelectedIdu;

  @NonNull
  public final RecyclerView recyclerViewError;

  @NonNull
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final CustomTextView textViewModeLabel;

  @NonNull
  public final CustomTextView textViewPowerLabel;

  @NonNull
  public final CustomTextView textViewRcGroupLabel;

  @NonNull
  public final CustomTextView textViewRecordHistoryLabel;

  @NonNull
  public final CustomTextView textViewSelectedIduLabel;

  @NonNull
  public final CustomTextView textViewTamperatureLabel;

  @NonNull
  public final CustomTextView txtViewMode;

  @NonNull
  public final CustomTextView txtViewPower;

  @NonNull
  public final CustomTextView txtViewRcGroup;

  @NonNull
  public final CustomTextView txtViewTemperature;

  /**
   * Private, so instances exist only through bind, which calls this only after every lookup has
   * returned non-null.
   */
  private ActivityUnitAffectedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ToolBarBinding layoutLogo,
      @NonNull LinearLayout linearLayoutRecentErrorHis,
      @NonNull LinearLayout linearLayoutSelectedIdu, @NonNull RecyclerView recyclerViewError,
      @NonNull RecyclerView recyclerViewIdus, @NonNull RelativeLayout relativeMain,
      @NonNull CustomTextView textViewModeLabel, @NonNull CustomTextView textViewPowerLabel,
      @NonNull CustomTextView textViewRcGroupLabel,
      @NonNull CustomTextView textViewRecordHistoryLabel,
      @NonNull CustomTextView textViewSelectedIduLabel,
      @NonNull CustomTextView textViewTamperatureLabel, @NonNull CustomTextView txtViewMode,
      @NonNull CustomTextView txtViewPower, @NonNull CustomTextView txtViewRcGroup,
      @NonNull CustomTextView txtViewTemperature) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutLogo = layoutLogo;
    this.linearLayoutRecentErrorHis = linearLayoutRecentErrorHis;
    this.linearLayoutSelectedIdu = linearLayoutSelectedIdu;
    this.recyclerViewError = recyclerViewError;
    this.recyclerViewIdus = recyclerViewIdus;
    this.relativeMain = relativeMain;
    this.textViewModeLabel = textViewModeLabel;
    this.textViewPowerLabel = textViewPowerLabel;
    this.textViewRcGroupLabel = textViewRcGroupLabel;
    this.textViewRecordHistoryLabel = textViewRecordHistoryLabel;
    this.textViewSelectedIduLabel = textViewSelectedIduLabel;
    this.textViewTamperatureLabel = textViewTamperatureLabel;
    this.txtViewMode = txtViewMode;
    this.txtViewPower = txtViewPower;
    this.txtViewRcGroup = txtViewRcGroup;
    this.txtViewTemperature = txtViewTemperature;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container, so the caller must give it layout parameters when adding it somewhere.
   */
  @NonNull
  public static ActivityUnitAffectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters for that parent type,
   * while attachToParent decides whether the root is added to it afterwards; true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityUnitAffectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because an attaching inflate returns parent instead of the layout's own
    // root; attaching is done explicitly below so that bind still gets the right view.
    View root = inflater.inflate(R.layout.activity_unit_affected_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing and bind throws, root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches rootView's children and their descendants, not
   * rootView itself. The method returns a fully populated binding or throws; it never returns
   * null.
   */
  @NonNull
  public static ActivityUnitAffectedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each failed null check breaks straight to the error path after this block with id still set,
    // and the only normal exit is the return at its end. For example, if card_view is found but
    // layout_logo is not, id holds R.id.layout_logo when the break runs, so the message names
    // layout_logo.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Looked up as a plain View, since only the ToolBarBinding built from it is kept.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // This call sits outside the null checks, so anything ToolBarBinding.bind throws leaves this
      // method directly instead of producing the missing-id message below.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_layout_recent_error_his;
      LinearLayout linearLayoutRecentErrorHis = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecentErrorHis == null) {
        break missingId;
      }

      id = R.id.linear_layout_selected_idu;
      LinearLayout linearLayoutSelectedIdu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectedIdu == null) {
        break missingId;
      }

      id = R.id.recyclerView_error;
      RecyclerView recyclerViewError = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewError == null) {
        break missingId;
      }

      id = R.id.recyclerView_idus;
      RecyclerView recyclerViewIdus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdus == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.textViewModeLabel;
      CustomTextView textViewModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeLabel == null) {
        break missingId;
      }

      id = R.id.textViewPowerLabel;
      CustomTextView textViewPowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPowerLabel == null) {
        break missingId;
      }

      id = R.id.textViewRcGroupLabel;
      CustomTextView textViewRcGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRcGroupLabel == null) {
        break missingId;
      }

      id = R.id.textViewRecordHistoryLabel;
      CustomTextView textViewRecordHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordHistoryLabel == null) {
        break missingId;
      }

      id = R.id.textViewSelectedIduLabel;
      CustomTextView textViewSelectedIduLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedIduLabel == null) {
        break missingId;
      }

      id = R.id.textViewTamperatureLabel;
      CustomTextView textViewTamperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTamperatureLabel == null) {
        break missingId;
      }

      id = R.id.txt_view_mode;
      CustomTextView txtViewMode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMode == null) {
        break missingId;
      }

      id = R.id.txt_view_power;
      CustomTextView txtViewPower = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPower == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_group;
      CustomTextView txtViewRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_temperature;
      CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTemperature == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast assumes the root is a
      // LinearLayout.
      return new ActivityUnitAffectedDetailBinding((LinearLayout) rootView, cardView,
          binding_layoutLogo, linearLayoutRecentErrorHis, linearLayoutSelectedIdu,
          recyclerViewError, recyclerViewIdus, relativeMain, textViewModeLabel, textViewPowerLabel,
          textViewRcGroupLabel, textViewRecordHistoryLabel, textViewSelectedIduLabel,
          textViewTamperatureLabel, txtViewMode, txtViewPower, txtViewRcGroup, txtViewTemperature);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message; id is always the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because checking stops at the first failure; a layout
    // missing several views reports them one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
