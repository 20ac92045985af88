// Stand-in for AppMetrica analytics-network internals (io.appmetrica.analytics.network.impl, not in the
// published 7.6.0 artifact under these names): InputStreamSupplier, used by UrlConnectionCall.kt.
package io.appmetrica.analytics.network.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

/** Supplies the connection's response body stream (throws for an HTTP error status). */
public class InputStreamSupplier implements Callable<InputStream> {
    private final HttpURLConnection connection;

    public InputStreamSupplier(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public InputStream call() throws IOException {
        return connection.getInputStream();
    }
}
