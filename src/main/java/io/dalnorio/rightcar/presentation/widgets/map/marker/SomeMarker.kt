/*
 * Minimal marker operations: set tag, set z-index, remove from map.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

abstract class SomeMarker {
    abstract fun setTag(tag: Any?)
    abstract fun setZIndex(zIndex: Float)
    abstract fun remove()
}
