/*
 * Handles taps coming from the gateway list rows on behalf of FragmentGatewayList. onItemClick
 * picks an action from the gateway's category, mode and discoveryStatus: a toast while discovery
 * runs, or the units popup once it is idle. onGatewayUnitsClk fills the popup with the connected
 * unit count and the last update time. The popup's rediscover button closes it and then opens the
 * fragment's own confirmation dialog. All text is read through the fragment's appCompatActivity
 * resources.
 */
package com.talveza.vcc.gatewaydetails

import android.widget.TextView
import com.talveza.vcc.R
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.data.gateway.GatewayCategory
import com.talveza.vcc.data.gateway.GatewayDetails
import com.talveza.vcc.fragments.BaseFragment
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.JCHApplication
import com.talveza.vcc.util.MyCustomToast

class GatewayListItemCallbkImpl(private val fragment: FragmentGatewayList) : GatewayListItemCallbk {
    override fun onGatewayUnitsClk(gatewayDetails: GatewayDetails?, isRediscoverDevices: Boolean) {
        // A null gateway opens no popup at all.
        gatewayDetails?.let {
            val alertDialogObj = DialogController((fragment as BaseFragment).appCompatActivity).iduConnectedPopup()
            val textViewRediscover = alertDialogObj.findViewById<TextView>(R.id.txt_view_rediscover)
            val textViewCancel = alertDialogObj.findViewById<TextView>(R.id.txt_view_cancel)
            var textIduConnect = alertDialogObj.findViewById<TextView>(R.id.txt_view_idu_connect)
            var textInfoUpdate = alertDialogObj.findViewById<TextView>(R.id.txt_view_info_update)
            // With the flag set, only the connected text gets "--" and the info-update view keeps
            // its layout text; both callers shown here pass false.
            if (isRediscoverDevices) {
                textIduConnect.text = String.format((fragment as BaseFragment).appCompatActivity.resources.getString(R.string.idu_connected), "--")
            } else {
                // Gateways in the discover/rediscover category show "--" for both the unit count
                // and the update time.
                if (gatewayDetails.gatewayCategory == GatewayCategory.REDISCOVER_N_DISCOVER) {
                    textIduConnect.text = String.format((fragment as BaseFragment).appCompatActivity.resources.getString(R.string.idu_connected), "--")
                    textInfoUpdate.text = String.format(
                        (fragment as BaseFragment).appCompatActivity.resources.getString(R.string.information_updated_at),
                        "--"
                    )
                } else {
                    // %02d pads the count to two digits, so 5 units shows as "05" and 12 as "12".
                    textIduConnect.text = String.format(
                        (fragment as BaseFragment).appCompatActivity.resources.getString(R.string.idu_connected),
                        String.format("%02d", gatewayDetails.totalUnits)
                    )
                    // The last-modified value is converted with the pattern from the date_format
                    // resource before being placed in the template.
                    textInfoUpdate.text = String.format(
                        (fragment as BaseFragment).appCompatActivity.resources.getString(R.string.information_updated_at),
                        ConstantValues.getDateFromString(
                            gatewayDetails.conILastModDate,
                            (fragment as BaseFragment).appCompatActivity.resources.getString(R.string.date_format)
                        )
                    )
                }


            }

            // Cancel only closes the popup; rediscover closes it first and then hands the same
            // gateway to the fragment, so the two dialogs appear one after the other.
            textViewCancel.setOnClickListener { alertDialogObj?.dismiss() }
            textViewRediscover.setOnClickListener {
                alertDialogObj?.dismiss()
                fragment.showRediscoverDialog(gatewayDetails)
            }

        }

    }

    override fun onItemClick(gatewayDetails: GatewayDetails?) {
        // The null check also smart-casts gatewayDetails, so the branches below use it without a
        // safe call.
        if (gatewayDetails?.gatewayCategory != null) {

            when (gatewayDetails.gatewayCategory) {
                GatewayCategory.REDISCOVER_N_DISCOVER -> {

                    // A DISCOVERY mode with status true shows the discover toast, REDISCOVERY with
                    // true shows the rediscover toast, and false opens the units popup. A null
                    // status, or true with any other mode, does nothing.
                    if (gatewayDetails.mode == ConstantValues.GatewayMode.DISCOVERY && gatewayDetails.discoveryStatus == true) {
                        MyCustomToast(JCHApplication.getAppContext()).showToast(
                            (fragment as BaseFragment).appCompatActivity.resources.getString(
                                R.string.discover_gateway
                            )
                        )
                    } else if (gatewayDetails.mode == ConstantValues.GatewayMode.REDISCOVERY && gatewayDetails.discoveryStatus == true) {
                        MyCustomToast(JCHApplication.getAppContext()).showToast(
                            (fragment as BaseFragment).appCompatActivity.resources.getString(
                                R.string.rediscover_gateway
                            )
                        )
                    } else if (gatewayDetails.discoveryStatus == false) {
                        // Opens the same popup as tapping the row's units text in the adapter.
                        onGatewayUnitsClk(gatewayDetails, false)
                    }
                }
                else -> {

                }
            }

        }
    }


}
