/*
 * Generic callback that receives the model of a clicked item.
 */
package com.talveza.base

interface ItemClickCallbk<T> {
    fun onItemClick(model: T)
}
