/*
 * Signs a user back in once their account email has been recovered: the email and first name
 * arrive as intent extras and are shown, so only a password is typed. submit checks connectivity
 * and the password rules, then starts SigninController, whose result comes back through the
 * observer registered in onCreate. A successful sign-in triggers a user-details fetch. When that
 * succeeds, the details are saved through PreferenceUtil and the dashboard opens with the earlier
 * activities finished. Every failure shows the same not-registered toast.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.SigninController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.UserDetailsController;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ForgotEmailFoundYouLayoutBinding;
import com.talveza.vcc.interfaces.LoginListener;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signin.SigninResponse;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.ValidationUtils;

import spencerstudios.com.bungeelib.Bungee;

public class EmailRecoverActivity extends BaseActivity implements LoginListener {

    private ForgotEmailFoundYouLayoutBinding binding;
    private ValidationUtils utils;
    private UserDetailsController userDetailsController = new UserDetailsController();
    private SigninController signinController = new SigninController();
    /**
     * loadData fills these from the TAG_EMAIL and TAG_FIRSTNAME extras; each stays null when its
     * extra is missing.
     */
    String email;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ForgotEmailFoundYouLayoutBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        utils = new ValidationUtils(this);
        loadData();
        binding.layoutTop.toolbarTitle.setText(getResources().getString(R.string.forgot_email));
        binding.textViewEmail.setText(email);
        binding.textViewName.setText(name);





        // The observer is attached here, before any button can be pressed, so each response from
        // start reaches loginCompleted; a null response is treated as a failure with an empty
        // message.
        signinController.getSignUpResponse().observe(this,response->{
            if (response==null)
            {
                loginFailed("");
            }
            else {
                loginCompleted(response);
            }
        });

        binding.buttonLogin.setOnClickListener(view->{
            submit();
        });

        binding.textViewForgotPassword.setOnClickListener(view->{
            submitForgot();
        });




    }

    private void loadData()
    {
        if (getIntent()!=null && getIntent().getExtras()!=null)
        {

            if (getIntent().getExtras().getString("TAG_EMAIL") != null)
            {
                // Both values are trimmed, so the email sent to sign-in has no surrounding spaces.
                email = getIntent().getExtras().getString("TAG_EMAIL").trim();
            }
            if (getIntent().getExtras().getString("TAG_FIRSTNAME") != null)
            {
                name = getIntent().getExtras().getString("TAG_FIRSTNAME").trim();
            }
            Logger.consolePrintVerbose("okh email recover " ," "+email+name);
        }
    }
    public void submitForgot()
    {
        // Because this activity finishes, back from the password reset screen does not return
        // here.
        startActivity(new Intent(EmailRecoverActivity.this, ForgotPasswordActivity.class));
        finish();
        Bungee.slideLeft(this);
    }
    public void toolbarBack(View view)
    {
        // Leaves without the slide animation used elsewhere and without any confirmation.
        finish();
    }

    public void submit()
    {
        if (!ConstantValues.isOnline(this))
        {
            new MyCustomToast(this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // A trimmed password shorter than ConstantValues.PASSWORD_LENGTH or rejected by
        // ValidationUtils marks the field red and shows the hint, and nothing is sent.
        if (binding.editTxtPassword.getText().toString().trim().length()<ConstantValues.PASSWORD_LENGTH || !utils.isValidPassword(binding.editTxtPassword.getText().toString().trim()) )
        {
            binding.layoutTextInput.setBackgroundResource(R.drawable.edit_background_red);
            binding.txtViewHintPassword.setVisibility(View.VISIBLE);

        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The button is disabled while the request runs so a second tap cannot start another
            // sign-in; loginCompleted and loginFailed enable it again.
            binding.buttonLogin.setEnabled(false);

            signinController.start(email,binding.editTxtPassword.getText().toString().trim());
        }
    }


    @Override
    public void loginCompleted(SuccessResponse<SigninResponse> loginSuccessResponse) {
        binding.progressBar.setVisibility(View.GONE);
        binding.buttonLogin.setEnabled(true);
        if (loginSuccessResponse != null)
        {
            if (loginSuccessResponse.getResponseMetadata().isSuccessful())
            {
                // A second request fetches the user details; they are saved and the dashboard
                // started only when its metadata reports success.
                userDetailsController.start().observe(this,userNewDetailsResponse->
                {

                    ResponseMetadata responseMetadata = userNewDetailsResponse.getResponseMetadata();
                    UserDetails userDetails = userNewDetailsResponse.getResponseData();

                    if (!responseMetadata.isSuccessful())
                    {
                        Logger.consolePrint("UserDataFetch", responseMetadata.getMessage());
                        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.email_is_not_registered));

                        return;
                    }

                    PreferenceUtil preferenceUtil = new PreferenceUtil(this);
                    preferenceUtil.updateLoginData(userDetails);
                    Intent intent = new Intent(this, DashboardActivity.class);
                    // CLEAR_TOP with SINGLE_TOP, plus finishAffinity, removes this screen and the
                    // activities below it in the task, so back from the dashboard does not return
                    // to the sign-in flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finishAffinity();
                    Bungee.slideUp(this);
                });

            }

            else if (loginSuccessResponse.getResponseMetadata().isBadRequest())
            {
                // Bad requests, 401 responses and every other failure end the same way: the
                // not-registered toast and the visible password hint.
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.email_is_not_registered));
                binding.txtViewHintPassword.setVisibility(View.VISIBLE);
            }
            else
            {
                if (loginSuccessResponse.getResponseMetadata().getResponseCode() == 401)
                {
                    new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.email_is_not_registered));
                    binding.txtViewHintPassword.setVisibility(View.VISIBLE);
                }
                else
                {
                    new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.email_is_not_registered));
                    binding.txtViewHintPassword.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void loginFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.buttonLogin.setEnabled(true);
        // The message argument is not shown; the fixed not-registered toast is used instead.
        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.email_is_not_registered));
    }


}
