package io.dalnorio.rightcar.constants

/** Extra keys for passing event parameters */
object EventExtra {
    /**
     * Key under which an analytics bundle travels with the event.
     */
    const val EXTRA_ANALYTIC_BUNDLE = "analytic_bundle"

    const val EXTRA_SOURCE_EVENT = "source_event"
}
