/*
 * Shows the privacy policy page in a WebView during sign-up and sends the pre-sign-up request once
 * the user accepts it. onCreate reads the email, names and optional project id from the launching
 * intent, then loads the page in the user's selected language. The accept card appears once the
 * scroll view reaches its bottom, and the sign-up button is enabled only while the accept check
 * box is ticked. A sign-up click builds a PreSignUpDto and hands it to SignupController, whose
 * callbacks either open NewUserTokenAddActivity with the same extras or show a failure toast. Both
 * buttons also close the Amplitude timing window opened in onCreate, guarded by static flags in
 * AmplitudeDuration.
 */
package com.talveza.vcc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.talveza.vcc.amplitude.AmplitudeAnalytics;
import com.talveza.vcc.amplitude.AmplitudeDuration;
import com.talveza.vcc.amplitude.Constant;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.SignupController;
import com.talveza.vcc.customview.CustomScrollView;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.customview.ScrollViewListener;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.SignUpPrivacyPolicyActivityBinding;
import com.talveza.vcc.interfaces.SignupListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signup.PreSignUpDto;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

public class PrivacyAndPolicyActivity extends BaseActivity implements SignupListener, ScrollViewListener {

    private SignUpPrivacyPolicyActivityBinding binding;

    /**
     * Created at the end of loadData, so loadData must run before init, which reads the selected
     * language from it.
     */
    private com.talveza.vcc.database.PreferenceUtil prefUtil;

    private SignupController controller;
    /**
     * Starts empty rather than null so signUpCompleted can test isEmpty directly; it is forwarded
     * only when the intent supplied it.
     */
    private String projectId = "";
    /**
     * These stay null when the matching extra is missing, and are then passed unchanged into the
     * DTO and the next intent.
     */
    private String email;
    private String firstName;
    private String secondName;

    /**
     * Both buttons are held so onPointTouch can disable every button except the one under the
     * finger.
     */
    private ArrayList<Button> arrayBtn; /* array to keep cursor points on button.*/
    /**
     * Shared by the sign-up and cancel handlers, so a click on either one blocks the other for the
     * same timeout.
     */
    private long mLastClickTime = 0; /*Last clicked timeStamp*/

    /**
     * Static handle to the live instance; onDestroy clears it only if it still points at this
     * instance, so a newer instance keeps its reference.
     */
    public static Activity activity;

