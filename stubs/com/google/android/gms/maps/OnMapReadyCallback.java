// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): OnMapReadyCallback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
