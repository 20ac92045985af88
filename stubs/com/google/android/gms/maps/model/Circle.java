// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): Circle,
// kept in memory by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Copies its values from the CircleOptions once, at construction, and keeps them as plain fields.
 * Setters only change what the getters return and nothing is drawn, unlike the SDK's Circle, which
 * updates the shape on the map. Ids come from one counter shared by every circle in the process.
 */
public final class Circle {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String id = "ci" + NEXT_ID.getAndIncrement();
    private final Collection<? super Circle> owner;
    private LatLng center;
    private double radius;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private float zIndex;
    private boolean visible;
    private boolean clickable;
    private List<PatternItem> strokePattern;
    private Object tag;

    /** Made by GoogleMap.addCircle; remove() takes the circle out of {@code owner}. */
    public Circle(CircleOptions options, Collection<? super Circle> owner) {
        this.owner = owner;
        center = options.getCenter();
        radius = options.getRadius();
        strokeWidth = options.getStrokeWidth();
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        clickable = options.isClickable();
        strokePattern = options.getStrokePattern();
    }

    public String getId() { return id; }

    public void remove() { if (owner != null) owner.remove(this); }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; }

    public double getRadius() { return radius; }
    public void setRadius(double radius) { this.radius = radius; }

    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { strokeWidth = width; }

    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }

    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }

    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }

    public List<PatternItem> getStrokePattern() { return strokePattern; }
    public void setStrokePattern(List<PatternItem> pattern) { strokePattern = pattern; }

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
