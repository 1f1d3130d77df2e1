/*
 * Runs the password step of login for a user whose name and email arrive in the launching intent.
 * savePassword checks connectivity and password length, locks the window, and confirms that a
 * stored row exists for the user ID saved in preferences before it starts the sign-in controller.
 * The controller's LiveData, observed once in onCreate, passes each result to loginCompleted or
 * loginFailed, and both of these lift the lock. On success the profile is fetched, the credentials
 * are encoded and written to the repository by update or insert, and then a token check opens
 * either the dashboard or the tutorial. Tapping the profile image asks for camera and storage
 * permissions and then opens an image chooser.
 */
package com.talveza.vcc;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.room.EmptyResultSetException;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.SigninController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.TokenValidityController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.UserDetailsController;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.UserloginActivityBinding;
import com.talveza.vcc.interfaces.LoginListener;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signin.SigninResponse;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.persistence.util.UGEnum;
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

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.EasyImage;

import spencerstudios.com.bungeelib.Bungee;

public class UserLoginActivity extends BaseActivity implements LoginListener {

    private static final String TAG = "UserLoginActivity";
    /**
     * Filled by UserLoginActivity_MembersInjector. It is read in savePassword to confirm that a
     * stored user exists, and in storeInfo to choose between update and insert.
     */
    @Inject
    Repository repository;
    /**
     * Used only in storeInfo, where encryptA is given the credential strings together with a
     * stream from the keystore.pub asset.
     */
    @Inject
    Security security;
    private ValidationUtils utils;
    private SpannableString content;
    private PreferenceUtil preferenceUtil;

    /**
     * Both are trimmed copies of intent extras and stay null when an extra is absent. Sign-in
     * later reads the email back from its text view, not from this field.
     */
    private String fullName, email;

    /**
     * onCreate subscribes to its sign-up LiveData once, and each start() call delivers its outcome
     * through that same observer.
     */
    private SigninController controller = new SigninController();
    private UserDetailsController userDetailsController = new UserDetailsController();

    private UserloginActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that repository, security and the base class's
        // injected fields are set before any lifecycle code uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = UserloginActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        // Created before loadData and before any click can reach savePassword, both of which
        // depend on it.
        preferenceUtil = new PreferenceUtil(this);

        initViews();
        loadData();
        // With the back arrow hidden and onBackPressed left empty, the user has no way to go back
        // from this screen.
        binding.layoutTop.toolbarBack.setVisibility(View.INVISIBLE);
        // A null result or a cloud error counts as a plain failure. Any other result goes to
        // loginCompleted, which branches on the status. Since the activity is the lifecycle owner,
        // results reach this observer only while the screen is active.
        controller.getSignUpResponse().observe(this, result -> {
            if (result == null || (result.getResponseMetadata().isCloudError())) {
                loginFailed(getString(R.string.login_failed));
            } else {
                loginCompleted(result);
            }
        });

        binding.imgProfile.setOnClickListener(view -> loadProfilePic());

