/*
 * Shows a first-run welcome screen that greets the stored user by display name and offers two
 * choices. Choosing to add a gateway needs a network connection, sets the shared static flag
 * `ConstantValues.isSkipOrAddGateway` to true and opens the gateway list activity. Choosing to
 * skip sets that flag to false and swaps this fragment for the installer dashboard in the host's
 * `R.id.frame` container. All visible texts are set in code through `AppUtilsKt.getStringValue`
 * rather than taken from the layout.
 */
package com.talveza.vcc.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talveza.vcc.GatewayAllListActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.AddGatewayFirstTimeFragmentBinding;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import spencerstudios.com.bungeelib.Bungee;

public class AddGatewayFirstTimeFragment extends BaseFragment {


    private AddGatewayFirstTimeFragmentBinding binding;

    public AddGatewayFirstTimeFragment() {
        // Required empty public constructor
    }

    public static AddGatewayFirstTimeFragment newInstance() {
        AddGatewayFirstTimeFragment fragment = new AddGatewayFirstTimeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = AddGatewayFirstTimeFragmentBinding.inflate(getLayoutInflater(), container, false);
        binding.gatewayDesc
                .setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.gateway_desc));
        binding.btnAddGateway.setText(
                AppUtilsKt.getStringValue(appCompatActivity, R.string.add_gateways_now));
        binding.btnSkip.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.skip_txt));
        // Requires a stored user: `getUserDetails()` is dereferenced directly, so the greeting
        // reads as "<welcome> <display name>".
        PreferenceUtil preferenceUtil = new PreferenceUtil(JCHApplication.getAppContext());
        binding.txtViewWelcomeUser.setText(
                AppUtilsKt.getStringValue(appCompatActivity, R.string.welcome) + " " + preferenceUtil
                        .getUserDetails().getDisplayName());
        binding.btnAddGateway.setOnClickListener(v -> {
            addGateway();
        });
        binding.btnSkip.setOnClickListener(v -> {
            skipForNow();
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void addGateway() {
        // The offline check returns before the shared flag is touched, so a failed attempt leaves
        // the flag as it was.
        if (!ConstantValues.isOnline(getActivity().getApplicationContext())) {
            MyCustomToast toast = new MyCustomToast(getActivity().getApplicationContext());
            toast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // Static flag shared with other screens: true means the user chose to add a gateway, false
        // means they skipped.
        ConstantValues.isSkipOrAddGateway = true;
        Intent i = new Intent(getActivity(), GatewayAllListActivity.class);
        // Started through the host activity, so the result for request code 1002 is delivered to
        // that activity's onActivityResult.
        appCompatActivity.startActivityForResult(i, 1002);
        Bungee.slideLeft(getActivity());
    }

    public void skipForNow() {
        ConstantValues.isSkipOrAddGateway = false;

        // Uses replace with no back-stack entry, so pressing Back on the dashboard does not return
        // to this screen.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.left_in, R.anim.right_out, R.anim.left_out,
                        R.anim.right_in).replace(R.id.frame, InstallerDashboardFragment.newInstance())
                .commit();

    }
}
