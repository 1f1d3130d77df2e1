/*
 * Shows one special day passed in through intent extras and lets the user switch it on or off,
 * open it for editing, or delete it, reporting changes back to the calling screen. onCreate reads
 * the extras, fills the views, sorts the steps on a background executor and builds the step list
 * on the main thread. Toggle and delete requests go through controllers that report back through
 * this activity's listener methods. The isScheduleUpdated flag records whether anything changed,
 * and it decides whether leaving the screen returns data ("was_chk", "edt_sch_lst",
 * "chng_sch_info") or a deletion flag ("if_itm_del").
 */
package com.talveza.vcc.specialdaysactivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.adapter.ScheduleListPopupAdapter;
import com.talveza.vcc.adapter.ScheduleStepListAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.ActiveInactiveSpecialDayController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.DeleteSpecialDayController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.SpecialDayDetailsActivityBinding;
import com.talveza.vcc.interfaces.schedule.ActiveInactiveScheduleListener;
import com.talveza.vcc.interfaces.schedule.DeleteScheduleListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.schedule.dto.DeleteSpecialDayDto;
import com.talveza.vcc.model.schedule.dto.UpdateSpecialDayDto;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.Collections;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Detail screen for a special day; it receives delete results as DeleteScheduleListener and status
 * results as ActiveInactiveScheduleListener.
 */
