/*
 * Each call inflates a new toast layout from the stored context, sets its text and shows it for
 * the long duration. The Toast is created on the application context, but its view is inflated
 * from the given context, so the view takes that context's theme.
 */
package com.talveza.vcc.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.talveza.vcc.R;
import com.talveza.vcc.data.helpfeedbk.FeedbkType;
import com.talveza.vcc.databinding.CustomToastLayoutBinding;
import com.talveza.vcc.databinding.LayoutHelpnfeedbkToastBinding;

/**
 * Shows toasts in the app's own toast layouts.
 */
public class MyCustomToast {

    private final Context context;

    public MyCustomToast(Context context) {
        this.context = context;
    }

    public void showToast(String message) {
        CustomToastLayoutBinding binding = CustomToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.txtviewToast.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /**
     * Confirms a sent issue report or suggestion.
     */
    public void showHelpNFeedbkToast(FeedbkType feedbkType) {
        LayoutHelpnfeedbkToastBinding binding = LayoutHelpnfeedbkToastBinding.inflate(LayoutInflater.from(context));
        // Any type other than Issue gets the suggestion text, not only an actual suggestion.
        binding.txtviewToastMsg.setText(feedbkType == FeedbkType.Issue ? R.string.report_issue : R.string.share_suggestion);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        // Top gravity with horizontal fill stretches the toast across the full width at the top of
        // the screen, with no offset.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
