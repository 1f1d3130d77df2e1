/*
 * Shows one project's indoor and outdoor unit counts and a horizontal list of its zones, and sends
 * start/stop commands either to every indoor unit or to the units of a single zone. Data reaches
 * it from an activity-scoped CommonViewModel and through the OperatorDashboardFragment callbacks.
 * Stored copies are read and written through Utils, keyed by projectID. The static counters
 * ConstantValues.totalOnUnits and totalOffUnits are shared state: showIndoorOutdoorData and
 * updateScorecard write them, and most other methods read them to pick button labels and the
 * adapter's startStopStatus. Commands go out as one batch through SendCommandController, and the
 * result comes back through sendCommandCompleted or sendCommandFailed.
 */
package com.talveza.vcc.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.R;
import com.talveza.vcc.adapter.GatewayOfflineListAdapter;
import com.talveza.vcc.adapter.RunningStatusByZoneAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.iotCommand.SendCommandController;
import com.talveza.vcc.controller.common.CommonViewModel;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.ProjectDashboardFragmentBinding;
import com.talveza.vcc.interfaces.DashboardRefreshListener;
import com.talveza.vcc.interfaces.SendCommandListener;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;
import com.talveza.vcc.model.indoorOutdoor.ThingWiseIdu;
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;
import com.talveza.vcc.model.sendCommand.Result;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.UIGraphicsUtils;
import com.talveza.vcc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance is both the screen and the receiver of everything that feeds it. It takes four
 * refresh callbacks from the operator dashboard, zone taps from its own adapter, and command
 * results from SendCommandController.
 */
public class ProjectDashboardFragment extends BaseFragment implements OperatorDashboardFragment.RefreshScoreCard, OperatorDashboardFragment.RefreshPage, OperatorDashboardFragment.RefreshOfflineGateway, OperatorDashboardFragment.RefreshZoneListData, RunningStatusByZoneAdapter.OnItemClickListener, SendCommandListener {
    /**
     * Assigned in onCreateView; every method that touches a view goes through it, so none of them
     * may run before the view exists.
     */
    private ProjectDashboardFragmentBinding binding;
    private RunningStatusByZoneAdapter runningStatusByZoneAdapter;
    /**
     * Zone list currently shown. setOnOff changes IDU states inside these objects in place, and
     * updateData hands the same list to the adapter, so the adapter sees those changes once it is
     * notified.
     */
    private List<ZoneSet> addEditZone;
    /**
     * Key for the stored zone lists and scorecards, and the project passed with each command;
     * refreshPage and the project-id live data can overwrite it.
     */
    private String projectID = "";
    /**
     * A new controller is created for each command sent; only the latest one is kept here, and
     * onStop calls removeListener on it.
     */
    private SendCommandController sendCommandController;
    /**
     * Latest scorecard. It stays null until scoreCard or the live data supplies one. The command
     * handlers change its counts in place and push it back to the view model.
     */
    private ProjectWiseScorecard projectWiseScorecard;
    /**
     * Holds whichever dialog was built last; the OK, start/stop and cancel handlers dismiss
     * whatever this field holds when they are tapped.
     */
    private Dialog dialog;
    /**
     * @implNote: Index of data adapter modified when running status clicked
     */
    private int runningStatusByZoneIndex = 0;
    /**
     * True when the last requested action was a start. The dialogs, onResume and
     * onCreateOptionsMenu set it, and sendCommandCompleted reads it to decide which way to flip
     * the tapped zone's IDUs.
     */
    private boolean isStartRunningStatusByZone = false;
    /**
     * Number of IDUs in the tapped zone whose current state differs from the requested one;
     * updateScorecard moves this many units between the on and off counts.
     */
    private int totalIDUOnOffRunningStatusByZone = 0;
    private GatewayOfflineListAdapter gatewayOfflineListAdapter;
    /**
     * Told refreshComplete each time zone data is loaded; refreshPage sets it only when called
     * with refreshNow.
     */
    private DashboardRefreshListener listener = null;
    /**
     * A non-empty list makes both command flows open the gateway-offline warning dialog instead of
     * the confirmation dialog; a null or empty list does not.
     */
    private List<ProjectGatewayDetail> offlineGatewayList = new ArrayList<>();
    /**
     * Flipped by each tap on the offline-gateway header; starts false, so the first tap expands
     * the list.
     */
    private boolean isOfflineGatewayExpanded;
    private CommonViewModel commonViewModel;
    /**
     * Mirrors the view model's API-busy flag; while it is true, showProgressBar leaves the bar
     * hidden.
     */
    private boolean commonApiCallingExecuting = false;

    /**
     * The id is set on the field directly; a fragment built any other way keeps the empty-string
     * default until refreshPage or the live data supplies one.
     */
    public static ProjectDashboardFragment newInstance(String iD) {
        ProjectDashboardFragment projectDashboardFragment = new ProjectDashboardFragment();
        projectDashboardFragment.setProjectID(iD);
        return projectDashboardFragment;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called, which this class uses to redraw the counts from
        // stored data.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment manager; the container only
        // supplies layout parameters.
        binding = ProjectDashboardFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        return binding.getRoot();
    }

    private void setAdapterOfflineGateway() {
        // The adapter starts with an empty list.
        gatewayOfflineListAdapter = new GatewayOfflineListAdapter(JCHApplication.getAppContext(), new ArrayList<>());
        binding.recyclerViewOfflineGateway.setAdapter(gatewayOfflineListAdapter);
    }

