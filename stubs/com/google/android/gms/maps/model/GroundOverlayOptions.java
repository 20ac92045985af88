// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): GroundOverlayOptions,
// only as far as android-maps-utils' GroundOverlayManager needs it (the app draws no ground overlays).
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private boolean visible = true;

    public GroundOverlayOptions() {
    }

    public GroundOverlayOptions image(BitmapDescriptor image) { this.image = image; return this; }
    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) { this.bounds = bounds; return this; }
    public GroundOverlayOptions visible(boolean visible) { this.visible = visible; return this; }

    public BitmapDescriptor getImage() { return image; }
    public LatLngBounds getBounds() { return bounds; }
    public boolean isVisible() { return visible; }
}
