/*
 * Shows a project's zones and remote-controller groups as a list. The user can tick groups and
 * send operation commands: to one group from its row, or to all ticked groups from a popup menu
 * (power, mode, fan speed, louver, temperature, set point, RC lock and eco genius). Zone data
 * comes from ZoneListController and is cached per project through Utils. It is reloaded on swipe,
 * on a 150-second timer while the screen is resumed, after every eco genius command and on a
 * SetPlan event. Commands go out through SendCommandController, and the activity keeps the target
 * group id and the last sent values in fields so sendCommandCompleted can copy them into the
 * cached zone tree. The static nested RCGroupItemClickListener handles every row callback of
 * RCGroupSectionAdapter and writes into the activity's fields directly.
 */
package com.talveza.vcc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.talveza.vcc.adapter.GatewayOfflineListAdapter;
import com.talveza.vcc.adapter.RCGroupAlarmErrorAdapter;
import com.talveza.vcc.adapter.RCGroupSectionAdapter;
import com.talveza.vcc.adapter.RecyclerViewRCListOthersMenuAdapter;
import com.talveza.vcc.adapter.RecyclerViewRCLockAdapter;
import com.talveza.vcc.asm_intro.AsmOnOffListener;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.error.RCGroupErrorDetailsController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.iotCommand.SendCommandController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.RcGroupListActivityBinding;
import com.talveza.vcc.interfaces.SendCommandListener;
import com.talveza.vcc.interfaces.rcGroup.RCGroupErrorDetailsListener;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.addZone.AlarmInfo;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;
import com.talveza.vcc.model.sendCommand.Result;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ActivityNevigationHelper;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.CommonMethods;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.DataManipulation;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.NavigationUtilsKt;
import com.talveza.vcc.util.SetPlan;
import com.talveza.vcc.util.Utils;
import com.talveza.vcc.view.schedule.CreateScheduleActivity;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import spencerstudios.com.bungeelib.Bungee;
import com.talveza.vcc.asm_intro.EcoGeniusDetailsDialogFragment;
import java.io.Serializable;
import java.util.Iterator;

public class RCGroupListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, ZoneListListener, SendCommandListener,
        RCGroupErrorDetailsListener, AsmOnOffListener {

    //UI
    RcGroupListActivityBinding binding;

    // objects
    private Activity activity;
    // variables
    private Context context;
    /**
     * Created in initViews with either the cached zone tree or an empty list. zoneListCompleted
     * and updateLocalZoneList push new data into it with updateData followed by
     * notifyDataSetChanged, and onActivityResult and onPostResume adjust its ticks and schedule
     * icons.
     */
    private RCGroupSectionAdapter adapter;
    /**
     * Last known zone tree for the project. It starts as the cached copy, is replaced on each
     * successful load and after each confirmed command, and is written back to the cache by
     * onBackPressed, zoneListCompleted and updateLocalZoneList.
     */
    private List<ZoneSet> addEditZone;
    /**
     * Replaced by a new controller on every send, from the popup, the rows or the eco genius
     * dialogs, so onStop can call removeListener only on the most recent one.
     */
    SendCommandController sendCommandController;
    PreferenceUtil preferenceUtil;
    CommonMethods commonMethods;
    /**
     * Dialogs kept in fields so that their own save and cancel lambdas, which are created inside
     * other lambdas, can reach and dismiss them. Each one is built again every time its popup row
     * is tapped.
     */
    private Dialog dialog, dialogPower, dialogSetFanSpeed, dialogSetLouver, dialogSetTemperature, dialogChangeMode,
            dialogSetPoint;
    /**
     * Bounds for the plus and minus buttons of both temperature dialogs. They are public and
     * shared: the popup dialog sets fixed ranges per unit, the row dialog sets them from the
     * group's mode, and the row mode save overwrites tempMin with cdLt.
     */
    public int tempMax = 0;
    public int tempMin = 0;
    /**
     * Step added or removed per tap. It is 0.5 when bit 0 of enSt is set and the unit is C, and 1
     * otherwise, including every F case.
     */
    double tempValue;
    /**
     * Views of the popup's set-point row. They are looked up again each time the popup opens and
     * then filled by showSetPoint, which runs after the other rows are wired.
     */
    private TextView txtViewSetPointer, textViewCool, textViewHeat;
    /**
     * Cool and heat values of the set-point dialog. The four plus and minus handlers compare these
     * two texts with each other, so each edit is checked against the other value as it is shown.
     */
    private TextView txtViewTemperatureHeat, txtViewTemperatureCool;
    /**
     * Set only when every selected group shares one mode, and then used to pick which radio button
     * of the mode dialog starts checked.
     */
    private Integer modeForSetAllofMode;
    /**
     * Loader inside the alarm list dialog. It is assigned only in showErrorPopupDialog, and the
     * error-details callbacks hide it, so those callbacks expect that dialog to have been opened
     * first.
     */
    private RelativeLayout relativeLayoutProgressbar;
    /**
     * From the TAG_PROJECT_ID extra. It keys the cached zone list, every controller call and the
     * one-time eco genius toast preference, and it keeps its empty default when the extra is
     * missing.
     */
    String projectID = "";
    /**
     * Id of the group a row action targets. updateLocalZoneList and showListData copy the stored
     * command value only into groups whose rc id matches it. Every popup save sets it to -9999
     * before sending, in place of any id left by an earlier row action.
     */
    int selectedRCGroupID = 0;
    /**
     * Last value sent for mode, louver, lock, power, filter reset or set point, read back by
     * updateLocalZoneList once the command succeeds. While a lock dialog is open, the lock icon
     * handlers also use it as the working lock mask.
     */
    int selectedIduCommandValue = 0;
    /**
     * Last temperature sent. It is kept apart from selectedIduCommandValue because temperatures
     * can carry a .5 step and are stored as doubles.
     */
    double selectedIduTempCommandValue = -0.0;
    /**
     * Last fan speed sent. It is separate so that a dry-mode change can record both a mode and a
     * fan speed from one save.
     */
    int selectedIduFanCommandValue = 0;
    /**
     * Groups ticked in the list or chosen in the tree view; every popup action reads it.
     * zoneListCompleted swaps each entry for the matching object from the fresh data and drops
     * entries that are no longer found.
     */
    ArrayList<RCGroupInfo> selectedRCGroupList = new ArrayList<>();
    /**
     * Schedule form of the ticked groups. It is filled by the row listener's tick callback and
     * handed to the schedule screen through the application object.
     */
    List<SelectRCGroupInfo> selectRCGroupListSchedule = new ArrayList<>();
    private ZoneListController zoneListController;
    /**
     * Limits of the set-point dialog, filled from commonMethods when it opens. The heat value may
     * rise only up to maxTemperature, and the cool value may drop only down to minTemperature.
     */
    private int maxTemperature = 0;
    private int minTemperature = 0;
    /**
     * Time of the last accepted menu tap on the elapsedRealtime clock, which ignores wall-clock
     * changes, so the one-second debounce in showPopupMenu is not upset when the clock is set.
     */
    private long mLastClickTime = 0;
    /**
     * showSetPoint sets showPopupforSetPoint when no selected group has auto mode; it makes the
     * set-point row open an error popup in place of the editor until that popup's OK button clears
     * it. isOfflineGatewayExpanded tracks whether the offline gateway list is open.
     */
    private boolean showPopupforSetPoint = false, isOfflineGatewayExpanded;
    /**
     * Display name inserted into the failure toast by sendCommandFailed. It is set from the row
     * last acted on, or else taken from the first selected group.
     */
    String gatewayName = "";
    /**
     * Non-null only between onResume and onPause or onStop. Both of those remove the pending
     * runnable and then drop the handler, so the timer never survives leaving the foreground.
     */
    private Handler refreshHandler = null;
    private LinearLayout layoutTempValues;
    /**
     * Adapter of the offline gateway card. loadOfflineGatewayData creates it with an empty list
     * and hides the card.
     */
    private GatewayOfflineListAdapter gatewayOfflineListAdapter;

    /**
     * Periodic refresh. Each run reloads the zones without the full-screen loader and posts itself
     * again, so it repeats every 150000 ms (two and a half minutes) until onPause or onStop
     * removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //get api data and update ui
            loadZoneListData(false);
            // Reposting from inside run keeps the cycle going. The runnable only runs on the main
            // thread through refreshHandler, and onPause and onStop remove it before clearing that
            // field on the same thread, so the field is set here.
            refreshHandler.postDelayed(this, 150000);
        }
    };
    /**
     * Limits the "please wait" toast of the row power action to the first power tap of this
     * activity instance.
     */
    boolean isToastShowed = false;
    /**
     * Request code for the tree view screen. onActivityResult ignores results that come back with
     * any other code.
     */
    private int requestCode = 1000;

    /**
     * Filled by setOperationStatusForSelectedRcGroups. Each flag stays true only while every
     * selected group's first idu matches the first group's value, and it is passed to the
     * CommonMethods setters that build each status row's text and icon.
     */
    boolean isPowerSame = true, isModeSame = true, isFanSpeedSame = true, isLouverSame = true, isTempSame = true;
    /**
     * Read from the TAG_OFFLINE_GATEWAY_LIST extra in loadIntentData and kept for the lifetime of
     * the screen.
     */
    private List<ProjectGatewayDetail> offlineGatewayList = new ArrayList<>();

    /**
     * Set by updateLocalZoneList to the top-level group whose rc id matched selectedRCGroupID when
     * a command succeeded.
     */
    private RCGroupInfo selectedRCGroupInfo = null;

    /**
     * Set only by a successful zoneListCompleted. The eco genius paths read isEnergyRatesAdded
     * from it to choose between the set-plan dialog and sending the turn-on command.
     */
    private ZoningInfo zoningInfo = null;

    /*
     * Let's the class initiated;
     * calls only once when it is loaded;
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RcGroupListActivityBinding binding = RcGroupListActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());

        // initilise binding to add the layout
        this.binding = binding;
        // set the view using the binding root view
        setContentView(binding.getRoot());

        // EventBus throws when one subscriber registers twice, so registration is guarded, and
        // onDestroy unregisters. The registration is what delivers SetPlan events to onSetPlan.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The order matters. loadIntentData fills projectID, which initViews needs for the cached
        // list and the first load, and setListener needs the adapter that initViews creates.
        loadIntentData();
        initToolbar(); // init the tool bar to load basic co ponents on the tool bar
        initViews(); // load view elements
        setListener(); // load the listeners
        // Runs last. It only builds an empty offline gateway adapter and hides that card, so
        // nothing earlier depends on it.
        loadOfflineGatewayData(); // for offline gateway data
    }

    /**
     * loadIntentData will load projectID and offline gateways
     */
    private void loadIntentData() {
        // check for intent for project ID
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().get("TAG_PROJECT_ID") != null) {
            // The key is checked with get() first, so projectID keeps its empty default when the
            // extra is absent instead of being set to null.
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");
        }
        // check for offline gateway
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().hasExtra("TAG_OFFLINE_GATEWAY_LIST")) {
            // The extra is read back as a serialized ArrayList. The unchecked cast relies on the
            // caller having stored a list of ProjectGatewayDetail under this key.
            ArrayList<ProjectGatewayDetail> offlineGatewayList =
                    (ArrayList<ProjectGatewayDetail>) getIntent().getExtras().getSerializable("TAG_OFFLINE_GATEWAY_LIST");
            this.offlineGatewayList = offlineGatewayList;
        }
    }

    /*
     * initialise the tool bar;
     * loads the basic elements on the tool bar.
     * just after calling onCreate();
     */
    private void initToolbar() {
        // The toolbar from the included logo layout becomes the action bar. Its built-in title is
        // hidden because toolbarTitle shows either the all_zones text or the count of ticked
        // groups, kept up to date by the selection handlers.
        setSupportActionBar(binding.layoutLogo.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.all_zones));
    }

    /*
     * Initialise the layout elements;
     * And other view elements.
     * just after initToolbar();
     */
    private void initViews() {
        // activity and context are filled here, before any dialog, adapter or controller code
        // reads them. context is the application context, used for preferences, adapters and the
        // chip lists in dialogs.
        activity = this;
        context = getApplicationContext();
        // PreferenceUtil supplies the project's temperature unit, the login data for set-point
        // commands, the permission checks through DataHolder and the one-time toast flag.
        preferenceUtil = new PreferenceUtil(context);
        commonMethods = new CommonMethods(activity);

        // A cached zone list is shown at once and reloaded without the loader, since zoningInfo
        // (the energy rates) comes only from a load. Without one, the header is hidden, the loader
        // is shown, and an empty adapter waits for zoneListCompleted.
        addEditZone = Utils.retrieveZoneList(JCHApplication.getAppContext(), projectID);
        if (addEditZone != null) {
            adapter = new RCGroupSectionAdapter(this, getApplicationContext(), addEditZone, binding.txtViewHeader);
            loadZoneListData(false);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.linearTop.setVisibility(View.GONE);
            adapter = new RCGroupSectionAdapter(this, getApplicationContext(), new ArrayList<>(), binding.txtViewHeader);
            loadZoneListData(true);
        }
        // A vertical list. Section rows and headers both come from RCGroupSectionAdapter, which
        // also reports every row action back through the listener set in setListener.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        // The toolbar menu button opens the operations popup, behind the one-second debounce and
        // the selection and connection checks in showPopupMenu.
        binding.layoutLogo.layoutMenu.setOnClickListener(this::showPopupMenu);
        binding.linearLayoutOfflineGateway.setOnClickListener(view -> showOfflineGateway());

        // The tree area, the zone text and its arrow all open the tree view screen through
        // loadTree, which only acts while no load is running.
        binding.relativeTree.setOnClickListener(view -> loadTree());
        binding.txtViewZone.setOnClickListener(view -> loadTree());
        binding.imgViewRightArrow.setOnClickListener(view -> loadTree());
    }

    /**
     * loadOfflineGatewayData sets up the offline gateway list, hidden by default
     */
    private void loadOfflineGatewayData() {
        // The offline gateway adapter starts with an empty list, and the card stays hidden until
        // something makes it visible.
        gatewayOfflineListAdapter = new GatewayOfflineListAdapter(this,
                new ArrayList<>());
        binding.recyclerViewOfflineGateway.setAdapter(gatewayOfflineListAdapter);
        binding.cardViewOfflineGateway.setVisibility(View.GONE);
    }

    /**
     * <p> on in this method will attach menu to double click prevent </p>
     * on double click it will not click
     */

    public void showPopupMenu(View view) {

        // Taps within 1000 ms of the last accepted one are dropped. For example, a second tap 400
        // ms after the first returns here without opening a second popup. The time is recorded
        // before the other checks, so a refused tap also starts a new window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The popup opens only with at least one ticked group, and only when
        // ConstantValues.isOnline reports a connection; each case has its own toast.
        if (selectedRCGroupList.size() > 0) {
            if (!ConstantValues.isOnline(this)) {
                new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
                return;
            }
            showPopupWindow(view);
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_rc_groups));
        }

    }

    void showOfflineGateway() {
        // Each call flips the state. Opening turns the arrow to 180 degrees and closing turns it
        // back to 0, over 500 ms, while the list itself is shown or hidden at once.
        isOfflineGatewayExpanded = !isOfflineGatewayExpanded;
        if (isOfflineGatewayExpanded) {
            binding.imgViewDownArrow.animate().rotation(180)
                    .setDuration(500)
                    .start();
            binding.recyclerViewOfflineGateway.setVisibility(View.VISIBLE);
        } else {
            binding.imgViewDownArrow.animate().rotation(0)
                    .setDuration(500)
                    .start();
            binding.recyclerViewOfflineGateway.setVisibility(View.GONE);
        }
    }

    private void loadZoneListData(boolean isLoader) {
        // isLoader only decides whether the full-screen progress bar is shown. The timer, the
        // SetPlan event and a start from the cache pass false; swipe, tree-less first load and eco
        // genius results pass true.
        if (isLoader) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        // A new controller is made for every load and replaces the field, so onStop can detach the
        // latest one. Results come back in zoneListCompleted or zoneListFailed.
        zoneListController = new ZoneListController(this);
        zoneListController.start(projectID);
    }

    /*
     * init the listeners.
     * just after the view initialised.
     * it calls on the onCreate(). and this will call after the initViews();
     */
    private void setListener() {
        // Swipe refresh calls onRefresh. All row callbacks go to the static nested
        // RCGroupItemClickListener, which holds this activity and reaches its fields directly.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnClickListener(new RCGroupItemClickListener(this));
    }

    /**
     * Keeps the zone-name line and the toolbar title in step with selectedRCGroupList when a row
     * is ticked or unticked. It is called from RCGroupItemClickListener.onClick before that
     * listener does its own add or remove on the same list, whose contains check then skips a
     * second add.
     */
    private void rcGroupCheckChangeListener(boolean selected, RCGroupInfo rcGroupInfo) {
        // Selecting a group clears the schedule selection in the application and makes this
        // group's thing the current gateway.
        if (selected) {
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setGatewayThingName(rcGroupInfo.getThingID());
            JCHApplication.getInstance().setGatewayThingDisplayName(rcGroupInfo.getThingDisplayName());
            JCHApplication.getInstance().setSelectedRcGroupList(null);

            // A row bound again reports its tick here too (after a refresh), so a group is kept once.
            if (!selectedRCGroupList.contains(rcGroupInfo)) selectedRCGroupList.add(rcGroupInfo);

            // Zone names are joined without repeats, in selection order: groups in zones A, A and
            // B give "A, B". The HashSet only filters; the StringBuilder keeps the order, and
            // groups without a zone name are left out.
            StringBuilder zoneNames = new StringBuilder();
            Set<String> uniqueZoneNames = new HashSet<>();
            for (RCGroupInfo rcGroup : selectedRCGroupList) {
                String zoneName = rcGroup.getZoneName();
                if (zoneName != null && uniqueZoneNames.add(zoneName)) {
                    zoneNames.append(zoneName).append(", ");
                }
            }

            // Drops the trailing ", " left by the loop. When no group had a zone name the builder
            // is empty and is left alone, so the zone text becomes empty.
            if (zoneNames.length() > 0) {
                zoneNames.setLength(zoneNames.length() - 2);
            }

            binding.txtViewZone.setText(zoneNames.toString());

            // %02d pads the count to two digits, so three ticked groups read "03" followed by the
            // rc_group_selected text.
            binding.layoutLogo.toolbarTitle.setText(String.format("%02d", selectedRCGroupList.size()) + " " + getResources().getString(R.string.rc_group_selected));

        } else {
            // Removal matches on rc id, so an entry held as a different object with the same id is
            // still removed. Only the first match goes, and entries where either id is null are
            // skipped.
            for (int i = 0; i < selectedRCGroupList.size(); i++) {
                if (selectedRCGroupList.get(i).getRc_id() != null && rcGroupInfo.getRc_id() != null) {
                    if (selectedRCGroupList.get(i).getRc_id().compareTo(rcGroupInfo.getRc_id()) == 0) {
                        selectedRCGroupList.remove(i);
                        break;
                    }
                }
            }
            StringBuilder zoneNames = new StringBuilder();
            Set<String> uniqueZoneNames = new HashSet<>();
            for (RCGroupInfo rcGroup : selectedRCGroupList) {
                String zoneName = rcGroup.getZoneName();
                if (zoneName != null && uniqueZoneNames.add(zoneName)) {
                    zoneNames.append(zoneName).append(", ");
                }
            }

            if (zoneNames.length() > 0) {
                zoneNames.setLength(zoneNames.length() - 2);
            }

            binding.txtViewZone.setText(zoneNames.toString());
            // With nothing left selected, the title goes back to the all_zones text; otherwise it
            // shows the padded count as on a tick.
            if (selectedRCGroupList.size() == 0) {
                binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.all_zones));
            } else {
                binding.layoutLogo.toolbarTitle.setText(String.format("%02d", selectedRCGroupList.size()) + " " + getResources().getString(R.string.rc_group_selected));
            }
        }
    }

    /**
     * Only logs the tap. The details navigation itself happens in the row listener right after
     * this call.
     */
    private void rcGroupOnClick(RCGroupInfo rcGroupInfo) {
        Logger.consolePrint(getLocalClassName(), "rcGroupOnClick");
    }

    /**
     * Only logs the power tap. The row listener builds and sends the power command after calling
     * this.
     */
    private void rcGroupPowerClick(RCGroupInfo rcGroupInfo, String thingID) {
        Logger.consolePrint(getLocalClassName(), "rcGroupPowerClick");
    }

    /**
     * Orders groups by the ts of their first idu, lowest first. Every group compared must have at
     * least one idu with a non-null ts. setOperationStatusForSelectedRcGroups uses it to find the
     * lowest set temperature among the selection.
     */
    public class CustomComparator implements Comparator<RCGroupInfo> {
        @Override
        public int compare(RCGroupInfo o1, RCGroupInfo o2) {
            return o1.getListOfIdus().get(0).getStates().getTs()
                    .compareTo(o2.getListOfIdus().get(0).getStates().getTs());
        }
    }


    /**
     * Entry point from showPopupMenu for the operations popup of the ticked groups; all the work
     * is done in showListPopupWindow.
     */
    public void showPopupWindow(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        showListPopupWindow(view);
    }

    // check for the mode and disable/enable for louver
    private boolean checkSupportedModeForLouver() {
        // Returns true as soon as any idu of any selected group is in cool or dry mode, which
        // makes the popup louver dialog hide two of its directions. A null or empty selection
        // gives false, and getMode must be non-null for every idu checked.
        if (selectedRCGroupList == null || selectedRCGroupList.size() <= 0) return false;

        for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
            List<IduInfo> iduList = rcGroupInfo.getListOfIdus();
            for (IduInfo iduInfo : iduList) {
                Integer mode = iduInfo.getStates().getMode();
                if (mode.equals(CommandValues.MODE_COOL) || mode.equals(CommandValues.MODE_DRY)) {
                    return true;
                }
            }
        }
        return false;
    }

    // fill the status rows of the popup menu from the first idu of each selected rc group
    private void setOperationStatusForSelectedRcGroups(TextView textViewPowerStatus, ImageView imageViewPowerStatus,
                                                       TextView textViewModeStatus, ImageView imageViewModeStatus,
                                                       TextView textViewFanSpeedStatus, ImageView imageViewFanStatus,
                                                       TextView textViewLouverStatus, ImageView imageViewLouverStatus,
                                                       LinearLayout linearLayoutLouver, TextView textViewTempStatus,
                                                       ImageView imageViewTempStatus, TextView txtViewTemp) {
        // Nothing to show without a selection, and the code below reads index 0.
        if (selectedRCGroupList == null || selectedRCGroupList.size() == 0) {
            return;
        }
        // The five flags are fields that persist between popup openings, so they are reset to true
        // first; otherwise a false from an earlier selection would remain false here.
        resetBooleanForPopupMenu();
        // Only the first idu of each group is compared, against the first idu of the first group.
        // The loop starts at 1 because the first group is the reference.
        RCGroupInfo firstRcGroup = selectedRCGroupList.get(0);
        IduInfo firstIdu = firstRcGroup.getListOfIdus().get(0);
        boolean isAnyFanMode = firstIdu.getStates().getMode().equals(CommandValues.MODE_FAN);
        for (int i = 1; i < selectedRCGroupList.size(); i++) {
            IduInfo iduInfo = selectedRCGroupList.get(i).getListOfIdus().get(0);
            // Each flag is compared only while it is still true, so after the first mismatch it
            // stays false and its comparison is skipped for the remaining groups.
            if (isPowerSame) {
                isPowerSame = Objects.equals(firstIdu.getStates().getOnOff(), iduInfo.getStates().getOnOff());
            }
            if (isModeSame) {
                isModeSame = Objects.equals(firstIdu.getStates().getMode(), iduInfo.getStates().getMode());
            }
            // isAnyFanMode is tracked apart from isModeSame: with mixed modes the temperature row
            // is still dimmed when at least one group is in fan mode.
            if (iduInfo.getStates().getMode().equals(CommandValues.MODE_FAN)) {
                isAnyFanMode = true;
            }
            if (isFanSpeedSame) {
                isFanSpeedSame = Objects.equals(firstIdu.getStates().getFanS(), iduInfo.getStates().getFanS());
            }
            if (isLouverSame) {
                isLouverSame = Objects.equals(firstIdu.getStates().getFanD(), iduInfo.getStates().getFanD());
            }
            if (isTempSame) {
                isTempSame = Objects.equals(firstIdu.getStates().getTs(), iduInfo.getStates().getTs());
            }
        }
        textViewPowerStatus.setText(commonMethods.setPowerValue(isPowerSame,
                firstIdu.getStates().getOnOff().intValue()));
        imageViewPowerStatus.setImageResource(commonMethods.setPowerIconForValue(isPowerSame,
                firstIdu.getStates().getOnOff()));
        textViewModeStatus.setText(commonMethods.setModeValue(isModeSame,
                firstIdu.getStates().getMode().intValue()));
        imageViewModeStatus.setImageResource(commonMethods.setModeIconForValue(isModeSame,
                firstIdu.getStates().getMode()));
        textViewFanSpeedStatus.setText(commonMethods.setFanSpeedValue(isFanSpeedSame,
                firstIdu.getStates().getFanS().intValue()));
        imageViewFanStatus.setImageResource(commonMethods.setFanSpeedIconForValue(isFanSpeedSame,
                firstIdu.getStates().getFanS()));

        // Louver support is the combined enFd mask of the selection, reversed so index i holds bit
        // i. Fewer than two digits (a mask of 0 or 1) means there is no louver position to offer,
        // so the row shows the plus text, a plus icon and half opacity.
        String louverSupportedValue = Integer.toBinaryString(
                DataManipulation.modeSupportedforSelectedRcGroup(selectedRCGroupList, ConstantValues.IDUModeType.enFd));
        StringBuilder stringBuilder = new StringBuilder(louverSupportedValue).reverse();
        int length = stringBuilder.toString().length() < 8 ? stringBuilder.toString().length() : 8;
        if (length < 2) {
            textViewLouverStatus.setText(getResources().getString(R.string.plus));
            imageViewLouverStatus.setImageResource(R.drawable.icon_plus_rc_operation);
            linearLayoutLouver.setAlpha(0.5f);
        } else {
            textViewLouverStatus.setText(commonMethods.setFanDirectionValue(isLouverSame,
                    firstIdu.getStates().getFanD().intValue()));
            imageViewLouverStatus.setImageResource(commonMethods.setFanDirectionIconForValue(isLouverSame,
                    firstIdu.getStates().getFanD()));
        }

        // lowest set temperature among the selected rc groups
        ArrayList<RCGroupInfo> sortedList = new ArrayList<>(selectedRCGroupList);
        Collections.sort(sortedList, new CustomComparator());
        // In C both values are passed as doubles. In F the first and the lowest ts are cut to
        // whole degrees before setTempValue, and its string result is parsed and cut again, so a
        // ts of 71.6 shows as 71.
        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
            textViewTempStatus.setText(String.format(String.format(getResources().getString(R.string.temp_value_in_degree),
                    commonMethods.setTempValue(isTempSame, firstIdu.getStates().getTs().doubleValue(),
                            sortedList.get(0).getListOfIdus().get(0).getStates().getTs().doubleValue()))));
        } else {
            int firstTemp = (int) firstIdu.getStates().getTs().doubleValue();
            int lowestTemp = (int) sortedList.get(0).getListOfIdus().get(0).getStates().getTs().doubleValue();
            int displayTemp = (int) Double.parseDouble(commonMethods.setTempValue(isTempSame, firstTemp, lowestTemp));
            String format = getResources().getString(R.string.temp_value_in_fahrenheit);
            textViewTempStatus.setText(String.format(String.format(format, String.valueOf(displayTemp))));
        }

        // temperature is not editable in fan mode
        if (isModeSame) {
            if (firstIdu.getStates().getMode().equals(CommandValues.MODE_FAN)) {
                textViewTempStatus.setAlpha(0.5f);
                imageViewTempStatus.setAlpha(0.5f);
                txtViewTemp.setAlpha(0.5f);
            } else {
                textViewTempStatus.setAlpha(1.0f);
                imageViewTempStatus.setAlpha(1.0f);
                txtViewTemp.setAlpha(1.0f);
            }
        } else if (isAnyFanMode) {
            textViewTempStatus.setAlpha(0.5f);
            imageViewTempStatus.setAlpha(0.5f);
            txtViewTemp.setAlpha(0.5f);
        } else {
            textViewTempStatus.setAlpha(1.0f);
            imageViewTempStatus.setAlpha(1.0f);
            txtViewTemp.setAlpha(1.0f);
        }
    }

    /**
     * Builds the operations popup for every ticked group. It fills the status rows, then wires one
     * handler per row: eco genius, power, mode, fan speed, louver, temperature, set point, RC lock
     * and scheduling. Each edit handler closes the popup, opens its own dialog and, on save, sends
     * one batch with one command per thing id. Rows are dimmed and left without handlers when the
     * user lacks the needed permission.
     */
    private void showListPopupWindow(View view) {

        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // The popup dialog is shown first and its views are looked up and filled afterwards,
            // so every row below is wired while it is already visible.
            final Dialog customView = new DialogController(this).customPopUpDialog();
            customView.show();
            LinearLayout linearLayoutPower = customView.findViewById(R.id.linear_layout_power);
            TextView txtViewPowerStatus = customView.findViewById(R.id.txtView_power_status);
            ImageView imageViewPowerStatus = customView.findViewById(R.id.image_view_power_status);

            LinearLayout linearLayoutModeStatus = customView.findViewById(R.id.linear_layout_mode);
            TextView txtViewCurrentModeStatus = customView.findViewById(R.id.txtView_change_mode_status);
            ImageView imageViewModeStatus = customView.findViewById(R.id.image_view_mode_status);

            LinearLayout linearLayoutFanSpeed = customView.findViewById(R.id.linear_layout_fan_speed);
            TextView txtViewFanSpeedStatus = customView.findViewById(R.id.txtView_set_fan_speed_status);
            ImageView imageView_fan_status = customView.findViewById(R.id.image_view_fan_status);

            LinearLayout linearLayout_louver = customView.findViewById(R.id.linear_layout_louver);
            TextView textView_louver_status = customView.findViewById(R.id.txtView_louver_status);
            ImageView imageView_louver_status = customView.findViewById(R.id.image_view_louver_status);

            LinearLayout linearLayout_temp = customView.findViewById(R.id.linear_layout_temp);

            TextView txtView_set_temperature_status = customView.findViewById(R.id.txtView_set_temperature_status);
            TextView txtView_set_temperature = customView.findViewById(R.id.txtView_set_temperature);
            ImageView image_view_temp_status = customView.findViewById(R.id.image_view_temp_status);

            txtViewSetPointer = customView.findViewById(R.id.txtView_edit_set_point);

            textViewCool = customView.findViewById(R.id.txtview_cool);
            textViewHeat = customView.findViewById(R.id.txtview_heat);
            layoutTempValues = customView.findViewById(R.id.layout_tempValues);

            RelativeLayout relative_layout_rc_lock = customView.findViewById(R.id.relative_layout_rc_lock);
            TextView txtView_edit_rc_lock = customView.findViewById(R.id.txtView_edit_rc_lock);
            ImageView image_view_rc_lock_status = customView.findViewById(R.id.image_view_rc_lock_status);
            RelativeLayout relative_layout_scheduling = customView.findViewById(R.id.relative_layout_scheduling);

            LinearLayout linear_layout_eco_genius = customView.findViewById(R.id.linear_layout_eco_genius);
            TextView txtView_asm_status = customView.findViewById(R.id.txtView_asm_status);
            ImageView image_view_eco_genius_info_icon = customView.findViewById(R.id.image_view_eco_genius);

            //get iduList of all selected Rcgroup list
            HashMap<String, List<IduInfo>> iduList = getMergedIduList();

            //tooltip
            image_view_eco_genius_info_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tooltip is built on each tap, anchored below the info icon with its own
                    // layout and colours; it shows text only and changes no state of the screen.
                    if (customView.getContext() != null) {

                        new SimpleTooltip.Builder(customView.getContext())
                                .anchorView(image_view_eco_genius_info_icon)
                                .contentView(R.layout.tooltip_custom_layout)
                                .text(customView.getContext().getString(R.string.eco_genius_info_icon))

                                .gravity(Gravity.BOTTOM) // Change position relative to anchor

                                .backgroundColor(ContextCompat.getColor(customView.getContext(), R.color.white)) // Set background color

                                .arrowColor(ContextCompat.getColor(customView.getContext(), R.color.white)) // Set arrow color

                                .textColor(ContextCompat.getColor(customView.getContext(), R.color.color_707070)) // Set text color

                                .overlayMatchParent(false)
                                .overlayWindowBackgroundColor(ContextCompat.getColor(customView.getContext(), R.color.color_454545))

                                .transparentOverlay(false)
                                .margin(1f)
                                .build()
                                .show();
                    }
                }
            });


            // status holds the value read for the first group, isAsmStatusSame keeps it as the
            // reference for the others, and plusIfAsmStatusDifferent stays empty unless a
            // difference is found.
            boolean status;
            String plusIfAsmStatusDifferent = "";
            boolean isAsmStatusSame = false;

            // The first group sets the reference status, with a missing response counting as off.
            // A later group with no response, or with a different status (a missing status counting
            // as off), turns the text into the "+" placeholder and ends the loop.
            for (int i = 0; i < selectedRCGroupList.size(); i++) {
                if (i == 0) {
                    if (selectedRCGroupList.get(i) != null && selectedRCGroupList.get(i).getAsmStatusResponse() != null && selectedRCGroupList.get(i).getAsmStatusResponse().getAsmStatus() != null) {
                        status = selectedRCGroupList.get(i).getAsmStatusResponse().getAsmStatus();
                        isAsmStatusSame = status;
                    } else {
                        status = false;
                        isAsmStatusSame = status;
                    }

                } else {
                    if (selectedRCGroupList.get(i).getAsmStatusResponse() == null) {
                        plusIfAsmStatusDifferent = getString(R.string.plus);
                        break;
                    }
                    if (isAsmStatusSame != Boolean.TRUE.equals(selectedRCGroupList.get(i).getAsmStatusResponse().getAsmStatus())) {
                        plusIfAsmStatusDifferent = getString(R.string.plus);
                        break;
                    }
                }
            }

            // An empty marker means every group agreed, so the row reads on or off from the
            // reference value. Otherwise it shows the plus text, which sends taps to the
            // choose-dialog branch of the handler below.
            if (!plusIfAsmStatusDifferent.equalsIgnoreCase(getString(R.string.plus))) {
                if (isAsmStatusSame) {
                    txtView_asm_status.setText(getString(R.string.on));
                } else {
                    txtView_asm_status.setText(getString(R.string.off));
                }

            } else {
                txtView_asm_status.setText(plusIfAsmStatusDifferent);
            }


            // Without edit permission the eco genius row keeps no handler and is shown at half
            // opacity.
            if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                linear_layout_eco_genius.setOnClickListener(null);
                linear_layout_eco_genius.setAlpha(0.5f);
            } else {
                linear_layout_eco_genius.setOnClickListener(view1 -> {

                    // The handler branches on the row text set above. Off leads to turning on, on
                    // leads to the turn-off confirmation, and anything else, the plus text, opens
                    // a dialog to choose for all ticked groups.
                    if (txtView_asm_status.getText().toString().trim().equalsIgnoreCase(getString(R.string.off))) {
                        if (customView.isShowing()) {
                            customView.dismiss();
                        }

                        // Turning on needs energy rates, so without them the set-plan dialog is
                        // shown and nothing is sent. zoningInfo is set only by a successful zone
                        // load.
                        if (!zoningInfo.isEnergyRatesAdded()) {
                            asmSetPlanDialog();
                        } else {
                            // call API
                            apiCallForOnEcoGenius(selectedRCGroupList);
                        }


                    } else if (txtView_asm_status.getText().toString().trim().equalsIgnoreCase(getString(R.string.on))) {
                        if (customView.isShowing()) {
                            customView.dismiss();
                        }
                        // code for show turn off popup
                        asmTurnOffDialog(selectedRCGroupList);
                    } else {

                        TextView rcGroupCountTxt, txtViewSave, txtViewCancel;

                        // Mixed statuses: a radio dialog showing the selection count lets the user
                        // pick on or off for all ticked groups at once.
                        final Dialog dialog = new DialogController(activity).setASMOnOffDialogForRCGroupMenu();

                        rcGroupCountTxt = dialog.findViewById(R.id.selected_count_of_rgGroup);
                        txtViewSave = dialog.findViewById(R.id.txt_view_save);
                        txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);

                        // Counts below ten get a leading zero, so 7 groups show "07" and 12 show
                        // "12".
                        rcGroupCountTxt.setText(selectedRCGroupList.size() > 9 ? String.valueOf(selectedRCGroupList.size()) : "0" + selectedRCGroupList.size());
                        RadioGroup group = dialog.findViewById(R.id.asm_radiogroup);
                        group.clearCheck();
                        RadioGroup radioGroup = dialog.findViewById(R.id.asm_radiogroup);
                        // One-element arrays let the anonymous listeners write values that the
                        // save handler reads later, since captured locals must be effectively
                        // final. A radioBtnId of 0 means nothing has been chosen yet.
                        final boolean[] turnOn = new boolean[1];
                        final int[] radioBtnId = {0};

                        //dismis prev dailog

                        if (customView.isShowing()) {
                            customView.dismiss();
                        }

                        //onclick
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                radioBtnId[0] = checkedId;
                            }
                        });


                        //dialog save and cancel
                        txtViewSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Save does nothing, and the dialog stays open, until one of the
                                // radio buttons has been checked.
                                if (radioBtnId[0] != 0) {
                                    turnOn[0] = (radioBtnId[0] == R.id.radio_btn_on);

                                    //if turn off
                                    if (!turnOn[0]) {
                                        // Choosing off goes through the same confirmation dialog
                                        // as a plain off tap, so the off request is sent only
                                        // after that second step.
                                        asmTurnOffDialog(selectedRCGroupList);

                                    } else {
                                        //call turn on Api
                                        //commands
                                        ArrayList<HashMap<String, Object>> objAsmLists = new ArrayList<>();
                                        ArrayList<HashMap<String, Object>> batchCommandsList = new ArrayList<>();

                                        for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {

                                            // getASmMinMaxTemp fills missing or zero min and max
                                            // values on each group before its request is built, so
                                            // the turn-on request carries a range around the
                                            // current set temperature.
                                            rcGroupInfo = getASmMinMaxTemp(rcGroupInfo);

                                            objAsmLists.add(ConstantValues.generateAsmRequest(turnOn[0], rcGroupInfo.getAsmStatusResponse(), rcGroupInfo.getRc_id().toString()));
                                            batchCommandsList.add(ConstantValues.generateCommandForASM(rcGroupInfo.getRc_id().toString(), objAsmLists));

                                        }

                                        // Commands are wrapped under the batchCommands key, the
                                        // same shape executeBatchCommands builds. Using asmStatus
                                        // as the type makes sendCommandCompleted reload the zone
                                        // list afterwards.
                                        HashMap<String, Object> commandValues = new HashMap<>();
                                        commandValues.put("batchCommands", batchCommandsList);

                                        binding.progressBar.setVisibility(View.VISIBLE);
                                        sendCommandController = new SendCommandController(RCGroupListActivity.this);
                                        sendCommandController.start(ConstantValues.IDUCommandType.asmStatus,
                                                commandValues, projectID);

                                    }

                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }

                            }
                        });
                        txtViewCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.show();
                    }
                });
            }


            // The status rows are filled after the eco genius row is wired. This call also resets
            // and recomputes the five same-value flags used by the status setters.
            setOperationStatusForSelectedRcGroups(txtViewPowerStatus, imageViewPowerStatus, txtViewCurrentModeStatus, imageViewModeStatus, txtViewFanSpeedStatus, imageView_fan_status, textView_louver_status, imageView_louver_status, linearLayout_louver, txtView_set_temperature_status, image_view_temp_status, txtView_set_temperature);

            // Without edit permission every operation row, the temperature row included, is shown
            // at half opacity; the blocks below then also clear their handlers.
            if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                linearLayoutPower.setAlpha(0.5f);
                linearLayoutModeStatus.setAlpha(0.5f);
                linearLayoutFanSpeed.setAlpha(0.5f);
                linearLayout_louver.setAlpha(0.5f);
                linear_layout_eco_genius.setAlpha(0.5f);

                linearLayout_temp.setAlpha(0.5f);
            }
