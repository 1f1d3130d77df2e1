/*
 * Final step of the forgot-password flow. It takes the email and phone from the launching intent,
 * shows the email read-only, checks a new password and its confirmation, and sends a UserResetDto
 * through ResetPasswordController. The controller answers through this activity's
 * ResetPasswordListener callbacks. On success, ForgetPasswordConfirmationActivity opens with the
 * email and this screen closes; on failure the form stays for another try. The listener is
 * detached in onDestroy.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.ResetPasswordController;
import com.talveza.vcc.databinding.PasswordresetActivityBinding;
import com.talveza.vcc.interfaces.ResetPasswordListener;
import com.talveza.vcc.model.UserReset;
import com.talveza.vcc.model.UserResetDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ValidationUtils;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Forgot password, last step: after the OTP check the user sets a new password for the email or
 * phone number passed in TAG_EMAIL / TAG_PHONE.
 */
public class PasswordResetActivity extends BaseActivity implements ResetPasswordListener {

    private PasswordresetActivityBinding binding;
    private ValidationUtils utils;
    private ResetPasswordController resetPasswordController;
    /**
     * Each value keeps its initial value when its extra is absent, and both go into the request
     * together.
     */
    private String email = "";
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PasswordresetActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        utils = new ValidationUtils(this);
        // Each extra is read twice; the first read only checks for null before the second is
        // trimmed.
        if (getIntent().getStringExtra("TAG_EMAIL") != null) {
            email = getIntent().getStringExtra("TAG_EMAIL").trim();
        }
        if (getIntent().getStringExtra("TAG_PHONE") != null) {
            phone = getIntent().getStringExtra("TAG_PHONE").trim();
        }
        binding.layoutTop.toolbarTitle.setText(getString(R.string.forgot_password));
        binding.layoutTop.toolbarBack.setOnClickListener(v -> onBackPressed());
        binding.editTxtEmail.setText(email);
        binding.editTxtEmail.setEnabled(false);
        binding.btnSavepassword.setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        String password = binding.editTxtPassword.getText().toString().trim();
        String confirmPassword = binding.editTxtPasswordConfirm.getText().toString().trim();
        // Short-circuits on length, so isValidPassword only sees passwords of at least
        // PASSWORD_LENGTH characters.
        boolean passwordValid = password.length() >= ConstantValues.PASSWORD_LENGTH && utils.isValidPassword(password);
        binding.txtViewPassword.setVisibility(passwordValid ? View.GONE : View.VISIBLE);
        binding.txtViewPassword.setText(getString(R.string.password_is_not_valid));
        // Both fields are compared after trimming, so trailing spaces in either one do not cause a
        // mismatch.
        boolean confirmed = password.equals(confirmPassword);
        binding.txtViewConfirmPassword.setVisibility(confirmed ? View.GONE : View.VISIBLE);
        // Both hints are set before this return, so one tap reports every failing field.
        if (!passwordValid || !confirmed) {
            return;
        }
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getString(R.string.no_internet_message));
            return;
        }
        UserResetDto userResetDto = new UserResetDto();
        userResetDto.setEmailAddress(email);
        userResetDto.setPhoneNumber(phone);
        userResetDto.setPassword(password);
        // Shown before the request starts and hidden in both listener callbacks.
        binding.progressBar.setVisibility(View.VISIBLE);
        resetPasswordController = new ResetPasswordController(this);
        resetPasswordController.start(userResetDto);
    }

    @Override
    public void resetPasswordCompleted(SuccessResponse<UserReset> body) {
        binding.progressBar.setVisibility(View.GONE);
        // Success is judged from the response metadata alone; the UserReset payload is not read.
        if (body.getResponseMetadata().isSuccessful()) {
            Intent intent = new Intent(this, ForgetPasswordConfirmationActivity.class)
                    .putExtra("TAG_EMAIL", email);
            // If a ForgetPasswordConfirmationActivity is already in the task,
            // FLAG_ACTIVITY_CLEAR_TOP closes everything above it instead of stacking another copy;
            // finish() then removes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            Bungee.slideLeft(this);
        } else {
            // A reply that is not successful shows the general token_receive_failed message, not
            // the server's text.
            new MyCustomToast(this).showToast(getString(R.string.token_receive_failed));
        }
    }

    @Override
    public void resetPasswordFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(this).showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resetPasswordController != null) {
            resetPasswordController.removeListener();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }
}
