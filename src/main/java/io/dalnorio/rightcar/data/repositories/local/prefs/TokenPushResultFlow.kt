/*
 * Exposes stored preferences as token push results by passing the source flow's emissions through
 * a TokenPushResultCollector wrapped around the caller's collector.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenPushResultFlow(private val flow: Flow<Preferences>) : Flow<ResultTokenWithErrorData> {
  /**
   * Each collect builds its own wrapper, so separate collectors share no state here.
   */
  override suspend fun collect(collector: FlowCollector<ResultTokenWithErrorData>) = flow.collect(
    TokenPushResultCollector(
      collector
    )
  )
}