        // Only onTextChanged does any work. It controls whether the save button is enabled and
        // clears any wrong-password styling.
        binding.editTxtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onPasswordTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editTxtPassword.setOnFocusChangeListener((view, b) -> onFocusChange(view, b));
    }

    private void initViews() {
        utils = new ValidationUtils(this);
    }


    /**
     * TAG_FULL_NAME and TAG_EMAIL are trimmed only when present. A missing extra leaves its field
     * null, and TextView.setText shows null as empty text.
     */
    private void loadData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            getIntent().getExtras().getString("TAG_KII_USER_ID");
            if (getIntent().getExtras().getString("TAG_FULL_NAME") != null) {
                fullName = getIntent().getExtras().getString("TAG_FULL_NAME");
                fullName = fullName.trim();
            }
            if (getIntent().getExtras().getString("TAG_EMAIL") != null) {
                email = getIntent().getExtras().getString("TAG_EMAIL");
                email = email.trim();
            }
        }
        binding.layoutTop.toolbarTitle.setText(getResources().getString(R.string.user_log_in));
        // The underline flag is OR'ed into the current paint flags so the flags already set are
        // kept.
        binding.txtViewEmail.setPaintFlags(binding.txtViewEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.txtViewName.setText(fullName);
        binding.txtViewEmail.setText(email);
    }

    /**
     * Shows the password visibility toggle only while the password field has focus. The switch on
     * the view ID ignores any other view this handler may be given.
     */
    void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            switch (v.getId()) {

                case R.id.editTxt_password: {
                    binding.inputPassword.setPasswordVisibilityToggleEnabled(false);
                    break;
                }
            }
        } else {
            switch (v.getId()) {

                case R.id.editTxt_password: {
                    binding.inputPassword.setPasswordVisibilityToggleEnabled(true);
                    break;
                }
            }
        }
    }


    /**
     * Takes a View so it can act as a click handler. Offline, it shows a toast and stops. A
     * password whose trimmed length is below PASSWORD_LENGTH is ignored without a message; for
     * example, "  ab  " counts as 2 characters.
     */
    public void savePassword(View view) {
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast toast = new MyCustomToast(JCHApplication.getInstance());
            toast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        if (this.binding.editTxtPassword.getText().toString().trim().length() < ConstantValues.PASSWORD_LENGTH) {
            return;
        }
        if (this.binding.editTxtPassword.getText().toString().trim().length() >= ConstantValues.PASSWORD_LENGTH) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // FLAG_NOT_TOUCHABLE blocks touches on the whole window until loginCompleted or
            // loginFailed clears it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.btnSavepassword.setEnabled(false);
            if (repository != null) {
                if (preferenceUtil != null) {
                    // The user ID comes from preferences and must be non-empty before the stored
                    // row is looked up.
                    UserDetails userDetails = preferenceUtil.getUserDetails();
                    if (userDetails != null) {
                        String userId = userDetails.getUserID();
                        if ((userId != null) && (!userId.isEmpty())) {

                            // The lookup runs on the io scheduler, and its result is delivered on
                            // the main thread because both branches touch views.
                            repository.retrieve(userId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(user -> {
                                        // Sign-in needs a stored row that holds an access token.
                                        // If that row also holds an expiration, the remember flag
                                        // is set before the request. The email sent is the trimmed
                                        // text of the email view.
                                        if ((user != null) && (user.getAccessToken() != null)) {
                                            if (user.getExpiration() != null) {
                                                preferenceUtil.setRemember(true);
                                            }
                                            controller.start(binding.txtViewEmail.getText().toString().trim(), binding.editTxtPassword.getText().toString().trim());
                                        } else {
                                            loginFailed(getString(R.string.login_failed));
                                        }
                                    }, throwable -> {
                                        // Room reports a missing row with EmptyResultSetException.
                                        // Only that case is logged; every error lifts the UI lock.
                                        if (throwable instanceof EmptyResultSetException) {
                                            Log.e(TAG, throwable.getMessage());
                                        }
                                        loginFailed(getString(R.string.login_failed));
                                    });
                        }
                    }
                }
            }

        }
    }

    /**
     * Lifts the UI lock before checking the status, so every outcome leaves the screen usable
     * again. If the metadata is null, nothing else happens.
     */
    @Override
    public void loginCompleted(SuccessResponse<SigninResponse> successResponse) {
        ResponseMetadata metadata = successResponse.getResponseMetadata();

        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.btnSavepassword.setEnabled(true);
        if (metadata != null) {
            if (metadata.isSuccessful()) {

                // On success, the profile is fetched before anything is stored. storeInfo runs
                // only if both the sign-in payload and the profile are present. Any exception from
                // it, such as a non-numeric user ID, is logged and reported as a failed login.
                userDetailsController.start().observe(this, response -> {
                    ResponseMetadata responseMetadata = response.getResponseMetadata();
                    UserDetails responseData = response.getResponseData();

                    // When the profile fetch fails, only a toast is shown and nothing is stored or
                    // navigated.
                    if (!responseMetadata.isSuccessful()) {
                        MyCustomToast toast = new MyCustomToast(this);
                        toast.showToast("User data fetching failed");
                    } else {
                        try {
                            if (successResponse.getResponseData() != null && response.getResponseData() != null) {
                                storeInfo(successResponse.getResponseData(), response.getResponseData());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "" + e.getMessage());
                            loginFailed(getString(R.string.login_failed));
                        }
                    }
                });
            } else if (metadata.isBadRequest() || metadata.getResponseCode() == 401) {
                // A bad request or an HTTP 401 is treated as a wrong password. The hint and the
                // red background stay until the next edit, when onPasswordTextChanged resets them.
                MyCustomToast toast = new MyCustomToast(getApplicationContext());
                toast.showToast(getResources().getString(R.string.password_not_correct));
                binding.txtViewMsghintPassword.setVisibility(View.VISIBLE);
                binding.inputPassword.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewMsghintPassword.setText(getResources().getString(R.string.password_not_correct));
            } else if (metadata.isNotFoundError()) {
                // A not-found status means the email is unknown, so only a toast is shown and the
                // password styling is left alone.
                MyCustomToast toast = new MyCustomToast(JCHApplication.getInstance());
                toast.showToast(getResources().getString(R.string.user_not_registered));

            } else {
                // Every other status gets the same wrong-password display as the 401 branch.
                MyCustomToast toast = new MyCustomToast(JCHApplication.getInstance());
                toast.showToast(getResources().getString(R.string.password_not_correct));
                binding.txtViewMsghintPassword.setVisibility(View.VISIBLE);
                binding.inputPassword.setBackgroundResource(R.drawable.edit_background_red);
                binding.txtViewMsghintPassword.setText(getResources().getString(R.string.password_not_correct));

            }
        }
    }

    /**
     * Integer.parseInt throws on a non-numeric user ID, and loginCompleted catches that. The
     * access token is only Base64-encoded. The expiration, email and password each go through
     * encryptA with a newly opened keystore.pub stream before Base64 NO_WRAP encoding. A missing
     * token or expiration is stored as null.
     */
    private void storeInfo(SigninResponse signinResponse, UserDetails userDetails) throws Exception {
        User user = new User();
        user.setId(Integer.parseInt(userDetails.getUserID()));
        if (signinResponse.getAccesstoken() != null) {
            user.setAccessToken(Base64.encodeToString(signinResponse.getAccesstoken().getBytes(), Base64.NO_WRAP));
        } else {
            user.setAccessToken(null);
        }
        if (signinResponse.getRememberMeExpiration() != null) {
            user.setExpiration(Base64.encodeToString(security.encryptA(signinResponse.getRememberMeExpiration(), getAssets().open("keystore.pub")), Base64.NO_WRAP));
        } else {
            user.setExpiration(null);
        }
        user.setEmail(Base64.encodeToString(security.encryptA(binding.txtViewEmail.getText().toString().trim(), getAssets().open("keystore.pub")), Base64.NO_WRAP));
        user.setPassword(Base64.encodeToString(security.encryptA(binding.editTxtPassword.getText().toString().trim(), getAssets().open("keystore.pub")), Base64.NO_WRAP));

        // The profile is published app-wide and saved to preferences before the row is written, so
        // both happen even when the database write fails.
        JCHApplication.getInstance().setUserDetails(userDetails);
        preferenceUtil.updateLoginData(userDetails);

        if (repository != null) {
            String userId = userDetails.getUserID();
            if ((userId != null) && (!userId.isEmpty())) {
                // A fresh lookup decides how the prepared User is saved: an existing row is
                // updated, and a missing row is inserted.
                repository.retrieve(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userRetrieve -> {
                            if (userRetrieve != null) {
                                update(user);
                            }
                        }, throwable -> {
                            // Room's Single signals a missing row with EmptyResultSetException,
                            // and only that error leads to an insert.
                            if (throwable instanceof EmptyResultSetException) {
                                Log.e(TAG, "" + throwable.getMessage());
                                insert(user);
                            }
                        });

            }
        }

    }

    /**
     * Passes the TOKEN_EXPIRATION_EMAIL_PASSWORD mode to repository.update. The position of
     * subscribeOn in the chain doesn't matter: the action still runs on io, and its completion
     * comes back on the main thread. Navigation happens only on success, and an error is only
     * logged.
     */
    private void update(User user) {
        Completable.fromAction(() -> repository.update(user, UGEnum.TOKEN_EXPIRATION_EMAIL_PASSWORD))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        launchDashboard();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError : " + e.getMessage());
                    }
                });
    }

    /**
     * Works like update but inserts a new row. Only onComplete moves on to the next screen.
     */
    private void insert(User user) {
        Completable.fromAction(() -> repository.insert(user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        launchDashboard();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError : " + e.getMessage());
                    }
                });
    }

    /**
     * A valid token opens the dashboard. A false or null result opens the tutorial instead.
     */
    private void launchDashboard() {
        new TokenValidityController(this, repository).checkIfTokenValid().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                launchActivity(new Intent(this, DashboardActivity.class));
            } else {
                launchActivity(new Intent(this, TutorialActivity.class));
            }
        });
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the existing task, so the new screen becomes its
     * root. finish() also removes this activity before the slide animation runs.
     */
    private void launchActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        Bungee.slideLeft(this);
    }

    @Override
    public void loginFailed(String errorMessage) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.btnSavepassword.setEnabled(true);
        MyCustomToast toast = new MyCustomToast(JCHApplication.getInstance());
        toast.showToast(errorMessage);

    }

    /**
     * An empty override, so the system back action does nothing here. toolbarBack calls it and so
     * does nothing either.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Compares the raw, untrimmed length with PASSWORD_LENGTH, while savePassword uses the trimmed
     * length. Every edit also clears the red background and hides the hint.
     */
    void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= ConstantValues.PASSWORD_LENGTH) {
            binding.btnSavepassword.setAlpha(1f);
            binding.btnSavepassword.setEnabled(true);

        } else {
            binding.btnSavepassword.setAlpha(.5f);
            binding.btnSavepassword.setEnabled(false);
        }
        binding.inputPassword.setBackgroundResource(R.drawable.gray_background);
        binding.txtViewMsghintPassword.setVisibility(View.GONE);

    }

    void loadProfilePic() {
        requestStoragePermission();
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    /**
     * Dexter asks for CAMERA and WRITE_EXTERNAL_STORAGE together. The chooser (type 0) opens only
     * when both are granted. If any permission is permanently denied, the settings dialog appears
     * instead. A partial denial that isn't permanent does nothing.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            EasyImage.openChooserWithGallery(UserLoginActivity.this, getResources().getString(R.string.choose_client), 0);
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request goes on at once, without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();

    }


    /**
     * Both buttons close the dialog, and only the positive button goes on to open the app's
     * settings.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.need_permissions));
        builder.setMessage(getResources().getString(R.string.this_app_need_permission));
        builder.setPositiveButton(getResources().getString(R.string.goto_settings), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        // The package URI points to this app's own details page in system settings. The result
        // comes back to onActivityResult.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Only logs the request code. It handles neither the settings result nor the chooser result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.consolePrintError("Request code ", "_______________" + requestCode);

    }
}
