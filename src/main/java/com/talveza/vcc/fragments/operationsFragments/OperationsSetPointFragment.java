/*
 * Shows the zones of one chosen project as a list and lets the user switch projects. When the view
 * is created, the fragment builds the RecyclerView and its adapter, registers the title-tap and
 * swipe-refresh listeners, and then asks ProjectListController for the projects. The first project
 * returned becomes current, and its zones are fetched through ZoneListController. Tapping the
 * title opens a dialog of radio buttons. The checked choice is held in the temp fields and is
 * copied into projectID and projectTitle only when OK is pressed, which reloads the zones. onStop
 * detaches the listeners of the controllers that exist.
 */
package com.talveza.vcc.fragments.operationsFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talveza.vcc.R;
import com.talveza.vcc.adapter.RCGroupSectionAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.iotCommand.SendCommandController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.OperationSetPointFragmentBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.interfaces.ProjectListListener;
import com.talveza.vcc.interfaces.SendCommandListener;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.model.projets.ProjectResponse;
import com.talveza.vcc.model.sendCommand.Result;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.List;

public class OperationsSetPointFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ZoneListListener, ProjectListListener, SendCommandListener {

    /**
     * Assigned in onCreateView. Every callback below reads it, so they all rely on the view having
     * been created first.
     */
    private OperationSetPointFragmentBinding binding;
    /**
     * Starts empty and is replaced by the server's list. Radio button ids in the dialog are
     * indexes into this list.
     */
    private ArrayList<ProjectInfo> projectList;
    private RCGroupSectionAdapter adapter;
    private ZoneListController zoneListController;
    private ProjectListController projectController;
    /**
     * projectID is the project whose zones are loaded. The Temp pair holds the dialog's pending
     * choice until OK is pressed. Until a project list arrives, projectID is empty.
     */
    private String projectID = "", projectTitle = "", projectIDTemp = "", projectTitleTemp ="";
    private SendCommandController sendCommandController;

    public static OperationsSetPointFragment newInstance() {
        return new OperationsSetPointFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OperationSetPointFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // initViews runs before loading so that the adapter and layout exist before any response
        // can arrive.
        initViews();
        setListener();
        loadProjectListData();
        return binding.getRoot();
    }

    /**
     * Each call detaches the previous controller before replacing zoneListController, so onStop
     * only needs to detach the listener of the latest request.
     */
    private void loadSetPointData() {
        // The progress bar shown here is hidden again by whichever zone callback runs.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Detaching the old controller before replacing it means that rapid refreshes or project
        // switches leave only the newest request attached.
        if (zoneListController != null)
            zoneListController.removeListener();
        // This fragment is the listener, so results come back through zoneListCompleted or
        // zoneListFailed.
        zoneListController = new ZoneListController(this);
        zoneListController.start(projectID);
    }

