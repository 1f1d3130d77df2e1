/*
 * Spinner adapter that labels each IDU with its zone name and HLKA value. The closed spinner shows
 * a two-line, ellipsized label, and the drop-down rows reuse the same view code but show white
 * text with no line limit.
 */
package com.talveza.vcc.odumgmnt.detail

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talveza.base.ItemClickCallbk
import com.talveza.vcc.R
import com.talveza.vcc.data.odu.IduDetail
import java.util.Locale

class AdapterAllIduList(
  var context: Context, var dataList: List<IduDetail>,
  var itemSelectedCalllbk: ItemClickCallbk<IduDetail>
): BaseAdapter() {

  var inflter: LayoutInflater
  override fun getCount(): Int {
    return dataList.size
  }

  override fun getItem(position: Int): Any {
    return dataList[position]
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * A convertView is reused when given; otherwise the row is inflated without a parent.
   */
  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    var view = convertView
    if (view == null) {
      view = inflter.inflate(R.layout.spinner_item_layout, null)
    }
    // Applied on every bind, because a view may carry the unlimited line count set by
    // getDropDownView.
    view.findViewById<TextView>(R.id.txtView_spinner).setMaxLines(2)
    view.findViewById<TextView>(R.id.txtView_spinner).setEllipsize( TextUtils.TruncateAt.END)
    var zoneName = dataList.get(position).zoneName

    // A null zoneName falls back to the R.string.zone text.
    if(zoneName != null) {
      zoneName = dataList.get(position).zoneName ?: ""
    } else {
      zoneName = context.getString(R.string.zone)
    }
    var iduHlka= dataList.get(position).iduHlka?: ""
    // For example, zone "north" with HLKA "A1" gives "NORTH - A1"; a null HLKA gives "NORTH - ".
    zoneName = zoneName.uppercase(Locale.ROOT)
    zoneName = "$zoneName - $iduHlka"

    view.findViewById<TextView>(R.id.txtView_spinner).text = zoneName
    return view

  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
    // BaseAdapter.getDropDownView calls getView, so each drop-down row gets the same label before
    // its color and line limit are overridden.
    var view = super.getDropDownView(position, convertView, parent)
    view.findViewById<TextView>(R.id.txtView_spinner).setTextColor(ContextCompat.getColor(context,R.color.white))
    view.findViewById<TextView>(R.id.txtView_spinner).setMaxLines(Integer.MAX_VALUE)
    return view
  }

  /**
   * Replaces the list and redraws the spinner; positions then index into the new list.
   */
  fun reset(dataList: List<IduDetail>){
    this.dataList = dataList
    notifyDataSetChanged()
  }

  init {
    inflter = LayoutInflater.from(context)
  }
}
