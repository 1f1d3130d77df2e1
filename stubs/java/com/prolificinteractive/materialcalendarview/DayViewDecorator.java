// Stand-in for com.prolificinteractive.materialcalendarview.DayViewDecorator (calendar view 2.x,
// not served): picks days and changes how they are drawn.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