    private Dialog dialog;
    private Dialog dialogAdminAlert;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignUpPrivacyPolicyActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        activity = this;
        binding.customScrollView.setScrollViewListener(this);
        // Extras and prefUtil must be ready before init builds the page URL.
        loadData();
        init();
        // The progress bar stays up until CustomWebChromeClient receives the page title.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The timer starts only while AmplitudeDuration.isPrivacyAndPolicyStartLog is still true,
        // so it is started at most once per flow.
        startDatePrivacyAndPolicy();
    }

    /**
     * View Initialization
     */
    private void init() {

        binding.toolbar.toolbarBack.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText(getResources().getString(R.string.sign_up_to_airCloud));

        // adding the views those have listeners implemented.
        arrayBtn = new ArrayList<>();
        arrayBtn.add(binding.buttonSignUp);
        arrayBtn.add(binding.buttonCancel);

        // The chrome client hides the progress bar when the title arrives; the view client shows
        // it again on each page start and sends links outside the WebView.
        binding.webview.setWebChromeClient(new CustomWebChromeClient());
        binding.webview.setWebViewClient(new CustomWebViewClient());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // The query carries the server-side language code from prefUtil, so the page language
        // follows the app's selected language.
        binding.webview.loadUrl("https://aircloud.example/privacy.html?h_content=true&lang=" + prefUtil.getSelectedLanguage().getServerSideLangCode() + "&from=web");

        // agree check box status change listener
        binding.checkBoxTermsAccept.setOnCheckedChangeListener((compoundButton, b) -> {
            // b is the new checked state; the sign-up button is usable and fully opaque only while
            // the box is ticked. This listener reacts only to later changes of the box.
            if (b) {
                binding.buttonSignUp.setEnabled(true);
                binding.buttonSignUp.setAlpha(1.0f);
            } else {
                binding.buttonSignUp.setEnabled(false);
                binding.buttonSignUp.setAlpha(0.5f);
            }
        });

        // Both buttons share one touch handler that returns false, so their normal click handling
        // still runs.
        binding.buttonSignUp.setOnTouchListener(this::onPointTouch);
        binding.buttonCancel.setOnTouchListener(this::onPointTouch);
    }

    /**
     * this method will load all the passed data from intent.
     */
    private void loadData() {
        // Each extra is read only when present; email and names are trimmed, and the project id is
        // taken as-is.
        if (getIntent() != null && getIntent().getExtras() != null){

            if (getIntent().getExtras().getString("TAG_PROJECT_ID") != null) {
                projectId = getIntent().getExtras().getString("TAG_PROJECT_ID");
            }

            if (getIntent().getExtras().getString("TAG_EMAIL") != null) {
                this.email = getIntent().getExtras().getString("TAG_EMAIL").trim();
            }

            if (getIntent().getExtras().getString("TAG_FIRSTNAME") != null) {
                this.firstName = getIntent().getExtras().getString("TAG_FIRSTNAME").trim();
            }

            if (getIntent().getExtras().getString("TAG_SECONDNAME") != null) {
                this.secondName = getIntent().getExtras().getString("TAG_SECONDNAME").trim();
            }

        }
        prefUtil = new PreferenceUtil(this);
    }


    /**
     * this method will called when agree button clicked. then starts the pre sign up
     * request with all the required parameters.
     */
    public void onSignUpClicked(View v) {
        /*
         * preventing double, using threshold of 1000 ms
         */
        if (SystemClock.elapsedRealtime() - mLastClickTime < ConstantValues.DEFAULT_CLICK_TIMEOUT) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The bar stays visible until signUpCompleted or signUpFailed hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        PreSignUpDto preSignUpDto = new PreSignUpDto();
        preSignUpDto.setFirstName(firstName);
        preSignUpDto.setLastName(secondName);
        preSignUpDto.setEmailAddress(email);
        preSignUpDto.setInvitationLink(JCHApplication.getInstance().getUserIdFromDeepLink());
        // A new controller is made on each accepted click; the field keeps the latest one, which
        // is the one onDestroy detaches.
        controller = new SignupController(this);
        controller.start(preSignUpDto);

        // The end time and event are logged once per flow: the flag is cleared afterwards, so
        // later clicks on either button skip this block.
        if (AmplitudeDuration.isPrivacyAndPolicyStartLog) {
            endDatePrivacyAndPolicy();
            logEventPrivacyPolicy();
        }
        AmplitudeDuration.isPrivacyAndPolicyStartLog = false;
    }

    @Override
    public void  signUpCompleted(SuccessResponse<ResponseBody> preSignUpResponse) {
        binding.progressBar.setVisibility(View.GONE);
        binding.buttonSignUp.setEnabled(true);
        ResponseBody outcomeSet = preSignUpResponse.getResponseData();
        // The response metadata alone decides success; on success the collected extras are
        // forwarded along with two fixed type strings.
        if (preSignUpResponse.getResponseMetadata().isSuccessful()) {
            Intent intent = new Intent(PrivacyAndPolicyActivity.this, NewUserTokenAddActivity.class);
            intent.putExtra("TAG_EMAIL", email);
            intent.putExtra("TAG_FIRSTNAME", firstName);
            intent.putExtra("TAG_SECONDNAME", secondName);
            intent.putExtra("VALIDATION_TYPE", "emailAddress");
            intent.putExtra("RESPONSE_TYPE", "presignup_email");
            // The project id is forwarded only when the launching intent supplied one.
            if (!projectId.isEmpty()) {
                intent.putExtra("TAG_PROJECT_ID", projectId);
            }
            startActivity(intent);
            Bungee.slideLeft(PrivacyAndPolicyActivity.this);
        } else {
            new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.signup_failed_try_again));
        }
    }

    @Override
    public void signUpFailed(String errorMsg) {
        // The UI is reset exactly as for an unsuccessful response, and the same generic toast is
        // shown; errorMsg is not displayed.
        binding.progressBar.setVisibility(View.GONE);
        binding.buttonSignUp.setEnabled(true);
        new MyCustomToast(JCHApplication.getInstance()).showToast(getResources().getString(R.string.signup_failed_try_again));
    }

    @Override
    public void onBackPressed() {
        // DO NOTHING. just the opposite of calling super.onBackPressed()
    }

    /**
     * this will be called when cancel button is clicked
     */
    public void onCancelClicked(View v) {
        /*
         * preventing double, using threshold of 1000 ms
         */
        if (SystemClock.elapsedRealtime() - mLastClickTime < ConstantValues.DEFAULT_CLICK_TIMEOUT) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The dialog opens before the timing is logged, so the duration ends when cancel is
        // tapped, not when the user confirms.
        alertCancelDialog();

        if (AmplitudeDuration.isPrivacyAndPolicyStartLog) {
            endDatePrivacyAndPolicy();
            logEventPrivacyPolicy();
        }
        AmplitudeDuration.isPrivacyAndPolicyStartLog = false;
    }

    private void showAdminEmailAlert(){
        dialogAdminAlert = new DialogController(this).customCommonDialog();

        ((TextView) dialogAdminAlert.findViewById(R.id.txt_view_title)).setText(getResources().getString(R.string.alert));
        ((TextView) dialogAdminAlert.findViewById(R.id.txt_view_msg)).setText(getResources().getString(R.string.admin_contact_info));
        ((TextView) dialogAdminAlert.findViewById(R.id.txt_view_cancel)).setVisibility(View.GONE);

        dialogAdminAlert.findViewById(R.id.txt_view_ok).setOnClickListener(v -> {
            // Close dialog
            if (dialogAdminAlert.isShowing())
                dialogAdminAlert.dismiss();
        });
        dialogAdminAlert.show();
    }

    /**
     * cancel registration alert dialog
     */
    private void alertCancelDialog() {

        // A new dialog replaces the field on every accepted cancel click.
        dialog = new DialogController(this).alertSignUp();

        dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
            // Close dialog
            if (dialog.isShowing())
                dialog.dismiss();
        });

        dialog.findViewById(R.id.txt_view_continue).setOnClickListener(v -> {
            // Close dialog
            if (dialog.isShowing())
                dialog.dismiss();
            // finishAffinity closes this activity and those below it in the same task before the
            // login screen is started.
            finishAffinity();
            Intent intent = new Intent(PrivacyAndPolicyActivity.this, LogInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            Bungee.slideRight(PrivacyAndPolicyActivity.this);
        });
        dialog.show();
    }


    /**
     * this will used for set current button pressed array
     */
    @SuppressLint("ClickableViewAccessibility")
    boolean onPointTouch(View v, MotionEvent event) {
        Button b = (Button) v;
        // ACTION_DOWN disables every other listed button so a second finger cannot press it;
        // ACTION_UP re-enables them. Other actions leave the states unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < arrayBtn.size(); i++) {
                    if (b == arrayBtn.get(i)) {
                        arrayBtn.get(i).setEnabled(true);
                    } else {
                        arrayBtn.get(i).setEnabled(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < arrayBtn.size(); i++) {
                    // True for any button other than sign-up; for sign-up it follows the check
                    // box. So after lifting a finger, cancel is always enabled and sign-up only
                    // when the box is ticked.
                    arrayBtn.get(i).setEnabled(arrayBtn.get(i) != binding.buttonSignUp || binding.checkBoxTermsAccept.isChecked());
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the button's own click still fires.
        return false;
    }

    @Override
    public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The last child's bottom is compared with the visible bottom edge. For example, with a
        // child bottom of 2400, a height of 1800 and scrollY of 600, diff is 0 and the card is
        // shown; nothing here hides it again.
        View view = binding.customScrollView.getChildAt(binding.customScrollView.getChildCount() - 1);
        int diff = view.getBottom() - (binding.customScrollView.getHeight() + binding.customScrollView.getScrollY());
        if (diff == 0) {
            binding.cardView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scroll listener is cleared too, so no scroll callback reaches this destroyed
        // instance.
        binding.customScrollView.setScrollViewListener(null);
        // The listener is detached so sign-up callbacks do not reach a destroyed activity.
        // controller is null until the first sign-up click.
        if (controller  != null) {
            controller.removeListener();
        }
        if (activity == this) {
            activity = null;
        }
    }


    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // This runs for every page start in the WebView, so the bar reappears until the next
            // title arrives.
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            super.shouldOverrideUrlLoading(view, request);
            // Every navigation the page requests is handed to the system through an ACTION_VIEW
            // intent. Returning true keeps the WebView on the current page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
            view.getContext().startActivity(intent);
            return true;
        }

    }


    class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The arrival of the page title is treated as the signal that loading has finished.
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * This method will use for sending event to Amplitude
     */
    public void logEventPrivacyPolicy() {
        /*Initialize Amplitude*/
        AmplitudeAnalytics.getInstance().initialize(this);
        /*send event with properties to Amplitude*/
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_PRIVACY_POLICY);
    }

    /**
     * This method will called from onCreate to start the Amplitude start date
     */
    public void startDatePrivacyAndPolicy() {
        if (AmplitudeDuration.isPrivacyAndPolicyStartLog) {
            // This flag, not the start-log flag, is what endDatePrivacyAndPolicy checks before
            // closing the timer.
            AmplitudeDuration.isPrivacyAndPolicy = true;
            AmplitudeAnalytics.getInstance().startDate();
        }
    }

    /**
     * This method will call from the agree and cancel clicks, to get the end date of Amplitude
     */
    public void endDatePrivacyAndPolicy() {
        if (AmplitudeDuration.isPrivacyAndPolicy) {
            AmplitudeAnalytics.getInstance().endDate();
            // sumTime runs after endDate, so the closed interval is added to the total.
            AmplitudeAnalytics.getInstance().sumTime();
        }
    }

}
