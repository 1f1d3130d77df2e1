/*
 * Extends the item-click callback with an event for when a specific unit error is chosen.
 */
package com.talveza.vcc.odumgmnt.oduList

import com.talveza.vcc.base.ItemClickCallbk
import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.data.odu.OduErrInfo

interface OduListItemCallbk : ItemClickCallbk<OduDetail> {
    fun onClickOduError(oduDetail: OduDetail, oduErrInfo: OduErrInfo)
}
