package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.click;
import static com.talveza.vcc.testing.AppDriver.describe;
import static com.talveza.vcc.testing.AppDriver.follow;
import static com.talveza.vcc.testing.AppDriver.fromMenu;
import static com.talveza.vcc.testing.AppDriver.idle;
import static com.talveza.vcc.testing.AppDriver.idleUntil;
import static com.talveza.vcc.testing.AppDriver.nextStarted;
import static com.talveza.vcc.testing.AppDriver.toast;
import static com.talveza.vcc.testing.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talveza.vcc.AddInviteInviteNewUserActivity;
import com.talveza.vcc.AddInviteNewUserInProjectActivity;
import com.talveza.vcc.LogInActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.TreeViewZoningActivity;
import com.talveza.vcc.UserDetailsActivity;
import com.talveza.vcc.UserListInProjectActivity;
import com.talveza.vcc.adapter.UserDetailsProjectListAdapter;
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.testing.AppDriver;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.uam.EditPrivilegeActivity;
import com.talveza.vcc.uam.PrivilegesTypes;
import com.talveza.vcc.uam.RolePrivileges;
import com.talveza.vcc.uam.RolePrivilegesResponseKt;
import com.talveza.vcc.userlist.UserListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ServerStandIn;

/** Jobs U1–U5 (users, roles, privileges) from the app's own sign-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
    private static final String INSTALLER = "installer@example.com";
    private ServerStandIn server;
    private JsonObject roles1, roles2;
    private DashboardActivity dashboard;

    @Before
    public void signIn() {
        server = AppDriver.server();
        roles1 = server.projectState("PRJ-1").getAsJsonObject("roles").deepCopy();
        roles2 = server.projectState("PRJ-2").getAsJsonObject("roles").deepCopy();
        // the installer last worked on Harbor Office (PRJ-1, admin there), so the dashboard opens on it
        server.userState(INSTALLER).remove("defaultProject");
        server.userState(INSTALLER).addProperty("visitedProject", "PRJ-1");
        dashboard = AppDriver.signIn(INSTALLER, "Installer#2026");
    }

    /** Jobs here change who is in which project and their privileges: put back what the server held before. */
    @After
    public void restore() {
        server.projectState("PRJ-1").add("roles", roles1);
        server.projectState("PRJ-2").add("roles", roles2);
        JsonArray saved = server.privilegeState();
        while (saved.size() > 0) saved.remove(0);
    }

    /** U1 (and viewing a user, U3): the dashboard's users card lists all, registered and invited users; a row opens the user. */
    @Test
    public void listUsersAndViewOne() {
        UserListActivity list = userList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(describe(list), idleUntil(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() >= 2, 10000));
        int all = rows.getAdapter().getItemCount();
        assertEquals(String.format("All (%02d)", all), tab(list, 0));
        assertEquals(all, count(tab(list, 1)) + count(tab(list, 2)));
        row(rows, R.id.txt_view_user_name, "Oskar Operator").performClick();

        UserDetailsActivity details = follow(UserDetailsActivity.class);
        TextView email = details.findViewById(R.id.txt_view_email);
        assertTrue(describe(details), idleUntil(() -> "operator@example.com".equals(email.getText().toString()), 10000));
        assertEquals("Oskar Operator", text(details, R.id.txt_view_user_name));
        assertNotNull(row(details.findViewById(R.id.recycler_view_project_user_details), R.id.txt_view_project_name, "Harbor Office"));
        click(details, R.id.toolbar_back);
        assertTrue(details.isFinishing());
    }

    /** U2: invite a new user to the project from its users list; the server holds the invite and the list shows the user. */
    @Test
    public void inviteUserToProject() {
        UserListInProjectActivity users = projectUsers();
        AddInviteNewUserInProjectActivity add = openAddUser(users);
        String email = "nina" + System.nanoTime() % 1000000 + "@example.com";
        type(add, R.id.ed_txt_first_name, "Nina");
        type(add, R.id.ed_txt_last_name, "New");
        type(add, R.id.ed_txt_email, email);
        click(add, R.id.btn_add_user);
        assertTrue(describe(add), idleUntil(() -> text(add, R.id.txt_view_number_of_user).startsWith("1 "), 10000));
        click(add, R.id.btn_finish);
        click(add, R.id.btn_submit);
        assertTrue(describe(add), idleUntil(add::isFinishing, 10000));
        assertEquals(add.getString(R.string.user_invited_successfully), toast());

        JsonObject nina = server.userState(email);
        assertEquals("Invited", nina.get("status").getAsString());
        assertTrue(server.projectState("PRJ-1").getAsJsonObject("roles").has(nina.get("userID").getAsString()));
        shadowOf(users).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        RecyclerView rows = users.findViewById(R.id.recycler_view);
        assertTrue(describe(users), idleUntil(() -> row(rows, R.id.txt_view_email, email) != null, 10000));
    }

    /** The invite checks: empty fields, the email pattern, an email already registered, one already queued. */
    @Test
    public void inviteChecks() {
        AddInviteNewUserInProjectActivity add = openAddUser(projectUsers());
        click(add, R.id.btn_add_user);
        assertEquals(add.getString(R.string.provide_proper_user_credential), toast());

        type(add, R.id.ed_txt_first_name, "Nora");
        type(add, R.id.ed_txt_last_name, "New");
        type(add, R.id.ed_txt_email, "nora@example");
        click(add, R.id.btn_add_user);
        assertEquals(View.VISIBLE, add.findViewById(R.id.txt_view_email).getVisibility());
        assertEquals(add.getString(R.string.email_pattern), text(add, R.id.txt_view_email));

        type(add, R.id.ed_txt_email, "operator@example.com");
        click(add, R.id.btn_add_user);
        assertTrue(idleUntil(() -> add.getString(R.string.user_already_exists_in_server).equals(toast()), 10000));

        String email = "nora" + System.nanoTime() % 1000000 + "@example.com";
        type(add, R.id.ed_txt_email, email);
        click(add, R.id.btn_add_user);
        assertTrue(idleUntil(() -> text(add, R.id.txt_view_number_of_user).startsWith("1 "), 10000));
        type(add, R.id.ed_txt_first_name, "Nora");
        type(add, R.id.ed_txt_last_name, "New");
        type(add, R.id.ed_txt_email, email.toUpperCase());
        click(add, R.id.btn_add_user);
        assertEquals(add.getString(R.string.user_already_checked_to_invite), toast());
    }

    /**
     * A new installer (no gateways: "I am an installer", Skip) adds two users from the home's Add user; the first email
     * again is refused as already pending; Next shows the summary, and Submit leaves both invites at the server.
     */
    @Test
    public void newInstallerInvitesUsers() {
        AddInviteInviteNewUserActivity add = newInstallerAddsUsers();
        String[] emails = {"ada" + System.nanoTime() % 1000000 + "@example.com", "ben" + System.nanoTime() % 1000000 + "@example.com"};
        enter(add, "Ada", emails[0]);
        assertTrue(describe(add), idleUntil(() -> text(add, R.id.txt_view_number_of_user).startsWith("1 "), 10000));
        enter(add, "Ben", emails[1]);
        assertTrue(describe(add), idleUntil(() -> text(add, R.id.txt_view_number_of_user).startsWith("2 "), 10000));
        enter(add, "Ada", emails[0]);
        assertEquals(add.getString(R.string.user_already_checked_to_invite), toast());
        assertTrue(text(add, R.id.txt_view_number_of_user).startsWith("2 "));

        click(add, R.id.btn_finish);
        assertEquals(add.getString(R.string.user_summery), text(add, R.id.toolbar_title));
        RecyclerView summary = add.findViewById(R.id.user_summery_recyclerview);
        for (String email : emails) assertNotNull(describe(add), row(summary, R.id.txt_view_user_email, email));
        click(add, R.id.btn_submit);
        assertTrue(describe(add), idleUntil(add::isFinishing, 10000));
        assertEquals(add.getString(R.string.user_invited_successfully), toast());
        for (String email : emails) assertEquals("Invited", server.userState(email).get("status").getAsString());
    }

    /** U3: open a user from the project's users and remove them from the project; the list drops them. */
    @Test
    public void removeUserFromProject() {
        UserListInProjectActivity users = projectUsers();
        RecyclerView rows = users.findViewById(R.id.recycler_view);
        row(rows, R.id.txt_view_user_name, "Oskar Operator").performClick();
        Intent detailsIntent = nextStarted(5000);
        UserDetailsActivity details = AppDriver.launch(UserDetailsActivity.class, detailsIntent);
        assertTrue(describe(details), idleUntil(() -> "operator@example.com".equals(text(details, R.id.txt_view_email)), 10000));

        click(details, R.id.btn_remove_user);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_ok).performClick();
        assertTrue(describe(details), idleUntil(details::isFinishing, 10000));
        assertEquals(details.getString(R.string.remove_user_sucessful), toast());
        assertFalse(server.projectState("PRJ-1").getAsJsonObject("roles").has("2"));
        shadowOf(users).receiveResult(detailsIntent, Activity.RESULT_OK, new Intent());
        idle();
        assertNull(row(rows, R.id.txt_view_user_name, "Oskar Operator"));
    }

    /** U4: assign a role in a project from the user list (AssignRoleDialogFragment), then revoke it; the server holds each. */
    @Test
    public void assignAndRevokeRole() {
        UserListActivity list = userList();
        assertEquals(list.getString(R.string.operator), chooseRole(list, R.id.action_installer));
        Fragment confirm = fragment(list, "ConfirmDialogFragment");
        assertTrue(text(confirm, R.id.confirm_assign_role).contains("Harbor Office"));
        confirm.requireView().findViewById(R.id.txt_view_confirm).performClick();
        assertTrue(idleUntil(() -> list.getString(R.string.assign_role_success).equals(toast()), 10000));
        assertEquals(9, server.projectState("PRJ-1").getAsJsonObject("roles").get("2").getAsInt());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(describe(list), idleUntil(() -> row(row(rows, R.id.txt_view_user_name, "Oskar Operator").findViewById(R.id.rv_projects),
                R.id.role_name, list.getString(R.string.installer)) != null, 10000));

        // the list reloaded: the role reads back as the new one
        assertEquals(list.getString(R.string.installer), chooseRole(list, R.id.action_no_role));
        fragment(list, "RevokeDialogFragment").requireView().findViewById(R.id.txt_view_revoke).performClick();
        assertTrue(idleUntil(() -> server.projectState("PRJ-1").getAsJsonObject("roles").get("2").getAsInt() == 11, 10000));
    }

    /**
     * U5: edit the operator's privileges (scheduling delete off, zoning edit on) and RC-group scope (one group, picked
     * in the zone tree), apply; the server holds them, and the operator's app reads them back and gates on them.
     */
    @Test
    public void editPrivileges() {
        UserListInProjectActivity users = projectUsers();
        RecyclerView rows = users.findViewById(R.id.recycler_view);
        row(rows, R.id.txt_view_user_name, "Oskar Operator").findViewById(R.id.role_layout).performClick();
        EditPrivilegeActivity edit = follow(EditPrivilegeActivity.class);
        RecyclerView modules = edit.findViewById(R.id.rv_edit_privileges);
        assertTrue(describe(edit), idleUntil(() -> modules.getAdapter() != null && row(modules, R.id.tv_role_type, DataHolder.SCHEDULING) != null, 10000));
        idleUntil(() -> false, 1500); // the role's privileges and the zones load more than once; let them settle
        // each tap rebinds the modules' rows, so each box is looked up anew
        for (String[] tap : new String[][]{{DataHolder.SCHEDULING, DataHolder.DELETE}, {DataHolder.ZONING, DataHolder.EDIT}}) {
            View box = row(row(modules, R.id.tv_role_type, tap[0]).findViewById(R.id.rv_privilege_types), R.id.tv_type, tap[1]);
            assertNotNull(describe(edit), box);
            box.findViewById(R.id.cb_privilege).performClick();
            idle();
        }

        click(edit, R.id.spinner_zones);
        Intent zoning = nextStarted(5000);
        TreeViewZoningActivity tree = over(TreeViewZoningActivity.class, zoning);
        // the top zones' groups come ticked as in scope: with none the screen asks for one; then only the basement's
        View groups = tree.findViewById(R.id.container);
        assertTrue(describe(tree), idleUntil(() -> row(groups, R.id.txt_view_name, "Office A(1)") != null, 10000));
        for (String group : new String[]{"Lobby(2)", "Office A(1)"}) {
            row(groups, R.id.txt_view_name, group).findViewById(R.id.check_box).performClick();
        }
        ShadowToast.reset();
        click(tree, R.id.txt_view_save);
        assertEquals(describe(tree), tree.getString(R.string.please_select_rc_group), toast());
        row(groups, R.id.txt_view_name, "Office A(1)").findViewById(R.id.check_box).performClick();
        click(tree, R.id.txt_view_save);
        assertTrue(describe(tree), tree.isFinishing());
        shadowOf(edit).receiveResult(zoning, Activity.RESULT_OK, new Intent());
        assertEquals(edit.getString(R.string.label_one_rc_grp_selected, 1), text(edit, R.id.spinner_zones));

        click(edit, R.id.txt_view_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_revoke).performClick();
        assertTrue(describe(edit), idleUntil(edit::isFinishing, 10000));
        JsonObject saved = server.privilegeState().get(0).getAsJsonObject();
        assertEquals("PRJ-1", saved.getAsJsonObject("assignUserRoleDto").get("projectId").getAsString());
        assertEquals(10, saved.getAsJsonObject("assignUserRoleDto").get("roleId").getAsInt());
        assertEquals("[\"103\"]", saved.getAsJsonArray("rcGroupIdSets").toString());
        // exactly the ticks: the operator's role privileges with the two changes
        JsonObject sent = saved.getAsJsonObject("rolePrivileges");
        String rest = ",isAssign_Project:false,isAssign_Role:false}";
        assertEquals(JsonParser.parseString("{isRead:true,isCreate:true,isEdit:true,isDelete:false,isDownload:true" + rest), sent.get("schedulingPrivileges"));
        assertEquals(JsonParser.parseString("{isRead:true,isCreate:false,isEdit:true,isDelete:false,isDownload:false" + rest), sent.get("zoningPrivileges"));

        // the installer logs out and the operator signs in: their app reads them back, and DataHolder's gates follow them
        logInAs("operator@example.com", "Operator#2026");
        PreferenceUtil prefs = new PreferenceUtil(RuntimeEnvironment.getApplication());
        assertTrue(idleUntil(() -> prefs.retrievePrivilegesData().getSchedulingPrivileges() != null
                && !DataHolder.isSchedulingDeletePermissionGranted(prefs) && DataHolder.isOperatorUserForSelectedProject(prefs), 10000));
        assertTrue(DataHolder.isSchedulingEditPermissionGranted(prefs));
        assertTrue(DataHolder.isZoningEditPermissionGranted(prefs));
        assertFalse(DataHolder.isNoRoleUserForSelectedProject(prefs));
    }

    /** U5: the operator made installer, applied without opening the zone picker, keeps the RC groups the server held. */
    @Test
    public void roleChangeKeepsRcGroups() {
        UserListInProjectActivity users = projectUsers();
        row(users.findViewById(R.id.recycler_view), R.id.txt_view_user_name, "Oskar Operator").findViewById(R.id.role_layout).performClick();
        EditPrivilegeActivity edit = follow(EditPrivilegeActivity.class);
        RecyclerView modules = edit.findViewById(R.id.rv_edit_privileges);
        assertTrue(describe(edit), idleUntil(() -> modules.getAdapter() != null && row(modules, R.id.tv_role_type, DataHolder.SCHEDULING) != null, 10000));
        idleUntil(() -> false, 1500); // the role's privileges and the zones load more than once; let them settle
        ((Spinner) edit.findViewById(R.id.spinner_role)).setSelection(1); // Installer
        idleUntil(() -> false, 1500);
        click(edit, R.id.txt_view_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_confirm).performClick();
        assertTrue(describe(edit), idleUntil(edit::isFinishing, 10000));
        JsonObject saved = server.privilegeState().get(0).getAsJsonObject();
        assertEquals(9, saved.getAsJsonObject("assignUserRoleDto").get("roleId").getAsInt());
        assertEquals("[\"101\",\"102\",\"103\"]", saved.getAsJsonArray("rcGroupIdSets").toString());
    }

    /**
     * mergePrivileges: the user's own flags win, flags only the role default has become false, absent stays absent;
     * DataHolder's gates read the stored privileges (an absent flag denies) and the selected project's role.
     */
    @Test
    public void privilegeRules() {
        Gson gson = new Gson();
        RolePrivileges own = gson.fromJson("{schedulingPrivileges:{isAll:true,isRead:true,isCreate:false}}", RolePrivileges.class);
        RolePrivileges role = gson.fromJson("{schedulingPrivileges:{isRead:true,isCreate:true,isEdit:true},"
                + "zoningPrivileges:{isRead:true}}", RolePrivileges.class);
        RolePrivileges merged = RolePrivilegesResponseKt.mergePrivileges(own, role);
        PrivilegesTypes s = merged.getSchedulingPrivileges();
        assertEquals(Boolean.FALSE, s.isAll());
        assertEquals(Boolean.TRUE, s.isRead());
        assertEquals(Boolean.FALSE, s.isCreate());
        assertEquals(Boolean.FALSE, s.isEdit());
        assertNull(s.isDelete());
        assertEquals(Boolean.FALSE, merged.getZoningPrivileges().isRead());
        assertNull(merged.getGatewayPrivileges());

        PreferenceUtil prefs = new PreferenceUtil(RuntimeEnvironment.getApplication());
        prefs.setPrivilegesData(merged);
        assertFalse(DataHolder.isSchedulingCreatePermissionGranted(prefs));
        assertFalse(DataHolder.isZoningCreatePermissionGranted(prefs));
        assertFalse(DataHolder.isEnergyDataDownloadPermissionGranted(prefs));
        prefs.setProjectId("TAG_PROJECT_ID", "PRJ-2");
        prefs.setRoleWiseProjectId("PRJ-2", "11");
        assertTrue(DataHolder.isNoRoleUserForSelectedProject(prefs));
        assertFalse(DataHolder.isOperatorUserForSelectedProject(prefs));
        prefs.setRoleWiseProjectId("PRJ-2", "8");
        assertFalse(DataHolder.isNoRoleUserForSelectedProject(prefs));
    }

    // ---- helpers: the screens as the app opens them ----

    /** The installer logs out from the dashboard and this user signs in. */
    private DashboardActivity logInAs(String email, String password) {
        AppDriver.quiet();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        fromMenu(dashboard, R.id.action_logout);
        AppDriver.inDialog(R.id.txt_view_ok).performClick();
        return AppDriver.logIn(follow(LogInActivity.class), email, password);
    }

    private Intent addIntent;

    /** The installer view's users card. */
    private UserListActivity userList() {
        dashboardView(false);
        return tapUntilStarted(dashboard, R.id.linear_user, UserListActivity.class);
    }

    /** Turns the dashboard to the operation or the installer view with the drawer's switch link, if not there. */
    private void dashboardView(boolean operation) {
        // (the operation view is ready once it names its project)
        assertTrue(describe(dashboard), idleUntil(() -> shown(dashboard, R.id.linear_user) || shown(dashboard, R.id.bottom_navigation)
                && "Harbor Office".equals(((TextView) dashboard.findViewById(R.id.selected_project_title)).getText().toString()), 15000));
        if (shown(dashboard, R.id.bottom_navigation) != operation) fromMenu(dashboard, R.id.txt_switch_view);
        assertTrue(describe(dashboard), idleUntil(() -> shown(dashboard, operation ? R.id.bottom_navigation : R.id.linear_user), 15000));
    }

    /** The project overview tab's users card, on the project the dashboard opened. */
    private UserListInProjectActivity projectUsers() {
        dashboardView(true);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_project_overview_page);
        UserListInProjectActivity users = tapUntilStarted(dashboard, R.id.txt_view_my_user, UserListInProjectActivity.class);
        RecyclerView rows = users.findViewById(R.id.recycler_view);
        assertTrue(describe(users), idleUntil(() -> row(rows, R.id.txt_view_user_name, "Oskar Operator") != null, 10000));
        return users;
    }

    /** Fills the new user's names and email and taps Add user. */
    private static void enter(Activity add, String firstName, String email) {
        type(add, R.id.ed_txt_first_name, firstName);
        type(add, R.id.ed_txt_last_name, "New");
        type(add, R.id.ed_txt_email, email);
        click(add, R.id.btn_add_user);
    }

    private AddInviteNewUserInProjectActivity openAddUser(UserListInProjectActivity users) {
        users.findViewById(R.id.fab_add_user).performClick();
        addIntent = nextStarted(5000);
        AddInviteNewUserInProjectActivity add = AppDriver.launch(AddInviteNewUserInProjectActivity.class, addIntent);
        click(add, R.id.radio_btn_new_user);
        return add;
    }

    /** In the user list: Oskar's role menu → Assign role, the dialog it opens. */
    private Fragment assignRoleDialog(UserListActivity list) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(describe(list), idleUntil(() -> row(rows, R.id.txt_view_user_name, "Oskar Operator") != null, 10000));
        row(rows, R.id.txt_view_user_name, "Oskar Operator").findViewById(R.id.view_right).performClick();
        pick(R.id.action_assign_role);
        return fragment(list, "AssignRoleDialogFragment");
    }

    /** In the user list: Oskar's role menu → Assign role → Harbor Office → the role → Assign. */
    private String chooseRole(UserListActivity list, int roleItem) {
        Fragment dialog = assignRoleDialog(list);
        RecyclerView projects = dialog.requireView().findViewById(R.id.recycler_view_project_list);
        row(projects, R.id.check_box_project_list, "Harbor Office").findViewById(R.id.check_box_project_list).performClick();
        idle();
        View project = row(projects, R.id.check_box_project_list, "Harbor Office");
        TextView role = project.findViewById(R.id.tv_assign_role);
        String current = role.getText().toString();
        role.performClick();
        pick(roleItem);
        dialog.requireView().findViewById(R.id.txt_view_assign).performClick();
        idle();
        return current;
    }

    /** Opens a screen the app started over the one below, which stays on (as it does while a dialog-like screen shows). */
    private static <T extends Activity> T over(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    private static void pick(int menuItem) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(menuItem));
        idle();
    }

    private static Fragment fragment(FragmentActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(describe(a), f);
        return f;
    }

    /**
     * Taps a card until the app opens its screen (the cards wait for their data), then follows it. The operation
     * view first introduces Eco Genius: that is skipped as a user does.
     */
    private static <T extends Activity> T tapUntilStarted(Activity a, int id, Class<T> cls) {
        Intent[] next = new Intent[1];
        assertTrue(describe(a), idleUntil(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (is(next[0], EcoGeniusIntroActivity.class)) {
                click(over(EcoGeniusIntroActivity.class, next[0]), R.id.btn_skip);
                next[0] = null;
            }
            if (!is(next[0], cls) && shown(a, id)) a.findViewById(id).performClick();
            return is(next[0], cls);
        }, 15000));
        return AppDriver.launch(cls, next[0]);
    }

    private static boolean is(Intent i, Class<?> cls) {
        return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
    }

    private static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    /** The row (laid out as on a phone screen, scrolled to if need be) holding a view with this id and text; null if none. */
    private static View row(View list, int id, String text) {
        layout(list);
        View r = find(list, id, text);
        if (r != null || !(list instanceof RecyclerView) || ((RecyclerView) list).getAdapter() == null) return r;
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; r == null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            layout(rv);
            r = find(rv, id, text);
        }
        return r;
    }

    private static void layout(View list) {
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
        }
    }

    private static View find(View v, int id, String text) {
        if (v instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++) {
                TextView t = ((RecyclerView) v).getChildAt(i).findViewById(id);
                if (t != null && text.equals(t.getText().toString())) return ((RecyclerView) v).getChildAt(i);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), id, text);
            if (r != null) return r;
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private static String tab(Activity a, int i) {
        return String.valueOf(((TabLayout) a.findViewById(R.id.tabs)).getTabAt(i).getText());
    }

    private static int count(String tab) {
        return Integer.parseInt(tab.replaceAll(".*\\((\\d+)\\)", "$1"));
    }

    /** U2 with existing users: two are queued from the search field, one is taken off with its cross; Submit adds only the other. */
    @Test
    public void addExistingUsersAfterTakingOneOff() {
        UserListInProjectActivity users = projectUsers();
        server.projectState("PRJ-1").getAsJsonObject("roles").remove("2");
        users.findViewById(R.id.fab_add_user).performClick();
        AddInviteNewUserInProjectActivity add = AppDriver.launch(AddInviteNewUserInProjectActivity.class, nextStarted(5000));
        String[] emails = {"operator@example.com", "newinstaller@example.com"};
        for (int i = 0; i < emails.length; i++) {
            type(add, R.id.edit_text_search, emails[i]);
            ((TextView) add.findViewById(R.id.edit_text_search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
            String count = (i + 1) + " ";
            assertTrue(describe(add), idleUntil(() -> text(add, R.id.txt_view_number_of_user).startsWith(count), 10000));
        }
        row(add.findViewById(R.id.recycler_view_new_user), R.id.txt_view_add_new_user, "Oskar Operator").findViewById(R.id.img_view_cross).performClick();
        idle();
        click(add, R.id.btn_finish);
        click(add, R.id.btn_submit);
        assertTrue(describe(add), idleUntil(add::isFinishing, 10000));
        JsonObject roles = server.projectState("PRJ-1").getAsJsonObject("roles");
        assertTrue(roles.has("3"));
        assertFalse(roles.has("2"));
    }

    /** U2 with an existing user: the screen left and resumed while the email lookup runs still queues the user. */
    @Test
    public void existingUserLookupCompletesAfterScreenLeftAndResumed() {
        projectUsers().findViewById(R.id.fab_add_user).performClick();
        ActivityController<AddInviteNewUserInProjectActivity> screen = Robolectric.buildActivity(AddInviteNewUserInProjectActivity.class, nextStarted(5000)).setup();
        AddInviteNewUserInProjectActivity add = screen.get();
        type(add, R.id.edit_text_search, "newinstaller@example.com");
        ((TextView) add.findViewById(R.id.edit_text_search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        screen.pause().stop();
        screen.restart().resume();
        assertTrue(describe(add), idleUntil(() -> text(add, R.id.txt_view_number_of_user).startsWith("1 "), 10000));
    }

    /** Inviting from the home's Add user: taking one of two users off again leaves the count at one. */
    @Test
    public void inviteCountFollowsRemoval() {
        AddInviteInviteNewUserActivity add = newInstallerAddsUsers();
        enter(add, "Ada", "ada" + System.nanoTime() % 1000000 + "@example.com");
        assertTrue(describe(add), idleUntil(() -> text(add, R.id.txt_view_number_of_user).startsWith("1 "), 10000));
        enter(add, "Ben", "ben" + System.nanoTime() % 1000000 + "@example.com");
        assertTrue(describe(add), idleUntil(() -> text(add, R.id.txt_view_number_of_user).startsWith("2 "), 10000));
        row(add.findViewById(R.id.recycler_view_new_user), R.id.txt_view_add_new_user, "Ada New").findViewById(R.id.img_view_cross).performClick();
        idle();
        assertTrue(text(add, R.id.txt_view_number_of_user).startsWith("1 "));
    }

    /** U4: tapping the already picked project again in the assign-role dialog keeps it picked. */
    @Test
    public void pickedProjectStaysPickedWhenTappedAgain() {
        UserListActivity list = userList();
        RecyclerView projects = assignRoleDialog(list).requireView().findViewById(R.id.recycler_view_project_list);
        for (int i = 0; i < 2; i++) {
            row(projects, R.id.check_box_project_list, "Harbor Office").findViewById(R.id.check_box_project_list).performClick();
            idle();
        }
        assertTrue(((CheckBox) row(projects, R.id.check_box_project_list, "Harbor Office").findViewById(R.id.check_box_project_list)).isChecked());
    }

    /** A new installer (no gateways: "I am an installer", Skip) on the home's Add user screen. */
    private AddInviteInviteNewUserActivity newInstallerAddsUsers() {
        DashboardActivity home = logInAs("newinstaller@example.com", "Installer#2026");
        assertTrue(describe(home), idleUntil(() -> shown(home, R.id.txtView_click_installer), 10000));
        click(home, R.id.txtView_click_installer);
        assertTrue(describe(home), idleUntil(() -> shown(home, R.id.btn_skip), 5000));
        click(home, R.id.btn_skip);
        assertTrue(describe(home), idleUntil(() -> shown(home, R.id.btn_add_user), 5000));
        click(home, R.id.btn_add_user);
        AddInviteInviteNewUserActivity add = follow(AddInviteInviteNewUserActivity.class);
        return add;
    }

    /** U4: the assign-role dialog, recreated by the system (as on rotation), still lists the projects to pick from. */
    @Test
    public void assignRoleDialogKeepsItsProjectsWhenRecreated() {
        UserListActivity list = userList();
        assignRoleDialog(list);
        list.recreate();
        idle();
        RecyclerView projects = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_project_list);
        assertNotNull(row(projects, R.id.check_box_project_list, "Harbor Office"));
    }

    /** U4: for a user in two projects, Lakeside School picked, then Harbor Office: No role revokes the role in Harbor Office. */
    @Test
    public void revokeGoesToTheProjectPickedLast() {
        server.projectState("PRJ-2").getAsJsonObject("roles").addProperty("2", 9);
        UserListActivity list = userList();
        Fragment dialog = assignRoleDialog(list);
        RecyclerView projects = dialog.requireView().findViewById(R.id.recycler_view_project_list);
        for (String project : new String[]{"Lakeside School", "Harbor Office"}) {
            row(projects, R.id.check_box_project_list, project).findViewById(R.id.check_box_project_list).performClick();
            idle();
        }
        row(projects, R.id.check_box_project_list, "Harbor Office").findViewById(R.id.tv_assign_role).performClick();
        pick(R.id.action_no_role);
        dialog.requireView().findViewById(R.id.txt_view_assign).performClick();
        idle();
        Fragment revoke = fragment(list, "RevokeDialogFragment");
        assertTrue(text(revoke, R.id.revoke_assign_role), text(revoke, R.id.revoke_assign_role).contains("Operator role in \"Harbor Office\""));
        revoke.requireView().findViewById(R.id.txt_view_revoke).performClick();
        assertTrue(idleUntil(() -> server.projectState("PRJ-1").getAsJsonObject("roles").get("2").getAsInt() == 11, 10000));
        assertEquals(9, server.projectState("PRJ-2").getAsJsonObject("roles").get("2").getAsInt());
    }

    /** U3: an assign button grayed on a project row without a role takes its own look again when reused for a row that shows it. */
    @Test
    public void reusedProjectRowShowsTheAssignButtonUngrayed() {
        UserDetailsProjectListAdapter adapter = new UserDetailsProjectListAdapter(dashboard, null,
                new ArrayList<>(List.of("Harbor Office", "Lakeside School")), "Oskar Operator", new ArrayList<>(Arrays.asList(null, "11")),
                new ArrayList<>(List.of("PRJ-1", "PRJ-2")), "2", new PreferenceUtil(dashboard), "operator@example.com", true);
        UserDetailsProjectListAdapter.ProjectListHolder holder = adapter.createViewHolder(new FrameLayout(dashboard), 0);
        TextView button = holder.itemView.findViewById(R.id.btn_assign_role);
        int own = button.getCurrentTextColor();
        adapter.bindViewHolder(holder, 0);
        assertEquals(dashboard.getColor(R.color.colorGrayText), button.getCurrentTextColor());
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(own, button.getCurrentTextColor());
    }

}
