/*
 * Drives the app under Robolectric through the AppDriver server to check the peak-rate billing
 * plan and the RC group asm switch. Before each test, seed() empties the server's "rates" plan
 * state and the selected project, so a test has a plan only if it adds one itself. The plan tests
 * go projectOverview, then peakRates, then range and allDaysAndHours, then set. They check either
 * the JSON the server holds after saving or the validation toasts. The lay helpers force a
 * full-size measure and layout so RecyclerViews bind their rows before list, row and find read
 * them.
 */
package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.talveza.cal.RecyclerAdapterCalendarDay;
import com.talveza.vcc.R;
import com.talveza.vcc.RCGroupListActivity;
import com.talveza.vcc.addeditproject.LocationSearchActivity;
import com.talveza.vcc.asm_intro.AsmCurrencyBillingActivity;
import com.talveza.vcc.asm_intro.AsmSummeryListActivity;
import com.talveza.vcc.asm_intro.DialogFragmentASMCalPicker;
import com.talveza.vcc.asm_intro.PeakRatesSetsActivity;
import com.talveza.vcc.asm_intro.SetAsmPlanActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.SelectedProjectData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A new energy-billing plan (currency, peak-rate sets, summary, save), EcoGenius on, and the peak-rate rules. */
@RunWith(RobolectricTestRunner.class)
public class EnergyBillingPlanJobsTest {

    /**
     * Calls server() once before any test in the class and ignores its return value, so only what
     * the call itself sets up matters here.
     */
    @BeforeClass
    public static void standIn() {
        server();
    }

    @Before
    public void seed() throws Exception {
        // Runs before every test, so no plan, selected project or waiting dialog from an earlier
        // test reaches the next one; the asm tests add their plan after this.
        server().reset();
        server().planState("rates").asList().clear(); // no billing plan for any project
        SelectedProjectData.INSTANCE.clearDetails(); // as in a fresh process
        AppUtilsKt.dismissWaitingDialog();
    }

    @Test
    public void newPeakRatePlanSavedAndReadBack() {
        DashboardActivity dash = projectOverview();
        PeakRatesSetsActivity rates = peakRates(dash);
        // Index -1 picks the last enabled day, so the range runs from the first tappable calendar
        // day to the last.
        range(rates, 0, -1); // the whole year the plan may cover
        allDaysAndHours(rates);
        set(rates, "Peak", "0.12");
        // Exactly one row means the set passed every validation; a rejected set adds no row.
        assertEquals(1, list(rates, R.id.rvPeakRatesSets).getAdapter().getItemCount());
        click(rates, R.id.btn_next);
        AsmSummeryListActivity summary = followTo(AsmSummeryListActivity.class);
        assertTrue(describe(lay(summary)).contains("Peak"));
        click(summary, R.id.btn_save);
        // Waits until the summary closes and the server holds one plan; describe(summary) becomes
        // the failure message.
        assertTrue(describe(summary), idleUntil(() -> summary.isFinishing() && server().planState("rates").size() == 1, 10000));
        assertTrue(toasted(summary.getString(R.string.save_asm_rates_api_message)));

        JsonObject held = server().planState("rates").get(0).getAsJsonObject();
        assertEquals("PRJ-1", held.get("projectId").getAsString());
        assertEquals("peak_rate", held.get("billingType").getAsString());
        // EUR rather than the proposed USD, because peakRates picks the euro in the currency
        // search.
        assertEquals("EUR", held.get("currencyType").getAsString());
        JsonObject set = held.getAsJsonArray("billingSets").get(0).getAsJsonObject();
        assertEquals("Peak", set.get("setName").getAsString());
        assertEquals(0.12, set.get("rate").getAsDouble(), 1e-9);
        // Seven days because allDaysAndHours tapped every cell of the day grid; likewise every
        // hour slot gives the 00:00 to 23:59 span checked next.
        assertEquals(7, set.getAsJsonArray("days").size());
        assertEquals("00:00 23:59", set.get("startTime").getAsString() + " " + set.get("endTime").getAsString());

        click(dash, R.id.set_plan_layout); // the plan reads back: the app goes straight to its summary
        followTo(SetAsmPlanActivity.class);
        AsmSummeryListActivity again = followTo(AsmSummeryListActivity.class);
        // Polled rather than checked once, because the saved plan has to load again before the
        // summary shows it.
        assertTrue(describe(again), idleUntil(() -> describe(lay(again)).contains("Peak") && describe(again).contains("EUR"), 10000));
    }

