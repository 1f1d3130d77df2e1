/*
 * Drives the sign-in screen: it checks the typed email and password (and a captcha when required),
 * sends them through SigninController, then fetches user details and stores an encoded and
 * encrypted User row before routing to the dashboard or the tutorial. The sign-in result arrives
 * through a LiveData observed in onCreate and lands in loginCompleted. On success, loginCompleted
 * chains userDetailsController, storeInfo, update or insert, and launchDashboard; the failure
 * points along that chain call enableLoginControls. A persisted wrong-attempt count decides
 * whether the captcha is shown and required, both at startup in setupUI and after failures in
 * saveWrongAttempt. A deep-link "id" extra starts an invite lookup that prefills the email field,
 * and onResume restarts the screen when the stored language changes.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.EmptyResultSetException;

import com.talveza.algo.Security;
import com.talveza.vcc.amplitude.AmplitudeAnalytics;
import com.talveza.vcc.amplitude.AmplitudeDuration;
import com.talveza.vcc.amplitude.Constant;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.InviteUserInfoGetController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.SigninController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.TokenValidityController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.UserDetailsController;
import com.talveza.vcc.customview.CustomEmailEditTextView;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ActivityLoginBinding;
import com.talveza.vcc.interfaces.InviteUserInfoGetListener;
import com.talveza.vcc.interfaces.LoginListener;
import com.talveza.vcc.language.AppLanguage;
import com.talveza.vcc.language.SelectLanguageActivity;
import com.talveza.vcc.login.ViewModelLogin;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signin.SigninResponse;
import com.talveza.vcc.model.signup.SignUpFailedDto;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.persistence.util.UGEnum;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ValidationUtils;
import com.talveza.vcc.viewmodel.LoginActivityViewModel;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import spencerstudios.com.bungeelib.Bungee;

public class LogInActivity extends BaseActivity implements LoginListener, CustomEmailEditTextView.RegisterNowListener, InviteUserInfoGetListener {

    private static final String TAG = "LogInActivity";

    private ActivityLoginBinding binding;
    /**
     * Value formatted into the description text of the timer alert built by alertLoginTimer.
     */
    public int counter = 0;
    private boolean show = false;
    /**
     * Mirrors the remember-me checkbox; it is read when credentials are submitted and again when
     * the sign-in response reports success.
     */
    private boolean isRemember = false;
    private boolean isBlocked = false;
    /**
     * Set by setupUI and saveWrongAttempt once the stored wrong-attempt count reaches the maximum;
     * while true, submitLogin sends nothing until the captcha is filled in and matches.
     */
    private boolean shouldBeCaptchaValidated = false;
    private Dialog dialog;
    private ValidationUtils utils;
    private PreferenceUtil preferenceUtil;
    private SigninController controller;
    private UserDetailsController userDetailsController;
    /**
     * Language in effect when this instance built its views; onResume compares it with the stored
     * preference to detect a change made on the language screen.
     */
    private AppLanguage language = AppLanguage.ENGLISH;
    private InviteUserInfoGetController inviteUserInfoGetController;
    private LoginActivityViewModel viewModel;
    private ViewModelLogin viewModelLogin;
    /**
     * Its encryptA is used by storeInfo together with the public key asset to encrypt the stored
     * expiration, email and password.
     */
    @Inject
    Security security;

    @Inject
    Repository repository;

    @Inject
    public ViewModelProvider.Factory viewmodelProviderFactory;

    /**
     * Static, so one value is shared by every instance in the process; onResume sets it and each
     * loginCompleted clears it.
     */
    public static boolean LOGIN_PAGE_ALREADY_ON_TOP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setEdgeToEdgeScreenWithTransparentBackground(rootView);
        setContentView(rootView);
        viewModel = ViewModelProviders.of(this).get(LoginActivityViewModel.class);
        viewModelLogin = new ViewModelProvider(this, viewmodelProviderFactory).get(ViewModelLogin.class);
        // initViews creates preferenceUtil, which setupUI reads for the wrong-attempt count, so it
        // must run first.
        initViews();
        getIntentData();
        setupUI(binding.relativelayoutLogin);

        controller = new SigninController();
        userDetailsController = new UserDetailsController();

        // Registered once here, before any submit; a null response is handled as a failure through
        // loginFailed, which also re-enables the controls.
        controller.getSignUpResponse().observe(this, response -> {
            if (response != null) {
                loginCompleted(response);
            } else {
                loginFailed(getResources().getString(R.string.login_failed));
            }
        });

        AmplitudeAnalytics.getInstance().endDate();
        AmplitudeAnalytics.getInstance().sumTime();
        // The login event is logged only when the splash path set the flag, and the flag is
        // cleared at once, so a recreation of this activity (such as the language restart in
        // onResume) does not log it again.
        if (AmplitudeDuration.isLoginSplash) {
            logEventLogin();
        }
        AmplitudeDuration.isLoginSplash = false;
    }

    /**
     * Runs on every creation, including the restart after a language change, so a deep-link "id"
     * extra triggers the lookup again. When offline, only a toast is shown, but the id stays
     * stored on the application.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            String uStr = intent.getStringExtra("id");
            if (uStr != null && !uStr.isEmpty()) {
                JCHApplication.getInstance().setUserIdFromDeepLink(uStr);
                if (ConstantValues.isOnline(this)) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // This activity is the listener for the lookup; its result comes back through
                    // inviteUserInfoGetSuccess or inviteUserInfoGetFailed, and onDestroy detaches
                    // it.
                    inviteUserInfoGetController = new InviteUserInfoGetController(this);
                    UserDetailsByPropertyDto userDetailsByPropertyDto = new UserDetailsByPropertyDto();
                    userDetailsByPropertyDto.setUserInviteObjectId(uStr);
                    inviteUserInfoGetController.start(userDetailsByPropertyDto);
                } else {
                    new MyCustomToast(JCHApplication.getInstance())
                            .showToast(getResources().getString(R.string.no_internet_message));
                }
            }
        }
    }

    /**
     * Any exception here (a non-numeric user id in parseInt, a failed asset open, a failed
     * encryption) propagates to loginCompleted, which catches it and re-enables the controls
     * without navigating.
     */
    private void storeInfo(SigninResponse signinResponse, UserDetails userDetails) throws Exception {
        User user = new User();
        user.setId(Integer.parseInt(userDetails.getUserID()));
        if(signinResponse.getAccesstoken() != null) {
            // The token is stored as Base64 of its bytes in the platform default charset; NO_WRAP
            // keeps each encoded value on one line, with no line breaks.
            user.setAccessToken(Base64.encodeToString(signinResponse.getAccesstoken().getBytes(), Base64.NO_WRAP));
        }else {
            user.setAccessToken(null);
        }
        if(signinResponse.getRememberMeExpiration() != null) {
            // The key asset is opened afresh for each encryptA call, and the resulting bytes are
            // Base64-encoded the same way as the token.
            user.setExpiration(Base64.encodeToString(security.encryptA(signinResponse.getRememberMeExpiration(), getAssets().open("keystore.pub")), Base64.NO_WRAP));
        }else{
            user.setExpiration(null);
        }
        // The email comes from the input field as typed and trimmed, not from the server response.
        if(binding.editTxtEmail.binding.etEmailView.getText() != null){
            user.setEmail(Base64.encodeToString(security.encryptA(binding.editTxtEmail.binding.etEmailView.getText().toString().trim(), getAssets().open("keystore.pub")), Base64.NO_WRAP));
        }
        user.setPassword(Base64.encodeToString(security.encryptA(binding.editTxtPassword.getText().toString().trim(), getAssets().open("keystore.pub")), Base64.NO_WRAP));
        // The application-wide details and the preference login data are updated before the
        // database write, so they are already set even if that write fails.
        JCHApplication.getInstance().setUserDetails(userDetails);
        preferenceUtil.updateLoginData(userDetails);

        // Existing row: update. EmptyResultSetException: insert. Any other error enables the
        // controls again, and the dashboard is not launched.
        repository.retrieve(userDetails.getUserID()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(storedUser -> {
            if (storedUser != null) {
                update(user);
            }
        }, e -> {
            if (e instanceof EmptyResultSetException) {
                Log.e(TAG, "" + e.getMessage());
                insert(user);
            } else {
                enableLoginControls();
            }
        });
    }

    /**
     * Runs the repository update on an io thread for the fields selected by
     * UGEnum.TOKEN_EXPIRATION_EMAIL_PASSWORD. Completion navigates onward; an error puts the
     * controls back.
     */
    private void update(User user){
        // subscribeOn decides where the action runs whatever its position in the chain; observeOn
        // moves the callbacks to the main thread, where they touch views and start activities.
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
                        enableLoginControls();
                    }
                });
    }

    /**
     * Counterpart of update for the case where retrieve found no row for this user id; it inserts
     * the whole User and ends the same way.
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
                        enableLoginControls();
                    }
                });
    }

    /**
     * A true validity result connects the notification socket and opens DashboardActivity; false
     * or null opens TutorialActivity instead. Either way launchActivity finishes this screen.
     */
    private void launchDashboard() {
        new TokenValidityController(this, repository).checkIfTokenValid().observe(this, isValid -> {
            if (isValid != null && isValid) {
                viewModelLogin.connectUserWithSocketForNotificationUpdates();
                Intent intent = new Intent(this, DashboardActivity.class);
                launchActivity(intent);
            }else{
                Intent intent = new Intent(this, TutorialActivity.class);
                launchActivity(intent);
            }
        });
    }

    //*************************** * Starts a new activity * ***************************
    private void launchActivity(Intent intent) {
        // NEW_TASK together with CLEAR_TASK empties the current task before the target starts, so
        // back from the target cannot return to this login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        // The slide transition is applied after startActivity and finish so that it animates this
        // switch.
        Bungee.slideLeft(this);
    }

    /**
     * Also records the current language, which onResume later compares against the preference.
     */
    private void initViews() {
        utils = new ValidationUtils(this);
        preferenceUtil = new PreferenceUtil(this);

        binding.editTxtEmail.setRegisterNowListener(this);

        language = preferenceUtil.getSelectedLanguage();
        binding.layoutLogo.txtViewLangName.setText(getResources().getString(language.getTitle_res_id()));
        binding.layoutLogo.linearLang.setOnClickListener(this::changeLanguage);

        // The lambda parameter shadows the field of the same name, so this.isRemember is required
        // to store the checkbox state.
        binding.chkboxRememberMe.setOnCheckedChangeListener((compoundButton, isRemember) -> this.isRemember = isRemember);

        // The password visibility toggle is enabled only while the password field has focus.
        binding.editTxtPassword.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                binding.layoutTextInput.setPasswordVisibilityToggleEnabled(false);
            } else {
                binding.layoutTextInput.setPasswordVisibilityToggleEnabled(true);
            }
        });

    }

    //*************************** * Moves to next activity * ***************************
    public void submit(View v) {
        startActivity(new Intent(LogInActivity.this, NewUserSignUpActivity.class)
                .putExtra("TAG_FROM_WHERE_TUTORIAL", false));
        Bungee.slideLeft(this);
    }

    //*************************** * Moves to next activity * ***************************
    public void submitForgot(View v) {
        startActivity(new Intent(LogInActivity.this, ForgotPasswordActivity.class));
        Bungee.slideLeft(this);
    }

    //*************************** * Moves to next activity * ***************************
    public void submitForgotEmail(View v) {
        startActivity(new Intent(LogInActivity.this, ForgotEmailActivity.class));
        Bungee.slideLeft(this);
    }

    /**
     * Observers are attached only when none are active, so repeated calls do not stack duplicates.
     * When the view model reports the timer finished, the stored wrong-login count
     * (setWrongLoginCount, a different preference from the attempt count that drives the captcha)
     * is reset to 0.
     */
    private void initCountDownTimer() {

        viewModel.startTimer();

        if (!viewModel.timer.hasActiveObservers()) {
            viewModel.timer.observe(this, seconds -> {

            });
        }

        if (!viewModel.isFinish.hasActiveObservers()) {
            viewModel.isFinish.observe(this, finished -> {

                // Null emissions are ignored; only an explicit true triggers the reset.
                if (finished == null) {
                    return;
                }

                if (finished) {
                    preferenceUtil.setWrongLoginCount(0);
                }
            });
        }
    }

    private void startCountDownTimer() {
        initCountDownTimer();
    }

    //*************************** * Handle Login * ***************************
    public void submitLogin(View v) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getInstance())
                    .showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        if (binding.editTxtEmail.binding.etEmailView.getText().length() > 0 && binding.editTxtPassword.getText().length() > 0) {

            if (shouldBeCaptchaValidated) {
                // An empty captcha only prompts for input; a wrong one also refreshes the captcha
                // (when its view is enabled) so the next attempt has a new code.
                if (binding.captchaViewCode.binding.editTextCaptchaCode == null || binding.captchaViewCode.binding.editTextCaptchaCode.getText() == null || binding.captchaViewCode.binding.editTextCaptchaCode.getText().toString().trim().length() <= 0) {
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.enter_captcha));
                    return;
                } else if (!binding.captchaViewCode.isCaptchaValidate()) {
                    if (binding.captchaViewCode.isEnabled()) {
                        binding.captchaViewCode.refreshCaptcha();
                    }
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.invalid_captcha));
                    return;
                }
            }
            // The password is already known to be non-empty here, so this branch depends on the
            // email alone. For example, "abc" with any password shows the not-registered toast and
            // stops.
            if (!utils.isValidEmail(binding.editTxtEmail.binding.etEmailView.getText().toString().trim()) && binding.editTxtPassword.getText().length() > 0) {
                new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.email_is_not_registered));
                return;
            } else if (binding.editTxtPassword.length() > 0 && utils.isValidEmail(binding.editTxtEmail.binding.etEmailView.getText().toString().trim())) {

                binding.progressBar.setVisibility(View.VISIBLE);
                binding.btnLogin.setEnabled(false);
                binding.btnSignup.setEnabled(false);
                binding.txtViewForgotpassword.setEnabled(false);

                // This remember preference is written at submit time, before the outcome is known;
                // the remember-me status is written only in loginCompleted on success.
                if (isRemember){
                    preferenceUtil.setRemember(true);
                }

                controller.start(binding.editTxtEmail.binding.etEmailView.getText().toString().trim(),
                        binding.editTxtPassword.getText().toString().trim());
            }
            // Reached only after controller.start has been called, because the invalid-email
            // branch returns. isLoginSuccess is set before any response arrives.
            AmplitudeDuration.isEmailOTPV = false;
            AmplitudeDuration.isEnterEmailOTp = false;
            AmplitudeDuration.isMobileOTp = false;
            AmplitudeDuration.isMobileOTPV = false;
            AmplitudeDuration.isEnterMobileOTp = false;
            AmplitudeDuration.isOTPEnabled = false;
            AmplitudeDuration.isPrivacyAndPolicy = false;
            AmplitudeDuration.isWelcomeScreen = true;
            AmplitudeAnalytics.getInstance().startDate();
            AmplitudeAnalytics.getInstance().isLoginEnabled(true);
            AmplitudeDuration.isLoginSuccess = true;
        } else {
            new MyCustomToast(JCHApplication.getInstance())
                    .showToast(getResources().getString(R.string.provide_proper_login_credential));
        }
    }

    @Override
    public void loginCompleted(SuccessResponse<SigninResponse> result) {

        ResponseMetadata responseMetadata = result.getResponseMetadata();
        if (responseMetadata != null) {
            if (responseMetadata.isSuccessful()) {

                if (isRemember) {
                    preferenceUtil.setRememberMeStatus(true);
                }
                userDetailsController.start().observe(this, response -> {
                    // The attempt count is reset as soon as the details response arrives, whether
                    // or not that fetch succeeded.
                    preferenceUtil.setWrongLoginAttemptCount(0);

                    if (!response.getResponseMetadata().isSuccessful()) {
                        new MyCustomToast(this).showToast("User data fetching failed");
                        enableLoginControls();
                    } else {
                        try {

                            // Both the sign-in data and the details must be present; otherwise
                            // nothing is stored and the controls come back without navigation.
                            if (result.getResponseData() != null && response.getResponseData() != null) {
                                storeInfo(result.getResponseData(), response.getResponseData());
                            } else {
                                enableLoginControls();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "436" + e.getMessage());
                            enableLoginControls();
                        }
                    }
                });
            } else if (responseMetadata.isCloudError()) {
                // Shows the same not-registered message as the bad-request branch.
                saveWrongAttempt();
                new MyCustomToast(getApplicationContext())
                        .showToast(getResources().getString(R.string.email_is_not_registered));
            } else if (responseMetadata.isBadRequest()) {
                try {
                    // If parsing throws, the exception is only printed: no attempt is counted and
                    // no toast appears, though the check below still re-enables the controls.
                    SignUpFailedDto signUpFailedDto = responseMetadata.parseErrorBody(SignUpFailedDto.class);

                    if (signUpFailedDto.isPasswordExist()) {
                        saveWrongAttempt();
                    }
                    new MyCustomToast(getApplicationContext())
                            .showToast(getResources().getString(R.string.email_is_not_registered));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                new MyCustomToast(JCHApplication.getInstance())
                        .showToast(getResources().getString(R.string.login_failed));
            }
        } else {
            new MyCustomToast(JCHApplication.getInstance())
                    .showToast(getResources().getString(R.string.login_failed));
        }
        // After a successful sign-in the controls stay disabled until the details fetch or
        // storeInfo ends without navigating.
        if (responseMetadata == null || !responseMetadata.isSuccessful()) {
            enableLoginControls();
        }
        // Cleared after every response, successful or not.
        LOGIN_PAGE_ALREADY_ON_TOP = false;
    }

    /**
     * Stores the incremented count and caps it at the maximum. With a maximum of M, a stored M-1
     * becomes M, the captcha appears and is required, and later failures leave it at M. Only a
     * later details response resets the count.
     */
    public void saveWrongAttempt() {
        //If login with wrong password increase Wrong Attempt Count
        int wrongLoginAttemptCount = preferenceUtil.getWrongLoginAttemptCount() + 1;
        if (wrongLoginAttemptCount >= ConstantValues.MAXIMUM_WRONG_ATTEMPT_LOGIN_COUNT) {
            binding.captchaViewCode.setVisibility(View.VISIBLE);
            shouldBeCaptchaValidated = true;
            preferenceUtil.setWrongLoginAttemptCount(ConstantValues.MAXIMUM_WRONG_ATTEMPT_LOGIN_COUNT);
        } else {
            binding.captchaViewCode.setVisibility(View.GONE);
            shouldBeCaptchaValidated = false;
            preferenceUtil.setWrongLoginAttemptCount(wrongLoginAttemptCount);
        }
    }

    @Override
    public void loginFailed(final String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnLogin.setEnabled(true);
        binding.btnSignup.setEnabled(true);
        binding.txtViewForgotpassword.setEnabled(true);
        new MyCustomToast(JCHApplication.getInstance()).showToast(message);
    }

    /**
     * Reverses the disabling done in submitLogin; it is called on each path that ends without
     * leaving the screen.
     */
    private void enableLoginControls() {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnLogin.setEnabled(true);
        binding.btnSignup.setEnabled(true);
        binding.txtViewForgotpassword.setEnabled(true);
    }


    /* *************************** * Refresh captcha after 2 seconds * *************************** */
    public void refreshCaptcha(View v) {


        // TimerTask runs on the timer's own background thread, so the captcha refresh is posted
        // back to the UI thread. cancel() inside run stops that thread after this single
        // two-second task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (binding.captchaViewCode != null) {
                    runOnUiThread(() -> binding.captchaViewCode.refreshCaptcha());
                }
            }
        }, 2000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getIntent().getBooleanExtra("shud_prev_back", false)){
            return;
        }
        finishAffinity();
        Bungee.slideRight(this);
    }

    @Override
    public void onDestroy() {
        // Detaches this activity from the invite controller, which exists only when a deep-link id
        // started a lookup.
        super.onDestroy();
        if (inviteUserInfoGetController != null) {
            inviteUserInfoGetController.removeListener();
        }
    }

    /**
     * Walks the view tree recursively. Every view that is neither an EditText nor a Button hides
     * the keyboard on touch. The captcha state is then restored from the persisted count, so it
     * survives restarts.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText) && !(view instanceof Button)) {
            view.setOnTouchListener((view1, motionEvent) -> {
                ConstantValues.hideKeyboard(this);
                // Returning false leaves the touch unconsumed, so the view's normal handling still
                // runs.
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }

        if (preferenceUtil.getWrongLoginAttemptCount() >= ConstantValues.MAXIMUM_WRONG_ATTEMPT_LOGIN_COUNT) {
            binding.captchaViewCode.setVisibility(View.VISIBLE);
            shouldBeCaptchaValidated = true;
        } else {
            binding.captchaViewCode.setVisibility(View.GONE);
            shouldBeCaptchaValidated = false;
        }
    }

    @Override
    public void onRegisterNow(boolean isClicked) {
        if (isClicked) {
            startActivity(new Intent(LogInActivity.this, NewUserSignUpActivity.class)
                    .putExtra("TAG_FROM_WHERE_TUTORIAL", false));
            finish();
            Bungee.slideLeft(this);
        }
    }

    private void alertLogin() {
        // The cancel view dismisses the dialog only when it is currently showing.
        DialogController dialogController = new DialogController(LogInActivity.this);
        dialog = dialogController.alertLogin();
        dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void alertLoginTimer() {
        DialogController dialogController = new DialogController(LogInActivity.this);
        dialog = dialogController.alertLoginTimer();
        CustomTextView description = dialog.findViewById(R.id.description);
        // The counter value is inserted into the alert_description_counter format string as text.
        description.setText(String.format(getResources().getString(R.string.alert_description_counter), String.valueOf(counter)));
        dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * This screen is not finished here; when the user returns, onResume picks up any language
     * change.
     */
    public void changeLanguage(View view) {
        startActivity(new Intent(LogInActivity.this, SelectLanguageActivity.class));
        Bungee.slideLeft(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LOGIN_PAGE_ALREADY_ON_TOP = true;
        if (!language.equals(preferenceUtil.getSelectedLanguage())) {
            language = preferenceUtil.getSelectedLanguage();
            finish();
            startActivity(getIntent());
        }
    }

    @Override
    public void inviteUserInfoGetSuccess(SuccessResponse<UserDetailsByPropertyDto> result) {
        ResponseMetadata responseMetadata = result.getResponseMetadata();
        // The email field is prefilled only on a completely successful response that carries a
        // non-empty address; the progress bar is hidden on both outcomes.
        if (result.isCompletelySuccessful()) {
            UserDetailsByPropertyDto userDetailsByPropertyDto = result.getResponseData();
            if (userDetailsByPropertyDto != null) {
                String userEmail = userDetailsByPropertyDto.getEmailAddress();
                if (userEmail != null && !userEmail.isEmpty()) {
                    binding.editTxtEmail.binding.etEmailView.setText(userEmail);
                }
            }
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.invalid_url));
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void inviteUserInfoGetFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.invalid_url));
    }

    public void logEventLogin(){
        // The analytics instance is initialized with this activity each time, before the event is
        // logged.
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_LOGIN);
    }
}
