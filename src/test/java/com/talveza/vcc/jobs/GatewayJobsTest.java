package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.talveza.vcc.AddGatewayActivity;
import com.talveza.vcc.AddGatewayInExistingProjectActivity;
import com.talveza.vcc.AddLinkedGatewayActivity;
import com.talveza.vcc.EditGatewayActivity;
import com.talveza.vcc.GatewayAllListActivity;
import com.talveza.vcc.GatewayDetailsActivity;
import com.talveza.vcc.GatewayListActivity;
import com.talveza.vcc.GatewayListInProjectActivity;
import com.talveza.vcc.ProjectListActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.fragments.AssignedGatewayListFragment;
import com.talveza.vcc.fragments.FreeGatewayListFragment;
import com.talveza.vcc.fragments.InstallerDashboardMainFragment;
import com.talveza.vcc.model.addgateway.AddGatewayInfo;
import com.talveza.vcc.project_overview.ActivityProjectOverview;
import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity;
import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity;
import com.talveza.vcc.testing.AppDriver;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.SelectedProjectData;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Gateway jobs run as an installer does them from the dashboard, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GatewayJobsTest {

    private DashboardActivity dash;
    /** The screens opened from the dashboard, the top one first; those below wait for its result. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    /** From the seed (a retry too; jobs here change gateways and the chosen project), without a waiting dialog held from an earlier test. */
    @Before
    public void signIn() throws IOException {
        AppDriver.server().reset();
        AppUtilsKt.dismissWaitingDialog();
        SelectedProjectData.INSTANCE.clearDetails();
        dash = AppDriver.signIn("installer@example.com", "Installer#2026");
        // the dashboard takes two project-list updates: if both came before the list, it is opened again, as a user would
        if (!idleUntil(GatewayJobsTest::listTaken, 10000)) dash = AppDriver.launch(DashboardActivity.class, dash.getIntent());
        assertTrue(describe(dash), idleUntil(GatewayJobsTest::listTaken, 10000));
        Dialog pick = showing(R.id.radio_grp);
        if (pick != null) { // "Choose a project": the first
            ((RadioGroup) pick.findViewById(R.id.radio_grp)).getChildAt(0).performClick();
            tap(R.id.txt_view_ok);
        }
        // the app opens the installer home, or the operation view of the project (then the switch link leads home)
        assertTrue(describe(dash), idleUntil(() -> home() || describe(dash).matches("(?s).*(Harbor Office|Lakeside School).*"), 10000));
        if (!home()) {
            fromMenu(dash, R.id.txt_switch_view);
            assertTrue(describe(dash), idleUntil(this::home, 10000));
        }
    }

    private boolean home() {
        return dash.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof InstallerDashboardMainFragment;
    }

    /** The app has the project list: it asks for a project or has taken one (the visited or default). */
    private static boolean listTaken() {
        return showing(R.id.radio_grp) != null || SelectedProjectData.INSTANCE.getProjectId() != null;
    }

    /** Follows the screen the app starts next; the one below stays, stopped, for its result. */
    private <T extends Activity> T go(Class<T> cls) {
        Intent next = started(cls);
        if (!screens.isEmpty()) screens.peek().pause().stop();
        ActivityController<T> c = Robolectric.buildActivity(cls, next).setup();
        screens.push(c);
        idle();
        return c.get();
    }

    /** The next screen the app starts of this class (other starts are passed over). */
    private static Intent started(Class<? extends Activity> cls) {
        Intent[] next = new Intent[1];
        assertTrue("not started: " + cls.getSimpleName() + "; " + toast(), idleUntil(() -> (next[0] = nextStarted(0)) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(cls.getName()), 15000));
        return next[0];
    }

    /** The top screen has finished: the one below comes back and gets its result, as on a device. */
    private void back() {
        ActivityController<? extends Activity> top = screens.pop();
        Activity done = top.get();
        assertTrue(describe(done), idleUntil(done::isFinishing, 10000));
        top.pause().stop().destroy();
        ActivityController<? extends Activity> below = screens.peek();
        below.restart();
        shadowOf(below.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        below.resume();
        idle();
    }

    private static JsonObject thing(String vendorThingID) {
        for (JsonElement e : AppDriver.server().thingState()) {
            if (vendorThingID.equals(e.getAsJsonObject().get("vendorThingID").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    /** The latest dialog if it is on screen and holds this view, else null. */
    private static Dialog showing(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    /** Taps this view of the dialog on screen, once one that holds it shows. */
    private static void tap(int id) {
        assertTrue(idleUntil(() -> showing(id) != null, 10000));
        showing(id).findViewById(id).performClick();
        idle();
    }

    /** The message of the dialog on screen, or null. */
    private static String message() {
        Dialog d = showing(R.id.txt_view_msg);
        return d == null ? null : text(d.getWindow().getDecorView(), R.id.txt_view_msg);
    }

    private static void submitExpecting(Activity a, int button, String message) {
        ShadowToast.reset();
        click(a, button);
        assertTrue(describe(a) + toast(), idleUntil(() -> message.equals(toast()), 10000));
    }

    /** The gateways screen from the dashboard's tile, once both tabs have their counts. */
    private GatewayListActivity gateways(String free, String assigned) {
        click(dash, R.id.linear_gateway);
        GatewayListActivity list = go(GatewayListActivity.class);
        assertTrue(describe(list), idleUntil(() -> counts(list).equals(free + "/" + assigned), 10000));
        return list;
    }

    /** The counts the free and assigned tabs show, as "free/assigned". */
    private static String counts(GatewayListActivity list) {
        return (list.binding.tabs.getTabAt(0).getText() + "/" + list.binding.tabs.getTabAt(1).getText()).replaceAll("[^/]*\\((\\d+)\\)", "$1");
    }

    private static RecyclerView tab(GatewayListActivity list, Class<? extends Fragment> cls) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.requireView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** A gateway's details, opened from its row in a tab of the gateways screen. */
    private GatewayDetailsActivity details(GatewayListActivity list, Class<? extends Fragment> tab, int pos) {
        row(tab(list, tab), pos).itemView.performClick();
        GatewayDetailsActivity d = go(GatewayDetailsActivity.class);
        assertTrue(describe(d), idleUntil(() -> text(d, R.id.txt_view_gateway_id).startsWith("GW-"), 10000));
        return d;
    }

    /** The free and assigned tabs list the installer's gateways; the add screen lists them all. */
    @Test
    public void listFreeAndAssignedGateways() {
        GatewayListActivity list = gateways("01", "02");
        RecyclerView assigned = tab(list, AssignedGatewayListFragment.class);
        assertEquals(2, assigned.getAdapter().getItemCount());
        assertEquals("Roof gateway", text(row(assigned, 0).itemView, R.id.txt_view_display_name));
        assertEquals("Spare gateway", text(row(tab(list, FreeGatewayListFragment.class), 0).itemView, R.id.txt_view_display_name));
    }

    /** Onboarding by ID and licence from the add-gateway list; the licence is refused, and too many tries end the session. */
    @Test
    public void onboardGatewayRefusedThenForcedLogout() {
        click(dash, R.id.btn_add_gateway);
        GatewayAllListActivity all = go(GatewayAllListActivity.class);
        RecyclerView rv = view(all, R.id.recycler_view);
        assertTrue(describe(all), idleUntil(() -> rv.getAdapter().getItemCount() == 3, 10000));
        click(all, R.id.btn_add_gateway_by_id);
        AddGatewayActivity add = go(AddGatewayActivity.class);
        submitExpecting(add, R.id.btn_add, add.getString(R.string.provide_proper_info_to_add_gateway));
        type(add, R.id.ed_txt_thing_name, "Lobby gateway");
        type(add, R.id.ed_txt_thing_id, "GW-0009");
        type(add, R.id.ed_txt_thing_password, "LIC-0009");
        for (int i = 0; i < 3; i++) submitExpecting(add, R.id.btn_add, add.getString(R.string.invalid_gateway_or_license));
        assertEquals(3, AppDriver.server().thingState().size());

        submitExpecting(add, R.id.btn_add, add.getString(R.string.too_many_wrong_attempt));
        // the code's forced logout drops the session; with the credentials it keeps, it signs in anew and reopens the dashboard
        started(DashboardActivity.class);
        assertTrue(idleUntil(add::isFinishing, 10000));
    }

    /** Linked gateways of the same project (the screen a confirmed onboarding opens): checks, then the same refusal. */
    @Test
    public void addLinkedGatewaysRefused() {
        AddGatewayInfo first = new AddGatewayInfo();
        first.setProjectName("Harbor Office");
        first.setGatwayName("Lobby gateway");
        first.setGatewayId("GW-0009");
        first.setLicensNumber("LIC-0009");
        AddLinkedGatewayActivity linked = launch(AddLinkedGatewayActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddLinkedGatewayActivity.class)
                .putExtra(ConstantValues.numberOfThingsToBeOnBoarded, 1).putExtra("MyClass", first));
        submitExpecting(linked, R.id.btn_add, linked.getString(R.string.provide_proper_info_to_add_gateway));
        type(linked, R.id.ed_txt_thing_name, "Hall gateway");
        type(linked, R.id.ed_txt_thing_id, "gw-0009");
        type(linked, R.id.ed_txt_thing_password, "LIC-0010");
        submitExpecting(linked, R.id.btn_add, linked.getString(R.string.gateway_already_associate));
        type(linked, R.id.ed_txt_thing_id, "GW-0010");
        submitExpecting(linked, R.id.btn_add, linked.getString(R.string.invalid_gateway_or_license));
        assertFalse(view(linked, R.id.btn_next).isEnabled());
    }

    /** A gateway's details; renamed from its menu, the new name reads back there, on the server and in the list. */
    @Test
    public void detailsThenRename() {
        GatewayListActivity list = gateways("01", "02");
        GatewayDetailsActivity d = details(list, AssignedGatewayListFragment.class, 1);
        assertEquals("Basement gateway", text(d, R.id.txt_view_gateway_name));
        assertEquals("LIC-0002", text(d, R.id.txt_view_gateways_license_number));
        assertEquals("10.0.0.12", text(d, R.id.txt_view_gateways_ip_address));
        assertTrue(describe(d), idleUntil(() -> text(d, R.id.txt_view_time_zone).equals("(UTC-08:00) Los Angeles"), 10000)); // its project's

        shadowOf(d).clickMenuItem(R.id.action_edit_gateway);
        EditGatewayActivity edit = go(EditGatewayActivity.class);
        submitExpecting(edit, R.id.btn_add, edit.getString(R.string.you_have_no_update));
        type(edit, R.id.ed_txt_thing_name, " ");
        submitExpecting(edit, R.id.btn_add, edit.getString(R.string.provide_proper_info_to_add_gateway));
        type(edit, R.id.ed_txt_thing_name, "Cellar gateway");
        click(edit, R.id.btn_add);
        back();
        assertEquals("Cellar gateway", thing("GW-0002").get("thingDisplayName").getAsString());
        assertTrue(describe(d), idleUntil(() -> text(d, R.id.txt_view_gateway_name).equals("Cellar gateway"), 10000));
        click(d, R.id.toolbar_back);
        back();
        RecyclerView assigned = tab(list, AssignedGatewayListFragment.class);
        assertTrue(describe(list), idleUntil(() -> text(row(assigned, 1).itemView, R.id.txt_view_display_name).equals("Cellar gateway"), 10000));
    }

    /** Disconnect an assigned gateway from its project, then remove a free one; the tabs follow. */
    @Test
    public void disconnectThenRemoveGateway() {
        GatewayListActivity list = gateways("01", "02");
        GatewayDetailsActivity d = details(list, AssignedGatewayListFragment.class, 1);
        shadowOf(d).clickMenuItem(R.id.action_disconnect_project);
        assertEquals(View.VISIBLE, inDialog(R.id.txt_view_ok).getVisibility()); // offered: the project holds two gateways
        tap(R.id.txt_view_ok);
        back();
        assertTrue(thing("GW-0002").get("projectID").isJsonNull());
        assertTrue(describe(list), idleUntil(() -> counts(list).equals("02/01"), 10000));

        d = details(list, FreeGatewayListFragment.class, 0);
        String removed = text(d, R.id.txt_view_gateway_id);
        shadowOf(d).clickMenuItem(R.id.action_disconnect_project);
        tap(R.id.txt_view_ok);
        back();
        assertEquals(null, thing(removed));
        assertTrue(describe(list), idleUntil(() -> counts(list).equals("01/01"), 10000));
    }

    private static boolean running(RecyclerView rv) {
        return row(rv, 0).itemView.findViewById(R.id.layout_discovery_info).getVisibility() == View.VISIBLE;
    }

    /** Rediscover a gateway's units from its details; the free tab shows it running, then done, and stops polling. */
    @Test
    public void rediscoverUnits() {
        GatewayListActivity list = gateways("01", "02");
        GatewayDetailsActivity d = details(list, AssignedGatewayListFragment.class, 0);
        shadowOf(d).clickMenuItem(R.id.action_rediscover);
        tap(R.id.txt_view_rediscover);
        ShadowToast.reset();
        tap(R.id.txt_view_rediscover);
        assertTrue(idleUntil(() -> d.getString(R.string.rediscover_process_started).equals(toast()), 10000));
        back();
        assertTrue(thing("GW-0001").get("discoveryStatus").getAsBoolean());
        // asked again while it runs: the server's refusal reads "already in discovery"
        GatewayDetailsActivity again = details(list, AssignedGatewayListFragment.class, 0);
        shadowOf(again).clickMenuItem(R.id.action_rediscover);
        tap(R.id.txt_view_rediscover);
        tap(R.id.txt_view_rediscover);
        assertTrue(idleUntil(() -> again.getString(R.string.already_in_discovery).equals(toast()), 10000));
        back();
        RecyclerView free = tab(list, FreeGatewayListFragment.class);
        assertTrue(describe(list), idleUntil(() -> free.getAdapter().getItemCount() == 2 && running(free), 10000));

        // the list polls while a discovery runs: it sees the gateway finish
        AppDriver.server().discoveryDone("GW-0001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertTrue(describe(list), idleUntil(() -> !running(free), 10000));
        // and polls no more once none runs
        thing("GW-0001").addProperty("discoveryStatus", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(11000));
        assertFalse(idleUntil(() -> running(free), 3000));
    }

    /** Rediscover, tapped on a free gateway's details before they have loaded, names the gateway by its id and starts. */
    @Test
    public void rediscoverWhileDetailsLoad() {
        thing("GW-0003").addProperty("online", true);
        GatewayListActivity list = gateways("01", "02");
        row(tab(list, FreeGatewayListFragment.class), 0).itemView.performClick();
        Intent next = started(GatewayDetailsActivity.class);
        screens.peek().pause().stop();
        GatewayDetailsActivity d;
        synchronized (AppDriver.server()) { // the stand-in answers the details once rediscover is tapped
            ActivityController<GatewayDetailsActivity> c = Robolectric.buildActivity(GatewayDetailsActivity.class, next).setup();
            screens.push(c);
            d = c.get();
            shadowOf(d).clickMenuItem(R.id.action_rediscover);
            assertEquals(String.format(d.getString(R.string.label_gateway_name), "GW-0003"), text(inDialog(R.id.txt_view_gateway_name), R.id.txt_view_gateway_name));
            tap(R.id.txt_view_rediscover);
        }
        tap(R.id.txt_view_rediscover);
        assertTrue(idleUntil(() -> d.getString(R.string.rediscover_process_started).equals(toast()), 10000));
    }

    /** Replace an assigned gateway by a free one: pick, the offline warning, confirm; the server swaps them. */
    @Test
    public void replaceGateway() {
        thing("GW-0003").addProperty("online", true);
        GatewayDetailsActivity d = details(gateways("01", "02"), AssignedGatewayListFragment.class, 0);
        shadowOf(d).clickMenuItem(R.id.action_replace_gateway);
        GatewayListToReplaceActivity pick = go(GatewayListToReplaceActivity.class);
        RecyclerView rv = view(pick, R.id.recyclerview_gateway);
        assertTrue(describe(pick), idleUntil(() -> rv.getAdapter().getItemCount() == 1, 10000));
        row(rv, 0).itemView.findViewById(R.id.radio_button).performClick();
        click(pick, R.id.btn_next);
        GatewayReplaceDetailsActivity confirm = go(GatewayReplaceDetailsActivity.class);
        assertEquals("Spare gateway", text(confirm, R.id.txt_view_new_gateway_name));

        thing("GW-0003").addProperty("online", false);
        click(confirm, R.id.btn_next);
        String offline = confirm.getString(R.string.dialog_replace_gateway_offline_msg, "Spare gateway");
        assertTrue(idleUntil(() -> offline.equals(message()), 10000));
        tap(R.id.txt_view_ok);
        thing("GW-0003").addProperty("online", true);
        click(confirm, R.id.btn_next);
        tap(R.id.txt_view_cancel); // labelled "Confirm"
        String done = confirm.getString(R.string.dialog_replace_gateway_msg_2, "Spare gateway");
        assertTrue(idleUntil(() -> done.equals(message()), 10000));
        tap(R.id.txt_view_ok);
        back();
        back();
        assertTrue(idleUntil(d::isFinishing, 10000));
        assertEquals(null, thing("GW-0001"));
        assertEquals("PRJ-1", thing("GW-0003").get("projectID").getAsString());
    }

    /** A project's gateways from its overview; a free gateway assigned to it joins the list and the project. */
    @Test
    public void assignFreeGatewayToProject() {
        GatewayListInProjectActivity inProject = harborGateways();
        RecyclerView gws = view(inProject, R.id.recycler_view);
        assertEquals(2, gws.getAdapter().getItemCount());

        click(inProject, R.id.fab_assign_gateway);
        AddGatewayInExistingProjectActivity assign = go(AddGatewayInExistingProjectActivity.class);
        RecyclerView free = view(assign, R.id.recycler_view);
        assertTrue(describe(assign), idleUntil(() -> free.getAdapter().getItemCount() == 1, 10000));
        submitExpecting(assign, R.id.btn_assign, assign.getString(R.string.select_gateway_toast));
        row(free, 0).itemView.findViewById(R.id.check_box).performClick();
        submitExpecting(assign, R.id.btn_assign, assign.getString(R.string.gateway_assigned_successfully));
        back();
        assertEquals("PRJ-1", thing("GW-0003").get("projectID").getAsString());
        assertEquals(3, gws.getAdapter().getItemCount());
        assertEquals(inProject.getString(R.string.gateways) + " (03)", text(inProject, R.id.toolbar_title));
    }

    /** Add-gateway rules (QR mode from the gateways screen): camera refused, QR content read into ID and licence, codes without both markers, blank codes. */
    @Test
    public void addGatewayQrRules() {
        click(gateways("01", "02"), R.id.btn_add_gateway_by_qr_code);
        AddGatewayActivity add = go(AddGatewayActivity.class);
        add.onRequestPermissionsResult(1005, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(add.getString(R.string.you_have_to_accept_permission), toast());
        String[][] cases = {{"hello", add.getString(R.string.invalid_qr_code)}, {"   ", add.getString(R.string.scan_valid_qr)}};
        for (String[] c : cases) {
            add.barcodeResult(new BarcodeResult(new Result(c[0], null, null, BarcodeFormat.QR_CODE), null));
            assertEquals(c[1], toast());
        }
        add.barcodeResult(new BarcodeResult(new Result("VendorID:GW-0009License:LIC-0009", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals("GW-0009", text(add, R.id.ed_txt_thing_id));
        assertEquals("LIC-0009", text(add, R.id.ed_txt_thing_password));
    }

    /** The add-gateway list pulled to refresh twice, the second time before the first answer, shows each gateway once. */
    @Test
    public void addGatewayListRefreshedTwice() {
        click(dash, R.id.btn_add_gateway);
        GatewayAllListActivity all = go(GatewayAllListActivity.class);
        RecyclerView rv = view(all, R.id.recycler_view);
        assertTrue(describe(all), idleUntil(() -> rv.getAdapter().getItemCount() == 3, 10000));
        all.onRefresh(); // the swipe layout calls the screen's listener on each pull
        all.onRefresh();
        assertFalse(describe(all), idleUntil(() -> rv.getAdapter().getItemCount() != 3, 3000));
    }

    /** The assign screen left (home key) while the assignment runs: back on it, the gateway joins the project's list. */
    @Test
    public void assignGatewayWhileAway() {
        GatewayListInProjectActivity inProject = harborGateways();
        RecyclerView gws = view(inProject, R.id.recycler_view);
        click(inProject, R.id.fab_assign_gateway);
        AddGatewayInExistingProjectActivity assign = go(AddGatewayInExistingProjectActivity.class);
        RecyclerView free = view(assign, R.id.recycler_view);
        assertTrue(describe(assign), idleUntil(() -> free.getAdapter().getItemCount() == 1, 10000));
        row(free, 0).itemView.findViewById(R.id.check_box).performClick();
        view(assign, R.id.btn_assign).performClick();
        screens.peek().pause().stop();
        idleUntil(() -> false, 1500);
        screens.peek().restart().resume();
        back();
        assertEquals("PRJ-1", thing("GW-0003").get("projectID").getAsString());
        assertEquals(3, gws.getAdapter().getItemCount());
    }

    /** A gateway's rediscovery ended and is listed in the free tab; pulled to refresh, its retry, tapped while the list reloads, opens its units popup. */
    @Test
    public void retryRediscoveryWhileFreeListReloads() {
        AppDriver.server().discoveryDone("GW-0001");
        GatewayListActivity list = gateways("02", "02");
        FreeGatewayListFragment free = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) if (f instanceof FreeGatewayListFragment) free = (FreeGatewayListFragment) f;
        View retry = row(tab(list, FreeGatewayListFragment.class), 0).itemView.findViewById(R.id.action_rediscoveryFail);
        free.onRefresh(); // the pull: the list reloads from the server
        retry.performClick();
        assertTrue(showing(R.id.txt_view_idu_connect) != null);
        assertEquals(String.format(list.getString(R.string.idu_connected), "--"), text(showing(R.id.txt_view_idu_connect).getWindow().getDecorView(), R.id.txt_view_idu_connect));
    }

    /** The first project's (Harbor Office's) gateways, from its overview, reached through the project list's row menu. */
    private GatewayListInProjectActivity harborGateways() {
        click(dash, R.id.linear_project);
        ProjectListActivity projects = go(ProjectListActivity.class);
        RecyclerView rv = view(projects, R.id.recycler_view);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 2, 10000));
        row(rv, 0).itemView.findViewById(R.id.view_right).performClick();
        idle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        first(menu, ListView.class).performItemClick(null, 0, 0); // "Overview"
        ActivityProjectOverview overview = go(ActivityProjectOverview.class);
        assertTrue(describe(overview), idleUntil(() -> text(overview, R.id.txt_view_project_name).equals("Harbor Office"), 10000));
        click(overview, R.id.linear_gateway);
        GatewayListInProjectActivity inProject = go(GatewayListInProjectActivity.class);
        return inProject;
    }

}
