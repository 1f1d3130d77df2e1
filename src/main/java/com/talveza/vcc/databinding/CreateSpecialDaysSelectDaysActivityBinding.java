/*
 * Wraps the view tree of the create_special_days_select_days_activity layout in one object that
 * holds a typed reference to each required child: buttons, a MaterialCalendarView, an edit text,
 * five image views, several containers, a RecyclerView and a progress bar. Both inflate overloads
 * end in bind, and bind can also be called directly on a view tree that already exists. bind finds
 * each child by id in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomHeaderSpecialDays;
import com.talveza.vcc.customview.CustomTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CreateSpecialDaysSelectDaysActivityBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind stores the same object in
   * relativelayoutLogin.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final ImageButton btnCalendarNext;

  @NonNull
  public final ImageButton btnCalendarPrevious;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final MaterialCalendarView calendarViewSpecialDays;

  @NonNull
  public final CustomHeaderSpecialDays constrainLayout;

  @NonNull
  public final CustomEditText editTxtSpecialDayName;

  @NonNull
  public final ImageView imgviewSpecialDayBlue;

  @NonNull
  public final ImageView imgviewSpecialDayGreen;

  @NonNull
  public final ImageView imgviewSpecialDayOrange;

  @NonNull
  public final ImageView imgviewSpecialDayRed;

  @NonNull
  public final ImageView imgviewSpecialDayYellow;

  @NonNull
  public final LinearLayout layoutCalendarTitle;

  @NonNull
  public final LinearLayout linearLayoutColors;

  @NonNull
  public final LinearLayout linearTopDown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewSpecialDays;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * rootView refer to one object.
   */
  @NonNull
  public final RelativeLayout relativelayoutLogin;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final CustomTextView txtviewCalendarMonth;

  @NonNull
  public final CustomTextView txtviewCalendarYear;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private CreateSpecialDaysSelectDaysActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnBack, @NonNull ImageButton btnCalendarNext,
      @NonNull ImageButton btnCalendarPrevious, @NonNull CustomButton btnNext,
      @NonNull MaterialCalendarView calendarViewSpecialDays,
      @NonNull CustomHeaderSpecialDays constrainLayout,
      @NonNull CustomEditText editTxtSpecialDayName, @NonNull ImageView imgviewSpecialDayBlue,
      @NonNull ImageView imgviewSpecialDayGreen, @NonNull ImageView imgviewSpecialDayOrange,
      @NonNull ImageView imgviewSpecialDayRed, @NonNull ImageView imgviewSpecialDayYellow,
      @NonNull LinearLayout layoutCalendarTitle, @NonNull LinearLayout linearLayoutColors,
      @NonNull LinearLayout linearTopDown, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewSpecialDays, @NonNull RelativeLayout relativeProgressBar,
      @NonNull RelativeLayout relativelayoutLogin, @NonNull ImageButton toolbarBack,
      @NonNull CustomTextView txtviewCalendarMonth, @NonNull CustomTextView txtviewCalendarYear) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCalendarNext = btnCalendarNext;
    this.btnCalendarPrevious = btnCalendarPrevious;
    this.btnNext = btnNext;
    this.calendarViewSpecialDays = calendarViewSpecialDays;
    this.constrainLayout = constrainLayout;
    this.editTxtSpecialDayName = editTxtSpecialDayName;
    this.imgviewSpecialDayBlue = imgviewSpecialDayBlue;
    this.imgviewSpecialDayGreen = imgviewSpecialDayGreen;
    this.imgviewSpecialDayOrange = imgviewSpecialDayOrange;
    this.imgviewSpecialDayRed = imgviewSpecialDayRed;
    this.imgviewSpecialDayYellow = imgviewSpecialDayYellow;
    this.layoutCalendarTitle = layoutCalendarTitle;
    this.linearLayoutColors = linearLayoutColors;
    this.linearTopDown = linearTopDown;
    this.progressBar = progressBar;
    this.recyclerViewSpecialDays = recyclerViewSpecialDays;
    this.relativeProgressBar = relativeProgressBar;
    this.relativelayoutLogin = relativelayoutLogin;
    this.toolbarBack = toolbarBack;
    this.txtviewCalendarMonth = txtviewCalendarMonth;
    this.txtviewCalendarYear = txtviewCalendarYear;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into layout
   * params until the caller adds the view somewhere.
   */
  @NonNull
  public static CreateSpecialDaysSelectDaysActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSpecialDaysSelectDaysActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the layout's own root when attachToRoot is true, and bind needs the root. The parent is
    // still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.create_special_days_select_days_activity, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to the type of its local variable. A child with the right id but
   * another class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static CreateSpecialDaysSelectDaysActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Worked case: if btn_back is found and btn_calendar_next is not, the break leaves id equal
      // to R.id.btn_calendar_next. None of the later ids are looked up.
      id = R.id.btn_calendar_next;
      ImageButton btnCalendarNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarNext == null) {
        break missingId;
      }

      id = R.id.btn_calendar_previous;
      ImageButton btnCalendarPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarPrevious == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.calendar_view_special_days;
      MaterialCalendarView calendarViewSpecialDays = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewSpecialDays == null) {
        break missingId;
      }

      id = R.id.constrain_layout;
      CustomHeaderSpecialDays constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.editTxt_special_day_name;
      CustomEditText editTxtSpecialDayName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtSpecialDayName == null) {
        break missingId;
      }

      id = R.id.imgview_special_day_blue;
      ImageView imgviewSpecialDayBlue = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSpecialDayBlue == null) {
        break missingId;
      }

      id = R.id.imgview_special_day_green;
      ImageView imgviewSpecialDayGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSpecialDayGreen == null) {
        break missingId;
      }

      id = R.id.imgview_special_day_orange;
      ImageView imgviewSpecialDayOrange = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSpecialDayOrange == null) {
        break missingId;
      }

      id = R.id.imgview_special_day_red;
      ImageView imgviewSpecialDayRed = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSpecialDayRed == null) {
        break missingId;
      }

      id = R.id.imgview_special_day_yellow;
      ImageView imgviewSpecialDayYellow = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSpecialDayYellow == null) {
        break missingId;
      }

      id = R.id.layout_calendar_title;
      LinearLayout layoutCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarTitle == null) {
        break missingId;
      }

      id = R.id.linear_layout_colors;
      LinearLayout linearLayoutColors = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColors == null) {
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

      id = R.id.recycler_view_special_days;
      RecyclerView recyclerViewSpecialDays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecialDays == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by lookup, since findChildViewById searches only the
      // views below the root. A root that is not a RelativeLayout throws ClassCastException here,
      // before toolbar_back and the two calendar text views are checked.
      RelativeLayout relativelayoutLogin = (RelativeLayout) rootView;

      id = R.id.toolbar_back;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.txtview_calendar_month;
      CustomTextView txtviewCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCalendarMonth == null) {
        break missingId;
      }

      id = R.id.txtview_calendar_year;
      CustomTextView txtviewCalendarYear = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCalendarYear == null) {
        break missingId;
      }

      // Reached only when all lookups before it returned a view. The root is cast again for the
      // rootView argument, which is why rootView and relativelayoutLogin end up as the same
      // object.
      return new CreateSpecialDaysSelectDaysActivityBinding((RelativeLayout) rootView, btnBack,
          btnCalendarNext, btnCalendarPrevious, btnNext, calendarViewSpecialDays, constrainLayout,
          editTxtSpecialDayName, imgviewSpecialDayBlue, imgviewSpecialDayGreen,
          imgviewSpecialDayOrange, imgviewSpecialDayRed, imgviewSpecialDayYellow,
          layoutCalendarTitle, linearLayoutColors, linearTopDown, progressBar,
          recyclerViewSpecialDays, relativeProgressBar, relativelayoutLogin, toolbarBack,
          txtviewCalendarMonth, txtviewCalendarYear);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/toolbar_back, so the message points at the layout entry. An id these
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller never gets
    // a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
