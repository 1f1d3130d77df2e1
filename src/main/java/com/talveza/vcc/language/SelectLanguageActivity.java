/*
 * Screen that lists every AppLanguage and applies the one the user picks. onCreate builds the view
 * binding, the ViewModel and the adapter. The toolbar's save text triggers setLocale, which stores
 * the choice in PreferenceUtil, re-initialises DataHolder, passes the language to
 * ViewModelSelectLanguage, returns RESULT_OK and closes the screen with a slide-right transition.
 * The second button shows a no-internet toast when offline.
 */
package com.talveza.vcc.language;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.R;
import com.talveza.vcc.adapter.LanguageAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.SelectLanguageActivityBinding;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import spencerstudios.com.bungeelib.Bungee;

public class SelectLanguageActivity extends BaseActivity {
    LanguageAdapter adapter;
    private ViewModelSelectLanguage viewModelSelectLanguage;

    @Inject
    public ViewModelProvider.Factory viewmodelProviderFactory;

    private SelectLanguageActivityBinding binding;

    private int check = 0;
    private Dialog dialog;

    private PreferenceUtil preferenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the ViewModelProvider line, because it fills viewmodelProviderFactory,
        // which that line uses.
        AndroidInjection.inject(this);
        binding = SelectLanguageActivityBinding.inflate(getLayoutInflater());

        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        viewModelSelectLanguage = new ViewModelProvider(this, viewmodelProviderFactory).get(ViewModelSelectLanguage.class);
        initToolbar();
        // initViews creates preferenceUtil, so it has to come before the adapter is built from
        // preferenceUtil.getSelectedLanguage().
        initViews();
        // The adapter gets every enum constant in declaration order, plus the stored selection so
        // it starts marked.
        adapter = new LanguageAdapter(AppLanguage.values() , preferenceUtil.getSelectedLanguage());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerviewLanguage.setLayoutManager(mLayoutManager);
        binding.recyclerviewLanguage.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerviewLanguage.setAdapter(adapter);


        binding.buttonGoogleMaps.setOnClickListener(view -> {

            openGoogleMaps();

        });
        binding.layoutLogo.txtViewSave.setOnClickListener(view -> {
            changeLanguage();
        });

    }

    void openGoogleMaps(){

        // Only checks connectivity, and shows the toast from R.string.no_internet_message when
        // ConstantValues.isOnline reports no network.
        boolean isNetworkAvailable = ConstantValues.isOnline(this);
        if (!isNetworkAvailable) {
            MyCustomToast myCustomToast = new MyCustomToast(this);
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
        }
    }

    /**
     * Applies whatever language the adapter currently holds as selected.
     */
    void changeLanguage(){
        setLocale("", adapter.getSelectedAppLanguage());
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the binding's toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.MAIN_MENU_ITEM_SELECT_LANGUAGE));
        binding.layoutLogo.txtViewSave.setText(getResources().getString(R.string.apply));
        preferenceUtil = new PreferenceUtil(this);
    }

    private void setListener() {

    }

    /**
     * Order matters: the preference is saved before DataHolder.init and the ViewModel update run,
     * and setResult comes before onBackPressed finishes the activity, so the caller receives
     * RESULT_OK.
     */
    private void setLocale(String lang, AppLanguage language) {
        preferenceUtil.setLangBool(true);
        preferenceUtil.setSelectedLanguage(language);
        DataHolder.init(this);
        viewModelSelectLanguage.updateLanguage(language);
        setResult(Activity.RESULT_OK);

        onBackPressed();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-right animation replaces the default finishing
        // transition.
        Bungee.slideRight(this);
    }

    /**
     * Takes a View so it can act as a click handler; routing through onBackPressed keeps the same
     * transition.
     */
    public void toolbarBack(View view) {
        onBackPressed();
    }


}
