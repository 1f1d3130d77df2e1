/*
 * Registers a gateway from a typed name, vendor ID and license, or from a QR code scan that fills
 * in the ID and license fields. Submitting first sends a verify call; its reply in
 * verifyThingCompleted either warns that the gateway already belongs to a project, retries after a
 * delay, reports an error, or goes on to the onboarding call. The onboarding reply in
 * addGatewayCompleted then offers linked-gateway onboarding, offers to leave the project, starts
 * rediscovery, or closes the screen with RESULT_OK. The projectName and addGatewayInfo fields
 * carry data from the verify reply into the onboarding reply and its dialogs. The screen type from
 * AppConstantKt picks titles and branches, and the barcode scanner follows the activity lifecycle.
 */
package com.talveza.vcc;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.talveza.vcc.addgateway.ViewModelAddGateway;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.DeleteUserFromProjectController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.AddGatewayController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.AddGatewayVerifyThingController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.ReDiscoverGatewayController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.AddGatewayActivityBinding;
import com.talveza.vcc.gatewaydetails.GatewayRediscoverInfo;
import com.talveza.vcc.interfaces.AddGatewayListener;
import com.talveza.vcc.interfaces.DeleteUserFromProjectListener;
import com.talveza.vcc.interfaces.GatewayDetailsListener;
import com.talveza.vcc.interfaces.ReDiscoveryGatewayListener;
import com.talveza.vcc.model.addgateway.AddGatewayDetails;
import com.talveza.vcc.model.addgateway.AddGatewayInfo;
import com.talveza.vcc.model.common.IdDto;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo;
import com.talveza.vcc.model.thing.dto.ThingDto;
import com.talveza.vcc.util.AppConstantKt;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import dagger.android.AndroidInjection;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Acts as the listener for its own verify, onboarding and delete-user controllers and as the
 * scanner's BarcodeCallback, so every network reply and scan result comes back into this
 * activity's methods.
 */
public class AddGatewayActivity extends BaseActivity implements AddGatewayListener, GatewayDetailsListener, BarcodeCallback, DeleteUserFromProjectListener {

    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult only reacts to
     * this code.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 1005;
    /**
     * Request code for AddLinkedGatewayActivity, though onActivityResult ignores it and closes on
     * any result.
     */
    private int requestCode = 1006;
    /**
     * Set once from the launching intent; true shows the QR layout and asks for the camera.
     */
    private boolean isFromQRCode = false;
    public ViewModelAddGateway viewModelAddGateway;
    /**
     * Cleared on each submit and set only when the verify reply names a project, so a name from an
     * earlier attempt never reaches this attempt's dialogs. addGatewayCompleted uses whether it is
     * null to choose between the single-project dialog and plain success.
     */
    private String projectName = null;
    /**
     * Filled only on the "Gateway" screen type when the verify reply names a project. It supplies
     * the project ID for leaving the project and is passed on to AddLinkedGatewayActivity, so both
     * can see null on other screen types.
     */
    private AddGatewayInfo addGatewayInfo = null;
    /**
     * Controllers are kept in fields so onDestroy can detach their listeners; each new call
     * replaces the field, so only the latest is detached.
     */
    private AddGatewayController controller;
    private AddGatewayVerifyThingController controllerVerifyThing;
    private DeleteUserFromProjectController deleteUserFromProjectController;


    private AddGatewayActivityBinding binding;

