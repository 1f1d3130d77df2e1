/*
 * Holds typed references to the views of the operations_overview_fragment layout, so callers can
 * reach buttons, text views, cards, a progress bar and a recycler view without repeated lookups.
 * The two inflate methods build the view tree from that layout and hand it to bind. bind looks up
 * each required child by ID in a fixed order and only then calls the private constructor. Binding
 * is all-or-nothing: if any child is absent, bind throws and builds no instance, so every field of
 * a returned object is non-null. The root RelativeLayout is reachable both through getRoot and
 * through the operationsOverview field, which hold the same object.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

/**
 * ViewBinding asks only for getRoot; the rest of the class is plain final fields filled once, plus
 * static factories that are the only way to get an instance.
 */
public final class OperationsOverviewFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and never reassigned; bind casts the root
   * rather than searching for it, so this is the same object stored in operationsOverview.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor with a view that bind has
   * already found, so callers can read these references but never replace them.
   */
  @NonNull
  public final CustomButton btnSetAll;

  @NonNull
  public final CustomButton btnStopAll;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewOfflineGateway;

  @NonNull
  public final ImageView imageViewOfflineGateway;

  @NonNull
  public final ImageView imgViewDownArrow;

  @NonNull
  public final CustomTextView labelErrUnits;

  @NonNull
  public final CustomTextView labelFilterUnits;

  @NonNull
  public final CustomTextView labelIndoorUnits;

  @NonNull
  public final CustomTextView labelOffUnits;

  @NonNull
  public final CustomTextView labelOnUnits;

  @NonNull
  public final CustomTextView labelThermoUnits;

  @NonNull
  public final CustomTextView labelTotalIdus;

  @NonNull
  public final CustomTextView labelTotalUnits;

  @NonNull
  public final CustomTextView labelTotalZone;

  @NonNull
  public final LinearLayout layoutTotalzonesIdContainer;

  @NonNull
  public final RelativeLayout linearLayoutOfflineGateway;

  @NonNull
  public final LinearLayout linearLayoutTotalIdus;

  @NonNull
  public final LinearLayout linearLayoutTotalZones;

  /**
   * Not filled by an ID lookup: bind stores the root view itself here, so this field is identical
   * to rootView and is present even if the root element carries no ID.
   */
  @NonNull
  public final RelativeLayout operationsOverview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewOfflineGateway;

  @NonNull
  public final CustomTextView textViewOfflineGatewayText;

  /**
   * Day views come in four groups of three, a label plus two value views numbered 1 to 4; bind
   * looks up and checks each of the twelve separately, so a layout lacking any one of them fails
   * binding.
   */
  @NonNull
  public final CustomTextView txtViewDay1;

  @NonNull
  public final CustomTextView txtViewDay1Value;

  @NonNull
  public final CustomTextView txtViewDay1Value2;

  @NonNull
  public final CustomTextView txtViewDay2;

  @NonNull
  public final CustomTextView txtViewDay2Value;

  @NonNull
  public final CustomTextView txtViewDay2Value2;

  @NonNull
  public final CustomTextView txtViewDay3;

  @NonNull
  public final CustomTextView txtViewDay3Value;

  @NonNull
  public final CustomTextView txtViewDay3Value2;

  @NonNull
  public final CustomTextView txtViewDay4;

  @NonNull
  public final CustomTextView txtViewDay4Value;

  @NonNull
  public final CustomTextView txtViewDay4Value2;

  @NonNull
  public final CustomTextView txtViewError;

  @NonNull
  public final CustomTextView txtViewFilter;

  @NonNull
  public final CustomTextView txtViewOffStop;

  @NonNull
  public final CustomTextView txtViewOn;

  @NonNull
  public final CustomTextView txtViewOutdoorError;

  @NonNull
  public final CustomTextView txtViewOutdoorOffStop;

  @NonNull
  public final CustomTextView txtViewOutdoorOn;

  @NonNull
  public final CustomTextView txtViewShowMore;

  @NonNull
  public final CustomTextView txtViewThermoOn;

  @NonNull
  public final CustomTextView txtViewTotalOutdoorUnits;

  @NonNull
  public final CustomTextView txtViewTotalUnits;

  @NonNull
  public final CustomTextView txtViewTotalZones;

  @NonNull
  public final CustomTextView txtViewTotalZonesUnits;

  @NonNull
  public final CustomTextView txtViewZonesIdus;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself checks nothing and copies each reference into its field.
   */
  private OperationsOverviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnSetAll, @NonNull CustomButton btnStopAll,
      @NonNull CardView cardView, @NonNull CardView cardViewOfflineGateway,
      @NonNull ImageView imageViewOfflineGateway, @NonNull ImageView imgViewDownArrow,
      @NonNull CustomTextView labelErrUnits, @NonNull CustomTextView labelFilterUnits,
      @NonNull CustomTextView labelIndoorUnits, @NonNull CustomTextView labelOffUnits,
      @NonNull CustomTextView labelOnUnits, @NonNull CustomTextView labelThermoUnits,
      @NonNull CustomTextView labelTotalIdus, @NonNull CustomTextView labelTotalUnits,
      @NonNull CustomTextView labelTotalZone, @NonNull LinearLayout layoutTotalzonesIdContainer,
      @NonNull RelativeLayout linearLayoutOfflineGateway,
      @NonNull LinearLayout linearLayoutTotalIdus, @NonNull LinearLayout linearLayoutTotalZones,
      @NonNull RelativeLayout operationsOverview, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewOfflineGateway,
      @NonNull CustomTextView textViewOfflineGatewayText, @NonNull CustomTextView txtViewDay1,
      @NonNull CustomTextView txtViewDay1Value, @NonNull CustomTextView txtViewDay1Value2,
      @NonNull CustomTextView txtViewDay2, @NonNull CustomTextView txtViewDay2Value,
      @NonNull CustomTextView txtViewDay2Value2, @NonNull CustomTextView txtViewDay3,
      @NonNull CustomTextView txtViewDay3Value, @NonNull CustomTextView txtViewDay3Value2,
      @NonNull CustomTextView txtViewDay4, @NonNull CustomTextView txtViewDay4Value,
      @NonNull CustomTextView txtViewDay4Value2, @NonNull CustomTextView txtViewError,
      @NonNull CustomTextView txtViewFilter, @NonNull CustomTextView txtViewOffStop,
      @NonNull CustomTextView txtViewOn, @NonNull CustomTextView txtViewOutdoorError,
      @NonNull CustomTextView txtViewOutdoorOffStop, @NonNull CustomTextView txtViewOutdoorOn,
      @NonNull CustomTextView txtViewShowMore, @NonNull CustomTextView txtViewThermoOn,
      @NonNull CustomTextView txtViewTotalOutdoorUnits,
      @NonNull CustomTextView txtViewTotalUnits, @NonNull CustomTextView txtViewTotalZones,
      @NonNull CustomTextView txtViewTotalZonesUnits,
      @NonNull CustomTextView txtViewZonesIdus) {
    // Argument order must match the call in bind position by position; since most parameters share
    // the type CustomTextView, swapping two would still compile and would bind the wrong views.
    this.rootView = rootView;
    this.btnSetAll = btnSetAll;
    this.btnStopAll = btnStopAll;
    this.cardView = cardView;
    this.cardViewOfflineGateway = cardViewOfflineGateway;
    this.imageViewOfflineGateway = imageViewOfflineGateway;
    this.imgViewDownArrow = imgViewDownArrow;
    this.labelErrUnits = labelErrUnits;
    this.labelFilterUnits = labelFilterUnits;
    this.labelIndoorUnits = labelIndoorUnits;
    this.labelOffUnits = labelOffUnits;
    this.labelOnUnits = labelOnUnits;
    this.labelThermoUnits = labelThermoUnits;
    this.labelTotalIdus = labelTotalIdus;
    this.labelTotalUnits = labelTotalUnits;
    this.labelTotalZone = labelTotalZone;
    this.layoutTotalzonesIdContainer = layoutTotalzonesIdContainer;
    this.linearLayoutOfflineGateway = linearLayoutOfflineGateway;
    this.linearLayoutTotalIdus = linearLayoutTotalIdus;
    this.linearLayoutTotalZones = linearLayoutTotalZones;
    this.operationsOverview = operationsOverview;
    this.progressBar = progressBar;
    this.recyclerViewOfflineGateway = recyclerViewOfflineGateway;
    this.textViewOfflineGatewayText = textViewOfflineGatewayText;
    this.txtViewDay1 = txtViewDay1;
    this.txtViewDay1Value = txtViewDay1Value;
    this.txtViewDay1Value2 = txtViewDay1Value2;
    this.txtViewDay2 = txtViewDay2;
    this.txtViewDay2Value = txtViewDay2Value;
    this.txtViewDay2Value2 = txtViewDay2Value2;
    this.txtViewDay3 = txtViewDay3;
    this.txtViewDay3Value = txtViewDay3Value;
    this.txtViewDay3Value2 = txtViewDay3Value2;
    this.txtViewDay4 = txtViewDay4;
    this.txtViewDay4Value = txtViewDay4Value;
    this.txtViewDay4Value2 = txtViewDay4Value2;
    this.txtViewError = txtViewError;
    this.txtViewFilter = txtViewFilter;
    this.txtViewOffStop = txtViewOffStop;
    this.txtViewOn = txtViewOn;
    this.txtViewOutdoorError = txtViewOutdoorError;
    this.txtViewOutdoorOffStop = txtViewOutdoorOffStop;
    this.txtViewOutdoorOn = txtViewOutdoorOn;
    this.txtViewShowMore = txtViewShowMore;
    this.txtViewThermoOn = txtViewThermoOn;
    this.txtViewTotalOutdoorUnits = txtViewTotalOutdoorUnits;
    this.txtViewTotalUnits = txtViewTotalUnits;
    this.txtViewTotalZones = txtViewTotalZones;
    this.txtViewTotalZonesUnits = txtViewTotalZonesUnits;
    this.txtViewZonesIdus = txtViewZonesIdus;
  }

  /**
   * The covariant return type RelativeLayout lets callers use the concrete root type without a
   * cast while still satisfying ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so layout parameters declared on the layout's root
   * element cannot be resolved against a parent, and the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static OperationsOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationsOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root's layout parameters are built for that parent type, and attaching by hand
    // lets this method bind the layout root rather than the parent that LayoutInflater would
    // return when attaching.
    View root = inflater.inflate(R.layout.operations_overview_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // with false, parent may be null and only affects layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required child is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast without a check further down; another
   * type ends in a ClassCastException, but only after the first nineteen lookups succeed.
   */
  @NonNull
  public static OperationsOverviewFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The labelled block is the single exit for failure: each null check breaks out of it and
    // skips the return, while id keeps the value from the lookup that failed. Only full success
    // reaches the return inside the block.
    missingId: {
      // Lookup order decides which ID is reported when several views are missing; for example, if
      // both btn_stop_all and card_view are absent, the block exits at btn_stop_all and card_view
      // is never searched.
      id = R.id.btn_set_all;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches; its generic result takes the declared type
      // here, so a view with the right ID but an unrelated class fails as a ClassCastException,
      // not as a missing ID.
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

      id = R.id.card_view_offline_gateway;
      CardView cardViewOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOfflineGateway == null) {
        break missingId;
      }

      id = R.id.image_view_offline_gateway;
      ImageView imageViewOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOfflineGateway == null) {
        break missingId;
      }

      id = R.id.img_view_down_arrow;
      ImageView imgViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownArrow == null) {
        break missingId;
      }

      id = R.id.label_err_units;
      CustomTextView labelErrUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelErrUnits == null) {
        break missingId;
      }

      id = R.id.label_filter_units;
      CustomTextView labelFilterUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelFilterUnits == null) {
        break missingId;
      }

      id = R.id.label_indoor_units;
      CustomTextView labelIndoorUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelIndoorUnits == null) {
        break missingId;
      }

      id = R.id.label_off_units;
      CustomTextView labelOffUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelOffUnits == null) {
        break missingId;
      }

      id = R.id.label_on_units;
      CustomTextView labelOnUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelOnUnits == null) {
        break missingId;
      }

      id = R.id.label_thermo_units;
      CustomTextView labelThermoUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelThermoUnits == null) {
        break missingId;
      }

      id = R.id.label_total_idus;
      CustomTextView labelTotalIdus = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalIdus == null) {
        break missingId;
      }

      id = R.id.label_total_units;
      CustomTextView labelTotalUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalUnits == null) {
        break missingId;
      }

      id = R.id.label_total_zone;
      CustomTextView labelTotalZone = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalZone == null) {
        break missingId;
      }

      id = R.id.layout_totalzones_id_container;
      LinearLayout layoutTotalzonesIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalzonesIdContainer == null) {
        break missingId;
      }

      // Declared as RelativeLayout; the view carrying this ID must be a RelativeLayout or a
      // subclass, whatever the field name says, or the assignment fails with a ClassCastException.
      id = R.id.linear_layout_offline_gateway;
      RelativeLayout linearLayoutOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOfflineGateway == null) {
        break missingId;
      }

      id = R.id.linear_layout_total_idus;
      LinearLayout linearLayoutTotalIdus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTotalIdus == null) {
        break missingId;
      }

      id = R.id.linear_layout_total_zones;
      LinearLayout linearLayoutTotalZones = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTotalZones == null) {
        break missingId;
      }

      // No ID lookup and no null check for the root: it is reused as operationsOverview through a
      // cast, which is why this step does not change id.
      RelativeLayout operationsOverview = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only the RecyclerView instance is bound here; no adapter or layout manager is set, so
      // callers must attach both before it can display items.
      id = R.id.recycler_view_offline_gateway;
      RecyclerView recyclerViewOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfflineGateway == null) {
        break missingId;
      }

      id = R.id.text_view_offline_gateway_text;
      CustomTextView textViewOfflineGatewayText = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfflineGatewayText == null) {
        break missingId;
      }

      // Each day group is checked label first, then value, then value2, so a layout missing
      // several views of one day reports the label's ID before any value's.
      id = R.id.txt_view_day_1;
      CustomTextView txtViewDay1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay1 == null) {
        break missingId;
      }

      id = R.id.txt_view_day_1_value;
      CustomTextView txtViewDay1Value = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay1Value == null) {
        break missingId;
      }

      id = R.id.txt_view_day_1_value2;
      CustomTextView txtViewDay1Value2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay1Value2 == null) {
        break missingId;
      }

      id = R.id.txt_view_day_2;
      CustomTextView txtViewDay2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay2 == null) {
        break missingId;
      }

      id = R.id.txt_view_day_2_value;
      CustomTextView txtViewDay2Value = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay2Value == null) {
        break missingId;
      }

      id = R.id.txt_view_day_2_value2;
      CustomTextView txtViewDay2Value2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay2Value2 == null) {
        break missingId;
      }

      id = R.id.txt_view_day_3;
      CustomTextView txtViewDay3 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay3 == null) {
        break missingId;
      }

      id = R.id.txt_view_day_3_value;
      CustomTextView txtViewDay3Value = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay3Value == null) {
        break missingId;
      }

      id = R.id.txt_view_day_3_value2;
      CustomTextView txtViewDay3Value2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay3Value2 == null) {
        break missingId;
      }

      id = R.id.txt_view_day_4;
      CustomTextView txtViewDay4 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay4 == null) {
        break missingId;
      }

      id = R.id.txt_view_day_4_value;
      CustomTextView txtViewDay4Value = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay4Value == null) {
        break missingId;
      }

      id = R.id.txt_view_day_4_value2;
      CustomTextView txtViewDay4Value2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDay4Value2 == null) {
        break missingId;
      }

      id = R.id.txt_view_error;
      CustomTextView txtViewError = ViewBindings.findChildViewById(rootView, id);
      if (txtViewError == null) {
        break missingId;
      }

      id = R.id.txt_view_filter;
      CustomTextView txtViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFilter == null) {
        break missingId;
      }

      id = R.id.txt_view_off_stop;
      CustomTextView txtViewOffStop = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOffStop == null) {
        break missingId;
      }

      id = R.id.txt_view_on;
      CustomTextView txtViewOn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOn == null) {
        break missingId;
      }

      id = R.id.txt_view_outdoor_error;
      CustomTextView txtViewOutdoorError = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOutdoorError == null) {
        break missingId;
      }

      id = R.id.txt_view_outdoor_off_stop;
      CustomTextView txtViewOutdoorOffStop = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOutdoorOffStop == null) {
        break missingId;
      }

      id = R.id.txt_view_outdoor_on;
      CustomTextView txtViewOutdoorOn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOutdoorOn == null) {
        break missingId;
      }

      id = R.id.txt_view_show_more;
      CustomTextView txtViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewShowMore == null) {
        break missingId;
      }

      id = R.id.txt_view_thermo_on;
      CustomTextView txtViewThermoOn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewThermoOn == null) {
        break missingId;
      }

      id = R.id.txt_view_total_outdoor_units;
      CustomTextView txtViewTotalOutdoorUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalOutdoorUnits == null) {
        break missingId;
      }

      id = R.id.txt_view_total_units;
      CustomTextView txtViewTotalUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalUnits == null) {
        break missingId;
      }

      id = R.id.txt_view_total_zones;
      CustomTextView txtViewTotalZones = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalZones == null) {
        break missingId;
      }

      id = R.id.txt_view_total_zones_units;
      CustomTextView txtViewTotalZonesUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalZonesUnits == null) {
        break missingId;
      }

      id = R.id.txt_view_zones_idus;
      CustomTextView txtViewZonesIdus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZonesIdus == null) {
        break missingId;
      }

      // Reached only when all 48 lookups succeed. The root is cast again for the rootView
      // parameter and also passed as operationsOverview, so both constructor arguments are the
      // same object.
      return new OperationsOverviewFragmentBinding((RelativeLayout) rootView, btnSetAll,
          btnStopAll, cardView, cardViewOfflineGateway, imageViewOfflineGateway, imgViewDownArrow,
          labelErrUnits, labelFilterUnits, labelIndoorUnits, labelOffUnits, labelOnUnits,
          labelThermoUnits, labelTotalIdus, labelTotalUnits, labelTotalZone,
          layoutTotalzonesIdContainer, linearLayoutOfflineGateway, linearLayoutTotalIdus,
          linearLayoutTotalZones, operationsOverview, progressBar, recyclerViewOfflineGateway,
          textViewOfflineGatewayText, txtViewDay1, txtViewDay1Value, txtViewDay1Value2, txtViewDay2,
          txtViewDay2Value, txtViewDay2Value2, txtViewDay3, txtViewDay3Value, txtViewDay3Value2,
          txtViewDay4, txtViewDay4Value, txtViewDay4Value2, txtViewError, txtViewFilter,
          txtViewOffStop, txtViewOn, txtViewOutdoorError, txtViewOutdoorOffStop, txtViewOutdoorOn,
          txtViewShowMore, txtViewThermoOn, txtViewTotalOutdoorUnits, txtViewTotalUnits,
          txtViewTotalZones, txtViewTotalZonesUnits, txtViewZonesIdus);
    }
    // Runs only after a break, with id holding the resource ID of the failed lookup;
    // getResourceName turns it into the full package:type/entry form, so a missing card_view gives
    // a message ending in id/card_view after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the failure, so callers that must survive a layout without
    // these views have to catch that type; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
