/*
 * Shows the details of one gateway, chosen by the vendor thing id in the launching intent, and
 * offers editing, replacing, disconnecting from its project, removing and rediscovering it.
 * onCreate reads the extras and starts a details request. The completion callback fills the views,
 * stores projectID, refreshes the menu and looks up the time zone name. Menu actions open
 * confirmation dialogs that start controllers, and their listener callbacks set a result for the
 * caller and close the screen. The visible progress bar is shared state that blocks the menu
 * actions while a request runs, and onStop detaches the controllers again.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.ViewModelProvider;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.appSettingsController.TimeZoneController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.DeleteGatewayController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.DeleteGatewayFromProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.GatewayDetailsController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.GatewayListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.ReDiscoverGatewayController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.GatewayDetailsActivityBinding;
import com.talveza.vcc.dialog.DialogBuilder;
import com.talveza.vcc.gatewaydetails.GatewayRediscoverInfo;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayDetails;
import com.talveza.vcc.interfaces.DeleteGatewayFromProjectListener;
import com.talveza.vcc.interfaces.DeleteGatewayListener;
import com.talveza.vcc.interfaces.GatewayDetailsListener;
import com.talveza.vcc.interfaces.ReDiscoveryGatewayListener;
import com.talveza.vcc.model.common.IdDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.countryInfo.TimeZoneInfo;
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo;
import com.talveza.vcc.model.thing.dto.ThingDto;
import com.talveza.vcc.util.AppConstantKt;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.NavigationUtilsKt;
import com.talveza.vcc.util.NotificationUtilsKt;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class GatewayDetailsActivity extends BaseActivity implements GatewayDetailsListener, DeleteGatewayListener, DeleteGatewayFromProjectListener, ReDiscoveryGatewayListener {
    private static final String TAG = "GatewayDetailsActivity";
    @Inject
    DialogBuilder builder;
    /**
     * Supplied by AndroidInjection in onCreate and used there to obtain the view model, so
     * injection has to finish before that call.
     */
    @Inject
    public ViewModelProvider.Factory viewmodelProviderFactory;
    private ViewModelGatewayDetails viewModelGatewayDetails;
    /**
     * Keys the details request, both delete requests and the edit screen. It stays empty until
     * initViews copies it from the extras, and becomes null if the extras lack the key.
     */
    private String vendorThingID = "";
    private GatewayDetailsInfo gatewayInfo;
    /**
     * Empty until the details arrive. onPrepareOptionsMenu looks up role data by it, and the
     * disconnect request sends it.
     */
    private String projectID = "";
    /**
     * True means the gateway is disconnected from its project and replace is offered; false means
     * it is removed outright. When extras exist but lack the key, Bundle.getBoolean yields false,
     * so the default true holds only for an intent with no extras.
     */
    private boolean isDisconnectFromProject = true;
    /**
     * Cached in onCreateOptionsMenu so that the details callback can append the unit count to its
     * title.
     */
    private MenuItem unitsMenuItem;
    private GatewayDetailsController gatewayDetailsController;
    private DeleteGatewayFromProjectController deleteGatewayControllerFromProject;
    private DeleteGatewayController deleteGatewayController;
    /**
     * Null when the intent carries no rediscovery extra. The rediscover menu item is then hidden,
     * so the menu cannot reach showRediscoverAlert.
     */
    private GatewayRediscoverInfo gatewayRediscoverInfo;
    private GatewayListController gatewayListController;
    /**
     * Request code for the edit screen. onActivityResult compares against this field through
     * this.requestCode because its own parameter has the same name.
     */
    private int requestCode = 1000;
    /**
     * Set when the edit screen returns OK. It makes toolbarBack hand the caller an OK result with
     * the name, instead of doing a plain back navigation.
     */
    private boolean isGatewayEdited = false;

    private GatewayDetailsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the ViewModelProvider call, which needs the
        // injected factory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = GatewayDetailsActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        viewModelGatewayDetails = new ViewModelProvider(this, viewmodelProviderFactory).get(ViewModelGatewayDetails.class);
        // The order matters. initViews reads vendorThingID from the intent and loadData sends it,
        // so swapping them would request details for an empty id.
        initToolbar();
        initViews();
        loadData();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Creates a new controller on every call, including the reload after an edit, and stores it so
     * onStop can detach it. The outcome arrives in gatewayDetailsCompleted or
     * gatewayDetailsFailed.
     */
    private void loadData() {
        gatewayDetailsController = new GatewayDetailsController(this);
        gatewayDetailsController.start(vendorThingID);
    }

    private void initViews() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            vendorThingID = getIntent().getExtras().getString("TAG_VENDOR_THING_ID");
            isDisconnectFromProject = getIntent().getExtras().getBoolean("TAG_IS_DISCONNECT_FROM_PROJECT");
            gatewayRediscoverInfo = (GatewayRediscoverInfo) getIntent().getSerializableExtra("tag_rediscovery_info");
        }
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.details_gateway));
        // The visible bar also acts as a busy flag. The edit, replace and disconnect actions run
        // only while it is GONE, so they stay blocked until a details callback hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void gatewayDetailsCompleted(SuccessResponse<GatewayDetailsInfo> gatewayDetails) {
        // Assigned before the success check, so even a response that fails the check replaces
        // gatewayInfo.
        gatewayInfo = gatewayDetails.getResponseData();
        binding.progressBar.setVisibility(View.GONE);
        gatewayDetails.getResponseMetadata();
        if (gatewayDetails.isCompletelySuccessful()) {
            binding.txtViewGatewayName.setText(gatewayInfo.getThingDisplayName());
            binding.txtViewProjectName.setText(gatewayInfo.getProjectName());
            binding.txtViewGatewayId.setText(gatewayInfo.getVendorThingID());

            if (gatewayInfo.getIpad() == null || gatewayInfo.getIpad().isEmpty()) {
                binding.txtViewGatewaysIpAddress.setText(getResources().getString(R.string.ip_address_not_available));
            } else {
                binding.txtViewGatewaysIpAddress.setText(gatewayInfo.getIpad());
            }
            binding.txtViewGatewaysLicenseNumber.setText(gatewayInfo.getThingPassword());
            binding.txtViewHlinkVersion.setText(gatewayInfo.getHlink());
            projectID = gatewayInfo.getProjectID();
            // projectID has just changed, so the menu is invalidated and onPrepareOptionsMenu runs
            // again. Without this, its role lookup would only ever see the empty default id.
            invalidateOptionsMenu();
            if (unitsMenuItem != null) {
                // Appends the sum of the odu and idu totals in parentheses. For example, 2 and 3
                // give a title ending in " (5)".
                unitsMenuItem.setTitle(getResources().getString(R.string.show_units) + " (" + (gatewayInfo.getTotalOdu() + gatewayInfo.getTotalIdu()) + ")");
            }
            // The time zone list comes from a separate request, observed with this activity as
            // lifecycle owner. A failed or empty list shows the not-available text; otherwise
            // findZone picks the entry for the gateway's zone id.
            new TimeZoneController().start().observe(this, response -> {
                if (response != null && response.isCompletelySuccessful() && response.getResponseData().size() > 0) {
                    List<TimeZoneInfo> timeZoneInfoList = response.getResponseData();
                    binding.txtViewTimeZone.setText(findZone(timeZoneInfoList, gatewayInfo.getZone()));
                } else {
                    binding.txtViewTimeZone.setText(getResources().getString(R.string.not_available_abbr));
                }
            });
            // Hides the project line when either the name or the id is null or empty, even though
            // the name text was set above.
            if (gatewayInfo.getProjectName() == null || gatewayInfo.getProjectName().isEmpty() || gatewayInfo.getProjectID() == null || gatewayInfo.getProjectID().isEmpty()) {
                binding.txtViewProjectName.setVisibility(View.GONE);
            } else {
                binding.txtViewProjectName.setVisibility(View.VISIBLE);
            }

            // When opened from a push notification, this clears the shown notifications and the
            // stored message by its push id (-1 when absent), then goes straight to the
            // rediscovery confirmation. Because this runs after the details load, the popup can
            // name the gateway from gatewayInfo.
            if (getIntent().getBooleanExtra("from_notification", false)){
                NotificationUtilsKt.clearAllNotification(this);
                viewModelGatewayDetails.clearNotification(getIntent().getIntExtra("push_msg_id", -1));
                showRedisoveryConfirmationPopup();
            }
        } else {
            Logger.consolePrintError("Gateway Details Failed", "________Completed_______");
        }
    }

    @Override
    public void gatewayDetailsFailed(boolean isConfigObjectPreparing, String message) {
        binding.progressBar.setVisibility(View.GONE);
        // The caller receives RESULT_CANCELED with an empty intent, and the screen closes whenever
        // the details cannot be loaded.
        this.setResult(RESULT_CANCELED, new Intent());
        finish();
        Bungee.slideRight(this);
        Logger.consolePrintError("Gateway Details Failed", "_______________" + message);
    }

    /**
     * Scans the list in order and returns the tz of the first entry whose string id parses to the
     * given zone id. Entries with a null id are skipped, and a list with no match gives the
     * not-available text. For zone 5 and ids "3" and "5", the second entry's tz is returned.
     */
    String findZone(List<TimeZoneInfo> timeZoneInfoList, int id) {
        for (TimeZoneInfo timeZoneInfo : timeZoneInfoList) {
            if (timeZoneInfo.getId() != null && id == Integer.parseInt(timeZoneInfo.getId())) {
                return timeZoneInfo.getTz();
            }
        }
        return getResources().getString(R.string.not_available_abbr);
    }

    /**
     * Leaves the screen in place of system back, which is emptied below. After an edit it returns
     * RESULT_OK with the thing id, display name and KEY_DISCONNECT_GATEWAY false; otherwise it
     * calls the base onBackPressed directly.
     */
    public void toolbarBack(View view) {
        if (isGatewayEdited) {
            Intent data = new Intent();
            if (gatewayInfo != null) {
                data.putExtra("KEY_VENDOR_THING_ID", gatewayInfo.getThingID());
                data.putExtra("KEY_GATEWAY_NAME", gatewayInfo.getThingDisplayName());
                data.putExtra("KEY_DISCONNECT_GATEWAY", false);
            }
            this.setResult(RESULT_OK, data);
            finish();
        } else {
            super.onBackPressed();
        }
        Bungee.slideRight(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before the details arrive, projectID is still empty and the role lookup runs with the
        // empty id. The call after loading repeats it with the real one.
        String getData = new PreferenceUtil(this).getRoleWiseProjectData(projectID);
        if (isDisconnectFromProject) {
            // Only in disconnect mode, the values "11" and "10" and the literal text "null"
            // disable every item in menu group 0. Remove mode never disables the menu here.
            if (getData.equals("11") || getData.equals("10") || getData.equals("null")) {
                //Make All menu disable
                menu.setGroupEnabled(0, false);
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_gateway_details, menu);
        // MenuBuilder is the AppCompat menu implementation. The cast lets the overflow show item
        // icons, and any other Menu type keeps its default.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Every new menu creation replaces the cached item, so the field always points at the
        // latest menu.
        unitsMenuItem = menu.findItem(R.id.action_show_units);
        MenuItem menuItem = menu.findItem(R.id.action_disconnect_project);
        // One item serves both modes. Its title follows isDisconnectFromProject, and
        // onOptionsItemSelected branches on the same flag.
        if (isDisconnectFromProject) {
            menuItem.setTitle(getResources().getString(R.string.disconnect_gateway));
        } else {
            menuItem.setTitle(getResources().getString(R.string.remove_gateway));
        }
        // Replace is offered only in disconnect mode, and rediscover only when rediscovery data
        // came with the intent.
        menu.findItem(R.id.action_replace_gateway).setVisible(isDisconnectFromProject);
        menu.findItem(R.id.action_rediscover).setVisible(gatewayRediscoverInfo != null);
        return true;
    }

    /**
     * Left empty, so the system back button does nothing here. The screen is left through
     * toolbarBack or one of the finish calls in the callbacks.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every path returns true, so any item id, including ones not listed here, counts as
        // handled.
        switch (item.getItemId()) {
            case R.id.action_rediscover:
                showRediscoverAlert();
                break;
            case R.id.action_show_units:
                new MyCustomToast(JCHApplication.getAppContext())
                        .showToast(getResources().getString(R.string.under_development));
                break;
            case R.id.action_replace_gateway:
                if (ConstantValues.isOnline(GatewayDetailsActivity.this)) {
                    // Runs only when no request is in flight, judged by the progress bar; while it
                    // is visible, the tap is silently ignored.
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        NavigationUtilsKt.openGatewayListToReplaceActivity(GatewayDetailsActivity.this, gatewayInfo);
                        Bungee.slideLeft(GatewayDetailsActivity.this);
                    }
                } else {
                    new MyCustomToast(GatewayDetailsActivity.this)
                            .showToast(getResources().getString(R.string.no_internet_message));
                    return true;
                }
                break;
            case R.id.action_disconnect_project:
                if (ConstantValues.isOnline(GatewayDetailsActivity.this)) {
                    // Without loaded details there is no name to put in the dialog, so a
                    // load-failure toast is shown instead.
                    if (gatewayInfo != null) {
                        if (binding.progressBar.getVisibility() == View.GONE) {
                            if (isDisconnectFromProject) {
                                Dialog dialog = new DialogController(GatewayDetailsActivity.this).customCommonDialog();
                                TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
                                txtViewTitle.setText(getResources().getString(R.string.disconnect_gateway));
                                txtViewTitle.setAllCaps(true);
                                TextView txtViewOk = dialog.findViewById(R.id.txt_view_ok);
                                txtViewOk.setText(getResources().getString(R.string.disconnect));
                                TextView txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);
                                TextView txtViewMsg = dialog.findViewById(R.id.txt_view_msg);
                                // If the project has more than one gateway, the user can confirm
                                // the disconnect. With a single gateway or a null count, only an
                                // explanatory message appears: OK is hidden and Cancel is
                                // relabelled OK, so no request can be sent from that dialog.
                                Integer totalGatewayInProject = gatewayInfo.getTotalNumberOfGatewaysInProject();
                                if (totalGatewayInProject != null && totalGatewayInProject > 1) {
                                    txtViewMsg.setText(Html.fromHtml(getResources().getString(R.string.disconnect_multiple_gateway_from_project_msg, gatewayInfo.getThingDisplayName())));
                                } else {
                                    txtViewMsg.setText(Html.fromHtml(getResources().getString(R.string.msg_disconnect_only_gateway_from_project, gatewayInfo.getThingDisplayName(), gatewayInfo.getProjectName())));
                                    txtViewCancel.setText(getResources().getString(R.string.ok));
                                    txtViewOk.setVisibility(View.GONE);
                                }

                                txtViewOk.setOnClickListener(v -> {
                                    // Showing the bar first blocks further menu actions until
                                    // deleteGatewayFromProjectCompleted or
                                    // deleteGatewayFromProjectFailed hides it again.
                                    binding.progressBar.setVisibility(View.VISIBLE);
                                    IdDto idDto = new IdDto();
                                    idDto.setProjectID(projectID);
                                    idDto.setVendorThingID(vendorThingID);
                                    // Stored in a field so that onStop can call removeListener on
                                    // it.
                                    deleteGatewayControllerFromProject = new DeleteGatewayFromProjectController(this);
                                    deleteGatewayControllerFromProject.start(idDto);
                                    if (dialog != null && dialog.isShowing())
                                        dialog.dismiss();
                                });
                                txtViewCancel.setOnClickListener(v -> {
                                    if (dialog != null && dialog.isShowing())
                                        dialog.dismiss();
                                });
                                dialog.show();
                            } else {
                                Dialog dialog = new DialogController(GatewayDetailsActivity.this).customCommonDialog();
                                TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
                                txtViewTitle.setText(getResources().getString(R.string.remove_gateway));
                                txtViewTitle.setAllCaps(true);
                                TextView txtViewMsg = dialog.findViewById(R.id.txt_view_msg);
                                txtViewMsg.setText(getResources().getString(R.string.delete_gateway_msg));
                                TextView txtViewOk = dialog.findViewById(R.id.txt_view_ok);
                                txtViewOk.setText(getResources().getString(R.string.remove_gateway));
                                TextView txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);
                                // Removal sends only the vendor thing id. The outcome arrives in
                                // deleteGatewayCompleted or deleteGatewayFailed, which hide the
                                // bar again.
                                txtViewOk.setOnClickListener(v -> {
                                    binding.progressBar.setVisibility(View.VISIBLE);
                                    IdDto idDto = new IdDto();
                                    idDto.setVendorThingID(vendorThingID);
                                    deleteGatewayController = new DeleteGatewayController(this);
                                    deleteGatewayController.start(idDto);
                                    if (dialog != null && dialog.isShowing())
                                        dialog.dismiss();
                                });
                                txtViewCancel.setOnClickListener(v -> {
                                    if (dialog != null && dialog.isShowing())
                                        dialog.dismiss();
                                });
                                dialog.show();
                            }
                        }
                    } else {
                        new MyCustomToast(GatewayDetailsActivity.this).
                                showToast(getResources().getString(R.string.failed_to_load_data));
                    }
                } else {
                    new MyCustomToast(GatewayDetailsActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                    return true;
                }
                break;
            case R.id.action_edit_gateway:
                if (ConstantValues.isOnline(GatewayDetailsActivity.this)) {
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        // The edit screen gets the name and license as currently shown, trimmed,
                        // rather than from gatewayInfo. Its result comes back to onActivityResult
                        // under requestCode.
                        startActivityForResult(
                                new Intent(GatewayDetailsActivity.this, EditGatewayActivity.class)
                                        .putExtra("TAG_GATEWAY_NAME", binding.txtViewGatewayName.getText().toString().trim())
                                        .putExtra("TAG_GATEWAY_ID", vendorThingID)
                                        .putExtra("TAG_GATEWAY_LICENSE", binding.txtViewGatewaysLicenseNumber.getText().toString().trim()),
                                requestCode
                        );
                        Bungee.slideLeft(GatewayDetailsActivity.this);
                    }
                } else {
                    new MyCustomToast(GatewayDetailsActivity.this).showToast(getResources().getString(R.string.no_internet_message));
                    return true;
                }
                break;
        }
        return true;
    }

    /**
     * Reached only from the rediscover item, which is visible only when gatewayRediscoverInfo is
     * set, so that field is read here without a null check.
     */
    private void showRediscoverAlert() {
        Dialog dialog = new DialogController(this).iduConnectedPopup();
        TextView txtViewRediscover = dialog.findViewById(R.id.txt_view_rediscover);
        TextView txtGatewayName = dialog.findViewById(R.id.txt_view_gateway_name);
        TextView txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);
        TextView txtIdUConnected = dialog.findViewById(R.id.txt_view_idu_connect);
        TextView txtInfoLastUpdate = dialog.findViewById(R.id.txt_view_info_update);

        txtIdUConnected.setText(String.format(getResources().getString(R.string.idu_connected), gatewayRediscoverInfo.getConnectedIdU()));

        String lastUpdateDate = gatewayRediscoverInfo.getLastUpdateInfo();
        // A real timestamp is converted with the app's date format. The placeholder "--" is shown
        // as it is, and a null value takes the same unconverted branch.
        if (lastUpdateDate != null && !TextUtils.equals(lastUpdateDate, "--")) {
            String convertedDate = ConstantValues.getDateFromString(lastUpdateDate, getResources().getString(R.string.date_format));
            txtInfoLastUpdate.setText(String.format(getResources().getString(R.string.information_updated_at), convertedDate));
        } else {
            txtInfoLastUpdate.setText(String.format(getResources().getString(R.string.information_updated_at), lastUpdateDate));
        }

        // The details may still be loading; the gateway is then named by the id it is rediscovered by.
        txtGatewayName.setText(String.format(getResources().getString(R.string.label_gateway_name), gatewayInfo != null ? gatewayInfo.getThingDisplayName() : gatewayRediscoverInfo.getVendorThingsId()));
        txtViewCancel.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        // This first dialog only informs. Rediscover closes it and opens the second confirmation,
        // and the request starts only from there.
        txtViewRediscover.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            showRedisoveryConfirmationPopup();
        });
        if (dialog != null) dialog.show();
    }

    /**
     * Shared by the menu path through showRediscoverAlert and by the notification path in
     * gatewayDetailsCompleted.
     */
    private void showRedisoveryConfirmationPopup() {
        Dialog dialog = new DialogController(this).rediscoverDevicesPopup();
        TextView txtViewRediscover = dialog.findViewById(R.id.txt_view_rediscover);
        TextView txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);
        TextView description = dialog.findViewById(R.id.description);
        TextView description_msg = dialog.findViewById(R.id.description_msg1);
        // Names the gateway from gatewayInfo once the details have loaded, else by its rediscovery id.
        String gatewayName = gatewayInfo != null ? gatewayInfo.getThingDisplayName() : gatewayRediscoverInfo.getVendorThingsId();
        description.setText(getString(R.string.rediscovery_description, gatewayName));
        description_msg.setText(getString(R.string.rediscov_msg_1, gatewayName));
        txtViewCancel.setOnClickListener(v ->
                dialog.dismiss()
        );
        // Dismisses the popup before starting the request, so the waiting dialog is the only one
        // showing.
        txtViewRediscover.setOnClickListener(v -> {
            dialog.dismiss();
            startDiscoveryProcess();
        });
        dialog.show();
    }


    /**
     * Uses a blocking waiting dialog instead of the progress bar, and sends the id from the
     * rediscovery data rather than vendorThingID. The result goes to the
     * reDiscoveryGatewayListener field below, not to this activity's own listener methods, so
     * either outcome closes the screen.
     */
    private void startDiscoveryProcess() {
        AppUtilsKt.showWaitingDialog(GatewayDetailsActivity.this);
        ThingDto thingDto = new ThingDto();
        thingDto.setVendorThingID(gatewayRediscoverInfo.getVendorThingsId());
        new ReDiscoverGatewayController(reDiscoveryGatewayListener, null).start(thingDto);
    }

    /**
     * Both callbacks dismiss the waiting dialog first, then report through a toast and finish with
     * a result for the caller.
     */
    private ReDiscoveryGatewayListener reDiscoveryGatewayListener = new ReDiscoveryGatewayListener() {
        @Override
        public void reDiscoveryGatewayCompleted(SuccessResponse<ResponseBody> response) {
            AppUtilsKt.dismissWaitingDialog();
            new MyCustomToast(JCHApplication.getAppContext())
                    .showToast(getResources().getString(R.string.rediscover_process_started));
            // Returns the launching intent unchanged, together with RESULT_OK.
            setResult(RESULT_OK, getIntent());
            finish();
        }

        @Override
        public void reDiscoveryGatewayFailed(ConstantValues.ReDiscoveryGatewayaApiErrType reDiscoveryGatewayaApiErrType) {
            AppUtilsKt.dismissWaitingDialog();
            new MyCustomToast(JCHApplication.getAppContext())
                    .showToast(getResources().getString(reDiscoveryGatewayaApiErrType.getMsgResID()));
            // The error type is judged by comparing its resolved text with the
            // already-in-discovery message. A gateway that is already being rediscovered counts as
            // OK for the caller; any other error counts as canceled.
            if (getResources().getString(reDiscoveryGatewayaApiErrType.getMsgResID()).equals(getResources().getString(R.string.already_in_discovery))) {
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    };

    /**
     * The activity's own implementation of the interface; the request in startDiscoveryProcess
     * reports to the field above instead. On success it starts a list request for all thing types
     * and hides the bar.
     */
    @Override
    public void reDiscoveryGatewayCompleted(SuccessResponse<ResponseBody> response) {
        gatewayListController.start(ConstantValues.ThingType.ALL);
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getAppContext())
                .showToast(getResources().getString(R.string.rediscover_process_started));
    }

    @Override
    public void reDiscoveryGatewayFailed(ConstantValues.ReDiscoveryGatewayaApiErrType message) {
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getAppContext())
                .showToast(getResources().getString(message.getMsgResID()));
        // As in the field listener, the already-in-discovery case is matched by text. Here it
        // requests the free rediscovered gateways instead of setting a result.
        if (getResources().getString(message.getMsgResID()).equals(getResources().getString(R.string.already_in_discovery))) {
            loadFreeRediscoveredGatewayData();
        }
    }

    private void loadFreeRediscoveredGatewayData() {
        gatewayListController.start(ConstantValues.ThingType.FREE_REDISCOVERED);
    }

    @Override
    public void deleteGatewayCompleted(SuccessResponse data) {
        binding.progressBar.setVisibility(View.GONE);
        // Success needs a non-null response whose metadata reports success. Anything else keeps
        // the screen open with a toast, and the bar is hidden either way.
        if (data != null && data.getResponseMetadata().isSuccessful()) {
            // isSkipOrAddGateway is shared static state, reset to null on both successful delete
            // paths before returning.
            ConstantValues.isSkipOrAddGateway = null;
            Intent intent = new Intent();
            if (gatewayInfo != null) {
                // KEY_VENDOR_THING_ID carries getThingID here, as in toolbarBack, while
                // deleteGatewayFromProjectCompleted puts getVendorThingID under the same key.
                intent.putExtra("KEY_VENDOR_THING_ID", gatewayInfo.getThingID());
                intent.putExtra("KEY_GATEWAY_NAME", gatewayInfo.getThingDisplayName());
                // True tells the caller the gateway left the list, whereas toolbarBack sends false
                // after an edit.
                intent.putExtra("KEY_DISCONNECT_GATEWAY", true);
            }
            setResult(RESULT_OK, intent);
            finish();
            Bungee.slideRight(this);
        } else {
            new MyCustomToast(getApplicationContext()).
                    showToast(getResources().getString(R.string.gateway_deletion_failed_msg));
        }
    }

    @Override
    public void deleteGatewayFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(getApplicationContext()).
                showToast(getResources().getString(R.string.gateway_deletion_failed_msg));
    }

    @Override
    public void deleteGatewayFromProjectCompleted(Response<ResponseBody> data) {
        binding.progressBar.setVisibility(View.GONE);
        // Only an HTTP status equal to SUCCESS_RESPONSE_CODE_204 counts as success, and the body
        // is not read. A null response or any other code shows the disconnect-failed toast.
        if (data != null && data.code() == ConstantValues.SUCCESS_RESPONSE_CODE_204) {
            ConstantValues.isSkipOrAddGateway = null;
            Intent intent = new Intent();
            if (gatewayInfo != null) {
                intent.putExtra("KEY_VENDOR_THING_ID", gatewayInfo.getVendorThingID());
                intent.putExtra("KEY_GATEWAY_NAME", gatewayInfo.getThingDisplayName());
                intent.putExtra("KEY_DISCONNECT_GATEWAY", true);
            }
            setResult(RESULT_OK, intent);
            finish();
            Bungee.slideRight(this);
        } else {
            new MyCustomToast(getApplicationContext()).
                    showToast(getResources().getString(R.string.gateway_disconnect_from_project_failed_msg));
        }
    }

    @Override
    public void deleteGatewayFromProjectFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(getApplicationContext()).
                showToast(getResources().getString(R.string.gateway_disconnect_from_project_failed_msg));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the edit screen marks the gateway as edited and reloads the details
        // through a new controller. A cancel clears the flag, and any other code leaves it
        // unchanged.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                isGatewayEdited = true;
                loadData();
            }
            if (resultCode == RESULT_CANCELED)
                isGatewayEdited = false;
        }
        // An OK result from the replace-gateway screen closes this screen as well.
        if (requestCode == AppConstantKt.ACTIVITY_REQUEST_CODE_REPLACE_GATEWAY)
        {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calls removeListener on each controller created so far. The null checks skip those never
        // started, such as the delete controllers when no dialog was confirmed.
        if (gatewayDetailsController != null) gatewayDetailsController.removeListener();
        if (deleteGatewayControllerFromProject != null)
            deleteGatewayControllerFromProject.removeListener();
        if (deleteGatewayController != null) deleteGatewayController.removeListener();
    }
}
