// Stand-in for Firebase Performance (firebase-perf, not served on Maven Central): the Kotlin
// extension property Firebase.performance on firebase-common's com.google.firebase.Firebase object.
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
