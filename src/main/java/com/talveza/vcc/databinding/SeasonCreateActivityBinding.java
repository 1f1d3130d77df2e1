/*
 * Wraps the season_create_activity layout: inflate builds the view tree from that resource, bind
 * looks up twenty required child views by id, and the private constructor stores them as final
 * fields next to the root. Instances come only through the static inflate or bind methods, after
 * which callers read the public fields directly or call getRoot to get the RelativeLayout to
 * display. Each lookup happens once at binding time, so the fields stay tied to the tree that was
 * bound. If any id is absent, binding stops with a NullPointerException naming that id rather than
 * returning a partly filled object.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

public final class SeasonCreateActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind enforces its
   * RelativeLayout type by casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnCreateSeason;

  @NonNull
  public final CustomEditText edTxtEndDate;

  @NonNull
  public final CustomEditText edTxtSeasonName;

  @NonNull
  public final CustomEditText edTxtStartDate;

  @NonNull
  public final ImageView imgViewEndCalender;

  @NonNull
  public final ImageView imgViewStartCalender;

  /**
   * Nested binding for the child with id layout_logo, built by ToolBarCloseBinding.bind rather
   * than held as a plain view, so that child's own views are reached through this object.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioBtnAuto;

  @NonNull
  public final RadioButton radioBtnCool;

  @NonNull
  public final RadioButton radioBtnDry;

  @NonNull
  public final RadioButton radioBtnHeat;

  /**
   * Two separate RadioGroup instances; which radio buttons belong to which group is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final CustomTextView txtViewMaxMinus;

  @NonNull
  public final CustomTextView txtViewMaxPlus;

  @NonNull
  public final CustomTextView txtViewMaxValue;

  @NonNull
  public final CustomTextView txtViewMinMinus;

  @NonNull
  public final CustomTextView txtViewMinPlus;

  @NonNull
  public final CustomTextView txtViewMinValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private SeasonCreateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnCreateSeason, @NonNull CustomEditText edTxtEndDate,
      @NonNull CustomEditText edTxtSeasonName, @NonNull CustomEditText edTxtStartDate,
      @NonNull ImageView imgViewEndCalender, @NonNull ImageView imgViewStartCalender,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioBtnAuto, @NonNull RadioButton radioBtnCool,
      @NonNull RadioButton radioBtnDry, @NonNull RadioButton radioBtnHeat,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2,
      @NonNull CustomTextView txtViewMaxMinus, @NonNull CustomTextView txtViewMaxPlus,
      @NonNull CustomTextView txtViewMaxValue, @NonNull CustomTextView txtViewMinMinus,
      @NonNull CustomTextView txtViewMinPlus, @NonNull CustomTextView txtViewMinValue) {
    this.rootView = rootView;
    this.btnCreateSeason = btnCreateSeason;
    this.edTxtEndDate = edTxtEndDate;
    this.edTxtSeasonName = edTxtSeasonName;
    this.edTxtStartDate = edTxtStartDate;
    this.imgViewEndCalender = imgViewEndCalender;
    this.imgViewStartCalender = imgViewStartCalender;
    this.layoutLogo = layoutLogo;
    this.progressBar = progressBar;
    this.radioBtnAuto = radioBtnAuto;
    this.radioBtnCool = radioBtnCool;
    this.radioBtnDry = radioBtnDry;
    this.radioBtnHeat = radioBtnHeat;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.txtViewMaxMinus = txtViewMaxMinus;
    this.txtViewMaxPlus = txtViewMaxPlus;
    this.txtViewMaxValue = txtViewMaxValue;
    this.txtViewMinMinus = txtViewMinMinus;
    this.txtViewMinPlus = txtViewMinPlus;
    this.txtViewMinValue = txtViewMinValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater, but attachToRoot is always false, so the parent's layout
   * parameters can be applied to the root while attachment happens here through addView only when
   * attachToParent is true; parent must be non-null in that case or addView throws.
   */
  @NonNull
  public static SeasonCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.season_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order inside the labeled missingId block;
   * the first lookup that returns null breaks out, skipping the constructor, and control falls
   * through to the error path.
   */
  @NonNull
  public static SeasonCreateActivityBinding bind(@NonNull View rootView) {
    // Declared outside the block and assigned before each lookup so that, after a break, it still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_create_season;
      CustomButton btnCreateSeason = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSeason == null) {
        break missingId;
      }

      id = R.id.ed_txt_end_date;
      CustomEditText edTxtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edTxtEndDate == null) {
        break missingId;
      }

      id = R.id.ed_txt_season_name;
      CustomEditText edTxtSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (edTxtSeasonName == null) {
        break missingId;
      }

      id = R.id.ed_txt_start_date;
      CustomEditText edTxtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edTxtStartDate == null) {
        break missingId;
      }

      id = R.id.img_view_end_calender;
      ImageView imgViewEndCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEndCalender == null) {
        break missingId;
      }

      id = R.id.img_view_start_calender;
      ImageView imgViewStartCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgViewStartCalender == null) {
        break missingId;
      }

      // Fetched as a plain View because the next step wraps it with ToolBarCloseBinding.bind; that
      // call runs only after this null check, so it never receives null.
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_btn_auto;
      RadioButton radioBtnAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAuto == null) {
        break missingId;
      }

      id = R.id.radio_btn_cool;
      RadioButton radioBtnCool = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCool == null) {
        break missingId;
      }

      id = R.id.radio_btn_dry;
      RadioButton radioBtnDry = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDry == null) {
        break missingId;
      }

      id = R.id.radio_btn_heat;
      RadioButton radioBtnHeat = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHeat == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.txt_view_max_minus;
      CustomTextView txtViewMaxMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMaxMinus == null) {
        break missingId;
      }

      id = R.id.txt_view_max_plus;
      CustomTextView txtViewMaxPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMaxPlus == null) {
        break missingId;
      }

      id = R.id.txt_view_max_value;
      CustomTextView txtViewMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMaxValue == null) {
        break missingId;
      }

      id = R.id.txt_view_min_minus;
      CustomTextView txtViewMinMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMinMinus == null) {
        break missingId;
      }

      id = R.id.txt_view_min_plus;
      CustomTextView txtViewMinPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMinPlus == null) {
        break missingId;
      }

      id = R.id.txt_view_min_value;
      CustomTextView txtViewMinValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMinValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a tree with any other root type
      // throws ClassCastException here even when every child id was found.
      return new SeasonCreateActivityBinding((RelativeLayout) rootView, btnCreateSeason,
          edTxtEndDate, edTxtSeasonName, edTxtStartDate, imgViewEndCalender, imgViewStartCalender,
          binding_layoutLogo, progressBar, radioBtnAuto, radioBtnCool, radioBtnDry, radioBtnHeat,
          radioGroup, radioGroup2, txtViewMaxMinus, txtViewMaxPlus, txtViewMaxValue, txtViewMinMinus,
          txtViewMinPlus, txtViewMinValue);
    }
    // Reached only through a break. Example: if btn_create_season and the three edit text fields
    // exist but img_view_end_calender does not, id equals R.id.img_view_end_calender and the
    // message ends with its full resource name, such as package:id/img_view_end_calender. Only the
    // first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
