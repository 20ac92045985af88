/*
 * User actions: a new search query, or a scroll under a query.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list

sealed class UiAction {
    data class Search(val query: String) : UiAction()
    data class Scroll(val currentQuery: String) : UiAction()
}
