/*
 * Runs the screen where the user types a six-character one-time code sent to a phone or email
 * address, for sign-up, forgot-password or forgot-email flows. Intent extras choose the flow
 * (RESPONSE_TYPE) and the channel (VALIDATION_TYPE); loadData must run before everything else
 * because the other steps read those fields. Once all six boxes hold one character,
 * afterTextChanged sends an OtpValidationDto through TokenSendController, and the reply in
 * sendTokenCompleted or senTokenBypass opens the next screen or, for forgot-email, starts a
 * SignupForgotEmailController whose reply arrives in completed. Resending goes through
 * TokenController, while a view-model timer keeps the resend button disabled until it finishes.
 * Static AmplitudeDuration flags, set in startDateOTp and cleared after each timed event, keep
 * each duration from being summed and logged again.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.talveza.vcc.amplitude.AmplitudeAnalytics;
import com.talveza.vcc.amplitude.AmplitudeDuration;
import com.talveza.vcc.amplitude.Constant;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.SignupForgotEmailController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.TokenController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.account.TokenSendController;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.ActivityForgotPasswordOtpBinding;
import com.talveza.vcc.interfaces.ForgetEmailListener;
import com.talveza.vcc.interfaces.TokenListener;
import com.talveza.vcc.interfaces.TokenSendListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendOtp.OtpValidationDto;
import com.talveza.vcc.model.sendOtp.SendOtpDto;
import com.talveza.vcc.model.signup.ForgetEmailModel;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.viewmodel.NewUserTokenAddActivityViewModel;

import java.util.HashMap;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Acts as the key listener and text watcher for all six code boxes and as the callback target of
 * the three controllers, so every network reply and every keystroke lands in one of this class's
 * methods.
 */
public class NewUserTokenAddActivity extends BaseActivity implements View.OnKeyListener, TextWatcher, TokenListener, TokenSendListener, ForgetEmailListener {
    /**
     * Created in init; owns the resend timer and its tick and finish LiveData observed in
     * initCountDownTimer.
     */
    NewUserTokenAddActivityViewModel viewModel;
    private Dialog dialog;

    private ActivityForgotPasswordOtpBinding binding;
    private TokenController controller;
    private TokenSendController controllerTokenSend;
    private SignupForgotEmailController controllerForgetEmail;

    /**
     * Filled by editTextArrayInit so that index i holds the view whose id is otpIDs[i]; the other
     * methods reach the boxes through binding fields instead.
     */
    CustomEditText[] otpEditText = new CustomEditText[6];
    int[] otpIDs = {R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6};

