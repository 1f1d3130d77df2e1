/*
 * Lets the user edit an existing project's name, location, temperature unit and time zone, then
 * sends the changes through a controller. onCreate builds the view binding, sets up the toolbar
 * and views, and then fills the form from the passed-in project while a time zone request fills
 * the spinner. Radio and spinner listeners keep the temperature and timeZone fields in step with
 * the form. submit compares those fields with the loaded project before building a ProjectDto. The
 * controller answers through the EditProjectListener callbacks, which hide the progress bar,
 * re-enable save and, on success, finish the screen with RESULT_OK.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talveza.vcc.adapter.SpinnerZoneAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.appSettingsController.TimeZoneController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.EditProjectController;
import com.talveza.vcc.databinding.AddProjectActivityBinding;
import com.talveza.vcc.interfaces.EditProjectListener;
import com.talveza.vcc.model.addproject.ProjectDto;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.countryInfo.TimeZoneInfo;
import com.talveza.vcc.model.projectDetails.ProjectDetails;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class EditProjectActivity extends BaseActivity implements EditProjectListener {

    private EditProjectController controller;
    private ProjectDetails projectDetails;
    /**
     * Time zone entries from the last successful fetch; the spinner listener reads ids from it by
     * position, so it must match the list given to the spinner's adapter.
     */
    private List<TimeZoneInfo> list;

    /**
     * Id of the chosen time zone that is sent on save; it stays empty until the spinner reports a
     * selection, and submit rejects an empty value.
     */
    private String timeZone = "";
    /**
     * Either "C" or "F"; loadData seeds it from the project and the radio listener updates it on
     * each change.
     */
    private String temperature = "";

    private AddProjectActivityBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AddProjectActivityBinding.inflate(getLayoutInflater());

        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());

        setContentView(binding.getRoot());

        // initViews registers the radio and spinner listeners before loadData checks a radio
        // button and sets the adapter, so those first selections also reach temperature and
        // timeZone.
        initToolbar();
        initViews();
        loadData();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    private void loadData() {

        // The project arrives as the "TAG_PROJECT_INFO" extra; every later step reads
        // projectDetails directly, so the screen needs this extra to be present.
        if (getIntent().getExtras() != null) {

            if (getIntent().getExtras().get("TAG_PROJECT_INFO") != null) {
                projectDetails = (ProjectDetails) getIntent().getExtras().get("TAG_PROJECT_INFO");
            }
        }

        binding.edTxtProjectName.setText(projectDetails.getProjectName());
        binding.edTxtProjectLocation.setText(projectDetails.getLocation());
        temperature = projectDetails.getTempUnit();

        TimeZoneController timeZoneController = new TimeZoneController();
        // Runs when the time zone response arrives; the progress bar shown by initViews is hidden
        // whatever the outcome.
        timeZoneController.start().observe(this,timeZoneInfoApiResponseDto -> {
            binding.progressBar.setVisibility(View.INVISIBLE);
            // Save is enabled only for a fully successful response with at least one entry;
            // otherwise a toast is shown and save stays disabled.
            if (timeZoneInfoApiResponseDto != null && timeZoneInfoApiResponseDto.isCompletelySuccessful() && timeZoneInfoApiResponseDto.getResponseData().size() > 0) {
                enableView(binding.btnNext);
                list = timeZoneInfoApiResponseDto.getResponseData();
                if (list != null && list.size() > 0) {
                    SpinnerZoneAdapter arrayAdapter = new SpinnerZoneAdapter(getApplicationContext(), list);
                    binding.spinnerProjectTimezone.setAdapter(arrayAdapter);
                    int item = 0;
                    try {
                        // A non-numeric stored value throws here and is caught below, leaving the
                        // spinner on its default entry; a stored "5" selects position 4.
                        item = Integer.parseInt(projectDetails.getTimeZone());
                        // The stored time zone id is treated as a 1-based spinner position
                        if (item > 0) {
                            binding.spinnerProjectTimezone.setSelection(item-1);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
                myCustomToast.showToast(getString(R.string.failed_timezone));
                disableView(binding.btnNext);
            }
        });

        // Any unit other than "C" (case ignored), including null, checks Fahrenheit.
        if ("C".equalsIgnoreCase(projectDetails.getTempUnit())) {
            binding.radioButtonCelsius.setChecked(true);
        } else {
            binding.radioButtonFahrenheit.setChecked(true);
        }
    }

    /**
     * Both helpers change btnNext whatever view is passed in; an alpha of 0.4 makes the disabled
     * button look dimmed.
     */
    private void disableView(View view) {
        binding.btnNext.setEnabled(false);
        binding.btnNext.setAlpha(0.4f);
    }

    private void enableView(View view) {
        binding.btnNext.setEnabled(true);
        binding.btnNext.setAlpha(1f);
    }

    private void initViews() {
        binding.btnNext.setText(getResources().getString(R.string.save));
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_project));
        binding.progressBar.setVisibility(View.VISIBLE);

        disableView(binding.btnNext);
        onRadioButtonClicked();
        spinnerTimezone();
    }


    public void submit(View view) {
        if (ConstantValues.isOnline(this)) {
            // When the trimmed name and location (case ignored), the time zone id and the unit all
            // match the loaded project, only a no-update toast is shown, so changing "Site A" to
            // "site a" counts as no change.
            if (projectDetails.getProjectName().equalsIgnoreCase(binding.edTxtProjectName.getText().toString().trim()) && projectDetails.getLocation().equalsIgnoreCase(binding.edTxtProjectLocation.getText().toString().trim()) && projectDetails.getTimeZone().equalsIgnoreCase(timeZone) && projectDetails.getTempUnit().equalsIgnoreCase(temperature)) {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.you_have_no_update));
            } else {
                // Saving needs a non-empty name and location, a checked radio button, and a time
                // zone that is neither empty nor "0", the marker the spinner listener sets for a
                // rejected selection.
                if (!"".equals(binding.edTxtProjectName.getText().toString().trim()) && !"".equals(binding.edTxtProjectLocation.getText().toString().trim()) && (binding.radioButtonCelsius.isChecked() || binding.radioButtonFahrenheit.isChecked()) && !"".equalsIgnoreCase(timeZone) && !"0".equalsIgnoreCase(timeZone)) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Save stays disabled until one of the listener callbacks runs, so a second
                    // tap cannot send another request while this one is pending.
                    binding.btnNext.setEnabled(false);
                    ProjectDto projectDto = new ProjectDto();
                    projectDto.setProjectID(projectDetails.getProjectId());
                    projectDto.setProjectName(binding.edTxtProjectName.getText().toString().trim());
                    projectDto.setProjectLocation(binding.edTxtProjectLocation.getText().toString().trim());
                    projectDto.setTempUnit(temperature);
                    projectDto.setTimeZone(timeZone);

                    // A new controller is made per submit, so onDestroy detaches only the latest one.
                    controller = new EditProjectController(EditProjectActivity.this);
                    controller.start(projectDto);
                } else {
                    MyCustomToast customToast = new MyCustomToast(JCHApplication.getAppContext());
                    customToast.showToast(getString(R.string.provide_proper_info_to_edit_project));
                }
            }
        } else {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
        }
    }

    public void toolbarBack(View view) {
        EditProjectActivity.this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-right transition as the screen closes.
        Bungee.slideRight(EditProjectActivity.this);
    }

    void spinnerTimezone(){
        binding.spinnerProjectTimezone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // For a valid position the entry's id is stored and the red error styling is
                // cleared; a negative position sets timeZone to "0" and shows the error only if a
                // time zone had already been chosen.
                if (position >= 0) {
                    timeZone = list.get(position).getId();
                    binding.spinnerProjectTimezone.setBackgroundResource(R.drawable.spinner_custom_arrow_background);
                    binding.txtViewProjectTimezone.setVisibility(View.GONE);
                } else {
                    if (!"".equalsIgnoreCase(timeZone)) {
                        timeZone = "0";
                        binding.spinnerProjectTimezone.setBackgroundResource(R.drawable.spinner_custom_arrow_background_red);
                        binding.txtViewProjectTimezone.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public void onRadioButtonClicked() {

        binding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Only the two radio ids are mapped, so any other checked id leaves temperature
            // unchanged.
            if (checkedId == R.id.radio_button_fahrenheit) {
                temperature = "F";
            } else if (checkedId == R.id.radio_button_celsius) {
                temperature = "C";
            }
        });
    }



    @Override
    public void editProjectCompleted(ResponseMetadata metaData) {
        // Both callbacks hide the progress bar and re-enable save so the user can retry after a
        // failure.
        binding.progressBar.setVisibility(View.GONE);
        binding.btnNext.setEnabled(true);

        // A null response leaves the screen open without any message; a response that is not
        // successful shows the failure toast.
        if (metaData != null) {
            if (metaData.isSuccessful()) {
                // RESULT_OK with an empty intent tells the calling screen that the edit was saved.
                setResult(RESULT_OK, new Intent());
                finish();
                Bungee.slideRight(this);
            } else {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.project_edition_failed));
            }
        }
    }


    @Override
    public void editProjectFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnNext.setEnabled(true);
        // The raw message is only logged; the user sees the same generic failure toast as for an
        // unsuccessful response.
        Logger.consolePrintError("Edit Project Failed", "_____________" + message);
        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.project_edition_failed));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (controller != null) {
            // Detaches this screen so controller callbacks stop reaching it once it is destroyed.
            controller.removeListener();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK updates the location field, using the returned
        // "TAG_LOCATION_INFO" extra.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                binding.edTxtProjectLocation.setText(data.getStringExtra("TAG_LOCATION_INFO"));
            }
        }
    }
}
