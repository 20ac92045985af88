// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): BitmapDescriptor,
// holding the bitmap, drawable resource id or default-marker hue it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * The SDK class offers none of these getters.
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    private final Float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, Float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The bitmap given to fromBitmap, else null. */
    public Bitmap getBitmap() { return bitmap; }

    /** The resource given to fromResource, else 0. */
    public int getResourceId() { return resourceId; }

    /** The hue of a default marker, else null. */
    public Float getHue() { return hue; }
}
