/*
 * Shows a welcome screen with the stored user's display name, a two-column grid of demo cards
 * built from two resource arrays, and an underlined installer link. Tapping the link sets the
 * static flag ConstantValues.isSkipOrAddGateway and replaces the host's R.id.frame content with
 * AddGatewayFirstTimeFragment.
 */
package com.talveza.vcc.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talveza.vcc.R;
import com.talveza.vcc.adapter.OperatorRecyclerviewAdapter;
import com.talveza.vcc.customview.ItemOffsetDecoration;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.UserTypeFragmentBinding;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;

public class UserTypeFragment extends BaseFragment {
    UserTypeFragmentBinding binding;
    private OperatorRecyclerviewAdapter operatorRecyclerviewAdapter;
    /**
     * Both arrays hold four entries and are handed to the adapter together in matching order.
     */
    int[] drawables = {R.drawable.image_01, R.drawable.image_02, R.drawable.image_03, R.drawable.image_04};
    int[] message = {R.string.demo_adding_gateway, R.string.demo_create_zoning, R.string.demo_operate_units, R.string.demo_setup_schedule};

    public UserTypeFragment() {
        // Required empty public constructor
    }

    public static UserTypeFragment newInstance() {
        return new UserTypeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserTypeFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // Uses the application context, so the preferences do not depend on this fragment's host.
        PreferenceUtil preferenceUtil = new PreferenceUtil(JCHApplication.getAppContext());
        binding.txtViewWelcomeUser.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.welcome) + " " + preferenceUtil.getUserDetails().getDisplayName());
        // The OR adds the underline flag while keeping the paint flags already set.
        binding.txtViewClickInstaller.setPaintFlags(binding.txtViewClickInstaller.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.txtViewWelcomeMsg.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.welcome_operator_msg));
        binding.txtViewAircloudpro.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.get_started_on_aircloud));
        binding.txtViewClickInstaller.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.i_m_an_installer));
        // Lays out the demo cards two per row.
        binding.recyclerviewOperatorVideo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        operatorRecyclerviewAdapter = new OperatorRecyclerviewAdapter(getActivity(), drawables, message);
        binding.recyclerviewOperatorVideo.setAdapter(operatorRecyclerviewAdapter);
        // Adds the spacing from R.dimen.margin_3dp around each card.
        binding.recyclerviewOperatorVideo.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.margin_3dp));
        binding.txtViewClickInstaller.setOnClickListener(view -> onClick());
    }
    public void onClick() {
        // The flag is a static field, so it stays set for every screen that reads it later.
        ConstantValues.isSkipOrAddGateway = true;
        // There is no addToBackStack call, so this replacement is not recorded for back
        // navigation.
        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.left_in, R.anim.right_out, R.anim.left_out, R.anim.right_in).replace(R.id.frame, AddGatewayFirstTimeFragment.newInstance()).commit();
    }
}