    /**
     * phone and email are trimmed copies of the extras and stay null when the extra is absent.
     */
    private String phone;
    private String email;
    /**
     * Holds the last code built by collectOtpFromBoxes.
     */
    private String oTpMessage;
    /**
     * responseType has no default, so the RESPONSE_TYPE extra must be present: init, reSendOtp and
     * every reply handler call equalsIgnoreCase on it.
     */
    private String responseType, firstName, secondName;
    /**
     * Cancelled in onStop only when it has been assigned.
     */
    CountDownTimer countDownTimer;
    /**
     * projectId and validationType start empty rather than null, so the isEmpty and equals checks
     * work even when the extras are missing.
     */
    private String projectId = "";
    private String validationType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordOtpBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        // loadData must come first because init reads responseType, validationType, phone and
        // email; init must come before startCountDownTimer because it creates the view model the
        // timer lives in.
        loadData();
        init();
        editTextArrayInit();
        initListener();
        startCountDownTimer();
        // Arms the analytics flags and start time last, after the screen and timer are set up.
        startDateOTp();
    }

    private void init() {
        // Both title choices match case-insensitively: "forgetpassword" and "forgetemail" get
        // their own title, and any other value, such as "presignup_phone", falls through to the
        // sign-up title.
        viewModel = ViewModelProviders.of(this).get(NewUserTokenAddActivityViewModel.class);
        if (responseType.equalsIgnoreCase("forgetpassword")) {
            binding.layoutTop.toolbarTitle.setText(getResources().getString(R.string.forgot_password));
        } else if (responseType.equalsIgnoreCase("forgetemail")) {
            binding.layoutTop.toolbarTitle.setText(getResources().getString(R.string.forgot_email));
        } else {
            binding.layoutTop.toolbarTitle.setText(getResources().getString(R.string.sign_up));
        }

        String otpDescription = getResources().getString(R.string.otp_description_title_dynamic);
        // Only the exact value "phoneNumber" selects the phone label and number; any other
        // validationType, including an empty one, shows the email label and email. For example,
        // "phoneNumber" with phone "555" fills the format as (phone label, "555").
        String otpTitle = String.format(otpDescription, validationType.equals("phoneNumber") ? getResources().getString(R.string.phone) : getResources().getString(R.string.email),
                validationType.equals("phoneNumber") ? phone : email);
        binding.textViewOtpDescriptionTitle.setText(otpTitle);
    }

    private void loadData() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().getString("TAG_PROJECT_ID") != null)
                    this.projectId = getIntent().getExtras().getString("TAG_PROJECT_ID");
                if (getIntent().getExtras().getString("TAG_EMAIL") != null)
                    this.email = getIntent().getExtras().getString("TAG_EMAIL").trim();
                if (getIntent().getExtras().getString("TAG_PHONE") != null)
                    this.phone = getIntent().getExtras().getString("TAG_PHONE").trim();
                if (getIntent().getExtras().getString("VALIDATION_TYPE") != null)
                    this.validationType = getIntent().getExtras().getString("VALIDATION_TYPE").trim();
                if (getIntent().getExtras().getString("TAG_FIRSTNAME") != null)
                    this.firstName = getIntent().getExtras().getString("TAG_FIRSTNAME").trim();
                if (getIntent().getExtras().getString("TAG_SECONDNAME") != null)
                    this.secondName = getIntent().getExtras().getString("TAG_SECONDNAME").trim();
                if (getIntent().getExtras().getString("RESPONSE_TYPE") != null)
                    this.responseType = getIntent().getExtras().getString("RESPONSE_TYPE").trim();
            }
        }
    }


    private void editTextArrayInit() {
        // Looks the boxes up by id in otpIDs order.
        for (int i = 0; i < otpIDs.length; i++) {
            otpEditText[i] = findViewById(otpIDs[i]);
        }
    }

    private void initListener() {
        // The same activity instance watches all six boxes; afterTextChanged tells them apart by
        // the identity of each Editable, and onKey by view id.
        binding.etOtp1.addTextChangedListener(this);
        binding.etOtp2.addTextChangedListener(this);
        binding.etOtp3.addTextChangedListener(this);
        binding.etOtp4.addTextChangedListener(this);

        binding.etOtp5.addTextChangedListener(this);
        binding.etOtp6.addTextChangedListener(this);


        binding.etOtp1.setOnKeyListener(this);
        binding.etOtp2.setOnKeyListener(this);
        binding.etOtp3.setOnKeyListener(this);
        binding.etOtp4.setOnKeyListener(this);


        binding.etOtp5.setOnKeyListener(this);
        binding.etOtp6.setOnKeyListener(this);
    }


    private void initCountDownTimer() {
        // Restarts the view-model timer on every call. An observer is added only when none is
        // active, so calling this again on resend does not add extra observers.
        viewModel.startTimer();
        if (!viewModel.timer.hasActiveObservers())
            viewModel.timer.observe(this, aLong -> {
                // Shows whole seconds after "0:" with no zero padding: aLong 45000 gives "0:45"
                // and aLong 5000 gives "0:5".
                binding.submitButton.setText(getResources().getString(R.string.re_send_otp) + " | 0:" + aLong / 1000);
            });
        if (!viewModel.isFinish.hasActiveObservers())
            viewModel.isFinish.observe(this, timerFinish -> {
                // A null or false finish value leaves the button alone; only true re-enables it at
                // full opacity.
                if (timerFinish == null) return;
                if (timerFinish) {
                    binding.submitButton.setText(getResources().getString(R.string.re_send_otp));
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setAlpha(1);
                }
            });
    }

    private void startCountDownTimer() {
        initCountDownTimer();
        // Keeps resend disabled and half transparent until the isFinish observer restores it.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setAlpha((float) 0.5);
    }


    private void reSendOtp() {
        // The timer restarts before the request is sent, so the button is disabled again even if
        // the request fails.
        binding.progressBar.setVisibility(View.VISIBLE);
        startCountDownTimer();
        SendOtpDto sendOtpDto = new SendOtpDto();
        // Only "phoneNumber" and "emailAddress" fill in an address and type and log a resend
        // event; any other validationType sends the DTO with neither set.
        if (validationType.equals("phoneNumber")) {
            sendOtpDto.setPhoneNumber(phone);
            sendOtpDto.setType(ConstantValues.RESET_PASSWORD_TYPE.PHONE);
            logEventResendMobileOTp();
        } else if (validationType.equals("emailAddress")) {
            sendOtpDto.setEmailAddress(email);
            sendOtpDto.setType(ConstantValues.RESET_PASSWORD_TYPE.EMAIL);
            logEventResendEmailOTp();
        }

        // Maps the flow to the server tag in the same way init picks the title: both presignup
        // values fall into PRE_SIGN_UP.
        if (responseType.equalsIgnoreCase("forgetpassword")) {
            sendOtpDto.setRequestTag("FORGET_PASSWORD");
        } else if (responseType.equalsIgnoreCase("forgetemail")) {
            sendOtpDto.setRequestTag("FORGET_EMAIL");
        } else {
            sendOtpDto.setRequestTag("PRE_SIGN_UP");
        }
        // A new controller is made per resend, replacing the field; its reply comes back to
        // tokenReceiveCompleted or tokenReceiveFailed.
        controller = new TokenController(this);
        controller.start(sendOtpDto);
    }

    // Returns true while at least one OTP box is still empty
    private boolean is4EditTextFull() {
        // A box counts only when its length is exactly one, so a box with zero characters or with
        // two makes this true. All six boxes are checked.
        return !isEditTextContainOtp(binding.etOtp1) || !isEditTextContainOtp(binding.etOtp2) || !isEditTextContainOtp(binding.etOtp3)
                || !isEditTextContainOtp(binding.etOtp4) || !isEditTextContainOtp(binding.etOtp5) || !isEditTextContainOtp(binding.etOtp6);
    }

    private boolean isEditTextContainOtp(CustomEditText customEditText) {
        return customEditText.getText().length() == 1;
    }


    private String collectOtpFromBoxes() {
        // Joins the trimmed text of boxes 1 to 6 in order, so boxes holding 1,2,3,4,5,6 give
        // "123456". If any box's text is null, the result is the empty string.
        String s = "";
        if (binding.etOtp1.getText() != null && binding.etOtp2.getText() != null && binding.etOtp3.getText() != null && binding.etOtp4.getText() != null && binding.etOtp5.getText() != null && binding.etOtp6.getText() != null) {
            s += binding.etOtp1.getText().toString().trim();
            s += binding.etOtp2.getText().toString().trim();
            s += binding.etOtp3.getText().toString().trim();
            s += binding.etOtp4.getText().toString().trim();
            s += binding.etOtp5.getText().toString().trim();
            s += binding.etOtp6.getText().toString().trim();

        }
        oTpMessage = s.trim();
        return oTpMessage;
    }

    private void setErrorOtpBoxes() {
        // Shows the error text and red backgrounds on every box; makeOtpBoxMessageDefault undoes
        // both.
        binding.textViewIncorrectOtpMessage.setVisibility(View.VISIBLE);
        binding.etOtp1.setBackground(getDrawable(R.drawable.edit_background_red));
        binding.etOtp2.setBackground(getDrawable(R.drawable.edit_background_red));
        binding.etOtp3.setBackground(getDrawable(R.drawable.edit_background_red));
        binding.etOtp4.setBackground(getDrawable(R.drawable.edit_background_red));
        binding.etOtp5.setBackground(getDrawable(R.drawable.edit_background_red));
        binding.etOtp6.setBackground(getDrawable(R.drawable.edit_background_red));

    }

    public void submitLogin(View view) {
        // Clearing the boxes fires afterTextChanged with empty text, which returns at once, so no
        // validation request is sent before the resend.
        makeOtpBoxMessageDefault();
        reSendOtp();
    }

    public void toolbarBack(View view) {
        // The toolbar back button asks for confirmation through a dialog, while the system back
        // key in onBackPressed leaves without asking.
        alertCancelDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Plays the slide-right transition after finishing.
        Bungee.slideRight(this);
    }

    public void resendOtpRequest(View view) {
        // Unlike submitLogin, this resends without clearing the boxes or the red error state.
        reSendOtp();
    }

    private void makeOtpBoxMessageDefault() {

        // Clears each box only when its text is non-null, then restores gray backgrounds.
        // INVISIBLE hides the error text but keeps its space in the layout. Focus returns to the
        // first box for a fresh entry.
        if (binding.etOtp1.getText() != null)
            binding.etOtp1.getText().clear();
        if (binding.etOtp2.getText() != null)
            binding.etOtp2.getText().clear();
        if (binding.etOtp3.getText() != null)
            binding.etOtp3.getText().clear();
        if (binding.etOtp4.getText() != null)
            binding.etOtp4.getText().clear();
        if (binding.etOtp5.getText() != null)
            binding.etOtp5.getText().clear();
        if (binding.etOtp6.getText() != null)
            binding.etOtp6.getText().clear();

        binding.etOtp1.setBackground(getDrawable(R.drawable.gray_background));
        binding.etOtp2.setBackground(getDrawable(R.drawable.gray_background));
        binding.etOtp3.setBackground(getDrawable(R.drawable.gray_background));
        binding.etOtp4.setBackground(getDrawable(R.drawable.gray_background));
        binding.etOtp5.setBackground(getDrawable(R.drawable.gray_background));
        binding.etOtp6.setBackground(getDrawable(R.drawable.gray_background));
        binding.textViewIncorrectOtpMessage.setVisibility(View.INVISIBLE);
        binding.etOtp1.requestFocus();

    }

    @Override
    public void tokenReceiveCompleted(SuccessResponse<ResponseBody> successResponse) {

        // A successful resend needs nothing more, because the timer was already restarted. A
        // bad-request reply marks the boxes red, and any other failure shows a toast.
        binding.progressBar.setVisibility(View.GONE);
        ResponseMetadata responseMetadata = successResponse.getResponseMetadata();

        if (!responseMetadata.isSuccessful()) {
            if (responseMetadata.isBadRequest()) {
                setErrorOtpBoxes();
            } else {
                // The toast is built with the application instance, not this activity.
                MyCustomToast toast = new MyCustomToast(JCHApplication.getInstance());
                toast.showToast(getResources().getString(R.string.token_receive_failed));
            }
        }
    }

    @Override
    public void tokenReceiveFailed(String s) {
        // Transport-level failure of a resend: the progress bar is hidden and a generic toast is
        // shown.
        binding.progressBar.setVisibility(View.GONE);
        MyCustomToast toast = new MyCustomToast(JCHApplication.getInstance());
        toast.showToast(getResources().getString(R.string.token_receive_failed));
    }

    @Override
    public void sendTokenCompleted(SuccessResponse<ResponseBody> successResponse) {
        // Reply to a code validation. On success it routes by responseType; a value that matches
        // none of the four branches does nothing. On failure, a bad request turns the boxes red
        // and anything else shows a toast.
        binding.progressBar.setVisibility(View.GONE);
        ResponseMetadata responseMetadata = successResponse.getResponseMetadata();

        if (responseMetadata.isSuccessful()) {
            // Both inner branches put the same phone, email and validation extras; they differ
            // only in which analytics flag is checked, logged and cleared. sessionID is always
            // sent empty.
            if (responseType.equalsIgnoreCase("forgetpassword")) {
                Intent intent = new Intent(NewUserTokenAddActivity.this, PasswordResetActivity.class);
                if (validationType.equals("phoneNumber")) {
                    intent.putExtra("TAG_PHONE", phone);
                    intent.putExtra("TAG_EMAIL", email);
                    intent.putExtra("VALIDATION_TYPE", validationType);
                    // Each timed event ends, sums and logs only while its flag is true. The flag
                    // is then set false, so a later success on this screen skips the timing.
                    if (AmplitudeDuration.isMobileOTPV) {
                        AmplitudeAnalytics.getInstance().endDate();
                        AmplitudeAnalytics.getInstance().sumTime();
                        logEventMobileOTPV();
                    }
                    AmplitudeDuration.isMobileOTPV = false;

                } else {
                    intent.putExtra("TAG_PHONE", phone);
                    intent.putExtra("TAG_EMAIL", email);
                    intent.putExtra("VALIDATION_TYPE", validationType);
                    if (AmplitudeDuration.isEmailOTPV) {
                        AmplitudeAnalytics.getInstance().endDate();
                        AmplitudeAnalytics.getInstance().sumTime();
                        logEventEmailOTPV();
                    }
                    AmplitudeDuration.isEmailOTPV = false;
                }
                intent.putExtra("sessionID", "");
                startActivity(intent);
                Bungee.slideLeft(NewUserTokenAddActivity.this);
            } else if (responseType.equalsIgnoreCase("presignup_phone")) {
                Intent intent = new Intent(NewUserTokenAddActivity.this, CreatePasswordActivity.class);
                intent.putExtra("TAG_EMAIL", email);
                intent.putExtra("TAG_PHONE", phone);
                intent.putExtra("TAG_FIRSTNAME", firstName);
                intent.putExtra("TAG_SECONDNAME", secondName);
                // projectId is forwarded only when non-empty, so the next screen sees the key only
                // if the sign-up carried one.
                if(!projectId.isEmpty()) intent.putExtra("TAG_PROJECT_ID", projectId);
                startActivity(intent);
                Bungee.slideLeft(NewUserTokenAddActivity.this);
                if (AmplitudeDuration.isMobileOTPV) {
                    AmplitudeAnalytics.getInstance().endDate();
                    AmplitudeAnalytics.getInstance().sumTime();
                    logEventMobileOTPV();
                }
                AmplitudeDuration.isMobileOTPV = false;
            } else if (responseType.equalsIgnoreCase("presignup_email")) {
                // Email sign-up forwards the names and email but no phone.
                Intent intent = new Intent(NewUserTokenAddActivity.this, CreatePasswordActivity.class);
                intent.putExtra("TAG_FIRSTNAME", firstName);
                intent.putExtra("TAG_SECONDNAME", secondName);
                intent.putExtra("TAG_EMAIL", email);
                if(!projectId.isEmpty()) intent.putExtra("TAG_PROJECT_ID", projectId);
                startActivity(intent);
                Bungee.slideLeft(NewUserTokenAddActivity.this);
                if (AmplitudeDuration.isEmailOTPV) {
                    AmplitudeAnalytics.getInstance().endDate();
                    AmplitudeAnalytics.getInstance().sumTime();
                    logEventEmailOTPV();
                }
                AmplitudeDuration.isEmailOTPV = false;
            } else if (responseType.equalsIgnoreCase("forgetemail")) {
                // Forgot-email needs a second request. The DTO carries only the phone number,
                // whichever channel was validated. The progress bar stays visible and submit stays
                // disabled until completed or failed runs.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.submitButton.setEnabled(false);
                HashMap<String, Object> dto = new HashMap<>();
                dto.put("phoneNumber", phone);
                controllerForgetEmail = new SignupForgotEmailController(NewUserTokenAddActivity.this);
                controllerForgetEmail.start(dto);
            }

        } else {
            if (responseMetadata.isBadRequest()) {
                setErrorOtpBoxes();
            } else {
                MyCustomToast toast = new MyCustomToast(JCHApplication.getInstance());
                toast.showToast(getResources().getString(R.string.receive_data_failed));
            }
        }
    }

    @Override
    public void sendTokenFailed(String s) {
        // Any transport failure during validation is shown as a wrong code.
        setErrorOtpBoxes();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void senTokenBypass() {
        // Routes exactly as the success branch of sendTokenCompleted does, but logs no analytics
        // and leaves the AmplitudeDuration flags as they are.
        if (responseType.equalsIgnoreCase("forgetpassword")) {
            Intent intent = new Intent(NewUserTokenAddActivity.this, PasswordResetActivity.class);
            if (validationType.equals("phoneNumber")) {
                intent.putExtra("TAG_PHONE", phone);
                intent.putExtra("TAG_EMAIL", email);
                intent.putExtra("VALIDATION_TYPE", validationType);
            } else {
                intent.putExtra("TAG_PHONE", phone);
                intent.putExtra("TAG_EMAIL", email);
                intent.putExtra("VALIDATION_TYPE", validationType);
            }
            intent.putExtra("sessionID", "");
            startActivity(intent);
            Bungee.slideLeft(NewUserTokenAddActivity.this);
        } else if (responseType.equalsIgnoreCase("presignup_phone")) {
            Intent intent = new Intent(NewUserTokenAddActivity.this, CreatePasswordActivity.class);
            intent.putExtra("TAG_EMAIL", email);
            intent.putExtra("TAG_PHONE", phone);
            intent.putExtra("TAG_FIRSTNAME", firstName);
            intent.putExtra("TAG_SECONDNAME", secondName);
            if(!projectId.isEmpty()) intent.putExtra("TAG_PROJECT_ID", projectId);
            startActivity(intent);
            Bungee.slideLeft(NewUserTokenAddActivity.this);

        } else if (responseType.equalsIgnoreCase("presignup_email")) {
            Intent intent = new Intent(NewUserTokenAddActivity.this, CreatePasswordActivity.class);
            intent.putExtra("TAG_FIRSTNAME", firstName);
            intent.putExtra("TAG_SECONDNAME", secondName);
            intent.putExtra("TAG_EMAIL", email);
            if(!projectId.isEmpty()) intent.putExtra("TAG_PROJECT_ID", projectId);
            startActivity(intent);
            Bungee.slideLeft(NewUserTokenAddActivity.this);
        } else if (responseType.equalsIgnoreCase("forgetemail")) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.submitButton.setEnabled(false);
            HashMap<String, Object> dto = new HashMap<>();
            dto.put("phoneNumber", phone);
            controllerForgetEmail = new SignupForgotEmailController(NewUserTokenAddActivity.this);
            controllerForgetEmail.start(dto);

        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled. Every other action returns false, so this listener leaves
        // it unconsumed.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Delete pressed on an empty box moves focus one box back. Box 1 wraps to box 6 only when
        // box 6 holds a character. Non-delete keys, and delete on a box that still has text,
        // change nothing here.
        switch (v.getId()) {
            case R.id.et_otp_1:
                int numberLength = binding.etOtp1.getText().toString().length();
                if (keyCode == KeyEvent.KEYCODE_DEL && numberLength == 0) {
                    if (binding.etOtp6.getText().toString().length() == 1)
                        binding.etOtp6.requestFocus();
                }


                break;

            case R.id.et_otp_2:
                int numberLength2 = binding.etOtp2.getText().toString().length();
                if (keyCode == KeyEvent.KEYCODE_DEL && numberLength2 == 0) {
                    binding.etOtp1.requestFocus();
                }
                break;
            case R.id.et_otp_3:
                int numberLength3 = binding.etOtp3.getText().toString().length();
                if (keyCode == KeyEvent.KEYCODE_DEL && numberLength3 == 0) {
                    binding.etOtp2.requestFocus();
                }
                break;
            case R.id.et_otp_4:
                int numberLength4 = binding.etOtp4.getText().toString().length();
                if (keyCode == KeyEvent.KEYCODE_DEL && numberLength4 == 0) {
                    binding.etOtp3.requestFocus();
                }
                break;

            case R.id.et_otp_5:
                int numberLength5 = binding.etOtp5.getText().toString().length();
                if (keyCode == KeyEvent.KEYCODE_DEL && numberLength5 == 0) {
                    binding.etOtp4.requestFocus();
                }
                break;
            case R.id.et_otp_6:
                int numberLength6 = binding.etOtp6.getText().toString().length();
                if (keyCode == KeyEvent.KEYCODE_DEL && numberLength6 == 0) {
                    binding.etOtp5.requestFocus();
                }
                break;
        }
        // Always false, so this listener never consumes the key and the box still handles it
        // normally.
        return false;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text means a deletion or a reset by makeOtpBoxMessageDefault; returning here keeps
        // those from moving focus or sending a request.
        if (s.toString().length() == 0) return;
        // Each box is found by comparing s with its Editable by reference. Focus moves forward
        // only while some box is still empty, and box 6 wraps to box 1. For example, after typing
        // into boxes 1 to 5, typing in box 6 makes all six full, so focus stays and the request
        // below is sent.
        if (s == binding.etOtp1.getEditableText()) {
            if (is4EditTextFull()) binding.etOtp2.requestFocus();

        }
        if (s == binding.etOtp2.getEditableText()) {
            if (is4EditTextFull()) binding.etOtp3.requestFocus();

        }
        if (s == binding.etOtp3.getEditableText()) {
            if (is4EditTextFull()) binding.etOtp4.requestFocus();

        }
        if (s == binding.etOtp4.getEditableText()) {
            if (is4EditTextFull()) binding.etOtp5.requestFocus();

        }
        if (s == binding.etOtp5.getEditableText()) {
            if (is4EditTextFull()) binding.etOtp6.requestFocus();

        }
        if (s == binding.etOtp6.getEditableText()) {
            if (is4EditTextFull()) binding.etOtp1.requestFocus();

        }

        // Every non-empty edit that leaves all six boxes holding one character sends a new
        // validation request, including replacing a single character in an already full code.
        if (!is4EditTextFull()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            OtpValidationDto otpValidationDto = new OtpValidationDto();
            if (validationType.equals("phoneNumber")) {
                otpValidationDto.setPhoneNumber(phone);
                // The type is written as the literal "PHONE" or "EMAIL" here, while reSendOtp uses
                // ConstantValues. isOTPEnabled is cleared only on the phone path.
                otpValidationDto.setType("PHONE");
                if (AmplitudeDuration.isEnterMobileOTp) {
                    AmplitudeAnalytics.getInstance().endDate();
                    AmplitudeAnalytics.getInstance().sumTime();
                    logEventEnterMobileOTp();
                }
                AmplitudeDuration.isEnterMobileOTp = false;
                AmplitudeDuration.isOTPEnabled = false;
            } else if (validationType.equals("emailAddress")) {
                otpValidationDto.setEmailAddress(email);
                otpValidationDto.setType("EMAIL");
                if (AmplitudeDuration.isEnterEmailOTp) {
                    AmplitudeAnalytics.getInstance().endDate();
                    AmplitudeAnalytics.getInstance().sumTime();
                    logEventEnterEmailOTp();
                }
                AmplitudeDuration.isEnterEmailOTp = false;
            }
            otpValidationDto.setOtp(collectOtpFromBoxes());
            if (responseType.equalsIgnoreCase("forgetpassword")) {
                otpValidationDto.setRequestTag("FORGET_PASSWORD");
            } else if (responseType.equalsIgnoreCase("forgetemail")) {
                otpValidationDto.setRequestTag("FORGET_EMAIL");
            } else {
                otpValidationDto.setRequestTag("PRE_SIGN_UP");
            }
            // A fresh controller per attempt; its reply arrives in sendTokenCompleted,
            // sendTokenFailed or senTokenBypass.
            controllerTokenSend = new TokenSendController(NewUserTokenAddActivity.this);
            controllerTokenSend.start(otpValidationDto);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the timer only when it has been assigned.
        if (countDownTimer != null) countDownTimer.cancel();

    }

    /**
     * Listeners are detached so callbacks stop reaching this activity after it is destroyed. A new
     * controller is made per request, so only the latest of each kind is detached here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (controller != null) controller.removeListener();
        if (controllerTokenSend != null) controllerTokenSend.removeListener();
        if (controllerForgetEmail != null) controllerForgetEmail.removeListener();
    }

    @Override
    public void completed(SuccessResponse<ForgetEmailModel> successResponse) {
        // Reply to the forgot-email lookup. It moves on only when the call succeeded and carried
        // data, passing the recovered email and the display name, which goes under TAG_FIRSTNAME;
        // otherwise it shows a toast.
        ForgetEmailModel data = successResponse.getResponseData();
        ResponseMetadata responseMetadata = successResponse.getResponseMetadata();
        binding.progressBar.setVisibility(View.GONE);
        if (responseMetadata.isSuccessful() && data != null) {
            Intent intent = new Intent(NewUserTokenAddActivity.this, EmailRecoverActivity.class);
            intent.putExtra("TAG_EMAIL", data.emailAddress);
            intent.putExtra("TAG_FIRSTNAME", data.displayName);
            startActivity(intent);
            Bungee.slideLeft(NewUserTokenAddActivity.this);
        } else {
            MyCustomToast toast = new MyCustomToast(JCHApplication.getInstance());
            toast.showToast(getResources().getString(R.string.receive_data_failed));
        }
    }

    @Override
    public void failed(String s) {
        // A failed lookup only hides the progress bar and shows no message.
        binding.progressBar.setVisibility(View.GONE);
    }

    private void alertCancelDialog() {
        // The dialog is kept in a field so the button lambdas can dismiss it.
        dialog = new DialogController(NewUserTokenAddActivity.this).alertSignUp();
        TextView title = dialog.findViewById(R.id.title);
        TextView description = dialog.findViewById(R.id.description);

        // Forgot flows get the forgot title paired with cancel_signup_msg; every other flow gets
        // the sign-up title paired with cancel_login_msg.
        if (responseType.equalsIgnoreCase("forgetpassword") || responseType.equalsIgnoreCase("forgetemail")) {
            title.setText(getResources().getString(R.string.cancel_forgot));
            description.setText(getResources().getString(R.string.cancel_signup_msg));
        } else {
            title.setText(getResources().getString(R.string.cancel_signup));
            description.setText(getResources().getString(R.string.cancel_login_msg));
        }

        dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(v -> {
            if (dialog.isShowing()) dialog.dismiss();
        });
        dialog.findViewById(R.id.txt_view_continue).setOnClickListener(v -> {
            if (dialog.isShowing()) dialog.dismiss();
            // finishAffinity closes the activities of this task before the next screen starts:
            // login for the forgot flows, sign-up otherwise. CLEAR_TOP and SINGLE_TOP reuse an
            // existing instance if one is still on the stack.
            finishAffinity();
            Intent intent;

            if (responseType.equalsIgnoreCase("forgetpassword") || responseType.equalsIgnoreCase("forgetemail")) {
                intent = new Intent(NewUserTokenAddActivity.this, LogInActivity.class);
            } else {
                intent = new Intent(NewUserTokenAddActivity.this, NewUserSignUpActivity.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            Bungee.slideRight(NewUserTokenAddActivity.this);
        });
        dialog.show();
    }

    /**
     * Each logEvent method initialises the analytics singleton with this activity and then logs
     * one named event with no extra properties.
     */
    public void logEventEmailOTPV() {
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EMAIL_OTP_VERIFICATION);
    }

    public void logEventMobileOTPV() {
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.MOBILE_OTP_VERIFICATION);
    }

    public void logEventResendMobileOTp() {
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_RESEND_MOBILE_OTP);
    }

    public void logEventResendEmailOTp() {
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_RESEND_EMAIL_OTP);
    }

    public void logEventEnterEmailOTp() {
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_ENTER_EMAIL_OTP);
    }

    public void logEventEnterMobileOTp() {
        AmplitudeAnalytics.getInstance().initialize(this);
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_ENTER_MOBILE_OTP);
    }

    /**
     * Sets all five flags true and records the start time. The send and validate paths later call
     * endDate and sumTime once per flag and then clear it, so each duration runs from screen
     * creation to its first matching event.
     */
    public void startDateOTp() {
        AmplitudeDuration.isOTPEnabled = true;
        AmplitudeDuration.isEmailOTPV = true;
        AmplitudeDuration.isEnterEmailOTp = true;
        AmplitudeDuration.isMobileOTPV = true;
        AmplitudeDuration.isEnterMobileOTp = true;
        AmplitudeAnalytics.getInstance().startDate();

    }

}
