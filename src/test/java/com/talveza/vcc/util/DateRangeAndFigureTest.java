/*
 * Checks the app's date helpers, energy-figure formatting and download privilege checks. Ranges
 * taken from today are compared with a calendar built in the test through a day counter. Ranges
 * taken from a project's current date are pinned to fixed dates around leap and non-leap
 * Februaries. The figure checks cover unit steps, rounding and the decimal separator. The download
 * checks read privileges stored through PreferenceUtil, so each group of assertions depends on
 * what was stored just before it.
 */
package com.talveza.vcc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.uam.RolePrivileges;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/** The date ranges and figures of the energy-data, running-hours and error screens, and their download gate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateRangeAndFigureTest {
    /**
     * The fixed pattern and locale let expected dates be written as plain strings.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Counts calendar days by moving both dates to noon of their own day and rounding the
     * millisecond gap. An hour lost or gained to daylight saving still rounds to the right count;
     * for example, Sunday 09:00 to the next Saturday 18:00 gives 6.
     */
    private static long daysBetween(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
        }
        return Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    @Test
    public void weekMonthAndLastDaysAroundToday() {
        Date today = new Date();
        Calendar start = Calendar.getInstance();
        start.setTime(AppUtilsKt.getWeekStartDate());
        Calendar end = Calendar.getInstance();
        end.setTime(AppUtilsKt.getWeekEndDate());
        // The app's week runs Sunday to Saturday and must contain today.
        assertEquals(Calendar.SUNDAY, start.get(Calendar.DAY_OF_WEEK));
        assertEquals(Calendar.SATURDAY, end.get(Calendar.DAY_OF_WEEK));
        assertEquals(6, daysBetween(start.getTime(), end.getTime()));
        assertTrue(daysBetween(start.getTime(), today) >= 0 && daysBetween(today, end.getTime()) >= 0);

        // Today counts as one of the days: the last 7 days start 6 days back, and the last 30
        // start 29 back.
        assertEquals(6, daysBetween(AppUtilsKt.getLast7Day(), today));
        assertEquals(29, daysBetween(AppUtilsKt.getLast30Day(), today));

        Calendar first = Calendar.getInstance();
        first.setTime(AppUtilsKt.getLastMonthFirstDate());
        Calendar last = Calendar.getInstance();
        last.setTime(AppUtilsKt.getLastMonthLastDate());
        // The reference is the first of last month, so getActualMaximum gives that month's length,
        // for example 29 when run in March 2024.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(lastMonth.get(Calendar.MONTH), first.get(Calendar.MONTH));
        assertEquals(lastMonth.get(Calendar.MONTH), last.get(Calendar.MONTH));
        assertEquals(lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH), last.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void projectDateRangesCrossLeapDays() throws Exception {
        // Going back 6 days from 3 March 2024 passes 29 February and lands on the 26th.
        assertEquals("2024-02-26", DAY.format(AppUtilsKt.getLast7DayUsingProjectCurrentDate("2024-03-03 10:00:00")));
        // Going back 29 days from 1 March reaches 1 February in 2024, which has a 29-day February,
        // but 31 January in 2023.
        assertEquals("2024-02-01", DAY.format(AppUtilsKt.getLast30DayUsingProjectCurrentDate("2024-03-01 10:00:00")));
        assertEquals("2023-01-31", DAY.format(AppUtilsKt.getLast30DayUsingProjectCurrentDate("2023-03-01 10:00:00")));
        assertEquals("29 Feb", AppUtilsKt.getYesterDayDate("2024-03-01 10:00:00"));
        assertEquals("28 Feb", AppUtilsKt.getYesterDayDate("2023-03-01 10:00:00"));

        // 2000 divides by 400 and is a leap year; 2100 divides only by 100 and is not.
        int[][] febDays = {{2024, 29}, {2023, 28}, {2000, 29}, {2100, 28}};
        for (int[] y : febDays) {
            assertEquals(y[1], AppUtilsKt.getTotalNuOfDaysInMonth(new GregorianCalendar(y[0], Calendar.FEBRUARY, 1)));
        }
        assertEquals(366, AppUtilsKt.getTotalNuOfDaysInYear(new GregorianCalendar(2024, Calendar.JUNE, 1)));
        assertEquals(365, AppUtilsKt.getTotalNuOfDaysInYear(new GregorianCalendar(2026, Calendar.JUNE, 1)));

        // The top-trend period names a repeated month and year once.
        assertEquals("05 - 10 Jan 2023", AppUtilsKt.getParseDurationForTopDataTrends("2023-01-05 to 2023-01-10"));
        // With two months in one year, the year is shown once at the end; across two years, both
        // ends keep their year.
        assertEquals("05 Jan - 10 Feb 2023", AppUtilsKt.getParseDurationForTopDataTrends("2023-01-05 to 2023-02-10"));
        assertEquals("28 Dec 2023 - 03 Jan 2024", AppUtilsKt.getParseDurationForTopDataTrends("2023-12-28 to 2024-01-03"));
    }

    @Test
    public void energyFiguresCarryTheirUnitAndOneDecimal() {
        // Null and zero both show dashes with no unit.
        assertEquals(new Pair<>("----", ""), AppUtilsKt.formatTempEnergyValue(null));
        assertEquals(new Pair<>("----", ""), AppUtilsKt.formatTempEnergyValue(0.0));
        assertEquals(new Pair<>("12.0", "kWh"), AppUtilsKt.formatTempEnergyValue(12.0));
        assertEquals(new Pair<>("23.5", "kWh"), AppUtilsKt.formatTempEnergyValue(23.46));
        // Each unit step divides by a thousand: 2500 kWh shows as 2.5 mWh, and 1,500,000 kWh as
        // 1.5 gWh.
        assertEquals(new Pair<>("2.5", "mWh"), AppUtilsKt.formatTempEnergyValue(2500.0));
        assertEquals(new Pair<>("2.0", "mWh"), AppUtilsKt.formatTempEnergyValue(2000.0));
        assertEquals(new Pair<>("1.5", "gWh"), AppUtilsKt.formatTempEnergyValue(1500000.0));

        // Graph markers cut the fraction to one digit; list figures round it, with a dot in any locale.
        assertEquals("3.7", AppUtilsKt.getFormatDoubleValue(3.79f));
        assertEquals("-", AppUtilsKt.formatFloatValueAndGetString(null, "-"));
        Locale before = Locale.getDefault();
        try {
            // The default locale is JVM-wide, so the finally block restores it for later tests
            // even when an assertion fails.
            Locale.setDefault(Locale.GERMANY);
            assertEquals("23.5", AppUtilsKt.formatFloatValueAndGetString(23.46f, "-"));
            assertEquals(new Pair<>("23.5", "kWh"), AppUtilsKt.formatTempEnergyValue(23.46));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void downloadsNeedTheirSectionsDownloadPrivilege() {
        PreferenceUtil prefs = new PreferenceUtil(RuntimeEnvironment.getApplication());
        // Nothing stored yet: no download anywhere.
        assertFalse(DataHolder.isEnergyDataDownloadPermissionGranted(prefs));
        assertFalse(DataHolder.isErrorHandlingDownloadPermissionGranted(prefs));

        // Energy data allows download, but error handling allows reading only, so each check reads
        // its own section's isDownload.
        prefs.setPrivilegesData(new Gson().fromJson("{\"energyDataPrivileges\":{\"isRead\":true,\"isDownload\":true},"
                + "\"errorHandlingPrivileges\":{\"isRead\":true,\"isDownload\":false}}", RolePrivileges.class));
        assertTrue(DataHolder.isEnergyDataDownloadPermissionGranted(prefs));
        assertFalse(DataHolder.isErrorHandlingDownloadPermissionGranted(prefs));

        // Storing new privileges replaces the old ones: with no energy section and no isDownload
        // flag under error handling, both checks fail.
        prefs.setPrivilegesData(new Gson().fromJson("{\"errorHandlingPrivileges\":{\"isRead\":true}}", RolePrivileges.class));
        assertFalse(DataHolder.isEnergyDataDownloadPermissionGranted(prefs));
        assertFalse(DataHolder.isErrorHandlingDownloadPermissionGranted(prefs));
    }
}
