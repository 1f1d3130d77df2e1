// Stand-in for com.prolificinteractive.materialcalendarview.OnDateSelectedListener (calendar view
// 2.x, not served): told when a tap selects or unselects a day.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
