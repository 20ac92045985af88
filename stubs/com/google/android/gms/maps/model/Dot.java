// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): Dot pattern item.
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() {
        super(TYPE_DOT, null);
    }
}
