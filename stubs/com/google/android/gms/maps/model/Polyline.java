// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): Polyline,
// kept in memory by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike the SDK Polyline, this stub has no geodesic flag, start or end cap, or joint type, and
 * its setters only store values.
 */
public final class Polyline {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String id = "pl" + NEXT_ID.getAndIncrement();
    private final Collection<? super Polyline> owner;
    private List<LatLng> points;
    private float width;
    private int color;
    private float zIndex;
    private boolean visible;
    private boolean clickable;
    private List<PatternItem> pattern;
    private Object tag;

    /** Made by GoogleMap.addPolyline; remove() takes the polyline out of {@code owner}. */
    public Polyline(PolylineOptions options, Collection<? super Polyline> owner) {
        this.owner = owner;
        points = new ArrayList<>(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        clickable = options.isClickable();
        pattern = options.getPattern();
    }

    public String getId() { return id; }

    public void remove() { if (owner != null) owner.remove(this); }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }

    public List<PatternItem> getPattern() { return pattern; }
    public void setPattern(List<PatternItem> pattern) { this.pattern = pattern; }

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
