// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): CameraUpdate,
// a change of camera that the stand-in GoogleMap applies to its camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Transform {
        /** The new camera, given the current one and the map view's size in pixels. */
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Transform transform;

    CameraUpdate(Transform transform) {
        this.transform = transform;
    }
}
