/*
 * Shows the seasons for a project, with the project id read from the TAG_PROJECT_ID intent extra.
 * The screen first shows a progress bar and an empty list, then starts a SeasonListController with
 * this activity as its SeasonListListener. Results return through seasonListCompleted or
 * seasonListFailed. On failure the progress bar is hidden and a toast shows the message. Both
 * create actions check connectivity before opening SeasonCreateActivity. The controller's listener
 * is removed in onDestroy.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.adapter.SeasonListAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.unused.seasonInfo.SeasonListController;
import com.talveza.vcc.databinding.SeasonListActivityBinding;
import com.talveza.vcc.interfaces.season.SeasonListListener;
import com.talveza.vcc.model.season.SeasonList;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.HashMap;

import spencerstudios.com.bungeelib.Bungee;

public class SeasonListActivity extends BaseActivity implements SeasonListListener {

    private SeasonListActivityBinding binding;

    private SeasonListController seasonListController;

    /**
     * Stays as an empty string unless the launching intent carries TAG_PROJECT_ID.
     */
    private String projectID="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SeasonListActivityBinding.inflate(getLayoutInflater());
        View view_body = binding.getRoot();
//        Setup edge-to-edge screen with transparent background
        setEdgeToEdgeScreenWithTransparentBackground(view_body);
        setContentView(view_body);

        initToolbar();
        initView();
        setListener();
        loadSeasonListData();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    private void initView() {

        // Checking for the key first keeps projectID at "" when the extra is absent.
        if (getIntent().getExtras() !=null && getIntent().getExtras().get("TAG_PROJECT_ID")!=null){
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");
        }

        // The list stays hidden and the spinner visible until a result arrives.
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.season_settings));


        // The adapter starts with an empty list.
        SeasonListAdapter seasonListAdapter = new SeasonListAdapter(this,new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(seasonListAdapter);



    }


    private void loadSeasonListData() {

        HashMap<String, String> params = new HashMap<>();
        params.put("projectID", projectID);

        // This activity is the SeasonListListener, so the outcome returns through
        // seasonListCompleted or seasonListFailed.
        seasonListController = new SeasonListController(this);
        seasonListController.start();


    }




    private void setListener() {

    }



    public void createNoSeason(View view) {
        // When offline, a toast is shown and nothing opens; otherwise SeasonCreateActivity starts
        // with a slide-left transition.
        if (!ConstantValues.isOnline(this)){
            new MyCustomToast(SeasonListActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        startActivity(new Intent(this, SeasonCreateActivity.class));
        Bungee.slideLeft(this);
    }

    public void createSeason(View view) {

        // Same connectivity check and navigation as createNoSeason.
        if (!ConstantValues.isOnline(this)){
            new MyCustomToast(SeasonListActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        startActivity(new Intent(this, SeasonCreateActivity.class));
        Bungee.slideLeft(this);

    }

    public void toolbarBack(View view) {
        super.onBackPressed();
        Bungee.slideRight(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void seasonListCompleted(SeasonList seasonList) {
        // A null list or any status other than 200 is logged, and nothing else on screen changes.
        if (seasonList == null || seasonList.getStatusCode() != 200) {
            Logger.consolePrintError("Failed to load Season list", "________________________");
            return;
        }
    }

    @Override
    public void seasonListFailed(String message) {
        Logger.consolePrintError("Failed to load Season list", "________________________"+message);
        // Hides the spinner so the failure toast is not shown over a loading state.
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(SeasonListActivity.this).showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the controller when the screen is destroyed.
        if (seasonListController != null) {
            seasonListController.removeListener();
        }

    }
}
