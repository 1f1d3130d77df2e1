/*
 * Gives every screen shared behaviour. The app locale is applied to each context at attach, at
 * create and on a configuration change. A local force-logout broadcast is handled from resume
 * until destroy. A stored-credential sign-in also runs through here: refreshAccessToken decrypts
 * the saved email and password and starts mSignInController, and its LiveData, observed from
 * onCreate, calls onLoginCompleted. That refetches user details and passes the response to
 * updateInfo, whose write through update opens DashboardActivity. resetUser goes the other way: it
 * clears the stored credentials and moves to a given screen.
 */
package com.talveza.vcc.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.EmptyResultSetException;

import com.talveza.algo.Security;
import com.talveza.vcc.CreatePasswordActivity;
import com.talveza.vcc.ForgetPasswordConfirmationActivity;
import com.talveza.vcc.ForgotEmailActivity;
import com.talveza.vcc.ForgotPasswordActivity;
import com.talveza.vcc.LogInActivity;
import com.talveza.vcc.NewUserSignUpActivity;
import com.talveza.vcc.NewUserSignUpLastStepActivity;
import com.talveza.vcc.NewUserTokenAddActivity;
import com.talveza.vcc.PrivacyAndPolicyActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.SplashScreenActivity;
import com.talveza.vcc.TutorialActivity;
import com.talveza.vcc.UserLoginActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.SigninController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.UserDetailsController;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.helpnfeedback.ReportIssueActivity;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signin.SigninResponse;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.persistence.util.UGEnum;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Base for the app's screens. It applies the app locale to every context, listens for the
 * "force_logout_receiver" local broadcast, and turns sign-in results into stored tokens and a
 * dashboard launch. The force-logout receiver sets mRepository and mSecurity itself, as screens
 * that nothing injects receive it too; elsewhere they must be injected before a sign-in result
 * arrives.
 */
