/*
 * Renames an address group with a PUT carrying a RenameAddressGroupDto body. The reply is left as
 * a raw ResponseBody.
 */
package com.talveza.vcc.interfaces.rcGroup;

import com.talveza.vcc.model.rcGroup.dto.RenameAddressGroupDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface RenameRCGroupIDUApi {

    @PUT("rest/thing/renameAddressGroup")
    Call<ResponseBody> loadRenameRCGroupIDU(@Body RenameAddressGroupDto param);
}
