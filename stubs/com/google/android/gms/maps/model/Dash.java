// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): Dash pattern item.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        super(TYPE_DASH, Math.max(length, 0f));
        this.length = Math.max(length, 0f);
    }
}