public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    /**
     * Created fresh in onCreate. The receiver and updateDashboard check it for null; every other
     * method assumes onCreate has already run.
     */
    protected PreferenceUtil mPreferenceUtil;

    /**
     * Its getSignUpResponse LiveData is observed from onCreate, which ties sign-in results to this
     * screen's lifecycle.
     */
    protected SigninController mSignInController;
    protected UserDetailsController mUserDetailsController;

    /**
     * Package-private so BaseActivity_MembersInjector can assign it. It stays null until injected,
     * unless the force-logout receiver has set it.
     */
    @Inject
    Repository mRepository;

    /**
     * Encrypts the expiration with the keystore.pub asset and decrypts the stored email and
     * password with keystore.key. It follows the same injection rules as mRepository.
     */
    @Inject
    Security mSecurity;


    /**
     * Registered for "force_logout_receiver". It acts only when preferences exist and hold user
     * details, then loads that user's row off the main thread and handles the result on the main
     * thread.
     */
    private BroadcastReceiver forceUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mPreferenceUtil != null) {
                UserDetails userDetails = mPreferenceUtil.getUserDetails();
                if (userDetails != null) {
                    // Fresh instances are built here so the handler also works where nothing
                    // injected them. They replace any injected ones for all later calls on this
                    // screen.
                    mRepository = new Repository(getApplication());
                    mSecurity = Security.getInstance();
                    mRepository
                            .retrieve(userDetails.getUserID())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(user -> {
                                if (user != null) {

                                    // Only a user marked as on the dashboard is acted on.
                                    // Remember-me users get a silent sign-in; others have their
                                    // credentials cleared and go to LogInActivity, with
                                    // preferences wiped and the back stack cleared.
                                    if (user.isDashboard()) {
                                        if (isRememberMe(user)) {
                                            refreshAccessToken(user);
                                        } else {
                                            resetUser(user.getId(), LogInActivity.class, true);
                                        }
                                    }
                                }
                            }, e -> {
                                // Room's Single reports a missing row with
                                // EmptyResultSetException. Only that case is logged; any other
                                // error is dropped.
                                if (e instanceof EmptyResultSetException) {
                                    Log.e(TAG, "" + e.getMessage());
                                }
                            });
                }

            }

        }
    };

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The returned context is not used here, so the lasting effect is the Locale.setDefault
        // call inside.
        updateBaseContextLocale(getBaseContext());
    }

    private void onLoginFailed(String desc) {
        Log.e(TAG, "onLoginFailed");
        Toast.makeText(this, "onLoginFailed : " + desc, Toast.LENGTH_SHORT).show();
        AppUtilsKt.dismissWaitingDialog();
    }

    /**
     * Reached only through the sign-in observer. User details are refetched and tokens stored only
     * when the metadata reports success. The waiting dialog is dismissed in every case, before
     * those asynchronous writes finish.
     */
    private void onLoginCompleted(SuccessResponse<SigninResponse> successResponse) {
        if (successResponse != null) {
            ResponseMetadata metadata = successResponse.getResponseMetadata();
            if (metadata != null && metadata.isSuccessful()) {
                updateUserDetails();
                try {
                    if (successResponse.getResponseData() != null) {
                        updateInfo(successResponse.getResponseData());
                    }
                } catch (Exception e) {
                    // Catches synchronous failures in updateInfo, such as a null mPreferenceUtil
                    // or mRepository. Errors inside its Rx chain do not reach this catch.
                    Log.e(TAG, "" + e.getMessage());
                }
            }
        }
        AppUtilsKt.dismissWaitingDialog();
    }


    /**
     * Stores the new token and expiration for the user whose id is saved in preferences. It needs
     * mRepository and mSecurity to be set, and it does nothing when the details or the id are
     * missing.
     */
    protected void updateInfo(SigninResponse signinResponse) {
        UserDetails userDetails = mPreferenceUtil.getUserDetails();

        if (userDetails != null) {
            if (userDetails.getUserID() != null) {
                mRepository
                        .retrieve(userDetails.getUserID())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            if (user != null) {
                                // A new User that carries only the id plus the two token fields,
                                // written with UGEnum.TOKEN_EXPIRATION.
                                User info = new User();
                                info.setId(user.getId());

                                if (signinResponse.getAccesstoken() != null) {
                                    // The access token is only Base64-encoded, with getBytes using
                                    // the platform default charset. A null token is explicitly set
                                    // to null.
                                    info.setAccessToken(Base64.encodeToString(signinResponse.getAccesstoken().getBytes(), Base64.NO_WRAP));
                                }else {
                                    info.setAccessToken(null);
                                }

                                if (signinResponse.getRememberMeExpiration() != null) {
                                    // The remember-me expiration is encrypted with the public key
                                    // asset and then Base64-encoded. This is the same
                                    // encrypt-then-Base64 layout that refreshAccessToken undoes
                                    // for the stored email and password.
                                    info.setExpiration(Base64.encodeToString(mSecurity.encryptA(signinResponse.getRememberMeExpiration(), getAssets().open("keystore.pub")), Base64.NO_WRAP));
                                }else {
                                    info.setExpiration(null);
                                }
                                // If opening the asset or encrypting throws inside this lambda,
                                // update is never reached, so no dashboard launch follows.
                                update(info);
                            }
                        }, e -> {
                            if (e instanceof EmptyResultSetException) {
                                Log.e(TAG, "" + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Writes off the main thread and, on success, opens DashboardActivity without clearing
     * preferences. On error it only logs, which leaves the user on the current screen.
     */
    private void update(User user) {
        Completable.fromAction(() -> mRepository.update(user, UGEnum.TOKEN_EXPIRATION))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        launchNext(DashboardActivity.class, false);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, "onError : " + e.getMessage());
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtilsKt.updateResources(this);
        Logger.consolePrint("CurrentActivity", getClass().getName());
        updateBaseContextLocale(getBaseContext());
        // Resources and locale are set before anything reads strings. Preferences and both
        // controllers must exist before the observer below can run onLoginCompleted.
        mPreferenceUtil = new PreferenceUtil(this);
        mSignInController = new SigninController();

        mUserDetailsController = new UserDetailsController();


        // The observer is bound to this activity's lifecycle, so it stops when the screen is
        // destroyed. A null response is treated as a failed sign-in.
        mSignInController.getSignUpResponse().observe(this, response -> {
            if (response != null) {
                onLoginCompleted(response);
            } else {
                onLoginFailed(getResources().getString(R.string.login_failed));
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale must be applied before super attaches the context, so every resource lookup
        // from then on uses the app locale.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    private Context updateBaseContextLocale(Context context) {
        // Locale.setDefault changes the process-wide default, which affects formatting everywhere,
        // not just this screen.
        Locale locale = ConstantValues.getAppLocale();
        Locale.setDefault(locale);

        return updateResourcesLocale(context, locale);
    }


    /**
     * Returns a new context built for the locale. createConfigurationContext leaves the passed
     * context as it was, so callers must use the return value.
     */
    private Context updateResourcesLocale(Context context, Locale locale) {
        Resources resources = AppUtilsKt.getLocalizedRes(context);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        context = context.createConfigurationContext(configuration);
        return context;
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = AppUtilsKt.getLocalizedRes(context);
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_VISIBLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Screens in the sign-in, sign-up, recovery, splash, policy and issue-report flows are
        // skipped. The application therefore keeps the last screen outside those flows as its
        // lifecycle owner.
        if (!(this instanceof LogInActivity) && !(this instanceof UserLoginActivity)
                && !(this instanceof ForgotEmailActivity)
                && !(this instanceof ForgetPasswordConfirmationActivity)
                && !(this instanceof ForgotPasswordActivity)
                && !(this instanceof SplashScreenActivity)
                && !(this instanceof NewUserSignUpActivity)
                && !(this instanceof CreatePasswordActivity)
                && !(this instanceof PrivacyAndPolicyActivity)
                && !(this instanceof NewUserSignUpLastStepActivity)
                && !(this instanceof NewUserTokenAddActivity)
                && !(this instanceof ReportIssueActivity)) {
            JCHApplication.getInstance().setCurrentLifeCycleOwner(this);
        }
        // Unregistering first stops repeated onResume calls from registering the receiver twice.
        // Nothing unregisters on pause, so a screen in the back stack keeps receiving the
        // broadcast until onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(forceUpdateReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(forceUpdateReceiver,
                new IntentFilter("force_logout_receiver"));
        // Also closes any dialog that onStart showed before recreate.
        AppUtilsKt.dismissWaitingDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(forceUpdateReceiver);
    }

    /**
     * True only when all four stored fields are non-null. For example, a user with a token and an
     * expiration but no saved password counts as not remembered and is logged out by the receiver.
     */
    protected boolean isRememberMe(User info) {
        return info.getAccessToken() != null
                && info.getExpiration() != null
                && (info.getEmail() != null)
                && (info.getPassword() != null);
    }

    /**
     * Writes only the dashboard flag, via UGEnum.DASHBOARD. It is skipped silently when
     * preferences, details or the id are missing.
     */
    protected void updateDashboard(boolean dashboard) {
        if (mPreferenceUtil != null) {
            UserDetails userDetails = mPreferenceUtil.getUserDetails();
            if (userDetails != null) {
                if (userDetails.getUserID() != null) {
                    User user = new User();
                    // parseInt throws NumberFormatException for a non-numeric stored id. This
                    // happens before the Completable, so the exception reaches the caller.
                    user.setId(Integer.parseInt(userDetails.getUserID()));
                    user.setDashboard(dashboard);
                    Completable.fromAction(() -> mRepository.update(user, UGEnum.DASHBOARD))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    Log.e(TAG, "onSubscribe");
                                }

                                @Override
                                public void onComplete() {
                                    Log.e(TAG, "onComplete : Dashboard set to - " + dashboard);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    Log.e(TAG, "onError : " + e.getMessage());

                                }
                            });
                }
            }
        }
    }

    /**
     * Needs a network connection; offline it only shows a toast. Online it shows the waiting
     * dialog, which onLoginCompleted or onLoginFailed dismisses when the sign-in result arrives.
     */
    protected void refreshAccessToken(User info) throws Exception {
        if (ConstantValues.isOnline(this)) {
            AppUtilsKt.showWaitingDialog(this);
            // Remember is set before the request, so it stays true even if the sign-in later
            // fails.
            mPreferenceUtil.setRemember(true);
            if ((info.getEmail() != null) && (info.getPassword() != null)) {
                // Each value is Base64-decoded and then decrypted with the keystore.key asset. The
                // result comes back through the observer set in onCreate.
                mSignInController
                        .start(
                                mSecurity.decryptA(Base64.decode(info.getEmail().getBytes(), Base64.NO_WRAP),
                                        getAssets().open("keystore.key")),
                                mSecurity.decryptA(Base64.decode(info.getPassword().getBytes(), Base64.NO_WRAP),
                                        getAssets().open("keystore.key")));
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the token, expiration, email and password for the given id via
     * UGEnum.TOKEN_EXPIRATION_EMAIL_PASSWORD. On success it launches cls without clearing
     * preferences. On error it passes shouldLaunch, which is true there, as isResetUser, so
     * preferences are wiped and the back stack cleared. With shouldLaunch false nothing is opened
     * either way.
     */
    public void resetUser(int id, Class<?> cls, boolean shouldLaunch) {
        User info = new User();
        info.setId(id);
        info.setAccessToken(null);
        info.setExpiration(null);
        info.setEmail(null);
        info.setPassword(null);
        Completable.fromAction(() -> mRepository.update(info, UGEnum.TOKEN_EXPIRATION_EMAIL_PASSWORD))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                            if (shouldLaunch) {
                                launchNext(cls, false);
                            }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                            if (shouldLaunch) {
                                launchNext(cls, shouldLaunch);
                            }
                    }
                });
    }

    /**
     * Opens cls and closes this screen. When isResetUser is true, all shared preferences are
     * cleared first.
     */
    protected void launchNext(Class<?> cls, boolean isResetUser) {
        Intent intent = new Intent(this, cls);
        if (isResetUser) {
            PreferenceUtil preferenceUtil = new PreferenceUtil(this);
            preferenceUtil.clearAllSharedPrefData();
            // CLEAR_TOP together with SINGLE_TOP brings an existing instance of cls to the front
            // and removes the screens above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Every launch carries shud_prev_back set to true.
        intent.putExtra("shud_prev_back", true);
        if ((LogInActivity.class.getCanonicalName().equals(cls.getCanonicalName()))) {
            finish();
            intent.putExtra("shud_prev_back", true);
        } else if ((DashboardActivity.class.getCanonicalName().equals(cls.getCanonicalName()))) {
            finish();
        } else if ((TutorialActivity.class.getCanonicalName().equals(cls.getCanonicalName()))) {
            finish();
        } else if ((NewUserSignUpActivity.class.getCanonicalName().equals(cls.getCanonicalName()))) {
            finish();
        }
        // The current screen always finishes, so it is not left under the new one.
        // Bungee.slideLeft sets the transition after startActivity.
        startActivity(intent);
        finish();
        Bungee.slideLeft(this);
    }

    /**
     * Each call adds another observer to the LiveData returned by start(), tied to this lifecycle.
     * On success the details go to both the application singleton and stored preferences; failures
     * are ignored.
     */
    protected void updateUserDetails() {
        mUserDetailsController.start().observe(this, response -> {
            if (response != null) {
                ResponseMetadata metaData = response.getResponseMetadata();
                if (metaData != null && metaData.isSuccessful()) {
                    UserDetails userDetails = response.getResponseData();
                    if (userDetails != null) {
                        JCHApplication.getInstance().setUserDetails(userDetails);
                        mPreferenceUtil.updateLoginData(userDetails);
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the locale setting calls for it, the screen is rebuilt so the new resources load.
        // The dialog is skipped for a finishing screen, and onResume of the new instance dismisses
        // it.
        if (ConstantValues.recreateActivityOnLocaleChange()) {

            if (!isFinishing()) {
                AppUtilsKt.showWaitingDialog(this);
            }
            recreate();
        }
    }

    /**
     * Only the bottom padding is replaced by the system-bar inset, so any bottom padding set in
     * the layout is lost. For example, with 16px in the layout and a 48px bar, the view ends at
     * 48, not 64.
     */
    public void setEdgeToEdgeScreenWithTransparentBackground(View view) {
        // Enable edge-to-edge for transparent status and navigation bars
        EdgeToEdge.enable(this);
        // Use dark status bar icons
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        // Adjust padding for the navigation bar to keep the layout consistent
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // Get system bar insets
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply bottom padding to ensure UI doesn't overlap with the navigation bar
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBarsInsets.bottom);
            // Return the insets to allow other listeners to apply as well
            return insets;
        });
    }
}
