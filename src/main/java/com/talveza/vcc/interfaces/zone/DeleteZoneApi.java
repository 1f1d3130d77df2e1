/*
 * Retrofit declaration that sends a ZoneDeleteDto as the body of a PUT to rest/zone/delete.
 */
package com.talveza.vcc.interfaces.zone;

import com.talveza.vcc.model.Zone.Dto.ZoneDeleteDto;
import com.talveza.vcc.model.addZone.ZoneSet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface DeleteZoneApi {

    /**
     * The response is parsed as a JSON array of ZoneSet entries.
     */
    @PUT("rest/zone/delete")
    Call<List<ZoneSet>> loadDeleteZone(@Body ZoneDeleteDto zoneDeleteDto);
}
