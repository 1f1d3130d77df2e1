package com.talveza.vcc;

import android.os.Bundle;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.databinding.AddProjectConfirmationActivityBinding;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Last step of project creation: tells that the project was created. Finish (or back) returns
 * RESULT_OK, which reaches the screen that started the creation (the result is forwarded).
 */
public class AddProjectConfirmationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddProjectConfirmationActivityBinding binding = AddProjectConfirmationActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        setResult(RESULT_OK);
        binding.btnFinish.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }
}
