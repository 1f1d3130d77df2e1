/*
 * Runs the forgot-password screen. The user enters an email address, or a phone number with a
 * picked country code when validationType is "phoneNumber". submit validates the entry and sends a
 * SendOtpDto through ForgotPasswordController, and forgotPasswordCompleted either opens
 * NewUserTokenAddActivity with the entered value or marks the field as unregistered. When launched
 * with an "id" extra, the screen first asks InviteUserInfoGetController for the invited user's
 * details and prefills the fields from the reply. Separately, getLastLocation reads the device's
 * last known location to preselect the phone country code, requesting location permission and
 * retrying once it is granted.
 */
package com.talveza.vcc;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.dmgdesignuk.locationutils.easyaddressutility.EasyAddressUtility;
import com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility;
import com.dmgdesignuk.locationutils.easylocationutility.LocationRequestCallback;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.ForgotPasswordController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.InviteUserInfoGetController;
import com.talveza.vcc.databinding.ForgotPasswordOtpActivityBinding;
import com.talveza.vcc.interfaces.ForgotPasswordListener;
import com.talveza.vcc.interfaces.InviteUserInfoGetListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendOtp.SendOtpDto;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;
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
 * Serves as the listener for both controllers. Each callback hides the progress bar and restores
 * the send button that submit or getIntentData changed before the request.
 */
