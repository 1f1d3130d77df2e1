/*
 * A screen for choosing a schedule's weekdays and managing its list of steps. It loads the
 * schedule from the activity's shared view model or starts an empty one, then drives the list,
 * Next button and add buttons from a local currentSteps LiveData that is re-posted whenever the
 * step list may have changed. Adding or editing a step opens CreateScheduleAddEditStepActivity for
 * a result, while deletes act on the schedule held by the application singleton. The weekday
 * selection is written back into the schedule and pushed to the view model on Next and on pause.
 */
package com.talveza.vcc.view.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.CreateScheduleAddEditStepActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.customview.VerticalSpaceItemDecoration;
import com.talveza.vcc.databinding.ActivityCreateScheduleManageStepsBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.model.schedule.Schedule;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.Weekdays;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.view.schedule.adapter.CreateScheduleSpecialDayManageReviewStepsAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.IntStream;
import java9.util.stream.StreamSupport;

import spencerstudios.com.bungeelib.Bungee;

public class CreateScheduleManageStepsFragment extends BaseFragment implements CreateScheduleSpecialDayManageReviewStepsAdapter.OnItemClickListener {
    Schedule schedule;
    /**
     * Order matters: index 0 to 6 is Monday to Sunday, matching WEEEKDAY_NAMES and Weekdays day
     * numbers index + 1; the selection methods expect exactly seven entries.
     */
    List<CustomDayTextView> customDayTextViewsWeekDays = new ArrayList<>();
    private ActivityCreateScheduleManageStepsBinding binding;
    private CreateScheduleSpecialDayManageReviewStepsAdapter stepListAdapter;
    private Intent hostIntent;
    /**
     * Each value posted here reaches onStepsUpdated on the main thread while the view lifecycle is
     * active.
     */
    private MutableLiveData<List<Steps>> currentSteps = new MutableLiveData<>();
    private CreateScheduleActivity hostActivity;
    private String projectID;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ActivityCreateScheduleManageStepsBinding.inflate(LayoutInflater.from(getContext()),container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = (CreateScheduleActivity) getActivity();

        hostIntent = hostActivity != null ? hostActivity.getIntent() : null;

        LinearLayoutManager recycler_added_schedule_lists_landscape = new LinearLayoutManager(hostActivity.getApplicationContext());
        binding.recyclerAddedScheduleLists.setLayoutManager(recycler_added_schedule_lists_landscape);
        binding.recyclerAddedScheduleLists.setItemAnimator(new DefaultItemAnimator());
        VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(20);
        binding.recyclerAddedScheduleLists.addItemDecoration(verticalSpaceItemDecoration);

        // Cleared first so the list stays at seven entries when this runs again for a recreated
        // view while the fragment instance survives.
        customDayTextViewsWeekDays.clear();
        customDayTextViewsWeekDays.add(binding.txtViewMonday);
        customDayTextViewsWeekDays.add(binding.txtViewTuesday);
        customDayTextViewsWeekDays.add(binding.txtViewWednesday);
        customDayTextViewsWeekDays.add(binding.txtViewThursday);
        customDayTextViewsWeekDays.add(binding.txtViewFriday);
        customDayTextViewsWeekDays.add(binding.txtViewSaturday);
        customDayTextViewsWeekDays.add(binding.txtViewSunday);
        // All days are switched off and the steps observer registered before data is loaded; the
        // sort runs synchronously here, before any posted step list is delivered to the adapter.
        setInitialUiState();
        setInitialData();
        sortStepListAccordingToTime();
        hostActivity.createScheduleViewModel.getScheduleLiveData().observe(getViewLifecycleOwner(), currentSchedule -> {

            // Null values from the view model are ignored and the current schedule is kept.
            if(currentSchedule == null)
                return;

            schedule = currentSchedule;
            setSelectedWeekDays();
            requestCurrentStepsUpdate();
        });


        binding.btnBack.setOnClickListener((v) -> onBack());
        binding.btnAddAction.setOnClickListener((v) -> onAddActionPressed());

        binding.txtViewAddMoreAction.setOnClickListener((v) -> onAddActionPressed());
        binding.btnNext.setOnClickListener((v) -> onNextPressed());
        binding.txtViewMonday.setOnClickListener(v -> onWeekDayClicked(binding.txtViewMonday));
        binding.txtViewTuesday.setOnClickListener(v -> onWeekDayClicked(binding.txtViewTuesday));
        binding.txtViewWednesday.setOnClickListener(v -> onWeekDayClicked(binding.txtViewWednesday));
        binding.txtViewThursday.setOnClickListener(v -> onWeekDayClicked(binding.txtViewThursday));
        binding.txtViewFriday.setOnClickListener(v -> onWeekDayClicked(binding.txtViewFriday));
        binding.txtViewSaturday.setOnClickListener(v -> onWeekDayClicked(binding.txtViewSaturday));
        binding.txtViewSunday.setOnClickListener(v -> onWeekDayClicked(binding.txtViewSunday));

    }

