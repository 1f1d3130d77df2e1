/*
 * Robolectric tests that drive the app's home, project list, details, edit, add-project, overview
 * and map screens as a signed-in installer or operator. They use AppDriver helpers, and after each
 * job they check both the screen and the JSON state that server() holds. freshStart resets that
 * state and the app's static selections before every test. Most tests then go through home(pick),
 * which signs in and answers the "Choose a project" popup. From there, projects(), pick() and
 * row() walk the lists and location search screens. Checks poll with idleUntil because loaded
 * content appears only after the looper has run.
 */
package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talveza.vcc.AddGatewayInProjectActivity;
import com.talveza.vcc.AddInviteNewUserInProjectActivity;
import com.talveza.vcc.AddProjectConfirmationActivity;
import com.talveza.vcc.ProjectDetailsActivity;
import com.talveza.vcc.ProjectListActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.addeditproject.AddProjectActivity;
import com.talveza.vcc.addeditproject.EditProjectActivity;
import com.talveza.vcc.addeditproject.LocationSearchActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.dashboard.operation_view.FragmentOperatorViewDashboard;
import com.talveza.vcc.data.ProjectOverviewDetails;
import com.talveza.vcc.fragments.InstallerDashboardMainFragment;
import com.talveza.vcc.location.AddressDetail;
import com.talveza.vcc.location.MapActivity;
import com.talveza.vcc.project_overview.ActivityProjectOverview;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.SelectedProjectData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Home and project jobs as an installer does them, and the rules they rest on, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    /** Each test (a retry too) starts from the seed and, like a fresh app process, with no project chosen nor waiting dialog held. */
    @Before
    public void freshStart() throws IOException {
        // Returns server() to its seed, so changes from an earlier test, such as renames, new
        // projects or defaults, don't upset counts like the two projects the home expects.
        server().reset();
        // The selected project, the overview's project id and its default flag are static, so
        // closing a test's activities does not clear them; they are reset by hand here.
        SelectedProjectData.INSTANCE.clearDetails();
        ProjectOverviewDetails.projectId = null;
        ProjectOverviewDetails.isProjectSetDefault = false;
        // Drops any waiting dialog AppUtilsKt still holds, as a fresh process would not have one.
        AppUtilsKt.dismissWaitingDialog();
        // Grants the notification permission on the shadow application, so the app finds it
        // already given when it checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Signs the installer in and picks the project at this index in the app's "Choose a project" popup. */
    private static DashboardActivity home(int pick) {
        // Every call signs in with the same seeded installer; pick is the position in the popup's
        // list, and pickProjectInstallerHomeAndSwitchView shows that 1 selects PRJ-2.
        DashboardActivity signedIn = signIn("installer@example.com", "Installer#2026");
        // the dashboard takes two project-list updates: if both came before the list, it is opened again, as a user would
        if (!idleUntil(ProjectJobsTest::popup, 10000)) signedIn = launch(DashboardActivity.class, signedIn.getIntent());
        // An effectively final copy, so the lambdas below can capture it after signedIn may have
        // been reassigned.
        DashboardActivity dash = signedIn;
        // This second wait also covers a relaunched dashboard; describe(dash) puts the screen dump
        // into the failure message.
        assertTrue(describe(dash), idleUntil(ProjectJobsTest::popup, 10000));
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(pick).performClick(); // the radio buttons' ids are the list indexes
        popup.findViewById(R.id.txt_view_ok).performClick();
        // The dashboard is handed back only once the installer home is the fragment in the frame,
        // so callers can tap its links at once.
        assertTrue(describe(dash), idleUntil(() -> shown(dash) instanceof InstallerDashboardMainFragment, 10000));
        return dash;
    }

    /** "Choose a project" is on screen (not a waiting dialog). */
    private static boolean popup() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Requiring radio_grp keeps a showing waiting dialog, which can be the latest dialog, from
        // being taken for the project popup; there is no dialog at all before the first one is
        // shown.
        return d != null && d.isShowing() && d.findViewById(R.id.radio_grp) != null;
    }

    /**
     * Opens My projects and returns the list once its adapter has at least one row, failing after
     * 10 s of idling otherwise; callers that need an exact count wait again.
     */
    private static ProjectListActivity projects(DashboardActivity dash) {
        click(dash, R.id.txt_view_my_project);
        ProjectListActivity list = follow(ProjectListActivity.class);
        RecyclerView rv = view(list, R.id.recycler_view);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() > 0, 10000));
        return list;
    }

    private static Fragment shown(DashboardActivity dash) {
        // Null while no fragment is in the frame; tests compare its type to tell the installer
        // home from the operation view.
        return dash.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    private static String screen(Activity a) {
        // Collapses each whitespace run in describe's dump to one space, so contains() and
        // matches() can span what the dump splits over lines, because .* in matches() does not
        // cross line breaks.
        return describe(a).replaceAll("\\s+", " ");
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        // The RecyclerView is measured and laid out in a 1080×1920 frame first, because
        // findViewHolderForAdapterPosition only finds holders of rows that are laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    /** Taps a location field, chooses the row with this name on the search screen it opens and hands the choice back. */
    private static void pick(Activity form, int field, String name) {
        click(form, field);
        // The field starts the search screen for a result; nextStarted takes that intent so the
        // same request can be answered below.
        Intent request = nextStarted(5000);
        // Robolectric only records started activities, so the search screen is built by hand from
        // the captured intent.
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class, request).setup().get();
        RecyclerView rows = view(search, R.id.country_rv);
        // Rows come in after loading; screen(search) shows the search screen's state if they never
        // do.
        assertTrue(screen(search), idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        // Scans the rows from the top for one holding a TextView whose text equals name exactly,
        // so the name must be present; otherwise the scan ends in an exception once row() returns
        // null.
        int i = 0;
        while (!hasText(row(rows, i).itemView, name)) i++;
        row(rows, i).itemView.performClick();
        click(search, R.id.txt_view_save);
        // Hands the search screen's result intent to the form under the original request, as the
        // system does on return, so the form's result handling fills in the field.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Lets the form finish handling the result before the caller reads the field.
        idle();
    }

    private static boolean hasText(View v, String text) {
        // A depth-first search: a TextView matches only on its whole text, and any other leaf, or
        // an empty group, gives false; contentEquals compares characters, so styled text still
        // matches.
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Pick the current project; the installer home shows the seed's counts; the operation view shows the project. */
    @Test
    public void pickProjectInstallerHomeAndSwitchView() {
        DashboardActivity dash = home(1);
        // Picking index 1 makes PRJ-2 the visited project, which server() records in the
        // installer's user state.
        assertEquals("PRJ-2", server().userState("installer@example.com").get("visitedProject").getAsString());
        // 2 projects, 3 gateways: 1 free, 2 assigned
        assertTrue(screen(dash), idleUntil(() -> screen(dash).contains("Total projects\" text txt_score_value \"02\"")
                && screen(dash).contains("Free gateways\" text txt_score_value \"01\""), 10000));

        // fromMenu opens the dashboard menu and taps the switch link; the first tap goes to the
        // operation view and the second one comes back.
        fromMenu(dash, R.id.txt_switch_view);
        // The wait is on the project name as well as the fragment type, because the fragment can
        // be in place before its data arrives.
        assertTrue(screen(dash), idleUntil(() -> shown(dash) instanceof FragmentOperatorViewDashboard
                && screen(dash).contains("Lakeside School"), 10000));
        fromMenu(dash, R.id.txt_switch_view);
        assertTrue(screen(dash), idleUntil(() -> shown(dash) instanceof InstallerDashboardMainFragment, 10000));
    }

    /** Home and project choice for an installer without projects: the home shows the user guide until "Got it"; switching view says there is none. */
    @Test
    public void installerWithoutProjects() {
        // Removing the "1" entry from both seeded projects' roles leaves the installer with no
        // project, so no popup is answered below.
        for (String pid : new String[]{"PRJ-1", "PRJ-2"}) server().projectState(pid).getAsJsonObject("roles").remove("1");
        DashboardActivity dash = signIn("installer@example.com", "Installer#2026");
        // Without projects, the dashboard shows the tutorial layout rather than the project popup.
        assertTrue(screen(dash), idleUntil(() -> view(dash, R.id.linear_layout_tutorial).getVisibility() == View.VISIBLE, 10000));
        click(dash, R.id.btn_got_it);
        assertEquals(View.GONE, view(dash, R.id.linear_layout_tutorial).getVisibility());
        // The switch link stays visible even without projects; tapping it only raises the toast
        // checked next.
        assertEquals(View.VISIBLE, view(dash, R.id.txt_switch_view).getVisibility());
        fromMenu(dash, R.id.txt_switch_view);
        assertEquals(dash.getString(R.string.dont_have_project), toast());
    }

    /** Role routing: an operator (role 10) opens on the operation view without the switch link. */
    @Test
    public void operatorOpensOperationViewWithoutSwitch() {
        DashboardActivity dash = signIn("operator@example.com", "Operator#2026");
        assertTrue(screen(dash), idleUntil(() -> shown(dash) instanceof FragmentOperatorViewDashboard, 10000));
        // Operators get no switch link at all: it is GONE, not merely hidden from taps.
        assertEquals(View.GONE, view(dash, R.id.txt_switch_view).getVisibility());
    }

    /** Role routing: an installer whose default project gives role 9 opens on the installer home, with the switch link. */
    @Test
    public void installerRoleOpensInstallerHome() {
        // Makes PRJ-1 the installer's default project and gives them role 9 in it, so the role
        // routing has a default project to read.
        server().userState("installer@example.com").addProperty("defaultProject", "PRJ-1");
        server().projectState("PRJ-1").getAsJsonObject("roles").addProperty("1", 9);
        DashboardActivity dash = signIn("installer@example.com", "Installer#2026");
        assertTrue(screen(dash), idleUntil(() -> shown(dash) instanceof InstallerDashboardMainFragment, 10000));
        assertEquals(View.VISIBLE, view(dash, R.id.txt_switch_view).getVisibility());
    }

    /** List and search projects, open one's details, edit it with a new time zone; the server holds the change. */
    @Test
    public void listSearchDetailsAndEditProject() {
        ProjectListActivity list = projects(home(0));
        RecyclerView rv = view(list, R.id.recycler_view);
        // The seed's two projects show as "(02)" at the end of the total.
        assertTrue(text(list, R.id.txt_view_total_projects).endsWith("(02)"));
        SearchView search = (SearchView) ((Toolbar) view(list, R.id.toolbar)).getMenu().findItem(R.id.action_search_view).getActionView();
        // The search field is the toolbar's action view; setQuery without submitting filters at
        // once, leaving one row, Lakeside School, for "lake".
        search.setQuery("lake", false);
        assertEquals(1, rv.getAdapter().getItemCount());
        row(rv, 0).itemView.findViewById(R.id.view_right).performClick(); // its overview bears its name
        idle();
        // The row's menu is a popup window whose content holds a ListView; item 0 opens the
        // overview, as the title check shows.
        first(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class).performItemClick(null, 0, 0);
        assertEquals("Lakeside School", text(follow(ActivityProjectOverview.class), R.id.toolbar_title));

        // The filtered row 0 is still Lakeside School; tapping the row itself, not its menu, opens
        // the details.
        row(rv, 0).itemView.performClick();

        ProjectDetailsActivity details = follow(ProjectDetailsActivity.class);
        assertTrue(idleUntil(() -> text(details, R.id.txt_view_project_name).equals("Lakeside School"), 10000));
        assertTrue(text(details, R.id.txt_view_project_created_by).startsWith("Created by Ines Installer"));
        click(details, R.id.txt_edit);
        EditProjectActivity edit = follow(EditProjectActivity.class);
        // Waits until the form is filled from server(): the city, and some time zone, before a
        // pick replaces the zone.
        assertTrue(screen(edit), idleUntil(() -> text(edit, R.id.txt_view_city).equals("Fresno") && text(edit, R.id.txt_view_time_zone).length() > 0, 10000));
        pick(edit, R.id.txt_view_time_zone, "(UTC-06:00) Chicago");
        // The field shows the picked label, while server() receives the zone id America/Chicago,
        // checked below.
        assertEquals("(UTC-06:00) Chicago", text(edit, R.id.txt_view_time_zone));
        type(edit, R.id.ed_txt_project_name, "Lakeside College");
        click(edit, R.id.btn_next);
        // Saving finishes the edit screen; only after that is the held state read.
        assertTrue(idleUntil(edit::isFinishing, 10000));
        JsonObject held = server().projectState("PRJ-2");
        assertEquals("Lakeside College", held.get("projectName").getAsString());
        assertEquals("America/Chicago", held.get("timeZone").getAsString());
    }

    /** From the project list, create a project with the free gateway and an existing user; it then lists. */
    @Test
    public void createProjectWithGatewayAndUser() {
        DashboardActivity dash = home(0);
        assertTrue(idleUntil(() -> JCHApplication.getInstance().getFreeGateway() == 1, 10000)); // the home has counted the free gateways
        ProjectListActivity list = projects(dash);
        // With the free-gateway count at 1, the add button is enabled.
        assertTrue(view(list, R.id.fab_add_project).isEnabled());
        click(list, R.id.fab_add_project);
        AddProjectActivity add = follow(AddProjectActivity.class);
        click(add, R.id.btn_next);
        // Next on an empty form is refused with this toast, and the form stays open.
        assertEquals(add.getString(R.string.provide_proper_info_to_edit_project), toast());
        type(add, R.id.ed_txt_project_name, "Depot");
        type(add, R.id.ed_txt_project_location, "5 Dock St, Austin");
        type(add, R.id.ed_txt_zipcode, "73301");
        // Country, state, city and zone are picked in that order, because a city needs a state of
        // the chosen country, as addProjectNewCountryAsksItsStateFirst shows.
        pick(add, R.id.txt_view_country, "United States");
        pick(add, R.id.txt_view_state, "Texas");
        pick(add, R.id.txt_view_city, "Austin");
        pick(add, R.id.txt_view_time_zone, "(UTC-06:00) Chicago");
        click(add, R.id.radio_button_fahrenheit);
        type(add, R.id.ed_txt_Voltage, "460");
        assertEquals("Austin", text(add, R.id.txt_view_city));
        click(add, R.id.btn_next);

        AddGatewayInProjectActivity gateways = follow(AddGatewayInProjectActivity.class);
        RecyclerView free = view(gateways, R.id.recycler_view);
        // Only one free gateway is offered, matching the seed's count.
        assertTrue(idleUntil(() -> free.getAdapter().getItemCount() == 1, 10000));
        row(free, 0).itemView.findViewById(R.id.check_box).performClick();
        click(gateways, R.id.btn_next);

        AddInviteNewUserInProjectActivity users = follow(AddInviteNewUserInProjectActivity.class);
        TextView byEmail = view(users, R.id.edit_text_search);
        byEmail.setText("operator@example.com");
        // onEditorAction with IME_ACTION_DONE does what pressing Done on the keyboard does, so the
        // email lookup runs.
        byEmail.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Finish becomes enabled once a user is found; the toast text is added to the message in
        // case the lookup failed with one.
        assertTrue(screen(users) + toast(), idleUntil(() -> view(users, R.id.btn_finish).isEnabled(), 10000));
        click(users, R.id.btn_finish);
        // Finish brings up the Submit button, and Submit sends the project.
        assertTrue(screen(users), idleUntil(() -> view(users, R.id.btn_submit).isShown(), 5000));
        click(users, R.id.btn_submit);
        AddProjectConfirmationActivity done = follow(AddProjectConfirmationActivity.class);
        click(done, R.id.btn_finish);

        // The new project is found through the gateway it was given, GW-0003, rather than by its
        // id.
        JsonObject created = projectOf("GW-0003");
        assertEquals("Depot", created.get("projectName").getAsString());
        // The added user holds role 11 under key "2" in the project's roles.
        assertEquals(11, created.getAsJsonObject("roles").get("2").getAsInt());
        assertEquals("America/Chicago", created.get("timeZone").getAsString());
        assertEquals("460", created.get("oduVoltage").getAsString());
        // A fresh list from the same dashboard now shows three projects, with the new one as the
        // third row.
        ProjectListActivity again = projects(dash);
        RecyclerView listed = view(again, R.id.recycler_view);
        assertTrue(idleUntil(() -> listed.getAdapter().getItemCount() == 3, 10000));
        assertTrue(hasText(row(listed, 2).itemView, "Depot"));
    }

    /**
     * Scans server()'s things for this vendor id and returns the state of the project its
     * projectID names; the first match wins, and no match fails the test.
     */
    private static JsonObject projectOf(String vendorThingID) {
        for (JsonElement t : server().thingState()) {
            JsonObject thing = t.getAsJsonObject();
            if (vendorThingID.equals(thing.get("vendorThingID").getAsString())) {
                return server().projectState(thing.get("projectID").getAsString());
            }
        }
        throw new AssertionError("no gateway " + vendorThingID);
    }

    /** A project's overview from the list menu: counts and zoning state; ticking "default" sets it on the server. */
    @Test
    public void projectOverviewAndSetDefault() {
        // Row 0 is Harbor Office even though home(1) picked PRJ-2: the list order does not follow
        // the pick.
        ProjectListActivity list = projects(home(1));
        RecyclerView rv = view(list, R.id.recycler_view);
        row(rv, 0).itemView.findViewById(R.id.view_right).performClick();
        idle();
        first(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class).performItemClick(null, 0, 0); // "Overview"
        ActivityProjectOverview overview = follow(ActivityProjectOverview.class);
        assertTrue(screen(overview), idleUntil(() -> text(overview, R.id.txt_view_project_name).equals("Harbor Office"), 10000));
        assertEquals("Ines Installer", text(overview, R.id.txt_view_project_created_by));
        assertTrue(text(overview, R.id.txt_view_zoning_message).startsWith(overview.getString(R.string.zone_is_active_now)));
        // Lays out the overview's list so its rows, and the counts they show, are bound before the
        // screen is read.
        row(view(overview, R.id.recycler_view), 0);
        // 2 gateways, both online, none offline, 2 users
        assertTrue(screen(overview), idleUntil(() -> screen(overview).matches(".*\"02\".*\"02\".*\"00\".*\"02\".*"), 10000));
        // Clears earlier toasts so the success toast checked below is the one the default change
        // raised.
        ShadowToast.reset();
        click(overview, R.id.checkbox_default_project);
        // has() comes first because, for a user without the key, get gives null and getAsString
        // could not be called on it.
        assertTrue(idleUntil(() -> server().userState("installer@example.com").has("defaultProject")
                && "PRJ-1".equals(server().userState("installer@example.com").get("defaultProject").getAsString()), 10000));
        assertTrue(toast(), idleUntil(() -> overview.getString(R.string.set_default_project_success).equals(toast()), 10000));
    }

    /** Zones last changed at 12:30 in the server's 24-hour time show on the overview as 12:30 PM, not as past midnight. */
    @Test
    public void overviewShowsZoneChangeAtNoon() {
        // A noon time: 12:30 must come out as 12:30 PM; 00:30 would be past midnight.
        server().projectState("PRJ-1").addProperty("zoneLastModDate", "2026-12-01 12:30:00");
        ProjectListActivity list = projects(home(1));
        row(view(list, R.id.recycler_view), 0).itemView.findViewById(R.id.view_right).performClick();
        idle();
        first(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class).performItemClick(null, 0, 0); // "Overview"
        ActivityProjectOverview overview = follow(ActivityProjectOverview.class);
        // The message ends with the date as day, short month and year, then a 12-hour time with AM
        // or PM.
        assertTrue(screen(overview), idleUntil(() -> text(overview, R.id.txt_view_zoning_message).endsWith("01 Dec 2026 12:30 PM"), 10000));
    }

    /** Edit-project rules: nothing changed, a required field empty, voltage outside 200–575; a valid voltage saves. */
    @Test
    public void editProjectValidation() {
        // Row 0 of the list is Harbor Office (PRJ-1), whichever project home(0) picked.
        ProjectListActivity list = projects(home(0));
        row(view(list, R.id.recycler_view), 0).itemView.performClick();
        ProjectDetailsActivity details = follow(ProjectDetailsActivity.class);
        assertTrue(screen(details) + toast(), idleUntil(() -> text(details, R.id.txt_view_project_name).equals("Harbor Office"), 10000));
        click(details, R.id.txt_edit);
        EditProjectActivity edit = follow(EditProjectActivity.class);
        assertTrue(screen(edit), idleUntil(() -> text(edit, R.id.txt_view_city).equals("San Jose") && text(edit, R.id.txt_view_time_zone).length() > 0, 10000));
        // Each case is name, voltage and expected toast. The first repeats the held values, so
        // nothing has changed. Then come an empty name, an empty voltage, and 199 and 576, one
        // below and one above 200–575.
        String[][] cases = {
                {"Harbor Office", "230", edit.getString(R.string.you_have_no_update)},
                {"", "230", edit.getString(R.string.provide_proper_info_to_edit_project)},
                {"Harbor Office", "", edit.getString(R.string.provide_proper_info_to_edit_project)},
                {"Harbor Office", "199", edit.getString(R.string.min_voltage_validation_msg)},
                {"Harbor Office", "576", edit.getString(R.string.max_voltage_validation_msg)}};
        for (String[] c : cases) {
            // Clearing toasts makes toast() return this case's message only.
            ShadowToast.reset();
            type(edit, R.id.ed_txt_project_name, c[0]);
            type(edit, R.id.ed_txt_Voltage, c[1]);
            click(edit, R.id.btn_next);
            assertEquals(c[2], toast());
        }
        // 575, the top of the range, is accepted; the name is still Harbor Office from the last
        // case.
        type(edit, R.id.ed_txt_Voltage, "575");
        click(edit, R.id.btn_next);
        assertTrue(idleUntil(edit::isFinishing, 10000));
        assertEquals("575", server().projectState("PRJ-1").get("oduVoltage").getAsString());

        shadowOf(details).receiveResult(edit.getIntent(), Activity.RESULT_OK, new Intent()); // the details again, then a change of the zip code alone
        // The details reload after the result, and the progress bar gone means fresh data is
        // shown.
        assertTrue(idleUntil(() -> view(details, R.id.progress_bar).getVisibility() == View.GONE, 10000));
        click(details, R.id.txt_edit);
        EditProjectActivity zip = follow(EditProjectActivity.class);
        assertTrue(screen(zip), idleUntil(() -> text(zip, R.id.txt_view_time_zone).length() > 0, 10000));
        type(zip, R.id.ed_txt_zipcode, "95113");
        click(zip, R.id.btn_next);
        // Only the zip code differs from what is held, so the save goes through without the "no
        // update" toast.
        assertTrue(toast(), idleUntil(() -> "95113".equals(server().projectState("PRJ-1").get("zipCode").getAsString()), 10000));
    }

    /** A project moved to another country and state with no city chosen is refused, not saved with the old country's city. */
    @Test
    public void editProjectToAnotherCountryNeedsItsCity() {
        EditProjectActivity edit = editHarborOffice();
        pick(edit, R.id.txt_view_country, "Japan");
        pick(edit, R.id.txt_view_state, "Tokyo");
        ShadowToast.reset();
        click(edit, R.id.btn_next);
        assertEquals(edit.getString(R.string.provide_proper_info_to_edit_project), toast());
        // The held cityId is still 1, as it was before the edit.
        assertEquals(1, server().projectState("PRJ-1").get("cityId").getAsInt());
    }

    /** Once another country is chosen, the city waits for a state of that country; the old state's cities are not offered. */
    @Test
    public void addProjectNewCountryAsksItsStateFirst() {
        DashboardActivity dash = home(0);
        assertTrue(idleUntil(() -> JCHApplication.getInstance().getFreeGateway() == 1, 10000));
        click(projects(dash), R.id.fab_add_project);
        AddProjectActivity add = follow(AddProjectActivity.class);
        pick(add, R.id.txt_view_country, "United States");
        pick(add, R.id.txt_view_state, "Texas");
        pick(add, R.id.txt_view_country, "Japan");
        click(add, R.id.txt_view_city);
        // With no state chosen for Japan yet, tapping the city starts no screen, so nextStarted
        // gives null after 2 s.
        assertEquals(null, nextStarted(2000));
        pick(add, R.id.txt_view_state, "Tokyo");
        pick(add, R.id.txt_view_city, "Shinjuku");
        assertEquals("Shinjuku", text(add, R.id.txt_view_city));
    }

    /** A project edited that is held without a temperature unit: Fahrenheit shows checked, and a save sends Fahrenheit. */
    @Test
    public void editProjectWithoutUnitSavesFahrenheit() {
        // An empty tempUnit stands for a project held without a unit.
        server().projectState("PRJ-1").addProperty("tempUnit", "");
        EditProjectActivity edit = editHarborOffice();
        // describe marks a checked button as "check[x]".
        assertTrue(screen(edit), screen(edit).contains("check[x] radio_button_fahrenheit"));
        type(edit, R.id.ed_txt_project_name, "Harbor House");
        click(edit, R.id.btn_next);
        assertTrue(toast(), idleUntil(() -> "Harbor House".equals(server().projectState("PRJ-1").get("projectName").getAsString()), 10000));
        assertEquals("F", server().projectState("PRJ-1").get("tempUnit").getAsString());
    }

    /** The first project's (Harbor Office's) edit screen, from its details, once its city and time zone are shown. */
    private EditProjectActivity editHarborOffice() {
        ProjectListActivity list = projects(home(0));
        row(view(list, R.id.recycler_view), 0).itemView.performClick();
        ProjectDetailsActivity details = follow(ProjectDetailsActivity.class);
        assertTrue(screen(details) + toast(), idleUntil(() -> text(details, R.id.txt_view_project_name).equals("Harbor Office"), 10000));
        click(details, R.id.txt_edit);
        EditProjectActivity edit = follow(EditProjectActivity.class);
        // The city and time zone being shown means the form has loaded before the caller edits it.
        assertTrue(screen(edit), idleUntil(() -> text(edit, R.id.txt_view_city).equals("San Jose") && text(edit, R.id.txt_view_time_zone).length() > 0, 10000));
        return edit;
    }

    /** Add project's map, with no location fix (the permission not given): a suggested place is picked and saved back to the form. */
    @Test
    public void mapPlacePickedWithoutLocationFixIsSaved() {
        DashboardActivity dash = home(0);
        assertTrue(idleUntil(() -> JCHApplication.getInstance().getFreeGateway() == 1, 10000));
        click(projects(dash), R.id.fab_add_project);
        click(follow(AddProjectActivity.class), R.id.image_view_location);
        MapActivity map = follow(MapActivity.class);
        // The map's view binding is read directly for its AutoCompleteTextView.
        AutoCompleteTextView auto = map.binding.auto;
        ((Filterable) auto.getAdapter()).getFilter().filter("Market");
        // Filtering "Market" on the adapter's own filter loads suggestions without typing; the
        // wait is for at least one.
        assertTrue(idleUntil(() -> auto.getAdapter().getCount() > 0, 10000));
        ListView suggestions = new ListView(map);
        suggestions.setAdapter(auto.getAdapter());
        // The click listener is handed a ListView bound to the same adapter as its parent, with
        // position 0, so the first suggestion is the one chosen.
        auto.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        // Save is enabled once the picked place is resolved, even without a location fix.
        assertTrue(screen(map), idleUntil(() -> view(map, R.id.txt_view_save).isEnabled(), 10000));
        click(map, R.id.txt_view_save);
        // The result carries an AddressDetail under TAG_LOCATION_INFO; its city, San Jose, comes
        // from the chosen suggestion.
        assertEquals("San Jose", ((AddressDetail) shadowOf(map).getResultIntent().getSerializableExtra("TAG_LOCATION_INFO")).getCity());
    }

}
