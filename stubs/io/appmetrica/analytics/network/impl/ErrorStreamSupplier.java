// Stand-in for AppMetrica analytics-network internals (io.appmetrica.analytics.network.impl, not in the
// published 7.6.0 artifact under these names): ErrorStreamSupplier, used by UrlConnectionCall.kt.
package io.appmetrica.analytics.network.impl;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

/** Supplies the connection's error body stream (null when the server sent no error body). */
public class ErrorStreamSupplier implements Callable<InputStream> {
    private final HttpURLConnection connection;

    public ErrorStreamSupplier(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public InputStream call() {
        return connection.getErrorStream();
    }
}
