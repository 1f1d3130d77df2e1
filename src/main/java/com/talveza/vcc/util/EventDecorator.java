/*
 * Calendar decorator for MaterialCalendarView that marks a fixed set of days with a selection
 * drawable. Range days also get grey text and are disabled, and other days get white text.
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

/**
 * Decorate several days with a specific drawable
 */
public class EventDecorator implements DayViewDecorator {

  Context context;
  private int drawable;
  /**
   * Copied into a HashSet, so shouldDecorate is a hash lookup and later changes to the caller's
   * list are not seen.
   */
  private HashSet<CalendarDay> dates;
  private boolean isRange;


  public EventDecorator(Context context,int drawable, List<CalendarDay> dates, int forgroundColor,
      boolean isRange) {
    this.context = context;
    this.drawable = drawable;
    this.isRange = isRange;
    this.dates = new HashSet<>(dates);
  }

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    return dates.contains(day);
  }

  @Override
  public void decorate(DayViewFacade view) {

    // Both branches set the same drawable; only the text colour and the disabling differ.
    if(isRange) {
      view.setSelectionDrawable(context.getResources().getDrawable(drawable));
      view.addSpan(new ForegroundColorSpan(Color.GRAY));
      view.setDaysDisabled(true);
    }else{
      view.setSelectionDrawable(context.getResources().getDrawable(drawable));
      view.addSpan(new ForegroundColorSpan(Color.WHITE));
    }
  }
}
