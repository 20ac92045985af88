// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): PatternItem,
// one element of a stroke pattern (see Dash, Gap, Dot).
package com.google.android.gms.maps.model;

public class PatternItem {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_DOT = 1;
    public static final int TYPE_GAP = 2;

    private final int type;
    private final Float length;

    PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    public int getType() { return type; }

    /** Length in pixels; null for a dot. */
    public Float getLength() { return length; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof PatternItem)) return false;
        PatternItem other = (PatternItem) o;
        return type == other.type && java.util.Objects.equals(length, other.length);
    }

    @Override public int hashCode() { return java.util.Objects.hash(type, length); }

    @Override public String toString() { return "[PatternItem: type=" + type + " length=" + length + "]"; }
}
