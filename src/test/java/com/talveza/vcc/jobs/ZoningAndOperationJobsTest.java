package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.click;
import static com.talveza.vcc.testing.AppDriver.describe;
import static com.talveza.vcc.testing.AppDriver.follow;
import static com.talveza.vcc.testing.AppDriver.idleUntil;
import static com.talveza.vcc.testing.AppDriver.toast;
import static com.talveza.vcc.testing.AppDriver.rcGroup;
import static com.talveza.vcc.testing.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talveza.vcc.IDUListActivity;
import com.talveza.vcc.ProjectListActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.RCGroupListActivity;
import com.talveza.vcc.TreeViewZoningActivity;
import com.talveza.vcc.ZoningListActivity;
import com.talveza.vcc.ZoningTutorialActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.testing.AppDriver;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.SelectedProjectData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Jobs Z1–Z4: zoning, operation overview, operating RC groups and their units, from the app's own login. */
@RunWith(RobolectricTestRunner.class)
public class ZoningAndOperationJobsTest {

    @BeforeClass
    public static void standIn() {
        AppDriver.server();
    }

    /** As in a fresh process: no project chosen yet, no waiting dialog held; the user has visited no project. */
    @Before
    public void freshProcess() throws Exception {
        AppDriver.server().reset();
        AppDriver.server().userState("installer@example.com").remove("visitedProject");
        SelectedProjectData.INSTANCE.clearDetails();
        AppUtilsKt.dismissWaitingDialog();
    }

    /** Z1 (zones) and the zone-name rules: the first time, the tutorial leads to zoning; zones and sub-zones are added, renamed, deleted. */
    @Test
    public void zonesFromTheTutorial() {
        ZoningListActivity zoning = openZoning("Lakeside School", ZoningTutorialActivity.class);
        assertTrue(describe(zoning), idleUntil(() -> zoning.findViewById(R.id.btn_add_zone_first_time).isShown(), 10000));
        click(zoning, R.id.btn_add_zone_first_time);
        save(ShadowDialog.getLatestDialog(), "");
        assertEquals(zoning.getString(R.string.enter_zone_name), toast());
        save(ShadowDialog.getLatestDialog(), "Roof deck");
        assertTrue("zone saved", idleUntil(() -> zone("PRJ-2", "Roof deck") != null, 10000));
        assertTrue(describe(zoning), idleUntil(() -> row(zoning, "Roof deck") != null, 5000));

        click(zoning, R.id.btn_add_zone);
        save(ShadowDialog.getLatestDialog(), "roof DECK");
        assertTrue(idleUntil(() -> zoning.getString(R.string.duplicate_zone_name).equals(toast()), 10000));

        zoneMenu(zoning, "Roof deck", R.id.action_rename_zone);
        Dialog rename = ShadowDialog.getLatestDialog();
        save(rename, "Roof deck");
        assertEquals(zoning.getString(R.string.update_your_zone_name), toast());
        save(rename, "Roof terrace");
        assertTrue("zone renamed", idleUntil(() -> zone("PRJ-2", "Roof terrace") != null, 10000));

        assertTrue(idleUntil(() -> row(zoning, "Roof terrace") != null, 5000));
        row(zoning, "Roof terrace").findViewById(R.id.relative_main).performClick();
        click(zoning, R.id.btn_add_sub_zone);
        save(ShadowDialog.getLatestDialog(), " ");
        assertEquals(zoning.getString(R.string.enter_sub_zone_name), toast());
        save(ShadowDialog.getLatestDialog(), "Sun room");
        String terrace = zone("PRJ-2", "Roof terrace").get("zoneID").getAsString();
        assertTrue("sub-zone saved", idleUntil(() -> zone("PRJ-2", "Sun room") != null
                && terrace.equals(zone("PRJ-2", "Sun room").get("parentID").getAsString()), 10000));

        assertTrue(idleUntil(() -> row(zoning, "Roof terrace") != null, 5000));
        zoneMenu(zoning, "Roof terrace", R.id.action_remove_zone);
        AppDriver.inDialog(R.id.txt_view_ok).performClick();
        assertTrue("zone and sub-zone deleted", idleUntil(() -> zone("PRJ-2", "Roof terrace") == null && zone("PRJ-2", "Sun room") == null, 10000));
    }

