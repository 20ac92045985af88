/*
 * Map item contract: a location plus an optional title and snippet.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import io.dalnorio.rightcar.extensions.map.LatLngNew

interface SomeClusterItem {
    fun getLocation(): LatLngNew
    fun getTitle(): String?
    fun getSnippet(): String?
}
