/*
 * Edits one existing holiday on the same layout as the create form, with the title and button
 * relabelled. The holiday arrives as a HolidayList extra and fills the fields. It is sent again
 * through EditHolidayController with its original id and active flag and the edited name,
 * description and date. Dates here are plain yyyy-MM-dd text, both in the field and in the
 * request. A reply with status 200 sets isHolidayEdidted, and toolbarBack then returns RESULT_OK
 * to the caller.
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
import com.talveza.vcc.controller.unused.holidayInfo.EditHolidayController;
import com.talveza.vcc.databinding.HolidayCreateActivityBinding;
import com.talveza.vcc.interfaces.holiday.EditHolidayListener;
import com.talveza.vcc.model.holiday.HolidayInfo;
import com.talveza.vcc.model.holiday.HolidayList;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class HolidayEditActivity extends BaseActivity implements EditHolidayListener {

    private EditHolidayController editHolidayController;
    private HolidayCreateActivityBinding binding;

    /**
     * True after the first edit answered with status 200 and never reset; the screen stays open
     * after saving.
     */
    private boolean isHolidayEdidted;

    /**
     * Holiday being edited; loadData and addHoliday read it without a null check, so the
     * TAG_HOLIDAY_INFO extra is required.
     */
    private HolidayList holidayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HolidayCreateActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        // initView must run before loadData because it sets holidayInfo. setListener runs before
        // loadData so that the setText calls there fire the watchers and colour each non-blank
        // prefilled field gray.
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

    private void setListener() {
        // Same rules as on the create screen: a field turns gray once it holds a non-blank
        // character and red when it is blanked; the date field has no watcher.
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
    }


    private void initView() {
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_HOLIDAY_INFO") != null) {
            holidayInfo = (HolidayList) getIntent().getExtras().get("TAG_HOLIDAY_INFO");
        }

        binding.layoutLogo.toolbarTitle.setText(this.getResources().getString(R.string.edit_holiday));
        // The button keeps its create-screen click handler, addHoliday; only its label changes.
        binding.btnAddHoliday.setText(getResources().getString(R.string.save));
    }

    private void loadData() {
        // getHolidayName, getHolidayDescription and getStartDate must be non-null, since trim and
        // split are called on their results.
        binding.edTxtHolidayName.setText(holidayInfo.getHolidayName().trim());
        binding.edTxtDescription.setText(holidayInfo.getHolidayDescription().trim());
        // Keep only the date part of the ISO timestamp
        String[] date = holidayInfo.getStartDate().split("T");
        // A value with no "T" is kept whole, because split then returns a one-element array.
        binding.edTxtDate.setText(date[0].trim());
    }

    public void addHoliday(View view) {
        // Each blank field is marked red separately, so all missing fields show at once.
        if (binding.edTxtHolidayName.getText().toString().trim().length() == 0) {
            binding.edTxtHolidayName.setBackgroundResource(R.drawable.edit_background_red);
        }
        if (binding.edTxtDate.getText().toString().trim().length() == 0) {
            binding.edTxtDate.setBackgroundResource(R.drawable.edit_background_red);
        }
        if (binding.edTxtDescription.getText().toString().trim().length() == 0) {
            binding.edTxtDescription.setBackgroundResource(R.drawable.edit_background_red);
        }

        if ((binding.edTxtHolidayName.getText().toString().trim().length() > 0)
                && (binding.edTxtDate.getText().toString().trim().length() > 0)
                && (binding.edTxtDescription.getText().toString().trim().length() > 0)) {
            // The button stays disabled until a callback arrives, so only one save can be in
            // flight at a time.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btnAddHoliday.setEnabled(false);

            HashMap<String, Object> params = new HashMap<>();
            // id and active are carried over from the original holiday; only the name, description
            // and date come from the form.
            params.put("id", holidayInfo.getId());
            params.put("holidayName", binding.edTxtHolidayName.getText().toString().trim());
            params.put("holidayDescription", binding.edTxtDescription.getText().toString().trim());
            // The field text is sent unconverted, and the same yyyy-MM-dd text goes out as both
            // startDate and endDate.
            params.put("startDate", binding.edTxtDate.getText().toString().trim());
            params.put("endDate", binding.edTxtDate.getText().toString().trim());
            params.put("active", holidayInfo.isActive());

            editHolidayController = new EditHolidayController(this);
            editHolidayController.start(params);
        }
    }

    public void showCalender(View view) {
        // c starts at the current time; if the field text does not parse as yyyy-MM-dd, the
        // ParseException is printed and the picker opens on today.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            Date strDate = dateFormat.parse(binding.edTxtDate.getText().toString().trim());
            c.setTime(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final DecimalFormat mFormat = new DecimalFormat("00");
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Builds yyyy-MM-dd so the value parses again the next time the picker opens: year
                // Y, monthOfYear 0 and dayOfMonth 9 give "Y-01-09".
                String day_string = year + "-" + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-" + mFormat.format(Double.valueOf(dayOfMonth));
                binding.edTxtDate.setText(day_string);
                binding.edTxtDate.setBackgroundResource(R.drawable.gray_background);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    /**
     * The system back key does nothing; the screen is left through toolbarBack.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Sends RESULT_OK only after a successful save; otherwise a plain back leaves the caller with
     * RESULT_CANCELED.
     */
    public void toolbarBack(View view) {
        if (isHolidayEdidted) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);

            finish();
            Bungee.slideRight(this);
        } else {
            super.onBackPressed();
            Bungee.slideRight(this);
        }
    }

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

        // Detaches this activity from the pending request when destroyed.
        if (editHolidayController != null)
            editHolidayController.removeListener();
    }

    @Override
    public void holidayEditCompleted(HolidayInfo editHolidayResponse) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAddHoliday.setEnabled(true);

        // Only status 200 counts as success; a null response or any other status, 409 included, is
        // only logged, with no toast.
        if (editHolidayResponse != null && editHolidayResponse.getStatusCode() == 200) {
            new MyCustomToast(getApplicationContext()).showToast(this.getResources().getString(R.string.holiday_edited_success));
            if (!isHolidayEdidted) {
                isHolidayEdidted = true;

            }
        } else {
            Logger.consolePrintError("Failed to Edit Holiday", "____________________");
        }
    }

    @Override
    public void holidayEditFailed(String msg) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAddHoliday.setEnabled(true);

        Logger.consolePrintError("Failed to Edit Holiday", "____________________" + msg);
    }
}