// Set Power

            if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                linearLayoutPower.setOnClickListener(null);
            } else {
                linearLayoutPower.setOnClickListener(view1 -> {
                    // Each edit handler checks the connection first, so with no connection the
                    // popup stays open and no dialog is built.
                    if (!ConstantValues.isOnline(RCGroupListActivity.this)) {
                        new MyCustomToast(RCGroupListActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                        return;
                    }

                    if (customView.isShowing()) {
                        customView.dismiss();
                    }

                    // The dialog is built before the selection check, and when the selection is
                    // empty it is never shown.
                    dialogPower = new DialogController(RCGroupListActivity.this).setPowerOnOffDialogForRCGroupMenu();
                    if (selectedRCGroupList == null || selectedRCGroupList.size() == 0) {
                        return;
                    }
                    Switch switchViewPower = dialogPower.findViewById(R.id.switch_view_power);
                    TextView txtOnOffMessage = dialogPower.findViewById(R.id.txt_view_on_off_text);

                    setRecyclerViewForIduNamesOthers(dialogPower);
                    // The switch starts from the power status text: it is on only when that text
                    // equals the on string, so a mixed plus status starts it off.
                    switchViewPower.setChecked(txtViewPowerStatus.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.on)));

                    txtOnOffMessage.setText(switchViewPower.isChecked() ?
                            getResources().getString(R.string.on) :
                            getResources().getString(R.string.off));

                    switchViewPower.setOnCheckedChangeListener((compoundButton, isChecked1) -> {
                        // isPressed filters out changes made in code, such as the setChecked call
                        // above, so only a user's flip updates the on or off label.
                        if (!compoundButton.isPressed()) {
                            return;
                        }
                        txtOnOffMessage.setText(getResources().getString(isChecked1 ? R.string.on : R.string.off));
                    });

                    dialogPower.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
                        if (dialogPower != null && dialogPower.isShowing()) {
                            dialogPower.dismiss();
                        }
                    });

                    // One command per thing id: a group whose thing is already in allRCgroups is
                    // skipped, because the merged map already put its idus into the first group's
                    // command. Each idu's onOff is updated in place before sending, and those
                    // IduInfo objects are the ones in the zone data, so that data holds the new
                    // value already.
                    dialogPower.findViewById(R.id.txt_view_save).setOnClickListener(v -> {
                        selectedRCGroupID = -9999;
                        ArrayList<HashMap<String, Object>> batchCommandsList = new ArrayList<>();
                        ArrayList<String> idusList = new ArrayList<>();
                        ArrayList<Integer> iduPowerValue = new ArrayList<>();
                        ArrayList<String> allRCgroups = new ArrayList<>();

                        selectedIduCommandValue = switchViewPower.isChecked() ? 1 : 0;
                        boolean isPowerSwitchOn = switchViewPower.isChecked();
                        for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
                            idusList.clear();
                            if (allRCgroups.contains(rcGroupInfo.getThingID())) continue;

                            List<IduInfo> allIdus = iduList.get(rcGroupInfo.getThingID());
                            for (IduInfo iduInfo : allIdus) {
                                idusList.add(iduInfo.getIduId() + "");
                                iduInfo.getStates().setOnOff(selectedIduCommandValue);
                            }
                            Integer rcGroupId = rcGroupInfo.getRc_id();
                            // The command uses the rc id of the first ticked group on each thing,
                            // and the boolean carries the switch state.
                            batchCommandsList.add(ConstantValues.generateCommand(rcGroupInfo.getThingID(), rcGroupId + "",
                                    CommandValues.START_STOP, idusList, isPowerSwitchOn, "schema title",
                                    "Start/Stop All-Android", "Start/Stop All-Android"));

                            //add to the rcgroup lists
                            allRCgroups.add(rcGroupInfo.getThingID());

                        }
                        // startStopAll tells sendCommandCompleted which field to copy into; the
                        // value copied is selectedIduCommandValue, 1 for on and 0 for off.
                        executeBatchCommands(batchCommandsList, ConstantValues.IDUCommandType.startStopAll);
                        if (dialogPower != null && dialogPower.isShowing()) {
                            dialogPower.dismiss();
                        }
                    });// on click save
                    dialogPower.show();
                });
            }
            // Set mode
            if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                linearLayoutModeStatus.setOnClickListener(null);
            } else {
                linearLayoutModeStatus.setOnClickListener(view1 -> {

                    if (!ConstantValues.isOnline(RCGroupListActivity.this)) {
                        new MyCustomToast(RCGroupListActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                        return;
                    }

                    if (customView.isShowing()) {
                        customView.dismiss();
                    }

                    RadioGroup radioGroup;
                    RadioButton radio_btn_auto, radio_btn_cool, radio_btn_dry,
                            radio_btn_fan, radio_btn_heat, radio_btn_dry1, radio_btn_dry2, radio_btn_dry3;
                    dialogChangeMode = new DialogController(RCGroupListActivity.this).setModeDialogForMenu();
                    if (selectedRCGroupList == null || selectedRCGroupList.size() == 0) {
                        return;
                    }
                    // The enMd mask of the selection, combined by
                    // DataManipulation.modeValueforSelectedRcGroup. A mask of 0 means no mode can
                    // be offered, so a toast is shown in place of the dialog.
                    String modeSupportedValue = Integer.toBinaryString(
                            DataManipulation.modeValueforSelectedRcGroup(selectedRCGroupList, ConstantValues.IDUModeType.enMd));
                    if (modeSupportedValue.trim().equals("0")) {
                        new MyCustomToast(RCGroupListActivity.this).showToast(getString(R.string.not_available_abbr));
                        return;
                    }

                    radioGroup = dialogChangeMode.findViewById(R.id.radio_group);
                    radio_btn_dry3 = dialogChangeMode.findViewById(R.id.radio_btndry3);
                    radio_btn_dry2 = dialogChangeMode.findViewById(R.id.radio_btndry2);
                    radio_btn_dry1 = dialogChangeMode.findViewById(R.id.radio_btndry1);
                    radio_btn_heat = dialogChangeMode.findViewById(R.id.radio_btn_heat);
                    radio_btn_fan = dialogChangeMode.findViewById(R.id.radio_btn_fan);
                    radio_btn_dry = dialogChangeMode.findViewById(R.id.radio_btn_dry);
                    radio_btn_cool = dialogChangeMode.findViewById(R.id.radio_btn_cool);
                    radio_btn_auto = dialogChangeMode.findViewById(R.id.radio_btn_auto);

                    int length = 0;
                    // Reversed so character i is bit i, least significant first, and only the
                    // first eight bits are read. Bits 0 to 7 map to dry3, dry2, dry1, heat, fan,
                    // dry, cool and auto. For example a mask of 72 is "1001000", reversed
                    // "0001001", which shows heat and cool. Buttons are only ever made visible
                    // here.
                    StringBuilder reversedModeMask = new StringBuilder(modeSupportedValue).reverse();
                    if (reversedModeMask.toString().length() < 8) {
                        length = reversedModeMask.toString().length();
                    } else {
                        length = 8;
                    }
                    setRecyclerViewForIduNamesOthers(dialogChangeMode);
                    for (int i = 0; i < length; i++) {
                        if (i == 0) {
                            if (reversedModeMask.toString().charAt(i) == '1') {
                                radio_btn_dry3.setVisibility(View.VISIBLE);
                            }
                        } else if (i == 1) {
                            if (reversedModeMask.toString().charAt(i) == '1') {
                                radio_btn_dry2.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 2) {
                            if (reversedModeMask.toString().charAt(i) == '1') {
                                radio_btn_dry1.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 3) {
                            if (reversedModeMask.toString().charAt(i) == '1') {
                                radio_btn_heat.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 4) {
                            if (reversedModeMask.toString().charAt(i) == '1') {
                                radio_btn_fan.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 5) {
                            if (reversedModeMask.toString().charAt(i) == '1') {
                                radio_btn_dry.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 6) {
                            if (reversedModeMask.toString().charAt(i) == '1') {
                                radio_btn_cool.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 7) {
                            if (reversedModeMask.toString().charAt(i) == '1') {
                                radio_btn_auto.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    // preselect the mode when all selected rc groups share one
                    if (DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.mode).size() == 1) {
                        // The set has exactly one element here, so the loop just takes it out.
                        for (Integer aValue : DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.mode)) {
                            this.modeForSetAllofMode = aValue;
                        }

                        // The radio group's children at index 0 to 7 follow the same order as the
                        // mask bits, so the current mode picks its button by position; auto and
                        // the second auto value both check the last child.
                        if (this.modeForSetAllofMode.equals(CommandValues.MODE_DRY3)) {
                            radioGroup.check(radioGroup.getChildAt(0).getId());
                        } else if (this.modeForSetAllofMode.equals(CommandValues.MODE_DRY2)) {
                            radioGroup.check(radioGroup.getChildAt(1).getId());
                        } else if (this.modeForSetAllofMode.equals(CommandValues.MODE_DRY1)) {
                            radioGroup.check(radioGroup.getChildAt(2).getId());
                        } else if (this.modeForSetAllofMode.equals(CommandValues.MODE_HEAT)) {
                            radioGroup.check(radioGroup.getChildAt(3).getId());
                        } else if (this.modeForSetAllofMode.equals(CommandValues.MODE_FAN)) {
                            radioGroup.check(radioGroup.getChildAt(4).getId());
                        } else if (this.modeForSetAllofMode.equals(CommandValues.MODE_DRY)) {
                            radioGroup.check(radioGroup.getChildAt(5).getId());
                        } else if (this.modeForSetAllofMode.equals(CommandValues.MODE_COOL)) {
                            radioGroup.check(radioGroup.getChildAt(6).getId());
                        } else if (this.modeForSetAllofMode.equals(CommandValues.MODE_AUTO) || this.modeForSetAllofMode.equals(CommandValues.MODE_AUTO_2)) {
                            radioGroup.check(radioGroup.getChildAt(7).getId());
                        }
                    }
                    dialogChangeMode.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
                        if (dialogChangeMode != null && dialogChangeMode.isShowing()) {
                            dialogChangeMode.dismiss();
                        }
                    });

                    // The tag of the checked button holds the mode value sent. With no button
                    // checked, the id is -1, findViewById returns null and the toast asks for a
                    // mode instead.
                    dialogChangeMode.findViewById(R.id.txt_view_save).setOnClickListener(v -> {
                        selectedRCGroupID = -9999;
                        ArrayList<HashMap<String, Object>> batchCommandsList = new ArrayList<>();
                        ArrayList<String> idusList = new ArrayList<>();
                        ArrayList<Integer> iduMode = new ArrayList<>();
                        ArrayList<String> allRCgroups = new ArrayList<>();

                        int id = radioGroup.getCheckedRadioButtonId();
                        RadioButton tempRadioBtn = dialogChangeMode.findViewById(id);
                        if (tempRadioBtn != null) {
                            selectedIduCommandValue = Integer.parseInt(tempRadioBtn.getTag().toString());

                            //send command to set mode
                            for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
                                idusList.clear();
                                iduMode.clear();
                                if (allRCgroups.contains(rcGroupInfo.getThingID())) continue;

                                List<IduInfo> allIdus = iduList.get(rcGroupInfo.getThingID());
                                for (IduInfo iduInfo : allIdus) {
                                    idusList.add(iduInfo.getIduId() + "");
                                    iduMode.add(Integer.parseInt(tempRadioBtn.getTag().toString()));
                                    iduInfo.getStates().mode = selectedIduCommandValue;
                                }
                                Integer rcGroupId = rcGroupInfo.getRc_id();
                                batchCommandsList.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), rcGroupId + "",
                                        CommandValues.FAN_MOOD, idusList, iduMode, "schema",
                                        "Set Mode-Android", "Set Mode-Android"));

                                allRCgroups.add(rcGroupInfo.getThingID());
                            }
                            // Sent as type cool, which makes sendCommandCompleted write the value
                            // into the mode field of the matching group.
                            executeBatchCommands(batchCommandsList, ConstantValues.IDUCommandType.cool);

                            //dry mode case send fan too
                            if (CommandValues.MODE_DRY.equals(selectedIduCommandValue)) {
                                batchCommandsList.clear();
                                allRCgroups.clear();

                                selectedIduFanCommandValue = CommandValues.FAN_SPEED_MEDIUM;

                                ArrayList<String> idusListFan = new ArrayList<>();
                                ArrayList<Integer> iduFanSpeed = new ArrayList<>();

                                for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
                                    idusListFan.clear();
                                    iduFanSpeed.clear();
                                    if (allRCgroups.contains(rcGroupInfo.getThingID())) continue;
                                    List<IduInfo> allIdus = iduList.get(rcGroupInfo.getThingID());
                                    for (IduInfo iduInfo : allIdus) {
                                        idusListFan.add(iduInfo.getIduId() + "");
                                        iduFanSpeed.add(selectedIduFanCommandValue);
                                        iduInfo.getStates().fanS = selectedIduFanCommandValue;
                                    }
                                    Integer rcGroupId = rcGroupInfo.getRc_id();
                                    batchCommandsList.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), rcGroupId + "",
                                            CommandValues.FAN_SPEED, idusListFan, iduFanSpeed, "schema",
                                            "Set Fan Speed-Android", "Set Fan Speed-Android"));
                                    allRCgroups.add(rcGroupInfo.getThingID());
                                }

                                executeBatchCommands(batchCommandsList, ConstantValues.IDUCommandType.fan);
                            }
                            if (dialogChangeMode != null && dialogChangeMode.isShowing()) {
                                dialogChangeMode.dismiss();
                            }

                        } else {
                            new MyCustomToast(RCGroupListActivity.this).showToast(getString(R.string.select_mode));
                        }

                    });// on click save

                    dialogChangeMode.show();
                });
            }