    private void setListener() {

        binding.txtViewProjectTitle.setOnClickListener(arg->{
            showPopup();
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initViews() {
        projectList = new ArrayList<>();
        // The adapter starts with no zones. updateData later supplies the real list.
        adapter = new RCGroupSectionAdapter(getActivity(), getActivity().getApplicationContext(), new ArrayList<>(), binding.txtViewProjectTitle);
        // The list stays hidden until the first successful zone response.
        binding.recyclerView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // A swipe reloads zones for the current projectID. Both zone callbacks stop the spinner.
        loadSetPointData();
    }

    @Override
    public void zoneListCompleted(SuccessResponse<ZoningInfo> addEditZone) {
        // A null response or unsuccessful metadata goes to the else branch, which hides the list
        // and shows the no-content view.
        if (addEditZone != null && addEditZone.getResponseMetadata().isSuccessful()) {

            adapter.updateData(addEditZone.getResponseData().getZoneList(), binding.txtViewProjectTitle, null);
            // A full refresh is requested after updateData, because the whole zone list may have
            // changed.
            adapter.notifyDataSetChanged();

            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }

            if (binding.recyclerView.getVisibility() == View.GONE ) {
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

            binding.linearNoContent.setVisibility(View.GONE);

        } else {


            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        }

        // The spinner is reset in both branches, so a pull-to-refresh never stays stuck.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void zoneListFailed(String message) {

        // A failure keeps zones that are already shown. For example, after a successful load, a
        // failed refresh leaves the old list visible. The no-content view appears only when
        // nothing was shown.
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.progressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        } else if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.progressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.GONE);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        Logger.consolePrintError("Failed to load zone list", "__________________" + message);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each controller may be null if its request was never started, so each is checked before
        // detaching.
        if (zoneListController != null)
            zoneListController.removeListener();
        if (projectController != null)
            projectController.removeListener();

        if (sendCommandController != null)
            sendCommandController.removeListener();
    }

    private void loadProjectListData() {
        // A new controller is made per call. Its result is observed with the view lifecycle owner,
        // so observation is tied to this fragment's view.
        projectController = new ProjectListController();
        projectController.start().observe(getViewLifecycleOwner(), new ProjectListController.ProjectListObserver(this));
    }

    @Override
    public void projectListCompleted(SuccessResponse<ProjectResponse> successResponse) {
        ResponseMetadata responseMetadata = successResponse.getResponseMetadata();
        ProjectResponse data = successResponse.getResponseData();

        // Only a successful response with at least one project changes anything. Otherwise the
        // screen keeps its initial empty state and no zone request is made.
        if (responseMetadata.isSuccessful()) {
            if (data != null) {
                if (data.getProjectInfo() != null && data.getProjectInfo().size() > 0) {
                    projectList = (ArrayList<ProjectInfo>) data.getProjectInfo();
                    // The first project becomes the default. For example, with projects [A, B] the
                    // title shows A and the zones of A are loaded.
                    binding.txtViewProjectTitle.setText(projectList.get(0).getProjectName());
                    projectID = projectList.get(0).getProjectId();
                    loadSetPointData();

                }
            }
        }
    }

    /**
     * Builds a fresh RadioGroup on each call, with one button per project in projectList order.
     * The current project is pre-checked, and the result is appended to the dialog's linear_radio
     * container.
     */
    public void addRadioButtons(View view) {
        RadioGroup radioGroup = new RadioGroup(getActivity());
        radioGroup.setOrientation(RadioGroup.VERTICAL);

        if (radioGroup.getChildCount() > 0) {
            radioGroup.removeAllViews();
        }

        for (int i = 0; i < projectList.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            // The button id equals the list index, so the listener can map getId() straight back
            // to projectList.
            radioButton.setId(i);
            radioButton.setText(projectList.get(i).getProjectName());
            radioButton.setButtonDrawable(R.drawable.selector_radio);
            radioButton.setPadding(5, 5, 5, 5);
            // Comparison ignores case. If no project matches, for example while projectID is still
            // empty, no button starts checked.
            if (projectID.equalsIgnoreCase(projectList.get(i).getProjectId())) {
                radioButton.setChecked(true);
                // The listener is attached below, so the preselected project has to be taken over here
                projectIDTemp = projectList.get(i).getProjectId();
                projectTitleTemp = projectList.get(i).getProjectName();

                Logger.consolePrintError("Show selected ", " name " + projectList.get(i).getProjectName() + "  id  " + projectID + "  idd " + projectList.get(i).getProjectId());
            }

            // Buttons share one RadioGroup, so checking one unchecks the others.
            radioGroup.addView(radioButton);

            // The listener writes only the temp fields. projectID stays unchanged until OK is
            // pressed, so Cancel discards the choice.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    if (isChecked) {
                        projectIDTemp = projectList.get(compoundButton.getId()).getProjectId();
                        projectTitleTemp = projectList.get(compoundButton.getId()).getProjectName();

                    }
                }
            });
        }

        // showPopup passes the linear_radio view itself. findViewById also matches a view's own
        // id, so the group is added to that same view.
        ViewGroup linearRadio = view.findViewById(R.id.linear_radio);
        linearRadio.addView(radioGroup);

    }

    private void showPopup() {
        // Radio buttons are added before the dialog is shown. The temp fields are reseeded each
        // time, so a choice made before a previous Cancel does not carry over.
        Dialog dialog = new DialogController(getActivity()).alertProjectList();
        addRadioButtons(dialog.findViewById(R.id.linear_radio));
        TextView title = dialog.findViewById(R.id.title);

        title.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.choose_your_project));
        TextView txt_view_ok = dialog.findViewById(R.id.txt_view_ok);
        TextView txt_view_cancel = dialog.findViewById(R.id.txt_view_cancel);

        txt_view_ok.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.ok));
        txt_view_cancel.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.cancel));


        txt_view_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
                // Commits the pending choice. For example, with A current, checking B and pressing
                // OK sets projectID to B and reloads B's zones.
                projectID = projectIDTemp;
                projectTitle = projectTitleTemp;
                binding.txtViewProjectTitle.setText(projectTitle);
                loadSetPointData();
            }
        });

        // Cancel only closes the dialog. projectID, the title and the loaded zones stay as they
        // were.
        txt_view_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    void showPopupForProject() {
        // This package-visible entry point lets other classes open the same project chooser.
        showPopup();

    }

    @Override
    public void projectListFailed(String message) {

    }

    @Override
    public void sendCommandCompleted(SuccessResponse<List<Result>> sendCommand, ConstantValues.IDUCommandType iduCommandType) {
        // The toast appears only when the response reports complete success. Partial or failed
        // results are only logged.
        if(sendCommand.isCompletelySuccessful()){
            // The toast uses the application context, while the text comes from this fragment's
            // resources.
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.command_send_successful_msg));
        }else {
            Logger.consolePrintError("failed to send command","_____________________");

        }
    }

    @Override
    public void sendCommandFailed(String message) {
        // A transport-level failure is only logged, and the user sees no message.
        Logger.consolePrintError("failed to send command","_____________________"+message);

    }

}
