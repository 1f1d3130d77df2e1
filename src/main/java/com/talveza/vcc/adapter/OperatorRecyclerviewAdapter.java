/*
 * Shows video thumbnails as rows, each pairing a title string resource with an image resource
 * taken from parallel int arrays at the same index. A tap first notifies the optional click
 * listener and then opens the video player with the URL at that index. The URLs come from the
 * thumbnail_video_url string array loaded in the constructor.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.videoplayer.VideoPlayerActivity;
import com.talveza.vcc.util.AppUtilsKt;

public class OperatorRecyclerviewAdapter extends RecyclerView.Adapter<OperatorRecyclerviewAdapter.ViewHolder> {
    private int[] textData;
    private int[] imageData;

    private String[] thumbnailVideoLinks;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public OperatorRecyclerviewAdapter(Context context, int[] videoThumbnail, int[] videoTitle) {
        this.mInflater = LayoutInflater.from(context);
        this.imageData = videoThumbnail;
        this.textData = videoTitle;
        thumbnailVideoLinks = context.getResources().getStringArray(R.array.thumbnail_video_url);

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.operator_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view for each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // textData holds string resource IDs, resolved through AppUtilsKt.getStringValue with the
        // row's own context.
        holder.myTextView.setText(AppUtilsKt.getStringValue(holder.itemView.getContext(), textData[position]));
        holder.imageView.setImageResource(imageData[position]);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count comes from the image array alone, so the title array and the URL array
        // each need at least that many entries, or binding or tapping would index past their ends.
        return imageData.length;
    }

    // holds the views of each row and plays the row's video on click
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.txtview_video_thumbnail);
            imageView = itemView.findViewById(R.id.imgview_video_thumbnail);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (mClickListener != null) {
                mClickListener.onItemClick(view, position);
            }
            // The video opens whether or not a listener is set, and only after that listener has
            // returned.
            new VideoPlayerActivity.Builder().build(thumbnailVideoLinks[position]).navigate(view.getContext());
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        // Package-private, so only code in this package can register a listener.
        this.mClickListener = itemClickListener;
    }

    // implemented to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
