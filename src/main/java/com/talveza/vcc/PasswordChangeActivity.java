/*
 * Lets the signed-in user change their password. The email comes from the stored user details and
 * is shown read-only. The old, new and confirmation passwords are checked on the device, then a
 * PasswordChangeController sends emailAddress, oldPassword and newPassword. The controller answers
 * through this activity's PasswordChangeListener callbacks, which hide the progress bar and then
 * either close the screen or show the error. onDestroy detaches the listener so a late reply does
 * not reach a destroyed activity.
 */
package com.talveza.vcc;

import android.os.Bundle;
import android.view.View;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.PasswordChangeController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.PasswordChangeActivityBinding;
import com.talveza.vcc.interfaces.PasswordChangeListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ValidationUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Changes the signed-in user's password: old password, new password and its confirmation.
 */
public class PasswordChangeActivity extends BaseActivity implements PasswordChangeListener {

    private PasswordChangeActivityBinding binding;
    private ValidationUtils utils;
    private PasswordChangeController passwordChangeController;
    /**
     * If no user details are stored, this keeps its initial value, and both the read-only field
     * and the request carry that value.
     */
    private String email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PasswordChangeActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        utils = new ValidationUtils(this);
        // Only the email is taken from the stored details; without them the field keeps its
        // initial value.
        if (new PreferenceUtil(this).getUserDetails() != null) {
            email = new PreferenceUtil(this).getUserDetails().getEmailAddress();
        }
        binding.layoutTop.toolbarTitle.setText(getString(R.string.create_password));
        binding.layoutTop.toolbarBack.setOnClickListener(v -> onBackPressed());
        binding.editTxtEmail.setText(email);
        binding.editTxtEmail.setEnabled(false);
        binding.btnSavepassword.setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        String oldPassword = binding.editTxtOldPassword.getText().toString().trim();
        String newPassword = binding.editTxtNewPassword.getText().toString().trim();
        String confirmPassword = binding.editTxtPasswordConfirm.getText().toString().trim();
        boolean oldGiven = !oldPassword.isEmpty();
        // The length check runs first and short-circuits, so a password shorter than
        // PASSWORD_LENGTH is rejected without calling isValidPassword.
        boolean newValid = newPassword.length() >= ConstantValues.PASSWORD_LENGTH && utils.isValidPassword(newPassword);
        boolean confirmed = newPassword.equals(confirmPassword);
        binding.txtViewOldPassword.setVisibility(oldGiven ? View.GONE : View.VISIBLE);
        binding.txtViewPassword.setVisibility(newValid ? View.GONE : View.VISIBLE);
        binding.txtViewPassword.setText(getString(R.string.password_is_not_valid));
        binding.txtViewConfirmPassword.setVisibility(confirmed ? View.GONE : View.VISIBLE);
        if (!oldGiven || !newValid || !confirmed) {
            return;
        }
        // Connectivity is checked only after the fields pass, so an offline user still sees the
        // field hints first.
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getString(R.string.no_internet_message));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("emailAddress", email);
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Each tap that gets this far creates a new controller and replaces the reference, and
        // onDestroy detaches only the latest one.
        passwordChangeController = new PasswordChangeController(this);
        passwordChangeController.start(params);
    }

    @Override
    public void passwordChangeCompleted(SuccessResponse<ResponseBody> body) {
        binding.progressBar.setVisibility(View.GONE);
        // A reply that arrives but is not successful is shown as a wrong old password, using the
        // old-password hint with different text.
        if (body.getResponseMetadata().isSuccessful()) {
            finish();
            Bungee.slideRight(this);
        } else {
            binding.txtViewOldPassword.setVisibility(View.VISIBLE);
            binding.txtViewOldPassword.setText(getString(R.string.password_not_correct));
        }
    }

    /**
     * Shows the controller's message as a toast and leaves the form filled, so the user can try
     * again.
     */
    @Override
    public void passwordChangeFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(this).showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stays null when Save never reached the request, for example when a field was
        // invalid or the device was offline.
        if (passwordChangeController != null) {
            passwordChangeController.removeListener();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }
}
