/*
 * Shows a project's special days either as a list or as a month calendar, and lets the user view,
 * edit, delete and switch each one on or off. Each time the fragment resumes, onRefresh asks
 * SpecialDayListController for the list, and specialDayListCompleted fills the adapter and colours
 * every listed date on the calendar. Tapping a coloured date opens an info dialog with an on/off
 * switch. List rows open detail or edit screens, or start delete and status requests whose
 * callbacks update the shared list. Several fields carry state from a request to its callback:
 * list, lastClickedItemPosition, specialDayDeletedIndex, selectedSpecialDay and isFromPopup. The
 * host activity must implement SpecialDayListInteractionListener, because
 * notifyActivityStatusChanged casts it.
 */
package com.talveza.vcc.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.R;
import com.talveza.vcc.adapter.ScheduleListPopupAdapter;
import com.talveza.vcc.adapter.ScheduleSpecialDayListAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.ActiveInactiveSpecialDayController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.DeleteSpecialDayController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.SpecialDayListController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ManageScheduleSpecialDaysFragmentBinding;
import com.talveza.vcc.interfaces.schedule.ActiveInactiveScheduleListener;
import com.talveza.vcc.interfaces.schedule.DeleteScheduleListener;
import com.talveza.vcc.interfaces.schedule.specialDay.SpecialDayListListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.schedule.dto.DeleteSpecialDayDto;
import com.talveza.vcc.model.schedule.dto.ScheduleListDto;
import com.talveza.vcc.model.schedule.dto.UpdateSpecialDayDto;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.specialdaysactivity.EditSpecialDayReviewActivity;
import com.talveza.vcc.specialdaysactivity.SpecialDayDetailsActivity;
import com.talveza.vcc.util.ConstantValues;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Acts as the listener for the calendar, swipe refresh, list load, adapter row actions, delete and
 * status change, so every asynchronous result comes back to this one instance.
 */
public class ManageScheduleSpecialDaysFragment extends BaseFragment implements OnDateSelectedListener, SwipeRefreshLayout.OnRefreshListener, SpecialDayListListener, ScheduleSpecialDayListAdapter.OnItemClickListener, DeleteScheduleListener, ActiveInactiveScheduleListener {


    /**
     * Set in onCreateView; every view access below goes through it.
     */
    private ManageScheduleSpecialDaysFragmentBinding binding;
    private PreferenceUtil preferenceUtil;
    /**
     * Replaced on every load, so onStop only detaches the most recent list request.
     */
    private SpecialDayListController controller;
    private ScheduleSpecialDayListAdapter adapter;
    /**
     * Indexed by the calendar's 1-based month minus one, so month 3 reads "March".
     */
    private String[] month = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Set once when the calendar is initialised; the next-month button dims relative to this year.
     */
    private Calendar calendarDate;
    /**
     * Shared model that onActivityResult and updateUiForDeletedItem change by position; it is
     * replaced whenever a list result arrives.
     */
    private List<SpecialDayList> list = new ArrayList<>();
    private Switch switchOnOff;
    /**
     * Holds the special-day info dialog so the status callbacks can check whether it is still
     * showing.
     */
    private Dialog dialog;
    /**
     * The special day whose status request is in flight; the status callbacks read it.
     */
    private SpecialDayList selectedSpecialDay;
    /**
     * Any negative value means no delete is pending; scheduleDeleteCompleted acts only on an index
     * of zero or more and then resets it to this value.
     */
    private int specialDayDeletedIndex = -10000;
    /**
     * Position of the row last opened for details or editing; -1 until a row is opened.
     */
    private int lastClickedItemPosition = -1;
    // Status of the item last opened in the details screen
    private boolean lastItemWasChecked = false;

    private Menu menu;
    private DeleteSpecialDayController deleteSpecialDayController;
    private ActiveInactiveSpecialDayController activeInactiveSpecialDayController;
    /**
     * True only while a status request started from the popup switch is in flight, so the
     * callbacks resync the switch for that path alone.
     */
    private boolean isFromPopup;

    public ManageScheduleSpecialDaysFragment() {
    }

    public static ManageScheduleSpecialDaysFragment newInstance() {
        ManageScheduleSpecialDaysFragment fragment = new ManageScheduleSpecialDaysFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ManageScheduleSpecialDaysFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        preferenceUtil = new PreferenceUtil(getContext());
        // initData must run before setListener, because the listeners are attached to views whose
        // adapter and calendar it sets up.
        initData();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, including after returning from the details or edit
        // screens; Android delivers onActivityResult before onResume, so local patches made there
        // are then overwritten by fresh data.
        onRefresh();
    }

