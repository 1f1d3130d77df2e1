/*
 * Shows seven toggle views matching the week days of the shared schedule. On confirm, it rebuilds
 * the schedule's week-day list from the toggles in Monday-to-Sunday order, with day numbers 1 to 7
 * and names from ConstantValues. An empty choice is refused with a toast and the screen stays
 * open.
 */
package com.talveza.vcc;

import android.os.Bundle;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.databinding.CreateScheduleEditDateDaysActivityBinding;
import com.talveza.vcc.model.schedule.Schedule;
import com.talveza.vcc.model.schedule.Weekdays;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Changes the week days of the schedule being created (JCHApplication's schedule). The days are
 * written back when the user confirms; back leaves them as they were.
 */
public class CreateScheduleEditDateDaysActivity extends BaseActivity {

    private CreateScheduleEditDateDaysActivityBinding binding;
    // Monday to Sunday: index + 1 is the day number.
    private List<CustomDayTextView> weekDayViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateScheduleEditDateDaysActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        weekDayViews = Arrays.asList(binding.txtViewMonday, binding.txtViewTuesday, binding.txtViewWednesday,
                binding.txtViewThursday, binding.txtViewFriday, binding.txtViewSaturday, binding.txtViewSunday);
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_date_days));
        binding.layoutLogo.toolbarBack.setOnClickListener(v -> onBackPressed());
        for (CustomDayTextView dayView : weekDayViews) {
            // Toggling changes only the view; nothing reaches the schedule until saveDays.
            dayView.setOnClickListener(v -> dayView.toggle());
        }
        binding.btnAddAction.setOnClickListener(v -> saveDays());
        // Runs after the listeners are set, and marks the days from the shared schedule.
        showSelectedDays();
    }

    private void showSelectedDays() {
        Schedule schedule = JCHApplication.getInstance().getSchedule();
        // Without a schedule or week-day list, the views keep their initial state.
        if (schedule == null || schedule.getWeekDays() == null) {
            return;
        }
        // The day views start switched on: only the schedule's days stay on.
        for (CustomDayTextView dayView : weekDayViews) {
            dayView.switchOff();
        }
        for (Weekdays weekday : schedule.getWeekDays()) {
            Integer day = weekday.getDay();
            // A null day or a number outside 1 to 7 is skipped rather than indexing past the list.
            if (day != null && day >= 1 && day <= 7) {
                weekDayViews.get(day - 1).switchOn();
            }
        }
    }

    private void saveDays() {
        List<Weekdays> selected = new ArrayList<>();
        // Walks Monday to Sunday. For example, with Tuesday and Friday checked it builds days 2
        // and 5 with names WEEEKDAY_NAMES[1] and [4].
        for (int index = 0; index < 7; index++) {
            if (weekDayViews.get(index).isChecked()) {
                Weekdays weekdays = new Weekdays();
                weekdays.setDayName(ConstantValues.WEEEKDAY_NAMES[index]);
                weekdays.setDay(index + 1);
                selected.add(weekdays);
            }
        }
        if (selected.isEmpty()) {
            new MyCustomToast(this).showToast(getString(R.string.select_week));
            return;
        }
        Schedule schedule = JCHApplication.getInstance().getSchedule();
        // If the schedule is null, nothing is written but RESULT_OK is still returned.
        if (schedule != null) {
            // Replaces the whole week-day list rather than merging with the old one.
            schedule.setWeekDays(selected);
        }
        setResult(RESULT_OK);
        finish();
        Bungee.slideLeft(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideLeft(this);
    }
}
