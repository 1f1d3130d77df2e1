// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (places SDK, not served):
// the app only declares a field of this type.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
