// Stand-in for Firebase Performance (firebase-perf, not served on Maven Central): FirebasePerfOkHttpClient,
// hands the call straight to OkHttp without measuring it.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