// Set fan speed
            if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                linearLayoutFanSpeed.setOnClickListener(null);
            } else {
                linearLayoutFanSpeed.setOnClickListener(view1 -> {
                    if (!ConstantValues.isOnline(RCGroupListActivity.this)) {
                        new MyCustomToast(RCGroupListActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                        return;
                    }
                    if (customView.isShowing()) {
                        customView.dismiss();
                    }

                    RadioGroup group;
                    RadioButton btnLow, btnMedium, btnHigh, btnBrzWind, btnMediumWind, btnHsharpWind, btnFansAuto;

                    dialogSetFanSpeed = new DialogController(RCGroupListActivity.this).fanSpeedDialog();
                    if (selectedRCGroupList == null || selectedRCGroupList.size() == 0) {
                        return;
                    }

                    // The enFs mask of the selection; a mask of 0 gives the not-supported toast.
                    // After reversal, fewer than two digits also counts as unsupported, because
                    // bit 0 has no button here: bits 1 to 7 map to low, medium, high, breeze wind,
                    // medium wind, hsharp wind and auto. For example 14 is "1110", reversed
                    // "0111", which shows low, medium and high.
                    String modeSupportedValue = Integer.toBinaryString(
                            DataManipulation.modeSupportedforSelectedRcGroup(selectedRCGroupList, ConstantValues.IDUModeType.enFs));
                    if (modeSupportedValue.trim().equals("0")) {
                        new MyCustomToast(RCGroupListActivity.this).showToast(getString(R.string.fan_speed_not_supported));
                        return;
                    }

                    setRecyclerViewForIduNamesOthers(dialogSetFanSpeed);

                    group = dialogSetFanSpeed.findViewById(R.id.radio_group);
                    btnLow = dialogSetFanSpeed.findViewById(R.id.radio_btn_low);
                    btnMedium = dialogSetFanSpeed.findViewById(R.id.radio_btn_medium);
                    btnHigh = dialogSetFanSpeed.findViewById(R.id.radio_btn_high);
                    btnBrzWind = dialogSetFanSpeed.findViewById(R.id.radio_btn_brz_wind);
                    btnMediumWind = dialogSetFanSpeed.findViewById(R.id.radio_btn_brz_medium_wind);
                    btnHsharpWind = dialogSetFanSpeed.findViewById(R.id.radio_btn_h_sharp_wind);
                    btnFansAuto = dialogSetFanSpeed.findViewById(R.id.radio_btn_fans_auto);
                    int length = 0;
                    StringBuilder reversedFanSpeedMask = new StringBuilder(modeSupportedValue).reverse();
                    if (reversedFanSpeedMask.toString().length() < 8) {
                        length = reversedFanSpeedMask.toString().length();
                    } else {
                        length = 8;
                    }
                    if (length < 2) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.fan_speed_not_supported));
                        return;
                    }

                    for (int i = 0; i < length; i++) {

                        if (i == 1) {
                            if (reversedFanSpeedMask.toString().charAt(i) == '1') {
                                btnLow.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 2) {
                            if (reversedFanSpeedMask.toString().charAt(i) == '1') {
                                btnMedium.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 3) {
                            if (reversedFanSpeedMask.toString().charAt(i) == '1') {
                                btnHigh.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 4) {
                            if (reversedFanSpeedMask.toString().charAt(i) == '1') {
                                btnBrzWind.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 5) {
                            if (reversedFanSpeedMask.toString().charAt(i) == '1') {
                                btnMediumWind.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 6) {
                            if (reversedFanSpeedMask.toString().charAt(i) == '1') {
                                btnHsharpWind.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 7) {
                            if (reversedFanSpeedMask.toString().charAt(i) == '1') {
                                btnFansAuto.setVisibility(View.VISIBLE);
                            }
                        }


                    }

                    // The current speed is preselected only when all selected groups agree, which
                    // the status text shows by not being the plus string. The value comes from the
                    // first group's first idu, and children 0 to 6 hold low through auto in order.
                    if (!txtViewFanSpeedStatus.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.plus))) {

                        if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_LOW)) {
                            group.check(group.getChildAt(0).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM)) {
                            group.check(group.getChildAt(1).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_HIGH)) {
                            group.check(group.getChildAt(2).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_BREEZE_WIND)) {
                            group.check(group.getChildAt(3).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM_WIND)) {
                            group.check(group.getChildAt(4).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_HSHARP_WIND)) {
                            group.check(group.getChildAt(5).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_AUTO)) {
                            group.check(group.getChildAt(6).getId());
                        }
                    }

                    dialogSetFanSpeed.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
                        if (dialogSetFanSpeed != null && dialogSetFanSpeed.isShowing()) {
                            dialogSetFanSpeed.dismiss();
                        }
                    });
                    // Same one-command-per-thing pattern as power. Each idu's fanS is set in
                    // place, and the value is stored for the type fan update. With no button
                    // checked, a toast asks for a speed.
                    dialogSetFanSpeed.findViewById(R.id.txt_view_save).setOnClickListener(v -> {
                        selectedRCGroupID = -9999;
                        ArrayList<HashMap<String, Object>> batchCommandsList = new ArrayList<>();
                        int id = group.getCheckedRadioButtonId();
                        RadioButton tempRadioBtn = dialogSetFanSpeed.findViewById(id);

                        if (tempRadioBtn != null) {
                            selectedIduFanCommandValue = Integer.parseInt(tempRadioBtn.getTag().toString());
                            ArrayList<String> idusList = new ArrayList<>();
                            ArrayList<String> allRCgroups = new ArrayList<>();

                            ArrayList<Integer> iduFanSpeed = new ArrayList<>();
                            HashMap<String, String> valuesList = new HashMap<>();
                            for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
                                idusList.clear();
                                iduFanSpeed.clear();
                                if (allRCgroups.contains(rcGroupInfo.getThingID())) continue;

                                List<IduInfo> allIdus = iduList.get(rcGroupInfo.getThingID());
                                for (IduInfo iduInfo : allIdus) {
                                    idusList.add(iduInfo.getIduId() + "");
                                    iduFanSpeed.add(Integer.parseInt(tempRadioBtn.getTag().toString()));
                                    iduInfo.getStates().fanS = selectedIduFanCommandValue;
                                }
                                Integer rcGroupId = rcGroupInfo.getRc_id();
                                batchCommandsList.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), rcGroupId + "",
                                        CommandValues.FAN_SPEED, idusList, iduFanSpeed, "schema",
                                        "Set Fan Speed-Android", "Set Fan Speed-Android"));
                                allRCgroups.add(rcGroupInfo.getThingID());
                            }
                            executeBatchCommands(batchCommandsList, ConstantValues.IDUCommandType.fan);
                            if (dialogSetFanSpeed != null && dialogSetFanSpeed.isShowing()) {
                                dialogSetFanSpeed.dismiss();
                            }
                        } else {
                            new MyCustomToast(RCGroupListActivity.this).showToast(getString(R.string.select_fan_speed));
                        }


                    });// on click save

                    dialogSetFanSpeed.show();
                });
            }
// Set louver

            if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                linearLayout_louver.setOnClickListener(null);
            } else {
                linearLayout_louver.setOnClickListener(view1 -> {
                    if (!ConstantValues.isOnline(RCGroupListActivity.this)) {
                        new MyCustomToast(RCGroupListActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                        return;
                    }

                    if (customView.isShowing()) {
                        customView.dismiss();
                    }

                    RadioGroup group;
                    RadioButton btnLow, btnMedium, btnHigh, btnSwing, btnUp, btnDownUpSwing, btnDownSwing, BtnUpDownSwing;

                    dialogSetLouver = new DialogController(RCGroupListActivity.this).setLouverDialogPopupMenu();
                    if (selectedRCGroupList == null || selectedRCGroupList.size() == 0) {
                        return;
                    }
                    // Louver uses the enFd mask from modeSupportedforSelectedRcGroup. A mask of 0,
                    // or one that reverses to fewer than two digits, gives the not-supported
                    // toast. Bits 0 to 7 map to low, medium, high, radio_btn_4 to radio_btn_7, and
                    // swing.
                    String modeSupportedValue = Integer.toBinaryString(
                            DataManipulation.modeSupportedforSelectedRcGroup(selectedRCGroupList, ConstantValues.IDUModeType.enFd));
                    if (modeSupportedValue.trim().equals("0")) {
                        new MyCustomToast(RCGroupListActivity.this).showToast(getString(R.string.louver_not_supported));
                        return;
                    }


                    setRecyclerViewForIduNamesOthers(dialogSetLouver);


                    group = dialogSetLouver.findViewById(R.id.radio_group);
                    btnLow = dialogSetLouver.findViewById(R.id.radio_btn_low);
                    btnMedium = dialogSetLouver.findViewById(R.id.radio_btn_medium);
                    btnHigh = dialogSetLouver.findViewById(R.id.radio_btn_high);
                    btnSwing = dialogSetLouver.findViewById(R.id.radio_btn_4);
                    btnUp = dialogSetLouver.findViewById(R.id.radio_btn_5);
                    btnDownUpSwing = dialogSetLouver.findViewById(R.id.radio_btn_6);
                    btnDownSwing = dialogSetLouver.findViewById(R.id.radio_btn_7);
                    BtnUpDownSwing = dialogSetLouver.findViewById(R.id.radio_btn_swing);

                    int length = 0;
                    StringBuilder reversedLouverMask = new StringBuilder(modeSupportedValue).reverse();
                    if (reversedLouverMask.toString().length() < 8) {
                        length = reversedLouverMask.toString().length();
                    } else {
                        length = 8;
                    }
                    if (length < 2) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.louver_not_supported));
                        return;
                    }
                    for (int i = 0; i < length; i++) {
                        if (i == 0) {
                            if (reversedLouverMask.toString().charAt(i) == '1') {
                                btnLow.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 1) {
                            if (reversedLouverMask.toString().charAt(i) == '1') {
                                btnMedium.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == 2) {
                            if (reversedLouverMask.toString().charAt(i) == '1') {
                                btnHigh.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 3) {
                            if (reversedLouverMask.toString().charAt(i) == '1') {
                                btnSwing.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 4) {
                            if (reversedLouverMask.toString().charAt(i) == '1') {
                                btnUp.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 5) {
                            if (reversedLouverMask.toString().charAt(i) == '1') {
                                btnDownUpSwing.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 6) {
                            if (reversedLouverMask.toString().charAt(i) == '1') {
                                btnDownSwing.setVisibility(View.VISIBLE);
                            }
                        }

                        if (i == 7) {
                            if (reversedLouverMask.toString().charAt(i) == '1') {
                                BtnUpDownSwing.setVisibility(View.VISIBLE);
                            }
                        }

                    }


                    // The current direction is preselected only when the status row shows a shared
                    // value; child indices 0 to 7 follow the same order as the bits.
                    if (!textView_louver_status.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.plus))) {

                        if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_LOW)) {
                            group.check(group.getChildAt(0).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_MEDIUM)) {
                            group.check(group.getChildAt(1).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_HIGH)) {
                            group.check(group.getChildAt(2).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_4)) {
                            group.check(group.getChildAt(3).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_5)) {
                            group.check(group.getChildAt(4).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_6)) {
                            group.check(group.getChildAt(5).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_7)) {
                            group.check(group.getChildAt(6).getId());
                        } else if (selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_SWING)) {
                            group.check(group.getChildAt(7).getId());
                        }
                    }

                    // Runs after the visibility loop and overrides it: when any selected idu is in
                    // cool or dry mode, radio_btn_6 and radio_btn_7 are hidden even if their bits
                    // are set.
                    if (checkSupportedModeForLouver()) {
                        if (btnDownUpSwing != null) {
                            btnDownUpSwing.setVisibility(View.GONE);
                        }
                        if (btnDownSwing != null) {
                            btnDownSwing.setVisibility(View.GONE);
                        }
                    }

                    dialogSetLouver.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
                        if (dialogSetLouver != null && dialogSetLouver.isShowing()) {
                            dialogSetLouver.dismiss();
                        }
                    });
                    // This dialog's save view is txt_view_save_louver. The checked button's tag is
                    // applied with setFanD to every idu of each thing and sent as LOUVER_DIRECTION
                    // with type louver.
                    dialogSetLouver.findViewById(R.id.txt_view_save_louver).setOnClickListener(v -> {
                        selectedRCGroupID = -9999;
                        ArrayList<HashMap<String, Object>> batchCommandsList = new ArrayList<>();
                        ArrayList<String> idusList = new ArrayList<>();
                        ArrayList<String> allRCgroups = new ArrayList<>();
                        ArrayList<Integer> iduFanSpeed = new ArrayList<>();

                        int id = group.getCheckedRadioButtonId();
                        RadioButton tempRadioBtn = dialogSetLouver.findViewById(id);
                        if (tempRadioBtn != null) {
                            selectedIduCommandValue = Integer.parseInt(tempRadioBtn.getTag().toString());

                            for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
                                idusList.clear();
                                iduFanSpeed.clear();

                                if (allRCgroups.contains(rcGroupInfo.getThingID())) continue;

                                List<IduInfo> allIdus = iduList.get(rcGroupInfo.getThingID());
                                for (IduInfo iduInfo : allIdus) {
                                    idusList.add(iduInfo.getIduId() + "");
                                    iduFanSpeed.add(Integer.parseInt(tempRadioBtn.getTag().toString()));
                                    iduInfo.getStates().setFanD(selectedIduCommandValue);
                                }
                                Integer rcGroupId = rcGroupInfo.getRc_id();
                                batchCommandsList.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), rcGroupId + "",
                                        CommandValues.LOUVER_DIRECTION, idusList, iduFanSpeed, "schema",
                                        "Set Louver Direction-Android", "Set Louver Direction-Android"));
                                allRCgroups.add(rcGroupInfo.getThingID());


                            }
                            executeBatchCommands(batchCommandsList, ConstantValues.IDUCommandType.louver);
                            if (dialogSetLouver != null && dialogSetLouver.isShowing()) {
                                dialogSetLouver.dismiss();
                            }

                        } else {
                            new MyCustomToast(RCGroupListActivity.this).showToast(getString(R.string.select_louver));

                        }


                    });// on click save


                    dialogSetLouver.show();
                });
            }

