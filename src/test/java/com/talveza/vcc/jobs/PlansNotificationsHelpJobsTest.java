/*
 * Robolectric tests drive the app's help videos, feedback form, notification centre, recent
 * activities, EcoGenius plan screens, zoning tutorial, push handling and forced sign-out against
 * the scripted server that the static server() helper returns. Before each test, seed resets that
 * server and clears app statics an earlier test may have left. Each test then signs in, moves
 * through menus and dialogs, and polls with idleUntil until the screen or the server's recorded
 * state matches. Shared helpers lay out windows so list rows bind, find views and rows by their
 * text, answer the gallery pick with a temporary file, and wait for transient messages to come and
 * go. Server records are read back as Gson objects to check what the app sent.
 */
package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.talveza.vcc.HelpActivity;
import com.talveza.vcc.LogInActivity;
import com.talveza.vcc.ProjectDetailsActivity;
import com.talveza.vcc.ProjectListActivity;
import com.talveza.vcc.RCGroupListActivity;
import com.talveza.vcc.TutorialActivity;
import com.talveza.vcc.ZoningListActivity;
import com.talveza.vcc.ZoningTutorialActivity;
import com.talveza.vcc.notification.push.JCHPushNotificationService;
import com.talveza.vcc.R;
import com.talveza.vcc.asm_intro.AsmSummeryListActivity;
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity;
import com.talveza.vcc.asm_intro.SetAsmPlanActivity;
import com.talveza.vcc.customview.videoplayer.VideoPlayerActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.data.source.local.AppDatabase;
import com.talveza.vcc.helpnfeedback.ReportIssueActivity;
import com.talveza.vcc.helpnfeedback.ViewModeReportIssue;
import com.talveza.vcc.notification.inapp.ActivityInAppNotification;
import com.talveza.vcc.recentactivities.RecentActivitiesActivity;
import com.talveza.vcc.util.AppUtilsKt;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** EcoGenius plans, notifications, recent activities, help and tutorials, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class PlansNotificationsHelpJobsTest {

    /**
     * Calls server() once before any test so the scripted server exists for the whole class; the
     * returned value is not needed here.
     */
    @BeforeClass
    public static void standIn() {
        server();
    }

    @Before
    public void seed() throws Exception {
        // After the reset, the three lists the feedback, upload and rates tests assert on are
        // emptied, so checks such as planState("feedback").size() == 1 count only this test's
        // records.
        server().reset();
        for (String k : new String[]{"feedback", "uploads", "rates"}) server().planState(k).asList().clear();
        // statics a failed try leaves behind: the waiting dialog, the picked files (an in-memory database), and the
        // snackbar queue, whose current message never times out once the test's looper is reset
        AppUtilsKt.dismissWaitingDialog();
        // Empties the picked-file table, so counted() in one test does not include files another
        // test attached.
        AppDatabase.Companion.getAppDatabaseInmemory(RuntimeEnvironment.getApplication()).uploadFileInfoDao().deleteAll();
        // The field is private and static, so reflection is needed; setting it to null on the
        // class (no instance) drops the manager along with its stuck current message and anything
        // queued behind it.
        Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        queue.setAccessible(true);
        queue.set(null, null);
    }

    /**
     * Each test gets a fresh directory for picked files, removed afterwards, so names such as
     * one.png can be reused by different tests.
     */
    @Rule
    public final TemporaryFolder picked = new TemporaryFolder();

    /**
     * The installer account most tests sign in with; its email also serves as the alternate
     * address the feedback form must reject for being the user's own.
     */
    private static final String INSTALLER = "installer@example.com", INSTALLER_PW = "Installer#2026";

    /** Lays out the whole screen so lists and pagers bind their rows. */
    private static Activity lay(Activity a) {
        // An exact 2340-pixel height makes the decor view the size of one screen.
        return lay(a, View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
    }

    /**
     * Measures the window at exactly 1080 pixels wide with the given height spec, then lays it out
     * at least 2340 pixels tall; an AT_MOST spec such as 20000 lets long content grow past one
     * screen, while short content still gets the full height.
     */
    private static Activity lay(Activity a, int heightSpec) {
        View v = a.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), heightSpec);
        // Rows and pager pages bind only during layout, and nothing here draws, so the caller's
        // layout is what creates the child views that later lookups and clicks need.
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 2340));
        return a;
    }

    /** Lays out a list so its rows bind, and returns it. */
    private static RecyclerView list(Activity a, int id) {
        // view() returns the view with this id from the activity, typed as the caller's variable.
        RecyclerView rv = view(a, id);
        // Measuring at most 4000 pixels tall and laying out at 4000 lets the list bind more rows
        // than one screen shows, so getChildAt(0) and row lookups find bound children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }


    @Test
    public void helpVideos() {
        DashboardActivity dash = signIn(INSTALLER, INSTALLER_PW);
        fromMenu(dash, R.id.action_help_n_feedbk);
        inDialog(R.id.text_view_help).performClick();
        HelpActivity help = followTo(HelpActivity.class);
        RecyclerView rv = list(help, R.id.recyclerview_help_video);
        // The adapter must hold one row for each thumbnail URL in the resources, so every
        // configured help video is listed.
        assertEquals(help.getResources().getStringArray(R.array.thumbnail_video_url).length, rv.getAdapter().getItemCount());
        assertTrue(describe(help).contains(help.getResources().getStringArray(R.array.help_heading)[0]));
        // Clicking the first bound row must open the video player, whose layout holds the custom
        // video view checked next.
        rv.getChildAt(0).performClick();
        VideoPlayerActivity player = followTo(VideoPlayerActivity.class);
        assertNotNull(player.findViewById(R.id.cvp_video_player));
    }

    @Test
    public void recentActivitiesGroupedByDate() {
        DashboardActivity dash = signIn(INSTALLER, INSTALLER_PW);
        fromMenu(dash, R.id.action_recent_activities);
        RecentActivitiesActivity ra = followTo(RecentActivitiesActivity.class);
        // The progress bar hides once the fetch finishes; only then is the list laid out and read.
        assertTrue(idleUntil(() -> view(ra, R.id.progress_bar).getVisibility() != View.VISIBLE, 10000));
        list(ra, R.id.rv_recent_activities);
        String screen = describe(ra);
        // Both dates must appear as headings, and the later date must come first in the screen
        // text, so the days are listed newest first.
        assertTrue(screen, screen.contains("Tuesday, 15 December 2026") && screen.contains("Monday, 14 December 2026"));
        assertTrue(screen.indexOf("15 December") < screen.indexOf("14 December"));
    }

    @Test
    public void recentActivityTimedInUtcZIsListed() {
        // Rewrites the second seeded activity's time as a UTC instant ending in Z; the test passes
        // only if the app parses that form and still lists the entry.
        server().planState("activities").get(1).getAsJsonObject().addProperty("activityAt", "2026-12-15T10:00:00Z");
        DashboardActivity dash = signIn(INSTALLER, INSTALLER_PW);
        fromMenu(dash, R.id.action_recent_activities);
        RecentActivitiesActivity ra = followTo(RecentActivitiesActivity.class);
        assertTrue(idleUntil(() -> view(ra, R.id.progress_bar).getVisibility() != View.VISIBLE, 10000));
        list(ra, R.id.rv_recent_activities);
        assertTrue(describe(ra), describe(ra).contains("Oskar Operator was added to Harbor Office"));
    }

    @Test
    public void notificationCentreCategoriesActAndClearAll() {
        server().raiseError(1004, "E7"); // a unit's error, told to the project's users
        String error = "Office A1 reports error E7", offline = "Harbor gateway went offline";
        DashboardActivity dash = operationView(); // the installer on Harbor Office's operation view
        // earlier tests' notifications stay in the app's in-memory database: emptied, the list is fetched anew
        AppDatabase.Companion.getAppDatabaseInmemory(RuntimeEnvironment.getApplication()).inAppNotificationDetailDao().deleteAll();
        fromMenu(dash, R.id.action_notification);
        ActivityInAppNotification n = followTo(ActivityInAppNotification.class);
        // lay(n) runs inside the lambda so that each poll lays the list out again and rows that
        // arrived since the last poll get bound.
        assertTrue(describe(n), idleUntil(() -> describe(lay(n)).contains(error) && describe(n).contains(offline), 10000));
        ((Spinner) view(n, R.id.spinner_notification_categories)).setSelection(2); // Errors
        // With the Errors category picked, the gateway message must leave the list while the unit
        // error stays.
        assertTrue(describe(n), idleUntil(() -> !describe(lay(n)).contains(offline) && describe(n).contains(error), 10000));
        // row() climbs from the matching text to the list row, whose OK button acts on that
        // notification.
        row(n, error).findViewById(R.id.action_ok).performClick();
        // Acting must close the notification screen and make the server mark that notification
        // cleared.
        assertTrue(idleUntil(() -> n.isFinishing() && notification(error).get("clearStatus").getAsBoolean(), 10000));
        // back on the dashboard with the notification's error: its Error tab opens
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        // Replays the dashboard's return by hand: restart and start, then the notification
        // screen's result, then resume, the order Android uses when delivering a result before
        // onResume.
        ins.callActivityOnRestart(dash);
        ins.callActivityOnStart(dash);
        shadowOf(dash).receiveResult(n.getIntent(), shadowOf(n).getResultCode(), shadowOf(n).getResultIntent());
        ins.callActivityOnResume(dash);
        // The selected bottom tab, rather than mere screen text, shows that the result made the
        // dashboard open its error page.
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.bottom_navigation) != null
                && ((BottomNavigationView) dash.findViewById(R.id.bottom_navigation)).getSelectedItemId() == R.id.action_error_info_page, 15000));

        fromMenu(dash, R.id.action_notification);
        ActivityInAppNotification again = followTo(ActivityInAppNotification.class);
        // On reopening, only the gateway notification remains, because the acted-on error was
        // cleared on the server.
        assertTrue(describe(again), idleUntil(() -> describe(lay(again)).contains(offline) && !describe(again).contains(error), 10000));
        shadowOf(again).clickMenuItem(R.id.action_clear_all);
        // Lets the confirmation dialog show before inDialog looks for its right button.
        idle();
        inDialog(R.id.dialog_button_right).performClick();
        // Clear-all, once confirmed, must mark the remaining notification cleared on the server
        // and empty the list.
        assertTrue(describe(again), idleUntil(() -> notification(offline).get("clearStatus").getAsBoolean() && !describe(lay(again)).contains(offline), 10000));
    }

    /** The list row that shows this text. */
    private static View row(Activity a, String text) {
        // The first search uses the current view tree; only on a miss is the window laid out and
        // searched again, since unbound rows have no views yet. If the text is still missing, row
        // is null and the parent walk throws a NullPointerException.
        View row = find(a.getWindow().getDecorView(), text);
        if (row == null) row = find(lay(a).getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The installer's notification with this text, as the stand-in holds it. */
    private static JsonObject notification(String text) {
        // Scans the server's notifications and returns the first one held for user "1" with
        // exactly this description.
        for (JsonElement e : server().planState("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("userID").getAsString().equals("1") && n.get("description").getAsString().equals(text)) return n;
        }
        // Failing loudly here names the missing text instead of letting a null reach the caller's
        // get("clearStatus").
        throw new AssertionError("no notification " + text);
    }

    @Test
    public void liveStripAndUnreadBadge() {
        DashboardActivity dash = signIn(INSTALLER, INSTALLER_PW);
        // The badge sits inside the notification item of the navigation view, so it is looked up
        // under that item rather than on the whole screen.
        TextView badge = view(dash, R.id.nav_view).findViewById(R.id.action_notification).findViewById(R.id.text_menu_badge_count);
        // Two unread notifications are expected right after sign-in.
        assertTrue(idleUntil(() -> "2".equals(badge.getText().toString()), 10000));
        // A gateway going offline must reach the app as a new unread notification, taking the
        // badge from 2 to 3, and as text on the dashboard's live strip.
        server().gatewayOffline("GW-0001");
        assertTrue(idleUntil(() -> "3".equals(badge.getText().toString()), 10000));
        assertTrue(describe(dash), idleUntil(() -> describe(lay(dash)).contains("Roof gateway went offline"), 10000));
    }

    @Test
    public void reportIssueWithAttachment() throws Exception {
        DashboardActivity dash = signIn(INSTALLER, INSTALLER_PW);
        fromMenu(dash, R.id.action_help_n_feedbk);
        inDialog(R.id.text_view_report_issue).performClick();
        ReportIssueActivity report = followTo(ReportIssueActivity.class);
        // Submitting with no description must show the description error before anything is sent.
        click(report, R.id.btn_submit);
        shows(report, report.getString(R.string.err_msg_issue_description));
        attach(report, file("screen.png", 1000));
        RecyclerView rv = view(report, R.id.recyclerview_attachment);
        // The file reaches the server's uploads list as soon as it is picked, before submitting;
        // the attachment list shows one row.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1 && server().planState("uploads").size() == 1, 10000));
        type(report, R.id.editTxt_issue_description, "The strip hides the project list");
        click(report, R.id.btn_submit);
        // After submitting, the server holds one feedback record with the typed text and the
        // attached file's name, and the screen closes.
        assertTrue(idleUntil(() -> server().planState("feedback").size() == 1, 10000));
        JsonObject sent = server().planState("feedback").get(0).getAsJsonObject();
        assertEquals("The strip hides the project list", sent.get("feedbackMessage").getAsString());
        assertEquals("screen.png", sent.getAsJsonArray("files").get(0).getAsJsonObject().get("fileName").getAsString());
        assertTrue(idleUntil(report::isFinishing, 10000));
    }

    /** A picked file with a short name (two letters before the extension) is attached and uploaded like any other. */
    @Test
    public void reportIssueWithShortNamedAttachment() throws Exception {
        DashboardActivity dash = signIn(INSTALLER, INSTALLER_PW);
        fromMenu(dash, R.id.action_help_n_feedbk);
        inDialog(R.id.text_view_report_issue).performClick();
        ReportIssueActivity report = followTo(ReportIssueActivity.class);
        // A two-letter base name is picked and uploaded, like screen.png in the previous test.
        attach(report, file("ab.png", 1000));
        RecyclerView rv = view(report, R.id.recyclerview_attachment);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 1 && server().planState("uploads").size() == 1, 10000));
    }

    private File file(String name, int size) throws Exception {
        // newFile throws if the name already exists in the folder, so each name is created once
        // per test and a repeat pick reuses the File object.
        File f = picked.newFile(name);
        // The contents are zero bytes of the requested length; only the size matters to the form's
        // limits.
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** Answers the app's gallery pick with this file. */
    private static void attach(ReportIssueActivity report, File f) {
        // Clicking upload makes the screen start a pick for a result; if the click opens nothing
        // (as when a limit is reached), the next line reads .intent from null and throws, which is
        // why those cases use click instead of attach.
        click(report, R.id.txtView_upload);
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers that exact pick with RESULT_OK and a file Uri, as a gallery would.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Lets the screen process the result and count the file before the caller goes on.
        idle();
    }

    /** Waits for the app's message to show and then to go, so the next one is not queued behind it (a queued one may be lost). */
    private static void shows(Activity a, String text) {
        // Fails with the whole screen text if the message never shows within 10 seconds.
        if (!idleUntil(() -> describe(a).contains(text), 10000)) throw new AssertionError("not shown: " + text + "\n" + describe(a));
        // Then waits up to 20 seconds for it to leave.
        assertTrue(idleUntil(() -> !describe(a).contains(text), 20000));
    }

    /** Waits until the screen's limits see this many picked files and bytes (Room counts them in the background). */
    private static void counted(ReportIssueActivity report, int files, long bytes) {
        // A provider on the same activity returns the view model instance the screen already
        // holds, so its live data shows the screen's own counts.
        ViewModeReportIssue vm = new ViewModelProvider(report).get(ViewModeReportIssue.class);
        // Comparing through boxed equals lets a still-null live data value read as not yet counted
        // instead of throwing.
        assertTrue(idleUntil(() -> Integer.valueOf(files).equals(vm.getTotalSelectedFileCountLiveData().getValue())
                && Long.valueOf(bytes).equals(vm.getTotalSelectedFileSizeInBytesLiveData().getValue()), 10000));
    }

    @Test
    public void feedbackRulesAttachmentLimitsAndAlternateEmail() throws Exception {
        DashboardActivity dash = signIn(INSTALLER, INSTALLER_PW);
        fromMenu(dash, R.id.action_help_n_feedbk);
        inDialog(R.id.text_view_sharesuggestion).performClick();
        ReportIssueActivity report = followTo(ReportIssueActivity.class);
        // The alternate address is checked in two steps: first its format, then that it differs
        // from the signed-in user's own email.
        type(report, R.id.editTxt_issue_description, "Idea");
        type(report, R.id.editTxt_email_alternate, "not-an-email");
        click(report, R.id.btn_submit);
        shows(report, report.getString(R.string.err_msg_valid_alternate_email_id));
        type(report, R.id.editTxt_email_alternate, INSTALLER);
        click(report, R.id.btn_submit);
        shows(report, report.getString(R.string.err_msg_alter_email_ohter_than_users_email));

        int mib = 1024 * 1024;
        // A zero-byte file gets the same size error as a file one byte over 2 MiB, so a single
        // file is accepted only from 1 byte up to exactly 2 MiB.
        attach(report, file("empty.png", 0));
        shows(report, report.getString(R.string.err_msg_selected_file_size_exceeded_limit, "empty.png"));
        attach(report, file("big.png", 2 * mib + 1));
        shows(report, report.getString(R.string.err_msg_selected_file_size_exceeded_limit, "big.png"));
        File one = file("one.png", 2 * mib);
        // Picking the same file twice gives the duplicate-name error, and the file is counted
        // once.
        attach(report, one);
        attach(report, one);
        shows(report, report.getString(R.string.err_msg_selected_file_already_exist, "one.png"));
        // file2 to file4 join one.png, making four files of 2 MiB each, 8 MiB in all.
        for (int i = 2; i <= 4; i++) attach(report, file("file" + i + ".png", 2 * mib));
        // Adding 1.5 MiB makes five files and 9.5 MiB, which counted() confirms before the next
        // pick.
        attach(report, file("half.png", mib + mib / 2));
        counted(report, 5, 9L * mib + mib / 2);
        // 1 MiB more would make 10.5 MiB, so the pick is refused and the count stays at five
        // files.
        attach(report, file("over.png", mib));
        shows(report, report.getString(R.string.file_upload_error_msg_4));
        // Half a MiB brings the total to exactly 10 MiB and is accepted, so the total limit
        // includes 10 MiB itself.
        attach(report, file("fill.png", mib / 2));
        counted(report, 6, 10L * mib);
        // A plain click, not attach, because with the limit reached no pick is started.
        click(report, R.id.txtView_upload); // 10 MiB picked in all
        shows(report, report.getString(R.string.err_msg_file_upload_limit_exhaust));

        report.onBackPressed(); // back: the picked files are dropped
        fromMenu(dash, R.id.action_help_n_feedbk);
        inDialog(R.id.text_view_report_issue).performClick();
        ReportIssueActivity second = followTo(ReportIssueActivity.class);
        // Thirty distinct one-byte files, tiny10 to tiny39, so none is refused as a duplicate.
        for (int i = 10; i < 40; i++) attach(second, file("tiny" + i + ".png", 1));
        // Thirty files and thirty bytes shows that the first screen's files were dropped;
        // otherwise the count would start at six.
        counted(second, 30, 30);
        // With thirty files picked, the next upload tap is refused with file_upload_error_msg_4,
        // the message also shown above when a pick would go past 10 MiB.
        click(second, R.id.txtView_upload);
        shows(second, second.getString(R.string.file_upload_error_msg_4));
    }

    @Test
    public void learnEcoGeniusOncePerUser() {
        // This operator has not yet seen the intro, so signing in leads straight to it.
        DashboardActivity dash = signIn("operator@example.com", "Operator#2026");
        EcoGeniusIntroActivity intro = followTo(EcoGeniusIntroActivity.class);
        String page = describe(lay(intro)); // the first page shows its intro section alone, not how-it-works or set-plan
        // describe lists the ids of shown views, so the first page is checked by which section ids
        // appear.
        assertTrue(page, page.contains("txt_title") && !page.contains("txt_septs_subtext") && !page.contains("btn_set_plan"));
        // Pages forward at most 8 times, stopping as soon as the finish button shows.
        for (int i = 0; i < 8 && view(intro, R.id.btn_finish).getVisibility() != View.VISIBLE; i++) {
            click(intro, R.id.btn_next);
            // the pager slides as it is drawn, and Robolectric draws nothing: its slide is stepped here
            for (int step = 0; step < 3; step++) { view(intro, R.id.tutorialViewPager).computeScroll(); idle(); }
        }
        click(intro, R.id.btn_finish);
        assertTrue(intro.isFinishing());
        // the dashboard checks again when it next shows the project's overview, and the intro stays away for this user
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        DashboardActivity again = launch(DashboardActivity.class, new Intent(dash, DashboardActivity.class));
        // The overview's set-plan area showing means the dashboard has reached the point where it
        // would open the intro.
        assertTrue(describe(again), idleUntil(() -> again.findViewById(R.id.set_plan_layout) != null, 15000));
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // A start with no component maps to an empty name, so implicit intents are skipped
            // without a NullPointerException.
            assertNotEquals(EcoGeniusIntroActivity.class.getName(), i.getComponent() == null ? "" : i.getComponent().getClassName());
        }
    }

    @Test
    public void pushReceivedAndActedOn() {
        signIn(INSTALLER, INSTALLER_PW);
        // Signing in must register the device's push token with the server before a push is
        // simulated.
        assertTrue(idleUntil(() -> server().userState(INSTALLER).has("deviceToken"), 10000));
        Intent push = new Intent().putExtra("id", "77").putExtra("title", "User added").putExtra("description", "Oskar joined Harbor Office")
                .putExtra("notificationCategory", "Approvals")
                .putExtra("notificationActionInfo", "{\"action\":\"AddUser\",\"actionableId\":\"PRJ-1\",\"okButtonLabel\":\"View\"}");
        // Builds the service with the push intent and delivers it through startCommand with flags
        // 0 and start id 1.
        Robolectric.buildService(JCHPushNotificationService.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted with tag "77" and id 77, both taken from the push's id.
        Notification shown = shadowOf(nm).getNotification("77", 77);
        assertEquals("User added", shadowOf(shown).getContentTitle().toString());
        // The okButtonLabel from the action JSON becomes the title of the notification's first
        // action.
        assertEquals("View", shown.actions[0].title.toString());
        Intent[] opens = shadowOf(shown.actions[0].actionIntent).getSavedIntents();
        // Launches the last intent saved in the action's pending intent, which must open the
        // details of the AddUser action's project.
        ProjectDetailsActivity details = launch(ProjectDetailsActivity.class, opens[opens.length - 1]);
        assertTrue(idleUntil(() -> describe(details).contains("Harbor Office"), 10000));
    }

    /**
     * Single-quoted JSON that JsonParser.parseString accepts in its lenient mode: one year-long
     * plan for PRJ-1 with one billing set covering every day from 00:00 to 23:59 at rate 0.12.
     */
    private static final String PLAN = "{'id':'R-1','billingType':'peak_rate','currencyType':'USD','billingUnit':'kWh','projectId':'PRJ-1',"
            + "'startDate':'2026-12-18','endDate':'2027-12-17','billingSets':[{'id':'1','setName':'Set 01','startDate':'2026-12-18',"
            + "'endDate':'2027-12-17','startTime':'00:00','endTime':'23:59','exception':false,'rate':0.12,"
            + "'days':['sun','mon','tue','wed','thu','fri','sat']}]}";

    /** The installer switches the dashboard to operation view and opens the project overview tab. */
    private static DashboardActivity projectOverview() {
        DashboardActivity dash = operationView(); // it opens on the overview tab of the chosen project
        // The project id field reading PRJ-1 ensures the overview belongs to the project the
        // seeded plan targets.
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.set_plan_layout) != null
                && "PRJ-1".contentEquals(((TextView) view(dash, R.id.txt_view_project_id)).getText()), 10000));
        return dash;
    }

    private static DashboardActivity operationView() {
        DashboardActivity dash = signIn(INSTALLER, INSTALLER_PW);
        // If the bottom navigation does not appear within 8 seconds, the dashboard is in the
        // installer view and is switched through the menu.
        if (!idleUntil(() -> dash.findViewById(R.id.bottom_navigation) != null, 8000)) fromMenu(dash, R.id.txt_switch_view);
        assertTrue(describe(dash), idleUntil(() -> {
            // Each poll clicks OK on any shown dialog that has the picker's OK button, because the
            // picker may appear at any point while the view loads.
            for (Dialog d : ShadowDialog.getShownDialogs()) { // the project picker
                if (d.isShowing() && d.findViewById(R.id.txt_view_ok) != null) d.findViewById(R.id.txt_view_ok).performClick();
            }
            TextView project = dash.findViewById(R.id.selected_project_title);
            return project != null && "Harbor Office".contentEquals(project.getText());
        }, 15000));
        return dash;
    }

    @Test
    public void energyBillingPlanReadsBackAndSavesWithAutoCarryGate() {
        // The seeded plan is what the summary screen must read back, and planLastDay false lets
        // the plan screens open.
        server().planState("rates").add(JsonParser.parseString(PLAN));
        server().projectState("PRJ-1").addProperty("planLastDay", false);
        DashboardActivity dash = projectOverview();
        click(dash, R.id.set_plan_layout);
        // The set-plan screen moves on by itself to the summary list, so both are followed in
        // turn.
        followTo(SetAsmPlanActivity.class);
        AsmSummeryListActivity summary = followTo(AsmSummeryListActivity.class);
        assertTrue(describe(summary), idleUntil(() -> describe(lay(summary)).contains("Set 01"), 10000));

        // on the plan's last day the server refuses with 428 and the app shows its carry-over callout
        server().projectState("PRJ-1").addProperty("planLastDay", true);
        // Saving on the last day must show the carry-over callout in a dialog, and its OK closes
        // the summary.
        click(summary, R.id.btn_save);
        String callout = summary.getString(R.string.callout_msg_for_view_plan);
        assertTrue(idleUntil(() -> dialogView(R.id.rates_text) != null && callout.contentEquals(((TextView) dialogView(R.id.rates_text)).getText()), 10000));
        inDialog(R.id.txt_view_ok).performClick();
        assertTrue(summary.isFinishing());
        // No updatedBy on the held plan means the refused save stored nothing.
        assertTrue(!server().planState("rates").get(0).getAsJsonObject().has("updatedBy"));

        server().projectState("PRJ-1").addProperty("planLastDay", false);
        click(dash, R.id.set_plan_layout);
        followTo(SetAsmPlanActivity.class);
        AsmSummeryListActivity again = followTo(AsmSummeryListActivity.class);
        // With the last-day flag off, saving must close the summary with the saved toast and store
        // the plan as updated by user "1", with its rate unchanged.
        click(again, R.id.btn_save);
        String saved = again.getString(R.string.save_asm_rates_api_message);
        assertTrue(idleUntil(() -> again.isFinishing() && saved.equals(toast()), 10000));
        JsonObject held = server().planState("rates").get(0).getAsJsonObject();
        assertEquals("1", held.get("updatedBy").getAsString());
        // The 0.0001 tolerance compares the rate as a double without demanding exact binary
        // equality.
        assertEquals(0.12, held.getAsJsonArray("billingSets").get(0).getAsJsonObject().get("rate").getAsDouble(), 0.0001);
    }

    @Test
    public void lastDayOfPlanKeepsThePlanScreenClosed() {
        server().projectState("PRJ-1").addProperty("planLastDay", true);
        DashboardActivity dash = projectOverview();
        click(dash, R.id.set_plan_layout);
        // On the plan's last day, tapping set-plan shows the callout only as a toast.
        assertEquals(dash.getString(R.string.callout_msg_for_view_plan), toast());
        // Reads started activities until nextStarted returns null; none may be the set-plan
        // screen.
        for (Intent i; (i = nextStarted(2000)) != null; ) assertNotEquals(SetAsmPlanActivity.class.getName(), i.getComponent() == null ? "" : i.getComponent().getClassName());
    }

    @Test
    public void zoningTutorialShownOnce() {
        DashboardActivity dash = signIn(INSTALLER, INSTALLER_PW);
        // The zoning entry is reached from the installer view's project list, so the dashboard is
        // switched to that view if its project area does not show within 8 seconds.
        if (!idleUntil(() -> dash.findViewById(R.id.linear_project) != null, 8000)) fromMenu(dash, R.id.txt_switch_view); // to the installer view
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.linear_project) != null, 10000));
        click(dash, R.id.linear_project);
        ProjectListActivity projects = followTo(ProjectListActivity.class);
        zoningFromMenu(projects, "Lakeside School");
        // The first zoning visit for this project shows the tutorial; skipping it leads on to the
        // zoning list.
        click(followTo(ZoningTutorialActivity.class), R.id.txt_view_skip);
        followTo(ZoningListActivity.class);
        // The second visit goes straight to the zoning list, so the tutorial shows once.
        zoningFromMenu(projects, "Lakeside School");
        followTo(ZoningListActivity.class);
    }

    /** Opens the project row's menu and picks zoning. */
    private static void zoningFromMenu(Activity projects, String name) {
        // Laying out inside the poll lets the project list bind rows until one shows this name.
        assertTrue(describe(projects), idleUntil(() -> find(lay(projects).getWindow().getDecorView(), name) != null, 10000));
        row(projects, name).findViewById(R.id.view_right).performClick();
        idle();
        // The row's menu opens as a popup window; the null text makes find return the first list
        // view inside it.
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), null);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Clicks the entry whose menu id is the zoning action, with its position passed as
            // both position and id.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.action_zoning) menu.performItemClick(null, i, i);
        }
        idle();
    }

    /** The shown text view with this text, or (text null) the first list view, under v. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, String text) {
        // Skips invisible and gone views along with their whole subtree, so hidden text is never
        // matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // With null text the first list view matches; otherwise a text view whose text equals the
        // string exactly.
        if (text == null ? v instanceof ListView : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (T) v;
        // Depth-first over the children, returning the first match and null if there is none; the
        // unchecked cast means a caller expecting another view type gets a ClassCastException at
        // its own line.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void newInstallerWelcomeVideosAndFirstGatewayGuide() {
        DashboardActivity dash = signIn("newinstaller@example.com", "Installer#2026");
        // A new installer's dashboard shows the welcome videos list and the user's name.
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.recyclerview_operator_video) != null, 10000));
        assertTrue(describe(dash).contains("Nia Newcomer"));
        list(dash, R.id.recyclerview_operator_video).getChildAt(0).performClick();
        // Tapping the first video must start the player within 5 seconds.
        assertEquals(VideoPlayerActivity.class.getName(), nextStarted(5000).getComponent().getClassName());
        click(dash, R.id.txtView_click_installer);
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.btn_skip) != null, 5000));
        // The first-gateway guide opens with a skip button, and skipping shows its first step.
        click(dash, R.id.btn_skip);
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.label_step_1) != null, 5000));
    }

    @Test
    public void ecoGeniusDialogReadsTheRcGroupState() {
        server().planState("rates").add(JsonParser.parseString(PLAN));
        DashboardActivity dash = projectOverview(); // the view opens on the overview tab; the units are under operations
        // The units count reads "00" until the project's units have loaded, so any other value
        // means they are ready.
        BooleanSupplier units = () -> dash.findViewById(R.id.txt_view_total_zones_units) != null
                && !"00".contentEquals(((TextView) view(dash, R.id.txt_view_total_zones_units)).getText());
        // Up to four tries, each reselecting the operation tab and waiting up to 5 seconds.
        for (int i = 0; i < 4 && !units.getAsBoolean(); i++) { // a late project load may put the overview tab back
            ((BottomNavigationView) view(dash, R.id.bottom_navigation)).setSelectedItemId(R.id.action_operation_page);
            idleUntil(units, 5000);
        }
        assertTrue(describe(dash), units.getAsBoolean());
        click(dash, R.id.layout_totalzones_id_container);
        RCGroupListActivity groups = followTo(RCGroupListActivity.class);
        int tall = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST); // the whole list, as a user scrolls
        // The tall spec lets the whole RC group list bind, so rows below the first screen can be
        // found.
        assertTrue(describe(lay(groups, tall)), idleUntil(() -> find(lay(groups, tall).getWindow().getDecorView(), "Meeting room (1)") != null, 10000));

        // Lays the list out again so the row is bound when row() looks for it.
        lay(groups, tall);
        row(groups, "Meeting room (1)").findViewById(R.id.asm_layout).performClick();
        idle();
        // The dialog opened from the row's EcoGenius area must read off, matching the server,
        // which holds no EcoGenius state or a false status for group 102.
        assertEquals(groups.getString(R.string.off), ((TextView) inDialog(R.id.text_asm_on_ff)).getText().toString());
        assertTrue(asm(102) == null || !asm(102).get("asmStatus").getAsBoolean()); // as the server holds it
    }

    /** The EcoGenius state the server holds for this RC group. */
    private static JsonObject asm(int rcId) {
        // getAsJsonObject returns null when the group has no "asm" member, which the caller treats
        // as off.
        return rcGroup(rcId).getAsJsonObject("asm");
    }

    /** A remembered installer leaves the app and comes back twice; when the session then ends, the app signs in again and opens one dashboard. */
    @Test
    public void forcedLogoutAfterReturnsOpensOneDashboard() {
        // Starts from the app's launch, so signing in goes through the tutorial and login screens
        // with remember-me ticked.
        launchApp();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        // Pages the tutorial at most four times, until the login button shows.
        for (int i = 0; i < 4 && view(tutorial, R.id.btn_login).getVisibility() != View.VISIBLE; i++) click(tutorial, R.id.btn_next);
        click(tutorial, R.id.btn_login);
        LogInActivity login = follow(LogInActivity.class);
        click(login, R.id.chkbox_remember_me);
        DashboardActivity dash = logIn(login, INSTALLER, INSTALLER_PW);
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        // Three returns to the dashboard; each first settles and drains started activities, so
        // only the last round's starts are counted afterwards.
        for (int i = 0; i < 3; i++) {
            quiet();
            while (nextStarted(2000) != null) { }
            // Only the third round ends the sessions, so the first two returns run with a live
            // session.
            if (i == 2) server().dropSessions(); // the session ends while the installer is away: the dashboard's reload gets 401
            // Drives the dashboard through pause, stop, restart, start and resume, as leaving the
            // app and coming back would.
            ins.callActivityOnPause(dash);
            ins.callActivityOnStop(dash);
            ins.callActivityOnRestart(dash);
            ins.callActivityOnStart(dash);
            ins.callActivityOnResume(dash);
        }
        quiet();
        int dashboards = 0;
        // Counts dashboard starts after the forced sign-in; exactly one means the app signs in
        // again and opens a single dashboard rather than one per return.
        for (Intent i; (i = nextStarted(3000)) != null; ) {
            if (i.getComponent() != null && DashboardActivity.class.getName().equals(i.getComponent().getClassName())) dashboards++;
        }
        assertEquals(1, dashboards);
    }
}