    private void initData() {
        // Starts with only the progress bar visible, until the first list result decides between
        // the list and the no-content view.
        binding.linearNoContent.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.relativeProgressBar.setVisibility(View.VISIBLE);

        // The adapter starts empty, and specialDayListCompleted fills it later.
        adapter = new ScheduleSpecialDayListAdapter(JCHApplication.getAppContext(), this, new ArrayList<>(), getActivity(), preferenceUtil);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        initializeCalendar();
    }

    /**
     * Hides the calendar's own title bar and disables swipe paging, so months change only through
     * the custom previous and next buttons, which also refresh the year and month labels.
     */
    public void initializeCalendar() {
        binding.calendarViewSpecialDays.setTopbarVisible(false);
        binding.calendarViewSpecialDays.setDynamicHeightEnabled(false);
        binding.calendarViewSpecialDays.setPagingEnabled(false);
        // Remember today's date
        calendarDate = Calendar.getInstance();
        setYearMonth();
    }

    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.calendarViewSpecialDays.setOnDateChangedListener(this);
        binding.btnCalendarNext.setOnClickListener(v -> calenderNextPrevious(v));
        binding.btnCalendarPrevious.setOnClickListener(v -> calenderNextPrevious(v));
    }

    /**
     * Requests the first page (the default offset and the paging count) of special days for the
     * current project; the result arrives in specialDayListCompleted or specialDayListFailed.
     */
    private void loadSpecialDayList() {
        binding.relativeProgressBar.setVisibility(View.VISIBLE);
        ScheduleListDto dto = new ScheduleListDto();
        dto.setOffset(ConstantValues.DEFAULT_OFFSET);
        dto.setLimit(ConstantValues.PAGING_COUNT);
        dto.setProjectId(JCHApplication.getInstance().getProjectId());

        controller = new SpecialDayListController(this);
        // The connectivity check repeats the one in onRefresh because this method can be reached
        // on its own; when offline it shows a toast and hides the spinner, since no callback will
        // come.
        if (ConstantValues.isOnline(getActivity())) {
            controller.start(dto);
        } else {
            new MyCustomToast(JCHApplication.getAppContext())
                    .showToast(getString(R.string.no_internet_message));
            binding.relativeProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Called both by swipe-to-refresh and by onResume; the getActivity null check guards the
     * resume path before the fragment is attached.
     */
    @Override
    public void onRefresh() {
        if (getActivity() != null && ConstantValues.isOnline(getActivity())) {
            loadSpecialDayList();
        } else {
            new MyCustomToast(JCHApplication.getAppContext())
                    .showToast(getString(R.string.no_internet_message));
            binding.relativeProgressBar.setVisibility(View.GONE);
        }
        // The swipe spinner stops at once; from here on the progress bar shows that loading is in
        // progress.
        if (binding.swipeRefreshLayout != null && binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void specialDayListCompleted(List<SpecialDayList> specialDayList) {
        // Clears all old date highlights first, so repeated refreshes do not stack decorators.
        binding.calendarViewSpecialDays.removeDecorators();
        // A null or empty result is handled by the else branch: it hides both list and calendar,
        // resets list to empty and shows the no-content view.
        if (specialDayList != null && specialDayList.size() > 0) {
            // The fragment keeps the received list itself, so later edits by position change this
            // same list.
            list = specialDayList;
            if (specialDayList != null && specialDayList.size() > 0) {
                adapter.updateData(list);
                adapter.notifyDataSetChanged();
                if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
                    binding.relativeProgressBar.setVisibility(View.GONE);
                }
                if (binding.recyclerView.getVisibility() == View.GONE) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                binding.linearNoContent.setVisibility(View.GONE);
            } else {
                if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
                    binding.relativeProgressBar.setVisibility(View.GONE);
                }
                binding.recyclerView.setVisibility(View.GONE);
                binding.linearNoContent.setVisibility(View.VISIBLE);
            }
            // Adds one decorator per special day, coloured by its own colour or BLUE when none is
            // set, covering every date in that day that can be parsed.
            for (SpecialDayList selectedDays : specialDayList) {
                binding.calendarViewSpecialDays.addDecorator(new SingleDayDisableDecorator(getActivity(),
                        UIGraphicsUtils.setCalendarDayColor(selectedDays.getSpecialDayColor() != null ? selectedDays.getSpecialDayColor() : ConstantValues.SpecialDayColor.BLUE),
                        getCalendarDateFromStringDate(new ArrayList<>(selectedDays.getSelectedDays())), false));
            }
        } else {
            if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
                binding.relativeProgressBar.setVisibility(View.GONE);
            }
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearLayoutCalendar.setVisibility(View.GONE);
            list = new ArrayList<>();
            binding.linearNoContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If the list was never shown, a failure shows the no-content view; if it is already visible,
     * the old rows stay and only the spinner is hidden.
     */
    @Override
    public void specialDayListFailed(String message) {
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.relativeProgressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        } else if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.relativeProgressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the tapped date against each special day's date strings through LocalDate.toString,
     * which gives ISO yyyy-MM-dd, so stored dates must use that same form to match.
     */
    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        SpecialDayList selectedDays = new SpecialDayList();
        boolean ifDateContain = false;
        for (int i = 0; i < list.size(); i++) {
            for (String day : list.get(i).getSelectedDays()) {
                if (date.getDate().toString().equals(day)) {
                    selectedDays = list.get(i);
                    ifDateContain = true;
                    // This break leaves only the inner loop, so when several special days contain
                    // the date, the last one in list is the one shown.
                    break;
                }
            }
        }
        if (ifDateContain) {
            showDialog(selectedDays);
        } else {
            // A date with no special day gets a transparent-circle decorator for just that date,
            // instead of a dialog.
            widget.addDecorator(new SingleDayDecorator(getActivity(), R.drawable.circle_drawable_transparent, getListOfDays(date), true));
        }
    }

    /**
     * Builds the info dialog for one special day: colour chip, name, RC group count, creator,
     * creation date, and a switch that sends a status request.
     */
    private void showDialog(SpecialDayList selectedSpecialDay) {
        dialog = new DialogController(getActivity()).showSpecialDayInfo();
        TextView specialDayType = dialog.findViewById(R.id.txt_view_special_day_type);
        TextView txtViewName = dialog.findViewById(R.id.txt_view_name);
        TextView txtViewNumberOfRcGroup = dialog.findViewById(R.id.txt_view_number_of_rc_group);
        TextView txtViewCreatedBy = dialog.findViewById(R.id.txt_view_created_by);
        TextView txtViewCreatedOn = dialog.findViewById(R.id.txt_view_created_on);
        switchOnOff = dialog.findViewById(R.id.switch_on_off);
        switchOnOff.setOnCheckedChangeListener((compoundButton, isSwitchOn) -> {
            // Only a user press goes on; calls to setChecked below and in the status callbacks do
            // not start a new request.
            if (!compoundButton.isPressed()) return;
            if (!ConstantValues.isOnline(getActivity().getApplicationContext())) {
                new MyCustomToast(getActivity().getApplicationContext()).showToast(getActivity().getResources().getString(R.string.no_internet_message));
                return;
            }
            // Marks the request as coming from the popup and records the day, so the completed or
            // failed callback can set the switch to the final status.
            isFromPopup = true;
            this.selectedSpecialDay = selectedSpecialDay;
            onSpecialDayActiveInactive(selectedSpecialDay.getId(), switchOnOff.isChecked(), selectedSpecialDay);
        });
        if (selectedSpecialDay.getSpecialDayColor() != null) {
            specialDayType.getBackground().setColorFilter(Color.parseColor(selectedSpecialDay.getSpecialDayColor().getText()), PorterDuff.Mode.SRC_IN);
        }
        txtViewName.setText(selectedSpecialDay.getName());
        int numberOfRCGroup = 0;
        if (selectedSpecialDay.getRcGroups() != null && selectedSpecialDay.getRcGroups().size() > 0) {
            numberOfRCGroup += selectedSpecialDay.getRcGroups().size();
        }
        // The count is padded to two digits, so 3 groups read "03" and 12 read "12", and it is
        // underlined to show that it can be tapped.
        SpannableString scheduleCount = new SpannableString(String.format("%02d", numberOfRCGroup));
        scheduleCount.setSpan(new UnderlineSpan(), 0, scheduleCount.length(), 0);
        txtViewNumberOfRcGroup.setText(scheduleCount);
        // A null or empty creator name is shown as "Unknown".
        txtViewCreatedBy.setText(selectedSpecialDay.getSpecialDayCreatedBy() != null && !selectedSpecialDay.getSpecialDayCreatedBy().isEmpty() ? selectedSpecialDay.getSpecialDayCreatedBy() : "Unknown");
        txtViewCreatedOn.setText(ConstantValues.convertDateToHumanReadableDynamic(selectedSpecialDay.getSpecialDayCreatedOn(), "yyyy-MM-dd", getResources().getString(R.string.date_format2)));
        SpannableString spannableString = new SpannableString("00");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        // Tapping the count opens a second dialog listing the RC groups; its local dialog variable
        // hides the field, so cancel dismisses only this inner dialog.
        txtViewNumberOfRcGroup.setOnClickListener(v -> {
            Dialog dialog = new DialogController(getActivity()).onScheduleListPopup();
            TextView txtViewTitle = dialog.findViewById(R.id.txt_view_name);
            txtViewTitle.setText(selectedSpecialDay.getName());
            // With no RC groups the recycler is left without an adapter, and the dialog shows only
            // the title.
            if (selectedSpecialDay.getRcGroups() != null && selectedSpecialDay.getRcGroups().size() > 0) {
                ScheduleListPopupAdapter adapter = new ScheduleListPopupAdapter(getActivity(), selectedSpecialDay.getRcGroups());
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_schedule_list);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setHasFixedSize(true);
            }
            dialog.findViewById(R.id.txtView_cancel).setOnClickListener(view -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
        // Runs after the listener is attached, but setChecked does not press the switch, so the
        // guard above stops it from sending a request.
        switchOnOff.setChecked(selectedSpecialDay.getActive());
        dialog.show();
    }

    /**
     * Wraps one date in a list, because the decorator takes a collection of days.
     */
    public List<CalendarDay> getListOfDays(CalendarDay date) {
        List<CalendarDay> calendarDaysList = new ArrayList<>();
        calendarDaysList.add(date);
        return calendarDaysList;
    }

    /**
     * Converts date strings to calendar days in order; any string that getLocalDate cannot parse
     * is dropped, so one bad entry does not drop the whole special day.
     */
    public List<CalendarDay> getCalendarDateFromStringDate(ArrayList<String> selectedDays) {
        List<LocalDate> datelist = new ArrayList<>();
        for (String stringDate : selectedDays) {
            LocalDate date = getLocalDate(stringDate);
            if (date != null) {
                datelist.add(date);
            }
        }
        List<CalendarDay> calendarDays = new ArrayList<>();
        for (LocalDate localDate : datelist) {
            calendarDays.add(CalendarDay.from(localDate));
        }
        return calendarDays;
    }

    /**
     * Parses strict text shape yyyy-MM-dd in the English locale; Calendar.MONTH starts at zero, so
     * the value is raised by one, e.g. a March date reads month 2 and becomes 3.
     */
    private LocalDate getLocalDate(String strDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date date = dateFormat.parse(strDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return LocalDate.of(cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH) + 1,
                    cal.get(Calendar.DAY_OF_MONTH));
        } catch (NullPointerException | ParseException ignored) {
        }
        // Reached on a null string or a parse failure; callers treat null as "skip this date".
        return null;
    }

    /**
     * Opens the details screen for a row unless a request is in progress, as shown by the progress
     * bar.
     */
    @Override
    public void onSpecialDayItem(SpecialDayList specialDayList, int index) {
        if (binding.relativeProgressBar.getVisibility() == View.GONE) {
            Bundle bundle = new Bundle();
            // Position and active status are saved before leaving, so onActivityResult can tell
            // what changed on return and which row to patch.
            lastClickedItemPosition = index;
            // Store the status of the item that was clicked
            lastItemWasChecked = specialDayList.getActive();
            // The whole special day goes to the details screen as a Serializable extra.
            bundle.putSerializable("TAG_SPECIAL_DAY_INFO", specialDayList);
            Intent intent = new Intent(getActivity(), SpecialDayDetailsActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, ConstantValues.FROM_MANAGE_SCH_TO_SCH_DETAI_ACT_REQUEST_CODE);
            // Applies the slide-left transition after the activity starts.
            Bungee.slideLeft(getActivity());
        }
    }

    /**
     * Opens the edit screen for a row; it is blocked while a request is in progress or when
     * offline.
     */
    @Override
    public void onSpecialDayEdit(int id, int index) {
        if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
            return;
        } else if (!ConstantValues.isOnline(getActivity())) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        lastClickedItemPosition = index;
        Intent intent = new Intent(getActivity(), EditSpecialDayReviewActivity.class);
        intent.putExtra("TAG_SPECIAL_DAY_ID", id);
        // Passes the row's colour text, falling back to BLUE when the special day has no colour.
        intent.putExtra("TAG_SPECIAL_DAY_COLOR", (list.get(index).getSpecialDayColor() != null ? list.get(index).getSpecialDayColor() : ConstantValues.SpecialDayColor.BLUE).getText());
        startActivityForResult(intent, ConstantValues.TO_EDIT_SCHEDULE_LIST);
        Bungee.slideLeft(getActivity());
    }

    /**
     * Asks for confirmation first; the delete request is sent only from the dialog's delete
     * button.
     */
    @Override
    public void onSpecialDayDelete(Integer specialDayID, int index) {
        if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
            return;
        } else if (!ConstantValues.isOnline(getActivity())) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        Dialog dialog = new DialogController(getActivity()).customCommonDialog();
        ((TextView) dialog.findViewById(R.id.txt_view_title)).setText(getResources().getString(R.string.delete_special_day_title));
        ((TextView) dialog.findViewById(R.id.txt_view_msg)).setText(getResources().getString(R.string.delete_special_day_msg));
        TextView txtViewDelete = dialog.findViewById(R.id.txt_view_ok);
        txtViewDelete.setText(getResources().getString(R.string.delete));
        txtViewDelete.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The index is stored before the request, so scheduleDeleteCompleted knows which row
            // to remove.
            specialDayDeletedIndex = index;
            ArrayList<Integer> specialDays = new ArrayList<>();
            // The request carries a list holding one id, with the current project id.
            specialDays.add(specialDayID);
            DeleteSpecialDayDto deleteSpecialDayDto = new DeleteSpecialDayDto();
            deleteSpecialDayDto.setProjectId(JCHApplication.getInstance().getProjectId());
            deleteSpecialDayDto.setSpecialDays(specialDays);
            binding.relativeProgressBar.setVisibility(View.VISIBLE);
            deleteSpecialDayController = new DeleteSpecialDayController(this);
            deleteSpecialDayController.start(deleteSpecialDayDto);
        });
        dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Called both by the adapter's row switch and by the popup switch; it saves the day for the
     * callbacks and shows the progress bar, which also blocks other row actions until a callback
     * hides it.
     */
    @Override
    public void onSpecialDayActiveInactive(Integer id, boolean isActive, SpecialDayList specialDayList) {
        UpdateSpecialDayDto dto = new UpdateSpecialDayDto(JCHApplication.getInstance().getProjectId(), id, isActive);
        selectedSpecialDay = specialDayList;
        binding.relativeProgressBar.setVisibility(View.VISIBLE);
        activeInactiveSpecialDayController = new ActiveInactiveSpecialDayController(this);
        activeInactiveSpecialDayController.start(dto, isActive);
    }

    /**
     * Calls removeListener on each controller created so far; ones never created are still null
     * and are skipped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (controller != null) {
            controller.removeListener();
        }
        if (deleteSpecialDayController != null) {
            deleteSpecialDayController.removeListener();
        }
        if (activeInactiveSpecialDayController != null) {
            activeInactiveSpecialDayController.removeListener();
        }
    }

    /**
     * A not-found reply is also handled as a removal: it shows the failed-delete toast but still
     * takes the row off the screen.
     */
    @Override
    public void scheduleDeleteCompleted(ResponseMetadata responseMetadata) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        if (responseMetadata.isSuccessful() || responseMetadata.isNotFoundError()) {
            if (responseMetadata.isNotFoundError()) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.failed_delete));
            }
            // Skips the removal when no delete index was recorded, i.e. the sentinel is still
            // negative.
            if (specialDayDeletedIndex >= 0) {
                updateUiForDeletedItem(specialDayDeletedIndex);
            }
        }
        // Resets after every reply, whether or not it succeeded, so a later reply cannot reuse the
        // index.
        specialDayDeletedIndex = -10000;
    }

    @Override
    public void scheduleDeleteFailed(String message) {
        binding.relativeProgressBar.setVisibility(View.GONE);
    }

    /**
     * Writes the status the server returned into the saved special day and rebinds all rows;
     * isStatusChanged is not read.
     */
    @Override
    public void scheduleActiveInactiveCompleted(boolean isStatusChanged, boolean isActive) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        selectedSpecialDay.setActive(isActive);
        adapter.notifyDataSetChanged();
        if (dialog != null && dialog.isShowing() && switchOnOff != null && isFromPopup) {
            // The switch is resynced and the popup flag cleared only when the popup that started
            // the request is still open.
            switchOnOff.setChecked(isActive);
            isFromPopup = false;
        }
    }

    @Override
    public void scheduleActiveInactiveFailed(String message) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        // On failure the open popup's switch goes back to the status stored on the special day,
        // undoing the user's toggle.
        if (dialog != null && dialog.isShowing() && switchOnOff != null && isFromPopup && selectedSpecialDay != null) {
            switchOnOff.setChecked(selectedSpecialDay.getActive());
        }
        isFromPopup = false;
    }

    /**
     * Removes the list item, notifies the parent activity and updates the calendar.
     */
    public void updateUiForDeletedItem(int index) {
        // Runs in order: remove the row, rebind rows from index onward so their positions stay
        // right, tell the host, show the empty view if needed, then redraw the calendar.
        list.remove(index);
        adapter.notifyItemRemoved(index);
        // With five rows and index 1 deleted, four remain, so rows are rebound from position 1
        // with a count of 4.
        adapter.notifyItemRangeChanged(index, list.size());
        notifyActivityStatusChanged();
        binding.linearNoContent.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        updateCalender();
    }

    /**
     * Throws ClassCastException if the host activity does not implement
     * SpecialDayListInteractionListener.
     */
    private void notifyActivityStatusChanged() {
        ((SpecialDayListInteractionListener) getActivity()).onStatusChanged();
    }

    /**
     * Applies the results from the details and edit screens to the row at lastClickedItemPosition,
     * then redraws the calendar highlights.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ConstantValues.FROM_MANAGE_SCH_TO_SCH_DETAI_ACT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Result extras: was_chk is the final active status, if_itm_del marks a delete, and
            // edt_sch_lst carries the updated special day.
            boolean wasChecked = data.getBooleanExtra("was_chk", false);
            boolean isDeleted = data.getBooleanExtra("if_itm_del", false);
            SpecialDayList editedItem = (SpecialDayList) data.getSerializableExtra("edt_sch_lst");

            if (isDeleted) {
                // CASE 1: Item was deleted in details screen
                updateUiForDeletedItem(lastClickedItemPosition);
            } else {
                // CASE 2: Item was not deleted. Check if status or other details changed.
                if (wasChecked != lastItemWasChecked && lastClickedItemPosition != -1) {
                    // ONLY status changed.
                    notifyActivityStatusChanged();
                    // A change of status takes priority, so in this branch any edited item in the
                    // same result is not applied, e.g. opened active and returned was_chk false
                    // only sets the row inactive.
                    list.get(lastClickedItemPosition).setActive(wasChecked);
                    adapter.notifyItemChanged(lastClickedItemPosition);
                } else if (editedItem != null) {
                    // Other details (name, etc.) changed.
                    list.set(lastClickedItemPosition, editedItem);
                    adapter.notifyItemChanged(lastClickedItemPosition);
                    notifyActivityStatusChanged();
                }
            }
            // Runs for every OK result from the details screen, whether or not a branch changed
            // anything.
            updateCalender();
        } else if (requestCode == ConstantValues.TO_EDIT_SCHEDULE_LIST) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result from the edit screen always replaces the row with the returned
                // special day.
                SpecialDayList editedSpecialDay = (SpecialDayList) data.getSerializableExtra("edt_sch_lst");
                list.set(lastClickedItemPosition, editedSpecialDay);
                adapter.notifyItemChanged(lastClickedItemPosition);
                notifyActivityStatusChanged();
                updateCalender();
            } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                // A cancelled edit can still report that the item was already deleted elsewhere,
                // and then the row is removed.
                if (data.getBooleanExtra("is_del_alrdy", false)) {
                    updateUiForDeletedItem(lastClickedItemPosition);
                }
            }
        }
    }

    /**
     * Inflates the toggle menu and marks the icon of the visible view at full alpha (255) and the
     * other at half (128); with no items, the list icon is the one shown as active.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        if (getActivity() != null) {
            getActivity().getMenuInflater().inflate(R.menu.main_special_day, menu);
        }
        this.menu = menu;
        if (list != null && list.size() > 0) {
            if (binding.linearLayoutCalendar.getVisibility() == View.VISIBLE) {
                menu.findItem(R.id.action_special_day_calender).getIcon().setAlpha(255);
                menu.findItem(R.id.action_special_day_list).getIcon().setAlpha(128);
            } else if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                menu.findItem(R.id.action_special_day_calender).getIcon().setAlpha(128);
                menu.findItem(R.id.action_special_day_list).getIcon().setAlpha(255);
            }
        } else {
            menu.findItem(R.id.action_special_day_calender).getIcon().setAlpha(128);
            menu.findItem(R.id.action_special_day_list).getIcon().setAlpha(255);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no special days, both toggles are ignored and return false.
        if (list == null || list.size() == 0) return false;
        switch (item.getItemId()) {
            case R.id.action_special_day_calender:
                binding.linearLayoutCalendar.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                setAlpha("calendar");
                break;
            case R.id.action_special_day_list:
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.linearLayoutCalendar.setVisibility(View.GONE);
                setAlpha("list");
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returns false even after handling one of the two toggles.
        return false;
    }

    /**
     * Sets icon alpha on the UI thread; "list" and "calendar" are the only keys that make an icon
     * full, and any other string dims both.
     */
    public void setAlpha(String clickedItem) {
        getActivity().runOnUiThread(() -> {
            if (menu != null) {
                MenuItem listItem = menu.findItem(R.id.action_special_day_list);
                MenuItem calendarItem = menu.findItem(R.id.action_special_day_calender);
                if (listItem != null && calendarItem != null) {
                    listItem.getIcon().setAlpha(clickedItem.equals("list") ? 255 : 128);
                    calendarItem.getIcon().setAlpha(clickedItem.equals("calendar") ? 255 : 128);
                }
            }
        });
    }

    /**
     * Steps the calendar one month and refreshes the labels; when opened in year Y, reaching
     * December of Y+2 dims the next button to 0.5 alpha.
     */
    void calenderNextPrevious(View view) {
        switch (view.getId()) {
            case R.id.btn_calendar_next:
                binding.calendarViewSpecialDays.goToNext();
                setYearMonth();
                if (binding.calendarViewSpecialDays.getCurrentDate().getDate().getYear() == calendarDate.get(Calendar.YEAR) + 2 && binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(Month.DECEMBER)) {
                    binding.btnCalendarNext.setAlpha(0.5f);
                }
                break;
            case R.id.btn_calendar_previous:
                binding.calendarViewSpecialDays.goToPrevious();
                setYearMonth();
                // Moving back to any month other than December sets the next button back to full
                // alpha.
                if (!binding.calendarViewSpecialDays.getCurrentDate().getDate().getMonth().equals(Month.DECEMBER)) {
                    binding.btnCalendarNext.setAlpha(1f);
                }
                break;
        }
    }

    public void setYearMonth() {
        // getMonth is 1-based here, hence the minus one when indexing the name array.
        binding.txtviewCalendarYear.setText("" + binding.calendarViewSpecialDays.getCurrentDate().getYear());
        binding.txtviewCalendarMonth.setText("" + month[binding.calendarViewSpecialDays.getCurrentDate().getMonth() - 1]);
    }

    /**
     * Redraws the calendar's date highlights from the current list.
     */
    private void updateCalender() {
        // Clears and rebuilds the highlights from list, with the same colour and date rules as
        // specialDayListCompleted.
        if (binding.calendarViewSpecialDays == null) return; // Safety check

        // Clear all highlighted dates first
        binding.calendarViewSpecialDays.removeDecorators();

        // If there are still items in the list, re-apply decorators
        if (list != null && list.size() > 0) {
            for (SpecialDayList selectedDays : list) {
                binding.calendarViewSpecialDays.addDecorator(new SingleDayDisableDecorator(getActivity(),
                        UIGraphicsUtils.setCalendarDayColor(selectedDays.getSpecialDayColor() != null ? selectedDays.getSpecialDayColor() : ConstantValues.SpecialDayColor.BLUE),
                        getCalendarDateFromStringDate(new ArrayList<>(selectedDays.getSelectedDays())), false));
            }
        }
    }

    /**
     * The host activity must implement this; onStatusChanged is called after every local delete,
     * status change or edit.
     */
    public interface SpecialDayListInteractionListener {
        void onStatusChanged();
    }
}
