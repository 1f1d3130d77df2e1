/*
 * Lets the signed-in user view, edit and save their profile. onCreate sets up the form and then
 * fetches profile details from the server, showing the progress bar and blocking touches. The
 * result, or the copy cached in PreferenceUtil when the request fails, fills the fields through
 * loadData. The country list is then fetched, the saved country is preselected, and a state lookup
 * follows. Saving validates the name, email and country, sends a ProfileUpdateDto, and on success
 * writes the form back to preferences and finishes with a result. The progress bar's visibility
 * also gates the country spinner listener, and countryShortName holds the country code that the
 * save path sends.
 */
package com.talveza.vcc;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.talveza.vcc.adapter.SpinnerAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.GetCityListController;
import com.talveza.vcc.controller.GetCountryListController;
import com.talveza.vcc.controller.GetStateListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.ProfileUpdateController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.UserDetailsController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ProfileUpdateActivityBinding;
import com.talveza.vcc.interfaces.GetCityListListener;
import com.talveza.vcc.interfaces.GetCountryListListener;
import com.talveza.vcc.interfaces.GetStateListListener;
import com.talveza.vcc.interfaces.ProfileDetailsListener;
import com.talveza.vcc.interfaces.ProfileUpdateListener;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.profileUpdate.CountryList;
import com.talveza.vcc.model.user.dto.ProfileUpdateDto;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ValidationUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import pl.aprilapps.easyphotopicker.EasyImage;

import spencerstudios.com.bungeelib.Bungee;

