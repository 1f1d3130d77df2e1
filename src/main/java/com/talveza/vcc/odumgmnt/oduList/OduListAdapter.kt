/*
 * Binds a list of outdoor-unit records to RecyclerView rows, filling each row with labels, field
 * values, an On/Off status and an error indicator. Tapping a row opens the detail screen for that
 * unit. Tapping the error indicator reports one error through the callback. With a single error it
 * reports that error directly, and with several it first shows a dropdown of codes to choose from.
 * The list is replaced through resetData, which also triggers the full redraw.
 */
package com.talveza.vcc.odumgmnt.oduList

import android.annotation.SuppressLint
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.data.odu.OduErrInfo
import com.talveza.vcc.databinding.OduListItemBinding
import com.talveza.vcc.util.checkEmptyAndNullString
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.openActivityOduDetail
import kotlin.math.roundToInt

/**
 * The activity supplies strings, resources and the detail-screen launcher, and the callback
 * receives error selections.
 */
class OduListAdapter(var dataList: List<OduDetail>,
    var appCompatActivity: AppCompatActivity,
    val oduListItemCallbk: OduListItemCallbk
): RecyclerView.Adapter<OduListAdapter.BindingViewHolder>() {

    /**
     * Holds the generated binding so onBindViewHolder reaches each view without lookups.
     */
    inner class BindingViewHolder(private val binding: OduListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): OduListItemBinding {
            return binding
        }
    }

    private val emptyString by lazy { appCompatActivity.getString(R.string.empty_string) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent only
        // supplies layout params.
        val binding = OduListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Labels are set on every bind, and values, error views and listeners then come from
     * dataList[position].
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder.getBinding()) { //Kotlin's with() helper function
            txtViewSystemNum.text =
                appCompatActivity.getStringValue(
                    R.string.refrigerant_number
                )
            txtViewStatusLabel.text =
                appCompatActivity.getStringValue(
                    R.string.status
                )
            txtViewOduaddress.text =
                appCompatActivity.getStringValue(
                    R.string.outdoor_unit_add
                )
            txtViewModelLabel.text =
                appCompatActivity.getStringValue(
                    R.string.model
                )
            txtViewMicomVersionLabel.text =
                appCompatActivity.getStringValue(
                    R.string.micom_version
                )
            txtViewOduCapacityLabel.text =
                appCompatActivity.getStringValue(
                    R.string.outdoor_unit_capacity
                )
            txtViewUnitConnected.text =
                appCompatActivity.getStringValue(
                    R.string.units_connected
                )
            val oduDetail = dataList[position]
            // With ?. throughout, a null refrigerantNum makes the whole expression null, so
            // checkEmptyAndNullString is never called.
            txtViewRefrigerant.text = (oduDetail.refrigerantNum)?.toString()?.checkEmptyAndNullString()

            // Only 0 maps to Off, and any other value shows On.
            if (oduDetail.status == 0) {
                txtViewStatus.text =
                    appCompatActivity.getStringValue(R.string.off)
            } else {
                txtViewStatus.text =
                    appCompatActivity.getStringValue(R.string.on)
            }
            txtViewOduAddress.text = (oduDetail.unitAddress)?.checkEmptyAndNullString()

            txtViewModel.text = (oduDetail.model)?.checkEmptyAndNullString()

            txtViewType.text = (oduDetail.type)?.checkEmptyAndNullString()

            // The last call has no ?., so a null miComVersion still reaches
            // checkEmptyAndNullString as a null receiver.
            txtViewMicomVersion.text = (oduDetail.miComVersion)
                ?.toString().checkEmptyAndNullString()

            txtViewOduCapacity.text = (oduDetail.unitCapacity)?.checkEmptyAndNullString()

            txtViewUnitConnected.text = (oduDetail.unitsConnected)
                ?.toString().checkEmptyAndNullString()

            val errorList: ArrayList<OduErrInfo>? = oduDetail.errList

            val errorListSize = errorList?.size ?: 0
            // Error views are shown only when the list has at least one entry. Otherwise both are
            // set to GONE, so a recycled row doesn't keep a previous unit's error.
            if (oduDetail.errList != null && errorListSize != 0) {
                txtViewError.visibility = View.VISIBLE
                errorIconIv.visibility = View.VISIBLE
                // With several errors the view becomes a red circular badge showing the count in
                // white at 12sdp. For example, 3 errors show "3".
                if (errorListSize > 1) {
                    txtViewError.setTextSize(COMPLEX_UNIT_PX,
                        txtViewError.context.resources.getDimension(
                            R.dimen._12sdp
                        ))
                    txtViewError.text = oduDetail.errList?.size?.toString()
                        ?.checkEmptyAndNullString()
                    txtViewError.background = txtViewError
                        .context.getDrawable(R.drawable.circle_backgroud_red)
                    txtViewError.setTextColor(ContextCompat.getColor(txtViewError
                        .context, R.color.white))
                } else {

                    // With a single error the view shows that error's code as red text at 16sdp.
                    txtViewError.setTextSize(COMPLEX_UNIT_PX,
                        txtViewError.context.resources.getDimension(
                            R.dimen._16sdp
                        ))

                    txtViewError.text = oduDetail.errList?.get(0)?.errorCode
                        ?.toString()?.checkEmptyAndNullString()
                    // Clears any badge background left from an earlier bind of this recycled view.
                    txtViewError.background = null
                    txtViewError.setTextColor(ContextCompat.getColor(txtViewError
                        .context, R.color.colorRed))
                }
            } else {
                txtViewError.visibility = View.GONE
                errorIconIv.visibility = View.GONE
            }

            // Listeners are reassigned on each bind so they capture this position's oduDetail
            // rather than a stale one.
            holder.getBinding().root.setOnClickListener {
                appCompatActivity.openActivityOduDetail(
                    oduDetail.id,
                    oduDetail.projectId,
                    oduDetail.unitAddress ?: ""
                )
            }

            // The errorListSize captured at bind time decides between opening the dropdown and
            // reporting the first error directly.
            holder.getBinding().txtViewError.setOnClickListener {
                if(errorListSize > 1) {
                    showPopupWindowList(it, oduDetail.errList ,oduDetail)
                } else {
                    oduDetail.errList?.get(0)?.let { firstError ->
                        oduListItemCallbk.onClickOduError(
                            oduDetail,
                            firstError)
                    }
                }
            }

        }
    }

    /**
     * Returns false for every item, so this listener never consumes a click.
     */
    class MyMenuItemClickListener : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            return false
        }
    }

    /**
     * Replaces the whole list without diffing, so every visible row rebinds.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetData(dataList: List<OduDetail>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Builds a popup menu with one entry per error, using each error's index as both its id and
     * its order.
     */
    private fun showPopupMenu(view: View,
                              errlist: ArrayList<OduErrInfo>?,
                              oduDetail: OduDetail
    ) {
        val wrapper = ContextThemeWrapper(appCompatActivity, R.style.BasePopupMenu)
        val popup = PopupMenu(wrapper, view)
        val menu = popup.menu

        popup.gravity = Gravity.END

        errlist?.forEachIndexed { index, errInfo ->
            menu.add(0, index, index, errInfo.errorCode.toString())
        }

        // item.order equals the index set above, so it indexes errlist directly. Returning true
        // marks the click as handled.
        popup.setOnMenuItemClickListener { item ->
            errlist?.get(item.order)?.let { oduErrInfo ->
                oduListItemCallbk.onClickOduError(oduDetail, oduErrInfo)
            }
            true
        }
        popup.show()
    }

    /**
     * Lists a unit's error codes in a dropdown anchored to the tapped view. Picking one reports it
     * through the callback and closes the popup.
     */
    private fun showPopupWindowList(view: View,
                                    errlist: ArrayList<OduErrInfo>?,
                                    oduDetail: OduDetail) {
        val errorCodeList = ArrayList<String>()

        errlist?.forEachIndexed { index, oduErrInfo ->
            val errorCode = String.format("%02d", oduErrInfo.errorCode)
            errorCodeList.add(errorCode)
        }

        val listPopupWindow = ListPopupWindow(appCompatActivity)
        // Each row inflates item_error_list_row and puts its code text into tv_element.
        val adapter = ArrayAdapter(appCompatActivity,
            R.layout.item_error_list_row,
            R.id.tv_element,
            errorCodeList)
        // The dimension is a float, so it is rounded to whole pixels for the popup width.
        listPopupWindow.width = appCompatActivity.resources.getDimension(R.dimen._100sdp).roundToInt()
        listPopupWindow.setDropDownGravity(Gravity.END)
        listPopupWindow.anchorView = view
        listPopupWindow.setAdapter(adapter)
        // position indexes errorCodeList, which was built in the same order as errlist, so it maps
        // straight back to the chosen error.
        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            errlist?.get(position)?.let { oduErrInfo ->
                oduListItemCallbk.onClickOduError(oduDetail, oduErrInfo)
            }
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }
}
