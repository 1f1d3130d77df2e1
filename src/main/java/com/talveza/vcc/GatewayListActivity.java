/*
 * Shows the user's gateways in a two-tab pager and keeps the lists behind those tabs current.
 * GatewayListController does the fetching, and its result LiveData is observed through a
 * GatewayListObserver built with this activity, which implements the completed and failed
 * callbacks. A completed response is split into four MutableLiveData lists, and the fragments read
 * these through the getters at the end of the class. While rediscovered gateways are pending, a
 * Handler reposts a FREE_REDISCOVERED fetch; onStop cancels it and onRestart re-arms it. The
 * floating menu opens AddGatewayActivity, and the full list is reloaded on return.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.GatewayListController;
import com.talveza.vcc.databinding.GatewayListActivityBinding;
import com.talveza.vcc.fragments.AssignedGatewayListFragment;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.fragments.FreeGatewayListFragment;
import com.talveza.vcc.gatewaydetails.GatewayRediscoverInfo;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayList;
import com.talveza.vcc.interfaces.GatewayListListener;
import com.talveza.vcc.interfaces.NotifyActivityFromFragmentListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;
import com.talveza.vcc.model.gatewaylist.GatewayInfoList;
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo;
import com.talveza.vcc.notification.system.SystemNotificationLayout;
import com.talveza.vcc.notification.system.SystemNotificationRefreshActionCallbk;
import com.talveza.vcc.util.AppConstantKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import spencerstudios.com.bungeelib.Bungee;

public class GatewayListActivity extends BaseActivity implements GatewayListListener, NotifyActivityFromFragmentListener {

    public GatewayListActivityBinding binding;
    public ViewModelGatewayList viewModelGatewayList;
    @Inject
    public ViewModelProvider.Factory factory;
    /**
     * Toggled by showUI; starts false, so the first tap shows the system bars and the next one
     * hides them.
     */
    private boolean show = false;
    /**
     * Request code for AddGatewayActivity launches; onActivityResult tells those results apart
     * from the gateway detail activity's code.
     */
    private int requestCode = 1000;
    /**
     * Set from the add-gateway result; while true, the next gatewayListFailed call retries once
     * instead of clearing the lists.
     */
    private boolean isGatewayListFailed = false;
    /**
     * String resource ids; the array order fixes the pager positions, and the label updates write
     * the free count at index 0 and the assigned count at index 1.
     */
    private Integer[] tabsTitle;

    /**
     * Created eagerly so it is non-null when onCreate attaches its result observer.
     */
    private GatewayListController gatewayListController = new GatewayListController();

    //region Initiate Variable
    private MutableLiveData<List<GatewayInfo>> assignedGatewayList = new MutableLiveData<>();
    /**
     * Cleared to null when a successful response has no free gateways, unlike the assigned list,
     * which keeps older data.
     */
    private MutableLiveData<List<GatewayInfo>> freeGatewayList = new MutableLiveData<>();
    /**
     * Holds the raw rediscovered entries, including ones whose discovery is still pending.
     */
    private MutableLiveData<List<ReDiscoveryGatewayInfo>> reDiscoveryGatewayList = new MutableLiveData<>();
    /**
     * Typed as Object because it joins rediscovered entries with free GatewayInfo entries in one
     * list.
     */
    private MutableLiveData<List<Object>> freeReDiscoveryList = new MutableLiveData<>();

    /**
     * Posts apiRefreshRunnable for polling; new Handler() in onCreate binds it to the main
     * thread's looper.
     */
    private Handler gatewayApisCallHandler;
    /**
     * Does not reschedule itself: the next post comes only from gatewayListCompleted when the
     * response again has an entry with discoveryStatus true, or from onRestart.
     */
    private Runnable apiRefreshRunnable = new Runnable() {
        public void run() {
            // Below RESUMED it only drops any pending posts, so no fetch runs while the screen is
            // paused or stopped.
            if (!GatewayListActivity.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                gatewayApisCallHandler.removeCallbacks(apiRefreshRunnable);
            } else {
                gatewayListController.start(ConstantValues.ThingType.FREE_REDISCOVERED);
            }
        }
    };
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills factory and the base-class fields before super.onCreate and before
        // ViewModelProvider reads factory two lines down.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        //region Initialize View Model and Activity
        viewModelGatewayList = new ViewModelProvider(GatewayListActivity.this, factory).get(ViewModelGatewayList.class);
        binding = GatewayListActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        gatewayApisCallHandler = new Handler();
        // The activity is the lifecycle owner, so results are delivered only while it is started,
        // and the observer is removed on destroy.
        gatewayListController.getResult().observe(GatewayListActivity.this, new GatewayListController.GatewayListObserver(GatewayListActivity.this));
        //endregion

        initToolbar();
        // Builds the adapter and tabs first; the label updates in the callbacks check tab count
        // and null before writing.
        loadData();
        loadGatewayData();
        setListener();

        // The notification strip's refresh action re-requests the full gateway list.
        SystemNotificationLayout systemNotificationLayout = findViewById(R.id.layout_strip_notification);
        systemNotificationLayout.setSystemNotificationRefreshActionCallbk(new SystemNotificationRefreshActionCallbk() {
            @Override
            public void onRefreshClick() {
                loadGatewayData();
            }
        });

    }

    //region initToolbar
    private void initToolbar() {
        // Shows the home icon without an up arrow or the built-in title; loadData writes the title
        // into the layout's own text view.
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    //endregion

    //region LoadData
    private void loadData() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.gateways));

        // Must be assigned before the adapter is created, because getCount and getPageTitle read
        // it.
        tabsTitle = ConstantValues.GATEWAY_TABS_TITLE;
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        binding.viewpagerMain.setAdapter(mSectionsPagerAdapter);
        // Creates one tab per adapter page, titled by getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewpagerMain);
    }
    //endregion

    //region loadGatewayData
    private void loadGatewayData() {
        // ALL asks for the assigned, free and rediscovered gateways together; this is the reload
        // used after every add, return and retry.
        gatewayListController.start(ConstantValues.ThingType.ALL);
    }

    /**
     * Public entry that requests only free and rediscovered gateways, recreating the controller if
     * it is null.
     */
    public void loadFreeRediscoveredGatewayData() {
        if (gatewayListController == null) {
            gatewayListController = new GatewayListController();
        }
        gatewayListController.start(ConstantValues.ThingType.FREE_REDISCOVERED);
    }
    //endregion


    //region setListener
    private void setListener() {

        // The overlay is visible only while the menu is expanded; dispatchTouchEvent collapses the
        // menu on an outside tap.
        binding.multipleActionsUp.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                binding.relativeTransfarent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMenuCollapsed() {
                binding.relativeTransfarent.setVisibility(View.GONE);
            }
        });

    }
    //endregion

    // ViewPager adapter for fragments
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Turns the resource id at this position into text through ConstantValues.
            return ConstantValues.getString(GatewayListActivity.this, tabsTitle[position]);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = null;

            // Chooses the fragment by resource id, not by position; an id matching neither case
            // returns null.
            switch (tabsTitle[position]) {
                case R.string.gateway_tab_title_free:
                    fragment = FreeGatewayListFragment.newInstance();
                    break;
                case R.string.gateway_tab_title_assign:
                    fragment = AssignedGatewayListFragment.newInstance();
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return tabsTitle.length;
        }
    }

    //========================== Update View after gateway list get completed ==================

    //region Complete
    @Override
    public void gatewayListCompleted(SuccessResponse<GatewayInfoList> response) {

        // Each section below requires metadata.isSuccessful() and a non-empty list; a null data
        // body goes to the failure path.
        ResponseMetadata metadata = response.getResponseMetadata();
        GatewayInfoList data = response.getResponseData();

        if (data != null) {
            // Collects the rediscovered and free gateways for the combined list.
            List<Object> uNRediscoveredGWFoundOnRediscovery = new ArrayList<>();

            //region Fetch exact and required info from the response.
            //region Fetch Assigned Data
            if (metadata.isSuccessful() && data.getAssignedThings() != null && data.getAssignedThings().size() > 0) {
                // The count is zero-padded to two digits, so 7 gives "(07)" while 123 gives
                // "(123)".
                assignedGatewayList.setValue(data.getAssignedThings());
                if (binding.tabs != null && binding.tabs.getTabCount() > 1 && binding.tabs.getTabAt(1) != null)
                    binding.tabs.getTabAt(1).setText(getResources().getString(R.string.gateway_tab_title_assign) + " (" + String.format("%02d", data.getAssignedThings().size()) + ")");
            } else {
                // An empty or unsuccessful assigned section keeps a previously shown non-empty
                // list; it clears and writes "(00)" only when nothing was shown before.
                if (!(assignedGatewayList.getValue() != null && assignedGatewayList.getValue().size() > 0)) {
                    assignedGatewayList.setValue(null);
                    if (binding.tabs != null && binding.tabs.getTabCount() > 1 && binding.tabs.getTabAt(1) != null)
                        binding.tabs.getTabAt(1).setText(getResources().getString(R.string.gateway_tab_title_assign) + " (00)");
                }
            }
            //endregion

            //region Fetch Rediscovery Data
            if (metadata.isSuccessful() && data.getReDiscoveredThings() != null && data.getReDiscoveredThings().size() > 0) {
                // Hands the rediscovered list to the view model before it is published below.
                viewModelGatewayList.procesAndFetchRediscoverErrFrom(data.getReDiscoveredThings());
                // Keeps the entries whose discoveryStatus is false.
                List<ReDiscoveryGatewayInfo> infos = StreamSupport.stream(data.getReDiscoveredThings())
                        .filter(x -> !x.discoveryStatus)
                        .collect(Collectors.toList());
                reDiscoveryGatewayList.setValue(data.getReDiscoveredThings());
                // Rediscovered entries go in first, so the combined list shows them before the
                // free gateways.
                uNRediscoveredGWFoundOnRediscovery.addAll(data.getReDiscoveredThings());
                // True only when every entry has discoveryStatus false; with 3 entries of which 1
                // is true, infos holds 2, 2 != 3, and a refresh is posted.
                boolean allDiscoverySuccess = infos.size() == data.getReDiscoveredThings().size();
                if (!allDiscoverySuccess) {
                    // Call the api again after the refresh interval.
                    gatewayApisCallHandler.postDelayed(apiRefreshRunnable, AppConfig.GATEWAY_LIST_REFRESH_INTERVAL);
                }
            } else {
                // No rediscovered gateways: stop polling
                viewModelGatewayList.procesAndFetchRediscoverErrFrom(null);
                // No rediscovered entries: publishes null and cancels any pending poll.
                reDiscoveryGatewayList.setValue(null);
                if (gatewayApisCallHandler != null) {
                    gatewayApisCallHandler.removeCallbacks(apiRefreshRunnable);
                }
            }
            //endregion

            //region Fetch Free Data
            if (metadata.isSuccessful() && data.getFreeThings() != null && data.getFreeThings().size() > 0) {
                // The free tab's label is not updated here; only gatewayListFailed writes it.
                freeGatewayList.setValue(data.getFreeThings());
                uNRediscoveredGWFoundOnRediscovery.addAll(data.getFreeThings());
            } else {
                freeGatewayList.setValue(null);
            }

            // Publishes null rather than an empty list when neither rediscovered nor free entries
            // arrived.
            if (uNRediscoveredGWFoundOnRediscovery.size() > 0) {
                freeReDiscoveryList.setValue(uNRediscoveredGWFoundOnRediscovery);
            } else {
                freeReDiscoveryList.setValue(null);
            }
            //endregion

        } else {
            // The message text is not read by gatewayListFailed; only the isGatewayListFailed flag
            // decides the branch.
            gatewayListFailed("gateway info failed");
        }

    }
    //endregion

    //region Failed
    @Override
    public void gatewayListFailed(String msg) {

        // While the flag is set, a failure publishes an empty, non-null combined list, clears the
        // flag and asks once for the full list again instead of clearing the tabs.
        if (isGatewayListFailed) {
            freeReDiscoveryList.setValue(new ArrayList<>());
            isGatewayListFailed = false;
            // The flag is cleared before reloading, so a second failure takes the clearing branch
            // instead of retrying again.
            loadGatewayData();
        } else {

            // Clear all data
            assignedGatewayList.setValue(null);
            freeGatewayList.setValue(null);
            reDiscoveryGatewayList.setValue(null);
            freeReDiscoveryList.setValue(null);

            // Both labels get "(00)" here, and each write is guarded in case the tabs are not
            // built yet.
            if (binding.tabs != null && binding.tabs.getTabCount() > 0 && binding.tabs.getTabAt(0) != null)
                binding.tabs.getTabAt(0).setText(getResources().getString(R.string.gateway_tab_title_free) + " (00)");

            if (binding.tabs != null && binding.tabs.getTabCount() > 1 && binding.tabs.getTabAt(1) != null)
                binding.tabs.getTabAt(1).setText(getResources().getString(R.string.gateway_tab_title_assign) + " (00)");
        }
    }
    //endregion

    @Override
    public void onComplete() {
        // Clears any pending single retry and reloads the full list; onActivityResult also calls
        // this when the detail activity returns OK.
        isGatewayListFailed = false;
        loadGatewayData();
    }

    //========================== end update view after gateway list get completed ==================

    //========================== Methods to add a gateway ========================================

    //region Add by  ID
    public void addGatewayByID(View view) {

        // Stops with a toast when offline, so the add screen is not opened without a connection.
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        // Sets the shared screen type before the add screen opens.
        AppConstantKt.setScreen_type("Gateway");

        Intent idIntent = new Intent(GatewayListActivity.this, AddGatewayActivity.class);
        // false selects entry by ID; the QR path passes true. The same key is read back from the
        // result intent in onActivityResult.
        idIntent.putExtra("TAG_ADD_GATEWAY_QR_CODE", false);
        // Uses the 1000 code, so the result lands in onActivityResult's second branch.
        startActivityForResult(idIntent, requestCode);
        binding.multipleActionsUp.collapse();
        Bungee.slideLeft(this);
    }
    //endregion

    //region Add by QR COde
    public void addGatewayByQRCode(View view) {

        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        AppConstantKt.setScreen_type("Gateway");

        Intent qrIntent = new Intent(GatewayListActivity.this, AddGatewayActivity.class);
        qrIntent.putExtra("TAG_ADD_GATEWAY_QR_CODE", true);
        startActivityForResult(qrIntent, requestCode);
        binding.multipleActionsUp.collapse();
        Bungee.slideLeft(this);
    }
    //endregion

    public void addGatewayByProjectAccessCode(View view) {

        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        // This add option only shows an under-development toast after the connectivity check.
        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.under_development));

        binding.multipleActionsUp.collapse();
    }

    //========================== end Methods to add a gateway =====================================

    //========================== methods due click event =================================

    //region Toolbar Back
    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Set before super.onBackPressed finishes the activity, so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
        Bungee.slideRight(this);

    }
    //endregion

    //region hide Unhide Action
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


    }
    //endregion

    public void showUI(View view) {
        if (show) {
            hideSystemUI();
            show = false;
        } else {
            showSystemUI();
            show = true;

        }
    }

    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the navigation bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Keep the navigation bar hidden on future touches
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // This snippet shows the system bars. It does this by removing all the flags
    // except for the ones that make the content appear under the system bars.
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The rediscovery info is read only on an OK result; the try block catches a missing extra
        // or a wrong type.
        if (requestCode == AppConstantKt.ACTIVITY_REQUEST_CODE_GATEWAY_DETAIL_ACTIVITY && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    GatewayRediscoverInfo gatewayRediscoverInfo = (GatewayRediscoverInfo) data.getSerializableExtra("tag_rediscovery_info");
                    viewModelGatewayList.onReDiscoveryStartedFor(gatewayRediscoverInfo.getVendorThingsId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs even when data is null, so the full list is reloaded after every OK return from
            // the detail screen.
            onComplete();
        } else if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                try {
                    GatewayRediscoverInfo gatewayRediscoverInfo = (GatewayRediscoverInfo) data.getSerializableExtra("tag_rediscovery_info");
                    viewModelGatewayList.onReDiscoveryStartedFor(gatewayRediscoverInfo.getVendorThingsId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A true extra arms a single retry for the next failure of the reload that
                // follows.
                isGatewayListFailed = data.getExtras().getBoolean("TAG_ADD_GATEWAY_QR_CODE");
                loadGatewayData();
            }

            // A cancelled add also refreshes the full list.
            if (resultCode == RESULT_CANCELED) {
                loadGatewayData();
            }
        }
    }

    //region dispatchTouchEvent
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Checked only on ACTION_DOWN and only while the menu is expanded.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && binding.multipleActionsUp.isExpanded()) {
            Rect rect = new Rect();
            binding.multipleActionsUp.getGlobalVisibleRect(rect);
            boolean resultType;
            // Compares raw screen coordinates with the menu's on-screen rectangle, so both are in
            // the same coordinate space.
            resultType = !rect.contains((int) ev.getRawX(), (int) ev.getRawY());

            // A touch outside the expanded menu only collapses it
            if (resultType) {
                binding.multipleActionsUp.collapse();
                // Returns without calling super, so the outside tap is not delivered to any view.
                return false;
            }
        }

        return super.dispatchTouchEvent(ev);

    }
    //endregion

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-arms polling after a return from the stopped state, since onStop removed the pending
        // post.
        if (gatewayApisCallHandler != null && apiRefreshRunnable != null)
            gatewayApisCallHandler.postDelayed(apiRefreshRunnable, AppConfig.GATEWAY_LIST_REFRESH_INTERVAL);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any pending poll once the activity is no longer visible.
        gatewayApisCallHandler.removeCallbacks(apiRefreshRunnable);
    }


    /**
     * Read-only views of the lists for the fragments to observe; the setters stay private to this
     * activity.
     */
    public LiveData<List<GatewayInfo>> getAssignedFrag() {
        return assignedGatewayList;
    }

    public LiveData<List<GatewayInfo>> getFreeFrag() {
        return freeGatewayList;
    }

    public LiveData<List<ReDiscoveryGatewayInfo>> getReDiscoveryFrag() {
        return reDiscoveryGatewayList;
    }

    public LiveData<List<Object>> getFreeReDiscoveryData() {
        return freeReDiscoveryList;
    }

}
