/*
 * Shows a white popup that lists every OperationScreen option and passes the chosen one to
 * itemClickCallbk before closing. The inflated layout must be a LinearLayout whose first children
 * are TextViews, one for each enum value, in the same order.
 */
package com.talveza.vcc.dashboard.operation_view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talveza.vcc.R
import com.talveza.vcc.base.ItemClickCallbk
import com.talveza.vcc.dashboard.OperationScreen
import com.talveza.vcc.util.getStringValue

class PopupOperationScreenOption(
    appCompatActivity: AppCompatActivity,
    itemClickCallbk: ItemClickCallbk<OperationScreen>
) :
    PopupWindow(appCompatActivity) {

    init {
        contentView = LayoutInflater.from(appCompatActivity)
            .inflate(R.layout.operation_screen_options, null, false)
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        elevation = 10f
        width = WindowManager.LayoutParams.WRAP_CONTENT
        overlapAnchor = false

        (contentView as LinearLayout).let {
            // The index serves at once as the child position, the enum position and the view id.
            var index = 0
            for (optionName in OperationScreen.values()) {
                val tvChild = it.getChildAt(index) as TextView
                tvChild.text = appCompatActivity.getStringValue(optionName.titleResId)
                // The id lets the click map back to the enum, so child 2 reports
                // OperationScreen.values()[2].
                tvChild.id = index
                tvChild.setOnClickListener { _ ->
                    itemClickCallbk.onItemClick(OperationScreen.values()[tvChild.id])
                    // The popup closes right after the selection has been reported.
                    dismiss()
                }
                index++
            }
        }
    }
}
