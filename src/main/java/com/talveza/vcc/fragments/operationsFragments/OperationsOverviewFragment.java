/*
 * Shows a project's operations summary: indoor and outdoor unit counts from a scorecard, zone and
 * indoor unit totals counted from a zone tree, and one button that starts or stops every indoor
 * unit. Data arrives in three ways: through setters before the view exists, through the refresh
 * callbacks the parent operations fragment invokes, or through LiveData on a shared
 * activity-scoped view model once the activity is created. A start/stop request is confirmed in a
 * dialog, which builds one batch command per thing from the scorecard and hands it to a
 * send-command controller; its completion callback updates the counts, stores them and redraws.
 * The progress bar and the stop-all button's enabled state and label are shared by all these
 * paths, and the label itself decides whether the next command starts or stops units.
 */
package com.talveza.vcc.fragments.operationsFragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.talveza.vcc.R;
import com.talveza.vcc.RCGroupListActivity;
import com.talveza.vcc.adapter.GatewayOfflineListAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.iotCommand.SendCommandController;
import com.talveza.vcc.controller.common.CommonViewModel;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.OperationsOverviewFragmentBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.fragments.ProjectOperationsFragment;
import com.talveza.vcc.interfaces.SendCommandListener;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;
import com.talveza.vcc.model.indoorOutdoor.ThingWiseIdu;
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;
import com.talveza.vcc.model.sendCommand.Result;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.UIGraphicsUtils;
import com.talveza.vcc.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * This fragment displays the operations overview of a project.
 */
