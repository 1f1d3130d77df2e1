/*
 * Final step of account sign-up. It shows the name and email passed in as intent extras and
 * collects a password, its confirmation, a country and optional address fields, then submits them
 * as a SignUpDto through SignupFinalController. Startup shows the progress bar and requests the
 * country list; the country callbacks hide the bar and fill the spinner, and ItemSelected ignores
 * selections while the bar is visible. The state callback chains into a city request, and only the
 * city callbacks end that chain. Password text and focus listeners drive the inline messages, and
 * static AmplitudeDuration flags link the focus events to analytics timing that ends on a
 * confirmed match or on submission.
 */
package com.talveza.vcc;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.dmgdesignuk.locationutils.easyaddressutility.EasyAddressUtility;
import com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility;
import com.dmgdesignuk.locationutils.easylocationutility.LocationRequestCallback;
import com.talveza.vcc.adapter.SpinnerAdapter;
import com.talveza.vcc.amplitude.AmplitudeAnalytics;
import com.talveza.vcc.amplitude.AmplitudeDuration;
import com.talveza.vcc.amplitude.Constant;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.GetCityListController;
import com.talveza.vcc.controller.GetCountryListController;
import com.talveza.vcc.controller.GetStateListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.SignupFinalController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.CreatepasswordActivityBinding;
import com.talveza.vcc.interfaces.GetCityListListener;
import com.talveza.vcc.interfaces.GetCountryListListener;
import com.talveza.vcc.interfaces.GetStateListListener;
import com.talveza.vcc.interfaces.SignupFinalListener;
import com.talveza.vcc.model.profileUpdate.CountryList;
import com.talveza.vcc.model.signup.SignUpDto;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.NavigationUtilsKt;
import com.talveza.vcc.util.ValidationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Implements the four controller listener interfaces so each request reports back here; onDestroy
 * detaches them all.
 */
