/*
 * Collects a new user's first name, last name and email, checks all three on each tap, and passes
 * them to PrivacyAndPolicyActivity as the TAG_FIRSTNAME, TAG_SECONDNAME and TAG_EMAIL extras. On
 * creation the screen puts itself in the static activity field and stores any non-empty "id" extra
 * in the application object. onDestroy clears the field only if it still points at this instance.
 * Each field's hint is shown or hidden on every tap, so a corrected field loses its hint even
 * while another field still fails.
 */
package com.talveza.vcc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.databinding.NewUserSignupActivityBinding;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.ValidationUtils;

import spencerstudios.com.bungeelib.Bungee;

/**
 * First sign-up step: first name, last name and email. The privacy notice comes next
 * (PrivacyAndPolicyActivity), which sends the pre-sign-up request.
 */
public class NewUserSignUpActivity extends BaseActivity {

    /**
     * The running instance, so that the last sign-up step can close it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;

    private NewUserSignupActivityBinding binding;
    private ValidationUtils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewUserSignupActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        activity = this;
        utils = new ValidationUtils(this);
        getIntentData();
        binding.btnSignup.setOnClickListener(this::onSignUpClicked);
    }

    private void getIntentData() {
        // An invitation link carries the invitation id, which the pre-sign-up request sends.
        String id = getIntent().getStringExtra("id");
        // A missing or empty extra does not clear an id already stored in the application; that id
        // is left as it is.
        if (id != null && !id.isEmpty()) {
            JCHApplication.getInstance().setUserIdFromDeepLink(id);
        }
    }

    private void onSignUpClicked(View view) {
        // Values are trimmed before they are checked and before they are passed on, so surrounding
        // spaces never reach the next step.
        String firstName = binding.editTxtFrstName.getText().toString().trim();
        String lastName = binding.editTxtSecndName.getText().toString().trim();
        String email = binding.editTxtEmail.getText().toString().trim();

        boolean firstNameValid = utils.isValid(firstName);
        boolean lastNameValid = utils.isValid(lastName);
        boolean emailValid = utils.isValidEmail(email);
        binding.txtViewMsghintFrstname.setVisibility(firstNameValid ? View.GONE : View.VISIBLE);
        binding.txtViewMsghintLastname.setVisibility(lastNameValid ? View.GONE : View.VISIBLE);
        binding.txtViewMsghintEmail.setVisibility(emailValid ? View.GONE : View.VISIBLE);
        if (!firstNameValid || !lastNameValid || !emailValid) {
            return;
        }

        startActivity(new Intent(this, PrivacyAndPolicyActivity.class)
                .putExtra("TAG_FIRSTNAME", firstName)
                .putExtra("TAG_SECONDNAME", lastName)
                .putExtra("TAG_EMAIL", email));
        Bungee.slideLeft(this);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the field, so only this instance's own
        // reference is cleared and the newer one stays reachable.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }
}
