/*
 * Binds the create_special_day_review_activity layout, whose root is a RelativeLayout, to typed
 * references for its buttons, cards, edit icons, text views and three lists. Callers either
 * inflate the layout through inflate or hand an existing root to bind, and both paths end in bind.
 * bind resolves each child by ID in declaration order, stops at the first ID it cannot find, and
 * throws a NullPointerException carrying that resource name. Only when every lookup succeeds does
 * it call the private constructor. The resulting object then holds final view references and
 * nothing else.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomHeaderSpecialDays;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Instances can only come from bind because the constructor is private; a binding is tied to the
 * one view tree it was built from.
 */
public final class CreateSpecialDayReviewActivityBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, returned by getRoot and also stored in content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewSpecialDayList;

  @NonNull
  public final CustomHeaderSpecialDays constrainLayout;

  /**
   * Not found by ID: bind sets it to rootView cast to RelativeLayout, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final CustomEditText editTxtSpecialDayName;

  @NonNull
  public final ImageView imgEditRcGroups;

  @NonNull
  public final ImageView imgEditSelectedDays;

  @NonNull
  public final ImageView imgEditSteps;

  @NonNull
  public final ImageView imgViewDownArrow;

  @NonNull
  public final LinearLayout linearTopDown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRcGroup;

  @NonNull
  public final RecyclerView recyclerViewSpecialDays;

  @NonNull
  public final RecyclerView recyclerViewSteps;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed ConstraintLayout, unlike the RelativeLayout fields; the view under R.id.relativeLayout2
   * must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final CustomTextView selectedDaysWithCount;

  @NonNull
  public final CustomTextView txtViewRcGroupNumber;

  @NonNull
  public final CustomTextView txtViewRcGroups;

  @NonNull
  public final CustomTextView txtViewTitleScheduleName;

  /**
   * Plain assignment of already checked views; bind guarantees none is null, so callers can use
   * every field without null checks.
   */
  private CreateSpecialDayReviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnNext, @NonNull CardView cardView,
      @NonNull CardView cardViewSpecialDayList, @NonNull CustomHeaderSpecialDays constrainLayout,
      @NonNull RelativeLayout content, @NonNull CustomTextView customTextView3,
      @NonNull CustomEditText editTxtSpecialDayName, @NonNull ImageView imgEditRcGroups,
      @NonNull ImageView imgEditSelectedDays, @NonNull ImageView imgEditSteps,
      @NonNull ImageView imgViewDownArrow, @NonNull LinearLayout linearTopDown,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewRcGroup,
      @NonNull RecyclerView recyclerViewSpecialDays, @NonNull RecyclerView recyclerViewSteps,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout relativeLayout2,
      @NonNull RelativeLayout relativeProgressBar, @NonNull CustomTextView selectedDaysWithCount,
      @NonNull CustomTextView txtViewRcGroupNumber, @NonNull CustomTextView txtViewRcGroups,
      @NonNull CustomTextView txtViewTitleScheduleName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.cardViewSpecialDayList = cardViewSpecialDayList;
    this.constrainLayout = constrainLayout;
    this.content = content;
    this.customTextView3 = customTextView3;
    this.editTxtSpecialDayName = editTxtSpecialDayName;
    this.imgEditRcGroups = imgEditRcGroups;
    this.imgEditSelectedDays = imgEditSelectedDays;
    this.imgEditSteps = imgEditSteps;
    this.imgViewDownArrow = imgViewDownArrow;
    this.linearTopDown = linearTopDown;
    this.progressBar = progressBar;
    this.recyclerViewRcGroup = recyclerViewRcGroup;
    this.recyclerViewSpecialDays = recyclerViewSpecialDays;
    this.recyclerViewSteps = recyclerViewSteps;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeProgressBar = relativeProgressBar;
    this.selectedDaysWithCount = selectedDaysWithCount;
    this.txtViewRcGroupNumber = txtViewRcGroupNumber;
    this.txtViewRcGroups = txtViewRcGroups;
    this.txtViewTitleScheduleName = txtViewTitleScheduleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root view carries no layout params from a
   * container until someone adds it to one.
   */
  @NonNull
  public static CreateSpecialDayReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSpecialDayReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through addView below,
    // which needs a non-null parent whenever attachToParent is true. Passing parent still lets the
    // inflater create layout params that fit it.
    View root = inflater.inflate(R.layout.create_special_day_review_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSpecialDayReviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so when any check breaks out of this block the code
    // after it sees the ID that failed. Example: if btn_back, btn_next and card_view resolve but
    // card_view_special_day_list is null, id equals R.id.card_view_special_day_list and the
    // exception names that entry. Success returns from inside the block, so the throw below runs
    // only after a break.
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The element type is inferred from the variable, so a view found under this ID that is not
      // a CardView causes a ClassCastException at this assignment, not a null result.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_special_day_list;
      CardView cardViewSpecialDayList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpecialDayList == null) {
        break missingId;
      }

      id = R.id.constrain_layout;
      CustomHeaderSpecialDays constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      // This cast runs after the first five lookups, so a root that is not a RelativeLayout is
      // reported as a missing ID if one of those five is absent, and as a ClassCastException
      // otherwise.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.customTextView3;
      CustomTextView customTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView3 == null) {
        break missingId;
      }

      id = R.id.editTxt_special_day_name;
      CustomEditText editTxtSpecialDayName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtSpecialDayName == null) {
        break missingId;
      }

      id = R.id.img_edit_rc_groups;
      ImageView imgEditRcGroups = ViewBindings.findChildViewById(rootView, id);
      if (imgEditRcGroups == null) {
        break missingId;
      }

      id = R.id.img_edit_selected_days;
      ImageView imgEditSelectedDays = ViewBindings.findChildViewById(rootView, id);
      if (imgEditSelectedDays == null) {
        break missingId;
      }

      id = R.id.img_edit_steps;
      ImageView imgEditSteps = ViewBindings.findChildViewById(rootView, id);
      if (imgEditSteps == null) {
        break missingId;
      }

      id = R.id.img_view_down_arrow;
      ImageView imgViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownArrow == null) {
        break missingId;
      }

      id = R.id.linear_top_down;
      LinearLayout linearTopDown = ViewBindings.findChildViewById(rootView, id);
      if (linearTopDown == null) {
        break missingId;
      }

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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      id = R.id.selected_days_with_count;
      CustomTextView selectedDaysWithCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedDaysWithCount == null) {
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

      // Reached only when all lookups found their views; rootView is cast again to fill the
      // private root field alongside content.
      return new CreateSpecialDayReviewActivityBinding((RelativeLayout) rootView, btnBack, btnNext,
          cardView, cardViewSpecialDayList, constrainLayout, content, customTextView3,
          editTxtSpecialDayName, imgEditRcGroups, imgEditSelectedDays, imgEditSteps,
          imgViewDownArrow, linearTopDown, progressBar, recyclerViewRcGroup, recyclerViewSpecialDays,
          recyclerViewSteps, relativeLayout, relativeLayout2, relativeProgressBar,
          selectedDaysWithCount, txtViewRcGroupNumber, txtViewRcGroups, txtViewTitleScheduleName);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the full
    // resource name, so the message names the view entry instead of a raw integer. The local
    // String can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
