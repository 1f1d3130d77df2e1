// Stand-in for com.google.android.gms.maps.model.Marker (maps SDK, not served): a marker placed on
// a map, which remove() takes off it again.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    /** Made by the map, which passes the list it keeps its markers in. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() { return options.getPosition(); }

    public String getTitle() { return options.getTitle(); }

    public void remove() {
        owner.remove(this);
    }
}
