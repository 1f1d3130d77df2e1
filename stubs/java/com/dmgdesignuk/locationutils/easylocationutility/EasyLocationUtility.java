// Stand-in for com.dmgdesignuk.locationutils.easylocationutility.EasyLocationUtility (location
// helper library, not served): fine-location permission, the device's location switch and the last
// known position, on android.location.LocationManager. With no stored position it waits for the
// first fix; updates stop while the screen is paused and resume with it.
package com.dmgdesignuk.locationutils.easylocationutility;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class EasyLocationUtility {
    private final Activity activity;
    private final LocationManager locationManager;
    private LocationRequestCallback pending;
    private boolean listening;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            LocationRequestCallback callback = pending;
            pending = null;
            stopLocationUpdates();
            if (callback != null) callback.onLocationResult(location);
        }
    };

    public EasyLocationUtility(Activity activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean permissionIsGranted() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }

    /** Opens the system location settings (result under requestCode) when every provider is off. */
    public void checkDeviceSettings(int requestCode) {
        if (locationManager != null && provider() == null) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    @SuppressLint("MissingPermission")
    public void getLastKnownLocation(LocationRequestCallback callback) {
        if (!permissionIsGranted()) {
            callback.onFailedRequest("Location permission not granted");
            return;
        }
        if (locationManager == null) {
            callback.onFailedRequest("Location service unavailable");
            return;
        }
        Location latest = null;
        for (String name : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(name);
            if (location != null && (latest == null || location.getTime() > latest.getTime())) latest = location;
        }
        if (latest != null) {
            callback.onLocationResult(latest);
            return;
        }
        if (provider() == null) {
            callback.onFailedRequest("Location is turned off");
            return;
        }
        pending = callback;
        resumeLocationUpdates();
    }

    public void stopLocationUpdates() {
        if (listening && locationManager != null) locationManager.removeUpdates(listener);
        listening = false;
    }

    @SuppressLint("MissingPermission")
    public void resumeLocationUpdates() {
        String provider = provider();
        if (pending == null || listening || provider == null || !permissionIsGranted()) return;
        locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
        listening = true;
    }

    private String provider() {
        if (locationManager == null) return null;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return LocationManager.GPS_PROVIDER;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) return LocationManager.NETWORK_PROVIDER;
        return null;
    }
}
