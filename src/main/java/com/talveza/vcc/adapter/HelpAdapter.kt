/*
 * Builds the help screen with one row per entry in the thumbnail_video_url array. Each row shows a
 * heading, message and sub-message from localized string arrays and a thumbnail from drawables,
 * all taken at the same index. Tapping a row opens the video player with that row's link.
 */
package com.talveza.vcc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talveza.vcc.R
import com.talveza.vcc.customview.videoplayer.VideoPlayerActivity
import com.talveza.vcc.databinding.HelpRecyclerviewItemBinding
import com.talveza.vcc.util.getLocalizedRes

class HelpAdapter(var context: Context) :
    RecyclerView.Adapter<HelpAdapter.ViewHolder>() {
    var drawables = intArrayOf(
        R.drawable.image_01,
        R.drawable.image_02, R.drawable.image_03,
        R.drawable.image_04)
    /**
     * The links are read from the plain resources, while the three text arrays come from the
     * localized resources.
     */
    private val thumbnailVideoLinks = context.resources.getStringArray(R.array.thumbnail_video_url)
    private val help_heading = context.getLocalizedRes().getStringArray(R.array.help_heading)
    private val help_massage = context.getLocalizedRes().getStringArray(R.array.help_massage)
    private val help_sub_massage = context.getLocalizedRes().getStringArray(R.array.help_sub_massage)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val binding = HelpRecyclerviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The item count follows the link array, so the text arrays and the four-entry drawables array
     * must each have at least as many entries. With five links, position 4 would index past
     * drawables and throw.
     */
    override fun getItemCount(): Int {
        return thumbnailVideoLinks.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.txtviewHeading.text = help_heading[position]
        holder.binding.txtviewHelpMsg.text = help_massage[position]
        holder.binding.txtviewHelpSubMsg.text = help_sub_massage[position]

        holder.binding.imgviewVideoThumbnail.setImageResource(drawables[position])
        holder.binding.root.setOnClickListener {
            // The link is captured per bind, and navigation starts from the tapped view's context.
            VideoPlayerActivity.Builder().build(thumbnailVideoLinks[position]).navigate(it.context)
        }

    }








    class ViewHolder(val binding: HelpRecyclerviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