    /**
     * Fills the screen from the stored zone list before any live data arrives. Both buttons are
     * disabled here, and showIndoorOutdoorData enables them again. The progress bar is left
     * showing for loadZoneDataInAdapter, scoreCard or the API-busy observer to hide.
     */
    private void loadDashboardData() {
        showProgressBar();
        binding.btnStopAll.setEnabled(false);
        binding.btnSetAll.setEnabled(false);
        addEditZone = Utils.retrieveZoneList(getActivity().getApplicationContext(), projectID);
        if (addEditZone != null) {
            Boolean startStopStatus = null;
            // No off units gives false and no on units gives true; otherwise the status stays
            // null. With both counters at zero the first test wins and gives false, whereas
            // loadZoneDataInAdapter maps that same case to true.
            if (ConstantValues.totalOffUnits == 0) {
                startStopStatus = false;
            } else if (ConstantValues.totalOnUnits == 0) {
                startStopStatus = true;
            }
            runningStatusByZoneAdapter.updateData(addEditZone, startStopStatus);
            runningStatusByZoneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the zone adapter with an empty list and a false status; it has to exist before
     * loadDashboardData and the observers call updateData on it.
     */
    private void initViews() {
        runningStatusByZoneAdapter = new RunningStatusByZoneAdapter(getActivity(), this, new ArrayList<>(), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(runningStatusByZoneAdapter);

        binding.btnStopAll.setOnClickListener(v -> {
            startStopAllIDU();
        });
        binding.btnSetAll.setOnClickListener(v -> {
            setAllIDU();
        });
        binding.linearLayoutOfflineGateway.setOnClickListener(v -> showOfflineGateway());

    }

    /**
     * Each circle's background must be a GradientDrawable or the cast throws. The colour string
     * for each view id comes from UIGraphicsUtils, and Color.parseColor throws
     * IllegalArgumentException if that string is not a colour it can parse.
     */
    private void setBackgroundCircleTextView() {
        GradientDrawable drawable = (GradientDrawable) binding.txtViewTotalUnits.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardIndoorUnitColorByID(R.id.txt_view_total_units)));

        drawable = (GradientDrawable) binding.txtViewOn.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardIndoorUnitColorByID(R.id.txt_view_on)));