    /** Z1 (RC groups): an assigned RC group is renamed and unassigned; from the RC-group tab it is moved into another zone, saved and applied. */
    @Test
    public void rcGroupsIntoZones() {
        ZoningListActivity zoning = openZoning("Harbor Office", ZoningListActivity.class);
        zoning.binding.viewpagerMain.setCurrentItem(1);
        assertTrue(describe(zoning), idleUntil(() -> row(zoning, "Ground floor") != null, 10000));
        row(zoning, "Ground floor").findViewById(R.id.img_view_right).performClick();
        assertTrue(idleUntil(() -> row(zoning, "Meeting area") != null, 5000));
        row(zoning, "Meeting area").findViewById(R.id.img_view_right).performClick();
        assertTrue(describe(zoning), idleUntil(() -> row(zoning, "Meeting room (01)") != null, 5000));

        row(zoning, "Meeting room (01)").findViewById(R.id.img_view_right).performClick();
        pick(R.id.action_rename_idu);
        Dialog rename = ShadowDialog.getLatestDialog();
        save(rename, "");
        assertEquals(zoning.getString(R.string.enter_rc_group_name), toast());
        save(rename, "Meeting hall");
        assertTrue("group renamed", idleUntil(() -> "Meeting hall".equals(rcGroup(102).get("rcGroupName").getAsString()), 10000));

        assertTrue(describe(zoning), idleUntil(() -> row(zoning, "Meeting hall (01)") != null, 10000));
        row(zoning, "Meeting hall (01)").findViewById(R.id.img_view_right).performClick();
        pick(R.id.action_remove_idu);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_ok).performClick();
        assertTrue("group unassigned", idleUntil(() -> !zone("PRJ-1", "Meeting area").get("rcIds").toString().contains("102"), 10000));