    @Test
    public void peakRateRules() {
        PeakRatesSetsActivity rates = peakRates(projectOverview());
        TextView dates = view(rates, R.id.ed_txt_view_calander);
        // Indexes 0 to 10 take 11 enabled days, which the app refuses; the dates field must stay
        // empty after the refusal.
        range(rates, 0, 10); // 11 days
        assertEquals(rates.getString(R.string.minimum_days_validation_msg), toast());
        assertEquals("", dates.getText().toString());

        // 0 to 39 covers 40 days and is accepted, so the field gets text.
        range(rates, 0, 39);
        assertTrue(dates.getText().length() > 0);
        allDaysAndHours(rates);
        set(rates, "Base", "");
        // The rate checks run in this order: empty, then zero, then too large. Each refused set
        // leaves the list empty until "0.2" is saved.
        assertEquals(rates.getString(R.string.rate_cannot_be_empty), toast());
        set(rates, "Base", "0.00");
        assertEquals(rates.getString(R.string.rate_not_be_zero_validation_msg), toast());
        set(rates, "Base", "1234567"); // more than six whole digits
        assertEquals(rates.getString(R.string.maximum_rate_validation_msg), toast());
        set(rates, "Base", "0.2");
        assertEquals(1, list(rates, R.id.rvPeakRatesSets).getAdapter().getItemCount());

        // The first set covers indexes 0 to 39, so a range starting at 20 overlaps it and is
        // refused, clearing the field again.
        range(rates, 20, 80); // begins inside the first set's dates
        assertEquals(rates.getString(R.string.date_overlapping_validation_msg), toast());
        assertEquals("", dates.getText().toString());
    }

    @Test
    public void ecoGeniusOnOnceTheProjectHasAPlan() {
        // The plan is added before sign-in, so the app sees a plan for PRJ-1 on its first load.
        server().planState("rates").add(JsonParser.parseString("{'id':'R-1','billingType':'peak_rate','currencyType':'USD','billingUnit':'kWh',"
                + "'projectId':'PRJ-1','startDate':'2026-12-18','endDate':'2027-12-17','billingSets':[]}"));
        DashboardActivity dash = projectOverview();
        // Up to four tries; units(dash) turns true once the total-zones count is no longer "00".
        for (int i = 0; i < 4 && !units(dash); i++) { // a late project load may put the overview tab back
            ((BottomNavigationView) view(dash, R.id.bottom_navigation)).setSelectedItemId(R.id.action_operation_page);
            idleUntil(() -> units(dash), 5000);
        }
        assertTrue(describe(dash), units(dash));
        assertTrue(idleUntil(() -> DataHolder.isOperationsEditPermissionGranted(new PreferenceUtil(dash)), 10000)); // the list binds its controls from it
        click(dash, R.id.layout_totalzones_id_container);
        RCGroupListActivity groups = followTo(RCGroupListActivity.class);
        // Waits until the row both exists and has its asm_layout click listener bound; clicking
        // earlier would do nothing.
        assertTrue(describe(groups), idleUntil(() -> find(lay(groups).getWindow().getDecorView(), "Meeting room (1)") != null
                && row(groups, "Meeting room (1)").findViewById(R.id.asm_layout).hasOnClickListeners(), 10000));
        row(groups, "Meeting room (1)").findViewById(R.id.asm_layout).performClick();
        idle();
        // The dialog is looked up by the tag the app gives it, then its switch is tapped.
        DialogFragment eco = (DialogFragment) groups.getSupportFragmentManager().findFragmentByTag("ecoGeniusDialogFragment");
        eco.getDialog().findViewById(R.id.asm_switch).performClick();
        // The switch is proved by the server's state for RC group 102, not by the screen.
        assertTrue(idleUntil(() -> asm(102) != null && asm(102).get("asmStatus").getAsBoolean(), 10000));
        assertTrue(toasted(groups.getString(R.string.updates_may_take_few_minutes_to_apply)));
    }

