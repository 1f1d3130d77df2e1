/*
 * Builds a plain Android Dialog through chained setters, each storing one option and returning the
 * builder. create checks that a window feature and a layout id were both set to positive values.
 * It then applies a no-title window, the layout, the two cancel flags and a full-width window
 * whose height wraps its content.
 */
package com.talveza.vcc.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.view.Window

import com.talveza.vcc.exception.DialogException

import java.util.ArrayList

class DialogBuilder {
    private var mFeatureId: Int = 0
    private var mLayoutResID: Int = 0
    private var mCancel : Boolean = false
    private var mFlag : Boolean = false

    fun setContentView(layoutResID: Int) : DialogBuilder {
        this.mLayoutResID = layoutResID
        return this
    }
    fun setCanceledOnTouchOutside(cancel:Boolean) : DialogBuilder {
        this.mCancel = cancel
        return this
    }

    fun setCancelable(flag: Boolean) : DialogBuilder {
        mFlag = flag
        return this
    }

    fun requestWindowFeature(featureId: Int) : DialogBuilder {
        mFeatureId = featureId
        return this
    }

    @Throws(DialogException::class)
    fun create(context: Context?) : Dialog {
        // A null context fails here with NullPointerException, before any validation runs.
        val dialog = Dialog(context!!)
        // With neither setter called, the message reads "Missing - requestWindowFeature() |
        // setContentView()".
        if (validateParams().isNotEmpty()){
            throw DialogException("Missing - ${TextUtils.join(" | ", validateParams())}")
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mLayoutResID)
        dialog.setCanceledOnTouchOutside(mCancel)
        dialog.setCancelable(mFlag)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    private fun validateParams() : List<String> {
        val missingParams = ArrayList<String>()
        if (mFeatureId <= 0) {
            missingParams.add("requestWindowFeature()")
        }
        if (mLayoutResID <= 0) {
            missingParams.add("setContentView()")
        }
        return missingParams
    }
}