    /**
     * Filled by AndroidInjection.inject, which must run before the ViewModelProvider below reads
     * it.
     */
    @Inject
    public ViewModelProvider.Factory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the injected factory is ready for the
        // ViewModel lookup.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The ViewModel holds the verify retry budget, the retry interval and the onboarding flag
        // used after a successful add.
        viewModelAddGateway = new ViewModelProvider(this,factory).get(ViewModelAddGateway.class);
        binding = AddGatewayActivityBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setEdgeToEdgeScreenWithTransparentBackground(root);
        setContentView(root);
        // Must follow the binding setup because it toggles layouts and may start the camera right
        // away.
        getIntentData();
        initViews();
        // Walks the whole view tree from the main layout so touching empty areas hides the
        // keyboard.
        setupUI(binding.mainLayout);
    }

    private void getIntentData() {

        Intent intent = getIntent();
        // Without extras the flag stays false and the manual entry layout is shown.
        if (intent != null && intent.getExtras() != null) {
            isFromQRCode = intent.getExtras().getBoolean("TAG_ADD_GATEWAY_QR_CODE");
        }

        if(isFromQRCode) {
            binding.relativeLayoutAddGatewayByQr.setVisibility(View.VISIBLE);
            binding.relativeLayoutAddGatewayById.setVisibility(View.GONE);

            // Starts the scanner at once if permission is already granted; otherwise the reply
            // arrives in onRequestPermissionsResult.
            getCameraPermission();

        } else {
            binding.relativeLayoutAddGatewayByQr.setVisibility(View.GONE);
            binding.relativeLayoutAddGatewayById.setVisibility(View.VISIBLE);
        }
    }

    private void getCameraPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            loadCameraModule();
            // You can now use the camera.
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, is treated as a denial.
        if(requestCode == PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadCameraModule();
            } else {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.you_have_to_accept_permission));
            }
        }
    }

    private void loadCameraModule() {
        // Restricting the decoder to QR_CODE makes the scanner ignore other barcode types.
        Collection<BarcodeFormat> formats =  Collections.singletonList(BarcodeFormat.QR_CODE);
        binding.barCodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        // Continuous decoding calls barcodeResult for every code read until the scanner is paused.
        binding.barCodeScanner.decodeContinuous(this);
        binding.barCodeScanner.resume();
    }

    private void initViews() {

        // The comparison ignores case, so "replacegateway" also picks the replace title.
        if(AppConstantKt.getScreen_type().equalsIgnoreCase("ReplaceGateway")){
            binding.layoutLogo.toolbarTitle.setText(this.getResources().getString(R.string.add_gateway_to_replace));
        }else {
            binding.layoutLogo.toolbarTitle.setText(this.getResources().getString(R.string.add_gateway));
        }

    }

    /**
     * Every view except EditText and Button gets a touch listener that hides the keyboard.
     * Returning false leaves the touch unconsumed, so the view still handles it normally.
     */
    public void setupUI(final View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)&&!(view instanceof Button)) {
            view.setOnTouchListener((v, event) -> {
                ConstantValues.hideKeyboard(AddGatewayActivity.this);
                return false;
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * All three fields must be non-blank after trimming, otherwise only a toast is shown. An
     * offline device is stopped before any field check.
     */
    public void submit(View view) {

        projectName = null;

        if (ConstantValues.isOnline(this)) {

            if ("".equals(binding.edTxtThingName.getText().toString().trim()) ||
                    "".equals(binding.edTxtThingId.getText().toString().trim()) ||
                        "".equals(binding.edTxtThingPassword.getText().toString().trim())) {

                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.provide_proper_info_to_add_gateway));

            } else {
                binding.progressBar.setVisibility(View.VISIBLE);
                // The button and fields stay locked while the verify and onboarding calls run,
                // which blocks a second submit.
                binding.btnAdd.setEnabled(false);

                removeAllRequiredHint();
                ConstantValues.hideKeyboard(this);
                disableAllFields();
                verifyTheThingIsValid();
            }
        } else {
            //No internet
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
        }
    }

    public void uploadQRCode(View view) {
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.under_development));
    }

    private void removeAllRequiredHint() {
        binding.layoutTextInputThingName.setBackgroundResource(R.drawable.gray_background);
        binding.txtViewGatewayId.setVisibility(View.GONE);

        binding.layoutTextInputThingID.setBackgroundResource(R.drawable.gray_background);
        binding.txtViewGatewayId.setVisibility(View.GONE);

        binding.layoutTextInputPassword.setBackgroundResource(R.drawable.gray_background);
        binding.txtViewLicenseNumber.setVisibility(View.GONE);
    }

    /**
     * Only the vendor ID and license are sent for verification; the display name is added later in
     * callUserOnBoarding. The reply arrives in verifyThingCompleted or verifyThingFailed.
     */
    private void verifyTheThingIsValid() {
        ThingDto thingDto = new ThingDto();
        thingDto.setVendorThingID(binding.edTxtThingId.getText().toString().trim());
        thingDto.setThingPassword(binding.edTxtThingPassword.getText().toString().trim());

        controllerVerifyThing = new AddGatewayVerifyThingController(this);
        controllerVerifyThing.start(thingDto);
    }

    /**
     * Builds the full onboarding request from the trimmed fields; the reply arrives in
     * addGatewayCompleted or addGatewayFailed.
     */
    private void callUserOnBoarding() {
        ThingDto thingDto = new ThingDto();

        thingDto.setVendorThingID(binding.edTxtThingId.getText().toString().trim());
        thingDto.setThingPassword(binding.edTxtThingPassword.getText().toString().trim());
        thingDto.setThingDisplayName(binding.edTxtThingName.getText().toString().trim());

        controller = new AddGatewayController(this);
        controller.start(thingDto);
    }

    @Override
    public void gatewayDetailsCompleted(SuccessResponse<GatewayDetailsInfo> addGateway) {
        ResponseMetadata metaData = addGateway.getResponseMetadata();
        GatewayDetailsInfo addGatewayInfo = addGateway.getResponseData();
        if (metaData.isSuccessful() && addGatewayInfo != null) {
            verifyTheThingIsValid();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnAdd.setEnabled(true);
            setRequiredHintMessageGatewayID(getResources().getString(R.string.gateway_id_not_valid));
        }
    }

    @Override
    public void gatewayDetailsFailed(boolean isConfigObjectPreparing, String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAdd.setEnabled(true);
    }

    @Override
    public void addGatewayCompleted(SuccessResponse<AddGatewayDetails> addGateway) {
        enableAllFields();

        if (addGateway.isCompletelySuccessful()) {

            if (addGateway.getResponseData().getNumberOfThingsToBeOnBoarded() > 0) {

                // Not cancelable, so the user must pick add-linked or cancel to leave the dialog.
                Dialog dialog = new DialogController(this).customCommonDialog();
                dialog.setCancelable(false);
                TextView txtView_Title = dialog.findViewById(R.id.txt_view_title);
                txtView_Title.setText(getResources().getString(R.string.gateway_assigned_header));
                txtView_Title.setAllCaps(true);

                TextView txtView_Message = dialog.findViewById(R.id.txt_view_msg);
                // Html.fromHtml renders the markup in the string resource after the project name
                // is inserted; projectName may be null here if the verify reply had no project.
                txtView_Message.setText(Html.fromHtml(getResources().getString(R.string.gateway_assigned_to_project_multiple, projectName)));

                TextView txtView_AddLinkedGateway = dialog.findViewById(R.id.txt_view_ok);
                txtView_AddLinkedGateway.setText(getResources().getString(R.string.add_linked_gateway));

                txtView_AddLinkedGateway.setOnClickListener(view -> {
                    if (dialog != null) dialog.dismiss();

                    Intent intent = new Intent(AddGatewayActivity.this, AddLinkedGatewayActivity.class);
                    // The count goes on as a plain int, together with addGatewayInfo, which is
                    // null unless the screen type was "Gateway".
                    intent.putExtra(ConstantValues.numberOfThingsToBeOnBoarded, addGateway.getResponseData().getNumberOfThingsToBeOnBoarded().intValue());
                    intent.putExtra("MyClass", addGatewayInfo);
                    // Whatever result comes back is handled by onActivityResult, which closes this
                    // screen too.
                    startActivityForResult(intent, requestCode);
                    Bungee.slideRight(AddGatewayActivity.this);
                });

                TextView txtView_Cancel = dialog.findViewById(R.id.txt_view_cancel);
                txtView_Cancel.setOnClickListener(view -> {
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();

                    // Cancel still returns RESULT_OK with the QR tag, so the caller sees the same
                    // result as a finished add.
                    Intent intent = new Intent();
                    intent.putExtra("TAG_ADD_GATEWAY_QR_CODE", true);
                    setResult(RESULT_OK, intent);
                    finish();
                    Bungee.slideRight(AddGatewayActivity.this);
                });

                if (dialog != null) dialog.show();

            } else if (projectName != null) {

                //No further gateways to onboard; cancelling removes the user from the project
                Dialog dialog = new DialogController(this).customCommonDialog();
                dialog.setCancelable(false);
                TextView txtView_Title = dialog.findViewById(R.id.txt_view_title);
                txtView_Title.setText(getResources().getString(R.string.gateway_assigned_header));
                txtView_Title.setAllCaps(true);

                TextView txtView_Message = dialog.findViewById(R.id.txt_view_msg);
                txtView_Message.setText(Html.fromHtml(getResources().getString(R.string.gateway_assigned_to_project_single, projectName)));

                TextView txtView_Ok = dialog.findViewById(R.id.txt_view_ok);
                txtView_Ok.setText(getResources().getString(R.string.ok));

                TextView txtView_Cancel = dialog.findViewById(R.id.txt_view_cancel);

                txtView_Ok.setOnClickListener(view -> {
                    //not send any API call
                    if (dialog != null) dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("TAG_ADD_GATEWAY_QR_CODE", true);
                    setResult(RESULT_OK, intent);
                    finish();
                    Bungee.slideRight(this);
                });

                txtView_Cancel.setOnClickListener(view -> {
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();

                    // Without addGatewayInfo there is no project ID, so cancel only closes the
                    // dialog and the user stays on this screen.
                    if (addGatewayInfo == null) return;

                    PreferenceUtil preferenceUtil = new PreferenceUtil(this);

                    IdDto idDto = new IdDto();
                    idDto.setProjectID(addGatewayInfo.getProjectId());
                    // The user ID comes from stored preferences; the reply arrives in
                    // deleteUserFromProjectCompleted or deleteUserFromProjectFailed.
                    idDto.setUserID(preferenceUtil.getUserDetails().getUserID());

                    deleteUserFromProjectController = new DeleteUserFromProjectController(this);
                    deleteUserFromProjectController.start(idDto);
                });

                dialog.show();
            } else {
                new MyCustomToast(getApplicationContext()).
                        showToast(getResources().getString(R.string.gateway_verified_success));


                // When the ViewModel reports a newly onboarded gateway, rediscovery runs with the
                // thing ID from the reply before the screen closes; otherwise it closes at once.
                if(viewModelAddGateway.isNewGatewayOnboarded()){
                    //start discovery process
                    startDiscoveryProcess(addGateway.component2().getThingID());
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("TAG_ADD_GATEWAY_QR_CODE", true);
                    setResult(RESULT_OK, intent);
                    finish();
                    Bungee.slideRight(this);
                }
            }
        } else if(addGateway.getResponseMetadata().isConfigObjectPreparing()){
            // Config object is preparing
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.gateway_is_not_ready_yet));
        }else {
            // Unlike the verify step, a config-preparing reply here is not retried; the user must
            // submit again.
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.gateway_boarding_failed));
        }

    }

    /**
     * The waiting dialog stays up until the rediscovery listener dismisses it. The reply goes to
     * the separate reDiscoveryGatewayListener field, not to this activity's own callbacks.
     */
    private void startDiscoveryProcess(String thingID) {
        AppUtilsKt.showWaitingDialog(this);
        ThingDto thingDto = new ThingDto();
        thingDto.setVendorThingID(thingID );
        new ReDiscoverGatewayController(reDiscoveryGatewayListener, null).start(thingDto);
    }

    @Override
    public void addGatewayFailed(String errorMessage) {
        enableAllFields();
        if (!errorMessage.isEmpty()) {
            new MyCustomToast(getApplicationContext()).showToast(errorMessage);
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.gateway_boarding_failed));
        }

        Logger.consolePrintError("Add Gateway Failed","_____________" + errorMessage);
    }

    @Override
    public void verifyThingCompleted(SuccessResponse<AddGatewayInfo> addGateway) {
        if (addGateway.getResponseMetadata().isSuccessful()) {

            if(addGateway.getResponseData().getProjectName() != null) {
                projectName = addGateway.getResponseData().getProjectName();

                if (AppConstantKt.getScreen_type().equalsIgnoreCase("Gateway")) {
                    // The reply object itself is kept and overwritten with the typed name, ID and
                    // license so later screens get what the user entered.
                    addGatewayInfo = addGateway.getResponseData();
                    addGatewayInfo.setGatwayName(binding.edTxtThingName.getText().toString().trim());
                    addGatewayInfo.setGatewayId(binding.edTxtThingId.getText().toString().trim());
                    addGatewayInfo.setLicensNumber(binding.edTxtThingPassword.getText().toString().trim());
                }else if (AppConstantKt.getScreen_type().equalsIgnoreCase("Project") ||
                        AppConstantKt.getScreen_type().equalsIgnoreCase("ReplaceGateway")) {

                    // OK only closes the dialog; the user stays here with fields unlocked to
                    // change the input.
                    Dialog dialog = new DialogController(this).confirmationDialog();
                    TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
                    TextView txtViewMessage = dialog.findViewById(R.id.txt_view_msg);

                    if(AppConstantKt.getScreen_type().equalsIgnoreCase("Project")){

                        txtViewTitle.setText(getResources().getString(R.string.gateway_assigned_header));
                        txtViewMessage.setText(Html.fromHtml(getResources().getString(R.string.gateway_already_associted, projectName)));

                    }else{

                        txtViewTitle.setText(getResources().getString(R.string.add_gateway_to_replace));
                        txtViewMessage.setText(Html.fromHtml(getResources().getString(R.string.gateway_associted_with_another_project)));
                    }


                    txtViewTitle.setAllCaps(true);

                    TextView txtView_Ok = dialog.findViewById(R.id.txt_view_ok);
                    txtView_Ok.setText(getResources().getString(R.string.ok));
                    txtView_Ok.setOnClickListener(view -> {
                        if (dialog != null) dialog.dismiss();

                    });

                    dialog.show();
                    binding.progressBar.setVisibility(View.GONE);
                    enableAllFields();
                    // Returns early because the fields were already unlocked just above.
                    return;
                }
            }

            //Add gatway api call
            callUserOnBoarding();
            // Returning skips enableAllFields at the end, so fields stay locked and the progress
            // bar stays visible until the onboarding reply arrives.
            return;

        } else if(addGateway.getResponseMetadata().isNotFoundError() ||
                        addGateway.getResponseMetadata().isWrongLicenseNumber()) {
            //License ID or password is wrong - Not found

            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.invalid_gateway_or_license));

        } else if (addGateway.getResponseMetadata().isConflict()) {

            //Gateway is already onboarded
            if(AppConstantKt.getScreen_type().equalsIgnoreCase("ReplaceGateway")){
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.already_onboarded_with_gateway));
            }else {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.already_onboarded_gateway, binding.edTxtThingId.getText().toString().trim()));
            }

        } else if(addGateway.getResponseMetadata().isConfigObjectPreparing()){
            // Config object is preparing
            if (viewModelAddGateway.canVerifyGatewayAgain()) {
                // Verification is scheduled again after the ViewModel's interval while
                // canVerifyGatewayAgain allows it; the Handler posts to the looper of the thread
                // that created it. Once the budget is used up, only a toast is shown.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verifyTheThingIsValid();
                    }
                }, viewModelAddGateway.getTIME_INTERVAL_TO_VERIFY_THINGS_AGAIN());
            }else {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.config_object_preparing));
            }

        } else if(addGateway.getResponseMetadata().isTooManyWrongRequestError()) {
            // Too many wrong requests
            // Session will expire
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.too_many_wrong_attempt));

            // A too-many-attempts reply ends the session after the toast is shown.
            JCHApplication.getInstance().forceLogout();
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.places_try_again));
        }
        // Every branch that neither continues to onboarding nor returns early unlocks the fields
        // here.
        enableAllFields();
    }

    @Override
    public void verifyThingFailed(String errorMessage) {
        // The given error message is ignored; a fixed verification-failed text is shown.
        enableAllFields();
        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.gateway_verification_failed));
    }

    /**
     * Shows the hint under the gateway ID field and gives the field a red background;
     * removeAllRequiredHint restores gray on the next submit.
     */
    private void setRequiredHintMessageGatewayID(String hintMessage) {
        binding.txtViewGatewayId.setText(hintMessage);
        binding.layoutTextInputThingID.setBackgroundResource(R.drawable.edit_background_red);
        binding.txtViewGatewayId.setVisibility(View.VISIBLE);
    }

    @Override
    public void verifyIsThingOnBoardedCompleted(SuccessResponse<ResponseBody> addGateway) {
        // The CONFLICT status is checked before the success flag, so an already-onboarded thing
        // gets its own toast instead of continuing to onboarding.
        if (addGateway.getResponseMetadata().getResponseCode() == ConstantValues.StatusCodes.CONFLICT) {
            // Thing already onboarded

            enableAllFields();

            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.already_onboarded_with_gateway));

        } else if (addGateway.getResponseMetadata().isSuccessful()) {
            //Add gatway api call
            callUserOnBoarding();
        } else {

            enableAllFields();

            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.add_gateway_failed));
        }
    }

    @Override
    public void verifyIsThingOnBoardedFailed(String errorMessage) {
        enableAllFields();
    }

    //Pause barcode scanner after user leaves
    @Override
    protected void onPause() {
        super.onPause();
        // pauseAndWait waits until the camera is closed before the activity continues pausing.
        pauseAndWait(binding.barCodeScanner);
    }

    //Resume barcode scanner
    @Override
    protected void onResume() {
        super.onResume();
        // The scanner is resumed in both modes, even when its QR layout is hidden.
        resume(binding.barCodeScanner);
    }

    public void toolbarBack(View view) {
        // Pauses the scanner before leaving, and onBackPressed then adds the slide animation.
        pause(binding.barCodeScanner);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        pause(binding.barCodeScanner);
    }

    @Override
    protected void onDestroy() {
        // Detaching the listeners keeps replies from the add and verify calls from reaching a
        // destroyed screen.
        super.onDestroy();
        if(controller != null) {
            controller.removeListener();
        }
        if(controllerVerifyThing != null){
            controllerVerifyThing.removeListener();
        }
    }

    private void disableAllFields() {
        // Disabling does not show the progress bar; submit does that separately, while
        // enableAllFields hides it.
        binding.edTxtThingName.setEnabled(false);
        binding.edTxtThingId.setEnabled(false);
        binding.edTxtThingPassword.setEnabled(false);
        binding.btnAdd.setEnabled(false);
    }

    private void enableAllFields() {
        binding.edTxtThingName.setEnabled(true);
        binding.edTxtThingId.setEnabled(true);
        binding.edTxtThingPassword.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAdd.setEnabled(true);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (!"".equals(result.getResult().getText().trim())) {
            String barcodeString = result.getResult().getText().trim();
            if (barcodeString.toLowerCase().contains("VendorID".toLowerCase()) && barcodeString.toLowerCase().contains("License".toLowerCase())) {
                String vendorID = barcodeString.substring(barcodeString.toLowerCase().indexOf("VendorID".toLowerCase()), barcodeString.toLowerCase().indexOf("License".toLowerCase()));
                String licenceNumber = barcodeString.substring(barcodeString.toLowerCase().lastIndexOf("License".toLowerCase()), barcodeString.length());
                String vendorIdNumber = vendorID.substring(9, vendorID.length());
                String licenseNumberQR = licenceNumber.substring(8, licenceNumber.length());
                binding.edTxtThingId.setText(vendorIdNumber);
                binding.edTxtThingPassword.setText(licenseNumberQR);
                // After a good scan the camera is closed and the layout switches back so the user
                // can review the filled fields and submit.
                closeAndFinishCameraView();
            } else {
                //show error
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.invalid_qr_code));
            }
        } else {
            //show error
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.scan_valid_qr));
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    /**
     * The view argument is unused; these helpers always act on the bound scanner, so they are safe
     * to call after the binding has no scanner.
     */
    public void pause(View view) {
        if (binding.barCodeScanner != null) {
            binding.barCodeScanner.pause();
        }
    }

    public void pauseAndWait(View view) {
        if (binding.barCodeScanner != null) {
            binding.barCodeScanner.pauseAndWait();
        }
    }

    public void resume(View view) {
        if (binding.barCodeScanner != null) {
            binding.barCodeScanner.resume();
        }
    }

    /**
     * Manual entry is shown only if the barcode view reports the camera closed at that moment;
     * otherwise the QR layout stays visible.
     */
    protected void closeAndFinishCameraView() {
        if (binding.barCodeScanner == null) return;

        binding.barCodeScanner.pause();
        if (binding.barCodeScanner.getBarcodeView().isCameraClosed()){
            binding.relativeLayoutAddGatewayByQr.setVisibility(View.GONE);
            binding.relativeLayoutAddGatewayById.setVisibility(View.VISIBLE);
        }
        binding.barCodeScanner.pause();
    }

    /**
     * true turns the scanner's torch on and false turns it off.
     */
    public void switchFlashlight(boolean value) {

        if(value) {
            binding.barCodeScanner.setTorchOn();
        } else {
            binding.barCodeScanner.setTorchOff();
        }

    }

    @Override
    public void deleteUserFromProjectCompleted(Response<ResponseBody> deleteUserFromProject, String deletedUserId) {
        // Only an HTTP 500 shows the server message and keeps the screen open; any other response,
        // including null, closes with RESULT_OK.
        if(deleteUserFromProject != null && deleteUserFromProject.code() == 500){
            new MyCustomToast(getApplicationContext()).showToast(deleteUserFromProject.message());
        }else{
            Intent intent = new Intent();
            intent.putExtra("TAG_ADD_GATEWAY_QR_CODE", true);
            setResult(RESULT_OK, intent);
            finish();
            Bungee.slideRight(this);
        }
    }

    @Override
    public void deleteUserFromProjectFailed(String errorMessage) {
        // An empty message shows nothing, and the screen stays open in either case.
        if (!errorMessage.isEmpty()) {
            new MyCustomToast(getApplicationContext()).showToast(errorMessage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result from the launched activity, whatever its request or result code, closes this
        // screen with RESULT_OK and the QR tag.
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent();
        intent.putExtra("TAG_ADD_GATEWAY_QR_CODE", true);
        setResult(RESULT_OK, intent);
        finish();
        Bungee.slideRight(this);
    }

    /**
     * Both outcomes dismiss the waiting dialog and close the screen with RESULT_OK; only success
     * adds a GatewayRediscoverInfo with the typed ID and "--" for the other two values.
     */
    private ReDiscoveryGatewayListener reDiscoveryGatewayListener = new ReDiscoveryGatewayListener() {
        @Override
        public void reDiscoveryGatewayCompleted(SuccessResponse<ResponseBody> reDiscoverGateway) {
            AppUtilsKt.dismissWaitingDialog();
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.rediscover_process_started));
            Intent intent = new Intent();
            intent.putExtra("TAG_ADD_GATEWAY_QR_CODE", true);
            intent.putExtra("tag_rediscovery_info", new GatewayRediscoverInfo(binding.edTxtThingId.getText().toString().trim(), "--", "--"));
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void reDiscoveryGatewayFailed(ConstantValues.ReDiscoveryGatewayaApiErrType reDiscoveryGatewayaApiErrType) {
            AppUtilsKt.dismissWaitingDialog();
            // The error type supplies its own message resource. The screen still closes with
            // RESULT_OK, but without the rediscovery info extra.
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(reDiscoveryGatewayaApiErrType.getMsgResID()));
            Intent intent = new Intent();
            intent.putExtra("TAG_ADD_GATEWAY_QR_CODE", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

}
