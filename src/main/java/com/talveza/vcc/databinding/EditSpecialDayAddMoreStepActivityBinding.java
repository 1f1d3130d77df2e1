/*
 * Collects the views of the edit_special_day_add_more_step_activity layout into one object with a
 * public final field per view, including three separate lists for groups, special days and steps,
 * plus an included toolbar wrapped in its own binding. The inflate overloads load the layout and
 * then delegate to bind, which looks up every required child by id in a fixed order. Only when all
 * are found does bind call the private constructor; otherwise it throws a NullPointerException
 * carrying the resource name of the first view it could not find.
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

public final class EditSpecialDayAddMoreStepActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnAddAction;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewSpecialDayList;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CustomEditText editTxtSpecialDayName;

  @NonNull
  public final ImageView imgViewDownArrow;

  @NonNull
  public final ImageView imgViewEditRcGroup;

  @NonNull
  public final ImageView imgViewEditSpecialDays;

  /**
   * A binding object, not a view: bind wraps the view found at layout_logo with
   * ToolBarCloseBinding.bind, so toolbar children are reached through this field.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRcGroup;

  @NonNull
  public final RecyclerView recyclerViewSpecialDays;

  @NonNull
  public final RecyclerView recyclerViewSteps;

  @NonNull
  public final CustomTextView selectedDaysWithCount;

  @NonNull
  public final CustomTextView selectedTV;

  @NonNull
  public final CustomTextView txtViewRcGroupNumber;

  @NonNull
  public final CustomTextView txtViewRcGroups;

  @NonNull
  public final CustomTextView txtViewTitleScheduleName;

  /**
   * Private; the only caller is bind, which guarantees every argument was found before
   * construction, so the fields simply record what was passed.
   */
  private EditSpecialDayAddMoreStepActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnAddAction, @NonNull CustomButton btnNext,
      @NonNull CardView cardView, @NonNull CardView cardViewSpecialDayList,
      @NonNull RelativeLayout content, @NonNull CustomEditText editTxtSpecialDayName,
      @NonNull ImageView imgViewDownArrow, @NonNull ImageView imgViewEditRcGroup,
      @NonNull ImageView imgViewEditSpecialDays, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewRcGroup,
      @NonNull RecyclerView recyclerViewSpecialDays, @NonNull RecyclerView recyclerViewSteps,
      @NonNull CustomTextView selectedDaysWithCount, @NonNull CustomTextView selectedTV,
      @NonNull CustomTextView txtViewRcGroupNumber, @NonNull CustomTextView txtViewRcGroups,
      @NonNull CustomTextView txtViewTitleScheduleName) {
    this.rootView = rootView;
    this.btnAddAction = btnAddAction;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.cardViewSpecialDayList = cardViewSpecialDayList;
    this.content = content;
    this.editTxtSpecialDayName = editTxtSpecialDayName;
    this.imgViewDownArrow = imgViewDownArrow;
    this.imgViewEditRcGroup = imgViewEditRcGroup;
    this.imgViewEditSpecialDays = imgViewEditSpecialDays;
    this.layoutLogo = layoutLogo;
    this.progressBar = progressBar;
    this.recyclerViewRcGroup = recyclerViewRcGroup;
    this.recyclerViewSpecialDays = recyclerViewSpecialDays;
    this.recyclerViewSteps = recyclerViewSteps;
    this.selectedDaysWithCount = selectedDaysWithCount;
    this.selectedTV = selectedTV;
    this.txtViewRcGroupNumber = txtViewRcGroupNumber;
    this.txtViewRcGroups = txtViewRcGroups;
    this.txtViewTitleScheduleName = txtViewTitleScheduleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSpecialDayAddMoreStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is responsible for placing
    // getRoot() into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSpecialDayAddMoreStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attachToRoot stays false so the returned view is the layout's root and not parent.
    View root = inflater.inflate(R.layout.edit_special_day_add_more_step_activity, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSpecialDayAddMoreStepActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup stores its id before searching, so breaking out of this block leaves id
    // pointing at the view that was missing. Lookups run in the written order and stop at the
    // first failure; if recycler_view_special_days and selectedTV were both absent, only
    // recycler_view_special_days would appear in the message.
    missingId: {
      id = R.id.btn_add_action;
      CustomTextView btnAddAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAction == null) {
        break missingId;
      }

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

      id = R.id.card_view_special_day_list;
      CardView cardViewSpecialDayList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpecialDayList == null) {
        break missingId;
      }

      // content needs no search because it is the root cast to RelativeLayout; a root of any other
      // type throws ClassCastException here.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.editTxt_special_day_name;
      CustomEditText editTxtSpecialDayName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtSpecialDayName == null) {
        break missingId;
      }

      id = R.id.img_view_down_arrow;
      ImageView imgViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownArrow == null) {
        break missingId;
      }

      id = R.id.img_view_edit_rc_group;
      ImageView imgViewEditRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditRcGroup == null) {
        break missingId;
      }

      id = R.id.img_view_edit_special_days;
      ImageView imgViewEditSpecialDays = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditSpecialDays == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Looked up as a plain View since the included toolbar layout is immediately wrapped by its
      // own binding below.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before the remaining lookups are
      // attempted.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_rc_group;
      RecyclerView recyclerViewRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRcGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view_special_days;
      RecyclerView recyclerViewSpecialDays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecialDays == null) {
        break missingId;
      }

      id = R.id.recycler_view_steps;
      RecyclerView recyclerViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSteps == null) {
        break missingId;
      }

      id = R.id.selected_days_with_count;
      CustomTextView selectedDaysWithCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedDaysWithCount == null) {
        break missingId;
      }

      id = R.id.selectedTV;
      CustomTextView selectedTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedTV == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_group_number;
      CustomTextView txtViewRcGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcGroupNumber == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_groups;
      CustomTextView txtViewRcGroups = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcGroups == null) {
        break missingId;
      }

      id = R.id.txt_view_title_schedule_name;
      CustomTextView txtViewTitleScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleScheduleName == null) {
        break missingId;
      }

      // Only reached once every required view was found; the root is cast for the rootView field,
      // the same object passed as content.
      return new EditSpecialDayAddMoreStepActivityBinding((RelativeLayout) rootView, btnAddAction,
          btnNext, cardView, cardViewSpecialDayList, content, editTxtSpecialDayName,
          imgViewDownArrow, imgViewEditRcGroup, imgViewEditSpecialDays, binding_layoutLogo,
          progressBar, recyclerViewRcGroup, recyclerViewSpecialDays, recyclerViewSteps,
          selectedDaysWithCount, selectedTV, txtViewRcGroupNumber, txtViewRcGroups,
          txtViewTitleScheduleName);
    }
    // Converts the id left by the failed lookup into its full resource name, so the exception text
    // identifies the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
