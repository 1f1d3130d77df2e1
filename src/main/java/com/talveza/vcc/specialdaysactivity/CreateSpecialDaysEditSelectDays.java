/*
 * Lets the user pick days on a month calendar and one of five colour buttons for a special-day
 * schedule. It works on a clone of the schedule held by JCHApplication and writes it back only
 * when next succeeds. onCreate wires the views, limits the calendar to the range from the first of
 * the current month to December 31 two years on, reselects stored days and requests the list of
 * existing special days. When that list arrives, colours used by other entries are disabled and
 * their days painted, and this schedule's days or colour may be trimmed or reassigned. Date taps
 * and colour taps keep specialScheduleDto, the specialDayColor field, the calendar decorators and
 * the horizontal day list adapter in step.
 */
package com.talveza.vcc.specialdaysactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.R;
import com.talveza.vcc.adapter.SpecialDayListAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.SpecialDayListController;
import com.talveza.vcc.databinding.EditSpecialDaysSelectDaysActivityBinding;
import com.talveza.vcc.interfaces.schedule.specialDay.SpecialDayListListener;
import com.talveza.vcc.model.schedule.dto.ScheduleListDto;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.DataManipulation;
import com.talveza.vcc.util.EventDecorator;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.SingleDayDecorator;
import com.talveza.vcc.util.UIGraphicsUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import spencerstudios.com.bungeelib.Bungee;

public class CreateSpecialDaysEditSelectDays extends BaseActivity implements OnDateSelectedListener, SpecialDayListListener {

