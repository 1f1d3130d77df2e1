/*
 * Lists the current project's schedules page by page and lets the user open, edit, delete and
 * switch each one active or inactive. Loading goes through ScheduleListController: each onResume
 * calls onRefresh, which, when online, asks for the first page and replaces the held rows, and
 * reaching the end of the list asks for the page after the rows already held until a short page
 * marks the end. Delete and status changes run through their own controllers and report back
 * through listener callbacks that patch scheduleList and the adapter by position. The visible
 * progress bar doubles as a busy flag that blocks new actions, and onStop removes the listener
 * from each of the three controllers.
 */
package com.talveza.vcc.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.EditScheduleReviewActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.ScheduleDetailsActivity;
import com.talveza.vcc.adapter.ScheduleListAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.ActiveInactiveScheduleController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.DeleteScheduleController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.ScheduleListController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ManageScheduleListFragmentBinding;
import com.talveza.vcc.interfaces.schedule.ActiveInactiveScheduleListener;
import com.talveza.vcc.interfaces.schedule.DeleteScheduleListener;
import com.talveza.vcc.interfaces.schedule.ScheduleListListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.DeleteScheduleDto;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.model.schedule.dto.ScheduleListDto;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * The host activity must implement ScheduleListInteractionListener, which is notified after
 * changes to a schedule's status or content.
 */
