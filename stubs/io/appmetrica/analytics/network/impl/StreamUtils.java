// Stand-in for AppMetrica analytics-network internals (io.appmetrica.analytics.network.impl, not in the
// published 7.6.0 artifact under these names): StreamUtils, used by UrlConnectionCall.kt.
package io.appmetrica.analytics.network.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Reads the supplied stream to its end or until {@code maxSize} bytes are read, and closes it.
     * A stream that cannot be had (the supplier throws or gives null) reads as empty; a failure
     * while reading is thrown.
     */
    public static byte[] read(int maxSize, Callable<? extends InputStream> supplier) throws IOException {
        InputStream stream;
        try {
            stream = supplier.call();
        } catch (Exception e) {
            return new byte[0];
        }
        if (stream == null) return new byte[0];
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int total = 0;
            for (int n; total < maxSize && (n = in.read(buffer, 0, Math.min(buffer.length, maxSize - total))) != -1; ) {
                out.write(buffer, 0, n);
                total += n;
            }
            return out.toByteArray();
        }
    }
}
