/*
 * Picks the privacy notice or the terms and conditions from the launching intent, gives the
 * toolbar the matching title and puts the chosen fragment in the frame container. logoutUser gets
 * the DashboardViewModel from the injected factory, asks it to log out, and then clears all
 * shared-preference data.
 */
package com.talveza.vcc;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.dashboard.DashboardViewModel;
import com.talveza.vcc.dashboard.PrivacyNoticeFragment;
import com.talveza.vcc.databinding.PrivacyAndTermsConditionActivityBinding;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import spencerstudios.com.bungeelib.Bungee;

/**
 * Hosts the privacy notice or the terms and conditions. The drawer passes isOpenPrivacyNotice; a
 * policy update passes policy_changes ("privacy_update" or "terms_and_condition_updated").
 */
public class PrivacyAndTermsConditionActivity extends BaseActivity {

    @Inject
    ViewModelProvider.Factory viewmodelProviderFactory;

    private PrivacyAndTermsConditionActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, which may restore fragments, so the factory is
        // already set before any of them can call logoutUser.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = PrivacyAndTermsConditionActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        binding.includeToolbar.toolbarBack.setOnClickListener(v -> onBackPressed());

        boolean isOpenPrivacyNotice;
        String policyChanges = getIntent().getStringExtra("policy_changes");
        // policy_changes takes priority over isOpenPrivacyNotice. Any value other than
        // "privacy_update" opens the terms, and with neither extra the privacy notice is shown by
        // default.
        if (policyChanges != null) {
            isOpenPrivacyNotice = policyChanges.equals("privacy_update");
        } else {
            isOpenPrivacyNotice = getIntent().getBooleanExtra("isOpenPrivacyNotice", true);
        }
        binding.includeToolbar.toolbarTitle.setText(getString(isOpenPrivacyNotice
                ? R.string.MAIN_MENU_ITEM_PRIVACY_NOTICE : R.string.MAIN_MENU_ITEM_TERMS_CONDITION));
        // When the activity is recreated, the fragment manager restores the fragment already
        // shown, so adding one here would stack a duplicate; the title is still set each time.
        if (savedInstanceState == null) {
            Fragment fragment = isOpenPrivacyNotice ? new PrivacyNoticeFragment() : new TermsAndConditionFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.frameLayoutContainer.getId(), fragment)
                    .commit();
        }
    }

    /**
     * Ends the session after the policy was refused or could not be saved; the fragments have
     * already sent the user to the login screen.
     */
    public void logoutUser() {
        new ViewModelProvider(this, viewmodelProviderFactory).get(DashboardViewModel.class).logoutUser();
        mPreferenceUtil.clearAllSharedPrefData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }
}
