/*
 * Retrofit PUT of a CommandDto whose reply is a list of Result; the leading slash makes Retrofit
 * resolve the path against the base URL's host root.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.sendCommand.Result;
import com.talveza.vcc.util.CommandDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface SendCommandApi {
    @PUT("/rest/IotCommand/executeBatch")
    Call<List<Result>> loadSendCommad(@Body CommandDto commandDto);
}