    // ---- helpers ----

    /** The installer on the operation view of Harbor Office, its overview tab showing. */
    private static DashboardActivity projectOverview() {
        DashboardActivity dash = signIn("installer@example.com", "Installer#2026");
        // If no bottom navigation appears in time, the switch-view menu entry is used to reach the
        // operation view.
        if (!idleUntil(() -> dash.findViewById(R.id.bottom_navigation) != null, 8000)) fromMenu(dash, R.id.txt_switch_view);
        idleUntil(() -> dialogView(R.id.txt_view_ok) != null, 10000); // the project picker
        quiet(); // the privileges asked for before the pick are in, so none of them lands after the picked project's
        // Each poll taps OK on any showing project picker. It succeeds once the chosen project's
        // title and the plan layout are both on screen.
        assertTrue(describe(dash), idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) { // the project picker
                if (d.isShowing() && d.findViewById(R.id.txt_view_ok) != null) d.findViewById(R.id.txt_view_ok).performClick();
            }
            TextView project = dash.findViewById(R.id.selected_project_title);
            return project != null && "Harbor Office".contentEquals(project.getText())
                    && dash.findViewById(R.id.set_plan_layout) != null;
        }, 15000));
        assertTrue(idleUntil(() -> DataHolder.isEnergyBillingEditPermissionGranted(new PreferenceUtil(dash)), 10000)); // the plan screens' controls follow it
        return dash;
    }

    /** From the overview: set plan, peak rates, next; the currency searched and chosen (euro), next. */
    private static PeakRatesSetsActivity peakRates(DashboardActivity dash) {
        assertTrue(describe(dash), idleUntil(() -> dash.findViewById(R.id.set_plan_layout) != null, 10000)); // the overview may be built again
        click(dash, R.id.set_plan_layout);
        SetAsmPlanActivity plan = followTo(SetAsmPlanActivity.class);
        click(plan, R.id.radio_btn_peak_rates);
        click(plan, R.id.btn_set_plan);
        AsmCurrencyBillingActivity currency = followTo(AsmCurrencyBillingActivity.class);
        assertTrue(describe(currency).contains("USD")); // proposed from the device's locale
        click(currency, R.id.ed_txt_view_currency);
        Intent pick = shadowOf(currency).getNextStartedActivityForResult().intent;
        LocationSearchActivity search = launch(LocationSearchActivity.class, pick);
        type(search, R.id.auto, "EUR");
        // The search results arrive asynchronously, so the euro row is polled for before it is
        // tapped.
        assertTrue(describe(search), idleUntil(() -> find(lay(search).getWindow().getDecorView(), "EUR - Euro") != null, 5000));
        row(search, "EUR - Euro").performClick();
        click(search, R.id.txt_view_save);
        shadowOf(currency).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(describe(currency).contains("EUR - Euro"));
        click(currency, R.id.btn_next);
        return followTo(PeakRatesSetsActivity.class);
    }

    /** Opens the calendar, taps its enabled days at these indexes (negative: from the last day), closes it. */
    private static void range(PeakRatesSetsActivity rates, int from, int to) {
        click(rates, R.id.cv_relativelayout);
        DialogFragmentASMCalPicker picker = (DialogFragmentASMCalPicker) rates.getSupportFragmentManager().findFragmentByTag(""); // as the app tags it
        tapDay(picker.getDialog(), from);
        tapDay(picker.getDialog(), to);
        // Back closes the picker dialog after both days are tapped; idle() then lets the screen
        // apply the range.
        picker.getDialog().onBackPressed();
        idle();
    }

    /** Turns the calendar's pages as a user swipes until the day at this index shows, and taps it. */
    private static void tapDay(Dialog d, int index) {
        ViewPager pager = first(d.getWindow().getDecorView(), ViewPager.class);
        // wanted is how many days must be collected before the target is reached. For example,
        // index 39 needs 40 days, and index -1 gives wanted 0, so one day from the last page is
        // enough.
        int pages = pager.getAdapter().getCount(), wanted = index >= 0 ? index : -index - 1;
        TreeMap<Date, View> days = new TreeMap<>();
        // Non-negative indexes scan pages from the first onward and negative ones from the last
        // backward. Scanning stops once more than wanted days are held.
        for (int p = 0; p < pages && days.size() <= wanted; p++) {
            pager.setCurrentItem(index >= 0 ? p : pages - 1 - p, false);
            idle();
            // Laying the dialog out makes the new page's day cells exist as children before they
            // are collected.
            lay(d.getWindow().getDecorView());
            cells(pager, days);
        }
        // The TreeMap keeps dates in order whatever order the pages were visited in. index + size
        // counts from the end, so -1 picks the latest collected date.
        List<Date> order = new ArrayList<>(days.keySet());
        days.get(order.get(index >= 0 ? index : order.size() + index)).performClick();
        idle();
    }

    /** The day cells a user can tap under v, by their dates. */
    private static void cells(View v, TreeMap<Date, View> days) {
        // Only calendar-day lists count, and only children with a click listener, so disabled days
        // are never tapped.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof RecyclerAdapterCalendarDay) {
            RecyclerView rv = (RecyclerView) v;
            List<Date> dates = ((RecyclerAdapterCalendarDay) rv.getAdapter()).getDataList();
            // Keying by date lets a page scanned twice add no duplicate days to the count.
            for (int i = 0; i < rv.getChildCount(); i++) if (rv.getChildAt(i).hasOnClickListeners()) days.put(dates.get(rv.getChildAdapterPosition(rv.getChildAt(i))), rv.getChildAt(i));
        }
        // Recurses into every child, so day lists nested at any depth are found.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) cells(((ViewGroup) v).getChildAt(i), days);
    }

    /** Taps every day and every hour of the grids. */
    private static void allDaysAndHours(PeakRatesSetsActivity rates) {
        for (int grid : new int[]{R.id.rvDayList, R.id.rvTimeSlotList}) {
            // list() is called again for each position, so each tap sees the grid laid out after
            // the previous tap.
            for (int i = 0; i < list(rates, grid).getAdapter().getItemCount(); i++) list(rates, grid).findViewHolderForAdapterPosition(i).itemView.performClick();
        }
    }

    /** Types the set's name and rate and saves the set. */
    private static void set(PeakRatesSetsActivity rates, String name, String rate) {
        type(rates, R.id.ed_txt_view_set_name, name);
        type(rates, R.id.ed_txt_rate, rate);
        click(rates, R.id.btn_save_set);
    }

    private static boolean toasted(String text) {
        // Only toasts with a custom view are checked, comparing the first TextView found in that
        // view. Toasts without a view are skipped.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) if (t.getView() != null && text.contentEquals(first(t.getView(), TextView.class).getText())) return true;
        return false;
    }

    /** Lays out the whole screen (as a user scrolls), so lists bind all their rows. */
    private static Activity lay(Activity a) {
        lay(a.getWindow().getDecorView());
        return a;
    }

    private static void lay(View v) {
        // The width is fixed at 1080 and the height may grow up to 20000, so long lists can
        // measure all their rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // The height is at least 2340. For example, content measuring 500 is laid out 2340 tall,
        // while content measuring 5000 keeps 5000.
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 2340));
    }

    private static RecyclerView list(Activity a, int id) {
        // The activity is laid out before the lookup, so the returned list has bound rows.
        return view(lay(a), id);
    }

    private static boolean units(DashboardActivity dash) {
        TextView t = dash.findViewById(R.id.txt_view_total_zones_units);
        // "00" is the count shown before any zone units load, so a missing view or "00" both mean
        // not ready.
        return t != null && !"00".contentEquals(t.getText());
    }

    /** The list row that shows this text. */
    private static View row(Activity a, String text) {
        View row = find(lay(a).getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static View find(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so GONE and INVISIBLE branches never
        // match.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        View t = null;
        // The search is depth-first and stops at the first match in child order.
        for (int i = 0; t == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) t = find(((ViewGroup) v).getChildAt(i), text);
        return t;
    }

    /** The EcoGenius state the server holds for this RC group. */
    private static JsonObject asm(int rcId) {
        // Reads the "asm" object of the RC group the server holds.
        return rcGroup(rcId).getAsJsonObject("asm");
    }

    @Test
    public void peakRateRangeAroundASetAndABareDecimalPoint() {
        PeakRatesSetsActivity rates = peakRates(projectOverview());
        TextView dates = view(rates, R.id.ed_txt_view_calander);
        // The first set spans indexes 10 to 45, leaving room on both sides for the wider range
        // tried later.
        range(rates, 10, 45);
        allDaysAndHours(rates);
        set(rates, "Base", ".");
        // A lone decimal point is refused with the zero message, not the empty one.
        assertEquals(rates.getString(R.string.rate_not_be_zero_validation_msg), toast());
        set(rates, "Base", "0.2");
        assertEquals(1, list(rates, R.id.rvPeakRatesSets).getAdapter().getItemCount());

        // Starting before and ending after the first set's dates still counts as an overlap, not
        // only a start inside it.
        range(rates, 0, 60); // holds the first set's dates within it
        assertEquals(rates.getString(R.string.date_overlapping_validation_msg), toast());
        assertEquals("", dates.getText().toString());
    }

    @Test
    public void ecoGeniusDetailsOfAUnitWithNoTemperatureYet() {
        server().planState("rates").add(JsonParser.parseString("{'id':'R-1','billingType':'peak_rate','currencyType':'USD','billingUnit':'kWh',"
                + "'projectId':'PRJ-1','startDate':'2026-12-18','endDate':'2027-12-17','billingSets':[]}"));
        JsonObject rc = rcGroup(102);
        rc.add("asm", JsonParser.parseString("{'asmStatus':true,'asmMinTemp':'20.0','asmMaxTemp':'26.0'}")); // EcoGenius on, with the comfort bounds the server holds
        // Removing "ts" from the first indoor unit's states leaves that unit with no temperature
        // reading.
        rc.getAsJsonArray("idus").get(0).getAsJsonObject().getAsJsonObject("states").remove("ts");
        DashboardActivity dash = projectOverview();
        for (int i = 0; i < 4 && !units(dash); i++) {
            ((BottomNavigationView) view(dash, R.id.bottom_navigation)).setSelectedItemId(R.id.action_operation_page);
            idleUntil(() -> units(dash), 5000);
        }
        assertTrue(idleUntil(() -> DataHolder.isOperationsEditPermissionGranted(new PreferenceUtil(dash)), 10000));
        click(dash, R.id.layout_totalzones_id_container);
        RCGroupListActivity groups = followTo(RCGroupListActivity.class);
        assertTrue(describe(groups), idleUntil(() -> find(lay(groups).getWindow().getDecorView(), "Meeting room (1)") != null
                && row(groups, "Meeting room (1)").findViewById(R.id.asm_layout).hasOnClickListeners(), 10000));
        row(groups, "Meeting room (1)").findViewById(R.id.asm_layout).performClick();
        idle();
        DialogFragment eco = (DialogFragment) groups.getSupportFragmentManager().findFragmentByTag("ecoGeniusDialogFragment");
        // The dialog must still show the server's 20.0 minimum even though the unit reports no
        // temperature.
        assertTrue(((TextView) eco.getDialog().findViewById(R.id.tv_min_temp)).getText().toString().contains("20.0"));
    }
}
