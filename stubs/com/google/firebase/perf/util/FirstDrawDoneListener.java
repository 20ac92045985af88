// Stand-in for Firebase Performance (firebase-perf, not served on Maven Central): FirstDrawDoneListener,
// runs a callback once, right after the view's next draw.
package com.google.firebase.perf.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawDoneListener implements ViewTreeObserver.OnDrawListener {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final View view;
    private final Runnable callback;
    private boolean done;

    private FirstDrawDoneListener(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    public static void registerForNextDraw(View view, Runnable drawDoneCallback) {
        view.getViewTreeObserver().addOnDrawListener(new FirstDrawDoneListener(view, drawDoneCallback));
    }

    @Override
    public void onDraw() {
        if (done) return;
        done = true;
        // A draw listener may not remove itself during onDraw: both steps are posted.
        mainHandler.postAtFrontOfQueue(callback);
        mainHandler.post(() -> {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) observer.removeOnDrawListener(this);
        });
    }
}
