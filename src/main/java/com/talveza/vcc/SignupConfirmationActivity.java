/*
 * Shows a confirmation screen telling the user a link was emailed. The address comes from the
 * TAG_EMAIL extra and is displayed between a title and a subtitle drawn from string resources.
 * Going back plays a slide-right transition.
 */
package com.talveza.vcc;

import android.os.Bundle;
import android.view.View;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.databinding.SignupConfirmationActivityBinding;

import spencerstudios.com.bungeelib.Bungee;

public class SignupConfirmationActivity extends BaseActivity {

    private SignupConfirmationActivityBinding binding;

    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SignupConfirmationActivityBinding.inflate(getLayoutInflater());
        View view_body = binding.getRoot();
//        Setup edge-to-edge screen with transparent background
        setEdgeToEdgeScreenWithTransparentBackground(view_body);
        setContentView(view_body);

        loadData();
    }



    private void loadData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The email is taken from TAG_EMAIL and trimmed; with no extras the field stays null.
            email = getIntent().getExtras().getString("TAG_EMAIL").trim();
        }

        binding.txtViewTitle.setText(getResources().getString(R.string.we_just_emailed_you_a_link));
        binding.txtViewEmail.setText(email);
        binding.txtViewSubtitle.setText(getResources().getString(R.string.please_check_your_email_and_create_a_new_password));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition runs after the default back handling.
        Bungee.slideRight(this);
    }


}
