/*
 * Edits the name and the step list of a special day being built. It works on a clone of the
 * SpecialScheduleDto held by the application singleton and writes that copy back on pause and
 * before moving on to review. Adding or editing a step happens in a separate activity that changes
 * the shared DTO. onActivityResult then sorts the shared steps by time, clones them again and
 * refreshes the list. Next checks the name length. When a selected date is today or earlier, it
 * also rejects past dates, too little time left today, and steps starting within five minutes of
 * now.
 */
package com.talveza.vcc.view.specialday;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.CreateSpecialDayManageStepsActivityBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.model.schedule.dto.BaseScheduleDto;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.specialdaysactivity.CreateSpecialDayAddEditStepActivity;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.view.schedule.adapter.CreateScheduleSpecialDayManageReviewStepsAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import spencerstudios.com.bungeelib.Bungee;

public class CreateSpecialDayManageStepsFragment extends BaseFragment implements
        CreateScheduleSpecialDayManageReviewStepsAdapter.OnItemClickListener {

    /**
     * Set in onActivityCreated. Most methods use it without a null check, so they assume the
     * fragment is attached.
     */
    private CreateSpecialDayActivity hostActivity;
    private CreateSpecialDayManageStepsActivityBinding binding;
    private String projectID = "";
    private Intent hostIntent;
    /**
     * Working copy shown by the adapter. After a delete it refers to the shared instance itself
     * rather than a clone.
     */
    private SpecialScheduleDto specialScheduleDto;
    private CreateScheduleSpecialDayManageReviewStepsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = CreateSpecialDayManageStepsActivityBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = (CreateSpecialDayActivity) getActivity();
        hostIntent = hostActivity != null ? hostActivity.getIntent() : null;
        initViews();
        loadData();
        setListener();
    }

    private void initViews() {
        // The project id is copied into the shared DTO only when the activity has a non-empty id
        // and the DTO has none. The shared DTO is dereferenced here, so it must already exist when
        // a project id is present.
        if (hostActivity.getProjectId() != null && !hostActivity.getProjectId().isEmpty()) {
            projectID = hostIntent.getExtras().getString("TAG_PROJECT_ID");
            if(JCHApplication.getInstance().getSpecialScheduleDto().getProjectId()==null || JCHApplication.getInstance().getSpecialScheduleDto().getProjectId().isEmpty()){
                JCHApplication.getInstance().getSpecialScheduleDto().setProjectId(projectID);
            }
        }

        try {
            // Cloning keeps name edits out of the shared DTO until onPause or Next. A null shared
            // DTO starts a fresh one.
            specialScheduleDto = JCHApplication.getInstance().getSpecialScheduleDto()!=null?JCHApplication.getInstance().getSpecialScheduleDto().clone():new SpecialScheduleDto();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        if (specialScheduleDto != null) {
            binding.editTxtSpecialDayName.setText(specialScheduleDto.getName() != null ? specialScheduleDto.getName() : "");
            // Puts the cursor at the trimmed length. For "Holiday  " (9 chars), trimming gives 7,
            // so the cursor lands after "Holiday".
            binding.editTxtSpecialDayName.setSelection(binding.editTxtSpecialDayName.getText().toString().trim().length());
        }

    }

    private void loadData() {

        // A null step list becomes an empty one, so the size checks below and the adapter always
        // have a list.
        if (specialScheduleDto.getSteps() == null) {
            specialScheduleDto.setSteps(new ArrayList<>());
        }

        // Existing steps switch the screen to the "add more" link. Next is enabled only when the
        // name is not blank as well.
        if(specialScheduleDto.getSteps().size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            showOrHideAddStepButton(false);
            if (binding.editTxtSpecialDayName.getText().toString().trim().length() > 0) {
                enableNextButton();
            }
        }

        // The adapter receives the local step list. Later refreshes pass it a new list through
        // updateData.
        adapter = new CreateScheduleSpecialDayManageReviewStepsAdapter(hostActivity, this, specialScheduleDto.getSteps(), true);
        LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(hostActivity.getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManagerVertical);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // vertical RecyclerView
        VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(20);
        binding.recyclerView.addItemDecoration(verticalSpaceItemDecoration);
        // specifying vertical scroll
        binding.recyclerView.setAdapter(adapter);

    }
    private void setListener() {

        backToPreviousPage();
        binding.editTxtSpecialDayName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onSpecialDayTextChanged(charSequence,i,i1,i2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Next validates and navigates. Both add controls open the same step screen;
        // showOrHideAddStepButton decides which one is visible.
        binding.btnNext.setOnClickListener(v -> addAction());
        binding.relativeAddStep.setOnClickListener(v -> goToAddStepPage());
        binding.txtViewAddMoreAction.setOnClickListener(v -> goToAddStepPage());

    }

    @Override
    public void onStepEditDelete(int position, boolean isEditedFlag) {
        // A true flag means edit the step at position, false means delete it.
        if (isEditedFlag) {
            // Editing is blocked when offline, with a toast, and nothing else changes.
            if (!ConstantValues.isOnline(hostActivity)) {
                MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                toast.showToast(getResources().getString(R.string.no_internet_message));
                return;
            }

            // The position is bounds-checked against the shared list. The local copy is then
            // published, so the edit screen sees the current name and steps, and the gateways are
            // rebuilt from the selected RC groups.
            if (JCHApplication.getInstance().getSpecialScheduleDto() != null && JCHApplication.getInstance().getSpecialScheduleDto().getSteps().size() > position) {
                JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleDto);
                JCHApplication.getInstance().getSpecialScheduleDto().setGateWays(BaseScheduleDto.generateNewGatewaysFromSelectedRcGroups());
                // TAG_STEP_INDEX tells the step screen which entry to edit. The result returns to
                // onActivityResult with the edit request code.
                Intent intent = new Intent(hostActivity, CreateSpecialDayAddEditStepActivity.class).putExtra("TAG_STEP_INDEX", position);
                startActivityForResult(intent, ConstantValues.REQUEST_CODE_FOR_EDIT_SPECIAL_DAY_STEP);
                Bungee.slideRight(hostActivity);
            }
        } else {
            final Dialog dialog = new DialogController(hostActivity).customCommonDialog();
            ((TextView) dialog.findViewById(R.id.txt_view_title)).setText(getResources().getString(R.string.delete_step));
            ((TextView) dialog.findViewById(R.id.txt_view_msg)).setText(getResources().getString(R.string.delete_step_msg));
            TextView textViewOk = dialog.findViewById(R.id.txt_view_ok);
            textViewOk.setText(getResources().getString(R.string.delete));
            textViewOk.setOnClickListener(view -> {
                if (dialog.isShowing())
                    dialog.dismiss();
                if(JCHApplication.getInstance().getSpecialScheduleDto()!=null && JCHApplication.getInstance().getSpecialScheduleDto().getSteps().size()>position) {
                    // The delete is applied to the shared list, and the local reference is then
                    // pointed at that same DTO so the adapter shows the shortened list.
                    JCHApplication.getInstance().getSpecialScheduleDto().getSteps().remove(position);
                    specialScheduleDto = JCHApplication.getInstance().getSpecialScheduleDto();
                    adapter.updateData(specialScheduleDto.getSteps());
                    adapter.notifyDataSetChanged();
                }

                // Once the last step is gone, the screen returns to the large add-step block and
                // Next is disabled.
                if (specialScheduleDto.getSteps() == null || specialScheduleDto.getSteps().size() == 0) {
                    disableNextButton();
                    showOrHideAddStepButton(true);
                }
            });
            dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {
                if (dialog.isShowing())
                    dialog.dismiss();
            });
            dialog.show();
        }
    }


    void goToAddStepPage() {
        Intent intent = new Intent(hostActivity, CreateSpecialDayAddEditStepActivity.class);
        // The result arrives in onActivityResult with the add request code.
        startActivityForResult(intent, ConstantValues.REQUEST_CODE_FOR_ADD_SPECIAL_DAY_STEP);
        Bungee.slideLeft(hostActivity);
    }

    void addAction() {
        // The limit counts trimmed characters. A 256-character name is rejected, and 255 passes.
        if (binding.editTxtSpecialDayName.getText().toString().trim().length() > 255) {
            MyCustomToast toast = new MyCustomToast(hostActivity.getApplicationContext());
            toast.showToast(getResources().getString(R.string.entered_name_is_too_lon));
            return;
        }

        // The time checks run only when some selected date is today or earlier. With only future
        // dates, the name is saved straight away.
        final boolean todayOrEarlierDateExists = checkIfAnySelectedDateIsOnOrBeforeCurrentDate();
        if(todayOrEarlierDateExists){
            // Any past date blocks saving. With today and yesterday both selected, yesterday
            // causes the rejection.
            boolean shouldReturn = checkSelectedDateIsBeforeCurrentDate();
            if (shouldReturn) {
                MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                toast.showToast(getResources().getString(R.string.can_not_make_special_day_for_previous_date));
                return;
            }

            boolean isSelectedDateIsEqualToCurrent = checkSelectedDateIsEqualToCurrentDate();
            // When today is selected, at least nine minutes must remain before midnight.
            if (isSelectedDateIsEqualToCurrent) {
                final boolean isEnoughTimeLeftBeforeDayEnd = checkAtLeastNineMinutesLeftBeforeDayEnd();
                if(!isEnoughTimeLeftBeforeDayEnd){
                    MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                    toast.showToast(getResources().getString(R.string.can_not_create_special_day));
                    return;
                }
            }

            // check all steps for problem
            for (int o = 0; o < specialScheduleDto.getSteps().size(); o++) {
                String hour = specialScheduleDto.getSteps().get(o).getStepTime().split(":")[0];
                String minute = specialScheduleDto.getSteps().get(o).getStepTime().split(":")[1];
                boolean foundProblem = checkMyStepsFoundAnyProblem(hour, minute);

                if (foundProblem) {
                    MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                    toast.showToast(String.format(getString(R.string.found_problem_in_step), (o + 1)));
                    return;
                }
            }
        }

        binding.editTxtSpecialDayName.clearFocus();
        // The name is stored trimmed. The local copy becomes the shared DTO before navigating, so
        // the review screen reads it.
        specialScheduleDto.setName(binding.editTxtSpecialDayName.getText().toString().trim());
        JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleDto);
        hostActivity.navController.navigate(R.id.action_createSpecialDayManageStepsFragment_to_createSpecialDayReviewFragment);
    }

    /**
     * Returns true when the step time is earlier than now or less than five minutes ahead. At
     * 14:20, "13:50" and "14:24" fail (24 < 20 + 5), "14:25" passes, and a later hour is checked
     * in milliseconds.
     */
    private boolean checkMyStepsFoundAnyProblem(String hour, String minute) {
        Calendar currentC = Calendar.getInstance();
        if (Integer.parseInt(hour) < currentC.get(Calendar.HOUR_OF_DAY)) {
            return true;
            //current time matched now need to check with minute
        } else if (Integer.parseInt(hour) >= currentC.get(Calendar.HOUR_OF_DAY)) {
            if (Integer.parseInt(hour) == currentC.get(Calendar.HOUR_OF_DAY)) {
                if (Integer.parseInt(minute) < currentC.get(Calendar.MINUTE)) {
                    return true;
                } else {
                    if (Integer.parseInt(minute) < currentC.get(Calendar.MINUTE) + 5) {
                        return true;
                    }
                }
            } else {
                Calendar stepTimeCalender = Calendar.getInstance();
                stepTimeCalender.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                stepTimeCalender.set(Calendar.MINUTE, Integer.parseInt(minute));
                // Second and millisecond keep their current values, so the step time is measured
                // at the present second.
                stepTimeCalender.set(Calendar.SECOND, stepTimeCalender.get(Calendar.SECOND));
                stepTimeCalender.set(Calendar.MILLISECOND, stepTimeCalender.get(Calendar.MILLISECOND));
                // 300000 ms is five minutes. At 14:58:30, a step at "15:02" is 3.5 minutes away
                // and fails.
                if (stepTimeCalender.getTimeInMillis() - ConstantValues.getCurrentTimeInMilliSecond() < 300000 /** 5 min*/) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkAtLeastNineMinutesLeftBeforeDayEnd() {
        final Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.set(Calendar.HOUR_OF_DAY, 23);
        calendarInstance.set(Calendar.MINUTE, 59);
        calendarInstance.set(Calendar.SECOND, 59);
        // MILLISECOND 99 means 99 ms, so the end of day is 23:59:59.099. At 23:50:00 about 599 s
        // remain, which passes the 540000 ms (nine minutes) test; at 23:51:00 only about 539 s
        // remain, which fails.
        calendarInstance.set(Calendar.MILLISECOND, 99);
        return (calendarInstance.getTimeInMillis()- ConstantValues.getCurrentTimeInMilliSecond()) >= 540000L; /** 9 min*/
    }

    private boolean checkIfAnySelectedDateIsOnOrBeforeCurrentDate() {
        // A null DTO counts as a match, which sends addAction into the date checks.
        if(specialScheduleDto == null){
            return true;
        }
        Date currentSystemDate = ConstantValues.getCurrentDateFromSystem();
        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++) {
            // Each selected day is turned into a Date. Entries that give null are skipped, and the
            // test is on or before today.
            Date sd_one = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));
            if ( sd_one != null && currentSystemDate != null && sd_one.getTime() <= currentSystemDate.getTime() ) {
                return true;
            }
        }
        return false;
    }
    private boolean checkSelectedDateIsBeforeCurrentDate() {
        if(specialScheduleDto == null){
            return true;
        }
        Date currentSystemDate = ConstantValues.getCurrentDateFromSystem();
        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++) {
            Date sd_one = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));
            // Same scan as above with a strict comparison, so only days before today match.
            if ( sd_one != null && currentSystemDate != null && sd_one.getTime() < currentSystemDate.getTime() ) {
                return true;
            }
        }
        return false;
    }

    private boolean checkSelectedDateIsEqualToCurrentDate() {
        if(specialScheduleDto == null){
            return true;
        }
        Date currentSystemDate = ConstantValues.getCurrentDateFromSystem();
        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++) {
            Date sd_one = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));
            // Matches on identical millisecond values, so both Dates must carry the same time of
            // day to count as equal.
            if ( sd_one != null && currentSystemDate != null && sd_one.getTime() == currentSystemDate.getTime() ) {
                return true;
            }
        }
        return false;
    }

    public void onSpecialDayTextChanged(CharSequence s, int start, int before, int count) {
        // Reacting only while focused keeps the setText in initViews from toggling Next. This
        // check uses the trimmed length, so a name of only spaces keeps Next disabled.
        if (binding.editTxtSpecialDayName.isFocused()) {
            // Next needs a non-blank name and at least one step. A name of spaces only keeps it
            // disabled.
            if (s.toString().trim().length() > 0 && specialScheduleDto.getSteps().size() > 0) {
                enableNextButton();
            } else {
                disableNextButton();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the step screen cancels with is_sl_rc_grp set, the flow goes back to RC group
        // selection, whatever the request code.
        if (resultCode == Activity.RESULT_CANCELED && data != null && data.getBooleanExtra("is_sl_rc_grp", false)) {
            hostActivity.navController.navigate(R.id.createSpecialDaysSelectRCGroupFragment);
        } else {
            if (requestCode == ConstantValues.REQUEST_CODE_FOR_ADD_SPECIAL_DAY_STEP) {           /**For add action*/
                if(resultCode == Activity.RESULT_OK) {
                    updateStepsListAndNextButton();
                    MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                    toast.showToast(getResources().getString(R.string.step_succcessfully_added));
                }
            } else if (requestCode == ConstantValues.REQUEST_CODE_FOR_EDIT_SPECIAL_DAY_STEP) {
                if (resultCode == Activity.RESULT_OK) { /**For update action*/
                    updateStepsListAndNextButton();
                    MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
                    toast.showToast(getResources().getString(R.string.step_succcessfully_updated));
                }
            }
        }
    }

    private void updateStepsListAndNextButton() {
        // Acts only when the shared DTO has steps. The shared list is sorted before cloning, so
        // the local copy and the adapter are both in time order. Exceptions are only logged.
        if(JCHApplication.getInstance().getSpecialScheduleDto()!=null && JCHApplication.getInstance().getSpecialScheduleDto().getSteps().size()>0) {
            try {
                sortStepListAccordingToTime();
                specialScheduleDto = JCHApplication.getInstance().getSpecialScheduleDto().clone();
                if (adapter != null) {
                    if (specialScheduleDto.getSteps().size() > 0) {
                        if (binding.recyclerView.getVisibility() == View.GONE)
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.updateData(specialScheduleDto.getSteps());
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                    }

                    if(specialScheduleDto.getSteps().size() > 0) {
                        showOrHideAddStepButton(false);
                    }else{
                        showOrHideAddStepButton(true);
                    }
                    // Next follows the name alone here, since reaching this point means steps
                    // exist.
                    if (binding.editTxtSpecialDayName.getText().toString().trim().length() > 0) {
                        enableNextButton();
                    } else {
                        disableNextButton();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void sortStepListAccordingToTime() {
        // Orders steps by parsed "HH:mm", so "09:30" comes before "13:00". A time that fails to
        // parse compares equal and keeps its relative place.
        Collections.sort(JCHApplication.getInstance().getSpecialScheduleDto().getSteps(), (o1, o2) -> {
            try {
                return new SimpleDateFormat("HH:mm").parse(o1.getStepTime()).compareTo(new SimpleDateFormat("HH:mm").parse(o2.getStepTime()));
            } catch (ParseException e) {
                return 0;
            }
        });
    }


    /////////////////////////////////////////////////////////////////////////////////
////////////////////////// toolbar next back click /////////////////////////////
////////////////////////////////////////////////////////////////////////// button
    void backToPreviousPage() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through the activity's onBackPressed, so this button follows the same
                // pop-or-exit rule as the system back key.
                hostActivity.onBackPressed();
            }
        });
    }

    @Override
    public void onPause() {
        // Publishes the local copy whenever the fragment pauses, including when the step screen is
        // launched. This is how name edits reach the shared DTO.
        JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleDto);
        super.onPause();
    }

    /**
     * Adds spacing between rows but not after the last one.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int verticalSpaceHeight;
        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // With three items, positions 0 and 1 get a bottom gap and position 2 gets none.
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = verticalSpaceHeight;
            }
        }
    }

    /**
     * true shows the large add-step block and hides the "add more" link. false does the reverse,
     * so only one add control is visible at a time.
     */
    private void showOrHideAddStepButton(boolean showStepTextAtButton) {
        if(binding.relativeAddStep != null && binding.txtViewAddMoreAction != null) {
            binding.relativeAddStep.setVisibility(showStepTextAtButton ? View.VISIBLE : View.GONE);
            binding.txtViewAddMoreAction.setVisibility(showStepTextAtButton ? View.GONE : View.VISIBLE);
        }
    }

    private void enableNextButton(){
        if(binding.btnNext != null){
            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1F);
        }
    }

    private void disableNextButton(){
        if(binding.btnNext != null){
            binding.btnNext.setEnabled(false);
            // The disabled state is dimmed to half opacity. enableNextButton restores full
            // opacity.
            binding.btnNext.setAlpha(0.5F);
        }
    }

}
