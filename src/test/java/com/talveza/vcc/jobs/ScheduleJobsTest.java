package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.click;
import static com.talveza.vcc.testing.AppDriver.describe;
import static com.talveza.vcc.testing.AppDriver.follow;
import static com.talveza.vcc.testing.AppDriver.followTo;
import static com.talveza.vcc.testing.AppDriver.idleUntil;
import static com.talveza.vcc.testing.AppDriver.toast;
import static com.talveza.vcc.testing.AppDriver.type;
import static com.talveza.vcc.testing.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.talveza.vcc.CreateScheduleAddEditStepActivity;
import com.talveza.vcc.CreateScheduleEditDateDaysActivity;
import com.talveza.vcc.EditScheduleAddEditStepActivity;
import com.talveza.vcc.EditScheduleReviewActivity;
import com.talveza.vcc.EditScheduleSelectRCGroupActivity;
import com.talveza.vcc.EditScheduleSelectTimeDateActivity;
import com.talveza.vcc.ManageScheduleActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.ScheduleDetailsActivity;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.dashboard.OperationScreen;
import com.talveza.vcc.fragments.ManageScheduleSpecialDaysFragment;
import com.talveza.vcc.fragments.operationsFragments.OperationsSchedulingFragment;
import com.talveza.vcc.specialdaysactivity.CreateSpecialDayAddEditStepActivity;
import com.talveza.vcc.specialdaysactivity.CreateSpecialDaysEditSelectDays;
import com.talveza.vcc.specialdaysactivity.EditSpecialDayAddEditStepActivity;
import com.talveza.vcc.specialdaysactivity.EditSpecialDayReviewActivity;
import com.talveza.vcc.specialdaysactivity.EditSpecialDaySelectRCGroupActivity;
import com.talveza.vcc.specialdaysactivity.SpecialDayDetailsActivity;
import com.talveza.vcc.testing.AppDriver;
import com.talveza.vcc.view.schedule.CreateScheduleActivity;
import com.talveza.vcc.view.specialday.CreateSpecialDayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Schedule and special-day jobs run as an operator of the project does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    @Before
    public void seedPlans() throws Exception {
        AppDriver.server().resetPlans();
    }

    /** Signs the operator in (role 10 in Harbor Office, scheduling privileges). */
    private static DashboardActivity operator() {
        return AppDriver.signIn("operator@example.com", "Operator#2026");
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    /**
     * Opens Operations → Scheduling (the dropdown's entry) and waits for the scorecard. The dashboard
     * renders its content again when the project list comes back, so each step is taken on what shows now.
     */
    private static OperationsSchedulingFragment scheduling(DashboardActivity dash) {
        OperationsSchedulingFragment[] f = new OperationsSchedulingFragment[1];
        boolean shown = idleUntil(() -> {
            f[0] = find(dash.getSupportFragmentManager());
            if (f[0] != null && f[0].getView() != null) return f[0].getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE;
            BottomNavigationView nav = dash.findViewById(R.id.bottom_navigation);
            if (dash.findViewById(R.id.btn_menu) != null) {
                dash.findViewById(R.id.btn_menu).performClick();
                AppDriver.idle(); // the dropdown lays out before its entry is tapped
                View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                options.findViewById(OperationScreen.SCHEDULING.ordinal()).performClick();
            } else if (nav != null && describe(dash).contains("Harbor Office")) {
                nav.setSelectedItemId(R.id.action_operation_page);
            } else if (nav == null && dash.findViewById(R.id.linear_project) != null) { // the installer view: over to the operation view
                AppDriver.fromMenu(dash, R.id.txt_switch_view);
            }
            return false;
        }, 30000);
        assertTrue(describe(dash), shown);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        return f[0];
    }

    private static OperationsSchedulingFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof OperationsSchedulingFragment) return (OperationsSchedulingFragment) f;
            OperationsSchedulingFragment in = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (in != null) return in;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The scheduling scorecard counts schedules and special days; Manage schedule lists them. */
    @Test
    public void scorecardAndScheduleList() {
        View card = scheduling(operator()).getView();
        assertTrue(!describe((Activity) card.getContext()).contains(str(R.string.no_schedule_added_yet))); // the empty state stays hidden while the project has schedules
        assertEquals("02", text(card, R.id.txt_view_total_schedule));
        assertEquals("02", text(card, R.id.txt_view_total_schedule_on));
        card.findViewById(R.id.constraint_layout_manage_schedule).performClick();
        ManageScheduleActivity manage = follow(ManageScheduleActivity.class);
        RecyclerView list = view(manage, R.id.recycler_view);
        assertTrue(describe(manage), idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        assertEquals("Weekday comfort", text(row(list, 0).itemView, R.id.txt_view_schedule_name));
    }

    private static ManageScheduleActivity manage() {
        scheduling(operator()).getView().findViewById(R.id.constraint_layout_manage_schedule).performClick();
        return follow(ManageScheduleActivity.class);
    }

    /** Manage schedule, once it lists this many schedules: the first one's details. */
    private static ScheduleDetailsActivity scheduleDetails(int listed) {
        ManageScheduleActivity manage = manage();
        RecyclerView list = view(manage, R.id.recycler_view);
        assertTrue(describe(manage), idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == listed, 10000));
        row(list, 0).itemView.performClick();
        return follow(ScheduleDetailsActivity.class);
    }

    /** Taps a switch as a finger does (the screens answer only pressed switches). */
    private static void tap(CompoundButton sw) {
        sw.setPressed(true);
        sw.performClick();
        sw.setPressed(false);
    }

    private static JsonObject plan(String coll, int id) {
        for (JsonElement e : AppDriver.server().planState(coll)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Open a schedule from the list, switch it off, then delete it. */
    @Test
    public void viewDisableAndDeleteSchedule() {
        ScheduleDetailsActivity details = scheduleDetails(1);
        assertTrue(describe(details), describe(details).contains("Weekday comfort"));
        assertTrue(describe(details), idleUntil(() -> describe(details).contains("\"" + str(R.string.cool) + "\""), 10000)); // the seeded step's mode
        tap(view(details, R.id.switch_on_off));
        assertTrue(idleUntil(() -> !plan("schedules", 1).get("active").getAsBoolean(), 10000));

        shadowOf(details).clickMenuItem(R.id.action_delete);
        AppDriver.idle(); // the dialog lays out before its OK is tapped
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_ok).performClick();
        assertTrue(idleUntil(() -> plan("schedules", 1) == null && details.isFinishing(), 10000));
    }

    /** The special days tab lists the project's special day; open it, switch it off, delete it. */
    @Test
    public void viewDisableAndDeleteSpecialDay() {
        SpecialDayDetailsActivity details = specialDay();
        tap(view(details, R.id.switch_on_off));
        assertTrue(idleUntil(() -> !plan("specialDays", 1).get("active").getAsBoolean(), 10000));

        shadowOf(details).clickMenuItem(R.id.action_delete);
        AppDriver.idle(); // the dialog lays out before its OK is tapped
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_ok).performClick();
        assertTrue(idleUntil(() -> plan("specialDays", 1) == null && details.isFinishing(), 10000));
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The first RecyclerView under v with rows. */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The screen the app starts next, launched with its intent while the caller pauses; its intent is kept in started[0]. */
    private static <T extends Activity> T open(Activity caller, Class<T> cls, Intent[] started) {
        assertTrue(idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(caller);
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it, which resumes. */
    private static void returnTo(Activity caller, Intent started, Activity done) {
        assertTrue(idleUntil(done::isFinishing, 10000));
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, caller, "performResume", from(boolean.class, false), from(String.class, "result"));
        AppDriver.idle();
    }

    /** Taps a day of the month the calendar shows (a grid of a weekday row and six weeks from Sunday). */
    private static void tapDay(MaterialCalendarView cal, LocalDate day) {
        cal.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        cal.layout(0, 0, 700, 700);
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = 100 * (cell % 7) + 50, y = 100 * (1 + cell / 7) + 50;
        cal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        cal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void time(Activity step, String hour, String minute) {
        List<String> hours = Arrays.asList(step.getResources().getStringArray(R.array.hour));
        List<String> minutes = Arrays.asList(step.getResources().getStringArray(R.array.minute));
        ((Spinner) view(step, R.id.spinner_hour)).setSelection(hours.indexOf(hour) + 1);
        ((Spinner) view(step, R.id.spinner_minute)).setSelection(minutes.indexOf(minute) + 1);
    }

    /** A step's power as shown (on) and its set point through plus and minus: from "Set" the lowest, then three up and one down. */
    private static void setPoint(Activity step) {
        assertTrue(((CompoundButton) view(step, R.id.switch_on_off)).isChecked());
        for (int i = 0; i < 3; i++) click(step, R.id.txt_view_plus);
        click(step, R.id.txt_view_minus);
    }

    /** In the step screen the caller opens: a step on the hour, set as the given action does (setPoint, mode), handed back to the caller. */
    private static void addStep(Activity caller, Class<? extends Activity> cls, String hour, Consumer<Activity> set) {
        Intent[] started = new Intent[1];
        Activity step = open(caller, cls, started);
        time(step, hour, "00");
        set.accept(step);
        click(step, R.id.btn_add_action);
        returnTo(caller, started[0], step);
    }

    /** Picks a mode in the list the step's mode field opens, as a finger does (before the looper runs on: here the list closes on the next layout). */
    private static void mode(Activity step, int label) {
        view(step, R.id.txt_view_mode_value).performClick();
        ListView modes = AppDriver.first(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        int at = 0;
        while (at < modes.getCount() && !str(label).equals(modes.getItemAtPosition(at))) at++;
        assertTrue(str(label) + " is not offered", at < modes.getCount());
        modes.performItemClick(modes.getChildAt(at), at, at);
        AppDriver.idle();
    }

    /** The action of the plan's step at this time, as the stand-in holds it. */
    private static JsonObject stepAction(JsonObject plan, String time) {
        for (JsonElement st : plan.getAsJsonArray("steps")) {
            if (time.equals(st.getAsJsonObject().get("stepTime").getAsString())) return st.getAsJsonObject().getAsJsonObject("action");
        }
        throw new AssertionError("no step at " + time + " in " + plan);
    }

    /** Checks the stand-in holds the plan's step at this time powered on at the set point setPoint gave (17 °C, then half steps: 17.5). */
    private static void assertSetPoint(JsonObject plan, String time) {
        JsonObject action = stepAction(plan, time);
        assertEquals(plan.toString(), 1, action.get("onOff").getAsInt());
        assertEquals(plan.toString(), 17.5, action.get("temp").getAsDouble(), 0);
    }

    /** A new schedule and its rules: RC groups → days and steps (a step's set point and power) → review (its days changed on their own screen and on it); each bad input shows the app's message; the schedule then lists. */
    @Test
    public void createScheduleThroughItsChecks() {
        scheduling(operator()).getView().findViewById(R.id.btn_create_schedule).performClick();
        CreateScheduleActivity create = follow(CreateScheduleActivity.class);
        assertTrue(idleUntil(() -> list(decor(create)) != null, 10000));
        click(create, R.id.btn_next);
        assertEquals(str(R.string.select_zone_msg), toast());
        row(list(decor(create)), 0).itemView.findViewById(R.id.linear_main_rc).performClick();
        click(create, R.id.btn_next);

        assertTrue(idleUntil(() -> create.findViewById(R.id.txt_view_monday) != null, 5000));
        click(create, R.id.btn_add_action);
        assertTrue(idleUntil(() -> str(R.string.select_week).equals(toast()), 5000));
        click(create, R.id.txt_view_monday);
        click(create, R.id.btn_add_action);
        Intent[] started = new Intent[1];
        CreateScheduleAddEditStepActivity step = open(create, CreateScheduleAddEditStepActivity.class, started);
        click(step, R.id.btn_add_action);
        assertEquals(str(R.string.choose_time), toast());
        // 08:00 on Monday for Lobby is already a step of "Weekday comfort": the server's step validation refuses it
        time(step, "08", "00");
        click(step, R.id.btn_add_action);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertTrue(!step.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        time(step, "09", "30");
        setPoint(step);
        click(step, R.id.btn_add_action);
        returnTo(create, started[0], step);
        assertEquals(str(R.string.step_succcessfully_added), toast());

        // a second step at the same time is refused by the app itself
        click(create, R.id.txt_view_add_more_action);
        step = open(create, CreateScheduleAddEditStepActivity.class, started);
        time(step, "09", "30");
        click(step, R.id.btn_add_action);
        assertEquals(str(R.string.time_validation_msg), toast());
        step.finish();
        returnTo(create, started[0], step);

        click(create, R.id.btn_next);
        assertTrue(idleUntil(() -> create.findViewById(R.id.editTxt_schedule_name) != null, 5000));
        assertTrue(((CustomDayTextView) view(create, R.id.txt_view_monday)).isChecked());
        click(create, R.id.img_view_edit_date_days);
        CreateScheduleEditDateDaysActivity days = open(create, CreateScheduleEditDateDaysActivity.class, started);
        click(days, R.id.txt_view_tuesday);
        click(days, R.id.btn_add_action);
        returnTo(create, started[0], days);
        assertTrue(idleUntil(() -> ((CustomDayTextView) view(create, R.id.txt_view_tuesday)).isChecked(), 5000));
        click(create, R.id.txt_view_wednesday);

        click(create, R.id.btn_next);
        assertEquals(str(R.string.enter_schedule_name), toast());
        type(create, R.id.editTxt_schedule_name, "x".repeat(256));
        assertEquals(255, ((TextView) view(create, R.id.editTxt_schedule_name)).length()); // the name field takes 255 characters at most
        type(create, R.id.editTxt_schedule_name, "Weekday comfort");
        click(create, R.id.btn_next);
        assertTrue(idleUntil(() -> str(R.string.schedule_name_already_exists).equals(toast()), 10000));
        type(create, R.id.editTxt_schedule_name, "Monday late");
        click(create, R.id.btn_next);
        ManageScheduleActivity manage = followTo(ManageScheduleActivity.class);
        JsonObject added = AppDriver.server().planState("schedules").get(1).getAsJsonObject();
        assertEquals("Monday late", added.get("scheduleName").getAsString());
        assertEquals(3, added.getAsJsonArray("weekDays").size());
        assertSetPoint(added, "09:30");
        RecyclerView rows = view(manage, R.id.recycler_view);
        assertTrue(describe(manage), idleUntil(() -> rows.getAdapter().getItemCount() == 2, 10000));
    }

    /** From Operations → Scheduling, "Create schedule": all RC groups, then the steps screen. */
    private static CreateScheduleActivity createScheduleSteps() {
        scheduling(operator()).getView().findViewById(R.id.btn_create_schedule).performClick();
        CreateScheduleActivity create = follow(CreateScheduleActivity.class);
        assertTrue(idleUntil(() -> list(decor(create)) != null, 10000));
        row(list(decor(create)), 0).itemView.findViewById(R.id.linear_main_rc).performClick();
        click(create, R.id.btn_next);
        assertTrue(idleUntil(() -> create.findViewById(R.id.txt_view_monday) != null, 5000));
        return create;
    }

    /** A new schedule with a way back: from the review back to the steps and Next again, the schedule is created. */
    @Test
    public void createScheduleAfterGoingBackFromReview() {
        CreateScheduleActivity create = createScheduleSteps();
        click(create, R.id.txt_view_monday);
        click(create, R.id.btn_add_action);
        addStep(create, CreateScheduleAddEditStepActivity.class, "09", ScheduleJobsTest::setPoint);
        click(create, R.id.btn_next);
        assertTrue(idleUntil(() -> create.findViewById(R.id.editTxt_schedule_name) != null, 5000));
        click(create, R.id.btn_back);
        assertTrue(idleUntil(() -> create.findViewById(R.id.editTxt_schedule_name) == null, 5000));
        click(create, R.id.btn_next);
        assertTrue(describe(create), idleUntil(() -> create.findViewById(R.id.editTxt_schedule_name) != null, 5000));
        type(create, R.id.editTxt_schedule_name, "Monday late");
        click(create, R.id.btn_next);
        followTo(ManageScheduleActivity.class);
        assertEquals("Monday late", AppDriver.server().planState("schedules").get(1).getAsJsonObject().get("scheduleName").getAsString());
    }

    /** A new schedule with a clash the server finds at the end: a Thursday 08:00 step, Monday added on the review, and the conflict dialog names the step. */
    @Test
    public void createScheduleShowsTheConflictingStep() {
        CreateScheduleActivity create = createScheduleSteps();
        click(create, R.id.txt_view_thursday);
        click(create, R.id.btn_add_action);
        addStep(create, CreateScheduleAddEditStepActivity.class, "08", ScheduleJobsTest::setPoint);
        click(create, R.id.btn_next);
        assertTrue(idleUntil(() -> create.findViewById(R.id.editTxt_schedule_name) != null, 5000));
        click(create, R.id.txt_view_monday);
        type(create, R.id.editTxt_schedule_name, "Thursday early");
        click(create, R.id.btn_next);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertEquals(str(R.string.attention), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_view_name)).getText().toString());
    }

    /**
     * A schedule edited, and the edit-step checks: a step added at another step's time is refused by the app, at an active
     * schedule's step by the server's editStepValidation; an empty or too long name shows the app's message;
     * the new name, a day added on the review and the step with its set point and power read back.
     */
    @Test
    public void editSchedule() {
        JsonObject early = plan("schedules", 1).deepCopy();
        early.addProperty("id", 2);
        early.addProperty("scheduleName", "Early start");
        early.getAsJsonArray("steps").remove(1);
        early.getAsJsonArray("steps").get(0).getAsJsonObject().addProperty("stepTime", "07:00");
        AppDriver.server().planState("schedules").add(early);
        ScheduleDetailsActivity details = scheduleDetails(2);
        shadowOf(details).clickMenuItem(R.id.action_edit);
        Intent[] started = new Intent[1];
        EditScheduleReviewActivity edit = open(details, EditScheduleReviewActivity.class, started);
        TextView name = view(edit, R.id.editTxt_schedule_name);
        assertTrue(describe(edit), idleUntil(() -> "Weekday comfort".equals(name.getText().toString()), 10000));
        // the date-and-days screen's Done answers with its first check
        click(edit, R.id.img_view_edit_date_days);
        Intent[] stepIntent = new Intent[1];
        EditScheduleSelectTimeDateActivity days = open(edit, EditScheduleSelectTimeDateActivity.class, stepIntent);
        click(days, R.id.btn_add_action);
        assertEquals(str(R.string.choose_action), toast());
        days.finish();
        returnTo(edit, stepIntent[0], days);

        click(edit, R.id.btn_add_action);
        EditScheduleAddEditStepActivity step = open(edit, EditScheduleAddEditStepActivity.class, stepIntent);
        time(step, "18", "00");
        click(step, R.id.btn_add_action);
        assertEquals(str(R.string.step_overlaps_msg), toast());
        time(step, "07", "00");
        click(step, R.id.btn_add_action);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        time(step, "09", "00");
        setPoint(step);
        click(step, R.id.btn_add_action);
        returnTo(edit, stepIntent[0], step);
        click(edit, R.id.btn_add_action);
        addStep(edit, EditScheduleAddEditStepActivity.class, "10", s -> mode(s, R.string.heat));
        click(edit, R.id.txt_view_thursday);

        name.setText(" ");
        click(edit, R.id.btn_next);
        assertEquals(str(R.string.enter_schedule_name), toast());
        name.setText("x".repeat(256));
        click(edit, R.id.btn_next);
        assertEquals(str(R.string.entered_name_is_too_lon), toast());
        name.setText("Weekday comfort plus");
        click(edit, R.id.btn_next);
        assertTrue(idleUntil(edit::isFinishing, 10000));
        assertEquals("Weekday comfort plus", plan("schedules", 1).get("scheduleName").getAsString());
        assertSetPoint(plan("schedules", 1), "09:00");
        // the 10:00 step's mode: the app's schedule code for Heat is 10
        assertEquals(plan("schedules", 1).toString(), new JsonPrimitive(10), stepAction(plan("schedules", 1), "10:00").get("mode"));
        assertEquals(4, plan("schedules", 1).getAsJsonArray("weekDays").size());
        returnTo(details, started[0], edit);
        assertTrue(describe(details), describe(details).contains("Weekday comfort plus"));
        RecyclerView steps = view(details, R.id.recycler_view);
        assertTrue(describe(details), idleUntil(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 4, 10000));
        assertEquals(str(R.string.heat), text(row(steps, 2).itemView, R.id.txt_view_first_status)); // the 10:00 step's mode
    }

    /** From Operations → Scheduling, "Add special days": all RC groups, then the days screen once the project's special days are in. */
    private static CreateSpecialDayActivity specialDaysScreen() {
        scheduling(operator()).getView().findViewById(R.id.btn_float_add_special_days).performClick();
        CreateSpecialDayActivity create = follow(CreateSpecialDayActivity.class);
        assertTrue(idleUntil(() -> list(decor(create)) != null, 10000));
        row(list(decor(create)), 0).itemView.findViewById(R.id.linear_main_rc).performClick();
        click(create, R.id.btn_next);
        assertTrue(idleUntil(() -> create.findViewById(R.id.calendar_view_special_days) != null
                && view(create, R.id.relative_progress_bar).getVisibility() == View.GONE, 10000));
        return create;
    }

    /** RC groups → a colour, a name and a day next month → a step (set point and power) → review; the special day is then held and listed. */
    @Test
    public void createSpecialDay() {
        CreateSpecialDayActivity create = specialDaysScreen();
        MaterialCalendarView cal = view(create, R.id.calendar_view_special_days);
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(15);
        click(create, R.id.btn_calendar_next);
        tapDay(cal, day);
        assertEquals(str(R.string.msg_select_color_first), toast());
        click(create, R.id.imgview_special_day_yellow);
        tapDay(cal, day);
        type(create, R.id.editTxt_special_day_name, " ");
        click(create, R.id.btn_next);
        assertEquals(str(R.string.enter_special_day_name), toast());
        type(create, R.id.editTxt_special_day_name, "Open day");
        click(create, R.id.btn_next);

        assertTrue(idleUntil(() -> create.findViewById(R.id.relative_add_step) != null, 5000));
        click(create, R.id.relative_add_step);
        addStep(create, CreateSpecialDayAddEditStepActivity.class, "10", ScheduleJobsTest::setPoint);
        click(create, R.id.btn_next);
        assertTrue(idleUntil(() -> create.findViewById(R.id.img_edit_selected_days) != null, 5000));
        click(create, R.id.btn_next);
        followTo(ManageScheduleActivity.class);
        JsonObject added = AppDriver.server().planState("specialDays").get(1).getAsJsonObject();
        assertEquals("Open day", added.get("name").getAsString());
        assertEquals(day.toString(), added.getAsJsonArray("selectedDays").get(0).getAsString());
        assertEquals("YELLOW", added.get("specialDayColor").getAsString());
        assertSetPoint(added, "10:00");
    }

    /** Opens the details of special day 1 from the special days tab. */
    private static SpecialDayDetailsActivity specialDay() {
        ManageScheduleActivity manage = manage();
        ((TabLayout) view(manage, R.id.tabs)).getTabAt(1).select();
        AppDriver.idle();
        ManageScheduleSpecialDaysFragment days = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManageScheduleSpecialDaysFragment) days = (ManageScheduleSpecialDaysFragment) f;
        }
        RecyclerView list = days.getView().findViewById(R.id.recycler_view);
        assertTrue(describe(manage), idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        row(list, 0).itemView.performClick();
        SpecialDayDetailsActivity details = follow(SpecialDayDetailsActivity.class);
        assertTrue(describe(details), idleUntil(() -> describe(details).contains("Year end"), 10000));
        return details;
    }

    /** A special day edited, and the past-day rule: add a day (on the days screen) and a step (set point and power) to a special day from its details and rename it (empty name refused); one whose day has passed can't be saved. */
    @Test
    public void editSpecialDay() {
        plan("specialDays", 1).getAsJsonArray("selectedDays").set(0, new JsonPrimitive(LocalDate.now().plusDays(20).toString()));
        SpecialDayDetailsActivity details = specialDay();
        shadowOf(details).clickMenuItem(R.id.action_edit);
        Intent[] started = new Intent[1];
        EditSpecialDayReviewActivity edit = open(details, EditSpecialDayReviewActivity.class, started);
        TextView name = view(edit, R.id.editTxt_special_day_name);
        assertTrue(describe(edit), idleUntil(() -> "Year end".equals(name.getText().toString()), 10000));
        click(edit, R.id.img_view_edit_special_days);
        Intent[] daysIntent = new Intent[1];
        CreateSpecialDaysEditSelectDays days = open(edit, CreateSpecialDaysEditSelectDays.class, daysIntent);
        LocalDate more = LocalDate.now().plusMonths(2).withDayOfMonth(15);
        click(days, R.id.btn_calendar_next);
        click(days, R.id.btn_calendar_next);
        tapDay(view(days, R.id.calendar_view_special_days), more);
        click(days, R.id.btn_next);
        returnTo(edit, daysIntent[0], days);
        click(edit, R.id.btn_add_action);
        addStep(edit, EditSpecialDayAddEditStepActivity.class, "12", ScheduleJobsTest::setPoint);
        name.setText(" ");
        click(edit, R.id.btn_next);
        assertEquals(str(R.string.enter_special_day_name), toast());
        name.setText("Year end party");
        click(edit, R.id.btn_next);
        assertTrue(idleUntil(edit::isFinishing, 10000));
        assertEquals("Year end party", plan("specialDays", 1).get("name").getAsString());
        assertEquals(new JsonPrimitive(more.toString()), plan("specialDays", 1).getAsJsonArray("selectedDays").get(1));
        assertSetPoint(plan("specialDays", 1), "12:00");
        returnTo(details, started[0], edit);
        assertTrue(describe(details), describe(details).contains("Year end party"));

        plan("specialDays", 1).getAsJsonArray("selectedDays").set(0, new JsonPrimitive(LocalDate.now().minusDays(1).toString()));
        shadowOf(details).clickMenuItem(R.id.action_edit);
        EditSpecialDayReviewActivity again = open(details, EditSpecialDayReviewActivity.class, started);
        assertTrue(describe(again), idleUntil(() -> "Year end party".equals(((TextView) view(again, R.id.editTxt_special_day_name)).getText().toString()), 10000));
        click(again, R.id.btn_next);
        assertEquals(str(R.string.can_not_make_special_day_for_previous_date), toast());
        assertTrue(!again.isFinishing());
    }

    /** The five-colour limit: with five special days in the project, a sixth is refused on the days screen. */
    @Test
    public void fiveSpecialDaysAtMost() {
        JsonArray held = AppDriver.server().planState("specialDays");
        for (String colour : new String[]{"BLUE", "VIOLET", "YELLOW", "RED"}) {
            JsonObject more = held.get(0).getAsJsonObject().deepCopy();
            more.addProperty("id", 100 + held.size());
            more.addProperty("name", colour);
            more.addProperty("specialDayColor", colour);
            held.add(more);
        }
        CreateSpecialDayActivity create = specialDaysScreen();
        click(create, R.id.btn_next);
        assertEquals(str(R.string.special_day_max_limit_msg), toast());
    }

    /** A schedule edited, the date-and-days screen: once, a start date and a day picked, Done saves and the review shows the day. */
    @Test
    public void editScheduleOnceOnADay() {
        ScheduleDetailsActivity details = scheduleDetails(1);
        shadowOf(details).clickMenuItem(R.id.action_edit);
        Intent[] started = new Intent[1];
        EditScheduleReviewActivity edit = open(details, EditScheduleReviewActivity.class, started);
        assertTrue(describe(edit), idleUntil(() -> "Weekday comfort".equals(text(decor(edit), R.id.editTxt_schedule_name)), 10000));
        click(edit, R.id.img_view_edit_date_days);
        EditScheduleSelectTimeDateActivity days = open(edit, EditScheduleSelectTimeDateActivity.class, started);
        click(days, R.id.radio_button_date_once);
        type(days, R.id.ed_txt_date_start_date, LocalDate.now().plusDays(7).toString());
        click(days, R.id.txt_view_friday);
        click(days, R.id.btn_add_action);
        returnTo(edit, started[0], days);
        assertTrue(((CustomDayTextView) view(edit, R.id.txt_view_friday)).isChecked());
    }

    /** A schedule deleted elsewhere: Edit finds it gone, and Manage schedule no longer lists it. */
    @Test
    public void scheduleDeletedElsewhereLeavesTheList() {
        ManageScheduleActivity manage = manage();
        RecyclerView list = view(manage, R.id.recycler_view);
        assertTrue(describe(manage), idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        row(list, 0).itemView.performClick();
        Intent[] started = new Intent[1];
        ScheduleDetailsActivity details = open(manage, ScheduleDetailsActivity.class, started);
        AppDriver.server().planState("schedules").remove(plan("schedules", 1));
        shadowOf(details).clickMenuItem(R.id.action_edit);
        Intent[] editIntent = new Intent[1];
        EditScheduleReviewActivity edit = open(details, EditScheduleReviewActivity.class, editIntent);
        returnTo(details, editIntent[0], edit);
        returnTo(manage, started[0], details);
        assertTrue(describe(manage), idleUntil(() -> list.getAdapter().getItemCount() == 0, 10000));
    }

    /** A schedule on two RC groups, one behind a gateway now offline: its RC groups edited and saved, it keeps both. */
    @Test
    public void editScheduleKeepsItsOfflineRcGroup() {
        JsonObject gateway = AppDriver.server().thingState().get(1).getAsJsonObject();
        gateway.addProperty("online", false);
        try {
            plan("schedules", 1).getAsJsonArray("steps").get(1).getAsJsonObject().addProperty("rcId", "103");
            ScheduleDetailsActivity details = scheduleDetails(1);
            shadowOf(details).clickMenuItem(R.id.action_edit);
            Intent[] started = new Intent[1];
            EditScheduleReviewActivity edit = open(details, EditScheduleReviewActivity.class, started);
            saveKeepingBothRcGroups(edit, EditScheduleSelectRCGroupActivity.class, "schedules");
        } finally {
            gateway.addProperty("online", true);
        }
    }

    /** A special day on two RC groups, one behind a gateway now offline: its RC groups edited and saved, it keeps both. */
    @Test
    public void editSpecialDayKeepsItsOfflineRcGroup() {
        JsonObject gateway = AppDriver.server().thingState().get(1).getAsJsonObject();
        gateway.addProperty("online", false);
        try {
            plan("specialDays", 1).getAsJsonArray("selectedDays").set(0, new JsonPrimitive(LocalDate.now().plusDays(20).toString()));
            JsonObject step = plan("specialDays", 1).getAsJsonArray("steps").get(0).getAsJsonObject().deepCopy();
            step.addProperty("id", 4);
            step.addProperty("rcId", "103");
            plan("specialDays", 1).getAsJsonArray("steps").add(step);
            SpecialDayDetailsActivity details = specialDay();
            shadowOf(details).clickMenuItem(R.id.action_edit);
            EditSpecialDayReviewActivity edit = open(details, EditSpecialDayReviewActivity.class, new Intent[1]);
            saveKeepingBothRcGroups(edit, EditSpecialDaySelectRCGroupActivity.class, "specialDays");
        } finally {
            gateway.addProperty("online", true);
        }
    }

    /** On an edit screen showing two RC groups: opens its RC groups, goes on unchanged, saves, and checks the plan kept gateway 2. */
    private static void saveKeepingBothRcGroups(Activity edit, Class<? extends Activity> selectClass, String coll) {
        assertTrue(describe(edit), idleUntil(() -> "02".equals(text(decor(edit), R.id.txt_view_rc_group_number)), 10000));
        click(edit, R.id.img_view_edit_rc_group);
        Intent[] groups = new Intent[1];
        Activity select = open(edit, selectClass, groups);
        assertTrue(describe(select), idleUntil(() -> view(select, R.id.progress_bar).getVisibility() == View.GONE, 10000));
        click(select, R.id.btn_next);
        returnTo(edit, groups[0], select);
        assertEquals("02", text(decor(edit), R.id.txt_view_rc_group_number));
        click(edit, R.id.btn_next);
        assertTrue(idleUntil(edit::isFinishing, 10000));
        assertTrue(plan(coll, 1).toString(), plan(coll, 1).getAsJsonArray("gateWays").toString().contains("\"thingId\":\"2\""));
    }

    /** A schedule edited with an RC lock: a step locked, then its set point put back to "Set", keeps its lock when the schedule is saved. */
    @Test
    public void editScheduleStepKeepsItsLock() {
        ScheduleDetailsActivity details = scheduleDetails(1);
        shadowOf(details).clickMenuItem(R.id.action_edit);
        Intent[] started = new Intent[1];
        EditScheduleReviewActivity edit = open(details, EditScheduleReviewActivity.class, started);
        assertTrue(describe(edit), idleUntil(() -> "Weekday comfort".equals(text(decor(edit), R.id.editTxt_schedule_name)), 10000));
        click(edit, R.id.btn_add_action);
        addStep(edit, EditScheduleAddEditStepActivity.class, "10", ScheduleJobsTest::lockAllThenResetSetPoint);
        click(edit, R.id.btn_next);
        assertTrue(idleUntil(edit::isFinishing, 10000));
        assertEquals(plan("schedules", 1).toString(), new JsonPrimitive(31), stepAction(plan("schedules", 1), "10:00").get("rcLock"));
    }

    /** A schedule saved while the operator leaves the edit screen and comes back before the reply: the save still closes the screen. */
    @Test
    public void editScheduleSavedWhileAwayStillCompletes() throws InterruptedException {
        ScheduleDetailsActivity details = scheduleDetails(1);
        shadowOf(details).clickMenuItem(R.id.action_edit);
        Intent[] started = new Intent[1];
        assertTrue(idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        ActivityController<EditScheduleReviewActivity> screen = Robolectric.buildActivity(EditScheduleReviewActivity.class, started[0]).setup();
        EditScheduleReviewActivity edit = screen.get();
        assertTrue(describe(edit), idleUntil(() -> "Weekday comfort".equals(text(decor(edit), R.id.editTxt_schedule_name)), 10000));
        ((TextView) view(edit, R.id.editTxt_schedule_name)).setText("Weekday comfort plus");
        view(edit, R.id.btn_next).performClick();
        // the stand-in holds the new name before the reply reaches the screen, which is then left
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !"Weekday comfort plus".equals(plan("schedules", 1).get("scheduleName").getAsString()); ) Thread.sleep(20);
        screen.pause().stop();
        screen.restart().resume();
        assertTrue(describe(edit), idleUntil(edit::isFinishing, 10000));
    }

    /** A special day edited with an RC lock: a special day step locked, then its set point put back to "Set", keeps its lock when the special day is saved. */
    @Test
    public void editSpecialDayStepKeepsItsLock() {
        plan("specialDays", 1).getAsJsonArray("selectedDays").set(0, new JsonPrimitive(LocalDate.now().plusDays(20).toString()));
        SpecialDayDetailsActivity details = specialDay();
        shadowOf(details).clickMenuItem(R.id.action_edit);
        EditSpecialDayReviewActivity edit = open(details, EditSpecialDayReviewActivity.class, new Intent[1]);
        assertTrue(describe(edit), idleUntil(() -> "Year end".equals(text(decor(edit), R.id.editTxt_special_day_name)), 10000));
        click(edit, R.id.btn_add_action);
        addStep(edit, EditSpecialDayAddEditStepActivity.class, "12", ScheduleJobsTest::lockAllThenResetSetPoint);
        click(edit, R.id.btn_next);
        assertTrue(idleUntil(edit::isFinishing, 10000));
        assertEquals(plan("specialDays", 1).toString(), new JsonPrimitive(31), stepAction(plan("specialDays", 1), "12:00").get("rcLock"));
    }

    /** On a step screen: every RC lock set, then a set point chosen and put back to "Set" by its reload. */
    private static void lockAllThenResetSetPoint(Activity s) {
        click(s, R.id.text_view_rc_lock_status);
        AppDriver.inDialog(R.id.imageView_lock_all).performClick();
        AppDriver.dialogView(R.id.button_save).performClick();
        setPoint(s);
        click(s, R.id.img_view_set_temp_reload);
    }

    /** A special day edited after an edit left unsaved with another colour picked: the next special day edited may keep its own colour, and the first one's stays taken. */
    @Test
    public void editSpecialDayColoursAfterAnEditLeftUnsaved() {
        JsonObject other = plan("specialDays", 1).deepCopy();
        other.addProperty("id", 2);
        other.addProperty("name", "Harbor day");
        other.addProperty("specialDayColor", "YELLOW");
        other.add("selectedDays", new JsonArray());
        other.getAsJsonArray("selectedDays").add(LocalDate.now().plusDays(30).toString());
        AppDriver.server().planState("specialDays").add(other);
        ManageScheduleActivity manage = manage();
        click(editDays(manage, "Year end"), R.id.imgview_special_day_orange);
        CreateSpecialDaysEditSelectDays days = editDays(manage, "Harbor day");
        assertTrue(view(days, R.id.imgview_special_day_yellow).isEnabled());
        assertTrue(!view(days, R.id.imgview_special_day_green).isEnabled());
    }

    /** From Manage schedule's special days tab (two listed): the named one's details, its edit, then its days screen once the special days have loaded. */
    private static CreateSpecialDaysEditSelectDays editDays(ManageScheduleActivity manage, String name) {
        ((TabLayout) view(manage, R.id.tabs)).getTabAt(1).select();
        AppDriver.idle();
        RecyclerView[] list = new RecyclerView[1];
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManageScheduleSpecialDaysFragment) list[0] = f.getView().findViewById(R.id.recycler_view);
        }
        assertTrue(describe(manage), idleUntil(() -> list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2, 10000));
        row(list[0], name.equals(text(row(list[0], 0).itemView, R.id.txt_view_name)) ? 0 : 1).itemView.performClick();
        SpecialDayDetailsActivity details = open(manage, SpecialDayDetailsActivity.class, new Intent[1]);
        shadowOf(details).clickMenuItem(R.id.action_edit);
        EditSpecialDayReviewActivity edit = open(details, EditSpecialDayReviewActivity.class, new Intent[1]);
        assertTrue(describe(edit), idleUntil(() -> name.equals(text(decor(edit), R.id.editTxt_special_day_name)), 10000));
        click(edit, R.id.img_view_edit_special_days);
        CreateSpecialDaysEditSelectDays days = open(edit, CreateSpecialDaysEditSelectDays.class, new Intent[1]);
        assertTrue(idleUntil(() -> view(days, R.id.relative_progress_bar).getVisibility() == View.GONE, 10000));
        return days;
    }

}