public class ProfileUpdateActivity extends BaseActivity
        implements ProfileUpdateListener, ProfileDetailsListener, GetCountryListListener, GetStateListListener, GetCityListListener {
    /**
     * Display names for the country spinner; index 0 holds the select-country placeholder, both at
     * setup and after each country list arrives.
     */
    private ArrayList<String> countryList;
    /**
     * Maps country short code to display name, as returned by the country list; getKeyByValue uses
     * it to turn a spinner pick back into the code.
     */
    private HashMap<String, String> country;
    private SpinnerAdapter countryAdapter;
    Map<String, Map<String, Map<Integer, String>>> data = new HashMap<>();
    private GetCountryListController countryListController;
    private GetStateListController stateListController;
    private GetCityListController cityListController;
    /**
     * Both are set by getCountryCodeAndNumber: the calling code as decimal text (for example "1")
     * and the national digits. They stay null until a parse succeeds.
     */
    private String countryCodeNumber, mobileNumber;
    private PreferenceUtil preferenceUtil;
    /**
     * Starts as the cached profile from preferences, so onResume can read it. loadData later
     * replaces it with the loaded profile, whose display name decides the save result.
     */
    private UserDetails userDetails;
    private ValidationUtils utils;
    private String kiiID;
    Pattern regex_digit = Pattern.compile(".*\\d.*");
    private String validationValue;
    /**
     * Short code of the chosen country, sent as the country on save; stays empty until the country
     * list or a spinner pick sets it.
     */
    private String countryShortName = "";
    /**
     * Set when the server's display name differs from the cached one, so leaving with back reports
     * RESULT_OK.
     */
    private boolean profileDataOverriden = false;
    private ProfileUpdateController controller;
    /**
     * Its start() returns LiveData that loadProfileDetails observes.
     */
    private UserDetailsController userDetailsController = new UserDetailsController();
    /**
     * Profile last passed to loadData; getCountryListCompleted reads its country to preselect the
     * spinner.
     */
    private UserDetails userDetailsTemp;
    private ProfileUpdateActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProfileUpdateActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        // initViews must run first: it creates preferenceUtil and utils and sets userDetails,
        // which the loading callbacks and onResume rely on.
        initViews();
        loadProfileDetails();
    }

    private void loadProfileDetails() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Blocks all touches on the window until a callback clears the flag. The country, state,
        // city and update callbacks clear it, and so does profileDetailsFailed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The LiveData observer is tied to this activity's lifecycle. A completely successful
        // response goes to profileDetailsCompleted; any other response goes to
        // profileDetailsFailed with the server's message.
        userDetailsController.start().observe(ProfileUpdateActivity.this, response -> {
            if (response.isCompletelySuccessful()) {
                profileDetailsCompleted(response);
            } else {
                profileDetailsFailed(response.getResponseMetadata().getMessage());
            }
        });
    }

    private void initViews() {
        preferenceUtil = new PreferenceUtil(this);
        userDetails = preferenceUtil.getUserDetails();

        binding.layoutLogo.txtViewSave.setText(getResources().getString(R.string.save));
        kiiID = preferenceUtil.getUserDetails().getUserID();
        utils = new ValidationUtils(this);

        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.profile_update));
        if (countryList == null) countryList = new ArrayList<>();
        // The placeholder goes in at index 0 so the spinner shows it until countries load;
        // getCountryListCompleted rebuilds the list the same way.
        countryList.add(0, getResources().getString(R.string.select_country));

        countryAdapter = new SpinnerAdapter(getApplicationContext(), countryList);
        binding.spinnerCountrynames.setAdapter(countryAdapter);

        setFilters();

        binding.editTxtEmail.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onEmailTextChanged(s, start, before, count);
            }
        });

        // Every selection, including ones made by setSelection in code, passes through
        // spinnerCountryItemSelected, which ignores it while the progress bar is visible.
        binding.spinnerCountrynames.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinnerCountryItemSelected(binding.spinnerCountrynames, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.editTxtFrstName.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onFirstNameTextChanged(s, start, before, count);
            }
        });
    }

    /**
     * Installs the same letters-and-whitespace filter on the name, home, city and state fields.
     * Each filter acts only on the text being inserted, never on what the field already holds.
     */
    private void setFilters() {
        binding.editTxtFrstName.addFilter(new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                // In Java's default regex mode \p{Alpha} covers only ASCII a to z and A to Z.
                // \p{Space} covers space, tab, line breaks, vertical tab and form feed, so
                // accented letters are rejected as well.
                if (source.toString().matches("[\\p{Alpha}\\p{Space}]*")) {
                    return source;
                }
                // Otherwise every character other than a letter or whitespace is removed from the
                // inserted text. For a single typed digit or symbol, this rejects the keystroke.
                return source.toString().replaceAll("[^\\p{Alpha}\\p{Space}]", "");
            }
        });

        binding.editTxtHomeName.addFilter(new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[\\p{Alpha}\\p{Space}]*")) {
                    return source;
                }
                // Pasting "Oak 12 Lane" here gives "Oak  Lane": the digits are removed and both
                // spaces stay.
                return source.toString().replaceAll("[^\\p{Alpha}\\p{Space}]", "");
            }
        });

        binding.editTxtCity.addFilter(new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[\\p{Alpha}\\p{Space}]*")) {
                    return source;
                }
                // Same rule as the other fields, so a city typed as "St. Louis" loses its period
                // and becomes "St Louis".
                return source.toString().replaceAll("[^\\p{Alpha}\\p{Space}]", "");
            }
        });

        binding.editTxtState.addFilter(new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[\\p{Alpha}\\p{Space}]*")) {
                    return source;
                }
                return source.toString().replaceAll("[^\\p{Alpha}\\p{Space}]", "");
            }
        });
    }

    private void getCountryData() {
        // A new controller is made on each call and replaces the previous reference, so onDestroy
        // detaches only the latest one.
        countryListController = new GetCountryListController(this);
        countryListController.start();
    }

    private void getStateData(String countryShortName) {
        stateListController = new GetStateListController(this);
        stateListController.start(countryShortName);
    }

    private void getCityData(String countryShortName, String stateId) {
        cityListController = new GetCityListController(this);
        cityListController.start(countryShortName, stateId);
    }

    @Override
    public void getCountryListCompleted(CountryList countryListData) {
        if (countryListData != null) {
            // The map is replaced as a whole and the list rebuilt: names sorted alphabetically,
            // then the placeholder put first, so positions match what the adapter shows.
            country = new HashMap<>();
            country = countryListData.getResult();
            countryList = new ArrayList<>();
            if (country != null && country.size() > 0) {
                for (Map.Entry<String, String> entry : country.entrySet()) {
                    countryList.add(entry.getValue());
                }
            }
            Collections.sort(countryList);
            countryList.add(0, getResources().getString(R.string.select_country));

            countryAdapter.updateData(countryList);

            // Example: with a result of {IN=India, FR=France} the list becomes [placeholder,
            // France, India]. A saved country "IN " is trimmed to "IN", maps to "India" and
            // selects position 2.
            if (userDetailsTemp != null && userDetailsTemp.getCountry() != null && !userDetailsTemp.getCountry().isEmpty()) {
                countryShortName = userDetailsTemp.getCountry().trim();
                binding.spinnerCountrynames.setSelection(countryList.indexOf(country.get(countryShortName)));
                getStateData(countryShortName);
            } else {
                // Without a saved country, the code comes from the item currently shown. The
                // placeholder has no entry in the map, so getKeyByValue returns null and that null
                // is passed on.
                countryShortName = getKeyByValue(country, binding.spinnerCountrynames.getSelectedItem().toString());
                getStateData(countryShortName);
            }

            // The hint label above the spinner appears only when a real country is shown.
            if (binding.spinnerCountrynames.getSelectedItem() != null && !binding.spinnerCountrynames.getSelectedItem().toString().equals(getResources().getString(R.string.select_country))) {
                binding.txtViewCountryHint.setVisibility(View.VISIBLE);
            }
        }

        // Reached whether or not the data was null, so the window is touchable again after the
        // country step.
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void getCountryListFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void getStateListCompleted(CountryList stateListData) {
        if (stateListData != null) {
            // Builds the state names, sorted, with the select-state placeholder first, the same
            // shape as the country list.
            HashMap<String, String> stateMap = new HashMap<>();
            stateMap = stateListData.getResult();

            ArrayList<String> states = new ArrayList<>();
            if (stateMap != null && stateMap.size() > 0) {
                for (Map.Entry<String, String> entry : stateMap.entrySet()) {
                    states.add(entry.getValue());
                }
            }
            Collections.sort(states);
            states.add(0, getResources().getString(R.string.select_state));
        } else {
            // The progress bar and touch block are cleared only in this branch.
            binding.progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void getStateListFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void getCityListCompleted(CountryList cityListData) {
        if (cityListData != null) {
            // Same shape as the states: sorted names with the select-city placeholder first. Both
            // branches end by clearing the progress bar and touch block.
            HashMap<String, String> cityMap = new HashMap<>();
            cityMap = cityListData.getResult();

            ArrayList<String> cities = new ArrayList<>();
            if (cityMap != null && cityMap.size() > 0) {
                for (Map.Entry<String, String> entry : cityMap.entrySet()) {
                    cities.add(entry.getValue());
                }
            }
            Collections.sort(cities);
            cities.add(0, getResources().getString(R.string.select_city));

            binding.progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void getCityListFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Scans the map for the first entry whose value equals the given name and returns its key, or
     * null when none matches. A null name matches only a null value. If two codes share a name,
     * HashMap iteration order decides which one is returned.
     */
    public String getKeyByValue(Map<String, String> map, String value) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (Objects.equals(value, entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    private void loadData(UserDetails userDetails) {
        // Parses the phone stored in preferences, not the one on the passed profile. On the
        // success path preferences were just overwritten with the server profile, so both agree
        // there.
        getCountryCodeAndNumber(preferenceUtil.getUserDetails().getPhoneNumber());
        this.userDetails = userDetails;
        // Kept separately so getCountryListCompleted can preselect this profile's country once the
        // list arrives.
        this.userDetailsTemp = userDetails;

        binding.editTxtFrstName.setText(this.userDetails.getDisplayName());
        binding.editTxtEmail.setText(this.userDetails.getEmailAddress());
        // Shows only the national digits; the calling code goes to the country-code picker below.
        binding.editTxtPhoneNumber.setText(mobileNumber);
        binding.editTxtZipcode.setText(this.userDetails.getZipCode());
        binding.editTxtAddress.setText(this.userDetails.getAddress());
        binding.editTxtHomeName.setText(this.userDetails.getFacility());
        binding.editTxtState.setText(this.userDetails.getState());
        binding.editTxtCity.setText(this.userDetails.getCity());

        try {
            // If no phone number was ever parsed, countryCodeNumber is null and parseInt throws
            // NumberFormatException. The exception is caught and the picker keeps its default; a
            // code of 0 is skipped too.
            int ccc = Integer.parseInt(countryCodeNumber);
            if (ccc > 0) {
                binding.phoneNumber.spinnerCountyCode.setCountryForPhoneCode(ccc);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // User type 0 checks the group's first child and any other value checks the second, so the
        // order of the radio buttons matters.
        if (JCHApplication.getInstance().getUserType() == 0) {
            binding.radioGroupFacility.check(binding.radioGroupFacility.getChildAt(0).getId());
        } else {
            binding.radioGroupFacility.check(binding.radioGroupFacility.getChildAt(1).getId());
        }
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Logger.consolePrintError("profileDataOverriden", "_______" + profileDataOverriden);
        // When loading found a different display name on the server, the caller gets RESULT_OK
        // even though nothing was saved; otherwise the default back handling runs. The slide-right
        // transition plays in both cases.
        if (profileDataOverriden) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
        Bungee.slideRight(ProfileUpdateActivity.this);
    }

    public void textviewSave(View view) {
        // The device must be online before any field check runs.
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        //  Validating mandatory fields first
        if (binding.editTxtFrstName.getText().toString().trim().isEmpty()
                || binding.editTxtEmail.getText().toString().trim().isEmpty()
                || binding.spinnerCountrynames.getSelectedItem() == null
                || binding.spinnerCountrynames.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select_country))
        ) {
            // This toast only announces the problem. The per-field checks below still run, mark
            // each failing field, and stop the save.
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.fill_up_mandat_fields));
        }

        // Collects every field error before returning, so all invalid fields are highlighted in
        // one pass.
        boolean hasErrorOccured = false;

        //first name
        if (binding.editTxtFrstName.getText().toString().trim().isEmpty()) {
            binding.layoutTextInputFirstName.setBackgroundResource(R.drawable.edit_background_red);
            hasErrorOccured = true;
        }
        //email
        if (binding.editTxtEmail.getText().toString().trim().isEmpty()) {
            binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
            hasErrorOccured = true;
        } else if (!utils.isValidEmail(binding.editTxtEmail.getText().toString().trim())) {
            binding.txtViewEmailHint.setVisibility(View.VISIBLE);
            binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
            binding.txtViewEmailHint.setText(getResources().getString(R.string.enter_valid_email));
            hasErrorOccured = true;
        }

        //country
        if (binding.spinnerCountrynames.getSelectedItem() == null
                || binding.spinnerCountrynames.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select_country))) {
            binding.spinnerCountrynames.setBackgroundResource(R.drawable.spinner_custom_arrow_background_red);
            hasErrorOccured = true;
        }

        if (hasErrorOccured) return;

        ProfileUpdateDto profileData = new ProfileUpdateDto();
        profileData.setDisplayName(binding.editTxtFrstName.getText().toString().trim());
        // The installer button maps to role "1" and any other checked button to "2"; with nothing
        // checked, no role is set.
        int checkedRadio = binding.radioGroupFacility.getCheckedRadioButtonId();
        if (checkedRadio != -1) {
            profileData.setRoleID(checkedRadio == R.id.radio_installer ? "1" : "2");
        }

        // Joins the plus-prefixed calling code to the trimmed number, e.g. "+44" and "7700900123"
        // give "+447700900123". It is sent only when the phone field is not empty.
        validationValue = binding.phoneNumber.spinnerCountyCode.getSelectedCountryCodeWithPlus() + binding.editTxtPhoneNumber.getText().toString().trim();

        profileData.setFacility(binding.editTxtHomeName.getText().toString().trim());
        profileData.setOperationType(ConstantValues.PasswordType.profileUpdate);
        profileData.setZip(binding.editTxtZipcode.getText().toString().trim());
        profileData.setAddress(binding.editTxtAddress.getText().toString().trim());
        // Sends the code chosen through the spinner or preselected from the profile, not the
        // visible spinner text.
        profileData.setCountry(countryShortName);
        profileData.setState(binding.editTxtState.getText().toString().trim());
        profileData.setCity(binding.editTxtCity.getText().toString().trim());
        if (!binding.editTxtPhoneNumber.getText().toString().equals("")) {
            profileData.setPhoneNumber(validationValue);
        }

        // While the bar is visible, spinnerCountryItemSelected ignores picks. Both update
        // callbacks hide it and clear the touch flag.
        binding.progressBar.setVisibility(View.VISIBLE);
        controller = new ProfileUpdateController(this);
        controller.start(profileData);
    }

    /**
     * Same mapping as the save path, except an unrecognised checked id yields an empty string, as
     * does no selection.
     */
    private String getCurrentRoleID() {
        int checkedRadio = binding.radioGroupFacility.getCheckedRadioButtonId();
        if (checkedRadio != -1) {
            if (checkedRadio == R.id.radio_installer) {
                return "1";
            } else if (checkedRadio == R.id.radio_operator) {
                return "2";
            }
        }

        return "";
    }

    /**
     * Asks for camera and storage-write access together. When both are granted it opens the image
     * chooser with gallery; when any is permanently denied it offers the settings dialog. Both
     * checks run, so a partial grant with a permanent denial shows only the dialog.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted()) {
                            EasyImage.openChooserWithGallery(ProfileUpdateActivity.this, getResources().getString(R.string.choose_client), 0);
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private void showSettingsDialog() {
        // The positive button cancels the dialog and opens this app's details page in system
        // settings; the negative button only cancels.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.need_permissions));
        builder.setMessage(getResources().getString(R.string.this_app_need_permission));
        builder.setPositiveButton(getResources().getString(R.string.goto_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Request code 101 comes back to onActivityResult, which only logs it.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.consolePrintError("Request code ", "_______________" + requestCode);
    }

    @Override
    public void profileUpdateCompleted(SuccessResponse<ResponseBody> updateData) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Success builds a fresh profile from the form and stores it in preferences. The phone
        // stored here is the national number alone, without the calling code.
        if (updateData.getResponseMetadata().isSuccessful()) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.profile_has_been_updated_success));

            UserDetails userDetails = new UserDetails();
            userDetails.setUserID(kiiID);
            userDetails.setDisplayName(binding.editTxtFrstName.getText().toString().trim());
            userDetails.setEmailAddress(binding.editTxtEmail.getText().toString().trim());
            userDetails.setPhone(binding.editTxtPhoneNumber.getText().toString().trim());
            userDetails.setZipCode(binding.editTxtZipcode.getText().toString().trim());
            userDetails.setAddress(binding.editTxtAddress.getText().toString().trim());
            userDetails.setState(binding.editTxtState.getText().toString().trim());
            userDetails.setCity(binding.editTxtCity.getText().toString().trim());
            userDetails.setCountry(countryShortName);
            userDetails.setFacility(binding.editTxtHomeName.getText().toString().trim());
            int checkedRadio = binding.radioGroupFacility.getCheckedRadioButtonId();
            if (checkedRadio != -1) {
                if (checkedRadio == R.id.radio_installer) {
                    userDetails.setRoleID("1");
                } else if (checkedRadio == R.id.radio_operator) {
                    userDetails.setRoleID("2");
                }
            }
            // Rechecks the radio button to match the role just chosen; with no role set, the
            // second button is checked.
            if ("1".equalsIgnoreCase(userDetails.getRoleID())) {
                binding.radioGroupFacility.check(binding.radioGroupFacility.getChildAt(0).getId());
            } else {
                binding.radioGroupFacility.check(binding.radioGroupFacility.getChildAt(1).getId());
            }


            preferenceUtil.updateLoginData(userDetails);
            Intent data = new Intent();
            // RESULT_OK is returned only when the saved name differs from the one loaded at start,
            // e.g. "Ann" changed to "Anna"; otherwise RESULT_CANCELED, even if other fields
            // changed. The comparison ignores case, so "ann" against "Ann" counts as unchanged.
            if (!this.userDetails.getDisplayName().equalsIgnoreCase(binding.editTxtFrstName.getText().toString().trim())) {
                setResult(Activity.RESULT_OK, data);
            } else {
                setResult(Activity.RESULT_CANCELED, data);
            }
            finish();
            Bungee.slideRight(ProfileUpdateActivity.this);
        } else if (updateData.getResponseMetadata().isInvalidMobileNo()) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.msg_valid_mobile_no));
        } else if (updateData.getResponseMetadata().isDuplicateMobileNo()) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.msg_duplicate_mobile_no));
        }
    }

    @Override
    public void profileUpdateFailed(String message) {
        // A failed request clears the progress state and keeps the form filled.
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Logger.consolePrintError("Profile Update Failed", "________________");

        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.failed_to_profile_update));
    }

    public void spinnerCountryItemSelected(Spinner spinner, int pos) {
        // Ignores selections while the progress bar is visible, which covers profile loading,
        // country loading and a save in progress.
        if (!(binding.progressBar.getVisibility() == View.VISIBLE)) {
            if (binding.spinnerCountrynames.getSelectedItem().toString().equals(getResources().getString(R.string.select_country))) {
                binding.txtViewCountryHint.setVisibility(View.GONE);
            } else {
                binding.txtViewCountryHint.setVisibility(View.VISIBLE);
            }

            // Any accepted pick resets the red error background that a failed save set.
            binding.spinnerCountrynames.setBackgroundResource(R.drawable.spinner_custom_background);

            // A state lookup starts only for names present in the country map, so choosing the
            // placeholder leaves countryShortName unchanged.
            if (pos >= 0 && country != null && country.containsValue(spinner.getSelectedItem().toString())) {
                countryShortName = getKeyByValue(country, spinner.getSelectedItem().toString());
                getStateData(countryShortName);
            }
        }
    }

    void onEmailTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke and reads the field itself rather than the callback text. An
        // empty field, a valid address and an invalid one each set their own hint and background.
        String email = binding.editTxtEmail.getText().toString().trim();

        if (email.isEmpty()) {
            binding.txtViewEmailHint.setVisibility(View.VISIBLE);
            binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
            binding.txtViewEmailHint.setText(getResources().getString(R.string.email_required));
        } else {
            if (utils.isValidEmail(email)) {
                binding.txtViewEmailHint.setVisibility(View.GONE);
                binding.layoutTextInputEmail.setBackgroundResource(R.drawable.gray_background);
            } else {
                binding.txtViewEmailHint.setVisibility(View.VISIBLE);
                binding.txtViewEmailHint.setText(getResources().getString(R.string.enter_valid_email));
                binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
            }
        }
    }

    void onFirstNameTextChanged(CharSequence s, int start, int before, int count) {
        // ValidationUtils.isValid decides validity; the red background and name-required hint show
        // whenever it rejects the text.
        if (utils.isValid(s.toString())) {
            binding.layoutTextInputFirstName.setBackgroundResource(R.drawable.gray_background);
            binding.txtViewUserName.setVisibility(View.GONE);
        } else {
            binding.layoutTextInputFirstName.setBackgroundResource(R.drawable.edit_background_red);
            binding.txtViewUserName.setVisibility(View.VISIBLE);
            binding.txtViewUserName.setText(getString(R.string.name_is_required));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from each controller it created for update, country, state and
        // city requests. The profile-details LiveData observer is lifecycle-bound instead.
        if (controller != null)
            controller.removeListener();
        if (countryListController != null)
            countryListController.removeListener();
        if (stateListController != null)
            stateListController.removeListener();
        if (cityListController != null)
            cityListController.removeListener();
    }

    @Override
    public void profileDetailsCompleted(SuccessResponse<UserDetails> response) {
        ResponseMetadata metadata = response.getResponseMetadata();
        UserDetails userDetails = response.getResponseData();
        if (userDetails != null && metadata.isSuccessful()) {
            // Compares against the cached name before the next line overwrites the cache; after
            // updateLoginData the two would always match.
            if (!userDetails.getDisplayName().equals(preferenceUtil.getUserDetails().getDisplayName())) {
                profileDataOverriden = true;
            }
            preferenceUtil.updateLoginData(userDetails);
            loadData(userDetails);
            // Countries are fetched only after the fields are filled, so userDetailsTemp is
            // already set when the country callback looks for the saved country.
            getCountryData();
        } else {
            // An unsuccessful body falls back to the cached profile; no country fetch starts on
            // this path.
            UserDetails userDetailsFromCache = preferenceUtil.getUserDetails();
            loadData(userDetailsFromCache);
        }
    }

    @Override
    public void profileDetailsFailed(String message) {
        // On failure the cached profile fills the form and countries are still fetched. Touches
        // are re-enabled here, while the progress bar stays until the country callback.
        UserDetails userDetailsFromCache = preferenceUtil.getUserDetails();
        loadData(userDetailsFromCache);
        getCountryData();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Logger.consolePrintError("Failed to load profile details", "____________________________________");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-parses the current profile's phone each time the activity resumes. initViews has
        // already set userDetails, because onCreate runs before onResume.
        String countryCode = userDetails.getPhoneNumber();
        getCountryCodeAndNumber(countryCode);
    }

    /**
     * With an empty default region, libphonenumber can only parse numbers written with a leading
     * plus. For example, "+14155550123" gives code 1 and national number 4155550123. Anything else
     * throws NumberParseException, which is printed and leaves both fields unchanged.
     */
    public void getCountryCodeAndNumber(String phoneNumber) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(JCHApplication.getAppContext());
        String prefix = "";
        try {
            Phonenumber.PhoneNumber numberProto = phoneNumberUtil.parse(phoneNumber, prefix);
            int countryCode = numberProto.getCountryCode();
            countryCodeNumber = String.valueOf(countryCode);
            mobileNumber = String.valueOf(numberProto.getNationalNumber());
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
    }
}
