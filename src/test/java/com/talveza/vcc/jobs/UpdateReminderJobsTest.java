package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.notification.ServiceNotificationNegativeButtonAction;
import com.talveza.vcc.notification.push.JCHPushNotificationService;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An app-update push put off with its cancel button comes back as a reminder 12 days later. */
@RunWith(RobolectricTestRunner.class)
public class UpdateReminderJobsTest {

    @Before
    public void seed() throws Exception {
        server().reset();
        // The manifest's WorkManagerInitializer does not run under Robolectric (and WorkManager, one per process, would
        // outlive a test in this JVM): start it for this app as that initializer does at process start
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a new Application. An instance bound to an earlier one is
        // replaced, while one already bound to this app is kept.
        if (WorkManagerImpl.getInstance() == null || WorkManagerImpl.getInstance().getApplicationContext() != app) {
            Configuration config = new Configuration.Builder().build();
            // setDelegate installs this instance as the process-wide one that
            // WorkManager.getInstance returns from then on.
            WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        }
    }

    private static List<WorkInfo> reminders() {
        try {
            // get() blocks on the future. Its checked exceptions are rethrown unchecked so this
            // can be called inside idleUntil lambdas. The list stays empty until Later enqueues
            // the work.
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("AppAndroidUpdate").get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Notification shownTitled(NotificationManager nm, String title) {
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // getContentTitle returns a CharSequence, hence contentEquals. The first notification
            // whose title matches wins, and null means none is shown.
            if (title.contentEquals(shadowOf(n).getContentTitle())) return n;
        }
        return null;
    }

    @Test
    public void updatePushPutOffComesBackAsReminder() {
        Application app = RuntimeEnvironment.getApplication();
        signIn("installer@example.com", "Installer#2026");
        // the server now reports a newer build; the app's next start stores it (and asks to update)
        server().versionState().addProperty("buildVersion", "36");
        launchApp();
        String updateTitle = app.getString(R.string.msg_app_update_title);
        // Only the latest dialog is checked, and only by its title view, so a different dialog on
        // top keeps this waiting until the 10 s limit.
        assertTrue(idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView title = d == null ? null : d.findViewById(R.id.txt_view_title);
            return title != null && updateTitle.contentEquals(title.getText());
        }, 10000));

        // The action field "AppAndroidUpdate" in notificationActionInfo matches the unique work
        // name that reminders() reads. cancelButtonLabel becomes the title of the first action,
        // checked below.
        Intent push = new Intent().putExtra("id", "91").putExtra("title", "Update available").putExtra("description", "Version 36 is ready")
                .putExtra("notificationCategory", "Alerts")
                .putExtra("notificationActionInfo", "{\"action\":\"AppAndroidUpdate\",\"okButtonLabel\":\"Update\",\"cancelButtonLabel\":\"Later\"}");
        Robolectric.buildService(JCHPushNotificationService.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notice is posted with tag "91" and id 91, both taken from the push's "id" extra.
        Notification shown = shadowOf(nm).getNotification("91", 91);
        assertEquals("Later", shown.actions[0].title.toString());

        // "Later" runs the negative-button service, which dismisses the notice and books the reminder
        PendingIntent later = shown.actions[0].actionIntent;
        // The Later intent must target a service, so its saved intent can be handed straight to
        // that service here.
        assertTrue(shadowOf(later).isServiceIntent());
        Robolectric.buildService(ServiceNotificationNegativeButtonAction.class, shadowOf(later).getSavedIntent()).create().startCommand(0, 1);
        // Both must hold together: the notice is gone and the work exists.
        assertTrue(idleUntil(() -> shadowOf(nm).getNotification("91", 91) == null && !reminders().isEmpty(), 10000));
        assertEquals(WorkInfo.State.ENQUEUED, reminders().get(0).getState());

        // WorkManager books the reminder with the system's JobScheduler, 12 days on; then the system starts WorkManager's
        // job service with the job's parameters, as done here
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        // 12 days is 1,036,800,000 ms, and the 60,000 ms delta allows for time passing between
        // enqueue and this check.
        assertEquals(Duration.ofDays(12).toMillis(), job.getMinLatencyMillis(), 60000);
        String reminder = app.getString(R.string.msg_app_update_default);
        assertNull(shownTitled(nm, reminder));
        SystemJobService jobService = Robolectric.buildService(SystemJobService.class).create().get();
        // The job's id and extras let SystemJobService find which work to run. The other arguments
        // are left empty or false.
        jobService.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        assertTrue(idleUntil(() -> shownTitled(nm, reminder) != null, 10000));
        // The reminder's action uses the app's own update string, not the push's "Update" label.
        assertEquals(app.getString(R.string.update), shownTitled(nm, reminder).actions[0].title.toString());
        assertEquals(1, new PreferenceUtil(app).getNotificationReminderCount());
    }
}
