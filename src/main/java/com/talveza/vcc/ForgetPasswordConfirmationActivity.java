/*
 * Displays the trimmed email from the TAG_EMAIL extra in txt_view_email and plays a slide-right
 * animation when the user leaves with back.
 */
package com.talveza.vcc;

import android.os.Bundle;
import android.widget.TextView;

import com.talveza.vcc.base.BaseActivity;

import spencerstudios.com.bungeelib.Bungee;

public class ForgetPasswordConfirmationActivity extends BaseActivity {

    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password_confirmation_activity);
        initViews();
        loadData();



    }

    private void loadData() {
        if (getIntent()!=null && getIntent().getExtras()!=null)
        {
            email = getIntent().getExtras().getString("TAG_EMAIL").trim();
        }
        ((TextView)findViewById(R.id.txt_view_email)).setText(email);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation is applied after the default back handling finishes the activity, so it
        // plays as the screen closes.
        Bungee.slideRight(this);
    }

    private void initViews()
    {

    }
}
