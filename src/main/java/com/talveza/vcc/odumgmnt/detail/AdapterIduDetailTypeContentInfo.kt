/*
 * Shows the rows of one detail group, each with a plain description and a value rendered from
 * HTML. The first row is styled like a caption: no separator, smaller gray value text. Later rows
 * get a separator and larger black text. RecyclerView reuses holders, so both branches set every
 * property they change.
 */
package com.talveza.vcc.odumgmnt.detail

import android.content.Context
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.databinding.IduSubitemRowBinding

class AdapterIduDetailTypeContentInfo(
    var context: Context,
    val dataList: List<IduDetailTypeContentInfo>
) :
    RecyclerView.Adapter<AdapterIduDetailTypeContentInfo.BindingViewHolder>() {

    inner class BindingViewHolder(val binding: IduSubitemRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = IduSubitemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        // Row 0 and later rows set the same four properties (separator, both text sizes, value
        // color). A row bound as row 0 and then reused further down must not keep the caption
        // styling.
        if(position == 0) {
            holder.binding.seperator.visibility = View.GONE
            holder.binding.txtViewValue.setTextSize(
                holder.binding.txtViewValue.context.resources.getDimension(R.dimen._12sdp)
            )
            holder.binding.txtViewValue.setTextColor(holder.binding.txtViewValue.context.resources.getColor(R.color.colorGrayText));
            // getDimension returns pixels, so COMPLEX_UNIT_PX keeps the size unscaled. This call
            // replaces the size set just above.
            holder.binding.txtViewValue.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.binding.txtViewValue.context.resources.getDimension(R.dimen._12sdp)
            )
            holder.binding.txtViewDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen._12sdp)
            )
        } else {
            holder.binding.seperator.visibility = View.VISIBLE
            holder.binding.txtViewDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen._14sdp)
            )
            holder.binding.txtViewValue.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.binding.txtViewValue.context.resources.getDimension(R.dimen._14sdp)
            )
            holder.binding.txtViewValue.setTextColor(holder.binding.txtViewValue.context.resources.getColor(R.color.black));
        }

        val data = dataList.get(position)
        holder.binding.txtViewDescription.text = data.description
        // Only the value passes through Html.fromHtml, so tags in description_value show as
        // formatting. The description is shown as given.
        holder.binding.txtViewValue.text = Html.fromHtml(data.description_value)
    }
}
