/*
 * Prefills the gateway's name, id and licence from intent extras. It checks the new name locally:
 * non-empty after trimming, different from the old one, and the device online. It then sends a
 * ThingDto carrying the id and new name through EditGatewayController, which answers through the
 * EditGatewayListener callbacks. Success closes the screen with RESULT_OK; failure shows the error
 * and leaves it open for another try.
 */
package com.talveza.vcc;

import android.os.Bundle;
import android.view.View;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.EditGatewayController;
import com.talveza.vcc.databinding.AddGatewayActivityBinding;
import com.talveza.vcc.interfaces.EditGatewayListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.thing.dto.ThingDto;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;

import okhttp3.ResponseBody;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Renames a gateway. Shares the add-gateway layout: the gateway id and licence are shown but
 * cannot be changed. RESULT_OK tells GatewayDetailsActivity to reload.
 */
public class EditGatewayActivity extends BaseActivity implements EditGatewayListener {

    private AddGatewayActivityBinding binding;
    private EditGatewayController editGatewayController;
    /**
     * Defaults to "" so that a missing extra leaves an empty string. The comparison at 802 then
     * never meets null.
     */
    private String gatewayName = "";
    /**
     * Sent unchanged as the gateway's identity in the request.
     */
    private String vendorThingID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddGatewayActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        if (getIntent().getStringExtra("TAG_GATEWAY_NAME") != null) {
            gatewayName = getIntent().getStringExtra("TAG_GATEWAY_NAME");
        }
        if (getIntent().getStringExtra("TAG_GATEWAY_ID") != null) {
            vendorThingID = getIntent().getStringExtra("TAG_GATEWAY_ID");
        }
        binding.relativeLayoutAddGatewayByQr.setVisibility(View.GONE);
        binding.relativeLayoutAddGatewayById.setVisibility(View.VISIBLE);
        binding.layoutLogo.toolbarTitle.setText(getString(R.string.edit_gateway));
        binding.layoutLogo.toolbarBack.setOnClickListener(v -> onBackPressed());
        binding.edTxtThingName.setText(gatewayName);
        binding.edTxtThingId.setText(vendorThingID);
        binding.edTxtThingId.setEnabled(false);
        // The licence is only displayed; it is neither stored nor sent.
        binding.edTxtThingPassword.setText(getIntent().getStringExtra("TAG_GATEWAY_LICENSE"));
        binding.edTxtThingPassword.setEnabled(false);
        binding.btnAdd.setText(getString(R.string.save));
        binding.btnAdd.setOnClickListener(v -> saveName());
    }

    private void saveName() {
        // Trimming means "  Hall " counts as equal to an existing name "Hall", which gets the
        // no-update toast.
        String newName = binding.edTxtThingName.getText().toString().trim();
        if (newName.isEmpty()) {
            new MyCustomToast(this).showToast(getString(R.string.provide_proper_info_to_add_gateway));
            return;
        }
        if (newName.equals(gatewayName)) {
            new MyCustomToast(this).showToast(getString(R.string.you_have_no_update));
            return;
        }
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(this).showToast(getString(R.string.no_internet_message));
            return;
        }
        ThingDto thingDto = new ThingDto();
        thingDto.setVendorThingID(vendorThingID);
        thingDto.setThingDisplayName(newName);
        // The progress bar and the disabled button block a second request while one is pending.
        // Both callbacks undo this.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.btnAdd.setEnabled(false);
        // A new controller is made for each save and kept in the field.
        editGatewayController = new EditGatewayController(this);
        editGatewayController.start(thingDto);
    }

    @Override
    public void editGatewayCompleted(SuccessResponse<ResponseBody> editGateway) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAdd.setEnabled(true);
        // The result is set before finish so that it is delivered to the caller.
        setResult(RESULT_OK);
        finish();
        Bungee.slideRight(this);
    }

    @Override
    public void editGatewayFailed(String errorMessage) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnAdd.setEnabled(true);
        // The screen stays open with the name as typed, so the user can retry.
        new MyCustomToast(this).showToast(errorMessage);
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED is set before super.onBackPressed() finishes the activity, so the caller
        // does not reload.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        Bungee.slideRight(this);
    }
}
