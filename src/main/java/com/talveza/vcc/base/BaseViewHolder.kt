/*
 * Wraps an item view in a plain RecyclerView holder with no binding.
 */
package com.talveza.vcc.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
