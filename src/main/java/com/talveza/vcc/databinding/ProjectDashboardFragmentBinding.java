/*
 * Binds the views of the project dashboard layout to typed, final fields, so callers can reach
 * each widget without doing their own id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up every required child by resource id in a fixed order and builds the
 * object only after all of them are found. The first absent id stops the search and is reported by
 * name in a NullPointerException. After construction no field changes, and getRoot returns the
 * RelativeLayout that holds every bound view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Besides getRoot, the class exposes only public final view references and static factories; the
 * constructor is private, so bind is the one place instances come from.
 */
public final class ProjectDashboardFragmentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it must be a RelativeLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnSetAll;

  @NonNull
  public final CustomButton btnStopAll;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewOfflineGateway;

  @NonNull
  public final CustomEditText edTxtSearch;

  @NonNull
  public final ImageView imageViewOfflineGateway;

  @NonNull
  public final ImageView imgViewDownArrow;

  /**
   * Typed as RelativeLayout whatever its name suggests; bind assigns the view found under
   * linear_layout_offline_gateway to this type, so that id must be declared on a RelativeLayout or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayoutOfflineGateway;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout projectDashboard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOfflineGateway;

  @NonNull
  public final CustomTextView textViewOfflineGatewayText;

  /**
   * The four day groups share one shape: txtViewDayN, txtViewDayNValue and txtViewDayNValue2. That
   * makes three CustomTextViews per day and twelve in all, each bound from its own id.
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
  public final CustomTextView txtViewThermoOn;

  @NonNull
  public final CustomTextView txtViewTotalOutdoorUnits;

  @NonNull
  public final CustomTextView txtViewTotalUnits;

  /**
   * Only stores references and validates nothing itself; it relies on bind having found every
   * argument, and it receives the root twice, as rootView and as projectDashboard.
   */
  private ProjectDashboardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnSetAll, @NonNull CustomButton btnStopAll,
      @NonNull CardView cardView, @NonNull CardView cardViewOfflineGateway,
      @NonNull CustomEditText edTxtSearch, @NonNull ImageView imageViewOfflineGateway,
      @NonNull ImageView imgViewDownArrow, @NonNull RelativeLayout linearLayoutOfflineGateway,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout projectDashboard,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewOfflineGateway,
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
      @NonNull CustomTextView txtViewThermoOn, @NonNull CustomTextView txtViewTotalOutdoorUnits,
      @NonNull CustomTextView txtViewTotalUnits) {
    this.rootView = rootView;
    this.btnSetAll = btnSetAll;
    this.btnStopAll = btnStopAll;
    this.cardView = cardView;
    this.cardViewOfflineGateway = cardViewOfflineGateway;
    this.edTxtSearch = edTxtSearch;
    this.imageViewOfflineGateway = imageViewOfflineGateway;
    this.imgViewDownArrow = imgViewDownArrow;
    this.linearLayoutOfflineGateway = linearLayoutOfflineGateway;
    this.progressBar = progressBar;
    this.projectDashboard = projectDashboard;
    this.recyclerView = recyclerView;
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
    this.txtViewThermoOn = txtViewThermoOn;
    this.txtViewTotalOutdoorUnits = txtViewTotalOutdoorUnits;
    this.txtViewTotalUnits = txtViewTotalUnits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ProjectDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without attaching. With attachToRoot true the inflater would return the parent
    // instead, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.project_dashboard_fragment, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a required id is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains every id checked below among its
   * descendants. Returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static ProjectDashboardFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the view that could not be found.
    int id;
    // Each step writes id and then tests the lookup for null. A break skips the constructor call
    // and falls through to the exception after the block, so only the first missing id in this
    // order is reported. Example: if both btn_set_all and txt_view_day_2 are absent, the message
    // names btn_set_all and the later ids are never examined.
    missingId: {
      id = R.id.btn_set_all;
      // findChildViewById searches the descendants of rootView. Its result is cast to the
      // variable's type on assignment, so an id carried by a view of another class fails with
      // ClassCastException rather than producing null.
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

      id = R.id.ed_txt_search;
      CustomEditText edTxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edTxtSearch == null) {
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

      id = R.id.linear_layout_offline_gateway;
      RelativeLayout linearLayoutOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOfflineGateway == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself fills projectDashboard without any lookup, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-id exception.
      RelativeLayout projectDashboard = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // The day groups are checked label first, then value, then value2, day 1 through day 4, and
      // that order decides which id is named when several are missing.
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

      // Reached only when all thirty-four lookups returned a view. The root is passed twice, once
      // cast for rootView and once already cast as projectDashboard.
      return new ProjectDashboardFragmentBinding((RelativeLayout) rootView, btnSetAll, btnStopAll,
          cardView, cardViewOfflineGateway, edTxtSearch, imageViewOfflineGateway, imgViewDownArrow,
          linearLayoutOfflineGateway, progressBar, projectDashboard, recyclerView,
          recyclerViewOfflineGateway, textViewOfflineGatewayText, txtViewDay1, txtViewDay1Value,
          txtViewDay1Value2, txtViewDay2, txtViewDay2Value, txtViewDay2Value2, txtViewDay3,
          txtViewDay3Value, txtViewDay3Value2, txtViewDay4, txtViewDay4Value, txtViewDay4Value2,
          txtViewError, txtViewFilter, txtViewOffStop, txtViewOn, txtViewOutdoorError,
          txtViewOutdoorOffStop, txtViewOutdoorOn, txtViewThermoOn, txtViewTotalOutdoorUnits,
          txtViewTotalUnits);
    }
    // getResourceName turns the numeric id into its fully qualified resource name. If txt_view_on
    // is the first missing view, for example, the message ends with that name under the id type
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise made by bind and by both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
