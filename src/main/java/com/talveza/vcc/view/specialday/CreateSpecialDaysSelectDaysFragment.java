/*
 * Lets the user name a special day, pick one of five circle colors and tap dates on a month
 * calendar, then saves the draft for the next step. On start, the fragment loads the project's
 * existing special days from the server through SpecialDayListController. Those days' colors are
 * disabled and their dates drawn on the calendar, and the draft kept on JCHApplication is restored
 * on top. Date picking is blocked until a color is chosen. listCalendar holds the picked dates as
 * "yyyy-MM-dd" strings; the date list adapter and the Next button state follow it after every
 * change.
 */
package com.talveza.vcc.view.specialday;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.R;
import com.talveza.vcc.adapter.SpecialDayListAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.SpecialDayListController;
import com.talveza.vcc.databinding.CreateSpecialDaysSelectDaysActivityBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.interfaces.schedule.specialDay.SpecialDayListListener;
import com.talveza.vcc.model.schedule.dto.ScheduleListDto;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.ConstantValues.SpecialDayColor;
import com.talveza.vcc.util.EventDecorator;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.SingleDayDecorator;
import com.talveza.vcc.util.SingleDayDisableDecorator;
import com.talveza.vcc.util.UIGraphicsUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import spencerstudios.com.bungeelib.Bungee;

/**
 * This class allows you to select the special days and their color on the calendar.
 */
