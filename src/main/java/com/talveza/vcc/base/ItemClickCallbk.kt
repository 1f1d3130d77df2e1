/*
 * Callback reporting a click on one list item of type T.
 */
package com.talveza.vcc.base

interface ItemClickCallbk<T> {
    fun onItemClick(item: T)
}
