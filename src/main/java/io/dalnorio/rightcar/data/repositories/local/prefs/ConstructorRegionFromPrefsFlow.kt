/*
 * Adapts a Preferences flow into a RegionFromPrefs flow that carries the stored button visibility.
 * Each collect wraps the caller's collector in a new ConstructorRegionFromPrefsCollector.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Region view that includes stored button visibility; each upstream snapshot yields one value.
 */
class ConstructorRegionFromPrefsFlow(private val flow: Flow<Preferences>) : Flow<RegionFromPrefs> {
  /**
   * Cold: nothing is read until collect runs, and each collect subscribes to the upstream flow
   * again.
   */
  override suspend fun collect(collector: FlowCollector<RegionFromPrefs>) = flow.collect(
    ConstructorRegionFromPrefsCollector(
      collector
    )
  )
}