public class ManageScheduleListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, ScheduleListListener, DeleteScheduleListener, ActiveInactiveScheduleListener,
        ScheduleListAdapter.OnItemClickListener, ScheduleListAdapter.ScrollListener {
    ManageScheduleListFragmentBinding binding;

    private ScheduleListAdapter adapter;
    private ScheduleListController controller;
    private DeleteScheduleController deleteScheduleController;
    private ActiveInactiveScheduleController activeInactiveScheduleController;
    /**
     * Rows held so far in page order; its size decides which page is requested next, and adapter
     * positions index into it.
     */
    private List<ProjectWiseScheduleList> scheduleList = new ArrayList<>();
    private PreferenceUtil preferenceUtil;
    /**
     * Page index from the last list callback; loadScheduleList recomputes it from scheduleList
     * before each request.
     */
    private Integer offset = 0;
    /**
     * Set when a page comes back shorter than the limit, empty or failed, which stops loading on
     * scroll; only a later full page clears it again.
     */
    private boolean finalOffsetFound = false;
    /**
     * Position of the row last opened for details or editing; activity results are applied to this
     * position.
     */
    private int lastClickedItemPosition = -1;
    /**
     * Active state of the row when it was opened, compared with the state the details screen
     * returns.
     */
    private boolean lastItemWasChecked = false;
    /**
     * Position of the row awaiting a delete or status-change reply; any negative value means none,
     * and callbacks reset it to -1 or -10000, both skipped by the >= 0 checks.
     */
    private int scheduleDeletedIndex = -10000;
    /**
     * Marks a first-page reload whose successful, non-empty reply replaces scheduleList instead of
     * extending it.
     */
    private boolean isPullToRefresh = false;

    public static ManageScheduleListFragment newInstance() {
        return new ManageScheduleListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferenceUtil = new PreferenceUtil(requireContext());
        binding = ManageScheduleListFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        initData();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page whenever the screen returns, so changes made on the details or
        // edit screens show up.
        onRefresh();
    }

    private void initData() {
        // Only the progress indicator is visible until the first reply decides between the list
        // and the empty view.
        binding.linearNoContent.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.relativeProgressBar.setVisibility(View.VISIBLE);
        // The adapter begins with its own empty list; scheduleList reaches it through updateData
        // after each successful page.
        adapter = new ScheduleListAdapter(JCHApplication.getAppContext(), this, this, new ArrayList<>(), getActivity(), preferenceUtil);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void loadScheduleList() {
        binding.relativeProgressBar.setVisibility(View.VISIBLE);
        ScheduleListDto scheduleListDto = new ScheduleListDto();
        scheduleListDto.setProjectId(JCHApplication.getInstance().getProjectId());
        // The division gives the page that follows the held rows; for example 25 rows with a page
        // size of 10 give page 2. A refresh asks for page 0 instead.
        offset = (int) Math.floor(scheduleList.size() / ConstantValues.PAGING_COUNT);
        scheduleListDto.setOffset(isPullToRefresh ? 0 : offset);
        scheduleListDto.setLimit(ConstantValues.PAGING_COUNT);

        controller = new ScheduleListController(this);
        // Offline, nothing is requested; the toast is shown and the progress indicator hidden so
        // actions are not left blocked.
        if (ConstantValues.isOnline(getActivity())) {
            controller.start(scheduleListDto);
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.no_internet_message));
            binding.relativeProgressBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void onRefresh() {
        // Detached or offline, the reload is skipped with the no-internet toast.
        if (getActivity() != null && ConstantValues.isOnline(getActivity())) {
            isPullToRefresh = true;
            loadScheduleList();
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.no_internet_message));
            binding.relativeProgressBar.setVisibility(View.GONE);
        }
        // The swipe spinner is stopped at once; loading is shown by the separate progress
        // indicator instead.
        if (binding.swipeRefreshLayout != null) {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void scheduleActiveInactiveCompleted(boolean isStatusChanged, boolean isActive) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        // Applies the confirmed state to the row the toggle came from and redraws it; a negative
        // index means no toggle is pending.
        if (this.scheduleDeletedIndex >= 0) {
            scheduleList.get(this.scheduleDeletedIndex).setActive(isActive);
            adapter.notifyItemChanged(scheduleDeletedIndex);
            scheduleDeletedIndex = -1;
        }

    }

    @Override
    public void scheduleActiveInactiveFailed(String errorMessage) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        scheduleDeletedIndex = -1;
    }

    @Override
    public void scheduleDeleteCompleted(ResponseMetadata responseMetadata) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        // A not-found reply is treated like success for the list: the toast reports the failure,
        // but the row is still removed.
        if (responseMetadata.isSuccessful() || responseMetadata.isNotFoundError()) {
            if (responseMetadata.isNotFoundError()) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.failed_delete));
            }
            if (scheduleDeletedIndex >= 0) { // update UI only if success
                updateUiForDeletedItem(scheduleDeletedIndex);
            }
        }
        // Cleared on every reply so a later callback cannot act on a stale position.
        scheduleDeletedIndex = -10000;

    }

    @Override
    public void scheduleDeleteFailed(String errorMessage) {
        binding.relativeProgressBar.setVisibility(View.GONE);
        scheduleDeletedIndex = -10000;
        Logger.consolePrintError("Failed to delete Schedule", "_____________" + errorMessage);
    }

    @Override
    public void scheduleListCompleted(int offset, SuccessResponse<List<ProjectWiseScheduleList>> response) {
        List<ProjectWiseScheduleList> res = response.getResponseData();
        // The page index comes back from the controller with the reply.
        this.offset = offset;
        if (response.getResponseMetadata().isSuccessful() && res != null && res.size() > 0) {
            // Old rows are dropped only once a refresh brings rows, so a failed or empty refresh
            // keeps what was shown.
            if (isPullToRefresh) {
                scheduleList = new ArrayList<>();
                isPullToRefresh = false;
            }
            // A page index taken after a row was deleted here starts inside the rows already held,
            // so those leading rows are skipped. For example, 19 rows held with a page size of 10
            // request page 1, whose first 9 rows are already listed.
            int held = Math.max(0, Math.min(res.size(), scheduleList.size() - offset * ConstantValues.PAGING_COUNT));
            scheduleList.addAll(res.subList(held, res.size()));
            // A page shorter than the limit is the last one, and onScrolledToEnd then stops
            // asking.
            finalOffsetFound = res.size() < ConstantValues.PAGING_COUNT;
            if (scheduleList != null && scheduleList.size() > 0) {
                // Size before the append, where the new rows start; for example 20 rows held plus
                // 7 new rows gives 20, and 7 rows are announced as inserted there.
                int oldSize = scheduleList.size() - (res.size() - held);
                adapter.updateData(scheduleList);
                // Page 0 redraws everything because a refresh may have replaced every row; later
                // pages only announce the appended range.
                if (this.offset == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(oldSize, res.size() - held);
                }
                if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
                    binding.relativeProgressBar.setVisibility(View.GONE);
                }
                if (binding.recyclerView.getVisibility() == View.GONE) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                binding.linearNoContent.setVisibility(View.GONE);
            } else {
                Logger.consolePrintError("Schedule List Failed", "_____________");
                if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
                    binding.relativeProgressBar.setVisibility(View.GONE);
                }
                binding.recyclerView.setVisibility(View.GONE);
                binding.linearNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed or empty reply ends paging; the empty view is shown only when no rows are
            // held, otherwise the current rows stay.
            finalOffsetFound = true;
            this.offset = offset;
            if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
                binding.relativeProgressBar.setVisibility(View.GONE);
            }
            if (scheduleList != null && scheduleList.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.linearNoContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void scheduleListFailed(int offset, String errorMessage) {
        // The pull flag is dropped so the next load extends the list; whichever of the list or
        // empty view was showing is kept and only the progress indicator is hidden.
        isPullToRefresh = false;
        this.offset = offset;
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.relativeProgressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        } else if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.relativeProgressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScheduleItem(ProjectWiseScheduleList schedule, int position) {
        // Ignored while the progress indicator is not gone, that is while a load or change is in
        // flight.
        if (binding.relativeProgressBar.getVisibility() != View.GONE)
            return;

        Bundle bundle = new Bundle();
        // Position and current active state are kept so onActivityResult can tell which row to
        // patch and whether its status changed.
        this.lastClickedItemPosition = position;
        this.lastItemWasChecked = schedule.getActive();
        bundle.putSerializable("TAG_SCHEDULE_INFO", schedule);
        Intent intent = new Intent(getActivity(), ScheduleDetailsActivity.class)
                .putExtras(bundle);
        startActivityForResult(intent, ConstantValues.FROM_MANAGE_SCH_TO_SCH_DETAI_ACT_REQUEST_CODE);
        Bungee.slideLeft(getActivity());
    }

    @Override
    public void onScheduleEdit(int scheduleId, int position) {
        if (binding.relativeProgressBar.getVisibility() == View.VISIBLE)
            return;

        if (!ConstantValues.isOnline(getActivity())) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // Remembered for the edit result, which replaces the row at this position.
        this.lastClickedItemPosition = position;

        Intent intent = new Intent(getActivity(), EditScheduleReviewActivity.class)
                .putExtra("TAG_SCHEDULE_ID", scheduleId);
        startActivityForResult(intent, ConstantValues.TO_EDIT_SCHEDULE_LIST);
        Bungee.slideLeft(getActivity());
    }

    @Override
    public void onScheduleDelete(Integer scheduleId, int position) {
        if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        if (!ConstantValues.isOnline(getActivity())) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        // Nothing is sent until the user confirms in the dialog.
        DialogController dialogController = new DialogController(getActivity());
        final Dialog dialog = dialogController.customCommonDialog();
        //set dialog title
        TextView title = dialog.findViewById(R.id.txt_view_title);
        title.setText(getResources().getString(R.string.delete_step));
        TextView message = dialog.findViewById(R.id.txt_view_msg);
        message.setText(getResources().getString(R.string.delete_step_msg));

        TextView txtSave = dialog.findViewById(R.id.txt_view_ok);
        txtSave.setText(getResources().getString(R.string.delete));
        txtSave.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Stored before the request so scheduleDeleteCompleted can remove this row.
            this.scheduleDeletedIndex = position;

            // The delete request takes a list of ids; here it holds the single tapped schedule.
            ArrayList<Integer> scheduleToDeleteList = new ArrayList<>();
            scheduleToDeleteList.add(scheduleId);

            DeleteScheduleDto forDeleteSchedule = new DeleteScheduleDto();
            forDeleteSchedule.setProjectId(JCHApplication.getInstance().getProjectId());
            forDeleteSchedule.setSchedules(scheduleToDeleteList);

            // Shown before starting, which blocks other actions until a reply hides it.
            binding.relativeProgressBar.setVisibility(View.VISIBLE);
            deleteScheduleController = new DeleteScheduleController(this);
            deleteScheduleController.start(forDeleteSchedule);
        });

        TextView txtCancel = dialog.findViewById(R.id.txt_view_cancel);
        txtCancel.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Casts the host to ScheduleListInteractionListener; a host that does not implement it makes
     * this throw ClassCastException.
     */
    private void notifyActivityStatusChanged() {
        ((ScheduleListInteractionListener) getActivity()).onStatusChanged();
    }
    @Override
    public void onScheduleActiveInactive(Integer scheduleId, boolean isActive, int scheduleDeletedIndex) {
        // While busy the change is refused and the row is rebound from the adapter's data instead
        // of keeping the new switch state.
        if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
            adapter.notifyItemChanged(scheduleDeletedIndex);
            return;
        }
        // The host is notified before the server answers, so it hears of the change even if the
        // request later fails.
        notifyActivityStatusChanged();
        // The shared index field here holds the row being toggled, read back in
        // scheduleActiveInactiveCompleted.
        this.scheduleDeletedIndex = scheduleDeletedIndex;
        // The request body is a map of the project id, schedule id and new active flag.
        HashMap<String, Object> scheduleActiveInactive = new HashMap<>();
        scheduleActiveInactive.put("projectId", JCHApplication.getInstance().getProjectId());
        scheduleActiveInactive.put("scheduleId", scheduleId);
        scheduleActiveInactive.put("active", isActive);
        binding.relativeProgressBar.setVisibility(View.VISIBLE);
        activeInactiveScheduleController = new ActiveInactiveScheduleController(this);
        activeInactiveScheduleController.start(scheduleActiveInactive, isActive);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each controller started so far has its listener removed; onResume reloads the first page
        // when the screen returns.
        if (controller != null) {
            controller.removeListener();
        }
        if (deleteScheduleController != null) {
            deleteScheduleController.removeListener();
        }
        if (activeInactiveScheduleController != null) {
            activeInactiveScheduleController.removeListener();
        }
    }

    @Override
    public void onScrolledToEnd() {
        if (binding.relativeProgressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        // The increment does not change the request, since loadScheduleList recomputes offset from
        // the held rows.
        offset++;
        // Once the last page has arrived, reaching the end loads nothing more.
        if (!finalOffsetFound) {
            loadScheduleList();
        }
    }


    public void updateUiForDeletedItem(int scheduleDeletedIndex) {
        // Removes the row and rebinds the rows from that position on so their positions match the
        // shorter list; the host is then notified and the empty view appears if no rows remain.
        scheduleList.remove(scheduleDeletedIndex);
        adapter.notifyItemRemoved(scheduleDeletedIndex);
        adapter.notifyItemRangeChanged(scheduleDeletedIndex, scheduleList.size());
        notifyActivityStatusChanged();

        binding.linearNoContent.setVisibility(scheduleList == null || scheduleList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ConstantValues.FROM_MANAGE_SCH_TO_SCH_DETAI_ACT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                // The details screen returns its final active state, a delete flag and possibly an
                // edited schedule.
                boolean wasChecked = data.getBooleanExtra("was_chk", false);
                boolean isItemToBeDeleted = data.getBooleanExtra("if_itm_del", false);
                ProjectWiseScheduleList schedule = (ProjectWiseScheduleList) data.getSerializableExtra("edt_sch_lst");
                // Deletion takes precedence; otherwise a changed active state is applied in place
                // of any returned schedule, and only one of the two is used.
                if (isItemToBeDeleted) {
                    updateUiForDeletedItem(this.lastClickedItemPosition);
                } else {
                    // the user wants to change the status of the check button
                    if (wasChecked != lastItemWasChecked && lastClickedItemPosition != -1) {

                        notifyActivityStatusChanged();
                        scheduleList.get(lastClickedItemPosition).setActive(wasChecked);
                        adapter.notifyItemChanged(lastClickedItemPosition);
                    } else if (schedule != null) {
                        scheduleList.set(lastClickedItemPosition, schedule);
                        adapter.notifyItemChanged(lastClickedItemPosition);
                        notifyActivityStatusChanged();
                    }
                }
            }
        } else if (requestCode == ConstantValues.TO_EDIT_SCHEDULE_LIST) {
            if (resultCode == Activity.RESULT_OK) { // item has been edited
                ProjectWiseScheduleList schedule = (ProjectWiseScheduleList) data.getSerializableExtra("edt_sch_lst");
                // The returned schedule replaces the row opened for editing.
                scheduleList.set(lastClickedItemPosition, schedule);
                adapter.notifyItemChanged(lastClickedItemPosition);
                notifyActivityStatusChanged();
            } else if (resultCode == Activity.RESULT_CANCELED) { // item has been deleted
                if (data != null) {
                    // A cancel removes the row only when the editor reports the schedule as
                    // already deleted; a cancel without data changes nothing.
                    boolean isDeletedAlready = data.getBooleanExtra("is_del_alrdy", false);
                    if (isDeletedAlready) {
                        updateUiForDeletedItem(lastClickedItemPosition);
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host activity, which is called after status or content changes made on
     * this screen.
     */
    public interface ScheduleListInteractionListener {
        void onStatusChanged();
    }
}
