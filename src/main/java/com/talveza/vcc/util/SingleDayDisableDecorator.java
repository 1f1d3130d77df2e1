/*
 * Marks a fixed set of calendar days with a selection drawable and white text, and passes
 * isClickable to setDaysDisabled. When isClickable is true, the matched days are disabled. The
 * dates are copied into a HashSet, so shouldDecorate is a membership test against the list given
 * at construction.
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

public class SingleDayDisableDecorator  implements DayViewDecorator {

    Context context;
    private HashSet<CalendarDay> dates;
    private int drawable;
    private boolean isRange,isClickable;

    public SingleDayDisableDecorator(Context context, int drawable, List<CalendarDay> dates, boolean isClickable) {
        this.context = context;
        this.drawable = drawable;
        this.isRange = isRange;
        this.dates = new HashSet<>(dates);
        this.isClickable = isClickable;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(context.getResources().getDrawable(drawable));
        view.addSpan(new ForegroundColorSpan(Color.WHITE));
        // The flag is passed through unchanged, so true disables these days and false leaves them
        // enabled.
        view.setDaysDisabled(isClickable);

    }
}
