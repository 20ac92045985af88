// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): Gap pattern item.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        super(TYPE_GAP, Math.max(length, 0f));
        this.length = Math.max(length, 0f);
    }
}
