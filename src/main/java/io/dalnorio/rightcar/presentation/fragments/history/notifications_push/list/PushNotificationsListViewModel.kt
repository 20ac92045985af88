package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

import io.dalnorio.rightcar.domain.models.inner.NotificationPushHistoryTabs

/**
 * Saved-state keys; changing them drops any query restored from an earlier process.
 */
private const val LAST_SEARCH_QUERY: String = "last_search_query"
private const val LAST_QUERY_SCROLLED: String = "last_query_scrolled"

/**
 * Query used before the user picks a tab, and the start value for UiState.
 */
internal val DEFAULT_QUERY = NotificationPushHistoryTabs.ALL.loadVariant
