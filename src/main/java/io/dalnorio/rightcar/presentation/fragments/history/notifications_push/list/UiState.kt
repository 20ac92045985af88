/*
 * Screen state built from the latest search and scroll actions.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

data class UiState(
    val query: String = DEFAULT_QUERY,
    val lastQueryScrolled: String = DEFAULT_QUERY,
    val hasNotScrolledForCurrentSearch: Boolean = false,
)