        drawable = (GradientDrawable) binding.txtViewError.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardIndoorUnitColorByID(R.id.txt_view_error)));

        drawable = (GradientDrawable) binding.txtViewOffStop.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardIndoorUnitColorByID(R.id.txt_view_off_stop)));

        drawable = (GradientDrawable) binding.txtViewFilter.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardIndoorUnitColorByID(R.id.txt_view_filter)));

        drawable = (GradientDrawable) binding.txtViewThermoOn.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardIndoorUnitColorByID(R.id.txt_view_thermo_on)));

        drawable = (GradientDrawable) binding.txtViewTotalOutdoorUnits.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardOutdoorUnitColorByID(R.id.txt_view_total_outdoor_units)));

        drawable = (GradientDrawable) binding.txtViewOutdoorOn.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardOutdoorUnitColorByID(R.id.txt_view_outdoor_on)));

        drawable = (GradientDrawable) binding.txtViewOutdoorError.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardOutdoorUnitColorByID(R.id.txt_view_outdoor_error)));

        drawable = (GradientDrawable) binding.txtViewOutdoorOffStop.getBackground();
        drawable.setColor(Color.parseColor(UIGraphicsUtils.getDashboardOutdoorUnitColorByID(R.id.txt_view_outdoor_off_stop)));
    }

    /**
     * Called with each new zone list, from the live data or from onResume. It tells the listener
     * first, then picks the adapter status: both counters zero gives true, only off zero gives
     * false, only on zero gives true, and anything else gives null. For example, on=5 and off=0
     * gives false, while on=3 and off=2 gives null.
     */
    private void loadZoneDataInAdapter(List<ZoneSet> addEditZone) {
        Boolean startStopStatus = null;

        if (listener != null) {
            listener.refreshComplete("ProjectDashboardFragment");
        }
        if (ConstantValues.totalOffUnits == 0 && ConstantValues.totalOnUnits == 0) {
            startStopStatus = true;
        } else if (ConstantValues.totalOffUnits == 0) {
            startStopStatus = false;
        } else if (ConstantValues.totalOnUnits == 0) {
            startStopStatus = true;
        }
        if (addEditZone != null && addEditZone.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);

            // A non-empty list is saved twice, as the normal copy and as the copy onResume
            // reloads, then becomes the current list.
            Utils.storeZoneList(getActivity().getApplicationContext(), addEditZone, projectID);
            Utils.storeZoneListResume(getActivity().getApplicationContext(), addEditZone, projectID);

            this.addEditZone = addEditZone;

            runningStatusByZoneAdapter.updateData(addEditZone, startStopStatus);
            runningStatusByZoneAdapter.notifyDataSetChanged();
        } else {
            // An empty or null list swaps in a fresh empty adapter and hides the list with
            // INVISIBLE, which keeps its space in the layout.
            runningStatusByZoneAdapter = new RunningStatusByZoneAdapter(getActivity(), this, new ArrayList<>(), startStopStatus);
            binding.recyclerView.setAdapter(runningStatusByZoneAdapter);
            binding.recyclerView.setVisibility(View.INVISIBLE);
            Logger.consolePrintError("Failed to load Zone list", "________Check________");
        }
        // Runs on both branches, so any load ends with the bar hidden.
        hideProgressBar();
    }


    @Override
    public void onStop() {
        // Calls removeListener on the last controller created, if there is one.
        super.onStop();
        if (sendCommandController != null) {
            sendCommandController.removeListener();
        }
    }

    /**
     * Values are read from the scorecard argument, so it must be non-null when this runs. Counts
     * are padded to two digits, so 7 shows as "07" and 123 stays "123".
     */
    private void showIndoorOutdoorData(ProjectWiseScorecard scorecard, boolean callUpdateApi) {
        // Works on the argument, so it draws a scorecard even when it is not the one held in the
        // field.
        ProjectWiseScorecard projectWiseScorecard = scorecard;
        binding.txtViewTotalUnits.setText(String.format("%02d", projectWiseScorecard.getTotalIduCount().getTotal()));
        binding.txtViewOn.setText(String.format("%02d", projectWiseScorecard.getTotalIduCount().getOn()));
        binding.txtViewError.setText(String.format("%02d", projectWiseScorecard.getTotalIduCount().getError()));
        binding.txtViewOffStop.setText(String.format("%02d", projectWiseScorecard.getTotalIduCount().getOff()));
        binding.txtViewFilter.setText(String.format("%02d", projectWiseScorecard.getTotalIduCount().getFilter()));
        binding.txtViewThermoOn.setText(String.format("%02d", projectWiseScorecard.getTotalIduCount().getThermo()));

        binding.txtViewTotalOutdoorUnits.setText(String.format("%02d", projectWiseScorecard.getTotalOduCount().getTotal()));
        binding.txtViewOutdoorOn.setText(String.format("%02d", projectWiseScorecard.getTotalOduCount().getOn()));
        binding.txtViewOutdoorError.setText(String.format("%02d", projectWiseScorecard.getTotalOduCount().getError()));
        binding.txtViewOutdoorOffStop.setText(String.format("%02d", projectWiseScorecard.getTotalOduCount().getOff()));

        // Only the indoor on and off counts feed the shared counters; error, filter and thermo
        // counts are shown but not kept.
        ConstantValues.totalOnUnits = projectWiseScorecard.getTotalIduCount().getOn();
        ConstantValues.totalOffUnits = projectWiseScorecard.getTotalIduCount().getOff();
        // With at least one unit, the button is enabled and reads stop-all if any unit is on,
        // start-all otherwise. With no units it reads start-all and is disabled.
        if (projectWiseScorecard.getTotalIduCount().getTotal() > 0) {
            if (binding.btnStopAll != null) {
                binding.btnStopAll.setEnabled(true);

                if (ConstantValues.totalOnUnits > 0) {
                    binding.btnStopAll.setText(getResources().getString(R.string.stop_all));
                } else {
                    binding.btnStopAll.setText(getResources().getString(R.string.start_all));
                }
            }
        } else {
            if (binding.btnStopAll != null) {
                binding.btnStopAll.setText(getResources().getString(R.string.start_all));
                binding.btnStopAll.setEnabled(false);
            }
        }
        // Only sendCommandCompleted passes true, after a start/stop-all command. The label is then
        // set from whether the total equals the on count or the off count. For example, a total of
        // 10 with 10 on reads stop-all.
        if (callUpdateApi) {
            // Update Total Total or All on or off text//
            if (projectWiseScorecard.getTotalIduCount().getTotal().equals(ConstantValues.totalOnUnits)) {
                binding.btnStopAll.setText(getResources().getString(R.string.stop_all));
            } else if (projectWiseScorecard.getTotalIduCount().getTotal().equals(ConstantValues.totalOffUnits)) {
                binding.btnStopAll.setText(getResources().getString(R.string.start_all));
            }
            //check empty or not //
            if (addEditZone != null && addEditZone != null && addEditZone != null && addEditZone.size() > 0) {
                Boolean startStopStatus = null;
                // Same mapping as loadZoneDataInAdapter: both zero or only on zero gives true,
                // only off zero gives false, and anything else gives null.
                if (ConstantValues.totalOffUnits == 0 && ConstantValues.totalOnUnits == 0) {
                    startStopStatus = true;
                } else if (ConstantValues.totalOffUnits == 0) {
                    startStopStatus = false;
                } else if (ConstantValues.totalOnUnits == 0) {
                    startStopStatus = true;
                }

                // Sets every IDU in every zone and subzone to the direction of the last all-units
                // request, so the zone list agrees with the new totals.
                for (ZoneSet zoneSet : addEditZone) {
                    setOnOff(zoneSet, isStartRunningStatusByZone);
                }
                runningStatusByZoneAdapter.updateData(addEditZone, startStopStatus);
                runningStatusByZoneAdapter.notifyDataSetChanged();
            } else {

                Logger.consolePrintError("Empty", "______________true");
            }

        }
        // Current Value Update //
        if (binding.btnStopAll != null) {
            // Recomputed here, after the branches above, so the final enabled state depends only
            // on whether the total is above zero; the set-all button is always enabled.
            binding.btnStopAll.setEnabled(projectWiseScorecard.getTotalIduCount().getTotal() > 0);
        }
        binding.btnSetAll.setEnabled(true);
    }

    /**
     * Does nothing while the progress bar is visible, that is, while another command or load is
     * running. The direction always comes from the button's current label, compared without case
     * or surrounding spaces against the start-all string.
     */
    void startStopAllIDU() {
        if (binding.progressBar.getVisibility() == View.GONE) {
            if (!ConstantValues.isOnline(getActivity().getApplicationContext())) {
                new MyCustomToast(getActivity().getApplicationContext()).showToast(getResources().getString(R.string.no_internet_message));
            } else {
                // With offline gateways, a warning dialog is shown first. Its OK button sends the
                // command and records the direction at that moment rather than when the dialog
                // opens.
                if (offlineGatewayList != null && offlineGatewayList.size() > 0) {
                    dialog = new DialogController(getActivity()).customCommonDialog();

                    TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
                    TextView txtViewMsg = dialog.findViewById(R.id.txt_view_msg);
                    TextView txtViewOK = dialog.findViewById(R.id.txt_view_ok);
                    txtViewTitle.setText(getResources().getString(R.string.alert));
                    txtViewMsg.setText(getResources().getString(R.string.gateway_offline_requesting_wont_received));
                    txtViewOK.setOnClickListener(v -> {
                        binding.btnStopAll.setEnabled(false);
                        isStartRunningStatusByZone = getResources().getString(R.string.start_all).equalsIgnoreCase(binding.btnStopAll.getText().toString().trim());
                        // Without a scorecard or without any things in it, nothing is sent: the
                        // dialog stays open and the button is enabled again.
                        if (projectWiseScorecard != null && projectWiseScorecard != null && projectWiseScorecard.getThingWiseIdus() != null && projectWiseScorecard.getThingWiseIdus().size() > 0) {
                            List<Map<String, Object>> list = new ArrayList<>();
                            if (dialog != null) dialog.dismiss();
                            showProgressBar();
                            for (ThingWiseIdu thingWiseIdu : projectWiseScorecard.getThingWiseIdus()) {
                                // One command per thing, carrying all of that thing's IDU ids. The
                                // cast needs getIduIDs to return an ArrayList at run time, or a
                                // ClassCastException is thrown.
                                list.add(ConstantValues.generateCommand(thingWiseIdu.getThingId(), "",
                                        CommandValues.START_STOP,
                                        (ArrayList<String>) thingWiseIdu.getIduIDs()
                                        , getResources().getString(R.string.start_all).equalsIgnoreCase(binding.btnStopAll.getText().toString().trim()), "schema title", "title", "description"));
                            }
                            // The whole batch goes under the batchCommands key, and the result
                            // comes back in sendCommandCompleted tagged as startStopAll.
                            HashMap<String, Object> customData = new HashMap<>();
                            customData.put("batchCommands", list);
                            sendCommandController = new SendCommandController(this);
                            sendCommandController.start(ConstantValues.IDUCommandType.startStopAll, customData, projectID);
                        } else {
                            binding.btnStopAll.setEnabled(true);
                        }
                    });
                } else {
                    // Without offline gateways, the confirmation dialog's wording and
                    // isStartRunningStatusByZone are both set from the button label when the
                    // dialog is built.
                    dialog = new DialogController(getActivity()).startStopIDUDialog();
                    TextView txtViewStartStop = dialog.findViewById(R.id.txt_view_start_stop);
                    TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
                    TextView txtViewMsg = dialog.findViewById(R.id.txt_view_start_stop_msg);
                    if (getResources().getString(R.string.start_all).equalsIgnoreCase(binding.btnStopAll.getText().toString().trim())) {
                        txtViewTitle.setText(getResources().getString(R.string.start_all_idus_with));
                        txtViewStartStop.setText(getResources().getString(R.string.start_all_idus));
                        txtViewMsg.setText(getResources().getString(R.string.start_start_msg));
                        isStartRunningStatusByZone = true;
                    } else {
                        txtViewTitle.setText(getResources().getString(R.string.stop_all_idus_with));
                        txtViewStartStop.setText(getResources().getString(R.string.stop_all_idus));
                        txtViewMsg.setText(getResources().getString(R.string.start_stop_msg));
                        isStartRunningStatusByZone = false;
                    }
                    txtViewStartStop.setOnClickListener(v -> {
                        binding.btnStopAll.setEnabled(false);
                        txtViewStartStop.setEnabled(false);
                        if (projectWiseScorecard != null && projectWiseScorecard != null && projectWiseScorecard.getThingWiseIdus() != null && projectWiseScorecard.getThingWiseIdus().size() > 0) {
                            List<Map<String, Object>> list = new ArrayList<>();
                            if (dialog != null) dialog.dismiss();
                            showProgressBar();
                            for (ThingWiseIdu thingWiseIdu : projectWiseScorecard.getThingWiseIdus()) {
                                list.add(ConstantValues.generateCommand(thingWiseIdu.getThingId(), "",
                                        CommandValues.START_STOP,
                                        (ArrayList<String>) thingWiseIdu.getIduIDs()
                                        , getResources().getString(R.string.start_all).equalsIgnoreCase(binding.btnStopAll.getText().toString().trim()), "schema title", "title", "description"));
                            }
                            HashMap<String, Object> customData = new HashMap<>();
                            customData.put("batchCommands", list);
                            sendCommandController = new SendCommandController(this);
                            sendCommandController.start(ConstantValues.IDUCommandType.startStopAll, customData, projectID);
                        } else {
                            binding.btnStopAll.setEnabled(true);
                        }
                    });
                }
                // Both dialog layouts must contain txt_view_cancel, since this lookup serves
                // either one.
                TextView txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);
                txtViewCancel.setOnClickListener(v -> {
                    if (dialog != null) dialog.dismiss();
                });
                if (dialog != null) dialog.show();
            }
        }
    }

    /**
     * Shows an under-development toast and sends nothing.
     */
    void setAllIDU() {

        new MyCustomToast(getActivity().getApplicationContext()).showToast(getResources().getString(R.string.under_development));
    }

    /**
     * Runs when a batch finishes. The button is re-enabled and the bar hidden whatever the
     * outcome; only a completely successful result changes counts or zone states.
     */
    @Override
    public void sendCommandCompleted(SuccessResponse<List<Result>> commandResult, ConstantValues.IDUCommandType commandType) {
        binding.btnStopAll.setEnabled(true);
        hideProgressBar();
        if (commandResult.isCompletelySuccessful()) {
            if (ConstantValues.IDUCommandType.startStopAll.equals(commandType)) {
                // The label still shows the action just sent, so start-all means units were
                // started. For example, with a total of 12 the label becomes stop-all, off becomes
                // 0 and on becomes 12.
                if (getResources().getString(R.string.start_all).equalsIgnoreCase(binding.btnStopAll.getText().toString().trim())) {
                    binding.btnStopAll.setText(getResources().getString(R.string.stop_all));
                    projectWiseScorecard.getTotalIduCount().setOff(0);
                    projectWiseScorecard.getTotalIduCount().setOn(projectWiseScorecard.getTotalIduCount().getTotal());

                } else {
                    binding.btnStopAll.setText(getResources().getString(R.string.start_all));
                    projectWiseScorecard.getTotalIduCount().setOff(projectWiseScorecard.getTotalIduCount().getTotal());
                    projectWiseScorecard.getTotalIduCount().setOn(0);
                }
                // Saved, pushed to the view model, then redrawn with callUpdateApi set, so the
                // zones are flipped to match as well.
                Utils.storeIndoorOutdoorData(getActivity().getApplicationContext(), projectWiseScorecard, projectID);
                commonViewModel.updateIndoorOutdoorData(projectWiseScorecard);
                showIndoorOutdoorData(projectWiseScorecard, true);
            } else if (ConstantValues.IDUCommandType.startStopByZone.equals(commandType)) {
                // The zone at runningStatusByZoneIndex is updated, so that index must still point
                // at the zone that was tapped when the command was built.
                if (addEditZone != null && addEditZone != null && addEditZone != null && addEditZone.size() > 0) {
                    List<ZoneSet> zoneSetList = addEditZone;
                    setOnOff(zoneSetList.get(runningStatusByZoneIndex), isStartRunningStatusByZone);
                    // The zone's stop flag is set to the same value as the direction, and
                    // onItemClick reads this flag to build the next command for that zone.
                    zoneSetList.get(runningStatusByZoneIndex).setStop(isStartRunningStatusByZone);
                    Boolean startStopStatus = null;
                    runningStatusByZoneAdapter.updateData(zoneSetList, startStopStatus);
                    runningStatusByZoneAdapter.notifyDataSetChanged();
                    // Moves the counted units between on and off rather than reloading the
                    // scorecard.
                    updateScorecard(totalIDUOnOffRunningStatusByZone, isStartRunningStatusByZone);
                    Utils.storeZoneList(JCHApplication.getAppContext(), addEditZone, projectID);
                }
            }
        } else {
            Logger.consolePrintError("Failed to send command", "______________________");

        }

    }

    /**
     * Recursive: every IDU in every RC group of the zone gets onOff 1 for true and 0 for false,
     * then each subzone gets the same treatment. Each RC group's IDU list must be non-null.
     */
    private void setOnOff(ZoneSet zoneSet, boolean onOff) {
        if (zoneSet.getRcGroupList() != null && zoneSet.getRcGroupList().size() > 0) {
            for (RCGroupInfo rcGroupInfo : zoneSet.getRcGroupList()) {
                for (IduInfo iduInfo : rcGroupInfo.getListOfIdus()) {
                    if (onOff) {
                        iduInfo.getStates().setOnOff(1);
                    } else {
                        iduInfo.getStates().setOnOff(0);
                    }
                }
            }
        }
        if (zoneSet.getSubZone() != null && zoneSet.getSubZone().size() > 0) {
            for (ZoneSet subZone : zoneSet.getSubZone()) {
                setOnOff(subZone, onOff);
            }
        }
    }

    /**
     * Adjusts the shared counters by the number of IDUs that changed. Starting with on=6, off=4
     * and a change of 3 gives on=9 and off=1. If the change is larger than the count it draws
     * from, for example off=2 with a change of 3, on is set to the total shown on screen and off
     * to 0. Stopping works the same way in the other direction.
     */
    private void updateScorecard(int totalIDUOnOff, boolean isStartRunningStatusByZone) {
        if (binding.btnStopAll != null) {
            if (isStartRunningStatusByZone) {
                if (ConstantValues.totalOffUnits < totalIDUOnOff) {
                    // Parses the displayed total, for example "07" gives 7, so that view must
                    // already hold a plain number.
                    ConstantValues.totalOnUnits = Integer.parseInt(binding.txtViewTotalUnits.getText().toString());
                    ConstantValues.totalOffUnits = 0;
                } else {
                    ConstantValues.totalOnUnits += totalIDUOnOff;
                    ConstantValues.totalOffUnits -= totalIDUOnOff;
                }
            } else {
                if (ConstantValues.totalOnUnits < totalIDUOnOff) {
                    ConstantValues.totalOnUnits = 0;
                    ConstantValues.totalOffUnits = Integer.parseInt(binding.txtViewTotalUnits.getText().toString());
                } else {
                    ConstantValues.totalOnUnits -= totalIDUOnOff;
                    ConstantValues.totalOffUnits += totalIDUOnOff;
                }
            }
            binding.txtViewOn.setText(String.format("%02d", ConstantValues.totalOnUnits));
            binding.txtViewOffStop.setText(String.format("%02d", ConstantValues.totalOffUnits));
            if (ConstantValues.totalOnUnits > 0) {
                binding.btnStopAll.setText(getResources().getString(R.string.stop_all));
            } else {
                binding.btnStopAll.setText(getResources().getString(R.string.start_all));
            }
            // Tells the view model whether any unit is on, after the label has been set the same
            // way.
            commonViewModel.setStartStopStatus(ConstantValues.totalOnUnits > 0);
            Boolean startStopStatus;
            // Zone states are rewritten only when one of the counts reaches zero; otherwise only
            // the tapped zone, already set by the caller, changes. Both loops iterate addEditZone,
            // which must be non-null here.
            if (ConstantValues.totalOffUnits == 0) {
                startStopStatus = false;
                for (ZoneSet zoneSet : addEditZone) {
                    setOnOff(zoneSet, isStartRunningStatusByZone);
                }
                if (runningStatusByZoneAdapter != null && addEditZone != null && addEditZone.size() > 0) {
                    runningStatusByZoneAdapter.updateData(addEditZone, startStopStatus);
                    runningStatusByZoneAdapter.notifyDataSetChanged();
                }
            } else if (ConstantValues.totalOnUnits == 0) {
                startStopStatus = true;
                for (ZoneSet zoneSet : addEditZone) {
                    setOnOff(zoneSet, isStartRunningStatusByZone);
                }
                if (runningStatusByZoneAdapter != null && addEditZone != null && addEditZone.size() > 0) {
                    runningStatusByZoneAdapter.updateData(addEditZone, startStopStatus);
                    runningStatusByZoneAdapter.notifyDataSetChanged();
                }
            }
            // Writes the new counts back into the held scorecard, which must be non-null, so later
            // redraws and other observers see the same numbers.
            projectWiseScorecard.getTotalIduCount().setOn(ConstantValues.totalOnUnits);
            projectWiseScorecard.getTotalIduCount().setOff(ConstantValues.totalOffUnits);

            commonViewModel.updateIndoorOutdoorData(projectWiseScorecard);
        }
    }

    @Override
    public void sendCommandFailed(String errorMessage) {
        Logger.consolePrintError("Failed to send command", "______________________" + errorMessage);
        binding.btnStopAll.setEnabled(true);
        hideProgressBar();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clear the existing menu options
        menu.clear();
        displayReceivedData(true);
        // Runs only when the shared projectName is non-empty and matches this project id, ignoring
        // case.
        if (!ConstantValues.projectName.equalsIgnoreCase("") && ConstantValues.projectName.equalsIgnoreCase(projectID)) {
            // The total shown here is on plus off, for example 3 and 4 give "07", so units counted
            // in neither are left out.
            binding.txtViewTotalUnits.setText(String.format("%02d", ConstantValues.totalOnUnits + ConstantValues.totalOffUnits));
            binding.txtViewOn.setText(String.format("%02d", ConstantValues.totalOnUnits));
            binding.txtViewOffStop.setText(String.format("%02d", ConstantValues.totalOffUnits));
            if (binding.btnStopAll != null) {
                if (ConstantValues.totalOnUnits > 0) {
                    binding.btnStopAll.setText(getResources().getString(R.string.stop_all));
                } else {
                    binding.btnStopAll.setText(getResources().getString(R.string.start_all));
                }
            }
//stop all//
            if (ConstantValues.totalOffUnits == 0) {
                // An empty zone list returns at once, which also skips the start-all block below.
                if (addEditZone == null || addEditZone.size() == 0) {
                    return;
                }
                isStartRunningStatusByZone = true;
                for (ZoneSet zoneSet : addEditZone) {
                    setOnOff(zoneSet, isStartRunningStatusByZone);
                }
                if (runningStatusByZoneAdapter != null && addEditZone != null && addEditZone.size() > 0) {
                    Boolean startStopStatus = false;
                    runningStatusByZoneAdapter.updateData(addEditZone, startStopStatus);
                    runningStatusByZoneAdapter.notifyDataSetChanged();
                }
            }
// Start All//
            if (ConstantValues.totalOnUnits == 0) {
                if (addEditZone == null || addEditZone.size() == 0) {
                    return;
                }
                isStartRunningStatusByZone = false;
                for (ZoneSet zoneSet : addEditZone) {
                    setOnOff(zoneSet, isStartRunningStatusByZone);
                }
                if (runningStatusByZoneAdapter != null && addEditZone != null && addEditZone.size() > 0) {
                    Boolean startStopStatus = true;
                    runningStatusByZoneAdapter.updateData(addEditZone, startStopStatus);
                    runningStatusByZoneAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Redraws from the stored scorecard without setting the projectWiseScorecard field, so the
     * command handlers keep using the scorecard last delivered by scoreCard.
     */
    public void displayReceivedData(boolean isUpdated) {

        if (isUpdated) {
            ProjectWiseScorecard scorecard = Utils.retrieveIndoorOutdoorData(JCHApplication.getAppContext(), projectID);
            if (scorecard != null) {
                showIndoorOutdoorData(scorecard, false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same redraw as onCreateOptionsMenu, but the branches form one chain, so with both
        // counters at zero only the first block runs.
        if (!ConstantValues.projectName.equalsIgnoreCase("") && ConstantValues.projectName.equalsIgnoreCase(projectID)) {
            binding.txtViewTotalUnits.setText(String.format("%02d", ConstantValues.totalOnUnits + ConstantValues.totalOffUnits));
            binding.txtViewOn.setText(String.format("%02d", ConstantValues.totalOnUnits));
            binding.txtViewOffStop.setText(String.format("%02d", ConstantValues.totalOffUnits));
            if (binding.btnStopAll != null) {
                if (ConstantValues.totalOnUnits > 0) {
                    binding.btnStopAll.setText(getResources().getString(R.string.stop_all));
                } else {
                    binding.btnStopAll.setText(getResources().getString(R.string.start_all));
                }
            }
//stop all//
            if (ConstantValues.totalOffUnits == 0) {
                if (addEditZone == null || addEditZone.size() == 0) {
                    return;
                }
                isStartRunningStatusByZone = true;
                for (ZoneSet zoneSet : addEditZone) {
                    setOnOff(zoneSet, isStartRunningStatusByZone);
                }
                if (runningStatusByZoneAdapter != null && addEditZone != null && addEditZone.size() > 0) {
                    Boolean startStopStatus = false;
                    runningStatusByZoneAdapter.updateData(addEditZone, startStopStatus);
                    runningStatusByZoneAdapter.notifyDataSetChanged();
                }
            }
// Start All//
            else if (ConstantValues.totalOnUnits == 0) {
                if (addEditZone == null || addEditZone.size() == 0) {
                    return;
                }
                isStartRunningStatusByZone = false;
                for (ZoneSet zoneSet : addEditZone) {
                    setOnOff(zoneSet, isStartRunningStatusByZone);
                }
                if (runningStatusByZoneAdapter != null && addEditZone != null && addEditZone.size() > 0) {
                    Boolean startStopStatus = true;
                    runningStatusByZoneAdapter.updateData(addEditZone, startStopStatus);
                    runningStatusByZoneAdapter.notifyDataSetChanged();
                }
            } else {
                // Only when some units are on and some are off: reloads the copy saved for resume
                // and passes it through loadZoneDataInAdapter, which saves it again and notifies
                // the listener.
                addEditZone = new ArrayList<>();
                addEditZone = Utils.retrieveZoneListResume(getActivity(), projectID);
                loadZoneDataInAdapter(addEditZone);
            }
        }

    }

    @Override
    public void onItemClick(View view, final int position, final List<RCGroupInfo> rcGroupsList, boolean startStop) {
        if (binding.progressBar.getVisibility() == View.GONE) {
            if (!ConstantValues.isOnline(getActivity().getApplicationContext())) {
                new MyCustomToast(getActivity().getApplicationContext()).showToast(getResources().getString(R.string.no_internet_message));
            } else {
                if (offlineGatewayList != null && offlineGatewayList.size() > 0) {
                    dialog = new DialogController(getActivity()).customCommonDialog();

                    TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
                    TextView txtViewMsg = dialog.findViewById(R.id.txt_view_msg);
                    TextView txtViewOK = dialog.findViewById(R.id.txt_view_ok);
                    txtViewTitle.setText(getResources().getString(R.string.alert));
                    txtViewMsg.setText(getResources().getString(R.string.gateway_offline_requesting_wont_received));
                    // On the offline-gateway path, position, direction and a zero change counter
                    // are recorded only when OK is tapped. This path does not check rcGroupsList
                    // for null or empty first.
                    txtViewOK.setOnClickListener(v -> {
                        runningStatusByZoneIndex = position;
                        totalIDUOnOffRunningStatusByZone = 0;
                        isStartRunningStatusByZone = startStop;
                        if (dialog != null) dialog.dismiss();
                        showProgressBar();
                        List<Map<String, Object>> list = new ArrayList<>();
                        for (int i = 0; i < rcGroupsList.size(); i++) {
                            List<String> iduIDlist = new ArrayList<>();
                            for (IduInfo iduInfo : rcGroupsList.get(i).getListOfIdus()) {
                                iduIDlist.add("" + iduInfo.getIduId());
                                // Counts only IDUs that will actually change. For example, a zone
                                // of 5 IDUs with 2 on counts 2 for a stop and 3 for a start.
                                if (isStartRunningStatusByZone) {
                                    if (iduInfo.getStates().getOnOff() == 0) {
                                        totalIDUOnOffRunningStatusByZone++;
                                    }
                                } else {
                                    if (iduInfo.getStates().getOnOff() == 1) {
                                        totalIDUOnOffRunningStatusByZone++;
                                    }
                                }
                            }
                            // One command per RC group, sent with an empty thing id and the
                            // group's rc id. The start flag is the negation of the zone's stored
                            // stop flag, not the startStop argument.
                            list.add(ConstantValues.generateCommand("", "" + rcGroupsList.get(i).getRc_id(),
                                    CommandValues.START_STOP,
                                    (ArrayList<String>) iduIDlist
                                    , !addEditZone.get(runningStatusByZoneIndex).isStop(), "schema title", "title", "description"));
                        }
                        HashMap<String, Object> customData = new HashMap<>();
                        customData.put("batchCommands", list);
                        sendCommandController = new SendCommandController(this);
                        sendCommandController.start(ConstantValues.IDUCommandType.startStopByZone, customData, projectID);
                    });
                } else {
                    // The tapped position and a zero change counter are recorded when the dialog
                    // opens on this path. The offline-gateway path records them when OK is tapped.
                    if (rcGroupsList != null && rcGroupsList.size() > 0) {
                        runningStatusByZoneIndex = position;
                        totalIDUOnOffRunningStatusByZone = 0;
                        dialog = new DialogController(getActivity()).startStopIDUDialog();
                        TextView txtViewStartStop = dialog.findViewById(R.id.txt_view_start_stop);
                        TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
                        TextView txtViewMsg = dialog.findViewById(R.id.txt_view_start_stop_msg);
                        isStartRunningStatusByZone = startStop;
                        if (startStop) {
                            txtViewTitle.setText(getResources().getString(R.string.start_all_idus_with));
                            txtViewStartStop.setText(getResources().getString(R.string.start_all_idus));
                            txtViewMsg.setText(getResources().getString(R.string.start_start_msg));
                        } else {
                            txtViewTitle.setText(getResources().getString(R.string.stop_all_idus_with));
                            txtViewStartStop.setText(getResources().getString(R.string.stop_all_idus));
                            txtViewMsg.setText(getResources().getString(R.string.start_stop_msg));
                        }
                        txtViewStartStop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Disabled at once so a second tap cannot send the batch twice
                                // while the dialog closes.
                                txtViewStartStop.setEnabled(false);
                                if (dialog != null) dialog.dismiss();
                                showProgressBar();
                                List<Map<String, Object>> list = new ArrayList<>();
                                for (int i = 0; i < rcGroupsList.size(); i++) {
                                    List<String> iduIDlist = new ArrayList<>();
                                    for (IduInfo iduInfo : rcGroupsList.get(i).getListOfIdus()) {
                                        iduIDlist.add("" + iduInfo.getIduId());
                                        if (isStartRunningStatusByZone) {
                                            if (iduInfo.getStates().getOnOff() == 0) {
                                                totalIDUOnOffRunningStatusByZone++;
                                            }
                                        } else {
                                            if (iduInfo.getStates().getOnOff() == 1) {
                                                totalIDUOnOffRunningStatusByZone++;
                                            }
                                        }
                                    }
                                    list.add(ConstantValues.generateCommand("", "" + rcGroupsList.get(i).getRc_id(),
                                            CommandValues.START_STOP,
                                            (ArrayList<String>) iduIDlist
                                            , !addEditZone.get(runningStatusByZoneIndex).isStop(), "schema title", "title", "description"));
                                }
                                HashMap<String, Object> customData = new HashMap<>();
                                customData.put("batchCommands", list);
                                // The anonymous listener's this would be the listener, so the
                                // outer instance is named explicitly.
                                sendCommandController = new SendCommandController(ProjectDashboardFragment.this);
                                sendCommandController.start(ConstantValues.IDUCommandType.startStopByZone, customData, projectID);
                            }
                        });
                    } else {
                        return;
                    }
                }
                // Both dialog layouts must contain txt_view_cancel; cancelling sends nothing and
                // leaves the recorded index and counter as they are.
                TextView txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);
                txtViewCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) dialog.dismiss();
                    }
                });
                if (dialog != null) dialog.show();
            }
        }
    }

    @Override
    public void onItemClickforSetAll(List<RCGroupInfo> rcGroupsList) {

    }

    @Override
    public void refreshPage(String projectID, DashboardRefreshListener listener, boolean refreshNow) {
        this.projectID = projectID;
        if (refreshNow)
            this.listener = listener;

        loadDashboardData();
    }

    /**
     * Each call flips the expanded state, turning the arrow to 180 or back to 0 degrees over 500
     * ms and showing or removing the list.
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
    public void offlineGateway(List<ProjectGatewayDetail> gatewayDetailList) {
        offlineGatewayList = gatewayDetailList;
        binding.cardViewOfflineGateway.setVisibility(View.GONE);
    }

    @Override
    public void zoneList(List<ZoneSet> zoneSetList) {
        loadZoneDataInAdapter(zoneSetList);
    }

    @Override
    public void scoreCard(ProjectWiseScorecard projectWiseScorecard) {
        showProgressBar();
        this.projectWiseScorecard = projectWiseScorecard;
        if (projectWiseScorecard != null && projectWiseScorecard != null) {
            showIndoorOutdoorData(projectWiseScorecard, false);
        }
        hideProgressBar();
    }

    private void initViewModelAndObserve() {
        // Scoped to the activity, so every fragment of that activity gets the same CommonViewModel
        // and its data.
        commonViewModel = ViewModelProviders.of(getActivity()).get(CommonViewModel.class);
        try {
            // The list is made current before loading, so even an empty list replaces the previous
            // one here.
            commonViewModel.observeLiveData(this, commonViewModel.getAddEditZoneLiveData(), zoneSetList -> {
                this.addEditZone = zoneSetList;
                zoneList(addEditZone);
            });
            // Observers tied to the view lifecycle owner stop when the view is destroyed; a null
            // scorecard is ignored.
            commonViewModel.getIndoorOutdoorLiveData().observe(getViewLifecycleOwner(), scorecard -> {
                if (scorecard == null) {
                    return;
                }
                this.projectWiseScorecard = scorecard;
                scoreCard(projectWiseScorecard);
            });
            commonViewModel.getProjecIdLiveData().observe(getViewLifecycleOwner(), projectID -> {
                this.projectID = projectID;
            });
            commonViewModel.getOffilineGatewayListLiveData().observe(getViewLifecycleOwner(), gatewayDetailList -> {
                offlineGateway(gatewayDetailList);
            });
            // Each change of the flag hides the bar, and the stored flag keeps showProgressBar
            // from showing it while a shared API call runs.
            commonViewModel.getIfApiCallIsBeingExecuted().observe(getViewLifecycleOwner(), ifApiCallIsBeingExecuted -> {
                this.commonApiCallingExecuting = ifApiCallIsBeingExecuted;
                hideProgressBar();
            });
        } catch (Exception e) {
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();
        setBackgroundCircleTextView();
        setAdapterOfflineGateway();
        loadDashboardData();
        initViewModelAndObserve();
    }

    private void showProgressBar() {
        // Logs the name of the method that requested the progress bar
        String callerMethodName = Thread.currentThread().getStackTrace()[3].getMethodName();
        Log.d("ManualStackTrace", callerMethodName);
        // Whatever the caller, the bar stays hidden while the shared API flag is true.
        if (binding.progressBar != null && !commonApiCallingExecuting) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always sets GONE, the exact state the click handlers test before acting; INVISIBLE would
     * still block them.
     */
    private void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }
}
