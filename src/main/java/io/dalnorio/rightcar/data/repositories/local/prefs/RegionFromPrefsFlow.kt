package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Region view that never reads the button-visibility key; compare ConstructorRegionFromPrefsFlow.
 */
class RegionFromPrefsFlow(private val flow: Flow<Preferences>) : Flow<RegionFromPrefs> {
  /**
   * One RegionFromPrefs per upstream snapshot, in order, with no filtering.
   */
  override suspend fun collect(collector: FlowCollector<RegionFromPrefs>) = flow.collect(
    RegionFromPrefsCollector(
      collector
    )
  )
}