public class CreatePasswordActivity extends BaseActivity implements GetCountryListListener, GetStateListListener, GetCityListListener,
        SignupFinalListener {

    /**
     * Created in loadData holding only the select-country prompt, then refilled in place through
     * updateData once the list arrives.
     */
    private SpinnerAdapter countryAdapter;
    private SpinnerAdapter stateAdapter;
    private SpinnerAdapter cityAdapter;
    /**
     * Result of the country request: keys are looked up with the upper-cased
     * ConstantValues.countryCode and values are the names shown in the spinner. It stays null
     * until a non-null response arrives; getKeyByValue uses it to turn a shown name back into its
     * key.
     */
    private HashMap<String, String> country;
    /**
     * Sorted country names with the select-country prompt always at index 0, so position 0 means
     * no choice.
     */
    private ArrayList<String> countryList;
    private String email;
    private String firstName;
    private String secondName;
    private String phone;
    private ValidationUtils utils;
    /**
     * Untrimmed length of the password text at its last change; onFocusChange treats 0 as an empty
     * field.
     */
    private int passwordLength;
    private EasyLocationUtility locationUtility;
    private EasyAddressUtility addressUtility;
    /**
     * Key of the chosen country, sent as the SignUpDto country; it is empty until a country is
     * picked or preselected.
     */
    private String countryShortName = "";
    private GetCountryListController countryListController;
    private GetStateListController stateListController;
    private GetCityListController cityListController;
    private Dialog dialog;
    private CreatepasswordActivityBinding binding;
    private final boolean show = false;
    private String projectId = "";
    private int strongPasswordLength = 0;
    /**
     * Kept in a field so onDestroy can detach it if the activity goes away while the request is
     * running.
     */
    private SignupFinalController controllerSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreatepasswordActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        // Must run after the binding is inflated, because it attaches filters to the bound fields.
        setFilters();
        // Walks the whole view tree from the root so that touching any non-input view hides the
        // keyboard.
        setupUI(binding.relativeLayoutMain);

        // The project id is read only when the intent also carries a data URI.
        if (getIntent() != null && getIntent().getData() != null && getIntent().getExtras().getString("TAG_PROJECT_ID") != null) {
            projectId = getIntent().getExtras().getString("TAG_PROJECT_ID");
        }
        // The bar stays visible until a country callback hides it, and ItemSelected returns early
        // while it is visible, so selection events fired during loading are ignored.
        binding.progressBar.setVisibility(View.VISIBLE);

        // Only onTextChanged does work; it forwards each change to onPasswordTextChanged.
        binding.editTxtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CreatePasswordActivity.this.onPasswordTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both password fields share onFocusChange, which tells them apart by view id.
        binding.editTxtPassword.setOnFocusChangeListener((v, hasFocus) -> CreatePasswordActivity.this.onFocusChange(v, hasFocus));
        binding.editTxtPasswordConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CreatePasswordActivity.this.onPasswordConfirmTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.editTxtPasswordConfirm.setOnFocusChangeListener((v, hasFocus) -> CreatePasswordActivity.this.onFocusChange(v, hasFocus));
        binding.spinnerCountrynames.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ItemSelected(binding.spinnerCountrynames, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Called last so every listener is attached before the country request can answer.
        loadData();
    }

    private void loadData() {
        // The location utility must exist before onResume and onPause, which call into it.
        locationUtility = new EasyLocationUtility(this);
        addressUtility = new EasyAddressUtility(getApplicationContext());
        if (getIntent() != null && getIntent().getExtras() != null) {
            email = getIntent().getExtras().getString("TAG_EMAIL").trim();
            firstName = getIntent().getExtras().getString("TAG_FIRSTNAME").trim();
            secondName = getIntent().getExtras().getString("TAG_SECONDNAME").trim();
        }
        // The prompt is inserted at index 0 so the spinner has something to show before the
        // network list arrives.
        if(countryList==null) countryList = new ArrayList<>();
        countryList.add(0, getResources().getString(R.string.select_country));
        countryAdapter = new SpinnerAdapter(getApplicationContext(), countryList);
        binding.spinnerCountrynames.setAdapter(countryAdapter);

        utils = new ValidationUtils(this);

        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.create_password));
        // The name field shows the same first and second name joined with a space that
        // savePassword sends as the display name.
        binding.editTxtFrstName.setText(firstName + " " + secondName);
        binding.editTxtEmail.setText(email);

        getCountryData();
    }



    /**
     * Each call makes a new controller and keeps it in its field, so onDestroy detaches the latest
     * one.
     */
    private void getCountryData() {
        countryListController = new GetCountryListController(this);
        countryListController.start();
    }

    private void getStateData(String countryId) {
        stateListController = new GetStateListController(this);
        stateListController.start(countryId);
    }

    /**
     * The state callback calls this with a null stateId, so the city request goes out for the
     * country alone.
     */
    private void getCityData(String countryId, String stateId) {
        cityListController = new GetCityListController(this);
        cityListController.start(countryId, stateId);
    }

    @Override
    public void getCountryListCompleted(CountryList response) {
        // Ends loading: hides the bar and lets the window take touches again, which also
        // re-enables ItemSelected.
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (response != null) {
            this.country = new HashMap<>();
            this.country = response.getResult();
            countryList = new ArrayList<>();
            // Only the names go into the list; the keys stay in the map for reverse lookup.
            if (this.country != null && this.country.size() > 0) {
                for (Map.Entry<String, String> entry : this.country.entrySet()) {
                    countryList.add(entry.getValue());
                }
            }
            // Sorting happens before the prompt is added, so the prompt stays first instead of
            // being sorted among the names.
            Collections.sort(countryList);
            countryList.add(0, getResources().getString(R.string.select_country));
            countryAdapter.updateData(countryList);
            // Preselects the device country. For example, a countryCode of "de" is upper-cased to
            // "DE", the map gives its name, and indexOf gives that name's position in the sorted
            // list.
            if(ConstantValues.countryCode!=null && !ConstantValues.countryCode.isEmpty()) {
                binding.spinnerCountrynames.setSelection(countryList.indexOf(country.get(ConstantValues.countryCode.toUpperCase())));
            }

            // Sets the key here by reverse lookup of the preselected name, rather than relying on
            // a selection event reaching ItemSelected.
            if (binding.spinnerCountrynames.getSelectedItem() != null
                    && !binding.spinnerCountrynames.getSelectedItem().toString().equals(getResources().getString(R.string.select_country)))
                countryShortName = getKeyByValue(country, binding.spinnerCountrynames.getSelectedItem().toString());

            if (binding.spinnerCountrynames.getSelectedItem() != null
                    && !binding.spinnerCountrynames.getSelectedItem().toString().equals(getResources().getString(R.string.select_country))) {
                binding.txtViewCountryHint.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getCountryListFailed(String error) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Builds a sorted state list headed by the select-state prompt, then asks for the cities of
     * the selected country. The progress bar stays up until the city callback arrives, or hides
     * here when the response is null.
     */
    @Override
    public void getStateListCompleted(CountryList response) {
        if (response != null) {
            ArrayList<String> stateList;
            HashMap<String, String> state = new HashMap<>();
            state = response.getResult();
            stateList = new ArrayList<>();
            if (state != null && state.size() > 0) {
                for (Map.Entry<String, String> entry : state.entrySet()) {
                    stateList.add(entry.getValue());
                }
            }
            Collections.sort(stateList);
            stateList.add(0, getResources().getString(R.string.select_state));
            stateAdapter.updateData(stateList);
            // Needs the country map and a selected spinner item; the key of the selected name is
            // passed as the country id.
            getCityData(getKeyByValue(country, binding.spinnerCountrynames.getSelectedItem().toString()), null);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void getStateListFailed(String error) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * The last link of the state-to-city chain; both branches hide the bar and restore touch
     * input.
     */
    @Override
    public void getCityListCompleted(CountryList response) {
        if (response != null) {
            ArrayList<String> cityList;
            HashMap<String, String> city = new HashMap<>();
            city = response.getResult();
            cityList = new ArrayList<>();
            if (city != null && city.size() > 0) {
                for (Map.Entry<String, String> entry : city.entrySet()) {
                    cityList.add(entry.getValue());
                }
            }
            Collections.sort(cityList);
            cityList.add(0, getResources().getString(R.string.select_city));
            cityAdapter.updateData(cityList);
            binding.progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void getCityListFailed(String error) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


    /**
     * Linear scan returning the key of the first entry whose value equals the given name, or null
     * when none matches. Objects.equals makes a null value safe to compare. For example,
     * {"FR"="France"} with "France" gives "FR". If two keys share a name, HashMap order decides
     * which key is returned.
     */
    public String getKeyByValue(Map<String, String> map, String value) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (Objects.equals(value, entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void ItemSelected(Spinner spinner, int position) {

        // Selections made while data is still loading, including the one fired when the adapter is
        // set, are dropped.
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;

        if (binding.spinnerCountrynames.getSelectedItem().toString().equals(getResources().getString(R.string.select_country)))
            binding.txtViewCountryHint.setVisibility(View.GONE);
        else
            binding.txtViewCountryHint.setVisibility(View.VISIBLE);

        // Clears the red error styling that savePassword puts on the spinner when no country was
        // chosen.
        binding.txtViewCountrySpinner.setVisibility(View.GONE);
        binding.spinnerCountrynames.setBackgroundResource(R.drawable.spinner_custom_arrow_background_gray);
        // The prompt is not a map value, so choosing it leaves the previous key in place;
        // savePassword rejects the prompt separately.
        if (position >= 0 && country != null && country.containsValue(spinner.getSelectedItem().toString())) {
            countryShortName = getKeyByValue(country, spinner.getSelectedItem().toString());
        }
    }

    /**
     * Checks run in this order: connectivity, empty fields, password rules, strength, then match.
     * Only when everything passes does the request go out, with the button disabled until a
     * callback re-enables it.
     */
    public void savePassword(View view) {

        // Offline: shows a toast and stops before any field is marked.
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast toast = new MyCustomToast(CreatePasswordActivity.this);
            toast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // Clearing focus fires onFocusChange for the password field, which refreshes its message
        // before the checks below.
        if (binding.editTxtPassword != null) {
            binding.editTxtPassword.clearFocus();
        }
        // Every empty required field is marked red, not just the first one, so the user sees all
        // gaps at once.
        if (binding.editTxtFrstName.getText().toString().trim().isEmpty()) {
            binding.layoutTextInputFirstName.setBackgroundResource(R.drawable.edit_background_red);
        }

        if (binding.editTxtEmail.getText().toString().trim().isEmpty()) {
            binding.layoutTextInputEmail.setBackgroundResource(R.drawable.edit_background_red);
        }

        if (binding.editTxtPassword.getText().toString().trim().isEmpty()) {
            binding.layoutTextInputPassword.setBackgroundResource(R.drawable.edit_background_red);
        }

        if (binding.editTxtPasswordConfirm.getText().toString().trim().isEmpty()) {
            binding.layoutTextInputConfirm.setBackgroundResource(R.drawable.edit_background_red);
        }

        if (binding.spinnerCountrynames.getSelectedItem() == null || binding.spinnerCountrynames.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select_country))) {
            binding.spinnerCountrynames.setBackgroundResource(R.drawable.spinner_custom_arrow_background_red);
        }

        // Name, email, both passwords and a real country are required; address, state, city, zip
        // and home name may stay empty.
        if (!binding.editTxtFrstName.getText().toString().trim().isEmpty() &&
                !binding.editTxtEmail.getText().toString().trim().isEmpty() &&
                !binding.editTxtPassword.getText().toString().trim().isEmpty() &&
                !binding.editTxtPasswordConfirm.getText().toString().trim().isEmpty() &&
                binding.spinnerCountrynames.getSelectedItem() != null && !binding.spinnerCountrynames.getSelectedItem().toString().equals(getResources().getString(R.string.select_country))) {

            // This check only marks the field and does not return; the gate further down repeats
            // it before anything is sent.
            if (!binding.editTxtPassword.getText().toString().trim().isEmpty() && (!utils.isValidPassword(binding.editTxtPassword.getText().toString().trim()) || binding.editTxtPassword.getText().toString().trim().length() < ConstantValues.PASSWORD_LENGTH)) {
                binding.layoutTextInputPassword.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewPassword.setVisibility(View.VISIBLE);
                binding.txtViewPassword.setText(getResources().getString(R.string.password_is_not_valid));
            }

            // A strength score under 2 stops submission and replaces any invalid-password text set
            // just above.
            if (ConstantValues.getPasswordStrengthScore(binding.editTxtPassword.getText().toString().trim()) < 2) {
                binding.layoutTextInputPassword.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewPassword.setText(getResources().getString(R.string.password_str_not_adequate));
                binding.txtViewPassword.setVisibility(View.VISIBLE);
                return;
            }

            // A mismatch is marked here, and the gate below blocks submission for it.
            if (!binding.editTxtPassword.getText().toString().trim().equals(binding.editTxtPasswordConfirm.getText().toString().trim())) {
                binding.layoutTextInputConfirm.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewConfirmPassword.setVisibility(View.VISIBLE);
            }

            // Submits only when the trimmed password meets the length minimum, passes
            // isValidPassword, equals the confirmation and a country is chosen.
            if (binding.editTxtPassword.getText().toString().trim().length() >= ConstantValues.PASSWORD_LENGTH && utils.isValidPassword(binding.editTxtPassword.getText().toString().trim()) &&
                    binding.editTxtPassword.getText().toString().trim().equals(binding.editTxtPasswordConfirm.getText().toString().trim()) &&
                    !binding.spinnerCountrynames.getSelectedItem().toString().equals(getResources().getString(R.string.select_country))) {


                binding.progressBar.setVisibility(View.VISIBLE);
                // Disabled so repeated taps cannot start a second request; both sign-up callbacks
                // enable it again.
                binding.btnSavepassword.setEnabled(false);

                SignUpDto signupDto = new SignUpDto();
                // The display name and email come from the intent values, not the editable fields,
                // and the country is sent as its key, not its name.
                signupDto.setDisplayName(firstName + " " + secondName);
                signupDto.setEmailAddress(email);
                signupDto.setPassword(binding.editTxtPassword.getText().toString().trim());
                signupDto.setAddress(binding.editTxtAddress.getText().toString().trim());
                signupDto.setCountry(countryShortName);
                signupDto.setState(binding.editTxtState.getText().toString().trim());
                signupDto.setCity(binding.editTxtCity.getText().toString().trim());
                signupDto.setZip(binding.editTxtZipcode.getText().toString().trim());
                signupDto.setFacility(binding.editTxtHomeName.getText().toString().trim());

                controllerSignUp = new SignupFinalController(this);
                controllerSignUp.start(signupDto);
                // Closes the password-timing span only if focus on the password field opened one.
                if (AmplitudeDuration.isPassword) {
                    AmplitudeAnalytics.getInstance().endDate();
                    AmplitudeAnalytics.getInstance().sumTime();
                    logEventResetPwd();
                }
                AmplitudeDuration.isPassword = false;
                // Setting the flag and calling endDateSignUpProcess at once logs the
                // sign-up-process event when the request is sent, before its result is known.
                AmplitudeDuration.isSignUpSuccess = true;
                endDateSignUpProcess();
            }else if(binding.spinnerCountrynames.getSelectedItem() == null || binding.spinnerCountrynames.getSelectedItem().toString().equals(getResources().getString(R.string.select_country))) {
                binding.spinnerCountrynames.setBackgroundResource(R.drawable.spinner_custom_arrow_background_red);
            }
        } else {
            // The mandatory-fields toast uses the application context, not this activity.
            MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
            toast.showToast(getResources().getString(R.string.fill_up_mandat_fields));
        }
    }

    /**
     * The toolbar back button asks for confirmation, while the system back in onBackPressed
     * finishes directly with a slide animation.
     */
    public void toolbarBack(View v) {
        alertCancelDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }

    void onPasswordTextChanged(CharSequence s, int start, int before, int count) {

        // Stores the untrimmed length, so text that is only spaces still counts as non-empty here.
        passwordLength = s.length();

        // isValidPassword sees the untrimmed text while the length minimum uses the trimmed text.
        // The confirm field is enabled only while both pass.
        if (utils.isValidPassword(s.toString()) && s.toString().trim().length() >= ConstantValues.PASSWORD_LENGTH) {
            binding.editTxtPasswordConfirm.setEnabled(true);

            // strongPasswordLength holds the shortest trimmed length that has scored at least 2,
            // and 0 means none yet. Text only as long as that, or longer, is scored too and hides
            // the message only when it scores at least 2. Shorter text is scored again.
            if (strongPasswordLength == 0 || strongPasswordLength > s.toString().trim().length()) {
                if (ConstantValues.getPasswordStrengthScore(s.toString()) >= 2) {
                    strongPasswordLength = s.toString().trim().length();
                    binding.txtViewPassword.setVisibility(View.GONE);
                } else {
                    binding.txtViewPassword.setText(getResources().getString(R.string.password_str_not_adequate));
                    binding.txtViewPassword.setVisibility(View.VISIBLE);
                }
            } else if (strongPasswordLength > 0 && ConstantValues.getPasswordStrengthScore(s.toString()) >= 2) {
                binding.txtViewPassword.setVisibility(View.GONE);
            } else {
                binding.txtViewPassword.setText(getResources().getString(R.string.password_str_not_adequate));
                binding.txtViewPassword.setVisibility(View.VISIBLE);
            }
        } else {
            binding.txtViewPassword.setVisibility(View.VISIBLE);
            binding.txtViewPassword.setText(getResources().getString(R.string.password_is_not_valid));
            // The confirm field stays locked until the password passes, so it cannot be filled
            // against text that fails the rules.
            binding.editTxtPasswordConfirm.setEnabled(false);
        }
    }

    void onPasswordConfirmTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke clears the mismatch error; the error comes back only on losing focus or
        // on submit.
        binding.layoutTextInputConfirm.setBackgroundResource(R.drawable.gray_background);
        binding.txtViewConfirmPassword.setVisibility(View.GONE);
        // On a trimmed match, the confirm timing is closed and logged once; clearing the flag
        // stops later matches from logging again until focus reopens it.
        if(binding.editTxtPassword.getText().toString().trim().equals(binding.editTxtPasswordConfirm.getText().toString().trim()))
        {
       if (AmplitudeDuration.isConfirmPassword) {
        AmplitudeAnalytics.getInstance().endDate();
        AmplitudeAnalytics.getInstance().sumTime();
        logEventConfirmPwd();
        }
        AmplitudeDuration.isConfirmPassword = false;
        }
    }

    void onFocusChange(View v, boolean hasFocus) {

        if (!hasFocus) {
            if (v.getId() == R.id.editTxt_password) {
                // The visibility toggle is shown only while a field has focus and is switched on
                // again when it regains focus.
                binding.layoutTextInputPassword.setPasswordVisibilityToggleEnabled(false);

                // An empty field leaving focus is marked red with no message, unlike invalid text,
                // which also shows the rule message.
                if (passwordLength == 0) {
                    binding.txtViewPassword.setVisibility(View.GONE);
                    binding.layoutTextInputPassword.setBackgroundResource(R.drawable.edit_background_red);
                } else if (utils.isValidPassword(binding.editTxtPassword.getText().toString().trim()) && binding.editTxtPassword.getText().toString().trim().length() >= ConstantValues.PASSWORD_LENGTH) {
                    binding.txtViewPassword.setVisibility(View.GONE);
                    binding.layoutTextInputPassword.setBackgroundResource(R.drawable.gray_background);
                } else {
                    binding.txtViewPassword.setVisibility(View.VISIBLE);
                    binding.txtViewPassword.setText(getResources().getString(R.string.password_is_not_valid));
                    binding.layoutTextInputPassword.setBackgroundResource(R.drawable.edit_background_red);
                }
            } else {
                // Leaving the confirm field only flags a mismatch; the error is cleared by
                // onPasswordConfirmTextChanged, not here.
                binding.layoutTextInputConfirm.setPasswordVisibilityToggleEnabled(false);
                if (!binding.editTxtPassword.getText().toString().trim().equals(binding.editTxtPasswordConfirm.getText().toString().trim())) {
                    binding.layoutTextInputConfirm.setBackgroundResource(R.drawable.edit_background_red);
                    binding.txtViewConfirmPassword.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (v.getId() == R.id.editTxt_password) {
                // Gaining focus opens a timing span and sets the flag that savePassword reads to
                // decide whether to log the password event.
                AmplitudeDuration.isPassword = true;
                AmplitudeAnalytics.getInstance().startDate();
                binding.layoutTextInputPassword.setPasswordVisibilityToggleEnabled(true);
                binding.layoutTextInputPassword.setBackgroundResource(R.drawable.gray_background);

                // An empty field shows the password rule as a hint as soon as it gains focus.
                if (passwordLength == 0) {
                    binding.txtViewPassword.setVisibility(View.VISIBLE);
                    binding.txtViewPassword.setText(getResources().getString(R.string.password_is_not_valid));
                }
            } else {
                binding.layoutTextInputConfirm.setPasswordVisibilityToggleEnabled(true);

            }

            // Focus on the confirm field opens the span that onPasswordConfirmTextChanged closes
            // on a match.
            if(v.getId() == R.id.editTxt_password_confirm){
                AmplitudeDuration.isConfirmPassword = true;
                AmplitudeAnalytics.getInstance().startDate();
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location updates run only while the activity is in the foreground and resume in
        // onResume.
        locationUtility.stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationUtility.resumeLocationUpdates();
    }

    public void pickAddress(View view) {


    }

    /**
     * With permission, checks device settings and fetches the last known location. Only an addType
     * of "getAddress", in any case, queries address elements, and it switches the geocoder to
     * English first. Without permission, it asks for it.
     */
    public void getLastLocation(final String addType) {

        if (locationUtility.permissionIsGranted()) {
            // Request code 2 is the one onActivityResult and onRequestPermissionsResult look for
            // to retry this method.
            locationUtility.checkDeviceSettings(2);
            locationUtility.getLastKnownLocation(new LocationRequestCallback() {
                @Override
                public void onLocationResult(Location location) {
                    Locale locale = new Locale("en");
                    addressUtility.changeGeocoderLocale(locale);

                    if (addType.equalsIgnoreCase("getAddress")) {
                        addressUtility.getAddressElement(9, location);
                        addressUtility.getAddressElement(1, location);
                        addressUtility.getAddressElement(3, location);
                    }

                }

                @Override
                public void onFailedRequest(String result) {
                    return;
                }
            });

        } else {
            // permission not granted yet, so request it
            locationUtility.requestPermission(2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int REQUEST_CODE_ASK_PERMISSION, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(REQUEST_CODE_ASK_PERMISSION, permissions, grantResults);

        // Only the first grant result is checked; a grant for code 2 retries the location lookup
        // with an empty addType.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (REQUEST_CODE_ASK_PERMISSION == 2) {
                getLastLocation("");
            }
        } else {
            // On denial, the rationale dialog appears only when the system allows it; its OK
            // button asks again for fine location with code 2, and Cancel just closes it.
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

    private void requestPermission(final String PERMISSION_NAME, final int PERMISSION_CODE) {

        ActivityCompat.requestPermissions(this, new String[]{PERMISSION_NAME}, PERMISSION_CODE);
    }

    /**
     * OK runs the given listener, while Cancel has no listener and just closes the dialog.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with code 2 retries the lookup; any other code or result is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 2:
                    getLastLocation("");
                    break;
            }
        }
    }
    /**
     * Detaching the listeners means no controller callback reaches this activity after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each controller field is set only when its request starts, so fields left null are
        // skipped.
        if (controllerSignUp != null)
            controllerSignUp.removeListener();
        if (countryListController != null)
            countryListController.removeListener();
        if (stateListController != null)
            stateListController.removeListener();
        if (cityListController != null)
            cityListController.removeListener();
    }

    public void setupUI(View view) {

        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText) && !(view instanceof Button)) {

            // Returning false lets the touch go on to the view's own handling after the keyboard
            // is hidden.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    ConstantValues.hideKeyboard(CreatePasswordActivity.this);
                    return false;
                }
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
     * One filter is shared by the name, home name, city and state fields; address and zip are left
     * unfiltered.
     */
    private void setFilters()
    {
        // Letters and whitespace only; otherwise the disallowed characters are dropped
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String reg = "[\\p{Alpha}\\p{Space}]*";
            // An empty source, as when text is deleted, passes unchanged. Otherwise the allowed
            // text is kept, and mixed input is stripped, so "Ann3" becomes "Ann".
            if (source.equals("")) return source;
            if (source.toString().matches(reg))
                return source;
            else
                return source.toString().replaceAll("[^\\p{Alpha}\\p{Space}]", "");
        };
        binding.editTxtFrstName.addFilter(filter);
        binding.editTxtHomeName.addFilter(filter);
        binding.editTxtCity.addFilter(filter);
        binding.editTxtState.addFilter(filter);
    }

    /**
     * On success: ends loading, opens login, finishes the earlier sign-up screen if its static
     * reference is set, and closes this task's activities before clearing the deep-link user id.
     */
    @Override
    public void signUpFinalCompleted() {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnSavepassword.setEnabled(true);
        NavigationUtilsKt.launchLogin(this);

        if (NewUserSignUpActivity.activity != null)
            NewUserSignUpActivity.activity.finish();
        finishAffinity();
        Bungee.slideLeft(this);
        JCHApplication.getInstance().setUserIdFromDeepLink(null);
    }

    /**
     * The button is enabled again so the user can retry; the server's error text is not shown,
     * only a generic message.
     */
    @Override
    public void signUpFinalFailed(String strError) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnSavepassword.setEnabled(true);
        MyCustomToast toast = new MyCustomToast(getApplicationContext());
        toast.showToast(getResources().getString(R.string.signup_failed_try_again));
    }
    /**
     * The dialog is kept in a field so both click handlers can check and dismiss it.
     */
    private void alertCancelDialog() {
        dialog = new DialogController(this).alertSignUp();
        TextView txtViewMessage = dialog.findViewById(R.id.description);
        txtViewMessage.setText(getResources().getString(R.string.cancel_login_msg));
        TextView txtViewcancel = dialog.findViewById(R.id.txt_view_cancel);
        txtViewcancel.setOnClickListener(v -> {
            if (dialog.isShowing())
                dialog.dismiss();
        });
        TextView txtViewcontinue = dialog.findViewById(R.id.txt_view_continue);
        // Continue closes this task's activities and starts the sign-up screen with CLEAR_TOP and
        // SINGLE_TOP, so an existing instance is reused rather than stacked.
        txtViewcontinue.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            finishAffinity();
            Intent intent = new Intent(this, NewUserSignUpActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            Bungee.slideRight(this);
        });
        dialog.show();
    }

    /**
     * Like the two logging methods below, it initializes the analytics singleton with this
     * activity before logging its event.
     */
    public void  logEventResetPwd() {
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_PASSWORD);
    }

    public void logEventConfirmPwd() {
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_CONFIRM_PASSWORD);
    }

    public void logEventSignUpProcess() {
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_SIGNUP_PROCESS);
    }

    /**
     * Logs the sign-up-process duration only when the flag is set, then clears it, so repeated
     * calls log at most once per submission.
     */
    public void endDateSignUpProcess() {
        if (AmplitudeDuration.isSignUpSuccess) {
            AmplitudeAnalytics.getInstance().endDate();
            AmplitudeAnalytics.getInstance().sumTime();
            logEventSignUpProcess();
        }
        AmplitudeDuration.isSignUpSuccess = false;
    }
}