public class OperationsOverviewFragment extends BaseFragment implements SendCommandListener
        , ProjectOperationsFragment.RefreshOverviewPage
        , ProjectOperationsFragment.RefreshZonesIdus
        , ProjectOperationsFragment.RefreshScoreCard
        , ProjectOperationsFragment.RefreshTab
{

    /**
     * Holds the indoor and outdoor counts and the per-thing IDU IDs used to build commands. It is
     * null until newInstanceProjectChange, scoreCard or the view model sets it, and while it is
     * null showIndoorOutdoorData writes nothing.
     */
    private ProjectWiseScorecard projectWiseScorecard;
    /**
     * Running totals filled by the recursive walk in showTotalZonesAndUnits. zoneListCompleted
     * resets both to zero before each walk, so a previous list's counts are not added on top;
     * totalUnits also gates onClickShowMore.
     */
    private int totalZones = 0;
    private int totalUnits = 0;
    /**
     * A non-empty list makes the start/stop flow show an offline warning dialog instead of the
     * normal confirmation, and the list is passed to the group list screen as an extra. The setter
     * or the offline-gateway callback may replace it with null, and startStopAllIDU checks for
     * that.
     */
    private List<ProjectGatewayDetail> offlineGatewayList = new ArrayList<>();
    /**
     * The dialog built by the latest startStopAllIDU call, which its click handlers use to dismiss
     * it.
     */
    private Dialog dialog;
    /**
     * Project ID sent with commands, passed to the group list screen and used to store the
     * scorecard; refreshTab and the view model can replace it.
     */
    private String projectID = "";
    private SendCommandController sendCommandController;
    private GatewayOfflineListAdapter gatewayOfflineListAdapter;
    /**
     * Flipped on each tap of the offline-gateway header; it starts false, so the first tap expands
     * the list.
     */
    private boolean isOfflineGatewayExpanded;
    /**
     * Mirrors the view model's flag for an API call running elsewhere; while it is true,
     * showProgressBar leaves the bar hidden.
     */
    private boolean commonApiCallingExecuting = false;
    private OperationsOverviewFragmentBinding binding;

    public OperationsOverviewFragment() {
    }

    /**
     * ProjectWiseScorecard need to set before onCreateView() lifecycle method call
     */
    public static OperationsOverviewFragment newInstance(String projectID, List<ProjectGatewayDetail> offlineGatewayList) {
        // No scorecard is given here, so the unit counts stay empty until scoreCard or the view
        // model supplies one.
        OperationsOverviewFragment operationsOverviewFragment = new OperationsOverviewFragment();
        operationsOverviewFragment.setProjectID(projectID);
        operationsOverviewFragment.setOfflineGatewayList(offlineGatewayList);
        return operationsOverviewFragment;
    }

    /**
     * Same as newInstance but also takes the scorecard, so onCreateView can fill the unit counts
     * at once instead of waiting for a refresh.
     */
    public static OperationsOverviewFragment newInstanceProjectChange(String projectID, List<ProjectGatewayDetail> offlineGatewayList, ProjectWiseScorecard projectWiseScorecard) {
        OperationsOverviewFragment operationsOverviewFragment = new OperationsOverviewFragment();
        operationsOverviewFragment.setProjectID(projectID);
        operationsOverviewFragment.setProjectWiseScorecard(projectWiseScorecard);
        operationsOverviewFragment.setOfflineGatewayList(offlineGatewayList);
        return operationsOverviewFragment;
    }

    /**
     * These setters only store values and do not touch any view, so they take effect at the next
     * onCreateView or when a method next reads the field.
     */
    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public void setOfflineGatewayList(List<ProjectGatewayDetail> offlineGatewayList) {
        this.offlineGatewayList = offlineGatewayList;
    }

    public void setProjectWiseScorecard(ProjectWiseScorecard projectWiseScorecard) {
        this.projectWiseScorecard = projectWiseScorecard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here. Views are labelled and tinted first. Then the progress bar is shown and
     * stop-all disabled, the adapter is attached and the offline card hidden. Last, the scorecard
     * (if already set) fills the counts and re-enables the button when there are indoor units.
     * Without a scorecard, the button stays disabled and the bar stays shown until a refresh or
     * LiveData update arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = OperationsOverviewFragmentBinding.inflate(getLayoutInflater(), container, false);
        initViews();
        setBackgroundCircleTextView();
        loadOperationsData();
        loadOfflineGatewayData();
        loadOfflineGatewayDataInAdapter();
        showIndoorOutdoorData(projectWiseScorecard);

        return binding.getRoot();
    }

    /**
     * Each call replaces the adapter with a fresh one backed by an empty list, so refreshTab also
     * starts the recycler view empty again.
     */
    private void loadOfflineGatewayData() {
        gatewayOfflineListAdapter = new GatewayOfflineListAdapter(getActivity(), new ArrayList<>());
        binding.recyclerViewOfflineGateway.setAdapter(gatewayOfflineListAdapter);
    }

    /**
     * Every label is set from localized strings fetched through the activity. The zone/IDU title,
     * the Show more text and both total tiles all open the group list, and the stop-all button
     * runs startStopAllIDU.
     */
    private void initViews() {
        binding.btnSetAll.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.set_all));
        binding.btnStopAll.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.stop_all));
        binding.txtViewZonesIdus.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.zones_idus));
        binding.txtViewShowMore.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.show_more));
        binding.labelTotalZone.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.total_zones));
        binding.labelTotalIdus.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.total_idus));
        binding.labelIndoorUnits.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.indoor_unit));
        binding.labelTotalUnits.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.total_units));
        binding.labelOnUnits.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.on_text));
        binding.labelErrUnits.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.error_text));
        binding.labelOffUnits.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.off_stop));
        binding.labelFilterUnits.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.filter));
        binding.labelThermoUnits.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.thermo_on));
        binding.linearLayoutOfflineGateway.setOnClickListener(v -> showOfflineGateway());
        binding.btnSetAll.setOnClickListener(v -> setAllIDU());
        binding.txtViewShowMore.setOnClickListener(v -> onClickShowMore());
        binding.txtViewZonesIdus.setOnClickListener(v -> onClickShowMore());
        binding.linearLayoutTotalZones.setOnClickListener(v -> onClickShowMore());
        binding.linearLayoutTotalIdus.setOnClickListener(v -> onClickShowMore());
        binding.btnStopAll.setOnClickListener(v -> startStopAllIDU());

    }

    /**
     * Only shows an under-development toast; no command is sent.
     */
    void setAllIDU() {
        new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity,
                R.string.under_development));
    }

    /**
     * Disables stop-all so it cannot be pressed before counts are known. zoneListCompleted,
     * scoreCard or the send callbacks hide the bar again, and showIndoorOutdoorData re-enables the
     * button.
     */
    private void loadOperationsData() {
        showProgressBar();
        binding.btnStopAll.setEnabled(false);

    }

    /**
     * Each count circle's background is cast to GradientDrawable, so the layout backgrounds must
     * be shape drawables or the cast throws. Colors come back as strings parsed by
     * Color.parseColor, and indoor and outdoor circles use separate color lookups keyed by the
     * view's own ID.
     */
    private void setBackgroundCircleTextView() {
        GradientDrawable shapeDrawable = (GradientDrawable) binding.txtViewTotalUnits.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardIndoorUnitColorByID(R.id.txt_view_total_units)));

        shapeDrawable = (GradientDrawable) binding.txtViewOn.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardIndoorUnitColorByID(R.id.txt_view_on)));

        shapeDrawable = (GradientDrawable) binding.txtViewError.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardIndoorUnitColorByID(R.id.txt_view_error)));

        shapeDrawable = (GradientDrawable) binding.txtViewOffStop.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardIndoorUnitColorByID(R.id.txt_view_off_stop)));

        shapeDrawable = (GradientDrawable) binding.txtViewFilter.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardIndoorUnitColorByID(R.id.txt_view_filter)));

        shapeDrawable = (GradientDrawable) binding.txtViewThermoOn.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardIndoorUnitColorByID(R.id.txt_view_thermo_on)));

        shapeDrawable = (GradientDrawable) binding.txtViewTotalOutdoorUnits.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardOutdoorUnitColorByID(R.id.txt_view_total_outdoor_units)));

        shapeDrawable = (GradientDrawable) binding.txtViewOutdoorOn.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardOutdoorUnitColorByID(R.id.txt_view_outdoor_on)));

        shapeDrawable = (GradientDrawable) binding.txtViewOutdoorError.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardOutdoorUnitColorByID(R.id.txt_view_outdoor_error)));

        shapeDrawable = (GradientDrawable) binding.txtViewOutdoorOffStop.getBackground();
        shapeDrawable.setColor(Color.parseColor(UIGraphicsUtils
                .getDashboardOutdoorUnitColorByID(R.id.txt_view_outdoor_off_stop)));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is detached so that a command finishing after the view is destroyed does
        // not call back into it.
        if (sendCommandController != null) {
            sendCommandController.removeListener();
        }
    }

    /**
     * Runs only when both the argument and the field are non-null; the values drawn always come
     * from the field, which every caller here passes in.
     */
    private void showIndoorOutdoorData(ProjectWiseScorecard projectWiseScorecard) {
        if (projectWiseScorecard != null) {
            if (this.projectWiseScorecard != null) {
                // %02d pads to two digits, so 5 shows as 05 while 123 stays 123.
                binding.txtViewTotalUnits.setText(String.format("%02d", this.projectWiseScorecard.getTotalIduCount().getTotal()));
                binding.txtViewOn.setText(String.format("%02d", this.projectWiseScorecard.getTotalIduCount().getOn()));
                binding.txtViewError.setText(String.format("%02d", this.projectWiseScorecard.getTotalIduCount().getError()));
                binding.txtViewOffStop.setText(String.format("%02d", this.projectWiseScorecard.getTotalIduCount().getOff()));
                binding.txtViewFilter.setText(String.format("%02d", this.projectWiseScorecard.getTotalIduCount().getFilter()));
                binding.txtViewThermoOn.setText(String.format("%02d", this.projectWiseScorecard.getTotalIduCount().getThermo()));


                binding.txtViewTotalOutdoorUnits.setText(String.format("%02d", this.projectWiseScorecard.getTotalOduCount().getTotal()));
                binding.txtViewOutdoorOn.setText(String.format("%02d", this.projectWiseScorecard.getTotalOduCount().getOn()));
                binding.txtViewOutdoorError.setText(String.format("%02d", this.projectWiseScorecard.getTotalOduCount().getError()));
                binding.txtViewOutdoorOffStop.setText(String.format("%02d", this.projectWiseScorecard.getTotalOduCount().getOff()));

                // With any indoor units the button is enabled and its label picks the next
                // command. If at least one unit is on (say total 10, on 3) it reads Stop all; only
                // when on is 0 does it read Start all. With no units it reads Start all and stays
                // disabled.
                if (this.projectWiseScorecard.getTotalIduCount().getTotal() > 0) {

                    if (binding.btnStopAll != null) {
                        binding.btnStopAll.setEnabled(true);
                        if (this.projectWiseScorecard.getTotalIduCount().getOn() > 0)
                            binding.btnStopAll.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.stop_all));
                        else
                            binding.btnStopAll.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.start_all));
                    }
                } else {
                    if (binding.btnStopAll != null) {
                        binding.btnStopAll.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.start_all));
                        binding.btnStopAll.setEnabled(false);
                    }
                }

                // These static fields outlive this fragment and keep the last on and off counts
                // drawn here.
                ConstantValues.totalOnUnits = this.projectWiseScorecard.getTotalIduCount().getOn();
                ConstantValues.totalOffUnits = this.projectWiseScorecard.getTotalIduCount().getOff();
            }
        }
    }

    /**
     * Updates the zone and unit totals from the given zone list.
     */
    public void zoneListCompleted(List<ZoneSet> addEditZone) {
        // Both totals are reset first because showTotalZonesAndUnits only adds to them. A null or
        // empty list shows 00 for both. The bar is hidden on either branch, which ends the loading
        // state started by loadOperationsData or refreshZonesAndIdus.
        totalZones = 0;
        totalUnits = 0;
        if (addEditZone != null && addEditZone.size() > 0) {
            showTotalZonesAndUnits(addEditZone);
        } else {
            binding.txtViewTotalZones.setText("00");
            binding.txtViewTotalZonesUnits.setText("00");
        }

        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Counts depth-first. Each zone adds one to totalZones and one to totalUnits for each indoor
     * unit in each of its RC groups, then recurses into its sub-zones with the same running
     * totals. For example, a zone with groups of 3 and 1 units and one sub-zone holding 2 units
     * gives 2 zones and 6 units. Each zone's RC group list and sub-zone list must be non-null,
     * since the loops iterate them directly.
     */
    private void showTotalZonesAndUnits(List<ZoneSet> addEditZone) {
        for (ZoneSet zone : addEditZone) {
            totalZones++;
            for (RCGroupInfo rcGroups : zone.getRcGroupList()) {
                for (IduInfo idus : rcGroups.getListOfIdus()) {
                    totalUnits++;
                }
            }
            showTotalZonesAndUnits(zone.getSubZone());
        }

        // The texts are rewritten at every recursion level; the outermost call writes last, so the
        // final text holds the full totals.
        binding.txtViewTotalZones.setText(String.format("%02d", totalZones));
        binding.txtViewTotalZonesUnits.setText(String.format("%02d", totalUnits));
    }

    /**
     * Opens the group list only when at least one indoor unit was counted and the device is
     * online. The project ID is also stored in the static projectName field. The Serializable cast
     * only works when the list implementation is serializable, as ArrayList is.
     */
    void onClickShowMore() {
        if (totalUnits > 0) {
            if (ConstantValues.isOnline(getActivity().getApplicationContext())) {
                ConstantValues.projectName = projectID;
                Intent intent = new Intent(getActivity(), RCGroupListActivity.class);
                intent.putExtra("TAG_PROJECT_ID", projectID);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TAG_OFFLINE_GATEWAY_LIST", (Serializable) offlineGatewayList);
                intent.putExtras(bundle);
                startActivity(intent);
                Bungee.slideLeft(getActivity());
            } else {
                new MyCustomToast(getActivity().getApplicationContext())
                        .showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
            }

        } else {
            new MyCustomToast(JCHApplication.getAppContext())
                    .showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.idu_empty_msg));
        }
    }

    /**
     * Ignored while the progress bar is visible, so a press during a send or a load does nothing.
     * When online it builds one of two dialogs: with offline gateways, a warning whose OK sends
     * the command; otherwise a start/stop confirmation whose wording follows the button label.
     * Both then get the same cancel handling and the show call at the end. When offline, only a
     * toast appears.
     */
    void startStopAllIDU() {
        if (binding.progressBar.getVisibility() == View.GONE) {

            if (ConstantValues.isOnline(getActivity().getApplicationContext())) {
                if (offlineGatewayList != null && offlineGatewayList.size() > 0) {
                    DialogController dialogController = new DialogController(getActivity());
                    dialog = dialogController.customCommonDialog();
                    TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
                    TextView txtViewMsg = dialog.findViewById(R.id.txt_view_msg);
                    TextView txtViewOk = dialog.findViewById(R.id.txt_view_ok);
                    txtViewTitle.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.alert));
                    txtViewMsg.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.gateway_offline_requesting_wont_received));
                    // OK disables stop-all first. If the scorecard has no per-thing IDU lists
                    // there is nothing to send, so the button is re-enabled and the dialog stays
                    // open.
                    txtViewOk.setOnClickListener(v -> {
                        binding.btnStopAll.setEnabled(false);

                        if (projectWiseScorecard != null
                                && projectWiseScorecard.getThingWiseIdus() != null
                                && projectWiseScorecard.getThingWiseIdus().size() > 0) {

                            if (dialog != null)
                                dialog.dismiss();
                            showProgressBar();
                            // One command per thing: its thing ID, the START_STOP command with
                            // that thing's IDU IDs, and a flag that is true when the button reads
                            // Start all (compared ignoring case and surrounding spaces). For
                            // example, two things with 4 and 2 IDUs give a batch of two commands
                            // covering six units.
                            ArrayList iotCommandDetails = new ArrayList<>();
                            for (ThingWiseIdu thingWiseIdus : projectWiseScorecard.getThingWiseIdus()) {
                                iotCommandDetails.add(ConstantValues.generateCommand(thingWiseIdus.getThingId()
                                        , ""
                                        , CommandValues.START_STOP
                                        , (ArrayList) thingWiseIdus.getIduIDs()
                                        , AppUtilsKt.getStringValue(appCompatActivity, R.string.start_all).equalsIgnoreCase(binding.btnStopAll.getText().toString().trim())
                                        , "schema title"
                                        , "title"
                                        , "description"));

                            }

                            // The batch goes under the key batchCommands together with the project
                            // ID; the result comes back through sendCommandCompleted or
                            // sendCommandFailed.
                            HashMap<String, Object> stringObjectMap = new HashMap<>();
                            stringObjectMap.put("batchCommands", iotCommandDetails);
                            // A new controller is created for each send. It is kept in a field so
                            // that onDestroyView can detach this fragment as its listener.
                            sendCommandController = new SendCommandController(this);
                            sendCommandController.start(ConstantValues.IDUCommandType.startStopAll, stringObjectMap, projectID);

                        } else {
                            binding.btnStopAll.setEnabled(true);
                        }


                    });
                } else {
                    DialogController dialogController = new DialogController(getActivity());
                    dialog = dialogController.startStopIDUDialog();
                    TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
                    TextView txtViewStartStop = dialog.findViewById(R.id.txt_view_start_stop);
                    TextView txtViewStartStopMsg = dialog.findViewById(R.id.txt_view_start_stop_msg);
                    // The label decides the direction: Start all picks the start wording, and any
                    // other label picks the stop wording.
                    if (AppUtilsKt.getStringValue(appCompatActivity, R.string.start_all).equalsIgnoreCase(binding.btnStopAll.getText().toString().trim())) {
                        txtViewTitle.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.start_all_idus_with));
                        txtViewStartStop.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.start_all_idus));
                        txtViewStartStopMsg.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.start_start_msg));
                    } else {
                        txtViewTitle.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.stop_all_idus_with));
                        txtViewStartStop.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.stop_all_idus));
                        txtViewStartStopMsg.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.start_stop_msg));
                    }

                    // The dialog's own button is also disabled, so a second tap cannot send a
                    // duplicate batch. In the no-data branch it stays disabled while stop-all is
                    // re-enabled.
                    txtViewStartStop.setOnClickListener(v -> {
                        binding.btnStopAll.setEnabled(false);
                        txtViewStartStop.setEnabled(false);

                        if (projectWiseScorecard != null
                                && projectWiseScorecard.getThingWiseIdus() != null
                                && projectWiseScorecard.getThingWiseIdus().size() > 0) {
                            if (dialog != null)
                                dialog.dismiss();
                            showProgressBar();
                            ArrayList iotCommandDetails = new ArrayList<>();
                            for (ThingWiseIdu thingWiseIdus : projectWiseScorecard.getThingWiseIdus()) {
                                iotCommandDetails.add(ConstantValues.generateCommand(thingWiseIdus.getThingId()
                                        , ""
                                        , CommandValues.START_STOP
                                        , (ArrayList) thingWiseIdus.getIduIDs()
                                        , AppUtilsKt.getStringValue(appCompatActivity, R.string.start_all).equalsIgnoreCase(binding.btnStopAll.getText().toString().trim())
                                        , "schema title"
                                        , "title"
                                        , "description"));

                            }

                            HashMap<String, Object> stringObjectMap = new HashMap<>();
                            stringObjectMap.put("batchCommands", iotCommandDetails);
                            sendCommandController = new SendCommandController(this);
                            sendCommandController.start(ConstantValues.IDUCommandType.startStopAll, stringObjectMap, projectID);

                        } else {
                            binding.btnStopAll.setEnabled(true);
                        }


                    });

                }

                // Both dialog layouts must contain a txt_view_cancel view, since its listener is
                // set without a null check.
                TextView imgViewCancelStopStart = dialog.findViewById(R.id.txt_view_cancel);
                imgViewCancelStopStart.setOnClickListener(v -> {
                    if (dialog != null)
                        dialog.dismiss();
                });
                if (dialog != null)
                    dialog.show();
            } else {
                new MyCustomToast(getActivity().getApplicationContext())
                        .showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
            }
        }

    }


    /**
     * The button and progress bar are restored first, whatever the outcome. On full success of a
     * start/stop-all, the label flips and the counts are set from the command alone: starting sets
     * on to total and off to 0, stopping does the reverse, so a total of 8 becomes 8 on and 0 off.
     * The scorecard is then stored for the project and redrawn, and the redraw sets the label
     * again from the new on count. A partial success is only logged.
     */
    @Override
    public void sendCommandCompleted(SuccessResponse<List<Result>> response, ConstantValues.IDUCommandType idtCommandType) {
        binding.btnStopAll.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        if (response.isCompletelySuccessful()) {
            if (ConstantValues.IDUCommandType.startStopAll.equals(idtCommandType)) {

                if (AppUtilsKt.getStringValue(appCompatActivity, R.string.start_all).equalsIgnoreCase(binding.btnStopAll.getText().toString().trim())) {
                    binding.btnStopAll.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.stop_all));
                    projectWiseScorecard.getTotalIduCount().setOff(0);
                    projectWiseScorecard.getTotalIduCount().setOn(projectWiseScorecard.getTotalIduCount().getTotal());
                } else {
                    binding.btnStopAll.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.start_all));
                    projectWiseScorecard.getTotalIduCount().setOff(projectWiseScorecard.getTotalIduCount().getTotal());
                    projectWiseScorecard.getTotalIduCount().setOn(0);
                }
                Utils.storeIndoorOutdoorData(getActivity().getApplicationContext(), projectWiseScorecard, projectID);
                showIndoorOutdoorData(this.projectWiseScorecard);
            }
        } else {
            Logger.consolePrintError("Failed to send command", "______________________");
        }
    }

    /**
     * Restores the button and hides the bar so the user can try again; the counts stay unchanged.
     */
    @Override
    public void sendCommandFailed(String msg) {
        Logger.consolePrintError("Failed to send command", "______________________" + msg);
        binding.btnStopAll.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);

    }

    public void displayReceivedData(boolean isUpdatedData) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Each call flips the expanded flag, animates the arrow over 500 ms to 180 or 0 degrees, and
     * shows or hides the list to match.
     */
    void showOfflineGateway() {
        isOfflineGatewayExpanded = !isOfflineGatewayExpanded;
        if (isOfflineGatewayExpanded) {

            binding.imgViewDownArrow.animate().rotation(180).setDuration(500).start();
            binding.recyclerViewOfflineGateway.setVisibility(View.VISIBLE);
        } else {
            binding.imgViewDownArrow.animate().rotation(0).setDuration(500).start();
            binding.recyclerViewOfflineGateway.setVisibility(View.GONE);
        }

    }


    @Override
    public void offlineGatewayOverview(List<ProjectGatewayDetail> projectGatewayDetails) {
        this.offlineGatewayList = projectGatewayDetails;
        loadOfflineGatewayDataInAdapter();
    }

    private void loadOfflineGatewayDataInAdapter() {
        // Hides the offline gateway card on every call.
        binding.cardViewOfflineGateway.setVisibility(View.GONE);
    }

    @Override
    public void refreshZonesAndIdus(List<ZoneSet> addEditZone) {
        showProgressBar();
        zoneListCompleted(addEditZone);
    }

    @Override
    public void scoreCard(ProjectWiseScorecard projectWiseScorecard) {
        showProgressBar();
        this.projectWiseScorecard = projectWiseScorecard;
        showIndoorOutdoorData(this.projectWiseScorecard);
        hideProgressBar();
    }

    @Override
    public void refreshTab(String projectName) {
        this.projectID = projectName;
        loadOperationsData();
        loadOfflineGatewayData();
        loadOfflineGatewayDataInAdapter();
    }

    /**
     * The view model is scoped to the activity, so all fragments of that activity share these
     * LiveData values. Zone lists and scorecards feed the same handlers the parent's refresh
     * callbacks use, and a null scorecard is ignored. Project ID and offline-list updates replace
     * the fields. The API-running flag hides this fragment's bar while another call runs and stops
     * showProgressBar from showing it. The start/stop flag sets the button label, where true means
     * Stop all.
     */
    private void initViewModelAndObserve() {
        CommonViewModel model = ViewModelProviders.of(getActivity()).get(CommonViewModel.class);
        model.observeLiveData(this, model.getAddEditZoneLiveData(), addEditZones -> zoneListCompleted(addEditZones));
        model.observeLiveData(this, model.getProjectGatewayInfoLiveData(), projectGatewayInfos -> {
        });
        model.observeLiveData(this, model.getIndoorOutdoorLiveData(), projectWiseScorecard -> {
            if (projectWiseScorecard == null)
                return;
            scoreCard(projectWiseScorecard);
        });
        model.getProjecIdLiveData().observe(getViewLifecycleOwner(), s -> {
            projectID = s;
        });

        model.getOffilineGatewayListLiveData().observe(getViewLifecycleOwner(), offilineGatewayOverview -> {

            offlineGatewayOverview(offilineGatewayOverview);
        });

        model.getIfApiCallIsBeingExecuted().observe(getViewLifecycleOwner(), apiCallingBeingExecuted -> {
            if (apiCallingBeingExecuted != null && apiCallingBeingExecuted) {
                binding.progressBar.setVisibility(View.GONE);
            }
            commonApiCallingExecuting = apiCallingBeingExecuted;
        });

        model.getIsAllStartStopLiveData().observe(getViewLifecycleOwner(), isAllStartStop -> {
            if (isAllStartStop == null)
                return;
            binding.btnStopAll.setText(AppUtilsKt.getStringValue(appCompatActivity, isAllStartStop ? R.string.stop_all : R.string.start_all));
        });

    }

    /**
     * Observers are registered here, after onCreateView, so binding already exists when the first
     * LiveData values are delivered.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModelAndObserve();
    }

    private void showProgressBar() {
        // Shows the bar only when no shared API call is in progress.
        if (binding.progressBar != null && !commonApiCallingExecuting) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }
}
