/*
 * Collects and checks a phone number as the last sign-up step, then asks the server to validate it
 * together with the email passed in from the earlier screen. The number is read from the form in
 * submit, combined with the picked country code, and sent through a PhoneValidateController, whose
 * result arrives in phoneValidateCompleted or phoneValidateFailed. Meanwhile, when location
 * permission is held, the device's last known location is turned into a country on a background
 * thread and used to preselect the country picker. validationValue is written in submit and read
 * back in the success callback, so it carries the number across the asynchronous call. Names,
 * email and an optional project id come in as intent extras and are passed on to the token screen.
 */
package com.talveza.vcc;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.dmgdesignuk.locationutils.easyaddressutility.EasyAddressUtility;
import com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility;
import com.dmgdesignuk.locationutils.easylocationutility.LocationRequestCallback;
import com.talveza.vcc.amplitude.AmplitudeAnalytics;
import com.talveza.vcc.amplitude.AmplitudeDuration;
import com.talveza.vcc.amplitude.Constant;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.PhoneValidateController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.SignUpLastStepLayoutBinding;
import com.talveza.vcc.interfaces.PhoneValidateListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendOtp.PhoneValidateDto;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.Country;
import com.talveza.vcc.util.CountryCodePicker;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ValidationUtils;

import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Acts as its own PhoneValidateListener, so the controller reports straight back into this
 * activity.
 */
public class NewUserSignUpLastStepActivity extends BaseActivity implements PhoneValidateListener {

    //region /*VARIABLES*/
    private static final int REQUEST_PERMISSION_FINE_LOCATION = 2;

    /**
     * Kept as fields so the click lambdas can dismiss the same dialog that was shown.
     */
    private Dialog dialog;
    private Dialog dialogAdminAlert;
    private PhoneValidateController controller;
    private EasyLocationUtility locationUtility;
    private EasyAddressUtility addressUtility;
    private SignUpLastStepLayoutBinding binding;
    /**
     * Full number with a leading plus, set on each accepted submit and forwarded as the TAG_PHONE
     * extra.
     */
    private String validationValue;

    private String firstName;
    private String secondName;
    private String email;
    /**
     * Starts empty rather than null, so the isEmpty check before forwarding it cannot throw when
     * the extra was absent.
     */
    private String projectId = "";
    //endregion

    //region /*LIFE CYCLE METHODS*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SignUpLastStepLayoutBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());

        setContentView(binding.getRoot());

        initViews();
        loadData();

