// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((current, w, h) -> cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, current.zoom + 1f, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, current.zoom - 1f, current.tilt, current.bearing));
    }

    /** Fits the bounds into the map view, less {@code padding} pixels on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Before layout this uses the 1080 x 1920 default size, where the real SDK throws
        // IllegalStateException when the update is applied.
        return new CameraUpdate((current, w, h) -> fit(bounds, w, h, padding));
    }

    /** Fits the bounds into a {@code width} x {@code height} pixel box, less {@code padding} on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((current, w, h) -> fit(bounds, width, height, padding));
    }

    /** Web-Mercator fit: the centre of the bounds and the largest zoom at which they fit. */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double west = Projection.worldX(bounds.southwest.longitude);
        double east = Projection.worldX(bounds.northeast.longitude);
        if (east < west) east += Projection.TILE_SIZE; // crosses the 180th meridian
        double north = Projection.worldY(bounds.northeast.latitude);
        double south = Projection.worldY(bounds.southwest.latitude);
        double availableWidth = Math.max(1, width - 2 * padding);
        double availableHeight = Math.max(1, height - 2 * padding);
        double zoomX = east > west ? log2(availableWidth / (east - west)) : GoogleMap.MAX_ZOOM;
        double zoomY = south > north ? log2(availableHeight / (south - north)) : GoogleMap.MAX_ZOOM;
        double centreX = ((west + east) / 2) % Projection.TILE_SIZE;
        LatLng centre = new LatLng(Projection.latitudeAt((north + south) / 2), Projection.longitudeAt(centreX));
        return new CameraPosition(centre, (float) Math.min(zoomX, zoomY), 0f, 0f);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
