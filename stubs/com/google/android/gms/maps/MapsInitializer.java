// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): MapsInitializer,
// which has nothing to load here and reports the requested renderer as ready at once.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    public enum Renderer {
        LEGACY,
        LATEST
    }

    private MapsInitializer() {
    }

    /** Returns ConnectionResult.SUCCESS (0); the callback runs at once, on the calling thread. */
    public static synchronized int initialize(Context context, Renderer preferredRenderer,
            OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            callback.onMapsSdkInitialized(preferredRenderer != null ? preferredRenderer : Renderer.LEGACY);
        }
        return 0;
    }
}
