/*
 * Lets a user who forgot their account email request a one-time token by entering a phone number.
 * On creation it reads the last known location when permission allows, reverse-geocodes it on a
 * background thread and preselects the matching country in the code picker. Submitting checks the
 * number locally, builds a SendOtpDto and hands it to a ForgotPasswordController, which answers
 * through forgotPasswordCompleted or forgotPasswordFailed. Success opens NewUserTokenAddActivity
 * with the full number, while a conflict or not-found response marks the phone field red until the
 * user edits it.
 */
package com.talveza.vcc;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.dmgdesignuk.locationutils.easyaddressutility.EasyAddressUtility;
import com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility;
import com.dmgdesignuk.locationutils.easylocationutility.LocationRequestCallback;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.ForgotPasswordController;
import com.talveza.vcc.databinding.ForgotEmailLayoutBinding;
import com.talveza.vcc.interfaces.ForgotPasswordListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendOtp.SendOtpDto;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.Country;
import com.talveza.vcc.util.CountryCodePicker;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ValidationUtils;

import java.util.Locale;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

public class ForgotEmailActivity extends BaseActivity implements ForgotPasswordListener {
    private ForgotPasswordController controller;
    private ForgotEmailLayoutBinding binding;
    /**
     * Both are set in submit and read back in forgotPasswordCompleted to fill the intent extras,
     * so they always reflect the latest submitted number.
     */
    private String validationType,validationValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ForgotEmailLayoutBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        initViews();
    }
    /**
     * Created in initViews from onCreate; onPause and onResume call into locationUtility, which
     * relies on onCreate having already run.
     */
    private EasyLocationUtility locationUtility;
    private EasyAddressUtility addressUtility;
    private void initViews()
    {
        locationUtility = new EasyLocationUtility(this);
        addressUtility = new EasyAddressUtility(getApplicationContext());
        binding.layoutTop.toolbarTitle.setText(getResources().getString(R.string.forgot_email));
        // If permission is missing this only asks for it, and onRequestPermissionsResult calls
        // getLastLocation again once it is granted.
        getLastLocation();
        binding.phoneNumber.editTxtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the error state shown for a conflict or not-found response: it
                // hides the registration prompt and restores the gray border.
                onPhoneTextChanged(charSequence, i, i1, i2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    public void toolbarBack(View view)
    {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the slide-right transition applies to the activity
        // that is finishing; toolbarBack gets the same animation by routing here.
        Bungee.slideRight(this);
    }
    void onPhoneTextChanged(CharSequence email, int start, int count, int after){
        binding.relativeLayoutRegistration.setVisibility(View.GONE);
        binding.phoneNumber.topConstraintLayout.setBackgroundResource(R.drawable.gray_background);
        binding.phoneNumber.viewVertical.setBackgroundResource(R.color.colorGray);
    }

    public void submit(View view)
    {
        if(!ConstantValues.isOnline(this))
        {
            new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.no_internet_message));
        }
        else
        {
            // Length checks use the raw text: "" asks for a number, "123456" (6 chars) is rejected
            // as invalid, and "1234567" goes on to the country-wise check.
            if(binding.phoneNumber.editTxtPhoneNumber.getText().toString().length()<=0)
            {
                new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.provide_phone_number));
            }
            else if(binding.phoneNumber.editTxtPhoneNumber.getText().toString().length()<=6)
            {
                new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.enter_valid_phone_number));
            }
            else
            {
                if (ValidationUtils.isPhoneNumberValidCountryWise(binding.phoneNumber.spinnerCountyCode.getSelectedCountryCode(), binding.phoneNumber.editTxtPhoneNumber.getText().toString().trim())) {
                    // The dial code is prefixed to the trimmed digits, e.g. a picker on "+1" with
                    // "5551234567" typed gives "+15551234567".
                    validationValue = binding.phoneNumber.spinnerCountyCode.getSelectedCountryCodeWithPlus() + binding.phoneNumber.editTxtPhoneNumber.getText().toString().trim();
                    validationType = "phoneNumber";
                    // The button stays disabled and the spinner visible until one of the two
                    // listener callbacks re-enables it, which blocks duplicate requests.
                    binding.btnSendLink.setEnabled(false);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    SendOtpDto sendOtpDto = new SendOtpDto();
                    sendOtpDto.setPhoneNumber(validationValue);
                    sendOtpDto.setType(ConstantValues.RESET_PASSWORD_TYPE.PHONE);
                    sendOtpDto.setRequestTag("FORGET_EMAIL");
                    // A new controller is made on each submit; onDestroy detaches whichever one is
                    // current.
                    controller = new ForgotPasswordController(this);
                    controller.start(sendOtpDto);
                } else {
                    new MyCustomToast(JCHApplication.getInstance()).showToast(getString(R.string.enter_valid_phone_number));
                }
            }

        }
    }

    @Override
    public void forgotPasswordCompleted(SuccessResponse<ResponseBody> successResponse) {
        // Both callbacks reset the button and spinner first, so the form is usable again whichever
        // branch follows.
        binding.btnSendLink.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        ResponseMetadata responseMetadata = successResponse.getResponseMetadata();
        if (responseMetadata.isSuccessful()) {
            Intent intent = new Intent(this, NewUserTokenAddActivity.class);
            intent.putExtra("TAG_PHONE", validationValue);
            intent.putExtra("VALIDATION_TYPE", validationType);
            intent.putExtra("RESPONSE_TYPE", "forgetemail");
            intent.putExtra("TAG_FIRSTNAME", "");
            intent.putExtra("TAG_SECONDNAME", "");
            startActivity(intent);
            Bungee.slideLeft(this);

        }
        else if(responseMetadata.isConflict() || responseMetadata.isNotFoundError()) {
            // Conflict and not-found both mean the number cannot be used here, so the registration
            // prompt is shown and the field is outlined red until onPhoneTextChanged clears it.
            binding.relativeLayoutRegistration.setVisibility(View.VISIBLE);
            binding.phoneNumber.topConstraintLayout.setBackgroundResource(R.drawable.layout_border_red);
            binding.phoneNumber.viewVertical.setBackgroundResource(R.color.colorRed);
        }
        else {
            // Any other unsuccessful status shows the same failure toast as forgotPasswordFailed.
            new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.token_receive_failed));
        }
    }

    @Override
    public void forgotPasswordFailed(String message) {

        binding.btnSendLink.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.token_receive_failed));

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Controller is null until the first submit. Detaching stops callbacks from touching this
        // activity's views once it is destroyed.
        if(controller!=null) {
            controller.removeListener();
        }
    }

    public void getLocaleCountry(Location location) {
        BackgroundExecutor.post(() -> {
            // Geocoding runs on the background executor. The address element at index 3 is matched
            // as an English country name; both the element and the country lookup are computed
            // again when building nameCode.
            if ((addressUtility.getAddressElement(3, location) != null) && (getCountryForNameCodeFromLibraryMasterList(CountryCodePicker.Language.ENGLISH, addressUtility.getAddressElement(3, location)) != null)) {
                final String nameCode = getCountryForNameCodeFromLibraryMasterList(CountryCodePicker.Language.ENGLISH, addressUtility.getAddressElement(3, location)).getNameCode();
                // Picker views are updated back on the main thread, since the lookup ran on a
                // background thread.
                BackgroundExecutor.postOnMainThread(() -> {
                    // Setting both the default and the current selection makes the geocoded
                    // country the starting choice in the picker.
                    binding.phoneNumber.spinnerCountyCode.setDefaultCountryUsingNameCode(nameCode);
                    binding.phoneNumber.spinnerCountyCode.setCountryForNameCode(nameCode);
                });
            }
        });
    }
    public void getLastLocation() {

        if (locationUtility.permissionIsGranted()) {
            locationUtility.checkDeviceSettings(2);
            locationUtility.getLastKnownLocation(new LocationRequestCallback() {
                @Override
                public void onLocationResult(Location location) {
                    // The geocoder is switched to English so returned country names can match the
                    // ENGLISH master list used in getLocaleCountry.
                    Locale locale = new Locale("en");
                    addressUtility.changeGeocoderLocale(locale);
                    getLocaleCountry(location);
                }
                // A failed location request is ignored, leaving the picker on its existing
                // country.
                @Override
                public void onFailedRequest(String result) {
                }
            });
        } else {
            locationUtility.requestPermission(2);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array, such as from an interrupted request, counts as denied.
        boolean isGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        if (isGranted) {

            switch (requestCode) {
                // Code 2 is the one used for location here; a grant retries the location lookup.
                case 2:
                    getLastLocation();
                    break;
            }

        } else {

            // The rationale dialog appears only when the system says it should; its OK button asks
            // again with code 2, so a later grant loops back through this method.
            if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                showMessageOKCancel("You need to allow access to location data",
                        (dialog, which) -> requestPermission(ACCESS_FINE_LOCATION, 2));
            }
        }
    }
    /**
     * Requests a single permission; the result arrives in onRequestPermissionsResult with the
     * given code.
     */
    private void requestPermission(final String PERMISSION_NAME, final int PERMISSION_CODE) {
        ActivityCompat.requestPermissions(this,
                new String[]{PERMISSION_NAME}, PERMISSION_CODE);
    }
    /**
     * Cancel has no listener, so it only dismisses the dialog and nothing is requested again.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with resumeLocationUpdates in onResume so location work is stopped while the
        // screen is not in the foreground.
        locationUtility.stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the text on every resume, including returning from the token screen, also fires
        // the TextWatcher, which resets any red error styling.
        binding.phoneNumber.editTxtPhoneNumber.setText("");
        binding.phoneNumber.editTxtPhoneNumber.clearFocus();
        locationUtility.resumeLocationUpdates();
    }

    // Looks up a country by its display name (case-insensitive) in the library's master list
    public Country getCountryForNameCodeFromLibraryMasterList(CountryCodePicker.Language language, String nameCode) {
        // Linear scan where the first case-insensitive name match wins; the argument is compared
        // with getName, and null is returned when no country matches.
        for (Country country : Country.getLibraryMasterCountryList(language)) {
            if (country.getName().equalsIgnoreCase(nameCode)) {
                return country;
            }
        }
        return null;
    }

}
