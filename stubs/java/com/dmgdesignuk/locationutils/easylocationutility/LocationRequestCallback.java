// Stand-in for com.dmgdesignuk.locationutils.easylocationutility.LocationRequestCallback (location
// helper library, not served): the answer to a location request.
package com.dmgdesignuk.locationutils.easylocationutility;

import android.location.Location;

public interface LocationRequestCallback {
    void onLocationResult(Location location);

    void onFailedRequest(String result);
}
