/*
 * Shows a project's zoning screen as a two-tab pager: an RC group tab and a zoning tab. The tab
 * order comes from ConstantValues.ZONING_TABS_TITLE, and both fragments get the project ID from
 * the intent. The activity passes data between the fragments through its sendData overloads,
 * finding the target fragment by the tag the pager adapter gave it. A fromWhere value of "popup"
 * opens the second tab first. isMoveComplete gives fragments a shared LiveData flag, and back
 * returns result code 1.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.databinding.ZoningListActivityBinding;
import com.talveza.vcc.fragments.RCGroupFragment;
import com.talveza.vcc.fragments.ZoningFragment;
import com.talveza.vcc.model.rcGroup.model.CustomRCGroupInfo;
import com.talveza.vcc.util.ConstantValues;

import dagger.android.AndroidInjection;

import java.util.HashMap;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class ZoningListActivity extends BaseActivity implements RCGroupFragment.SendAddressGroupData, ZoningFragment.SendAddressGroupData {

    /**
     * Stays empty when the intent has no TAG_PROJECT_ID. It is passed to both fragments.
     */
    private String projectID = "";
    /**
     * Defaults to "" so that the equals check in loadData works when the extra is missing.
     */
    private String fromWhere = "";
    /**
     * postValue lets any thread set the flag, and observers get it on the main thread. Posts made
     * close together may merge, so only the latest value is delivered.
     */
    private MutableLiveData<Boolean> isMoveComplete = new MutableLiveData<>();
    private Integer[] tabsTitle;

    public ZoningListActivityBinding binding;

    public LiveData<Boolean> getIsMoveCompleteLiveData(){
        return this.isMoveComplete;
    }

    public void setIsMoveComplete(boolean isComplete){
        this.isMoveComplete.postValue(isComplete);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ZoningListActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        // Each extra is first checked with get() != null and read only after that.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("TAG_PROJECT_ID") != null) {
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("fromWhere") != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }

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
    private void initViews() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.zoning));
    }


    /**
     * tabsTitle must be set before the adapter is attached, because the adapter reads it. The
     * popup tab at index 1 can be selected only after setupWithViewPager has created the tabs.
     */
    private void loadData() {
        tabsTitle = ConstantValues.ZONING_TABS_TITLE;
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        binding.viewpagerMain.setAdapter(sectionsPagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewpagerMain);

        if (fromWhere.equals("popup")) {
            TabLayout.Tab tab = binding.tabs.getTabAt(1);

            if (tab != null) {
                tab.select();
            }
        }
    }


    /**
     * FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<item id>", and the item ID
     * defaults to the position. This relies on page 1 already existing and being a ZoningFragment.
     */
    @Override
    public void sendData(HashMap<String, List<CustomRCGroupInfo>> deviceRegisterInfo) {
        ZoningFragment fragment = (ZoningFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpagerMain + ":1");
        fragment.displayReceivedData(deviceRegisterInfo);

    }

    /**
     * Forwards to page 0. This relies on that page existing and being an RCGroupFragment.
     */
    @Override
    public void sendData(ConstantValues.SaveNApplyType save_nApplyType, String rcGroupId, String rcGroupName) {
        RCGroupFragment fragment = (RCGroupFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpagerMain + ":0");
        fragment.displayReceivedData(save_nApplyType , rcGroupId, rcGroupName);
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    /**
     * Always returns result code 1 with an empty intent before closing and sliding right.
     */
    @Override
    public void onBackPressed() {
        setResult(1, new Intent());
        finish();
        Bungee.slideRight(this);
    }

    /**
     * Each entry of tabsTitle is a string resource ID. That ID supplies the tab's title and also
     * chooses which fragment to build.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {


        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ConstantValues.getString(ZoningListActivity.this, tabsTitle[position]);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            // An ID that is neither known tab title falls through to default, and getItem returns
            // null.
            switch (tabsTitle[position]) {

                case R.string.zoning_tab_title_rc_group: {
                    fragment = RCGroupFragment.newInstance(projectID);
                    break;
                }

                case R.string.zoning_tab_title_zoning: {
                    fragment = ZoningFragment.newInstance(projectID);
                    Bundle bundle = new Bundle();
                    // The zoning fragment gets fromWhere through a new arguments bundle.
                    bundle.putString("fromWhere", fromWhere);
                    fragment.setArguments(bundle);
                    break;
                }

                default:
                    break;
            }
            return fragment;

        }

        @Override
        public int getCount() {
            // The number of pages always matches the number of tab titles.
            return tabsTitle.length;
        }
    }
}
