/*
 * Lets the user edit which weekdays a project schedule runs on and choose between a one-off date
 * and a date period. On start it reads the schedule held by JCHApplication and paints its saved
 * days. After that, each day view toggles on tap, and changing the mode resets the dates and days.
 * A day's selected state lives only in its TextView: white text on red means selected, and black
 * text on the gray drawable means not. updateData validates the form, rebuilds the weekday list
 * from those text colors, stores the schedule back on JCHApplication and finishes with RESULT_OK.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.EditScheduleDateAndDaysActivityBinding;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.model.schedule.Weekdays;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class EditScheduleSelectTimeDateActivity extends BaseActivity {

    private EditScheduleDateAndDaysActivityBinding binding;
    private Dialog dialog;
    private ProjectWiseScheduleList projectWiseScheduleInfo;
    /**
     * Runs in step with weekDaysName3Char: index 0 is Monday and index 6 is Sunday, and a stored
     * day number is this index plus one.
     */
    private int[] weekDays ={R.id.txt_view_monday,R.id.txt_view_tuesday,R.id.txt_view_wednesday,R.id.txt_view_thursday,R.id.txt_view_friday,R.id.txt_view_saturday,R.id.txt_view_sunday};
    private String[] weekDaysName ={"monday","tuesday","wednesday","thursday","friday","saturday","sunday"};
    private String[] weekDaysName3Char ={"MON","TUE","WED","THU","FRI","SAT","SUN"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because every later step, including the edge-to-edge
        // setup, reads views from it.
        binding = EditScheduleDateAndDaysActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        initViews();
        loadData();
        setListener();
    }

    private void setListener()
    {
        // A tap on a day selects it (white text on red) or clears it again.
        for (int day : weekDays) {
            findViewById(day).setOnClickListener(v -> {
                // Selection is read back from the text color, not the background, so both must
                // change together here; getSelectedWeekDays and the next tap decide by the color
                // alone.
                boolean selected = ((TextView) v).getCurrentTextColor() == getResources().getColor(R.color.white);
                if (selected) v.setBackground(getResources().getDrawable(R.drawable.gray_background_days));
                else v.setBackgroundColor(getResources().getColor(R.color.colorRed));
                ((TextView) v).setTextColor(getResources().getColor(selected ? R.color.black : R.color.white));
            });
        }
        binding.radioGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int days = 0;days<weekDays.length;days++)
                {
                    // Restores full opacity on all seven day views before either mode is applied.
                    findViewById(weekDays[days]).setAlpha((float)1);
                }
                switch (checkedId){
                    // Once mode hides the period sub-menu and dims the exception and holiday
                    // checkboxes to half opacity and disables them.
                    case R.id.radio_button_date_once:
                        (findViewById(R.id.relative_layout_date_once_sub_menu)).setVisibility(View.VISIBLE);
                        (findViewById(R.id.relative_layout_date_period_sub_menu)).setVisibility(View.GONE);
                        // Switching mode clears both dates and the day selection, and makes the
                        // day views clickable.
                        binding.edTxtDateStartDate.getText().clear();
                        binding.edTxtDateEndDate.getText().clear();
                        removeAllSelectionDays();
                        makeAllDaysLayoutClickableTrueOrFalse(true);
                        binding.linearLayoutCheckbox.setAlpha((float)0.5);
                        binding.checkBoxException.setEnabled(false);
                        binding.checkBoxHolidays.setEnabled(false);
                        break;
                    // Period mode shows both sub-menus and re-enables the two checkboxes at full
                    // opacity; like once mode, it clears both dates and every selected day.
                    case R.id.radio_button_date_period:
                        (findViewById(R.id.relative_layout_date_once_sub_menu)).setVisibility(View.VISIBLE);
                        (findViewById(R.id.relative_layout_date_period_sub_menu)).setVisibility(View.VISIBLE);
                        binding.edTxtDateStartDate.getText().clear();
                        binding.edTxtDateEndDate.getText().clear();
                        removeAllSelectionDays();
                        makeAllDaysLayoutClickableTrueOrFalse(true);
                        binding.linearLayoutCheckbox.setAlpha((float)1);
                        binding.checkBoxException.setEnabled(true);
                        binding.checkBoxHolidays.setEnabled(true);
                        break;

                }
            }
        });
    }

    private void loadData ()
    {
        // When JCHApplication holds no schedule, the field stays null, loadDateAndDaysData returns
        // early, and updateData later creates an empty schedule.
        if (JCHApplication.getInstance().getProjectWiseScheduleList() != null)
        {
            projectWiseScheduleInfo = JCHApplication.getInstance().getProjectWiseScheduleList();
        }
        loadDateAndDaysData();
    }

    private void initViews()
    {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_date_days));
    }

    private void removeAllSelectionDays ()
    {
        // Resets all seven days to the unselected look, gray drawable with black text, which
        // getSelectedWeekDays reads as not chosen.
        for (int i =0; i<weekDays.length;i++)
        {
            findViewById(weekDays[i]).setBackground(getResources().getDrawable(R.drawable.gray_background_days));
            ((TextView)findViewById(weekDays[i])).setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void makeAllDaysLayoutClickableTrueOrFalse (boolean trueOrFalse)
    {
        for (int i =0; i<weekDays.length;i++)
        {
            ((TextView)findViewById(weekDays[i])).setClickable(trueOrFalse);
        }
    }

    private void loadDateAndDaysData()
    {
        if (projectWiseScheduleInfo == null){
            return;
        }
        // Saved days are painted only when both steps and weekdays are present; a schedule with
        // weekdays but no steps shows no selection.
        if (projectWiseScheduleInfo.getSteps() != null && projectWiseScheduleInfo.getWeekDays() != null)
        {
            for (int i =0; i<projectWiseScheduleInfo.getWeekDays().size();i++)
            {
                ((TextView)findViewById(weekDays[projectWiseScheduleInfo.getWeekDays().get(i).getDay()-1])).setBackgroundColor(getResources().getColor(R.color.colorRed));
                ((TextView)findViewById(weekDays[projectWiseScheduleInfo.getWeekDays().get(i).getDay()-1])).setTextColor(getResources().getColor(R.color.white));
            }

        }
    }
    

    private void updateYearMonthDayOfMonth(String value) {

        if (value == null || value.isEmpty()){
            Calendar calendar = Calendar.getInstance();
        }
        else {
            // Parses with the yyyy-MM-dd pattern in an English locale; on ParseException the stack
            // trace is printed and the local calendar keeps the current time.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(parser.parse(value));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }
    public void updateData(View view)
    {
        if (projectWiseScheduleInfo == null)
        {
            projectWiseScheduleInfo = new ProjectWiseScheduleList();
        }

        // RadioGroup returns -1 when no button is checked.
        int selectedRadioButtonId = binding.radioGroupType.getCheckedRadioButtonId();
        // Checks run in order, and the first failure shows its toast and stops: a mode must be
        // chosen, then the start date, then in period mode the end date, then at least one day.
        if (selectedRadioButtonId == -1)
        {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.choose_action));
            return;
        }
        else if (selectedRadioButtonId == R.id.radio_button_date_once)
        {
            if (binding.edTxtDateStartDate.getText().toString().length()<1)
            {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.input_once_date));
                return;
            }
        }
        else if (selectedRadioButtonId == R.id.radio_button_date_period)
        {
            if (binding.edTxtDateStartDate.getText().toString().length()<1)
            {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.input_start_date));
                return;
            }

            if (binding.edTxtDateEndDate.getText().toString().length()<1)
            {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.input_end_date));
                return;
            }
        }
        if (projectWiseScheduleInfo.getWeekDays() == null)
        {
            projectWiseScheduleInfo.setWeekDays(new ArrayList<>());
        }
        // getSelectedWeekDays always returns a list, so an empty list is the case that triggers
        // the select-one-day toast.
        List<Weekdays> weekDays= getSelectedWeekDays();
        if (weekDays ==null || weekDays.size()==0)
        {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_one_day_msg));
        } else {
            // The selected days replace any earlier list entirely, and the schedule is stored on
            // JCHApplication before RESULT_OK is sent; the Intent passed with it carries no data.
            projectWiseScheduleInfo.setWeekDays(weekDays);
            JCHApplication.getInstance().setProjectWiseScheduleList(projectWiseScheduleInfo);
            setResult(RESULT_OK, new Intent());
            finish();
            Bungee.slideLeft(this);
        }
    }

    private List<Weekdays> getSelectedWeekDays ()
    {
        // Walks the seven day views from Monday to Sunday. A day with white text becomes a
        // Weekdays with number i plus one and its three-letter name, so selecting Tuesday and
        // Sunday yields days 2 and 7, TUE and SUN.
        List<Weekdays> weekdaysList = new ArrayList<>();
        for (int i =0; i<weekDays.length; i++)
        {
            if (((TextView)findViewById(weekDays[i])).getCurrentTextColor() == (getResources().getColor(R.color.white)))
            {
                Weekdays weekdays = new Weekdays();
                weekdays.setDay(i+1);
                weekdays.setDayName(weekDaysName3Char[i]);
                weekdaysList.add(weekdays);
            }
        }

        return weekdaysList;
    }

    public void toolbarBack(View view)
    {
        // Sends the toolbar back button through the same exit confirmation as the system back key.
        onBackPressed();
    }
    @Override
    public void onBackPressed() {

        // Back does not call super: it opens a confirmation dialog. Only the dialog's OK button
        // finishes the screen with a slide-left animation, while Cancel just dismisses the dialog
        // and stays.
        dialog = new DialogController(this).confirmationOnActivityExit();
        dialog.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                finish();
                Bungee.slideLeft(EditScheduleSelectTimeDateActivity.this);
            }
        });
        dialog.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        
    }

    @Override
    public void onStop() {
        super.onStop();

    }

}
