package com.talveza.vcc.error_mgmnt

import com.talveza.base.ItemClickCallbk
import com.talveza.vcc.data.errmgmt.ErrorInfo

/** ClickCallBack interface for Error Information item view.
 *  */
interface ErrorListItemCallback : ItemClickCallbk<ErrorInfo> {
    /**
     * Provide interface to perform action for given Error Information item.
     * @param errorInfo Selected Error instace to perform action.
     * */
    fun actionPerform(errorAction: ErrorAction, errorInfo: ErrorInfo)
}
