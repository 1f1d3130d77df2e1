/*
 * Turns a failed Retrofit response into a rediscovery error type by parsing its error body into
 * RediscoveryApiErrorInfo.
 */
package com.talveza.vcc.util

import com.talveza.vcc.controller.base.BaseController
import com.talveza.vcc.model.gatewaylist.RediscoveryApiErrorInfo
import okhttp3.ResponseBody
import retrofit2.Response

fun getRediscoveryApiFailErrorMsgFromResponse(response: Response<ResponseBody>?): ConstantValues.ReDiscoveryGatewayaApiErrType{
    if(response == null || response.errorBody() == null)
        return ConstantValues.ReDiscoveryGatewayaApiErrType.FAILED_TO

    val failedResp = BaseController().createSuccessResponse(response)
    // Any null along the chain, such as an unparsed body or a missing detail, falls back to
    // FAILED_TO.
    return failedResp.responseMetadata?.parseErrorBody(RediscoveryApiErrorInfo::class.java)?.rediscoveryApiErrDetail?.rediscoveryErrorType ?: ConstantValues.ReDiscoveryGatewayaApiErrType.FAILED_TO

}