    private EditSpecialDaysSelectDaysActivityBinding binding;
    /**
     * Working copy of selected day strings, rebuilt from specialScheduleDto on every date tap and
     * then handed back to it, so the dto stays the single source of truth.
     */
    private ArrayList<String> listCalendar;
    /**
     * The schedule being edited; starts empty and is replaced in initViews by a clone of the
     * application-held schedule when one exists.
     */
    private SpecialScheduleDto specialScheduleDto;
    private SpecialDayListAdapter specialDaysListAdapter;
    /**
     * Colour currently applied to this schedule's days; many readers fall back to BLUE when it is
     * null.
     */
    private ConstantValues.SpecialDayColor specialDayColor;
    /**
     * calendarDate and instanceLocal are captured once in onCreate and serve as the fixed "now"
     * for the navigation bounds in onCreate and calenderNextPrevious.
     */
    private Calendar calendarDate;
    private LocalDate instanceLocal;
    /**
     * One colour text per fetched special day, so a colour used by two entries appears twice; next
     * compares its size against MAX_SUPPORTED_SPECIAL_DAY.
     */
    private ArrayList<String> colorList;
    /**
     * Pattern for parsing and producing day strings; getYearMonthDateFromDate builds strings in
     * the same zero-padded shape.
     */
    final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Read from the boolean "fromWhere" extra; when true, the colour limit in next and the
     * trimming in specialDayListCompleted are skipped.
     */
    private boolean isFromEdit;
    /**
     * Static, so its value outlives this activity instance; the shown code only assigns it when it
     * is null, on the first colour tap in edit mode, and reads it to avoid disabling the colour
     * being edited.
     */
    public static ConstantValues.SpecialDayColor previouslySelectedColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditSpecialDaysSelectDaysActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        initToolbar();
        initViews();
        setListener();
        setupUI(binding.relativelayoutLogin);
        // Starts empty; date taps, colour taps and the list callback fill it later, and
        // updateSelectedColor may replace it with a new adapter.
        specialDaysListAdapter = new SpecialDayListAdapter(CreateSpecialDaysEditSelectDays.this, new ArrayList<>(), "");
        binding.recyclerViewSpecialDays.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewSpecialDays.setAdapter(specialDaysListAdapter);
        calendarDate = Calendar.getInstance();
        instanceLocal = LocalDate.now();
        // The minimum date is day 1 of the current month, so earlier months cannot be shown, and
        // the maximum is December 31 of the year two years ahead; with current year Y, pages run
        // from this month of Y to December of Y+2.
        LocalDate startLocal = LocalDate.of(calendarDate.get(Calendar.YEAR), instanceLocal.getMonth(), 1);
        LocalDate endLocal = LocalDate.of(calendarDate.get(Calendar.YEAR) + 2, Month.DECEMBER, 31);
        binding.calendarViewSpecialDays.state().edit().setMinimumDate(startLocal).setMaximumDate(endLocal).commit();
        // The calendar opens on the current month, which is the lower bound, so the previous
        // button starts dimmed.
        if (binding.calendarViewSpecialDays.getCurrentDate().getDate().getYear() == instanceLocal.getYear() && binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(instanceLocal.getMonth()))
            binding.btnCalendarPrevious.setAlpha(0.5f);
        specialDayColor = specialScheduleDto.getSpecialDayColor();
        // Stored days are selected on the calendar only when there is at least one; the list is
        // copied first so parsing cannot touch the dto's own list.
        if (specialScheduleDto.getSelectedDays() != null && specialScheduleDto.getSelectedDays().size() > 0) {
            ArrayList<String> daysList = new ArrayList<>(specialScheduleDto.getSelectedDays());
            setCalendarSelected(daysList);
        }
        setYearMonth();
        binding.calendarViewSpecialDays.setDynamicHeightEnabled(false);
        // Paging by swipe is off, so months change only through calenderNextPrevious, which also
        // keeps the header text and button alpha in sync.
        binding.calendarViewSpecialDays.setPagingEnabled(false);
        // Must follow the page setup above, because setDisableDays reads the year and month of the
        // page being shown, which here is the current month.
        setDisableDays();
        loadSpecialDayList();
    }

    /**
     * Shows the progress overlay and requests the first page of special days for the current
     * project; the controller reports back through specialDayListCompleted or
     * specialDayListFailed, each of which hides the overlay.
     */
    private void loadSpecialDayList() {
        binding.relativeProgressBar.setVisibility(View.VISIBLE);
        ScheduleListDto scheduleListDto = new ScheduleListDto();
        scheduleListDto.setOffset(ConstantValues.DEFAULT_OFFSET);
        scheduleListDto.setLimit(ConstantValues.PAGING_COUNT);
        scheduleListDto.setProjectId(JCHApplication.getInstance().getProjectId());
        new SpecialDayListController(CreateSpecialDaysEditSelectDays.this).start(scheduleListDto);
    }

    /**
     * Parses a yyyy-MM-dd string into a LocalDate, adding 1 to Calendar.MONTH because Calendar
     * months count from 0 and LocalDate months from 1. Null or unparsable input returns null, and
     * every caller drops null results.
     */
    LocalDate getLocalDate(String inputString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        try {
            Date date = dateFormat.parse(inputString);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        } catch (NullPointerException | ParseException ignored) {
        }
        return null;
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_special_days));
        listCalendar = new ArrayList<>();
        colorList = new ArrayList<>();
        binding.calendarViewSpecialDays.setTopbarVisible(false);
        specialScheduleDto = new SpecialScheduleDto();
        // Cloning means colour and day edits change only this copy; the application-held schedule
        // is replaced in next, although specialDayListCompleted writes filtered days to it
        // directly.
        if (JCHApplication.getInstance().getSpecialScheduleDto() != null) {
            try {
                specialScheduleDto = JCHApplication.getInstance().getSpecialScheduleDto().clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().get("fromWhere") != null) {
            isFromEdit = getIntent().getExtras().getBoolean("fromWhere", false);
        }
    }

    private void setListener() {
        binding.imgviewSpecialDayRed.setOnClickListener(this::selectSpecialDayColor);
        binding.imgviewSpecialDayOrange.setOnClickListener(this::selectSpecialDayColor);
        binding.imgviewSpecialDayYellow.setOnClickListener(this::selectSpecialDayColor);
        binding.imgviewSpecialDayGreen.setOnClickListener(this::selectSpecialDayColor);
        binding.imgviewSpecialDayBlue.setOnClickListener(this::selectSpecialDayColor);
        binding.calendarViewSpecialDays.setOnDateChangedListener(this);
        binding.btnCalendarNext.setOnClickListener(this::calenderNextPrevious);
        binding.btnCalendarPrevious.setOnClickListener(this::calenderNextPrevious);
    }

    /**
     * Moves one month forward or back, refreshes the header, reapplies the colour highlight and
     * selection colour (BLUE when none is set), then sets button alpha so 0.5 marks the bound that
     * has been reached.
     */
    void calenderNextPrevious(View view) {
        switch (view.getId()) {
            case R.id.btn_calendar_next:
                binding.calendarViewSpecialDays.goToNext();
                setYearMonth();
                specialDayColor = specialScheduleDto.getSpecialDayColor() != null ? specialScheduleDto.getSpecialDayColor() : ConstantValues.SpecialDayColor.BLUE;
                setSelectedCircleColor(specialDayColor);
                // Only the month is compared with the current month, so any page whose month
                // differs restores the previous button to full alpha.
                if (!binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(instanceLocal.getMonth()))
                    binding.btnCalendarPrevious.setAlpha(1f);
                // December of the year two ahead is the maximum page, so the next button is dimmed
                // there.
                if (binding.calendarViewSpecialDays.getCurrentDate().getDate().getYear() == calendarDate.get(Calendar.YEAR) + 2 && binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(Month.DECEMBER))
                    binding.btnCalendarNext.setAlpha(0.5f);
                break;
            case R.id.btn_calendar_previous:
                binding.calendarViewSpecialDays.goToPrevious();
                setYearMonth();
                specialDayColor = specialScheduleDto.getSpecialDayColor() != null ? specialScheduleDto.getSpecialDayColor() : ConstantValues.SpecialDayColor.BLUE;
                setSelectedCircleColor(specialDayColor);
                // Back on the current month and year, the minimum page, the previous button is
                // dimmed again.
                if (binding.calendarViewSpecialDays.getCurrentDate().getDate().getYear() == instanceLocal.getYear() && binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(instanceLocal.getMonth()))
                    binding.btnCalendarPrevious.setAlpha(0.5f);
                // Any month other than December restores the next button; only the maximum page
                // dims it, since that is always a December.
                if (!binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(Month.DECEMBER))
                    binding.btnCalendarNext.setAlpha(1f);
                break;
        }
    }

    /**
     * Saving is blocked when the fetched special-day count has reached MAX_SUPPORTED_SPECIAL_DAY,
     * unless editing. Otherwise, at least one selected day is needed before the dto goes back to
     * JCHApplication and the activity ends with RESULT_OK and a slide animation.
     */
    public void next(View view) {
        if (colorList != null && colorList.size() >= ConstantValues.MAX_SUPPORTED_SPECIAL_DAY && !isFromEdit) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.special_day_max_limit_msg));
            return;
        }
        if (specialScheduleDto.getSelectedDays() != null && specialScheduleDto.getSelectedDays().size() > 0) {
            JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleDto);
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            Bungee.slideLeft(CreateSpecialDaysEditSelectDays.this);
        } else
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_special_days));
    }

    /**
     * Sets the selection colour while selection mode is NONE, then returns the calendar to
     * multiple-selection mode.
     */
    public void resetItem(int color) {
        binding.calendarViewSpecialDays.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        binding.calendarViewSpecialDays.setSelectionColor(color);
        binding.calendarViewSpecialDays.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView materialCalendarView, @NonNull CalendarDay calendarDay, boolean select) {
        if (specialScheduleDto != null && specialScheduleDto.getSelectedDays() != null) {
            // Rebuilt from the dto so that changes made elsewhere, such as trimming in
            // setDateWiseColor, are seen before this tap is applied.
            listCalendar = new ArrayList<>(specialScheduleDto.getSelectedDays());
        }
        // Day strings are compared in zero-padded yyyy-MM-dd form; for example, month 3 and day 7
        // become "...-03-07".
        if (listCalendar.size() == 1 && listCalendar.get(0).equalsIgnoreCase(getYearMonthDateFromDate(calendarDay)))
            return;
        if (select) {
            // Paints only the tapped day with the current colour, or BLUE when none is set;
            // invalidateDecorators makes the calendar redraw now.
            materialCalendarView.addDecorator(new EventDecorator(getApplicationContext(), UIGraphicsUtils.setCalendarDayColor(specialDayColor != null ? specialDayColor : ConstantValues.SpecialDayColor.BLUE), getListOfDays(calendarDay), Color.RED, false));
            materialCalendarView.invalidateDecorators();
            // The contains check keeps the list free of duplicates if the same day is reported
            // selected twice.
            if (!listCalendar.contains(getYearMonthDateFromDate(calendarDay)))
                listCalendar.add(getYearMonthDateFromDate(calendarDay));
        } else {
            listCalendar.remove(getYearMonthDateFromDate(calendarDay));
            // Deselection paints the day with a transparent circle, covering the colour decorator
            // added when it was selected.
            materialCalendarView.addDecorator(new SingleDayDecorator(getApplicationContext(), R.drawable.circle_drawable_transparent, getListOfDays(calendarDay), true));
            materialCalendarView.invalidateDecorators();
        }

        specialScheduleDto.setSelectedDays(listCalendar);
        // Sorting in place gives chronological order, because zero-padded yyyy-MM-dd strings sort
        // lexically in date order.
        Collections.sort(specialScheduleDto.getSelectedDays());
        specialDaysListAdapter.updateData(specialScheduleDto.getSelectedDays(), specialDayColor != null ? specialDayColor.getText() : ConstantValues.SpecialDayColor.BLUE.getText());
        specialDaysListAdapter.notifyDataSetChanged();
    }

    /**
     * Returns all five colour buttons to their plain drawable, or to the disabled drawable for
     * buttons turned off by disableImageColor, so that selectSpecialDayColor can highlight exactly
     * one.
     */
    public void setDefaultColor() {
        if (binding.imgviewSpecialDayOrange.isEnabled())
            binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange);
        else binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange_disable);
        if (binding.imgviewSpecialDayRed.isEnabled())
            binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple);
        else binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple_disable);
        if (binding.imgviewSpecialDayYellow.isEnabled())
            binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow);
        else binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow_disable);
        if (binding.imgviewSpecialDayGreen.isEnabled())
            binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green);
        else binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green_disable);
        if (binding.imgviewSpecialDayBlue.isEnabled())
            binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue);
        else binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue_disable);
    }

    /**
     * Handles a tap on one of the five colour buttons. Each case highlights the button, sets
     * specialDayColor, recolours the selection and the adapter, repaints every selected day with
     * the new colour and stores the colour in the dto.
     */
    void selectSpecialDayColor(View view) {
        // In edit mode the schedule's colour is recorded before the first change, so
        // specialDayListCompleted can still tell which colour belonged to this entry.
        if (previouslySelectedColor == null && isFromEdit) {
            previouslySelectedColor = specialScheduleDto.getSpecialDayColor();
        }
        setDefaultColor();
        switch (view.getId()) {
            case R.id.imgview_special_day_orange:
                binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange_clicked);
                // Buttons map to enum values as written: orange to VIOLET, red to BLUE, yellow to
                // YELLOW, green to GREEN, and blue to RED; setImageButtonEnable,
                // setSelectedCircleColor, setDateWiseColor and disableImageColor use the same
                // mapping.
                specialDayColor = ConstantValues.SpecialDayColor.VIOLET;
                // specialDayColor must be assigned before this call, because
                // resetCalendarSelection passes that field's text to the adapter.
                resetCalendarSelection(getResources().getColor(R.color.color_light_orange));
                binding.calendarViewSpecialDays.addDecorator(new EventDecorator(getApplicationContext(), UIGraphicsUtils.setCalendarDayColor(specialDayColor), getCalendarDateFromStringDate(new ArrayList<>(specialScheduleDto.getSelectedDays())), Color.RED,false));
                specialScheduleDto.setSpecialDayColor(specialDayColor);
                break;
            case R.id.imgview_special_day_red:
                binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple_clicked);
                specialDayColor = ConstantValues.SpecialDayColor.BLUE;
                resetCalendarSelection(getResources().getColor(R.color.color_light_purple));
                binding.calendarViewSpecialDays.addDecorator(new EventDecorator(getApplicationContext(), UIGraphicsUtils.setCalendarDayColor(specialDayColor), getCalendarDateFromStringDate(new ArrayList<>(specialScheduleDto.getSelectedDays())), Color.RED,false));
                specialScheduleDto.setSpecialDayColor(specialDayColor);
                break;
            case R.id.imgview_special_day_yellow:
                binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow_clicked);
                specialDayColor = ConstantValues.SpecialDayColor.YELLOW;
                resetCalendarSelection(getResources().getColor(R.color.color_light_yellow));
                binding.calendarViewSpecialDays.addDecorator(new EventDecorator(getApplicationContext(), UIGraphicsUtils.setCalendarDayColor(specialDayColor), getCalendarDateFromStringDate(new ArrayList<>(specialScheduleDto.getSelectedDays())), Color.RED,false));
                specialScheduleDto.setSpecialDayColor(specialDayColor);
                break;
            case R.id.imgview_special_day_green:
                binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green_clicked);
                specialDayColor = ConstantValues.SpecialDayColor.GREEN;
                resetCalendarSelection(getResources().getColor(R.color.color_light_green));
                binding.calendarViewSpecialDays.addDecorator(new EventDecorator(getApplicationContext(), UIGraphicsUtils.setCalendarDayColor(specialDayColor), getCalendarDateFromStringDate(new ArrayList<>(specialScheduleDto.getSelectedDays())), Color.RED,false));
                specialScheduleDto.setSpecialDayColor(specialDayColor);
                break;
            case R.id.imgview_special_day_blue:
                binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue_clicked);
                specialDayColor = ConstantValues.SpecialDayColor.RED;
                resetCalendarSelection(getResources().getColor(R.color.color_light_blue));
                binding.calendarViewSpecialDays.addDecorator(new EventDecorator(getApplicationContext(), UIGraphicsUtils.setCalendarDayColor(specialDayColor), getCalendarDateFromStringDate(new ArrayList<>(specialScheduleDto.getSelectedDays())), Color.RED, false));
                specialScheduleDto.setSpecialDayColor(specialDayColor);
                break;
        }
    }

    /**
     * Walks the view tree recursively and gives every view other than an EditText or Button a
     * touch listener that hides the keyboard. The listener returns false, so the touch still goes
     * on to the view's normal handling.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText) && !(view instanceof Button)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    ConstantValues.hideKeyboard(CreateSpecialDaysEditSelectDays.this);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Applies the new selection colour, sorts the dto's days in place and refreshes the day list
     * adapter with the current colour text.
     */
    public void resetCalendarSelection(int color) {
        binding.calendarViewSpecialDays.setSelectionColor(color);
        Collections.sort(specialScheduleDto.getSelectedDays());
        specialDaysListAdapter.updateData(specialScheduleDto.getSelectedDays(), specialDayColor != null ? specialDayColor.getText() : ConstantValues.SpecialDayColor.BLUE.getText());
        specialDaysListAdapter.notifyDataSetChanged();
    }

    /**
     * Turns one colour button back on and makes it fully opaque, undoing disableImageColor for
     * that colour; the switch has no default case, so a null colour cannot be handled.
     */
    public void setImageButtonEnable(ConstantValues.SpecialDayColor specialDayColor) {
        switch (specialDayColor) {
            case VIOLET:
                binding.imgviewSpecialDayOrange.setAlpha(1f);
                binding.imgviewSpecialDayOrange.setEnabled(true);
                break;
            case RED:
                binding.imgviewSpecialDayBlue.setAlpha(1f);
                binding.imgviewSpecialDayBlue.setEnabled(true);
                break;
            case GREEN:
                binding.imgviewSpecialDayGreen.setAlpha(1f);
                binding.imgviewSpecialDayGreen.setEnabled(true);
                break;
            case YELLOW:
                binding.imgviewSpecialDayYellow.setAlpha(1f);
                binding.imgviewSpecialDayYellow.setEnabled(true);
                break;
            case BLUE:
                binding.imgviewSpecialDayRed.setAlpha(1f);
                binding.imgviewSpecialDayRed.setEnabled(true);
                break;
        }
    }

    /**
     * Highlights the button for the given colour and sets the matching calendar selection colour;
     * it does not reset the other buttons, so callers that need one highlight call setDefaultColor
     * first.
     */
    public void setSelectedCircleColor(ConstantValues.SpecialDayColor specialDayColor) {
        switch (specialDayColor) {
            case VIOLET:
                binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_orange));
                break;
            case RED:
                binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_blue));
                break;
            case GREEN:
                binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_green));
                break;
            case YELLOW:
                binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_yellow));
                break;
            case BLUE:
                binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_purple));
                break;
        }
    }

    /**
     * Indexed by month minus one, so CalendarDay month 1 maps to index 0.
     */
    String[] month = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    public void setYearMonth() {
        // Header text comes from the page currently shown, so it must be refreshed after every
        // goToNext or goToPrevious.
        binding.txtviewCalendarYear.setText("" + binding.calendarViewSpecialDays.getCurrentDate().getYear());
        binding.txtviewCalendarMonth.setText("" + month[binding.calendarViewSpecialDays.getCurrentDate().getMonth() - 1]);
    }

    /**
     * Collects the days of the shown month before today and decorates them with the grouped
     * drawables; if today is day 4, days 1, 2 and 3 are added, and on day 1 the list is empty.
     */
    private void setDisableDays() {
        ArrayList<String> getDateList = new ArrayList<>();
        int dayOfMonth = LocalDate.now().getDayOfMonth();
        for (int i = 1; i < dayOfMonth; i++) {
            // Month and day are not zero-padded here; DATE_FORMAT still parses them, because
            // SimpleDateFormat accepts fewer digits for numeric fields when parsing.
            getDateList.add(binding.calendarViewSpecialDays.getCurrentDate().getDate().getYear() + "-" + binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonthValue() + "-" + i);
        }
        setEventForSelectedDates(getDateList);
    }


    /**
     * Parses the strings and groups the days by which of their neighbours are also in the list, so
     * consecutive days can be drawn as a joined band. The nested loop checks every pair, so the
     * cost grows with the square of the list size.
     */
    void setEventForSelectedDates(ArrayList<String> getDateList) {
        List<LocalDate> datesList = new ArrayList<>();
        for (String strDate : getDateList) {
            LocalDate localDate = getLocalDate(strDate);
            if (localDate != null)
                datesList.add(localDate);
        }

        List<CalendarDay> leftDayList = new ArrayList<>();
        List<CalendarDay> centerDayList = new ArrayList<>();
        List<CalendarDay> rightDayList = new ArrayList<>();
        List<CalendarDay> independentDayList = new ArrayList<>();

        for (LocalDate d : datesList) {
            boolean isNext = false, isPrev = false;
            for (LocalDate element : datesList) {
                // isNext is set when the day before d is present, and isPrev when the day after d
                // is present.
                if (d.isEqual(element.plusDays(1)))
                    isNext = true;
                if (element.isEqual(d.plusDays(1)))
                    isPrev = true;
            }

            // For days 1, 2 and 3, day 2 has both neighbours and goes to the center group, day 3
            // has only the day before and goes to the left group, and day 1 has only the day after
            // and goes to the right group; a day with neither neighbour goes to the independent
            // group.
            if (isNext && isPrev) {
                centerDayList.add(CalendarDay.from(d));
            } else if (isNext) {
                leftDayList.add(CalendarDay.from(d));
            } else if (isPrev) {
                rightDayList.add(CalendarDay.from(d));
            } else {
                independentDayList.add(CalendarDay.from(d));
            }
        }
        setDecor(centerDayList, R.drawable.g_center);
        setDecor(leftDayList, R.drawable.g_left);
        setDecor(rightDayList, R.drawable.g_right);
        setDecor(independentDayList, R.drawable.g_independent);
    }

    /**
     * Adds one EventDecorator covering all days in the list with the given drawable.
     */
    void setDecor(List<CalendarDay> list, int drawableId) {
        binding.calendarViewSpecialDays.addDecorators(new EventDecorator(this, drawableId, list, Color.RED,true));
    }

    /**
     * Turns day strings into CalendarDay values for decorators, silently leaving out any string
     * getLocalDate cannot parse.
     */
    public List<CalendarDay> getCalendarDateFromStringDate(ArrayList<String> daysList) {
        List<LocalDate> datesList = new ArrayList<>();
        for (String strDate : daysList) {
            LocalDate localDate = getLocalDate(strDate);
            if (localDate != null)
                datesList.add(localDate);
        }
        List<CalendarDay> lstDays = new ArrayList<>();
        for (LocalDate date : datesList) {
            lstDays.add(CalendarDay.from(date));
        }
        return lstDays;
    }

    /**
     * Wraps a single day in a list, because decorators take a collection of days.
     */
    public List<CalendarDay> getListOfDays(CalendarDay calendarDate) {
        List<CalendarDay> lstDates = new ArrayList<>();
        lstDates.add(calendarDate);
        return lstDates;
    }

    /**
     * Builds the yyyy-MM-dd key used in the dto's day list, zero-padding month and day to two
     * digits.
     */
    private String getYearMonthDateFromDate(CalendarDay calendarDay) {
        int year = calendarDay.getYear();
        String month = String.format(Locale.ENGLISH, "%02d", calendarDay.getMonth());
        String date = String.format(Locale.ENGLISH, "%02d", calendarDay.getDay());
        return year + "-" + month + "-" + date;
    }

    /**
     * Parses the stored day strings the same way as getCalendarDateFromStringDate, then marks each
     * valid day as selected on the calendar.
     */
    public void setCalendarSelected(ArrayList<String> daysList) {
        List<LocalDate> datesList = new ArrayList<>();
        for (String strDate : daysList) {
            LocalDate localDate = getLocalDate(strDate);
            if (localDate != null)
                datesList.add(localDate);
        }
        List<CalendarDay> lstDays = new ArrayList<>();
        for (LocalDate date : datesList) {
            lstDays.add(CalendarDay.from(date));
        }
        for (CalendarDay date : lstDays) {
            binding.calendarViewSpecialDays.setDateSelected(date, true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the slide animation applies to the closing activity; toolbarBack
        // goes through here as well.
        Bungee.slideLeft(CreateSpecialDaysEditSelectDays.this);
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void specialDayListCompleted(List<SpecialDayList> specialDayList) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        if (specialDayList != null && !specialDayList.isEmpty()) {
            Set<String> date = new HashSet<>();
            StreamSupport.stream(specialDayList).forEach(specialDay -> {
                // Entries without a colour count as BLUE, matching the fallback used elsewhere in
                // this activity.
                ConstantValues.SpecialDayColor color = specialDay.getSpecialDayColor() != null ? specialDay.getSpecialDayColor() : ConstantValues.SpecialDayColor.BLUE;
                colorList.add(color.getText());
                if (isFromEdit) {
                    // In edit mode the colour of this entry is previouslySelectedColor if a colour
                    // tap has happened, and otherwise the dto's stored colour; days of entries
                    // sharing that colour are not disabled.
                    ConstantValues.SpecialDayColor previousColor = previouslySelectedColor != null ? previouslySelectedColor : specialScheduleDto.getSpecialDayColor();
                    if (!previousColor.getText().equals(color.getText()))
                        disableImageColor(color, specialDay.getSelectedDays());
                } else {
                    disableImageColor(color, specialDay.getSelectedDays());
                }
                date.addAll(specialDay.getSelectedDays());
            });
            Set<String> tempColor = new HashSet<>(colorList);
            // filteredDays holds this schedule's days that no fetched special day already uses.
            List<String> filteredDays = StreamSupport.stream(specialScheduleDto.getSelectedDays()).filter(s -> !date.contains(s)).collect(Collectors.toList());
            // isSameColor is true when no colour is set yet or the current colour is already used;
            // isSameDays is true when at least one selected day was filtered out.
            boolean isSameColor = this.specialDayColor == null || tempColor.contains(this.specialDayColor.getText());
            boolean isSameDays = filteredDays.size() != specialScheduleDto.getSelectedDays().size();
            // Five distinct colours in use means every button has been taken, so outside edit mode
            // all selected days are cleared.
            boolean isLimitReached = tempColor.size() == 5;
            if (isLimitReached && !isFromEdit) {
                specialScheduleDto.getSelectedDays().clear();
            } else if ((isSameColor || isSameDays) && !isFromEdit) {
                BackgroundExecutor.postOnMainThread(() -> {
                    JCHApplication.getInstance().getSpecialScheduleDto().setSelectedDays(filteredDays);
                    ConstantValues.SpecialDayColor specialDayColor = DataManipulation.setColorForCalendarItems(colorList);
                    BackgroundExecutor.postOnMainThread(() -> {
                        this.specialDayColor = specialDayColor;
                        setDateWiseColor(specialDayColor, filteredDays);
                        setImageButtonEnable(specialDayColor);
                    });
                    if (filteredDays.size() == 0) {
                        specialScheduleDto.getSelectedDays().clear();
                    }
                });
            } else {
                // Edit mode, or no clash with existing colours or days, keeps the dto's own colour
                // and days and simply redraws them.
                updateSelectedColor(specialScheduleDto.getSpecialDayColor(), specialScheduleDto.getSelectedDays());
            }

        }
    }

    @Override
    public void specialDayListFailed(String errorMessage) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        new MyCustomToast(getApplicationContext()).showToast(errorMessage);
    }

    /**
     * Paints the given days in the given colour, sorts them in place, refreshes the adapter,
     * stores them as the dto's selected days, then highlights the matching button and selection
     * colour, as setSelectedCircleColor does.
     */
    public void setDateWiseColor(ConstantValues.SpecialDayColor specialDayColor, List<String> filteredDays) {
        binding.calendarViewSpecialDays.addDecorator(new EventDecorator(getApplicationContext(), UIGraphicsUtils.setCalendarDayColor(specialDayColor), getCalendarDateFromStringDate(new ArrayList<>(filteredDays)), Color.RED,false));
        Collections.sort(filteredDays);
        specialDaysListAdapter.updateData(filteredDays, specialDayColor.getText());
        specialDaysListAdapter.notifyDataSetChanged();
        specialScheduleDto.setSelectedDays(filteredDays);

        switch (specialDayColor) {
            case VIOLET:
                binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_orange));
                break;
            case RED:
                binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_blue));
                break;
            case GREEN:
                binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_green));
                break;
            case YELLOW:
                binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_yellow));
                break;
            case BLUE:
                binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple_clicked);
                binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_purple));
                break;
        }
    }

    /**
     * Paints another entry's days with its colour, passing true as the decorator's last argument,
     * then disables that colour's button and shows its disabled drawable; setDefaultColor later
     * keeps the disabled drawable because it checks isEnabled.
     */
    public void disableImageColor(ConstantValues.SpecialDayColor specialDayColor, List<String> filteredDays) {
        binding.calendarViewSpecialDays.addDecorator(new EventDecorator(getApplicationContext(), UIGraphicsUtils.setCalendarDayColor(specialDayColor), getCalendarDateFromStringDate(new ArrayList<>(filteredDays)), Color.RED,true));
        switch (specialDayColor) {
            case VIOLET:
                binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange_disable);
                binding.imgviewSpecialDayOrange.setEnabled(false);
                break;
            case RED:
                binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue_disable);
                binding.imgviewSpecialDayBlue.setEnabled(false);
                break;
            case GREEN:
                binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green_disable);
                binding.imgviewSpecialDayGreen.setEnabled(false);
                break;
            case YELLOW:
                binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow_disable);
                binding.imgviewSpecialDayYellow.setEnabled(false);
                break;
            case BLUE:
                binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple_disable);
                binding.imgviewSpecialDayRed.setEnabled(false);
                break;

        }
    }

    /**
     * Does nothing when the dto has no selected days. Otherwise it sorts the days, makes the given
     * colour current in both the field and the dto, and rebuilds the adapter and layout manager.
     * It then repaints the days and highlights the colour.
     */
    private void updateSelectedColor(ConstantValues.SpecialDayColor specialDayColor, List<String> filteredDays) {
        if (specialScheduleDto.getSelectedDays() != null && specialScheduleDto.getSelectedDays().size() > 0) {
            Collections.sort(filteredDays);
            this.specialDayColor = specialDayColor;
            specialScheduleDto.setSpecialDayColor(specialDayColor);
            specialScheduleDto.setSelectedDays(filteredDays);
            specialDaysListAdapter = new SpecialDayListAdapter(CreateSpecialDaysEditSelectDays.this, specialScheduleDto.getSelectedDays(), this.specialDayColor != null ? this.specialDayColor.getText() : ConstantValues.SpecialDayColor.BLUE.getText());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerViewSpecialDays.setLayoutManager(linearLayoutManager);
            binding.recyclerViewSpecialDays.setAdapter(specialDaysListAdapter);
            binding.calendarViewSpecialDays.addDecorator(new EventDecorator(getApplicationContext(), UIGraphicsUtils.setCalendarDayColor(specialScheduleDto.getSpecialDayColor() != null ? specialScheduleDto.getSpecialDayColor() : ConstantValues.SpecialDayColor.BLUE), getCalendarDateFromStringDate(new ArrayList<>(specialScheduleDto.getSelectedDays())), Color.RED,false));
            setSelectedCircleColor(this.specialDayColor);
        }
    }
}
