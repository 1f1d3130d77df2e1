package com.talveza.vcc.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.data.gateway.DiscoveyRediscoveryErrType;
import com.talveza.vcc.data.gateway.GatewayDiscoveryRediscoveryErrInfo;
import com.talveza.vcc.gatewaydetails.GatewayDiscoveryReDicErrInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the app's popups. Each factory method returns a dialog on its layout, not yet shown; the
 * caller finds the views, fills them, sets the listeners and shows it.
 */
public class DialogController {

    private final Context context;

    public DialogController(Context context) {
        this.context = context;
    }

    private Dialog createDialog(int layoutResId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutResId);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Tells that the billing dates overlap a set of peak rates.
     */
    public Dialog ASMBillingDateSlotsDialog() {
        return createDialog(R.layout.asm_billing_date_slot_dialog);
    }

    /**
     * Asks to confirm leaving the billing-rate setup.
     */
    public Dialog ASMBillingRatesCancelDialog() {
        return createDialog(R.layout.asm_billing_plan_cancel_dialog);
    }

    /**
     * Choice of how to add a gateway: by ID, QR code or access code; shown at the bottom.
     */
    public Dialog addGatewayPopupExistingProject() {
        Dialog dialog = createDialog(R.layout.add_gateway_popup);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * Name input for a new zone.
     */
    public Dialog addZoningDialog() {
        return createDialog(R.layout.custom_popup_add_zone);
    }

    /**
     * The alarms of an RC group.
     */
    public Dialog alarmErrorDialog() {
        return createDialog(R.layout.rc_group_alarm_error_popup);
    }

    /**
     * Login failure message.
     */
    public Dialog alertLogin() {
        return createDialog(R.layout.alert_login);
    }

    /**
     * Login blocked for a while.
     */
    public Dialog alertLoginTimer() {
        return createDialog(R.layout.alert_login_timer);
    }

    /**
     * Radio list of projects to choose from.
     */
    public Dialog alertProjectList() {
        return createDialog(R.layout.custom_popup_project);
    }

    /**
     * Sign-up message with a continue button.
     */
    public Dialog alertSignUp() {
        return createDialog(R.layout.alert_signup);
    }

    /**
     * Title, message and OK.
     */
    public Dialog confirmationDialog() {
        return createDialog(R.layout.dialog_confirmation);
    }

    /**
     * Asks to confirm leaving a screen with unsaved changes.
     */
    public Dialog confirmationOnActivityExit() {
        return createDialog(R.layout.activity_exit_confirmation_dialog);
    }

    /**
     * Title, message, OK and cancel.
     */
    public Dialog customCommonDialog() {
        return createDialog(R.layout.custom_common_popup);
    }

    /**
     * The command menu of an RC group.
     */
    public Dialog customPopUpDialog() {
        return createDialog(R.layout.layout_rc_list_menu);
    }

    /**
     * Switches EcoGenius on or off.
     */
    public Dialog ecoGeniusOnOffDialog() {
        return createDialog(R.layout.eco_genius_on_off_dialog);
    }

    /**
     * Details and solution of an error code.
     */
    public Dialog errorDialog() {
        return createDialog(R.layout.error_popup);
    }

    /**
     * Set-point error message.
     */
    public Dialog errorPopupForSetPoint() {
        return createDialog(R.layout.errorpopup_setpoint);
    }

    /**
     * Fan speed choice.
     */
    public Dialog fanSpeedDialog() {
        return createDialog(R.layout.fan_speed_popup);
    }

    /**
     * Help, report issue or share suggestion.
     */
    public Dialog helpAndFeedbackDialog() {
        return createDialog(R.layout.popup_help_and_feedback);
    }

    /**
     * Units connected to a gateway, with a rediscover action.
     */
    public Dialog iduConnectedPopup() {
        return createDialog(R.layout.popup_gateway_rediscover_idu);
    }

    /**
     * Error details of an indoor unit.
     */
    public Dialog iduErrorDialog() {
        return createDialog(R.layout.error_idu_popup);
    }

    /**
     * List of schedules.
     */
    public Dialog onScheduleListPopup() {
        return createDialog(R.layout.layout_schedulelist_popup);
    }

    /**
     * RC lock settings of an RC group.
     */
    public Dialog rcLockDialog() {
        return createDialog(R.layout.rc_lock_popup);
    }

    /**
     * RC lock settings of a schedule step.
     */
    public Dialog rcLockDialogForSchedule() {
        return createDialog(R.layout.rc_lock_popup_schedule);
    }

    /**
     * Asks to confirm rediscovering a gateway's units.
     */
    public Dialog rediscoverDevicesPopup() {
        return createDialog(R.layout.popup_rediscover_devices);
    }

    /**
     * Name input for renaming an indoor unit.
     */
    public Dialog renameIDUDialog() {
        return createDialog(R.layout.custom_popup_rename_idu);
    }

    /**
     * Asks to confirm resetting the filter sign.
     */
    public Dialog resetFilterSignDialog() {
        return createDialog(R.layout.reset_filter_sign_popup);
    }

    /**
     * EcoGenius on/off for the selected RC groups.
     */
    public Dialog setASMOnOffDialogForRCGroupMenu() {
        return createDialog(R.layout.set_asm_popup_for_menu);
    }

    /**
     * Power, mode, fan speed and temperature at once.
     */
    public Dialog setAllDialog() {
        return createDialog(R.layout.layout_set_all);
    }

    /**
     * Fan speed of the selected units.
     */
    public Dialog setFanSpeedDialog() {
        return createDialog(R.layout.set_fan_speed_popup);
    }

    /**
     * RC lock settings of the selected units.
     */
    public Dialog setLockDialogNew() {
        return createDialog(R.layout.set_lock_popup_new);
    }

    /**
     * Louver position of the selected units.
     */
    public Dialog setLouverDialog() {
        return createDialog(R.layout.set_louver_popup);
    }

    /**
     * Louver position from the RC group menu.
     */
    public Dialog setLouverDialogPopupMenu() {
        return createDialog(R.layout.set_louver_popup_menu);
    }

    /**
     * Operation mode of the selected units.
     */
    public Dialog setModeDialog() {
        return createDialog(R.layout.set_mode_popup);
    }

    /**
     * Operation mode from the RC group menu.
     */
    public Dialog setModeDialogForMenu() {
        return createDialog(R.layout.set_mode_popup_for_menu);
    }

    /**
     * Set points of an RC group.
     */
    public Dialog setPointDialog() {
        return createDialog(R.layout.layout_set_point);
    }

    /**
     * Power on/off from the RC group menu.
     */
    public Dialog setPowerOnOffDialogForRCGroupMenu() {
        return createDialog(R.layout.set_power_popup_for_menu);
    }

    /**
     * Temperature of the selected units.
     */
    public Dialog setTemperatureDialog() {
        return createDialog(R.layout.set_temperature_popup);
    }

    /**
     * Temperature from the RC group menu.
     */
    public Dialog setTemperatureDialogForMenuPopup() {
        return createDialog(R.layout.set_temperature_popup_for_menu);
    }

    /**
     * RC lock state, read only.
     */
    public Dialog showReadOnlyRCLockDialog() {
        return createDialog(R.layout.show_read_only_lock_status_popup);
    }

    /**
     * Details of a special day.
     */
    public Dialog showSpecialDayInfo() {
        return createDialog(R.layout.special_day_info);
    }

    /**
     * Asks to confirm starting or stopping all units.
     */
    public Dialog startStopIDUDialog() {
        return createDialog(R.layout.stop_start_all_idu_popup);
    }

    /**
     * The billing plan is set; message tells what happens next.
     */
    public Dialog ASMSetBillingPlanDialog(String message) {
        Dialog dialog = createDialog(R.layout.asm_billing_plan_set_dialog);
        ((TextView) dialog.findViewById(R.id.rates_text)).setText(message);
        return dialog;
    }

    /**
     * The frame of EcoGeniusDetailsDialogFragment, which sets its own content view.
     */
    public Dialog ecoGeniusDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Single choice among the given projects, not yet shown; the OK listener reads the checked row
     * from the list.
     */
    public AlertDialog projectListDialog(CharSequence[] items, DialogInterface.OnClickListener okListener,
                                         DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.select_project)
                .setSingleChoiceItems(items, -1, null)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, cancelListener)
                .create();
    }

    /**
     * Shows the discovery/rediscovery errors of a gateway under the given title.
     */
    public void showRediscoveryInfoDialog(String title, List<GatewayDiscoveryRediscoveryErrInfo> errInfoList) {
        Dialog dialog = createDialog(R.layout.dialog_rediscovery_err_info);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_discovery_err_ifo);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new GatewayDiscoveryReDicErrInfoAdapter(errInfoList));
        dialog.findViewById(R.id.action_ok).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows every kind of discovery error a gateway can report, as a reference.
     */
    public void showRediscoveryDummyErrInfoDialog() {
        List<GatewayDiscoveryRediscoveryErrInfo> errInfoList = new ArrayList<>();
        for (DiscoveyRediscoveryErrType errType : DiscoveyRediscoveryErrType.values()) {
            if (errType.name().startsWith("F")) {
                errInfoList.add(new GatewayDiscoveryRediscoveryErrInfo(System.currentTimeMillis(), errType,
                        "99", 0, 0, "", "", 0L));
            }
        }
        showRediscoveryInfoDialog(context.getString(R.string.label_rediscovery_info), errInfoList);
    }
}
