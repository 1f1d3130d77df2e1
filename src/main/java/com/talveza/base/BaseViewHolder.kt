/*
 * RecyclerView holder that only wraps a row's view.
 */
package com.talveza.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
