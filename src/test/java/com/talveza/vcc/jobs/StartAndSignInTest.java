package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talveza.vcc.LogInActivity;
import com.talveza.vcc.ProjectListActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.TutorialActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.util.JwtHelper;
import com.talveza.vcc.util.SelectedProjectData;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First run, log in, remember-me relaunch and forced logout, and the login checks they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    @BeforeClass
    public static void standIn() {
        server();
    }

    /** A session the app still holds and the project the installer visited go, as a new process and the seed would have them. */
    @After
    public void reset() throws Exception {
        JwtHelper.getInstance().setJwtToken(null);
        SelectedProjectData.INSTANCE.clearDetails();
        server().reset();
    }

    private static LogInActivity toLogin() {
        launchApp();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        // A fresh install must open the tutorial on its first page, so the title shown equals
        // entry 0 of tutorial_titles.
        assertEquals(tutorial.getResources().getStringArray(R.array.tutorial_titles)[0], ((TextView) view(tutorial, R.id.txt_title)).getText().toString());
        // The login button is only reached after three Next taps; if the tutorial gains or loses
        // pages, this count must change with it.
        for (int i = 0; i < 3; i++) click(tutorial, R.id.btn_next);
        click(tutorial, R.id.btn_login);
        return follow(LogInActivity.class);
    }

    private static void submit(LogInActivity login, String email, String password, String expectedToast) {
        type(login, R.id.editTxt_email, email);
        type(login, R.id.editTxt_password, password);
        click(login, R.id.btn_login);
        // A null expectedToast means the caller checks the outcome itself. Otherwise the reply
        // arrives asynchronously, so this polls for up to 10 s for that exact toast.
        if (expectedToast != null) assertTrue(idleUntil(() -> expectedToast.equals(toast()), 10000));
    }

    @Test
    public void firstRunThenSignInThenRememberedRelaunch() {
        LogInActivity login = toLogin();
        // A wrong password for a known address is answered with the email_is_not_registered
        // message, not a separate wrong-password one.
        submit(login, "installer@example.com", "wrong", login.getString(R.string.email_is_not_registered));
        // Remember-me is ticked before the correct attempt, so the relaunch below skips the login
        // screen.
        click(login, R.id.chkbox_remember_me);
        submit(login, "installer@example.com", "Installer#2026", null);
        Intent next = nextStarted(15000);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        // A second launch, with the session remembered, must go straight to the dashboard and not
        // through the tutorial.
        launchApp();
        next = nextStarted(15000);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        // forced logout: the server no longer knows the session, a screen nothing injects gets the 401 on a refresh, and the remembered sign-in brings the dashboard back
        DashboardActivity dash = launch(DashboardActivity.class, next);
        assertTrue(idleUntil(() -> dialogView(R.id.txt_view_ok) != null, 10000)); // "Choose a project"
        quiet();
        dialogView(R.id.txt_view_ok).performClick();
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.txt_view_my_project) != null, 10000));
        click(dash, R.id.txt_view_my_project);
        ProjectListActivity projects = followTo(ProjectListActivity.class);
        assertTrue(idleUntil(() -> view(projects, R.id.linear_top).getVisibility() == View.VISIBLE, 10000));
        // From here on the held token is unknown to the server, so the next call that needs it
        // fails.
        server().dropSessions();
        projects.onRefresh(); // pull to refresh
        followTo(DashboardActivity.class);
    }

    @Test
    public void emptyFieldsAndCaptchaAfterFiveWrongAttempts() {
        LogInActivity login = toLogin();
        submit(login, "", "", login.getString(R.string.provide_proper_login_credential));
        for (int i = 0; i < 5; i++) {
            assertEquals(View.GONE, view(login, R.id.captcha_view_code).getVisibility());
            submit(login, "installer@example.com", "wrong" + i, null);
            // Waiting until the button is enabled again makes sure each attempt has finished
            // before the next one is typed.
            idleUntil(() -> view(login, R.id.btn_login).isEnabled(), 10000);
        }
        // After five failures, and not before, the captcha becomes visible.
        assertEquals(View.VISIBLE, view(login, R.id.captcha_view_code).getVisibility());

        // A new LogInActivity instance still shows the captcha, so the failure count outlives the
        // screen that counted it.
        LogInActivity again = launch(LogInActivity.class, new Intent(login, LogInActivity.class));
        assertEquals(View.VISIBLE, view(again, R.id.captcha_view_code).getVisibility());
        // Even the right password is refused with enter_captcha while the captcha is left empty.
        submit(again, "installer@example.com", "Installer#2026", again.getString(R.string.enter_captcha));
    }
}
