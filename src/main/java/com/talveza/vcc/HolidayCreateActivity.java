/*
 * Holds a form for adding one holiday to a project, with a name, a date picked from a dialog and a
 * description. Text watchers and the submit method colour empty fields red and filled ones gray. A
 * form is sent through AddHolidayController only when all three fields are non-blank. The
 * controller answers through holidayAddCompleted or holidayAddFailed, both of which hide the
 * progress bar and re-enable the button. A successful add sets isHolidayAdded, which makes
 * toolbarBack return RESULT_OK to the caller.
 */
package com.talveza.vcc;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.unused.holidayInfo.AddHolidayController;
import com.talveza.vcc.databinding.HolidayCreateActivityBinding;
import com.talveza.vcc.interfaces.holiday.AddHolidayListener;
import com.talveza.vcc.model.holiday.AddHoliday;
import com.talveza.vcc.model.holiday.HolidayInfo;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class HolidayCreateActivity extends BaseActivity implements AddHolidayListener {

    /**
     * Null until the first submit, which is why onDestroy checks it before detaching.
     */
    private AddHolidayController addHolidayController;
    private HolidayCreateActivityBinding binding;

    /**
     * Becomes true after the first add answered with status 200 and never goes back to false; the
     * screen stays open, so further holidays can be added.
     */
    private boolean isHolidayAdded;

    /**
     * Project the holiday belongs to; it stays "" when the TAG_PROJECT_ID extra is missing.
     */
    private String projectID = "";

    /**
     * Starting values for the date picker, refreshed before each dialog opens; month is
     * zero-based, as in Calendar.MONTH.
     */
    private int year, month, dayOfMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HolidayCreateActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        initToolbar();
        initView();
        setListener();

        loadData();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void loadData() {
    }


    private void setListener() {
        // Each watcher recolours its field on every change, so a red field turns gray as soon as
        // it holds a non-blank character. The date field has no watcher; onDateSet resets its
        // colour instead.
        binding.edTxtHolidayName.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                      onNameTextChanged(s, start, before, count);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

        binding.edTxtDescription.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                     onDescriptionTextChanged(s, start, before, count);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
    }


    private void initView() {
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_PROJECT_ID") != null) {
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");
        }

        binding.layoutLogo.toolbarTitle.setText(this.getResources().getString(R.string.add_holiday));
    }

    public void addHoliday(View view) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        // Each blank field is marked red separately, so all missing fields show at once rather
        // than only the first one.
        if (binding.edTxtHolidayName.getText().toString().trim().length() == 0) {
            binding.edTxtHolidayName.setBackgroundResource(R.drawable.edit_background_red);
        }
        if (binding.edTxtDate.getText().toString().trim().length() == 0) {
            binding.edTxtDate.setBackgroundResource(R.drawable.edit_background_red);
        }
        if (binding.edTxtDescription.getText().toString().trim().length() == 0) {
            binding.edTxtDescription.setBackgroundResource(R.drawable.edit_background_red);
        }

        // Trimmed lengths are used, so input made only of spaces counts as empty.
        if ((binding.edTxtHolidayName.getText().toString().trim().length() > 0)
                && (binding.edTxtDate.getText().toString().trim().length() > 0)
                && (binding.edTxtDescription.getText().toString().trim().length() > 0)) {
            // The button stays disabled until a controller callback re-enables it, which blocks a
            // second submit while one is in flight.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btnAddHoliday.setEnabled(false);

            HashMap<String, Object> params = new HashMap<>();
            params.put("projectID", projectID);
            List<AddHoliday> addHolidayList = new ArrayList<>();
            // The single entry takes the trimmed name and description, the same converted date for
            // both date arguments, and true. The date field holds dd-MM-yyyy text from the picker,
            // and that text is what convertDateToServerSyncAble receives.
            addHolidayList.add(new AddHoliday(binding.edTxtHolidayName.getText().toString().trim(),
                    binding.edTxtDescription.getText().toString().trim(),
                    ConstantValues.convertDateToServerSyncAble(binding.edTxtDate.getText().toString().trim()),
                    ConstantValues.convertDateToServerSyncAble(binding.edTxtDate.getText().toString().trim()),
                    true));
            params.put("holidayList", addHolidayList);

            // A fresh controller is made for each submit. onDestroy detaches only the latest one.
            addHolidayController = new AddHolidayController(this);
            addHolidayController.start(params);
        }
    }

    public void showCalender(View view) {
        updateYearMonthDayOfMonth(binding.edTxtDate.getText().toString().trim());

        // Pads day and month to two digits: 5 becomes "05" and 12 stays "12".
        final DecimalFormat mFormat = new DecimalFormat("00");
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1: day 5 of monthOfYear 2 in year Y gives
                // "05-03-Y", which matches the dd-MM-yyyy pattern that updateYearMonthDayOfMonth
                // parses.
                String day_string = mFormat.format(Double.valueOf(dayOfMonth)) + "-" + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-" + year;

                binding.edTxtDate.setText(day_string);
                binding.edTxtDate.setBackgroundResource(R.drawable.gray_background);
            }
        }, year, month, dayOfMonth);
        dpd.show();

    }

    // Preselects the picker with the entered date, or today when the field is empty
    private void updateYearMonthDayOfMonth(String selectedDate) {
        if (selectedDate != null && !selectedDate.isEmpty()) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

            // On a ParseException, c keeps the current time, so text that does not match
            // dd-MM-yyyy opens the picker on today.
            try {
                Date strDate = dateFormat.parse(selectedDate);
                c.setTime(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        }else {
            Calendar c = Calendar.getInstance();

            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * The system back key does nothing; the screen is left through toolbarBack.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Sets RESULT_OK only after a successful add; otherwise a plain back leaves the caller with
     * RESULT_CANCELED.
     */
    public void toolbarBack(View view) {
        if (isHolidayAdded) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);

            finish();
            Bungee.slideLeft(this);
        } else {
            super.onBackPressed();
            Bungee.slideLeft(this);
        }
    }

    /**
     * Only s is used: a blank or all-space value turns the field red, and anything else turns it
     * gray.
     */
    void onNameTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().length() > 0) {
            binding.edTxtHolidayName.setBackgroundResource(R.drawable.gray_background);
        } else {
            binding.edTxtHolidayName.setBackgroundResource(R.drawable.edit_background_red);
        }

    }

    void onDescriptionTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().length() > 0) {
            binding.edTxtDescription.setBackgroundResource(R.drawable.gray_background);
        } else {
            binding.edTxtDescription.setBackgroundResource(R.drawable.edit_background_red);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches this activity from the pending request once destroyed.
        if (addHolidayController != null)
            addHolidayController.removeListener();
    }

    @Override
    public void holidayAddCompleted(HolidayInfo addHolidayResponse) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAddHoliday.setEnabled(true);

        // Status 200 counts as success and 409 as a conflict, each with its own toast; a null
        // response or any other status is only logged, and the user sees no message.
        if (addHolidayResponse != null && addHolidayResponse.getStatusCode() == 200) {
            new MyCustomToast(getApplicationContext()).showToast(this.getResources().getString(R.string.holiday_created));
            if (!isHolidayAdded) {
                isHolidayAdded = true;

            }
        } else if (addHolidayResponse != null && addHolidayResponse.getStatusCode() == 409) {
            new MyCustomToast(getApplicationContext()).showToast(this.getResources().getString(R.string.holiday_conflicted));
        } else {
            Logger.consolePrintError("Failed to Add Holiday", "____________________");
        }
    }

    @Override
    public void holidayAddFailed(String msg) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAddHoliday.setEnabled(true);

        Logger.consolePrintError("Failed to Add Holiday", "____________________" + msg);
    }
}
