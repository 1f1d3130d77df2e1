/*
 * Holds the settings and state of a calendar picker: colors, icons, listeners, date bounds, and
 * the event, disabled, highlighted and selected days. It also derives the page counts and page
 * positions for three paged views: one month per page, one year per page, and 24 years per page.
 * Color getters resolve unset values to resource colors through the stored Context. The date
 * bounds are filled lazily, from 1 January 2015 to today at midnight. Page counts are cached until
 * reInitProperties swaps in new bounds, locale and picker info, and day lists are set to midnight
 * so Calendar equality can match them.
 */
package com.talveza.cal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;
import com.applandeo.calview.EventDay;
import com.applandeo.calview.R;
import com.applandeo.calview.UtilityKt;
import com.applandeo.calview.exceptions.UnsupportedMethodsException;
import com.applandeo.calview.listeners.OnCalendarPageChangeListener;
import com.applandeo.calview.listeners.OnDayClickListener;
import com.applandeo.calview.listeners.OnSelectDateListener;
import com.applandeo.calview.listeners.OnSelectionAbilityListener;
import com.talveza.utils.DateUtils;
import com.talveza.utils.SelectedDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@SuppressWarnings({"WeakerAccess"})
public class CalendarProperties {
    // Years of padding added around the bounds when getHeaderAtYearPagePosition builds a year-page
    // header.
    public static final int ADD_YEAR_COUNT = 12;
    // Years shown on one year-view page; it drives getPageCountForYearView, getYearPagePosition
    // and the header range.
    public static final int NUM_OF_YEAR_VISIBLE_IN_SINGLE_PAGE = 24;
    public static final int CALENDAR_SIZE = 2401;
    // 1200 after integer division, the middle index of CALENDAR_SIZE.
    public static final int FIRST_VISIBLE_PAGE = CALENDAR_SIZE / 2;
    private int mCalendarType;
    private boolean mEventsEnabled;
    private boolean mSwipeEnabled;
    private Calendar mCalendar;
    private Calendar mFirstPageCalendarDate = DateUtils.getCalendar();
    private int mHeaderColor;
    private int mHeaderLabelColor;
    private int mSelectionColor;
    private int mTodayLabelColor;
    private int mDialogButtonsColor;
    private Drawable mPreviousButtonSrc;
    private Drawable mForwardButtonSrc;
    private List<EventDay> mEventDays = new ArrayList<>();
    private OnSelectDateListener mOnSelectDateListener;
    private OnSelectionAbilityListener mOnSelectionAbilityListener;
    private int mItemLayoutResource;
    private List<Calendar> mHighlightedDays = new ArrayList<>();
    private List<SelectedDay> mSelectedDays = new ArrayList<>();
    private OnCalendarPageChangeListener mOnPreviousPageChangeListener;
    private OnCalendarPageChangeListener mOnForwardPageChangeListener;
    private OnDayClickListener mOnDayClickListener;
    private int mDisabledDaysLabelsColor;
    private int mHighlightedDaysLabelsColor;
    private List<Calendar> mDisabledDays = new ArrayList<>();
    private int mPagesColor;
    private int mAnotherMonthsDaysLabelsColor;
    private int mTodayColor;
    private int mDaysLabelsColor;
    private int mAbbreviationsLabelsColor;
    private int mAbbreviationsBarColor;
    private int mSelectionLabelColor;
    private int mHeaderVisibility;
    private int mNavigationVisibility;
    private int mMaximumDaysRange;
    private int mAbbreviationsBarVisibility;
    private Calendar mMinimumDate;
    private Calendar mMaximumDate;
    private Locale locale;
    private Context mContext;
    private ViewGroup.LayoutParams layoutParams;

    // Cached page counts, where null means not yet computed; only reInitProperties clears them, so
    // direct bound setters leave them stale.
    private Integer totalPageForDayView;
    private Integer totalPageForMonthView;
    private Integer totalPageForYearView;
    private int mFirstLastSelectedDisableLabelColor;


    private ArrayList<String> monthDisplayLabelList;

    // Starts as a DEFAULT instance so the getter never returns null unless null is set explicitly.
    private CalendarPickerInfo calendarPickerInfo = new CalendarPickerInfo.DEFAULT();

    // The Context is kept for resolving color resources and reading display metrics; every other
    // property starts at its Java default or its field initializer.
    public CalendarProperties(Context context) {
        mContext = context;
    }

