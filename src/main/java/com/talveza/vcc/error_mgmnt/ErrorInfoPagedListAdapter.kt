/*
 * Shows paged ErrorInfo records in a RecyclerView, filling one inflated item binding per row with
 * labels from string resources and values from the record. DiffUtil tracks rows by id and redraws
 * them only when the records differ by equals. Taps on the affected-unit value go to the supplied
 * ErrorListItemCallback with the UNIT_AFFECTED action. The leading-cause block is shown only for
 * records whose errorType is LIST.
 */
package com.talveza.vcc.error_mgmnt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.errmgmt.ErrorType
import com.talveza.vcc.databinding.LayoutErrorInfoListItemBinding
import com.talveza.vcc.util.DateUtil
import com.talveza.vcc.util.getStringValue

class ErrorInfoPagedListAdapter(val errorListItemCallback: ErrorListItemCallback)
    : PagedListAdapter<ErrorInfo, ErrorInfoPagedListAdapter.BindingViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows are matched by id, so a record whose fields change keeps its row position and is
         * rebound only when areContentsTheSame reports a difference through equals.
         */
        var DIFF_UTIL: DiffUtil.ItemCallback<ErrorInfo> = object : DiffUtil.ItemCallback<ErrorInfo>() {
            override fun areItemsTheSame(oldItem: ErrorInfo, newItem: ErrorInfo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ErrorInfo, newItem: ErrorInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: LayoutErrorInfoListItemBinding =
                LayoutErrorInfoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // getItem can return null for a placeholder row that has not loaded yet. Every value below
        // then falls back to empty text, and the click handler does nothing.
        val errorInfo: ErrorInfo? = getItem(position)
        val context: Context = holder.itemView.context
        // Missing values show this resource string. The error id is the one exception and falls
        // back to a literal empty string.
        val emptyString = context.getStringValue(R.string.empty_string)
        holder.binding.labelErrorId.text = context.getStringValue(R.string.label_error_id)
        holder.binding.errorIdValue.text = errorInfo?.errorID ?: ""

        holder.binding.labelTimeOccured.text = context.getStringValue(R.string.time_occured)
        // The date is formatted with the pattern from R.string.date_format. A null result, for
        // example from a null occuredDate on a placeholder, shows the empty text.
        val dateFomated = DateUtil().errorDateFormate(errorInfo?.occuredDate,
                context.getStringValue(R.string.date_format))
        holder.binding.timeOccuredValue.text = dateFomated ?: emptyString

        holder.binding.labelUnitAffected.text = context.getStringValue(R.string.unit_effected)
        val unitAffected = errorInfo?.affectedUnit

        // Holders are reused, so both branches set the text and the drawable. Without the clearing
        // branch, an empty row could keep the arrow from an earlier record. A value made only of
        // spaces is not empty here, so it shows trimmed to nothing but still gets the arrow.
        if (unitAffected.isNullOrEmpty()) {
            holder.binding.unitAffectedValue.text = emptyString
            holder.binding.unitAffectedValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            holder.binding.unitAffectedValue.text = unitAffected.trim()
            holder.binding.unitAffectedValue.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, context.getDrawable(R.drawable.ic_right_arrow), null)
        }
        // The listener is set on every row but fires only when the record exists and affectedUnit
        // is non-null. An empty affectedUnit therefore still triggers the callback even though no
        // arrow is shown.
        holder.binding.unitAffectedValue.setOnClickListener {
            if (errorInfo != null && errorInfo.affectedUnit != null) {
                errorListItemCallback.actionPerform(ErrorAction.UNIT_AFFECTED, errorInfo)
            }
        }

        holder.binding.labelErrorCode.text = context.getStringValue(R.string.error_code_without_semicolon)
        holder.binding.errorCodeValue.text = errorInfo?.errorCode ?: emptyString

        holder.binding.labelTypeErr.text = context.getStringValue(R.string.type_of_error)
        holder.binding.errorTypeValue.text = errorInfo?.errorDetails?.category ?: emptyString

        holder.binding.labelErrDescription.text = context.getStringValue(R.string.description)
        holder.binding.descriptionValue.text = errorInfo?.errorDetails?.contentOfAbnormality ?: emptyString

        holder.binding.labelErrLeadingCause.text = context.getStringValue(R.string.leading_cause)
        holder.binding.leadingCauseValue.text = errorInfo?.errorDetails?.cause ?: emptyString

        // A placeholder row has a null errorType, which is not LIST, so it hides the leading-cause
        // block.
        holder.binding.LytLeadingCause.visibility = if (errorInfo?.errorType != ErrorType.LIST) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * ViewHolder for the [List] that supports Data Binding.
     */
    inner class BindingViewHolder(val binding: LayoutErrorInfoListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
