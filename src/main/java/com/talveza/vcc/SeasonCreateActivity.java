/*
 * Collects a season name and start and end dates, and starts an AddSeasonController once all three
 * fields hold text. Empty fields are marked with a red background. Entering text or picking a date
 * turns a field back to gray. Both date pickers share the year, month and dayOfMonth fields.
 * Before each dialog opens, those fields are reset from the text already in the date box, or from
 * today if it is blank. Results come back through the AddSeasonListener callbacks. The
 * controller's listener is removed when a new submit replaces it or when the screen stops.
 */
package com.talveza.vcc;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.unused.seasonInfo.AddSeasonController;
import com.talveza.vcc.databinding.SeasonCreateActivityBinding;
import com.talveza.vcc.interfaces.season.AddSeasonListener;
import com.talveza.vcc.model.season.SeasonInfo;
import com.talveza.vcc.util.Logger;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class SeasonCreateActivity extends BaseActivity implements AddSeasonListener {

    private SeasonCreateActivityBinding binding;

    private AddSeasonController addSeasonController;

    /**
     * The date the next picker dialog opens on, in Calendar form. The month is zero-based (0 is
     * January), which is the form DatePickerDialog expects.
     */
    private int year, month, dayOfMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SeasonCreateActivityBinding.inflate(getLayoutInflater());
        View view_body = binding.getRoot();
//        Setup edge-to-edge screen with transparent background
        setEdgeToEdgeScreenWithTransparentBackground(view_body);
        setContentView(view_body);

        initToolbar();
        initView();
        setListener();
        // Only seeds the picker date with today; each picker call recomputes it from its own field
        // anyway.
        loadData();


    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        // The action bar title is hidden because initView writes the title into the layout's own
        // toolbarTitle view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    private void initView() {

        if (getIntent().getExtras() != null) {
            getIntent().getExtras().get("TAG_PROJECT_ID");
        }


        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.create_new_season));

        binding.edTxtSeasonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A non-blank name switches back to gray at once; clearing the field, or typing
                // only spaces, marks it red again.
                if (charSequence.toString().trim().length() > 0)
                    binding.edTxtSeasonName.setBackgroundResource(R.drawable.gray_background);
                else
                    binding.edTxtSeasonName.setBackgroundResource(R.drawable.edit_background_red);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    private void loadData() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
    }


    private void setListener() {

    }


    public void createSeason(View view) {

        // Each blank field (after trim) is checked on its own, so every missing field is flagged
        // in one press; the controller runs only when all three hold text.
        if (binding.edTxtSeasonName.getText().toString().trim().length() == 0)
            binding.edTxtSeasonName.setBackgroundResource(R.drawable.edit_background_red);

        if (binding.edTxtStartDate.getText().toString().trim().length() == 0)
            binding.edTxtStartDate.setBackgroundResource(R.drawable.edit_background_red);

        if (binding.edTxtEndDate.getText().toString().trim().length() == 0)
            binding.edTxtEndDate.setBackgroundResource(R.drawable.edit_background_red);

        if (binding.edTxtSeasonName.getText().toString().trim().length() > 0 &&
                binding.edTxtStartDate.getText().toString().trim().length() > 0
                && binding.edTxtEndDate.getText().toString().trim().length() > 0
        ) {
            // Each valid submit builds a new controller and detaches the one before it.
            if (addSeasonController != null) {
                addSeasonController.removeListener();
            }
            // The activity passes itself as the AddSeasonListener, so the outcome arrives through
            // seasonAddCompleted or seasonAddFailed.
            addSeasonController = new AddSeasonController(this);
            addSeasonController.start();
        }


    }


    public void showStartCalender(View view) {

        // Opens the dialog on the date already in the field, or on today if the field is blank.
        updateYearMonthDayOfMonth(binding.edTxtStartDate.getText().toString().trim());

        // The pattern "00" pads to two digits: day 5 becomes "05", and 12 stays "12".
        final DecimalFormat mFormat = new DecimalFormat("00");

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int yr, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. Picking day 5 at month index 2
                // writes "05-03-" and then the year, which is the dd-MM-yyyy form that
                // updateYearMonthDayOfMonth parses back.
                binding.edTxtStartDate.setText(mFormat.format(Double.valueOf(dayOfMonth)) + "-" + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-" + yr);
                // A chosen date clears any red marking left by createSeason.
                binding.edTxtStartDate.setBackgroundResource(R.drawable.gray_background);
            }
        }, year, month, dayOfMonth);
        datePickerDialog.show();

    }


    public void showEndCalender(View view) {

        // Same flow as the start date, but reading and writing the end-date field.
        updateYearMonthDayOfMonth(binding.edTxtEndDate.getText().toString().trim());

        final DecimalFormat mFormat = new DecimalFormat("00");

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int yr, int monthOfYear, int dayOfMonth) {
                binding.edTxtEndDate.setText(mFormat.format(Double.valueOf(dayOfMonth)) + "-" + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-" + yr);
                binding.edTxtEndDate.setBackgroundResource(R.drawable.gray_background);
            }
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }


    /**
     * Sets year, month and dayOfMonth from a dd-MM-yyyy string, or from today when the string is
     * null or empty.
     */
    private void updateYearMonthDayOfMonth(String str_date) {

        if (str_date == null || str_date.isEmpty()) {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar calendar = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

            try {
                // If parsing fails, the exception is only printed and calendar keeps the current
                // time, so the dialog falls back to today.
                calendar.setTime(sdf.parse(str_date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH comes back zero-based, which undoes the +1 added when the text was
            // written.
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }


    public void toolbarBack(View view) {
        super.onBackPressed();
        // The slide-right transition plays as this screen closes.
        Bungee.slideRight(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches this activity from the running controller once the screen stops.
        if (addSeasonController != null) {
            addSeasonController.removeListener();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void seasonAddCompleted(SeasonInfo seasonInfo) {
        // A null result or any status code other than 200 counts as failure and is only logged.
        if (seasonInfo == null || seasonInfo.getStatusCode() != 200) {
            Logger.consolePrintError("Failed to create season", "___________________");
            return;
        }
    }

    @Override
    public void seasonAddFailed(String message) {
        // The message is appended to the log label; nothing is shown on screen.
        Logger.consolePrintError("Failed to create season", "___________________"+message);
    }
}
