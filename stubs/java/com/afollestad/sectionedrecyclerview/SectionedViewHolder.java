// Stand-in for com.afollestad.sectionedrecyclerview.SectionedViewHolder (sectioned list library;
// the served 0.5.0 is built on the old support library): the holder of a header or item row.
package com.afollestad.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedViewHolder extends RecyclerView.ViewHolder {
    public SectionedViewHolder(View itemView) {
        super(itemView);
    }
}
