// Stand-in for Firebase Performance (firebase-perf, not served on Maven Central): Trace.
// Keeps its name, attributes and start/stop times in memory; nothing is sent.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startTimeMillis = -1;
    private long stopTimeMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    /** Only the first start counts. */
    public synchronized void start() {
        if (startTimeMillis < 0) startTimeMillis = System.currentTimeMillis();
    }

    /** Ignored before start and after the first stop. */
    public synchronized void stop() {
        if (startTimeMillis >= 0 && stopTimeMillis < 0) stopTimeMillis = System.currentTimeMillis();
    }

    /**
     * No limits here; Firebase drops over-long names or values and attributes beyond five.
     */
    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getName() { return name; }

    public synchronized Map<String, String> getAttributes() { return new HashMap<>(attributes); }

    /** -1 until started. */
    public synchronized long getStartTimeMillis() { return startTimeMillis; }

    /** -1 until stopped. */
    public synchronized long getStopTimeMillis() { return stopTimeMillis; }
}
