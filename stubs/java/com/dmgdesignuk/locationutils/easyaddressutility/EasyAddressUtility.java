// Stand-in for com.dmgdesignuk.locationutils.easyaddressutility.EasyAddressUtility (location helper
// library, not served): one part of the address of a position, from android.location.Geocoder.
package com.dmgdesignuk.locationutils.easyaddressutility;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class EasyAddressUtility {
    /** Element codes for getAddressElement. */
    public static final int ADDRESS_LINE = 0;
    public static final int LOCALITY = 1;
    public static final int ADMIN_AREA = 2;
    public static final int COUNTRY_NAME = 3;
    public static final int COUNTRY_CODE = 4;
    public static final int POSTAL_CODE = 5;
    public static final int SUB_LOCALITY = 6;
    public static final int THOROUGHFARE = 7;
    public static final int SUB_ADMIN_AREA = 8;
    public static final int FEATURE_NAME = 9;

    private final Context context;
    private Geocoder geocoder;

    public EasyAddressUtility(Context context) {
        this.context = context;
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    public void changeGeocoderLocale(Locale locale) {
        geocoder = new Geocoder(context, locale);
    }

    /** The element named by code for the position, or null when there is none or no geocoder answer. */
    @SuppressWarnings("deprecation")
    public String getAddressElement(int code, Location location) {
        if (location == null || !Geocoder.isPresent()) return null;
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        if (addresses == null || addresses.isEmpty()) return null;
        Address address = addresses.get(0);
        switch (code) {
            case ADDRESS_LINE: return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            case LOCALITY: return address.getLocality();
            case ADMIN_AREA: return address.getAdminArea();
            case COUNTRY_NAME: return address.getCountryName();
            case COUNTRY_CODE: return address.getCountryCode();
            case POSTAL_CODE: return address.getPostalCode();
            case SUB_LOCALITY: return address.getSubLocality();
            case THOROUGHFARE: return address.getThoroughfare();
            case SUB_ADMIN_AREA: return address.getSubAdminArea();
            case FEATURE_NAME: return address.getFeatureName();
            default: return null;
        }
    }
}
