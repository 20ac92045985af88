/*
 * Search state. Both queries default to the view model's default query, and the flag starts false.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list

data class UiState(
    val query: String = BookingsListViewModel.DEFAULT_QUERY,
    val lastQueryScrolled: String = BookingsListViewModel.DEFAULT_QUERY,
    val hasNotScrolledForCurrentSearch: Boolean = false
)
