/*
 * User actions that feed the list view model's search and scroll flows.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

sealed class UiAction {
    data class Search(val query: String) : UiAction()
    data class Scroll(val currentQuery: String) : UiAction()
}