    public void setInitialUiState() {
        for (int i = 0; i < 7; i++) {
            customDayTextViewsWeekDays.get(i).switchOff();
        }
        currentSteps.observe(getViewLifecycleOwner(), this::onStepsUpdated);

        setTxtViewDaysCount(0);
    }

    private void setTxtViewDaysCount(int dayCount) {
        // For example a count of 3 shows the days_only text followed by " (3)", while 7 or more
        // shows the all_text string in place of a number.
        binding.textViewDaysCount.setText(getResources().getString(R.string.days_only) + " (" + (dayCount >= 7 ? getResources().getString(R.string.all_text) : dayCount) + ")");
    }

    public void onAddActionPressed() {
        // Reading the day views and storing them on the schedule happens on the background
        // executor; the check and navigation are posted back to the main thread. The week days are
        // stored even when empty, and then only a toast is shown and no activity opens.
        BackgroundExecutor.post(() -> {
            List<Weekdays> weekdaysList = getSelectedWeekDays();
            schedule.setWeekDays(weekdaysList);

            BackgroundExecutor.postOnMainThread(() -> {
                if (weekdaysList == null || weekdaysList.isEmpty()) {

                    new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.select_week));
                    return;
                }
                Intent goToAddEditStepActivity = new Intent(hostActivity, CreateScheduleAddEditStepActivity.class);
                startActivityForResult(goToAddEditStepActivity, ConstantValues.REQUEST_CODE_FOR_ADD_STEP);
                Bungee.slideLeft(hostActivity);
            });
        });


    }

    public List<Weekdays> getSelectedWeekDays() {

        // Any list that is not exactly seven entries gives an empty selection instead of indexing
        // out of range.
        if (customDayTextViewsWeekDays == null || customDayTextViewsWeekDays.size() != 7)
            return new ArrayList<>();

        // For example, with Tuesday and Friday checked, indices 1 and 4 become Weekdays with day 2
        // and 5 and names WEEEKDAY_NAMES[1] and WEEEKDAY_NAMES[4].
        return IntStream.range(0, 7)
                .filter(i -> customDayTextViewsWeekDays.get(i).isChecked())
                .mapToObj(i -> {
                    String dayOfWeek = ConstantValues.WEEEKDAY_NAMES[i];
                    Weekdays weekDay = new Weekdays();
                    weekDay.setDayName(dayOfWeek);
                    weekDay.setDay(i + 1);
                    return weekDay;
                })
                .collect(Collectors.toList());
    }

    private void setInitialData() {
        // Only a newly created schedule posts its empty step list here, so the empty state shows
        // at once; an existing schedule's steps are posted only from the schedule LiveData
        // observer.
        schedule = hostActivity.createScheduleViewModel.getSchedule();
        if (schedule == null) {
            schedule = new Schedule();
            schedule.setAddStepList(new ArrayList<>());
            requestCurrentStepsUpdate();
        }

        // The intent's project id defaults to an empty string and is copied to the singleton only
        // when the singleton has none, so an id already stored there wins.
        projectID = hostIntent.getExtras().getString("TAG_PROJECT_ID", "");

        String projectId = JCHApplication.getInstance().getProjectId();
        if (projectId == null || projectId.isEmpty())
            JCHApplication.getInstance().setProjectId(projectID);

    }

    private void requestCurrentStepsUpdate() {
        // postValue delivers on the main thread later, and several posts before delivery collapse
        // into the latest one.
        currentSteps.postValue(schedule.getAddStepList());
    }


    public void onStepsUpdated(List<Steps> steps) {
        // The adapter is created once with an empty list and kept in a field; if a recreated view
        // has no adapter, the existing one is attached again.
        if (stepListAdapter == null) {
            stepListAdapter = new CreateScheduleSpecialDayManageReviewStepsAdapter(hostActivity, this, new ArrayList<Steps>(), true);
            binding.recyclerAddedScheduleLists.setAdapter(stepListAdapter);
        } else if (binding.recyclerAddedScheduleLists.getAdapter() == null) {
            binding.recyclerAddedScheduleLists.setAdapter(stepListAdapter);
        }

        // With no steps, Next is dimmed and disabled so the review screen cannot be reached, the
        // list is hidden and the large add button replaces the add-more link.
        if (steps == null || steps.size() == 0) {
            stepListAdapter.updateData(new ArrayList<>());
            stepListAdapter.notifyDataSetChanged();

            binding.btnNext.setAlpha(0.5f);
            binding.btnNext.setEnabled(false);
            binding.recyclerAddedScheduleLists.setVisibility(View.GONE);
            binding.btnAddAction.setVisibility(View.VISIBLE);
            binding.txtViewAddMoreAction.setVisibility(View.GONE);

            return;
        }

        stepListAdapter.updateData(steps);
        stepListAdapter.notifyDataSetChanged();
        binding.btnNext.setAlpha(1.0f);
        binding.btnNext.setEnabled(true);
        binding.recyclerAddedScheduleLists.setVisibility(View.VISIBLE);
        binding.btnAddAction.setVisibility(View.GONE);
        binding.txtViewAddMoreAction.setVisibility(View.VISIBLE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An is_sl_rc_grp extra in any returned intent sends the host back to RC group selection,
        // whatever the request or result code.
        if (data != null) {
            boolean isSelectRcGrp = data.getBooleanExtra("is_sl_rc_grp", false);
            if (isSelectRcGrp)
                ((CreateScheduleActivity) getActivity()).navigateToStart();
        }

        if (resultCode == Activity.RESULT_OK) {
            // After an edit the adapter is only redrawn from the list it already holds; any other
            // request returning RESULT_OK is treated as an added step and re-posts the schedule's
            // step list.
            if (requestCode == ConstantValues.REQUEST_CODE_ACTION_EDIT) {
                stepListAdapter.notifyDataSetChanged();
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.step_succcessfully_updated));
            } else {
                requestCurrentStepsUpdate();
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.step_succcessfully_added));
            }
        }
    }

    @Override
    public void onStepEditDelete(int pos, boolean isEdit) {
        List<Weekdays> weekdaysList = getSelectedWeekDays();

        if (isEdit) {
            // Editing needs a connection and at least one selected weekday; either failure shows a
            // toast and opens nothing.
            if (!ConstantValues.isOnline(hostActivity)) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                return;
            }


            if (weekdaysList == null || weekdaysList.isEmpty()) {

                new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.select_week));
                return;
            }

            schedule.setWeekDays(getSelectedWeekDays());

            if (JCHApplication.getInstance().getSchedule() != null) {
                // The position is checked against the singleton schedule's step list and passed on
                // as TAG_STEP_INDEX; an out-of-range position does nothing.
                if (JCHApplication.getInstance().getSchedule().getAddStepList().size() > pos) {

                    Intent goToEditStepActivity = new Intent(hostActivity, CreateScheduleAddEditStepActivity.class).putExtra("TAG_STEP_INDEX", pos);
                    startActivityForResult(goToEditStepActivity, ConstantValues.REQUEST_CODE_ACTION_EDIT);

                    Bungee.slideLeft(hostActivity);

                }
            }
        } else {
            Dialog dialog = new DialogController(hostActivity).customCommonDialog();
            TextView titleText = dialog.findViewById(R.id.txt_view_title);
            titleText.setText(getResources().getString(R.string.delete_step));
            TextView deleteDescription = dialog.findViewById(R.id.txt_view_msg);
            deleteDescription.setText(getResources().getString(R.string.delete_step_msg));
            TextView deleteText = dialog.findViewById(R.id.txt_view_ok);
            TextView cancelButton = dialog.findViewById(R.id.txt_view_cancel);
            deleteText.setText(getResources().getString(R.string.delete));
            deleteText.setOnClickListener((clickedView) -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // The step is removed by position from the singleton schedule's list and the
                // adapter refreshed; only when that list becomes empty is currentSteps re-posted,
                // so onStepsUpdated switches to the empty state.
                if (JCHApplication.getInstance().getSchedule() != null) {
                    if (JCHApplication.getInstance().getSchedule().getAddStepList().size() > pos) {
                        JCHApplication.getInstance().getSchedule().getAddStepList().remove(pos);
                        stepListAdapter.updateData(JCHApplication.getInstance().getSchedule().getAddStepList());
                        stepListAdapter.notifyDataSetChanged();
                        if (JCHApplication.getInstance().getSchedule().getAddStepList().isEmpty())
                            requestCurrentStepsUpdate();
                    }
                }
            });

            cancelButton.setOnClickListener((clickedView) -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    public void onWeekDayClicked(CustomDayTextView customDayTextViewWeekDay) {
        customDayTextViewWeekDay.toggle();
        // The count is taken after the toggle, so it already includes the clicked day.
        final int finalDayCount = getSelectedWeekDays().size();
        BackgroundExecutor.postOnMainThread(() -> setTxtViewDaysCount(finalDayCount));
    }

    public void onNextPressed() {
        // Observers tied to the view lifecycle are removed first, so the schedule pushed into the
        // view model below is not delivered back to this fragment's observer.
        hostActivity.createScheduleViewModel.getScheduleLiveData().removeObservers(getViewLifecycleOwner());

        BackgroundExecutor.post(() -> {
            List<Weekdays> selectedWeekDays = getSelectedWeekDays();
            schedule.setWeekDays(selectedWeekDays);
            // The schedule is stored in the view model even with no day selected; only the
            // navigation to review is blocked.
            hostActivity.createScheduleViewModel.updateSchedule(schedule);
            BackgroundExecutor.postOnMainThread(() -> {
                if (selectedWeekDays == null || selectedWeekDays.isEmpty()) {

                    new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.select_week));
                    return;
                }
                hostActivity.navController.navigate(R.id.action_createScheduleManageStepsFragment_to_createScheduleReviewFragment);
                Bungee.slideLeft(hostActivity);
            });
        });
    }

    public void onBack() {
        hostActivity.onBackPressed();
    }

    public void unSelectAllWeekDays() {
        StreamSupport.stream(customDayTextViewsWeekDays).forEach(CustomDayTextView::switchOff);
    }

    public void selectAllWeekDays() {
        StreamSupport.stream(customDayTextViewsWeekDays).forEach(CustomDayTextView::switchOn);
    }

    /**
     * None or all seven days are applied at once on the caller's thread; a partial selection is
     * turned into a seven-slot flag array off the main thread and applied to the views on it.
     */
    public void setSelectedWeekDays() {
        if (schedule == null || schedule.getWeekDays() == null)
            return;

        List<Weekdays> selectedWeekDays = schedule.getWeekDays();
        if (selectedWeekDays.size() == 0) {
            unSelectAllWeekDays();
            setTxtViewDaysCount(0);
        } else if (selectedWeekDays.size() == 7) {
            selectAllWeekDays();
            setTxtViewDaysCount(7);
        } else {
            BackgroundExecutor.post(() -> {
                boolean[] dayOfWeekList = new boolean[7];
                // Each day number must be 1 to 7; for example days 1 and 3 set slots 0 and 2,
                // switching on Monday and Wednesday with a count of 2.
                StreamSupport.stream(selectedWeekDays).forEach(weekday -> dayOfWeekList[weekday.getDay() - 1] = true);

                BackgroundExecutor.postOnMainThread(() -> {
                    int checkCount = 0;
                    for (int i = 0; i < 7; i++) {
                        if (dayOfWeekList[i]) {
                            customDayTextViewsWeekDays.get(i).switchOn();
                            checkCount++;
                        } else
                            customDayTextViewsWeekDays.get(i).switchOff();
                    }

                    setTxtViewDaysCount(checkCount);
                });
            });

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause the current selection is saved to the schedule, which is then pushed to both
        // the view model and the application singleton for the next screen.
        schedule.setWeekDays(getSelectedWeekDays());
        hostActivity.createScheduleViewModel.getScheduleLiveData().removeObservers(CreateScheduleManageStepsFragment.this);
        hostActivity.createScheduleViewModel.updateSchedule(schedule);
        JCHApplication.getInstance().setSchedule(schedule);
    }

    private void sortStepListAccordingToTime(){
        if (JCHApplication.getInstance().getSchedule() != null && JCHApplication.getInstance().getSchedule().getAddStepList() != null) {
            // Sorts the singleton's step list in place by HH:mm time, so "09:30" comes before
            // "18:00"; if either time fails to parse, the pair compares as equal.
            Collections.sort(JCHApplication.getInstance().getSchedule().getAddStepList(),
                    (step1, step2) -> {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        try {
                            final Date start = sdf.parse(step1.getStepTime());
                            final Date end = sdf.parse(step2.getStepTime());
                            return start.compareTo(end);
                        } catch (ParseException e) {
                            return 0;
                        }
                    });
        }
    }
}