public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordListener, InviteUserInfoGetListener {
    private ForgotPasswordOtpActivityBinding binding;
    private ForgotPasswordController controller;
    private ValidationUtils utils;
    /**
     * validationType picks which input is validated and sent; initViews sets it to "emailAddress".
     * validationValue keeps the exact trimmed value that was sent, so forgotPasswordCompleted can
     * pass that same value to the next screen.
     */
    private String validationType, validationValue;
    private EasyLocationUtility locationUtility;
    private InviteUserInfoGetController inviteUserInfoGetController;
    private EasyAddressUtility addressUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgotPasswordOtpActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        // initViews creates locationUtility and addressUtility, which getLastLocation
        // dereferences, so it must run before getLastLocation.
        initViews();
        getIntentData();
        getLastLocation();
    }
    /**
     * With no intent or an empty "id", nothing is requested and the fields start blank. When
     * offline, the id is still stored but no lookup runs. Otherwise the progress bar stays visible
     * until inviteUserInfoGetSuccess or inviteUserInfoGetFailed hides it.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            String userId = intent.getStringExtra("id"); // No default value
            if (userId != null && !userId.isEmpty() ) {
                // Remember the user id received through the deep link
                JCHApplication.getInstance().setUserIdFromDeepLink(userId);
                if (ConstantValues.isOnline(this)) {
                    binding.progressBar.setVisibility(View.VISIBLE);

                    inviteUserInfoGetController = new InviteUserInfoGetController(this);
                    UserDetailsByPropertyDto userDetailsByPropertyDto = new UserDetailsByPropertyDto();
                    userDetailsByPropertyDto.setUserInviteObjectId(userId);
                    inviteUserInfoGetController.start(userDetailsByPropertyDto);
                } else {
                    new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.no_internet_message));
                }
            }
        }
    }

    private void initViews() {
        utils = new ValidationUtils(this);
        locationUtility = new EasyLocationUtility(this);
        addressUtility = new EasyAddressUtility(getApplicationContext());
        binding.layoutTop.toolbarTitle.setText(getResources().getString(R.string.forgot_password));
        // Set to email Address
        validationType = "emailAddress";
        binding.txtInputLayoutEmail.setVisibility(View.VISIBLE);

        // Any edit hides the error panel and resets the field border that showErrorMSg or
        // showEmailMsg turned red, so an old error does not stay on screen after the user changes
        // the input.
        binding.editTxtEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.relativeLayoutRegistration.setVisibility(View.GONE);
                binding.txtInputLayoutEmail.setBackgroundResource(R.drawable.gray_background);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Phone number
        binding.phoneNumber.editTxtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.relativeLayoutRegistration.setVisibility(View.GONE);
                binding.phoneNumber.topConstraintLayout.setBackgroundResource(R.drawable.gray_background);
                binding.phoneNumber.viewVertical.setBackgroundResource(R.color.colorGray);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Restores the same neutral look that the text watchers restore, and also empties both inputs.
     */
    public void setDefaultView() {
        binding.relativeLayoutRegistration.setVisibility(View.GONE);
        binding.txtInputLayoutEmail.setBackgroundResource(R.drawable.gray_background);
        binding.phoneNumber.topConstraintLayout.setBackgroundResource(R.drawable.gray_background);
        binding.phoneNumber.viewVertical.setBackgroundResource(R.color.colorGray);
        binding.phoneNumber.editTxtPhoneNumber.setText("");
        binding.editTxtEmailView.setText("");
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }

    /**
     * Checks run in this order: connectivity, then the input for the current validationType. A
     * phone number is rejected when empty, then when it has 1 to 6 characters after trimming. For
     * example, "123456" fails the length check, while "1234567" goes on to the country-wise check.
     * An invalid email shows the inline panel instead of a toast.
     */
    public void submit(View view) {

        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        if (validationType.equalsIgnoreCase("phoneNumber")) {
            if (binding.phoneNumber.editTxtPhoneNumber.getText().toString().trim().length() <= 0) {
                new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.provide_phone_number));
                return;
            } else if (binding.phoneNumber.editTxtPhoneNumber.getText().toString().trim().length() <= 6) {
                new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.enter_valid_phone_number));
                return;
            } else if (!ValidationUtils.isPhoneNumberValidCountryWise(binding.phoneNumber.spinnerCountyCode.getSelectedCountryCode(), binding.phoneNumber.editTxtPhoneNumber.getText().toString().trim())) {
                new MyCustomToast(JCHApplication.getInstance()).showToast(getString(R.string.enter_valid_phone_number));
                return;
            }
        } else {
            // Email address validation
            boolean emailValidation = utils.isValidEmail(binding.editTxtEmailView.getText().toString().trim());
            if (!emailValidation) {
                showEmailMsg();
                return;
            }
        }
        if (validationType.equalsIgnoreCase("phoneNumber")) {
            // The picker's code with its plus sign is joined directly to the trimmed digits, with
            // no separator between them.
            validationValue = binding.phoneNumber.spinnerCountyCode.getSelectedCountryCodeWithPlus() + binding.phoneNumber.editTxtPhoneNumber.getText().toString().trim();
        } else {
            validationValue = binding.editTxtEmailView.getText().toString().trim();
        }

        // The button stays disabled and the progress bar visible until forgotPasswordCompleted or
        // forgotPasswordFailed turns them back. This stops a second tap from sending another
        // request while one is pending.
        binding.btnSendLink.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        SendOtpDto sendOtpDto = new SendOtpDto();
        if (validationType.equals("phoneNumber")) {
            sendOtpDto.setPhoneNumber(validationValue);
            sendOtpDto.setType(ConstantValues.RESET_PASSWORD_TYPE.PHONE);
            sendOtpDto.setRequestTag("phoneNumber");
        } else if (validationType.equals("emailAddress")) {
            sendOtpDto.setEmailAddress(validationValue);
            sendOtpDto.setType(ConstantValues.RESET_PASSWORD_TYPE.EMAIL);
            sendOtpDto.setRequestTag("emailAddress");
        }
        sendOtpDto.setRequestTag("FORGET_PASSWORD");
        // A new controller is made for each submit and kept in a field so onDestroy can detach it.
        controller = new ForgotPasswordController(this);
        controller.start(sendOtpDto);
    }

    /**
     * The button and progress bar are reset before the branch, so every outcome leaves the screen
     * usable again. Conflict and not-found replies are both shown as an unregistered email or
     * phone number. Any other unsuccessful reply shows the token_receive_failed toast.
     */
    @Override
    public void forgotPasswordCompleted(SuccessResponse<ResponseBody> object) {
        binding.btnSendLink.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);

        ResponseMetadata metadata = object.getResponseMetadata();
        if (metadata.isSuccessful()) {
            Intent intent = new Intent(ForgotPasswordActivity.this, NewUserTokenAddActivity.class);
            // With CLEAR_TOP and SINGLE_TOP together, an instance of NewUserTokenAddActivity
            // already on the back stack gets this intent, and the activities above it are removed,
            // instead of a second copy being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // The key depends on the type: a phone value goes under TAG_PHONE and an email under
            // TAG_EMAIL. VALIDATION_TYPE tells the next screen which key to read.
            if (validationType.equalsIgnoreCase("phoneNumber")) {
                intent.putExtra("TAG_PHONE", validationValue);
            } else {
                intent.putExtra("TAG_EMAIL", validationValue);
            }

            intent.putExtra("VALIDATION_TYPE", validationType);
            intent.putExtra("RESPONSE_TYPE", "forgetpassword");
            intent.putExtra("TAG_FIRSTNAME", "");
            intent.putExtra("TAG_SECONDNAME", "");
            startActivity(intent);
            Bungee.slideLeft(this);
        } else {
            if (metadata.isConflict()) {
                showErrorMSg();
            } else if (metadata.isNotFoundError()) {
                showErrorMSg();
            } else {
                new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.token_receive_failed));
            }
        }

    }

    /**
     * The message from the controller is ignored. The user sees the same toast as for an
     * unexpected reply.
     */
    @Override
    public void forgotPasswordFailed(String message) {
        binding.btnSendLink.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.token_receive_failed));
    }

    private void activeFeature() {
        binding.btnSendLink.setEnabled(true);
    }

    private void inactiveFeature() {
        binding.btnSendLink.setEnabled(false);
    }

    /**
     * Only the email branch turns txtViewRegister into an enabled register_now link. The phone
     * branch blanks it and disables it, so only the red border and the message remain.
     */
    private void showErrorMSg() {
        binding.relativeLayoutRegistration.setVisibility(View.VISIBLE);
        if (validationType.equalsIgnoreCase("phoneNumber")) {
            binding.phoneNumber.topConstraintLayout.setBackgroundResource(R.drawable.layout_border_red);
            binding.phoneNumber.viewVertical.setBackgroundResource(R.color.colorRed);
            binding.txtViewMsg.setText(getResources().getString(R.string.please_enter_registered_phone_number));
            binding.txtViewRegister.setText("");
            binding.txtViewRegister.setEnabled(false);
        } else {
            binding.txtInputLayoutEmail.setBackgroundResource(R.drawable.edit_background_red);
            binding.txtViewMsg.setText(getResources().getString(R.string.email_not_registered));
            binding.txtViewRegister.setText(getResources().getString(R.string.register_now));
            binding.txtViewRegister.setEnabled(true);
        }
    }

    /**
     * Uses the same panel as showErrorMSg but disables the register link, because the address here
     * is malformed rather than unregistered.
     */
    private void showEmailMsg() {
        binding.txtInputLayoutEmail.setBackgroundResource(R.drawable.edit_background_red);
        binding.relativeLayoutRegistration.setVisibility(View.VISIBLE);
        binding.txtViewMsg.setText(getResources().getString(R.string.invalid_email));
        binding.txtViewRegister.setText("");
        binding.txtViewRegister.setEnabled(false);
    }

    /**
     * finish removes this screen, so pressing back from sign-up does not return here.
     * TAG_FROM_WHERE_TUTORIAL is passed as false.
     */
    public void registerNow(View view) {
        Intent intent = new Intent(ForgotPasswordActivity.this, NewUserSignUpActivity.class)
                .putExtra("TAG_FROM_WHERE_TUTORIAL", false);
        startActivity(intent);
        finish();
        Bungee.slideLeft(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Each controller field stays null until its request is started, which is why both are checked
     * before removeListener is called.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (controller != null) {
            controller.removeListener();
        }
        if (inviteUserInfoGetController != null) {
            inviteUserInfoGetController.removeListener();
        }
    }


    // Preselects the country code from the last known location
    public void getLastLocation() {
        // Once permission is granted, the geocoder locale is forced to English so the country name
        // it returns matches the ENGLISH master list searched below. Any exception during the
        // lookup is printed and the picker keeps its current country. A failed location request is
        // ignored.
        if (locationUtility.permissionIsGranted()) {
            locationUtility.checkDeviceSettings(2);
            locationUtility.getLastKnownLocation(new LocationRequestCallback() {
                @Override
                public void onLocationResult(Location lastLocation) {
                    Locale locale = new Locale("en");
                    addressUtility.changeGeocoderLocale(locale);
                    try {
                        String countryCode = null;
                        // Both the picker's default country and its current selection are set, and
                        // only when the address element matches a known country name.
                        if (addressUtility.getAddressElement(3, lastLocation) != null && getCountryForNameCodeFromLibraryMasterList(CountryCodePicker.Language.ENGLISH, addressUtility.getAddressElement(3, lastLocation)) != null) {
                            countryCode = getCountryForNameCodeFromLibraryMasterList(CountryCodePicker.Language.ENGLISH, addressUtility.getAddressElement(3, lastLocation)).getNameCode();
                            binding.phoneNumber.spinnerCountyCode.setDefaultCountryUsingNameCode(countryCode);
                            binding.phoneNumber.spinnerCountyCode.setCountryForNameCode(countryCode);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailedRequest(String result) {
                }
            });
        } else {
            // The retry path goes through onRequestPermissionsResult, which calls getLastLocation
            // again after a grant.
            locationUtility.requestPermission(2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only grantResults[0] is checked. An empty array, which Android returns when the request
        // was interrupted, counts as denied.
        boolean allgranted = false;

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            allgranted = true;
        } else {
            allgranted = false;
        }

        if (allgranted) {
            // Only request code 2 retries the location lookup. A grant for any other code does
            // nothing here.
            if (requestCode == 2) {
                getLastLocation();
            }
        } else {

            // The explanation dialog appears only when Android reports that a rationale should be
            // shown. After a permanent denial it returns false, and nothing further happens.
            // Pressing OK asks again with code 2, so a grant comes back here and reaches
            // getLastLocation.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showMessageOKCancel("You need to allow access to location data",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 2);
                            }
                        });
            }
        }
    }


    /**
     * Asks for one permission through ActivityCompat. The result is delivered to
     * onRequestPermissionsResult with the given code.
     */
    private void requestPermission(final String PERMISSION_NAME, final int PERMISSION_CODE) {

        ActivityCompat.requestPermissions(this,
                new String[]{PERMISSION_NAME},
                PERMISSION_CODE);
    }

    /**
     * The cancel button has a null listener, so it only closes the dialog and the permission stays
     * denied.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    /**
     * Location updates are paused while the activity is not in the foreground and resumed in
     * onResume, matching the activity lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        locationUtility.stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationUtility.resumeLocationUpdates();
    }

    /**
     * Scans the list in order and returns the first country whose display name equals the
     * argument, ignoring case. For example, "JAPAN" matches a country named "Japan". Despite the
     * parameter name, name codes are never compared. With no match, or a null argument, the result
     * is null.
     */
    public Country getCountryForNameCodeFromLibraryMasterList(CountryCodePicker.Language language, String nameCode) {
        Country defaultCountry = null;
        List<Country> masterCountryList = Country.getLibraryMasterCountryList(language);
        for (Country country : masterCountryList) {
            if (country.getName().equalsIgnoreCase(nameCode)) {
                defaultCountry = country;
                break;
            }
        }

        return defaultCountry;
    }

    /**
     * Fields are prefilled only when the reply is completely successful, and only with non-empty
     * values, so a missing phone number leaves that field as it is. Setting the text fires the
     * text watchers, which hide any error panel. The progress bar is hidden at the end on every
     * path.
     */
    @Override
    public void inviteUserInfoGetSuccess(SuccessResponse<UserDetailsByPropertyDto> result) {

        result.getResponseMetadata();
        if (result.isCompletelySuccessful()) {
            UserDetailsByPropertyDto responseData = result.getResponseData();
            if (responseData != null) {
                String emailAddress = responseData.getEmailAddress();
                String phoneNumber = responseData.getPhoneNumber();

                if (emailAddress != null && !emailAddress.isEmpty()) {
                    binding.editTxtEmailView.setText(emailAddress);
                }
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    binding.phoneNumber.editTxtPhoneNumber.setText(phoneNumber);
                }
            }
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.invalid_url));
        }

        binding.progressBar.setVisibility(View.GONE);

    }

    /**
     * Shows the same invalid_url toast as an unsuccessful reply. The failure message itself is not
     * shown.
     */
    @Override
    public void inviteUserInfoGetFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.invalid_url));
    }
}