        zoning.binding.viewpagerMain.setCurrentItem(0);
        expandUntil(zoning, "Meeting 1");
        row(zoning, "Meeting 1").findViewById(R.id.img_view_right).performClick();
        pick(R.id.action_rename_idu);
        save(ShadowDialog.getLatestDialog(), "Meeting one");
        assertTrue("unit renamed", idleUntil(() -> "Meeting one".equals(unit(1003).get("unitName").getAsString()), 10000));
        expandUntil(zoning, "Meeting one");
        row(zoning, "Meeting one").findViewById(R.id.chkbox_remember_me).performClick();
        AppDriver.idle();
        click(zoning, R.id.txt_view_move_to_zone);
        View zones = zoning.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpagerMain + ":1").getView();
        assertTrue(idleUntil(() -> row(zones, "Basement") != null, 5000));
        row(zones, "Basement").findViewById(R.id.relative_main).performClick();
        AppDriver.idle();
        click(zoning, R.id.txt_view_move_here);
        shadowOf(zoning).clickMenuItem(R.id.action_save_apply); // "Save and apply"
        assertTrue(describe(zoning), idleUntil(() -> zone("PRJ-1", "Basement").get("rcIds").toString().contains("102"), 10000));
    }

    /** Z2: start/stop all from the operation overview; every unit follows and the button turns. */
    @Test
    public void startStopAllFromOverview() {
        DashboardActivity dash = operationView(installer());
        TextView button = view(dash, R.id.btn_stop_all);
        assertTrue(describe(dash), idleUntil(() -> button.isEnabled() && DataHolder.isOperationsEditPermissionGranted(new PreferenceUtil(dash)), 10000));
        boolean stopping = dash.getString(R.string.stop_all).contentEquals(button.getText());
        button.performClick();
        assertTrue(describe(dash), idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_start_stop) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_start_stop).performClick();
        int want = stopping ? 0 : 1;
        assertTrue("all units follow", idleUntil(() -> onOff(1001) == want && onOff(1002) == want && onOff(1003) == want && onOff(1004) == want, 10000));
        String next = dash.getString(stopping ? R.string.start_all : R.string.stop_all); // the button turns, on the operations tab still
        assertTrue(describe(dash), idleUntil(() -> next.contentEquals(button.getText()), 10000));
        AppDriver.quiet();
        assertTrue(describe(dash), button.isShown() && next.contentEquals(button.getText()));
    }

    /** Z2: start/stop all that the server refuses (a unit it no longer knows): the wait ends and the button stays. */
    @Test
    public void startStopAllRefused() {
        DashboardActivity dash = operationView(installer());
        TextView button = view(dash, R.id.btn_stop_all);
        assertTrue(describe(dash), idleUntil(() -> button.isEnabled() && DataHolder.isOperationsEditPermissionGranted(new PreferenceUtil(dash)), 10000));
        String label = button.getText().toString();
        button.performClick();
        assertTrue(describe(dash), idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_start_stop) != null, 5000));
        synchronized (AppDriver.server()) { // unit 1004 leaves its gateway
            JsonObject gone = unit(1004);
            for (JsonElement t : AppDriver.server().thingState())
                for (JsonElement o : t.getAsJsonObject().getAsJsonArray("odus"))
                    for (JsonElement g : o.getAsJsonObject().getAsJsonArray("rcGroups")) g.getAsJsonObject().getAsJsonArray("idus").remove(gone);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_start_stop).performClick();
        assertTrue("the waiting dialog goes " + describe(dash), idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertEquals(label, button.getText().toString());
    }

    /** Z3, Z4: the RC groups from the overview; power, mode, fan, set point, RC lock and alarm details; a group's row opens its units. */
    @Test
    public void operateRcGroupsAndViewTheirUnits() {
        DashboardActivity dash = operationView(installer());
        assertTrue(describe(dash), idleUntil(() -> !"00".contentEquals(((TextView) view(dash, R.id.txt_view_total_zones_units)).getText()), 10000));
        rcGroup(101).add("asm", com.google.gson.JsonParser.parseString("{\"asmStatus\":true,\"asmMinTemp\":\"20.0\",\"asmMaxTemp\":\"24.0\"}"));
        assertTrue(idleUntil(() -> DataHolder.isOperationsEditPermissionGranted(new PreferenceUtil(dash)), 10000));
        click(dash, R.id.layout_totalzones_id_container);
        RCGroupListActivity list = follow(RCGroupListActivity.class);
        assertTrue(describe(list), idleUntil(() -> row(list, "Meeting room (1)") != null, 10000));
        assertFalse("no error count on a group without errors", row(list, "Lobby (2)").findViewById(R.id.txt_view_error_count).isShown());

        Switch power = row(list, "Meeting room (1)").findViewById(R.id.switch_view);
        assertTrue(describe(list), idleUntil(() -> ((Switch) row(list, "Meeting room (1)").findViewById(R.id.switch_view)).isEnabled(), 5000));
        boolean on = power.isChecked();
        power.setPressed(true);
        power.performClick();
        assertTrue("power " + on + describe(list), idleUntil(() -> onOff(1003) == (on ? 0 : 1), 10000));
        assertTrue("switch shows " + !on, idleUntil(() -> ((Switch) row(list, "Meeting room (1)").findViewById(R.id.switch_view)).isChecked() == !on, 5000));

        row(list, "Meeting room (1)").findViewById(R.id.img_view_cool).performClick();
        AppDriver.idle();
        Dialog mode = ShadowDialog.getLatestDialog();
        ((RadioGroup) mode.findViewById(R.id.radio_group)).check(R.id.radio_btn_cool);
        mode.findViewById(R.id.txt_view_change_mode).performClick();
        assertTrue("mode", idleUntil(() -> state(1003, "mode") == CommandValues.MODE_COOL, 10000));

        row(list, "Meeting room (1)").findViewById(R.id.img_view_fan).performClick();
        AppDriver.idle();
        Dialog fan = ShadowDialog.getLatestDialog();
        ((RadioGroup) fan.findViewById(R.id.radio_group)).check(R.id.radio_btn_high);
        fan.findViewById(R.id.txt_view_set_fan_speed).performClick();
        assertTrue("fan", idleUntil(() -> state(1003, "fanS") == CommandValues.FAN_SPEED_HIGH, 10000));

        row(list, "Meeting room (1)").findViewById(R.id.img_view_louver).performClick();
        AppDriver.idle();
        Dialog louver = ShadowDialog.getLatestDialog();
        ((RadioGroup) louver.findViewById(R.id.radio_group)).check(R.id.radio_btn_4);
        louver.findViewById(R.id.txt_view_set_louver).performClick();
        assertTrue("louver", idleUntil(() -> state(1003, "fanD") == CommandValues.FAN_DIRECTION_4, 10000));

        row(list, "Meeting room (1)").findViewById(R.id.txt_view_temperature).performClick();
        AppDriver.idle();
        Dialog temp = ShadowDialog.getLatestDialog();
        TextView value = temp.findViewById(R.id.txt_view_temperature);
        double before = Double.parseDouble(value.getText().toString());
        temp.findViewById(R.id.btn_temperature_plus).performClick();
        temp.findViewById(R.id.txt_view_set_save).performClick();
        assertTrue("set point", idleUntil(() -> stateD(1003, "ts") > before, 10000));

        row(list, "Meeting room (1)").findViewById(R.id.img_view_lock).performClick();
        AppDriver.idle();
        Dialog lock = ShadowDialog.getLatestDialog();
        lock.findViewById(R.id.imageView_lock_all).performClick();
        lock.findViewById(R.id.button_save).performClick();
        assertTrue("RC lock", idleUntil(() -> state(1003, "rmCt") != 0, 10000));

        row(list, "Meeting room (1)").findViewById(R.id.frameLayout_error).performClick();
        AppDriver.idle();
        Dialog alarms = ShadowDialog.getLatestDialog();
        RecyclerView errors = alarms.findViewById(R.id.recyclerView_error);
        lay(errors);
        errors.getChildAt(0).performClick();
        assertTrue("alarm details", idleUntil(() -> ShadowDialog.getLatestDialog() != alarms && ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.txt_view_title)).getText().toString().endsWith("A3"), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        alarms.dismiss();

        row(list, "Lobby (2)").findViewById(R.id.asm_layout).performClick(); // EcoGenius on for Lobby (seeded below): turned off
        AppDriver.idle();
        ecoGeniusSwitch(list).performClick();
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_plan).performClick();
        assertTrue("EcoGenius off", idleUntil(() -> !rcGroup(101).getAsJsonObject("asm").get("asmStatus").getAsBoolean(), 10000));
        row(list, "Meeting room (1)").findViewById(R.id.asm_layout).performClick(); // on, without a billing plan: the app asks for one
        AppDriver.idle();
        ecoGeniusSwitch(list).performClick();
        assertEquals(list.getString(R.string.turn_on_eco_genius), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        row(list, "Lobby (2)").performClick();
        IDUListActivity idus = follow(IDUListActivity.class);
        assertEquals("Lobby", idus.getIntent().getStringExtra("TAG_RC_GROUP_NAME"));
        assertTrue(describe(idus), idleUntil(() -> row(idus, "Lobby east") != null && row(idus, "Lobby west") != null, 5000));
    }

    /**
     * Z4: ticked RC groups (one in a sub-zone) stay ticked through a pull to refresh, and are operated together from the
     * list's menu: power, mode, fan and set point reach every unit of both groups, each group keeps its own units, and
     * Create schedule gets both groups.
     */
    @Test
    public void operateTickedRcGroupsFromTheMenu() {
        DashboardActivity dash = operationView(installer());
        assertTrue(describe(dash), idleUntil(() -> !"00".contentEquals(((TextView) view(dash, R.id.txt_view_total_zones_units)).getText()), 10000));
        click(dash, R.id.layout_totalzones_id_container);
        RCGroupListActivity list = follow(RCGroupListActivity.class);
        assertTrue(describe(list), idleUntil(() -> row(list, "Meeting room (1)") != null && row(list, "Lobby (2)") != null, 10000));
        assertEquals("no notification: the strip takes no height", 0, view(list, R.id.layout_strip_notification).getHeight());
        click(list, R.id.layout_menu);
        assertEquals(list.getString(R.string.select_rc_groups), toast());
        row(list, "Lobby (2)").findViewById(R.id.check_box).performClick(); // a row bound again forgets its tick: the last one ticked is bound last
        row(list, "Meeting room (1)").findViewById(R.id.check_box).performClick();
        assertEquals("02 " + list.getString(R.string.rc_group_selected), ((TextView) view(list, R.id.toolbar_title)).getText().toString());
        pullToRefresh(list); // Meeting room is in the sub-zone Meeting area
        assertTrue("the refresh comes back", idleUntil(() -> view(list, R.id.progress_bar).getVisibility() == View.GONE, 10000));
        assertTrue("both stay ticked after a refresh " + describe(list), ticked(list, "Lobby (2)") && ticked(list, "Meeting room (1)"));
        assertEquals("02 " + list.getString(R.string.rc_group_selected), ((TextView) view(list, R.id.toolbar_title)).getText().toString());

        Dialog power = fromRcGroupMenu(list, R.id.linear_layout_power, R.id.switch_view_power);
        assertFalse("mixed groups show off", ((Switch) power.findViewById(R.id.switch_view_power)).isChecked());
        power.findViewById(R.id.txt_view_save).performClick();
        assertTrue("power off", idleUntil(() -> onOff(1001) == 0 && onOff(1002) == 0 && onOff(1003) == 0, 10000));

        Dialog mode = fromRcGroupMenu(list, R.id.linear_layout_mode, R.id.radio_btn_cool);
        mode.findViewById(R.id.radio_btn_cool).performClick();
        mode.findViewById(R.id.txt_view_save).performClick();
        assertTrue("mode", idleUntil(() -> state(1001, "mode") == CommandValues.MODE_COOL && state(1002, "mode") == CommandValues.MODE_COOL
                && state(1003, "mode") == CommandValues.MODE_COOL, 10000));

        Dialog fan = fromRcGroupMenu(list, R.id.linear_layout_fan_speed, R.id.radio_btn_high);
        fan.findViewById(R.id.radio_btn_high).performClick();
        fan.findViewById(R.id.txt_view_save).performClick();
        assertTrue("fan", idleUntil(() -> state(1001, "fanS") == CommandValues.FAN_SPEED_HIGH && state(1002, "fanS") == CommandValues.FAN_SPEED_HIGH
                && state(1003, "fanS") == CommandValues.FAN_SPEED_HIGH, 10000));

        Dialog setPoint = fromRcGroupMenu(list, R.id.txtView_edit_set_point, R.id.txt_view_temperature_2);
        TextView cool = setPoint.findViewById(R.id.txt_view_temperature);
        TextView heat = setPoint.findViewById(R.id.txt_view_temperature_2);
        assertEquals("the units' auto limits (lsTaStatic, usTaStatic)", "19 30", cool.getText() + " " + heat.getText());
        setPoint.findViewById(R.id.btn_temperature_minus).performClick();
        setPoint.findViewById(R.id.btn_temperature_minus_2).performClick();
        assertEquals("one step a tap", "18 29", cool.getText() + " " + heat.getText());
        setPoint.findViewById(R.id.txt_view_save).performClick();
        assertTrue("set point", idleUntil(() -> List.of(1001, 1002, 1003).stream()
                .allMatch(u -> "18 29".equals(idu(u).get("lsTaStatic") + " " + idu(u).get("usTaStatic"))), 10000));
        assertTrue("the menu leaves each group its units " + describe(list), idleUntil(() -> row(list, "Lobby (2)") != null
                && "Indoor units (04)".contentEquals(((TextView) view(list, R.id.txt_view_header)).getText()), 5000));

        tapInRcGroupMenu(list, R.id.relative_layout_scheduling);
        assertEquals("Create schedule hands over both groups", 2, com.talveza.vcc.util.JCHApplication.getInstance().getSelectedRcGroupList().size());
        follow(com.talveza.vcc.view.schedule.CreateScheduleActivity.class);
    }

    /** Privilege gates: a role-11 user (no zoning create, no operations edit) cannot add zones nor start/stop the units. */
    @Test
    public void operationAndZoningPrivileges() {
        JsonObject roles = AppDriver.server().projectState("PRJ-1").getAsJsonObject("roles");
        roles.addProperty("2", 11); // the operator's role: the dashboard opens on the operation view (no switch link for roles 10 and 11)
        try {
            DashboardActivity dash = overview(AppDriver.signIn("operator@example.com", "Operator#2026"));
            int before = onOff(1001);
            view(dash, R.id.btn_stop_all).performClick();
            AppDriver.idle();
            assertEquals("You don't have privileges to operate this", toast());
            assertEquals(before, onOff(1001));

            click(dash, R.id.action_project_overview_page);
            assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.linear_layout_add_zoning) != null, 10000));
            click(dash, R.id.linear_layout_add_zoning);
            ZoningListActivity zoning = follow(ZoningListActivity.class);
            zoning.binding.viewpagerMain.setCurrentItem(1);
            assertTrue(describe(zoning), idleUntil(() -> row(zoning, "Ground floor") != null, 10000));
            assertFalse(view(zoning, R.id.btn_add_zone).isEnabled());
        } finally {
            roles.addProperty("2", 10);
        }
    }

    /** Command building (ConstantValues with CommandValues): one value per unit under the attribute, in the batch shape the gateway reads. */
    @Test
    public void commandBuilding() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        JsonObject stop = gson.toJsonTree(ConstantValues.generateCommand("1", "", CommandValues.START_STOP,
                new ArrayList<>(List.of("1001", "1002", "1001")), false, "s", "t", "d")).getAsJsonObject();
        assertEquals("1", stop.get("thingID").getAsString());
        assertFalse("no rc_id when empty", stop.has("rc_id"));
        assertEquals(com.google.gson.JsonParser.parseString("{\"1001\":0,\"1002\":0}"), stop.getAsJsonObject("command").getAsJsonArray("actions").get(0).getAsJsonObject()
                .getAsJsonArray("CMD").get(0).getAsJsonObject().getAsJsonObject("CMD_IDU").get("OnOf"));
        JsonObject fan = gson.toJsonTree(ConstantValues.generateCommandForFanSpeed("1", "101", CommandValues.FAN_SPEED,
                new ArrayList<>(List.of("1001", "1002")), new ArrayList<>(List.of(2, 32)), "s", "t", "d")).getAsJsonObject();
        assertEquals("101", fan.get("rc_id").getAsString());
        assertEquals(com.google.gson.JsonParser.parseString("{\"1001\":2,\"1002\":32}"), fan.getAsJsonObject("command").getAsJsonArray("actions").get(0).getAsJsonObject()
                .getAsJsonArray("CMD").get(0).getAsJsonObject().getAsJsonObject("CMD_IDU").get("FanS"));
    }

    // ---- helpers ----

    /** Signs in as the installer with no project visited yet: the app asks for one (first: Harbor Office), shows the installer view and gets its privileges. */
    private static DashboardActivity installer() {
        DashboardActivity signedIn = AppDriver.signIn("installer@example.com", "Installer#2026");
        if (!idleUntil(() -> picker() != null, 10000)) { // the dashboard takes only two project-list updates: if it missed the list, it is opened again
            signedIn = AppDriver.launch(DashboardActivity.class, signedIn.getIntent());
        }
        DashboardActivity dash = signedIn;
        assertTrue(describe(dash), idleUntil(() -> picker() != null, 10000));
        AppDriver.quiet(); // the privileges asked for before the pick are in, so none of them lands after the picked project's
        picker().performClick();
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.linear_project) != null, 10000));
        PreferenceUtil prefs = new PreferenceUtil(dash);
        idleUntil(() -> DataHolder.isOperationsEditPermissionGranted(prefs), 5000); // none for role 11
        return dash;
    }

    /** The switch link in the drawer (it works once the scoreboard is in) until the installer view shows. */
    private static DashboardActivity installerView(DashboardActivity dash) {
        for (int i = 0; i < 3 && dash.findViewById(R.id.linear_project) == null; i++) {
            AppDriver.fromMenu(dash, R.id.txt_switch_view);
            idleUntil(() -> dash.findViewById(R.id.linear_project) != null, 6000);
        }
        return dash;
    }

    /** The installer's switch link to the operation view (it works once the scoreboard is in), on its overview. */
    private static DashboardActivity operationView(DashboardActivity dash) {
        assertTrue(describe(dash), idleUntil(() -> text(dash.getWindow().getDecorView(), "Total projects") != null, 10000)); // the scoreboard is in
        AppDriver.idle();
        for (int i = 0; i < 3 && dash.findViewById(R.id.action_operation_page) == null; i++) {
            AppDriver.fromMenu(dash, R.id.txt_switch_view);
            idleUntil(() -> dash.findViewById(R.id.action_operation_page) != null, 6000);
        }
        return overview(dash);
    }

    private static DashboardActivity overview(DashboardActivity dash) {
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.action_operation_page) != null, 10000));
        for (int i = 0; i < 3 && !idleUntil(() -> dash.findViewById(R.id.btn_stop_all) != null, 4000); i++) { // to the operations tab from another
            click(dash, R.id.action_error_info_page);
            click(dash, R.id.action_operation_page);
        }
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.btn_stop_all) != null
                && ((TextView) dash.findViewById(R.id.btn_stop_all)).getText().length() > 0, 10000));
        return dash;
    }

    private static View picker() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.findViewById(R.id.txt_view_ok) : null;
    }

    /** From the installer view's project list, a project's menu → zoning; the app opens the expected screen first. */
    private static ZoningListActivity openZoning(String project, Class<? extends Activity> first) {
        DashboardActivity dash = installerView(installer());
        click(dash, R.id.linear_project);
        ProjectListActivity projects = follow(ProjectListActivity.class);
        assertTrue(describe(projects), idleUntil(() -> row(projects, project) != null, 10000));
        row(projects, project).findViewById(R.id.view_right).performClick();
        pick(R.id.action_zoning);
        Activity next = follow(first);
        if (next instanceof ZoningTutorialActivity) {
            click(next, R.id.txt_view_skip);
            next = follow(ZoningListActivity.class);
        }
        return (ZoningListActivity) next;
    }

    /** Taps "expand all" on the RC-group tab (the tree closes when it reloads) until the row shows. */
    private static void expandUntil(ZoningListActivity zoning, String unit) {
        for (int i = 0; i < 3 && !idleUntil(() -> row(zoning, unit) != null, 3000); i++) click(zoning, R.id.img_view_expand);
        assertTrue(describe(zoning), row(zoning, unit) != null);
    }

    /** Opens the RC group list's menu by its icon and taps the row; returns the dialog that shows this view. */
    private static Dialog fromRcGroupMenu(RCGroupListActivity list, int row, int inDialog) {
        tapInRcGroupMenu(list, row);
        AppDriver.inDialog(inDialog);
        AppDriver.idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the RC group list's menu by its icon and taps the row. */
    private static void tapInRcGroupMenu(RCGroupListActivity list, int row) {
        AppDriver.idle();
        AppDriver.idle(); // the menu takes one tap a second
        click(list, R.id.layout_menu);
        AppDriver.inDialog(row).performClick();
    }

    /**
     * A user's pull to refresh: the spinner shows, and once it settles the swipe layout calls its listener (mListener). The
     * spinner settles in a drawn animation, and Robolectric draws nothing: the listener is called here as the layout calls it.
     */
    private static void pullToRefresh(Activity a) {
        SwipeRefreshLayout swipe = view(a, R.id.swipe_refresh_layout);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertEquals("the list loads again", View.VISIBLE, view(a, R.id.progress_bar).getVisibility());
    }

    private static boolean ticked(Activity a, String row) {
        return ((CheckBox) row(a, row).findViewById(R.id.check_box)).isChecked();
    }

    private static View ecoGeniusSwitch(RCGroupListActivity list) {
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) list.getSupportFragmentManager().findFragmentByTag("ecoGeniusDialogFragment");
        assertNotNull(describe(list), f);
        return f.getDialog().findViewById(R.id.asm_switch);
    }

    private static void save(Dialog d, String name) {
        ((EditText) d.findViewById(R.id.ed_txt_title)).setText(name);
        d.findViewById(R.id.txt_view_save).performClick();
        AppDriver.idle();
    }

    /** Long-presses the zone row with this name and picks the item of its menu. */
    private static void zoneMenu(Activity a, String zone, int item) {
        View busy = a.findViewById(R.id.progress_bar); // the list ignores its menu while a request runs
        assertTrue(idleUntil(() -> busy == null || busy.getVisibility() != View.VISIBLE, 10000));
        row(a, zone).findViewById(R.id.relative_main).performLongClick();
        pick(item);
    }

    /** Picks the item with this id from the popup menu on screen. */
    private static void pick(int item) {
        AppDriver.idle();
        ListView list = AppDriver.first(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == item) list.performItemClick(null, i, i);
        }
        AppDriver.idle();
    }


    private static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1920));
    }

    /** The list row (a RecyclerView child) on screen that shows this text, or null. */
    private static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    private static View row(View root, String text) {
        lay(root.getRootView());
        View t = text(root, text);
        while (t != null && !(t.getParent() instanceof RecyclerView)) t = t.getParent() instanceof View ? (View) t.getParent() : null;
        return t;
    }

    private static View text(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = text(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The zone of this project and name as the server now holds it, or null. */
    private static JsonObject zone(String pid, String name) {
        for (JsonElement z : AppDriver.server().planState("zones")) {
            JsonObject o = z.getAsJsonObject();
            if (pid.equals(o.get("projectID").getAsString()) && name.equals(o.get("zoneName").getAsString())) return o;
        }
        return null;
    }

    private static JsonObject idu(int iduId) {
        return unit(iduId).getAsJsonObject("states");
    }

    private static JsonObject unit(int iduId) {
        for (JsonElement t : AppDriver.server().thingState())
            for (JsonElement o : t.getAsJsonObject().getAsJsonArray("odus"))
                for (JsonElement g : o.getAsJsonObject().getAsJsonArray("rcGroups"))
                    for (JsonElement i : g.getAsJsonObject().getAsJsonArray("idus"))
                        if (i.getAsJsonObject().get("idu_id").getAsInt() == iduId) return i.getAsJsonObject();
        throw new AssertionError("no unit " + iduId);
    }

    private static int state(int iduId, String key) {
        return idu(iduId).get(key).getAsInt();
    }

    private static double stateD(int iduId, String key) {
        return idu(iduId).get(key).getAsDouble();
    }

    private static int onOff(int iduId) {
        return state(iduId, "onOff");
    }

    /** Z3: the zone tree of the RC group list, left before its zones came and opened again, shows them and ends its spinner. */
    @Test
    public void zoneTreeLeftWhileLoading() {
        DashboardActivity dash = operationView(installer());
        click(dash, R.id.layout_totalzones_id_container);
        RCGroupListActivity list = follow(RCGroupListActivity.class);
        assertTrue(describe(list), idleUntil(() -> row(list, "Lobby (2)") != null && view(list, R.id.progress_bar).getVisibility() == View.GONE, 10000));
        click(list, R.id.txt_view_zone);
        // the user leaves the tree (home key) before its zones come, and comes back to it
        ActivityController<TreeViewZoningActivity> tree = Robolectric.buildActivity(TreeViewZoningActivity.class, AppDriver.nextStarted(5000)).create().start().resume().pause().stop();
        idleUntil(() -> false, 1500);
        tree.restart().resume().visible();
        assertTrue(describe(tree.get()), idleUntil(() -> view(tree.get(), R.id.progress_bar).getVisibility() == View.GONE
                && row(tree.get(), "Lobby(2)") != null, 10000));
    }

    /** Z3: the RC group list, left by its back arrow, takes no more of the app's events. */
    @Test
    public void rcGroupListLeftTakesNoEvents() {
        DashboardActivity dash = operationView(installer());
        click(dash, R.id.layout_totalzones_id_container);
        ActivityController<RCGroupListActivity> list = Robolectric.buildActivity(RCGroupListActivity.class, AppDriver.nextStarted(5000)).setup();
        assertTrue(describe(list.get()), idleUntil(() -> row(list.get(), "Lobby (2)") != null, 10000));
        click(list.get(), R.id.toolbar_back);
        list.pause().stop().destroy();
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(list.get()));
    }

    /** Z1: a unit that reports no on/off yet is listed as stopped on the RC-group tab. */
    @Test
    public void unitWithoutOnOffListedAsStopped() {
        DashboardActivity dash = installerView(installer());
        click(dash, R.id.linear_project);
        ProjectListActivity projects = follow(ProjectListActivity.class);
        assertTrue(describe(projects), idleUntil(() -> row(projects, "Harbor Office") != null, 10000));
        unit(1001).getAsJsonObject("states").remove("onOff");
        row(projects, "Harbor Office").findViewById(R.id.view_right).performClick();
        pick(R.id.action_zoning);
        ZoningListActivity zoning = follow(ZoningListActivity.class);
        expandUntil(zoning, "Lobby east");
        assertEquals(zoning.getString(R.string.stopped_status), ((TextView) row(zoning, "Lobby east").findViewById(R.id.txt_view_status)).getText().toString());
    }

    /** Z1: the zoning screen, left (home key) before its RC groups and zones came and opened again, shows them. */
    @Test
    public void zoningLeftWhileLoading() {
        DashboardActivity dash = installerView(installer());
        click(dash, R.id.linear_project);
        ProjectListActivity projects = follow(ProjectListActivity.class);
        assertTrue(describe(projects), idleUntil(() -> row(projects, "Harbor Office") != null, 10000));
        row(projects, "Harbor Office").findViewById(R.id.view_right).performClick();
        pick(R.id.action_zoning);
        ActivityController<ZoningListActivity> c = Robolectric.buildActivity(ZoningListActivity.class, AppDriver.nextStarted(5000));
        synchronized (AppDriver.server()) { // the stand-in answers once the screen is left
            c.create().start().resume().visible();
            lay(c.get().getWindow().getDecorView()); // its pages are made and ask for their lists
            c.pause().stop();
        }
        idleUntil(() -> false, 1500);
        c.restart().resume();
        ZoningListActivity zoning = c.get();
        expandUntil(zoning, "Lobby east");
        zoning.binding.viewpagerMain.setCurrentItem(1);
        assertTrue(describe(zoning), idleUntil(() -> row(zoning, "Ground floor") != null, 10000));
    }

    /** Z2: a gateway of the project that went offline is named on the operation overview. */
    @Test
    public void offlineGatewayNamedOnTheOverview() {
        for (com.google.gson.JsonElement t : AppDriver.server().thingState()) { // the roof gateway is offline, unannounced
            if ("GW-0001".equals(t.getAsJsonObject().get("vendorThingID").getAsString())) t.getAsJsonObject().addProperty("online", false);
        }
        DashboardActivity dash = overview(AppDriver.signIn("operator@example.com", "Operator#2026"));
        String offline = dash.getString(R.string.gateway_one_is_offline, "Roof gateway");
        assertTrue(describe(dash), idleUntil(() -> describe(dash).contains(offline), 10000));
    }
}
