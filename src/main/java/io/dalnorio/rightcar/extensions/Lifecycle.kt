package io.dalnorio.rightcar.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * True only for STARTED and RESUMED; INITIALIZED, CREATED and DESTROYED count as inactive.
 */
fun Lifecycle.isActiveState() = listOf(
    Lifecycle.State.RESUMED,
    Lifecycle.State.STARTED
).contains(currentState)

/**
 * This method will launch and wait for the given [block] which will be executed only when
 * the lifecycle is at least [state] and cancel the job on lifecycle stops. The method will launch
 * in the provided context.
 *
 * Example:
 * ```
 * addRepeatingJob(Lifecycle.State.STARTED) {
 *   // will be run only if the lifecycle is at least STARTED.
 * }
 * ```
 *
 * @param state The state in which to start executing the [block].
 * @param coroutineContext The context to launch.
 * @param block The block that needs to be called.
 */
fun LifecycleOwner.addRepeatingJob(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so the returned Job stays
    // active across stops and restarts; cancelling it ends the repetition.
    return lifecycleScope.launch(coroutineContext) {
        // Safely call the block with the lifecycle of this owner
        repeatOnLifecycle(state, block)
    }
}

/**
 * A convenience wording to [Fragment.getLifecycleScope] and [Fragment.viewLifecycleOwner.lifecycleScope]
 * can launch async operation.
 *
 * Refs:
 * [Fragment.getLifecycleScope]
 * [Fragment.viewLifecycleOwner.lifecycleScope]
 */
fun Fragment.launchAtScope(
    useIo: Boolean = false,
    useViewLifecycle: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
) {
    // Defaults to the view lifecycle, so the job is cancelled when the view is destroyed; reading
    // viewLifecycleOwner before onCreateView or after onDestroyView throws.
    val scope = if (useViewLifecycle) viewLifecycleOwner.lifecycleScope else lifecycleScope
    // Without useIo the block runs on Main, so blocking work must pass useIo = true.
    scope.launch(if (useIo) Dispatchers.IO else Dispatchers.Main) {
        block()
    }
}

/**
 * A convenience wording to [launchWhenAtLeastLifecycleState] for RESUMED state
 */
fun Fragment.launchWhenAtLeastLifecycleStateResumed(block: suspend CoroutineScope.() -> Unit) =
    launchWhenAtLeastLifecycleState(Lifecycle.State.RESUMED, block)

/**
 * A convenience wording to [launchWhenAtLeastLifecycleState] for STARTED state
 */
fun Fragment.launchWhenAtLeastLifecycleStateStarted(block: suspend CoroutineScope.() -> Unit) =
    launchWhenAtLeastLifecycleState(Lifecycle.State.STARTED, block)

/**
 * Ref: [Fragment.launchAtScope]
 */
private fun Fragment.launchWhenAtLeastLifecycleState(
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    block: suspend CoroutineScope.() -> Unit
) {
    // Launched in the fragment's scope but repeated on the view lifecycle, so the block restarts
    // on each new view and stops whenever that view drops below state.
    lifecycleScope.launch {
        // viewLifecycleOwner is read when the coroutine first runs, so this must be called while a
        // view exists or it throws.
        viewLifecycleOwner.repeatOnLifecycle(state, block)
    }
}

/**
 * A convenience wording to [launchWhenAtLeastLifecycleState] for RESUMED state
 */
fun AppCompatActivity.launchWhenAtLeastLifecycleStateResumed(block: suspend CoroutineScope.() -> Unit) =
    launchWhenAtLeastLifecycleState(Lifecycle.State.RESUMED, block)

/**
 * A convenience wording to [launchWhenAtLeastLifecycleState] for STARTED state
 */
fun AppCompatActivity.launchWhenAtLeastLifecycleStateStarted(block: suspend CoroutineScope.() -> Unit) =
    launchWhenAtLeastLifecycleState(Lifecycle.State.STARTED, block)

fun AppCompatActivity.launchAtLifecycleScope(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        block()
    }
}

/**
 * Ref: [Fragment.launchAtScope]
 */
private fun AppCompatActivity.launchWhenAtLeastLifecycleState(
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    block: suspend CoroutineScope.() -> Unit
) {
    // The block is cancelled on falling below state and launched again on returning to it, so it
    // should be safe to restart.
    lifecycleScope.launch {
        repeatOnLifecycle(state, block)
    }
}
