package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import com.talveza.cal.CalendarProperties;
import com.talveza.vcc.R;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.dashboard.OperationScreen;
import com.talveza.vcc.dashboard.operation_view.FragmentOperatorViewDashboard;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.energyconsumption.graph.ActivityEnergyConsumptionGraphView;
import com.talveza.vcc.error_mgmnt.DialogFragmentErrorDownloadCalPicker;
import com.talveza.vcc.error_mgmnt.ErrorScreenType;
import com.talveza.vcc.error_mgmnt.FragmentErrorHistoryAndListBaseContent;
import com.talveza.vcc.error_mgmnt.FragmentErrorList;
import com.talveza.vcc.error_mgmnt.UnitAffectedDetailActivity;
import com.talveza.vcc.odumgmnt.FragmentOduListing;
import com.talveza.vcc.odumgmnt.detail.ActivityOduDetail;
import com.talveza.vcc.runnighour.FragmentEnergyDataListing;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.DialogFragmentEnergyDataCustomCalPicker;
import com.talveza.vcc.runnighour.floorselection.ActivityRunningHrFloorSelection;
import com.talveza.vcc.runnighour.graph.ActivityRunningHrGraphView;
import com.talveza.vcc.testing.AppDriver;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.SelectedProjectData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Error, energy-data, running-hour and outdoor-unit jobs, from the operator's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ErrorEnergyOduJobsTest {

    /** Screens this test opened: closed after it, so that none of them acts in a later test. */
    private static final List<Activity> OPENED = new ArrayList<>();

    /** The seed again (a retry too); no project chosen nor waiting dialog held from an earlier test. */
    @Before
    public void freshStart() throws IOException {
        AppDriver.server().reset();
        SelectedProjectData.INSTANCE.clearDetails();
        AppUtilsKt.dismissWaitingDialog();
    }

    @After
    public void closeScreens() {
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            Activity a = OPENED.get(i);
            Lifecycle.State st = ((LifecycleOwner) a).getLifecycle().getCurrentState();
            if (st.isAtLeast(Lifecycle.State.RESUMED)) ins.callActivityOnPause(a);
            if (st.isAtLeast(Lifecycle.State.STARTED)) ins.callActivityOnStop(a);
            if (st.isAtLeast(Lifecycle.State.CREATED)) ins.callActivityOnDestroy(a);
        }
        OPENED.clear();
    }

    private static <T extends Activity> T opened(T a) {
        OPENED.add(a);
        return a;
    }

    /** Signs the operator in (role 10 in Harbor Office): the dashboard opens on the operation view. */
    private static DashboardActivity operator() {
        return operationView(opened(AppDriver.signIn("operator@example.com", "Operator#2026")));
    }

    /** Signs the installer in; Harbor Office, where the installer has role 8, was visited last, so the app opens its operation view. */
    private static DashboardActivity installer() {
        AppDriver.server().userState("installer@example.com").remove("defaultProject");
        AppDriver.server().userState("installer@example.com").addProperty("visitedProject", "PRJ-1");
        return operationView(opened(AppDriver.signIn("installer@example.com", "Installer#2026")));
    }

    /** Waits for the operation view of Harbor Office, once its first load is done. */
    private static DashboardActivity operationView(DashboardActivity signedIn) {
        // the dashboard takes two project-list updates: if both came before the list, it is opened again, as a user would
        DashboardActivity dash = idleUntil(() -> SelectedProjectData.INSTANCE.getProjectId() != null, 10000) ? signedIn
                : opened(AppDriver.launch(DashboardActivity.class, signedIn.getIntent()));
        assertTrue(describe(dash), idleUntil(() -> find(dash.getSupportFragmentManager(), FragmentOperatorViewDashboard.class) != null
                && dash.findViewById(R.id.bottom_navigation) != null && describe(dash).contains("PRJ-1")
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()), 15000));
        return dash;
    }

    /** Taps a bottom tab (again, if the app's first project load turned the view back to the overview). */
    private static void tab(DashboardActivity dash, int itemId) {
        BottomNavigationView nav = dash.findViewById(R.id.bottom_navigation);
        int[] steady = {0};
        assertTrue(describe(dash), idleUntil(() -> {
            if (nav.getSelectedItemId() == itemId) return ++steady[0] > 30;
            nav.setSelectedItemId(itemId);
            steady[0] = 0;
            return false;
        }, 15000));
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T in = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** Lays the list out on a full screen, scrolled to the row, and returns the row's holder. */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    /** The error page of this kind (list or history) and the texts of all its rows. */
    private static String errors(DashboardActivity dash, ErrorScreenType type) {
        FragmentErrorList page = errorPage(dash, type);
        if (page == null || page.getView() == null) return "";
        RecyclerView rv = page.getView().findViewById(R.id.recycler_view_err_hist_list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) sb.append(texts(row(rv, i).itemView));
        return sb.toString();
    }

    private static FragmentErrorList errorPage(DashboardActivity dash, ErrorScreenType type) {
        FragmentErrorHistoryAndListBaseContent base = find(dash.getSupportFragmentManager(), FragmentErrorHistoryAndListBaseContent.class);
        for (Fragment f : base == null ? new ArrayList<Fragment>() : base.getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentErrorList && ((FragmentErrorList) f).stuffErrorPageInfo.getErrorScreenType() == type) return (FragmentErrorList) f;
        }
        return null;
    }

    private static int notified(String titleEnd) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        int n = 0;
        for (Notification x : shadowOf(nm).getAllNotifications()) if (String.valueOf(x.extras.getCharSequence(Notification.EXTRA_TITLE)).endsWith(titleEnd)) n++;
        return n;
    }

    /** Taps the entry with this title in the popup menu on screen. */
    private static void pick(String title) {
        ListView list = AppDriver.first(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(title)) list.performItemClick(null, i, i);
        }
        AppDriver.idle();
    }

    private static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i).itemView;
            if (texts(v).contains(text)) return v;
        }
        throw new AssertionError("no row with " + text);
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static void dropStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** Current errors and the history (recovered ones too); an error's affected unit opens with its group and neighbours. */
    @Test
    public void currentErrorsHistoryAndTheUnitAffected() {
        DashboardActivity dash = operator();
        tab(dash, R.id.action_error_info_page);
        assertTrue(describe(dash), idleUntil(() -> errors(dash, ErrorScreenType.ERROR_LIST).contains("A3"), 10000));
        assertTrue(errors(dash, ErrorScreenType.ERROR_LIST), errors(dash, ErrorScreenType.ERROR_LIST).contains("15 Dec 2026  | 08:10:00")); // its time
        // the current list holds the active error only; the history holds the recovered one too
        assertFalse(errors(dash, ErrorScreenType.ERROR_LIST).contains("E5"));
        ((ViewPager) dash.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(describe(dash), idleUntil(() -> errors(dash, ErrorScreenType.ERROR_HISTORY).contains("E5")
                && errors(dash, ErrorScreenType.ERROR_HISTORY).contains("A3"), 10000));

        dropStarted();
        rowWith(errorPage(dash, ErrorScreenType.ERROR_HISTORY).getView().findViewById(R.id.recycler_view_err_hist_list), "A3")
                .findViewById(R.id.unit_affected_value).performClick();
        UnitAffectedDetailActivity unit = opened(follow(UnitAffectedDetailActivity.class));
        // the unit, its RC group and the group's other unit
        assertTrue(describe(unit), idleUntil(() -> describe(unit).contains("Meeting 1") && describe(unit).contains("Meeting room"), 10000));
    }

    /** The error menu's download for the last 7 days as CSV: the report holds that week's errors, is written, and notified. */
    @Test
    public void errorReportDownload() throws Exception {
        downloads();
        AppDriver.server().raiseError(1001, "U4");
        DashboardActivity dash = operator();
        tab(dash, R.id.action_error_info_page);
        assertTrue(describe(dash), idleUntil(() -> errors(dash, ErrorScreenType.ERROR_LIST).contains("A3")
                && dash.findViewById(R.id.action_menu_option).getVisibility() == View.VISIBLE, 10000));
        click(dash, R.id.action_menu_option);
        pick(dash.getString(R.string.download));
        DialogFragmentErrorDownloadCalPicker picker = find(dash.getSupportFragmentManager(), DialogFragmentErrorDownloadCalPicker.class);
        View v = picker.getView();
        // a custom range may start on the day of the project's first error (E5, recovered)
        CalendarProperties range = (CalendarProperties) ((kotlin.Lazy<?>) ReflectionHelpers.getField(v.findViewById(R.id.calendarView), "mCalendarProperties$delegate")).getValue();
        assertTrue(idleUntil(() -> LocalDate.of(2026, 12, 1).equals(LocalDate.ofInstant(range.getMinimumDate().toInstant(), ZoneId.systemDefault())), 10000));
        v.findViewById(R.id.radioButton_download_format_csv).performClick();
        v.findViewById(R.id.action_download).performClick();
        assertTrue(describe(dash), idleUntil(() -> notified(".csv Downloaded") > 0, 10000));
        String report = Media.last();
        assertTrue(report, report.contains("U4") && !report.contains("E5"));
    }

    /** After its disclaimer, the energy-data tab shows usage, outdoor temperatures, running hours and consumption; top trends for a custom range. */
    @Test
    public void energyDataAfterItsDisclaimer() {
        readToday();
        DashboardActivity dash = energy();
        RecyclerView cards = dash.findViewById(R.id.recycler_view_energy_data);
        String usage = texts(row(cards, 0).itemView), temps = texts(row(cards, 2).itemView);
        String hours = texts(row(cards, 4).itemView), kwh = texts(row(cards, 5).itemView);
        // today's usage (3.5 + 1.5 kWh), today's outdoor high (San Jose's), the top floors' hours and consumption
        assertTrue(usage, usage.contains("5.0"));
        assertTrue(temps, temps.contains("16.0°"));
        assertTrue(hours, hours.contains("Ground floor") && hours.contains("Basement"));
        assertTrue(kwh, kwh.contains("Ground floor") && kwh.contains("Basement"));

        row(cards, 3).itemView.findViewById(R.id.linearLast7Day).performClick();
        pick(dash.getString(R.string.label_custom));
        DialogFragmentEnergyDataCustomCalPicker range = find(dash.getSupportFragmentManager(), DialogFragmentEnergyDataCustomCalPicker.class);
        range.getView().findViewById(R.id.action_Apply).performClick();
        String custom = dash.getString(R.string.label_custom);
        assertTrue(texts(row(cards, 3).itemView), idleUntil(() -> texts(row(cards, 3).itemView).contains(custom), 10000));
    }

    /** The top trends' custom-range picker, turned with the screen, opens again from the project's creation day (10 Jan 2026). */
    @Test
    public void energyCustomRangePickerTurnedWithTheScreen() {
        DashboardActivity dash = energy();
        RecyclerView cards = dash.findViewById(R.id.recycler_view_energy_data);
        row(cards, 3).itemView.findViewById(R.id.linearLast7Day).performClick();
        pick(dash.getString(R.string.label_custom));
        dash.recreate();
        AppDriver.idle();
        DashboardActivity turned = opened((DashboardActivity) ((org.robolectric.android.controller.ActivityController<?>) ReflectionHelpers.getField(shadowOf(dash), "controller")).get());
        DialogFragmentEnergyDataCustomCalPicker range = find(turned.getSupportFragmentManager(), DialogFragmentEnergyDataCustomCalPicker.class);
        CalendarProperties props = (CalendarProperties) ((kotlin.Lazy<?>) ReflectionHelpers.getField(range.getView().findViewById(R.id.calendarView), "mCalendarProperties$delegate")).getValue();
        assertEquals(LocalDate.of(2026, 1, 10), LocalDate.ofInstant(props.getMinimumDate().toInstant(), ZoneId.systemDefault()));
    }

    /** The running-hours graph opens from its card with the top floors; the floor choice and the download of the week's hours. */
    @Test
    public void runningHoursGraphAndDownload() throws Exception {
        downloads();
        readToday();
        DashboardActivity dash = energy();
        RecyclerView cards = dash.findViewById(R.id.recycler_view_energy_data);
        row(cards, 4).itemView.findViewById(R.id.txt_view_graph_view).performClick();
        ActivityRunningHrGraphView graph = opened(follow(ActivityRunningHrGraphView.class));
        assertTrue(describe(graph), idleUntil(() -> describe(graph).contains("2 zones selected"), 10000));

        click(graph, R.id.text_view_zone_select);
        Intent choose = shadowOf(graph).getNextStartedActivityForResult().intent;
        ActivityRunningHrFloorSelection floors = opened(Robolectric.buildActivity(ActivityRunningHrFloorSelection.class, choose).setup().get());
        assertTrue(describe(floors), idleUntil(() -> describe(floors).contains("Ground floor"), 10000));
        // Basement is unselected: the graph keeps the ground floor
        rowWith(AppDriver.first(floors.getWindow().getDecorView(), RecyclerView.class), "Basement").findViewById(R.id.node_label_layout).performClick();
        assertTrue(describe(floors), idleUntil(() -> describe(floors).contains("1 zone selected"), 10000));
        click(floors, R.id.txt_view_save);
        shadowOf(graph).receiveResult(choose, shadowOf(floors).getResultCode(), shadowOf(floors).getResultIntent());
        assertTrue(describe(graph), idleUntil(() -> describe(graph).contains("1 zone selected"), 10000));

        TabLayout periods = graph.findViewById(R.id.tab_layout);
        periods.getTabAt(1).select(); // month
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH));
        assertTrue(describe(graph), idleUntil(() -> describe(graph).contains("label_selected_range \"" + month + "\""), 10000));
        periods.getTabAt(0).select(); // week
        AppDriver.idle();
        assertTrue(shadowOf(graph).clickMenuItem(R.id.action_download_xls));
        assertTrue(describe(graph), idleUntil(() -> notified("running-hours.xls Downloaded") > 0, 10000));
        String file = Media.last();
        // the ground floor's hours only (Lobby 2.5 h today)
        assertTrue(file, file.startsWith("Date,Running hours") && file.contains(LocalDate.now() + ",2.5"));

        click(graph, R.id.text_view_zone_select); // every floor unselected: the graph shows none
        Intent again = shadowOf(graph).getNextStartedActivityForResult().intent;
        ActivityRunningHrFloorSelection none = opened(Robolectric.buildActivity(ActivityRunningHrFloorSelection.class, again).setup().get());
        assertTrue(describe(none), idleUntil(() -> describe(none).contains("1 zone selected"), 10000));
        rowWith(AppDriver.first(none.getWindow().getDecorView(), RecyclerView.class), "Ground floor").findViewById(R.id.node_label_layout).performClick();
        click(none, R.id.txt_view_save);
        shadowOf(graph).receiveResult(again, shadowOf(none).getResultCode(), shadowOf(none).getResultIntent());
        assertTrue(describe(graph), idleUntil(() -> describe(graph).contains(graph.getString(R.string.label_select_zone_rc_grp)), 10000));
    }

    /** The graph's floors lie on one level; a sub-zone of another level is refused in the floor choice. */
    @Test
    public void floorChoiceKeepsTheLevelOfTheGraphsFloors() {
        readToday();
        DashboardActivity dash = energy();
        RecyclerView cards = dash.findViewById(R.id.recycler_view_energy_data);
        row(cards, 4).itemView.findViewById(R.id.txt_view_graph_view).performClick();
        ActivityRunningHrGraphView graph = opened(follow(ActivityRunningHrGraphView.class));
        assertTrue(describe(graph), idleUntil(() -> describe(graph).contains("2 zones selected"), 10000));
        click(graph, R.id.text_view_zone_select);
        Intent choose = shadowOf(graph).getNextStartedActivityForResult().intent;
        ActivityRunningHrFloorSelection floors = opened(Robolectric.buildActivity(ActivityRunningHrFloorSelection.class, choose).setup().get());
        assertTrue(describe(floors), idleUntil(() -> describe(floors).contains("Meeting area"), 10000));
        // Meeting area lies under the ground floor, one level below the graph's two floors
        rowWith(AppDriver.first(floors.getWindow().getDecorView(), RecyclerView.class), "Meeting area").findViewById(R.id.node_label_layout).performClick();
        AppDriver.idle();
        assertTrue(describe(floors), describe(floors).contains("2 zones selected"));
    }

    /** The energy-consumption graph opens from its card and downloads the week's consumption. */
    @Test
    public void energyConsumptionGraphAndDownload() throws Exception {
        downloads();
        readToday();
        DashboardActivity dash = energy();
        RecyclerView cards = dash.findViewById(R.id.recycler_view_energy_data);
        row(cards, 5).itemView.findViewById(R.id.txt_view_graph_view).performClick();
        ActivityEnergyConsumptionGraphView graph = opened(follow(ActivityEnergyConsumptionGraphView.class));
        assertTrue(describe(graph), idleUntil(() -> describe(graph).contains("2 zones selected"), 10000));
        assertTrue(shadowOf(graph).clickMenuItem(R.id.action_download_xls));
        assertTrue(describe(graph), idleUntil(() -> notified("energy.xls Downloaded") > 0, 10000));
        String file = Media.last();
        // today's readings of the top floors: Ground floor 3.5 kWh, Basement 1.5 kWh
        assertTrue(file, file.startsWith("Date,Energy (kWh)") && file.contains(LocalDate.now() + ",5.0"));
    }

    /** Lakeside School has no zones: its energy-data tab says so instead of showing the no-data text. */
    @Test
    public void energyDataOfAProjectWithoutZones() {
        AppDriver.server().userState("installer@example.com").remove("defaultProject");
        AppDriver.server().userState("installer@example.com").addProperty("visitedProject", "PRJ-2");
        DashboardActivity dash = opened(AppDriver.signIn("installer@example.com", "Installer#2026"));
        assertTrue(describe(dash), idleUntil(() -> "PRJ-2".equals(SelectedProjectData.INSTANCE.getProjectId())
                && dash.findViewById(R.id.bottom_navigation) != null, 15000));
        tab(dash, R.id.action_energy_data_page);
        if (dash.findViewById(R.id.disclaimer_layout).getVisibility() == View.VISIBLE) click(dash, R.id.txt_view_accept);
        String noZones = dash.getString(R.string.msg_err_no_zones);
        assertTrue(describe(dash), idleUntil(() -> {
            FragmentEnergyDataListing f = find(dash.getSupportFragmentManager(), FragmentEnergyDataListing.class);
            View err = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.err_layout);
            return err != null && err.getVisibility() == View.VISIBLE && texts(err).equals(noZones + "\n");
        }, 10000));
    }

    /** Today's readings of two RC groups (Lobby on the ground floor, Office A in the basement), as their gateways report them. */
    private static void readToday() {
        AppDriver.server().reading(101, LocalDate.now().toString(), 3.5, 2.5);
        AppDriver.server().reading(103, LocalDate.now().toString(), 1.5, 1.0);
    }

    /** Outdoor units and the download privilege gate: the operator sees the outdoor units and their indoor units, without the CSV download. */
    @Test
    public void outdoorUnitsAndTheirIndoorUnits() {
        ActivityOduDetail detail = oduDetail(operator());
        assertFalse(menu(detail).findItem(R.id.action_download_csv).isVisible());
    }

    /** The installer, in the operation view, downloads an outdoor unit's indoor-unit CSV. */
    @Test
    public void installerDownloadsTheIndoorUnitsCsv() throws Exception {
        downloads();
        DashboardActivity dash = installer();
        ActivityOduDetail detail = oduDetail(dash);
        assertTrue(menu(detail).findItem(R.id.action_download_csv).isVisible());
        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_download_csv));
        assertTrue(idleUntil(() -> notified(".csv Downloaded") > 0, 10000));
        String csv = Media.last();
        assertTrue(csv, csv.contains("Lobby east") && csv.contains("Meeting 1") && !csv.contains("Office A1"));
    }

    /** The screen's toolbar menu, as the app fills it. */
    private static Menu menu(Activity a) {
        AppDriver.idle();
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
    }

    /** Opens the energy-data tab and accepts its disclaimer. */
    private static DashboardActivity energy() {
        DashboardActivity dash = operator();
        tab(dash, R.id.action_energy_data_page);
        View disclaimer = dash.findViewById(R.id.disclaimer_layout);
        if (new PreferenceUtil(dash).isFirstTimeInEnergyData()) {
            assertEquals(describe(dash), View.VISIBLE, disclaimer.getVisibility());
            assertTrue(describe(dash).contains(dash.getString(R.string.energy_data_disclaimer_heading)));
            click(dash, R.id.txt_view_accept);
            assertFalse(new PreferenceUtil(dash).isFirstTimeInEnergyData());
        }
        assertEquals(View.GONE, disclaimer.getVisibility());
        assertTrue(describe(dash), idleUntil(() -> find(dash.getSupportFragmentManager(), FragmentEnergyDataListing.class) != null
                && describe(dash).contains("kWh"), 10000));
        return dash;
    }

    /** From the operation view: the outdoor-unit screen of the dropdown, its first unit opened, showing its indoor units. */
    private static ActivityOduDetail oduDetail(DashboardActivity dash) {
        tab(dash, R.id.action_operation_page);
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.btn_menu) != null, 10000));
        click(dash, R.id.btn_menu);
        ViewGroup options = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        options.findViewById(OperationScreen.ODU_MGMNT.ordinal()).performClick();
        FragmentOduListing[] f = new FragmentOduListing[1];
        assertTrue(describe(dash), idleUntil(() -> (f[0] = find(dash.getSupportFragmentManager(), FragmentOduListing.class)) != null
                && f[0].getView() != null && ((RecyclerView) f[0].getView().findViewById(R.id.recycler_view_odu)).getAdapter() != null
                && ((RecyclerView) f[0].getView().findViewById(R.id.recycler_view_odu)).getAdapter().getItemCount() == 2, 10000));
        String odu1 = texts(row(f[0].getView().findViewById(R.id.recycler_view_odu), 0).itemView);
        assertTrue(odu1, odu1.contains("\n12\n") && odu1.contains("10 HP")); // its micom version and capacity
        dropStarted();
        row(f[0].getView().findViewById(R.id.recycler_view_odu), 0).itemView.performClick();

        ActivityOduDetail detail = opened(follow(ActivityOduDetail.class));
        Spinner idus = detail.findViewById(R.id.spinner_idu_list);
        // ODU 1 of the seed serves Lobby east and west (Ground floor) and Meeting 1 (Meeting area).
        assertTrue(describe(detail), idleUntil(() -> idus.getAdapter() != null && idus.getAdapter().getCount() == 3
                && describe(detail).contains("GROUND FLOOR - 00-01") && describe(detail).contains("Lobby east"), 10000));
        idus.setSelection(2);
        assertTrue(describe(detail), idleUntil(() -> describe(detail).contains("MEETING AREA - 00-03") && describe(detail).contains("Meeting 1"), 10000));
        return detail;
    }

    /** The media store the downloads are written to. */
    private static void downloads() {
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /** The device's media store as the downloads use it: each inserted entry is a temporary file. */
    public static class Media extends ContentProvider {
        private static final List<File> FILES = new ArrayList<>();

        static String last() throws IOException {
            return new String(Files.readAllBytes(FILES.get(FILES.size() - 1).toPath()), StandardCharsets.UTF_8);
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            try {
                FILES.add(File.createTempFile("download", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return ContentUris.withAppendedId(uri, FILES.size() - 1);
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(FILES.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
