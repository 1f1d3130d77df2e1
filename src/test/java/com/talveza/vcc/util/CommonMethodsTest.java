package com.talveza.vcc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.talveza.vcc.controller.common.CommonMethods;
import com.talveza.vcc.model.schedule.RcGroups;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;
import com.talveza.vcc.model.schedule.validation.ConflictingStep;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** The step-conflict answers of the server as the schedule and special-day step screens read them. */
@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest {

    /** A conflict naming a step but no existing schedule has no day or group to show: no dialog. */
    @Test
    public void conflictWithoutExistingSchedulesShowsNoDialog() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ConflictingStep step = new ConflictingStep();
        step.setStepTime("08:00:00");
        ScheduleStepValidation validation = new ScheduleStepValidation();
        validation.setConflicting_steps(Collections.singletonList(step));
        new CommonMethods().showConflictDialog(a, validation);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A special day's overflowing step on RC 101, while an edited group has no id: the group with id 101 is counted. */
    @Test
    public void specialDayOverflowPassesOverEditedGroupsWithoutId() {
        RcGroups noId = new RcGroups(), lobby = new RcGroups();
        lobby.setId(101);
        JCHApplication.getInstance().setEditedRcGroupList(Arrays.asList(noId, lobby));
        Steps step = new Steps();
        step.setRcId("101");
        SpecialDayConflict conflict = new SpecialDayConflict();
        conflict.setConflictingOverFlowingSpecialDays(Collections.singletonList(step));
        assertEquals(Collections.singletonList(lobby), new CommonMethods().getSpecialDayCommonOverFlowingRcGroupsEdit(conflict));
    }
}
