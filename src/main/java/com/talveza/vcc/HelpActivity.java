/*
 * Shows the help screen: the toolbar gets its title, and a vertical list is filled by HelpAdapter,
 * which gets this activity as its context. The toolbar arrow calls onBackPressed, so leaving by it
 * plays the same slide-right transition.
 */
package com.talveza.vcc;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveza.vcc.adapter.HelpAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.databinding.ActivityHelpBinding;

import spencerstudios.com.bungeelib.Bungee;

/**
 * The help videos; a tap on one plays it (HelpAdapter opens VideoPlayerActivity).
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpBinding binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        binding.layoutLogo.toolbarTitle.setText(getString(R.string.MAIN_MENU_ITEM_HELP_FEEDBACK));
        binding.layoutLogo.toolbarBack.setOnClickListener(v -> onBackPressed());
        binding.recyclerviewHelpVideo.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewHelpVideo.setAdapter(new HelpAdapter(this));
    }

    /**
     * The default back handling runs first and closes the screen, then the slide-right transition
     * plays.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.slideRight(this);
    }
}
