/*
 * Runs a callback after a delay inside the lifecycle scope of the view's lifecycle owner, so the
 * pending callback is cancelled when that lifecycle is destroyed.
 */
package io.dalnorio.rightcar.extensions

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    onDelayListener: () -> Unit,
): Job? {
    // Returns null and schedules nothing when no lifecycle owner is found for the view.
    return ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
        lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
            delay(durationInMillis)
            onDelayListener()
        }
    }
}
