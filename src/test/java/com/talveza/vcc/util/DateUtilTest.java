package com.talveza.vcc.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The remember-me expiry check (BaseSplashActivity.decision) rests on these comparisons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {
    private final DateUtil dateUtil = new DateUtil();

    @Test
    public void compareDatesOrdersStoredExpiryAgainstToday() {
        String today = "2026-12-17 09:30:00";
        // Expiry still ahead: today comes BEFORE it, so the session goes on.
        assertEquals(DateUtil.DateEnum.BEFORE, dateUtil.compareDates(today, "2027-01-05 09:30:00"));
        // Expiry reached or passed: the user is signed out.
        assertEquals(DateUtil.DateEnum.EQUAL, dateUtil.compareDates(today, today));
        assertEquals(DateUtil.DateEnum.AFTER, dateUtil.compareDates(today, "2026-11-30 23:59:59"));
    }
}