// Set temp
            if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                linearLayout_temp.setOnClickListener(null);
            } else {
                linearLayout_temp.setOnClickListener(view1 -> {
                    if (!ConstantValues.isOnline(RCGroupListActivity.this)) {
                        new MyCustomToast(RCGroupListActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                        return;
                    }

                    if (customView.isShowing()) {
                        customView.dismiss();
                    }

                    // The 0.5 alpha is set on the status row in
                    // setOperationStatusForSelectedRcGroups when fan mode applies. The exact float
                    // comparison holds because the same literal is assigned there.
                    if (txtView_set_temperature.getAlpha() == 0.5f) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.temp_not_editable_mode_fan));
                        return;
                    }

                    TextView btnMinus, btnPlus, txtViewTemperature, txtViewTemperatureUnit;
                    dialogSetTemperature = new DialogController(RCGroupListActivity.this).setTemperatureDialogForMenuPopup();
                    if (selectedRCGroupList == null || selectedRCGroupList.size() == 0) {
                        return;
                    }
                    setRecyclerViewForIduNamesOthers(dialogSetTemperature);
                    // Only bit 0 of the combined enSt mask is read: in C it picks a 0.5 step when
                    // set and 1 when clear, and in F the step is always 1. The range is fixed per
                    // unit, 19 to 30 in C and 66 to 86 in F, and it is written into the shared
                    // tempMin and tempMax.
                    String modeSupportedValue = Integer.toBinaryString(
                            DataManipulation.modeValueforSelectedRcGroup(selectedRCGroupList, ConstantValues.IDUModeType.enSt));

                    StringBuilder reversedStepMask = new StringBuilder(modeSupportedValue).reverse();
                    if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                        if (reversedStepMask.toString().charAt(0) == '1') {
                            tempValue = 0.5;
                        } else if (reversedStepMask.toString().charAt(0) == '0') {
                            tempValue = 1;
                        }
                        tempMax = 30;
                        tempMin = 19;
                    } else {
                        tempValue = 1;
                        tempMax = 86;
                        tempMin = 66;
                    }

                    btnPlus = dialogSetTemperature.findViewById(R.id.btn_temperature_plus);
                    txtViewTemperature = dialogSetTemperature.findViewById(R.id.txt_view_temperature);

                    txtViewTemperatureUnit =
                            dialogSetTemperature.findViewById(R.id.txt_view_temp_unit);
                    if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {


                        // The dialog starts at the lowest ts reported for the selection by
                        // commonMethods.minTemp. In F it is cut to a whole number so that parsing
                        // and stepping stay whole.
                        txtViewTemperature.setText(commonMethods.minTemp(
                                DataManipulation.getTemperatureListofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.ts)) + "");
                        txtViewTemperatureUnit.setText(getString(R.string.label_temp_unit_deg_celcius));
                    } else {
                        txtViewTemperature.setText((int) commonMethods.minTemp(
                                DataManipulation.getTemperatureListofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.ts)) + "");
                        txtViewTemperatureUnit.setText(getString(R.string.label_temp_unit_degree_fahrenhite));
                    }

                    btnMinus = dialogSetTemperature.findViewById(R.id.btn_temperature_minus);

                    // Steps only while the shown value is below tempMax, so from 29.5 with a 0.5
                    // step it reaches 30.0 and then stops. The TextView holds the value: it is
                    // rewritten each time and parsed again on the next tap.
                    btnPlus.setOnClickListener(v -> {
                        double temp = Double.parseDouble(txtViewTemperature.getText().toString());
                        if (temp < tempMax) {
                            temp = temp + tempValue;
                            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                                txtViewTemperature.setText(temp + "");
                                txtViewTemperatureUnit.setText(getString(R.string.label_temp_unit_deg_celcius));
                            } else {
                                txtViewTemperature.setText((int) temp + "");
                                txtViewTemperatureUnit.setText(getString(R.string.label_temp_unit_degree_fahrenhite));

                            }
                        }
                    });


                    // Mirror of plus: it steps down only while the shown value is above tempMin,
                    // and in F the result is cut to a whole number.
                    btnMinus.setOnClickListener(v -> {
                        double temp = Double.parseDouble(txtViewTemperature.getText().toString());
                        if (temp > tempMin) {
                            temp = temp - tempValue;
                            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                                txtViewTemperature.setText(temp + "");
                            } else {
                                txtViewTemperature.setText((int) temp + "");
                            }
                        }
                    });
                    //dialog cancel
                    dialogSetTemperature.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
                        if (dialogSetTemperature != null && dialogSetTemperature.isShowing()) {
                            dialogSetTemperature.dismiss();
                        }
                    });
                    //dialog save
                    dialogSetTemperature.findViewById(R.id.txt_view_save).setOnClickListener(v -> {
                        selectedRCGroupID = -9999;
                        ArrayList<HashMap<String, Object>> batchCommandsList = new ArrayList<>();
                        ArrayList<String> idusList = new ArrayList<>();
                        ArrayList<Double> iduTempSpeed = new ArrayList<>();
                        ArrayList<HashMap<String, Object>> asmRequest = new ArrayList<>();
                        ArrayList<String> allRCgroups = new ArrayList<>();

                        selectedIduTempCommandValue =
                                Double.parseDouble(txtViewTemperature.getText().toString());
                        //asm status and min maxTemp
                        for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
                            idusList.clear();

                            HashMap<String, Object> temp = ConstantValues.generateAsmRequestForTemp(
                                    rcGroupInfo.getAsmStatusResponse(), rcGroupInfo.getRc_id().toString(), true);

                            if (temp != null) {
                                asmRequest.add(temp);
                            }
                        }
                        for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
                            idusList.clear();
                            iduTempSpeed.clear();
                            if (allRCgroups.contains(rcGroupInfo.getThingID())) continue;
                            List<IduInfo> allIdus = iduList.get(rcGroupInfo.getThingID());

                            for (IduInfo iduInfo : allIdus) {
                                idusList.add(iduInfo.getIduId() + "");
                                iduTempSpeed.add(selectedIduTempCommandValue);
                                iduInfo.getStates().ts = selectedIduTempCommandValue;
                            }

                            Integer rcGroupId = rcGroupInfo.getRc_id();

                            batchCommandsList.add(ConstantValues.generateCommandForSetTemperature(rcGroupInfo.getThingID(), rcGroupId + "",
                                    CommandValues.SET_TEMPERATURE, idusList, iduTempSpeed, "schema",
                                    "Set Temperature-Android", "Set Temperature-Android", asmRequest));
                            allRCgroups.add(rcGroupInfo.getThingID());
                        }
                        executeBatchCommands(batchCommandsList, ConstantValues.IDUCommandType.temperature);
                        if (dialogSetTemperature != null && dialogSetTemperature.isShowing()) {
                            dialogSetTemperature.dismiss();
                        }

                    });// on click save

                    dialogSetTemperature.show();
                });
            }
            // Fills the set-point row from the current selection and decides whether tapping it
            // opens the editor or the error popup.
            showSetPoint();

// RC lock
            if ((selectedRCGroupList != null) && (selectedRCGroupList.size()) > 0) {
                // The RC lock row text comes from generateRCGroupMenuText, and its icon from
                // generateRCGroupIcon based on that text.
                txtView_edit_rc_lock.setText(generateRCGroupMenuText());

                // set icon
                int id = generateRCGroupIcon(txtView_edit_rc_lock.getText().toString().trim());
                image_view_rc_lock_status.setImageResource(id);
            }

            // The row is hidden only when the user lacks create permission and the text is exactly
            // "Create RC Lock"; any other lock state keeps the row visible.
            if (!DataHolder.isOperationsCreatePermissionGranted(preferenceUtil)
                    && txtView_edit_rc_lock.getText().toString().equals("Create RC Lock")) {
                // hide create rc lock icon
                relative_layout_rc_lock.setVisibility(View.GONE);
            } else {
                relative_layout_rc_lock.setVisibility(View.VISIBLE);
            }

            Log.d("RCGroupActivity", "showListPopupWindow: " + txtView_edit_rc_lock.getText().toString());

            // Scheduling is offered only with both create and edit scheduling permission and when
            // the user has a role in the selected project.
            if (DataHolder.isSchedulingCreatePermissionGranted(preferenceUtil)
                    && DataHolder.isSchedulingEditPermissionGranted(preferenceUtil)
                    && !DataHolder.isNoRoleUserForSelectedProject(preferenceUtil)) {
                relative_layout_scheduling.setVisibility(View.VISIBLE);
                relative_layout_scheduling.setOnClickListener(view1 -> {
                    if (selectedRCGroupList == null || selectedRCGroupList.size() <= 0) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.select_rc_groups));
                        return;
                    }
                    customView.dismiss();

                    // The popup is already closed at this point, so an empty schedule list simply
                    // ends the tap.
                    if (selectRCGroupListSchedule == null || selectRCGroupListSchedule.isEmpty()) {
                        return;
                    }

                    // The schedule screen gets its project and groups through the application
                    // object, filled just before it starts, and NAVIGATED_FROM records this class
                    // as its origin.
                    JCHApplication.getInstance().setProjectId(projectID);
                    JCHApplication.getInstance().shouldFinishAllCreateScheduleActivity.setValue(false);
                    JCHApplication.getInstance().setSelectedRcGroupList(selectRCGroupListSchedule);

                    ActivityNevigationHelper.ScheduleNavigationHelper.NAVIGATED_FROM = this.getClass();
                    startActivity(new Intent(RCGroupListActivity.this, CreateScheduleActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                            .putExtra("TAG_PROJECT_ID", projectID));
                    Bungee.slideLeft(this);
                });
            } else {
                relative_layout_scheduling.setVisibility(View.GONE);
            }
//set point

            txtViewSetPointer.setOnClickListener(view1 -> {
                customView.dismiss();
                if (showPopupforSetPoint) {
                    dialogSetPoint = new DialogController(this).errorPopupForSetPoint();
                    View buttonOk = dialogSetPoint.findViewById(R.id.button_ok);
                    buttonOk.setOnClickListener(v -> {
                        if (dialogSetPoint != null && dialogSetPoint.isShowing()) {
                            dialogSetPoint.dismiss();
                            showPopupforSetPoint = false;
                        }
                    });

                    dialogSetPoint.show();
                } else {
                    dialog = new DialogController(RCGroupListActivity.this).setPointDialog();
                    //set recycler view for rc groups
                    setRecyclerViewForIduNames(dialog, false);
                    LinearLayout linearLayoutSetPoint = dialog.findViewById(R.id.layout_setpoint_description);

                    LinearLayout linearTempreture = dialog.findViewById(R.id.layout_temp_value);
                    Switch switchPower = dialog.findViewById(R.id.switch_power);
                    Button btnTemperatureMinus = dialog.findViewById(R.id.btn_temperature_minus);
                    Button btnTemperaturePlus = dialog.findViewById(R.id.btn_temperature_plus);
                    Button btnTemperaturePlus2 = dialog.findViewById(R.id.btn_temperature_plus_2);
                    Button btnTemperatureMinus2 = dialog.findViewById(R.id.btn_temperature_minus_2);

                    txtViewTemperatureHeat = dialog.findViewById(R.id.txt_view_temperature_2);
                    txtViewTemperatureCool = dialog.findViewById(R.id.txt_view_temperature);

                    btnTemperaturePlus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int temp = Integer.parseInt(txtViewTemperatureCool.getText().toString());
                            // cool must stay at least 1 below heat
                            if (Integer.parseInt(txtViewTemperatureCool.getText().toString()) < ((Integer.parseInt(txtViewTemperatureHeat.getText().toString()) - 1))) {
                                temp = temp + 1;
                                txtViewTemperatureCool.setText(temp + "");
                            }


                        }
                    });

                    btnTemperatureMinus.setOnClickListener(v -> {
                        int temp = Integer.parseInt(txtViewTemperatureCool.getText().toString());
                        if (temp < Integer.parseInt(txtViewTemperatureHeat.getText().toString())) {
                            if (temp > minTemperature) {
                                temp = temp - 1;
                                txtViewTemperatureCool.setText(temp + "");
                            }
                        }
                    });

                    btnTemperaturePlus2.setOnClickListener(v -> {
                        int temp = Integer.parseInt(txtViewTemperatureHeat.getText().toString());
                        if (temp >= minTemperature) {

                            if (temp < maxTemperature) {
                                temp = temp + 1;
                                txtViewTemperatureHeat.setText(temp + "");
                            }
                        }
                    });

                    btnTemperatureMinus2.setOnClickListener(v -> {
                        int temp = Integer.parseInt(txtViewTemperatureHeat.getText().toString());
                        if (temp > (Integer.parseInt(txtViewTemperatureCool.getText().toString()) + 1)) {
                            temp = temp - 1;
                            txtViewTemperatureHeat.setText(temp + "");
                        }

                    });

                    // Only user flips count. Switching on shows the temperature pair and hides the
                    // description, and off does the reverse; the switch starts on below when
                    // groups are selected.
                    switchPower.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        if (!compoundButton.isPressed()) {
                            return;
                        }
                        if (isChecked) {
                            linearLayoutSetPoint.setVisibility(View.GONE);
                            linearTempreture.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutSetPoint.setVisibility(View.VISIBLE);
                            linearTempreture.setVisibility(View.GONE);
                        }
                    });

                    if (selectedRCGroupList.size() > 0) {

                        switchPower.setChecked(true);
                        linearLayoutSetPoint.setVisibility(View.GONE);
                        linearTempreture.setVisibility(View.VISIBLE);

                        // Limits come from the selection: heat may rise to maxTempHeat and cool
                        // may fall to minTempCool. The start values are minTempAuto for cool and
                        // maxTempAuto for heat.
                        maxTemperature = commonMethods.maxTempHeat(selectedRCGroupList);
                        // as minTemperature is for cool value should be >= minTemperature
                        minTemperature = commonMethods.minTempCool(selectedRCGroupList);

                        txtViewTemperatureCool.setText(commonMethods.minTempAuto(selectedRCGroupList) + "");
                        txtViewTemperatureHeat.setText(commonMethods.maxTempAuto(selectedRCGroupList) + "");
                    }


                    TextView txtViewSave = dialog.findViewById(R.id.txt_view_save);
                    // The dialog closes before sending. Each thing gets one command with the cool
                    // value as the low set point and the heat value as the high one;
                    // selectedIduCommandValue is set to MODE_AUTO so the setPoint update writes
                    // auto into the mode field.
                    txtViewSave.setOnClickListener(v -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (selectedRCGroupList.size() > 0) {
                            ArrayList<String> idusList = new ArrayList<>();
                            ArrayList<Integer> iduSetPointValuesStc = new ArrayList<>();
                            ArrayList<Integer> iduSetPointValuesUtc = new ArrayList<>();
                            ArrayList<HashMap<String, Object>> batchCommands = new ArrayList<>();
                            ArrayList<String> allRCgroups = new ArrayList<>();
                            selectedIduCommandValue = CommandValues.MODE_AUTO;
                            // make command for one api call for temp auto mode
                            for (int i = 0; i < selectedRCGroupList.size(); i++) {

                                idusList.clear();
                                if (allRCgroups.contains(selectedRCGroupList.get(i).getThingID()))
                                    continue;
                                List<IduInfo> allIdus = iduList.get(selectedRCGroupList.get(i).getThingID());
                                for (IduInfo iduInfo : allIdus) {
                                    idusList.add(iduInfo.getIduId() + "");
                                    iduSetPointValuesStc.add(Integer.parseInt(txtViewTemperatureCool.getText().toString().trim()));
                                    iduSetPointValuesUtc.add(Integer.parseInt(txtViewTemperatureHeat.getText().toString().trim()));
                                }
                                batchCommands.add(ConstantValues.generateCommandForSetPoint(selectedRCGroupList.get(i).getThingID(), selectedRCGroupList.get(i).getRc_id() + "",
                                        preferenceUtil.retrieveLoginData().getUserID(), CommandValues.FAN_SPEED,
                                        CommandValues.SETPOINT_AUTO_LOW, CommandValues.SETPOINT_AUTO_HIGH,
                                        idusList, iduSetPointValuesStc, iduSetPointValuesUtc, "schema",
                                        "Set RcPoint-Android", "Set RcPoint-Android"));
                                allRCgroups.add(selectedRCGroupList.get(i).getThingID());
                            }

                            executeBatchCommands(batchCommands, ConstantValues.IDUCommandType.setPoint);
                        }
                    });
                    TextView textViewCancel = dialog.findViewById(R.id.txt_view_cancel);
                    textViewCancel.setOnClickListener(v -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });
                    if (dialog != null) {

                        dialog.show();
                    }
                }
            });

            // Without create permission the RC lock row has no handler; its visibility was decided
            // above.
            if (!DataHolder.isOperationsCreatePermissionGranted(preferenceUtil)) {
                customView.findViewById(R.id.relative_layout_rc_lock).setOnClickListener(null);
            } else {
                customView.findViewById(R.id.relative_layout_rc_lock).setOnClickListener(view1 -> {

                    if (!ConstantValues.isOnline(RCGroupListActivity.this)) {
                        new MyCustomToast(RCGroupListActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                        return;
                    }


                    if (customView.isShowing()) {
                        customView.dismiss();
                    }

                    final Dialog dialogRCLock = new DialogController(RCGroupListActivity.this).rcLockDialog();
                    if (selectedRCGroupList == null || selectedRCGroupList.size() == 0) {
                        return;
                    }

                    //set recycler view for rc groups
                    setRecyclerViewForIduNames(dialogRCLock, true);
                    ImageView imageViewLockAll = dialogRCLock.findViewById(R.id.imageView_lock_all);
                    ImageView imageViewTemperature = dialogRCLock.findViewById(R.id.imageView_temperature);
                    ImageView imageViewMode = dialogRCLock.findViewById(R.id.imageView_mode);
                    ImageView imageViewFan = dialogRCLock.findViewById(R.id.imageView_fan);
                    ImageView imageViewLouvers = dialogRCLock.findViewById(R.id.imageView_louvers);
                    ImageView imageViewOnOff = dialogRCLock.findViewById(R.id.imageView_on_off);

                    TextView textViewLockStatus = dialogRCLock.findViewById(R.id.text_view_lock_status);
                    String rmCt = "0";

                    ArrayList<IduInfo> iduListRmct = new ArrayList<>();

// add all rmct to another list for sorting
                    iduListRmct.clear();
                    // Keyed by rmCt, so groups sharing a lock mask collapse into one entry; the
                    // LinkedHashMap keeps the first-seen order before the sort.
                    Map<Integer, IduInfo> map = new LinkedHashMap<>();
                    for (int i = 0; i < selectedRCGroupList.size(); i++) {
                        map.put(selectedRCGroupList.get(i).getListOfIdus().get(0).getStates().getRmCt(), selectedRCGroupList.get(i).getListOfIdus().get(0));

                    }


                    iduListRmct.clear();
                    iduListRmct.addAll(
                            map.values()
                    );

                    // Sorted ascending by rmCt, so index 0 holds the smallest distinct mask.
                    Collections.sort(iduListRmct, (iduInfo1, iduInfo2) -> iduInfo1.getStates().getRmCt().compareTo(iduInfo2.getStates().getRmCt()));

                    // keep only the lock bits set in every distinct rmct value
                    if (iduListRmct.size() > 1) {

                        // The smallest mask, padded to five characters, is the starting result.
                        String binRmct = Integer.toBinaryString(iduListRmct.get(0).getStates().getRmCt());
                        StringBuilder firstReverseString = new StringBuilder(getBinaryData(binRmct));


                        // A smallest mask of 0 or 31 is used as it is; 31 is the value with all
                        // five bits set.
                        if (iduListRmct.get(0).getStates().getRmCt() == 0 || iduListRmct.get(0).getStates().getRmCt() == 31) {
                            selectedIduCommandValue = iduListRmct.get(0).getStates().getRmCt();
                        } else if (iduListRmct.get(0).getStates().getRmCt().intValue() == iduListRmct.get(iduListRmct.size() - 1).getStates().getRmCt()) {
                            selectedIduCommandValue = iduListRmct.get(0).getStates().getRmCt();
                        } else {
                            // Each further mask clears any position it lacks. For example 6
                            // ("00110") and 12 ("01100") leave "00100", so the dialog starts at 4,
                            // the locks the two masks share.
                            for (int i = 1; i < iduListRmct.size(); i++) {
                                String binRmctID = Integer.toBinaryString(iduListRmct.get(i).getStates().getRmCt());
                                StringBuilder stringBuilder = new StringBuilder(getBinaryData(binRmctID));
                                for (int j = 0; j < stringBuilder.toString().length(); j++) {
                                    if (j == 0) {
                                        if (firstReverseString.toString().charAt(j) == '1') {
                                            if (firstReverseString.toString().charAt(j) != stringBuilder.toString().charAt(j)) {
                                                firstReverseString.setCharAt(j, '0');
                                            }
                                        }
                                    } else if (j == 1) {
                                        if (firstReverseString.toString().charAt(j) == '1') {
                                            if (firstReverseString.toString().charAt(j) != stringBuilder.toString().charAt(j)) {
                                                firstReverseString.setCharAt(j, '0');
                                            }
                                        }
                                    } else if (j == 2) {
                                        if (firstReverseString.toString().charAt(j) == '1') {
                                            if (firstReverseString.toString().charAt(j) != stringBuilder.toString().charAt(j)) {
                                                firstReverseString.setCharAt(j, '0');
                                            }
                                        }

                                    } else if (j == 3) {
                                        if (firstReverseString.toString().charAt(j) == '1') {
                                            if (firstReverseString.toString().charAt(j) != stringBuilder.toString().charAt(j)) {
                                                firstReverseString.setCharAt(j, '0');
                                            }
                                        }
                                    } else if (j == 4) {
                                        if (firstReverseString.toString().charAt(j) == '1') {
                                            if (firstReverseString.toString().charAt(j) != stringBuilder.toString().charAt(j)) {
                                                firstReverseString.setCharAt(j, '0');
                                            }
                                        }
                                    }
                                }
                            }
                            selectedIduCommandValue = Integer.parseInt(firstReverseString.toString(), 2);
                        }
                    } else {
                        selectedIduCommandValue = iduListRmct.get(0).getStates().getRmCt();
                    }

                    // rmCt becomes the binary of the chosen value. The icons are drawn and made
                    // clickable only with create permission, which the row handler already
                    // required.
                    rmCt = Integer.toBinaryString(selectedIduCommandValue);


                    if (DataHolder.isOperationsCreatePermissionGranted(preferenceUtil)) {
                        rmCt = getBinaryData(rmCt);
                        setLockStatusForRCLock(activity, rmCt, imageViewLockAll, imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewLockStatus);
                        // setClickListeners lets each icon tap flip one bit of
                        // selectedIduCommandValue and redraw all icons from it.
                        setClickListeners(imageViewLockAll, imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewLockStatus);
                    }

                    View btnCancel = dialogRCLock.findViewById(R.id.button_cancel);
                    btnCancel.setOnClickListener(v -> {
                        if (dialogRCLock != null && dialogRCLock.isShowing()) {
                            dialogRCLock.dismiss();
                        }
                    });
                    View btnSave = dialogRCLock.findViewById(R.id.button_save);
                    // The final mask comes from commonMethods.generateCommandForRCLockFromPopup,
                    // which reads the icons. It is written into every idu's rmCt and sent once per
                    // thing as LOCK with type lock.
                    btnSave.setOnClickListener(v -> {
                        if (!ConstantValues.isOnline(RCGroupListActivity.this)) {
                            new MyCustomToast(RCGroupListActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                            return;
                        }

                        selectedRCGroupID = -9999;
                        ArrayList<HashMap<String, Object>> batchCommandsList = new ArrayList<>();

                        ArrayList<String> idusList = new ArrayList<>();
                        ArrayList<String> allRCgroups = new ArrayList<>();
                        ArrayList<Integer> iduFanSpeed = new ArrayList<>();

                        selectedIduCommandValue =
                                commonMethods.generateCommandForRCLockFromPopup(selectedRCGroupList, imageViewLockAll,
                                        imageViewTemperature, imageViewLouvers, imageViewFan,
                                        imageViewMode, imageViewOnOff);


                        for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
                            idusList.clear();
                            iduFanSpeed.clear();

                            if (allRCgroups.contains(rcGroupInfo.getThingID())) continue;

                            List<IduInfo> allIdus = iduList.get(rcGroupInfo.getThingID());
                            for (IduInfo iduInfo : allIdus) {
                                iduInfo.getStates().setRmCt(selectedIduCommandValue);
                                idusList.add(iduInfo.getIduId() + "");
                                iduFanSpeed.add(selectedIduCommandValue);
                            }

                            Integer rcGroupId = rcGroupInfo.getRc_id();
                            batchCommandsList.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), rcGroupId + "",
                                    CommandValues.LOCK, idusList, iduFanSpeed, "schema",
                                    "Set Lock for OnOff-Android", "Set Lock for OnOff-Android"));
                            allRCgroups.add(rcGroupInfo.getThingID());
                        }

                        executeBatchCommands(batchCommandsList, ConstantValues.IDUCommandType.lock);
                        if (dialogRCLock != null && dialogRCLock.isShowing()) {
                            dialogRCLock.dismiss();
                        }
                    });// on click save

                    if (dialogRCLock != null) {

                        dialogRCLock.show();
                    }
                });

            }

            // All rows are wired at this point. The catch below covers BadTokenException, which
            // Android throws when a dialog is shown on a window that is no longer valid.
            return;
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }

    /**
     * Attaches toggle handlers to the lock icons. Each icon handler flips its bit in
     * selectedIduCommandValue through checkImageAndSetCommandValue, then redraws every icon from
     * the padded binary. Positions counted from the left of the five characters: temperature 0,
     * louvers 1, fan 2, mode 3, on/off 4. The returned value is the field at the moment the
     * handlers are attached.
     */
    public int setClickListeners(ImageView imageViewLockAll, ImageView imageViewTemperature, ImageView imageViewMode,
                                 final ImageView imageViewFan, ImageView imageViewLouvers,
                                 ImageView imageViewOnOff, TextView textViewLockStatus) {

        imageViewLockAll.setOnClickListener(view -> {
            selectedIduCommandValue = checkImageAndSetCommandValueForLockAll(activity, imageViewLockAll,
                    imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff,
                    textViewLockStatus);
        });

        imageViewTemperature.setOnClickListener(view -> {
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewTemperature, 0);
            String binrmctvalue = Integer.toBinaryString(selectedIduCommandValue);
            binrmctvalue = getBinaryData(binrmctvalue);
            setLockStatusForRCLock(activity, binrmctvalue, imageViewLockAll, imageViewTemperature,
                    imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewLockStatus);
        });
        imageViewMode.setOnClickListener(view -> {
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewMode, 3);
            String binrmctvalue = Integer.toBinaryString(selectedIduCommandValue);
            binrmctvalue = getBinaryData(binrmctvalue);
            setLockStatusForRCLock(activity, binrmctvalue, imageViewLockAll, imageViewTemperature, imageViewMode,
                    imageViewFan, imageViewLouvers, imageViewOnOff, textViewLockStatus);
        });
        imageViewFan.setOnClickListener(view -> {
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewFan, 2);
            String binrmctvalue = Integer.toBinaryString(selectedIduCommandValue);
            binrmctvalue = getBinaryData(binrmctvalue);
            setLockStatusForRCLock(activity, binrmctvalue, imageViewLockAll, imageViewTemperature, imageViewMode,
                    imageViewFan, imageViewLouvers, imageViewOnOff, textViewLockStatus);
        });
        imageViewLouvers.setOnClickListener(view -> {
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewLouvers, 1);
            String binrmctvalue = Integer.toBinaryString(selectedIduCommandValue);
            binrmctvalue = getBinaryData(binrmctvalue);
            setLockStatusForRCLock(activity, binrmctvalue, imageViewLockAll, imageViewTemperature, imageViewMode,
                    imageViewFan, imageViewLouvers, imageViewOnOff, textViewLockStatus);
        });
        imageViewOnOff.setOnClickListener(view -> {
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewOnOff, 4);
            String binrmctvalue = Integer.toBinaryString(selectedIduCommandValue);
            binrmctvalue = getBinaryData(binrmctvalue);
            setLockStatusForRCLock(activity, binrmctvalue, imageViewLockAll, imageViewTemperature, imageViewMode,
                    imageViewFan, imageViewLouvers, imageViewOnOff, textViewLockStatus);
        });
        return selectedIduCommandValue;
    }

    /**
     * Toggles every lock at once from the lock-all icon's tag: green gives 31 ("11111", all five
     * locked), red gives 0. Every icon is then redrawn from the new value, and the caller stores
     * the result.
     */
    public int checkImageAndSetCommandValueForLockAll(Activity activity, ImageView imageViewLockAll,
                                                      ImageView imageViewTemperature, ImageView imageViewMode,
                                                      ImageView imageViewFan, ImageView imageViewLouvers,
                                                      ImageView imageViewOnOff, TextView textViewLockStatus) {
        int resultedValue = 0;
        // The tag holds the drawable id and is set wherever the image is set, so comparing it
        // reads the icon's current state.
        if ((int) imageViewLockAll.getTag() == R.drawable.lock_green) {
            imageViewLockAll.setImageResource(R.drawable.lock_red);
            imageViewLockAll.setTag(R.drawable.lock_red);
            resultedValue = 31;
        } else {
            imageViewLockAll.setImageResource(R.drawable.lock_green);
            imageViewLockAll.setTag(R.drawable.lock_green);
            resultedValue = 0;
        }
        String binrmctvalue = Integer.toBinaryString(resultedValue);
        binrmctvalue = getBinaryData(binrmctvalue);
        setLockStatusForRCLock(activity, binrmctvalue, imageViewLockAll, imageViewTemperature,
                imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewLockStatus);
        return resultedValue;
    }

    /**
     * Sets or clears one character of the five-character mask from the icon's current tag: a green
     * icon becomes locked ('1'), a red one unlocked ('0'). For example a value of 0 and index 0
     * gives "00000", then "10000", which parses to 16. The parameter shadows the field, and the
     * caller stores the result.
     */
    public int checkImageAndSetCommandValue(int selectedIduCommandValue, ImageView imageView, int index) {
        if ((int) imageView.getTag() == R.drawable.lock_green) {
            String binrmctvalue = Integer.toBinaryString(selectedIduCommandValue);
            binrmctvalue = getBinaryData(binrmctvalue);
            StringBuilder stringBuilder = new StringBuilder(binrmctvalue);
            stringBuilder.setCharAt(index, '1');
            selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);
        } else {
            String binrmctvalue = Integer.toBinaryString(selectedIduCommandValue);
            binrmctvalue = getBinaryData(binrmctvalue);
            StringBuilder stringBuilder = new StringBuilder(binrmctvalue);
            stringBuilder.setCharAt(index, '0');
            selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);
        }

        return selectedIduCommandValue;
    }

    /**
     * Draws the five icons and the status text from a five-character mask. Character 0 drives
     * temperature, 1 louvers, 2 fan, 3 mode and 4 the last icon. allLocked becomes 1 only from
     * character 0 and is cleared by any later '0' or missing character, so the text reads locked
     * only for "11111".
     */
    public void setLockStatusForRCLock(Activity activity, String data, ImageView imageViewLockAll,
                                       ImageView imageViewTemperature, ImageView imageViewMode,
                                       ImageView imageViewFan, ImageView imageViewLouvers,
                                       ImageView imageViewSetPoint, TextView textView) {
        int allLocked = 0;
        // Exactly "0" sets everything green. Padded input such as "00000" goes through the
        // per-character path below and ends with the same all-green, unlocked result.
        if ("0".equalsIgnoreCase(data)) {
            imageViewLockAll.setImageResource(R.drawable.lock_green);
            imageViewLockAll.setTag(R.drawable.lock_green);
            imageViewTemperature.setImageResource(R.drawable.lock_green);
            imageViewTemperature.setTag(R.drawable.lock_green);
            imageViewMode.setImageResource(R.drawable.lock_green);
            imageViewMode.setTag(R.drawable.lock_green);
            imageViewFan.setImageResource(R.drawable.lock_green);
            imageViewFan.setTag(R.drawable.lock_green);

            imageViewLouvers.setImageResource(R.drawable.lock_green);
            imageViewLouvers.setTag(R.drawable.lock_green);
            imageViewSetPoint.setImageResource(R.drawable.lock_green);
            imageViewSetPoint.setTag(R.drawable.lock_green);
            textView.setText(activity.getResources().getString(R.string.unlocked));
        } else {

            if (data.length() > 0) {
                // Example: "00101" leaves temperature, louvers and mode green, turns fan and the
                // last icon red, and ends as partially locked.
                if (data.charAt(0) == '1') {
                    imageViewTemperature.setImageResource(R.drawable.lock_red);
                    imageViewTemperature.setTag(R.drawable.lock_red);
                    allLocked = 1;
                } else {
                    imageViewTemperature.setImageResource(R.drawable.lock_green);
                    imageViewTemperature.setTag(R.drawable.lock_green);
                }
            }

            if (data.length() > 1) {
                if (data.charAt(1) == '1') {
                    imageViewLouvers.setImageResource(R.drawable.lock_red);
                    imageViewLouvers.setTag(R.drawable.lock_red);
                } else {
                    imageViewLouvers.setImageResource(R.drawable.lock_green);
                    imageViewLouvers.setTag(R.drawable.lock_green);
                    if (allLocked == 1) {
                        allLocked = 0;
                    }

                }
            } else {
                if (allLocked == 1) {
                    allLocked = 0;
                }
            }
            if (data.length() > 2) {
                if (data.charAt(2) == '1') {
                    imageViewFan.setImageResource(R.drawable.lock_red);
                    imageViewFan.setTag(R.drawable.lock_red);
                } else {
                    imageViewFan.setImageResource(R.drawable.lock_green);
                    imageViewFan.setTag(R.drawable.lock_green);
                    if (allLocked == 1) {
                        allLocked = 0;
                    }
                }
            } else {
                if (allLocked == 1) {
                    allLocked = 0;
                }

            }
            if (data.length() > 3) {
                if (data.charAt(3) == '1') {
                    imageViewMode.setImageResource(R.drawable.lock_red);
                    imageViewMode.setTag(R.drawable.lock_red);
                    // A mode lock turns the lock-all icon red here, but the final allLocked block
                    // below redraws lock-all either way.
                    imageViewLockAll.setImageResource(R.drawable.lock_red);
                    imageViewLockAll.setTag(R.drawable.lock_red);
                } else {
                    imageViewMode.setImageResource(R.drawable.lock_green);
                    imageViewMode.setTag(R.drawable.lock_green);
                    if (allLocked == 1) {
                        allLocked = 0;
                    }
                }
            } else {
                if (allLocked == 1) {
                    allLocked = 0;
                }

            }
            if (data.length() > 4) {
                if (data.charAt(4) == '1') {
                    imageViewSetPoint.setImageResource(R.drawable.lock_red);
                    imageViewSetPoint.setTag(R.drawable.lock_red);
                } else {
                    imageViewSetPoint.setImageResource(R.drawable.lock_green);
                    imageViewSetPoint.setTag(R.drawable.lock_green);
                    if (allLocked == 1) {
                        allLocked = 0;
                    }
                }
            } else {
                if (allLocked == 1) {
                    allLocked = 0;
                }

            }
            if (allLocked == 1) {
                imageViewLockAll.setImageResource(R.drawable.lock_red);
                imageViewLockAll.setTag(R.drawable.lock_red);
                textView.setText(activity.getResources().getString(R.string.locked));
            } else {
                imageViewLockAll.setImageResource(R.drawable.lock_green);
                imageViewLockAll.setTag(R.drawable.lock_green);
                textView.setText(activity.getResources().getString(R.string.unlocked));

                // Any red icon makes the text partially locked; the order of the checks does not
                // change the result.
                if ((int) imageViewSetPoint.getTag() == R.drawable.lock_red) {
                    textView.setText(activity.getResources().getString(R.string.partially_locked));
                } else if ((int) imageViewLouvers.getTag() == R.drawable.lock_red) {
                    textView.setText(activity.getResources().getString(R.string.partially_locked));
                } else if ((int) imageViewFan.getTag() == R.drawable.lock_red) {
                    textView.setText(activity.getResources().getString(R.string.partially_locked));
                } else if ((int) imageViewMode.getTag() == R.drawable.lock_red) {
                    textView.setText(activity.getResources().getString(R.string.partially_locked));
                } else if ((int) imageViewTemperature.getTag() == R.drawable.lock_red) {
                    textView.setText(activity.getResources().getString(R.string.partially_locked));
                }

            }
        }
    }