    public int getCalendarType() {
        return mCalendarType;
    }

    public void setCalendarType(int calendarType) {
        mCalendarType = calendarType;
    }

    public boolean getEventsEnabled() {
        return mEventsEnabled;
    }

    public void setEventsEnabled(boolean eventsEnabled) {
        mEventsEnabled = eventsEnabled;
    }

    public boolean getSwipeEnabled() {
        return mSwipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
    }

    public Calendar getCalendar() {
        return mCalendar;
    }

    public void setCalendar(Calendar calendar) {
        mCalendar = calendar;
    }

    public OnSelectDateListener getOnSelectDateListener() {
        return mOnSelectDateListener;
    }

    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        mOnSelectDateListener = onSelectDateListener;
    }

    // Values at or below zero are returned as literal colors, and any positive value is treated as
    // a color resource id and resolved through the Context. An opaque color such as 0xFF0000FF is
    // a negative int and passes through unchanged, and zero (unset) is returned as 0.
    public int getHeaderColor() {
        if (mHeaderColor <= 0) {
            return mHeaderColor;
        }
        return ContextCompat.getColor(mContext, mHeaderColor);
    }

    public void setHeaderColor(int headerColor) {
        mHeaderColor = headerColor;
    }

    // Same split as getHeaderColor: non-positive values are colors, positive values are resource
    // ids.
    public int getHeaderLabelColor() {
        if (mHeaderLabelColor <= 0) {
            return mHeaderLabelColor;
        }
        return ContextCompat.getColor(mContext, mHeaderLabelColor);
    }

    public void setHeaderLabelColor(int headerLabelColor) {
        mHeaderLabelColor = headerLabelColor;
    }

    public Drawable getPreviousButtonSrc() {
        return mPreviousButtonSrc;
    }

    public void setPreviousButtonSrc(Drawable previousButtonSrc) {
        mPreviousButtonSrc = previousButtonSrc;
    }

    public Drawable getForwardButtonSrc() {
        return mForwardButtonSrc;
    }

    public void setForwardButtonSrc(Drawable forwardButtonSrc) {
        mForwardButtonSrc = forwardButtonSrc;
    }

    // Zero means unset and falls back to the library's selected-date resource color; any other
    // value is returned as an already resolved color, unlike the header getters.
    public int getSelectionColor() {
        return mSelectionColor == 0 ? ContextCompat.getColor(mContext, R.color.color_selected_date) : mSelectionColor;
    }

    public void setSelectionColor(int selectionColor) {
        mSelectionColor = selectionColor;
    }

    public int getTodayLabelColor() {
        return mTodayLabelColor == 0 ? ContextCompat.getColor(mContext, R.color.color_current_date) : mTodayLabelColor;
    }

    public void setTodayLabelColor(int todayLabelColor) {
        mTodayLabelColor = todayLabelColor;
    }

    public int getDialogButtonsColor() {
        return mDialogButtonsColor;
    }

    public void setDialogButtonsColor(int dialogButtonsColor) {
        mDialogButtonsColor = dialogButtonsColor;
    }

    public Calendar getMinimumDate() {
        checkAndIntMinimumDate();
        return mMinimumDate;
    }

    // Supplies the lower bound only when none was set: today from getCalendarWithLocale moved to 1
    // January 2015, then passed through setMinimumDate so it is normalized like a caller-supplied
    // bound.
    private void checkAndIntMinimumDate() {
        if (null != mMinimumDate) {
            return;
        }
        Calendar c = getCalendarWithLocale();
        c.set(Calendar.YEAR, 2015);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DAY_OF_MONTH, 1);
        setMinimumDate(c);
    }

    // Stores the caller's Calendar object itself, so later changes the caller makes to it move the
    // bound; cached page counts are not reset here.
    public void setMinimumDate(Calendar minimumDate) {
        UtilityKt.setMidnight(minimumDate);
        mMinimumDate = minimumDate;
    }

    public Calendar getMaximumDate() {
        checkAndIntMaximumDate();
        return mMaximumDate;
    }

    // With no upper bound set, today at midnight becomes the maximum, so by default the range runs
    // from January 2015 to the current month.
    private void checkAndIntMaximumDate() {
        if (null != mMaximumDate) {
            return;
        }
        setMaximumDate(getCalendarWithLocale());
    }

    public void setMaximumDate(Calendar maximumDate) {
        UtilityKt.setMidnight(maximumDate);
        mMaximumDate = maximumDate;
    }

    public OnSelectionAbilityListener getOnSelectionAbilityListener() {
        return mOnSelectionAbilityListener;
    }

    public void setOnSelectionAbilityListener(OnSelectionAbilityListener onSelectionAbilityListener) {
        mOnSelectionAbilityListener = onSelectionAbilityListener;
    }

    public int getItemLayoutResource() {
        return mItemLayoutResource;
    }

    public void setItemLayoutResource(int itemLayoutResource) {
        mItemLayoutResource = itemLayoutResource;
    }

    public OnCalendarPageChangeListener getOnPreviousPageChangeListener() {
        return mOnPreviousPageChangeListener;
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener onPreviousPageChangeListener) {
        mOnPreviousPageChangeListener = onPreviousPageChangeListener;
    }

    public OnCalendarPageChangeListener getOnForwardPageChangeListener() {
        return mOnForwardPageChangeListener;
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener onForwardPageChangeListener) {
        mOnForwardPageChangeListener = onForwardPageChangeListener;
    }

    // Returns the minimum date, filling the default if unset, so the first page is the month
    // holding the lower bound.
    public Calendar getFirstPageCalendarDate() {
        return getMinimumDate();
    }

    public OnDayClickListener getOnDayClickListener() {
        return mOnDayClickListener;
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        mOnDayClickListener = onDayClickListener;
    }

    public List<EventDay> getEventDays() {
        return mEventDays;
    }

    public void setEventDays(List<EventDay> eventDays) {
        mEventDays = eventDays;
    }

    public List<Calendar> getDisabledDays() {
        return mDisabledDays;
    }

    public void setDisabledDays(List<Calendar> list) {
        mSelectedDays.removeAll(list);
        // Stores a new list of the same Calendar objects, each set to midnight in place, so
        // setSelectedDays can match selections against them by equality.
        mDisabledDays = Stream.of(list).map(calendar -> {
            DateUtils.setMidnight(calendar);
            return calendar;
        }).toList();
    }

    public List<Calendar> getHighlightedDays() {
        return mHighlightedDays;
    }

    public void setHighlightedDays(List<Calendar> calendars) {
        // As with disabled days, the caller's Calendar objects are set to midnight in place and
        // collected into a new list.
        mHighlightedDays = Stream.of(calendars).map(calendar -> {
            DateUtils.setMidnight(calendar);
            return calendar;
        }).toList();
    }

    /**
     * Method returns selected days in the form of chronologically ordered list
     */
    public List<SelectedDay> getSelectedDays() {
        // Sorts the stored list in place by epoch millis and returns that same list, so callers
        // see, and can change, the live selection.
        mSelectedDays.sort((o1, o2) -> Long.compare(o1.getCalendar().getTimeInMillis(), o2.getCalendar().getTimeInMillis()));

        return mSelectedDays;
    }

    /**
     * Sets a single selected day, replacing any previous selection
     */
    public void setSelectedDay(Calendar date) {
        setSelectedDay(new SelectedDay(date));
    }

    // Clearing before adding leaves exactly this one entry, whatever was selected before.
    public void setSelectedDay(SelectedDay selectedDay) {
        mSelectedDays.clear();
        mSelectedDays.add(selectedDay);
    }

    public void setSelectedDays(List<Calendar> calendars) {
        // 1 = one day picker, 3 = range picker
        if (mCalendarType == 1) {
            throw new UnsupportedMethodsException("ONE_DAY_PICKER DOES NOT SUPPORT MULTIPLE DAYS, USE setDate() METHOD INSTEAD");
        } else if (mCalendarType == 3 && !DateUtils.isFullDatesRange(calendars)) {
            throw new UnsupportedMethodsException("RANGE_PICKER ACCEPTS ONLY CONTINUOUS LIST OF CALENDARS");
        }

        // Each Calendar is set to midnight in place, wrapped, and dropped when an equal Calendar
        // is among the disabled days, and the result replaces the old selection. Example: passing
        // the 3rd, 4th and 5th with the 4th disabled stores only the 3rd and 5th.
        mSelectedDays = Stream.of(calendars)
                .map(calendar -> {
                    DateUtils.setMidnight(calendar);
                    return new SelectedDay(calendar);
                })
                .filterNot(selectedDay -> mDisabledDays.contains(selectedDay.getCalendar()))
                .toList();
    }

    public int getDisabledDaysLabelsColor() {
        // Zero falls back to the same resource color used for highlighted and other-month labels,
        // so all three look alike unless set.
        return mDisabledDaysLabelsColor == 0 ? ContextCompat.getColor(mContext, R.color.nextMonthDayColor)
                : mDisabledDaysLabelsColor;
    }

    public void setDisabledDaysLabelsColor(int disabledDaysLabelsColor) {
        mDisabledDaysLabelsColor = disabledDaysLabelsColor;
    }

    public int getHighlightedDaysLabelsColor() {
        return mHighlightedDaysLabelsColor == 0 ? ContextCompat.getColor(mContext, R.color.nextMonthDayColor)
                : mHighlightedDaysLabelsColor;
    }

    public void setHighlightedDaysLabelsColor(int highlightedDaysLabelsColor) {
        mHighlightedDaysLabelsColor = highlightedDaysLabelsColor;
    }

    public int getPagesColor() {
        return mPagesColor;
    }

    public void setPagesColor(int pagesColor) {
        mPagesColor = pagesColor;
    }

    public int getAbbreviationsBarColor() {
        return mAbbreviationsBarColor;
    }

    public void setAbbreviationsBarColor(int abbreviationsBarColor) {
        mAbbreviationsBarColor = abbreviationsBarColor;
    }

    public int getAbbreviationsLabelsColor() {
        return mAbbreviationsLabelsColor;
    }

    public void setAbbreviationsLabelsColor(int abbreviationsLabelsColor) {
        mAbbreviationsLabelsColor = abbreviationsLabelsColor;
    }

    public int getDaysLabelsColor() {
        return mDaysLabelsColor == 0 ? ContextCompat.getColor(mContext, R.color.currentMonthDayColor)
                : mDaysLabelsColor;
    }

    public void setDaysLabelsColor(int daysLabelsColor) {
        mDaysLabelsColor = daysLabelsColor;
    }

    public int getSelectionLabelColor() {
        // Zero falls back to the platform white, so selected-day labels contrast with the
        // selection color by default.
        return mSelectionLabelColor == 0 ? ContextCompat.getColor(mContext, android.R.color.white)
                : mSelectionLabelColor;
    }

    public void setSelectionLabelColor(int selectionLabelColor) {
        mSelectionLabelColor = selectionLabelColor;
    }

    public int getAnotherMonthsDaysLabelsColor() {
        return mAnotherMonthsDaysLabelsColor == 0 ? ContextCompat
                .getColor(mContext, R.color.nextMonthDayColor) : mAnotherMonthsDaysLabelsColor;
    }

    public void setAnotherMonthsDaysLabelsColor(int anotherMonthsDaysLabelsColor) {
        mAnotherMonthsDaysLabelsColor = anotherMonthsDaysLabelsColor;
    }

    public int getHeaderVisibility() {
        return mHeaderVisibility;
    }

    public void setHeaderVisibility(int headerVisibility) {
        mHeaderVisibility = headerVisibility;
    }

    public int getNavigationVisibility() {
        return mNavigationVisibility;
    }

    public void setNavigationVisibility(int navigationVisibility) {
        mNavigationVisibility = navigationVisibility;
    }

    public int getAbbreviationsBarVisibility() {
        return mAbbreviationsBarVisibility;
    }

    public void setAbbreviationsBarVisibility(int abbreviationsBarVisibility) {
        mAbbreviationsBarVisibility = abbreviationsBarVisibility;
    }

    public int getMaximumDaysRange() {
        return mMaximumDaysRange;
    }

    public void setMaximumDaysRange(int maximumDaysRange) {
        mMaximumDaysRange = maximumDaysRange;
    }

    public int getTodayColor() {
        return mTodayColor;
    }

    public void setTodayColor(int currentDayColor) {
        mTodayColor = currentDayColor;
    }

    // Ensures both bounds exist, then counts calendar years inclusively: 2015 to 2024 gives 10.
    // Math.abs keeps the count positive even if the minimum year exceeds the maximum.
    public int getTotalNumOfYears() {
        checkAndIntMinimumDate();
        checkAndIntMaximumDate();
        return Math.abs(mMaximumDate.get(Calendar.YEAR) - mMinimumDate.get(Calendar.YEAR)) + 1;
    }

    public int getMinYear() {
        checkAndIntMinimumDate();
        return mMinimumDate.get(Calendar.YEAR);
    }

    public int getMaxYear() {
        checkAndIntMaximumDate();
        return mMaximumDate.get(Calendar.YEAR);
    }

    public int getPageCountForDayView() {
        if (totalPageForDayView != null) {
            return totalPageForDayView;
        }
        // Called to fill any missing bound before the fields are read directly below.
        getTotalNumOfYears();
        int maxDateMonth = mMaximumDate.get(Calendar.MONTH);
        int minDateMonth = mMinimumDate.get(Calendar.MONTH);
        // Counts months inclusively: the full years strictly between the bounds, the months left
        // in the minimum's year, and the months up to the maximum. Example: January 2015 (0) to
        // March 2024 (2) gives 8*12 + 12 + 3 = 111. Within one year, May (4) to August (7) of 2020
        // gives -12 + 8 + 8 = 4.
        totalPageForDayView = (getMaxYear() - getMinYear() - 1) * 12 + (12 - minDateMonth) + (maxDateMonth + 1);
        return totalPageForDayView;
    }

    public int getPageCountForMonthView() {
        if (totalPageForMonthView != null) {
            return totalPageForMonthView;
        }
        // One page per year, so this equals the inclusive year count and is cached the same way.
        totalPageForMonthView = getTotalNumOfYears();
        return totalPageForMonthView;
    }

    public int getPageCountForYearView() {
        if (totalPageForYearView != null) {
            return totalPageForYearView;
        }
        int totalYearsVisible = getTotalNumOfYears();
        // Ceiling division by 24: 10 years give one page, 24 give one and 25 give two.
        if ((totalYearsVisible % NUM_OF_YEAR_VISIBLE_IN_SINGLE_PAGE) == 0) {
            totalPageForYearView = (totalYearsVisible / NUM_OF_YEAR_VISIBLE_IN_SINGLE_PAGE);
        } else {
            totalPageForYearView = (totalYearsVisible / NUM_OF_YEAR_VISIBLE_IN_SINGLE_PAGE) + 1;
        }
        return totalPageForYearView;
    }

    public int getYearPagePosition(Calendar calendar) {
        // Integer division groups years into pages of 24 from the minimum year: with minimum 2015,
        // the year 2038 gives 23/24 = 0 and 2040 gives 25/24 = 1.
        return Math.abs(getMinYear() - calendar.get(Calendar.YEAR)) / NUM_OF_YEAR_VISIBLE_IN_SINGLE_PAGE;
    }

    public int getDayPagePosition(Calendar calendar) {
        // Reads the cache directly, so getPageCountForDayView must have run first; with a single
        // page every date maps to page 0.
        if (totalPageForDayView == 1) {
            return 0;
        }

        Calendar minDate = getMinimumDate();
        // Dates before the lower bound are pinned to the first page.
        if (calendar.getTimeInMillis() < minDate.getTimeInMillis()) {
            return 0;
        }
        // Months elapsed since the minimum's month: minimum March 2015 (2) and date January 2017
        // (0) give 2*12 + (0 - 2) = 22.
        return Math.abs(getMinYear() - calendar.get(Calendar.YEAR)) * 12 +
                (calendar.get(Calendar.MONTH) - minDate.get(Calendar.MONTH));
    }


    /**
     * Month pages are positioned by year, one page per year from the minimum year.
     */
    public int getMonthPagePosition(Calendar calendar) {
        return Math.abs(getMinYear() - calendar.get(Calendar.YEAR));
    }

    /**
     * Returns the minimum date moved forward by the given number of months.
     */
    public Calendar getCalendarAtDayPosition(int position) {
        Calendar min = getMinimumDate();
        // Cloned so adding months leaves the stored minimum untouched; Calendar.add carries into
        // years, so position 22 from March 2015 gives January 2017, the inverse of
        // getDayPagePosition.
        Calendar cal = ((Calendar) min.clone());
        cal.add(Calendar.MONTH, position);

        // Logs the computed and the base month and year; Calendar months are zero-based in the
        // output.
        UtilityKt.logUser("month " + cal.get(Calendar.MONTH) + " yr " + cal.get(Calendar.YEAR));
        UtilityKt.logUser("month " + min.get(Calendar.MONTH) + " yr " + min.get(Calendar.YEAR));
        return cal;
    }

    public Calendar getCalendarWithLocale() {
        // Uses Calendar.getInstance with the default time zone and locale rather than getLocale;
        // each call returns a fresh instance at today's midnight, so callers may change it freely.
        Calendar cal = Calendar.getInstance();
        DateUtils.setMidnight(cal);
        return cal;
    }

    public Locale getLocale() {
        // Defaults lazily to English when no locale was set or null was passed.
        if (null == locale) {
            locale = Locale.ENGLISH;
        }
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public SimpleDateFormat getMonthDateFormat() {
        // A new formatter each call, producing the short month name in the current locale.
        return new SimpleDateFormat("MMM", getLocale());
    }

    public List<String> getMonthDisplayLabelList() {
        // Built once per instance with the locale in effect at the first call; later setLocale or
        // reInitProperties calls do not rebuild it.
        if (null == monthDisplayLabelList) {
            monthDisplayLabelList = new ArrayList<>();
            SimpleDateFormat monthDateFormat = getMonthDateFormat();
            Calendar cal = getCalendarWithLocale();
            // Day 1 is set before changing months so no month overflows: on the 31st, setting
            // February would give 31 February, which a lenient Calendar rolls into March and
            // labels twice.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < 12; i++) {
                cal.set(Calendar.MONTH, i);
                monthDisplayLabelList.add(monthDateFormat.format(cal.getTime()));
            }
        }

        return monthDisplayLabelList;
    }

    public int getYearAtMonthPagePosition(int pos) {
        // Inverse of getMonthPagePosition for years at or after the minimum: page 3 with minimum
        // 2015 gives 2018.
        return getMinYear() + pos;
    }

    public String getHeaderAtYearPagePosition(int position, int size) {
        // Pages start 11 years before the minimum year and span 24 years each, with the end capped
        // at the maximum year plus 12. Example: minimum 2015 and maximum 2024 give page 0 as "2004
        // - 2027" and page 1 as "2028 - 2036".
        int year = (getMinYear() - ADD_YEAR_COUNT) + 1 + (position * NUM_OF_YEAR_VISIBLE_IN_SINGLE_PAGE);
        int yearTill = year + (NUM_OF_YEAR_VISIBLE_IN_SINGLE_PAGE - 1);
        int maxYear = getMaxYear() + ADD_YEAR_COUNT;
        if (yearTill > maxYear) {
            yearTill = maxYear;
        }
        return year + " - " + yearTill;
    }

    public void setCalendarPickerInfo(CalendarPickerInfo calendarPickerInfo) {
        this.calendarPickerInfo = calendarPickerInfo;
    }

    public CalendarPickerInfo getCalendarPickerInfo() {
        return calendarPickerInfo;
    }

    // Replaces both bounds and clears the three page-count caches so the next count recomputes
    // from the new range; month labels and layout params keep their cached values.
    public void reInitProperties(CalendarPickerInfo info, Calendar maxDate, Calendar minDate, Locale locale) {
        setMaximumDate(maxDate);
        setMinimumDate(minDate);
        totalPageForDayView = null;
        totalPageForMonthView = null;
        totalPageForYearView = null;
        setCalendarPickerInfo(info);
        setLocale(locale);

    }

    public ViewGroup.LayoutParams getCalViewLayoutParams() {
        if (null != layoutParams) {
            return layoutParams;
        }
        // Computed once from the screen size at first call and then cached, so later rotations
        // reuse the first result.
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int deviceWidth = displayMetrics.widthPixels;
        int deviceHeight = displayMetrics.heightPixels;
        int width = deviceWidth;
        int height = deviceHeight;

        // Portrait keeps eight ninths of the width and about 55% of the height: 1080x1920 gives
        // 1080 - 120 = 960 by (int)(1920 - 872.7) = 1047. Landscape halves only the width, so
        // 1920x1080 gives 960 by 1080.
        if (deviceWidth < deviceHeight) {
            width = deviceWidth - (deviceWidth / 9);
            height = (int) (deviceHeight - deviceHeight / 2.2);
        } else {
            width = deviceWidth / 2;
        }

        layoutParams = new ViewGroup.LayoutParams(width, height);


        return layoutParams;
    }

    public int getFirstLastSelectedDisableLabelColor() {
        // Zero falls back to the library's disabled-white resource color; any other value is
        // returned as given.
        return mFirstLastSelectedDisableLabelColor == 0 ? ContextCompat.getColor(mContext, R.color.color_white_disable)
                : mFirstLastSelectedDisableLabelColor;
    }

    public void setFirstLastSelectedDisableLabelColor(int firstLastSelectedDisableLabelColor) {
        mFirstLastSelectedDisableLabelColor = firstLastSelectedDisableLabelColor;
    }
}
