// Stand-in for AppMetrica analytics-network internals (io.appmetrica.analytics.network.impl, not in the
// published 7.6.0 artifact under these names): UrlConnectionFactory, used by UrlConnectionCall.kt.
package io.appmetrica.analytics.network.impl;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class UrlConnectionFactory {
    public UrlConnectionFactory() {
    }

    /** Opens (does not connect) a connection for the URL; an https URL gives an HttpsURLConnection. */
    public URLConnection openConnection(String url) throws IOException {
        return new URL(url).openConnection();
    }
}
