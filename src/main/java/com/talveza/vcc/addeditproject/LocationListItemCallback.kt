/*
 * Click callback that also receives the chosen location object.
 */
package com.talveza.vcc.addeditproject

import com.talveza.base.ItemClickCallbk

interface LocationListItemCallback:ItemClickCallbk<Any> {
     fun actionPerform(locationInfo: Any)
}