// setpoint showing

    private void showSetPoint() {
        //if auto mode not available
        if (!commonMethods.checkAutoModeAvailableOrNot(selectedRCGroupList)) {
            // With no auto mode among the selection, the row reads edit_set_point, the values are
            // hidden, and the next tap on the row shows the error popup.
            txtViewSetPointer.setText(getResources().getString(R.string.edit_set_point));
            layoutTempValues.setVisibility(View.GONE);
            showPopupforSetPoint = true;
        } else {
            // if auto mode available and lock available than show
            if (commonMethods.checkIsAnyMax(true, selectedRCGroupList)
                    && commonMethods.checkIsAnyMax(false, selectedRCGroupList)) {
                // With auto mode and both checkIsAnyMax checks true, the row reads set_point, and
                // the cool and heat texts take the first group's lsTaStatic and usTaStatic.
                // layoutTempValues stays hidden in every branch.
                txtViewSetPointer.setText(getResources().getString(R.string.set_point));
                layoutTempValues.setVisibility(View.GONE);
                textViewCool.setText(selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().lsTaStatic + "");
                textViewHeat.setText(selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().usTaStatic + "");
            } else {
                txtViewSetPointer.setText(getResources().getString(R.string.edit_set_point));
                layoutTempValues.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Lists the selected groups as wrapping chips inside a dialog, with showLockStatus passed to
     * the adapter. Tapping a chip opens a read-only lock dialog for that group's first idu.
     */
    private void setRecyclerViewForIduNames(final Dialog dialog, boolean showLockStatus) {

        RecyclerView recyclerViewIdu = dialog.findViewById(R.id.recyclerView_idus);
        RecyclerViewRCLockAdapter recyclerViewRCLockAdapter =
                new RecyclerViewRCLockAdapter(context, selectedRCGroupList, showLockStatus);
        recyclerViewRCLockAdapter.setOnClickListener(rcGroupInfo -> {
            final Dialog dialogRCLockReadOnly = new DialogController(RCGroupListActivity.this).showReadOnlyRCLockDialog();
            String rmCt = Integer.toBinaryString(rcGroupInfo.getListOfIdus().get(0).getStates().getRmCt());
            ImageView temperature = dialogRCLockReadOnly.findViewById(R.id.image_view_temp);
            ImageView mode = dialogRCLockReadOnly.findViewById(R.id.image_view_mode);
            ImageView fan = dialogRCLockReadOnly.findViewById(R.id.image_view_fan);
            ImageView louver = dialogRCLockReadOnly.findViewById(R.id.image_view_louvers);
            ImageView onoff = dialogRCLockReadOnly.findViewById(R.id.image_view_on_off);
            TextView titleView = dialogRCLockReadOnly.findViewById(R.id.txt_view_title);

            // Title: a mask below 31, 0 included, reads partially locked; 31 or above reads all
            // lock.
            if (rcGroupInfo.getListOfIdus().get(0).getStates().getRmCt() < 31) {
                titleView.setText(getResources().getString(R.string.rc_lock_status) + " " + getResources().getString(R.string.partially_locked));
            } else {
                titleView.setText(getResources().getString(R.string.rc_lock_status) + " " + getResources().getString(R.string.all_lock));
            }
            // Padded to five characters so that the character positions line up with
            // setRCLockStatusForReadOnlyPopup.
            rmCt = getBinaryData(rmCt);
            setRCLockStatusForReadOnlyPopup(rmCt, temperature, mode, fan, louver, onoff);

            TextView textViewOk = dialogRCLockReadOnly.findViewById(R.id.txt_view_ok);

            textViewOk.setOnClickListener(view -> {
                if (dialogRCLockReadOnly != null) {
                    dialogRCLockReadOnly.dismiss();
                }
            });

            if (dialogRCLockReadOnly != null) {
                dialogRCLockReadOnly.show();
            }
        });
        // FlexboxLayoutManager in row direction with wrapping lays the chips left to right and
        // moves to a new line when a row is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerViewIdu.setLayoutManager(layoutManager);
        recyclerViewIdu.setAdapter(null);
        recyclerViewIdu.setAdapter(recyclerViewRCLockAdapter);
    }

    /**
     * The same chip list without lock status or chip taps, used by the power, mode, fan, louver
     * and temperature dialogs.
     */
    private void setRecyclerViewForIduNamesOthers(final Dialog dialog) {

        RecyclerView recyclerViewIdu = dialog.findViewById(R.id.recyclerView_idus);
        RecyclerViewRCListOthersMenuAdapter recyclerViewRCLockAdapter =
                new RecyclerViewRCListOthersMenuAdapter(context, selectedRCGroupList);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerViewIdu.setLayoutManager(layoutManager);
        recyclerViewIdu.setAdapter(recyclerViewRCLockAdapter);
    }


    /**
     * Read-only form of setLockStatusForRCLock: the same character-to-icon mapping with character
     * 4 on the on/off icon, but without tags or status text.
     */
    private void setRCLockStatusForReadOnlyPopup(String data, ImageView temperature, ImageView mode, ImageView fan,
                                                 ImageView louver, ImageView onoff) {
        if ("0".equalsIgnoreCase(data)) {
            temperature.setImageResource(R.drawable.lock_green);
            mode.setImageResource(R.drawable.lock_green);
            fan.setImageResource(R.drawable.lock_green);
            louver.setImageResource(R.drawable.lock_green);
            onoff.setImageResource(R.drawable.lock_green);
        } else {

            if (data.length() > 0) {
                if (data.charAt(0) == '1') {
                    temperature.setImageResource(R.drawable.lock_red);
                } else {
                    temperature.setImageResource(R.drawable.lock_green);
                }
            }

            if (data.length() > 1) {
                if (data.charAt(1) == '1') {
                    louver.setImageResource(R.drawable.lock_red);
                } else {
                    louver.setImageResource(R.drawable.lock_green);
                }
            }
            if (data.length() > 2) {
                if (data.charAt(2) == '1') {
                    fan.setImageResource(R.drawable.lock_red);
                } else {
                    fan.setImageResource(R.drawable.lock_green);
                }
            }
            if (data.length() > 3) {
                if (data.charAt(3) == '1') {
                    mode.setImageResource(R.drawable.lock_red);
                } else {
                    mode.setImageResource(R.drawable.lock_green);
                }
            }
            if (data.length() > 4) {
                if (data.charAt(4) == '1') {
                    onoff.setImageResource(R.drawable.lock_red);
                } else {
                    onoff.setImageResource(R.drawable.lock_green);
                }
            }
        }
    }

    //ERROR SHOWING DILOG

    final void showErrorPopupDialog(final List<AlarmInfo> errorInfo) {
        // Shows the alarm list, and tapping an entry loads its details. relativeLayoutProgressbar
        // is taken from this dialog and remains the loader that the details callbacks hide.
        final Dialog dialog = new DialogController(RCGroupListActivity.this).alarmErrorDialog();
        relativeLayoutProgressbar = dialog.findViewById(R.id.relative_progress_bar);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView_error);
        recyclerView.setVisibility(View.VISIBLE);
        RCGroupAlarmErrorAdapter errorAdapter = new RCGroupAlarmErrorAdapter(this, errorInfo,
                position -> {
                    callErrorDetailsEndpoint(errorInfo.get(position));
                });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(errorAdapter);
        TextView textView_ok = dialog.findViewById(R.id.txt_view_ok);
        textView_ok.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void iduErrorDetailsCompleted(SuccessResponse<AlarmInfo> iduErrorDetails) {
        // Success with data opens the details dialog. On failure, the toast tells a not-found case
        // apart from other failures through the response metadata.
        relativeLayoutProgressbar.setVisibility(View.GONE);
        ResponseMetadata responseMetadata = iduErrorDetails.getResponseMetadata();
        if (iduErrorDetails.isCompletelySuccessful()) {
            AlarmInfo alarmInfo = iduErrorDetails.getResponseData();
            if (alarmInfo != null) {
                showErrorDetailsDialog(alarmInfo);
            }
        } else {
            if (responseMetadata.isDetailsNotFound()) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_details_found_for_this_error));
            } else {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.failed_to_load_error_details));
            }
        }
    }

    @Override
    public void iduErrorListFailed(String failedReason) {
        relativeLayoutProgressbar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.failed_to_load_error_details));
    }

    private void callErrorDetailsEndpoint(AlarmInfo e) {
        // The loader shows while the request runs. The request map carries the alarm's idu id,
        // project id and thing id.
        relativeLayoutProgressbar.setVisibility(View.VISIBLE);
        RCGroupErrorDetailsController iduErrorDetailsController = new RCGroupErrorDetailsController(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("idu_id", e.getIdu_id());
        map.put("projectID", e.getProject_ID());
        map.put("thingID", e.getThing_id());
        iduErrorDetailsController.start(map);
    }

    private void showErrorDetailsDialog(AlarmInfo e) {
        // The title is the error_code text plus the code. Details and recommendation are set only
        // when present, so a missing one keeps the layout's text. Both buttons only dismiss.
        final Dialog dialog = new DialogController(activity).errorDialog();
        TextView textView = dialog.findViewById(R.id.txt_view_title);
        String head =
                getResources().getString(R.string.error_code) + " " + e.getErrorCode();
        textView.setText(head);

        TextView textViewMessage = dialog.findViewById(R.id.txt_view_error_details);
        if (e.getErrorDetails() != null) {
            textViewMessage.setText(e.getErrorDetails());
        }

        TextView textViewSolution = dialog.findViewById(R.id.txt_view_error_solution);
        if (e.getErrorSituationRecommendation() != null) {
            textViewSolution.setText(e.getErrorSituationRecommendation() + "");
        }

        //troubleshoot
        TextView textViewCancel = dialog.findViewById(R.id.txt_view_trobleshoot);
        textViewCancel.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        //close
        TextView closeView = dialog.findViewById(R.id.txt_view_cancel);
        closeView.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * <p> generate the rc group Text in all positons</p>
     */
    private String generateRCGroupMenuText() {
        // One group: an rmCt of 0 reads create_rc_lock, 31 reads locked, anything else
        // partially_locked. With several groups, each first-idu rmCt is compared with the first
        // group's; the first difference returns edit_rc_lock at once, otherwise the shared value
        // is named as above. For example [3, 3] gives partially_locked and [0, 5] gives
        // edit_rc_lock.
        if (selectedRCGroupList.size() == 1) {
            int current_value = selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getRmCt();
            if (current_value == 0) {
                return getResources().getString(R.string.create_rc_lock);
            } else if (current_value == 31) {
                return getResources().getString(R.string.locked);
            } else {
                return getResources().getString(R.string.partially_locked);
            }
        } else {
            int current_value = selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getRmCt();
            String currentStatus = getResources().getString(R.string.create_rc_lock);

            for (int i = 1; i < selectedRCGroupList.size(); i++) {
                int updated_value = selectedRCGroupList.get(i).getListOfIdus().get(0).getStates().getRmCt();
                if (current_value == updated_value && updated_value == 0) {
                    currentStatus = getResources().getString(R.string.create_rc_lock);
                } else if (current_value == updated_value && updated_value == 31) {

                    currentStatus = getResources().getString(R.string.locked);
                } else if (current_value == updated_value && updated_value > 0 && updated_value < 31) {

                    currentStatus = getResources().getString(R.string.partially_locked);
                } else if (current_value != updated_value) {
                    return getResources().getString(R.string.edit_rc_lock);
                }
            }
            return currentStatus;
        }
    }

    /**
     * Compares the menu text without case: locked, partially locked and edit get the lock icon,
     * while create, or any other text, gets the unlock icon.
     */
    private int generateRCGroupIcon(String txtviewtext) {
        int id;

        if (getResources().getString(R.string.locked).equalsIgnoreCase(txtviewtext)
                || getResources().getString(R.string.partially_locked).equalsIgnoreCase(txtviewtext)
                || getResources().getString(R.string.edit_rc_lock).equalsIgnoreCase(txtviewtext)) {
            id = R.drawable.lock_icon;
        } else {
            id = R.drawable.unlock_icon;
        }
        return id;
    }

    public void toolbarBack(View view) {
        // Routes a back tap through onBackPressed, so the cache write and the slide animation
        // still happen.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The zone tree is written with storeZoneListResume before leaving, and the slide-right
        // transition follows super.onBackPressed.
        Utils.storeZoneListResume(context, addEditZone, projectID);
        super.onBackPressed();
        Bungee.slideRight(this);
    }

    @Override
    public void onRefresh() {
        // The full-screen loader stands in for the swipe spinner, which is stopped at once;
        // zoneListCompleted and zoneListFailed also stop it.
        loadZoneListData(true);
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first refresh comes 150 seconds after resuming, since the screen already loads data
        // in onCreate. Both branches post the same runnable; the else branch first creates the
        // handler.
        if (refreshHandler != null) {
            refreshHandler.postDelayed(runnable, 150000);
        } else {
            refreshHandler = new Handler();
            refreshHandler.postDelayed(runnable, 150000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the application's selected group list, detaches the latest zone and command
        // controllers, and stops the timer.
        JCHApplication.getInstance().setSelectedRcGroupList(null);

        if (zoneListController != null) {
            zoneListController.removeListener();
        }

        if (sendCommandController != null) {
            sendCommandController.removeListener();
        }

        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(runnable);
            refreshHandler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the runnable here means the timer runs only while the screen is resumed;
        // onResume posts it again.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(runnable);
            refreshHandler = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void zoneListCompleted(SuccessResponse<ZoningInfo> successResponse) {
        // On success the new tree replaces addEditZone and the cache, the loader is hidden, the
        // header shown, and the ticked groups are remapped onto the fresh objects. On failure the
        // header is hidden and the no-content view shown. Either way the last-updated line is set
        // to now and the swipe spinner stops.
        if (successResponse.isCompletelySuccessful()) {
            List<ZoneSet> localZoneList  = successResponse.getResponseData().getZoneList();
            this.zoningInfo = successResponse.getResponseData();

            addEditZone = localZoneList;
            Utils.storeZoneList(JCHApplication.getAppContext(), addEditZone, projectID);
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
            if (binding.linearTop.getVisibility() == View.GONE) {
                binding.linearTop.setVisibility(View.VISIBLE);
            }
            binding.linearNoContent.setVisibility(View.GONE);

            // map the selected rc groups onto the refreshed data
            ArrayList<RCGroupInfo> selectedRcGroupList = new ArrayList<>();
            if (this.selectedRCGroupList != null && !this.selectedRCGroupList.isEmpty() && localZoneList != null) {

                // rc ids are compared as strings. Sub-zones, at any depth, are appended to the zones
                // walked, so their groups are mapped too, as showListData reaches them.
                Map<String, RCGroupInfo> rcGroupMap = new HashMap<>();

                List<ZoneSet> zones = new ArrayList<>(localZoneList);
                for (int i = 0; i < zones.size(); i++) {
                    ZoneSet zone = zones.get(i);
                    if (zone.getSubZone() != null) zones.addAll(zone.getSubZone());
                    List<RCGroupInfo> rcGroups = zone.getRcGroupList();
                    if (rcGroups == null) continue;

                    for (RCGroupInfo rc : rcGroups) {
                        if (rc != null && rc.getRc_id() != null) {
                            rcGroupMap.put(rc.getRc_id().toString(), rc);
                        }
                    }
                }

                // Selection order is kept, and groups with no match in the new data drop out of
                // the selection.
                for (RCGroupInfo selectedRc : this.selectedRCGroupList) {
                    if (selectedRc == null || selectedRc.getRc_id() == null) continue;

                    RCGroupInfo match = rcGroupMap.get(selectedRc.getRc_id().toString());
                    if (match != null) {
                        selectedRcGroupList.add(match);
                    }
                }
            }

            // After this, selectedRCGroupList holds only objects from the new tree, so later
            // commands edit the same IduInfo objects the adapter shows.
            this.selectedRCGroupList.clear();
            this.selectedRCGroupList.addAll(selectedRcGroupList);
            selectedRcGroupList.clear();
            adapter.updateData(localZoneList, binding.txtViewHeader, this.selectedRCGroupList);
            adapter.notifyDataSetChanged();
        } else {
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
            binding.linearTop.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        }
        binding.textViewLastUpdatedTime.setVisibility(View.VISIBLE);
        // The resource string gets the date first and the 24-hour time second.
        binding.textViewLastUpdatedTime.setText(getResources().getString(R.string.last_updated_time,
                getCurrentDateTimeInFormatted(""),
                getCurrentDateTimeInFormatted("time")));
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * getcurrenttime
     *
     * @return the current date in formatted way
     */
    private String getCurrentDateTimeInFormatted(String timeDate) {
        // Builds a new formatter per call with Locale.US, so the digits are not localised. "time"
        // gives a 24-hour HH:mm value such as 14:05; any other argument gives the date_format2
        // pattern.
        final SimpleDateFormat formatDate =
                new SimpleDateFormat(getResources().getString(R.string.date_format2), Locale.US);
        final SimpleDateFormat formatTime =
                new SimpleDateFormat("HH:mm", Locale.US);
        Date now = new Date();
        if (timeDate.equals("time")) {
            return formatTime.format(now);
        } else {
            return formatDate.format(now);
        }
    }

    @Override
    public void zoneListFailed(String failedResponse) {
        // If the list was never shown (header hidden), the no-content view appears. If data is
        // already on screen, it stays and the no-content view is hidden. The last-updated line is
        // hidden, and the server message is shown in a toast.
        if (binding.linearTop.getVisibility() == View.GONE) {
            binding.progressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
        } else if (binding.linearTop.getVisibility() == View.VISIBLE) {
            binding.progressBar.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.GONE);
        }
        binding.textViewLastUpdatedTime.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        new MyCustomToast(this).showToast(failedResponse);
    }

    @Override
    public void sendCommandCompleted(SuccessResponse<List<Result>> successResponse,
                                     ConstantValues.IDUCommandType iduCommandType) {
        // updateLocalZoneList has no asmStatus branch, so eco genius results are picked up by a
        // full reload, which starts whatever the outcome.
        if (ConstantValues.IDUCommandType.asmStatus == iduCommandType) {
            loadZoneListData(true);
        }

        // Only a fully successful response with at least one result updates the local copy;
        // otherwise the loader is hidden and the failure is logged.
        if (successResponse.isCompletelySuccessful() && successResponse.getResponseData().size() > 0) {
            binding.progressBar.setVisibility(View.GONE);
            // load rc selected rc group value and update in the local
            updateLocalZoneList(addEditZone, iduCommandType);

            //check item selected and data update
            if (selectedRCGroupList != null && selectedRCGroupList.size() > 0) {
                binding.layoutLogo.toolbarTitle.setText(String.format("%02d", selectedRCGroupList.size()) + " " + getResources().getString(R.string.rc_group_selected));
            } else {
                binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.all_zones));
            }
        } else {
            binding.progressBar.setVisibility(View.GONE);
            Logger.consolePrintError("failed to send command", "_____________________");
        }
    }

    /**
     * Copies the last sent value into the groups of the top-level zones whose rc id matches
     * selectedRCGroupID, choosing the field by command type, then pushes the tree to the adapter
     * and the cache. A negative selectedIduCommandValue skips the copy for every type.
     */
    private void updateLocalZoneList(List<ZoneSet> zoneList, ConstantValues.IDUCommandType iduCommandType) {
        for (ZoneSet mainZone : zoneList) {
            if (mainZone.getRcGroupList() != null && mainZone.getRcGroupList().size() > 0) {
                for (RCGroupInfo rcGroupInfo : mainZone.getRcGroupList()) {
                    if (rcGroupInfo.getRc_id() != null && rcGroupInfo.getRc_id() == selectedRCGroupID) {
                        selectedRCGroupInfo = rcGroupInfo;
                        List<IduInfo> iduInfoList = rcGroupInfo.getListOfIdus();

                        for (IduInfo iduInfo : iduInfoList) {
                            if (selectedIduCommandValue >= 0) {
                                if (ConstantValues.IDUCommandType.cool.equals(iduCommandType)) {
                                    iduInfo.getStates().mode = selectedIduCommandValue;
                                } else if (ConstantValues.IDUCommandType.fan.equals(iduCommandType)) {
                                    iduInfo.getStates().fanS = selectedIduFanCommandValue;
                                } else if (ConstantValues.IDUCommandType.louver.equals(iduCommandType)) {
                                    iduInfo.getStates().setFanD(selectedIduCommandValue);
                                } else if (ConstantValues.IDUCommandType.temperature.equals(iduCommandType)) {
                                    // A temperature change on a group with eco genius on also sets
                                    // asmOverride on the groups with a matching rc id in the
                                    // top-level zones.
                                    iduInfo.getStates().ts = selectedIduTempCommandValue;

                                    //enable asm override switch
                                    for (ZoneSet zoneSet : zoneList) {
                                        List<RCGroupInfo> rcGroupInfoList = zoneSet.getRcGroupList() != null ? zoneSet.getRcGroupList() : new ArrayList<>();

                                        for (RCGroupInfo rcGroupInfo_ : rcGroupInfoList) {
                                            if (rcGroupInfo_.getRc_id() == rcGroupInfo.getRc_id()) {
                                                if (rcGroupInfo.getAsmStatusResponse() != null &&
                                                        rcGroupInfo.getAsmStatusResponse().getAsmStatus()) {

                                                    rcGroupInfo_.getAsmStatusResponse().setAsmOverride(true);
                                                }

                                            }
                                        }
                                    }
                                } else if (ConstantValues.IDUCommandType.lock.equals(iduCommandType)) {
                                    iduInfo.getStates().setRmCt(selectedIduCommandValue);
                                } else if (ConstantValues.IDUCommandType.startStopAll.equals(iduCommandType)) {
                                    iduInfo.getStates().setOnOff(selectedIduCommandValue);
                                } else if (ConstantValues.IDUCommandType.filterReset.equals(iduCommandType)) {
                                    iduInfo.getStates().setFiLs(selectedIduCommandValue);
                                } else if (ConstantValues.IDUCommandType.setPoint.equals(iduCommandType)) {
                                    iduInfo.getStates().mode = selectedIduCommandValue;
                                }
                            }
                        }
                    }
                }
            }
            // A zone with sub-zones hands the whole top-level list to showListData, which applies
            // the value again at this level and then recurses into every sub-zone.
            if (mainZone.getSubZone() != null && mainZone.getSubZone().size() > 0) {
                showListData(zoneList, iduCommandType);
            }

        }
        adapter.updateData(zoneList, binding.txtViewHeader, selectedRCGroupList);
        adapter.notifyDataSetChanged();

        // The updated tree becomes addEditZone and is written to the cache, so the next start from
        // the cache shows the changed values.
        addEditZone = zoneList;
        Utils.storeZoneList(JCHApplication.getAppContext(), addEditZone, projectID);
    }

    // nested for loop to get the subzone list and to get the rcGroup list to update the data..
    private void showListData(List<ZoneSet> zoneInfoList, ConstantValues.IDUCommandType iduCommandType) {
        // Recursive walk of a zone list and its sub-zones that applies the same per-type update as
        // updateLocalZoneList. It has no setPoint branch and no sign check on the value.
        for (ZoneSet mainZone : zoneInfoList) {
            List<RCGroupInfo> rcGroupInfoList = mainZone.getRcGroupList() != null ? mainZone.getRcGroupList() : new ArrayList<>();
            for (RCGroupInfo rcGroupInfo : rcGroupInfoList) {
                if (rcGroupInfo.getRc_id() != null && rcGroupInfo.getRc_id() == selectedRCGroupID) {
                    List<IduInfo> iduInfoList = rcGroupInfo.getListOfIdus();
                    for (IduInfo iduInfo : iduInfoList) {
                        if (ConstantValues.IDUCommandType.cool.equals(iduCommandType)) {
                            iduInfo.getStates().mode = selectedIduCommandValue;
                        } else if (ConstantValues.IDUCommandType.fan.equals(iduCommandType)) {
                            iduInfo.getStates().fanS = selectedIduFanCommandValue;
                        } else if (ConstantValues.IDUCommandType.louver.equals(iduCommandType)) {
                            iduInfo.getStates().setFanD(selectedIduCommandValue);
                        } else if (ConstantValues.IDUCommandType.temperature.equals(iduCommandType)) {
                            iduInfo.getStates().ts = selectedIduTempCommandValue;
                        } else if (ConstantValues.IDUCommandType.lock.equals(iduCommandType)) {
                            iduInfo.getStates().setRmCt(selectedIduCommandValue);
                        } else if (ConstantValues.IDUCommandType.startStopAll.equals(iduCommandType)) {
                            iduInfo.getStates().setOnOff(selectedIduCommandValue);
                        } else if (ConstantValues.IDUCommandType.filterReset.equals(iduCommandType)) {
                            iduInfo.getStates().setFiLs(selectedIduCommandValue);
                        }
                    }
                }

            }
            if (mainZone.getSubZone() != null && mainZone.getSubZone().size() > 0) {
                showListData(mainZone.getSubZone(), iduCommandType);
            }

        }


    }

    @Override
    public void sendCommandFailed(String failedResponse) {
        binding.progressBar.setVisibility(View.GONE);
        // failedResponse is used as a format string with the gateway name as its argument, so a
        // message containing one %s shows the display name there. The name falls back to the first
        // selected group's display name when no row action has set it.
        if (gatewayName.isEmpty() && selectedRCGroupList.size() > 0) {
            gatewayName = selectedRCGroupList.get(0).getThingDisplayName();
        }
        new MyCustomToast(this).showToast(String.format(failedResponse, gatewayName));
        Logger.consolePrintError("failed to send command", "_____________________" + failedResponse);
    }

    /**
     * Left-pads a binary string to five characters so that each lock bit has a fixed position:
     * "101" becomes "00101". Strings of five or more characters, and the empty string, are
     * returned unchanged.
     */
    final String getBinaryData(String rmCt) {
        if (rmCt.length() == 1) {
            rmCt = "0000" + rmCt;
        } else if (rmCt.length() == 2) {
            rmCt = "000" + rmCt;
        } else if (rmCt.length() == 3) {
            rmCt = "00" + rmCt;
        } else if (rmCt.length() == 4) {
            rmCt = "0" + rmCt;
        }
        return rmCt;
    }

    void loadTree() {
        // Opens the tree only while the loader is hidden, so no tree opens during a load. Its
        // result arrives in onActivityResult under requestCode 1000.
        if (binding.progressBar.getVisibility() == View.GONE) {
            startActivityForResult(new Intent(this, TreeViewZoningActivity.class)
                    .putExtra("TAG_PROJECT_ID", projectID), requestCode);
            Bungee.slideLeft(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tree screen returns its choice through the application object, not the intent. The
        // selection is cleared and refilled from it, the zone names are joined with ", " and the
        // trailing separator cut, and the adapter is told which groups to tick. An empty or null
        // result leaves the selection empty and the zone text and adapter as they were.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            //responsed from on back press on treeview
            List<SelectRCGroupInfo> selectedRcGroupListResponse = JCHApplication.getInstance().getSelectedRcGroupList();

            selectedRCGroupList.clear();
            if (selectedRcGroupListResponse != null && selectedRcGroupListResponse.size() > 0) {
                SelectRCGroupInfo mSelectRCGroupInfo;
                String zoneSelectedValues = "";
                for (int i = 0; i < selectedRcGroupListResponse.size(); i++) {
                    mSelectRCGroupInfo = selectedRcGroupListResponse.get(i);
                    if (mSelectRCGroupInfo != null) {
                        selectedRCGroupList.add(mSelectRCGroupInfo.getMRcGroupInfo());
                    }
                    zoneSelectedValues = zoneSelectedValues + selectedRcGroupListResponse.get(i).getZoneName() + ", ";
                }
                zoneSelectedValues =
                        zoneSelectedValues.substring(0, zoneSelectedValues.length() - 2);
                binding.txtViewZone.setText(zoneSelectedValues);
                List<ZoneSet> zoneList = addEditZone;
                adapter.setRcGroups(selectedRcGroupListResponse, zoneList);

            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs after every resume. When the application holds a temporary schedule selection, the
        // adapter refreshes its schedule icons from it.
        List<SelectRCGroupInfo> selectedRcGroupListResponse =
                JCHApplication.getInstance().getSelectedRcGroupListTemp();
        if (selectedRcGroupListResponse != null && !selectedRcGroupListResponse.isEmpty() &&
                adapter != null) {
            adapter.updateScheduleIcons(selectedRcGroupListResponse);
        }
    }

    public void resetBooleanForPopupMenu() {
        // All five same-value flags go back to true before setOperationStatusForSelectedRcGroups
        // recomputes them.
        isPowerSame = true;
        isModeSame = true;
        isFanSpeedSame = true;
        isLouverSame = true;
        isTempSame = true;
    }

    private RCGroupInfo getASmMinMaxTemp(RCGroupInfo rcGroupInfo) {
        // default the asm range around the current set temperature when it is missing
        if (preferenceUtil.getSelectedProjectTempUnit().equals("C")) {
            if (rcGroupInfo.getAsmStatusResponse() != null && (rcGroupInfo.getAsmStatusResponse().getAsmMinTemp() == null ||
                    rcGroupInfo.getAsmStatusResponse().getAsmMaxTemp() == null ||
                    rcGroupInfo.getAsmStatusResponse().getAsmMinTemp().equals("0.0") ||
                    rcGroupInfo.getAsmStatusResponse().getAsmMaxTemp().equals("0.0"))) {
                // In C the range is ts minus and plus 1, so a ts of 24.0 gives "23.0" and "25.0";
                // in F below it is minus and plus 2. The values are written into the group's own
                // response object, so later requests see them too.
                String min = String.valueOf(rcGroupInfo.getListOfIdus().get(0).getStates().getTs() - 1.0);
                String max = String.valueOf(rcGroupInfo.getListOfIdus().get(0).getStates().getTs() + 1.0);

                rcGroupInfo.getAsmStatusResponse().setAsmMinTemp(min);
                rcGroupInfo.getAsmStatusResponse().setAsmMaxTemp(max);

            }
        } else if (rcGroupInfo.getAsmStatusResponse() != null && (rcGroupInfo.getAsmStatusResponse().getAsmMinTemp() == null ||
                rcGroupInfo.getAsmStatusResponse().getAsmMaxTemp() == null ||
                rcGroupInfo.getAsmStatusResponse().getAsmMinTemp().equals("0.0") ||
                rcGroupInfo.getAsmStatusResponse().getAsmMaxTemp().equals("0.0"))) {
            String min = String.valueOf(rcGroupInfo.getListOfIdus().get(0).getStates().getTs() - 2.0);
            String max = String.valueOf(rcGroupInfo.getListOfIdus().get(0).getStates().getTs() + 2.0);

            rcGroupInfo.getAsmStatusResponse().setAsmMinTemp(min);
            rcGroupInfo.getAsmStatusResponse().setAsmMaxTemp(max);
        }

        return rcGroupInfo;
    }


    public void asmSetPlanDialog() {
        // Asks the user to set an eco genius plan before turning it on. The view with id set_plan
        // opens the set-plan screen; the view with id cancel only dismisses. onSetPlan reloads the
        // zones when a SetPlan event is posted.
        Dialog dialog = new DialogController(activity).ecoGeniusOnOffDialog();
        TextView title_tv = dialog.findViewById(R.id.dialog_title);
        TextView description_tv = dialog.findViewById(R.id.dialog_description);
        TextView cancel_tv = dialog.findViewById(R.id.set_plan);
        title_tv.setText(R.string.turn_on_eco_genius);
        cancel_tv.setText(getString(R.string.set_plan));

        TextView turn_off_tv = dialog.findViewById(R.id.cancel);
        description_tv.setText(getString(R.string.asm_popup_description_text));

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                //activity call
                startActivity(
                        NavigationUtilsKt.openSetAsmPlanActivity(
                                projectID, RCGroupListActivity.this, true));
            }
        });

        turn_off_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * <p> it generate the popup for turn off </p>
     *
     * @param asmSelectedRCGroupList rc groups to turn eco genius off for
     */

    public void asmTurnOffDialog(ArrayList<RCGroupInfo> asmSelectedRCGroupList) {
        // Confirmation for turning eco genius off on the given groups. The set_plan view, labelled
        // turn_off here, sends an off request for each group as one batch of type asmStatus, which
        // makes sendCommandCompleted reload the zones; the cancel view only dismisses.
        Dialog dialog = new DialogController(activity).ecoGeniusOnOffDialog();
        TextView title_tv = dialog.findViewById(R.id.dialog_title);
        TextView description_tv = dialog.findViewById(R.id.dialog_description);
        TextView cancel_tv = dialog.findViewById(R.id.set_plan);
        title_tv.setText(R.string.turn_off_eco_genius);
        cancel_tv.setText(R.string.turn_off);

        TextView turn_off_tv = dialog.findViewById(R.id.cancel);
        description_tv.setText(R.string.asm_popup_turn_off_description_text);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //call api
                //commands
                ArrayList<HashMap<String, Object>> objAsmLists = new ArrayList<>();
                ArrayList<HashMap<String, Object>> batchCommandsList = new ArrayList<>();

                for (RCGroupInfo rcGroupInfo : asmSelectedRCGroupList) {
                    objAsmLists.add(ConstantValues.generateAsmRequest(false,
                            rcGroupInfo.getAsmStatusResponse(), rcGroupInfo.getRc_id().toString()));

                    batchCommandsList.add(ConstantValues.generateCommandForASM(rcGroupInfo.getRc_id().toString(), objAsmLists));

                }

                HashMap<String, Object> commandValues = new HashMap<>();
                commandValues.put("batchCommands", batchCommandsList);

                binding.progressBar.setVisibility(View.VISIBLE);
                sendCommandController = new SendCommandController(RCGroupListActivity.this);
                sendCommandController.start(ConstantValues.IDUCommandType.asmStatus,
                        commandValues, projectID);

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        turn_off_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * <p>it is for API call</p>
     *
     * @param asmSelectedRCGroupList rc groups to turn eco genius on for
     */

    private void apiCallForOnEcoGenius(ArrayList<RCGroupInfo> asmSelectedRCGroupList) {
        //commands
        ArrayList<HashMap<String, Object>> objAsmLists = new ArrayList<>();
        ArrayList<HashMap<String, Object>> batchCommandsList = new ArrayList<>();

        // Each group's min and max are filled by getASmMinMaxTemp before its turn-on request is
        // built.
        for (RCGroupInfo rcGroupInfo : asmSelectedRCGroupList) {

            rcGroupInfo = getASmMinMaxTemp(rcGroupInfo);

            objAsmLists.add(ConstantValues.generateAsmRequest(true, rcGroupInfo.getAsmStatusResponse(), rcGroupInfo.getRc_id().toString()));
            batchCommandsList.add(ConstantValues.generateCommandForASM(rcGroupInfo.getRc_id().toString(), objAsmLists));

        }

        HashMap<String, Object> commandValues = new HashMap<>();
        commandValues.put("batchCommands", batchCommandsList);

        binding.progressBar.setVisibility(View.VISIBLE);
        sendCommandController = new SendCommandController(RCGroupListActivity.this);
        sendCommandController.start(ConstantValues.IDUCommandType.asmStatus,
                commandValues, projectID);

        //toast shown once per project until is_Asm_set_Plan_enabled is saved
        if (!preferenceUtil.getBooleanData(projectID + "is_Asm_set_Plan_enabled")) {
            new MyCustomToast(RCGroupListActivity.this).
                    showToast(getString(R.string.updates_may_take_few_minutes_to_apply));
            // The flag is saved after the first toast, so later turn-ons in the same project show
            // no toast.
            preferenceUtil.saveBooleanData(projectID + "is_Asm_set_Plan_enabled", true);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetPlan(SetPlan setPlan) {
        // Delivered on the main thread by EventBus; it reloads without the full-screen loader.
        loadZoneListData(false);
    }


    @Override
    public void asmSwitchCheckChangeListener(boolean isChecked, RCGroupInfo rcGroupInfo) {

        // Single-group form of the eco genius row: a row's switch wraps its group in a one-item
        // list and takes the same on path (plan check, then command) or off path (confirmation).
        final ArrayList<RCGroupInfo> asmSelectedRCGroupList = new ArrayList<>();
        asmSelectedRCGroupList.add(rcGroupInfo);

        if (isChecked) {
            if (!zoningInfo.isEnergyRatesAdded()) {
                asmSetPlanDialog();
            } else {
                // call API
                apiCallForOnEcoGenius(asmSelectedRCGroupList);
            }


        } else {
            // code for show turn off popup
            asmTurnOffDialog(asmSelectedRCGroupList);
        }
    }

    /**
     * Wraps per-thing commands under the batchCommands key, shows the loader and starts a new
     * SendCommandController. iduCommand comes back in sendCommandCompleted and picks the field
     * that updateLocalZoneList writes.
     */
    final void executeBatchCommands(ArrayList<HashMap<String, Object>> batchCommandsList, ConstantValues.IDUCommandType iduCommand) {
        HashMap<String, Object> commandValues = new HashMap<>();
        commandValues.put("batchCommands", batchCommandsList);

        binding.progressBar.setVisibility(View.VISIBLE);
        sendCommandController = new SendCommandController(RCGroupListActivity.this);
        sendCommandController.start(iduCommand,
                commandValues, projectID);
    }


    /**
     * Collects idus per thing id. A copy of the first group's list on a thing gets the idus of any
     * later group on that thing appended, so one command per thing covers all of them.
     */
    private HashMap<String, List<IduInfo>> getMergedIduList() {
        HashMap<String, List<IduInfo>> iduList = new HashMap<>();
        for (RCGroupInfo rcGroupInfo : selectedRCGroupList) {
            if (iduList.get(rcGroupInfo.getThingID()) == null) {
                // The copy keeps the group's own idu list unchanged when idus of later groups on
                // the same thing are appended to the map entry.
                iduList.put(rcGroupInfo.getThingID(), new ArrayList<>(rcGroupInfo.getListOfIdus()));
            } else {
                iduList.get(rcGroupInfo.getThingID()).addAll(rcGroupInfo.getListOfIdus());
            }
        }

        return iduList;
    }

    /**
     * Handles every callback from RCGroupSectionAdapter rows: per-row commands, actions that come
     * with a view, tick changes and alarm taps. It is static and holds the activity explicitly,
     * reaching the activity's fields directly.
     */
    static class RCGroupItemClickListener implements RCGroupSectionAdapter.OnItemClickListener {
        final RCGroupListActivity rcGroupListActivity;

        RCGroupItemClickListener(RCGroupListActivity activity) {
            this.rcGroupListActivity = activity;
        }

        @Override
        public void onClick(final RCGroupInfo rcGroupInfo, ConstantValues.IDUCommandType commandType) {
            // Row commands are ignored for a group whose thing is offline. selectedRCGroupID is
            // set first so that the success update targets this group.
            if (rcGroupInfo != null && rcGroupInfo.isThingOnline()) {
                this.rcGroupListActivity.selectedRCGroupID = rcGroupInfo.getRc_id();
                if (ConstantValues.IDUCommandType.details.equals(commandType)) {
                    this.rcGroupListActivity.rcGroupOnClick(rcGroupInfo);
                    // Details open the idu list only for groups with more than one idu; the list
                    // travels as a serializable extra together with the group's name and id.
                    if (rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 1) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TAG_IDU_LIST", (Serializable) rcGroupInfo.getListOfIdus());
                        this.rcGroupListActivity.startActivity(new Intent(this.rcGroupListActivity, IDUListActivity.class).putExtras(bundle).putExtra("TAG_RC_GROUP_NAME", rcGroupInfo.getRcGroupName()).putExtra("TAG_RC_GROUP_ID", this.rcGroupListActivity.selectedRCGroupID));
                        Bungee.slideLeft(this.rcGroupListActivity);
                    }
                } else if (ConstantValues.IDUCommandType.lock.equals(commandType)) {
                    if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                        new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                        return;
                    }
                    // The dialog starts from the first idu's rmCt, stored in
                    // selectedIduCommandValue, and is drawn through the CommonMethods forms of the
                    // lock helpers. Each icon tap flips its bit with the same indices as
                    // setClickListeners.
                    final Dialog dialog = new DialogController(this.rcGroupListActivity).setLockDialogNew();
                    this.rcGroupListActivity.selectedIduCommandValue = rcGroupInfo.getListOfIdus().get(0).getStates().getRmCt();
                    String lockValueBits = Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue);
                    final ImageView lockAllImage = dialog.findViewById(R.id.imageView_lock_all);
                    final ImageView temperatureImage = dialog.findViewById(R.id.imageView_temperature);
                    final ImageView modeImage = dialog.findViewById(R.id.imageView_mode);
                    final ImageView fanImage = dialog.findViewById(R.id.imageView_fan);
                    final ImageView louversImage = dialog.findViewById(R.id.imageView_louvers);
                    final ImageView onOffImage = dialog.findViewById(R.id.imageView_on_off);
                    final TextView lockStatusText = dialog.findViewById(R.id.text_view_lock_status);
                    this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(lockValueBits), lockAllImage, temperatureImage, modeImage, fanImage, louversImage, onOffImage, lockStatusText);
                    lockAllImage.setOnClickListener(view -> {
                        this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValueForLockAll(this.rcGroupListActivity, lockAllImage, temperatureImage, modeImage, fanImage, louversImage, onOffImage, lockStatusText);
                    });
                    View.OnClickListener temperatureClickListener = view -> {
                        this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, temperatureImage, 0);
                        this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, temperatureImage, modeImage, fanImage, louversImage, onOffImage, lockStatusText);
                    };
                    temperatureImage.setOnClickListener(temperatureClickListener);
                    View.OnClickListener modeClickListener = view -> {
                        this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, modeImage, 3);
                        this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, temperatureImage, modeImage, fanImage, louversImage, onOffImage, lockStatusText);
                    };
                    modeImage.setOnClickListener(modeClickListener);
                    fanImage.setOnClickListener(view -> {
                        this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, fanImage, 2);
                        this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, temperatureImage, modeImage, fanImage, louversImage, onOffImage, lockStatusText);
                    });
                    louversImage.setOnClickListener(view -> {
                        this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, louversImage, 1);
                        this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, temperatureImage, modeImage, fanImage, louversImage, onOffImage, lockStatusText);
                    });
                    onOffImage.setOnClickListener(view -> {
                        this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, onOffImage, 4);
                        this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, temperatureImage, modeImage, fanImage, louversImage, onOffImage, lockStatusText);
                    });
                    // lockSaveAction takes louvers, fan, mode in that order, so louversImage, fanImage
                    // and modeImage are passed in that sequence. Saving builds the command from the
                    // icons' current state.
                    View.OnClickListener saveClickListener = view -> lockSaveAction(rcGroupInfo, lockAllImage, temperatureImage, louversImage, fanImage, modeImage, onOffImage, dialog, view);
                    dialog.findViewById(R.id.button_save).setOnClickListener(saveClickListener);
                    dialog.findViewById(R.id.button_cancel).setOnClickListener(view -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });
                    if (dialog != null) {
                        dialog.show();
                    }
                } else if (ConstantValues.IDUCommandType.cool.equals(commandType)) {
                    if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                        new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                        return;
                    }
                    final Dialog modeDialog = new DialogController(this.rcGroupListActivity).setModeDialog();
                    final RadioGroup modeRadioGroup = modeDialog.findViewById(R.id.radio_group);
                    RadioButton dry3RadioButton = modeDialog.findViewById(R.id.radio_btndry3);
                    RadioButton dry2RadioButton = modeDialog.findViewById(R.id.radio_btndry2);
                    RadioButton dry1RadioButton = modeDialog.findViewById(R.id.radio_btndry1);
                    RadioButton heatRadioButton = modeDialog.findViewById(R.id.radio_btn_heat);
                    RadioButton fanRadioButton = modeDialog.findViewById(R.id.radio_btn_fan);
                    RadioButton dryRadioButton = modeDialog.findViewById(R.id.radio_btn_dry);
                    RadioButton coolRadioButton = modeDialog.findViewById(R.id.radio_btn_cool);
                    RadioButton autoRadioButton = modeDialog.findViewById(R.id.radio_btn_auto);
                    // The group's supported-mode mask is reversed so that character i holds bit i,
                    // least significant first. For example, mask 6 gives "110", reversed to "011",
                    // which shows dry2RadioButton and dry1RadioButton only. This code only ever makes
                    // buttons visible and never hides one.
                    StringBuilder reversedModeMask = new StringBuilder(Integer.toBinaryString(DataManipulation.modeSupportedforSelectedIduGroup(rcGroupInfo.getListOfIdus(), ConstantValues.IDUModeType.enMd))).reverse();
                    int length = reversedModeMask.toString().length() < 8 ? reversedModeMask.toString().length() : 8;
                    for (int i = 0; i < length; i++) {
                        if (i == 0 && reversedModeMask.toString().charAt(0) == '1') {
                            dry3RadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 1 && reversedModeMask.toString().charAt(1) == '1') {
                            dry2RadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 2 && reversedModeMask.toString().charAt(2) == '1') {
                            dry1RadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 3 && reversedModeMask.toString().charAt(3) == '1') {
                            heatRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 4 && reversedModeMask.toString().charAt(4) == '1') {
                            fanRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 5 && reversedModeMask.toString().charAt(5) == '1') {
                            dryRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 6 && reversedModeMask.toString().charAt(6) == '1') {
                            coolRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 7 && reversedModeMask.toString().charAt(7) == '1') {
                            autoRadioButton.setVisibility(View.VISIBLE);
                        }
                    }
                    // The current mode of the first idu picks the child at the matching position,
                    // in the same order as the bits above.
                    if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY3)) {
                        modeRadioGroup.check(modeRadioGroup.getChildAt(0).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY2)) {
                        modeRadioGroup.check(modeRadioGroup.getChildAt(1).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY1)) {
                        modeRadioGroup.check(modeRadioGroup.getChildAt(2).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_HEAT)) {
                        modeRadioGroup.check(modeRadioGroup.getChildAt(3).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_FAN)) {
                        modeRadioGroup.check(modeRadioGroup.getChildAt(4).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY)) {
                        modeRadioGroup.check(modeRadioGroup.getChildAt(5).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_COOL)) {
                        modeRadioGroup.check(modeRadioGroup.getChildAt(6).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_AUTO) || rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_AUTO_2)) {
                        modeRadioGroup.check(modeRadioGroup.getChildAt(7).getId());
                    }
                    modeDialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {
                        if (modeDialog.isShowing()) {
                            modeDialog.dismiss();
                        }
                    });
                    final TextView changeModeText = modeDialog.findViewById(R.id.txt_view_change_mode);
                    // Disabling the text after the first valid tap stops a second send from the
                    // same dialog. With no button checked, the dialog just closes.
                    changeModeText.setOnClickListener(view -> {
                        if (modeRadioGroup.getCheckedRadioButtonId() != -1) {
                            changeModeText.setEnabled(false);
                            RadioButton selectedButton = modeDialog.findViewById(modeRadioGroup.getCheckedRadioButtonId());
                            ArrayList<String> iduIds = new ArrayList<>();
                            ArrayList<Integer> modeValues = new ArrayList<>();
                            Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                            while (it.hasNext()) {
                                iduIds.add("" + it.next().getIduId());
                                modeValues.add(Integer.valueOf(Integer.parseInt(selectedButton.getTag().toString())));
                            }
                            this.rcGroupListActivity.selectedIduCommandValue = Integer.parseInt(selectedButton.getTag().toString());
                            HashMap requestBody = new HashMap();
                            ArrayList batchCommands = new ArrayList();
                            // The mode goes out first as type cool. For cool or dry, a louver at
                            // direction 6 or 7 gets a second command moving it to direction 5, and
                            // a ts below cdLt gets a third raising it to cdLt; for example a cdLt
                            // of 19 and a ts of 17 sends 19. Dry adds a fan-speed command recorded
                            // as medium. Each send replaces sendCommandController.
                            batchCommands.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.FAN_MOOD, iduIds, modeValues, "schema", "Set Mode-Android", "Set Mode-Android"));
                            requestBody.put("batchCommands", batchCommands);
                            this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                            this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                            this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.cool, requestBody, this.rcGroupListActivity.projectID);
                            if (selectedButton.getTag() != null && !selectedButton.getTag().toString().isEmpty()) {
                                if (CommandValues.MODE_COOL.equals(Integer.parseInt(selectedButton.getTag().toString())) || CommandValues.MODE_DRY.equals(Integer.parseInt(selectedButton.getTag().toString()))) {
                                    if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanD() != null && (CommandValues.FAN_DIRECTION_6.equals(rcGroupInfo.getListOfIdus().get(0).getStates().getFanD()) || CommandValues.FAN_DIRECTION_7.equals(rcGroupInfo.getListOfIdus().get(0).getStates().getFanD()))) {
                                        ArrayList<String> louverIduIds = new ArrayList<>();
                                        ArrayList<Integer> louverValues = new ArrayList<>();
                                        Iterator<IduInfo> louverIduIterator = rcGroupInfo.getListOfIdus().iterator();
                                        while (louverIduIterator.hasNext()) {
                                            louverIduIds.add("" + louverIduIterator.next().getIduId());
                                            louverValues.add(CommandValues.FAN_DIRECTION_5);
                                        }
                                        this.rcGroupListActivity.selectedIduCommandValue = CommandValues.FAN_DIRECTION_5;
                                        HashMap louverRequestBody = new HashMap();
                                        ArrayList louverBatchCommands = new ArrayList();
                                        louverBatchCommands.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.LOUVER_DIRECTION, louverIduIds, louverValues, "schema", "Set Louver Direction-Android", "Set Louver Direction-Android"));
                                        louverRequestBody.put("batchCommands", louverBatchCommands);
                                        this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                                        this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                                        this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.louver, louverRequestBody, this.rcGroupListActivity.projectID);
                                    }
                                    // tempMin is the shared field and keeps the cdLt value
                                    // afterwards.
                                    this.rcGroupListActivity.tempMin = rcGroupInfo.getListOfIdus().get(0).getStates().getCdLt();
                                    if (rcGroupInfo.getListOfIdus().get(0).getStates().getTs() != null && this.rcGroupListActivity.tempMin > rcGroupInfo.getListOfIdus().get(0).getStates().getTs()) {
                                        ArrayList<String> tempIduIds = new ArrayList<>();
                                        ArrayList<Double> tempValues = new ArrayList<>();
                                        this.rcGroupListActivity.selectedIduTempCommandValue = this.rcGroupListActivity.tempMin;
                                        Iterator<IduInfo> tempIduIterator = rcGroupInfo.getListOfIdus().iterator();
                                        while (tempIduIterator.hasNext()) {
                                            tempIduIds.add("" + tempIduIterator.next().getIduId());
                                            tempValues.add(Double.valueOf(this.rcGroupListActivity.selectedIduTempCommandValue));
                                        }
                                        HashMap tempRequestBody = new HashMap();
                                        ArrayList tempBatchCommands = new ArrayList();
                                        ArrayList asmRequests = new ArrayList();
                                        HashMap<String, Object> asmRequest = ConstantValues.generateAsmRequestForTemp(rcGroupInfo.getAsmStatusResponse(), rcGroupInfo.getRc_id().toString(), true);
                                        if (asmRequest != null) {
                                            asmRequests.add(asmRequest);
                                        }
                                        tempBatchCommands.add(ConstantValues.generateCommandForSetTemperature(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.SET_TEMPERATURE, tempIduIds, tempValues, "schema", "Set Temperature-Android", "Set Temperature-Android", asmRequests));
                                        tempRequestBody.put("batchCommands", tempBatchCommands);
                                        this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                                        this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                                        this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.temperature, tempRequestBody, this.rcGroupListActivity.projectID);
                                    }
                                }
                                if (CommandValues.MODE_DRY.equals(Integer.parseInt(selectedButton.getTag().toString()))) {
                                    this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                                    HashMap<String, Object> fanSpeedToLowBody = this.rcGroupListActivity.commonMethods.getFanSpeedToLowBody(rcGroupInfo);
                                    this.rcGroupListActivity.selectedIduFanCommandValue = CommandValues.FAN_SPEED_MEDIUM;
                                    this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                                    this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.fan, fanSpeedToLowBody, this.rcGroupListActivity.projectID);
                                }
                            }
                        }
                        if (modeDialog != null) {
                            modeDialog.dismiss();
                        }
                    });
                    if (modeDialog != null) {
                        modeDialog.show();
                    }
                } else if (ConstantValues.IDUCommandType.fan.equals(commandType)) {
                    if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                        new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                        return;
                    }
                    final Dialog fanSpeedDialog = new DialogController(this.rcGroupListActivity).setFanSpeedDialog();
                    final RadioGroup fanSpeedRadioGroup = fanSpeedDialog.findViewById(R.id.radio_group);
                    RadioButton lowRadioButton = fanSpeedDialog.findViewById(R.id.radio_btn_low);
                    RadioButton mediumRadioButton = fanSpeedDialog.findViewById(R.id.radio_btn_medium);
                    RadioButton highRadioButton = fanSpeedDialog.findViewById(R.id.radio_btn_high);
                    RadioButton breezeWindRadioButton = fanSpeedDialog.findViewById(R.id.radio_btn_brz_wind);
                    RadioButton mediumWindRadioButton = fanSpeedDialog.findViewById(R.id.radio_btn_brz_medium_wind);
                    RadioButton hSharpWindRadioButton = fanSpeedDialog.findViewById(R.id.radio_btn_h_sharp_wind);
                    RadioButton autoFanRadioButton = fanSpeedDialog.findViewById(R.id.radio_btn_fans_auto);
                    // Same mask reading as the popup fan dialog, applied to this group's idus: bit
                    // 0 has no button, and bits 1 to 7 are low through auto.
                    StringBuilder reversedFanSpeedMask = new StringBuilder(Integer.toBinaryString(DataManipulation.modeSupportedforSelectedIduGroup(rcGroupInfo.getListOfIdus(), ConstantValues.IDUModeType.enFs))).reverse();
                    int length = reversedFanSpeedMask.toString().length() < 8 ? reversedFanSpeedMask.toString().length() : 8;
                    for (int i = 0; i < length; i++) {
                        if (i == 1 && reversedFanSpeedMask.toString().charAt(1) == '1') {
                            lowRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 2 && reversedFanSpeedMask.toString().charAt(2) == '1') {
                            mediumRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 3 && reversedFanSpeedMask.toString().charAt(3) == '1') {
                            highRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 4 && reversedFanSpeedMask.toString().charAt(4) == '1') {
                            breezeWindRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 5 && reversedFanSpeedMask.toString().charAt(5) == '1') {
                            mediumWindRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 6 && reversedFanSpeedMask.toString().charAt(6) == '1') {
                            hSharpWindRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 7 && reversedFanSpeedMask.toString().charAt(7) == '1') {
                            autoFanRadioButton.setVisibility(View.VISIBLE);
                        }
                    }
                    if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_LOW)) {
                        fanSpeedRadioGroup.check(fanSpeedRadioGroup.getChildAt(0).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM)) {
                        fanSpeedRadioGroup.check(fanSpeedRadioGroup.getChildAt(1).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_HIGH)) {
                        fanSpeedRadioGroup.check(fanSpeedRadioGroup.getChildAt(2).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_BREEZE_WIND)) {
                        fanSpeedRadioGroup.check(fanSpeedRadioGroup.getChildAt(3).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM_WIND)) {
                        fanSpeedRadioGroup.check(fanSpeedRadioGroup.getChildAt(4).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_HSHARP_WIND)) {
                        fanSpeedRadioGroup.check(fanSpeedRadioGroup.getChildAt(5).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanS().equals(CommandValues.FAN_SPEED_AUTO)) {
                        fanSpeedRadioGroup.check(fanSpeedRadioGroup.getChildAt(6).getId());
                    }
                    fanSpeedDialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {
                        if (fanSpeedDialog != null) {
                            fanSpeedDialog.dismiss();
                        }
                    });
                    final TextView setFanSpeedText = fanSpeedDialog.findViewById(R.id.txt_view_set_fan_speed);
                    // Sent through executeBatchCommands with type fan; the checked button's tag is
                    // recorded in selectedIduFanCommandValue.
                    setFanSpeedText.setOnClickListener(view -> {
                        if (fanSpeedRadioGroup.getCheckedRadioButtonId() != -1) {
                            setFanSpeedText.setEnabled(false);
                            RadioButton selectedButton = fanSpeedDialog.findViewById(fanSpeedRadioGroup.getCheckedRadioButtonId());
                            ArrayList<String> iduIds = new ArrayList<>();
                            ArrayList<Integer> fanSpeedValues = new ArrayList<>();
                            Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                            while (it.hasNext()) {
                                iduIds.add("" + it.next().getIduId());
                                fanSpeedValues.add(Integer.valueOf(Integer.parseInt(selectedButton.getTag().toString())));
                            }
                            this.rcGroupListActivity.selectedIduFanCommandValue = Integer.parseInt(selectedButton.getTag().toString());
                            HashMap requestBody = new HashMap();
                            ArrayList batchCommands = new ArrayList();
                            batchCommands.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.FAN_SPEED, iduIds, fanSpeedValues, "schema", "Set Fan Speed-Android", "Set Fan Speed-Android"));
                            this.rcGroupListActivity.executeBatchCommands(batchCommands, ConstantValues.IDUCommandType.fan);
                        }
                        if (fanSpeedDialog != null) {
                            fanSpeedDialog.dismiss();
                        }
                    });
                    if (fanSpeedDialog != null) {
                        fanSpeedDialog.show();
                    }
                } else if (ConstantValues.IDUCommandType.louver.equals(commandType)) {
                    if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                        new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                        return;
                    }
                    final Dialog louverDialog = new DialogController(this.rcGroupListActivity).setLouverDialog();
                    final RadioGroup louverRadioGroup = louverDialog.findViewById(R.id.radio_group);
                    RadioButton lowRadioButton = louverDialog.findViewById(R.id.radio_btn_low);
                    RadioButton mediumRadioButton = louverDialog.findViewById(R.id.radio_btn_medium);
                    RadioButton highRadioButton = louverDialog.findViewById(R.id.radio_btn_high);
                    RadioButton direction4RadioButton = louverDialog.findViewById(R.id.radio_btn_4);
                    RadioButton direction5RadioButton = louverDialog.findViewById(R.id.radio_btn_5);
                    RadioButton direction6RadioButton = louverDialog.findViewById(R.id.radio_btn_6);
                    RadioButton direction7RadioButton = louverDialog.findViewById(R.id.radio_btn_7);
                    RadioButton swingRadioButton = louverDialog.findViewById(R.id.radio_btn_swing);
                    StringBuilder reversedLouverMask = new StringBuilder(Integer.toBinaryString(DataManipulation.modeSupportedforSelectedIduGroup(rcGroupInfo.getListOfIdus(), ConstantValues.IDUModeType.enFd))).reverse();
                    int length = reversedLouverMask.toString().length() < 8 ? reversedLouverMask.toString().length() : 8;
                    // A louver mask of 0 or 1 gives fewer than two digits, so the dialog is never
                    // shown for it.
                    if (length < 2) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(this.rcGroupListActivity.getResources().getString(R.string.louver_not_supported));
                        return;
                    }
                    // Directions 6 and 7 are hidden in dry and cool mode
                    if (!(rcGroupInfo.getListOfIdus().get(0).getStates().getMode() == null || !CommandValues.MODE_DRY.equals(rcGroupInfo.getListOfIdus().get(0).getStates().getMode()))) {
                        // The length checks come before setCharAt because the reversed mask can be
                        // shorter than 6 or 7 characters, and setCharAt past the end throws. Clearing
                        // bits 5 and 6 only hides direction6RadioButton and direction7RadioButton.
                        // length was computed earlier and does not change.
                        if (reversedLouverMask.length() > 5) {
                            reversedLouverMask.setCharAt(5, '0');
                        }
                        if (reversedLouverMask.length() > 6) {
                            reversedLouverMask.setCharAt(6, '0');
                        }
                    } else if (!(rcGroupInfo.getListOfIdus().get(0).getStates().getMode() == null || !CommandValues.MODE_COOL.equals(rcGroupInfo.getListOfIdus().get(0).getStates().getMode()))) {
                        if (reversedLouverMask.length() > 5) {
                            reversedLouverMask.setCharAt(5, '0');
                        }
                        if (reversedLouverMask.length() > 6) {
                            reversedLouverMask.setCharAt(6, '0');
                        }
                    }
                    for (int i = 0; i < length; i++) {
                        if (i == 0 && reversedLouverMask.toString().charAt(0) == '1') {
                            lowRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 1 && reversedLouverMask.toString().charAt(1) == '1') {
                            mediumRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 2 && reversedLouverMask.toString().charAt(2) == '1') {
                            highRadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 3 && reversedLouverMask.toString().charAt(3) == '1') {
                            direction4RadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 4 && reversedLouverMask.toString().charAt(4) == '1') {
                            direction5RadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 5 && reversedLouverMask.toString().charAt(5) == '1') {
                            direction6RadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 6 && reversedLouverMask.toString().charAt(6) == '1') {
                            direction7RadioButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 7 && reversedLouverMask.toString().charAt(7) == '1') {
                            swingRadioButton.setVisibility(View.VISIBLE);
                        }
                    }
                    if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_LOW)) {
                        louverRadioGroup.check(louverRadioGroup.getChildAt(0).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_MEDIUM)) {
                        louverRadioGroup.check(louverRadioGroup.getChildAt(1).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_HIGH)) {
                        louverRadioGroup.check(louverRadioGroup.getChildAt(2).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_4)) {
                        louverRadioGroup.check(louverRadioGroup.getChildAt(3).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_5)) {
                        louverRadioGroup.check(louverRadioGroup.getChildAt(4).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_6)) {
                        louverRadioGroup.check(louverRadioGroup.getChildAt(5).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_7)) {
                        louverRadioGroup.check(louverRadioGroup.getChildAt(6).getId());
                    } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_SWING)) {
                        louverRadioGroup.check(louverRadioGroup.getChildAt(7).getId());
                    }
                    louverDialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {
                        if (louverDialog != null) {
                            louverDialog.dismiss();
                        }
                    });
                    final TextView setLouverText = louverDialog.findViewById(R.id.txt_view_set_louver);
                    if (length > 1) {
                        setLouverText.setEnabled(true);
                        setLouverText.setTextColor(this.rcGroupListActivity.getResources().getColor(R.color.black));
                    } else {
                        setLouverText.setEnabled(false);
                        setLouverText.setTextColor(this.rcGroupListActivity.getResources().getColor(R.color.colorGrayText));
                    }
                    // The checked button's tag is sent as LOUVER_DIRECTION to every idu of this
                    // group and recorded for the louver update.
                    setLouverText.setOnClickListener(view -> {
                        if (louverRadioGroup.getCheckedRadioButtonId() != -1) {
                            setLouverText.setEnabled(false);
                            RadioButton selectedButton = louverDialog.findViewById(louverRadioGroup.getCheckedRadioButtonId());
                            ArrayList<String> iduIds = new ArrayList<>();
                            ArrayList<Integer> directionValues = new ArrayList<>();
                            Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                            while (it.hasNext()) {
                                iduIds.add("" + it.next().getIduId());
                                directionValues.add(Integer.valueOf(Integer.parseInt(selectedButton.getTag().toString())));
                            }
                            this.rcGroupListActivity.selectedIduCommandValue = Integer.parseInt(selectedButton.getTag().toString());
                            HashMap requestBody = new HashMap();
                            ArrayList batchCommands = new ArrayList();
                            batchCommands.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.LOUVER_DIRECTION, iduIds, directionValues, "schema", "Set Louver Direction-Android", "Set Louver Direction-Android"));
                            requestBody.put("batchCommands", batchCommands);
                            this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                            this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                            this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.louver, requestBody, this.rcGroupListActivity.projectID);
                        }
                        if (louverDialog != null) {
                            louverDialog.dismiss();
                        }
                    });
                    if (louverDialog != null) {
                        louverDialog.show();
                    }
                } else if (!ConstantValues.IDUCommandType.calender.equals(commandType)) {
                    // Fan mode is refused with a toast. Otherwise the step comes from bit 0 of the
                    // first idu's enSt (0.5 in C when set, else 1) and the range from its mode:
                    // auto uses usTaStatic and lsTaStatic; heat uses htUt and htLt; cool, dry, fan
                    // and dry1 to dry3 use cdUt and cdLt; anything else gets 10 to 30.
                    if (ConstantValues.IDUCommandType.temperature.equals(commandType)) {
                        if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                            new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                            return;
                        } else if (CommandValues.MODE_FAN.equals(rcGroupInfo.getListOfIdus().get(0).getStates().getMode())) {
                            new MyCustomToast(JCHApplication.getAppContext()).showToast(this.rcGroupListActivity.getResources().getString(R.string.temp_not_editable_mode_fan));
                            return;
                        } else {
                            final Dialog temperatureDialog = new DialogController(this.rcGroupListActivity).setTemperatureDialog();
                            StringBuilder reversedStepMask = new StringBuilder(Integer.toBinaryString(rcGroupInfo.getListOfIdus().get(0).getStates().getEnSt())).reverse();
                            if (this.rcGroupListActivity.preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                                if (reversedStepMask.toString().charAt(0) == '1') {
                                    this.rcGroupListActivity.tempValue = 0.5d;
                                } else if (reversedStepMask.toString().charAt(0) == '0') {
                                    this.rcGroupListActivity.tempValue = 1.0d;
                                }
                            } else {
                                this.rcGroupListActivity.tempValue = 1.0d;
                            }
                            if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_AUTO)) {
                                this.rcGroupListActivity.tempMax = rcGroupInfo.getListOfIdus().get(0).getStates().getUsTaStatic();
                                this.rcGroupListActivity.tempMin = rcGroupInfo.getListOfIdus().get(0).getStates().getLsTaStatic();
                            } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_HEAT)) {
                                this.rcGroupListActivity.tempMax = rcGroupInfo.getListOfIdus().get(0).getStates().getHtUt();
                                this.rcGroupListActivity.tempMin = rcGroupInfo.getListOfIdus().get(0).getStates().getHtLt();
                            } else if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY) || rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_COOL) || rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_FAN) || rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY3) || rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY2) || rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY1)) {
                                this.rcGroupListActivity.tempMax = rcGroupInfo.getListOfIdus().get(0).getStates().getCdUt();
                                this.rcGroupListActivity.tempMin = rcGroupInfo.getListOfIdus().get(0).getStates().getCdLt();
                            } else {
                                this.rcGroupListActivity.tempMin = 10;
                                this.rcGroupListActivity.tempMax = 30;
                            }
                            final TextView temperatureText = temperatureDialog.findViewById(R.id.txt_view_temperature);
                            TextView tempUnitText = temperatureDialog.findViewById(R.id.txt_view_temp_unit);
                            if (this.rcGroupListActivity.preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                                temperatureText.setText("" + rcGroupInfo.getListOfIdus().get(0).getStates().getTs());
                                tempUnitText.setText(" " + this.rcGroupListActivity.getString(R.string.label_temp_unit_deg_celcius));
                            } else {
                                temperatureText.setText(String.valueOf(rcGroupInfo.getListOfIdus().get(0).getStates().getTs().intValue()));
                                tempUnitText.setText(" " + this.rcGroupListActivity.getString(R.string.label_temp_unit_degree_fahrenhite));
                            }
                            TextView minusButton = temperatureDialog.findViewById(R.id.btn_temperature_minus);
                            TextView plusButton = temperatureDialog.findViewById(R.id.btn_temperature_plus);
                            final TextView saveText = temperatureDialog.findViewById(R.id.txt_view_set_save);
                            // The shown text is parsed as the value for every idu, and the group's
                            // asm request is attached when one is produced.
                            saveText.setOnClickListener(view -> {
                                saveText.setEnabled(false);
                                ArrayList<String> iduIds = new ArrayList<>();
                                ArrayList<Double> temperatureValues = new ArrayList<>();
                                this.rcGroupListActivity.selectedIduTempCommandValue = Double.parseDouble(temperatureText.getText().toString());
                                Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                                while (it.hasNext()) {
                                    iduIds.add("" + it.next().getIduId());
                                    temperatureValues.add(Double.valueOf(this.rcGroupListActivity.selectedIduTempCommandValue));
                                }
                                HashMap requestBody = new HashMap();
                                ArrayList batchCommands = new ArrayList();
                                ArrayList asmRequests = new ArrayList();
                                HashMap<String, Object> asmRequest = ConstantValues.generateAsmRequestForTemp(rcGroupInfo.getAsmStatusResponse(), rcGroupInfo.getRc_id().toString(), true);
                                if (asmRequest != null) {
                                    asmRequests.add(asmRequest);
                                }
                                batchCommands.add(ConstantValues.generateCommandForSetTemperature(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.SET_TEMPERATURE, iduIds, temperatureValues, "schema", "Set Temperature-Android", "Set Temperature-Android", asmRequests));
                                requestBody.put("batchCommands", batchCommands);
                                this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                                this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                                this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.temperature, requestBody, this.rcGroupListActivity.projectID);
                                if (temperatureDialog != null) {
                                    temperatureDialog.dismiss();
                                }
                            });
                            temperatureDialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {
                                if (temperatureDialog != null) {
                                    temperatureDialog.dismiss();
                                }
                            });
                            // Plus stops once the shown value reaches tempMax; C keeps the
                            // fraction and F cuts to whole degrees.
                            plusButton.setOnClickListener(view -> {
                                double shownTemperature = Double.parseDouble(temperatureText.getText().toString());
                                if (shownTemperature < this.rcGroupListActivity.tempMax) {
                                    double steppedTemperature = shownTemperature + this.rcGroupListActivity.tempValue;
                                    if (this.rcGroupListActivity.preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                                        temperatureText.setText("" + steppedTemperature);
                                        return;
                                    }
                                    temperatureText.setText("" + ((int) steppedTemperature));
                                }
                            });
                            minusButton.setOnClickListener(view -> {
                                double shownTemperature = Double.parseDouble(temperatureText.getText().toString());
                                if (shownTemperature > this.rcGroupListActivity.tempMin) {
                                    double steppedTemperature = shownTemperature - this.rcGroupListActivity.tempValue;
                                    if (this.rcGroupListActivity.preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                                        temperatureText.setText("" + steppedTemperature);
                                        return;
                                    }
                                    temperatureText.setText("" + ((int) steppedTemperature));
                                }
                            });
                            if (temperatureDialog != null) {
                                temperatureDialog.show();
                            }
                        }
                    } else if (ConstantValues.IDUCommandType.startStopAll.equals(commandType)) {
                        // The toggle follows the first idu's onOff: 0 sends on and records 1, any
                        // other value sends off and records 0.
                        this.rcGroupListActivity.rcGroupPowerClick(rcGroupInfo, rcGroupInfo.getThingID());
                        if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                            new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                            return;
                        }
                        // The wait toast shows once per activity instance.
                        if (!this.rcGroupListActivity.isToastShowed) {
                            new MyCustomToast(this.rcGroupListActivity.getApplicationContext()).showToast(this.rcGroupListActivity.getResources().getString(R.string.please_wait_1_2_minutes));
                            this.rcGroupListActivity.isToastShowed = true;
                        }
                        ArrayList<String> iduIds = new ArrayList<>();
                        Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                        while (it.hasNext()) {
                            iduIds.add("" + it.next().getIduId());
                        }
                        boolean turnOn = false;
                        if (rcGroupInfo.getListOfIdus().get(0).getStates().getOnOff().intValue() == 0) {
                            this.rcGroupListActivity.selectedIduCommandValue = 1;
                            turnOn = true;
                        } else {
                            this.rcGroupListActivity.selectedIduCommandValue = 0;
                        }
                        HashMap requestBody = new HashMap();
                        ArrayList batchCommands = new ArrayList();
                        batchCommands.add(ConstantValues.generateCommand(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.START_STOP, iduIds, turnOn, "schema title", "Start/Stop All-Android", "Start/Stop All-Android"));
                        requestBody.put("batchCommands", batchCommands);
                        this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                        this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                        this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.startStopAll, requestBody, this.rcGroupListActivity.projectID);
                    }
                }
            }
        }

        // Save button of the lock dialog: sends the lock command built from the current icon states
        private void lockSaveAction(RCGroupInfo rcGroupInfo, ImageView lockAllImage, ImageView temperatureImage, ImageView louversImage, ImageView fanImage, ImageView modeImage, ImageView onOffImage, Dialog dialog, View view) {
            if (!ConstantValues.isOnline(rcGroupListActivity)) {
                new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                return;
            }
            // The body is built whole by CommonMethods from the icon states, so it is sent
            // directly rather than through executeBatchCommands. The lock update after success
            // writes selectedIduCommandValue, which the icon taps kept current.
            HashMap<String, Object> lockCommandBody = this.rcGroupListActivity.commonMethods.generateCommandForRCLock(rcGroupInfo, lockAllImage, temperatureImage, louversImage, fanImage, modeImage, onOffImage);
            this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
            this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
            this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.lock, lockCommandBody, this.rcGroupListActivity.projectID);
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onClick(View view, final RCGroupInfo rcGroupInfo, ConstantValues.IDUCommandType commandType) {
            // Asks for confirmation first. Reset sends FILTER_RESET for every idu of the group and
            // records 0, so the success update sets fiLs to 0.
            if (ConstantValues.IDUCommandType.filterReset.equals(commandType)) {
                if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                    new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                    return;
                }
                final Dialog dialog = new DialogController(this.rcGroupListActivity).resetFilterSignDialog();
                TextView resetText = dialog.findViewById(R.id.txt_view_reset);
                resetText.setText(this.rcGroupListActivity.getResources().getString(R.string.reset));
                resetText.setOnClickListener(v -> {
                    ArrayList<String> iduIds = new ArrayList<>();
                    Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                    while (it.hasNext()) {
                        iduIds.add("" + it.next().getIduId());
                    }
                    this.rcGroupListActivity.selectedIduCommandValue = 0;
                    HashMap requestBody = new HashMap();
                    ArrayList batchCommands = new ArrayList();
                    batchCommands.add(ConstantValues.generateCommand(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.FILTER_RESET, iduIds, true, "schema title", "Filter/Reset All-Android", "Filter/Reset All-Android"));
                    requestBody.put("batchCommands", batchCommands);
                    this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                    this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.filterReset, requestBody, this.rcGroupListActivity.projectID);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
                if (dialog != null) {
                    dialog.show();
                }
            } else if (ConstantValues.IDUCommandType.asmStatus.equals(commandType)) {
                // Eco genius details open as a dialog fragment for this group.
                EcoGeniusDetailsDialogFragment.getInstance(rcGroupInfo).show(this.rcGroupListActivity.getSupportFragmentManager(), "ecoGeniusDialogFragment");
            }
            // Runs for every action of this callback, so a later failure toast names this row's
            // gateway.
            this.rcGroupListActivity.gatewayName = rcGroupInfo.getThingDisplayName();
        }

        @Override
        public void onClick(RCGroupInfo rcGroupInfo, boolean addOrRemove) {
            // The selection bookkeeping of the activity (gateway, zone names) runs first.
            this.rcGroupListActivity.rcGroupCheckChangeListener(addOrRemove, rcGroupInfo);
            // The schedule entry carries the thing id as its zone id, and the group name with its
            // idu count in brackets: a group named X with 3 idus gives "X(3)". A new object is
            // built on each call, so contains and remove find an earlier entry only through
            // SelectRCGroupInfo's equals.
            SelectRCGroupInfo selectRCGroupInfo = new SelectRCGroupInfo();
            selectRCGroupInfo.setZoneID(rcGroupInfo.getThingID());
            StringBuilder sb = new StringBuilder();
            sb.append(rcGroupInfo.getRcGroupName());
            sb.append("(");
            sb.append(rcGroupInfo.getListOfIdus() != null ? rcGroupInfo.getListOfIdus().size() : 0);
            sb.append(")");
            selectRCGroupInfo.setZoneName(sb.toString());
            selectRCGroupInfo.setRcID("" + rcGroupInfo.getRc_id());
            selectRCGroupInfo.setListOfIdus(rcGroupInfo.getListOfIdus());
            selectRCGroupInfo.setThingID(rcGroupInfo.getThingID());
            // The contains checks keep both lists free of duplicates, since
            // rcGroupCheckChangeListener has already added the group to selectedRCGroupList.
            if (addOrRemove) {
                if (!this.rcGroupListActivity.selectedRCGroupList.contains(rcGroupInfo)) {
                    this.rcGroupListActivity.selectedRCGroupList.add(rcGroupInfo);
                }
                if (!this.rcGroupListActivity.selectRCGroupListSchedule.contains(selectRCGroupInfo)) {
                    this.rcGroupListActivity.selectRCGroupListSchedule.add(selectRCGroupInfo);
                }
            } else {
                if (this.rcGroupListActivity.selectedRCGroupList != null && this.rcGroupListActivity.selectedRCGroupList.size() > 0) {
                    this.rcGroupListActivity.selectedRCGroupList.remove(rcGroupInfo);
                }
                if (this.rcGroupListActivity.selectRCGroupListSchedule != null && this.rcGroupListActivity.selectRCGroupListSchedule.size() > 0) {
                    this.rcGroupListActivity.selectRCGroupListSchedule.remove(selectRCGroupInfo);
                }
            }
            // An empty selection resets the title and returns; otherwise the title shows the count
            // padded to two digits.
            if (this.rcGroupListActivity.selectedRCGroupList == null || this.rcGroupListActivity.selectedRCGroupList.size() <= 0) {
                this.rcGroupListActivity.binding.layoutLogo.toolbarTitle.setText(this.rcGroupListActivity.getResources().getString(R.string.all_zones));
                return;
            }
            this.rcGroupListActivity.binding.layoutLogo.toolbarTitle.setText(String.format("%02d", Integer.valueOf(this.rcGroupListActivity.selectedRCGroupList.size())) + " " + this.rcGroupListActivity.getResources().getString(R.string.rc_group_selected));
        }

        @Override
        public void onClickAlarm(List<AlarmInfo> list) {
            // The alarm dialog opens only for a non-empty list.
            if (list != null && list.size() > 0) {
                this.rcGroupListActivity.showErrorPopupDialog(list);
            }
        }
    }
}
