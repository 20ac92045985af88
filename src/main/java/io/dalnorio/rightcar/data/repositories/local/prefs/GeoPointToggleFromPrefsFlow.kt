/*
 * Wraps a Preferences flow so that collecting it yields geo-point toggle state, one value per
 * snapshot.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to one GeoPointToggleFromPrefs, in upstream order.
 */
class GeoPointToggleFromPrefsFlow(private val flow: Flow<Preferences>) : Flow<GeoPointToggleFromPrefs> {
  /**
   * A fresh GeoPointToggleFromPrefsCollector is built for each collect, so no state is shared
   * between collectors.
   */
  override suspend fun collect(collector: FlowCollector<GeoPointToggleFromPrefs>) = flow.collect(
    GeoPointToggleFromPrefsCollector(
      collector
    )
  )
}
