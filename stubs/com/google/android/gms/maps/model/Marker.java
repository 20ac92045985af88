// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): Marker,
// a marker kept in memory by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike the SDK Marker, this stub has no draggable flag or info-window anchor, and its setters
 * only store values, so a change redraws nothing.
 */
public class Marker {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String id = "m" + NEXT_ID.getAndIncrement();
    private final Collection<? super Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float alpha;
    private float zIndex;
    private boolean visible;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private boolean flat;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker; remove() takes the marker out of {@code owner}. */
    public Marker(MarkerOptions options, Collection<? super Marker> owner) {
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        alpha = options.getAlpha();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        rotation = options.getRotation();
        flat = options.isFlat();
    }

    public String getId() { return id; }

    public void remove() {
        infoWindowShown = false;
        if (owner != null) owner.remove(this);
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }

    /** The icon last set (null means the default marker). */
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }

    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) infoWindowShown = false;
    }

    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }

    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }

    public boolean isFlat() { return flat; }
    public void setFlat(boolean flat) { this.flat = flat; }

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void showInfoWindow() { if (visible) infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
}