public class SpecialDayDetailsActivity extends BaseActivity implements
        DeleteScheduleListener,
        ActiveInactiveScheduleListener {
    /**
     * View binding inflated in onCreate; every view access goes through it.
     */
    SpecialDayDetailsActivityBinding binding;

    /**
     * The special day being shown; it comes from the launching intent and is replaced when the
     * edit screen returns an updated copy.
     */
    private SpecialDayList specialDayInfo;
    /**
     * Id sent in edit and delete requests; it keeps the constructor value when neither the info
     * extra nor TAG_SCHEDULE_ID provides one.
     */
    private Integer specialDayID;
    private ScheduleStepListAdapter adapter;
    /**
     * Set to true after a successful status change or edit; onBackPressed only returns result data
     * when it is true.
     */
    private boolean isScheduleUpdated;
    /**
     * Held in a field so onDestroy can detach this activity from the latest delete request.
     */
    private DeleteSpecialDayController deleteSpecialDayController;
    /**
     * Held in a field so onDestroy can detach this activity from the latest status request.
     */
    private ActiveInactiveSpecialDayController activeInactiveSpecialDayController;
    private PreferenceUtil preferenceUtil;

    public SpecialDayDetailsActivity() {
        // Default id used until initView reads one from the extras.
        this.specialDayID = -5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SpecialDayDetailsActivityBinding.inflate(getLayoutInflater());

        // The root view is prepared for edge-to-edge drawing before it becomes the content view.
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        // Created before loadData and the menu callbacks, which pass it to the permission checks.
        preferenceUtil = new PreferenceUtil(getApplicationContext());
        initToolbar();
        // initView must run before loadData, because loadData dereferences specialDayInfo without
        // a null check.
        initView();
        setListener();
        loadData();

    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        // The app bar title is hidden because loadData writes the title into the layout's own
        // toolbarTitle view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initView() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("TAG_SPECIAL_DAY_INFO") != null) {
                // The extra is cast straight to SpecialDayList, so the caller must put that type
                // under this key.
                specialDayInfo = (SpecialDayList) getIntent().getExtras().get("TAG_SPECIAL_DAY_INFO");
                specialDayID = specialDayInfo.getId();
            }
        }

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("TAG_PROJECT_ID") != null) {
                String projectId = (String) getIntent().getExtras().get("TAG_PROJECT_ID");
            }
        }

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("TAG_SCHEDULE_ID") != null) {
                // Read last, so an explicit TAG_SCHEDULE_ID wins over the id taken from the
                // special day info.
                specialDayID = (Integer) getIntent().getExtras().get("TAG_SCHEDULE_ID");
            }
        }
    }

    private void setListener() {
        binding.txtViewNumberOfRcGroup.setOnClickListener(v -> showRCGroupsPopup());

        // The listener also fires on programmatic setChecked calls; onScheduleOnOff filters those
        // out.
        binding.switchOnOff.setOnCheckedChangeListener((v, isChecked) -> {
            onScheduleOnOff(v, isChecked);
        });

    }

    private void loadData() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.special_day_details));

        if (specialDayInfo.getSpecialDayColor() != null) {
            // SRC_IN tints the existing background drawable with the colour; the colour text must
            // be in a format that Color.parseColor accepts.
            binding.txtViewSpecialDayType.getBackground().setColorFilter(Color.parseColor(specialDayInfo.getSpecialDayColor().getText()), PorterDuff.Mode.SRC_IN);
        }

        binding.txtViewScheduleName.setText(specialDayInfo.getName());
        int count = 0;

        // count stays 0 when the group list is null or empty.
        if (specialDayInfo.getRcGroups() != null && specialDayInfo.getRcGroups().size() > 0) {
            count += specialDayInfo.getRcGroups().size();
        }

        // Two-digit zero padding, e.g. 3 groups shows "03", 12 shows "12", none shows "00"; the
        // whole number is then underlined to look like a link.
        SpannableString content = new SpannableString(String.format("%02d", count));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        binding.txtViewNumberOfRcGroup.setText(content);

        // The count only opens the group popup when there is at least one group to list.
        if (count > 0) {
            binding.txtViewNumberOfRcGroup.setEnabled(true);
        } else {
            binding.txtViewNumberOfRcGroup.setEnabled(false);
        }


        // Falls back to the "unknown" string when the creator is null or empty.
        binding.txtViewCreatedBy.setText((specialDayInfo.getSpecialDayCreatedBy() != null && !specialDayInfo.getSpecialDayCreatedBy().isEmpty()) ? specialDayInfo.getSpecialDayCreatedBy() : getResources().getString(R.string.unknown));
        binding.txtViewCreatedOn.setText(ConstantValues.convertDateToHumanReadableDynamic(specialDayInfo.getSpecialDayCreatedOn(), "yyyy-MM-dd",
                getResources().getString(R.string.date_format2)));

        // This call also triggers the switch listener, but onScheduleOnOff ignores it because the
        // switch is not pressed.
        binding.switchOnOff.setChecked(specialDayInfo.getActive());

        String dates = "";
        // Sorts the selected day strings in place on the model before they are joined for display.
        Collections.sort(specialDayInfo.getSelectedDays());
        for (String date : specialDayInfo.getSelectedDays()) {
            // The first date is added without a separator, so two dates A and B produce "A, B".
            if (dates.equalsIgnoreCase("")) {
                dates += ConstantValues.convertDateToHumanReadable(date, getResources().getString(R.string.date_format));
            } else {
                dates += ", " + ConstantValues.convertDateToHumanReadable(date, getResources().getString(R.string.date_format));
            }
        }
        binding.txtViewDate.setText(dates);

        // Runs on the main thread once the steps are sorted, so the adapter is created with the
        // list already in order.
        Runnable callback = () -> {
            adapter = new ScheduleStepListAdapter(SpecialDayDetailsActivity.this, specialDayInfo.getSteps());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setAdapter(adapter);
        };

        // background task
        Runnable r = () -> {
            // Sorts the step list in place off the main thread; the callback is only posted after
            // the sort has finished.
            Collections.sort(specialDayInfo.getSteps());
            // update UI on main thread
            BackgroundExecutor.postOnMainThread(callback);
        };

        // run background task
        BackgroundExecutor.post(r);


        // Without edit permission the switch is shown but cannot be toggled.
        if (!DataHolder.isSchedulingEditPermissionGranted(preferenceUtil)) {
            binding.switchOnOff.setEnabled(false);
        }
    }

    /**
     * Sends the back action through onBackPressed, so the result logic there also applies here.
     */
    public void toolbarBack(View view) {
        onBackPressed();
    }



    @Override
    public void onBackPressed() {
        // With no change, the normal back handling closes the screen with no result data. After a
        // change, the current active flag and the special day are returned, with the same object
        // under two keys.
        if (isScheduleUpdated) {
            Intent i = new Intent();
            i.putExtra("was_chk", specialDayInfo.getActive());
            i.putExtra("edt_sch_lst", specialDayInfo);
            i.putExtra("chng_sch_info", specialDayInfo);
            setResult(Activity.RESULT_OK, i);
            finish();
        } else {
            super.onBackPressed();
        }
        // The slide-right transition runs on both paths.
        Bungee.slideRight(SpecialDayDetailsActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controllers are only created after a toggle or delete, so each one can still be null
        // here.
        if (deleteSpecialDayController != null) {
            deleteSpecialDayController.removeListener();
        }

        if (activeInactiveSpecialDayController != null) {
            activeInactiveSpecialDayController.removeListener();
        }
    }


    /**
     * Menu methods
     **/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_step_item, menu);

        // The optional-icon setter is only reachable on the support MenuBuilder, hence the
        // instanceof check before the cast.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem miEdit = menu.findItem(R.id.action_edit);
        MenuItem miDelete = menu.findItem(R.id.action_delete);

        // The menu items are hidden here according to the stored permissions, each time the menu
        // is prepared.
        if (!DataHolder.isSchedulingEditPermissionGranted(preferenceUtil)) {
            miEdit.setVisible(false);
        }

        if (!DataHolder.isSchedulingDeletePermissionGranted(preferenceUtil)) {
            miDelete.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_edit:
                // Editing needs a connection; offline, only a toast is shown and the item is still
                // reported as handled.
                if (ConstantValues.isOnline(SpecialDayDetailsActivity.this)) {
                    // The color falls back to BLUE when the special day has none.
                    Intent intent = new Intent(SpecialDayDetailsActivity.this, EditSpecialDayReviewActivity.class)
                            .putExtra("TAG_SPECIAL_DAY_ID", specialDayID)
                            .putExtra("TAG_SPECIAL_DAY_COLOR", (specialDayInfo.getSpecialDayColor() != null) ? specialDayInfo.getSpecialDayColor().getText() : ConstantValues.SpecialDayColor.BLUE.getText());
                    // The request code is matched in onActivityResult to pick up the edited
                    // special day or a deletion notice.
                    startActivityForResult(intent, ConstantValues.REQUEST_CODE_EDIT_SCHEDULE);
                    Bungee.slideLeft(SpecialDayDetailsActivity.this);
                } else {
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                    return true;
                }
                return true;

            case R.id.action_delete:
                if (ConstantValues.isOnline(this)) {
                    // The delete confirmation is a shared dialog layout whose title, message and
                    // button text are filled in here.
                    DialogController controller = new DialogController(SpecialDayDetailsActivity.this);
                    Dialog commonDialog = controller.customCommonDialog();

                    TextView txtViewTitle = commonDialog.findViewById(R.id.txt_view_title);
                    txtViewTitle.setText(getResources().getString(R.string.delete_special_day_title));

                    TextView txtViewMsg = commonDialog.findViewById(R.id.txt_view_msg);
                    txtViewMsg.setText(getResources().getString(R.string.delete_special_day_msg));

                    TextView txtViewOk = commonDialog.findViewById(R.id.txt_view_ok);
                    txtViewOk.setText(getResources().getString(R.string.delete));

                    TextView txtViewCancel = commonDialog.findViewById(R.id.txt_view_cancel);

                    txtViewOk.setOnClickListener(view -> {
                        if (commonDialog != null) {
                            if (commonDialog.isShowing()) {
                                commonDialog.dismiss();
                            }
                        }
                        // The delete request takes a list of ids; this screen always sends a
                        // single id.
                        final ArrayList<Integer> specialDayIDs = new ArrayList<>();
                        specialDayIDs.add(specialDayID);
                        DeleteSpecialDayDto deleteSpecialDayDto = new DeleteSpecialDayDto();
                        deleteSpecialDayDto.setProjectId(JCHApplication.getInstance().getProjectId());
                        deleteSpecialDayDto.setSpecialDays(specialDayIDs);

                        //start delete schedule
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Each confirmation creates a new controller, and the field keeps the
                        // latest one for onDestroy.
                        deleteSpecialDayController = new DeleteSpecialDayController(SpecialDayDetailsActivity.this);
                        deleteSpecialDayController.start(deleteSpecialDayDto);
                    });

                    // Cancel only closes the dialog; no request is sent.
                    txtViewCancel.setOnClickListener(view -> {
                        if (commonDialog != null) {
                            if (commonDialog.isShowing()) {
                                commonDialog.dismiss();
                            }
                        }
                    });

                    commonDialog.show();
                } else {
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                    return true;
                }


                return true;
            default:
                // Any other menu item is also reported as handled.
                return true;
        }
    }

    void onScheduleOnOff(CompoundButton compoundButton, boolean isChecked) {
        // isPressed is false for programmatic setChecked calls from loadData, the offline revert
        // and the status callbacks, so only a real tap sends a request.
        if (!compoundButton.isPressed()) return;

        if (ConstantValues.isOnline(SpecialDayDetailsActivity.this)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The request carries the project id, the special day id and the state the user just
            // chose.
            UpdateSpecialDayDto statusRqDTO =
                    new UpdateSpecialDayDto(specialDayInfo.getProjectId(),
                            specialDayInfo.getId(),
                            isChecked);
            activeInactiveSpecialDayController = new ActiveInactiveSpecialDayController(SpecialDayDetailsActivity.this);
            activeInactiveSpecialDayController.start(statusRqDTO, isChecked);
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            // Offline, the switch is put back to its previous state; this programmatic change is
            // filtered out by the isPressed check.
            binding.switchOnOff.setChecked(!isChecked);
        }

    }


    /**************************************** * Background Controller calls back **************************************************/
    @Override
    public void scheduleDeleteCompleted(ResponseMetadata response) {
        // Both success and not-found close the screen with "if_itm_del" set, so the caller drops
        // the item. A not-found response also shows the failed-delete toast. Any other failure
        // keeps the screen open and only logs the error.
        binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.isNotFoundError()) {
                new MyCustomToast(SpecialDayDetailsActivity.this).showToast(getString(R.string.failed_delete));
            }

            Intent i = new Intent();
            i.putExtra("if_itm_del", true);
            setResult(Activity.RESULT_OK, i);
            finish();
            Bungee.slideLeft(SpecialDayDetailsActivity.this);
        } else if (response.isNotFoundError()) {
            new MyCustomToast(SpecialDayDetailsActivity.this).showToast(getString(R.string.failed_delete));

            Intent i = new Intent();
            i.putExtra("if_itm_del", true);
            setResult(Activity.RESULT_OK, i);
            finish();
            Bungee.slideLeft(SpecialDayDetailsActivity.this);
        } else {
            if (!isScheduleUpdated) {
                isScheduleUpdated = false;
            }
            Logger.consolePrintError("Failed to Delete Schedule", "_________________");
        }
    }

    @Override
    public void scheduleDeleteFailed(String e) {
        // The progress bar set visible when the delete started is hidden again; the screen stays
        // open.
        binding.progressBar.setVisibility(View.GONE);

        if (!isScheduleUpdated) {
            isScheduleUpdated = false;
        }

        Logger.consolePrintError("Failed to Delete Schedule", "_________________" + e);
    }

    @Override
    public void scheduleActiveInactiveCompleted(boolean isStatusChanged, boolean
            wasActive) {
        binding.progressBar.setVisibility(View.GONE);
        // On success the model's active flag is inverted from its stored value, not taken from the
        // parameters. For example, stored false shows "turned on" and becomes true. The change is
        // then marked so it is returned on back.
        if (isStatusChanged) {
            boolean wasChecked = specialDayInfo.getActive();
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(!wasChecked ? R.string.schedule_turned_on : R.string.schedule_turned_off));
            isScheduleUpdated = true;
            specialDayInfo.setActive(!wasChecked);
        } else {
            if (!isScheduleUpdated) {
                isScheduleUpdated = false;
            }
            Logger.consolePrintError("Failed to Update Status of Schedule", "_________________");
        }

        // Resyncs the switch with the model either way, so a failed change snaps the switch back
        // to the stored state.
        binding.switchOnOff.setChecked(specialDayInfo.getActive());
    }

    @Override
    public void scheduleActiveInactiveFailed(String e) {
        binding.progressBar.setVisibility(View.GONE);
        // The status change failure is reported to the user with a toast.
        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.status_change_failed));
        if (!isScheduleUpdated) {
            isScheduleUpdated = false;
        }
        Logger.consolePrintError("Failed to Update Status of Schedule", "_________________" + e);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the edit screen are handled here.
        if (requestCode == ConstantValues.REQUEST_CODE_EDIT_SCHEDULE) {
            if (resultCode == Activity.RESULT_OK) {
                isScheduleUpdated = true;
                // An updated copy replaces the model and loadData refills every view from it.
                SpecialDayList scheduleInfo = (SpecialDayList) data.getSerializableExtra("edt_sch_lst");
                if (scheduleInfo != null) {
                    specialDayInfo = scheduleInfo;
                    loadData();
                    // When the returned steps are non-empty, they are sorted in the background and
                    // then pushed into the existing adapter on the main thread.
                    if (adapter != null && scheduleInfo.getSteps() != null && scheduleInfo.getSteps().size() > 0) {

                        Runnable callback = () -> {
                            adapter.updateData(scheduleInfo.getSteps());
                            adapter.notifyDataSetChanged();
                        };

                        // background task
                        Runnable r = () -> {
                            isScheduleUpdated = true;
                            Collections.sort(scheduleInfo.getSteps());
                            // update UI on main thread
                            BackgroundExecutor.postOnMainThread(callback);
                        };

                        // run background task
                        BackgroundExecutor.post(r);


                    }
                }
                // The application's project-wise schedule list is set to null after every
                // successful edit, whether or not a special day came back.
                JCHApplication.getInstance().setProjectWiseScheduleList(null);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled edit that carries "is_del_alrdy" means the edit screen found the
                // item already deleted, so this screen reports the deletion upward and closes too.
                if ((data != null) && (data.getBooleanExtra("is_del_alrdy", false))) {
                    isScheduleUpdated = true;
                    Intent i = new Intent();
                    i.putExtra("if_itm_del", true);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                    Bungee.slideRight(SpecialDayDetailsActivity.this);
                }
            }
        }
    }

    /**
     * Shows a popup listing the special day's RC groups under its name. When there are no groups,
     * the popup's list gets no adapter; the count view that opens this popup is disabled in that
     * case.
     */
    void showRCGroupsPopup() {
        DialogController controller = new DialogController(SpecialDayDetailsActivity.this);
        Dialog scheduleList = controller.onScheduleListPopup();

        TextView txtViewName = scheduleList.findViewById(R.id.txt_view_name);
        txtViewName.setText(specialDayInfo.getName());

        //Check for RC lists
        if (specialDayInfo.getRcGroups() != null && specialDayInfo.getRcGroups().size() > 0) {
            ScheduleListPopupAdapter adapter = new ScheduleListPopupAdapter(getApplicationContext(), specialDayInfo.getRcGroups());
            RecyclerView recyclerView = scheduleList.findViewById(R.id.recycler_view_schedule_list);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setHasFixedSize(true);
        }

        View txtViewCancel = scheduleList.findViewById(R.id.txtView_cancel);
        txtViewCancel.setOnClickListener(view -> {
            if (scheduleList != null) {
                if (scheduleList.isShowing()) {
                    scheduleList.dismiss();
                }
            }
        });

        // The dialog is only shown when it is not already on screen.
        if (scheduleList != null) {
            if (!scheduleList.isShowing()) {
                scheduleList.show();
            }
        }
    }
}