        // Arms the one-time analytics event; the first accepted submit logs it and clears this
        // flag.
        AmplitudeDuration.isMobileOTp = true;
    }
    //endregion

    //region /*INITIALIZE VIEWS*/
    private void initViews() {
        locationUtility = new EasyLocationUtility(this);
        addressUtility = new EasyAddressUtility(getApplicationContext());
        binding.layoutTop.toolbarTitle.setText(getResources().getString(R.string.sign_up));

        // Runs at creation, so the country picker can be preset before the user types; without
        // permission this only triggers the permission request.
        getLastLocation();
    }
    //endregion

    //region /*BUTTON CLICKS*/
    public void toolbarBack(View v) {
        // The toolbar back asks for confirmation, while the system back in onBackPressed leaves
        // directly.
        alertCancelDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide animation applies to the transition the back press
        // started.
        Bungee.slideRight(NewUserSignUpLastStepActivity.this);
    }
    //endregion

    //region /*BUTTON ACTIONS*/
    public void submit(View v) {
        // Nothing is validated or sent while offline; only a toast is shown.
        if (!ConstantValues.isOnline(NewUserSignUpLastStepActivity.this)) {
            new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.no_internet_message));
        } else {
            // Lengths are checked on the untrimmed text, so 7 or more characters are needed to
            // reach the country-wise check; "12345" (5) stops at the second branch.
            if (binding.phoneNumber.editTxtPhoneNumber.getText().toString().length() <= 0) {
                new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.provide_phone_number));
            } else if (binding.phoneNumber.editTxtPhoneNumber.getText().toString().length() <= 6) {
                new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.enter_valid_phone_number));
            } else if (ValidationUtils.isPhoneNumberValidCountryWise(binding.phoneNumber.spinnerCountyCode.getSelectedCountryCode(), binding.phoneNumber.editTxtPhoneNumber.getText().toString().trim())) {

                // For example a picked code "+44" and typed "7911123456" give "+447911123456".
                validationValue = binding.phoneNumber.spinnerCountyCode.getSelectedCountryCodeWithPlus() + binding.phoneNumber.editTxtPhoneNumber.getText().toString().trim();

                // Disabling the button and showing progress blocks repeat taps until one of the
                // listener callbacks restores them.
                binding.buttonSendOtp.setEnabled(false);
                binding.progressBar.setVisibility(View.VISIBLE);

                PhoneValidateDto phoneValidateDto = new PhoneValidateDto();
                phoneValidateDto.setPhoneNumber(validationValue);
                phoneValidateDto.setEmailAddress(email);
                // Each submit creates a new controller. onDestroy detaches only the most recent one.
                controller = new PhoneValidateController(NewUserSignUpLastStepActivity.this);
                controller.start(phoneValidateDto);

                // Logs only on the first accepted submit after onCreate; later submits skip it
                // because the flag is cleared below.
                if(AmplitudeDuration.isMobileOTp){
                    AmplitudeAnalytics.getInstance().endDate();
                    AmplitudeAnalytics.getInstance().sumTime();
                    logEventMobileOTp();
                }
                AmplitudeDuration.isMobileOTp=false;
            } else {
                // Reached when the number is long enough but fails the check for the picked
                // country.
                new MyCustomToast(JCHApplication.getInstance()).showToast(getString(R.string.enter_valid_phone_number));
            }
        }
    }
    //endregion

    //region /*ALERT DIALOG*/
    private void showAdminEmailAlert() {
        // Shows a one-button alert; the cancel view is hidden so OK is the only way out.
        DialogController alertController = new DialogController(NewUserSignUpLastStepActivity.this);
        dialogAdminAlert = alertController.customCommonDialog();

        TextView txtTitle = dialogAdminAlert.findViewById(R.id.txt_view_title);
        txtTitle.setText(getResources().getString(R.string.alert));
        TextView txtMsg = dialogAdminAlert.findViewById(R.id.txt_view_msg);
        txtMsg.setText(getResources().getString(R.string.admin_phone_contact_info));
        TextView txt_cancel = dialogAdminAlert.findViewById(R.id.txt_view_cancel);
        txt_cancel.setVisibility(View.GONE);
        View txt_ok = dialogAdminAlert.findViewById(R.id.txt_view_ok);

        txt_ok.setOnClickListener(view -> {
            if (dialogAdminAlert.isShowing()) {
                dialogAdminAlert.dismiss();
            }
        });
        dialogAdminAlert.show();
    }
    //endregion

    //region  /*CALLBACKS METHODS*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops a late network result from touching the views of a
        // destroyed activity.
        if(null != controller) {
            controller.removeListener();
        }
    }
    //endregion

    //region /*LOCATION METHODS*//*PERMISSIONS*/
    //region /*Get user's country*/
    public void getLocaleCountry(final Location location) {

        // Address lookup runs off the main thread; only the picker update is posted back to it.
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                String name = "";

                // The same lookup is run again in the next line; null means no usable address, and
                // the picker keeps its default.
                if (addressUtility.getAddressElement(3, location) != null) {
                    Country country = getCountryForNameCodeFromLibraryMasterList(CountryCodePicker.Language.ENGLISH, addressUtility.getAddressElement(3, location));
                    if (country != null) {
                        name = country.getNameCode();

                        String finalName = name;
                        // Stores the two-letter code in a shared static field that other screens
                        // can read, before the UI is updated.
                        ConstantValues.countryCode = Country.getTwoLetterCode(finalName);

                        // Views may only be changed on the main thread, hence the post.
                        BackgroundExecutor.postOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Sets both the default and the current selection, so the picker
                                // shows this country now and falls back to it later.
                                binding.phoneNumber.spinnerCountyCode.setDefaultCountryUsingNameCode(finalName);
                                binding.phoneNumber.spinnerCountyCode.setCountryForNameCode(finalName);
                            }
                        });
                    }
                }

            }
        });
    }
    //endregion

    //region /*Location update*/
    public void getLastLocation() {
        // Device settings and the last location are only asked for once permission is held;
        // otherwise the permission result callback calls this again.
        if (locationUtility.permissionIsGranted()) {
            locationUtility.checkDeviceSettings(REQUEST_PERMISSION_FINE_LOCATION);

            locationUtility.getLastKnownLocation(new LocationRequestCallback() {
                @Override
                public void onLocationResult(Location location) {
                    // The geocoder is switched to English so the country name it returns can match
                    // the English master list searched in getLocaleCountry.
                    Locale locale = new Locale("en");
                    addressUtility.changeGeocoderLocale(locale);

                    getLocaleCountry(location);
                }

                // A failed request is ignored, leaving the picker on its default country.
                @Override
                public void onFailedRequest(String result) {
                }
            });

        } else {
            locationUtility.requestPermission(REQUEST_PERMISSION_FINE_LOCATION);
        }
    }
    //endregion

    //region /*Permission*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean shouldProvideRationale;
        // An empty result array, as when the request is interrupted, counts as denied.
        boolean grantedOrNot = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (grantedOrNot) {
            if (requestCode == REQUEST_PERMISSION_FINE_LOCATION) {   //To check if permission is granted on [LOCATION]
                // Permission is now held, so this second call takes the branch that fetches the
                // location.
                getLastLocation();
            }
        } else {
            // When the system will not show a rationale, a denial simply ends the flow with no
            // message.
            shouldProvideRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            if (shouldProvideRationale) {
                showMessageOKCancel("You need to allow access to location data", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Re-asks for fine location with the same request code, bringing the
                        // result back into this method.
                        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_PERMISSION_FINE_LOCATION);
                    }
                });
            }
        }
    }

    private void requestPermission(final String PERMISSION_NAME, final int PERMISSION_CODE) {
        ActivityCompat.requestPermissions(this, new String[]{PERMISSION_NAME}, PERMISSION_CODE);
    }

    /**
     * Cancel has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(NewUserSignUpLastStepActivity.this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }
    //endregion

    //region /*Stop Location updates*/
    @Override
    protected void onPause() {
        super.onPause();

        // Paired with resumeLocationUpdates in onResume so updates only run while the screen is in
        // front.
        locationUtility.stopLocationUpdates();
    }
    //endregion

    //region /*Resume Location*/
    @Override
    protected void onResume() {
        super.onResume();

        // Any number typed before leaving the screen is cleared each time it comes back, including
        // after a permission dialog.
        binding.phoneNumber.editTxtPhoneNumber.setText("");
        binding.phoneNumber.editTxtPhoneNumber.clearFocus();

        locationUtility.resumeLocationUpdates();
    }
    //endregion

    //endregion

    //region /*CUSTOM METHODS*/
    public Country getCountryForNameCodeFromLibraryMasterList(CountryCodePicker.Language language, String nameCode) {
        // Linear search comparing each country's name, ignoring case, with the given text; returns
        // null when none matches.
        List<Country> countryList = Country.getLibraryMasterCountryList(language);
        for (Country country : countryList) {
            if (country.getName().equalsIgnoreCase(nameCode)) {
                return country;
            }
        }
        return null;
    }
    //endregion

    //region /*INTERFACE*/

    //region /*PhoneValidateListener*/
    @Override
    public void phoneValidateCompleted(SuccessResponse<ResponseBody> responseBody) {
        // Runs for every server answer, so the button and progress are reset before the result is
        // examined.
        binding.buttonSendOtp.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);

        ResponseMetadata responseMetadata = responseBody.getResponseMetadata();
        // On success the entered number and the data received from the previous step travel on to
        // the token screen.
        if (responseMetadata.isSuccessful()) {
            // get the token
            Intent intent = new Intent(NewUserSignUpLastStepActivity.this,NewUserTokenAddActivity.class);
            intent.putExtra("TAG_PHONE", validationValue);
            intent.putExtra("VALIDATION_TYPE","phoneNumber");
            intent.putExtra("RESPONSE_TYPE","presignup_phone");
            intent.putExtra("TAG_FIRSTNAME",firstName);
            intent.putExtra("TAG_SECONDNAME",secondName);
            intent.putExtra("TAG_EMAIL",email);

            // The project id extra is added only when one arrived, so the next screen can tell the
            // two cases apart.
            if (!projectId.isEmpty())
                intent.putExtra("TAG_PROJECT_ID",projectId);

            startActivity(intent);
            Bungee.slideLeft(NewUserSignUpLastStepActivity.this);

        } else if(responseMetadata.isBadRequest()) {
            showAdminEmailAlert();
        } else {
            new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.token_receive_failed));
        }
    }

    @Override
    public void phoneValidateFailed(String results) {
        binding.buttonSendOtp.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.token_receive_failed));
    }
    //endregion

    //endregion

    //region /*DATA*/
    private void loadData() {
        // Each extra is read only when present; a missing name or email stays null and is
        // forwarded as null.
        if (getIntent() != null && getIntent().getExtras() != null) {

            if (getIntent().getExtras().getString("TAG_PROJECT_ID") != null) {
                projectId = getIntent().getExtras().getString("TAG_PROJECT_ID");
            }

            if (getIntent().getExtras().getString("TAG_FIRSTNAME") != null) {
                firstName = getIntent().getExtras().getString("TAG_FIRSTNAME");
                // Trimmed here, so leading or trailing spaces from the earlier form are not sent
                // to the server.
                firstName = firstName.trim();
            }

            if (getIntent().getExtras().getString("TAG_SECONDNAME") != null) {
                secondName = getIntent().getExtras().getString("TAG_SECONDNAME");
                secondName = secondName.trim();
            }

            if (getIntent().getExtras().getString("TAG_EMAIL") != null) {
                email = getIntent().getExtras().getString("TAG_EMAIL");
                email = email.trim();
            }
        }
    }
    //endregion

    //region /*ALERT DIALOG*/
    private void alertCancelDialog() {
        DialogController alertController = new DialogController(NewUserSignUpLastStepActivity.this);
        dialog = alertController.alertSignUp();

        TextView description = dialog.findViewById(R.id.description);
        description.setText(getResources().getString(R.string.cancel_login_msg));

        // Cancel closes the dialog and keeps the user on this step.
        dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.txt_view_continue)
                .setOnClickListener(view -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // Closes this task's activities first, then starts the first sign-up screen,
                    // so the whole flow begins again.
                    finishAffinity();
                    Intent signUpIntent = new Intent(NewUserSignUpLastStepActivity.this, NewUserSignUpActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing first sign-up screen in the
                    // stack instead of stacking a new one.
                    signUpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(signUpIntent);
                    Bungee.slideRight(NewUserSignUpLastStepActivity.this);
                });
        dialog.show();
    }
    //endregion

    public void logEventMobileOTp(){
        // Initialization runs before every log call from here, so the event is recorded even if
        // analytics was not yet set up.
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_MOBILE_OTP);
    }

}
