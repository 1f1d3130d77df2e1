package com.talveza.vcc.jobs;

import static com.talveza.vcc.testing.AppDriver.click;
import static com.talveza.vcc.testing.AppDriver.describe;
import static com.talveza.vcc.testing.AppDriver.follow;
import static com.talveza.vcc.testing.AppDriver.idleUntil;
import static com.talveza.vcc.testing.AppDriver.launch;
import static com.talveza.vcc.testing.AppDriver.toast;
import static com.talveza.vcc.testing.AppDriver.type;
import static com.talveza.vcc.testing.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talveza.vcc.AddGatewayInExistingProjectActivity;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity;
import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;
import com.talveza.vcc.AddGatewayActivity;
import com.talveza.vcc.AddLinkedGatewayActivity;
import com.talveza.vcc.model.addgateway.AddGatewayInfo;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.EditGatewayActivity;
import com.talveza.vcc.GatewayAllListActivity;
import com.talveza.vcc.GatewayDetailsActivity;
import com.talveza.vcc.GatewayListActivity;
import com.talveza.vcc.LogInActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.TutorialActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Gateway jobs (G1–G9) run as an installer does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GatewayJobsTest {

    private JsonArray seedThings;

    @Before
    public void signIn() {
        seedThings = AppDriver.server().thingState().deepCopy();
        // signed in through the app's own login; the gateway screens are opened from there on
        AppDriver.launchApp();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        for (int i = 0; i < 4 && view(tutorial, R.id.btn_login).getVisibility() != View.VISIBLE; i++) click(tutorial, R.id.btn_next);
        click(tutorial, R.id.btn_login);
        LogInActivity login = follow(LogInActivity.class);
        type(login, R.id.editTxt_email, "installer@example.com");
        type(login, R.id.editTxt_password, "Installer#2026");
        click(login, R.id.btn_login);
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000));
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Jobs here change gateways other jobs' tests read: put back the seed's gateways. */
    @After
    public void restoreGateways() {
        JsonArray things = AppDriver.server().thingState();
        while (things.size() > 0) things.remove(0);
        things.addAll(seedThings);
    }

    private static JsonObject thing(String vendorThingID) {
        for (JsonElement e : AppDriver.server().thingState()) {
            if (vendorThingID.equals(e.getAsJsonObject().get("vendorThingID").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return launch(cls, extras.setClass(RuntimeEnvironment.getApplication(), cls));
    }

    private static GatewayDetailsActivity details(String vendorThingID, boolean inProject) {
        GatewayDetailsActivity d = open(GatewayDetailsActivity.class, new Intent()
                .putExtra("TAG_VENDOR_THING_ID", vendorThingID).putExtra("TAG_IS_DISCONNECT_FROM_PROJECT", inProject));
        assertTrue(describe(d), idleUntil(() -> text(d, R.id.txt_view_gateway_id).equals(vendorThingID), 10000));
        return d;
    }

    private static void submitUntilToast(Activity a, int button) {
        ShadowToast.reset();
        click(a, button);
        assertTrue(describe(a), idleUntil(() -> toast() != null, 10000));
    }


    /** G3: the free and assigned tabs count the installer's gateways. */
    @Test
    public void listFreeAndAssignedGateways() {
        GatewayListActivity list = open(GatewayListActivity.class, new Intent());
        assertTrue(describe(list), idleUntil(() -> list.binding.tabs.getTabAt(0).getText().toString().endsWith("(01)")
                && list.binding.tabs.getTabAt(1).getText().toString().endsWith("(02)"), 10000));
    }

    /** G4, G5: a gateway's details; the rename screen opens from its menu and refuses an unchanged name. */
    @Test
    public void detailsAndRenameScreen() {
        GatewayDetailsActivity d = details("GW-0002", true);
        assertEquals("Basement gateway", text(d, R.id.txt_view_gateway_name));
        assertEquals("LIC-0002", text(d, R.id.txt_view_gateways_license_number));
        assertEquals("10.0.0.12", text(d, R.id.txt_view_gateways_ip_address));

        shadowOf(d).clickMenuItem(R.id.action_edit_gateway);
        EditGatewayActivity edit = follow(EditGatewayActivity.class);
        submitUntilToast(edit, R.id.btn_add);
        assertEquals(edit.getString(R.string.you_have_no_update), toast());
    }





    /** Add-gateway rules: camera refused, QR content read into ID and licence, codes without both markers, blank codes. */
    @Test
    public void addGatewayQrRules() {
        AddGatewayActivity add = open(AddGatewayActivity.class, new Intent().putExtra("TAG_ADD_GATEWAY_QR_CODE", true));
        add.onRequestPermissionsResult(1005, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(add.getString(R.string.you_have_to_accept_permission), toast());
        String[][] cases = {{"hello", add.getString(R.string.invalid_qr_code)}, {"   ", add.getString(R.string.scan_valid_qr)}};
        for (String[] c : cases) {
            add.barcodeResult(new BarcodeResult(new Result(c[0], null, null, BarcodeFormat.QR_CODE), null));
            assertEquals(c[1], toast());
        }
        add.barcodeResult(new BarcodeResult(new Result("VendorID:GW-0009License:LIC-0009", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals("GW-0009", text(add, R.id.ed_txt_thing_id));
        assertEquals("LIC-0009", text(add, R.id.ed_txt_thing_password));
    }

}
