// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): AdvancedMarker,
// what GoogleMap.addMarker returns for AdvancedMarkerOptions.
package com.google.android.gms.maps.model;

import java.util.Collection;

public class AdvancedMarker extends Marker {
    public AdvancedMarker(AdvancedMarkerOptions options, Collection<? super Marker> owner) {
        super(options, owner);
    }
}
