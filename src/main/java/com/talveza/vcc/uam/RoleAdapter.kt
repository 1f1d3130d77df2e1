/*
 * Adapts a list of RoleType to a spinner, showing each entry's role name. getView builds the
 * collapsed item with at most two ellipsized lines. BaseAdapter's getDropDownView delegates to
 * getView, and the result is then restyled with white text and no line limit. reset() swaps in a
 * new list and notifies the spinner to redraw.
 */
package com.talveza.vcc.uam

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talveza.vcc.R

class RoleAdapter(var context: Context, var dataList: List<RoleType>) : BaseAdapter() {

    var inflter: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        if (view == null) {
            // Inflates with a null parent, so the layout params of the layout's root element are
            // not applied.
            view = inflter.inflate(R.layout.spinner_item_layout, null)
        }
        // The line limit and ellipsis are set on every call rather than only after inflation, so a
        // recycled convertView gets the two-line style back.
        view!!.findViewById<TextView>(R.id.txtView_spinner).maxLines = 2
        view.findViewById<TextView>(R.id.txtView_spinner).ellipsize = TextUtils.TruncateAt.END
        // getRoleName is called twice. A null result shows the zone string instead.
        val roleName = if (dataList[position].getRoleName(context) != null) {
            dataList[position].getRoleName(context) ?: ""
        } else {
            context.getString(R.string.zone)
        }

        view.findViewById<TextView>(R.id.txtView_spinner).text = roleName

        return view
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    fun reset(dataList: List<RoleType>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // The base class produces this view through getView, so the two-line style is applied
        // first and then overridden below.
        val view = super.getDropDownView(position, convertView, parent)
        (view!!.findViewById(R.id.txtView_spinner) as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))
        (view.findViewById(R.id.txtView_spinner) as TextView).maxLines = Int.MAX_VALUE
        return view
    }

    /**
     * The position is used as the id, so an id points to a different role after reset() reorders
     * the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
