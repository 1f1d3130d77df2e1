/*
 * Shows the installer's getting-started screen: three numbered steps whose labels are set in code
 * from string resources, plus buttons to add a gateway or invite a user. Both buttons check
 * connectivity first and then start their target activity for result from the host activity with
 * request code 1002, so the result is delivered to the activity. The screen replaces the options
 * menu with its own, which has a notification action.
 */
package com.talveza.vcc.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talveza.vcc.AddInviteInviteNewUserActivity;
import com.talveza.vcc.GatewayAllListActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.databinding.InstallerDashboardFragmentBinding;
import com.talveza.vcc.util.AppConstantKt;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.NavigationUtilsKt;

import spencerstudios.com.bungeelib.Bungee;

public class InstallerDashboardFragment extends BaseFragment {

    private InstallerDashboardFragmentBinding binding;

    public static InstallerDashboardFragment newInstance() {
        return new InstallerDashboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = InstallerDashboardFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        View view = binding.getRoot();
        // Connects the two buttons and sets each step's title and description through
        // AppUtilsKt.getStringValue; it needs the inflated view, so it runs right after inflation.
        initView(view);

        return binding.getRoot();
    }

    private void initView(View view) {
        binding.btnAddGateway.setOnClickListener(view1 -> {
            addGateway();
        });

        binding.btnAddUser.setOnClickListener(view1 -> {
            addUser();
        });

        final TextView step1 = view.findViewById(R.id.label_step_1);
        step1.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.step_1));

        final TextView start_by_add_gateway = view.findViewById(R.id.strt_adding_gateway);
        start_by_add_gateway.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.start_by_add_gateway));

        final TextView add_gateway_desc = view.findViewById(R.id.strt_adding_gateway_desc);
        add_gateway_desc.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_gateway_description));

        final TextView step2 = view.findViewById(R.id.label_step_2);
        step2.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.step_2));

        final TextView add_project = view.findViewById(R.id.strt_adding_project_with_new_gateway);
        add_project.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_new_project_with_gateway));

        final TextView add_project_desc = view.findViewById(R.id.add_new_project_with_gateway_desc);
        add_project_desc.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_project_description));

        final TextView step3 = view.findViewById(R.id.label_step_3);
        step3.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.step_3));

        final TextView strt_adding_user = view.findViewById(R.id.strt_adding_user);
        strt_adding_user.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.label_add_users));

        final TextView strt_adding_user_desc = view.findViewById(R.id.strt_adding_user_desc);
        strt_adding_user_desc.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.msg_invite_new_user_already_registered));
    }

    void addGateway(){
        // When offline, a toast is shown and nothing starts.
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // The app-wide screen type is set to "Gateway" before the gateway list activity opens.
        AppConstantKt.setScreen_type("Gateway");
        // Started from the activity, so onActivityResult runs there with request code 1002, the
        // same code that addUser uses.
        appCompatActivity.startActivityForResult(new Intent(appCompatActivity, GatewayAllListActivity.class), 1002);
        Bungee.slideLeft(getActivity());
    }

    void addUser(){
        // Uses the same offline check as addGateway: a toast and an early return.
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        appCompatActivity.startActivityForResult(new Intent(appCompatActivity, AddInviteInviteNewUserActivity.class), 1002);
        Bungee.slideLeft(getActivity());
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after super removes any items already in the menu, such as those added by the
        // host, so only this screen's menu remains.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main_installer_dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_notification:
                NavigationUtilsKt.openInappNotificationActivity(appCompatActivity);
                // Returns false after opening the notification screen, so the click is not
                // reported as consumed.
                return false;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
