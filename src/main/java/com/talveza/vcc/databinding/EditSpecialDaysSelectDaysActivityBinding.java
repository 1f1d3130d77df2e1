/*
 * Holds typed references to the views of the edit_special_days_select_days_activity layout, so
 * callers reach them as fields instead of repeating id lookups. A caller gets an instance from
 * inflate, which inflates the layout and hands its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up each required view by id in a fixed order and wraps the
 * included toolbar subtree in its own ToolBarBinding. It throws as soon as one id is not found, so
 * a returned instance has every field set. All fields are final and point at the live views, so
 * changes made through them show in that view tree.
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
import com.talveza.vcc.customview.CustomTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class EditSpecialDaysSelectDaysActivityBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a layout whose top view is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCalendarNext;

  @NonNull
  public final ImageButton btnCalendarPrevious;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final MaterialCalendarView calendarViewSpecialDays;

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

  /**
   * Held as a ToolBarBinding rather than a View: the included toolbar subtree gets its own
   * binding, so the views inside it are reached through this nested object.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearLayoutColors;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewSpecialDays;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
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
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored as given, with no further checks.
   */
  private EditSpecialDaysSelectDaysActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCalendarNext, @NonNull ImageButton btnCalendarPrevious,
      @NonNull CustomButton btnNext, @NonNull MaterialCalendarView calendarViewSpecialDays,
      @NonNull ImageView imgviewSpecialDayBlue, @NonNull ImageView imgviewSpecialDayGreen,
      @NonNull ImageView imgviewSpecialDayOrange, @NonNull ImageView imgviewSpecialDayRed,
      @NonNull ImageView imgviewSpecialDayYellow, @NonNull LinearLayout layoutCalendarTitle,
      @NonNull ToolBarBinding layoutLogo, @NonNull LinearLayout linearLayoutColors,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewSpecialDays,
      @NonNull RelativeLayout relativeProgressBar, @NonNull RelativeLayout relativelayoutLogin,
      @NonNull ImageButton toolbarBack, @NonNull CustomTextView txtviewCalendarMonth,
      @NonNull CustomTextView txtviewCalendarYear) {
    this.rootView = rootView;
    this.btnCalendarNext = btnCalendarNext;
    this.btnCalendarPrevious = btnCalendarPrevious;
    this.btnNext = btnNext;
    this.calendarViewSpecialDays = calendarViewSpecialDays;
    this.imgviewSpecialDayBlue = imgviewSpecialDayBlue;
    this.imgviewSpecialDayGreen = imgviewSpecialDayGreen;
    this.imgviewSpecialDayOrange = imgviewSpecialDayOrange;
    this.imgviewSpecialDayRed = imgviewSpecialDayRed;
    this.imgviewSpecialDayYellow = imgviewSpecialDayYellow;
    this.layoutCalendarTitle = layoutCalendarTitle;
    this.layoutLogo = layoutLogo;
    this.linearLayoutColors = linearLayoutColors;
    this.progressBar = progressBar;
    this.recyclerViewSpecialDays = recyclerViewSpecialDays;
    this.relativeProgressBar = relativeProgressBar;
    this.relativelayoutLogin = relativelayoutLogin;
    this.toolbarBack = toolbarBack;
    this.txtviewCalendarMonth = txtviewCalendarMonth;
    this.txtviewCalendarYear = txtviewCalendarYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which relativelayoutLogin also refers
    // to.
    return rootView;
  }

  @NonNull
  public static EditSpecialDaysSelectDaysActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSpecialDaysSelectDaysActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which bind needs; the parent is still passed so the root gets LayoutParams built for it.
    View root = inflater.inflate(R.layout.edit_special_days_select_days_activity, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view supplied to bind by a
    // caller.
    return bind(root);
  }

  @NonNull
  public static EditSpecialDaysSelectDaysActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that was not found; for example,
    // if btn_next is missing, id still equals R.id.btn_next when control leaves the block.
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path after it, while full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_calendar_next;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // result is cast to the declared type, so a view of another class under this id fails with a
      // ClassCastException.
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

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The found view is handed to ToolBarBinding.bind so the toolbar's views are bound against
      // that subtree; id is not changed for this call.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_layout_colors;
      LinearLayout linearLayoutColors = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColors == null) {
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

      // No lookup here: findChildViewById only searches below rootView, so the root itself is
      // obtained by casting, and id is left as it was.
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

      // Reached only when every lookup succeeded; the argument order must match the constructor's,
      // since several neighbours share a type and a swapped pair would still compile.
      return new EditSpecialDaysSelectDaysActivityBinding((RelativeLayout) rootView, btnCalendarNext,
          btnCalendarPrevious, btnNext, calendarViewSpecialDays, imgviewSpecialDayBlue,
          imgviewSpecialDayGreen, imgviewSpecialDayOrange, imgviewSpecialDayRed,
          imgviewSpecialDayYellow, layoutCalendarTitle, binding_layoutLogo, linearLayoutColors,
          progressBar, recyclerViewSpecialDays, relativeProgressBar, relativelayoutLogin,
          toolbarBack, txtviewCalendarMonth, txtviewCalendarYear);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing btn_next is reported by a name ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as this exception, instead of as a null field when it
    // is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
