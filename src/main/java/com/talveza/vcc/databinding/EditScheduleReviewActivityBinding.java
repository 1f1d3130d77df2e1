/*
 * Wraps the views of the edit_schedule_review_activity layout in one object whose public final
 * fields hold direct references, so screen code reaches each widget without doing its own lookups.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated root to bind. Both routes end in bind, which resolves every required child by id and
 * hands them all to the private constructor. A required view that cannot be found stops
 * construction with a NullPointerException naming the resource, so no instance exists with a
 * missing field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

public final class EditScheduleReviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnAddAction;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewDateDays;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CustomEditText editTxtScheduleName;

  @NonNull
  public final ImageView imgViewDownArrow;

  @NonNull
  public final ImageView imgViewEditDateDays;

  @NonNull
  public final ImageView imgViewEditRcGroup;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw view; bind builds it
   * by passing the view found at layout_logo to ToolBarCloseBinding.bind.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRcGroup;

  @NonNull
  public final RecyclerView recyclerViewSteps;

  /**
   * Typed as ConstraintLayout: bind assigns whatever view carries relative_layout_week_days into a
   * ConstraintLayout variable, so the layout must put that id on a ConstraintLayout or the
   * assignment fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutWeekDays;

  @NonNull
  public final CustomTextView txtViewDays;

  /**
   * This and the other six weekday fields are CustomDayTextView, while the remaining text fields
   * are CustomTextView; the layout must match each declared type for bind to succeed.
   */
  @NonNull
  public final CustomDayTextView txtViewFriday;

  @NonNull
  public final CustomDayTextView txtViewMonday;

  @NonNull
  public final CustomTextView txtViewRcGroupNumber;

  @NonNull
  public final CustomTextView txtViewRcGroups;

  @NonNull
  public final CustomDayTextView txtViewSaturday;

  @NonNull
  public final CustomDayTextView txtViewSunday;

  @NonNull
  public final CustomDayTextView txtViewThursday;

  @NonNull
  public final CustomTextView txtViewTitleScheduleName;

  @NonNull
  public final CustomDayTextView txtViewTuesday;

  @NonNull
  public final CustomDayTextView txtViewWednesday;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor only stores references and does no lookup of its own.
   */
  private EditScheduleReviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnAddAction, @NonNull CustomButton btnNext,
      @NonNull CardView cardView, @NonNull CardView cardViewDateDays,
      @NonNull RelativeLayout content, @NonNull CustomEditText editTxtScheduleName,
      @NonNull ImageView imgViewDownArrow, @NonNull ImageView imgViewEditDateDays,
      @NonNull ImageView imgViewEditRcGroup, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewRcGroup,
      @NonNull RecyclerView recyclerViewSteps, @NonNull ConstraintLayout relativeLayoutWeekDays,
      @NonNull CustomTextView txtViewDays, @NonNull CustomDayTextView txtViewFriday,
      @NonNull CustomDayTextView txtViewMonday, @NonNull CustomTextView txtViewRcGroupNumber,
      @NonNull CustomTextView txtViewRcGroups, @NonNull CustomDayTextView txtViewSaturday,
      @NonNull CustomDayTextView txtViewSunday, @NonNull CustomDayTextView txtViewThursday,
      @NonNull CustomTextView txtViewTitleScheduleName, @NonNull CustomDayTextView txtViewTuesday,
      @NonNull CustomDayTextView txtViewWednesday) {
    this.rootView = rootView;
    this.btnAddAction = btnAddAction;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.cardViewDateDays = cardViewDateDays;
    this.content = content;
    this.editTxtScheduleName = editTxtScheduleName;
    this.imgViewDownArrow = imgViewDownArrow;
    this.imgViewEditDateDays = imgViewEditDateDays;
    this.imgViewEditRcGroup = imgViewEditRcGroup;
    this.layoutLogo = layoutLogo;
    this.progressBar = progressBar;
    this.recyclerViewRcGroup = recyclerViewRcGroup;
    this.recyclerViewSteps = recyclerViewSteps;
    this.relativeLayoutWeekDays = relativeLayoutWeekDays;
    this.txtViewDays = txtViewDays;
    this.txtViewFriday = txtViewFriday;
    this.txtViewMonday = txtViewMonday;
    this.txtViewRcGroupNumber = txtViewRcGroupNumber;
    this.txtViewRcGroups = txtViewRcGroups;
    this.txtViewSaturday = txtViewSaturday;
    this.txtViewSunday = txtViewSunday;
    this.txtViewThursday = txtViewThursday;
    this.txtViewTitleScheduleName = txtViewTitleScheduleName;
    this.txtViewTuesday = txtViewTuesday;
    this.txtViewWednesday = txtViewWednesday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditScheduleReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a container, and
    // nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditScheduleReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params for the
    // root from parent, and keeps the returned view the layout's own top view rather than parent;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.edit_schedule_review_activity, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditScheduleReviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the id it was searching
    // for, and only the path where all lookups succeed returns from inside the block. The checks
    // run in the order written, so only the first missing view is reported; for example, if both
    // btn_next and card_view are absent, the break happens at btn_next and the message names it.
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

      id = R.id.card_view_date_days;
      CardView cardViewDateDays = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDateDays == null) {
        break missingId;
      }

      // No lookup for content: it is the root itself, cast to RelativeLayout, so bind throws
      // ClassCastException rather than the missing-view exception when given a root of another
      // type.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.editTxt_schedule_name;
      CustomEditText editTxtScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtScheduleName == null) {
        break missingId;
      }

      id = R.id.img_view_down_arrow;
      ImageView imgViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownArrow == null) {
        break missingId;
      }

      id = R.id.img_view_edit_date_days;
      ImageView imgViewEditDateDays = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditDateDays == null) {
        break missingId;
      }

      id = R.id.img_view_edit_rc_group;
      ImageView imgViewEditRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditRcGroup == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Found as a plain View because the included layout is handed to the nested binding, which
      // wraps that subtree as its own object.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // views later in this sequence are checked.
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

      id = R.id.recycler_view_steps;
      RecyclerView recyclerViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSteps == null) {
        break missingId;
      }

      id = R.id.relative_layout_week_days;
      ConstraintLayout relativeLayoutWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWeekDays == null) {
        break missingId;
      }

      id = R.id.txt_view_days;
      CustomTextView txtViewDays = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDays == null) {
        break missingId;
      }

      id = R.id.txt_view_friday;
      CustomDayTextView txtViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFriday == null) {
        break missingId;
      }

      id = R.id.txt_view_monday;
      CustomDayTextView txtViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMonday == null) {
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

      id = R.id.txt_view_saturday;
      CustomDayTextView txtViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSaturday == null) {
        break missingId;
      }

      id = R.id.txt_view_sunday;
      CustomDayTextView txtViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSunday == null) {
        break missingId;
      }

      id = R.id.txt_view_thursday;
      CustomDayTextView txtViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewThursday == null) {
        break missingId;
      }

      id = R.id.txt_view_title_schedule_name;
      CustomTextView txtViewTitleScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleScheduleName == null) {
        break missingId;
      }

      id = R.id.txt_view_tuesday;
      CustomDayTextView txtViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTuesday == null) {
        break missingId;
      }

      id = R.id.txt_view_wednesday;
      CustomDayTextView txtViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWednesday == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is cast again here for the rootView
      // field, which is the same object passed as content.
      return new EditScheduleReviewActivityBinding((RelativeLayout) rootView, btnAddAction, btnNext,
          cardView, cardViewDateDays, content, editTxtScheduleName, imgViewDownArrow,
          imgViewEditDateDays, imgViewEditRcGroup, binding_layoutLogo, progressBar,
          recyclerViewRcGroup, recyclerViewSteps, relativeLayoutWeekDays, txtViewDays, txtViewFriday,
          txtViewMonday, txtViewRcGroupNumber, txtViewRcGroups, txtViewSaturday, txtViewSunday,
          txtViewThursday, txtViewTitleScheduleName, txtViewTuesday, txtViewWednesday);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id unknown to the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
