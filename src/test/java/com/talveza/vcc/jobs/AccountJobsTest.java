package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talveza.vcc.CreatePasswordActivity;
import com.talveza.vcc.EmailRecoverActivity;
import com.talveza.vcc.ForgetPasswordConfirmationActivity;
import com.talveza.vcc.ForgotEmailActivity;
import com.talveza.vcc.ForgotPasswordActivity;
import com.talveza.vcc.LogInActivity;
import com.talveza.vcc.NewUserSignUpActivity;
import com.talveza.vcc.NewUserTokenAddActivity;
import com.talveza.vcc.PasswordChangeActivity;
import com.talveza.vcc.PasswordResetActivity;
import com.talveza.vcc.PrivacyAndPolicyActivity;
import com.talveza.vcc.PrivacyAndTermsConditionActivity;
import com.talveza.vcc.ProfileDetailsActivity;
import com.talveza.vcc.ProfileUpdateActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.SplashScreenActivity;
import com.talveza.vcc.TutorialActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.language.AppLanguage;
import com.talveza.vcc.language.SelectLanguageActivity;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.JwtHelper;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import standin.ServerStandIn;

/** Account and app jobs, through the app's own screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountJobsTest {
    private static final String EMAIL = "installer@example.com";
    private static final String PASSWORD = "Installer#2026";

    private final ServerStandIn server = server();

    /** The stand-in is shared by the test classes of this run: put back what a job changed. */
    @After
    public void restoreServer() throws Exception {
        idleUntil(() -> false, 1000); // the calls still under way come back within this test
        JwtHelper.getInstance().setJwtToken(null); // as a new process would start without it
        server.reset();
        server.rememberMeMillis = 30L * 86400000L;
    }

    /** Sign up by email: the code's own hints on empty fields, the privacy notice accepted, the code, then the password; the new user can sign in. */
    @Test
    public void signUp() {
        LogInActivity login = toLogin();
        click(login, R.id.btn_signup);
        NewUserSignUpActivity signUp = followTo(NewUserSignUpActivity.class);
        click(signUp, R.id.btn_signup);
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.txtView_msghint_email).getVisibility());
        CreatePasswordActivity create = signUpUntilPassword(signUp, "Nora", "Newcomer", "nora@example.com");
        type(create, R.id.editTxt_password, "abcdefgh");
        type(create, R.id.editTxt_password_confirm, "abcdefgh");
        click(create, R.id.btn_savepassword);
        assertEquals(create.getString(R.string.password_str_not_adequate), ((TextView) create.findViewById(R.id.txtView_password)).getText().toString());
        type(create, R.id.editTxt_password, "Newcomer#2026");
        type(create, R.id.editTxt_password_confirm, "Newcomer#2026");
        click(create, R.id.btn_savepassword);
        assertEquals("Newcomer#2026", server.userState("nora@example.com").get("password").getAsString());
        logIn(followTo(LogInActivity.class), "nora@example.com", "Newcomer#2026");
    }

    /** Sign-up from an invitation: the link opens sign-up through the splash; the invited user signs up and keeps the project. */
    @Test
    public void signUpFromInvitation() throws Exception {
        String id = invite("ivy@example.com", "PRJ-2");
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/user/register?id=" + id))
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        CreatePasswordActivity create = signUpUntilPassword(followTo(NewUserSignUpActivity.class), "Ivy", "Invitee", "ivy@example.com");
        type(create, R.id.editTxt_password, "Invitee#2026");
        type(create, R.id.editTxt_password_confirm, "Invitee#2026");
        click(create, R.id.btn_savepassword);
        followTo(LogInActivity.class);
        JsonObject ivy = server.userState("ivy@example.com");
        assertEquals(id, ivy.get("userID").getAsString());
        assertEquals("Registered", ivy.get("status").getAsString());
        assertTrue(server.projectState("PRJ-2").getAsJsonObject("roles").has(id));
    }

    /** Forgot password by email: the code's own message on a bad email, Register now for an unknown one, a wrong code turns the boxes red, the right one leads to the new password. */
    @Test
    public void forgotPassword() {
        LogInActivity login = toLogin();
        click(login, R.id.txtView_forgotpassword);
        ForgotPasswordActivity forgot = followTo(ForgotPasswordActivity.class);
        click(forgot, R.id.btn_sendLink);
        assertEquals(forgot.getString(R.string.invalid_email), ((TextView) forgot.findViewById(R.id.txt_view_msg)).getText().toString());
        type(forgot, R.id.editTxt_email_view, "nobody@example.com");
        click(forgot, R.id.btn_sendLink);
        View registerNow = forgot.findViewById(R.id.txt_view_register);
        assertTrue(idleUntil(() -> registerNow.isShown() && registerNow.isEnabled(), 10000));
        click(forgot, R.id.txt_view_register);
        followTo(NewUserSignUpActivity.class).onBackPressed();
        click(login, R.id.txtView_forgotpassword);
        forgot = followTo(ForgotPasswordActivity.class);
        type(forgot, R.id.editTxt_email_view, EMAIL);
        click(forgot, R.id.btn_sendLink);
        NewUserTokenAddActivity otp = followTo(NewUserTokenAddActivity.class);
        View wrong = otp.findViewById(R.id.text_view_incorrect_otp_message);
        enterOtp(otp, server.lastOtp(EMAIL).equals("000000") ? "111111" : "000000");
        assertTrue(idleUntil(() -> wrong.getVisibility() == View.VISIBLE, 10000));
        enterOtp(otp, server.lastOtp(EMAIL));
        PasswordResetActivity reset = followTo(PasswordResetActivity.class);
        type(reset, R.id.editTxt_password, "renewed");
        click(reset, R.id.btn_savepassword);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.txtView_password).getVisibility());
        type(reset, R.id.editTxt_password, "Renewed#2027");
        type(reset, R.id.editTxt_password_confirm, "Renewed#2027");
        click(reset, R.id.btn_savepassword);
        followTo(ForgetPasswordConfirmationActivity.class);
        assertEquals("Renewed#2027", server.userState(EMAIL).get("password").getAsString());
    }

    /** Recover the email from the phone number: the code's own message on an empty number, then code, then the email shown. */
    @Test
    public void recoverEmail() {
        LogInActivity login = toLogin();
        click(login, R.id.txtView_forgotemail);
        ForgotEmailActivity forgot = followTo(ForgotEmailActivity.class);
        click(forgot, R.id.btn_sendLink);
        assertEquals(forgot.getString(R.string.provide_phone_number), toast());
        type(forgot, R.id.editTxt_phoneNumber, "4085550100");
        click(forgot, R.id.btn_sendLink);
        NewUserTokenAddActivity otp = followTo(NewUserTokenAddActivity.class);
        enterOtp(otp, server.lastOtp("+14085550100"));
        EmailRecoverActivity found = followTo(EmailRecoverActivity.class);
        assertEquals(EMAIL, ((TextView) found.findViewById(R.id.text_view_email)).getText().toString());
        assertEquals("Ines Installer", text(found, R.id.text_view_name));
    }

    /** The profile from the drawer, edited: an empty name is refused with the code's message, a new one is saved and reads back. */
    @Test
    public void editProfile() {
        ProfileDetailsActivity profile = openProfile(signIn(EMAIL, PASSWORD));
        assertEquals("Ines Installer", text(profile, R.id.txt_view_user_name));
        shadowOf(profile).clickMenuItem(R.id.action_user_profile);
        ProfileUpdateActivity update = followTo(ProfileUpdateActivity.class);
        assertTrue(idleUntil(() -> update.findViewById(R.id.progress_bar).getVisibility() == View.GONE, 10000));
        assertEquals("Ines Installer", text(update, R.id.editTxt_frstName));
        type(update, R.id.editTxt_frstName, "");
        click(update, R.id.txt_view_save);
        assertEquals(update.getString(R.string.fill_up_mandat_fields), toast());
        type(update, R.id.editTxt_frstName, "Ines Builder");
        click(update, R.id.txt_view_save);
        assertTrue(idleUntil(update::isFinishing, 10000));
        assertEquals(update.getString(R.string.profile_has_been_updated_success), toast());
        assertEquals("Ines Builder", server.userState(EMAIL).get("displayName").getAsString());
        ProfileDetailsActivity again = launch(ProfileDetailsActivity.class, new Intent(update, ProfileDetailsActivity.class));
        assertEquals("Ines Builder", text(again, R.id.txt_view_user_name));
    }

    /** Change the password from the profile menu: the old one must be given and right, then the new one holds. */
    @Test
    public void changePassword() {
        ProfileDetailsActivity profile = openProfile(signIn(EMAIL, PASSWORD));
        shadowOf(profile).clickMenuItem(R.id.action_change_password);
        PasswordChangeActivity change = followTo(PasswordChangeActivity.class);
        assertEquals(EMAIL, text(change, R.id.editTxt_email));
        click(change, R.id.btn_savepassword);
        assertEquals(View.VISIBLE, change.findViewById(R.id.txtView_old_password).getVisibility());
        type(change, R.id.editTxt_old_password, "Wrong#2026");
        type(change, R.id.editTxt_new_password, "Changed#2027");
        type(change, R.id.editTxt_password_confirm, "Changed#2027");
        click(change, R.id.btn_savepassword);
        assertTrue(idleUntil(() -> change.getString(R.string.password_not_correct).equals(text(change, R.id.txtView_old_password)), 10000));
        type(change, R.id.editTxt_old_password, PASSWORD);
        click(change, R.id.btn_savepassword);
        assertTrue(idleUntil(change::isFinishing, 10000));
        assertEquals("Changed#2027", server.userState(EMAIL).get("password").getAsString());
    }

    /** From the profile's lists, disconnect an own gateway from its project and leave a project; both lists reload. */
    @Test
    public void releaseGatewayAndLeaveProject() {
        ProfileDetailsActivity profile = openProfile(signIn(EMAIL, PASSWORD));
        RecyclerView gateways = profile.findViewById(R.id.recycler_view_free_gateway);
        RecyclerView projects = profile.findViewById(R.id.recycler_view_projects);
        assertTrue(idleUntil(() -> gateways.getAdapter().getItemCount() == 2 && projects.getAdapter().getItemCount() == 2, 10000));
        tapFirstRow(gateways);
        dialog(R.string.disconnect_gateway).findViewById(R.id.txt_view_ok).performClick();
        assertTrue(idleUntil(() -> gateways.getAdapter().getItemCount() == 1, 10000));
        assertTrue(server.thingState().get(0).getAsJsonObject().get("projectID").isJsonNull());
        tapFirstRow(projects);
        dialog(R.string.disconnect_from_project).findViewById(R.id.txt_view_cancel).performClick();
        assertTrue(idleUntil(() -> projects.getAdapter().getItemCount() == 1, 10000));
        assertFalse(server.projectState("PRJ-1").getAsJsonObject("roles").has("1"));
    }

    /** Delete the account from the profile menu, confirmed: the sign-up screen follows, the server no longer holds the user and the stored sign-in is wiped. */
    @Test
    public void deleteAccount() {
        String id = server.userState("operator@example.com").get("userID").getAsString();
        ProfileDetailsActivity profile = openProfile(signIn("operator@example.com", "Operator#2026"));
        shadowOf(profile).clickMenuItem(R.id.action_delete_account);
        idle();
        dialog(R.string.delete_account).findViewById(R.id.txt_view_ok).performClick();
        followTo(NewUserSignUpActivity.class);
        assertNull(server.userState("operator@example.com"));
        User row = new Repository(profile.getApplication()).retrieve(id).subscribeOn(Schedulers.io()).blockingGet();
        assertTrue("stored sign-in kept", row.getAccessToken() == null && row.getExpiration() == null && row.getEmail() == null && row.getPassword() == null);
    }

    /** Log out from the drawer, confirmed: the login screen follows, the device token is gone from the server and the stored login too. */
    @Test
    public void logOut() {
        DashboardActivity dashboard = signIn(EMAIL, PASSWORD);
        assertTrue(idleUntil(() -> server.userState(EMAIL).has("deviceToken"), 10000));
        idleUntil(() -> false, 2000); // the dashboard's loads are done, as when a user opens the drawer
        fromMenu(dashboard, R.id.action_logout);
        dialog(R.string.MAIN_MENU_ITEM_LOGOUT).findViewById(R.id.txt_view_ok).performClick();
        followTo(LogInActivity.class);
        assertTrue(idleUntil(() -> !server.userState(EMAIL).has("deviceToken"), 10000));
        assertNull(new PreferenceUtil(dashboard).getUserDetails());
    }

    /** Choose French from the drawer: it is stored, the server gets it with the device token and the dashboard reloads in it. */
    @Test
    public void changeLanguage() {
        DashboardActivity dashboard = signIn(EMAIL, PASSWORD);
        fromMenu(dashboard, R.id.action_select_language);
        SelectLanguageActivity select = followTo(SelectLanguageActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerview_language);
        String french = select.getString(R.string.label_french_eu);
        assertTrue(idleUntil(() -> list.getChildCount() > AppLanguage.FRENCH_EU.ordinal(), 10000));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.lang_select);
            if (row.getText().toString().equals(french)) row.performClick();
        }
        idle();
        click(select, R.id.txt_view_save);
        assertTrue(select.isFinishing());
        assertEquals(AppLanguage.FRENCH_EU, new PreferenceUtil(select).getSelectedLanguage());
        assertTrue(idleUntil(() -> "fr".equals(server.userState(EMAIL).getAsJsonObject("deviceToken").get("language").getAsString()), 10000));
        shadowOf(dashboard).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        idle();
        assertEquals("fr", AppUtilsKt.getLocalizedRes(dashboard).getConfiguration().getLocales().get(0).getLanguage());
    }

    /** A privacy notice not yet accepted: the dashboard's sheet opens it, it is accepted and saved, and the next sign-in shows no sheet; the terms open from the drawer. */
    @Test
    public void acceptPrivacyNotice() {
        server.userState(EMAIL).addProperty("privacyAccepted", false);
        DashboardActivity dashboard = signIn(EMAIL, PASSWORD);
        assertTrue(idleUntil(() -> sheet(dashboard) != null, 10000));
        sheet(dashboard).getDialog().findViewById(R.id.privacy_notice_btn).performClick();
        PrivacyAndTermsConditionActivity policy = followTo(PrivacyAndTermsConditionActivity.class);
        assertEquals(policy.getString(R.string.MAIN_MENU_ITEM_PRIVACY_NOTICE), text(policy, R.id.toolbar_title));
        assertFalse(policy.findViewById(R.id.button_accept).isEnabled());
        click(policy, R.id.check_box_terms_accept);
        click(policy, R.id.button_accept);
        assertTrue(idleUntil(() -> server.userState(EMAIL).get("privacyAccepted").getAsBoolean(), 10000));
        DashboardActivity again = logIn(followTo(LogInActivity.class), EMAIL, PASSWORD);
        idleUntil(() -> false, 2000);
        assertNull(sheet(again));
        fromMenu(again, R.id.action_terms_condition);
        PrivacyAndTermsConditionActivity terms = followTo(PrivacyAndTermsConditionActivity.class);
        assertEquals(terms.getString(R.string.MAIN_MENU_ITEM_TERMS_CONDITION), text(terms, R.id.toolbar_title));
    }

    /** The server reports a newer build: the splash asks to update, without Skip, and Update opens the store. */
    @Test
    public void updatePrompt() {
        server.versionState().addProperty("buildVersion", "36");
        Activity splash = launchApp();
        assertTrue(idleUntil(() -> dialog(R.string.msg_app_update_title) != null, 10000));
        Dialog update = dialog(R.string.msg_app_update_title);
        assertEquals(View.GONE, update.findViewById(R.id.txt_view_cancel).getVisibility());
        update.findViewById(R.id.txt_view_ok).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /** Remember-me expiry: a remembered sign-in whose server-set expiry has passed leads back to the login screen, not the dashboard. */
    @Test
    public void expiredRememberMeLeadsToLogin() {
        server.rememberMeMillis = -86400000L;
        LogInActivity login = toLogin();
        click(login, R.id.chkbox_remember_me);
        logIn(login, EMAIL, PASSWORD);
        launchApp();
        followTo(LogInActivity.class);
    }

    /** Names and email, the privacy notice read to its end and accepted (Sign up is off until it is ticked), the emailed code: on to the password step. */
    private CreatePasswordActivity signUpUntilPassword(NewUserSignUpActivity signUp, String first, String last, String email) {
        type(signUp, R.id.editTxt_frstName, first);
        type(signUp, R.id.editTxt_secndName, last);
        type(signUp, R.id.editTxt_email, email);
        click(signUp, R.id.btn_signup);
        PrivacyAndPolicyActivity privacy = followTo(PrivacyAndPolicyActivity.class);
        assertEquals(View.GONE, privacy.findViewById(R.id.cardView).getVisibility());
        View page = privacy.findViewById(R.id.webview);
        page.getLayoutParams().height = 5000; // the notice's length (the stand-in serves no page), read down to its end
        page.requestLayout();
        idle();
        privacy.findViewById(R.id.customScrollView).scrollTo(0, 5000);
        idle();
        assertFalse(privacy.findViewById(R.id.button_sign_up).isEnabled());
        click(privacy, R.id.check_box_terms_accept);
        click(privacy, R.id.button_sign_up);
        NewUserTokenAddActivity otp = followTo(NewUserTokenAddActivity.class);
        click(otp, R.id.text_view_resend_otp); // a new code for the user still to sign up
        assertTrue(idleUntil(() -> otp.findViewById(R.id.progress_bar).getVisibility() == View.GONE, 10000));
        assertFalse(otp.getString(R.string.token_receive_failed).equals(toast()));
        enterOtp(otp, server.lastOtp(email));
        CreatePasswordActivity create = followTo(CreatePasswordActivity.class);
        android.widget.Spinner country = create.findViewById(R.id.spinner_countrynames);
        assertTrue(idleUntil(() -> country.getCount() > 1, 10000));
        for (int i = 0; i < country.getCount(); i++) if (String.valueOf(country.getItemAtPosition(i)).equals("United States")) country.setSelection(i);
        idle();
        return create;
    }

    /** An installer invites a new user to a project through the server's API (the setting the invitation link comes from). */
    private String invite(String email, String projectId) throws Exception {
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        Request signIn = new Request.Builder().url(server.baseUrl() + "rest/auth/sign-in")
                .post(RequestBody.create(json, "{\"emailID\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}")).build();
        String token;
        try (Response r = http.newCall(signIn).execute()) {
            token = JsonParser.parseString(r.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        Request invite = new Request.Builder().url(server.baseUrl() + "rest/user/userInvite").header("Authorization", "Bearer " + token)
                .post(RequestBody.create(json, "[{\"emailAddress\":\"" + email + "\",\"projectId\":\"" + projectId + "\"}]")).build();
        http.newCall(invite).execute().close();
        return server.userState(email).get("userID").getAsString();
    }

    /** From a fresh app: splash, tutorial, its login button. */
    private static LogInActivity toLogin() {
        launchApp();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        for (int i = 0; i < 4 && tutorial.findViewById(R.id.btn_login).getVisibility() != View.VISIBLE; i++) click(tutorial, R.id.btn_next);
        click(tutorial, R.id.btn_login);
        return follow(LogInActivity.class);
    }

    /** As AppDriver.logIn, but passing over the permission requests the login screen may make first. */
    private static DashboardActivity logIn(LogInActivity login, String email, String password) {
        type(login, R.id.editTxt_email, email);
        type(login, R.id.editTxt_password, password);
        click(login, R.id.btn_login);
        return followTo(DashboardActivity.class);
    }

    private static ProfileDetailsActivity openProfile(DashboardActivity dashboard) {
        fromMenu(dashboard, R.id.action_user_profile);
        return followTo(ProfileDetailsActivity.class);
    }

    /** The showing dialog of the app's common layout with this title, or null. */
    private static Dialog dialog(int title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.txt_view_title);
            if (d.isShowing() && t != null && t.getText().toString().equals(d.getContext().getString(title))) return d;
        }
        return null;
    }

    private static DialogFragment sheet(DashboardActivity dashboard) {
        return (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
    }

    private static void tapFirstRow(RecyclerView list) {
        list.getChildAt(0).findViewById(R.id.img_view_right).performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void enterOtp(NewUserTokenAddActivity otp, String code) {
        int[] boxes = {R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6};
        for (int i = 0; i < 6; i++) type(otp, boxes[i], code.substring(i, i + 1));
        idle();
    }

    /** A confirmation that differs from the password shows the confirmation's own hint, not the password's. */
    @Test
    public void signUpConfirmMismatchShowsConfirmHint() {
        LogInActivity login = toLogin();
        click(login, R.id.btn_signup);
        CreatePasswordActivity create = signUpUntilPassword(followTo(NewUserSignUpActivity.class), "Nora", "Newcomer", "nora@example.com");
        type(create, R.id.editTxt_password, "Newcomer#2026");
        type(create, R.id.editTxt_password_confirm, "Newcomer#2027");
        click(create, R.id.btn_savepassword);
        assertEquals(View.VISIBLE, create.findViewById(R.id.txtView_confirm_password).getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.txtView_password).getVisibility());
    }

    /** On the privacy notice, a tap on Cancel leaves Sign up off while the notice is not accepted. */
    @Test
    public void privacyCancelTapKeepsSignUpOff() {
        LogInActivity login = toLogin();
        click(login, R.id.btn_signup);
        NewUserSignUpActivity signUp = followTo(NewUserSignUpActivity.class);
        type(signUp, R.id.editTxt_frstName, "Nora");
        type(signUp, R.id.editTxt_secndName, "Newcomer");
        type(signUp, R.id.editTxt_email, "nora@example.com");
        click(signUp, R.id.btn_signup);
        PrivacyAndPolicyActivity privacy = followTo(PrivacyAndPolicyActivity.class);
        View cancel = privacy.findViewById(R.id.button_cancel);
        long t = android.os.SystemClock.uptimeMillis();
        cancel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        cancel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertFalse(privacy.findViewById(R.id.button_sign_up).isEnabled());
    }

    /** Leaving the only project empties the profile's project list. */
    @Test
    public void leaveOnlyProjectEmptiesList() {
        ProfileDetailsActivity profile = openProfile(signIn("operator@example.com", "Operator#2026"));
        RecyclerView projects = profile.findViewById(R.id.recycler_view_projects);
        assertTrue(idleUntil(() -> projects.getAdapter().getItemCount() == 1, 10000));
        tapFirstRow(projects);
        dialog(R.string.disconnect_from_project).findViewById(R.id.txt_view_cancel).performClick();
        assertTrue(idleUntil(() -> profile.findViewById(R.id.linear_no_projects_msg).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, projects.getVisibility());
    }

}
