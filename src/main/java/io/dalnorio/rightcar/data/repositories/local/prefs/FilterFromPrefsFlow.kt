/*
 * Exposes the model-filter settings as a flow by routing each upstream collect through a new
 * FilterFromPrefsCollector.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to one FilterFromPrefs, in upstream order.
 */
class FilterFromPrefsFlow(private val flow: Flow<Preferences>) : Flow<FilterFromPrefs> {
  /**
   * Every collect starts a separate upstream collection, and it returns when upstream completes.
   */
  override suspend fun collect(collector: FlowCollector<FilterFromPrefs>) = flow.collect(
    FilterFromPrefsCollector(
      collector
    )
  )
}
