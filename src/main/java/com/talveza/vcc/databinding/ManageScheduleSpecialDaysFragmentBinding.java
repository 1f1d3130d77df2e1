/*
 * Gives typed access to a view tree rooted at a RelativeLayout holding a MaterialCalendarView, two
 * ImageButtons, three CustomTextViews, three LinearLayouts, two nested RelativeLayouts, a
 * RecyclerView, a SwipeRefreshLayout and a ProgressBar. inflate builds the tree from
 * R.layout.manage_schedule_special_days_fragment and hands it to bind. bind finds all fourteen
 * children by id in one fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The root is
 * reachable only through getRoot, as no public field refers to it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ManageScheduleSpecialDaysFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnCalendarNext;

    @NonNull
    public final ImageButton btnCalendarPrevious;

    @NonNull
    public final RelativeLayout calendarHeaderView;

    @NonNull
    public final MaterialCalendarView calendarViewSpecialDays;

    @NonNull
    public final LinearLayout layoutCalendarTitle;

    @NonNull
    public final LinearLayout linearLayoutCalendar;

    @NonNull
    public final LinearLayout linearNoContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeProgressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomTextView txtViewNoAssignGateway;

    @NonNull
    public final CustomTextView txtviewCalendarMonth;

    @NonNull
    public final CustomTextView txtviewCalendarYear;

    /**
     * All fifteen references, root included, are stored as given; the constructor is private, so
     * only bind can call it, and only after its checks.
     */
    private ManageScheduleSpecialDaysFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnCalendarNext, @NonNull ImageButton btnCalendarPrevious,
            @NonNull RelativeLayout calendarHeaderView,
            @NonNull MaterialCalendarView calendarViewSpecialDays,
            @NonNull LinearLayout layoutCalendarTitle, @NonNull LinearLayout linearLayoutCalendar,
            @NonNull LinearLayout linearNoContent, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeProgressBar,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull CustomTextView txtViewNoAssignGateway,
            @NonNull CustomTextView txtviewCalendarMonth,
            @NonNull CustomTextView txtviewCalendarYear) {
        this.rootView = rootView;
        this.btnCalendarNext = btnCalendarNext;
        this.btnCalendarPrevious = btnCalendarPrevious;
        this.calendarHeaderView = calendarHeaderView;
        this.calendarViewSpecialDays = calendarViewSpecialDays;
        this.layoutCalendarTitle = layoutCalendarTitle;
        this.linearLayoutCalendar = linearLayoutCalendar;
        this.linearNoContent = linearNoContent;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.relativeProgressBar = relativeProgressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtViewNoAssignGateway = txtViewNoAssignGateway;
        this.txtviewCalendarMonth = txtviewCalendarMonth;
        this.txtviewCalendarYear = txtviewCalendarYear;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's layout
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the caller must add
     * getRoot() to a container itself if needed.
     */
    @NonNull
    public static ManageScheduleSpecialDaysFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageScheduleSpecialDaysFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout's root rather than
        // parent; attaching happens below, and attachToParent with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.manage_schedule_special_days_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageScheduleSpecialDaysFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // A labeled block: each failed lookup breaks out of it to the throw below, while full
        // success returns from inside it, so code after the block only runs on failure.
        missingId: {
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

            id = R.id.calendar_header_view;
            RelativeLayout calendarHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (calendarHeaderView == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared type here sets the cast; a view of
            // another class under this id fails at this assignment with ClassCastException rather
            // than giving null.
            id = R.id.calendar_view_special_days;
            MaterialCalendarView calendarViewSpecialDays = ViewBindings.findChildViewById(rootView, id);
            if (calendarViewSpecialDays == null) {
                break missingId;
            }

            id = R.id.layout_calendar_title;
            LinearLayout layoutCalendarTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalendarTitle == null) {
                break missingId;
            }

            id = R.id.linear_layout_calendar;
            LinearLayout linearLayoutCalendar = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCalendar == null) {
                break missingId;
            }

            // From here the ids match those used by ManageScheduleListFragmentBinding; the search
            // is limited to the views under rootView, so the two layouts do not interfere.
            id = R.id.linear_no_content;
            LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
            if (linearNoContent == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relative_progress_bar;
            RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (relativeProgressBar == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.txtView_no_assign_gateway;
            CustomTextView txtViewNoAssignGateway = ViewBindings.findChildViewById(rootView, id);
            if (txtViewNoAssignGateway == null) {
                break missingId;
            }

            // The last two lookups come after all the others, so a layout missing one of them and
            // also an earlier view reports only the earlier one.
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

            // The root is cast rather than looked up; if it is not a RelativeLayout,
            // ClassCastException is thrown even though every child was found.
            return new ManageScheduleSpecialDaysFragmentBinding((RelativeLayout) rootView,
                    btnCalendarNext, btnCalendarPrevious, calendarHeaderView,
                    calendarViewSpecialDays, layoutCalendarTitle, linearLayoutCalendar,
                    linearNoContent, progressBar, recyclerView, relativeProgressBar,
                    swipeRefreshLayout, txtViewNoAssignGateway, txtviewCalendarMonth,
                    txtviewCalendarYear);
        }
        // id names the lookup that failed; e.g. if the first five were found and
        // R.id.linear_layout_calendar was not, the message carries that id's resource name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
