package com.talveza.vcc.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * The drawable with the given resource name, or null when there is none.
 */
fun Context.getImgDrawable(name: String): Drawable? {
    val resId = resources.getIdentifier(name, "drawable", packageName)
    return if (resId == 0) null else ContextCompat.getDrawable(this, resId)
}
