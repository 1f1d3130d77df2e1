/*
 * Shows a list of attachment names added through addImageNameInList, one row each. Tapping a row
 * removes its name and redraws the list.
 */
package com.talveza.vcc.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talveza.vcc.R

import java.util.ArrayList

class FeedbackAttachmentAdapter(var context: Context) :
    RecyclerView.Adapter<FeedbackAttachmentAdapter.ViewHolder>() {

    var drawables = intArrayOf(
        R.drawable.image_01,
        R.drawable.image_02, R.drawable.image_03, R.drawable.image_04
    )
    private val imageName=ArrayList<String>()





    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.attachment_recyclerview_item,
                parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imageName.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row count comes from imageName, so the list starts empty until names are added.
        holder.itemView.findViewById<TextView>(R.id.txtview_imagename).text = imageName[position]
        holder.itemView.setOnClickListener {
            // The position captured at bind time stays correct because every removal triggers a
            // full rebind, which re-captures positions. Example: removing row 0 of three rebinds
            // the two remaining names at positions 0 and 1.
            imageName.removeAt(position)
            notifyDataSetChanged()
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Names are appended at the end, and duplicates are kept as separate rows.
     */
    fun addImageNameInList(name: String) {
        this.imageName.add(name)
        notifyDataSetChanged()
    }


}