public class CreateSpecialDaysSelectDaysFragment extends BaseFragment
		implements OnDateSelectedListener, SpecialDayListListener {

	/**
	 * Pattern that getLocalDate parses with; getYearMonthDateFromDate builds keys in the same
	 * shape.
	 */
	final String DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * Intent of the host activity, read once in onActivityCreated; initViews reads the project id
	 * and "fromWhere" extras from it.
	 */
	private Intent hostIntent;
	private CreateSpecialDayActivity hostActivity;
	/**
	 * Taken when the calendar is set up; its year bounds the navigable range (current year to two
	 * years later).
	 */
	private Calendar calendarDate;
	/**
	 * True when the "fromWhere" extra is true; then Next finishes the host activity instead of
	 * navigating, and the server callback filters the draft's dates.
	 */
	private boolean isFromAddStep;

	// initialize objects using view binding
	private CreateSpecialDaysSelectDaysActivityBinding binding;

	/**
	 * Today's date, used as the lower navigation bound and to dim the previous-month button.
	 */
	private LocalDate instanceLocal;

	/**
	 * Indexed by CalendarDay month minus one in setYearMonth, so index 0 is month 1.
	 */
	private String[] month = {"January", "February", "March", "April", "May", "June", "July",
			"August", "September", "October", "November", "December"};
	private SpecialDayListAdapter specialDaysListAdapter;
	/**
	 * Picked dates as zero-padded "yyyy-MM-dd" strings; kept sorted before each adapter update so
	 * string order matches date order.
	 */
	private ArrayList<String> listCalendar;
	/**
	 * Color texts of the special days already on the server, one per entry, so its size counts
	 * existing special days in gotoNextStep.
	 */
	private ArrayList<String> colorList;
	/**
	 * Starts as a copy of colorArrays; setEditTextValue removes taken colors and uses the first
	 * one left to pick a default name.
	 */
	private ArrayList<String> listColorArray;
	private SpecialScheduleDto specialScheduleDto;
	private String projectID = "";
	/**
	 * Color for the draft; it stays null until a circle is clicked or a saved color is restored.
	 * Most reads fall back to BLUE when it is null.
	 */
	private ConstantValues.SpecialDayColor specialDayColor;
	private String[] colorArrays = {"#F8C476", "#D1A0B8", "#F0EC73", "#AADA91", "#DCEBEC"};
	/**
	 * Gate for onDateSelected: taps on dates are rejected until a color circle is clicked or a
	 * saved color is restored.
	 */
	private boolean clickedColor;
	private Dialog dialog;
	/**
	 * True while the name field had focus during its last change; it stops color clicks from
	 * overwriting a name the user typed.
	 */
	private boolean isUserTyped = false;

	/**
	 * A view factory method that inflates the layout for this fragment.
	 *
	 * @param inflater           LayoutInflater.
	 * @param container          ViewGroup.
	 * @param savedInstanceState Bundle.
	 * @return root view of the fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with the fragment's context and not attached to the container, as
		// Fragment.onCreateView expects.
		binding = CreateSpecialDaysSelectDaysActivityBinding.inflate(LayoutInflater.from(getContext()), container, false);
		return binding.getRoot();
	}

	/**
	 * added view init steps here.
	 * added callback and handled subsequent steps by it's result.
	 *
	 * @param savedInstanceState Bundle.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Order matters: initViews creates the lists, adapter and intent-derived flags that every
		// later step reads. The calendar must be configured before its listeners are set. The
		// server call goes last, because its callback fills the views built here.
		super.onActivityCreated(savedInstanceState);
		hostActivity = (CreateSpecialDayActivity) getActivity();
		hostIntent = hostActivity != null ? hostActivity.getIntent() : null;
		initViews();
		initializeCalendar();
		setListener();
		setupUI(binding.relativelayoutLogin);
		loadSpecialDayList();
	}

	/**
	 * Restores the draft from the JCHApplication singleton (name, color, dates) after the server
	 * list is handled. It runs from both the success and failure callbacks, so it overwrites
	 * listCalendar with the draft's dates whenever the draft has any.
	 */
	private void loadLocalSpecialDayList()
	{

		// With no draft on the singleton, the fields keep what the server callback set.
		if (JCHApplication.getInstance().getSpecialScheduleDto() != null) {
			specialScheduleDto = JCHApplication.getInstance().getSpecialScheduleDto();

			if (specialScheduleDto.getName() != null && specialScheduleDto.getName().length() > 0)
				binding.editTxtSpecialDayName.setText(specialScheduleDto.getName());

			// A saved color both highlights its circle and sets clickedColor, so the user can tap
			// dates without clicking a circle again.
			if (specialScheduleDto.getSpecialDayColor() != null) {
				specialDayColor = specialScheduleDto.getSpecialDayColor();
				setSelectedCircleColor(specialDayColor);
				clickedColor = true;
			}

			if (specialScheduleDto.getSelectedDays() != null) {
				// Copied so later edits to listCalendar do not change the list held by the draft
				// object.
				listCalendar = new ArrayList<>(specialScheduleDto.getSelectedDays());
				setCalendarDatesSelected(listCalendar);
				setDays();
			}

			// Draws the restored dates in the draft color, with the last argument false, whereas
			// existing server days are drawn with true.
			binding.calendarViewSpecialDays.addDecorator(new SingleDayDisableDecorator(hostActivity.getApplicationContext(),
					UIGraphicsUtils.setCalendarDayColor(specialDayColor != null ? specialDayColor : SpecialDayColor.BLUE),
					getCalendarDateFromStringDate(new ArrayList<>(listCalendar)), false));

			// Next is enabled only when the trimmed name is non-empty and at least one date is
			// picked, the same rule used in onDateSelected and the text watcher.
			if(binding.editTxtSpecialDayName.getText().toString().trim().length() > 0
					&& listCalendar != null && listCalendar.size() > 0)
			{
				enableNextButton();
			}else
			{
				disableNextButton();
			}

		}
	}

	/**
	 * network call
	 */
	private void loadSpecialDayList() {
		// The progress overlay stays visible until specialDayListCompleted or specialDayListFailed
		// hides it.
		binding.relativeProgressBar.setVisibility(View.VISIBLE);
		// Requests the first page (default offset, paging count) for the project id held by
		// JCHApplication; results come back through this fragment's SpecialDayListListener
		// methods.
		ScheduleListDto scheduleListDto = new ScheduleListDto();
		scheduleListDto.setOffset(ConstantValues.DEFAULT_OFFSET);
		scheduleListDto.setLimit(ConstantValues.PAGING_COUNT);
		scheduleListDto.setProjectId(JCHApplication.getInstance().getProjectId());
		SpecialDayListController controller = new SpecialDayListController(this);
		controller.start(scheduleListDto);
	}

	/**
	 * Initialize the current instances
	 */
	private void initViews()
	{
		// Fresh draft object; setDataInInstance fills it and publishes it to the singleton when
		// Next succeeds.
		specialScheduleDto = new SpecialScheduleDto();
		listCalendar = new ArrayList<>();
		colorList = new ArrayList<>();
		// Wrapped in a new ArrayList because Arrays.asList returns a fixed-size list, and
		// setEditTextValue removes from it.
		listColorArray = new ArrayList<>(Arrays.asList(colorArrays));
		// Horizontal list of picked dates; the adapter starts empty and is refilled through
		// updateData.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL,false);
		specialDaysListAdapter = new SpecialDayListAdapter(hostActivity,new ArrayList<>(),"");
		linearLayoutManager.setSmoothScrollbarEnabled(true);
		binding.recyclerViewSpecialDays.setLayoutManager(linearLayoutManager);
		binding.recyclerViewSpecialDays.setAdapter(specialDaysListAdapter);

		// Each extra is read only when present, so projectID keeps "" and isFromAddStep keeps
		// false when the intent lacks them.
		if(hostIntent.getExtras() != null && hostIntent.getExtras().get("TAG_PROJECT_ID") != null)
			projectID = hostIntent.getExtras().getString("TAG_PROJECT_ID");

		if(hostIntent.getExtras() != null && hostIntent.getExtras().get("fromWhere") != null)
			isFromAddStep = hostIntent.getExtras().getBoolean("fromWhere");

		binding.btnBack.setOnClickListener(v -> backToPreviousPage());
	}


	/**
	 * set on change date listener for calendar
	 */
	private void setListener() {
		// This fragment is the date listener, so every tap on a calendar date lands in
		// onDateSelected.
		binding.calendarViewSpecialDays.setOnDateChangedListener(this);
		setButtonListener();
		selectSpecialDayColor();
		binding.editTxtSpecialDayName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// Runs for both typing and setText. isUserTyped is true only when the field has focus,
			// so names set by updateSpecialDayName while unfocused do not count as typing, and
			// auto-naming keeps working until the user edits the field.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				isUserTyped = binding.editTxtSpecialDayName.isFocused();
				if (s.length() > 0 && listCalendar.size() > 0)
					enableNextButton();
				else
					disableNextButton();
			}
		});
	}

	/**
	 * Returns a list containing only the given date.
	 *
	 * @param date = Calendar date.
	 * @return List</br>
	 */
	public List<CalendarDay> getListOfDays(CalendarDay date) {
		// Wraps one day in a list because the decorators take a collection of days.
		List<CalendarDay> dates = new ArrayList<>();
		dates.add(date);
		return dates;
	}

	/**
	 * This method will add/remove the decoration based on the color selection.
	 *
	 * @param widget            MaterialCalendarView object
	 * @param date              CalendarDay
	 * @param selectedState boolean
	 */
	@Override
	public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selectedState) {
		EventDecorator decorator;
		// Without a chosen color, the tap is undone instead of recorded, and listCalendar and the
		// adapter stay unchanged.
		if (!clickedColor) {
			MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
			myCustomToast.showToast(getResources().getString(R.string.msg_select_color_first));
			// resetItem cycles the selection mode to drop the day just tapped; the red argument
			// only sets the selection color.
			resetItem(getResources().getColor(R.color.colorRed));
		} else {
			if (selectedState) {
				// Key is zero-padded, so removing it later with an equal string finds the same
				// entry.
				listCalendar.add(getYearMonthDateFromDate(date));
				decorator = new EventDecorator(hostActivity.getApplicationContext(),
						UIGraphicsUtils.setCalendarDayColor(specialDayColor != null ? specialDayColor : SpecialDayColor.BLUE),
						getListOfDays(date),Color.RED, false);

				widget.addDecorator(decorator);
				widget.invalidateDecorators();
			} else {
				// List.remove(Object) removes the first equal string; a date not in the list
				// leaves the list unchanged.
				listCalendar.remove(getYearMonthDateFromDate(date));
				widget.addDecorator(new SingleDayDecorator(hostActivity.getApplicationContext(),
						R.drawable.circle_drawable_transparent, getListOfDays(date), true));
				widget.invalidateDecorators();
			}
			// Sorting the "yyyy-MM-dd" strings orders them by date because every field has a fixed
			// width.
			Collections.sort(listCalendar);
			specialDaysListAdapter.updateData(listCalendar,specialDayColor.getText());
			specialDaysListAdapter.notifyDataSetChanged();

			if(binding.editTxtSpecialDayName.getText().toString().trim().length() > 0 && listCalendar.size() > 0)
				enableNextButton();
			else
				disableNextButton();
		}
	}

	/**
	 * Repaints every circle to its plain drawable, or its disabled drawable when setColor has
	 * disabled it. The click handlers call this first and then paint only the clicked circle in
	 * its clicked state.
	 */
	public void setDefaultColor() {
		if(binding.imgviewSpecialDayOrange.isEnabled())
			binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange);
		else
			binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange_disable);

		if(binding.imgviewSpecialDayRed.isEnabled())
			binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple);
		else
			binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple_disable);

		if(binding.imgviewSpecialDayYellow.isEnabled())
			binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow);
		else
			binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow_disable);

		if(binding.imgviewSpecialDayGreen.isEnabled())
			binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green);
		else
			binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green_disable);

		if(binding.imgviewSpecialDayBlue.isEnabled())
			binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue);
		else
			binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue_disable);
	}

	/**
	 * Switching through SELECTION_MODE_NONE clears the calendar's current selection, then multiple
	 * selection is turned back on with the given selection color.
	 */
	public void resetItem(int color) {
		binding.calendarViewSpecialDays.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
		binding.calendarViewSpecialDays.setSelectionColor(color);
		binding.calendarViewSpecialDays.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
	}

	/**
	 * Applied after a color change: new taps use the new selection color, all picked dates are
	 * redrawn in the chosen color, the draft object records the color and the date list is
	 * re-sorted and refreshed.
	 */
	public void resetCalendarSelection(int color) {
		binding.calendarViewSpecialDays.setSelectionColor(color);
		binding.calendarViewSpecialDays.addDecorator(new EventDecorator(hostActivity.getApplicationContext(),
				UIGraphicsUtils.setCalendarDayColor(specialDayColor != null ? specialDayColor :SpecialDayColor.BLUE),
				getCalendarDateFromStringDate(new ArrayList<>(listCalendar)), Color.RED, false));
		specialScheduleDto.setSpecialDayColor(specialDayColor);
		Collections.sort(listCalendar);
		specialDaysListAdapter.updateData(listCalendar, specialDayColor != null ? specialDayColor.getText() : SpecialDayColor.BLUE.getText());
		specialDaysListAdapter.notifyDataSetChanged();
	}

	void selectSpecialDayColor() {

		// Each circle handler follows the same order: reset all circles, open the date gate,
		// highlight this circle, suggest a name unless the user typed one, set the color, then
		// repaint. The color must be set before resetCalendarSelection, which reads
		// specialDayColor.
		binding.imgviewSpecialDayRed.setOnClickListener(clickListener ->
		{
			setDefaultColor();
			clickedColor = true;
			binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple_clicked);
			updateSpecialDayName(R.string.special_days_two);
			specialDayColor = SpecialDayColor.BLUE;
			resetCalendarSelection(getResources().getColor(R.color.color_light_purple));

		});

		binding.imgviewSpecialDayOrange.setOnClickListener(clickListener ->
		{
			setDefaultColor();
			clickedColor = true;
			binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange_clicked);
			updateSpecialDayName(R.string.special_days_one);
			specialDayColor = SpecialDayColor.VIOLET;
			resetCalendarSelection(getResources().getColor(R.color.color_light_orange));
		});

		binding.imgviewSpecialDayYellow.setOnClickListener(clickListener ->
		{
			setDefaultColor();
			clickedColor = true;
			binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow_clicked);
			updateSpecialDayName(R.string.special_days_three);
			specialDayColor = SpecialDayColor.YELLOW;
			resetCalendarSelection(getResources().getColor(R.color.color_light_yellow));
		});

		binding.imgviewSpecialDayGreen.setOnClickListener(clickListener ->
		{
			setDefaultColor();
			clickedColor = true;
			binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green_clicked);
			updateSpecialDayName(R.string.special_days_four);
			specialDayColor = SpecialDayColor.GREEN;
			resetCalendarSelection(getResources().getColor(R.color.color_light_green));
		});

		binding.imgviewSpecialDayBlue.setOnClickListener(clickListener ->
		{
			setDefaultColor();
			clickedColor = true;
			binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue_clicked);
			updateSpecialDayName( R.string.special_days_five);
			specialDayColor = SpecialDayColor.RED;
			resetCalendarSelection(getResources().getColor(R.color.color_light_blue));
		});
	}

	/**
	 * Fills the name field from a string resource, unless the user typed the current name
	 * themselves.
	 */
	public void updateSpecialDayName(int name) {
		if (isUserTyped)
			return;
		binding.editTxtSpecialDayName.setText(name);
	}

	/**
	 * Sets click listeners for the calendar navigation buttons and the next button.
	 */
	void setButtonListener() {
		// Moves one month forward and refreshes the labels. The previous button is made fully
		// opaque once the month differs from the current month. The next button is dimmed on
		// December of the year two years ahead, which is the maximum date set in
		// initializeCalendar.
		binding.btnCalendarNext.setOnClickListener(view -> {
			binding.calendarViewSpecialDays.goToNext();
			setYearMonth();
			if (!binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(instanceLocal.getMonth()))
				binding.btnCalendarPrevious.setAlpha(1);
			if (binding.calendarViewSpecialDays.getCurrentDate().getDate().getYear() == (calendarDate.get(Calendar.YEAR) + 2)
					&& binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(Month.DECEMBER)) {
				binding.btnCalendarNext.setAlpha(0.5f);
			}
		});

		// Moves one month back. The previous button is dimmed again on reaching the current month
		// and year, the minimum date. The next button is made opaque in any month other than
		// December.
		binding.btnCalendarPrevious.setOnClickListener(view -> {
			binding.calendarViewSpecialDays.goToPrevious();
			setYearMonth();
			if (binding.calendarViewSpecialDays.getCurrentDate().getDate().getYear() == instanceLocal.getYear()
					&& binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(instanceLocal.getMonth())) {
				binding.btnCalendarPrevious.setAlpha(0.5f);
			}
			if (!binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(Month.DECEMBER))
				binding.btnCalendarNext.setAlpha(1);
		});

		binding.btnNext.setOnClickListener(v -> gotoNextStep());
	}

	/**
	 * goto next step by next button
	 */
	void gotoNextStep() {
        // The limit counts only the special days returned by the server, through colorList, and is
        // checked before the name and dates.
        if(colorList != null && colorList.size() >= ConstantValues.MAX_SUPPORTED_SPECIAL_DAY) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getString(R.string.special_day_max_limit_msg));
            return;
        }
		// The name is trimmed before the empty and length checks, so a name of only spaces is
		// rejected. Up to 255 trimmed characters pass.
		if ("".equals(binding.editTxtSpecialDayName.getText().toString().trim())) {
			MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
			myCustomToast.showToast(getResources().getString(R.string.enter_special_day_name));
			return;
		} else if (binding.editTxtSpecialDayName.getText().toString().trim().length() > 255) {
			MyCustomToast myCustomToast = new MyCustomToast(hostActivity.getApplicationContext());
			myCustomToast.showToast(getResources().getString(R.string.entered_name_is_too_lon));
			return;
		}
		// Clearing focus hides the cursor before leaving, and any later text change sets
		// isUserTyped to false.
		binding.editTxtSpecialDayName.clearFocus();

		if (listCalendar != null && listCalendar.size() > 0) {
			// Publishes the draft to the singleton first, so both the finish path and the next
			// fragment can read it.
			setDataInInstance();

			// When this screen was opened from the add step, it closes and returns there with a
			// slide animation; otherwise it moves to the manage-steps fragment.
			if(isFromAddStep)
			{
				hostActivity.finish();
				Bungee.slideLeft(hostActivity);
			}else
			{
				hostActivity.navController.navigate(R.id.action_createSpecialDaysSelectDaysFragment_to_createSpecialDayManageStepsFragment);
			}
		} else {
			MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
			myCustomToast.showToast(getResources().getString(R.string.select_special_days));
		}
	}

	/**
	 * Walks the view tree depth first. Every view except text fields and buttons hides the
	 * keyboard when touched.
	 */
	public void setupUI(View view) {

		// Set up touch listener for non-text box views to hide keyboard.
		if (!(view instanceof EditText) && !(view instanceof Button)) {

			// Returning false leaves the touch unconsumed, so the view still handles its own
			// clicks and scrolling.
			view.setOnTouchListener((v, event) -> {
				ConstantValues.hideKeyboard(hostActivity);
				return false;
			});
		}

		//If a layout container, iterate over children and seed recursion.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View innerView = ((ViewGroup) view).getChildAt(i);
				setupUI(innerView);
			}
		}
	}

	/**
	 * Highlights the circle of the given color and sets the calendar selection color.
	 *
	 * @param color
	 */
	public void setSelectedCircleColor(SpecialDayColor color) {
		// Highlights the restored color's circle and sets the matching selection color. Each enum
		// value maps to the same circle its click handler in selectSpecialDayColor uses.
		switch (color) {
			case VIOLET:
				binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange_clicked);
				binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_orange));
				break;
			case BLUE:
				binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple_clicked);
				binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_purple));
				break;
			case YELLOW:
				binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow_clicked);
				binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_yellow));
				break;
			case GREEN:
				binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green_clicked);
				binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_green));
				break;
			case RED:
				binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue_clicked);
				binding.calendarViewSpecialDays.setSelectionColor(getResources().getColor(R.color.color_light_blue));
				break;
		}
	}


	/**
	 * set calender's current year and month
	 */
	public void setYearMonth() {
		// Reads the month shown on the calendar. A CalendarDay month runs 1 to 12, so month 3
		// shows month[2].
		binding.txtviewCalendarYear.setText("" + binding.calendarViewSpecialDays.getCurrentDate().getYear());
		binding.txtviewCalendarMonth.setText("" + month[binding.calendarViewSpecialDays.getCurrentDate().getMonth() - 1]);
	}

	/**
	 * This method will return construction of year, month and date.
	 *
	 * @param date = Calendar date
	 * @return String of year+month+date</br>
	 */
	private String getYearMonthDateFromDate(CalendarDay date) {
		// Builds the listCalendar key: the year as is, then month and day padded to two digits, so
		// month 3 and day 5 become 03 and 05, matching DATE_FORMAT.
		return date.getYear() + "-" + String.format(Locale.ENGLISH, "%02d", date.getMonth()) + "-" + String.format(Locale.ENGLISH, "%02d", date.getDay());
	}

	/**
	 * Handles the server list. Each existing special day disables its color circle, has its dates
	 * drawn with a disabled decorator and adds its color text to colorList. When opened from the
	 * add step, the draft's dates are filtered and shown as well. A default name is suggested, and
	 * the local draft is restored last.
	 */
	@Override
	public void specialDayListCompleted(List<SpecialDayList> list) {
		binding.relativeProgressBar.setVisibility(View.GONE);
		List<String> preferedDays = new ArrayList<>();
		// Reset so the server data decides the list; loadLocalSpecialDayList may replace it again
		// afterwards.
		listCalendar = new ArrayList<>();
		boolean isColorAvailable = false;
		if (list != null && list.size() > 0) {
			for (SpecialDayList specialDayList : list) {
				// A special day with no color counts as BLUE for its circle, its decoration and
				// colorList.
				SpecialDayColor color = specialDayList.getSpecialDayColor() != null ? specialDayList.getSpecialDayColor() : SpecialDayColor.BLUE;
				setColor(color);
				binding.calendarViewSpecialDays.addDecorator(new SingleDayDisableDecorator(hostActivity.getApplicationContext(),
						UIGraphicsUtils.setCalendarDayColor(color),
						getCalendarDateFromStringDate(new ArrayList<>(specialDayList.getSelectedDays())), true));

				colorList.add(color.getText());

				// In add-step mode, an existing special day with the draft's own color sets
				// isColorAvailable. The draft dates are then not redrawn as new after the loop.
				if(isFromAddStep && color.equals(JCHApplication.getInstance().getSpecialScheduleDto().getSpecialDayColor()))
					isColorAvailable = true;
				else if(isFromAddStep && !isColorAvailable)
				{
					// Keeps the draft dates that appear in no existing special day's date list.
					// For example, draft dates {a, b} with b already used leave only {a}. The
					// filtering repeats for each entry seen before any color match, and the
					// contains check prevents duplicates.
					for(String selectedDate : JCHApplication.getInstance().specialScheduleDto.getSelectedDays())
					{
						boolean isInCalendar = false;
						for(SpecialDayList existingDay : list)
						{
							if(existingDay.getSelectedDays().contains(selectedDate))
								isInCalendar = true;
						}
						// Collects draft dates that match no date of any existing special day,
						// with no duplicates.
						if(!isInCalendar && !preferedDays.contains(selectedDate))
						{
							preferedDays.add(selectedDate);
						}
					}
					listCalendar = new ArrayList<>(preferedDays);
				}
			}
			// Only in add-step mode with no existing special day sharing the draft color: the
			// filtered draft dates are drawn, selected and added to the adapter in the draft
			// color, and the date gate is opened.
			if(isFromAddStep && !isColorAvailable)
			{
				binding.calendarViewSpecialDays.addDecorator(new SingleDayDisableDecorator(hostActivity.getApplicationContext(),
						UIGraphicsUtils.setCalendarDayColor(
								JCHApplication.getInstance().getSpecialScheduleDto().getSpecialDayColor() != null ?
										JCHApplication.getInstance().getSpecialScheduleDto().getSpecialDayColor() :
										SpecialDayColor.BLUE),
						getCalendarDateFromStringDate(new ArrayList<>(preferedDays)), false));

				setSelectedCircleColor(JCHApplication.getInstance().getSpecialScheduleDto().getSpecialDayColor());
				setCalendarDatesSelected(preferedDays);
				clickedColor = true;
				specialDayColor = JCHApplication.getInstance().specialScheduleDto.getSpecialDayColor();
				setDays();
			}
		}
		// Must follow the loop, which filled colorList with the taken colors.
		setEditTextValue();

		loadLocalSpecialDayList();
	}

	/**
	 * Refreshes the adapter only when a color is known and at least one date exists, since
	 * updateData needs the color's text.
	 */
	private void setDays() {
		if (specialDayColor != null && listCalendar != null && listCalendar.size() != 0) {
			Collections.sort(listCalendar);
			specialDaysListAdapter.updateData(listCalendar, specialDayColor.getText());
			specialDaysListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Marks a color as taken by an existing special day: its circle gets the disabled drawable and
	 * stops taking clicks. setDefaultColor later keeps it disabled because it checks isEnabled.
	 */
	public void setColor(SpecialDayColor specialDayColor) {

		switch (specialDayColor) {
			case VIOLET:
				binding.imgviewSpecialDayOrange.setImageResource(R.drawable.circle_drawable_light_orange_disable);
				binding.imgviewSpecialDayOrange.setEnabled(false);
				break;
			case BLUE:
				binding.imgviewSpecialDayRed.setImageResource(R.drawable.circle_drawable_light_purple_disable);
				binding.imgviewSpecialDayRed.setEnabled(false);
				break;
			case YELLOW:
				binding.imgviewSpecialDayYellow.setImageResource(R.drawable.circle_drawable_light_yellow_disable);
				binding.imgviewSpecialDayYellow.setEnabled(false);
				break;
			case GREEN:
				binding.imgviewSpecialDayGreen.setImageResource(R.drawable.circle_drawable_light_green_disable);
				binding.imgviewSpecialDayGreen.setEnabled(false);
				break;
			case RED:
				binding.imgviewSpecialDayBlue.setImageResource(R.drawable.circle_drawable_light_blue_disable);
				binding.imgviewSpecialDayBlue.setEnabled(false);
				break;
		}
	}

	/**
	 * On failure no existing days are drawn and no colors are disabled; only the local draft is
	 * restored.
	 */
	@Override
	public void specialDayListFailed(String errorMessage) {
		binding.relativeProgressBar.setVisibility(View.GONE);
		loadLocalSpecialDayList();
	}

	/**
	 * The built-in top bar and swiping are off, so months change only through the custom buttons,
	 * which keep the labels and button alpha in sync.
	 */
	public void initializeCalendar()
	{
		binding.calendarViewSpecialDays.setTopbarVisible(false);
		binding.calendarViewSpecialDays.setDynamicHeightEnabled(false);
		binding.calendarViewSpecialDays.setPagingEnabled(false);
		calendarDate = Calendar.getInstance();
		instanceLocal = LocalDate.now();
		// The range runs from the 1st of the current month to 31 December two years later. For
		// example, June of year Y allows dates from June 1 of Y to December 31 of Y+2.
		LocalDate minDate = LocalDate.of(calendarDate.get(Calendar.YEAR), instanceLocal.getMonth(), 1);
		LocalDate maxDate = LocalDate.of((calendarDate.get(Calendar.YEAR) + 2), Month.DECEMBER, 31);
		binding.calendarViewSpecialDays.state().edit()
				.setMinimumDate(minDate)
				.setMaximumDate(maxDate)
				.commit();

		// The calendar opens on the minimum month, so the previous button starts dimmed.
		if (binding.calendarViewSpecialDays.getCurrentDate().getDate().getYear() == instanceLocal.getYear()
				&& binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(instanceLocal.getMonth())) {
			binding.btnCalendarPrevious.setAlpha(0.5f);
		}
		setYearMonth();
		// Runs after the range is set, so the past days of the current month get their marking.
		setDisableDays();
	}

	/**
	 * Collects the days from the 1st up to yesterday of the month shown. Month and day are not
	 * zero-padded here. For example, on the 4th it builds days 1, 2 and 3.
	 */
	private void setDisableDays() {
		LocalDate current = LocalDate.now();
		int currentDate = current.getDayOfMonth();
		ArrayList<String> listCalendar = new ArrayList<>();
		for (int i = 1; i < currentDate; i++) {
			listCalendar.add(binding.calendarViewSpecialDays.getCurrentDate().getDate().getYear() +
					"-" + binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonthValue() + "-" + i);
		}
		setEventForSelectedDates(listCalendar);
	}

	/**
	 * Parses the strings, drops any that fail, and draws each date with a drawable that depends on
	 * its neighbours.
	 */
	private void setEventForSelectedDates(ArrayList<String> list) {
		List<LocalDate> dates = new ArrayList<>();
		for (String temp : list) {
			LocalDate date = getLocalDate(temp);
			if (date != null)
				dates.add(date);
		}
		List<CalendarDay> leftList = new ArrayList<>();
		List<CalendarDay> centerList = new ArrayList<>();
		List<CalendarDay> rightList = new ArrayList<>();
		List<CalendarDay> independentList = new ArrayList<>();
		// group each date by whether it has a neighbouring date before and/or after it
		for (LocalDate localDate : dates) {
			boolean leftDate = false;
			boolean rightDate = false;
			for (LocalDate date : dates) {
				// Date x has a left neighbour when x minus one day is in the list, and a right
				// neighbour when x plus one day is in it. For days 1, 2, 3, day 1 has only a right
				// neighbour, day 2 has both and day 3 has only a left one.
				if (localDate.isEqual(date.plusDays(1)))
					leftDate = true;
				if (date.isEqual(localDate.plusDays(1)))
					rightDate = true;
			}
			// Days with both neighbours go to the center list. Days with one neighbour go to the
			// left or right list. A lone day goes to the independent list.
			if (leftDate && rightDate) {
				centerList.add(CalendarDay.from(localDate));
			} else if (leftDate) {
				leftList.add(CalendarDay.from(localDate));
			} else if (rightDate) {
				rightList.add(CalendarDay.from(localDate));
			} else
				independentList.add(CalendarDay.from(localDate));
		}
		setDecor(centerList,R.drawable.g_center);
		setDecor(leftList,R.drawable.g_left);
		setDecor(rightList,R.drawable.g_right);
		setDecor(independentList,R.drawable.g_independent);
	}

	/**
	 * Adds one decorator per group, giving every day in the list the same drawable.
	 */
	private void setDecor(List<CalendarDay> days,int drawable)
	{
		binding.calendarViewSpecialDays.addDecorators(new EventDecorator(
				hostActivity,drawable, days,Color.RED,true));
	}

	//Get local date
	private LocalDate getLocalDate(String dateValue) {
		// The formatter is built per call with an English locale, so the digits parse the same
		// whatever the device locale is.
		SimpleDateFormat simpleDate = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
		Date date;
		LocalDate returnDate;
		try {
			date = simpleDate.parse(dateValue);
			Calendar calendarDate = Calendar.getInstance();
			calendarDate.setTime(date);
			// Calendar months start at 0, so 1 is added to get LocalDate's 1-based month.
			returnDate = LocalDate.of(calendarDate.get(Calendar.YEAR),
					calendarDate.get(Calendar.MONTH) + 1, calendarDate.get(Calendar.DAY_OF_MONTH));
			return returnDate;
		} catch (NullPointerException | ParseException e) {
			// A null input string or text that does not parse yields null, and every caller skips
			// null results.
			return null;
		}
	}


	/**
	 * Finish current Page.
	 */
	void backToPreviousPage() {
		// Goes back through the host activity's normal back handling.
		hostActivity.onBackPressed();
	}

	/**
	 * Set the object values.
	 */
	private void setDataInInstance() {
		// The untrimmed name is saved, although the checks in gotoNextStep trim it. The draft
		// keeps the same listCalendar instance.
		specialScheduleDto.setName(binding.editTxtSpecialDayName.getText().toString());
		specialScheduleDto.setSelectedDays(listCalendar);
		specialScheduleDto.setSpecialDayColor(specialDayColor);
		specialScheduleDto.setProjectId(JCHApplication.getInstance().getProjectId());
		// Storing the draft on the application singleton is what onResume and
		// loadLocalSpecialDayList read back later.
		JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleDto);
	}

	/**
	 * Turns "yyyy-MM-dd" strings into calendar days in input order, silently skipping strings
	 * getLocalDate cannot parse.
	 */
	public List<CalendarDay> getCalendarDateFromStringDate(ArrayList<String> listCalendar) {
		List<LocalDate> dates = new ArrayList<>();
		for (String temp : listCalendar) {
			LocalDate date = getLocalDate(temp);
			if (date != null)
				dates.add(date);
		}
		List<CalendarDay> allDayList = new ArrayList<>();
		for (LocalDate localDate : dates) {
			CalendarDay selectedDay = CalendarDay.from(localDate);
			allDayList.add(selectedDay);
		}

		return allDayList;
	}

	/**
	 * Maps a color string through SpecialDayColor.fromString to the matching default name
	 * resource, following the same pairing as the circle click handlers.
	 */
	private void getSpecialdayText(String color) {
		SpecialDayColor specialDayColor = SpecialDayColor.fromString(color);
		switch (specialDayColor) {
			case VIOLET:
				updateSpecialDayName( R.string.special_days_one);
				break;
			case BLUE:
				updateSpecialDayName(R.string.special_days_two);
				break;
			case YELLOW:
				updateSpecialDayName( R.string.special_days_three);
				break;
			case GREEN:
				updateSpecialDayName( R.string.special_days_four);
				break;
			case RED:
				updateSpecialDayName(R.string.special_days_five);
				break;
		}
	}

	/**
	 * Removes from listColorArray each entry that colorList also holds. The first remaining entry
	 * picks the default name, so a new special day gets a name suggested for a color not already
	 * listed.
	 */
	public void setEditTextValue() {
		for (String str : colorList) {
			if (listColorArray.contains(str))
				listColorArray.remove(str);
		}
		if (listColorArray.size() > 0) {
			// The loop breaks after its first pass, so only the first remaining color is used.
			// With an empty list, the name field is left as is.
			for (String str : listColorArray) {
				getSpecialdayText(str);
				break;
			}
		}
	}

	/**
	 * Marks the given dates as selected on the calendar.
	 * @param datesArray
	 */
	public void setCalendarDatesSelected(List<String> datesArray) {
		// An empty or null list changes nothing. Strings that do not parse are skipped before the
		// days are marked selected one by one.
		if(datesArray == null || datesArray.size() == 0)
			return;
		List<LocalDate> dateList = new ArrayList<>();
		for (String temp : datesArray) {
			LocalDate date = getLocalDate(temp);
			if (date != null)
				dateList.add(date);
		}
		List<CalendarDay> allDayList = new ArrayList<>();
		for (LocalDate localDate : dateList) {
			CalendarDay selectedDay = CalendarDay.from(localDate);
			allDayList.add(selectedDay);
		}

		for (CalendarDay day : allDayList) {
			binding.calendarViewSpecialDays.setDateSelected(day, true);
		}

	}

	/**
	 * The null check keeps these calls harmless if the binding has no Next button. Alpha 1.0
	 * signals that the button is active.
	 */
	private void enableNextButton()
	{
		if(binding.btnNext !=null)
		{
			binding.btnNext.setEnabled(true);
			binding.btnNext.setAlpha(1.0f);
		}
	}

	/**
	 * Disabled buttons are dimmed to half alpha, the same cue used for the month navigation
	 * buttons.
	 */
	private void disableNextButton()
	{
		if(binding.btnNext !=null)
		{
			binding.btnNext.setEnabled(false);
			binding.btnNext.setAlpha(0.5f);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each time the screen returns, the name is refilled from the published draft, if there is
		// one.
		if (JCHApplication.getInstance().getSpecialScheduleDto() != null) {
			specialScheduleDto = JCHApplication.getInstance().getSpecialScheduleDto();
			binding.editTxtSpecialDayName.setText(specialScheduleDto.getName());
			// The cursor is placed at the trimmed length, which is never longer than the text, so
			// the index stays in range even with trailing spaces.
			binding.editTxtSpecialDayName.setSelection(binding.editTxtSpecialDayName.getText().toString().trim().length());
		}
	}
}
