/*
 * Callbacks for listing special days; success hands over the bare list, failure a message string.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;

import java.util.List;

public interface SpecialDayListListener {
    void specialDayListCompleted(final List<SpecialDayList> specialDayList);

    void specialDayListFailed(final String responseMsg);
}
