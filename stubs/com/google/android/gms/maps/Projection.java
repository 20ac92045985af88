// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): Projection,
// computed from the camera with a flat Web-Mercator (256 px tiles x 2^zoom; tilt and bearing ignored),
// the camera target sitting at the centre of the padded map view.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double TILE_SIZE = 256.0;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double centreX;
    private final double centreY;

    Projection(CameraPosition camera, int width, int height, int left, int top, int right, int bottom) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.centreX = left + (width - left - right) / 2.0;
        this.centreY = top + (height - top - bottom) / 2.0;
    }

    public Point toScreenLocation(LatLng location) {
        double scale = Math.pow(2, camera.zoom);
        double dx = worldX(location.longitude) - worldX(camera.target.longitude);
        // Take the shorter way round the world.
        if (dx > TILE_SIZE / 2) dx -= TILE_SIZE;
        if (dx < -TILE_SIZE / 2) dx += TILE_SIZE;
        double dy = worldY(location.latitude) - worldY(camera.target.latitude);
        return new Point((int) Math.round(centreX + dx * scale), (int) Math.round(centreY + dy * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = Math.pow(2, camera.zoom);
        double x = worldX(camera.target.longitude) + (point.x - centreX) / scale;
        double y = worldY(camera.target.latitude) + (point.y - centreY) / scale;
        return new LatLng(latitudeAt(y), longitudeAt(x));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        double worldWidthPx = TILE_SIZE * Math.pow(2, camera.zoom);
        LatLngBounds bounds = width >= worldWidthPx
                ? new LatLngBounds(new LatLng(nearLeft.latitude, -180), new LatLng(farRight.latitude, 180))
                : new LatLngBounds(nearLeft, farRight);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    /** Longitude to x at zoom 0, in [0, 256]. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * TILE_SIZE;
    }

    /** Latitude to y at zoom 0, 0 at the top (about 85.05 degrees north). */
    static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE_SIZE;
    }

    static double longitudeAt(double worldX) {
        return worldX / TILE_SIZE * 360.0 - 180.0;
    }

    static double latitudeAt(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / TILE_SIZE))));
    }
}
