// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): GroundOverlay,
// only as far as android-maps-utils' GroundOverlayManager needs it (the app draws no ground overlays).
package com.google.android.gms.maps.model;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class GroundOverlay {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String id = "go" + NEXT_ID.getAndIncrement();
    private final Collection<? super GroundOverlay> owner;
    private final BitmapDescriptor image;
    private final LatLngBounds bounds;
    private boolean visible;
    private Object tag;

    /** Made by GoogleMap.addGroundOverlay; remove() takes the overlay out of {@code owner}. */
    public GroundOverlay(GroundOverlayOptions options, Collection<? super GroundOverlay> owner) {
        this.owner = owner;
        image = options.getImage();
        bounds = options.getBounds();
        visible = options.isVisible();
    }

    public String getId() { return id; }

    public void remove() { if (owner != null) owner.remove(this); }

    public BitmapDescriptor getImage() { return image; }
    public LatLngBounds getBounds() { return bounds; }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
