/*
 * Decorates a fixed set of calendar days with one selection drawable and a text color: black when
 * isDefault is set, white otherwise. The calendar view calls shouldDecorate for each day and calls
 * decorate for the days that match.
 */
package com.talveza.vcc.util;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashSet;
import java.util.List;

public class SingleDayDecorator  implements DayViewDecorator {

    Context context;
    private HashSet<CalendarDay> dates;
    private int drawable;
    private boolean isDefault;

    public SingleDayDecorator(Context context, int drawable, List<CalendarDay> dates, boolean isDefault) {
        this.context = context;
        this.drawable = drawable;
        // Copied into a HashSet so that the per-day lookup in shouldDecorate is a hash lookup
        // instead of a list scan. Later changes to the caller's list have no effect here.
        this.dates = new HashSet<>(dates);
        this.isDefault = isDefault;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // The drawable is a resource id, resolved through the context each time decorate runs.
        view.setSelectionDrawable(context.getResources().getDrawable(drawable));
        if (isDefault) {
            view.addSpan(new ForegroundColorSpan(Color.BLACK));
        } else {
            view.addSpan(new ForegroundColorSpan(Color.WHITE));
        }
    }
}
